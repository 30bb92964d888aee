/*
 * Finds the controller of the hosting NavHostFragment and wraps it; every call builds a new
 * wrapper object.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** The navigation controller of the host a fragment sits in. */
public final class NavHelper {

    private NavHelper() {
    }

    public static NavController findNavController(Fragment fragment) {
        return new NavController(NavHostFragment.findNavController(fragment));
    }
}
