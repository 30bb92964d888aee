/*
 * Walks ListNodes forward by next links from cursor and stops after yielding head. onNodeRemoved
 * keeps both ends valid: a removed head steps back to its previous node, and a removed cursor
 * moves to its next node, or to null.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends NodeIteratorBase implements Iterator {
	public ListNode cursor;
	public ListNode head;

	@Override // unnamed.NodeIteratorBase
	public final void onNodeRemoved(ListNode next) {
		ListNode listNode = this.head;
		ListNode listNode2 = null;
		// When the removed node is both the next to yield and the last, nothing is left to yield.
		if (listNode == next && next == this.cursor) {
			this.cursor = null;
			this.head = null;
			listNode = null;
		}
		if (listNode == next) {
			listNode = listNode.previous;
			this.head = listNode;
		}
		ListNode listNode3 = this.cursor;
		if (listNode3 == next) {
			if (listNode3 != listNode && listNode != null) {
				listNode2 = listNode3.next;
			}
			this.cursor = listNode2;
		}
	}

	@Override // java.util.Iterator
	public final boolean hasNext() {
		return this.cursor != null;
	}

	@Override // java.util.Iterator
	public final Object next() {
		ListNode listNode = this.cursor;
		ListNode listNode2 = this.head;
		// Once head has been returned, cursor becomes null, so hasNext then reports false.
		this.cursor = listNode != listNode2 && listNode2 != null ? listNode.next : null;
		return listNode;
	}
}
