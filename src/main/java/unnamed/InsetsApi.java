/*
 * Sets insets for one platform type mask on a WindowInsets.Builder; a compat mask needs
 * InsetTypes.toPlatformType first.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/** androidx.core's API-30 insets calls on a platform WindowInsets.Builder. */
public final class InsetsApi {
    private InsetsApi() {
    }

    public static void setInsets(WindowInsets.Builder builder, int platformType, Insets insets) {
        builder.setInsets(platformType, insets);
    }
}
