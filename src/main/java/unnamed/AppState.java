/*
 * A single LiveData shared by the whole process, so anything posted to it reaches every current
 * observer.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * State that the whole app observes.
 */
public final class AppState {

    public static final MutableLiveData<Object> observableState = new MutableLiveData<>();

    private AppState() {
    }
}
