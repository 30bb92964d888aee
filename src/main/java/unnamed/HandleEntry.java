/*
 * Wraps a SavedStateHandle so that only its saved-state provider is kept; the nested Handle takes
 * that provider once, in its constructor, and the registry calls it whenever state is saved.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

/** One SavedStateHandle kept by key: handle holds the provider that saves its values. */
public final class HandleEntry {
    public final Handle handle;

    public HandleEntry(SavedStateHandle savedStateHandle) {
        this.handle = new Handle(savedStateHandle);
    }

    /** The handle's saved-state provider. */
    public static final class Handle {
        public final SavedStateRegistry.SavedStateProvider savedStateProvider;

        Handle(SavedStateHandle savedStateHandle) {
            this.savedStateProvider = savedStateHandle.savedStateProvider();
        }
    }
}
