/*
 * Holds one shared static map; a WeakHashMap drops an entry once its key object is garbage
 * collected.
 */
package unnamed;

import java.util.WeakHashMap;

/** Per-view data kept without holding the views. */
public final class ViewUtils {
    public static final WeakHashMap weakMap = new WeakHashMap();

    private ViewUtils() {
    }
}
