/*
 * Shared test helpers. They start and stop the local servers and fetch a token by logging in at
 * the backend over HTTP. They also reach and seed the app's SharedPreferences file, check a
 * TextView's font through its Robolectric shadow, and poll the main looper until a condition
 * holds. start keeps retrying while a port is still bound, and the caller must stop the instance
 * it returns.
 */
package com.solvonix;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.BindException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import site1.Site1Server;
import site2.Site2Server;
import unnamed.BetCache;

/** Test helper: the stand-ins on the app's ports, a session at the backend one, the app's prefs and a bounded wait. */
public final class StandIns {
    public BackendServer backend;
    public Site1Server site1;
    public Site2Server site2;

    /** Starts the backend on 8580 and, with sites, site 1 on 8581 and site 2 on 8582; another run may hold a port a while. */
    public static StandIns start(boolean sites) throws Exception {
        StandIns up = new StandIns();
        // Retries every 500 ms for up to 300000 ms, five minutes, while a port is taken; after
        // that the BindException is rethrown.
        for (long end = System.currentTimeMillis() + 300_000; ; Thread.sleep(500)) {
            try {
                BackendServer server = new BackendServer(8580);
                server.start();
                // A server is assigned only after it started, so stop() skips any server that
                // never bound its port.
                up.backend = server;
                if (sites) {
                    up.site1 = new Site1Server(8581).start();
                    up.site2 = new Site2Server(8582).start();
                }
                return up;
            } catch (BindException taken) {
                // Stops whatever did start, so a partial start, such as the backend up with a
                // site's port taken, leaves nothing bound before the next try.
                up.stop();
                if (System.currentTimeMillis() > end) {
                    throw taken;
                }
            }
        }
    }

    public void stop() throws IOException {
        if (backend != null) {
            backend.stop();
        }
        if (site1 != null) {
            site1.stop();
        }
        if (site2 != null) {
            site2.stop();
        }
        // The fields are cleared so that a second stop() does nothing.
        backend = null;
        site1 = null;
        site2 = null;
    }

    /** Logs in at the backend as a device would (taking a session in use over), for the token. */
    public String token(String user, String password, String device) throws IOException {
        String login = "{\"username\":\"" + user + "\",\"password\":\"" + password + "\",\"androidId\":\"" + device + "\"}";
        // force=true takes over a session already in use; try-with-resources closes the response.
        try (Response answer = new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "api/login?force=true")
                .post(RequestBody.create(login, MediaType.get("application/json"))).build()).execute()) {
            // The token is read from the token field of the JSON answer.
            return JsonParser.parseString(answer.body().string()).getAsJsonObject().get("token").getAsString();
        }
    }

    public static SharedPreferences prefs() {
        // Uses the same file name as BetCache, so the tests read and write exactly the prefs the
        // app does.
        return RuntimeEnvironment.getApplication().getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE);
    }

    /** The session a login leaves in the prefs; commit() it. */
    public static SharedPreferences.Editor session(String user, String token) {
        // Returns the editor uncommitted, so callers can add more keys before committing, as
        // HomeTest does with PASSWORD.
        return prefs().edit().putString("USER_ID", user).putString("TOKEN", token);
    }

    /** Whether the view draws in the bundled font (Robolectric's typeface keeps the asset it came from). */
    public static boolean inBundledFont(TextView view) {
        // Compares the family name that Robolectric recorded when the typeface was loaded from the
        // app's assets.
        return "fonts/IRANSansMobile_Light.ttf".equals(Shadows.shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
    }

    /**
     * Up to tries times: sleeps step ms, then runs the main looper (with moveClock its clock moved on by step ms as well),
     * until the condition holds. Tells whether it holds.
     */
    public static boolean idleUntil(BooleanSupplier condition, int tries, long step, boolean moveClock) throws InterruptedException {
        // The condition is checked before each try, so one that already holds returns at once
        // without sleeping; with 200 tries of 50 ms the wait lasts at most ten seconds.
        for (int i = 0; i < tries && !condition.getAsBoolean(); i++) {
            // The sleep gives background threads, such as HTTP calls, real time to answer before
            // the main looper runs what they posted.
            Thread.sleep(step);
            if (moveClock) {
                ShadowLooper.idleMainLooper(step, TimeUnit.MILLISECONDS);
            } else {
                ShadowLooper.idleMainLooper();
            }
        }
        // Checked once more after the last try, so a condition met by the final idle still counts.
        return condition.getAsBoolean();
    }
}
