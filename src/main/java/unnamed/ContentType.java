package unnamed;

import okhttp3.MediaType;

/** Stands for OkHttp's MediaType, which it holds. */
public final class ContentType {
    public static final ContentTypeCompanion companion = new ContentTypeCompanion();
    public final MediaType mediaType;

    public ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }

    /** The charset a media type names, or null. */
    public static java.nio.charset.Charset charsetOf(MediaType type) {
        return type.charset();
    }
}
