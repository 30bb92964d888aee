/*
 * A static helper that wraps the window insets controller of a view.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** ViewCompat's insets-controller lookup: the controller of the view's window, or null. */
public final class ViewInsetsHelper {

    private ViewInsetsHelper() {
    }

    public static InsetsControllerWrapper getInsetsController(View view) {
        @SuppressWarnings("deprecation")
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
        // When ViewCompat finds no controller the result is null, so callers must check for it.
        return controller == null ? null : new InsetsControllerWrapper(controller);
    }
}
