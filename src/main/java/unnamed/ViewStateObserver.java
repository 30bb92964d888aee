/*
 * Adapts a Kotlin one-argument function to LiveData's Observer, so each value LiveData delivers
 * reaches the function unchanged.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each view state to a function.
 */
public final class ViewStateObserver implements Observer<Object> {

    public final Function1<Object, ?> function;
    public final int kind;

    public ViewStateObserver(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // The function's return value is discarded.
        function.invoke(value);
    }
}
