/*
 * Stand-in for bookmaker site 1, which cannot be had: an HTTP server on 127.0.0.1 serving the game
 * list the app's unnamed.Site1Games asks for, from stubs/site1/data.json.
 * GET /api/games?site=ID&sport=ID&live=true|false answers {"Value": [game, ...]} with the games that
 * site offers of that sport and live state, in the app's Game JSON; an unknown site id is a 404.
 * GET /api/game?site=ID&id=GAME&live=true|false answers the odds the app's scan (unnamed.Site1Requests) asks for:
 * {"Value": {"I": GAME, "E": [{"G": group, "T": type, "C": price, "P": line}, ...], "SC": {...}}}, SC with the
 * score (S1, S2) of the game's data and, for a live game, the seconds played (TS: the data's, else those since
 * its ts); a game the site doesn't offer is a 404.
 */
package site1;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public final class Site1Server {
    private final JsonObject data;
    private final HttpServer server;

    public Site1Server(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(Path.of("stubs", "site1", "data.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/games", this::games);
        server.createContext("/api/game", this::odds);
    }

    public Site1Server start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        for (String part : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
            String[] pair = part.split("=", 2);
            query.put(pair[0], pair.length > 1 ? pair[1] : "");
        }
        return query;
    }

    /** A test's own call: a live game's feed moves on to this score after this many seconds played. */
    public synchronized void play(long gameId, int score1, int score2, long seconds) {
        for (JsonElement each : data.getAsJsonArray("games")) {
            JsonObject game = each.getAsJsonObject();
            if (game.get("game_id").getAsLong() == gameId) {
                JsonObject score = new JsonObject();
                score.addProperty("S1", score1);
                score.addProperty("S2", score2);
                score.addProperty("TS", seconds);
                game.add("SC", score);
            }
        }
    }

    private synchronized void odds(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        JsonElement site = JsonParser.parseString(String.valueOf(query.get("site")));
        JsonObject answer = new JsonObject();
        int code = 404;
        for (JsonElement each : data.getAsJsonArray("games")) {
            JsonObject game = each.getAsJsonObject();
            if (game.get("game_id").getAsString().equals(query.get("id")) && game.getAsJsonArray("sites").contains(site)) {
                JsonObject value = new JsonObject();
                value.add("I", game.get("game_id"));
                value.add("E", game.get("E"));
                JsonObject score = game.has("SC") ? game.getAsJsonObject("SC").deepCopy() : new JsonObject();
                if (game.get("live").getAsBoolean() && !score.has("TS")) {
                    score.addProperty("TS", (System.currentTimeMillis() / 1000 - game.get("ts").getAsLong()));
                }
                value.add("SC", score);
                answer.add("Value", value);
                code = 200;
            }
        }
        send(exchange, code, answer);
    }

    private synchronized void games(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        JsonObject answer = new JsonObject();
        int code = 404;
        JsonElement site = JsonParser.parseString(String.valueOf(query.get("site")));
        if (data.getAsJsonArray("sites").contains(site)) {
            JsonArray games = new JsonArray();
            for (JsonElement each : data.getAsJsonArray("games")) {
                JsonObject game = each.getAsJsonObject().deepCopy();
                if (game.remove("sites").getAsJsonArray().contains(site)
                        && game.remove("sport").getAsString().equals(query.get("sport"))
                        && game.remove("live").getAsString().equals(query.get("live"))) {
                    game.remove("E");
                    game.remove("SC");
                    games.add(game);
                }
            }
            answer.add("Value", games);
            code = 200;
        } else {
            answer.addProperty("Error", "No site " + query.get("site"));
        }
        send(exchange, code, answer);
    }

    private static void send(HttpExchange exchange, int code, JsonObject answer) throws IOException {
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
