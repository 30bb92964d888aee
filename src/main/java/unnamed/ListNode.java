/*
 * A doubly linked node with public next and previous references, which are null by default.
 */
package unnamed;

/** A node linked to the next and previous ones. */
public class ListNode {
    public ListNode next;
    public ListNode previous;
}
