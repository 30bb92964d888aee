/*
 * Forwards every LiveData change, null included, to the Callback it was built with, on the main
 * thread where LiveData delivers.
 */
package unnamed;

import androidx.lifecycle.Observer;

/**
 * A LiveData observer that hands each value to a Callback.
 */
public final class FunctionObserver implements Observer<Object> {

    public final Callback callback;
    public final int kind;

    public FunctionObserver(Callback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        callback.call(value);
    }
}
