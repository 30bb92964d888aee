package unnamed;

/** Stands for androidx.lifecycle's Lifecycle.Event, in the same order. */
public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
