/*
 * One TaskDispatcher over Dispatchers.Default, created when the class loads and shared by every
 * user.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

/**
 * The shared background dispatcher.
 */
public final class CoroutineDispatchers {

    public static final TaskDispatcher shared = new TaskDispatcher(Dispatchers.getDefault());

    private CoroutineDispatchers() {
    }
}
