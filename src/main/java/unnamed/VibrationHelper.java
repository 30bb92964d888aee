/*
 * A static factory for a one-shot VibrationEffect.
 */
package unnamed;

import android.os.VibrationEffect;

/**
 * The short buzz on a new result.
 */
public final class VibrationHelper {

    private VibrationHelper() {
    }

    public static VibrationEffect defaultEffect() {
        // Lasts 200 ms at the device's default amplitude.
        return VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
