/*
 * Base for an HTTP client that wraps another; subclasses implement sendAsync and send their calls
 * through decoratedClient.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;

/** An HTTP client that wraps another and sends calls for it, like AppCenter's HttpClientDecorator. */
public abstract class ClientDecorator implements Closeable {
    public final NetworkClient decoratedClient;

    protected ClientDecorator(NetworkClient decoratedClient) {
        this.decoratedClient = decoratedClient;
    }

    public abstract CallHandle sendAsync(String url, HashMap headers, RequestTemplate template, ResponseCallback callback);

    /** The wrapped client holds nothing open, so reopening and closing only concern the decorator. */
    public void reopen() {
    }

    /**
     * Closing does nothing here; a subclass that holds resources overrides it.
     */
    @Override
    public void close() throws IOException {
    }
}
