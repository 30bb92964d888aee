/*
 * Handles a finished game load for the search view model. It clears the loading flag, then passes
 * the games to a SearchGamesHandler built with the same live flag and kind.
 */
package unnamed;

/**
 * The search view model's answer to a game load: kind 0 publishes the first list, kind 1 merges a
 * reload into the shown one. It carries the sport, which the later steps hand back to refresh.
 */
public final class BetCallback implements ValueHandler {
    public final SearchViewModel viewModel;
    public final boolean isLive;
    public final SportType sport;
    public final int kind;

    public BetCallback(SearchViewModel viewModel, boolean isLive, SportType sport, int kind) {
        this.viewModel = viewModel;
        this.isLive = isLive;
        this.sport = sport;
        this.kind = kind;
    }

    @Override
    public Object handle(Object games) {
        viewModel.isLoading.set(false);
        // Passes itself along so that later steps can read sport from this callback.
        return new SearchGamesHandler(viewModel, isLive, this, kind).handle(games);
    }
}
