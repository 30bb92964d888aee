package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the settings sheet.
 */
public final class SettingViewModel extends androidx.lifecycle.ViewModel {

    public final PrefsStorage prefsStorage;

    public SettingViewModel(PrefsStorage prefsStorage) {
        this.prefsStorage = prefsStorage;
    }
}
