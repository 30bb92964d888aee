/*
 * A mutable holder for one int position, which defaults to 0.
 */
package unnamed;

/** An entry with a position. */
public final class PositionedEntry {
    public int position;
}
