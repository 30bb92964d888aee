/*
 * Executor that runs each command by posting it to a Handler, by default one on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor
implements
Executor {
    /**
     * 0 for the no-argument constructor; other values come from the caller.
     */
    public final int mode;
    public final Handler handler;

    public MainThreadExecutor(Handler handler, int n) {
        this.mode = n;
        this.handler = handler;
    }

    public MainThreadExecutor() {
        this.mode = 0;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable command) {
        int n = this.mode;
        Handler handler = this.handler;
        switch (n) {
            case 1: {
                if (handler.post(command)) {
                    return;
                }
                throw new RejectedExecutionException(handler + " is shutting down");
            }
            default: {
                if (handler.post(command)) {
                    return;
                }
                throw new RejectedExecutionException(handler + " is shutting down");
            }
            case 0: 
        }
        // mode 0 ignores whether the post succeeded
        handler.post(command);
    }
}
