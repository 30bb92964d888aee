/*
 * A ViewState subclass with one immutable loading flag, set at construction.
 */
package unnamed;

/**
 * The loading state; loading tells whether a load is under way.
 */
public final class UiState extends ViewState {

    public final boolean loading;

    public UiState(boolean loading) {
        this.loading = loading;
    }
}
