package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in backend (see {@link StandInServer}): collections and payments (part P13).
 * A client's balance per currency is worked out from what the server holds: sale orders, other
 * receivables and opening balances are owed, the orders' own payments and the receipts
 * (ClientFunds) lower it; a supplier's from stock-ins, cloth and accessory stock-ins, process
 * orders, other payables and opening balances, lowered by the payments (FactoryFunds). Receipts
 * settle the open bills oldest first.
 */
final class Money implements Part {

    /** Documents a client owes: table, company field, object_type, number field. */
    private static final String[][] CLIENT_DEBTS = {{"ClientIni", "client_id", "101", "client_ini_no"},
            {"ClientOtherArrearages", "client_id", "102", "client_other_arrearages_no"}, {"sale_order", "client_id", "120", "sale_order_no"}};
    /** Documents owed to a supplier: table, company field, object_type, number field (process type in [4]). */
    private static final String[][] FACTORY_DEBTS = {{"FactoryIni", "factory_id", "201", "factory_ini_no"},
            {"FactoryOtherArrearages", "factory_id", "202", "factory_other_arrearages_no"}, {"Instock", "factory_id", "220", "instock_no"},
            {"ClothInstock", "factory_id", "240", "cloth_instock_no"}, {"AccessoryInstock", "factory_id", "260", "accessory_instock_no"},
            {"Cut", "factory_id", "280", "cut_no", "1"}, {"Machining", "factory_id", "280", "machining_no", "2"},
            {"Dyed", "factory_id", "280", "dyed_no", "3"}, {"Stamp", "factory_id", "280", "stamp_no", "4"},
            {"Hot", "factory_id", "280", "hot_no", "5"}};

    /** The fund journal (part P15), asked for what this part does not answer. */
    private final Funds funds = new Funds();

