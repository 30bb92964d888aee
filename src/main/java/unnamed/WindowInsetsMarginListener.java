/*
 * Keeps a view's horizontal margins at fixed base values plus the current left and right window
 * insets, recomputed on every inset dispatch.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class WindowInsetsMarginListener
implements OnApplyWindowInsetsListener {
    public final int endMargin;
    public final ViewGroup.MarginLayoutParams marginParams;
    public final int startMargin;

    /**
     * n is the base for leftMargin and n2 the base for rightMargin; top and bottom margins are
     * never touched.
     */
    public WindowInsetsMarginListener(ViewGroup.MarginLayoutParams marginLayoutParams, int n, int n2) {
        this.marginParams = marginLayoutParams;
        this.startMargin = n;
        this.endMargin = n2;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Base margins are kept separately, so repeated inset passes never add up; e.g.
        // startMargin 16 plus insets.left 24 gives leftMargin 40.
        Insets insets = windowInsetsCompat.getInsets(647);
        this.marginParams.leftMargin = this.startMargin + insets.left;
        this.marginParams.rightMargin = this.endMargin + insets.right;
        // The insets are returned unchanged rather than consumed.
        return windowInsetsCompat;
    }
}
