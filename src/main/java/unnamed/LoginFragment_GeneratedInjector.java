/*
 * Injector contract with one method that receives the fragment to fill.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/** Injects LoginFragment, which has no injected fields. */
public interface LoginFragment_GeneratedInjector {

    void injectLoginFragment(Fragment fragment);
}
