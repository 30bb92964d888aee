/*
 * Immutable wrapper around OkHttp Headers; EMPTY is one shared instance that holds no headers at
 * all.
 */
package unnamed;

import okhttp3.Headers;

/** The headers (or trailers) of an HTTP response, held as OkHttp's Headers. */
public final class HeaderList {
    public static final HeaderList EMPTY = new HeaderList(Headers.of());
    public final Headers headers;

    public HeaderList(Headers headers) {
        this.headers = headers;
    }
}
