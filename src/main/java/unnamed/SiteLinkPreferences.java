/*
 * Backs SiteLinkSettings with the private BetCache.FILE preferences, shared with
 * SiteSelectionStore.
 */
package unnamed;

import android.content.Context;

/**
 * The stored site links.
 */
public final class SiteLinkPreferences extends SiteLinkSettings {

    public SiteLinkPreferences(Context context) {
        super(context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE));
    }
}
