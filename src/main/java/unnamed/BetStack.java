package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stakes for site 1 and site 2.
 */
public final class BetStack {

    public final SharedPreferences prefs;
    public final SharedPreferences preferences;

    public BetStack(Context context) {
        this.prefs = context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE);
        this.preferences = prefs;
    }
}
