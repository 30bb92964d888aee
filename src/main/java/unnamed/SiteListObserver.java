/*
 * Fills one spinner of the site selector when a site list arrives. It builds a SiteSelectorAdapter
 * and stores it in the shared holder, where SpinnerListener later looks up positions. It then
 * attaches the adapter to the spinner that index picks.
 */
package unnamed;

import android.widget.Spinner;

import com.solvonix.R;
import com.solvonix.ui.siteselector.SiteSelectorDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Puts a list of sites from the config into the site selector's spinner (index 0 site 1, 1 site 2).
 */
public final class SiteListObserver implements Function1<Object, Unit> {

    public final ValueHolder adapter;
    public final SiteSelectorDialog dialog;
    public final String site1IconUrl;
    public final String site2IconUrl;
    public final int index;

    public SiteListObserver(ValueHolder adapter, SiteSelectorDialog dialog, String site1IconUrl, String site2IconUrl, int index) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.site1IconUrl = site1IconUrl;
        this.site2IconUrl = site2IconUrl;
        this.index = index;
    }

    @Override
    public Unit invoke(Object sites) {
        // siteNumber is index + 1, so index 0 makes the adapter use the site-1 icon template and
        // index 1 the site-2 one.
        SiteSelectorAdapter siteAdapter = new SiteSelectorAdapter(dialog.requireContext(), R.layout.siteselector_row, (List) sites,
                index + 1, site1IconUrl, site2IconUrl);
        adapter.value = siteAdapter;
        // Any index other than 0 selects the second control.
        Spinner spinner = (Spinner) (index == 0 ? dialog.binding.firstControl : dialog.binding.secondControl);
        spinner.setAdapter(siteAdapter);
        return Unit.INSTANCE;
    }
}
