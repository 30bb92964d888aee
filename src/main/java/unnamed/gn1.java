package unnamed;

import android.view.View;

/** Stands for androidx.core's ViewCompat.Api28Impl under its shrunk name: the API-28 accessibility calls on a view. */
public final class gn1 {
    private gn1() {
    }

    public static CharSequence a(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static Boolean b(View view) {
        return view.isAccessibilityHeading();
    }

    public static Boolean c(View view) {
        return view.isScreenReaderFocusable();
    }

    public static void d(View view, Boolean heading) {
        view.setAccessibilityHeading(heading);
    }

    public static void e(View view, CharSequence title) {
        view.setAccessibilityPaneTitle(title);
    }

    public static void f(View view, Boolean focusable) {
        view.setScreenReaderFocusable(focusable);
    }
}
