/*
 * Coordinates the search screen. refresh loads games through SearchLoader, its callbacks merge
 * them into games, and a scan coroutine then looks for sure bets among the shown pairs. isLoading
 * and updating gate refresh so that only one load runs at a time. finished marks a scan as ended,
 * which finishScan needs before it reloads; this closes a cycle of load, scan and reload. Most
 * state is exposed as LiveDataResult fields that the fragment observes and the callbacks update.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.solvonix.model.GamePair;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * View model of the search screen.
 */
public final class SearchViewModel extends ViewModel {

    public final TokenStore tokenStore;
    public final NetworkClient networkClient;
    /** The pairs shown, and the screen's other states. */
    public final LiveDataResult games = new LiveDataResult();
    public final LiveDataResult listState = new LiveDataResult();
    public final LiveDataResult progress = new LiveDataResult();
    public final LiveDataResult loadingState = new LiveDataResult();
    public final LiveDataResult eventState = new LiveDataResult();
    public final LiveDataResult errorView = new LiveDataResult();
    /** isLoading: the first load runs; updating: a reload runs. */
    public final AtomicBoolean isLoading = new AtomicBoolean();
    public final AtomicBoolean updating = new AtomicBoolean();
    public final SearchLoader repository;
    public final StringProvider strings;
    public final UserSettings settings;

    public SearchViewModel(SearchLoader searchLoader, BetRepository betRepository, SiteSelectionStore siteSelectionStore, AccountSettings accountSettings, GameStorage gameStorage, TokenStore tokenStore, NetworkClient networkClient, BetCache betCache) {
        this.tokenStore = tokenStore;
        this.networkClient = networkClient;
        this.repository = searchLoader;
        this.strings = new StringProvider(accountSettings.context);
        this.settings = new UserSettings(accountSettings.context);
        this.sites = siteSelectionStore;
        this.profile = accountSettings;
        this.prefs = gameStorage;
        this.api = betRepository;
        this.loader = betCache;
        // pairs and games are the same object, so a value set through one is seen through the
        // other.
        this.pairs = games;
    }

    /** The refresh item: loads the games again and merges them into the shown list. */
    public void refresh(boolean isLive, SportType sport) {
        // Skips while a first load runs; getAndSet claims updating atomically, so when two calls
        // come quickly only one gets past.
        if (isLoading.get() || updating.getAndSet(true)) {
            return;
        }
        // kind 0 means no games yet, so the flags move from updating to isLoading, the error view
        // is cleared and the loading state is set; kind 1 leaves updating set over the shown list.
        int kind = games.getValue() == null ? 0 : 1;
        if (kind == 0) {
            updating.set(false);
            isLoading.set(true);
            errorView.setValue(null);
            loadingState.setValue(new UiState(true));
        }
        // progress is reset to -1 before every load, just as startScan does before every scan.
        progress.setValue(-1);
        // Both callbacks receive the same kind, so each can tell a first load from a reload.
        repository.loadGames(isLive, sport, new BetCallback(this, isLive, sport, kind), new ErrorHandler(this, kind));
    }

    /** After a merge: shows the merged list and scans it again. */
    public void refresh(boolean isLive, BetCallback callback) {
        // Setting the same list again notifies observers after it was changed in place.
        games.setValue(games.getValue());
        startScan(isLive, callback);
    }

    /** Starts the scan of the shown pairs for sure bets; a scan still running is stopped first. */
    public void startScan(boolean isLive, BetCallback callback) {
        // Cancelling the old job and stopping the engine before the launch leaves only the newest
        // scan referenced.
        if (scan != null) {
            scan.cancel(null);
        }
        if (engine != null) {
            engine.stop();
        }
        // finished stays false while the scan runs, so finishScan does nothing until it becomes
        // true again.
        finished.setValue(false);
        progress.setValue(-1);
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared;
        // refreshBets does the scanning.
        scan = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> BetRefreshTaskKt.refreshBets(this, isLive, callback, continuation));
    }

    /** The shown pair with the same games as the scanned one: first its index, second the shown pair; null when gone. */
    public ProgressEvent findPair(GamePair pair) {
        List shown = (List) games.getValue();
        // Matches on both game ids, as ResultCallback does, and the first match wins.
        for (int i = 0; shown != null && i < shown.size(); i++) {
            GamePair each = (GamePair) shown.get(i);
            if (each.getSite1().getGameId() == pair.getSite1().getGameId() && each.getSite2().getGameId() == pair.getSite2().getGameId()) {
                // When the scanned pair is a different object, its sure bets and both bets are
                // copied onto the shown one, so the list keeps its own objects.
                if (each != pair) {
                    each.setSureBets(pair.getSureBets());
                    each.setBet1(pair.getBet1());
                    each.setBet2(pair.getBet2());
                }
                return new ProgressEvent(i, each);
            }
        }
        // Also null when the list is unset or when no shown pair has both ids.
        return null;
    }

    /** Shows the pairs again, those with the best sure bets first. */
    public void refreshResults() {
        List shown = (List) games.getValue();
        if (shown != null) {
            // The result of Lists.sortedWith is set as the new value, so observers receive the
            // reordered list.
            games.setValue(Lists.sortedWith(shown, new SortComparator(10)));
        }
    }

    /** A second after a scan ended: the games are loaded again, merged and scanned again. */
    public void finishScan(boolean isLive, BetCallback callback) {
        // Only a scan that has ended, with finished true, triggers the reload; a null or false
        // value returns at once.
        if (!Boolean.TRUE.equals(finished.getValue())) {
            return;
        }
        // Goes through the guarded refresh, so a load that is already running turns this call into
        // a no-op.
        refresh(isLive, callback.sport);
    }

    @Override
    protected void onCleared() {
        // Only the engine is stopped here; the scan job ends together with viewModelScope.
        if (engine != null) {
            engine.stop();
        }
    }

    /** The scan's parts: the engine and its coroutine, the pair last finished, and whether the scan ended. */
    public BetEngine engine;
    public Job scan;
    public final LiveDataResult completedPair = new LiveDataResult();
    public final LiveDataResult<Boolean> finished = new LiveDataResult<>();
    /** What the scan reads: the chosen sites, the config, the stored minimum, the bet-key tables, the user, the pairs. */
    public final SiteSelectionStore sites;
    public final AccountSettings profile;
    public final GameStorage prefs;
    public final BetRepository api;
    public final BetCache loader;
    public final LiveDataResult pairs;
}
