/*
 * Base for the stake settings; subclasses pass in the SharedPreferences the stake keys are read
 * from.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The stored stakes ("SITE_STACK_1_KEY", "SITE_STACK_2_KEY") as the sure-bet rows read them.
 */
public abstract class SiteSettings {

    public final SharedPreferences prefs;

    protected SiteSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
