package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the app's backend, which cannot be had here: the user center ("api_seller.php":
 * login, trial sign-up, password reset, districts, industries, version) and the app center
 * ("api.php": every Controller/action the app calls, the data sync and the dashboards). It keeps
 * what the seed file and the app give it in memory and answers from that; nothing is canned.
 *
 * <p>Use (JDK and Gson only, so tests and the host start it in-process):
 * <pre>
 *   StandInServer server = StandInServer.start(0, Paths.get("stubs/server/seed.json")); // 0 = free port
 *   AppUrl.setUserCenterUrl(server.url() + "/api_seller.php");
 *   ... // the login reply's data.visit_server_url is server.url(); the app appends "/api.php"
 *   server.stop();
 * </pre>
 * The seed (stubs/server/seed.json) gives the systems, their users (the first: "demo" /
 * "demo123"), the config and purview sent as fixed_config, the language rows and a few records.
 *
 * <p>Protocol: a loopback address of its own (127.x.y.z) only, every reply is HTTP 200 with JSON. App-center calls must carry a
 * session_id path segment from a login of this server, else the reply is status 999. Generic per
 * controller (see {@link AppCenter}): index, view, edit, add, insert, update, delete
 * (/restore/1), also as prefixed actions such as retrieveInsert. Special: Public/*, account
 * settings ({@link Accounts}), AppSyncData/*, AutoComplete/*, App/getInfoByBarcode,
 * setFinishDetailState ({@link AppCenter}), home and analysis figures ({@link Dashboards}).
 * Files: GET /sync/*.zip is the (empty) first-sync archive, GET /Runtime/Uploads/... serves
 * pictures uploaded through AppSyncData/uploadAttachment.
 */
public final class StandInServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] EMPTY_ZIP = {'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private final HttpServer http;
    private final String url;
    private final Accounts accounts;
    private final AppCenter appCenter;
    private final Dashboards dashboards;
    private final InetAddress host;
    private Gateway gateway;
    /** The parts' own computed endpoints (one class a feature part), asked in turn before the generic app center. */
    private final java.util.List<Part> parts = new java.util.ArrayList<>();
    private long requestId;

