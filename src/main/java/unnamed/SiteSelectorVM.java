package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the site selector sheet.
 */
public final class SiteSelectorVM extends androidx.lifecycle.ViewModel {

    public final SiteSelectionStore siteSelectionStore;

    public SiteSelectorVM(SiteSelectionStore siteSelectionStore) {
        this.siteSelectionStore = siteSelectionStore;
    }
}
