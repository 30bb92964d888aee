package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the detail screen.
 */
public final class DetailViewModel extends androidx.lifecycle.ViewModel {

    public final BetRepository betRepository;
    public final SiteSelectionStore siteSelectionStore;
    public final AccountSettings accountSettings;
    public final GameStorage gameStorage;
    public final SiteLinkPreferences siteLinkPreferences;
    public final ConfigLoader configLoader;
    public final PrefsStorage prefsStorage;
    public final BetCache betCache;

    public DetailViewModel(BetRepository betRepository, SiteSelectionStore siteSelectionStore, AccountSettings accountSettings, GameStorage gameStorage, SiteLinkPreferences siteLinkPreferences, ConfigLoader configLoader, PrefsStorage prefsStorage, BetCache betCache) {
        this.betRepository = betRepository;
        this.siteSelectionStore = siteSelectionStore;
        this.accountSettings = accountSettings;
        this.gameStorage = gameStorage;
        this.siteLinkPreferences = siteLinkPreferences;
        this.configLoader = configLoader;
        this.prefsStorage = prefsStorage;
        this.betCache = betCache;
    }
}
