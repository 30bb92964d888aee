package unnamed;

/** Coroutine result checks. */
public final class ResultUtils {

    private ResultUtils() {
    }

    /** Rethrows the failure a resumed step was handed; any other result passes. */
    public static void C(Object result) {
        if (result instanceof Throwable) {
            throw new RuntimeException((Throwable) result);
        }
    }
}
