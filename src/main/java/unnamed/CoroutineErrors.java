/*
 * Helpers that always throw: an unchecked IllegalStateException, or a checked IOException from
 * raise.
 */
package unnamed;

/**
 * Kotlin's check(): an IllegalStateException with the message.
 */
public final class CoroutineErrors {

    private CoroutineErrors() {
    }

    /**
     * Declared void even though it never returns, so a caller that must yield a value still needs
     * its own return or throw after it.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A state the caller cannot handle. */
    public static void fail() {
        throw new IllegalStateException();
    }

    /** OkHttp's failure of a call: an IOException with the message. */
    public static void raise(String message) throws java.io.IOException {
        throw new java.io.IOException(message);
    }

    public static void n(String message) {
        fail(message);
    }
}
