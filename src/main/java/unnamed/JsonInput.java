package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

/** Stands for Gson's JsonReader, which it is. */
public class JsonInput extends JsonReader {
    public JsonInput(Reader in) {
        super(in);
    }
}
