/*
 * An IllegalArgumentException whose message carries the unmatched kind; for example, kind 3 gives
 * No branch matched (3).
 */
package unnamed;

/**
 * A value that no branch of a when over a closed set of types matches.
 */
public final class IllegalArgumentFailure extends IllegalArgumentException {

    public IllegalArgumentFailure(int kind) {
        super("No branch matched (" + kind + ")");
    }
}
