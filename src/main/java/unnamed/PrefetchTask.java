package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One prefetch job of a list, as SortComparator orders them.
 */
public class PrefetchTask {

    public RecyclerView recyclerView;
    public boolean immediate;
    public int velocity;
    public int distance;
}
