package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The navigation arguments of the prematch and live tabs: firstLaunch holds "isLive".
 */
public final class LaunchState implements NavArgs {

    public final boolean firstLaunch;

    public LaunchState(boolean firstLaunch) {
        this.firstLaunch = firstLaunch;
    }

    public static LaunchState fromBundle(Bundle bundle) {
        return new LaunchState(bundle.getBoolean("isLive"));
    }
}
