/*
 * Moves a site-selector spinner to the chosen site. It reads the adapter that SiteListObserver
 * stored in the holder, so the site list must arrive before the selection.
 */
package unnamed;

import android.widget.Spinner;

import com.solvonix.service.dto.SiteDTO;
import com.solvonix.ui.siteselector.SiteSelectorDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Selects the chosen site in the site selector's spinner (index 0 site 1, 1 site 2).
 */
public final class SpinnerListener implements Function1<Object, Unit> {

    public final SiteSelectorDialog dialog;
    public final ValueHolder adapter;
    public final int index;

    public SpinnerListener(SiteSelectorDialog dialog, ValueHolder adapter, int index) {
        this.dialog = dialog;
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public Unit invoke(Object site) {
        int position = ((SiteSelectorAdapter) adapter.value).getPosition((SiteDTO) site);
        // getPosition compares by equals and gives -1 when the site is not in the list; the
        // spinner then stays as it is.
        if (position >= 0) {
            ((Spinner) (index == 0 ? dialog.binding.firstControl : dialog.binding.secondControl)).setSelection(position);
        }
        return Unit.INSTANCE;
    }
}
