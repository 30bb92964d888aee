package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the site selector sheet: the config's two site lists and the chosen sites.
 */
public final class SiteSelectorVM extends SiteSelectorState {

    public final SiteSelectionStore siteSelectionStore;
    public final LiveData site1Options = new LiveData();
    public final LiveData site2Options = new LiveData();
    public final LiveData site1Selection = firstSelected;
    public final LiveData site2Selection = secondSelected;

    public SiteSelectorVM(SiteSelectionStore siteSelectionStore) {
        super(siteSelectionStore);
        this.siteSelectionStore = siteSelectionStore;
    }
}
