/*
 * A plain mutable record whose fields default to null, false and 0 until they are set.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A list prefetch: its list, whether it is due now, the scroll speed and the distance. */
public final class PrefetchTask {
    public RecyclerView recyclerView;
    public boolean immediate;
    public int velocity;
    public int distance;
}
