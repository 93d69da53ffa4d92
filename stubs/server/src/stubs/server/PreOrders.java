package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in backend (see {@link StandInServer}): the pre-order part (P04). Pre-orders are
 * kept by the generic app center under "AppSaleOrder"; this part answers what is worked out from
 * them: the list by state (unfinished, finished, all) with each order's amounts and what is still
 * to deliver (its quantity less what the sales orders turned from it hold) and the production
 * orders turned from it, the view of one order in the shape OrderInfoRs reads, the production
 * order drafted from one, and the auto-turn and next-comment look-ups of the edit screen.
 */
final class PreOrders implements Part {

    private static final String TABLE = "AppSaleOrder";

    @Override
    public JsonElement handle(Req r, Accounts.Session s) {
        Records db = s.sys.db;
        if (r.controller.equals(TABLE)) Production.readDates(r, "order_date", "expect_shipping_date");
        switch (r.controller + "/" + r.action) {
            case "AppSaleOrder/index": {
                String state = r.param("query[app_sale_order_state]");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject row : db.rows(TABLE)) {
                    JsonObject o = amounts(row, db, s);
                    // the list's date headers cut the order date to 8 characters: "dd/MM/yy"
                    String day = Records.str(o, "fmd_order_date");
                    if (day.length() >= 10) o.addProperty("fmd_order_date", day.substring(0, 6) + day.substring(8));
                    String st = Records.str(o, "app_sale_order_state");
                    // -2: all; 5: all but those waiting for approval (4)
                    if (state.isEmpty() || state.equals("-2") || (state.equals("5") ? !st.equals("4") : st.equals(state))) rows.add(o);
                }
                // the state is worked out above, not a field to match
                if (r.form.has("query") && r.form.get("query").isJsonObject()) r.form.getAsJsonObject("query").remove("app_sale_order_state");
                rows = AppCenter.filter(rows, TABLE, r);
                Collections.reverse(rows);
                return AppCenter.list(rows, r, s);
            }
            case "AppSaleOrder/view":
            case "AppSaleOrder/edit": {
                JsonObject row = db.get(TABLE, r.id());
                if (row == null) return StandInServer.fail("The record does not exist or has been deleted");
                if ("1".equals(r.param("is_share"))) {
                    // the page a share link opens, with the order's per-product totals for the message
                    // (asked before cloud_print, which the share address carries too)
                    JsonObject rs = view(row, db, s);
                    rs.add("product_total", Sales.productTotal(rs, db));
                    return StandInServer.ok("rs", rs, "share_url", "/share/AppSaleOrder/view/id/" + r.id() + "/l/" + r.param("l"));
                }
                if ("1".equals(r.param("cloud_print"))) {
                    // the cloud printer's queue: the document and its language
                    JsonObject job = new JsonObject();
                    job.addProperty("document", "AppSaleOrder/view/id/" + r.id());
                    job.addProperty("lang", r.param("l"));
                    db.insert("cloud_print", job, Records.str(s.user, "user_id"));
                    return StandInServer.ok("info", "Sent to the printer");
                }
                return StandInServer.ok("rs", view(row, db, s));
            }
            case "ProductionOrder/add": {
                if (!"3".equals(r.param("relation_type"))) return null;
                JsonObject order = db.get(TABLE, r.number("relation_id"));
                if (order == null) return StandInServer.fail("The record does not exist or has been deleted");
                return StandInServer.ok("rs", toProduction(order, db), "file_tocken", "");
            }
            case "Ajax/allowAutoTurnOrder": {
                JsonObject rs = new JsonObject();
                rs.addProperty("appSaleToSale", "1".equals(Records.str(s.sys.config, "app_sale_to_sale")));
                rs.addProperty("appSaleToProductionOrder", "1".equals(Records.str(s.sys.config, "app_sale_to_production_order")));
                return StandInServer.ok("rs", rs);
            }
            case "Ajax/getNextAutomaticCommentsToApp": {
                // the comment of the client's latest pre-order, which the next one brings along
                String client = r.param("client_id");
                String comments = "";
                for (JsonObject row : db.rows(TABLE)) {
                    if (client.equals(Records.str(row, "client_id")) && "1".equals(Records.str(row, "is_next_auto_bring"))) comments = Records.str(row, "comments");
                }
                JsonObject rs = new JsonObject();
                rs.addProperty("comments", comments);
                return StandInServer.ok("rs", rs);
            }
            default:
                return null;
        }
    }

    /**
     * An order with its state (1 unfinished, 2 finished when all its lines are, 4 kept as sent),
     * date as the user's format shows it, amounts and what is still to deliver.
     */
    private static JsonObject amounts(JsonObject row, Records db, Accounts.Session s) {
        JsonObject o = row.deepCopy();
        AppCenter.derive(o);
        String st = Records.str(o, "app_sale_order_state");
        if (!st.equals("4")) o.addProperty("app_sale_order_state", "1".equals(Records.str(o, "is_finish")) ? "2" : "1");
        for (String k : new String[]{"order_date", "create_time", "expect_shipping_date"}) o.addProperty("fmd_" + k, shown(Records.str(o, k)));
        BigDecimal delivered = BigDecimal.ZERO;
        for (JsonObject sale : db.rows("sale_order")) {
            if (!Records.str(o, "id").equals(Records.str(sale, "relation_id")) || !"7".equals(Records.str(sale, "order_type"))) continue;
            for (JsonElement d : Records.arr(sale, "detail")) delivered = delivered.add(Records.num(d.getAsJsonObject(), "quantity"));
        }
        // the production orders turned from it, which its production button opens
        JsonArray made = new JsonArray();
        for (JsonObject p : db.rows("ProductionOrder")) {
            if (!Records.str(o, "id").equals(Records.str(p, "relation_id")) || !"2".equals(Records.str(p, "relation_type"))) continue;
            JsonObject info = new JsonObject();
            info.addProperty("production_order_id", Records.str(p, "id"));
            info.addProperty("production_order_no", Records.str(p, "production_order_no"));
            made.add(info);
        }
        o.add("production_info", made);
        BigDecimal left = Records.num(o, "sum_quantity").subtract(delivered).max(BigDecimal.ZERO);
        o.add("sum_un_delivery_quantity", Records.plain(left));
        o.addProperty("dml_sum_un_delivery_quantity", Records.plain(left).getAsString());
        o.addProperty("dml_sum_quantity", Records.plain(Records.num(o, "sum_quantity")).getAsString());
        JsonArray lines = new JsonArray();
        for (JsonElement e : Records.arr(o, "detail")) {
            JsonObject d = e.getAsJsonObject();
            BigDecimal q = Records.num(d, "quantity");
            BigDecimal m = Records.num(d, "price").multiply(q).multiply(Records.str(d, "discount").isEmpty() ? BigDecimal.ONE : Records.num(d, "discount"));
            d.addProperty("money", Records.money(m));
            d.addProperty("edml_money", Records.money(m));
            d.add("sum_qua", Records.plain(q));
            d.add("sum_quantity", Records.plain(q));
            if (!d.has("capability")) d.addProperty("capability", "1");
            // a line marked finished (setFinishDetailState type 1) shows as state 3, an open one as 1
            d.addProperty("app_sale_order_detail_state", "1".equals(Records.str(d, "is_finish")) ? "3" : "1");
            lines.add(d);
        }
        o.add("detail", lines);
        return o;
    }

    /**
     * ProductionOrder/add/relation_id/N/relation_type/3: a new production order filled from
     * pre-order N (the config's production relation type 2, "Pre-order"): its client and
     * salesman, and each line less what production orders turned from it already hold, starting
     * with the process that the product's latest production order line named, else cutting.
     */
    private static JsonObject toProduction(JsonObject order, Records db) {
        JsonObject rs = new JsonObject();
        for (String k : new String[]{"client_id", "employee_id", "comments", "expect_shipping_date"}) rs.addProperty(k, Records.str(order, k));
        rs.addProperty("relation_id", Records.str(order, "id"));
        rs.addProperty("relation_no", Records.str(order, "app_sale_order_no"));
        rs.addProperty("relation_type", "2");
        rs.addProperty("production_order_date", Records.today());
        rs.addProperty("fmd_production_order_date", Records.today());
        rs.addProperty("fmd_expect_shipping_date", Records.str(order, "expect_shipping_date"));
        rs.addProperty("lock_version", "0");
        JsonArray lines = new JsonArray();
        for (JsonElement e : Records.arr(order, "detail")) {
            JsonObject d = e.getAsJsonObject();
            BigDecimal left = Records.num(d, "quantity");
            for (JsonObject made : db.rows("ProductionOrder")) {
                if (!Records.str(order, "id").equals(Records.str(made, "relation_id")) || !"2".equals(Records.str(made, "relation_type"))) continue;
                for (JsonElement x : Records.arr(made, "detail")) {
                    JsonObject l = x.getAsJsonObject();
                    if (Records.str(l, "product_id").equals(Records.str(d, "product_id")) && Records.str(l, "color_id").equals(Records.str(d, "color_id"))
                            && Records.str(l, "size_id").equals(Records.str(d, "size_id"))) left = left.subtract(Records.num(l, "quantity"));
                }
            }
            if (left.signum() <= 0) continue;
            String next = "1";
            for (JsonObject made : db.rows("ProductionOrder")) {
                for (JsonElement x : Records.arr(made, "detail")) {
                    JsonObject l = x.getAsJsonObject();
                    if (Records.str(l, "product_id").equals(Records.str(d, "product_id")) && !Records.str(l, "next_process").isEmpty()) next = Records.str(l, "next_process");
                }
            }
            JsonObject line = new JsonObject();
            line.addProperty("next_process", next);
            for (String k : new String[]{"product_id", "color_id", "size_id"}) line.addProperty(k, Records.str(d, k));
            line.addProperty("quantity", Records.plain(left).getAsString());
            line.addProperty("dml_quantity", Records.plain(left).getAsString());
            lines.add(line);
        }
        rs.add("detail", lines);
        return AppCenter.decorate(rs, db);
    }

    /** A "yyyy-MM-dd[ time]" date as the users' digital format "en" shows it: "dd/MM/yyyy[ time]". */
    static String shown(String date) {
        if (date.length() < 10) return date;
        return date.substring(8, 10) + "/" + date.substring(5, 7) + "/" + date.substring(0, 4) + date.substring(10);
    }

    /** One pre-order as OrderInfoRs reads it: names, dates, lines with names and amounts, totals. */
    private static JsonObject view(JsonObject row, Records db, Accounts.Session s) {
        JsonObject o = AppCenter.decorate(amounts(row, db, s), db);
        JsonObject user = db.get("user", Records.num(o, "add_user").longValue());
        o.addProperty("add_real_name", user == null ? "" : Records.str(user, "real_name"));
        BigDecimal qty = BigDecimal.ZERO;
        BigDecimal money = BigDecimal.ZERO;
        Set<String> products = new LinkedHashSet<>();
        for (JsonElement e : Records.arr(o, "detail")) {
            JsonObject d = e.getAsJsonObject();
            qty = qty.add(Records.num(d, "quantity"));
            money = money.add(Records.num(d, "money"));
            products.add(Records.str(d, "product_id"));
            d.addProperty("dml_price", Records.money(Records.num(d, "price")));
            d.addProperty("dml_money", Records.money(Records.num(d, "money")));
            d.addProperty("dml_sum_qua", Records.plain(Records.num(d, "quantity")).getAsString());
            d.addProperty("dml_quantity", Records.plain(Records.num(d, "quantity")).getAsString());
            d.addProperty("dml_sum_quantity", Records.plain(Records.num(d, "quantity")).getAsString());
            // the line's supplier and packing as App/saleStorage gives them, which the edit
            // screen's basket keys its lines by (else an edited line shows twice)
            JsonObject product = db.get("product", Records.id(Records.str(d, "product_id")));
            if (!d.has("factory_id")) d.addProperty("factory_id", Records.str(product, "factory_id"));
            d.addProperty("dml_capability", Records.str(d, "capability"));
            d.addProperty("edml_capability", Records.str(d, "capability"));
            d.addProperty("dml_dozen", d.has("dozen") ? Records.str(d, "dozen") : Records.str(product, "dozen"));
            if (!d.has("mantissa")) d.addProperty("mantissa", "1");
        }
        JsonObject total = new JsonObject();
        for (String k : new String[]{"sum_quantity", "quantity", "sum_qua"}) {
            total.addProperty(k, Records.plain(qty).getAsString());
            total.addProperty("dml_" + k, Records.plain(qty).getAsString());
        }
        total.addProperty("money", Records.money(money));
        total.addProperty("dml_money", Records.money(money));
        total.addProperty("total_product", String.valueOf(products.size()));
        o.add("detail_total", total);
        return o;
    }
}
