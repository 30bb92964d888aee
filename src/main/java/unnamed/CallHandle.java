/*
 * A handle to a sent or waiting call that can be cancelled.
 */
package unnamed;

/** A sent or waiting call that can be cancelled, like AppCenter's ServiceCall. */
public interface CallHandle {
    void cancel();
}
