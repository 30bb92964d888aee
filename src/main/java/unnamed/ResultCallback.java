/*
 * Observes values handed back to the search screen. When a value is a GamePair, it swaps that pair
 * into the view model's current list in place and tells the adapter which rows changed.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.solvonix.model.GamePair;
import com.solvonix.ui.search.SearchFragment;

import java.util.List;

/** kind 1: a pair the detail screen hands back replaces the same pair in the search list. */
public final class ResultCallback implements Observer<Object> {
    public final int kind;
    public final SearchFragment fragment;

    public ResultCallback(int kind, SearchFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        List games = (List) fragment.getViewModel().games.getValue();
        // Values that are not pairs, and a list that has not loaded yet, are ignored.
        if (!(value instanceof GamePair) || games == null) {
            return;
        }
        GamePair pair = (GamePair) value;
        for (int i = 0; i < games.size(); i++) {
            GamePair shown = (GamePair) games.get(i);
            // Pairs match on both game ids, and the loop does not stop at the first match, so
            // every duplicate entry is replaced and notified.
            if (shown.getSite1().getGameId() == pair.getSite1().getGameId() && shown.getSite2().getGameId() == pair.getSite2().getGameId()) {
                // The list is changed in place without setting a new value, so other observers of
                // games are not notified; only the adapter row is redrawn.
                games.set(i, pair);
                fragment.adapter.notifyItemChanged(i);
            }
        }
    }
}
