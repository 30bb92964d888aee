package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored site links.
 */
public final class SiteLinkPreferences extends SiteLinkSettings {

    public final SharedPreferences prefs;

    public SiteLinkPreferences(Context context) {
        super(context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE));
        this.prefs = preferences;
    }
}
