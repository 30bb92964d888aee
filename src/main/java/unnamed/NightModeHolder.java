package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the stored night mode ("Mode") that the application applies at start.
 */
public final class NightModeHolder {

    public final SharedPreferences prefs;

    public NightModeHolder(Context context) {
        this.prefs = context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE);
    }
}
