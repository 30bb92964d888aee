/*
 * Gives read access to the site links through whatever SharedPreferences the caller passes in.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Where the stored site links are read ("SITE_LINK_1_KEY", "SITE_LINK_2_KEY", "SITE_LINK_2_CHECKED_KEY").
 */
public final class SiteLinkStore {

    public final SharedPreferences prefs;

    public SiteLinkStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
