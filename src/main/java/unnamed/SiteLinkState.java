package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the site links sheet.
 */
public final class SiteLinkState extends androidx.lifecycle.ViewModel {

    public final SiteLinkPreferences siteLinkPreferences;

    public SiteLinkState(SiteLinkPreferences siteLinkPreferences) {
        this.siteLinkPreferences = siteLinkPreferences;
    }
}
