/*
 * Reads the two chosen sites lazily from preferences and caches them in SiteStore's fields. While
 * nothing is stored it falls back to the config defaults. The getSelected and getFirst/getSecond
 * variants return the same values as getSite1 and getSite2.
 */
package unnamed;

import android.content.Context;
import com.google.gson.Gson;
import com.solvonix.service.dto.SiteDTO;

/**
 * The two chosen sites ("SITE_1_KEY", "SITE_2_KEY"), stored as JSON.
 */
public final class SiteSelectionStore extends SiteStore {

    public final Context context;
    public final Gson gson;

    public SiteSelectionStore(Context context, AccountSettings accountSettings, Gson gson) {
        super(accountSettings, context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE), new JsonSerializer(gson));
        this.context = context;
        this.gson = gson;
    }

    /** Site 1 as chosen in the site selector, else the config's site1Default. */
    public SiteDTO getSite1() {
        // Reads only while the cache is empty, so once a stored site is found, preferences are not
        // read again. With nothing stored, each call reads again and returns the default without
        // caching it.
        if (firstSite == null) {
            firstSite = read("SITE_1_KEY");
        }
        return firstSite != null ? firstSite : configRepository.getConfig().getSite1Default();
    }

    /** Site 2 as chosen in the site selector, else the config's site2Default. */
    public SiteDTO getSite2() {
        if (secondSite == null) {
            secondSite = read("SITE_2_KEY");
        }
        return secondSite != null ? secondSite : configRepository.getConfig().getSite2Default();
    }

    public SiteDTO getSelectedSite1() {
        return getSite1();
    }

    public SiteDTO getSelectedSite2() {
        return getSite2();
    }

    public SiteDTO getFirstSite() {
        return getSite1();
    }

    public SiteDTO getSecondSite() {
        return getSite2();
    }

    private SiteDTO read(String key) {
        String json = preferences.getString(key, null);
        // Decoded with Gson directly; a missing key gives null.
        return json == null ? null : gson.fromJson(json, SiteDTO.class);
    }
}
