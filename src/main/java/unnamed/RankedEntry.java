package unnamed;

/**
 * An entry that SortComparator orders by its rank.
 */
public class RankedEntry {

    public int rank;
}
