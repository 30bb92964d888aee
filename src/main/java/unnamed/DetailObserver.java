/*
 * Adapts one of the detail screen's observers to a DetailCallback: each invoke builds a new
 * callback for the fragment and hands it the value.
 */
package unnamed;

import com.solvonix.ui.detail.DetailFragment;

import kotlin.jvm.functions.Function1;

/**
 * The detail screen's observers: kind 0 the updated pair, 1 the scan's progress, 2 the beep signal.
 */
public final class DetailObserver implements Function1<Object, Object> {

    public final DetailFragment fragment;
    public final int kind;

    public DetailObserver(DetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // DetailCallback numbers the kinds differently: 0 becomes 1, 1 becomes 0, and every other
        // kind, 2 included, becomes 2.
        return new DetailCallback(fragment, kind == 0 ? 1 : kind == 1 ? 0 : 2).invoke(value);
    }
}
