/*
 * Opens the shared preferences file that the other stores use, once and in private mode, and
 * exposes it under two names that refer to one object.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the alerts and screen: beep, vibrate, keep screen on.
 */
public final class PrefsStorage {

    public final SharedPreferences prefs;

    /** The same preferences, as the settings sheet names them. */
    public final SharedPreferences preferences;

    public PrefsStorage(Context context) {
        this.prefs = context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE);
        this.preferences = prefs;
    }
}
