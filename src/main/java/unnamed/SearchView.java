/*
 * A FrameLayout that creates and adds one EditText when it is constructed; k shows the view, and i
 * clears the text's focus and hides the view with GONE.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Material's SearchView: its edit text (n), whether the keyboard goes through the window
 * insets controller (D), and showing (k) and hiding (i) the view.
 */
public class SearchView extends FrameLayout {
    public final EditText n;
    public boolean D;

    public SearchView(Context context) {
        super(context);
        n = new EditText(context);
        addView(n);
    }

    public void k() {
        setVisibility(View.VISIBLE);
    }

    public void i() {
        // Focus is cleared before hiding, so the edit text does not keep focus while the view is
        // gone.
        n.clearFocus();
        setVisibility(View.GONE);
    }
}
