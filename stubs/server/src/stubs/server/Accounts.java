package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in backend (see {@link StandInServer}): the user center. Holds the systems
 * (tenants, each with its own {@link Records} and config), their users and the login sessions,
 * answers the Public/* actions (checkLogin, logout, getMobileVerify, resetPasswd, applySystem,
 * district, getIndustryList, getAppVersionInfo), the account actions of the app center
 * (App/resetPasswd, User/closeSystem, Ajax/setUserLang, setUserHabits, setAppShortcutMenu,
 * updateAppToConfig, saveAloneConfig, gatewayBind) and builds the fixed_config blocks
 * (config, purview, constant, format_money, login_user, version) with their cache keys.
 */
final class Accounts {

    /** One tenant: its description, its config block and its records. */
    static final class Sys {
        JsonObject info;
        JsonObject config;
        Records db = new Records();
        boolean closed;
    }

    /** One login: the user, the system, the push token sent with it and the bound socket client. */
    static final class Session {
        String id;
        JsonObject user;
        Sys sys;
        String gtToken;
        String socketClient;
        /** How many times the session bound or unbound its socket client (Ajax/gatewayBind). */
        int binds;
        /** The district the login came in through: "cn" for China (visit_area), else empty. */
        String visitArea;
    }

    private static final String[] BLOCKS = {"config", "purview", "constant", "format_money", "login_user", "version"};

    private final JsonObject seed;
    private final String baseUrl;
    private final Map<String, Sys> systems = new LinkedHashMap<>();
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String[]> verifyCodes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Accounts(JsonObject seed, String baseUrl) {
        this.seed = seed;
        this.baseUrl = baseUrl;
        boolean first = true;
        for (JsonElement s : Records.arr(seed, "systems")) {
            Sys sys = newSystem(s.getAsJsonObject().deepCopy());
            if (first && seed.has("tables")) load(sys.db, seed.getAsJsonObject("tables"));
            first = false;
        }
        for (JsonElement u : Records.arr(seed, "users")) addUser(u.getAsJsonObject().deepCopy());
    }

    /**
     * Returns the last verification code sent (as a text message would be) to this phone number,
     * or null; the reply of getMobileVerify does not carry it.
     */
    String sentCode(String mobile) {
        String code = null;
        for (String[] issued : verifyCodes.values()) if (issued[0].equals(mobile)) code = issued[1];
        return code;
    }

    /** Publishes a new app version: the version block of fixed_config (and its key) changes. */
    void publishVersion(String number, String forced, String link) {
        JsonObject v = seed.getAsJsonObject("version");
        v.addProperty("version_number", number);
        v.addProperty("forced_update", forced);
        v.addProperty("download_link", link);
    }

    /** Returns the session with this id, or null when it is unknown or ended. */
    Session session(String id) {
        return id == null ? null : sessions.get(id);
    }

    /** Answers a Public/* action of the user center (also reachable under api.php). */
    JsonObject publicAction(Req r) {
        switch (r.action) {
            case "checkLogin": return checkLogin(r);
            case "logout": return logout(r);
            case "getMobileVerify": return mobileVerify(r);
            case "resetPasswd": return resetPassword(r);
            case "applySystem": return applySystem(r);
            case "district": return StandInServer.ok("list", seed.get("districts").deepCopy());
            case "getIndustryList": return StandInServer.ok("list", seed.get("industries").deepCopy());
            case "getAppVersionInfo":
                return StandInServer.ok("version", seed.get("version").deepCopy(), "version_key", key(seed.get("version")));
            default: return StandInServer.fail("Unknown action Public/" + r.action);
        }
    }

    /** Returns the live sessions (logins). */
    Iterable<Session> sessions() {
        return sessions.values();
    }

