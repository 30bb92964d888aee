/*
 * Static throwers: each method ends its caller with one exception type and the message given, and
 * none returns normally although each is declared void.
 */
package unnamed;

/**
 * The exceptions that generated code throws.
 */
public final class Errors {

    private Errors() {
    }

    /** Kotlin's check() failing: an IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's require() failing: an IllegalArgumentException. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A view binding's missing required view. */
    public static void fail(String message) {
        // A NullPointerException, not an IllegalStateException, reports the absent view.
        throw new NullPointerException(message);
    }

    public static void unsupportedOperation(String message) {
        throw new UnsupportedOperationException(message);
    }
}
