/*
 * A static pass-through to PowerManager.isPowerSaveMode with no caching, so every call asks again.
 */
package unnamed;

import android.os.PowerManager;

/** AppCompat's PowerManager call: whether battery saver is on. */
public final class PowerSaveChecker {
    private PowerSaveChecker() {
    }

    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }
}
