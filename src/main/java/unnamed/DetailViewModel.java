/*
 * Gives the detail screen its stores and the LiveData the scan posts to. The scan sets engine and
 * shownBets, and onCleared stops whatever engine is set when the view model is cleared.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * View model of the detail screen.
 */
public final class DetailViewModel extends ViewModel {

    /**
     * What the screen and the scan read: the config, the chosen sites, the links, the alert
     * settings, the minimum, the bet-key tables and the user.
     */
    public final AccountSettings configRepository;
    /**
     * The same AccountSettings instance as configRepository, under a second name.
     */
    public final AccountSettings profile;
    public final SiteSelectionStore sites;
    public final SiteLinkStore siteLinks;
    public final SiteLinkBuilder linkBuilder;
    public final PrefsStorage settings;
    public final GameStorage prefs;
    public final BetRepository api;
    public final BetCache loader;

    /** The pair each time its sure bets change. */
    public final MutableLiveData<Object> surebets = new MutableLiveData<>();
    /** The scan's percent, -1 while it starts. */
    public final MutableLiveData<Object> loading = new MutableLiveData<>();
    /**
     * Not a second LiveData but loading itself, so a post to progress reaches loading's observers
     * too.
     */
    public final MutableLiveData<Object> progress = loading;
    /** Set when a scan found sure bets: the screen beeps. */
    public final MutableLiveData<Object> message = new MutableLiveData<>();
    /**
     * Null until a scan stores one; onCleared and the scan collector both check for null before
     * stopping it.
     */
    public BetEngine engine;
    /** The sure bets last published. */
    public List shownBets;

    public DetailViewModel(BetRepository betRepository, SiteSelectionStore siteSelectionStore, AccountSettings accountSettings, GameStorage gameStorage, SiteLinkPreferences siteLinkPreferences, ConfigLoader configLoader, PrefsStorage prefsStorage, BetCache betCache) {
        this.configRepository = accountSettings;
        this.profile = accountSettings;
        this.sites = siteSelectionStore;
        // Built here from the injected preferences and account settings rather than injected
        // themselves, so each view model gets its own.
        this.siteLinks = new SiteLinkStore(siteLinkPreferences.preferences);
        this.linkBuilder = new SiteLinkBuilder(accountSettings);
        this.settings = prefsStorage;
        this.prefs = gameStorage;
        this.api = betRepository;
        this.loader = betCache;
    }

    @Override
    protected void onCleared() {
        if (engine != null) {
            engine.stop();
        }
    }
}
