/*
 * Saved-state provider that gathers the bundles of every handle in a lazily created
 * HandlesViewModel into one bundle. restoreIfNeeded takes the registry's bundle under the
 * androidx.lifecycle.internal.SavedStateHandlesProvider key and merges it into restoredState.
 * saveState then writes restoredState plus each handle's non-empty bundle back out and clears the
 * restored flag.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {
    public boolean restored;
    public Bundle restoredState;
    public final StateRegistry registry;
    /**
     * Built lazily from the owner, so no HandlesViewModel exists until saving or restoring asks
     * for it.
     */
    public final Lazy stateHandles;

    public SavedStateSaver(StateRegistry registry, ViewModelStoreOwner owner) {
        this.registry = registry;
        FragmentCallback initializer = new FragmentCallback(11, owner);
        this.stateHandles = LazyKt.lazy(initializer);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new ProgressEvent[0], 0));
        Bundle bundle2 = this.restoredState;
        if (bundle2 != null) {
            // Leftover restored entries go in first, so a handle saving under the same key
            // replaces them; a handle whose bundle is empty leaves any old entry under that key in
            // place.
            bundle.putAll(bundle2);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesViewModel) this.stateHandles.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle bundle3 = ((HandleEntry) entry.getValue()).handle.savedStateProvider.saveState();
            if (bundle3.isEmpty()) continue;
            key.getClass();
            bundle.putBundle(key, bundle3);
        }
        // Clearing the flag makes the next restoreIfNeeded merge the registry's bundle again.
        this.restored = false;
        return bundle;
    }

    public final void restoreIfNeeded() {
        if (!this.restored) {
            Bundle bundle = this.registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundle2 = BundleUtils.bundleOf(Arrays.copyOf(new ProgressEvent[0], 0));
            Bundle bundle3 = this.restoredState;
            if (bundle3 != null) {
                bundle2.putAll(bundle3);
            }
            if (bundle != null) {
                // The registry's bundle is merged after the old restoredState, so on duplicate
                // keys its values win.
                bundle2.putAll(bundle);
            }
            this.restoredState = bundle2;
            this.restored = true;
            // forces the handles holder to be created
            HandlesViewModel viewModel = (HandlesViewModel) this.stateHandles.getValue();
        }
    }
}