    @Override
    public JsonElement handle(Req r, Accounts.Session s) {
        String c = r.controller;
        boolean client = c.startsWith("Client");
        switch (c + "/" + r.action) {
            case "ClientFunds/index":
            case "FactoryFunds/index": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : AppCenter.filter(s.sys.db.rows(c), c, r)) rows.add(receipt(s.sys.db, o, client));
                rows.sort((a, b) -> Records.str(b, "paid_date").compareTo(Records.str(a, "paid_date")));
                JsonObject reply = AppCenter.list(rows, r, s);
                if (!client) reply.getAsJsonObject("list").getAsJsonObject("all_total").add("currency_id_sum", paidSums(rows, s));
                return reply;
            }
            case "ClientFunds/view":
            case "FactoryFunds/view": {
                JsonObject o = s.sys.db.get(c, r.id());
                if (o == null) return StandInServer.fail("The record does not exist or has been deleted");
                JsonObject rs = new JsonObject();
                rs.add("rs", AppCenter.decorate(receipt(s.sys.db, o, client), s.sys.db));
                JsonObject forList = new JsonObject();
                JsonArray bills = new JsonArray();
                for (JsonObject b : ledger(s, client, Records.str(o, "comp_id"), currency(o, s))) {
                    for (JsonElement id : Records.arr(o, "check_info")) if (id.getAsString().equals(Records.str(b, "paid_id"))) bills.add(b);
                }
                forList.add("1", bills);
                rs.add("for_list", forList);
                return StandInServer.ok("rs", rs);
            }
            case "ClientFunds/add":
            case "FactoryFunds/add":
                return fund(r, s, client);
            case "ClientFunds/insert":
            case "FactoryFunds/insert":
                return insert(r, s, c, client);
            case "ClientStat/index":
            case "FactoryStat/index":
                return AppCenter.list(balances(r, s, client), r, s);
            case "ClientStat/view":
            case "FactoryStat/view":
                return statement(r, s, client);
            case "ClientOtherArrearages/index":
            case "FactoryOtherArrearages/index": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : AppCenter.filter(s.sys.db.rows(c), c, r)) {
                    JsonObject row = AppCenter.decorate(o, s.sys.db);
                    row.addProperty(client ? "client_name" : "factory_name", Records.str(row, "comp_name"));
                    row.addProperty("should_paid", Records.str(o, "money"));
                    row.addProperty("dml_should_paid", Records.money(Records.num(o, "money")));
                    row.addProperty("fmd_paid_date", Records.str(o, "paid_date"));
                    rows.add(0, row);
                }
                return AppCenter.list(rows, r, s);
            }
            case "InitStorage/view":
            case "InitStorage/edit":
                // print: the document goes to the cloud printer's queue (a share asks the same path with is_share/1)
                if ("1".equals(r.param("cloud_print")) && !"1".equals(r.param("is_share"))) return Production.cloudPrint(r, s);
                return openingStock(s.sys.db, r.id(), "1".equals(r.param("is_share")));
            case "Ajax/getFlowRate": {
                BigDecimal from = rate(s.sys.db, r.param("from_currency_id"));
                BigDecimal to = rate(s.sys.db, r.param("currency_id"));
                JsonObject rs = new JsonObject();
                rs.addProperty("rate", from.divide(to, 6, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
                return StandInServer.ok("rs", rs);
            }
            default: {
                JsonElement journal = funds.handle(r, s);
                return journal != null ? journal : Analysis.handle(r, s);
            }
        }
    }

    /**
     * InitStorage/view and InitStorage/edit (part P17): an opening-stock document with its lines
     * keyed by position (the bean reads a map), each with its names and money, and its totals; a
     * share (is_share/1) adds the totals per product and the shared page's address.
     */
    private static JsonObject openingStock(Records db, long id, boolean share) {
        JsonObject row = db.get("InitStorage", id);
        if (row == null) return StandInServer.fail("The record does not exist or has been deleted");
        JsonObject rs = AppCenter.decorate(row, db);
        rs.addProperty("fmd_init_storage_date", Records.str(row, "init_storage_date"));
        // who made the document and when, as the view's "Made by" and "Made at" rows read them
        rs.addProperty("add_real_name", Records.str(db.get("user", Records.num(row, "add_user").longValue()), "real_name"));
        rs.addProperty("fmd_create_time", Records.str(row, "create_time"));
        JsonObject detail = new JsonObject();
        BigDecimal qty = BigDecimal.ZERO;
        BigDecimal money = BigDecimal.ZERO;
        int i = 0;
        for (JsonElement e : Records.arr(row, "detail")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            BigDecimal q = Records.num(d, "quantity");
            BigDecimal m = Records.num(d, "price").multiply(q);
            d.addProperty("warehouse_id", Records.str(row, "warehouse_id"));
            d.addProperty("money", Records.money(m));
            d.addProperty("dml_money", Records.money(m));
            d.addProperty("dml_quantity", Records.plain(q).getAsString());
            d.addProperty("dml_price", Records.money(Records.num(d, "price")));
            d.addProperty("sum_quantity", Records.plain(q).getAsString());
            // the supplier, pack and tail the app's own rows carry, so that the cart puts a held line in its size's place
            if (Records.str(d, "factory_id").isEmpty()) d.addProperty("factory_id", Records.str(db.get("product", Records.id(Records.str(d, "product_id"))), "factory_id"));
            for (String k : new String[]{"capability", "dozen"}) d.addProperty("dml_" + k, Records.str(d, k).isEmpty() ? "1" : Records.str(d, k));
            if (Records.str(d, "mantissa").isEmpty()) d.addProperty("mantissa", "1");
            qty = qty.add(q);
            money = money.add(m);
            detail.add(String.valueOf(i++), AppCenter.decorate(d, db));
        }
        rs.add("detail", detail);
        JsonObject total = new JsonObject();
        total.addProperty("dml_quantity", Records.plain(qty).getAsString());
        total.addProperty("dml_sum_quantity", Records.plain(qty).getAsString());
        total.addProperty("dml_money", Records.money(money));
        rs.add("detail_total", total);
        if (!share) return StandInServer.ok("rs", rs);
        JsonObject source = new JsonObject();
        source.addProperty("paid_id", "InitStorage-" + id);
        JsonObject products = new JsonObject();
        products.add("list", productLines(db, source));
        rs.add("product_total", products);
        return StandInServer.ok("rs", rs, "share_url", "/InitStorage/view/id/" + id + "/is_share/1");
    }

    /** A currency's rate to the base currency (its "rate" field, else 1). */
    private static BigDecimal rate(Records db, String currencyId) {
        BigDecimal v = Records.num(db.get("currency", Records.id(currencyId)), "rate");
        return v.signum() == 0 ? BigDecimal.ONE : v;
    }

    /** A receipt or payment as the lists show it: company names and the dml_ amounts. */
    private static JsonObject receipt(Records db, JsonObject o, boolean client) {
        JsonObject row = o.deepCopy();
        JsonObject comp = db.get("company", Records.id(Records.str(o, "comp_id")));
        row.addProperty(client ? "client_id" : "factory_id", Records.str(o, "comp_id"));
        row.addProperty(client ? "client_name" : "factory_name", Records.str(comp, "comp_name"));
        row.addProperty("comp_name", Records.str(comp, "comp_name"));
        row.addProperty("comp_no", Records.str(comp, "comp_no"));
        row.addProperty("fmd_paid_date", Records.str(o, "paid_date"));
        row.addProperty("befor_money", Records.str(o, "money"));
        row.addProperty("befor_currency_id", Records.str(o, "currency_id"));
        row.addProperty("before_currency_symbol", Records.str(db.get("currency", Records.id(Records.str(o, "currency_id"))), "currency_symbol"));
        row.addProperty("befor_rate", Records.str(o, "rate").isEmpty() ? "1" : Records.str(o, "rate"));
        JsonObject bank = db.get("bank", Records.id(Records.str(o, "bank_id")));
        row.addProperty("account_name", Records.str(bank, "account_name"));
        JsonObject type = db.get("paid_type", Records.id(Records.str(o, "paid_type")));
        row.addProperty("paid_type_name", Records.str(type, "paid_type_name"));
        return AppCenter.decorate(row, db);
    }

    /**
     * The payments' totals per currency id, as a supplier's view reads them (all_total's
     * currency_id_sum): {id: {currency_symbol, edml_money (paid), edml_account_money}}.
     */
    private static JsonObject paidSums(List<JsonObject> rows, Accounts.Session s) {
        Map<String, BigDecimal[]> sums = new java.util.TreeMap<>();
        for (JsonObject o : rows) {
            BigDecimal[] sum = sums.computeIfAbsent(currency(o, s), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
            sum[0] = sum[0].add(Records.num(o, "money"));
            sum[1] = sum[1].add(Records.num(o, "account_money"));
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, BigDecimal[]> e : sums.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("currency_id", e.getKey());
            c.addProperty("currency_symbol", Records.str(s.sys.db.get("currency", Records.id(e.getKey())), "currency_symbol"));
            c.addProperty("edml_money", Records.money(e.getValue()[0]));
            c.addProperty("edml_account_money", Records.money(e.getValue()[1]));
            out.add(e.getKey(), c);
        }
        return out;
    }

    private static String currency(JsonObject o, Accounts.Session s) {
        String cur = Records.str(o, "currency_id");
        return cur.isEmpty() || cur.equals("0") ? Records.str(s.sys.config, "currency") : cur;
    }

    /** The company a record belongs to: its own field, else comp_id. */
    private static String company(JsonObject o, String field) {
        String v = Records.str(o, field);
        return v.isEmpty() ? Records.str(o, "comp_id") : v;
    }

    /**
     * The ledger of one company in one currency, oldest first: its bills (need_paid after the
     * receipts settle them oldest first) and its receipts (object_type 103 / 203, negative).
     */
    static List<JsonObject> ledger(Accounts.Session s, boolean client, String compId, String currencyId) {
        Records db = s.sys.db;
        List<JsonObject> bills = new ArrayList<>();
        for (String[] d : client ? CLIENT_DEBTS : FACTORY_DEBTS) {
            for (JsonObject o : db.rows(d[0])) {
                if (!compId.equals(company(o, d[1])) || !currencyId.equals(currency(o, s))) continue;
                JsonObject b = new JsonObject();
                b.addProperty("paid_id", d[0] + "-" + Records.str(o, "id"));
                b.addProperty("object_id", Records.str(o, "id"));
                b.addProperty("object_type", d[2]);
                if (d.length > 4) b.addProperty("process_type", d[4]);
                b.addProperty("account_no", Records.str(o, d[3]).isEmpty() ? Records.str(o, "id") : Records.str(o, d[3]));
                b.addProperty("paid_date", Records.dateOf(o));
                b.addProperty("comments", Records.str(o, "comments"));
                // a sale order is owed as the order list counts it: its lines and extra charges, less its discount
                BigDecimal money = d[0].equals("sale_order") ? Records.num(Sales.amounts(o, db), "should_paid") : Records.num(o, "money");
                b.addProperty("original_money", money);
                b.addProperty("should_paid", money);
                b.addProperty("have_paid", Records.num(o, "have_paid"));
                b.addProperty("income_type", "-1");
                if (d[0].equals("sale_order")) b.addProperty("comments_url", "/SaleOrder/view/id/" + Records.str(o, "id"));
                b.addProperty("own_paid", Records.num(o, "have_paid"));
                bills.add(b);
            }
        }
        List<JsonObject> receipts = new ArrayList<>();
        BigDecimal received = BigDecimal.ZERO;
        for (JsonObject o : db.rows(client ? "ClientFunds" : "FactoryFunds")) {
            if (!compId.equals(Records.str(o, "comp_id")) || !currencyId.equals(currency(o, s))) continue;
            JsonObject b = new JsonObject();
            b.addProperty("paid_id", (client ? "ClientFunds-" : "FactoryFunds-") + Records.str(o, "id"));
            b.addProperty("object_id", Records.str(o, "id"));
            b.addProperty("object_type", client ? "103" : "203");
            b.addProperty("account_no", Records.str(o, "bill_no"));
            b.addProperty("paid_date", Records.str(o, "paid_date"));
            b.addProperty("comments", Records.str(o, "comments"));
            b.addProperty("paid_type", Records.str(o, "paid_type"));
            BigDecimal money = Records.num(o, "money");
            received = received.add(money);
            b.addProperty("original_money", money.negate());
            b.addProperty("should_paid", money.negate());
            b.addProperty("have_paid", BigDecimal.ZERO);
            b.addProperty("income_type", "1");
            b.addProperty("money", money);
            receipts.add(b);
        }
        bills.sort((a, b) -> Records.str(a, "paid_date").compareTo(Records.str(b, "paid_date")));
        for (JsonObject b : bills) {
            BigDecimal open = Records.num(b, "should_paid").subtract(Records.num(b, "have_paid"));
            BigDecimal settle = open.signum() > 0 ? open.min(received) : BigDecimal.ZERO;
            received = received.subtract(settle);
            b.addProperty("have_paid", Records.num(b, "have_paid").add(settle));
            b.addProperty("need_paid", open.subtract(settle));
        }
        for (JsonObject b : receipts) b.addProperty("need_paid", Records.num(b, "should_paid"));
        List<JsonObject> all = new ArrayList<>(bills);
        all.addAll(receipts);
        all.sort((a, b) -> Records.str(a, "paid_date").compareTo(Records.str(b, "paid_date")));
        JsonObject comp = db.get("company", Records.id(compId));
        JsonObject cur = db.get("currency", Records.id(currencyId));
        for (JsonObject b : all) {
            b.addProperty("comp_id", compId);
            b.addProperty("comp_name", Records.str(comp, "comp_name"));
            b.addProperty(client ? "client_id" : "factory_id", compId);
            b.addProperty("currency_id", currencyId);
            b.addProperty("currency_no", Records.str(cur, "currency_no"));
            b.addProperty("currency_symbol", Records.str(cur, "currency_symbol"));
            b.addProperty("fmd_paid_date", Records.str(b, "paid_date"));
            b.addProperty("discount_money", "0");
            for (String k : new String[]{"original_money", "should_paid", "have_paid", "need_paid", "discount_money"}) {
                b.addProperty("dml_" + k, Records.money(Records.num(b, k)));
                b.addProperty("edml_" + k, Records.money(Records.num(b, k)));
            }
            // a receipt shows what it brought in (its lines read edml_have_paid)
            if (b.has("money")) b.addProperty("edml_have_paid", Records.money(Records.num(b, "money")));
        }
        return all;
    }

    /** The companies (clients or suppliers) and currencies that have a ledger, with its balance. */
    private static List<JsonObject> balances(Req r, Accounts.Session s, boolean client) {
        Records db = s.sys.db;
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject comp : db.rows("company")) {
            if (!(client ? "1" : "2").equals(Records.str(comp, "comp_type"))) continue;
            String compId = Records.str(comp, "id");
            String wanted = r.param("query[comp_id]");
            if (!wanted.isEmpty() && !wanted.equals("0") && !wanted.equals(compId)) continue;
            for (JsonObject cur : db.rows("currency")) {
                List<JsonObject> ledger = ledger(s, client, compId, Records.str(cur, "id"));
                if (ledger.isEmpty()) continue;
                BigDecimal owed = owed(ledger);
                // show 0 (the default): settled companies stay out
                if (owed.signum() == 0 && !"1".equals(r.param("show"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", compId + "-" + Records.str(cur, "id"));
                o.addProperty("comp_id", compId);
                o.addProperty(client ? "client_id" : "factory_id", compId);
                o.addProperty(client ? "client_name" : "factory_name", Records.str(comp, "comp_name"));
                o.addProperty(client ? "client_no" : "factory_no", Records.str(comp, "comp_no"));
                o.addProperty("comp_name", Records.str(comp, "comp_name"));
                o.addProperty("basic_id", Records.str(db.rows("basic").isEmpty() ? null : db.rows("basic").get(0), "id"));
                o.addProperty("currency_id", Records.str(cur, "id"));
                o.addProperty("currency_no", Records.str(cur, "currency_no"));
                o.addProperty("currency_symbol", Records.str(cur, "currency_symbol"));
                String last = Records.str(ledger.get(ledger.size() - 1), "paid_date");
                o.addProperty("paid_date", last);
                o.addProperty("fmd_paid_date", last);
                o.addProperty("fmd_last_trade_date", last);
                o.addProperty("date_diff", String.valueOf(java.time.LocalDate.parse(last.substring(0, 10)).until(java.time.LocalDate.now()).getDays()));
                o.addProperty("total_need_paid", owed);
                o.addProperty("need_paid", owed);
                o.addProperty("dml_total_need_paid", Records.money(owed));
                o.addProperty("edml_total_need_paid", Records.money(owed));
                String view = (client ? "/ClientStat/view/client_id/" : "/FactoryStat/view/factory_id/") + compId + "/currency_id/" + Records.str(cur, "id");
                // the unsettled statement (type 1); the screens add their own types to app_detail_url
                o.addProperty("detail_url", view + "/type/1");
                o.addProperty("app_detail_url", view);
                out.put(o.get("id").getAsString(), o);
            }
        }
        List<JsonObject> rows = new ArrayList<>(out.values());
        String days = r.param("non_trading_days_egt");
        if (!days.isEmpty()) rows.removeIf(o -> Records.num(o, "date_diff").compareTo(new BigDecimal(days)) < 0);
        return rows;
    }

    /** What a company still owes in a ledger: its bills less their own payments and the receipts (below 0: a credit). */
    private static BigDecimal owed(List<JsonObject> ledger) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject b : ledger) sum = sum.add(Records.num(b, "should_paid")).subtract(Records.num(b, "own_paid"));
        return sum;
    }

    /** ClientStat/view: a company's statement in a currency (paged), with its totals. */
    private static JsonObject statement(Req r, Accounts.Session s, boolean client) {
        String compId = r.param(client ? "client_id" : "factory_id");
        if (compId.isEmpty()) compId = r.param("comp_id");
        String currencyId = r.param("currency_id").isEmpty() ? Records.str(s.sys.config, "currency") : r.param("currency_id");
        List<JsonObject> ledger = ledger(s, client, compId, currencyId);
        List<JsonObject> rows = new ArrayList<>();
        String from = r.param("from_paid_date");
        String to = r.param("to_paid_date");
        String type = r.param("type");
        String income = r.param("income_type");
        for (JsonObject b : ledger) {
            String d = Records.str(b, "paid_date");
            d = d.length() > 10 ? d.substring(0, 10) : d;
            if (!from.isEmpty() && d.compareTo(from) < 0 || !to.isEmpty() && d.compareTo(to) > 0) continue;
            // type 1 (or none): the unsettled bills; 2: the receipts; others: every entry
            boolean receipt = Records.num(b, "should_paid").signum() < 0;
            if (type.equals("2") ? !receipt : (type.isEmpty() || type.equals("1")) && (receipt || Records.num(b, "need_paid").signum() == 0)) continue;
            // by product's tabs: income_type -1 the bills, 1 the receipts
            if (!income.isEmpty() && !income.equals(Records.str(b, "income_type"))) continue;
            if ("2".equals(r.param("by_type"))) b.add("productInfo", productLines(s.sys.db, b));
            rows.add(b);
        }
        JsonObject reply = AppCenter.list(rows, r, s);
        JsonObject comp = s.sys.db.get("company", Records.id(compId));
        reply.addProperty(client ? "client_id" : "factory_id", compId);
        reply.addProperty(client ? "client_name" : "factory_name", Records.str(comp, "comp_name"));
        String link = (client ? "/ClientStat/view/client_id/" : "/FactoryStat/view/factory_id/") + compId + "/currency_id/" + currencyId;
        reply.addProperty("link1", link);
        reply.addProperty("link2", link + "/by_type/2");
        reply.addProperty("link3", link + "/by_type/2");
        reply.addProperty("share_url", link + "/cloud_print/1/only_print/1/is_share/1");
        JsonObject all = reply.getAsJsonObject("list").getAsJsonObject("all_total");
        BigDecimal owed = owed(ledger);
        all.addProperty("need_paid", owed);
        all.addProperty("dml_need_paid", Records.money(owed));
        all.addProperty("edml_need_paid", Records.money(owed));
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonObject b : ledger) paid = paid.add(Records.num(b, "money"));
        // what the receipts (payments) brought in, as the supplier's unsettled view shows it
        all.addProperty("use_paid", paid);
        all.addProperty("dml_use_paid", Records.money(paid));
        // by product's receipts tab: its "received" is what the listed receipts brought in (a receipt's have_paid is 0),
        // the listed rows' money that the list's totals hold until the arrears take its place below
        if (income.equals("1")) {
            BigDecimal in = Records.num(all, "money");
            all.addProperty("have_paid", in);
            all.addProperty("dml_have_paid", Records.money(in));
            all.addProperty("edml_have_paid", Records.money(in));
        }
        // the arrears the full, by-product and supplier views show
        all.addProperty("money", owed);
        all.addProperty("dml_money", Records.money(owed));
        all.addProperty("edml_money", Records.money(owed));
        // the receivables: what the bills came to, without the receipts
        BigDecimal billed = BigDecimal.ZERO;
        for (JsonObject b : ledger) if ("-1".equals(Records.str(b, "income_type"))) billed = billed.add(Records.num(b, "original_money"));
        all.addProperty("original_money", billed);
        all.addProperty("dml_original_money", Records.money(billed));
        all.addProperty("edml_original_money", Records.money(billed));
        return reply;
    }

    /** A bill's document lines summed per product (the by-product view): quantity, price, amount and discounted amount. */
    private static JsonArray productLines(Records db, JsonObject bill) {
        String[] source = Records.str(bill, "paid_id").split("-");
        Map<String, JsonObject> products = new LinkedHashMap<>();
        for (JsonElement e : Records.arr(db.get(source[0], Records.id(source[1])), "detail")) {
            JsonObject d = e.getAsJsonObject();
            BigDecimal q = Records.num(d, "quantity");
            BigDecimal m = Records.num(d, "price").multiply(q);
            BigDecimal kept = Records.str(d, "discount").isEmpty() ? BigDecimal.ONE : Records.num(d, "discount");
            JsonObject p = products.computeIfAbsent(Records.str(d, "product_id"), id -> new JsonObject());
            p.addProperty("product_id", Records.str(d, "product_id"));
            p.addProperty("product_no", Records.str(db.get("product", Records.id(Records.str(d, "product_id"))), "product_no"));
            p.addProperty("quantity", Records.num(p, "quantity").add(q));
            p.addProperty("money", Records.num(p, "money").add(m));
            p.addProperty("discount_money", Records.num(p, "discount_money").add(m.multiply(kept)));
            p.addProperty("dml_price", Records.money(Records.num(d, "price")));
        }
        JsonArray out = new JsonArray();
        for (JsonObject p : products.values()) {
            p.addProperty("dml_quantity", Records.plain(Records.num(p, "quantity")).getAsString());
            p.addProperty("dml_sum_quantity", Records.plain(Records.num(p, "quantity")).getAsString());
            p.addProperty("dml_money", Records.money(Records.num(p, "money")));
            p.addProperty("dml_discount_money", Records.money(Records.num(p, "discount_money")));
            out.add(p);
        }
        return out;
    }

    /**
     * ClientFunds/add (FactoryFunds/add): the form of a new receipt for a company and currency:
     * the balance (account) and the open bills (fund.debt) and unused receipts (fund.paid).
     */
    private static JsonObject fund(Req r, Accounts.Session s, boolean client) {
        String compId = r.param("comp_id");
        String currencyId = r.param("currency_id").isEmpty() ? Records.str(s.sys.config, "currency") : r.param("currency_id");
        JsonObject reply = StandInServer.ok();
        JsonObject rs = new JsonObject();
        rs.addProperty("comp_id", compId);
        rs.addProperty("currency_id", currencyId);
        rs.addProperty("comp_type", client ? 1 : 2);
        reply.add("rs", rs);
        reply.addProperty("comp_type", client ? 1 : 2);
        reply.addProperty("currency_id", currencyId);
        if (compId.isEmpty() || compId.equals("0")) return reply;
        List<JsonObject> ledger = ledger(s, client, compId, currencyId);
        BigDecimal owed = owed(ledger);
        JsonObject account = new JsonObject();
        account.addProperty("money", owed);
        account.addProperty("dml_money", Records.money(owed));
        account.addProperty("edml_money", Records.money(owed));
        reply.add("account", account);
        JsonObject debt = new JsonObject();
        JsonObject paid = new JsonObject();
        for (JsonObject b : ledger) {
            boolean receipt = Records.num(b, "should_paid").signum() < 0;
            if (!receipt && Records.num(b, "need_paid").signum() == 0) continue;
            JsonObject group = receipt ? paid : debt;
            String key = Records.str(b, "object_type");
            if (!group.has(key)) {
                JsonObject g = new JsonObject();
                g.addProperty("currency_id", currencyId);
                g.add("detail", new JsonArray());
                group.add(key, g);
            }
            group.getAsJsonObject(key).getAsJsonArray("detail").add(b);
        }
        JsonObject fund = new JsonObject();
        fund.add("debt", debt);
        fund.add("paid", paid);
        fund.addProperty("currency_id", currencyId);
        reply.add("fund", fund);
        return reply;
    }

    /**
     * ClientFunds/insert (FactoryFunds/insert): one receipt record for each pay line, carrying the
     * company, currency and the bills it was meant for (check_info).
     */
    private static JsonObject insert(Req r, Accounts.Session s, String c, boolean client) {
        JsonArray pays = Records.arr(r.form, "pay");
        if (Records.str(r.form, "comp_id").isEmpty() || Records.str(r.form, "comp_id").equals("0")) {
            return StandInServer.fail(client ? "Please choose a client" : "Please choose a supplier");
        }
        if (pays.size() == 0) return StandInServer.fail("Please add a payment");
        JsonElement firstId = null;
        for (JsonElement e : pays) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            for (String k : new String[]{"comp_id", "comp_type", "basic_id", "close_out", "close_out_date", "close_out_comments"}) {
                if (r.form.has(k)) row.add(k, r.form.get(k).deepCopy());
            }
            if (Records.str(row, "currency_id").isEmpty()) row.addProperty("currency_id", Records.str(r.form, "currency_id"));
            if (Records.str(row, "paid_date").isEmpty()) row.addProperty("paid_date", Records.today());
            row.add("check_info", Records.arr(r.form, "check_info").deepCopy());
            s.sys.db.insert(c, row, Records.str(s.user, "user_id"));
            row.addProperty("paid_no", (client ? "CF" : "FF") + String.format("%06d", row.get("id").getAsLong()));
            if (firstId == null) firstId = row.get("id");
        }
        return StandInServer.ok("info", "Saved successfully", "id", firstId, "is_request_repeat", false);
    }
}
