package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the search screen.
 */
public final class RefreshHolder extends androidx.lifecycle.ViewModel {

    public final SearchLoader searchLoader;
    public final BetRepository betRepository;
    public final SiteSelectionStore siteSelectionStore;
    public final AccountSettings accountSettings;
    public final GameStorage gameStorage;
    public final TokenStore tokenStore;
    public final NetworkClient networkClient;
    public final BetCache betCache;

    public RefreshHolder(SearchLoader searchLoader, BetRepository betRepository, SiteSelectionStore siteSelectionStore, AccountSettings accountSettings, GameStorage gameStorage, TokenStore tokenStore, NetworkClient networkClient, BetCache betCache) {
        this.searchLoader = searchLoader;
        this.betRepository = betRepository;
        this.siteSelectionStore = siteSelectionStore;
        this.accountSettings = accountSettings;
        this.gameStorage = gameStorage;
        this.tokenStore = tokenStore;
        this.networkClient = networkClient;
        this.betCache = betCache;
    }
}
