package unnamed;

import androidx.savedstate.SavedStateRegistry;

/** Stands for a SavedStateHandle's saved-state provider: its values as a Bundle. */
public interface BundleProvider extends SavedStateRegistry.SavedStateProvider {
}
