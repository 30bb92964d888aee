/*
 * Stand-in for the app's own backend server, which cannot be had: it serves the calls of
 * unnamed.Router, AccountApi, PromoApi and SearchApi on 127.0.0.1, doing the work on its own data.
 * stubs/backend/data.json is read at construction (users, plans, wallets, the config, the latest
 * app version, help pages) and kept in memory. Answers are the app's DTOs, written by a Gson with
 * the app's JsonName.NAMING; a refusal is a non-2xx code with a StatusDTO {message, code} body.
 * Purchases are paid from the user's balance, which only giveBalance, a test's own call, raises.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvonix.model.GamePair;
import com.solvonix.model.GamePairRequest;
import com.solvonix.model.GamePairStatus;
import com.solvonix.service.dto.ConfigDTO;
import com.solvonix.service.dto.GameDataZip;
import com.solvonix.service.dto.LoginDTO;
import com.solvonix.service.dto.ProfileDTO;
import com.solvonix.service.dto.StatusDTO;
import com.solvonix.service.dto.SubDTO;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import javax.imageio.ImageIO;

import unnamed.JsonName;

public final class BackendServer {

    /** The data file, relative to the project directory, where Maven runs the tests. */
    static final Path DATA = Path.of("stubs", "backend", "data.json");

    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(JsonName.NAMING).create();
    private final int port;
    /** data.json as read; config, latestVersion, wallets and pages are served from it. */
    private final JsonObject data;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Plan[] plans;
    private HttpServer server;

    /** One account; token and device hold its session, if it has one. */
    private static final class User {
        String username, password, email, firstName, lastName, registerDate, plan, until, token, device;
        double balance;
        int versionCode;
    }

    /** A subscription plan; its fields carry SubDTO's JSON names. */
    private static final class Plan {
        String id, name;
        int price, days;
    }

    /** A request refused with an HTTP code and the message for the user. */
    private static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Reads the data; port 0 takes a free port at start. */
    public BackendServer(int port) throws IOException {
        this.port = port;
        data = JsonParser.parseString(Files.readString(DATA)).getAsJsonObject();
        for (User user : gson.fromJson(data.get("users"), User[].class)) {
            users.put(user.username, user);
        }
        plans = gson.fromJson(data.get("plans"), Plan[].class);
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Not synchronized: HttpServer.stop waits for the handler thread, which may wait for this lock. */
    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server != null ? server.getAddress().getPort() : port;
    }

    /** The base URL for Retrofit, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The config's site1Url: where the site-1 stand-in listens. */
    public synchronized void setSite1Url(String url) {
        config().addProperty("site1Url", url);
    }

    /** The config's site2Url: the site-2 stand-in's WebSocket address. */
    public synchronized void setSite2Url(String url) {
        config().addProperty("site2Url", url);
    }

    public synchronized void setZipResponse(boolean zipResponse) {
        config().addProperty("zipResponse", zipResponse);
    }

    /** Test hook: the user gets amount more balance to buy plans with. */
    public synchronized void giveBalance(String username, double amount) {
        User user = users.get(username);
        if (user == null) {
            throw new IllegalArgumentException("No user " + username);
        }
        user.balance += amount;
    }

    /** Test hook: logins below code are told of an update, below minCode that it is forced. */
    public synchronized void setLatestVersion(int code, int minCode) {
        JsonObject version = data.getAsJsonObject("latestVersion");
        version.addProperty("code", code);
        version.addProperty("minCode", minCode);
    }

    private JsonObject config() {
        return data.getAsJsonObject("config");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", image(path));
                return;
            }
            JsonElement page = data.getAsJsonObject("pages").get(path);
            if (page != null) {
                send(exchange, 200, "text/html; charset=utf-8", page.getAsString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject body = method.equals("POST")
                    ? JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject()
                    : null;
            Object answer;
            switch (method + " " + path) {
                case "POST /api/login":
                    answer = login(body, "force=true".equals(exchange.getRequestURI().getQuery()));
                    break;
                case "POST /api/register":
                    answer = register(body);
                    break;
                case "GET /api/profile":
                    answer = profile(user(exchange));
                    break;
                case "GET /api/config":
                    user(exchange);
                    JsonObject config = config().deepCopy();
                    config.add("subs", gson.toJsonTree(plans));
                    answer = as(config, ConfigDTO.class);
                    break;
                case "GET /api/subs":
                    answer = as(plans, SubDTO[].class);
                    break;
                case "POST /api/subs/buy":
                    answer = buy(user(exchange), text(body, "subId"));
                    break;
                case "POST /api/games/pair":
                    answer = pair(user(exchange), body, false);
                    break;
                case "POST /api/games/pair-zip":
                    answer = pair(user(exchange), body, true);
                    break;
                default:
                    throw new Refusal(404, "No such call: " + method + " " + path);
            }
            sendJson(exchange, 200, answer);
        } catch (Refusal refusal) {
            sendJson(exchange, refusal.code, new StatusDTO(refusal.getMessage(), refusal.code));
        } catch (RuntimeException malformed) {
            sendJson(exchange, 400, new StatusDTO("Bad request: " + malformed.getMessage(), 400));
        }
    }

    private LoginDTO login(JsonObject body, boolean force) {
        User user = users.get(text(body, "username"));
        if (user == null || !user.password.equals(text(body, "password"))) {
            throw new Refusal(401, "Wrong username or password");
        }
        String device = text(body, "androidId");
        if (user.token != null && !device.equals(user.device) && !force) {
            throw new Refusal(409, "This account is in use on another device. Log in here and end the session there?");
        }
        user.token = UUID.randomUUID().toString();
        user.device = device;
        user.versionCode = body.has("versionCode") ? body.get("versionCode").getAsInt() : 0;
        JsonObject version = data.getAsJsonObject("latestVersion");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("token", user.token);
        answer.put("subscription", subscribed(user));
        answer.put("updateReady", user.versionCode < version.get("code").getAsInt());
        answer.put("forceUpdate", user.versionCode < version.get("minCode").getAsInt());
        answer.put("lastVersionUrl", version.get("url").getAsString());
        return as(answer, LoginDTO.class);
    }

    private StatusDTO register(JsonObject body) {
        User user = new User();
        user.username = text(body, "username");
        user.password = text(body, "password");
        user.email = text(body, "email");
        user.firstName = text(body, "firstName");
        user.lastName = text(body, "lastName");
        user.registerDate = LocalDate.now().toString();
        String invite = text(body, "inviteCode");
        if (user.username.isEmpty() || user.password.isEmpty()) {
            throw new Refusal(400, "Username and password are required");
        }
        if (!user.email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Refusal(400, "Invalid email address");
        }
        if (users.containsKey(user.username)) {
            throw new Refusal(409, "Username " + user.username + " is already taken");
        }
        if (!invite.isEmpty() && !users.containsKey(invite)) {
            throw new Refusal(400, "No user " + invite + " to invite you");
        }
        users.put(user.username, user);
        return new StatusDTO("Registered " + user.username, 200);
    }

    private ProfileDTO profile(User user) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("username", user.username);
        answer.put("email", user.email);
        answer.put("firstName", user.firstName);
        answer.put("lastName", user.lastName);
        answer.put("registerDate", user.registerDate);
        answer.put("subscription", subscribed(user) ? plan(user.plan).name + " until " + user.until : "None");
        answer.put("balance", user.balance);
        answer.put("hasSubs", subscribed(user));
        answer.put("wallets", data.get("wallets"));
        return as(answer, ProfileDTO.class);
    }

    private StatusDTO buy(User user, String planId) {
        Plan plan = plan(planId);
        if (plan == null) {
            throw new Refusal(404, "No plan " + planId);
        }
        if (user.balance < plan.price) {
            throw new Refusal(402, "Not enough balance: " + plan.name + " costs " + plan.price + ", your balance is " + user.balance);
        }
        user.balance -= plan.price;
        LocalDate from = subscribed(user) ? LocalDate.parse(user.until) : LocalDate.now();
        user.until = from.plusDays(plan.days).toString();
        user.plan = plan.id;
        return new StatusDTO(plan.name + " subscription active until " + user.until, 200);
    }

    /**
     * Pairs each site-1 game with the first unpaired site-2 game of the same teams and start time,
     * and answers the pairs as GamePair or, zipped, as Base64 of gzip of GamePairRequest JSON.
     */
    private Object pair(User user, JsonObject body, boolean zip) throws IOException {
        if (!subscribed(user)) {
            throw new Refusal(403, "You have no active subscription");
        }
        int sport = body.get("game_type").getAsInt();
        boolean known = false;
        for (JsonElement each : config().getAsJsonArray("sports")) {
            known |= each.getAsJsonObject().get("id").getAsInt() == sport;
        }
        if (!known) {
            throw new Refusal(400, "No sport " + sport);
        }
        Map<String, Queue<JsonElement>> site2 = new HashMap<>();
        for (JsonElement game : body.getAsJsonArray("site2")) {
            site2.computeIfAbsent(key(game), k -> new ArrayDeque<>()).add(game);
        }
        JsonArray pairs = new JsonArray();
        for (JsonElement game : body.getAsJsonArray("site1")) {
            JsonElement match = site2.getOrDefault(key(game), new ArrayDeque<>()).poll();
            if (match != null) {
                JsonObject pair = new JsonObject();
                pair.add("t1", game);
                pair.add("t2", match);
                pairs.add(pair);
            }
        }
        if (!zip) {
            GamePair[] answer = as(pairs, GamePair[].class);
            for (GamePair pair : answer) {
                pair.setStatus(GamePairStatus.READY);
            }
            return answer;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(gson.toJson(as(pairs, GamePairRequest[].class)).getBytes(StandardCharsets.UTF_8));
        }
        return new GameDataZip(Base64.getEncoder().encodeToString(bytes.toByteArray()));
    }

    /** The fields, keyed by JSON names, read into one of the app's DTOs, which drops any other key. */
    private <T> T as(Object fields, Class<T> type) {
        return gson.fromJson(gson.toJsonTree(fields), type);
    }

    private static String key(JsonElement game) {
        JsonObject fields = game.getAsJsonObject();
        return fields.get("teamId1").getAsLong() + "/" + fields.get("teamId2").getAsLong() + "/" + fields.get("ts").getAsLong();
    }

    private User user(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        for (User user : users.values()) {
            if (user.token != null && user.token.equals(token)) {
                return user;
            }
        }
        throw new Refusal(401, "Your session has ended, log in again");
    }

    private Plan plan(String id) {
        for (Plan plan : plans) {
            if (plan.id.equals(id)) {
                return plan;
            }
        }
        return null;
    }

    private static boolean subscribed(User user) {
        return user.until != null && !LocalDate.parse(user.until).isBefore(LocalDate.now());
    }

    /** The string field of a request body, "" when absent or null. */
    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A plain square whose colour comes from the path, for the config's image URLs. */
    private static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 48 * 48; i++) {
            image.setRGB(i % 48, i / 48, path.hashCode());
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }

    private void sendJson(HttpExchange exchange, int code, Object answer) throws IOException {
        String json = gson.toJson(answer).replace("{BACKEND}", "http://127.0.0.1:" + getPort());
        send(exchange, code, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the stand-in alone: [port, default 8580] [site1Url site2Url]. */
    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8580);
        if (args.length > 2) {
            backend.setSite1Url(args[1]);
            backend.setSite2Url(args[2]);
        }
        backend.start();
        System.out.println("Backend stand-in at " + backend.url());
    }
}
