/*
 * Wraps the preferences the site links are kept in. Subclasses choose the SharedPreferences file,
 * as SiteLinkPreferences does.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The preferences that hold the site links: "SITE_LINK_1_KEY", "SITE_LINK_2_KEY" and
 * "SITE_LINK_2_CHECKED_KEY".
 */
public class SiteLinkSettings {

    public final SharedPreferences preferences;

    public SiteLinkSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
