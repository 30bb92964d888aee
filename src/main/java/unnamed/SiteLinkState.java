/*
 * storage and settings are both the single SiteLinkPreferences passed in, so a write through
 * either shows in the other.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the site links sheet.
 */
public final class SiteLinkState extends ViewModel {

    public final SiteLinkSettings storage;
    public final SiteLinkSettings settings;

    public SiteLinkState(SiteLinkPreferences siteLinkPreferences) {
        this.storage = siteLinkPreferences;
        this.settings = siteLinkPreferences;
    }
}
