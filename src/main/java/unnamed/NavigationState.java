package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stands for NavController's inner state: the destination-changed listeners it holds. */
public final class NavigationState {
    public final CopyOnWriteArrayList<DestinationListener> listeners = new CopyOnWriteArrayList<>();
}
