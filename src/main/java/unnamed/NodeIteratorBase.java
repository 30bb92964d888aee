/*
 * Subclasses react to an announced removal, given the node passed as next.
 */
package unnamed;

/** An iterator told of a node about to be removed. */
public abstract class NodeIteratorBase {
    public abstract void onNodeRemoved(ListNode next);
}
