package unnamed;

/** Stands for AppCenter's ServiceCall: a sent or waiting call that can be cancelled. */
public interface CallHandle {
    void cancel();
}
