/*
 * Copies any Iterable into a new ArrayList and sorts the copy, leaving the source untouched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Kotlin's sortedWith: a sorted copy.
 */
public final class Lists {

    private Lists() {
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        List copy = new ArrayList();
        for (Object item : items) {
            copy.add(item);
        }
        // List.sort is stable, so equal items keep their original order.
        copy.sort(comparator);
        return copy;
    }
}
