/*
 * MutableLiveData whose i and d are plain aliases for setValue and getValue.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

/** A state a view model publishes; i sets and d reads the value on the main thread. */
public class LiveDataResult<T> extends MutableLiveData<T> {

    public void i(T value) {
        setValue(value);
    }

    public T d() {
        return getValue();
    }
}
