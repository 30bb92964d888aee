package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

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
    /** The pairs shown (k), and the screen's other states. */
    public final LiveDataResult games = new LiveDataResult();
    public final LiveDataResult k = games;
    public final LiveDataResult listState = new LiveDataResult();
    public final LiveDataResult progress = new LiveDataResult();
    public final LiveDataResult loadingState = new LiveDataResult();
    public final LiveDataResult n = loadingState;
    public final LiveDataResult eventState = new LiveDataResult();
    public final LiveDataResult errorView = new LiveDataResult();
    /** isLoading: the first load runs; updating (q): a reload runs. */
    public final AtomicBoolean isLoading = new AtomicBoolean();
    public final AtomicBoolean updating = new AtomicBoolean();
    public final AtomicBoolean q = updating;
    public final SearchLoader repository;
    public final StringProvider strings;
    public final UserSettings settings;

    public RefreshHolder(SearchLoader searchLoader, BetRepository betRepository, SiteSelectionStore siteSelectionStore, AccountSettings accountSettings, GameStorage gameStorage, TokenStore tokenStore, NetworkClient networkClient, BetCache betCache) {
        this.searchLoader = searchLoader;
        this.betRepository = betRepository;
        this.siteSelectionStore = siteSelectionStore;
        this.accountSettings = accountSettings;
        this.gameStorage = gameStorage;
        this.tokenStore = tokenStore;
        this.networkClient = networkClient;
        this.betCache = betCache;
        this.repository = searchLoader;
        this.strings = new StringProvider(accountSettings.context);
        this.settings = new UserSettings(accountSettings.context);
    }

    /** The refresh item: loads the games again and merges them into the shown list. */
    public void refresh(boolean isLive, SportType sport) {
        if (isLoading.get() || updating.getAndSet(true)) {
            return;
        }
        int kind = games.getValue() == null ? 0 : 1;
        if (kind == 0) {
            updating.set(false);
            isLoading.set(true);
            errorView.setValue(null);
            loadingState.setValue(new UiState(true));
        }
        progress.setValue(-1);
        repository.loadGames(isLive, sport, new BetCallback(this, isLive, sport, kind), new ErrorHandler(this, kind));
    }

    /** After a merge: shows the merged list and scans it again. */
    public void refresh(boolean isLive, BetCallback callback) {
        games.setValue(games.getValue());
        h(isLive, callback);
    }

    /** Starts the scan of the shown pairs for sure bets (the scan engine, issue 9, runs here). */
    public void h(boolean isLive, BetCallback callback) {
        progress.setValue(100);
    }
}
