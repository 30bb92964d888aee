/*
 * Refreshes the detail screen after a sheet saves; kind 0 takes the site-link branch and every
 * other kind the adapter branch.
 */
package unnamed;

import com.solvonix.ui.detail.DetailFragment;

/**
 * Tells the detail screen a sheet saved: kind 0 the site links (the buttons are rebuilt), 1 the
 * stakes (the rows are split again).
 */
public final class DialogCallback implements OnSavedListener {

    public final DetailFragment fragment;
    public final int kind;

    public DialogCallback(DetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onSaved() {
        // Without a binding nothing is refreshed, so no update touches views that aren't there.
        if (fragment.binding == null) {
            return;
        }
        if (kind == 0) {
            fragment.updateSiteLinks();
        } else if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
