package unnamed;

/**
 * An entry that SortComparator orders by its position.
 */
public class PositionedEntry {

    public int position;
}
