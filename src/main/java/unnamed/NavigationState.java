/*
 * The copy-on-write list lets listeners be added or removed while a notification is iterating over
 * it.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** A navigation controller's state: the destination-changed listeners it holds. */
public final class NavigationState {
    public final CopyOnWriteArrayList<DestinationListener> listeners = new CopyOnWriteArrayList<>();
}
