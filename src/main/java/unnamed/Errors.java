package unnamed;

/**
 * The exceptions that generated code throws.
 */
public final class Errors {

    private Errors() {
    }

    /** A view binding's missing required view. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void unsupportedOperation(String message) {
        throw new UnsupportedOperationException(message);
    }
}
