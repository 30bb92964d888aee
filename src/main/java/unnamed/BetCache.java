/*
 * Reads the signed-in user from the app's one shared preferences file; prefs and preferences point
 * to the same SharedPreferences instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user: user id and "TOKEN".
 */
public final class BetCache {

    /** The one preferences file that every store of the app reads and writes. */
    public static final String FILE = "solvonix";

    public final SharedPreferences prefs;
    public final SharedPreferences preferences;

    public BetCache(Context context) {
        this.prefs = this.preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public String getUserId() {
        // Returns null when no user id has been stored.
        return prefs.getString("USER_ID", null);
    }

    /** The user id is the username the user logged in with. */
    public String getUsername() {
        // Hands back exactly the stored user id, so both getters always agree.
        return getUserId();
    }
}
