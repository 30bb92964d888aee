package unnamed;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

/** Stands for Gson, which it holds: opens JSON writers with its settings. */
public final class SiteSerializer {
    public final Gson gson;

    public SiteSerializer(Gson gson) {
        this.gson = gson;
    }

    public JsonStreamWriter newJsonWriter(Writer writer) {
        try {
            return new JsonStreamWriter(gson.newJsonWriter(writer));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
