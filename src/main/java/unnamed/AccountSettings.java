package unnamed;

import android.content.Context;
import com.google.gson.Gson;

/**
 * The config from the server, kept for every screen that reads it.
 */
public final class AccountSettings {

    public final Context context;
    public final Gson gson;

    public AccountSettings(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }
}
