/*
 * Only carries the injected NightModeHolder; reading and writing the mode go through that holder's
 * preferences.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the night mode sheet.
 */
public final class NightModeViewModel extends ViewModel {

    /** Where the sheet reads and writes the stored "Mode". */
    public final NightModeHolder settings;

    public NightModeViewModel(NightModeHolder nightModeHolder) {
        this.settings = nightModeHolder;
    }
}
