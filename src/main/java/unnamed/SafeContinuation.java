/*
 * Immutable named token whose toString shows the symbol in angle brackets, so a symbol X prints as
 * <X>.
 */
package unnamed;

/** A named marker object. */
public final class SafeContinuation {
    public final String symbol;

    public SafeContinuation(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
