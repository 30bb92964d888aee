/*
 * A base for runnable calls that carry a client and a cancel flag.
 */
package unnamed;

/** A call that runs later through the wrapped client and can be cancelled, like AppCenter's HttpClientCallDecorator. */
public abstract class PendingCall implements CallHandle, Runnable {
    public final NetworkClient client;
    /**
     * Volatile, so a cancel made on one thread is seen by the worker thread.
     */
    public volatile boolean cancelled;

    protected PendingCall(NetworkClient client) {
        this.client = client;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }
}
