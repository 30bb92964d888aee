package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The navigation controller of the host a fragment sits in.
 */
public final class NavHostLookup {

    private NavHostLookup() {
    }

    public static NavController findController(Fragment fragment) {
        return NavHelper.findNavController(fragment);
    }
}
