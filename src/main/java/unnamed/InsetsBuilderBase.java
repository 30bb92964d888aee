/*
 * Base for builders of platform WindowInsets: each one starts from an empty builder or from a copy
 * of existing insets, and subclasses set values through setArgument.
 */
package unnamed;

import android.view.WindowInsets;

/** androidx.core's WindowInsetsCompat.BuilderImpl: builds platform insets, empty or from given ones. */
public abstract class InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public InsetsBuilderBase() {
        this.builder = new WindowInsets.Builder();
    }

    public InsetsBuilderBase(InsetsState state) {
        WindowInsets insets = state.toWindowInsets();
        // A null platform form falls back to an empty builder.
        this.builder = insets != null ? new WindowInsets.Builder(insets) : new WindowInsets.Builder();
    }

    public abstract void setArgument(int type, InsetValues insets);
}
