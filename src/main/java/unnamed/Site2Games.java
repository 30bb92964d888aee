/*
 * Fetches site 2's game list for one sport through a short WebSocket exchange and flattens the
 * nested answer into Game objects. fetch opens the socket on Site1Games' client and blocks on a
 * CompletableFuture. The listener callbacks run on OkHttp's socket thread. They send the session
 * request on open and the games query once the session answer arrives. They then complete the
 * future with the parsed list or the first error, and the socket is closed when fetch returns.
 */
package unnamed;

import com.solvonix.model.Game;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Site 2's game list for a sport over its WebSocket. The session opens with
 * {"command":"request_session","params":{"site_id":ID},"rid":"session"}, answered
 * {"rid":"session","code":0,"data":{"sid":...}} (a non-zero code refuses it); then
 * {"command":"get","params":{"source":"betting","what":{...},"where":{"sport":{"id":ID},"game":{"is_live":0|1}}},"rid":"games"}
 * is answered {"rid":"games","code":0,"data":{"sport":[{"id","name","region":[{"name","competition":
 * [{"id","name","game":[{"id","team1_id","team2_id","team1_name","team2_name","start_ts","is_live"}]}]}]}]}}.
 */
public final class Site2Games extends WebSocketListener {
    private final int siteId;
    private final int sportId;
    private final boolean isLive;
    /**
     * A CompletableFuture completes only once, so a failure or close after the list is delivered
     * leaves the result unchanged.
     */
    private final CompletableFuture<ArrayList<Game>> games = new CompletableFuture<>();

    private Site2Games(int siteId, int sportId, boolean isLive) {
        this.siteId = siteId;
        this.sportId = sportId;
        this.isLive = isLive;
    }

    public static ArrayList<Game> fetch(String site2Url, int siteId, int sportId, boolean isLive) throws Exception {
        Site2Games session = new Site2Games(siteId, sportId, isLive);
        WebSocket socket = Site1Games.CLIENT.newWebSocket(new Request.Builder().url(site2Url).build(), session);
        try {
            // Waits at most 20 seconds. A timeout throws TimeoutException; a refusal or parse
            // error arrives wrapped in ExecutionException.
            return session.games.get(20, TimeUnit.SECONDS);
        } finally {
            // Runs on success, error and timeout alike; 1000 is the normal-closure code.
            socket.close(1000, null);
        }
    }

    @Override
    public void onOpen(WebSocket socket, Response response) {
        socket.send("{\"command\":\"request_session\",\"params\":{\"site_id\":" + siteId + "},\"rid\":\"session\"}");
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        try {
            JSONObject message = new JSONObject(text);
            // A message without code counts as 0. Any non-zero code, for either rid, fails the
            // fetch.
            if (message.optInt("code", 0) != 0) {
                throw new IOException("Site 2 refused " + message.optString("rid") + ": " + message.optString("msg"));
            }
            // Only the "session" and "games" rids are acted on; other messages have no effect.
            if ("session".equals(message.optString("rid"))) {
                // is_live goes out as 1 or 0, and the what part asks for exactly the fields parse
                // reads.
                socket.send("{\"command\":\"get\",\"params\":{\"source\":\"betting\",\"what\":{\"sport\":[\"id\",\"name\"],"
                        + "\"region\":[\"name\"],\"competition\":[\"id\",\"name\"],\"game\":[\"id\",\"team1_id\",\"team2_id\","
                        + "\"team1_name\",\"team2_name\",\"start_ts\",\"is_live\"]},\"where\":{\"sport\":{\"id\":" + sportId
                        + "},\"game\":{\"is_live\":" + (isLive ? 1 : 0) + "}}},\"rid\":\"games\"}");
            } else if ("games".equals(message.optString("rid"))) {
                games.complete(parse(message.getJSONObject("data")));
            }
        } catch (Exception e) {
            // Catches JSON errors from the message and from parse, so a malformed answer fails the
            // future instead of leaving fetch to time out.
            games.completeExceptionally(e);
        }
    }

    @Override
    public void onFailure(WebSocket socket, Throwable failure, Response response) {
        games.completeExceptionally(failure);
    }

    /**
     * Walks sport, region, competition and game, copying each level's name (and the competition
     * id) into every game below it. One sport with two regions, each with one competition of three
     * games, gives six Games. Any missing array or field throws and drops the whole list.
     */
    private static ArrayList<Game> parse(JSONObject data) throws Exception {
        ArrayList<Game> list = new ArrayList<>();
        JSONArray sports = data.getJSONArray("sport");
        for (int s = 0; s < sports.length(); s++) {
            JSONObject sport = sports.getJSONObject(s);
            JSONArray regions = sport.getJSONArray("region");
            for (int r = 0; r < regions.length(); r++) {
                JSONObject region = regions.getJSONObject(r);
                JSONArray competitions = region.getJSONArray("competition");
                for (int c = 0; c < competitions.length(); c++) {
                    JSONObject competition = competitions.getJSONObject(c);
                    JSONArray games = competition.getJSONArray("game");
                    for (int g = 0; g < games.length(); g++) {
                        JSONObject game = games.getJSONObject(g);
                        list.add(new Game(game.getInt("id"), sport.getString("name"), game.getString("team1_name"), game.getString("team2_name"),
                                game.getLong("team1_id"), game.getLong("team2_id"), region.getString("name"), competition.getString("name"),
                                competition.getInt("id"), game.getLong("start_ts"), null, null, 2, null));
                    }
                }
            }
        }
        return list;
    }
}
