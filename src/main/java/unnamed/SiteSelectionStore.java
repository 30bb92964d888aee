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
        String json = context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE).getString("SITE_1_KEY", null);
        return json != null ? gson.fromJson(json, SiteDTO.class) : accountSettings.getConfig().getSite1Default();
    }

    /** Site 2 as chosen in the site selector, else the config's site2Default. */
    public SiteDTO getSite2() {
        String json = context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE).getString("SITE_2_KEY", null);
        return json != null ? gson.fromJson(json, SiteDTO.class) : accountSettings.getConfig().getSite2Default();
    }
}
