/*
 * Holds an HTTP/1 exchange's connection and the trailers its response ended with; trailers stays
 * null until it is set, and TRUNCATED_TRAILERS is one shared marker value.
 */
package unnamed;

import okhttp3.Headers;

/** An HTTP/1 exchange, like OkHttp's Http1ExchangeCodec: its connection, and the trailers the response body ended with. */
public class Http1Transport {
    /** The trailers of a response body that ended before its declared length. */
    public static final HeaderList TRUNCATED_TRAILERS = new HeaderList(Headers.of("OkHttp-Response-Body", "Truncated"));
    public final PlanConnection connection;
    public HeaderList trailers;

    public Http1Transport(PlanConnection connection) {
        this.connection = connection;
    }
}