    /** Answers the account actions of the app center; null when the action is not one of them. */
    JsonObject userAction(Req r, Session s) {
        String path = r.controller + "/" + r.action;
        switch (path) {
            case "App/resetPasswd": {
                if (!Records.str(s.user, "password").equals(r.param("password"))) return StandInServer.fail("The old password is wrong");
                String bad = checkNewPassword(r);
                if (bad != null) return StandInServer.fail(bad);
                s.user.addProperty("password", r.param("user_password"));
                return StandInServer.ok("info", "Password changed");
            }
            case "User/closeSystem":
                s.sys.closed = true;
                sessions.values().removeIf(x -> x.sys == s.sys);
                return StandInServer.ok("info", "The system has been closed");
            case "Ajax/setUserLang": {
                String lang = r.path.get(Records.str(s.sys.config, "var_language").isEmpty() ? "l" : Records.str(s.sys.config, "var_language"));
                if (lang == null || lang.isEmpty()) return StandInServer.fail("No language given");
                s.user.addProperty("lang_set", lang);
                return StandInServer.ok();
            }
            case "Ajax/setUserHabits": {
                JsonObject habits = s.user.has("user_habits") ? s.user.getAsJsonObject("user_habits") : new JsonObject();
                JsonObject sent = r.form.has("habits") && r.form.get("habits").isJsonObject() ? r.form.getAsJsonObject("habits") : r.form;
                for (String k : sent.keySet()) if (k.endsWith("_keyboard_type")) habits.add(k, sent.get(k));
                s.user.add("user_habits", habits);
                return StandInServer.ok();
            }
            case "Ajax/setAppShortcutMenu": {
                JsonArray menu = Records.arr(r.form, "shortcut_menu");
                s.user.add("usual_menu", menu.deepCopy());
                return StandInServer.ok("info", "Saved");
            }
            case "Ajax/saveAloneConfig":
                // one block's columns (type clothInstockShowColumn, key rolls,quantity,...) go into that block
                if (!r.param("type").isEmpty() && !r.param("key").isEmpty()) {
                    String block = r.param("type").toLowerCase();
                    if (!(s.sys.config.get(block) instanceof JsonObject)) s.sys.config.add(block, new JsonObject());
                    for (String k : r.param("key").split(",")) s.sys.config.getAsJsonObject(block).addProperty(k, r.param(k));
                    return StandInServer.ok("info", "Saved");
                }
                // falls through: other settings are config keys of their own
            case "Ajax/updateAppToConfig":
                for (String k : r.form.keySet()) if (!k.equals("api_token")) s.sys.config.add(k, r.form.get(k).deepCopy());
                // the message settings come as app_config[...]: they are config keys of their own (app_config stays for the print settings)
                if (s.sys.config.get("app_config") instanceof JsonObject) {
                    for (Map.Entry<String, JsonElement> e : s.sys.config.get("app_config").getAsJsonObject().entrySet()) s.sys.config.add(e.getKey(), e.getValue().deepCopy());
                }
                return StandInServer.ok("info", "Saved");
            case "Ajax/gatewayBind":
                if (r.param("client_id").isEmpty()) return StandInServer.fail("No client_id given");
                s.socketClient = "1".equals(r.param("unbind")) ? null : r.param("client_id");
                s.binds++;
                return StandInServer.ok();
            default:
                return null;
        }
    }

    /**
     * Adds to an app-center reply the fixed_config blocks whose cache key differs from the one the
     * app sent in the path (config always goes along when anything does, as the app reads it).
     */
    void attachFixedConfig(JsonObject reply, Req r, Session s) {
        JsonObject all = fixedConfig(s);
        JsonObject changed = new JsonObject();
        for (String b : BLOCKS) {
            if (!all.get(b + "_key").getAsString().equals(r.path.get(b + "_key"))) {
                changed.add(b, all.get(b));
                changed.add(b + "_key", all.get(b + "_key"));
            }
        }
        if (changed.size() == 0) return;
        changed.add("config", all.get("config"));
        changed.add("config_key", all.get("config_key"));
        reply.add("fixed_config", changed);
    }

