package unnamed;

/**
 * Kotlin's check(): an IllegalStateException with the message.
 */
public final class CoroutineErrors {

    private CoroutineErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void n(String message) {
        fail(message);
    }
}
