/*
 * Click handler that ignores the view passed to it and always performs the home-to-login
 * navigation action on the fragment's nav controller.
 */
package unnamed;

import android.view.View;

import com.solvonix.ui.home.HomeFragment;

/**
 * The home error panel's button: back to login.
 */
public final class RetryClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final int kind;

    public RetryClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // If the current destination has no such action, the navigation library throws
        // IllegalArgumentException.
        fragment.navController.navigate(ViewIds.action_navigation_home_to_login);
    }
}
