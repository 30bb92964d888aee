/*
 * Abstract heap contract whose one operation returns the node removed at an index.
 */
package unnamed;

/** A heap as its nodes see it: one a node can be removed from by index. */
public abstract class IndexedHeap {
    public abstract DelayedTask removeAt(int index);
}
