package unnamed;

import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * Serialises a value as UTF-8 JSON bytes and wraps them in a request body typed "application/json;
 * charset=UTF-8".
 */
public final class JsonRequestBodyConverter implements ValueConverter {
    public static final ContentType MEDIA_TYPE_JSON;
    public final SiteSerializer jsonFactory;
    public final ObjectAdapter typeAdapter;

    static {
        ContentTypeCompanion companion = ContentType.companion;
        MEDIA_TYPE_JSON = companion.parse("application/json; charset=UTF-8");
    }

    public JsonRequestBodyConverter(SiteSerializer jsonFactory, ObjectAdapter typeAdapter) {
        this.jsonFactory = jsonFactory;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public final Object convert(Object value) {
        ByteSink buffer = new ByteSink();
        OutputStreamWriter jsonWriter = new OutputStreamWriter(new SinkOutputStream(buffer), StandardCharsets.UTF_8);
        JsonStreamWriter writer = jsonFactory.newJsonWriter(jsonWriter);
        typeAdapter.write(writer, value);
        // Closing flushes the writer's buffered characters into buffer, so the bytes must be read
        // after this call.
        writer.close();
        ByteSequence content = buffer.readByteString(buffer.size);
        int unused = BodyFactory.marker;
        return new BytesRequestBody(JsonRequestBodyConverter.MEDIA_TYPE_JSON, content);
    }
}
