/*
 * Coroutine body that hands a freshly loaded game list to SearchViewModel, marks loading finished,
 * resets each game pair to READY with empty bet lists, and then starts a scan. invoke makes a new
 * instance through j, carrying over the list, view model, flag and callback, and runs it at once.
 */
package unnamed;

import android.util.Log;

import com.solvonix.model.GamePair;
import com.solvonix.model.GamePairStatus;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LoadGamesContinuation
extends ContinuationImpl
implements Function2 {
    public final boolean flag;
    public final BetCallback bets;
    public final List games;
    public final SearchViewModel viewModel;

    public LoadGamesContinuation(List list, SearchViewModel searchViewModel, boolean flag, BetCallback callback, Continuation continuation) {
        super(continuation);
        this.games = list;
        this.viewModel = searchViewModel;
        this.flag = flag;
        this.bets = callback;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        LoadGamesContinuation loadGamesContinuation = (LoadGamesContinuation)this.j((Continuation)object2, object);
        Unit unit = Unit.INSTANCE;
        loadGamesContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation continuation, Object object) {
        return new LoadGamesContinuation(this.games, this.viewModel, this.flag, this.bets, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure result from the resumed step is thrown before any view-model state changes.
        ResultUtils.rethrowFailure(object);
        List list = this.games;
        Log.i("SearchViewModel", "Current Games: " + list.size());
        SearchViewModel searchViewModel = this.viewModel;
        // A copy is passed, so later changes to the caller's list do not reach games.
        searchViewModel.games.i(new ArrayList(list));
        searchViewModel.loadingState.i(new GameState(false));
        // Reads back through d, which must yield a List of GamePair; the reset below works on
        // those objects.
        Object current = searchViewModel.games.d();
        for (Object item : (List) current) {
            GamePair gamePair = (GamePair)item;
            gamePair.setStatus(GamePairStatus.READY);
            // Only bet lists that exist are replaced with new empty synchronized lists; null ones
            // stay null.
            if (gamePair.getBet1() != null) {
                gamePair.setBet1(Collections.synchronizedList(new ArrayList()));
            }
            if (gamePair.getBet2() != null) {
                gamePair.setBet2(Collections.synchronizedList(new ArrayList()));
            }
        }
        // updating is cleared before startScan runs.
        searchViewModel.updating.set(false);
        searchViewModel.startScan(this.flag, this.bets);
        return Unit.INSTANCE;
    }
}
