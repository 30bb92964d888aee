package unnamed;

import java.util.Iterator;

/**
 * Kotlin's Sequence over an iterator: iterated once.
 */
public final class ItemSequence {

    private final Iterator iterator;

    public ItemSequence(Iterator iterator) {
        this.iterator = iterator;
    }

    public Iterator iterator() {
        return iterator;
    }
}
