package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the night mode sheet.
 */
public final class NightModeViewModel extends androidx.lifecycle.ViewModel {

    public final NightModeHolder nightModeHolder;

    public NightModeViewModel(NightModeHolder nightModeHolder) {
        this.nightModeHolder = nightModeHolder;
    }
}
