package unnamed;

/** Stands for a Kotlin () -> Unit lambda that a back-invoked callback runs. */
public interface BackAction {
    void invoke();
}
