// Stand-in for the app's backend (the ApiInterface calls), for tests and local runs.
// It answers from its seed (seed.json) and its own in-memory state.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendStub {

    private static final String BASE = "/v1/api/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JsonObject state;
    private HttpServer server;

    public static JsonObject loadSeed(Path path) {
        try {
            return JsonParser.parseString(Files.readString(path, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static JsonObject defaultSeed() {
        return loadSeed(Path.of("stubs/backend/seed.json"));
    }

    public BackendStub(JsonObject seed) {
        state = seed.deepCopy();
        for (String key : new String[] {"users", "games", "banners", "market_rates", "bids", "wallet", "withdraw_methods"}) {
            if (!state.has(key)) state.add(key, new JsonArray());
        }
        if (!state.has("settings")) state.add("settings", new JsonObject());
    }

    public int start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext(BASE, this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public JsonObject state() {
        return state;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        JsonObject seed = args.length > 1 ? loadSeed(Path.of(args[1])) : defaultSeed();
        port = new BackendStub(seed).start(port);
        System.out.println("backend stand-in on http://127.0.0.1:" + port + BASE);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            String call = ex.getRequestURI().getPath().substring(BASE.length());
            String json = handle(call, p);
            int code = 200;
            if (json == null) {
                code = 404;
                json = GSON.toJson(reply("error", "Unknown call: " + call, null));
            }
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, body.length);
            ex.getResponseBody().write(body);
        } finally {
            ex.close();
        }
    }

    private static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Answers one call as JSON text, or null for an unknown call. */
    private synchronized String handle(String call, Map<String, String> p) {
        JsonObject out;
        try {
            out = switch (call) {
                case "signup" -> signup(p);
                case "login" -> login(p);
                case "profile" -> ok("Profile", list(List.of(view(user(p, true)))));
                case "settings" -> ok("Settings", state.get("settings"));
                case "game_list" -> ok("Game list", arr("games"));
                case "game_info" -> ok("Game result", need(find("games", "id", f(p, "game_id")), "Game not found").get("game_result"));
                case "banner_list" -> ok("Banners", arr("banners"));
                case "market_rates" -> ok("Market rates", arr("market_rates"));
                case "get_wallet_balance" -> ok("Wallet balance", user(p, true).get("balance"));
                case "add_bid" -> addBid(p);
                case "get_bid_history" -> ok("Bid history", list(newest(all("bids", user(p, false)), "createdon")));
                case "get_win_history" -> winHistory(p);
                case "add_wallet" -> addWallet(p);
                case "update_add_funds" -> updateAddFunds(p);
                case "wallet_history" -> walletHistory(p);
                case "add_withdraw_method" -> addWithdrawMethod(p);
                case "edit_withdraw_method" -> editWithdrawMethod(p);
                case "get_withdraw_method" -> getWithdrawMethod(p);
                case "add_withdraw_req" -> addWithdrawReq(p);
                case "cancel_withdraw" -> cancelWithdraw(p);
                default -> null;
            };
        } catch (IllegalArgumentException e) {
            out = reply("error", e.getMessage(), null);
        }
        return out == null ? null : GSON.toJson(out);
    }

    private JsonObject signup(Map<String, String> p) {
        if (f(p, "mobile").isEmpty() || f(p, "password").isEmpty()) throw err("Mobile and password are required");
        if (find("users", "mobile", f(p, "mobile")) != null) throw err("Mobile number already registered");
        JsonObject u = new JsonObject();
        u.addProperty("id", nextId("users"));
        u.addProperty("name", f(p, "name"));
        u.addProperty("mobile", f(p, "mobile"));
        u.addProperty("password", f(p, "password"));
        u.addProperty("status", "1");
        u.addProperty("wallet_enabled", "1");
        u.addProperty("balance", "0");
        u.addProperty("device_token", f(p, "device_token"));
        arr("users").add(u);
        return ok("Registered successfully", view(u));
    }

    private JsonObject login(Map<String, String> p) {
        JsonObject u = need(find("users", "mobile", f(p, "mobile"), "password", f(p, "password")), "Invalid mobile or password");
        // kept so that the backend can push to the device the user signed in on
        u.addProperty("device_token", f(p, "device_token"));
        return ok("Login successful", view(u));
    }

    private JsonObject addBid(Map<String, String> p) {
        JsonObject u = user(p, true);
        JsonObject g = need(find("games", "id", f(p, "game_id")), "Game not found");
        BigDecimal points = amount(f(p, "bid_points"));
        BigDecimal balance = new BigDecimal(s(u, "balance"));
        if (points.compareTo(balance) > 0) throw err("Insufficient balance");
        u.addProperty("balance", fmt(balance.subtract(points)));
        JsonObject b = new JsonObject();
        b.addProperty("id", nextId("bids"));
        b.addProperty("user_id", s(u, "id"));
        b.addProperty("game_id", s(g, "id"));
        b.addProperty("game_title", s(g, "title"));
        b.addProperty("market_name", f(p, "market_name"));
        b.addProperty("game_type", f(p, "game_type"));
        b.addProperty("bid_number", f(p, "bid_number"));
        b.addProperty("bid_points", fmt(points));
        b.addProperty("createdon", now());
        arr("bids").add(b);
        return ok("Bid placed successfully", null);
    }

    private JsonObject winHistory(Map<String, String> p) {
        List<JsonObject> wins = new ArrayList<>();
        for (JsonObject b : newest(all("bids", user(p, false)), "createdon")) {
            JsonObject g = find("games", "id", s(b, "game_id"));
            JsonObject rate = find("market_rates", "market_name", s(b, "market_name"));
            if (g == null || rate == null || !g.has("game_result")) continue;
            String won = winningNumber(g.getAsJsonObject("game_result"), s(b, "market_name"), s(b, "game_type"));
            if (won == null || !won.equals(s(b, "bid_number"))) continue;
            JsonObject w = new JsonObject();
            for (String k : new String[] {"id", "game_title", "market_name", "game_type", "bid_number", "bid_points"}) {
                w.addProperty(k, s(b, k));
            }
            BigDecimal win = new BigDecimal(s(b, "bid_points")).multiply(new BigDecimal(s(rate, "game_rate"))).divide(BigDecimal.TEN);
            w.addProperty("win_amount", fmt(win));
            w.addProperty("createdon", s(b, "createdon"));
            wins.add(w);
        }
        return ok("Win history", list(wins));
    }

    /** The number a bid must carry to win, or null while the needed side is still "NA". */
    private static String winningNumber(JsonObject r, String market, String gameType) {
        String openAnk = digit(r, "open"), closeAnk = digit(r, "close");
        String openPanna = digit(r, "open1") + digit(r, "open2") + digit(r, "open3");
        String closePanna = digit(r, "close1") + digit(r, "close2") + digit(r, "close3");
        boolean open = "Open".equalsIgnoreCase(gameType);
        String n = switch (market) {
            case "Single" -> open ? openAnk : closeAnk;
            case "Jodi" -> openAnk + closeAnk;
            case "Single Pana", "Double Pana", "Triple Pana" -> open ? openPanna : closePanna;
            case "Half Sangam" -> open ? openPanna + "-" + closeAnk : closePanna + "-" + openAnk;
            case "Full Sangam" -> openPanna + "-" + closePanna;
            default -> "NA";
        };
        return n.contains("NA") ? null : n;
    }

    private static String digit(JsonObject r, String key) {
        String v = s(r, key).trim();
        return v.isEmpty() ? "NA" : v;
    }

    private JsonObject addWallet(Map<String, String> p) {
        JsonObject u = user(p, true);
        JsonObject d = new JsonObject();
        d.addProperty("id", nextId("wallet"));
        d.addProperty("user_id", s(u, "id"));
        d.addProperty("amount", fmt(amount(f(p, "amount"))));
        d.addProperty("type", "deposit");
        d.addProperty("status", "pending");
        d.addProperty("method", f(p, "selectedPaymentMethod"));
        d.addProperty("description", f(p, "description"));
        d.addProperty("date", now());
        arr("wallet").add(d);
        JsonObject data = new JsonObject();
        data.addProperty("id", s(d, "id"));
        return ok("Deposit request added", data);
    }

    private JsonObject updateAddFunds(Map<String, String> p) {
        JsonObject u = user(p, true);
        JsonObject d = need(find("wallet", "id", f(p, "id"), "user_id", s(u, "id"), "type", "deposit"), "Deposit not found");
        d.addProperty("description", f(p, "description"));
        d.addProperty("method", f(p, "selectedPaymentMethod"));
        return ok("Payment details updated", null);
    }

    private JsonObject walletHistory(Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : newest(all("wallet", user(p, false)), "date")) {
            JsonObject row = new JsonObject();
            for (String k : new String[] {"id", "amount", "type", "status", "date"}) row.addProperty(k, s(w, k));
            rows.add(row);
        }
        return ok("Wallet history", list(rows));
    }

    private JsonObject addWithdrawMethod(Map<String, String> p) {
        JsonObject u = user(p, true);
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId("withdraw_methods"));
        m.addProperty("user_id", s(u, "id"));
        m.addProperty("withdraw_method", f(p, "withdraw_method"));
        m.addProperty("withdraw_number", f(p, "withdraw_number"));
        arr("withdraw_methods").add(m);
        return ok("Withdraw method added", null);
    }

    private JsonObject editWithdrawMethod(Map<String, String> p) {
        JsonObject u = user(p, true);
        JsonObject m = need(find("withdraw_methods", "id", f(p, "id"), "user_id", s(u, "id")), "Withdraw method not found");
        m.addProperty("withdraw_method", f(p, "withdraw_method"));
        m.addProperty("withdraw_number", f(p, "withdraw_number"));
        return ok("Withdraw method updated", null);
    }

    private JsonObject getWithdrawMethod(Map<String, String> p) {
        List<JsonObject> methods = all("withdraw_methods", user(p, true));
        if (methods.isEmpty()) throw err("No withdraw method found");
        return ok("Withdraw methods", list(methods));
    }

    private JsonObject addWithdrawReq(Map<String, String> p) {
        JsonObject u = user(p, true);
        BigDecimal amount = amount(f(p, "amount"));
        String min = s(state.getAsJsonObject("settings"), "min_withdraw");
        if (!min.isEmpty() && amount.compareTo(new BigDecimal(min)) < 0) throw err("Minimum withdrawal is " + min);
        BigDecimal balance = new BigDecimal(s(u, "balance"));
        if (amount.compareTo(balance) > 0) throw err("Insufficient balance");
        u.addProperty("balance", fmt(balance.subtract(amount)));
        JsonObject w = new JsonObject();
        w.addProperty("id", nextId("wallet"));
        w.addProperty("user_id", s(u, "id"));
        w.addProperty("amount", fmt(amount));
        w.addProperty("type", "withdraw");
        w.addProperty("status", "pending");
        w.addProperty("withdraw_method", f(p, "withdraw_method"));
        w.addProperty("withdraw_number", f(p, "withdraw_number"));
        w.addProperty("date", now());
        arr("wallet").add(w);
        return ok("Withdraw request added", null);
    }

    private JsonObject cancelWithdraw(Map<String, String> p) {
        JsonObject u = user(p, true);
        JsonObject w = need(find("wallet", "id", f(p, "id"), "user_id", s(u, "id"), "type", "withdraw"), "Withdraw request not found");
        if (!"pending".equals(s(w, "status"))) throw err("Withdraw request is not pending");
        w.addProperty("status", "cancelled");
        u.addProperty("balance", fmt(new BigDecimal(s(u, "balance")).add(new BigDecimal(s(w, "amount")))));
        return ok("Withdraw request cancelled", null);
    }

    // helpers

    /** The user named by user_id (and mobile when withMobile), or an error. */
    private JsonObject user(Map<String, String> p, boolean withMobile) {
        JsonObject u = withMobile
                ? find("users", "id", f(p, "user_id"), "mobile", f(p, "mobile"))
                : find("users", "id", f(p, "user_id"));
        return need(u, "User not found");
    }

    private static JsonObject view(JsonObject u) {
        JsonObject v = new JsonObject();
        v.addProperty("id", s(u, "id"));
        v.addProperty("user_id", s(u, "id"));
        for (String k : new String[] {"name", "mobile", "status", "wallet_enabled"}) v.addProperty(k, s(u, k));
        return v;
    }

    private JsonArray arr(String name) {
        return state.getAsJsonArray(name);
    }

    /** First object of the array whose fields equal the given key/value pairs, or null. */
    private JsonObject find(String array, String... kv) {
        for (JsonElement e : arr(array)) {
            JsonObject o = e.getAsJsonObject();
            boolean match = true;
            for (int i = 0; i < kv.length; i += 2) match &= s(o, kv[i]).equals(kv[i + 1]);
            if (match) return o;
        }
        return null;
    }

    private List<JsonObject> all(String array, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(array)) {
            if (s(e.getAsJsonObject(), "user_id").equals(s(user, "id"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static List<JsonObject> newest(List<JsonObject> rows, String timeKey) {
        rows.sort(Comparator.comparingLong((JsonObject o) -> number(s(o, timeKey)))
                .thenComparingLong(o -> number(s(o, "id"))).reversed());
        return rows;
    }

    private String nextId(String array) {
        long max = 0;
        for (JsonElement e : arr(array)) max = Math.max(max, number(s(e.getAsJsonObject(), "id")));
        return String.valueOf(max + 1);
    }

    private static long number(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static BigDecimal amount(String s) {
        try {
            BigDecimal a = new BigDecimal(s.trim());
            if (a.signum() > 0) return a;
        } catch (NumberFormatException ignored) {
        }
        throw err("Invalid amount");
    }

    private static String fmt(BigDecimal d) {
        return d.stripTrailingZeros().toPlainString();
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String f(Map<String, String> p, String key) {
        return p.getOrDefault(key, "");
    }

    private static JsonArray list(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static JsonObject need(JsonObject o, String msg) {
        if (o == null) throw err(msg);
        return o;
    }

    private static IllegalArgumentException err(String msg) {
        return new IllegalArgumentException(msg);
    }

    private static JsonObject ok(String msg, JsonElement data) {
        return reply("success", msg, data);
    }

    private static JsonObject reply(String type, String msg, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("msg", msg);
        r.add("data", data);
        return r;
    }
}
