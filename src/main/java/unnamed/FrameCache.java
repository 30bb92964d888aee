/*
 * Wraps one raw HashMap sized by the caller; the map is exposed directly and not synchronized.
 */
package unnamed;

import java.util.HashMap;

/** ConstraintLayout's KeyCache: values cached per view while frames are applied, in a map of the given initial capacity. */
public final class FrameCache {
    public final HashMap values;

    public FrameCache(int capacity) {
        this.values = new HashMap(capacity);
    }
}
