package unnamed;

import androidx.savedstate.SavedStateRegistry;

/** Stands for SavedStateRegistry.SavedStateProvider: gives the state to save as a Bundle. */
public interface StateProvider extends SavedStateRegistry.SavedStateProvider {
}
