package unnamed;

import android.content.Context;
import com.google.gson.Gson;
import com.solvonix.service.dto.SiteDTO;

/**
 * The two chosen sites ("SITE_1_KEY", "SITE_2_KEY"), stored as JSON.
 */
public final class SiteSelectionStore {

    public final Context context;
    public final AccountSettings accountSettings;
    public final Gson gson;

    public SiteSelectionStore(Context context, AccountSettings accountSettings, Gson gson) {
        this.context = context;
        this.accountSettings = accountSettings;
        this.gson = gson;
    }

    /** Site 1 as chosen in the site selector, else the config's site1Default. */
    public SiteDTO getSite1() {
        SiteDTO site = read("SITE_1_KEY");
        return site != null ? site : accountSettings.getConfig().getSite1Default();
    }

    /** Site 2 as chosen in the site selector, else the config's site2Default. */
    public SiteDTO getSite2() {
        SiteDTO site = read("SITE_2_KEY");
        return site != null ? site : accountSettings.getConfig().getSite2Default();
    }

    private SiteDTO read(String key) {
        String json = context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE).getString(key, null);
        return json == null ? null : gson.fromJson(json, SiteDTO.class);
    }
}
