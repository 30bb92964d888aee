package unnamed;

import kotlinx.coroutines.Dispatchers;

/** The shared background dispatcher. */
public final class DispatcherRegistry {
    public static final TaskDispatcher DEFAULT = new TaskDispatcher(Dispatchers.getDefault());

    private DispatcherRegistry() {
    }
}
