package unnamed;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Stands for Gson's TypeAdapter, which it holds: writes a value as JSON. */
public final class ObjectAdapter {
    public final TypeAdapter adapter;

    public ObjectAdapter(TypeAdapter adapter) {
        this.adapter = adapter;
    }

    public void write(JsonStreamWriter out, Object value) {
        try {
            adapter.write(out.writer, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
