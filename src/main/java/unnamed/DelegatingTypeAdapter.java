package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.SerializationDelegatingTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * An adapter that forwards to a delegate assigned after the adapter was created. This is used
 * for types with cyclic dependencies, where the adapter is handed out before the delegate exists.
 */
public class DelegatingTypeAdapter extends SerializationDelegatingTypeAdapter<Object> {
  /**
   * Must be set before any read, write or getSerializationDelegate call; until then each of them reports
   * an illegal state.
   */
  public TypeAdapter<Object> delegate = null;

  @Override
  public Object read(JsonReader in) throws IOException {
    if (delegate != null) {
      return delegate.read(in);
    }
    Errors.illegalState("Adapter for type with cyclic dependency has been used"
                + " before dependency has been resolved");
    return null;
  }

  @Override
  public void write(JsonWriter out, Object value) throws IOException {
    if (delegate != null) {
      delegate.write(out, value);
      return;
    }
    Errors.illegalState("Adapter for type with cyclic dependency has been used"
        + " before dependency has been resolved");
  }

  @Override
  public TypeAdapter<Object> getSerializationDelegate() {
    if (delegate != null) {
      return delegate;
    }
    Errors.illegalState("Adapter for type with cyclic dependency has been used"
                + " before dependency has been resolved");
    return null;
  }
}
