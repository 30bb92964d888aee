package unnamed;

/** The continuation a coroutine step is bound to. */
public interface Continuation {
}
