package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the night mode sheet.
 */
public final class NightModeViewModel extends androidx.lifecycle.ViewModel {

    public final NightModeHolder nightModeHolder;

    /** Where the sheet reads and writes the stored "Mode". */
    public final NightModeHolder settings;

    public NightModeViewModel(NightModeHolder nightModeHolder) {
        this.nightModeHolder = nightModeHolder;
        this.settings = nightModeHolder;
    }
}
