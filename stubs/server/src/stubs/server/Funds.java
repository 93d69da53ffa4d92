package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the stand-in backend (see {@link StandInServer}): the fund journal (part P15). Every
 * money movement the server holds is one entry: receipts from clients (ClientFunds) and the
 * payments on sale orders come in, payments to suppliers (FactoryFunds) go out, other income
 * (OtherRevenue) comes in and other expenses (OtherExpenses) go out; an account's opening balance
 * (BankIni) comes in at its date. Account balances follow them: the balance of a pay type (or bank
 * account) is what came in less what went out.
 */
final class Funds implements Part {

    /** Sources of entries: table, 1 = in / -1 = out, paid_object_type (an opening balance is none of the four). */
    private static final String[][] SOURCES = {{"ClientFunds", "1", "1"}, {"FactoryFunds", "-1", "2"},
            {"OtherRevenue", "1", "3"}, {"OtherExpenses", "-1", "4"}, {"sale_order", "1", "1"}, {"BankIni", "1", "0"}};

    @Override
    public JsonElement handle(Req r, Accounts.Session s) {
        switch (r.controller + "/" + r.action) {
            case "EveryFundsDetail/index":
                return "2".equals(r.param("flowType")) ? journal(r, s) : accounts(r, s);
            case "Bank/index": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject b : AppCenter.filter(s.sys.db.rows("bank"), "Bank", r)) rows.add(0, bank(s, b));
                return AppCenter.list(rows, r, s);
            }
            case "Bank/view":
            case "Bank/edit": {
                JsonObject b = s.sys.db.get("bank", r.id());
                if (b == null) return StandInServer.fail("The record does not exist or has been deleted");
                // the edit form's bean reads the pay types as a list of ids and their names as a list
                JsonObject rs = bank(s, b);
                JsonArray types = new JsonArray();
                JsonArray names = new JsonArray();
                for (String t : Records.str(b, "paid_type").split(",")) {
                    if (t.isEmpty()) continue;
                    types.add(t);
                    names.add(Records.str(s.sys.db.get("paid_type", Records.id(t)), "paid_type_name"));
                }
                rs.add("paid_type", types);
                rs.add("paid_type_name", names);
                return StandInServer.ok("rs", rs);
            }
            case "Bank/insert":
            case "Bank/update": {
                // the form's paid_type[i] are kept as the "1,2" text that the app's account beans read
                StringBuilder types = new StringBuilder();
                for (JsonElement t : Records.arr(r.form, "paid_type")) types.append(types.length() > 0 ? "," : "").append(t.getAsString());
                if (r.form.has("paid_type") && r.form.get("paid_type").isJsonArray()) r.form.addProperty("paid_type", types.toString());
                return null;
            }
            case "ClientOtherArrearages/view":
            case "FactoryOtherArrearages/view": {
                // the shared print page (cloud_print/1/only_print/1/is_share/1): the record and the page's address
                if (!"1".equals(r.param("is_share"))) return null;
                JsonObject row = s.sys.db.get(r.controller, r.id());
                if (row == null) return StandInServer.fail("The record does not exist or has been deleted");
                return StandInServer.ok("rs", AppCenter.decorate(row, s.sys.db),
                        "share_url", "/" + r.controller + "/view/id/" + r.id() + "/cloud_print/1/only_print/1/is_share/1");
            }
            case "AutoComplete/appointAccountName":
                return suggest(s.sys.db, "bank", "account_name", r.param("term"));
            case "AutoComplete/appointPaidType":
                return suggest(s.sys.db, "paid_type", "paid_type_name", r.param("term"));
            default:
                return null;
        }
    }

    /**
     * A fund account as its screens show it: the type's name (from the config's bank_type, every
     * type but "2" read as "1", as the account form reads it), the pay types' names and the currency.
     */
    private static JsonObject bank(Accounts.Session s, JsonObject b) {
        Records db = s.sys.db;
        JsonObject o = AppCenter.decorate(b, db);
        String type = "2".equals(Records.str(b, "bank_type")) ? "2" : "1";
        o.addProperty("dd_bank_type", Records.str(s.sys.config.getAsJsonObject("bank_type"), type));
        StringBuilder names = new StringBuilder();
        for (String t : Records.str(b, "paid_type").split(",")) {
            String name = Records.str(db.get("paid_type", Records.id(t)), "paid_type_name");
            if (!name.isEmpty()) names.append(names.length() > 0 ? ", " : "").append(name);
        }
        o.addProperty("string_paid_type_name", names.toString());
        return o;
    }

    /** Suggestions {id, value, label} of a table's names that contain the term. */
    private static JsonArray suggest(Records db, String table, String field, String term) {
        JsonArray out = new JsonArray();
        for (JsonObject row : db.rows(table)) {
            String v = Records.str(row, field);
            if (v.isEmpty() || !v.toLowerCase().contains(term.toLowerCase())) continue;
            JsonObject o = new JsonObject();
            o.add("id", row.get("id"));
            o.addProperty("value", v);
            o.addProperty("label", v);
            out.add(o);
        }
        return out;
    }

    /** Every money movement, oldest first, with its pay type, account, company and in/out amount. */
    static List<JsonObject> entries(Accounts.Session s) {
        Records db = s.sys.db;
        List<JsonObject> out = new ArrayList<>();
        for (String[] src : SOURCES) {
            for (JsonObject o : db.rows(src[0])) {
                List<JsonObject> pays = new ArrayList<>();
                if (src[0].equals("sale_order")) {
                    for (JsonElement e : Records.arr(o, "pay")) pays.add(e.getAsJsonObject());
                } else {
                    pays.add(o);
                }
                for (JsonObject p : pays) {
                    BigDecimal money = Records.num(p, "money");
                    if (money.signum() == 0) continue;
                    JsonObject e = new JsonObject();
                    e.addProperty("object_type", src[0]);
                    e.addProperty("object_id", Records.str(o, "id"));
                    e.addProperty("link_id", Records.str(o, "id"));
                    e.addProperty("paid_object_type", src[2]);
                    e.addProperty("income_type", src[1].equals("1") ? "1" : "2");
                    // an account's opening balance is dated by its delivery_date
                    String date = !Records.str(p, "paid_date").isEmpty() ? Records.str(p, "paid_date")
                            : src[0].equals("BankIni") ? Records.str(o, "delivery_date") : Records.dateOf(o);
                    e.addProperty("paid_date", date);
                    e.addProperty("fmd_paid_date", date);
                    String bankId = Records.str(p, "bank_id").isEmpty() ? Records.str(p, "transfer_bank_id") : Records.str(p, "bank_id");
                    JsonObject bank = db.get("bank", Records.id(bankId));
                    // a transfer into an account (the opening balances' paid type 3, no pay type of its own) is in its account's pay type
                    String type = Records.str(p, "paid_type");
                    if (src[0].equals("BankIni") && db.get("paid_type", Records.id(type)) == null && bank != null) type = Records.str(bank, "paid_type").split(",")[0];
                    e.addProperty("paid_type", type);
                    e.addProperty("paid_type_name", Records.str(db.get("paid_type", Records.id(type)), "paid_type_name"));
                    e.addProperty("bank_id", bankId);
                    e.addProperty("bank_name", Records.str(bank, "bank_name"));
                    e.addProperty("account_name", Records.str(bank, "account_name"));
                    e.addProperty("bank_type", Records.str(bank, "bank_type"));
                    String cur = Records.str(p, "currency_id").isEmpty() ? Records.str(o, "currency_id") : Records.str(p, "currency_id");
                    e.addProperty("currency_id", cur.isEmpty() ? Records.str(s.sys.config, "currency") : cur);
                    String comp = src[0].equals("sale_order") ? Records.str(o, "client_id") : Records.str(o, "comp_id");
                    e.addProperty("comp_id", comp);
                    e.addProperty("comp_name", Records.str(db.get("company", Records.id(comp)), "comp_name"));
                    e.addProperty("pay_class_id", Records.str(o, "pay_class_id"));
                    e.addProperty("comments", Records.str(o, "comments"));
                    e.addProperty("income_money", src[1].equals("1") ? money : BigDecimal.ZERO);
                    e.addProperty("outlay_money", src[1].equals("1") ? BigDecimal.ZERO : money);
                    out.add(AppCenter.decorate(e, db));
                }
            }
        }
        out.sort((a, b) -> Records.str(a, "paid_date").compareTo(Records.str(b, "paid_date")));
        return out;
    }

    /** Whether an entry passes the filters the screens send (query[..] or temp[query][..]). */
    private static boolean wanted(JsonObject e, Req r) {
        for (String f : new String[]{"paid_type", "bank_id", "bank_type", "paid_object_type", "currency_id", "income_type"}) {
            String v = r.param("query[" + f + "]");
            if (v.isEmpty()) v = r.param("query[a." + f + "]");
            if (v.isEmpty()) v = r.param("temp[query][" + f + "]");
            if (!v.isEmpty() && !v.equals("0") && !v.equals("-2") && !v.equals(Records.str(e, f))) return false;
        }
        return true;
    }

    private static void money(JsonObject o, String k, BigDecimal v) {
        o.addProperty(k, Records.money(v));
        o.addProperty("dml_" + k, Records.money(v));
        o.addProperty("edml_" + k, Records.money(v));
    }

    /**
     * The accounts' view (EveryFundsDetail/index): per pay type and currency, the balance before
     * the period, what came in and went out in it, and the balance at its end.
     */
    private static JsonObject accounts(Req r, Accounts.Session s) {
        String from = r.param("date[from_paid_date]");
        String to = r.param("date[to_paid_date]");
        Map<String, BigDecimal[]> sums = new LinkedHashMap<>();
        Map<String, JsonObject> first = new LinkedHashMap<>();
        for (JsonObject e : entries(s)) {
            if (!wanted(e, r)) continue;
            String d = Records.str(e, "paid_date").substring(0, 10);
            if (!to.isEmpty() && d.compareTo(to) > 0) continue;
            String key = Records.str(e, "paid_type") + "-" + Records.str(e, "currency_id");
            BigDecimal[] v = sums.computeIfAbsent(key, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
            first.putIfAbsent(key, e);
            BigDecimal net = Records.num(e, "income_money").subtract(Records.num(e, "outlay_money"));
            if (!from.isEmpty() && d.compareTo(from) < 0) {
                v[0] = v[0].add(net);
            } else {
                v[1] = v[1].add(Records.num(e, "income_money"));
                v[2] = v[2].add(Records.num(e, "outlay_money"));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal[] all = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (Map.Entry<String, BigDecimal[]> g : sums.entrySet()) {
            JsonObject e = first.get(g.getKey());
            JsonObject o = new JsonObject();
            for (String f : new String[]{"paid_type", "paid_type_name", "currency_id", "currency_no", "currency_symbol"}) o.addProperty(f, Records.str(e, f));
            BigDecimal[] v = g.getValue();
            money(o, "befor_money", v[0]);
            money(o, "income_money", v[1]);
            money(o, "outlay_money", v[2]);
            money(o, "money", v[0].add(v[1]).subtract(v[2]));
            for (int i = 0; i < 3; i++) all[i] = all[i].add(v[i]);
            rows.add(o);
        }
        JsonObject reply = AppCenter.list(rows, r, s);
        JsonObject total = new JsonObject();
        money(total, "income_money", all[1]);
        money(total, "outlay_money", all[2]);
        money(total, "balance", all[0].add(all[1]).subtract(all[2]));
        reply.getAsJsonObject("list").add("total", total);
        return reply;
    }

    /**
     * The journal (flowType 2): the entries of the period grouped by day, each with the running
     * balance, the balance before the period ("before") and the period's totals.
     */
    private static JsonObject journal(Req r, Accounts.Session s) {
        String from = r.param("date[from_paid_date]");
        String to = r.param("date[to_paid_date]");
        BigDecimal before = BigDecimal.ZERO;
        BigDecimal in = BigDecimal.ZERO;
        BigDecimal out = BigDecimal.ZERO;
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject e : entries(s)) {
            if (!wanted(e, r)) continue;
            String d = Records.str(e, "paid_date").substring(0, 10);
            if (!to.isEmpty() && d.compareTo(to) > 0) continue;
            BigDecimal net = Records.num(e, "income_money").subtract(Records.num(e, "outlay_money"));
            if (!from.isEmpty() && d.compareTo(from) < 0) {
                before = before.add(net);
                continue;
            }
            in = in.add(Records.num(e, "income_money"));
            out = out.add(Records.num(e, "outlay_money"));
            money(e, "balance", before.add(in).subtract(out));
            money(e, "income_money", Records.num(e, "income_money"));
            money(e, "outlay_money", Records.num(e, "outlay_money"));
            shown.add(e);
        }
        JsonObject paged = AppCenter.list(shown, r, s);
        Map<String, JsonArray> byDay = new TreeMap<>();
        for (JsonElement e : paged.getAsJsonObject("list").getAsJsonArray("list")) {
            byDay.computeIfAbsent(Records.str(e.getAsJsonObject(), "paid_date").substring(0, 10), k -> new JsonArray()).add(e);
        }
        JsonObject days = new JsonObject();
        for (Map.Entry<String, JsonArray> d : byDay.entrySet()) days.add(d.getKey(), d.getValue());
        JsonObject beforeRow = new JsonObject();
        money(beforeRow, "befor_money", before);
        JsonArray beforeList = new JsonArray();
        beforeList.add(beforeRow);
        days.add("before", beforeList);
        JsonObject beforeGroup = new JsonObject();
        beforeGroup.add("list", beforeList);
        JsonObject beforeTotal = new JsonObject();
        money(beforeTotal, "befor_money", before);
        beforeGroup.add("total", beforeTotal);
        JsonObject total = new JsonObject();
        money(total, "income_money", in);
        money(total, "outlay_money", out);
        money(total, "balance", before.add(in).subtract(out));
        JsonObject list = new JsonObject();
        list.add("list", days);
        list.add("before", beforeGroup);
        list.add("total", total);
        paged.add("list", list);
        return paged;
    }
}
