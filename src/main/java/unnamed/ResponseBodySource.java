/*
 * Base for body readers that pass reads on to a RequestTarget and record completion, while
 * subclasses define close. The completed flag makes completeResponse idempotent, so only the first
 * call sets trailers on the transport.
 */
package unnamed;

import java.io.IOException;

/** A response body read from an HTTP/1 exchange's source, like OkHttp's Http1ExchangeCodec.AbstractSource. */
public abstract class ResponseBodySource {
    public final Http1Transport transport;
    public final RequestTarget delegate;
    /**
     * closed is not changed by this class; subclasses manage it in their close.
     */
    public boolean closed;
    public boolean completed;

    public ResponseBodySource(Http1Transport transport, RequestTarget delegate) {
        this.transport = transport;
        this.delegate = delegate;
    }

    public long read(DataBuffer sink, long byteCount) throws IOException {
        return delegate.read(sink, byteCount);
    }

    /** Ends the response body once, keeping its trailers on the transport. */
    public final void completeResponse(HeaderList trailers) {
        // A later call returns without touching the transport, so the first trailers stay even if
        // the later ones differ.
        if (completed) {
            return;
        }
        completed = true;
        transport.trailers = trailers;
    }

    public abstract void close();
}
