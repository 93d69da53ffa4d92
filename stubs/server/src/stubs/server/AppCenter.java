package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in backend (see {@link StandInServer}): the generic app center. Each
 * controller keeps its records in the system's {@link Records}; controllers of synced master
 * data write to the app's table of that name (Client and Factory to "company", SaleOrder to
 * "sale_order", ...) so that what the app saves comes back through AppSyncData. Also answers
 * the sync actions, picture uploads, AutoComplete suggestions, barcode look-up and
 * setFinishDetailState.
 */
final class AppCenter {

    /** Controller -> table of the app's local database that its records go to. */
    private static final Map<String, String> TABLES = new HashMap<>();
    /** Reference field -> table, source field, name field added to the rows that carry it. */
    private static final String[][] JOINS = {
            {"client_id", "company", "comp_name", "client_name"}, {"factory_id", "company", "comp_name", "factory_name"},
            {"comp_id", "company", "comp_name", "comp_name"}, {"product_id", "product", "product_no", "product_no"},
            {"product_id", "product", "product_name", "product_name"}, {"color_id", "color", "color_name", "color_name"},
            {"size_id", "size", "size_name", "size_name"}, {"currency_id", "currency", "currency_symbol", "currency_symbol"},
            {"currency_id", "currency", "currency_no", "currency_no"}, {"warehouse_id", "warehouse", "w_name", "w_name"},
            {"unit_id", "unit", "unit_name", "unit_name"}, {"quarter_id", "quarter", "quarter_name", "quarter_name"},
            {"product_class_id", "product_class", "class_name", "class_name"}, {"basic_id", "basic", "basic_name", "basic_name"},
            {"pay_class_id", "pay_class", "pay_class_name", "pay_class_name"}, {"paid_type", "paid_type", "paid_type_name", "paid_type_name"}};
    private static final Pattern PREFIXED = Pattern.compile("([a-z]+)(Index|Insert|Update|Delete|View|Edit|Add)");
    private static final Pattern MEASURE = Pattern.compile(".*(money|quantity|paid|rolls|amount|price)");

    static {
        String[] pairs = {"Client", "company", "Factory", "company", "Product", "product", "Color", "color", "Size", "size",
                "Unit", "unit", "Quarter", "quarter", "ProductClass", "product_class", "PayClass", "pay_class", "Bank", "bank",
                "FactoryClass", "factory_class", "MaterialWarehouse", "material_warehouse", "SaleOrder", "sale_order",
                "Cloth", "cloth", "Accessory", "accessory", "PropertiesValue", "properties_value", "CostSetting", "cost_setting"};
        for (int i = 0; i < pairs.length; i += 2) TABLES.put(pairs[i], pairs[i + 1]);
    }

    private final List<String> controllers = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonObject> sentTokens = new HashMap<>();

    AppCenter(JsonObject seed) {
        for (JsonElement c : seed.getAsJsonObject("purview").getAsJsonArray("controllers")) controllers.add(c.getAsString());
        controllers.add("User");
    }

    /** Returns the bytes of an uploaded picture by file name (any small_/medium_/big_ prefix). */
    byte[] file(String name) {
        byte[] b = files.get(name);
        return b != null ? b : files.get(name.replaceFirst("^(small|medium|big)_", ""));
    }

