/*
 * Opens the private BetCache.FILE preferences once and exposes that same SharedPreferences object
 * under two field names, prefs and preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The minimum profit percent.
 */
public final class GameStorage {

    public final SharedPreferences prefs;
    public final SharedPreferences preferences;

    public GameStorage(Context context) {
        this.prefs = context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE);
        this.preferences = prefs;
    }
}
