package unnamed;

import android.view.View;

/** Stands for androidx.core's ViewCompat.Api30Impl under its shrunk name: the API-30 state description of a view. */
public final class in1 {
    private in1() {
    }

    public static CharSequence b(View view) {
        return view.getStateDescription();
    }

    public static void d(View view, CharSequence description) {
        view.setStateDescription(description);
    }
}