    /** Answers an app-center action. */
    JsonElement handle(Req r, Accounts.Session s) {
        String c = r.controller;
        String a = r.action;
        if (c.equals("AppSyncData") && !a.equals("productStat")) return sync(r, s);
        if (c.equals("AutoComplete")) return autoComplete(r, s.sys.db);
        if (c.equals("App") && a.equals("getInfoByBarcode")) return barcode(r, s.sys.db);
        if (a.equals("setFinishDetailState")) return finish(r, s.sys.db);
        String store = table(c);
        Matcher m = PREFIXED.matcher(a);
        if (m.matches()) {
            store = c + "." + m.group(1);
            a = m.group(2).toLowerCase();
        }
        switch (a) {
            case "index": {
                List<JsonObject> rows = filter(s.sys.db.rows(store), c, r);
                Collections.reverse(rows);
                return list(rows, r, s);
            }
            case "view":
            case "edit": {
                JsonObject row = s.sys.db.get(store, r.id());
                return row == null ? missing() : StandInServer.ok("rs", decorate(row, s.sys.db));
            }
            case "add": {
                JsonObject from = s.sys.db.get(store, r.id());
                JsonObject rs = from == null ? new JsonObject() : from.deepCopy();
                rs.remove("id");
                rs.addProperty("order_date", Records.today());
                rs.addProperty("lock_version", 0);
                return StandInServer.ok("rs", decorate(rs, s.sys.db));
            }
            case "insert": return insert(r, s, c, store);
            case "update": {
                JsonObject changes = r.form.deepCopy();
                changes.remove("api_token");
                JsonObject row = s.sys.db.update(store, r.id(), changes, Records.str(s.user, "user_id"));
                if (row == null) return missing();
                derive(row);
                return StandInServer.ok("info", "Saved successfully", "id", row.get("id"), numberField(c), row.get(numberField(c)));
            }
            case "delete": {
                List<Long> ids = new ArrayList<>();
                if (r.id() > 0) ids.add(r.id());
                for (JsonElement e : Records.arr(r.form, "id")) ids.add(e.getAsLong());
                boolean restore = "1".equals(r.param("restore"));
                for (long id : ids) {
                    if (!(restore ? s.sys.db.restore(store, id) : s.sys.db.delete(store, id))) return missing();
                }
                if (ids.isEmpty()) return missing();
                return restore ? StandInServer.ok("info", "Restored", "id", ids.get(0)) : StandInServer.ok("info", "Deleted successfully");
            }
            default:
                return StandInServer.fail("The stand-in server does not implement " + c + "/" + r.action);
        }
    }

    /** Returns the table a controller's records are kept in. */
    static String table(String controller) {
        return TABLES.getOrDefault(controller, controller);
    }

