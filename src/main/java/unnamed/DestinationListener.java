/*
 * A callback that receives the controller, the new destination and its arguments on each change.
 */
package unnamed;

import android.os.Bundle;

/** A listener told of each new destination and its arguments. */
public interface DestinationListener {
    void onDestinationChanged(NavigationController host, NavDestinationNode child, Bundle args);
}
