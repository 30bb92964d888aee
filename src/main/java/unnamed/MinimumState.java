/*
 * Holds the slider's percent as LiveData, which has no value until one is set, beside one
 * GameStorage that two field names reach.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of the minimum profit sheet: the percent the slider shows.
 */
public final class MinimumState extends ViewModel {

    /**
     * settings and preferencesProvider always refer to the same GameStorage instance.
     */
    public final GameStorage settings;
    public final GameStorage preferencesProvider;
    public final MutableLiveData<Integer> minimum = new MutableLiveData<>();

    public MinimumState(GameStorage gameStorage) {
        this.settings = gameStorage;
        this.preferencesProvider = gameStorage;
    }
}
