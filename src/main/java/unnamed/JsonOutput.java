package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

/** Stands for Gson's JsonWriter, which it is. */
public class JsonOutput extends JsonWriter {
    public JsonOutput(Writer out) {
        super(out);
    }
}