    /** Builds the paged list reply: list{list,total,all_total}, pageInfo and nowPage. */
    static JsonObject list(List<JsonObject> rows, Req r, Accounts.Session s) {
        int page = page(r, s);
        int size = intParam(r, "listRows", 20);
        int pages = Math.max(1, (rows.size() + size - 1) / size); // an empty list is page 1 of 1, as the pagers read it
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) items.add(decorate(rows.get(i), s.sys.db));
        JsonObject list = new JsonObject();
        list.add("list", items);
        List<JsonObject> shown = new ArrayList<>();
        for (JsonElement e : items) shown.add(e.getAsJsonObject());
        list.add("total", totals(shown));
        list.add("all_total", totals(rows));
        JsonObject info = new JsonObject();
        info.addProperty("firstRow", (page - 1) * size);
        info.addProperty("listRows", String.valueOf(size));
        info.addProperty("totalPages", pages);
        info.addProperty("totalRows", String.valueOf(rows.size()));
        info.addProperty("nowPage", page);
        return StandInServer.ok("list", list, "pageInfo", info, "nowPage", page);
    }

    /** Returns the page asked for in the parameter the config names (var_page), at least 1. */
    static int page(Req r, Accounts.Session s) {
        String key = Records.str(s.sys.config, "var_page");
        return intParam(r, key.isEmpty() ? "nextPage" : key, 1);
    }

    /** Returns a positive whole-number parameter, or the default. */
    static int intParam(Req r, String name, int def) {
        long v = r.number(name);
        return v > 0 ? (int) v : def;
    }

    /** Keeps the rows that pass the controller's own scope and the query/like/date filters. */
    static List<JsonObject> filter(List<JsonObject> rows, String controller, Req r) {
        return filter(rows, controller, r.form);
    }

    /** Keeps the rows that pass the controller's own scope and the form's query/like/date/date2 filters. */
    static List<JsonObject> filter(List<JsonObject> rows, String controller, JsonObject form) {
        List<JsonObject> out = new ArrayList<>();
        String scope = controller.equals("Client") ? "1" : controller.equals("Factory") ? "2" : null;
        JsonObject query = form.has("query") && form.get("query").isJsonObject() ? form.getAsJsonObject("query") : new JsonObject();
        JsonObject like = form.has("like") && form.get("like").isJsonObject() ? form.getAsJsonObject("like") : new JsonObject();
        JsonObject date = form.has("date") && form.get("date").isJsonObject() ? form.getAsJsonObject("date").deepCopy() : new JsonObject();
        // a second period (date2: expected retrieval, shipping or receipt dates) narrows the rows as the first does
        if (form.has("date2") && form.get("date2").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : form.getAsJsonObject("date2").entrySet()) date.add(e.getKey(), e.getValue());
        }
        next:
        for (JsonObject row : rows) {
            if (scope != null && !scope.equals(Records.str(row, "comp_type"))) continue;
            for (String k : query.keySet()) {
                String v = Records.str(query, k);
                // the app's filters send "-2" for "all"
                if (!v.isEmpty() && !v.equals("-2") && !holds(row, field(k), v)) continue next;
            }
            for (String k : like.keySet()) {
                String v = Records.str(like, k).toLowerCase();
                if (!Records.str(row, field(k)).toLowerCase().contains(v)) continue next;
            }
            for (String k : date.keySet()) {
                String v = Records.str(date, k);
                if (v.isEmpty() || !(k.startsWith("from_") || k.startsWith("to_"))) continue;
                String f = Records.str(row, field(k.substring(k.indexOf('_') + 1)));
                f = f.length() > 10 ? f.substring(0, 10) : f;
                if (k.startsWith("from_") ? f.compareTo(v) < 0 : f.compareTo(v) > 0) continue next;
            }
            out.add(row);
        }
        return out;
    }

    /**
     * Whether a row has the value in a field, or, when the row lacks the field, one of its detail
     * lines has it (query[a.product_id] on a document). A record without to_hide is a normal
     * (to_hide 1) one, as the column's default is.
     */
    private static boolean holds(JsonObject row, String field, String value) {
        if (row.has(field)) return value.equals(Records.str(row, field));
        if (field.equals("to_hide")) return value.equals("1");
        for (JsonElement d : Records.arr(row, "detail")) {
            if (d.isJsonObject() && value.equals(Records.str(d.getAsJsonObject(), field))) return true;
        }
        return false;
    }

    /** Drops an "a." table alias from a filter name. */
    private static String field(String name) {
        return name.substring(name.lastIndexOf('.') + 1);
    }

    private JsonObject insert(Req r, Accounts.Session s, String c, String store) {
        String token = r.param("api_token");
        JsonObject earlier = token.isEmpty() ? null : sentTokens.get(store + "#" + token);
        if (earlier != null) {
            JsonObject again = earlier.deepCopy();
            again.addProperty("is_request_repeat", true);
            return again;
        }
        JsonObject row = r.form.deepCopy();
        row.remove("id");
        row.remove("api_token");
        if (c.equals("OtherRevenue") || c.equals("OtherExpenses")) ownPayment(row);
        if (c.equals("Client") || c.equals("Factory")) {
            if (!row.has("comp_type")) row.addProperty("comp_type", c.equals("Client") ? "1" : "2");
        }
        // a new record of synced master data is a normal (shown) one, as the app's lists of it (to_hide = 1) read it
        if (TABLES.containsKey(c) && !c.equals("SaleOrder") && !row.has("to_hide")) row.addProperty("to_hide", "1");
        derive(row);
        s.sys.db.insert(store, row, Records.str(s.user, "user_id"));
        String no = numberField(c);
        if (!row.has(no) && (!TABLES.containsKey(c) || c.equals("SaleOrder"))) {
            row.addProperty(no, (c.equals("Instock") ? "IN" : c.replaceAll("[^A-Z]", "")) + String.format("%06d", row.get("id").getAsLong()));
        }
        JsonObject reply = StandInServer.ok("info", "Saved successfully", "id", row.get("id"), no, row.get(no), "is_request_repeat", false);
        if (!token.isEmpty()) sentTokens.put(store + "#" + token, reply.deepCopy());
        return reply;
    }

    /**
     * Other income / other expense: the one payment the form sends as pay_money, pay_paid_date,
     * pay_currency_id, ... is the record's own money, paid_date, currency_id, ...
     */
    private static void ownPayment(JsonObject row) {
        for (String k : new ArrayList<>(row.keySet())) {
            if (k.startsWith("pay_") && !k.equals("pay_class_id")) row.add(k.substring(4), row.remove(k));
        }
    }

    private static String numberField(String controller) {
        return Records.snake(controller) + "_no";
    }

    private static JsonObject missing() {
        return StandInServer.fail("The record does not exist or has been deleted");
    }

    /**
     * Works out the totals of a document with detail lines: sum_quantity, money (price x quantity
     * x discount factor), have_paid (its pay lines) and need_paid.
     */
    static void derive(JsonObject row) {
        if (!row.has("detail") || !row.get("detail").isJsonArray()) return;
        BigDecimal qty = BigDecimal.ZERO;
        BigDecimal money = BigDecimal.ZERO;
        for (JsonElement e : Records.arr(row, "detail")) {
            JsonObject d = e.getAsJsonObject();
            BigDecimal q = Records.num(d, "quantity");
            BigDecimal discount = Records.str(d, "discount").isEmpty() ? BigDecimal.ONE : Records.num(d, "discount");
            qty = qty.add(q);
            money = money.add(Records.num(d, "price").multiply(q).multiply(discount));
        }
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonElement e : Records.arr(row, "pay")) paid = paid.add(Records.num(e.getAsJsonObject(), "money"));
        row.add("sum_quantity", Records.plain(qty));
        row.addProperty("money", Records.money(money));
        row.addProperty("have_paid", Records.money(paid));
        row.addProperty("need_paid", Records.money(money.subtract(paid)));
    }

    /** Sums the numeric measure fields (money, quantity, ...) of rows, plus their count. */
    static JsonObject totals(List<JsonObject> rows) {
        Map<String, BigDecimal> sums = new java.util.TreeMap<>();
        for (JsonObject row : rows) {
            for (String k : row.keySet()) {
                if (MEASURE.matcher(k).matches() && !k.startsWith("dml_") && !k.startsWith("edml_") && row.get(k).isJsonPrimitive()) {
                    sums.put(k, sums.getOrDefault(k, BigDecimal.ZERO).add(Records.num(row, k)));
                }
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("count", String.valueOf(rows.size()));
        for (Map.Entry<String, BigDecimal> e : sums.entrySet()) {
            t.add(e.getKey(), Records.plain(e.getValue()));
            t.addProperty("dml_" + e.getKey(), Records.money(e.getValue()));
            t.addProperty("edml_" + e.getKey(), Records.money(e.getValue()));
        }
        return t;
    }

    /** Returns a copy of a row with the names of what it refers to and dml_ amounts added. */
    static JsonObject decorate(JsonObject row, Records db) {
        JsonObject o = row.deepCopy();
        for (String[] j : JOINS) {
            if (!o.has(j[0]) || o.has(j[3])) continue;
            JsonObject ref = db.get(j[1], Records.num(o, j[0]).longValue());
            if (ref != null) o.addProperty(j[3], Records.str(ref, j[2]));
        }
        for (String k : new ArrayList<>(o.keySet())) {
            JsonElement v = o.get(k);
            if (v.isJsonArray()) {
                JsonArray a = new JsonArray();
                for (JsonElement e : v.getAsJsonArray()) a.add(e.isJsonObject() ? decorate(e.getAsJsonObject(), db) : e);
                o.add(k, a);
            } else if (MEASURE.matcher(k).matches() && !k.startsWith("dml_") && !k.startsWith("edml_") && !o.has("dml_" + k) && v.isJsonPrimitive()) {
                o.addProperty("dml_" + k, Records.money(Records.num(o, k)));
                o.addProperty("edml_" + k, Records.money(Records.num(o, k)));
            }
        }
        return o;
    }

    // ---------------------------------------------------------------- sync and uploads

    private JsonElement sync(Req r, Accounts.Session s) {
        Records db = s.sys.db;
        String now = Records.now();
        switch (r.action) {
            case "syncDataByFile": {
                JsonObject modules = new JsonObject();
                for (JsonElement m : Records.arr(s.sys.config, "sync_module_app_seller")) modules.add(m.getAsString(), m);
                if (!db.rows("sync_del").isEmpty()) modules.add("sync_del", single("sync_del"));
                return StandInServer.ok("server_time", now, "file_url", "sync/init.Seller.zip", "list", new JsonArray(),
                        "ext", ".txt", "fields", new JsonObject(), "extra_module", modules);
            }
            case "needSyncDataModule": {
                JsonObject wanted = r.form.has("list") && r.form.get("list").isJsonObject() ? r.form.getAsJsonObject("list") : new JsonObject();
                JsonObject modules = new JsonObject();
                for (String m : wanted.keySet()) {
                    JsonObject date = wanted.getAsJsonObject(m).getAsJsonObject("date");
                    if (changedSince(db, m, date == null ? "" : Records.str(date, "mt_update_time")).isEmpty()) continue;
                    if (m.equals("sync_del")) modules.add(m, single(m));
                    else modules.addProperty(m, m);
                }
                return StandInServer.ok("list", modules);
            }
            case "syncDataByModule": {
                List<JsonObject> rows = changedSince(db, r.param("module"), r.param("date[mt_update_time]"));
                int page = page(r, s);
                int size = intParam(r, "listRows", 500);
                JsonArray data = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
                    JsonObject row = flat(rows.get(i));
                    // a product's stock is computed from the stock-in and sold lines held
                    if (r.param("module").equals("product")) row.add("quantity", Records.plain(Dashboards.stock(db, Records.str(row, "id"))));
                    // a product's notice is text the view shows as it is: a blank one is sent as "" (flat leaves blanks out)
                    if (r.param("module").equals("product")) row.addProperty("comments", Records.str(rows.get(i), "comments"));
                    data.add(row);
                }
                return StandInServer.ok("data", data, "totalPages", (rows.size() + size - 1) / size,
                        "totalRows", String.valueOf(rows.size()), "nowPage", page, "server_time", now);
            }
            case "uploadAttachment": {
                JsonArray saved = new JsonArray();
                for (JsonElement e : Records.arr(r.form, "list")) {
                    JsonObject pic = e.getAsJsonObject().deepCopy();
                    String data = Records.str(pic, "data");
                    pic.remove("data");
                    String name = Records.str(pic, "file_url");
                    if (name.isEmpty() || data.isEmpty()) return StandInServer.fail("A picture has no data or file name");
                    files.put(name, Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1)));
                    if (!pic.has("upload_date")) pic.addProperty("upload_date", Records.today());
                    // the reply lists the stored files' names, as the app's SalePic reads them
                    saved.add(Records.str(db.insert("gallery", pic, Records.str(s.user, "user_id")), "file_url"));
                }
                return saved.size() == 0 ? StandInServer.fail("No picture was sent") : StandInServer.ok("info", "Upload successful", "list", saved);
            }
            case "deleteAttachment":
                for (JsonElement e : Records.arr(r.form, "list")) {
                    JsonObject pic = db.get("gallery", e.getAsLong());
                    if (pic == null) return missing();
                    files.remove(Records.str(pic, "file_url"));
                    db.delete("gallery", e.getAsLong());
                }
                // the reply lists the deleted ids: the app (SalePic) takes a list as the sign of success
                return StandInServer.ok("info", "Deleted successfully", "list", Records.arr(r.form, "list"));
            default:
                return StandInServer.fail("The stand-in server does not implement AppSyncData/" + r.action);
        }
    }

    private static JsonArray single(String s) {
        JsonArray a = new JsonArray();
        a.add(s);
        return a;
    }

    /** Rows of a table written at or after the given time ("" or zeros: all rows). */
    private static List<JsonObject> changedSince(Records db, String table, String since) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : db.rows(table)) {
            if (since.isEmpty() || Records.str(row, "update_time").compareTo(since) >= 0) out.add(row);
        }
        return out;
    }

    /** A row as the app's table classes read it: plain values only, no empty strings. */
    private static JsonObject flat(JsonObject row) {
        JsonObject o = new JsonObject();
        for (String k : row.keySet()) {
            JsonElement v = row.get(k);
            if (v.isJsonPrimitive() && !v.getAsString().isEmpty()) o.add(k, v);
        }
        return o;
    }

    // ---------------------------------------------------------------- small special actions

    /**
     * AutoComplete/&lt;name&gt;: the name starts with a controller ("saleOrderNo": SaleOrder,
     * "clientName": Client); the rest names the field. Answers a bare array of {id,value,label,data}
     * for the distinct values that contain the posted term.
     */
    private JsonElement autoComplete(Req r, Records db) {
        String name = r.action;
        String controller = "";
        for (String c : controllers) {
            if (name.toLowerCase().startsWith(c.toLowerCase()) && c.length() > controller.length()) controller = c;
        }
        String rest = Records.snake(name.substring(controller.length())).replaceFirst("^_", "");
        String table = controller.isEmpty() ? "" : table(controller).equals("User") ? "user" : table(controller);
        // factories and clients share the company table
        String scope = controller.equals("Client") ? "1" : controller.equals("Factory") ? "2" : null;
        String scopeField = "comp_type";
        // IncomeLay / OutLay: the categories of other income (pay_type 1) / other expenses (pay_type 2); one added
        // from a picker has no pay_type and is offered in both
        if (name.equals("IncomeLay") || name.equals("OutLay")) {
            table = "pay_class";
            rest = "pay_class_name";
            scope = name.equals("IncomeLay") ? "1" : "2";
            scopeField = "pay_type";
        }
        String term = r.param("term").toLowerCase();
        JsonArray out = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject row : db.rows(table)) {
            String rowScope = Records.str(row, scopeField);
            if (scope != null && !scope.equals(rowScope) && !(scopeField.equals("pay_type") && rowScope.isEmpty())) continue;
            String value = "";
            for (String f : new String[]{Records.snake(name), rest, "comp_" + rest, "comp_name"}) {
                if (value.isEmpty() && !f.isEmpty()) value = Records.str(row, f);
            }
            if (value.isEmpty() || !value.toLowerCase().contains(term) || !seen.add(value) || out.size() >= 20) continue;
            JsonObject item = new JsonObject();
            item.add("id", row.get("id"));
            item.addProperty("value", value);
            item.addProperty("label", value);
            // the print settings' printer picker reads its rows as {id, data}
            item.addProperty("data", value);
            out.add(item);
        }
        return out;
    }

    /** App/getInfoByBarcode: the product (and colour/size) of a barcode, or of a product number. */
    static JsonObject barcode(Req r, Records db) {
        String code = r.param("barcode");
        for (JsonObject b : db.rows("barcode")) {
            if (!code.isEmpty() && code.equals(Records.str(b, "barcode"))) return StandInServer.ok("rs", b.deepCopy());
        }
        for (JsonObject p : db.rows("product")) {
            if (!code.isEmpty() && code.equals(Records.str(p, "product_no"))) {
                JsonObject rs = new JsonObject();
                rs.addProperty("product_id", Records.str(p, "id"));
                rs.addProperty("barcode", code);
                return StandInServer.ok("rs", rs);
            }
        }
        return StandInServer.fail("Bar code error");
    }

    /**
     * &lt;Order&gt;/setFinishDetailState/&lt;order&gt;_id/N/product_id/P/type/T: marks the order's lines
     * of that product finished (T=1) or open; the order counts as finished when all lines are.
     */
    private static JsonObject finish(Req r, Records db) {
        String store = table(r.controller);
        JsonObject order = db.get(store, r.number(Records.snake(r.controller) + "_id"));
        if (order == null) return missing();
        String product = r.param("product_id");
        boolean all = true;
        for (JsonElement e : Records.arr(order, "detail")) {
            JsonObject d = e.getAsJsonObject();
            if (product.isEmpty() || product.equals(Records.str(d, "product_id"))) d.addProperty("is_finish", r.param("type"));
            all &= "1".equals(Records.str(d, "is_finish"));
        }
        JsonObject change = new JsonObject();
        change.addProperty("is_finish", all ? "1" : "0");
        db.update(store, order.get("id").getAsLong(), change, null);
        return StandInServer.ok("info", "Saved successfully");
    }
}
