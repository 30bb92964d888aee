package unnamed;

/**
 * An entry that SortComparator orders by its order.
 */
public class OrderedEntry {

    public int order;
}
