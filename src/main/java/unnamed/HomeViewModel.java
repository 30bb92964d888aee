package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the prematch and live tabs.
 */
public final class HomeViewModel extends androidx.lifecycle.ViewModel {

    public final AccountApi accountApi;
    public final AccountSettings accountSettings;
    public final BetCache betCache;
    public final ProfileStore profileStore;
    public final Router router;
    public final NetworkClient networkClient;
    public final TokenStore tokenStore;

    public HomeViewModel(AccountApi accountApi, AccountSettings accountSettings, BetCache betCache, ProfileStore profileStore, Router router, NetworkClient networkClient, TokenStore tokenStore) {
        this.accountApi = accountApi;
        this.accountSettings = accountSettings;
        this.betCache = betCache;
        this.profileStore = profileStore;
        this.router = router;
        this.networkClient = networkClient;
        this.tokenStore = tokenStore;
    }
}
