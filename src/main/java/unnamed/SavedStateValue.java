/*
 * Live data that writes each value set on it through to the owning StateStore's values map under
 * key, before observers are notified.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

/** Live data of one saved-state key; a value set here is also stored in the handle's values. */
public final class SavedStateValue extends SavedLiveData {
    public String key;
    public StateStore handle;

    public SavedStateValue() {
    }

    public SavedStateValue(Object initial) {
        super(initial);
    }

    @Override
    public void setValue(Object value) {
        // Without a handle, a value reaches observers only and is not stored; postValue also ends
        // up here, on the main thread.
        if (handle != null) {
            ((Map) handle.impl.values).put(key, value);
        }
        super.setValue(value);
    }
}
