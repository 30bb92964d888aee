/*
 * Downloads site 1's game list for one sport with a blocking GET and parses the answer with Gson.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solvonix.model.Game;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Site 1's game list for a sport: GET {site1Url}api/games?site=ID&sport=ID&live=true|false, answered
 * with {"Value": [game, ...]}, each game in the app's Game JSON.
 */
public final class Site1Games {
    /**
     * Site2Games opens its WebSocket on this client too, so both share one connection pool.
     */
    static final OkHttpClient CLIENT = new OkHttpClient();

    private Site1Games() {
    }

    public static ArrayList<Game> fetch(Gson gson, String site1Url, int siteId, int sportId, boolean isLive) throws IOException {
        // Adds a slash only when the base lacks one, so "X" and "X/" both give
        // "X/api/games?site=1&sport=2&live=true".
        String url = site1Url + (site1Url.endsWith("/") ? "" : "/") + "api/games?site=" + siteId + "&sport=" + sportId + "&live=" + isLive;
        // try-with-resources closes the response, including when the error is thrown.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Site 1 answered " + response.code());
            }
            JsonObject body = gson.fromJson(response.body().string(), JsonObject.class);
            // The array is copied into a new ArrayList because Arrays.asList is fixed-size.
            return new ArrayList<>(Arrays.asList(gson.fromJson(body.getAsJsonArray("Value"), Game[].class)));
        }
    }
}
