/*
 * Stores the two sites' stakes through SiteSettings, in the same preferences file that BetCache
 * reads; preferences is just a second name for the inherited prefs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stakes for site 1 and site 2.
 */
public final class BetStack extends SiteSettings {

    public final SharedPreferences preferences;

    public BetStack(Context context) {
        super(context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE));
        this.preferences = prefs;
    }
}
