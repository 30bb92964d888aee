package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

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

    /** The controller's current entry, or null before it has one. */
    public static BackStackEntry current(NavController controller) {
        NavBackStackEntry entry = controller.getCurrentBackStackEntry();
        return entry == null ? null : new BackStackEntry(entry);
    }

    @Override
    public Lifecycle getLifecycle() {
        return entry.getLifecycle();
    }
}