    // ---------------------------------------------------------------- Public actions

    private JsonObject checkLogin(Req r) {
        JsonObject user = findUser(r.param("user_name"));
        if (user == null || !Records.str(user, "password").equals(r.param("password"))) {
            return StandInServer.fail("Wrong user name or password");
        }
        Sys sys = systems.get(Records.str(user, "sys_id"));
        if (sys == null || sys.closed) return StandInServer.fail("This system has been closed");
        Session s = new Session();
        s.id = new BigInteger(128, random).toString(16);
        s.user = user;
        s.sys = sys;
        s.gtToken = r.param("gt_token");
        s.visitArea = r.param("visit_area");
        sessions.put(s.id, s);
        // the login is made in the language chosen on the login screen ("l" path segment)
        String lang = r.path.get("l");
        if (lang != null && !lang.isEmpty()) user.addProperty("lang_set", lang);
        JsonObject loginUser = loginUser(s);
        user.addProperty("app_login_count", Records.num(user, "app_login_count").intValue() + 1);
        JsonObject data = new JsonObject();
        data.addProperty("visit_server_url", baseUrl);
        data.add("login_user", loginUser);
        data.add("fixed_config", fixedConfig(s));
        return StandInServer.ok("info", "Login successful", "data", data);
    }

    private JsonObject logout(Req r) {
        String token = r.param("gt_token");
        String sid = r.path.get("session_id");
        sessions.values().removeIf(x -> x.id.equals(sid) || (!token.isEmpty() && token.equals(x.gtToken)));
        return StandInServer.ok("info", "Logged out");
    }

    private JsonObject mobileVerify(Req r) {
        String mobile = r.param("mobile");
        String type = r.param("type");
        if (mobile.isEmpty()) return StandInServer.fail("Please enter the phone number");
        boolean known = findUser(mobile) != null;
        if ("resetPassword".equals(type) && !known) return StandInServer.fail("No account uses this phone number");
        if ("applySystem".equals(type) && known) return StandInServer.fail("This phone number already has an account");
        int code = 100000 + random.nextInt(900000);
        String token = new BigInteger(64, random).toString(16);
        verifyCodes.put(token, new String[]{mobile, String.valueOf(code), type});
        // stands in for the text message; the reply carries only the token (see sentCode)
        System.out.println("stand-in SMS to " + mobile + ": verification code " + code);
        JsonObject data = new JsonObject();
        data.addProperty("register_tocken", token);
        return StandInServer.ok("info", "The verification code has been sent", "data", data);
    }

    private JsonObject resetPassword(Req r) {
        String name = r.param("user_name");
        if (!codeMatches(r, name, "resetPassword")) return StandInServer.fail("The verification code is wrong");
        String bad = checkNewPassword(r);
        if (bad != null) return StandInServer.fail(bad);
        JsonObject user = findUser(name);
        if (user == null) return StandInServer.fail("No account uses this phone number");
        user.addProperty("password", r.param("user_password"));
        verifyCodes.remove(r.param("register_tocken"));
        return StandInServer.ok("info", "The password has been reset");
    }

