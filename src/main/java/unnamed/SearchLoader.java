/*
 * Runs one game search per call on a new background thread: it fetches site 1's games, then site
 * 2's, then asks the backend to pair them, plain or zipped depending on the config. Every result
 * and every error is posted to the main looper, so both handlers always run on the main thread.
 * Config, site ids and token are read on the calling thread before the thread starts, so a later
 * change does not affect a search that is already running.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.solvonix.model.Game;
import com.solvonix.model.LightGameRequest;
import com.solvonix.service.dto.ConfigDTO;
import com.solvonix.service.dto.GameRequestData;
import com.solvonix.service.dto.GameRequestZip;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

/**
 * Loads both sites' games for a sport and has the server pair them.
 */
public final class SearchLoader extends PairingRepository {

    public final SearchApi searchApi;
    public final SiteSelectionStore siteSelectionStore;
    public final Gson gson;
    public final BetCache betCache;
    public final AccountSettings accountSettings;
    public final NetworkClient networkClient;

    public SearchLoader(SearchApi searchApi, SiteSelectionStore siteSelectionStore, Gson gson, BetCache betCache, AccountSettings accountSettings, NetworkClient networkClient) {
        this.searchApi = searchApi;
        this.siteSelectionStore = siteSelectionStore;
        this.gson = gson;
        this.betCache = betCache;
        this.accountSettings = accountSettings;
        this.networkClient = networkClient;
        // jsonMapper is inherited from PairingRepository and is built on the same Gson that is
        // used for site 1's games.
        this.jsonMapper = new JsonMapper(gson);
    }

    /** A bookmaker site (1 or 2) that did not give its games. */
    public static final class SiteDown extends IOException {
        /**
         * The site that failed, 1 or 2, as set in loadGames.
         */
        public final int site;

        public SiteDown(int site, Throwable cause) {
            // The message reads as Site 2: followed by the cause's message; a cause with no
            // message gives Site 2: null.
            super("Site " + site + ": " + cause.getMessage(), cause);
            this.site = site;
        }
    }

    /**
     * Fetches the sport's games of the chosen site 1 and site 2, has the server pair them (zipped
     * when the config says zipResponse) and hands the pairs to onOk, or the failure to onError, on
     * the main thread.
     */
    public void loadGames(boolean isLive, SportType sport, ValueHandler onOk, ValueHandler onError) {
        ConfigDTO config = accountSettings.getConfig();
        int site1 = siteSelectionStore.getSite1().getId();
        int site2 = siteSelectionStore.getSite2().getId();
        // A missing token is sent as an empty string rather than failing early; any refusal comes
        // back later as an IOException from body.
        String token = betCache.prefs.getString("TOKEN", "");
        Handler main = new Handler(Looper.getMainLooper());
        // Wraps onOk so that the zipped path and the plain path both deliver their pairs through
        // the main handler.
        ValueHandler paired = pairs -> main.post(() -> onOk.handle(pairs));
        new Thread(() -> {
            try {
                ArrayList<Game> first;
                ArrayList<Game> second;
                // Each site fetch is wrapped so that any failure becomes a SiteDown naming the
                // site; when site 1 fails, site 2 is never fetched.
                try {
                    first = Site1Games.fetch(gson, config.getSite1Url(), site1, sport.id, isLive);
                } catch (Exception e) {
                    throw new SiteDown(1, e);
                }
                try {
                    second = Site2Games.fetch(config.getSite2Url(), site2, sport.id, isLive);
                } catch (Exception e) {
                    throw new SiteDown(2, e);
                }
                if (config.isZipResponse()) {
                    // The zipped request sends only the id, both team ids and the start time of
                    // each game, not the full games.
                    GameRequestZip request = new GameRequestZip(light(first), light(second), sport.id, isLive);
                    String answer = jsonMapper.toJson(body(searchApi.pairGamesZip(token, request).execute()));
                    // The zipped answer is turned back into a JSON string and handed, with both
                    // full game lists and the paired callback, to SiteResponseHandler.
                    new SiteResponseHandler(this, first, second, paired, 0).handle(answer);
                } else {
                    paired.handle(body(searchApi.pairGames(token, new GameRequestData(first, second, sport.id, isLive)).execute()));
                }
            } catch (Exception e) {
                // Any Exception, including SiteDown and non-2xx answers, goes to onError on the
                // main thread; an Error is not caught here.
                main.post(() -> onError.handle(e));
            }
        }).start();
    }

    private static ArrayList<LightGameRequest> light(ArrayList<Game> games) {
        ArrayList<LightGameRequest> list = new ArrayList<>();
        for (Game game : games) {
            list.add(new LightGameRequest(game.getGameId(), game.getTeamId1(), game.getTeamId2(), game.getStartTs()));
        }
        return list;
    }

    private static <T> T body(Response<T> response) throws IOException {
        // A non-2xx answer becomes an IOException carrying the code, for example Server answered
        // 403; the StatusDTO message in the error body is not read.
        if (!response.isSuccessful()) {
            throw new IOException("Server answered " + response.code());
        }
        // A 2xx answer with an empty body returns null.
        return response.body();
    }
}
