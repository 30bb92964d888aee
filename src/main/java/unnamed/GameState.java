/*
 * Immutable holder of one flag, loading, fixed when the object is built.
 */
package unnamed;

/** The loading state once a game list has arrived: whether the full-screen loader shows. */
public final class GameState {
    public final boolean loading;

    public GameState(boolean loading) {
        this.loading = loading;
    }
}
