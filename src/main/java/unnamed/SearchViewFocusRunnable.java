/*
 * Runnable that performs one of four SearchView actions chosen by action. 0 focuses view.n, 1
 * focuses it and opens the soft keyboard, 2 calls view.k, and any other value calls view.i.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;


public final class SearchViewFocusRunnable implements Runnable {

    public final int action;
    public final SearchView view;

    public SearchViewFocusRunnable(SearchView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                View editText = view.n;
                if (editText.requestFocus()) {
                    // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, sent only when the
                    // focus request succeeds.
                    editText.sendAccessibilityEvent(8);
                }
                return;

            case 1:
                editText = view.n;
                if (editText.requestFocus()) {
                    editText.sendAccessibilityEvent(8);
                }
                // With view.D set, the insets controller shows the keyboard; if view.D is false or
                // no controller is found, InputMethodManager is used instead.
                if (view.D) {
                    InsetsControllerWrapper wic = ViewInsetsHelper.getInsetsController(editText);
                    if (wic != null) {
                        wic.impl.showSoftInput();
                        return;
                    }
                }
                InputMethodManager imm = ContextCompat.getSystemService(
                        editText.getContext(), InputMethodManager.class);
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                imm.showSoftInput(editText, 1);
                return;

            case 2:
                view.k();
                return;

            default:
                view.i();
                return;
        }
    }
}
