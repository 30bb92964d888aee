/*
 * fail never returns normally and always throws IllegalArgumentException carrying the message
 * unchanged.
 */
package unnamed;

/** Throws for an argument the caller cannot use. */
public final class ArgumentErrors {

    private ArgumentErrors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
