package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A view model's observable value that its screen and listeners may set.
 */
public class LiveData<T> extends MutableLiveData<T> {

    public void update(T value) {
        setValue(value);
    }
}
