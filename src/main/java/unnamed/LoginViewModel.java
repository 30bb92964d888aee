package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the login screen.
 */
public final class LoginViewModel extends androidx.lifecycle.ViewModel {

    public final NetworkClient networkClient;
    public final Router router;
    public final BetCache betCache;
    public final ProfileStore profileStore;
    public final TokenStore tokenStore;

    public LoginViewModel(NetworkClient networkClient, Router router, BetCache betCache, ProfileStore profileStore, TokenStore tokenStore) {
        this.networkClient = networkClient;
        this.router = router;
        this.betCache = betCache;
        this.profileStore = profileStore;
        this.tokenStore = tokenStore;
    }
}
