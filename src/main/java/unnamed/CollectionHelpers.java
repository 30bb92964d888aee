/*
 * Copies any Iterable into a new ArrayList in iteration order, so later changes to the source do
 * not reach the copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** List helpers. */
public final class CollectionHelpers {

    private CollectionHelpers() {
    }

    public static List toList(Iterable items) {
        List list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
}
