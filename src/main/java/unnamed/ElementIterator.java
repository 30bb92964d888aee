/*
 * Walks one of two array-backed collection classes by index, with kind choosing how an element is
 * read and removed. size is copied from the source at construction and lowered on each remove, so
 * the iterator stays in step only with removals made through itself. next and remove must
 * alternate: each remove needs a preceding next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMutableIterator;

public final class ElementIterator
implements Iterator,
KMutableIterator {
    public int index;
    /**
     * Set by next and cleared by remove, allowing at most one remove per next.
     */
    public boolean canRemove;
    public int size;
    // kind selects how elements are read from and removed in source
    public int kind;
    public Object source;

    public ElementIterator(int initialSize) {
        this.size = initialSize;
    }

    public ElementIterator(ArrayBackedCollection source) {
        this(source.f);
        this.kind = 2;
        this.source = source;
    }

    public ElementIterator(ArrayCollection source, int kind) {
        this(source.f);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        int n = this.index;
        int n2 = this.size;
        return n < n2;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            int n = this.index;
            int n2 = this.kind;
            Object collection = this.source;
            Object element = switch (n2) {
                default -> ((ArrayBackedCollection)collection).e[n];
                case 1 -> ((ArrayCollection)collection).j(n);
                case 0 -> ((ArrayCollection)collection).f(n);
            };
            this.index += 1;
            this.canRemove = true;
            return element;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Stepping index back makes the next call read the removed position again; e.g. with
            // size 3, one next leaves index 1, and remove then drops position 0, leaving index 0
            // and size 2.
            int n = this.index - 1;
            this.index = n;
            int n2 = this.kind;
            Object collection = this.source;
            switch (n2) {
                default: {
                    ((ArrayBackedCollection) collection).a(n);
                    break;
                }
                case 1: {
                    ((ArrayCollection) collection).h(n);
                    break;
                }
                case 0: {
                    ((ArrayCollection) collection).h(n);
                    break;
                }
            }
            this.size -= 1;
            this.canRemove = false;
            return;
        }
        Errors.illegalState("Call next() before removing an element.");
    }
}
