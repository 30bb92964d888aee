/*
 * A single-method interface, so a lambda can stand in for it.
 */
package unnamed;

/** Receives a failed site request. */
public interface FailureCallback {
    void onFailure(Exception e);
}
