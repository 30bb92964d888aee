package unnamed;

/** The "no result" value that handlers return. */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }
}
