package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * A screen that owns its view models.
 */
public interface StoreOwner extends ViewModelStoreOwner {
}
