/*
 * MutableLiveData of untyped values; the no-argument constructor leaves it unset, while the other
 * starts it with a value.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Live data of one saved-state key.
 */
public class SavedLiveData extends MutableLiveData<Object> {

    public SavedLiveData() {
    }

    public SavedLiveData(Object initial) {
        super(initial);
    }
}
