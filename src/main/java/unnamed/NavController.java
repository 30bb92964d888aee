/*
 * A thin wrapper over androidx's NavController. impl and backStack both point back to this object,
 * so either path reaches currentEntry and the navigate calls, which pass straight through to the
 * wrapped controller.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDirections;

/** A fragment's navigation controller; impl and backStack give its current back-stack entry. */
public final class NavController {
    public final androidx.navigation.NavController controller;
    public final NavController impl = this;
    public final NavController backStack = this;

    public NavController(androidx.navigation.NavController controller) {
        this.controller = controller;
    }

    public BackStackEntry currentEntry() {
        NavBackStackEntry entry = controller.getCurrentBackStackEntry();
        // Null when the back stack is empty; otherwise every call builds a fresh BackStackEntry
        // wrapper.
        return entry == null ? null : new BackStackEntry(entry);
    }

    public void navigate(NavDirections directions) {
        controller.navigate(directions);
    }

    public void navigate(int actionId) {
        controller.navigate(actionId);
    }

    public void navigate(int actionId, Bundle arguments) {
        controller.navigate(actionId, arguments);
    }
}
