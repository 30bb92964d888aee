package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the profile tab.
 */
public final class ProfileViewModel extends androidx.lifecycle.ViewModel {

    public final NetworkClient networkClient;
    public final Router router;
    public final BetCache betCache;
    public final AccountSettings accountSettings;
    public final TokenStore tokenStore;

    public ProfileViewModel(NetworkClient networkClient, Router router, BetCache betCache, AccountSettings accountSettings, TokenStore tokenStore) {
        this.networkClient = networkClient;
        this.router = router;
        this.betCache = betCache;
        this.accountSettings = accountSettings;
        this.tokenStore = tokenStore;
    }
}
