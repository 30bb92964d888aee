/*
 * Bridges LiveData to ValueHandler: LiveData calls onChanged on the main thread, and each value
 * goes unchanged to the handler.
 */
package unnamed;

import androidx.lifecycle.Observer;

/** A LiveData observer that hands each value to a handler. */
public final class ListenerObserver implements Observer<Object> {
    public final ValueHandler handler;
    public final int kind;

    public ListenerObserver(ValueHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        handler.handle(value);
    }
}
