package unnamed;

/** Stands for androidx.arch.core's SafeIterableMap.SupportRemove: told of a node about to be removed. */
public abstract class NodeIteratorBase {
    public abstract void onNodeRemoved(ListNode next);
}
