package unnamed;

/** The "no result" value of the search screen's coroutine steps. */
public final class Unit {
    public static final Unit a = new Unit();

    private Unit() {
    }
}
