package unnamed;

/** Stands for AppCenter's HttpClientCallDecorator: a call that runs later, through the wrapped client. */
public abstract class PendingCall implements CallHandle, Runnable {
    public final NetworkClient client;
    public volatile boolean cancelled;

    protected PendingCall(NetworkClient client) {
        this.client = client;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }
}
