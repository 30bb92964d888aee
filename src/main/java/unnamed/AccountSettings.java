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

    /** The config last stored ("CONFIG", JSON). */
    public ConfigDTO config;

    @Override
    public ConfigDTO getConfig() {
        if (config == null) {
            String json = context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE).getString("CONFIG", null);
            config = json == null ? null : gson.fromJson(json, ConfigDTO.class);
        }
        return config;
    }
}
