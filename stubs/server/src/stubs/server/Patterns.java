package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Part of the stand-in backend (see {@link StandInServer}): samples and quotes (Pattern,
 * PatternOffer). A new record's defaults (add), saving with its cloth, accessory, other-cost and
 * process lines (insert/update, totals worked out from the lines), the view with those lines
 * named as the app's beans read them, and the processes a sample can take
 * (Ajax/getPatternNextProcessToApp, from the held cost classes; the same classes answer the
 * cost class picker, AutoComplete/productionCostClassNameAndDefault). Before each sync, a product's
 * is_pattern says whether a held sample or quote names it (the new-sample product picker offers
 * only products without one). Lists and deletes are the generic ones (lists in {@link Materials}).
 */
final class Patterns implements Part {

    /** Line kinds: form/record key, material table ("" for none), id field. */
    private static final String[][] LINES = {{"cloth", "cloth", "cloth_id"}, {"accessory", "accessory", "accessory_id"},
            {"cost_setting", "cost_setting", "cost_setting_id"}};

    @Override
    public JsonElement handle(Req r, Accounts.Session s) {
        Records db = s.sys.db;
        if (r.controller.equals("AppSyncData")) {
            markProducts(db);
            return null;
        }
        if (r.controller.equals("Ajax") && r.action.equals("getPatternNextProcessToApp")) return processes(db);
        if (r.controller.equals("CostSetting") && r.action.equals("insert")) {
            // a new other cost is a normal (shown) one, as the picker's to_hide = 1 reads it; the generic app center stores it
            if (!r.form.has("to_hide")) r.form.addProperty("to_hide", "1");
            return null;
        }
        if (r.controller.equals("AutoComplete") && r.action.equals("productionCostClassNameAndDefault")) {
            // the cost class picker of a new other cost: {id,value} of the shown classes whose name holds the term
            JsonArray out = new JsonArray();
            for (JsonElement e : processes(db).getAsJsonObject("rs").getAsJsonArray("list")) {
                JsonObject c = e.getAsJsonObject();
                if (!Records.str(c, "cost_class_name").toLowerCase().contains(r.param("term").toLowerCase())) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", Records.str(c, "cost_class_id"));
                item.addProperty("value", Records.str(c, "cost_class_name"));
                out.add(item);
            }
            return out;
        }
        if (r.controller.equals("Ajax") && r.action.equals("getProductPattern")) {
            JsonObject[] latest = ofProduct(db, r.param("product_id"));
            return latest.length == 0 ? StandInServer.fail("No record exists") : StandInServer.ok("rs", view(latest[latest.length - 1], db));
        }
        if (r.controller.equals("Ajax") && r.action.equals("getClientPatternList")) {
            JsonArray list = new JsonArray();
            for (JsonObject row : ofProduct(db, r.param("product_id"))) {
                JsonObject item = new JsonObject();
                item.addProperty("pattern_id", Records.str(row, "id"));
                item.addProperty("value", Records.str(row, "pattern_no"));
                list.add(item);
            }
            return StandInServer.ok("list", list);
        }
        if (!r.controller.equals("Pattern") && !r.controller.equals("PatternOffer")) return null;
        switch (r.action) {
            case "add": {
                JsonObject rs = new JsonObject();
                rs.addProperty("total_cost", "0");
                rs.addProperty("pattern_rate", "0");
                rs.addProperty("dml_pattern_rate", "0.00");
                rs.addProperty("introduction_fee_rate", "0");
                rs.add("cost_setting", block(new JsonArray()));
                rs.add("cost_class", block(new JsonArray()));
                return StandInServer.ok("rs", rs);
            }
            case "insert":
            case "update": {
                JsonObject row = r.form.deepCopy();
                row.remove("api_token");
                totals(row, db);
                String user = Records.str(s.user, "user_id");
                if (r.action.equals("update")) {
                    row = db.update(r.controller, r.id(), row, user);
                    if (row == null) return StandInServer.fail("The record does not exist or has been deleted");
                } else {
                    row.remove("id");
                    if (Records.str(row, "pattern_date").isEmpty()) row.addProperty("pattern_date", Records.today());
                    if (r.controller.equals("PatternOffer") && Records.str(row, "quotation_date").isEmpty()) {
                        row.addProperty("quotation_date", Records.today());
                    }
                    db.insert(r.controller, row, user);
                    row.addProperty("pattern_no", String.format("P-%03d", row.get("id").getAsLong()));
                }
                return StandInServer.ok("info", "Saved successfully", "id", row.get("id"), "pattern_no", row.get("pattern_no"));
            }
            case "view":
            case "edit": {
                JsonObject row = db.get(r.controller, r.id());
                if (row == null) return StandInServer.fail("The record does not exist or has been deleted");
                // share (cloud_print/1/only_print/1/is_share/1): the record and its page's address
                if ("1".equals(r.param("is_share"))) return StandInServer.ok("rs", view(row, db), "share_url", "/" + r.controller + "/view/id/" + r.id() + "/is_share/1");
                if ("1".equals(r.param("cloud_print"))) {
                    // print: a job on the cloud printer's queue with the record and its language
                    JsonObject job = new JsonObject();
                    job.addProperty("document", r.controller + "/view/id/" + r.id());
                    job.addProperty("lang", r.param("l"));
                    db.insert("cloud_print", job, Records.str(s.user, "user_id"));
                    return StandInServer.ok("info", "Sent to the printer");
                }
                return StandInServer.ok("rs", view(row, db));
            }
            default:
                return null;
        }
    }

