/*
 * Turns any object into a JSON string using the injected Gson and its settings.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * Writes an object as JSON with the app's Gson.
 */
public final class JsonSerializer {

    public final Gson gson;

    public JsonSerializer(Gson gson) {
        this.gson = gson;
    }

    public String serialize(Object value) {
        return gson.toJson(value);
    }
}
