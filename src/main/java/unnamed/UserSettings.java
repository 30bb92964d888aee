/*
 * Opens the preferences file named by BetCache.FILE in private mode, the same file that TokenStore
 * writes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's stored flags (subscription, minimum profit) in the shared preferences file. */
public final class UserSettings {
    public final SharedPreferences preferences;

    public UserSettings(Context context) {
        this.preferences = context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE);
    }
}
