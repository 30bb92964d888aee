package unnamed;

import java.util.Iterator;

/**
 * Kotlin's asSequence.
 */
public final class SequenceUtil {

    private SequenceUtil() {
    }

    public static Object asSequence(Iterator iterator) {
        return new ItemSequence(iterator);
    }
}
