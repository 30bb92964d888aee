package unnamed;

import android.util.Log;

import com.solvonix.model.GamePair;

import java.util.ArrayList;
import java.util.List;

/**
 * kind 0 reloads games on the main dispatcher; any other kind merges the new list into the current
 * one.
 */
public final class SearchGamesHandler implements ValueHandler {
    public final int kind;
    public final RefreshHolder holder;
    public final boolean isLive;
    public final BetCallback callback;

    public SearchGamesHandler(RefreshHolder holder, boolean isLive, BetCallback callback, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.isLive = isLive;
        this.callback = callback;
    }

    @Override
    public Object handle(Object value) {
        int kind = this.kind;
        UnitResult result = UnitResult.INSTANCE;
        switch (kind) {
            case 0:
                {
                    List games = (List) value;
                    RefreshHolder holder = this.holder;
                    TaskScope scope = CommonUtils.scopeOf(holder);
                    TaskDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                    // The load runs in the holder's scope on the main dispatcher.
                    Async.launch(scope, MainDispatchers.MAIN, new LoadGamesContinuation(games, holder, this.isLive, this.callback, null), 2);
                    return result;
                }
            default:
                {
                    List games = (List) value;
                    RefreshHolder holder = this.holder;
                    // When there is no current list, nothing is merged, updating stays as it was
                    // and refresh is not called.
                    List currentGames = (List) holder.games.getValue();
                    if (currentGames != null) {
                        Log.i("SearchViewModel", "Current Games: " + games.size());
                        // Additions and removals are collected first, so currentGames is never
                        // changed while being iterated. Membership uses containsPair, not equals.
                        ArrayList added = new ArrayList<>();
                        ArrayList removed = new ArrayList<>();
                        for (GamePair pair : (List<GamePair>) games) {
                            if (!PairUtils.containsPair(new ArrayList<>(currentGames), pair)) {
                                added.add(pair);
                            }
                        }
                        for (Object item : currentGames) {
                            GamePair pair = (GamePair) item;
                            if (!PairUtils.containsPair(new ArrayList<>(games), pair)) {
                                removed.add(pair);
                            }
                        }
                        // The list is changed in place; no new value is set on holder.games here.
                        currentGames.addAll(added);
                        currentGames.removeAll(removed);
                        // updating is cleared before refresh so the next refresh is not blocked.
                        holder.updating.set(false);
                        holder.refresh(this.isLive, this.callback);
                    }
                    return result;
                }
        }
    }
}
