package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in backend (see {@link StandInServer}): the computed endpoints of factories
 * and suppliers. A factory is a "company" row of comp_type 2; its classes are kept as
 * factory_class_info rows (which the app syncs), and its view carries their ids and names. Its
 * statement (FactoryStat/view) is worked out from its stock-ins and process orders (what is
 * owed to it) and its payments (FactoryFunds).
 */
final class Factories implements Part {

    /** The documents that make a factory owed money, by controller. */
    private static final String[] DOCUMENTS = {"Instock", "ClothInstock", "AccessoryInstock", "Cut", "Machining", "Dyed", "Stamp", "Hot"};

    @Override
    public JsonElement handle(Req r, Accounts.Session s) {
        Records db = s.sys.db;
        switch (r.controller + "/" + r.action) {
            case "FactoryClass/insert":
                // a new class is a normal (shown) one; the generic app center stores it
                if (!r.form.has("to_hide")) r.form.addProperty("to_hide", "1");
                return null;
            case "Factory/insert":
            case "Factory/update": return save(r, s);
            case "Factory/view":
            case "Factory/edit": {
                JsonObject row = db.get("company", r.id());
                if (row == null || !"2".equals(Records.str(row, "comp_type"))) return StandInServer.fail("The record does not exist or has been deleted");
                return StandInServer.ok("rs", view(row, db));
            }
            case "FactoryStat/view": return stat(r, db);
            default: return null;
        }
    }

    /** Factory/insert|update: the company row of type 2, and its classes as factory_class_info rows. */
    private static JsonObject save(Req r, Accounts.Session s) {
        Records db = s.sys.db;
        String user = Records.str(s.user, "user_id");
        JsonObject form = r.form.deepCopy();
        form.remove("api_token");
        JsonArray classes = Records.arr(form, "factory_class");
        form.remove("factory_class");
        String name = Records.str(form, "comp_name");
        for (JsonObject c : db.rows("company")) {
            if ("2".equals(Records.str(c, "comp_type")) && name.equalsIgnoreCase(Records.str(c, "comp_name")) && Records.num(c, "id").longValue() != r.id()) {
                return StandInServer.fail("Duplicate name of manufacturer");
            }
        }
        JsonObject row;
        if (r.action.equals("insert")) {
            form.remove("id");
            form.addProperty("comp_type", "2");
            if (!form.has("to_hide")) form.addProperty("to_hide", "1");
            row = db.insert("company", form, user);
            if (Records.str(row, "comp_no").isEmpty()) row.addProperty("comp_no", String.format("F%04d", row.get("id").getAsLong()));
        } else {
            row = db.get("company", r.id());
            if (row == null || !"2".equals(Records.str(row, "comp_type"))) return StandInServer.fail("The record does not exist or has been deleted");
            row = db.update("company", r.id(), form, user);
        }
        long id = row.get("id").getAsLong();
        for (JsonObject info : db.rows("factory_class_info")) {
            if (Records.num(info, "factory_id").longValue() == id) db.delete("factory_class_info", info.get("id").getAsLong());
        }
        for (JsonElement c : classes) {
            JsonObject info = new JsonObject();
            info.addProperty("factory_id", id);
            info.addProperty("factory_class_id", Records.id(c.getAsString()));
            db.insert("factory_class_info", info, user);
        }
        return StandInServer.ok("info", "Saved successfully", "id", id, "comp_no", Records.str(row, "comp_no"));
    }

