package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Tells whether the device is online.
 */
public final class NetworkClient {

    public final SharedPreferences prefs;

    public NetworkClient(Context context) {
        this.prefs = context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE);
    }
}
