package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in backend (see {@link StandInServer}): cloth and accessory stock documents
 * (ClothInstock, ClothOutstock, ClothAdjust and the Accessory ones). Their lists come grouped by
 * supplier (factory_detail) as the app's list reads them, their views carry the material names and
 * the stock on hand, and the material stock (table material_storage, synced to the app) is worked
 * out from all held documents: stock-in adds, stock-out takes away, an adjustment adds its signed
 * quantity. Inserts, updates and deletes are the generic app center's. Also the lists of opening
 * stock (InitStorage) and opening balances of clients, suppliers and accounts (ClientIni,
 * FactoryIni, BankIni), and of samples and quotes (Pattern, PatternOffer).
 */
final class Materials implements Part {

    /** Document controllers: name -> {material ("cloth"/"accessory"), kind ("instock"/"outstock"/"adjust")}. */
    private static final Map<String, String[]> DOCS = new LinkedHashMap<>();

    /** Opening-balance controllers -> the date field their list shows as fmd_&lt;name&gt;. */
    private static final Map<String, String[]> OPENING = new LinkedHashMap<>();

    static {
        OPENING.put("InitStorage", new String[]{"init_storage_date", "init_storage_date"});
        OPENING.put("ClientIni", new String[]{"paid_date", "paid_date"});
        OPENING.put("FactoryIni", new String[]{"paid_date", "paid_date"});
        OPENING.put("BankIni", new String[]{"delivery_date", "bank_date"});
        OPENING.put("Pattern", new String[]{"pattern_date", "pattern_date"});
        OPENING.put("PatternOffer", new String[]{"quotation_date", "quotation_date"});
        for (String m : new String[]{"Cloth", "Accessory"}) {
            DOCS.put(m + "Instock", new String[]{m.toLowerCase(), "instock"});
            DOCS.put(m + "Outstock", new String[]{m.toLowerCase(), "outstock"});
            DOCS.put(m + "Adjust", new String[]{m.toLowerCase(), "adjust"});
        }
    }

