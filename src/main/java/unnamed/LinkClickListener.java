/*
 * Click handler that opens its fixed link through Links.openUrl, using the fragment's activity.
 */
package unnamed;

import android.view.View;

import com.solvonix.ui.detail.DetailFragment;

/**
 * Opens a site's page of the game (index 0 site 1, 1 site 2) in the browser.
 */
public final class LinkClickListener implements View.OnClickListener {

    public final DetailFragment fragment;
    public final String link;
    public final int index;

    public LinkClickListener(DetailFragment fragment, String link, int index) {
        this.fragment = fragment;
        this.link = link;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        Links.openUrl(fragment.requireActivity(), link);
    }
}
