/*
 * Wraps a kotlinx CoroutineDispatcher in a named holder that screens pass around.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher as the screens name it.
 */
public final class TaskDispatcher {

    public final CoroutineDispatcher dispatcher;

    public TaskDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
