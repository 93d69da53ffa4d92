package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in backend (see {@link StandInServer}): the business overview of the analysis
 * screens (part P16), added to the sales figures that {@link Dashboards} works out for a period:
 * stock and its stock-in money, money received and paid per pay type ({@link Funds}), what clients
 * and suppliers still owe ({@link Money}), the clients that paid in the period and the best
 * selling products and clients.
 */
final class Analysis {

    private Analysis() {
    }

    /**
     * Answers Ajax/getLeaderboard (the top products or clients of a period by sale money or
     * quantity, with their share) and ProductUnmarketable/index (products unsold for the given
     * days); null for other actions.
     */
    static JsonObject handle(Req r, Accounts.Session s) {
        Records db = s.sys.db;
        switch (r.controller + "/" + r.action) {
            case "Ajax/getLeaderboard": {
                String to = r.param("end_date").isEmpty() ? Records.today() : r.param("end_date");
                // no dates: the analyses' period "All", the whole period
                String from = r.param("start_date").isEmpty() ? Dashboards.first(db) : r.param("start_date");
                String key = r.param("type").startsWith("Client") ? "client_id" : "product_id";
                String order = r.param("order").contains("quan") ? "sale_quantity" : "sale_money";
                List<JsonObject> rows = Dashboards.rank(db, Dashboards.lines(db, from, to), key);
                rows.sort((a, b) -> Records.num(b, order).compareTo(Records.num(a, order)));
                BigDecimal all = BigDecimal.ZERO;
                for (JsonObject o : rows) all = all.add(Records.num(o, order));
                JsonArray board = new JsonArray();
                long count = r.number("ranking_count") > 0 ? r.number("ranking_count") : 100;
                for (JsonObject o : rows) {
                    if (board.size() >= count) break;
                    BigDecimal share = all.signum() == 0 ? BigDecimal.ZERO
                            : Records.num(o, order).multiply(BigDecimal.valueOf(100)).divide(all, 2, java.math.RoundingMode.HALF_UP);
                    money(o, "sales_share", share);
                    money(o, "stock_quantity", Records.num(o, "storage_quantity"));
                    board.add(o);
                }
                JsonObject rs = new JsonObject();
                rs.add("leaderboard", board);
                return StandInServer.ok("rs", rs);
            }
            case "ProductUnmarketable/index": {
                long days = r.number("unmarketable_days_than") > 0 ? r.number("unmarketable_days_than") : 7;
                String since = Dashboards.day(Records.today(), (int) -days + 1);
                List<JsonObject> rows = new java.util.ArrayList<>();
                for (JsonObject p : db.rows("product")) {
                    String id = Records.str(p, "id");
                    String last = "";
                    for (JsonObject l : Dashboards.lines(db, "0000-01-01", Records.today())) {
                        if (id.equals(Records.str(l, "product_id")) && Records.str(l, "date").compareTo(last) > 0) last = Records.str(l, "date");
                    }
                    if (last.compareTo(since) >= 0) continue;
                    JsonObject o = AppCenter.decorate(p, db);
                    o.addProperty("product_id", id);
                    String first = Records.str(p, "create_time").length() >= 10 ? Records.str(p, "create_time").substring(0, 10) : Records.today();
                    String from = last.isEmpty() ? first : last;
                    o.addProperty("last_buy_date", last);
                    o.addProperty("fmd_last_buy_date", last);
                    long idle = java.time.LocalDate.parse(from).until(java.time.LocalDate.now(), java.time.temporal.ChronoUnit.DAYS);
                    o.addProperty("diff_date", String.valueOf(idle));
                    o.addProperty("dml_unsalable_days", String.valueOf(idle));
                    BigDecimal stock = Dashboards.stock(db, id);
                    // its average sale price over all its sold lines, else its sale price
                    BigDecimal soldMoney = BigDecimal.ZERO;
                    BigDecimal soldQty = BigDecimal.ZERO;
                    for (JsonObject l : Dashboards.lines(db, "0000-01-01", Records.today())) {
                        if (!id.equals(Records.str(l, "product_id"))) continue;
                        soldMoney = soldMoney.add(Records.num(l, "money"));
                        soldQty = soldQty.add(Records.num(l, "quantity"));
                    }
                    money(o, "avg_price", soldQty.signum() == 0 ? Records.num(p, "sale_price")
                            : soldMoney.divide(soldQty, 2, java.math.RoundingMode.HALF_UP));
                    money(o, "storage_quantity", stock);
                    money(o, "stock_quantity", stock);
                    rows.add(o);
                }
                return AppCenter.list(AppCenter.filter(rows, "", r), r, s);
            }
            case "Seller/weekAnalysis":
                return StandInServer.ok("list", week(s));
            default:
                return null;
        }
    }