    /**
     * Opens a trial system named after the company and creates its first user: the phone number
     * is the user name and the verification code the initial password (the reply says so).
     */
    private JsonObject applySystem(Req r) {
        String phone = r.param("phone");
        if (r.param("basic_name").isEmpty() || r.param("contact").isEmpty()) return StandInServer.fail("Company name and contact are required");
        if (!codeMatches(r, phone, "applySystem")) return StandInServer.fail("The verification code is wrong");
        if (findUser(phone) != null) return StandInServer.fail("This phone number already has an account");
        int sysId = 1;
        for (String id : systems.keySet()) sysId = Math.max(sysId, Integer.parseInt(id) + 1);
        JsonObject info = new JsonObject();
        info.addProperty("sys_id", String.valueOf(sysId));
        info.addProperty("sys_name", r.param("basic_name"));
        info.addProperty("sys_code", "TRIAL" + sysId);
        info.addProperty("industry_id", r.param("industry_id").isEmpty() ? "1" : r.param("industry_id"));
        info.addProperty("city", r.param("city"));
        info.addProperty("phone", phone);
        info.addProperty("expire_time", java.time.LocalDate.now().plusDays(30).toString());
        Sys sys = newSystem(info);
        JsonObject basic = new JsonObject();
        basic.addProperty("basic_name", r.param("basic_name"));
        basic.addProperty("is_default", 1);
        basic.addProperty("to_hide", 1);
        sys.db.insert("basic", basic, null);
        JsonObject user = new JsonObject();
        int userId = 1;
        for (JsonObject u : users) userId = Math.max(userId, Records.num(u, "user_id").intValue() + 1);
        user.addProperty("user_id", String.valueOf(userId));
        user.addProperty("user_name", phone);
        user.addProperty("mobile", phone);
        user.addProperty("password", r.param("verify"));
        user.addProperty("real_name", r.param("contact"));
        user.addProperty("wechat", r.param("wechat"));
        user.addProperty("sys_id", String.valueOf(sysId));
        addUser(user);
        verifyCodes.remove(r.param("register_tocken"));
        return StandInServer.ok("id", userId, "info", "Trial system created: log in as " + phone + " with the verification code as password");
    }

    // ---------------------------------------------------------------- helpers

    private Sys newSystem(JsonObject info) {
        Sys sys = new Sys();
        sys.info = info;
        sys.config = seed.getAsJsonObject("config").deepCopy();
        if (seed.has("common")) load(sys.db, seed.getAsJsonObject("common"));
        systems.put(Records.str(info, "sys_id"), sys);
        return sys;
    }

