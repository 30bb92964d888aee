package unnamed;

/** Stands for kotlinx.coroutines' internal Symbol: a named marker object. */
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