    private StandInServer(int port, JsonObject seed) throws IOException {
        // an address of its own in 127.0.0.0/8, so that servers of tests run side by side each have the gateway port
        java.util.Random pick = new java.util.Random();
        host = InetAddress.getByAddress(new byte[]{127, (byte) (1 + pick.nextInt(254)), (byte) pick.nextInt(256),
                (byte) (1 + pick.nextInt(254))});
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        url = "http://" + host.getHostAddress() + ":" + http.getAddress().getPort();
        accounts = new Accounts(seed, url);
        appCenter = new AppCenter(seed);
        dashboards = new Dashboards();
        // each part adds its own: parts.add(new SomePart());
        parts.add(new Production());
        parts.add(new Sales());
        parts.add(new Clients());
        parts.add(new Products());
        parts.add(new SettingsPart());
        parts.add(new PreOrders());
        parts.add(new Materials());
        parts.add(new Money());
        parts.add(new Factories());
        parts.add(new Patterns());
        parts.add(new Messages());
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on a loopback address of its own and the given port (0 picks a free one), seeded from a file. */
    public static StandInServer start(int port, Path seedFile) throws IOException {
        try (InputStream in = Files.newInputStream(seedFile)) {
            return start(port, in);
        }
    }

    /** Starts a server on a loopback address of its own and the given port (0 picks a free one), seeded from JSON. */
    public static StandInServer start(int port, InputStream seed) throws IOException {
        JsonObject json = JsonParser.parseReader(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        return new StandInServer(port, json);
    }

    /** Returns the base URL, e.g. "http://127.31.4.159:41234" (the app adds "/api.php"). */
    public String url() {
        return url;
    }

    /**
     * Starts the websocket gateway where the app's URL points (port 8585 of this server's own address); tests that
     * don't need it leave it off.
     */
    public synchronized void startGateway() {
        if (gateway == null) gateway = Gateway.open(host);
    }

    /** Returns the port the server listens on. */
    public int port() {
        return http.getAddress().getPort();
    }

    /** Stops the server at once. */
    public void stop() {
        http.stop(0);
        try {
            if (gateway != null) gateway.stop(1000);
        } catch (Exception e) {
            // a gateway that did not start has nothing to stop
        }
    }

    /**
     * Returns a copy of the rows of a table of the system that a session works in (empty for an
     * unknown session), so a caller can see what the server holds.
     */
    public synchronized com.google.gson.JsonArray records(String sessionId, String table) {
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        Accounts.Session s = accounts.session(sessionId);
        if (s != null) for (JsonObject row : s.sys.db.rows(table)) out.add(row.deepCopy());
        return out;
    }

    /** Returns a copy of the config block of the system that a session works in (empty for an unknown session). */
    public synchronized JsonObject config(String sessionId) {
        Accounts.Session s = accounts.session(sessionId);
        return s == null ? new JsonObject() : s.sys.config.deepCopy();
    }

    /** Returns the websocket client id that a session bound (Ajax/gatewayBind), or null. */
    public synchronized String socketClient(String sessionId) {
        Accounts.Session s = accounts.session(sessionId);
        return s == null ? null : s.socketClient;
    }

    /** Returns how many times a session bound or unbound its websocket client (Ajax/gatewayBind). */
    public synchronized int socketBinds(String sessionId) {
        Accounts.Session s = accounts.session(sessionId);
        return s == null ? 0 : s.binds;
    }

    /** Returns the last verification code "texted" to a phone number by getMobileVerify, or null. */
    public synchronized String sentCode(String mobile) {
        return accounts.sentCode(mobile);
    }

    /** Publishes an app version (fixed_config.version), e.g. a newer one than the app's. */
    public synchronized void publishVersion(String number, String forced, String downloadLink) {
        accounts.publishVersion(number, forced, downloadLink);
    }

    /** Returns the visit_area a session's login was made with ("cn" for China), or null for no session. */
    public synchronized String loginArea(String sessionId) {
        Accounts.Session s = accounts.session(sessionId);
        return s == null ? null : s.visitArea;
    }

    /** Builds a success reply from key/value pairs. */
    static JsonObject ok(Object... keyValues) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("info", "");
        for (int i = 0; i + 1 < keyValues.length; i += 2) o.add((String) keyValues[i], toJson(keyValues[i + 1]));
        return o;
    }

    /** Builds a failure reply (status 0) with a message the app shows. */
    static JsonObject fail(String info) {
        JsonObject o = ok("info", info);
        o.addProperty("status", 0);
        return o;
    }

    private static JsonElement toJson(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    // The default executor runs every exchange on one thread, so the stores need no locking.
    private void handle(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        int code = 200;
        try {
            String path = ex.getRequestURI().getRawPath();
            byte[] body = readAll(ex.getRequestBody());
            int php = path.indexOf(".php");
            if (path.startsWith("/sync/") && path.endsWith(".zip")) {
                out = EMPTY_ZIP;
                type = "application/zip";
            } else if (path.startsWith("/Runtime/Uploads/")) {
                out = appCenter.file(java.net.URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), "UTF-8"));
                type = "image/jpeg";
                if (out == null) {
                    out = new byte[0];
                    code = 404;
                }
            } else if (php < 0) {
                out = GSON.toJson(fail("Unknown path " + path)).getBytes(StandardCharsets.UTF_8);
            } else {
                String center = path.substring(0, php);
                String route = path.length() > php + 5 ? path.substring(php + 5) : "";
                Req r = new Req(route, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body);
                JsonElement reply = route(center.endsWith("api_seller"), r);
                if (reply.isJsonObject()) reply.getAsJsonObject().addProperty("request_id", ++requestId);
                out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            out = GSON.toJson(fail("Stand-in server error: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Sends a request to the user center or to the app center, then tells the gateway what it did. */
    private synchronized JsonElement route(boolean userCenter, Req r) {
        java.util.List<Accounts.Session> live = new java.util.ArrayList<>();
        accounts.sessions().forEach(live::add);
        JsonElement reply = center(userCenter, r);
        if (gateway != null) gateway.tell(r, live, reply);
        return reply;
    }

    /** Sends a request to the user center or to the app center, which needs a live session. */
    private JsonElement center(boolean userCenter, Req r) {
        if ("Public".equals(r.controller)) return accounts.publicAction(r);
        if (userCenter) return fail("Unknown action " + r.controller + "/" + r.action);
        Accounts.Session s = accounts.session(r.path.get("session_id"));
        if (s == null) {
            JsonObject o = fail("Your account login timed out or you logged in elsewhere");
            o.addProperty("status", 999);
            return o;
        }
        JsonElement reply = accounts.userAction(r, s);
        if (reply == null) reply = dashboards.handle(r, s);
        for (Part p : parts) if (reply == null) reply = p.handle(r, s);
        if (reply == null) reply = gateway != null ? gateway.watch(r, s, accounts.sessions(), appCenter::handle) : appCenter.handle(r, s);
        if (reply.isJsonObject()) accounts.attachFixedConfig(reply.getAsJsonObject(), r, s);
        return reply;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toByteArray();
    }
}
