/*
 * Resolves a fragment's NavController by handing it to NavHostFragment.findNavController. The
 * private constructor leaves only the static call.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Finds the navigation controller of the host a fragment sits in.
 */
public final class SessionProvider {

    private SessionProvider() {
    }

    public static NavController from(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
