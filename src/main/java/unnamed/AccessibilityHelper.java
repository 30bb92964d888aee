package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Names a pane for accessibility.
 */
public final class AccessibilityHelper {

    private AccessibilityHelper() {
    }

    public static void setPaneTitle(View view, CharSequence title) {
        ViewCompat.setAccessibilityPaneTitle(view, title);
    }
}
