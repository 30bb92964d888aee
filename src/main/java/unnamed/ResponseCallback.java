package unnamed;

/** Stands for AppCenter's ServiceCallback: told of a call's answer or failure. */
public interface ResponseCallback {
    void onCallSucceeded(int status, String body);

    void onCallFailed(Exception error);
}
