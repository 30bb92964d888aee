/*
 * Gives Java callers a TaskScope built on the view model's own coroutine scope; the class is a
 * static utility with no instances.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

/**
 * A view model's coroutine scope (cancelled when the view model is cleared).
 */
public final class ViewModelScopes {

    private ViewModelScopes() {
    }

    public static TaskScope scopeOf(ViewModel viewModel) {
        return new TaskScope(ViewModelKt.getViewModelScope(viewModel));
    }
}