    /** A factory as its edit and info screens read it: the row with its class ids and names, currency and country. */
    private static JsonObject view(JsonObject row, Records db) {
        JsonObject rs = AppCenter.decorate(row, db);
        JsonArray ids = new JsonArray();
        JsonArray names = new JsonArray();
        for (JsonObject info : db.rows("factory_class_info")) {
            if (!Records.str(info, "factory_id").equals(Records.str(row, "id"))) continue;
            JsonObject c = db.get("factory_class", Records.num(info, "factory_class_id").longValue());
            if (c == null) continue;
            ids.add(Records.str(c, "id"));
            names.add(Records.str(c, "factory_class_name"));
        }
        rs.add("factory_class_id", ids);
        rs.add("factory_class_name", names);
        rs.addProperty("country_name", Records.str(db.get("district", Records.id(Records.str(row, "country_id"))), "district_name"));
        rs.addProperty("currency_name", Records.str(db.get("currency", Records.id(Records.str(row, "currency_id"))), "currency_name"));
        rs.addProperty("dd_to_hide", "2".equals(Records.str(row, "to_hide")) ? "Deleted" : "Normal");
        return rs;
    }

    /**
     * FactoryStat/view/factory_id/N (or id): what the factory is owed: the money of its
     * stock-ins and process orders, what has been paid on them and through its payments
     * (FactoryFunds), and the balance still to pay.
     */
    private static JsonObject stat(Req r, Records db) {
        String id = r.param("factory_id").isEmpty() ? r.param("id") : r.param("factory_id");
        JsonObject factory = db.get("company", Records.id(id));
        if (factory == null) return StandInServer.fail("The record does not exist or has been deleted");
        BigDecimal owed = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        int documents = 0;
        for (String c : DOCUMENTS) {
            for (JsonObject d : db.rows(c)) {
                if (!id.equals(Records.str(d, "factory_id"))) continue;
                documents++;
                owed = owed.add(Records.num(d, "money"));
                paid = paid.add(Records.num(d, "have_paid"));
            }
        }
        List<JsonObject> payments = new ArrayList<>();
        for (JsonObject f : db.rows("FactoryFunds")) {
            if (id.equals(Records.str(f, "factory_id"))) payments.add(f);
        }
        for (JsonObject f : payments) paid = paid.add(Records.num(f, "money"));
        JsonObject rs = new JsonObject();
        rs.addProperty("factory_id", id);
        rs.addProperty("factory_name", Records.str(factory, "comp_name"));
        rs.addProperty("order_total", documents);
        rs.addProperty("payments", payments.size());
        for (String[] f : new String[][]{{"money", Records.money(owed)}, {"have_paid", Records.money(paid)}, {"need_paid", Records.money(owed.subtract(paid))}}) {
            rs.addProperty(f[0], f[1]);
            rs.addProperty("dml_" + f[0], f[1]);
            rs.addProperty("edml_" + f[0], f[1]);
        }
        rs.addProperty("balance", Records.money(owed.subtract(paid)));
        rs.addProperty("dml_balance", Records.money(owed.subtract(paid)));
        return StandInServer.ok("rs", rs);
    }

    /**
     * Instock/index as a factory's view reads it: each line with its quantity (sum_quantity), its
     * money and the order's currency symbol, each order with its money per currency
     * (currency_id_sum), and the same per currency over all the orders in all_total.
     */
    static JsonObject withMoney(JsonObject reply, List<JsonObject> rows, Records db) {
        JsonObject list = reply.getAsJsonObject("list");
        for (JsonElement e : list.getAsJsonArray("list")) {
            JsonObject row = e.getAsJsonObject();
            String symbol = Records.str(db.get("currency", Records.id(Records.str(row, "currency_id"))), "currency_symbol");
            for (JsonElement d : Records.arr(row, "detail")) {
                JsonObject line = d.getAsJsonObject();
                BigDecimal money = Records.num(line, "price").multiply(Records.num(line, "quantity"));
                line.addProperty("sum_quantity", Records.plain(Records.num(line, "quantity")).getAsString());
                line.addProperty("money", Records.money(money));
                line.addProperty("dml_money", Records.money(money));
                line.addProperty("currency_symbol", symbol);
            }
            row.add("currency_id_sum", currencySums(java.util.Collections.singletonList(row), db));
        }
        list.getAsJsonObject("all_total").add("currency_id_sum", currencySums(rows, db));
        return reply;
    }

