package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Part of the stand-in backend (see {@link StandInServer}): the figures of the home tabs and the
 * analysis screens, worked out from the records the server holds (sale orders and their lines,
 * pre-orders, production orders, stock-ins, payments). Sale money of a line is price x quantity x
 * discount factor; stock of a product is its seeded quantity plus opening-stock and stock-in lines
 * minus sold lines.
 */
final class Dashboards {

    private static final String[] STATS = {"sale_money", "sale_quantity", "quantity", "order_total", "client_total",
            "have_paid", "pr_money", "avg_sale_money", "avg_price"};

    /** Answers a dashboard or analysis action; null when the action is not one of them. */
    JsonObject handle(Req r, Accounts.Session s) {
        Records db = s.sys.db;
        String today = Records.today();
        switch (r.controller + "/" + r.action) {
            case "TodayAnalysis/todayStat": return todayStat(db, s.sys.config);
            case "App/index": return appIndex(db, s);
            case "App/indexSale":
            case "TodayAnalysis/index": {
                String to = r.param("end_date").isEmpty() ? today : r.param("end_date");
                // the analysis overview sends no dates for its period "All": the whole period
                String from = r.param("start_date").isEmpty() ? (r.action.equals("index") ? first(db) : day(to, -6)) : r.param("start_date");
                JsonObject rs = new JsonObject();
                rs.add("sale_stat", saleStat(db, from, to));
                rs.addProperty("by_month", false);
                rs.addProperty("interval_days", String.valueOf(days(from, to)));
                Analysis.overview(rs, s, from, to);
                return StandInServer.ok("rs", rs);
            }
            case "App/indexProduction": return lastWeek(db, "production", null);
            case "App/indexStat": return lastWeek(db, "funds", r.param("query[a.currency_id]"));
            case "ProductSalesAnalysis/productSaleStat": {
                List<JsonObject> ranks = AppCenter.filter(rank(db, lines(db, since(r, db), today), "product_id"), "", r);
                ranks.sort((a, b) -> Records.num(b, "sale_quantity").compareTo(Records.num(a, "sale_quantity")));
                JsonObject reply = AppCenter.list(ranks, r, s);
                reply.add("rs", reply.getAsJsonObject("list").get("list"));
                return reply;
            }
            case "ClientSalesAnalysis/getStatSaleByClient": {
                List<JsonObject> ranks = rank(db, lines(db, since(r, db), today), "client_id");
                ranks.sort((a, b) -> Records.num(b, "sale_money").compareTo(Records.num(a, "sale_money")));
                JsonArray list = new JsonArray();
                for (JsonObject o : ranks) list.add(o);
                return StandInServer.ok("list", list);
            }
            case "ProductSalesAnalysis/byProduct":
            case "ProductSalesAnalysis/index":
            case "ClientSalesAnalysis/byClient":
            case "ClientSalesAnalysis/index": {
                String key = r.controller.startsWith("Product") ? "product_id" : "client_id";
                String end = r.param("end_date").isEmpty() ? today : r.param("end_date");
                JsonObject a = analysis(db, r.param("start_date").isEmpty() ? since(r, db) : r.param("start_date"), end, key, r.param(key));
                // the client's and product's own analysis tabs (asked by days or cycle) read the per-day points as a list
                if (!r.param("days").isEmpty() || !r.param("analysis_cycle").isEmpty()) a.add("sale_money_list", a.get("sale_list"));
                if (key.equals("client_id") && !r.param(key).isEmpty()) Clients.analysis(a, s, r.param(key));
                if (r.controller.startsWith("Client") && r.action.equals("index")) Analysis.clients(a, s);
                if (r.controller.startsWith("Product") && r.action.equals("index")) Analysis.products(a, db, r);
                return StandInServer.ok("rs", a, "list", a);
            }
            case "TodaySoldOut/index": {
                // the screen's product count is the number of products sold out
                JsonObject reply = AppCenter.list(soldOut(db, today), r, s);
                reply.getAsJsonObject("list").getAsJsonObject("all_total").addProperty("count", String.valueOf(soldOut(db, today).size()));
                return reply;
            }
            case "AppSyncData/productStat": return productStat(db, r, s);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- home tabs

    /**
     * The home tab's two figures, per currency: today's sale orders (total, money, have_paid) and
     * this week's, the last seven days up to today as the tab's "more" opens them (order_total,
     * sale_money, total_have_paid).
     */
    private static JsonObject todayStat(Records db, JsonObject config) {
        String today = Records.today();
        String weekStart = day(today, -6);
        Map<String, BigDecimal[]> perCurrency = new TreeMap<>();
        int sales = 0;
        int orders = 0;
        for (JsonObject o : db.rows("sale_order")) {
            String date = Records.dateOf(o);
            if (date.compareTo(weekStart) < 0 || date.compareTo(today) > 0) continue;
            if (today.equals(date)) sales++;
            orders++;
            String cur = Records.str(o, "currency_id").isEmpty() ? Records.str(config, "currency") : Records.str(o, "currency_id");
            BigDecimal[] sums = perCurrency.computeIfAbsent(cur, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
            for (int t = today.equals(date) ? 0 : 1; t < 2; t++) {
                sums[2 * t] = sums[2 * t].add(Records.num(o, "money"));
                sums[2 * t + 1] = sums[2 * t + 1].add(Records.num(o, "have_paid"));
            }
        }
        JsonObject byCurrency = new JsonObject();
        String[] names = {"money", "have_paid", "sale_money", "total_have_paid"};
        for (Map.Entry<String, BigDecimal[]> e : perCurrency.entrySet()) {
            JsonObject c = new JsonObject();
            JsonObject currency = db.get("currency", Records.id(e.getKey()));
            c.addProperty("currency_symbol", Records.str(currency, "currency_symbol"));
            for (int i = 0; i < 4; i++) put(c, names[i], e.getValue()[i]);
            byCurrency.add(e.getKey(), c);
        }
        JsonObject rs = new JsonObject();
        put(rs, "total", BigDecimal.valueOf(sales));
        put(rs, "order_total", BigDecimal.valueOf(orders));
        rs.add("currency_id_sum", byCurrency);
        return StandInServer.ok("rs", rs);
    }

    /** The user's shortcut menu and the counters of open work. */
    private static JsonObject appIndex(Records db, Accounts.Session s) {
        String today = Records.today();
        int stockIns = 0;
        for (JsonObject o : db.rows("Instock")) if (today.equals(Records.dateOf(o))) stockIns++;
        JsonObject pending = new JsonObject();
        pending.addProperty("from_date", today);
        pending.addProperty("to_date", today);
        pending.addProperty("instock_count", String.valueOf(stockIns));
        pending.addProperty("not_finished_book", String.valueOf(open(db, "AppSaleOrder")));
        pending.addProperty("not_finished_production", String.valueOf(open(db, "ProductionOrder")));
        pending.addProperty("sold_out_count", String.valueOf(soldOut(db, today).size()));
        JsonObject result = new JsonObject();
        for (String k : new String[]{"appsaleorder", "productionorder", "todaysoldout", "todaystockin"}) result.addProperty(k, true);
        pending.add("result", result);
        JsonObject rs = new JsonObject();
        rs.add("usual_menu", s.user.has("usual_menu") ? s.user.get("usual_menu").deepCopy() : new JsonArray());
        rs.add("pendinding", pending);
        return StandInServer.ok("rs", rs);
    }

    private static int open(Records db, String table) {
        int n = 0;
        for (JsonObject o : db.rows(table)) if (!"1".equals(Records.str(o, "is_finish"))) n++;
        return n;
    }

    /**
     * The last seven days, one entry a day: production (finished / open quantities of the
     * production orders of that day) or funds (income and outlay paid that day, optionally in
     * one currency).
     */
    private static JsonObject lastWeek(Records db, String kind, String currency) {
        String today = Records.today();
        Map<String, BigDecimal[]> days = new LinkedHashMap<>();
        for (int i = -6; i <= 0; i++) days.put(day(today, i), new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
        if (kind.equals("production")) {
            for (JsonObject o : db.rows("ProductionOrder")) {
                BigDecimal[] d = days.get(Records.dateOf(o));
                if (d == null) continue;
                for (JsonElement e : Records.arr(o, "detail")) {
                    JsonObject line = e.getAsJsonObject();
                    boolean done = "1".equals(Records.str(line, "is_finish")) || "1".equals(Records.str(o, "is_finish"));
                    d[done ? 0 : 1] = d[done ? 0 : 1].add(Records.num(line, "quantity"));
                }
            }
        } else {
            String[][] sources = {{"sale_order", "0"}, {"ClientFunds", "0"}, {"OtherRevenue", "0"}, {"FactoryFunds", "1"}, {"OtherExpenses", "1"}};
            for (String[] src : sources) {
                for (JsonObject o : db.rows(src[0])) {
                    int side = src[0].equals("ClientFunds") && "2".equals(Records.str(o, "comp_type")) ? 1 : Integer.parseInt(src[1]);
                    for (JsonObject pay : payments(o)) {
                        BigDecimal[] d = days.get(Records.dateOf(pay).isEmpty() ? Records.dateOf(o) : Records.dateOf(pay));
                        String cur = Records.str(pay, "currency_id").isEmpty() ? Records.str(o, "currency_id") : Records.str(pay, "currency_id");
                        if (d == null || (currency != null && !currency.isEmpty() && !currency.equals(cur))) continue;
                        d[side] = d[side].add(Records.num(pay, "money"));
                        d[side + 2] = d[side + 2].add(BigDecimal.ONE);
                    }
                }
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, BigDecimal[]> e : days.entrySet()) {
            JsonObject o = new JsonObject();
            BigDecimal[] v = e.getValue();
            if (kind.equals("production")) {
                o.addProperty("order_date", e.getKey());
                o.addProperty("fmd_order_date", e.getKey());
                put(o, "complete_quantity", v[0]);
                put(o, "un_complete_qn", v[1]);
            } else {
                o.addProperty("paid_date", e.getKey());
                o.addProperty("fmd_paid_date", e.getKey());
                put(o, "income_money", v[0]);
                put(o, "outlay_money", v[1]);
                o.addProperty("income_count", v[2].toPlainString());
                o.addProperty("outlay_count", v[3].toPlainString());
            }
            list.add(o);
        }
        JsonObject wrap = new JsonObject();
        wrap.add("list", list);
        return StandInServer.ok("list", wrap);
    }

    /** The payments a record carries: pay[] lines, pay_* fields, or the record's own money. */
    private static List<JsonObject> payments(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Records.arr(o, "pay")) out.add(e.getAsJsonObject());
        if (out.isEmpty() && o.has("pay_money")) {
            JsonObject p = new JsonObject();
            p.addProperty("money", Records.str(o, "pay_money"));
            p.addProperty("paid_date", Records.str(o, "pay_paid_date"));
            p.addProperty("currency_id", Records.str(o, "pay_currency_id"));
            out.add(p);
        } else if (out.isEmpty() && o.has("money") && !o.has("detail")) {
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- sales figures

    /** One entry per sold line in [from, to]: date, order, client, product, quantity, money. */
    static List<JsonObject> lines(Records db, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : db.rows("sale_order")) {
            String date = Records.dateOf(o);
            if (date.compareTo(from) < 0 || date.compareTo(to) > 0) continue;
            JsonArray detail = Records.arr(o, "detail");
            if (detail.size() == 0) detail.add(new JsonObject());
            for (JsonElement e : detail) {
                JsonObject d = e.getAsJsonObject();
                BigDecimal q = Records.num(d, "quantity");
                BigDecimal discount = Records.str(d, "discount").isEmpty() ? BigDecimal.ONE : Records.num(d, "discount");
                JsonObject l = new JsonObject();
                l.addProperty("date", date);
                l.add("order_id", o.get("id"));
                l.addProperty("client_id", Records.str(o, "client_id"));
                l.addProperty("product_id", Records.str(d, "product_id"));
                l.addProperty("color_id", Records.str(d, "color_id"));
                l.addProperty("quantity", q.toPlainString());
                l.addProperty("money", d.has("price") ? Records.num(d, "price").multiply(q).multiply(discount).toPlainString() : Records.str(o, "money"));
                l.addProperty("have_paid", Records.str(o, "have_paid"));
                l.addProperty("pr_money", Records.str(o, "pr_money"));
                out.add(l);
            }
        }
        return out;
    }

    /** Sums of a set of lines: money, quantity, orders, clients, paid, averages. */
    private static Map<String, BigDecimal> stats(List<JsonObject> lines) {
        BigDecimal money = BigDecimal.ZERO;
        BigDecimal qty = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        BigDecimal pr = BigDecimal.ZERO;
        Set<String> orders = new HashSet<>();
        Set<String> clients = new HashSet<>();
        for (JsonObject l : lines) {
            money = money.add(Records.num(l, "money"));
            qty = qty.add(Records.num(l, "quantity"));
            if (orders.add(Records.str(l, "order_id"))) {
                paid = paid.add(Records.num(l, "have_paid"));
                pr = pr.add(Records.num(l, "pr_money"));
            }
            if (!Records.str(l, "client_id").isEmpty()) clients.add(Records.str(l, "client_id"));
        }
        Map<String, BigDecimal> s = new LinkedHashMap<>();
        s.put("sale_money", money);
        s.put("sale_quantity", qty);
        s.put("quantity", qty);
        s.put("order_total", BigDecimal.valueOf(orders.size()));
        s.put("client_total", BigDecimal.valueOf(clients.size()));
        s.put("have_paid", paid);
        s.put("pr_money", pr);
        s.put("avg_sale_money", orders.isEmpty() ? BigDecimal.ZERO : money.divide(BigDecimal.valueOf(orders.size()), 2, RoundingMode.HALF_UP));
        s.put("avg_price", qty.signum() == 0 ? BigDecimal.ZERO : money.divide(qty, 2, RoundingMode.HALF_UP));
        return s;
    }

    /** The home sales tab: this period against the one before, and money per day. */
    private static JsonObject saleStat(Records db, String from, String to) {
        int n = days(from, to);
        String pFrom = day(from, -n);
        String pTo = day(from, -1);
        Map<String, BigDecimal> now = stats(lines(db, from, to));
        Map<String, BigDecimal> before = stats(lines(db, pFrom, pTo));
        JsonObject stat = new JsonObject();
        JsonObject thisPeriod = new JsonObject();
        JsonObject previous = new JsonObject();
        JsonObject growth = new JsonObject();
        for (String k : STATS) {
            put(thisPeriod, k, now.get(k));
            put(previous, k, before.get(k));
            put(growth, k + "_growth_rate", growth(now.get(k), before.get(k)));
        }
        thisPeriod.addProperty("client_total", now.get("client_total").toPlainString());
        stat.add("this_period", thisPeriod);
        stat.add("previous_period", previous);
        stat.add("growth_rate", growth);
        JsonObject moneyList = new JsonObject();
        moneyList.add("this_period", perDay(lines(db, from, to), from, to));
        moneyList.add("previous_period", perDay(lines(db, pFrom, pTo), pFrom, pTo));
        stat.add("sale_money_list", moneyList);
        return stat;
    }

    /** Groups lines by client_id or product_id into ranking rows with names and stock. */
    static List<JsonObject> rank(Records db, List<JsonObject> lines, String key) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject l : lines) groups.computeIfAbsent(Records.str(l, key), k -> new ArrayList<>()).add(l);
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            if (g.getKey().isEmpty()) continue;
            JsonObject o = new JsonObject();
            o.addProperty(key, g.getKey());
            o.addProperty("id", g.getKey());
            Map<String, BigDecimal> s = stats(g.getValue());
            for (String k : new String[]{"sale_money", "sale_quantity", "quantity", "avg_price", "order_total"}) {
                o.addProperty(k, Records.plain(s.get(k)).getAsString());
                put(o, k, s.get(k));
            }
            o.addProperty("sale_quan", Records.plain(s.get("sale_quantity")).getAsString());
            put(o, "sale_quan", s.get("sale_quantity"));
            if (key.equals("product_id")) {
                JsonObject p = db.get("product", Records.num(o, key).longValue());
                for (String f : new String[]{"product_no", "product_name", "product_class_id", "quarter_id", "retail_price", "wholesale_price"}) {
                    o.addProperty(f, Records.str(p, f));
                }
                BigDecimal stock = stock(db, g.getKey());
                o.addProperty("storage_quantity", Records.plain(stock).getAsString());
                JsonObject cls = db.get("product_class", Records.num(p, "product_class_id").longValue());
                for (int up = 0; cls != null && up < 5; up++) {
                    o.addProperty("class_" + Records.str(cls, "class_level"), Records.str(cls, "id"));
                    cls = db.get("product_class", Records.num(cls, "parent_id").longValue());
                }
                put(o, "storage_quantity", stock);
            } else {
                JsonObject c = db.get("company", Records.num(o, key).longValue());
                o.addProperty("client_name", Records.str(c, "comp_name"));
                o.addProperty("comp_name", Records.str(c, "comp_name"));
                o.addProperty("client_no", Records.str(c, "comp_no"));
                o.addProperty("comp_id", g.getKey());
                // its last buying day among the lines
                String last = "";
                for (JsonObject l : g.getValue()) if (Records.str(l, "date").compareTo(last) > 0) last = Records.str(l, "date");
                o.addProperty("last_buy_date", last);
                o.addProperty("fmd_last_buy_date", last);
            }
            out.add(o);
        }
        return out;
    }

    /**
     * Sales analysis of one product or client (or of all, when no id is given) over [from, to]
     * against the period of the same length before it.
     */
    private static JsonObject analysis(Records db, String from, String to, String key, String id) {
        int n = days(from, to);
        String pFrom = day(from, -n);
        String pTo = day(from, -1);
        List<JsonObject> now = only(lines(db, from, to), key, id);
        List<JsonObject> before = only(lines(db, pFrom, pTo), key, id);
        Map<String, BigDecimal> s = stats(now);
        Map<String, BigDecimal> p = stats(before);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        JsonObject ref = db.get(key.equals("product_id") ? "product" : "company", Records.id(id));
        for (String f : new String[]{"product_no", "product_name"}) if (key.equals("product_id")) o.addProperty(f, Records.str(ref, f));
        if (key.equals("client_id")) {
            o.addProperty("client_name", Records.str(ref, "comp_name"));
            o.addProperty("client_no", Records.str(ref, "comp_no"));
        }
        o.addProperty("period_date_interval", from + " ~ " + to);
        o.addProperty("pre_period_date_interval", pFrom + " ~ " + pTo);
        for (String k : STATS) {
            put(o, k, s.get(k));
            put(o, "pre_" + k, p.get(k));
            BigDecimal rate = growth(s.get(k), p.get(k));
            put(o, k + "_growth_rate", rate);
            o.addProperty(k + "_growth_rate", rate.setScale(0, RoundingMode.HALF_UP));
        }
        o.add("sale_money", Records.plain(s.get("sale_money")));
        o.add("sale_quantity", Records.plain(s.get("sale_quantity")));
        o.add("avg_price", Records.plain(s.get("avg_price")));
        o.addProperty("avg_sale_money", s.get("avg_sale_money").setScale(0, RoundingMode.HALF_UP));
        o.addProperty("order_total", s.get("order_total").intValue());
        o.addProperty("client_total", s.get("client_total").toPlainString());
        o.addProperty("have_paid", Records.money(s.get("have_paid")));
        o.add("pre_sale_money", Records.plain(p.get("sale_money")));
        o.addProperty("pre_sale_quantity", p.get("sale_quantity").setScale(0, RoundingMode.HALF_UP));
        o.addProperty("pre_order_total", p.get("order_total").intValue());
        o.addProperty("pre_have_paid", Records.money(p.get("have_paid")));
        JsonArray thisList = perDay(now, from, to);
        JsonArray preList = perDay(before, pFrom, pTo);
        o.add("sale_list", thisList);
        o.add("sale_money_list", thisList);
        o.add("pre_sale_list", preList);
        o.add("pre_sale_money_list", preList);
        JsonArray products = new JsonArray();
        for (JsonObject r : rank(db, now, "product_id")) products.add(r);
        o.add("product_sale_list", products);
        Analysis.periods(o, db, now, before, new String[]{from, to, pFrom, pTo});
        return o;
    }

    private static List<JsonObject> only(List<JsonObject> lines, String key, String id) {
        if (id.isEmpty()) return lines;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : lines) if (id.equals(Records.str(l, key))) out.add(l);
        return out;
    }

    /** One entry a day from..to with the sale money, quantity and orders of the lines of that day. */
    private static JsonArray perDay(List<JsonObject> lines, String from, String to) {
        JsonArray out = new JsonArray();
        for (String d = from; d.compareTo(to) <= 0; d = day(d, 1)) {
            List<JsonObject> ofDay = new ArrayList<>();
            for (JsonObject l : lines) if (d.equals(Records.str(l, "date"))) ofDay.add(l);
            Map<String, BigDecimal> s = stats(ofDay);
            JsonObject o = new JsonObject();
            o.addProperty("sale_date", d);
            o.addProperty("fmd_sale_date", d);
            for (String k : new String[]{"sale_money", "sale_quantity", "quantity", "order_total", "avg_price"}) {
                o.add(k, Records.plain(s.get(k)));
                put(o, k, s.get(k));
            }
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- stock

    /** Stock of a product: seeded quantity + opening-stock and stock-in lines - sold lines. */
    static BigDecimal stock(Records db, String productId) {
        BigDecimal q = Records.num(db.get("product", Records.id(productId)), "quantity");
        String[] tables = {"InitStorage", "Instock", "sale_order"};
        for (int t = 0; t < 3; t++) {
            for (JsonObject o : db.rows(tables[t])) {
                for (JsonElement e : Records.arr(o, "detail")) {
                    JsonObject d = e.getAsJsonObject();
                    if (productId.equals(Records.str(d, "product_id"))) {
                        q = t < 2 ? q.add(Records.num(d, "quantity")) : q.subtract(Records.num(d, "quantity"));
                    }
                }
            }
        }
        return q;
    }

    /** Products sold on the day whose stock is used up. */
    private static List<JsonObject> soldOut(Records db, String day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rank(db, lines(db, day, day), "product_id")) {
            if (Records.num(r, "storage_quantity").signum() > 0) continue;
            // the row's figures as SaleTodayAdapter reads them: quantity sold, money, gross margin
            // (against the product's stock-in price) and the last stock-in day as the user reads dates
            BigDecimal money = Records.num(r, "sale_money");
            BigDecimal cost = Records.num(db.get("product", Records.id(Records.str(r, "product_id"))), "instock_price").multiply(Records.num(r, "sale_quantity"));
            r.addProperty("dml_sum_quantity", Records.plain(Records.num(r, "sale_quantity")).getAsString());
            r.addProperty("dml_sum_qua", Records.plain(Records.num(r, "sale_quantity")).getAsString());
            r.addProperty("dml_sale_basic_money", Records.money(money));
            r.addProperty("dml_gross_margin", Records.money(money.signum() == 0 ? BigDecimal.ZERO
                    : money.subtract(cost).multiply(BigDecimal.valueOf(100)).divide(money, 2, RoundingMode.HALF_UP)));
            String last = lastInstock(db, Records.str(r, "product_id"));
            r.addProperty("fmd_last_instock_date", last.isEmpty() ? "" : PreOrders.shown(last));
            out.add(r);
        }
        return out;
    }

    /** The day ("yyyy-MM-dd") of a product's latest stock-in, or "". */
    private static String lastInstock(Records db, String id) {
        String last = "";
        for (JsonObject o : db.rows("Instock")) {
            for (JsonElement e : Records.arr(o, "detail")) {
                if (id.equals(Records.str(e.getAsJsonObject(), "product_id")) && Records.dateOf(o).compareTo(last) > 0) last = Records.dateOf(o);
            }
        }
        return last;
    }

    /** AppSyncData/productStat: per product the last stock-in day and the last 30 days' sales. */
    private static JsonObject productStat(Records db, Req r, Accounts.Session s) {
        List<JsonObject> products = db.rows("product");
        int page = AppCenter.page(r, s);
        int size = AppCenter.intParam(r, "listRows", 500);
        Map<String, BigDecimal> sold = new TreeMap<>();
        for (JsonObject l : lines(db, day(Records.today(), -29), Records.today())) {
            sold.merge(Records.str(l, "product_id"), Records.num(l, "quantity"), BigDecimal::add);
        }
        JsonObject data = new JsonObject();
        for (int i = (page - 1) * size; i < Math.min(products.size(), page * size); i++) {
            String id = Records.str(products.get(i), "id");
            String last = lastInstock(db, id);
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("product_id", id);
            if (!last.isEmpty()) o.addProperty("last_instock_date", last);
            o.addProperty("last_month_sales", sold.getOrDefault(id, BigDecimal.ZERO).toPlainString());
            data.add(id, o);
        }
        return StandInServer.ok("data", data, "nowPage", page, "totalPages", (products.size() + size - 1) / size,
                "totalRows", String.valueOf(products.size()));
    }

    // ---------------------------------------------------------------- helpers

    /** Writes dml_k and edml_k for an amount (two decimals) or a count (whole number). */
    private static void put(JsonObject o, String k, BigDecimal v) {
        String text = k.endsWith("total") || k.endsWith("count") ? v.setScale(0, RoundingMode.HALF_UP).toPlainString() : Records.money(v);
        o.addProperty("dml_" + k, text);
        o.addProperty("edml_" + k, text);
    }

    /** Growth in percent of now against before (100 when before is zero and now is not). */
    static BigDecimal growth(BigDecimal now, BigDecimal before) {
        if (before.signum() == 0) return now.signum() == 0 ? BigDecimal.ZERO : BigDecimal.valueOf(100);
        return now.subtract(before).multiply(BigDecimal.valueOf(100)).divide(before, 2, RoundingMode.HALF_UP);
    }

    /** The first day of an analysis: analysis_cycle 1/2/3 = 7/15/30 days, or days/N, to today. */
    private static String since(Req r, Records db) {
        String cycle = r.param("analysis_cycle");
        // no cycle, days or dates: the analyses' period "All", the whole period
        if (cycle.isEmpty() && r.number("days") <= 0) return first(db);
        long n = cycle.equals("1") ? 7 : cycle.equals("2") ? 15 : r.number("days") > 0 ? r.number("days") : 30;
        return day(Records.today(), (int) -(n - 1));
    }

    /** The first day of the held sale orders, stock-ins and payments (today when there is none). */
    static String first(Records db) {
        String first = Records.today();
        for (String t : new String[]{"sale_order", "Instock", "ClientFunds", "FactoryFunds"}) {
            for (JsonObject o : db.rows(t)) {
                String d = Records.dateOf(o);
                if (d.length() == 10 && d.compareTo(first) < 0) first = d;
            }
        }
        return first;
    }

    static String day(String date, int plus) {
        return LocalDate.parse(date).plusDays(plus).toString();
    }

    private static int days(String from, String to) {
        return (int) (LocalDate.parse(to).toEpochDay() - LocalDate.parse(from).toEpochDay()) + 1;
    }
}
