/*
 * Lists a navigation controller's back stack with the top entry first.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A navigation controller's back stack, top entry first.
 */
public final class CollectionHelper {

    private CollectionHelper() {
    }

    public static List reversed(NavController backStack) {
        List<BackStackEntry> entries = new ArrayList<>();
        // Reads the back stack flow's current value once, so the result is a snapshot that later
        // navigation does not change.
        for (NavBackStackEntry entry : backStack.controller.getCurrentBackStack().getValue()) {
            entries.add(new BackStackEntry(entry));
        }
        // [home, detail] becomes [detail, home].
        Collections.reverse(entries);
        return entries;
    }
}
