/*
 * Turns a failed game load into search-screen state: it clears both loading flags, sets the
 * progress to 100, and shows either the full error view or a message. It always returns Unit.
 */
package unnamed;

import com.solvonix.R;

import kotlin.Unit;

/**
 * The search view model's answer to a failed game load: the error view names the site or the
 * server that failed (kind 0, or while no list is shown); over a shown list it is a message.
 */
public final class ErrorHandler implements ValueHandler {
    public final SearchViewModel viewModel;
    public final int kind;

    public ErrorHandler(SearchViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object handle(Object error) {
        // A SiteDown for site 1 names site 1, any other site number names site 2, and every other
        // error gets the general text.
        int text = error instanceof SearchLoader.SiteDown
                ? (((SearchLoader.SiteDown) error).site == 1 ? StringIds.network_error_site1 : StringIds.network_error_site2)
                : StringIds.network_general_error;
        viewModel.isLoading.set(false);
        viewModel.updating.set(false);
        // Uses setValue, not postValue, so this must run on the main thread.
        viewModel.loadingState.setValue(new UiState(false));
        viewModel.progress.setValue(100);
        String message = viewModel.strings.getString(text);
        if (kind == 0 || viewModel.games.getValue() == null) {
            ErrorMessage errorMessage = new ErrorMessage();
            errorMessage.message = message;
            errorMessage.iconRes = R.drawable.ic_network_error;
            errorMessage.action = viewModel.strings.getString(StringIds.try_again);
            viewModel.errorView.setValue(errorMessage);
        } else {
            viewModel.eventState.setValue(message);
        }
        return Unit.INSTANCE;
    }
}
