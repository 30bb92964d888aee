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

    public BetCache(Context context) {
        this.prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public String getUserId() {
        return prefs.getString("USER_ID", null);
    }
}
