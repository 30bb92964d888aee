/*
 * launch starts the block as a coroutine in the scope's CoroutineScope, on the dispatcher's
 * CoroutineDispatcher, with CoroutineStart.DEFAULT. The block is therefore scheduled at once, and
 * the Job that kotlinx's launch returns is handed back to the caller.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches a block in a scope on a dispatcher; as a base class it is a checked value that
 * tagged(...) checks further and execute() yields.
 */
public class Async {

    private Async() {
    }

    protected Async(int kind) {
    }

    public Object tagged(String message, Tag tag) {
        return this;
    }

    public Object execute() {
        return null;
    }

    public static Object launch(TaskScope scope, TaskDispatcher dispatcher, Function2 block, int start) {
        return BuildersKt.launch(scope.scope, dispatcher.dispatcher, CoroutineStart.DEFAULT, (s, c) -> block.invoke(s, null));
    }
}
