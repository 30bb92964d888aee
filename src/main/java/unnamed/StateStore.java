/*
 * Keeps one StateStore per navigation back-stack entry, created on first request.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The saved state of one back-stack entry: stored values (impl.values), keys held as flows
 * (impl.mutableFlows) and the live data observed per key. One store per entry, so a screen above
 * can leave a result that the entry's screen observes.
 */
public final class StateStore {
    /**
     * Weak keys: an entry's store is dropped once nothing else refers to the entry.
     */
    private static final Map<NavBackStackEntry, StateStore> STORES = new WeakHashMap<>();

    public final BetStackBinding impl = new BetStackBinding(new LinkedHashMap(), new LinkedHashMap());
    public final LinkedHashMap liveDatas = new LinkedHashMap();

    /**
     * Synchronized because WeakHashMap is not thread-safe. The first call for an entry creates its
     * store, and later calls return the same one.
     */
    public static synchronized StateStore of(NavBackStackEntry entry) {
        StateStore store = STORES.get(entry);
        if (store == null) {
            store = new StateStore();
            STORES.put(entry, store);
        }
        return store;
    }
}
