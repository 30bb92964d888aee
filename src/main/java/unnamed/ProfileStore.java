package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the login answer carries: subscription and update flags.
 */
public final class ProfileStore {

    public final SharedPreferences prefs;

    public ProfileStore(Context context) {
        this.prefs = context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE);
    }
}
