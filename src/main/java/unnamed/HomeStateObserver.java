/*
 * Adapts a Kotlin Function1 to HomeFragmentListener: the constructor builds the listener for one
 * fragment and kind, and every invoke passes the value straight through and returns the listener's
 * result.
 */
package unnamed;

import com.solvonix.ui.home.HomeFragment;

import kotlin.jvm.functions.Function1;

/**
 * Hands a home LiveData value to the fragment's listener of the same kind: 0 view state, 1 forced
 * update, 2 update ready.
 */
public final class HomeStateObserver implements Function1<Object, Object> {

    public final HomeFragmentListener listener;

    public HomeStateObserver(HomeFragment fragment, int kind) {
        this.listener = new HomeFragmentListener(fragment, kind);
    }

    @Override
    public Object invoke(Object value) {
        return listener.call(value);
    }
}
