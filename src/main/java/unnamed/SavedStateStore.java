/*
 * Takes the live-data map and the values map from a StateStore by reference, so a change made
 * through either object is seen by the other.
 */
package unnamed;

import java.util.Map;

/**
 * A back-stack entry's saved state as results are left in it: the stored values and the live data
 * observed per key.
 */
public final class SavedStateStore {

    public final Map liveDatas;
    public final Map values;

    public SavedStateStore(StateStore store) {
        this.liveDatas = store.liveDatas;
        this.values = (Map) store.impl.values;
    }
}
