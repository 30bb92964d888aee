package unnamed;

import com.google.gson.Gson;

/**
 * Loads both sites' games for a sport and has the server pair them.
 */
public final class SearchLoader {

    public final SearchApi searchApi;
    public final SiteSelectionStore siteSelectionStore;
    public final Gson gson;
    public final BetCache betCache;
    public final AccountSettings accountSettings;
    public final NetworkClient networkClient;

    public SearchLoader(SearchApi searchApi, SiteSelectionStore siteSelectionStore, Gson gson, BetCache betCache, AccountSettings accountSettings, NetworkClient networkClient) {
        this.searchApi = searchApi;
        this.siteSelectionStore = siteSelectionStore;
        this.gson = gson;
        this.betCache = betCache;
        this.accountSettings = accountSettings;
        this.networkClient = networkClient;
    }
}