    /**
     * The daily report: the last seven days, oldest first, each with its sale orders, money,
     * quantity, the money clients paid (per pay type) and the growth against the day before.
     */
    private static JsonArray week(Accounts.Session s) {
        Records db = s.sys.db;
        List<JsonObject> entries = Funds.entries(s);
        JsonArray out = new JsonArray();
        BigDecimal[] before = null;
        for (int i = -7; i <= 0; i++) {
            String d = Dashboards.day(Records.today(), i);
            java.util.Set<String> orders = new java.util.HashSet<>();
            java.util.Set<String> clients = new java.util.HashSet<>();
            BigDecimal money = BigDecimal.ZERO;
            BigDecimal qty = BigDecimal.ZERO;
            for (JsonObject l : Dashboards.lines(db, d, d)) {
                orders.add(Records.str(l, "order_id"));
                clients.add(Records.str(l, "client_id"));
                money = money.add(Records.num(l, "money"));
                qty = qty.add(Records.num(l, "quantity"));
            }
            BigDecimal paid = BigDecimal.ZERO;
            JsonObject detail = new JsonObject();
            for (JsonObject e : entries) {
                if (!d.equals(Records.str(e, "paid_date").substring(0, 10)) || !"1".equals(Records.str(e, "paid_object_type"))) continue;
                paid = paid.add(Records.num(e, "income_money"));
                String type = Records.str(e, "paid_type");
                JsonObject t = detail.has(type) ? detail.getAsJsonObject(type) : new JsonObject();
                BigDecimal sum = Records.num(t, "have_paid").add(Records.num(e, "income_money"));
                t.addProperty("paid_type", type);
                t.addProperty("dd_paid_type", Records.str(e, "paid_type_name"));
                money(t, "have_paid", sum);
                detail.add(type, t);
            }
            BigDecimal avg = clients.isEmpty() ? BigDecimal.ZERO : money.divide(BigDecimal.valueOf(clients.size()), 2, java.math.RoundingMode.HALF_UP);
            BigDecimal[] now = {BigDecimal.valueOf(orders.size()), qty, paid, money, avg};
            if (before != null) {
                JsonObject o = new JsonObject();
                o.addProperty("sale_date", d);
                o.addProperty("fmd_sale_date", d);
                o.addProperty("order_total", String.valueOf(orders.size()));
                String[] names = {"order_total", "quantity", "have_paid", "sale_money", "avg_client_price"};
                for (int k = 1; k < 5; k++) money(o, names[k], now[k]);
                money(o, "sale_quantity", qty);
                for (int k = 0; k < 5; k++) {
                    BigDecimal rate = before[k].signum() == 0 ? (now[k].signum() == 0 ? BigDecimal.ZERO : BigDecimal.valueOf(100))
                            : now[k].subtract(before[k]).multiply(BigDecimal.valueOf(100)).divide(before[k], 2, java.math.RoundingMode.HALF_UP);
                    o.addProperty(names[k] + "_growth_rate", Records.money(rate));
                }
                o.addProperty("sale_quantity_growth_rate", Records.str(o, "quantity_growth_rate"));
                o.add("have_paid_detail", detail);
                out.add(o);
            }
            before = now;
        }
        return out;
    }

