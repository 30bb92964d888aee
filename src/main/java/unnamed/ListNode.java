package unnamed;

/** Stands for androidx.arch.core's SafeIterableMap.Entry: a node linked to the next and previous ones. */
public class ListNode {
    public ListNode next;
    public ListNode previous;
}
