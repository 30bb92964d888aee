/*
 * Wraps a WindowInsetsCompat and gives its platform WindowInsets, which InsetsBuilderBase copies
 * when it is not null.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/** Holds androidx.core's WindowInsetsCompat. */
public class InsetsState {
    public final WindowInsetsCompat insets;

    public InsetsState(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public WindowInsets toWindowInsets() {
        return insets.toWindowInsets();
    }
}
