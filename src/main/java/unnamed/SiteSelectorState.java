/*
 * Base view model holding the site store and two LiveData for the chosen sites, one per spinner,
 * both empty until a value is set.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The site selector's store and the two chosen sites it shows.
 */
public abstract class SiteSelectorState extends ViewModel {

    public final SiteStore store;
    public final MutableLiveData firstSelected = new MutableLiveData();
    public final MutableLiveData secondSelected = new MutableLiveData();

    protected SiteSelectorState(SiteStore store) {
        this.store = store;
    }
}
