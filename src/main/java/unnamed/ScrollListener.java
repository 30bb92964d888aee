/*
 * Scroll listener that shows or hides the search screen's floating button according to the scroll
 * direction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solvonix.ui.search.SearchFragment;

/** kind 1: the search list hides its button while scrolling down and shows it scrolling up. */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final SearchFragment fragment;

    public ScrollListener(int kind, SearchFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Scroll callbacks can still arrive after the binding has been cleared, and those are
        // dropped.
        if (fragment.binding == null) {
            return;
        }
        FloatingActionButton fab = (FloatingActionButton) fragment.binding.fab;
        // dy is the vertical change in pixels, and a positive value means scrolling down; a zero,
        // as in a purely horizontal scroll, leaves the button as it is.
        if (dy > 0) {
            fab.hide();
        } else if (dy < 0) {
            fab.show();
        }
    }
}
