/*
 * Stand-in for bookmaker site 2, which cannot be had: a WebSocket server (okhttp's MockWebServer)
 * on 127.0.0.1 answering the app's unnamed.Site2Games from stubs/site2/data.json.
 * {"command":"request_session","params":{"site_id":ID},"rid":R} opens a session for a known site id
 * ({"rid":R,"code":0,"data":{"sid":...}}, else code 1). In a session,
 * {"command":"get","params":{"where":{"sport":{"id":ID},"game":{"is_live":0|1}}},"rid":R} answers
 * {"rid":R,"code":0,"data":{"sport":[sport with its regions, competitions and the games of that live state]}}.
 * {"command":"get","params":{...,"where":{"game":{"id":ID}}},"rid":R}, the app's scan (unnamed.Site2ConnectionPool), answers
 * {"rid":R,"code":0,"data":{"sport":[that game's sport, region and competition with only that game and its markets]}}.
 */
package site2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class Site2Server {
    private final JsonObject data;
    private final MockWebServer server = new MockWebServer();
    private final int port;

    public Site2Server(int port) throws IOException {
        this.port = port;
        data = JsonParser.parseString(Files.readString(Path.of("stubs", "site2", "data.json"))).getAsJsonObject();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new Session());
            }
        });
    }

    public Site2Server start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** One client connection: its session, once opened, and the answers to its requests. */
    private final class Session extends WebSocketListener {
        private String sid;

        @Override
        public void onMessage(WebSocket socket, String text) {
            JsonObject message = JsonParser.parseString(text).getAsJsonObject();
            JsonObject params = message.getAsJsonObject("params");
            JsonObject answer = new JsonObject();
            answer.add("rid", message.get("rid"));
            answer.addProperty("code", 1);
            String command = message.get("command").getAsString();
            if (command.equals("request_session") && data.getAsJsonArray("sites").contains(params.get("site_id"))) {
                sid = UUID.randomUUID().toString();
                JsonObject session = new JsonObject();
                session.addProperty("sid", sid);
                answer.add("data", session);
                answer.addProperty("code", 0);
            } else if (command.equals("get") && sid != null) {
                answer.add("data", games(params.getAsJsonObject("where")));
                answer.addProperty("code", 0);
            } else {
                answer.addProperty("msg", sid == null ? "No session" : "Cannot " + command);
            }
            socket.send(answer.toString());
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
        }
    }

    /** The sport asked for, with only the games of the live state asked for; or the one game asked for. */
    private JsonObject games(JsonObject where) {
        JsonArray sports = new JsonArray();
        if (where.getAsJsonObject("game").has("id")) {
            return game(where.getAsJsonObject("game").get("id"));
        }
        int live = where.getAsJsonObject("game").get("is_live").getAsInt();
        for (JsonElement each : data.getAsJsonArray("sport")) {
            JsonObject sport = each.getAsJsonObject().deepCopy();
            if (!sport.get("id").equals(where.getAsJsonObject("sport").get("id"))) {
                continue;
            }
            for (JsonElement region : sport.getAsJsonArray("region")) {
                for (JsonElement competition : region.getAsJsonObject().getAsJsonArray("competition")) {
                    JsonArray games = competition.getAsJsonObject().getAsJsonArray("game");
                    for (int i = games.size() - 1; i >= 0; i--) {
                        if (games.get(i).getAsJsonObject().get("is_live").getAsInt() != live) {
                            games.remove(i);
                        }
                    }
                }
            }
            sports.add(sport);
        }
        JsonObject answer = new JsonObject();
        answer.add("sport", sports);
        return answer;
    }

    /** The game with that id, within its sport, region and competition; no sport when none has it. */
    private JsonObject game(JsonElement id) {
        JsonArray sports = new JsonArray();
        for (JsonElement sport : data.getAsJsonArray("sport")) {
            for (JsonElement region : sport.getAsJsonObject().getAsJsonArray("region")) {
                for (JsonElement competition : region.getAsJsonObject().getAsJsonArray("competition")) {
                    for (JsonElement game : competition.getAsJsonObject().getAsJsonArray("game")) {
                        if (game.getAsJsonObject().get("id").equals(id)) {
                            JsonObject oneCompetition = competition.getAsJsonObject().deepCopy();
                            oneCompetition.add("game", new JsonArray());
                            oneCompetition.getAsJsonArray("game").add(game.deepCopy());
                            JsonObject oneRegion = region.getAsJsonObject().deepCopy();
                            oneRegion.add("competition", new JsonArray());
                            oneRegion.getAsJsonArray("competition").add(oneCompetition);
                            JsonObject oneSport = sport.getAsJsonObject().deepCopy();
                            oneSport.add("region", new JsonArray());
                            oneSport.getAsJsonArray("region").add(oneRegion);
                            sports.add(oneSport);
                        }
                    }
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("sport", sports);
        return answer;
    }
}