    /** Copies seed rows into a system's tables; "@today-N" dates become real dates, totals are worked out. */
    private static void load(Records db, JsonObject tables) {
        for (String t : tables.keySet()) {
            for (JsonElement e : tables.getAsJsonArray(t)) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                resolveDates(row);
                AppCenter.derive(row);
                db.insert(t, row, null);
            }
        }
    }

    private static void resolveDates(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) resolveDates(x);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String k : new ArrayList<>(o.keySet())) {
            String v = o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : null;
            if (v != null && v.startsWith("@today")) {
                int days = v.length() > 6 ? Integer.parseInt(v.substring(6)) : 0;
                o.addProperty(k, java.time.LocalDate.now().plusDays(days).toString());
            } else {
                resolveDates(o.get(k));
            }
        }
    }

    /** Registers a user and writes its row (without the password) into its system's user table. */
    private void addUser(JsonObject user) {
        users.add(user);
        Sys sys = systems.get(Records.str(user, "sys_id"));
        if (sys == null) return;
        JsonObject row = new JsonObject();
        row.addProperty("id", Records.str(user, "user_id"));
        for (String k : new String[]{"user_name", "real_name", "lang_set"}) row.addProperty(k, Records.str(user, k));
        row.addProperty("to_hide", "1");
        sys.db.insert("user", row, null);
    }

    private JsonObject findUser(String name) {
        if (name == null || name.isEmpty()) return null;
        for (JsonObject u : users) {
            if (name.equals(Records.str(u, "user_name")) || name.equals(Records.str(u, "mobile"))) return u;
        }
        return null;
    }

    private boolean codeMatches(Req r, String mobile, String type) {
        String[] issued = verifyCodes.get(r.param("register_tocken"));
        return issued != null && issued[0].equals(mobile) && issued[1].equals(r.param("verify")) && issued[2].equals(type);
    }

    private static String checkNewPassword(Req r) {
        String p = r.param("user_password");
        if (p.length() < 6) return "The new password must have at least 6 characters";
        if (!p.equals(r.param("user_password_confirm"))) return "The passwords you entered do not match";
        return null;
    }

    /** Builds the login_user object of the login reply (the fields of the app's LoginUser). */
    private JsonObject loginUser(Session s) {
        JsonObject u = s.user;
        JsonObject sys = s.sys.info;
        JsonObject o = new JsonObject();
        o.addProperty("user_id", Records.str(u, "user_id"));
        o.addProperty("user_name", Records.str(u, "user_name"));
        o.addProperty("real_name", Records.str(u, "real_name"));
        o.addProperty("sys_id", Records.str(sys, "sys_id"));
        o.addProperty("sys_name", Records.str(sys, "sys_name"));
        o.addProperty("sys_code", Records.str(sys, "sys_code"));
        o.addProperty("sys_path", Records.str(sys, "sys_id") + "/");
        o.addProperty("sys_share_url", baseUrl + "/share/" + Records.str(sys, "sys_code"));
        o.addProperty("session_id", s.id);
        o.addProperty("var_session_id", "session_id");
        o.addProperty("company_id", "1");
        o.addProperty("role_id", "1");
        o.addProperty("role_type", "1");
        o.addProperty("user_type", "1");
        o.addProperty("is_admin", 1);
        o.addProperty("super_admin", "1");
        o.addProperty("lang_set", Records.str(u, "lang_set").isEmpty() ? "en" : Records.str(u, "lang_set"));
        o.addProperty("digital_format", "eur");
        o.addProperty("expire_time", Records.str(sys, "expire_time"));
        o.addProperty("industry_id", Records.str(sys, "industry_id"));
        o.addProperty("process_order_price_rights", "1");
        o.add("role_price", u.has("role_price") ? u.get("role_price").deepCopy() : new JsonArray());
        JsonObject store = new JsonObject();
        store.addProperty("sys_name", Records.str(sys, "sys_name"));
        store.addProperty("phone", Records.str(sys, "phone"));
        o.add("store_info", store);
        JsonObject habits = u.has("user_habits") ? u.getAsJsonObject("user_habits").deepCopy() : new JsonObject();
        if (!habits.has("product_keyboard_type")) habits.addProperty("product_keyboard_type", "1");
        o.add("user_habits", habits);
        o.add("usual_menu", u.has("usual_menu") ? u.get("usual_menu").deepCopy() : new JsonArray());
        o.addProperty("ts_app_login_time", String.valueOf(Records.num(u, "app_login_count").intValue()));
        o.addProperty("command_mail_phone", Records.str(u, "mobile"));
        return o;
    }

    /** Builds every fixed_config block of a session with its key (an MD5 of the block). */
    private JsonObject fixedConfig(Session s) {
        JsonObject fc = new JsonObject();
        fc.add("config", s.sys.config);
        JsonObject purview = new JsonObject();
        JsonObject p = s.user.has("purview") ? s.user.getAsJsonObject("purview") : seed.getAsJsonObject("purview");
        for (JsonElement c : p.getAsJsonArray("controllers")) purview.add(c.getAsString(), p.get("actions").deepCopy());
        fc.add("purview", purview);
        fc.add("constant", new JsonObject());
        fc.add("format_money", new JsonObject());
        JsonObject lu = loginUser(s);
        JsonObject loginUserConfig = new JsonObject();
        for (String k : new String[]{"company_id", "digital_format", "is_admin", "lang_set", "real_name", "role_id",
                "role_type", "session_id", "sys_id", "sys_path", "user_id", "user_name", "user_type", "var_session_id"}) {
            loginUserConfig.add(k, lu.get(k));
        }
        loginUserConfig.addProperty("super_admin", 1);
        loginUserConfig.addProperty("doc_rights_owner", "1");
        fc.add("login_user", loginUserConfig);
        fc.add("version", seed.get("version").deepCopy());
        for (String b : BLOCKS) fc.addProperty(b + "_key", key(fc.get(b)));
        return fc;
    }

    private static String key(JsonElement block) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(new Gson().toJson(block).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
