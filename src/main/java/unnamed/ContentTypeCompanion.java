package unnamed;

import okhttp3.MediaType;

/** Stands for OkHttp's MediaType.Companion: parses a media type. */
public final class ContentTypeCompanion {
    public ContentType parse(String mediaType) {
        return new ContentType(MediaType.get(mediaType));
    }
}
