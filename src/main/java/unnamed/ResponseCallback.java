/*
 * Implementors receive either a status code with body text, or an exception.
 */
package unnamed;

/** Told of a call's answer or failure, like AppCenter's ServiceCallback. */
public interface ResponseCallback {
    void onCallSucceeded(int status, String body);

    void onCallFailed(Exception error);
}
