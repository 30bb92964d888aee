/*
 * Reorders the search screen's pairs on each click, using a SortComparator of kind 10.
 */
package unnamed;

import android.view.View;

import com.solvonix.ui.search.SearchFragment;

import java.util.List;

/** kind 0: the search screen's button orders the shown pairs by their best sure bet. */
public final class FabClickListener implements View.OnClickListener {
    public final SearchFragment fragment;
    public final int kind;

    public FabClickListener(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        List games = (List) fragment.getViewModel().games.getValue();
        if (games != null) {
            // The list is sorted in place and set back; setValue still notifies observers though
            // the object is the same.
            games.sort(new SortComparator(10));
            fragment.getViewModel().games.setValue(games);
        }
    }
}
