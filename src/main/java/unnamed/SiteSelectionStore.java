package unnamed;

import android.content.Context;
import com.google.gson.Gson;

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
}
