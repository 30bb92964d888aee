/*
 * A single-method interface for objects that expose a root View.
 */
package unnamed;

import android.view.View;

/** A view binding: hands out the root view it binds. */
public interface ViewBinder {
    View getRoot();
}
