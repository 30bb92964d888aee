package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Accessibility helpers. */
public final class AccessibilityUtils {

    private AccessibilityUtils() {
    }

    public static void setAccessibilityPaneTitle(View view, CharSequence title) {
        ViewCompat.setAccessibilityPaneTitle(view, title);
    }
}
