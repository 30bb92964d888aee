/*
 * Holds the PrefsStorage passed in, which the switch listeners reach through
 * getViewModel().storage to write preferences.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the settings sheet.
 */
public final class SettingViewModel extends ViewModel {

    /** Where the sheet reads and writes its switches. */
    public final PrefsStorage storage;

    public SettingViewModel(PrefsStorage prefsStorage) {
        this.storage = prefsStorage;
    }
}
