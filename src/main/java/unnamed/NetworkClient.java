/*
 * Gathers device facts into a login request; the shared preferences file is opened once, in the
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.solvonix.service.dto.LoginRequest;

/**
 * The device facts that the server's calls carry.
 */
public final class NetworkClient {

    public final Context context;
    public final SharedPreferences prefs;

    public NetworkClient(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE);
    }

    /** A login request with this device's facts; the server tells devices apart by androidId. */
    public LoginRequest loginRequest(String username, String password) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        Configuration configuration = context.getResources().getConfiguration();
        // The arguments go in this order: the credentials, the SIM state as its numeric constant,
        // the SDK level, the first listed ABI, the screen density in dpi, the Android ID, and then
        // the form factor. A smallest width of 600dp or more reports "tablet", so 411dp gives
        // "phone".
        return new LoginRequest(username, password, String.valueOf(telephony.getSimState()),
                String.valueOf(Build.VERSION.SDK_INT), Build.SUPPORTED_ABIS[0],
                String.valueOf(context.getResources().getDisplayMetrics().densityDpi),
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID),
                configuration.smallestScreenWidthDp >= 600 ? "tablet" : "phone");
    }
}
