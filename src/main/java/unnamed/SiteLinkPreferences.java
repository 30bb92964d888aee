package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored site links.
 */
public final class SiteLinkPreferences {

    public final SharedPreferences prefs;

    public SiteLinkPreferences(Context context) {
        this.prefs = context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE);
    }
}
