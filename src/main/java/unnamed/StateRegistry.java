/*
 * A thin wrapper over the androidx SavedStateRegistry.
 */
package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/** A saved-state registry: hands out the state restored under a key, once. */
public final class StateRegistry {
    public final SavedStateRegistry registry;

    public StateRegistry(SavedStateRegistry registry) {
        this.registry = registry;
    }

    public Bundle consumeRestoredState(String key) {
        // Consuming removes the bundle, so a second call with the same key gets null.
        return registry.consumeRestoredStateForKey(key);
    }
}
