package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the subscriptions sheet.
 */
public final class SubsViewModel extends androidx.lifecycle.ViewModel {

    public final NetworkClient networkClient;
    public final PromoApi promoApi;
    public final BetCache betCache;
    public final AccountSettings accountSettings;

    public SubsViewModel(NetworkClient networkClient, PromoApi promoApi, BetCache betCache, AccountSettings accountSettings) {
        this.networkClient = networkClient;
        this.promoApi = promoApi;
        this.betCache = betCache;
        this.accountSettings = accountSettings;
    }
}