    @Override
    public JsonElement handle(Req r, Accounts.Session s) {
        Records db = s.sys.db;
        // the app reads material stock from its synced table: bring it up to date first
        if (r.controller.equals("AppSyncData")) {
            stock(db);
            return null;
        }
        if (OPENING.containsKey(r.controller) && r.action.equals("index")) return opening(r, s);
        String[] doc = DOCS.get(r.controller);
        if (doc == null) return null;
        switch (r.action) {
            case "index": {
                List<JsonObject> rows = AppCenter.filter(db.rows(r.controller), r.controller, r);
                String product = r.param("product_id");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject row : rows) {
                    if (product.isEmpty() || linksProduct(row, product)) out.add(shape(row, doc, db, true));
                }
                Collections.reverse(out);
                return AppCenter.list(out, r, s);
            }
            case "view":
            case "edit": {
                JsonObject row = db.get(r.controller, r.id());
                if (row == null) return StandInServer.fail("The record does not exist or has been deleted");
                // print: the document goes to the cloud printer's queue
                if ("1".equals(r.param("cloud_print"))) return Production.cloudPrint(r, s);
                JsonObject rs = AppCenter.decorate(shape(row, doc, db, false), db);
                // who made the document and when, as the form's "Made by" and "Made at" rows read them
                rs.addProperty("add_real_name", Records.str(db.get("user", Records.num(row, "add_user").longValue()), "real_name"));
                rs.addProperty("fmd_create_time", Records.str(row, "create_time"));
                return StandInServer.ok("rs", rs);
            }
            default:
                return null;
        }
    }

    /**
     * Opening stock and opening balances: the generic list, with each row's date as the list reads
     * it (fmd_...) and, for clients and suppliers, the name of the company it is for.
     */
    private static JsonElement opening(Req r, Accounts.Session s) {
        Records db = s.sys.db;
        String[] date = OPENING.get(r.controller);
        // samples and quotes send their filters inside main[...]
        if (r.form.has("main") && r.form.get("main").isJsonObject()) {
            for (String k : r.form.getAsJsonObject("main").keySet()) r.form.add(k, r.form.getAsJsonObject("main").get(k));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : AppCenter.filter(db.rows(r.controller), r.controller, r)) {
            JsonObject o = row.deepCopy();
            o.addProperty("fmd_" + date[1], Records.str(row, date[0]));
            if (r.controller.startsWith("Pattern")) Patterns.amounts(o);
            // an opening-stock line's pieces, which the list's product tiles show (as dml_sum_quantity)
            if (r.controller.equals("InitStorage")) {
                for (JsonElement d : Records.arr(o, "detail")) d.getAsJsonObject().add("sum_quantity", Records.plain(Records.num(d.getAsJsonObject(), "quantity")));
            }
            if (o.has("comp_id")) {
                String name = Records.str(db.get("company", Records.num(row, "comp_id").longValue()), "comp_name");
                o.addProperty(r.controller.equals("ClientIni") ? "client_name" : "factory_name", name);
                o.addProperty("comp_name", name);
                // what a client or supplier owes at the start is the record's money
                if (!o.has("should_paid")) o.add("should_paid", row.get("money"));
            }
            JsonObject paid = db.get("paid_type", Records.num(row, "paid_type").longValue());
            // an account's opening balance names its account; a transfer (the app's paid type 3)
            // is named by the pay type of that account
            JsonObject bank = db.get("bank", Records.num(row, "bank_id").longValue());
            if (bank != null) o.addProperty("account_name", Records.str(bank, "account_name"));
            if (paid == null && bank != null) paid = db.get("paid_type", Records.num(bank, "paid_type").longValue());
            if (paid != null) o.addProperty("paid_type_name", Records.str(paid, "paid_type_name"));
            out.add(o);
        }
        Collections.reverse(out);
        return AppCenter.list(out, r, s);
    }

    /** Whether one of the document's lines names the product among its related products. */
    private static boolean linksProduct(JsonObject row, String product) {
        for (JsonElement d : Records.arr(row, "detail")) {
            for (JsonElement p : Records.arr(d.getAsJsonObject(), "material_products")) {
                if (product.equals(p.getAsString())) return true;
            }
        }
        return false;
    }

    /**
     * A document as the app reads it: its date as fmd_&lt;kind&gt;_date, its lines with the material's
     * name, material_ quantities and the stock on hand; for the list, the lines grouped by supplier
     * (or processing factory) in factory_detail with their sums.
     */
    private static JsonObject shape(JsonObject row, String[] doc, Records db, boolean grouped) {
        JsonObject o = row.deepCopy();
        o.addProperty("fmd_" + doc[1] + "_date", Records.str(row, doc[1] + "_date"));
        JsonArray lines = new JsonArray();
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        BigDecimal qty = BigDecimal.ZERO;
        BigDecimal money = BigDecimal.ZERO;
        BigDecimal rolls = BigDecimal.ZERO;
        for (JsonElement e : Records.arr(row, "detail")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            JsonObject material = db.get(doc[0], Records.num(d, doc[0] + "_id").longValue());
            d.addProperty(doc[0] + "_name", Records.str(material, doc[0] + "_name"));
            BigDecimal q = Records.num(d, "quantity");
            BigDecimal m = Records.num(d, "price").multiply(q);
            d.addProperty("material_quantity", Records.str(d, "quantity"));
            d.addProperty("sum_quantity", Records.str(d, "quantity"));
            d.addProperty("material_price", Records.str(d, "price"));
            d.addProperty("material_money", Records.money(m));
            d.addProperty("material_storage_quantity", Records.plain(onHand(db, doc[0], d)).toString());
            d.addProperty("material_storage_volume", "0");
            if (!d.has("factory_id") && d.has("processing_factory_id")) d.add("factory_id", d.get("processing_factory_id"));
            // a stock-out's list names each group by its processing factory
            if (d.has("processing_factory_id")) d.addProperty("processing_factory_name", Records.str(db.get("company", Records.num(d, "processing_factory_id").longValue()), "comp_name"));
            lines.add(d);
            qty = qty.add(q);
            money = money.add(m);
            rolls = rolls.add(Records.num(d, "rolls"));
            String key = Records.str(d, "factory_id");
            JsonObject g = groups.get(key);
            if (g == null) {
                g = new JsonObject();
                g.addProperty("factory_id", key);
                g.addProperty("processing_factory_id", key);
                g.addProperty("processing_factory_name", Records.str(d, "processing_factory_name"));
                g.addProperty("currency_id", Records.str(d, "currency_id"));
                g.addProperty("same_line", Records.str(d, "same_line"));
                g.add("detail", new JsonArray());
                groups.put(key, g);
            }
            g.getAsJsonArray("detail").add(d);
            g.addProperty("material_quantity", Records.plain(Records.num(g, "material_quantity").add(q)).toString());
            g.addProperty("material_money", Records.money(Records.num(g, "material_money").add(m)));
            g.addProperty("rolls", Records.plain(Records.num(g, "rolls").add(Records.num(d, "rolls"))).toString());
        }
        o.addProperty("material_quantity", Records.plain(qty).toString());
        o.addProperty("material_money", Records.money(money));
        o.addProperty("rolls", Records.plain(rolls).toString());
        o.add("detail", lines);
        JsonArray factories = new JsonArray();
        if (grouped) for (JsonObject g : groups.values()) factories.add(g);
        o.add("factory_detail", factories);
        return o;
    }

    /** Stock on hand of a line's material, colour and warehouse, from all held documents. */
    private static BigDecimal onHand(Records db, String material, JsonObject line) {
        String key = key(material, line);
        BigDecimal sum = totals(db).get(key);
        return sum == null ? BigDecimal.ZERO : sum;
    }

    /** The stock key of a line: material type, material id, colour and warehouse. */
    private static String key(String material, JsonObject line) {
        String warehouse = Records.str(line, "material_warehouse_id");
        return (material.equals("cloth") ? "1" : "2") + "#" + Records.num(line, material + "_id").longValue() + "#"
                + Records.num(line, "color_id").longValue() + "#" + warehouse;
    }

    /** Stock by key over all documents: stock-in adds, stock-out takes away, adjustments add their signed quantity. */
    private static Map<String, BigDecimal> totals(Records db) {
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        for (Map.Entry<String, String[]> c : DOCS.entrySet()) {
            String[] doc = c.getValue();
            for (JsonObject row : db.rows(c.getKey())) {
                for (JsonElement e : Records.arr(row, "detail")) {
                    JsonObject d = e.getAsJsonObject();
                    BigDecimal q = Records.num(d, "quantity");
                    if (doc[1].equals("outstock")) q = q.negate();
                    sums.merge(key(doc[0], d), q, BigDecimal::add);
                }
            }
        }
        return sums;
    }

    /**
     * Writes the worked-out stock into material_storage: one row per material, colour and
     * warehouse; a row is only rewritten when its quantity changed, so the sync sends just those.
     */
    static void stock(Records db) {
        Map<String, BigDecimal> sums = totals(db);
        Map<String, JsonObject> held = new LinkedHashMap<>();
        for (JsonObject row : db.rows("material_storage")) {
            held.put(Records.str(row, "material_type") + "#" + Records.str(row, "material_id") + "#"
                    + Records.str(row, "color_id") + "#" + Records.str(row, "material_warehouse_id"), row);
        }
        for (String k : held.keySet()) sums.putIfAbsent(k, BigDecimal.ZERO);
        for (Map.Entry<String, BigDecimal> e : sums.entrySet()) {
            String qty = Records.plain(e.getValue()).toString();
            JsonObject row = held.get(e.getKey());
            if (row != null && qty.equals(Records.str(row, "quantity"))) continue;
            String[] k = e.getKey().split("#", -1);
            JsonObject change = new JsonObject();
            change.addProperty("material_type", k[0]);
            change.addProperty("material_id", k[1]);
            change.addProperty("color_id", k[2]);
            change.addProperty("material_warehouse_id", k[3]);
            change.addProperty("quantity", qty);
            change.addProperty("rolls", "0");
            change.addProperty("insert_time", Records.now());
            if (row == null) db.insert("material_storage", change, null);
            else db.update("material_storage", row.get("id").getAsLong(), change, null);
        }
    }
}
