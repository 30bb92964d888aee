package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A back-stack entry: its lifecycle and the saved state that results are left in. */
public final class BackStackEntry implements LifecycleOwner {
    public final NavBackStackEntry entry;
    public final Lazy savedStateHandleLazy;

    public BackStackEntry(NavBackStackEntry entry) {
        this.entry = entry;
        this.savedStateHandleLazy = LazyKt.lazyOf(StateStore.of(entry));
    }

    @Override
    public Lifecycle getLifecycle() {
        return entry.getLifecycle();
    }
}
