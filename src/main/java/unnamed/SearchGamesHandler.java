/*
 * Handles values sent to the search screen in one of two roles, fixed by the constructor used. A
 * handler built with a fragment updates that fragment's views, and one built with a view model
 * updates the view model's game list. handle checks for the fragment first, so the same kind
 * number has a different meaning in each role. In the view-model role, kind 0 starts a load on the
 * main dispatcher, and other kinds merge the new list into the current one, clear the updating
 * flag and refresh.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.model.GamePair;
import com.solvonix.ui.search.SearchFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * kind 0 reloads games on the main dispatcher; any other kind merges the new list into the current
 * one.
 * That is the view-model side (holder set). On the fragment side (fragment set), kind 0 shows the
 * games, 1 opens a tapped pair, 2 shows a list state, 3 progress, 4 loading, 5 an event message and
 * 6 the error view.
 */
public final class SearchGamesHandler implements ValueHandler {
    public final int kind;
    public final SearchViewModel holder;
    public final boolean isLive;
    public final BetCallback callback;
    public final SearchFragment fragment;

    /**
     * Fragment role: holder and callback stay null, so handle must never reach the view-model
     * branches.
     */
    public SearchGamesHandler(SearchFragment fragment, int kind) {
        this(null, false, null, kind, fragment);
    }

    private SearchGamesHandler(SearchViewModel holder, boolean isLive, BetCallback callback, int kind, SearchFragment fragment) {
        this.kind = kind;
        this.holder = holder;
        this.isLive = isLive;
        this.callback = callback;
        this.fragment = fragment;
    }

    /**
     * View-model role: fragment is null, which sends handle down the view-model branches.
     */
    public SearchGamesHandler(SearchViewModel holder, boolean isLive, BetCallback callback, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.isLive = isLive;
        this.callback = callback;
        this.fragment = null;
    }

    @Override
    public Object handle(Object value) {
        if (fragment != null) {
            return onScreen(value);
        }
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    List games = (List) value;
                    SearchViewModel holder = this.holder;
                    TaskScope scope = ViewModelScopes.scopeOf(holder);
                    TaskDispatcher defaultDispatcher = CoroutineDispatchers.shared;
                    // The continuation gets the new games with the view model, live flag and
                    // callback, and is launched in the view model's scope.
                    Async.launch(scope, MainDispatchers.MAIN, new LoadGamesContinuation(games, holder, this.isLive, this.callback, null), 2);
                    return result;
                }
            default:
                {
                    List games = (List) value;
                    SearchViewModel holder = this.holder;
                    List currentGames = (List) holder.games.getValue();
                    // With no current list, nothing is merged and the updating flag is left as it
                    // is.
                    if (currentGames != null) {
                        Log.i("SearchViewModel", "Current Games: " + games.size());
                        ArrayList added = new ArrayList<>();
                        ArrayList removed = new ArrayList<>();
                        // Pairs from the new list missing from the current one are added, and
                        // current pairs missing from the new list are removed. For current [A, B]
                        // and new [B, C], added is [C], removed is [A], and the list ends as [B,
                        // C].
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
                        currentGames.addAll(added);
                        currentGames.removeAll(removed);
                        // The flag is cleared before refresh runs, so refresh sees the merge as
                        // finished.
                        holder.updating.set(false);
                        holder.refresh(this.isLive, this.callback);
                    }
                    return result;
                }
        }
    }

    private Object onScreen(Object value) {
        BetStackBinding binding = fragment.binding;
        // Navigation is checked before the binding, so a tapped pair is opened even when the
        // binding is null.
        if (kind == 1) {
            SiteSelectionStore sites = fragment.getViewModel().sites;
            fragment.navController.navigate(new DashboardToDetailAction((GamePair) value, fragment.isLive, fragment.sport.getId(), sites.getSite1().getId(), sites.getSite2().getId()));
        } else if (binding == null) {
            return Unit.INSTANCE;
        } else if (kind == 0 || kind == 2) {
            List games = (List) value;
            fragment.adapter.submit(games);
            // A null list shows a count of 0 in the title.
            fragment.updateTitle(games == null ? 0 : games.size());
        } else if (kind == 3) {
            // A negative value makes the bar indeterminate and sets its progress to 0. Values of
            // 100 or more hide it. For example, -1 shows a spinning bar, 40 shows 40, and 100
            // hides the bar.
            int progress = (Integer) value;
            ProgressBar bar = (ProgressBar) binding.progressbar;
            bar.setIndeterminate(progress < 0);
            bar.setProgress(Math.max(progress, 0));
            bar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
        } else if (kind == 4) {
            // Takes either state type; a value of any other type makes the cast throw.
            boolean loading = value instanceof UiState ? ((UiState) value).loading : ((GameState) value).loading;
            ((ProgressBar) binding.loading).setVisibility(loading ? View.VISIBLE : View.GONE);
            ((RecyclerView) binding.gamesRecyclerView).setVisibility(loading ? View.GONE : View.VISIBLE);
        } else if (kind == 5) {
            // A null message shows no toast.
            if (value != null) {
                Toast.makeText(fragment.requireContext(), (String) value, Toast.LENGTH_LONG).show();
            }
        } else {
            // Any kind not matched above falls here. A null error hides the empty view and shows
            // the list; otherwise the list is hidden and the error is shown.
            ViewBindingHolder empty = (ViewBindingHolder) binding.emptyView;
            ErrorMessage error = (ErrorMessage) value;
            ((View) empty.root).setVisibility(error == null ? View.GONE : View.VISIBLE);
            ((RecyclerView) binding.gamesRecyclerView).setVisibility(error == null ? View.VISIBLE : View.GONE);
            if (error != null) {
                ((TextView) empty.text).setText(error.message);
                ((ImageView) empty.image).setImageResource(error.iconRes);
                Button button = (Button) empty.button;
                button.setText(error.action);
                // The listener keeps this error, so a click acts on the message that was shown at
                // the time.
                button.setOnClickListener(view -> onErrorAction(error));
            }
        }
        return Unit.INSTANCE;
    }

    /** Without a subscription the button opens the buying help; after a failure it loads again. */
    private void onErrorAction(ErrorMessage error) {
        // The choice rests on the button's label matching the localized help string exactly.
        if (error.action.equals(fragment.getString(StringIds.error_view_help_buy_subs))) {
            String url = fragment.configRepository.getConfig().getHelpUrlBuySubs();
            Links.openUrl(fragment.requireActivity(), url);
        } else {
            fragment.loadGames();
        }
    }
}
