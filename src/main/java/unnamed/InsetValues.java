package unnamed;

import androidx.core.graphics.Insets;

/** Stands for androidx.core's graphics.Insets, which it holds. */
public class InsetValues {
    public final Insets insets;

    public InsetValues(Insets insets) {
        this.insets = insets;
    }

    public android.graphics.Insets toPlatform() {
        return insets.toPlatformInsets();
    }
}
