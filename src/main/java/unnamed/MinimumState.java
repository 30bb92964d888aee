package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the minimum profit sheet.
 */
public final class MinimumState extends androidx.lifecycle.ViewModel {

    public final GameStorage gameStorage;

    public MinimumState(GameStorage gameStorage) {
        this.gameStorage = gameStorage;
    }
}
