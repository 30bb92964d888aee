/*
 * Base of the site selection store. It keeps the preferences, a JSON serializer, the account
 * settings used for defaults and the two in-memory site slots.
 */
package unnamed;

import android.content.SharedPreferences;

import com.solvonix.service.dto.SiteDTO;

/**
 * The two chosen sites: stored as JSON under "SITE_1_KEY" and "SITE_2_KEY", and kept in memory
 * once read or chosen.
 */
public class SiteStore {

    public final AccountSettings configRepository;
    public final SharedPreferences preferences;
    public final JsonSerializer serializer;
    /**
     * Null until read or chosen; SiteSelectionStore reads preferences again for as long as they
     * stay null.
     */
    public SiteDTO firstSite;
    public SiteDTO secondSite;

    public SiteStore(AccountSettings configRepository, SharedPreferences preferences, JsonSerializer serializer) {
        this.configRepository = configRepository;
        this.preferences = preferences;
        this.serializer = serializer;
    }
}
