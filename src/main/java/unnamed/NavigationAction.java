/*
 * Directions for the home-to-search action, carrying the chosen sport and the live flag.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.solvonix.service.dto.SportDTO;

/**
 * From a home tab to the search screen of one sport, prematch or live.
 */
public final class NavigationAction implements NavDirections {

    public final SportDTO sport;
    public final boolean isLive;

    public NavigationAction(SportDTO sport, boolean isLive) {
        this.sport = sport;
        this.isLive = isLive;
    }

    @Override
    public int getActionId() {
        return ViewIds.action_navigation_home_to_search;
    }

    @Override
    public Bundle getArguments() {
        // Every call builds a new Bundle; the receiving destination must read these same keys,
        // "sport" and "isLive", and sport goes in serialized.
        Bundle bundle = new Bundle();
        bundle.putSerializable("sport", sport);
        bundle.putBoolean("isLive", isLive);
        return bundle;
    }
}
