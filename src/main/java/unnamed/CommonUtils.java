package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

/** The view model's coroutine scope, cancelled when the view model is cleared. */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static TaskScope scopeOf(ViewModel viewModel) {
        return new TaskScope(ViewModelKt.getViewModelScope(viewModel));
    }
}
