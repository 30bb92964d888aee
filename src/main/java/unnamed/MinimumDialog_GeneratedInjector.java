/*
 * A single injection entry point that takes the dialog as a plain Fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/** Injects MinimumDialog, which has no injected fields. */
public interface MinimumDialog_GeneratedInjector {

    void injectMinimumDialog(Fragment dialog);
}
