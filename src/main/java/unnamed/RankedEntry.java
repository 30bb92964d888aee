/*
 * Holds a single mutable integer rank with no checks on its range.
 */
package unnamed;

/** An entry with a rank. */
public final class RankedEntry {
    public int rank;
}
