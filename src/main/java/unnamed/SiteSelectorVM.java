/*
 * Adds the two option lists to the base state. site1Selection and site2Selection are the same
 * LiveData objects as firstSelected and secondSelected, so setting a value under either name
 * reaches observers of both.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * View model of the site selector sheet: the config's two site lists and the chosen sites.
 */
public final class SiteSelectorVM extends SiteSelectorState {

    public final SiteSelectionStore siteSelectionStore;
    public final MutableLiveData site1Options = new MutableLiveData();
    public final MutableLiveData site2Options = new MutableLiveData();
    public final MutableLiveData site1Selection = firstSelected;
    public final MutableLiveData site2Selection = secondSelected;

    public SiteSelectorVM(SiteSelectionStore siteSelectionStore) {
        super(siteSelectionStore);
        this.siteSelectionStore = siteSelectionStore;
    }
}
