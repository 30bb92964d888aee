/*
 * Writes the session token into the shared preferences file named by BetCache.FILE.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Session data that goes with the token.
 */
public final class TokenStore {

    public final SharedPreferences prefs;

    public TokenStore(Context context) {
        this.prefs = context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE);
    }

    public void setToken(String token) {
        // apply writes to disk asynchronously, but the same preferences object returns the new
        // token at once.
        prefs.edit().putString("TOKEN", token).apply();
    }
}
