package unnamed;

/**
 * An adapter that forwards to a delegate assigned after the adapter was created. This is used
 * for types with cyclic dependencies, where the adapter is handed out before the delegate exists.
 */
public class DelegatingTypeAdapter extends DelegateProvidingAdapter {
  /**
   * Must be set before any read, write or getDelegateAdapter call; until then each of them reports
   * an illegal state.
   */
  public ValueAdapter delegate = null;

  @Override
  public Object read(JsonInput in) {
    if (delegate != null) {
      return delegate.read(in);
    }
    Errors.illegalState("Adapter for type with cyclic dependency has been used"
                + " before dependency has been resolved");
    return null;
  }

  @Override
  public void write(JsonOutput out, Object value) {
    if (delegate != null) {
      delegate.write(out, value);
      return;
    }
    Errors.illegalState("Adapter for type with cyclic dependency has been used"
        + " before dependency has been resolved");
  }

  @Override
  public ValueAdapter getDelegateAdapter() {
    if (delegate != null) {
      return delegate;
    }
    Errors.illegalState("Adapter for type with cyclic dependency has been used"
                + " before dependency has been resolved");
    return null;
  }
}
