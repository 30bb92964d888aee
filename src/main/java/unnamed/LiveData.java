package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A view model's observable value that its screen and listeners may set.
 */
public class LiveData<T> extends MutableLiveData<T> {

    public void update(T value) {
        setValue(value);
    }

    /** Sets the value from any thread. */
    public void post(T value) {
        postValue(value);
    }
}