    /**
     * Works out a record's total cost from its cloth, accessory and other-cost lines (quantity x
     * price), the reference quote from the profit rate, and the actual profit.
     */
    private static void totals(JsonObject row, Records db) {
        BigDecimal cost = BigDecimal.ZERO;
        for (String[] kind : LINES) {
            for (JsonElement e : Records.arr(row, kind[0])) {
                JsonObject d = e.getAsJsonObject();
                cost = cost.add(Records.num(d, "quantity").multiply(Records.num(d, "price")));
            }
        }
        BigDecimal refer = cost.add(cost.multiply(Records.num(row, "pattern_rate")).divide(BigDecimal.valueOf(100)));
        row.addProperty("total_cost", Records.money(cost));
        row.addProperty("consult_offer_money", Records.money(refer));
        if (row.has("actual_quotation")) {
            row.addProperty("actual_profit", Records.money(Records.num(row, "actual_quotation").subtract(cost)));
        }
    }

    /** A record as the edit and view screens read it: product, dates and named lines in {list,total} blocks. */
    private static JsonObject view(JsonObject row, Records db) {
        JsonObject o = AppCenter.decorate(row, db);
        amounts(o);
        if (!o.has("introduction_fee_rate")) o.addProperty("introduction_fee_rate", "0");
        o.addProperty("fmd_pattern_date", Records.str(row, "pattern_date"));
        o.addProperty("fmd_quotation_date", Records.str(row, "quotation_date"));
        o.addProperty("fmd_create_time", Records.str(row, "create_time"));
        JsonObject product = db.get("product", Records.num(row, "product_id").longValue());
        for (String k : new String[]{"product_name", "sale_price", "wholesale_price", "retail_price"}) {
            o.addProperty(k, Records.str(product, k));
        }
        for (String[] kind : LINES) {
            JsonArray list = new JsonArray();
            BigDecimal qty = BigDecimal.ZERO;
            BigDecimal money = BigDecimal.ZERO;
            for (JsonElement e : Records.arr(row, kind[0])) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                JsonObject material = db.get(kind[1], Records.num(d, kind[2]).longValue());
                d.addProperty(kind[0] + "_name", Records.str(material, kind[0] + "_name"));
                d.addProperty("spec", Records.str(material, "spec"));
                JsonObject unit = db.get("unit", Records.num(material, "unit_id").longValue());
                d.addProperty("unit_id", Records.str(material, "unit_id"));
                d.addProperty("unit_name", Records.str(unit, "unit_name"));
                d.addProperty("color_name", Records.str(db.get("color", Records.num(d, "color_id").longValue()), "color_name"));
                BigDecimal q = Records.num(d, "quantity");
                BigDecimal m = q.multiply(Records.num(d, "price"));
                d.addProperty("dml_material_quantity", Records.plain(q).toString());
                d.addProperty("dml_material_price", Records.money(Records.num(d, "price")));
                d.addProperty("dml_money", Records.money(m));
                list.add(d);
                qty = qty.add(q);
                money = money.add(m);
            }
            JsonObject block = block(list);
            JsonObject total = block.getAsJsonObject("total");
            total.addProperty("material_quantity", Records.plain(qty).toString());
            total.addProperty("dml_material_quantity", Records.plain(qty).toString());
            total.addProperty("money", Records.money(money));
            total.addProperty("dml_money", Records.money(money));
            o.add(kind[0], block);
        }
        JsonArray classes = new JsonArray();
        for (JsonElement e : Records.arr(row, "cost_class")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.addProperty("cost_class_name", Records.str(db.get("cost_class", Records.num(d, "cost_class_id").longValue()), "cost_class_name"));
            classes.add(d);
        }
        o.add("cost_class", block(classes));
        o.add("pics", new JsonArray());
        return o;
    }

    /** A product's samples, oldest first; its quotes when it has no sample. */
    private static JsonObject[] ofProduct(Records db, String product) {
        for (String c : new String[]{"Pattern", "PatternOffer"}) {
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject row : db.rows(c)) if (product.equals(Records.str(row, "product_id"))) rows.add(row);
            if (!rows.isEmpty()) return rows.toArray(new JsonObject[0]);
        }
        return new JsonObject[0];
    }

    /** Adds the dml_/edml_ forms of a record's cost, rate, quote and profit, as its list rows and views read them. */
    static void amounts(JsonObject o) {
        for (String k : new String[]{"total_cost", "pattern_rate", "actual_quotation", "actual_profit"}) {
            o.addProperty("dml_" + k, Records.money(Records.num(o, k)));
            o.addProperty("edml_" + k, Records.money(Records.num(o, k)));
        }
    }

    /** Ajax/getPatternNextProcessToApp: the held (shown) cost classes as processes to pick. */
    private static JsonObject processes(Records db) {
        JsonArray list = new JsonArray();
        for (JsonObject c : db.rows("cost_class")) {
            if (Records.str(c, "to_hide").equals("2")) continue;
            JsonObject p = new JsonObject();
            p.addProperty("cost_class_id", Records.str(c, "id"));
            p.addProperty("cost_class_name", Records.str(c, "cost_class_name"));
            list.add(p);
        }
        return StandInServer.ok("rs", block(list));
    }

    /** Sets each product's is_pattern ("1" when a held sample or quote names it), rewriting only changed ones. */
    private static void markProducts(Records db) {
        java.util.Set<String> named = new java.util.HashSet<>();
        for (String c : new String[]{"Pattern", "PatternOffer"}) {
            for (JsonObject row : db.rows(c)) named.add(Records.str(row, "product_id"));
        }
        for (JsonObject p : db.rows("product")) {
            String flag = named.contains(Records.str(p, "id")) ? "1" : "0";
            if (flag.equals(Records.str(p, "is_pattern"))) continue;
            JsonObject change = new JsonObject();
            change.addProperty("is_pattern", flag);
            db.update("product", p.get("id").getAsLong(), change, null);
        }
    }

    private static JsonObject block(JsonArray list) {
        JsonObject b = new JsonObject();
        b.add("list", list);
        b.add("total", new JsonObject());
        return b;
    }
}
