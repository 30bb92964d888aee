/*
 * Runs on every destination change and sets the bottom bar's visibility from the new destination's
 * id alone.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solvonix.MainActivity;

/**
 * Shows the bottom navigation on its three top-level tabs (prematch, live, profile) and hides it on
 * every other destination.
 */
public final class NavItemSelectedListener implements NavController.OnDestinationChangedListener {

    public final BottomNavigationView navView;
    public final MainActivity activity;

    public NavItemSelectedListener(BottomNavigationView navView, MainActivity activity) {
        this.navView = navView;
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        int id = destination.getId();
        // Any id outside these three, such as a search screen's, gives false.
        boolean topLevel = id == ViewIds.navigation_prematch || id == ViewIds.navigation_live
                || id == ViewIds.navigation_profile;
        // GONE rather than INVISIBLE gives the bar's space back to the screen's layout.
        navView.setVisibility(topLevel ? View.VISIBLE : View.GONE);
    }
}
