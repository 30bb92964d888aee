package unnamed;

import android.content.Context;
import com.google.gson.Gson;
import com.solvonix.service.dto.ConfigDTO;

/**
 * The config from the server, kept for every screen that reads it.
 */
public final class AccountSettings implements ConfigRepository {

    public final Context context;
    public final Gson gson;

    public AccountSettings(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    /** The stored config (JSON under "CONFIG"), or null before the first one arrived. */
    @Override
    public ConfigDTO getConfig() {
        String json = context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE).getString("CONFIG", null);
        return json == null ? null : gson.fromJson(json, ConfigDTO.class);
    }
}