    /** The money of the orders' lines per currency id: {id: {currency_symbol, dml_money}}. */
    private static JsonObject currencySums(List<JsonObject> rows, Records db) {
        java.util.Map<String, BigDecimal> sums = new java.util.TreeMap<>();
        for (JsonObject row : rows) {
            for (JsonElement d : Records.arr(row, "detail")) {
                JsonObject line = d.getAsJsonObject();
                sums.merge(Records.str(row, "currency_id"), Records.num(line, "price").multiply(Records.num(line, "quantity")), BigDecimal::add);
            }
        }
        JsonObject out = new JsonObject();
        for (java.util.Map.Entry<String, BigDecimal> e : sums.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("currency_symbol", Records.str(db.get("currency", Records.id(e.getKey())), "currency_symbol"));
            c.addProperty("dml_money", Records.money(e.getValue()));
            out.add(e.getKey(), c);
        }
        return out;
    }

    /**
     * &lt;Kind&gt;/index by_number (a factory's view): one row a process order with its lines, each
     * line with what was sent and came back and their money at the line's price, the order's
     * sums, and the factory's currency symbol.
     */
    static JsonObject processOrders(Req r, Accounts.Session s, String kind) {
        Records db = s.sys.db;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rec : AppCenter.filter(db.rows(kind), kind, r)) {
            JsonObject row = AppCenter.decorate(rec, db);
            row.addProperty("currency_symbol", Records.str(db.get("currency", Records.id(Records.str(db.get("company", Records.id(Records.str(rec, "factory_id"))), "currency_id"))), "currency_symbol"));
            BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            java.util.Map<String, BigDecimal> returned = new java.util.HashMap<>();
            for (JsonObject ret : db.rows(kind + ".retrieve")) {
                if (!Records.str(rec, "id").equals(Records.str(ret, "process_order_id"))) continue;
                for (JsonElement x : Records.arr(ret, "detail")) returned.merge(item(x.getAsJsonObject()), Records.num(x.getAsJsonObject(), "quantity"), BigDecimal::add);
            }
            for (JsonElement e : Records.arr(row, "detail")) {
                JsonObject d = e.getAsJsonObject();
                BigDecimal q = Records.num(d, "quantity");
                BigDecimal back = returned.getOrDefault(item(d), BigDecimal.ZERO);
                BigDecimal[] line = {q, back, Records.num(d, "price").multiply(q), Records.num(d, "price").multiply(back)};
                String[] names = {"sum_quantity", "sum_retrieve_quantity", "dml_money", "dml_retrieve_money"};
                for (int i = 0; i < 4; i++) {
                    d.addProperty(names[i], i < 2 ? Records.plain(line[i]).getAsString() : Records.money(line[i]));
                    sums[i] = sums[i].add(line[i]);
                }
            }
            String[] names = {"sum_quantity", "sum_retrieve_quantity", "money", "retrieve_money"};
            for (int i = 0; i < 4; i++) row.addProperty(names[i], i < 2 ? Records.plain(sums[i]).getAsString() : Records.money(sums[i]));
            row.addProperty("dml_money", Records.money(sums[2]));
            row.addProperty("dml_retrieve_money", Records.money(sums[3]));
            for (String k : new String[]{"process_order_date", "expect_retrieve_date"}) {
                String day = Records.str(rec, k);
                row.addProperty("fmd_" + k, day.length() > 10 ? day.substring(0, 10) : day);
            }
            row.addProperty("fmd_process_order_date", Production.shortDay(Records.str(row, "fmd_process_order_date")));
            rows.add(0, row);
        }
        return AppCenter.list(rows, r, s);
    }

    /** A line's product, colour and size, as a key. */
    private static String item(JsonObject line) {
        return Records.str(line, "product_id") + "/" + Records.str(line, "color_id") + "/" + Records.str(line, "size_id");
    }
}
