/*
 * Wraps a BufferedSource and forwards each read into the DataBuffer's inner buffer, so the value
 * returned is okio's own byte count or -1.
 */
package unnamed;

import java.io.IOException;

import okio.BufferedSource;

/** The source an HTTP/1 exchange reads a response from, held as an okio BufferedSource. */
public class RequestTarget {
    public final BufferedSource source;

    public RequestTarget(BufferedSource source) {
        this.source = source;
    }

    /** Reads at most byteCount bytes into sink; -1 at the end of the stream. */
    public long read(DataBuffer sink, long byteCount) throws IOException {
        return source.read(sink.buffer, byteCount);
    }
}
