package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Launches a block in a scope on a dispatcher. */
public final class Async {

    private Async() {
    }

    public static Object launch(TaskScope scope, TaskDispatcher dispatcher, Function2 block, int start) {
        return BuildersKt.launch(scope.scope, dispatcher.dispatcher, CoroutineStart.DEFAULT, (s, c) -> block.invoke(s, null));
    }
}
