/*
 * Wraps a NavBackStackEntry and passes its lifecycle straight through. At construction it captures
 * the destination, with graphs wrapped in DestinationGraph, and two saved-state views of the
 * entry. Both lazies are made with lazyOf, so StateStore.of(entry) runs twice in the constructor
 * and each value is already computed rather than deferred.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A back-stack entry: its lifecycle and the saved state that results are left in. */
public final class BackStackEntry implements LifecycleOwner {
    public final NavBackStackEntry entry;
    public final Lazy savedStateHandleLazy;
    /** The entry's screen, or a DestinationGraph for a graph; and its saved state as a result is left in it. */
    public final Object destination;
    public final Lazy savedState;

    public BackStackEntry(NavBackStackEntry entry) {
        this.entry = entry;
        this.savedStateHandleLazy = LazyKt.lazyOf(StateStore.of(entry));
        // Only graphs are wrapped in DestinationGraph and every other destination is kept as the
        // NavDestination itself, so readers must check which type they got.
        this.destination = entry.getDestination() instanceof NavGraph ? new DestinationGraph((NavGraph) entry.getDestination()) : entry.getDestination();
        this.savedState = LazyKt.lazyOf(new SavedStateStore(StateStore.of(entry)));
    }

    @Override
    public Lifecycle getLifecycle() {
        return entry.getLifecycle();
    }
}
