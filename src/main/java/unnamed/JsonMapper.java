/*
 * Thin Gson wrapper; fromJson uses the TypeToken's type so generic targets such as lists keep
 * their element type, and callers cast the result.
 */
package unnamed;

import com.google.gson.Gson;

/** JSON reading and writing with the app's Gson. */
public final class JsonMapper {
    public final Gson gson;

    public JsonMapper(Gson gson) {
        this.gson = gson;
    }

    public Object fromJson(String json, TypeToken type) {
        return gson.fromJson(json, type.type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
