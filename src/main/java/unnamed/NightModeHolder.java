/*
 * Opens the app's shared preferences file once, in private mode, and exposes it under two names
 * that refer to the same object.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the stored night mode ("Mode") that the application applies at start.
 */
public final class NightModeHolder {

    public final SharedPreferences prefs;

    /** The same preferences, as the night-mode sheet names them. */
    public final SharedPreferences preferences;

    public NightModeHolder(Context context) {
        this.prefs = context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE);
        this.preferences = prefs;
    }
}
