package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in backend (see {@link StandInServer}): the sales-order part (P03). Sales orders
 * are kept by the generic app center in "sale_order"; this part answers what is worked out from
 * them: the list with each order's amount due, the view/edit of one order in the shape the app's
 * SaleInfo bean reads (lines with names and amounts, line totals, payments, extra charges), the
 * order types, the extra charges that can be added, exchange rates, cloud prints and print counts (today's sold-out
 * products and the per-product sales figures are the Dashboards' own).
 */
final class Sales implements Part {

    @Override
    public JsonElement handle(Req r, Accounts.Session s) {
        Records db = s.sys.db;
        String path = r.controller + "/" + r.action;
        switch (path) {
            case "SaleOrder/index": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject row : AppCenter.filter(db.rows("sale_order"), "SaleOrder", r)) rows.add(amounts(row, db));
                Collections.reverse(rows);
                // newest sales date first (the newest order first within a day), as the list's date headers group them
                rows.sort(Comparator.comparing((JsonObject o) -> Records.str(o, "order_date")).reversed());
                return AppCenter.list(rows, r, s);
            }
            case "SaleOrder/view":
            case "SaleOrder/edit": {
                JsonObject row = db.get("sale_order", r.id());
                if (row == null) return StandInServer.fail("The record does not exist or has been deleted");
                if ("1".equals(r.param("is_share"))) {
                    // the page a share link opens, with the order's per-product totals for the message
                    JsonObject rs = view(row, db);
                    rs.add("product_total", productTotal(rs, db));
                    return StandInServer.ok("rs", rs, "share_url", "/share/SaleOrder/view/id/" + r.id() + "/l/" + r.param("l"));
                }
                if ("1".equals(r.param("cloud_print"))) {
                    // the cloud printer's queue: the document, its print variant and language
                    JsonObject job = new JsonObject();
                    job.addProperty("document", path + "/id/" + r.id());
                    job.addProperty("lang", r.param("l"));
                    for (String k : r.path.keySet()) if (k.startsWith("app_print_")) job.addProperty("variant", k);
                    db.insert("cloud_print", job, Records.str(s.user, "user_id"));
                    return StandInServer.ok("info", "Sent to the printer");
                }
                return StandInServer.ok("rs", view(row, db), "share_url", "", "is_share", 0);
            }
            case "SaleOrder/add": {
                if (!"7".equals(r.param("order_type"))) return null;
                JsonObject order = db.get("AppSaleOrder", r.id());
                if (order == null) return StandInServer.fail("The record does not exist or has been deleted");
                return StandInServer.ok("rs", fromPreOrder(order, db), "file_tocken", "");
            }
            case "Ajax/getProductQualityToApp": {
                JsonArray rs = new JsonArray();
                for (JsonObject q : db.rows("product_quality")) rs.add(q.deepCopy());
                return StandInServer.ok("rs", rs);
            }
            case "Ajax/getExtraCharge": {
                JsonArray list = new JsonArray();
                for (JsonObject c : AppCenter.filter(db.rows("ExtraCharge"), "ExtraCharge", r)) list.add(AppCenter.decorate(c, db));
                return StandInServer.ok("list", list);
            }
            case "Ajax/getFlowRate": {
                JsonObject rs = new JsonObject();
                rs.addProperty("rate", rate(db, r.param("from_currency_id"), r.param("currency_id"), r.param("object_date")));
                return StandInServer.ok("rs", rs);
            }
            case "Ajax/recordPrintingTimesFromApp": {
                JsonObject row = db.get("sale_order", r.number("printing_relation_id"));
                if (row == null) return StandInServer.fail("The record does not exist or has been deleted");
                JsonObject change = new JsonObject();
                change.addProperty("printing_times", String.valueOf(Records.num(row, "printing_times").intValue() + 1));
                db.update("sale_order", row.get("id").getAsLong(), change, null);
                return StandInServer.ok("info", "Saved successfully");
            }
            default:
                return null;
        }
    }

    /**
     * A list row of an order with its amounts: sum_quantity, money (lines), extra charges, the
     * discount pr_money (as money), should_paid (what the client owes in all), have_paid and need_paid.
     */
    static JsonObject amounts(JsonObject row, Records db) {
        JsonObject o = row.deepCopy();
        AppCenter.derive(o);
        BigDecimal extra = BigDecimal.ZERO;
        for (JsonElement e : Records.arr(o, "extra_charge")) extra = extra.add(Records.num(e.getAsJsonObject(), "extra_charge_money"));
        BigDecimal real = Records.num(o, "money").add(extra).subtract(Records.num(o, "pr_money"));
        BigDecimal paid = Records.num(o, "have_paid");
        // the discount is kept as money, as SaleInfo reads it ("0.00" when the form sent none)
        o.addProperty("pr_money", Records.money(Records.num(o, "pr_money")));
        o.addProperty("surcharge", Records.money(extra));
        o.addProperty("real_money", Records.money(real));
        o.addProperty("should_paid", Records.money(real));
        o.addProperty("need_paid", Records.money(real.subtract(paid)));
        o.add("sum_qua", o.get("sum_quantity"));
        o.addProperty("printing_times", Records.str(o, "printing_times").isEmpty() ? "0" : Records.str(o, "printing_times"));
        return o;
    }

    /** One order as SaleInfo reads it: names, dates, lines with their amounts, totals and funds. */
    private static JsonObject view(JsonObject row, Records db) {
        JsonObject o = AppCenter.decorate(amounts(row, db), db);
        o.addProperty("fmd_order_date", Records.str(o, "order_date"));
        o.addProperty("fmd_create_time", Records.str(o, "create_time"));
        o.addProperty("fmd_expect_shipping_date", Records.str(o, "expect_shipping_date"));
        JsonObject user = db.get("user", Records.num(o, "add_user").longValue());
        o.addProperty("add_real_name", user == null ? "" : Records.str(user, "real_name"));
        JsonObject quality = db.get("product_quality", Records.num(o, "product_quality_id").longValue());
        if (quality != null) o.addProperty("product_quality_name", Records.str(quality, "product_quality_name"));
        BigDecimal qty = BigDecimal.ZERO;
        BigDecimal money = BigDecimal.ZERO;
        Set<String> products = new LinkedHashSet<>();
        JsonArray lines = new JsonArray();
        for (JsonElement e : Records.arr(o, "detail")) {
            JsonObject d = e.getAsJsonObject();
            BigDecimal q = Records.num(d, "quantity");
            BigDecimal factor = Records.str(d, "discount").isEmpty() ? BigDecimal.ONE : Records.num(d, "discount");
            BigDecimal m = Records.num(d, "price").multiply(q).multiply(factor);
            // the app sends the discount as the factor kept (0.9) and shows it as the percent off (10)
            d.add("discount", Records.plain(BigDecimal.ONE.subtract(factor).multiply(BigDecimal.valueOf(100))));
            d.add("sum_qua", Records.plain(q));
            if (!d.has("capability")) d.addProperty("capability", 1);
            d.addProperty("money", Records.money(m));
            d.addProperty("dml_money", Records.money(m));
            d.addProperty("edml_money", Records.money(m));
            d.addProperty("discount_money", Records.money(m));
            d.addProperty("dml_discount_money", Records.money(m));
            d.addProperty("dml_sum_qua", Records.money(q));
            d.addProperty("sale_order_id", Records.str(o, "id"));
            qty = qty.add(q);
            money = money.add(m);
            products.add(Records.str(d, "product_id"));
            lines.add(d);
        }
        o.add("detail", lines);
        JsonObject total = new JsonObject();
        for (String k : new String[]{"sum_quantity", "quantity", "sum_qua"}) {
            total.add(k, Records.plain(qty));
            total.addProperty("dml_" + k, Records.plain(qty).getAsString());
        }
        for (String k : new String[]{"money", "discount_money"}) {
            total.addProperty(k, Records.money(money));
            total.addProperty("dml_" + k, Records.money(money));
        }
        total.addProperty("total_product", String.valueOf(products.size()));
        o.add("detail_total", total);
        JsonObject charges = new JsonObject();
        for (JsonElement e : Records.arr(o, "extra_charge")) {
            // each fee with the names of the extra charge it was picked from, as its row shows them
            JsonObject fee = e.getAsJsonObject();
            JsonObject charge = db.get("ExtraCharge", Records.id(Records.str(fee, "extra_charge_id")));
            if (charge == null) continue;
            for (String k : charge.keySet()) if (k.startsWith("extra_charge_name_")) fee.add(k, charge.get(k));
        }
        charges.add("list", Records.arr(o, "extra_charge"));
        o.add("extra_charge", charges);
        o.addProperty("dml_pr_money", Records.money(Records.num(o, "pr_money")));
        o.addProperty("edml_pr_money", Records.money(Records.num(o, "pr_money")));
        for (String k : new String[]{"real_money", "need_paid"}) {
            o.addProperty("dml_" + k, Records.str(o, k));
            o.addProperty("edml_" + k, Records.str(o, k));
        }
        o.add("fund", fund(o, db));
        return o;
    }

    /**
     * The per-product totals of a viewed order, as a share message lists them: each product's
     * number, quantity and amounts (summed over its colour and size lines) and its picture.
     */
    static JsonObject productTotal(JsonObject view, Records db) {
        java.util.Map<String, JsonObject> byProduct = new java.util.LinkedHashMap<>();
        for (JsonElement e : Records.arr(view, "detail")) {
            JsonObject d = e.getAsJsonObject();
            String id = Records.str(d, "product_id");
            JsonObject t = byProduct.get(id);
            if (t == null) {
                JsonObject product = db.get("product", Records.num(d, "product_id").longValue());
                t = new JsonObject();
                t.addProperty("product_no", product == null ? "" : Records.str(product, "product_no"));
                t.addProperty("factory_id", product == null ? "" : Records.str(product, "factory_id"));
                t.addProperty("q", "0");
                t.addProperty("m", "0");
                byProduct.put(id, t);
            }
            t.addProperty("q", Records.num(t, "q").add(Records.num(d, "quantity")).toPlainString());
            t.addProperty("m", Records.num(t, "m").add(Records.num(d, "money")).toPlainString());
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : byProduct.values()) {
            t.addProperty("dml_sum_quantity", Records.plain(Records.num(t, "q")).getAsString());
            t.addProperty("dml_money", Records.money(Records.num(t, "m")));
            t.addProperty("dml_discount_money", Records.money(Records.num(t, "m")));
            t.remove("q");
            t.remove("m");
            list.add(t);
        }
        JsonObject total = new JsonObject();
        total.add("list", list);
        return total;
    }

    /**
     * A new sales order filled from a pre-order (order type 7): its client, currency, salesman and
     * comments, and each of its lines with what is still to deliver (the line less what earlier
     * sales orders turned from it hold of the same product, colour and size).
     */
    private static JsonObject fromPreOrder(JsonObject order, Records db) {
        JsonObject row = order.deepCopy();
        String id = Records.str(order, "id");
        JsonArray lines = new JsonArray();
        for (JsonElement e : Records.arr(order, "detail")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            BigDecimal left = Records.num(d, "quantity");
            for (JsonObject sale : db.rows("sale_order")) {
                if (!id.equals(Records.str(sale, "relation_id")) || !"7".equals(Records.str(sale, "order_type"))) continue;
                for (JsonElement x : Records.arr(sale, "detail")) {
                    JsonObject l = x.getAsJsonObject();
                    if (Records.str(l, "product_id").equals(Records.str(d, "product_id")) && Records.str(l, "color_id").equals(Records.str(d, "color_id"))
                            && Records.str(l, "size_id").equals(Records.str(d, "size_id"))) left = left.subtract(Records.num(l, "quantity"));
                }
            }
            if (left.signum() <= 0) continue;
            d.addProperty("quantity", Records.plain(left).getAsString());
            d.addProperty("dml_quantity", Records.plain(left).getAsString());
            lines.add(d);
        }
        row.add("detail", lines);
        row.add("pay", new JsonArray());
        row.addProperty("relation_id", id);
        row.addProperty("relation_no", Records.str(order, "app_sale_order_no"));
        row.addProperty("order_type", "7");
        row.addProperty("order_date", Records.today());
        if (Records.str(row, "expect_shipping_date").isEmpty()) row.addProperty("expect_shipping_date", Records.today());
        JsonObject rs = view(row, db);
        for (String k : new String[]{"id", "app_sale_order_no", "create_time", "update_time", "lock_version", "is_finish"}) rs.remove(k);
        rs.addProperty("lock_version", "0");
        return rs;
    }

    /** The fund part of a view: the payments taken with the order (advance) and its tax. */
    private static JsonObject fund(JsonObject o, Records db) {
        JsonArray advance = new JsonArray();
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonElement e : Records.arr(o, "pay")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            BigDecimal m = Records.num(p, "money");
            paid = paid.add(m);
            p.addProperty("dml_money", Records.money(m));
            p.addProperty("edml_money", Records.money(m));
            p.addProperty("currency_id", Records.str(o, "currency_id"));
            p.addProperty("currency_symbol", Records.str(o, "currency_symbol"));
            // the bank details as the app posted them (pay[i][bank_id], bill_no, bill_date), which it reads back on edit
            JsonObject bank = new JsonObject();
            bank.addProperty("bank_id", Records.str(p, "bank_id"));
            bank.addProperty("account_name", Records.str(db.get("bank", Records.id(Records.str(p, "bank_id"))), "account_name"));
            bank.addProperty("bill_no", Records.str(p, "bill_no"));
            bank.addProperty("fmd_due_date", Records.str(p, "bill_date"));
            p.add("bank_center", bank);
            advance.add(p);
        }
        JsonObject fund = new JsonObject();
        fund.add("advance", advance);
        JsonObject havePaid = new JsonObject();
        havePaid.addProperty("money", Records.money(paid));
        havePaid.addProperty("dml_money", Records.money(paid));
        havePaid.addProperty("edml_money", Records.money(paid));
        fund.add("advance_have_paid", havePaid);
        JsonObject tax = new JsonObject();
        BigDecimal taxMoney = Records.num(o, "tax_money");
        BigDecimal taxPaid = Records.num(o, "tax_paid_money");
        tax.addProperty("tax_type", Records.str(o, "tax_type"));
        tax.addProperty("tax_money", Records.money(taxMoney));
        tax.addProperty("dml_tax_money", Records.money(taxMoney));
        tax.addProperty("tax_paid_money", Records.money(taxPaid));
        tax.addProperty("dml_tax_paid_money", Records.money(taxPaid));
        tax.addProperty("edml_tax_paid_money", Records.money(taxPaid));
        tax.addProperty("tax_owed_money", Records.money(taxMoney.subtract(taxPaid)));
        tax.addProperty("dml_tax_owed_money", Records.money(taxMoney.subtract(taxPaid)));
        fund.add("tax", tax);
        return fund;
    }

    /**
     * The rate that turns an amount in one currency into another on a day: 1 between equal
     * currencies, else the latest "flow_rate" row up to that day (or the inverse of the opposite one).
     */
    static String rate(Records db, String from, String to, String day) {
        if (from.isEmpty() || from.equals(to)) return "1";
        String best = "";
        BigDecimal rate = BigDecimal.ONE;
        for (JsonObject f : db.rows("flow_rate")) {
            String d = Records.str(f, "object_date");
            if (!day.isEmpty() && d.compareTo(day) > 0 || d.compareTo(best) < 0) continue;
            if (from.equals(Records.str(f, "from_currency_id")) && to.equals(Records.str(f, "currency_id"))) {
                best = d;
                rate = Records.num(f, "rate");
            } else if (to.equals(Records.str(f, "from_currency_id")) && from.equals(Records.str(f, "currency_id"))
                    && Records.num(f, "rate").signum() != 0) {
                best = d;
                rate = BigDecimal.ONE.divide(Records.num(f, "rate"), 6, RoundingMode.HALF_UP);
            }
        }
        return rate.stripTrailingZeros().toPlainString();
    }
}
