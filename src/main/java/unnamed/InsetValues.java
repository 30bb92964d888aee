/*
 * Wraps androidx Insets and converts them to the platform android.graphics.Insets on demand.
 */
package unnamed;

import androidx.core.graphics.Insets;

/** Holds androidx.core's graphics.Insets. */
public class InsetValues {
    public final Insets insets;

    public InsetValues(Insets insets) {
        this.insets = insets;
    }

    public android.graphics.Insets toPlatform() {
        return insets.toPlatformInsets();
    }
}
