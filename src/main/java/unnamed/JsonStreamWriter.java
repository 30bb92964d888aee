package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Stands for Gson's JsonWriter, which it holds. */
public final class JsonStreamWriter {
    public final JsonWriter writer;

    public JsonStreamWriter(JsonWriter writer) {
        this.writer = writer;
    }

    /** Closes the writer, flushing what it holds to the underlying stream. */
    public void close() {
        try {
            writer.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
