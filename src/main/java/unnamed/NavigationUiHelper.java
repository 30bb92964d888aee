/*
 * Walks from a destination up its parent chain and returns true on the first id that matches; it
 * returns false past the root or for a null destination.
 */
package unnamed;

/** Whether a menu item's id names the destination or a graph holding it. */
public final class NavigationUiHelper {

    private NavigationUiHelper() {
    }

    public static boolean matchesDestination(int itemId, NavDestinationNode destination) {
        for (NavDestinationNode node = destination; node != null; node = node.parent) {
            if (node.id == itemId) {
                return true;
            }
        }
        return false;
    }
}
