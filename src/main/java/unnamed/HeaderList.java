package unnamed;

import okhttp3.Headers;

/** Stands for OkHttp's Headers, which it holds. */
public final class HeaderList {
    public static final HeaderList EMPTY = new HeaderList(Headers.of());
    public final Headers headers;

    public HeaderList(Headers headers) {
        this.headers = headers;
    }
}
