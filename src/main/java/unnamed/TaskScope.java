/*
 * Holds a kotlinx CoroutineScope in one final field, set at construction.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope handed to Async.launch. */
public final class TaskScope {
    public final CoroutineScope scope;

    public TaskScope(CoroutineScope scope) {
        this.scope = scope;
    }
}
