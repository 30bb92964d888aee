package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The site selector's store and the two chosen sites it shows.
 */
public abstract class SiteSelectorState extends ViewModel {

    public final SiteStore store;
    public final LiveData firstSelected = new LiveData();
    public final LiveData secondSelected = new LiveData();

    protected SiteSelectorState(SiteStore store) {
        this.store = store;
    }
}
