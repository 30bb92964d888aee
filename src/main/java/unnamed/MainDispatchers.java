/*
 * A single TaskDispatcher over the coroutines main dispatcher, built once when the class loads.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

/** The main-thread dispatcher. */
public final class MainDispatchers {
    public static final TaskDispatcher MAIN = new TaskDispatcher(Dispatchers.getMain());

    private MainDispatchers() {
    }
}