    /**
     * Adds to a sales analysis (of a product, a client or all) its two periods as the analysis
     * screens read them: this_period and previous_period figures (with profit over the products'
     * stock-in price and the gross margin), their growth_rate, the dates (periods) and business_data.
     */
    static void periods(JsonObject o, Records db, List<JsonObject> now, List<JsonObject> before, String[] dates) {
        Map<String, BigDecimal> a = figures(db, now);
        Map<String, BigDecimal> b = figures(db, before);
        JsonObject thisPeriod = period(dates[0], dates[1]);
        JsonObject previous = period(dates[2], dates[3]);
        JsonObject growth = new JsonObject();
        JsonObject business = new JsonObject();
        for (String k : a.keySet()) {
            money(thisPeriod, k, a.get(k));
            money(previous, k, b.get(k));
            money(business, k, a.get(k));
            BigDecimal rate = b.get(k).signum() == 0 ? (a.get(k).signum() == 0 ? BigDecimal.ZERO : BigDecimal.valueOf(100))
                    : a.get(k).subtract(b.get(k)).multiply(BigDecimal.valueOf(100)).divide(b.get(k).abs(), 2, java.math.RoundingMode.HALF_UP);
            money(growth, k + "_growth_rate", rate);
        }
        o.add("this_period", thisPeriod);
        o.add("previous_period", previous);
        o.add("growth_rate", growth);
        JsonObject periods = new JsonObject();
        periods.add("this_period", period(dates[0], dates[1]));
        periods.add("previous_period", period(dates[2], dates[3]));
        o.add("periods", periods);
        if (o.has("product_no")) {
            // one product's stock now and its worth at the product's stock-in price
            BigDecimal stock = Dashboards.stock(db, Records.str(o, "id"));
            money(business, "stock_quantity", stock);
            money(business, "stock_money", stock.multiply(Records.num(db.get("product", Records.id(Records.str(o, "id"))), "instock_price")));
            Products.instockFigures(business, db, Records.str(o, "id"));
            thisPeriod.add("color_analysis", colours(db, now));
            // its sales speed (sold a day over this period) and the days its stock lasts at that speed
            long days = java.time.LocalDate.parse(dates[0].substring(0, 10)).until(java.time.LocalDate.parse(dates[1].substring(0, 10)), java.time.temporal.ChronoUnit.DAYS) + 1;
            BigDecimal speed = a.get("sale_quantity").divide(BigDecimal.valueOf(days), 2, java.math.RoundingMode.HALF_UP);
            money(business, "sales_speed", speed);
            business.addProperty("sell_days", speed.signum() == 0 ? "" : stock.multiply(BigDecimal.valueOf(days)).divide(a.get("sale_quantity"), 0, java.math.RoundingMode.DOWN).toPlainString());
        }
        o.add("business_data", business);
        // the charts' points per day of both periods, as the analysis screens read them
        JsonObject perDay = new JsonObject();
        perDay.add("this_period", o.get("sale_list"));
        perDay.add("previous_period", o.get("pre_sale_list"));
        o.add("sale_money_list", perDay);
        o.add("sale_quantity_list", perDay.deepCopy());
        // the points are one a day: the charts label their x-axis by "date" (else "month" or "year")
        o.addProperty("interval_node", "date");
        // one product's buyers, one client's products, or (all clients asked) the clients, best first
        boolean buyers = o.has("product_no") || o.has("client_no") && Records.str(o, "id").isEmpty();
        List<JsonObject> board = Dashboards.rank(db, now, buyers ? "client_id" : "product_id");
        board.sort((x, y) -> Records.num(y, "sale_money").compareTo(Records.num(x, "sale_money")));
        JsonArray leaderboard = new JsonArray();
        for (JsonObject x : board) {
            money(x, "sales_share", a.get("sale_money").signum() == 0 ? BigDecimal.ZERO
                    : Records.num(x, "sale_money").multiply(BigDecimal.valueOf(100)).divide(a.get("sale_money"), 2, java.math.RoundingMode.HALF_UP));
            leaderboard.add(x);
        }
        o.add("leaderboard", leaderboard);
    }

