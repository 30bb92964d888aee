/*
 * Stores the subscription and update fields of a login answer in the shared preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvonix.service.dto.LoginDTO;

/**
 * What the login answer carries: subscription and update flags.
 */
public final class ProfileStore {

    public final SharedPreferences prefs;

    public ProfileStore(Context context) {
        this.prefs = context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE);
    }

    /** Keeps what a login answer carries: the subscription ("HasSubs") and the update flags. */
    public void save(LoginDTO answer) {
        // All four keys go into one edit. apply writes them to memory at once and to disk in the
        // background, so readers never see half an answer.
        prefs.edit().putBoolean("HasSubs", answer.isSubscription()).putBoolean("UPDATE_READY", answer.isUpdateReady())
                .putBoolean("FORCE_UPDATE", answer.isForceUpdate()).putString("LAST_VERSION_URL", answer.getLastVersionUrl())
                .apply();
    }
}
