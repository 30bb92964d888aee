/*
 * A mutable holder for one int order value, which defaults to 0.
 */
package unnamed;

/** An entry with an order. */
public final class OrderedEntry {
    public int order;
}