    /**
     * One product's sales by colour over its period's sold lines, as the product analysis's colour list
     * reads them from this_period.color_analysis: each colour's name, the quantity of its sold lines and
     * its share of the product's quantity, most sold first.
     */
    private static JsonArray colours(Records db, List<JsonObject> lines) {
        Map<String, BigDecimal> sold = new LinkedHashMap<>();
        BigDecimal all = BigDecimal.ZERO;
        for (JsonObject l : lines) {
            all = all.add(Records.num(l, "quantity"));
            if (!Records.str(l, "color_id").isEmpty()) sold.merge(Records.str(l, "color_id"), Records.num(l, "quantity"), BigDecimal::add);
        }
        List<Map.Entry<String, BigDecimal>> sorted = new java.util.ArrayList<>(sold.entrySet());
        sorted.sort((x, y) -> y.getValue().compareTo(x.getValue()));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, BigDecimal> e : sorted) {
            JsonObject c = new JsonObject();
            c.addProperty("color_id", e.getKey());
            c.addProperty("color_name", Records.str(db.get("color", Records.id(e.getKey())), "color_name"));
            money(c, "sale_quantity", e.getValue());
            money(c, "sale_quan", e.getValue());
            money(c, "sales_share", all.signum() == 0 ? BigDecimal.ZERO
                    : e.getValue().multiply(BigDecimal.valueOf(100)).divide(all, 2, java.math.RoundingMode.HALF_UP));
            list.add(c);
        }
        return list;
    }

    /**
     * The product analysis screen's answer (ProductSalesAnalysis/index, worked out by {@link Dashboards} for all
     * products): its two periods again over the products of the quarter and product class asked (quarter_id,
     * class_id at class_level), the sale shares of the classes one level down (sale_quantity_list and
     * sale_money_list), the stock of those products (business_data) and the products ordered by the sort asked.
     */
    static void products(JsonObject o, Records db, Req r) {
        String[] now = Records.str(o, "period_date_interval").split(" ~ ");
        String[] before = Records.str(o, "pre_period_date_interval").split(" ~ ");
        String level = r.param("class_level");
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (JsonObject p : db.rows("product")) {
            if (!r.param("quarter_id").isEmpty() && !r.param("quarter_id").equals(Records.str(p, "quarter_id"))) continue;
            if (!r.param("class_id").isEmpty() && !r.param("class_id").equals(classAt(db, p, level))) continue;
            ids.add(Records.str(p, "id"));
        }
        List<JsonObject> a = new java.util.ArrayList<>();
        List<JsonObject> b = new java.util.ArrayList<>();
        for (JsonObject l : Dashboards.lines(db, now[0], now[1])) if (ids.contains(Records.str(l, "product_id"))) a.add(l);
        for (JsonObject l : Dashboards.lines(db, before[0], before[1])) if (ids.contains(Records.str(l, "product_id"))) b.add(l);
        periods(o, db, a, b, new String[]{now[0], now[1], before[0], before[1]});
        // the sale shares of the classes below the one asked (of the first level when none is asked)
        String down = String.valueOf(level.isEmpty() ? 1 : Integer.parseInt(level) + 1);
        Map<String, BigDecimal[]> shares = new LinkedHashMap<>();
        BigDecimal[] all = {BigDecimal.ZERO, BigDecimal.ZERO};
        for (JsonObject l : a) {
            JsonObject p = db.get("product", Records.id(Records.str(l, "product_id")));
            String cls = classAt(db, p, down).isEmpty() ? Records.str(p, "product_class_id") : classAt(db, p, down);
            BigDecimal[] v = shares.computeIfAbsent(cls, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
            v[0] = v[0].add(Records.num(l, "quantity"));
            v[1] = v[1].add(Records.num(l, "money"));
            all[0] = all[0].add(Records.num(l, "quantity"));
            all[1] = all[1].add(Records.num(l, "money"));
        }
        JsonObject quantityList = new JsonObject();
        JsonObject moneyList = new JsonObject();
        for (int k = 0; k < 2; k++) {
            List<Map.Entry<String, BigDecimal[]>> sorted = new java.util.ArrayList<>(shares.entrySet());
            final int by = k;
            sorted.sort((x, y) -> y.getValue()[by].compareTo(x.getValue()[by]));
            JsonArray list = new JsonArray();
            for (Map.Entry<String, BigDecimal[]> e : sorted) {
                JsonObject cls = db.get("product_class", Records.id(e.getKey()));
                JsonObject c = new JsonObject();
                c.addProperty("product_class_id", e.getKey());
                c.addProperty("class_level", Records.str(cls, "class_level"));
                c.addProperty("class_name", Records.str(cls, "class_name"));
                money(c, "sale_quantity", e.getValue()[0]);
                money(c, "sale_quan", e.getValue()[0]);
                money(c, "sale_money", e.getValue()[1]);
                money(c, "sales_share", all[k].signum() == 0 ? BigDecimal.ZERO
                        : e.getValue()[k].multiply(BigDecimal.valueOf(100)).divide(all[k], 2, java.math.RoundingMode.HALF_UP));
                list.add(c);
            }
            (k == 0 ? quantityList : moneyList).add("this_period", list);
        }
        o.add("sale_quantity_list", quantityList);
        o.add("sale_money_list", moneyList);
        // the stock of these products now and its worth at their stock-in price
        BigDecimal stock = BigDecimal.ZERO;
        BigDecimal worth = BigDecimal.ZERO;
        int inStock = 0;
        for (String id : ids) {
            BigDecimal q = Dashboards.stock(db, id);
            stock = stock.add(q);
            worth = worth.add(q.multiply(Records.num(db.get("product", Records.id(id)), "instock_price")));
            if (q.signum() > 0) inStock++;
        }
        JsonObject business = o.getAsJsonObject("business_data");
        for (String k : new String[]{"stock_quantity", "stock_quan", "sum_quantity", "sum_quan"}) money(business, k, stock);
        money(business, "stock_money", worth);
        business.addProperty("dml_product_qn", String.valueOf(inStock));
        // the products sold, best first by the sort asked, with their share of the money and their stock
        String order = r.param("order").isEmpty() ? "sale_money" : r.param("order");
        List<JsonObject> board = Dashboards.rank(db, a, "product_id");
        board.sort((x, y) -> Records.num(y, order).compareTo(Records.num(x, order)));
        JsonArray sortedBoard = new JsonArray();
        for (JsonObject x : board) {
            money(x, "sales_share", all[1].signum() == 0 ? BigDecimal.ZERO
                    : Records.num(x, "sale_money").multiply(BigDecimal.valueOf(100)).divide(all[1], 2, java.math.RoundingMode.HALF_UP));
            money(x, "stock_quantity", Records.num(x, "storage_quantity"));
            sortedBoard.add(x);
        }
        o.add("leaderboard", sortedBoard);
    }

    /** The id of a product's class at a level (its own class or one above it), "" when it has none there. */
    private static String classAt(Records db, JsonObject product, String level) {
        JsonObject cls = db.get("product_class", Records.id(Records.str(product, "product_class_id")));
        for (int up = 0; cls != null && up < 5; up++) {
            if (Records.str(cls, "class_level").equals(level)) return Records.str(cls, "id");
            cls = db.get("product_class", Records.id(Records.str(cls, "parent_id")));
        }
        return "";
    }

    /** Money, quantity, orders, clients, averages, reorder rate, profit and gross margin of sold lines. */
    private static Map<String, BigDecimal> figures(Records db, List<JsonObject> lines) {
        BigDecimal money = BigDecimal.ZERO;
        BigDecimal qty = BigDecimal.ZERO;
        BigDecimal cost = BigDecimal.ZERO;
        java.util.Set<String> orders = new java.util.HashSet<>();
        java.util.Set<String> clients = new java.util.HashSet<>();
        Map<String, java.util.Set<String>> ordersOf = new java.util.HashMap<>();
        for (JsonObject l : lines) {
            if (!Records.str(l, "client_id").isEmpty()) ordersOf.computeIfAbsent(Records.str(l, "client_id"), k -> new java.util.HashSet<>()).add(Records.str(l, "order_id"));
            money = money.add(Records.num(l, "money"));
            qty = qty.add(Records.num(l, "quantity"));
            cost = cost.add(Records.num(db.get("product", Records.id(Records.str(l, "product_id"))), "instock_price").multiply(Records.num(l, "quantity")));
            orders.add(Records.str(l, "order_id"));
            if (!Records.str(l, "client_id").isEmpty()) clients.add(Records.str(l, "client_id"));
        }
        java.math.RoundingMode up = java.math.RoundingMode.HALF_UP;
        Map<String, BigDecimal> f = new LinkedHashMap<>();
        f.put("sale_money", money);
        f.put("sale_quantity", qty);
        f.put("sale_quan", qty);
        f.put("order_total", BigDecimal.valueOf(orders.size()));
        f.put("client_total", BigDecimal.valueOf(clients.size()));
        f.put("avg_price", qty.signum() == 0 ? BigDecimal.ZERO : money.divide(qty, 2, up));
        f.put("avg_sale_money", orders.isEmpty() ? BigDecimal.ZERO : money.divide(BigDecimal.valueOf(orders.size()), 2, up));
        f.put("avg_client_price", clients.isEmpty() ? BigDecimal.ZERO : money.divide(BigDecimal.valueOf(clients.size()), 2, up));
        // the reorder rate: the share of the buyers who bought in more than one order
        long again = ordersOf.values().stream().filter(o -> o.size() > 1).count();
        f.put("reorder_rate", clients.isEmpty() ? BigDecimal.ZERO
                : BigDecimal.valueOf(again * 100).divide(BigDecimal.valueOf(clients.size()), 2, up));
        f.put("profit_money", money.subtract(cost));
        f.put("gross_margin", money.signum() == 0 ? BigDecimal.ZERO : money.subtract(cost).multiply(BigDecimal.valueOf(100)).divide(money, 2, up));
        return f;
    }

    /** Adds periods, storage_stat, funds_stat, receipt_client, trading_client and sale_product to rs. */
    static void overview(JsonObject rs, Accounts.Session s, String from, String to) {
        Records db = s.sys.db;
        int n = (int) (java.time.LocalDate.parse(to).toEpochDay() - java.time.LocalDate.parse(from).toEpochDay()) + 1;
        JsonObject periods = new JsonObject();
        periods.add("this_period", period(from, to));
        periods.add("previous_period", period(Dashboards.day(from, -n), Dashboards.day(from, -1)));
        rs.add("periods", periods);
        // the charts' points are one a day, labelled by date
        rs.addProperty("interval_node", "date");
        rs.add("storage_stat", storage(db, from, to));
        rs.add("funds_stat", funds(s, from, to));
        rs.add("receipt_client", receipts(s, from, to));
        List<JsonObject> lines = Dashboards.lines(db, from, to);
        JsonArray products = new JsonArray();
        for (JsonObject p : Dashboards.rank(db, lines, "product_id")) {
            // its stock now and the days it can still sell: how long that stock lasts at the speed it sold in the period
            money(p, "stock_quantity", Records.num(p, "storage_quantity"));
            p.addProperty("sell_days", Records.num(p, "sale_quantity").signum() == 0 ? "" : Records.num(p, "storage_quantity").multiply(BigDecimal.valueOf(n)).divide(Records.num(p, "sale_quantity"), 0, java.math.RoundingMode.DOWN).toPlainString());
            products.add(p);
        }
        JsonObject saleProduct = new JsonObject();
        saleProduct.add("list", products);
        rs.add("sale_product", saleProduct);
        JsonArray clients = new JsonArray();
        for (JsonObject c : Dashboards.rank(db, lines, "client_id")) {
            // what it paid in the period and what it owes now, per currency
            JsonArray paid = new JsonArray();
            JsonArray owes = new JsonArray();
            for (JsonObject cur : db.rows("currency")) {
                String id = Records.str(cur, "id");
                BigDecimal got = BigDecimal.ZERO;
                for (JsonObject f : db.rows("ClientFunds")) {
                    String d = Records.dateOf(f);
                    if (Records.str(c, "client_id").equals(Records.str(f, "comp_id")) && id.equals(Records.str(f, "currency_id"))
                            && d.compareTo(from) >= 0 && d.compareTo(to) <= 0) got = got.add(Records.num(f, "money"));
                }
                BigDecimal due = BigDecimal.ZERO;
                List<JsonObject> ledger = Money.ledger(s, true, Records.str(c, "client_id"), id);
                for (JsonObject b : ledger) due = due.add(Records.num(b, "should_paid")).subtract(Records.num(b, "own_paid"));
                JsonObject g = new JsonObject();
                currency(g, db, id);
                money(g, "money", got);
                if (got.signum() != 0) paid.add(g);
                JsonObject o = new JsonObject();
                currency(o, db, id);
                money(o, "money", due);
                if (!ledger.isEmpty()) owes.add(o);
            }
            c.add("client_receipt", paid);
            c.add("client_arrears", owes);
            clients.add(c);
        }
        JsonObject trading = new JsonObject();
        trading.add("list", clients);
        rs.add("trading_client", trading);
    }

    private static JsonObject period(String from, String to) {
        JsonObject o = new JsonObject();
        o.addProperty("start_date", from);
        o.addProperty("end_date", to);
        o.addProperty("fmd_start_date", from);
        o.addProperty("fmd_end_date", to);
        return o;
    }

    private static void money(JsonObject o, String k, BigDecimal v) {
        o.addProperty(k, Records.money(v));
        o.addProperty("dml_" + k, Records.money(v));
        o.addProperty("edml_" + k, Records.money(v));
    }

    private static void currency(JsonObject o, Records db, String id) {
        JsonObject c = db.get("currency", Records.id(id));
        o.addProperty("currency_id", id);
        o.addProperty("currency_no", Records.str(c, "currency_no"));
        o.addProperty("currency_name", Records.str(c, "currency_name"));
        o.addProperty("currency_symbol", Records.str(c, "currency_symbol"));
    }

    /**
     * Stock now (all products) and its worth at the products' stock-in price, the stock of the products
     * unsold for the last seven days (those the unsalable list of seven days shows), and what was stocked
     * in during the period with its money per currency.
     */
    private static JsonObject storage(Records db, String from, String to) {
        java.util.Set<String> sold = new java.util.HashSet<>();
        for (JsonObject l : Dashboards.lines(db, Dashboards.day(Records.today(), -6), Records.today())) sold.add(Records.str(l, "product_id"));
        BigDecimal stock = BigDecimal.ZERO;
        BigDecimal worth = BigDecimal.ZERO;
        BigDecimal unsold = BigDecimal.ZERO;
        for (JsonObject p : db.rows("product")) {
            BigDecimal q = Dashboards.stock(db, Records.str(p, "id"));
            stock = stock.add(q);
            worth = worth.add(q.multiply(Records.num(p, "instock_price")));
            if (!sold.contains(Records.str(p, "id"))) unsold = unsold.add(q);
        }
        BigDecimal in = BigDecimal.ZERO;
        Map<String, BigDecimal> money = new LinkedHashMap<>();
        for (JsonObject o : db.rows("Instock")) {
            String d = Records.dateOf(o);
            if (d.compareTo(from) < 0 || d.compareTo(to) > 0) continue;
            for (JsonElement e : Records.arr(o, "detail")) in = in.add(Records.num(e.getAsJsonObject(), "quantity"));
            money.merge(Records.str(o, "currency_id"), Records.num(o, "money"), BigDecimal::add);
        }
        JsonObject o = new JsonObject();
        money(o, "quantity", stock);
        money(o, "sum_quantity", stock);
        money(o, "instock_quan", in);
        money(o, "instock_quantity", in);
        money(o, "money", worth);
        money(o, "unsalable_quantity", unsold);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, BigDecimal> m : money.entrySet()) {
            JsonObject c = new JsonObject();
            currency(c, db, m.getKey());
            money(c, "money", m.getValue());
            list.add(c);
        }
        o.add("instock_money_list", list);
        return o;
    }

    /**
     * Money of the period per pay type and currency: received from clients, paid to suppliers,
     * other income and other expenses; and what clients and suppliers owe now.
     */
    private static JsonObject funds(Accounts.Session s, String from, String to) {
        Records db = s.sys.db;
        String[] kinds = {"client_money", "factory_money", "other_in_money", "other_out_money"};
        Map<String, BigDecimal[]> sums = new LinkedHashMap<>();
        for (JsonObject e : Funds.entries(s)) {
            String d = Records.str(e, "paid_date").substring(0, 10);
            if (d.compareTo(from) < 0 || d.compareTo(to) > 0) continue;
            int kind = Integer.parseInt(Records.str(e, "paid_object_type")) - 1;
            // an account's opening balance (paid_object_type 0) is none of the four
            if (kind < 0) continue;
            BigDecimal v = Records.num(e, "income_money").add(Records.num(e, "outlay_money"));
            for (String key : new String[]{Records.str(e, "paid_type") + "|" + Records.str(e, "currency_id"), "|" + Records.str(e, "currency_id")}) {
                sums.computeIfAbsent(key, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO})[kind] =
                        sums.get(key)[kind].add(v);
            }
        }
        Map<String, JsonObject> types = new LinkedHashMap<>();
        JsonArray totals = new JsonArray();
        for (Map.Entry<String, BigDecimal[]> g : sums.entrySet()) {
            String[] k = g.getKey().split("\\|");
            JsonObject f = new JsonObject();
            currency(f, db, k[1]);
            for (int i = 0; i < 4; i++) {
                money(f, kinds[i], g.getValue()[i]);
                money(f, kinds[i] + "_total", g.getValue()[i]);
            }
            if (k[0].isEmpty()) {
                totals.add(f);
                continue;
            }
            JsonObject type = types.computeIfAbsent(k[0], t -> {
                JsonObject o = new JsonObject();
                o.addProperty("paid_type", t);
                o.addProperty("title", Records.str(db.get("paid_type", Records.id(t)), "paid_type_name"));
                o.add("funds", new JsonArray());
                return o;
            });
            f.addProperty("dd_paid_type", Records.str(type, "title"));
            type.getAsJsonArray("funds").add(f);
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : types.values()) list.add(t);
        JsonObject o = new JsonObject();
        o.add("list", list);
        JsonObject total = new JsonObject();
        total.add("list", totals);
        o.add("total", total);
        JsonObject all = new JsonObject();
        all.add("client_receivable", owed(s, true));
        all.add("factory_payable", owed(s, false));
        all.add("logistics_payable", new JsonArray());
        o.add("all_total", all);
        return o;
    }

    /** What all clients (or suppliers) owe now, per currency. */
    private static JsonArray owed(Accounts.Session s, boolean client) {
        Records db = s.sys.db;
        JsonArray out = new JsonArray();
        for (JsonObject cur : db.rows("currency")) {
            BigDecimal sum = BigDecimal.ZERO;
            boolean any = false;
            for (JsonObject comp : db.rows("company")) {
                if (!(client ? "1" : "2").equals(Records.str(comp, "comp_type"))) continue;
                for (JsonObject b : Money.ledger(s, client, Records.str(comp, "id"), Records.str(cur, "id"))) {
                    sum = sum.add(Records.num(b, "should_paid")).subtract(Records.num(b, "own_paid"));
                    any = true;
                }
            }
            if (!any) continue;
            JsonObject o = new JsonObject();
            currency(o, db, Records.str(cur, "id"));
            money(o, "money", sum);
            out.add(o);
        }
        return out;
    }

    /**
     * The clients that paid in the period: their receipts and what they still owe, per currency, and
     * the sums of both per currency.
     */
    private static JsonObject receipts(Accounts.Session s, String from, String to) {
        Records db = s.sys.db;
        Map<String, JsonObject> clients = new LinkedHashMap<>();
        Map<String, BigDecimal[]> totals = new LinkedHashMap<>();
        for (JsonObject o : db.rows("ClientFunds")) {
            String d = Records.dateOf(o);
            if (d.compareTo(from) < 0 || d.compareTo(to) > 0) continue;
            String id = Records.str(o, "comp_id");
            String cur = Records.str(o, "currency_id");
            JsonObject c = clients.computeIfAbsent(id, k -> {
                JsonObject comp = db.get("company", Records.id(k));
                JsonObject x = new JsonObject();
                x.addProperty("client_id", k);
                x.addProperty("client_name", Records.str(comp, "comp_name"));
                x.addProperty("client_no", Records.str(comp, "comp_no"));
                x.addProperty("sale_date", d);
                x.addProperty("fmd_sale_date", d);
                x.add("funds", new JsonArray());
                return x;
            });
            BigDecimal paid = Records.num(o, "money");
            BigDecimal[] t = totals.computeIfAbsent(cur, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
            JsonObject f = null;
            for (JsonElement e : c.getAsJsonArray("funds")) if (cur.equals(Records.str(e.getAsJsonObject(), "currency_id"))) f = e.getAsJsonObject();
            if (f == null) {
                // the client's first receipt in this currency: what it owes in it, once
                BigDecimal need = BigDecimal.ZERO;
                for (JsonElement e : Clients.arrears(s, id)) if (cur.equals(Records.str(e.getAsJsonObject(), "currency_id"))) need = Records.num(e.getAsJsonObject(), "money");
                f = new JsonObject();
                currency(f, db, cur);
                f.addProperty("client_id", id);
                money(f, "need_paid", need);
                f.addProperty("need_paid", need.doubleValue());
                c.getAsJsonArray("funds").add(f);
                t[1] = t[1].add(need);
            }
            money(f, "have_paid", Records.num(f, "have_paid").add(paid));
            t[0] = t[0].add(paid);
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : clients.values()) list.add(c);
        JsonArray total = new JsonArray();
        for (Map.Entry<String, BigDecimal[]> t : totals.entrySet()) {
            JsonObject o = new JsonObject();
            currency(o, db, t.getKey());
            money(o, "have_paid", t.getValue()[0]);
            money(o, "need_paid", t.getValue()[1]);
            total.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.add("total", total);
        return o;
    }

    /**
     * The customer analysis of all clients (ClientSalesAnalysis/index): the clients created in
     * each period (new_client_qn) and its growth, each period's receipts of all clients per currency (receipt),
     * and each period's sales by the clients' country (sale_money_list)
     * with the country's share of the period's sales, the largest first; and what all clients owe per currency
     * (business_data.arrears).
     */
    static void clients(JsonObject o, Accounts.Session s) {
        Records db = s.sys.db;
        String[][] dates = {Records.str(o, "period_date_interval").split(" ~ "), Records.str(o, "pre_period_date_interval").split(" ~ ")};
        String[] periods = {"this_period", "previous_period"};
        BigDecimal[] created = {BigDecimal.ZERO, BigDecimal.ZERO};
        JsonObject byCountry = new JsonObject();
        for (int k = 0; k < 2; k++) {
            for (JsonObject c : db.rows("company")) {
                String day = Records.str(c, "create_time");
                if ("1".equals(Records.str(c, "comp_type")) && day.length() >= 10
                        && day.substring(0, 10).compareTo(dates[k][0]) >= 0 && day.substring(0, 10).compareTo(dates[k][1]) <= 0) {
                    created[k] = created[k].add(BigDecimal.ONE);
                }
            }
            money(o.getAsJsonObject(periods[k]), "new_client_qn", created[k]);
            o.getAsJsonObject(periods[k]).add("receipt", Clients.receipts(db, null, dates[k]));
            Map<String, BigDecimal[]> sums = new LinkedHashMap<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject l : Dashboards.lines(db, dates[k][0], dates[k][1])) {
                String country = Records.str(db.get("company", Records.id(Records.str(l, "client_id"))), "country_id");
                BigDecimal[] sum = sums.computeIfAbsent(country, x -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                sum[0] = sum[0].add(Records.num(l, "money"));
                sum[1] = sum[1].add(Records.num(l, "quantity"));
                total = total.add(Records.num(l, "money"));
            }
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (Map.Entry<String, BigDecimal[]> e : sums.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("country_id", e.getKey());
                row.addProperty("country_name", Records.str(db.get("district", Records.id(e.getKey())), "district_name"));
                money(row, "sale_money", e.getValue()[0]);
                money(row, "sale_quantity", e.getValue()[1]);
                money(row, "sale_quan", e.getValue()[1]);
                money(row, "sales_share", total.signum() == 0 ? BigDecimal.ZERO
                        : e.getValue()[0].multiply(BigDecimal.valueOf(100)).divide(total, 2, java.math.RoundingMode.HALF_UP));
                rows.add(row);
            }
            rows.sort((x, y) -> Records.num(y, "sale_money").compareTo(Records.num(x, "sale_money")));
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            byCountry.add(periods[k], list);
        }
        money(o.getAsJsonObject("growth_rate"), "new_client_qn_growth_rate", Dashboards.growth(created[0], created[1]));
        o.add("sale_money_list", byCountry);
        o.getAsJsonObject("business_data").add("arrears", Clients.arrears(s, null));
    }
}
