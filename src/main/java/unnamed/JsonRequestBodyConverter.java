/*
 * Retrofit request converter that serializes a value to JSON with a Gson TypeAdapter and wraps the
 * bytes in an OkHttp RequestBody typed application/json with a UTF-8 charset.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.ByteString;
import retrofit2.Converter;

public final class JsonRequestBodyConverter implements Converter<Object, Object> {
    public static final MediaType MEDIA_TYPE_JSON;
    public final Gson jsonFactory;
    public final TypeAdapter typeAdapter;

    static {
        MEDIA_TYPE_JSON = MediaType.get("application/json; charset=UTF-8");
    }

    public JsonRequestBodyConverter(Gson jsonFactory, TypeAdapter typeAdapter) {
        this.jsonFactory = jsonFactory;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        // Bytes go into an in-memory okio Buffer through a UTF-8 writer, matching the charset
        // declared in MEDIA_TYPE_JSON.
        OutputStreamWriter jsonWriter = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
        JsonWriter writer = jsonFactory.newJsonWriter(jsonWriter);
        typeAdapter.write(writer, value);
        // Closing the JsonWriter also closes and flushes the OutputStreamWriter; reading the
        // buffer before this could miss characters still held in the writer.
        writer.close();
        ByteString content = buffer.readByteString(buffer.size());
        return RequestBody.create(content, JsonRequestBodyConverter.MEDIA_TYPE_JSON);
    }
}
