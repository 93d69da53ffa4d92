package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Part of the stand-in backend (see {@link StandInServer}), part P18: the websocket gateway that the app's
 * WebSocketManager connects to, where its URL points (wss, the app-center host, port 8585; the key is
 * stubs/server/gateway.p12, self-signed, which the app does not check). It sends "init" with a new client id on
 * connect (the app binds it to its session by Ajax/gatewayBind), and "notify" of the matching message type to the
 * bound sessions of the same system, but not the one that made the change, when a sales order, pre-order, stock-in,
 * client payment, other receivable, other income or client to audit is added, edited or deleted, as the message
 * settings (Ajax/updateAppToConfig: push_notify_* on, *_role_id holding the user's role) allow.
 */
final class Gateway extends WebSocketServer {

    /** The port the app's URL names. */
    static final int PORT = 8585;
    /** Controller -> message types of a new, edited and deleted record, and the settings of each (null: none). */
    private static final Map<String, String[]> TYPES = new ConcurrentHashMap<>();

    static {
        TYPES.put("SaleOrder", new String[]{"new_sales", "update_sales", "delete_sales"});
        TYPES.put("AppSaleOrder", new String[]{"new_order", "update_order", "delete_order"});
        TYPES.put("Instock", new String[]{"new_storage", "update_storage", "delete_storage"});
        TYPES.put("ClientFunds", new String[]{null, "update_client_funds", "delete_client_funds"});
        TYPES.put("ClientOtherArrearages", new String[]{null, "update_client_other_arrearages", "delete_client_other_arrearages"});
        TYPES.put("OtherRevenue", new String[]{null, null, "delete_other_revenue"});
        TYPES.put("WaitAuditClient", new String[]{"pending_client", null, null});
    }

    private final Map<String, WebSocket> clients = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private Gateway(InetAddress host) {
        super(new InetSocketAddress(host, PORT));
        setReuseAddr(true);
    }

    /** Starts the gateway with TLS on port 8585 of the host; when the port is taken it says so and stays off. */
    static Gateway open(InetAddress host) {
        Gateway gateway = new Gateway(host);
        try (InputStream in = Files.newInputStream(Paths.get("stubs/server/gateway.p12"))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, "standin".toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, "standin".toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            gateway.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(tls));
            gateway.start();
        } catch (Exception e) {
            System.out.println("stand-in gateway off: " + e);
        }
        return gateway;
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String id = new BigInteger(64, random).toString(16);
        conn.setAttachment(id);
        clients.put(id, conn);
        conn.send("{\"type\":\"init\",\"client_id\":\"" + id + "\"}");
        System.out.println("stand-in gateway: client " + id + " connected");
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        if (conn.getAttachment() != null) clients.remove((String) conn.getAttachment());
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
    }

    @Override
    public void onError(WebSocket conn, Exception e) {
        if (conn == null) System.out.println("stand-in gateway off: " + e);
    }

    @Override
    public void onStart() {
    }

    /** Sends a frame to the socket of a session; false when it has none open. */
    boolean send(Accounts.Session s, String frame) {
        WebSocket conn = s.socketClient == null ? null : clients.get(s.socketClient);
        if (conn == null || !conn.isOpen()) return false;
        conn.send(frame);
        return true;
    }

    /**
     * Runs an app-center action and, when it added, edited or deleted a record of a watched controller, sends the
     * notices of it (an edit and a delete tell the record as it was before).
     */
    JsonElement watch(Req r, Accounts.Session s, Iterable<Accounts.Session> all, BiFunction<Req, Accounts.Session, JsonElement> action) {
        String[] types = TYPES.get(r.controller);
        int kind = "insert".equals(r.action) ? 0 : "update".equals(r.action) ? 1 : "delete".equals(r.action) ? 2 : -1;
        String table = AppCenter.table(r.controller);
        JsonObject before = kind > 0 && types != null ? s.sys.db.get(table, r.id()) : null;
        JsonElement reply = action.apply(r, s);
        if (kind < 0 || types == null || types[kind] == null || !reply.isJsonObject()
                || Records.num(reply.getAsJsonObject(), "status").intValue() != 1) {
            return reply;
        }
        JsonObject row = kind == 0 ? s.sys.db.get(table, Records.num(reply.getAsJsonObject(), "id").longValue()) : before;
        if (row == null) return reply;
        AppCenter.derive(row = row.deepCopy());
        JsonObject data = AppCenter.decorate(row, s.sys.db);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        data.addProperty("sys_id", Records.str(s.sys.info, "sys_id"));
        data.addProperty("create_time", now);
        data.addProperty("update_time", now);
        data.addProperty("edit_real_name", Records.str(s.user, "real_name"));
        data.addProperty("order_date_format", Records.str(row, "order_date"));
        if (Records.str(data, "comp_name").isEmpty()) data.addProperty("comp_name", Records.str(data, "client_name"));
        data.addProperty("dml_money", Records.str(row, "money"));
        data.addProperty("dml_sum_quantity", Records.str(row, "sum_quantity"));
        data.addProperty("dml_total_product", String.valueOf(Records.arr(row, "detail").size()));
        data.addProperty("dd_app_sale_order_type", "App");
        data.addProperty("dd_command_source", "TopBuy");
        data.remove("detail");
        JsonObject notice = new JsonObject();
        notice.addProperty("type", "notify");
        notice.addProperty("notify_type", types[kind]);
        JsonObject langs = new JsonObject();
        langs.add("zh", data);
        langs.add("eur", data);
        notice.add("data", langs);
        String setting = setting(r.controller, kind);
        for (Accounts.Session other : all) {
            if (other != s && other.sys == s.sys && allowed(s.sys.config, setting, other) && send(other, notice.toString())) {
                System.out.println("stand-in gateway: " + types[kind] + " to client " + other.socketClient);
            }
        }
        return reply;
    }

    /**
     * Sends the frames that follow an account or document action (done, with the sessions live before it):
     * Ajax/updateAppToConfig of the message settings: "reload_group" to each bound session of the system, which
     * regroups (unbinds and binds again); Command insert/update/delete (the customer codes changed): "refresh",
     * addressed to each other login of the system by its user and session, which reloads the codes and restarts
     * its push; User/closeSystem: "force_exit" from "close_sys" to the other logins of the system;
     * App/resetPasswd (own password changed) and Public/resetPasswd (reset by a texted code): "force_exit" from
     * "modify_psd" to the user's other logins; AppSaleOrder/edit (a pre-order opened): "clear" with the order's
     * id to the other logins of the system, which mark its notice read (its data, a text and not the notices'
     * map, makes the app read it as a clear frame).
     */
    void tell(Req r, java.util.List<Accounts.Session> live, JsonElement reply) {
        if (!reply.isJsonObject() || Records.num(reply.getAsJsonObject(), "status").intValue() != 1) return;
        String sid = r.path.get("session_id");
        Accounts.Session actor = null;
        for (Accounts.Session x : live) if (x.id.equals(sid)) actor = x;
        String path = r.controller + "/" + r.action;
        for (Accounts.Session to : live) {
            boolean sameSys = actor != null && to.sys == actor.sys;
            JsonObject frame = new JsonObject();
            if (path.equals("Ajax/updateAppToConfig") && sameSys && r.form.toString().contains("push_notify_")) {
                frame.addProperty("type", "reload_group");
                frame.addProperty("client_id", to.socketClient);
            } else if (r.controller.equals("Command") && r.action.matches("insert|update|delete") && sameSys && to != actor) {
                frame.addProperty("type", "refresh");
                JsonObject rs = new JsonObject();
                rs.addProperty("user_id", Records.str(to.user, "user_id"));
                rs.addProperty("session_id", to.id);
                frame.add("rs", rs);
            } else if (path.equals("User/closeSystem") && sameSys && to != actor) {
                frame.addProperty("type", "force_exit");
                frame.addProperty("notify_from", "close_sys");
            } else if ((path.equals("App/resetPasswd") && actor != null && to.user == actor.user && to != actor)
                    || (path.equals("Public/resetPasswd") && (r.param("user_name").equals(Records.str(to.user, "user_name"))
                    || r.param("user_name").equals(Records.str(to.user, "mobile"))))) {
                frame.addProperty("type", "force_exit");
                frame.addProperty("notify_from", "modify_psd");
            } else if (path.equals("AppSaleOrder/edit") && sameSys && to != actor) {
                frame.addProperty("type", "clear");
                frame.addProperty("id", String.valueOf(r.id()));
                frame.addProperty("data", String.valueOf(r.id()));
            } else {
                continue;
            }
            if (send(to, frame.toString())) System.out.println("stand-in gateway: " + frame.get("type").getAsString() + " to client " + to.socketClient);
        }
    }

    /** The name of the message setting that governs a change (push_notify_&lt;name&gt;, &lt;name&gt;_role_id). */
    private static String setting(String controller, int kind) {
        if (kind == 1) return "update_docs";
        if (kind == 2) return "delete_docs";
        switch (controller) {
            case "SaleOrder": return "sale_order";
            case "AppSaleOrder": return "app_sale_order";
            case "Instock": return "instock";
            default: return "wait_audit_client";
        }
    }

    /** Whether the settings let the session's user get that message: switched on, and the user's role chosen. */
    private static boolean allowed(JsonObject config, String setting, Accounts.Session to) {
        String on = Records.str(config, "push_notify_" + setting);
        String roles = Records.str(config, ("app_sale_order".equals(setting) ? "appsale_order" : setting) + "_role_id");
        String role = Records.str(to.user, "role_id").isEmpty() ? "1" : Records.str(to.user, "role_id");
        return "1".equals(on) && (roles.isEmpty() || ("," + roles + ",").contains("," + role + ","));
    }
}
