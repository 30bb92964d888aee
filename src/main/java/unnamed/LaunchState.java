/*
 * Reads the isLive navigation argument from a Bundle; a missing key yields false.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The navigation arguments of the prematch and live tabs: "isLive".
 */
public final class LaunchState implements NavArgs {

    public final boolean isLive;

    public LaunchState(boolean isLive) {
        this.isLive = isLive;
    }

    public static LaunchState fromBundle(Bundle bundle) {
        return new LaunchState(bundle.getBoolean("isLive"));
    }
}
