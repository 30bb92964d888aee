package unnamed;

/**
 * Views of a screen, and the maps of a saved-state store.
 * Search screen: root, emptyView (ViewBindingHolder), fab, gamesRecyclerView, loading, progressbar.
 */
public final class BetStackBinding {
    public Object root;
    public Object emptyView;
    public Object fab;
    public Object gamesRecyclerView;
    public Object loading;
    public Object progressbar;
    public Object mutableFlows;
    public Object values;

    public BetStackBinding(Object root, Object emptyView, Object fab, Object gamesRecyclerView, Object loading, Object progressbar) {
        this.root = root;
        this.emptyView = emptyView;
        this.fab = fab;
        this.gamesRecyclerView = gamesRecyclerView;
        this.loading = loading;
        this.progressbar = progressbar;
    }

    public BetStackBinding(Object mutableFlows, Object values) {
        this.mutableFlows = mutableFlows;
        this.values = values;
    }
}
