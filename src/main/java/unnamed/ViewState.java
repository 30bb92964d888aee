package unnamed;

/**
 * What a screen's loading shows: UiState while loading, SuccessState when done, ErrorState on
 * failure.
 */
public abstract class ViewState {
}
