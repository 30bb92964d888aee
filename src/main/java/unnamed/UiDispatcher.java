/*
 * A constant holder: INSTANCE adds no dispatcher or job of its own to a launch.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The context a screen's load is launched with: none of its own, so the view model scope's main dispatcher runs it.
 */
public final class UiDispatcher {

    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    /**
     * The private constructor prevents instances.
     */
    private UiDispatcher() {
    }
}
