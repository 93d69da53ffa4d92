package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the settings endpoints of the backend (part P19): the print settings that
 * Ajax/updateAppToConfig keeps (answered by Ajax/getConfigToApp) and the shop settings
 * (Store/index, Store/saveSettings, Store/saveLogo), kept per system; logistics companies
 * (Logistics/insert, Logistics/edit), kept as companies of type 3 so that the sync brings them.
 */
final class SettingsPart implements Part {

    /** The print settings a system starts with, before anyone saves them. */
    private static final String[][] PRINT_DEFAULTS = {
            {"sale_paper_size", "A4"}, {"sticker_paper_size", "1"}, {"invoice_paper_size", "1"}, {"sale_print_lang", "en"},
            {"sale_print_direction", "1"}, {"print_font_size", "1"}, {"sticker_print_direction", "1"}};

    @Override
    public JsonElement handle(Req r, Accounts.Session s) {
        switch (r.controller + "/" + r.action) {
            case "Ajax/getConfigToApp":
                return StandInServer.ok("rs", printConfig(s));
            case "Store/index":
                return StandInServer.ok("rs", store(s));
            case "Store/saveSettings":
                return saveStore(r, s);
            case "Store/saveLogo":
                return saveLogo(r, s);
            case "Logistics/insert":
            case "Logistics/edit":
                return saveLogistics(r, s);
            default:
                return null;
        }
    }

    /** The print settings: the defaults, the system's printer, and what updateAppToConfig saved under app_config. */
    private static JsonObject printConfig(Accounts.Session s) {
        JsonObject rs = new JsonObject();
        for (String[] d : PRINT_DEFAULTS) rs.addProperty(d[0], d[1]);
        for (String k : new String[]{"printer_ip", "select_printer_name"}) rs.addProperty(k, Records.str(s.sys.config, k));
        JsonElement saved = s.sys.config.get("app_config");
        if (saved != null && saved.isJsonObject()) {
            for (String k : saved.getAsJsonObject().keySet()) rs.add(k, saved.getAsJsonObject().get(k).deepCopy());
        }
        return rs;
    }

    /** The shop record of the system: made from the system's name, phone and WhatsApp number the first time it is asked for. */
    private static JsonObject store(Accounts.Session s) {
        JsonObject row = s.sys.db.get("store_setting", 1);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", 1);
            row.addProperty("sys_name", Records.str(s.sys.info, "sys_name"));
            row.addProperty("command_mail_phone", Records.str(s.sys.info, "phone"));
            row.addProperty("sys_code", Records.str(s.sys.info, "sys_code"));
            JsonObject config = new JsonObject();
            JsonObject info = new JsonObject();
            info.addProperty("whats_app", Records.str(s.sys.info, "whats_app"));
            config.add("store_info", info);
            row.add("config", config);
            row = s.sys.db.insert("store_setting", row, Records.str(s.user, "user_id"));
        }
        JsonObject out = row.deepCopy();
        // the shop's pictures: those uploaded for the system (relation_id = the system id)
        com.google.gson.JsonArray pics = new com.google.gson.JsonArray();
        for (JsonObject g : s.sys.db.rows("gallery")) {
            if (Records.str(g, "relation_id").equals(Records.str(s.sys.info, "sys_id"))) pics.add(g.deepCopy());
        }
        out.add("pics", pics);
        return out;
    }

    /** Store/saveSettings: keeps the posted fields (config[..] nested) on the shop record and renames the system. */
    private static JsonObject saveStore(Req r, Accounts.Session s) {
        JsonObject row = store(s);
        row.remove("pics");
        if (r.param("sys_name").trim().isEmpty()) return StandInServer.fail("The shop name cannot be empty");
        for (String k : r.form.keySet()) {
            if (k.equals("api_token")) continue;
            JsonElement v = r.form.get(k);
            if (k.equals("config") && v.isJsonObject() && row.has("config") && row.get("config").isJsonObject()) {
                JsonObject config = row.getAsJsonObject("config");
                for (String c : v.getAsJsonObject().keySet()) config.add(c, v.getAsJsonObject().get(c).deepCopy());
            } else {
                row.add(k, v.deepCopy());
            }
        }
        s.sys.db.update("store_setting", 1, row, Records.str(s.user, "user_id"));
        s.sys.info.addProperty("sys_name", r.param("sys_name"));
        if (!r.param("command_mail_phone").isEmpty()) s.sys.info.addProperty("phone", r.param("command_mail_phone"));
        return StandInServer.ok("info", "Saved");
    }

    /** Store/saveLogo: keeps the sent picture's field (sys_logo or sys_advert) on the shop record. */
    private static JsonObject saveLogo(Req r, Accounts.Session s) {
        JsonObject row = store(s);
        String field = r.param("imgField").isEmpty() ? "sys_logo" : r.param("imgField");
        if (r.param("data").isEmpty()) {
            JsonObject o = StandInServer.fail("No picture was sent");
            o.addProperty("status", "fail");
            return o;
        }
        String url = "Runtime/Uploads/" + field + "_" + Records.str(s.sys.info, "sys_id");
        JsonObject change = new JsonObject();
        change.addProperty(field, url);
        s.sys.db.update("store_setting", 1, change, Records.str(s.user, "user_id"));
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("info", "");
        o.addProperty("url", url);
        return o;
    }

    /**
     * Logistics/insert and Logistics/edit: a logistics company (a company of type 3). An edit that
     * posts no name answers the stored company, as a view does.
     */
    private static JsonObject saveLogistics(Req r, Accounts.Session s) {
        long id = r.number("id");
        JsonObject old = id > 0 ? s.sys.db.get("company", id) : null;
        if (r.action.equals("edit") && old == null) return StandInServer.fail("No record exists");
        if (r.action.equals("edit") && !r.form.has("comp_name")) return StandInServer.ok("rs", old.deepCopy());
        if (r.param("comp_name").trim().isEmpty()) return StandInServer.fail("Logistics company name cannot be empty");
        JsonObject row = new JsonObject();
        for (String k : r.form.keySet()) if (!k.equals("api_token") && !k.equals("id")) row.add(k, r.form.get(k).deepCopy());
        row.addProperty("comp_type", "3");
        String user = Records.str(s.user, "user_id");
        if (old != null) {
            s.sys.db.update("company", id, row, user);
        } else {
            row.addProperty("to_hide", "1");
            id = s.sys.db.insert("company", row, user).get("id").getAsLong();
        }
        return StandInServer.ok("info", "Saved", "id", id);
    }
}
