/*
 * Keeps the server config both in memory and in the SharedPreferences file named by BetCache.FILE.
 * setConfig updates the field and writes the JSON with apply(), which commits to disk
 * asynchronously. getConfig returns the field, first rebuilding it from the stored JSON while it
 * is still null. So after a process restart the first read restores it from disk.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.solvonix.service.dto.ConfigDTO;

/**
 * The config from the server, kept for every screen that reads it: stored as JSON under "CONFIG"
 * in the app's preferences, so it outlives the process.
 */
public final class AccountSettings implements ConfigRepository {

    public final Context context;
    public final Gson gson;
    public final SharedPreferences prefs;
    /**
     * Declared volatile so that a config set on one thread is visible to readers on other threads.
     */
    private volatile ConfigDTO config;

    public AccountSettings(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
        this.prefs = context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE);
    }

    /** The config last loaded from the server, or null before the first load. */
    @Override
    public ConfigDTO getConfig() {
        String json = prefs.getString("CONFIG", null);
        // The stored JSON is parsed only while the field is empty, so later reads return the same
        // object.
        if (config == null && json != null) {
            config = gson.fromJson(json, ConfigDTO.class);
        }
        return config;
    }

    public void setConfig(ConfigDTO config) {
        this.config = config;
        prefs.edit().putString("CONFIG", gson.toJson(config)).apply();
    }
}
