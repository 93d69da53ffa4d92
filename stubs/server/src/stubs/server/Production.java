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
 * Part of the stand-in backend (see {@link StandInServer}): production orders (P10) and process
 * orders (P11). Production orders are kept by the generic app center under "ProductionOrder", the
 * five process kinds under their controllers (Cut, Machining, Dyed, Stamp, Hot) with their
 * receipts under "&lt;Kind&gt;.retrieve". What is computed here: the order list by product with the
 * shipped, stocked-in and finished state of each line, the progress of a product through the
 * processes (sent and received back per kind), the production schedule, what waits for a process,
 * and the next process of a product. A receipt's view asked for a share answers with what the
 * share message reads; a print puts a job on the cloud printer's queue.
 */
final class Production implements Part {

    /** The process controllers in the order goods pass them; their next_process codes are 1..5. */
    static final String[] KINDS = {"Cut", "Machining", "Dyed", "Stamp", "Hot"};

    @Override
    public JsonElement handle(Req r, Accounts.Session s) {
        String c = r.controller;
        String a = r.action;
        Records db = s.sys.db;
        int kind = java.util.Arrays.asList(KINDS).indexOf(c);
        if (kind >= 0) keyByProduct(r);
        if (c.equals("ProductionOrder") || kind >= 0) {
            readDates(r, "production_order_date", "process_order_date", "process_order_retrieve_date", "expect_retrieve_date", "expect_shipping_date");
        }
        if (kind >= 0 && a.equals("retrieveView") && "1".equals(r.param("is_share"))) return receiptShare(r, s, c);
        if ((c.equals("ProductionOrder") || kind >= 0) && (a.equals("view") || a.equals("retrieveView")) && "1".equals(r.param("cloud_print"))) {
            return cloudPrint(r, s);
        }
        if (c.equals("SaleOrder") && a.equals("add") && "8".equals(r.param("order_type"))) return toSale(r, s);
        if (c.equals("Ajax") && a.equals("productProductionProgressDetailToApp")) return productsFor(r, s);
        int flow = java.util.Arrays.asList(KINDS).indexOf(r.param("flow"));
        if (c.equals("Ajax") && flow >= 0 && a.equals("getStayProductInfo")) return processPrice(r, s, flow);
        if (c.equals("Ajax") && flow >= 0 && a.equals("inputProductComment")) return waitingOrders(r, s, flow);
        if (c.equals("Ajax") && flow >= 0 && a.equals("getRelationFlowProductInfo")) return waitingLines(r, s, flow);
        if (c.equals("Ajax") && flow >= 0 && a.equals("getRelationFlowProductInfoForStayList")) return stayPick(r, s, flow);
        if (kind >= 0 && a.equals("add") && "stay_list".equals(r.param("from"))) return stayDraft(r, s, kind);
        if (c.equals("Ajax") && flow >= 0 && a.equals("inputProductMaterial")) return material(r, s, flow);
        if (c.equals("ProductionOrder") && a.equals("index")) return orderIndex(r, s);
        if (c.equals("ProductionOrder") && (a.equals("view") || a.equals("edit"))) return orderView(r, s);
        if (c.equals("Ajax") && a.equals("getNextProcessToApp")) return nextProcess(r, s);
        if (kind >= 0 && a.equals("index") && "by_number".equals(r.param("show_type"))) return Factories.processOrders(r, s, c);
        if (kind >= 0 && a.equals("index")) return processIndex(r, s, c, false);
        if (kind >= 0 && a.equals("retrieveIndex")) return processIndex(r, s, c + ".retrieve", true);
        if (kind >= 0 && a.equals("stayIndex")) return stayIndex(r, s, kind);
        JsonObject refused = kind >= 3 && (a.equals("retrieveInsert") || a.equals("retrieveUpdate")) ? overReceipt(r, s, kind) : null;
        if (refused != null) return refused;
        if (kind >= 0 && a.equals("insert")) keepStayOrders(r, s, kind);
        if (kind >= 0 && (a.equals("retrieveInsert") || a.equals("retrieveUpdate"))) keepReceiptOrders(s.sys.db, kind, r.form);
        if (kind >= 0 && (a.equals("insert") || a.equals("retrieveInsert"))) return processInsert(r, s, kind, a.equals("retrieveInsert"));
        if (kind >= 0 && a.equals("retrieveAdd")) return receiptDraft(r, s, kind);
        if (kind >= 0 && (a.equals("view") || a.equals("edit"))) return processView(r, s, c, false);
        if (kind >= 0 && (a.equals("retrieveView") || a.equals("retrieveEdit"))) return processView(r, s, c + ".retrieve", true);
        if (c.equals("ProductionSchedule") && a.equals("index")) return schedule(r, s);
        if (c.equals("ProductSchedule") && a.equals("index")) return productSchedule(r, s);
        return null;
    }

    // ---------------------------------------------------------------- production orders

    /**
     * A document's view asked with cloud_print/1 (print): a job on the cloud printer's queue with
     * the document, its language and print variant.
     */
    static JsonObject cloudPrint(Req r, Accounts.Session s) {
        Records db = s.sys.db;
        String store = r.action.equals("retrieveView") ? r.controller + ".retrieve" : r.controller;
        if (db.get(store, r.id()) == null) return StandInServer.fail("The record does not exist or has been deleted");
        JsonObject job = new JsonObject();
        job.addProperty("document", r.controller + "/" + r.action + "/id/" + r.id());
        job.addProperty("lang", r.param("l"));
        db.insert("cloud_print", job, Records.str(s.user, "user_id"));
        return StandInServer.ok("info", "Sent to the printer");
    }

    /**
     * SaleOrder/add/id/N/order_type/8: a new sales order filled from production order N: its
     * client, and each product, colour and size with what is made and not yet sold from it (the
     * line less what earlier sales turned from the order hold), at the product's sale price.
     */
    private static JsonObject toSale(Req r, Accounts.Session s) {
        Records db = s.sys.db;
        JsonObject order = db.get("ProductionOrder", r.id());
        if (order == null) return StandInServer.fail("The record does not exist or has been deleted");
        JsonObject sale = order.deepCopy();
        for (String k : new String[]{"id", "production_order_no", "production_order_date", "relation_type", "create_time", "update_time", "brand_name", "internal_no"}) sale.remove(k);
        JsonObject client = db.get("company", Records.id(Records.str(order, "client_id")));
        sale.addProperty("currency_id", Records.str(client, "currency_id"));
        sale.addProperty("comments", Records.str(order, "comments"));
        sale.addProperty("relation_id", Records.str(order, "id"));
        sale.addProperty("relation_no", Records.str(order, "production_order_no"));
        sale.addProperty("order_type", "8");
        sale.addProperty("order_date", Records.today());
        sale.addProperty("expect_shipping_date", Records.today());
        for (String k : new String[]{"order_date", "expect_shipping_date"}) sale.addProperty("fmd_" + k, Records.today());
        sale.addProperty("lock_version", "0");
        JsonArray lines = new JsonArray();
        BigDecimal all = BigDecimal.ZERO;
        for (JsonElement e : Records.arr(order, "detail")) {
            JsonObject d = e.getAsJsonObject();
            BigDecimal left = Records.num(d, "quantity");
            for (JsonObject sold : db.rows("sale_order")) {
                if (!Records.str(order, "id").equals(Records.str(sold, "relation_id")) || !"8".equals(Records.str(sold, "order_type"))) continue;
                for (JsonElement x : Records.arr(sold, "detail")) {
                    JsonObject l = x.getAsJsonObject();
                    if (Records.str(l, "product_id").equals(Records.str(d, "product_id")) && Records.str(l, "color_id").equals(Records.str(d, "color_id"))
                            && Records.str(l, "size_id").equals(Records.str(d, "size_id"))) left = left.subtract(Records.num(l, "quantity"));
                }
            }
            if (left.signum() <= 0) continue;
            JsonObject product = db.get("product", Records.id(Records.str(d, "product_id")));
            BigDecimal price = Records.num(product, "sale_price");
            JsonObject line = new JsonObject();
            for (String k : new String[]{"product_id", "color_id", "size_id"}) line.addProperty(k, Records.str(d, k));
            line.addProperty("quantity", Records.plain(left).getAsString());
            line.addProperty("dml_quantity", Records.plain(left).getAsString());
            line.add("sum_qua", Records.plain(left));
            line.addProperty("price", Records.money(price));
            line.addProperty("dml_price", Records.money(price));
            line.addProperty("capability", 1);
            line.addProperty("discount", "0");
            line.addProperty("money", Records.money(price.multiply(left)));
            line.addProperty("dml_money", Records.money(price.multiply(left)));
            line.addProperty("discount_money", Records.money(price.multiply(left)));
            lines.add(line);
            all = all.add(left);
        }
        sale.add("detail", lines);
        sale.add("pay", new JsonArray());
        JsonObject total = new JsonObject();
        total.add("sum_quantity", Records.plain(all));
        total.addProperty("dml_sum_quantity", Records.plain(all).getAsString());
        sale.add("detail_total", total);
        return StandInServer.ok("rs", AppCenter.decorate(sale, db), "file_tocken", "");
    }

    /**
     * Ajax/productProductionProgressDetailToApp with process_type 11..15 (cut..hot): the products
     * of open production order lines, matched by product_no when asked, each with the quantity
     * waiting for that process, paged by nextPage and listRows.
     */
    private static JsonObject productsFor(Req r, Accounts.Session s) {
        Records db = s.sys.db;
        int kind = (int) r.number("process_type") - 11;
        if (kind < 0 || kind >= KINDS.length) return StandInServer.fail("Unknown process type");
        Map<String, BigDecimal> waiting = new LinkedHashMap<>();
        for (JsonElement e : Records.arr(stayIndex(r, s, kind).getAsJsonObject("list"), "list")) {
            waiting.put(Records.str(e.getAsJsonObject(), "product_id"), Records.num(e.getAsJsonObject(), "sum_quantity"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : db.rows("ProductionOrder")) {
            for (Map.Entry<String, List<JsonObject>> p : byProduct(order).entrySet()) {
                boolean open = false;
                for (JsonObject d : p.getValue()) open |= !"1".equals(Records.str(d, "is_finish"));
                JsonObject product = db.get("product", Records.id(p.getKey()));
                if (!open || product == null || rows.stream().anyMatch(x -> p.getKey().equals(Records.str(x, "product_id")))) continue;
                if (!Records.str(product, "product_no").toLowerCase().contains(r.param("product_no").toLowerCase())) continue;
                JsonObject row = new JsonObject();
                row.addProperty("product_id", p.getKey());
                row.addProperty("product_no", Records.str(product, "product_no"));
                row.addProperty("product_name", Records.str(product, "product_name"));
                row.add("quantity", Records.plain(waiting.getOrDefault(p.getKey(), BigDecimal.ZERO)));
                rows.add(row);
            }
        }
        int size = AppCenter.intParam(r, "listRows", 20);
        int page = AppCenter.intParam(r, "nextPage", 1);
        JsonArray rs = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) rs.add(rows.get(i));
        JsonObject info = new JsonObject();
        info.addProperty("totalPages", Math.max(1, (rows.size() + size - 1) / size)); // an empty list is page 1 of 1, as AppCenter.list
        info.addProperty("totalRows", String.valueOf(rows.size()));
        info.addProperty("nowPage", page);
        return StandInServer.ok("rs", rs, "pageInfo", info);
    }

    /** ProductionOrder/index with show_type by_product: one row an order and product, filtered and paged. */
    private static JsonObject orderIndex(Req r, Accounts.Session s) {
        Records db = s.sys.db;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : db.rows("ProductionOrder")) {
            for (Map.Entry<String, List<JsonObject>> p : byProduct(order).entrySet()) rows.add(productRow(order, p.getKey(), p.getValue(), db));
        }
        rows = AppCenter.filter(rows, "ProductionOrder", r);
        Collections.reverse(rows);
        return AppCenter.list(rows, r, s);
    }

    /** The detail lines of an order grouped by product, in the order they came. */
    private static Map<String, List<JsonObject>> byProduct(JsonObject order) {
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonElement e : Records.arr(order, "detail")) {
            JsonObject d = e.getAsJsonObject();
            out.computeIfAbsent(Records.str(d, "product_id"), k -> new ArrayList<>()).add(d);
        }
        return out;
    }

    /** A list row: the order's fields with one product's quantities, progress and state. */
    private static JsonObject productRow(JsonObject order, String productId, List<JsonObject> lines, Records db) {
        JsonObject row = order.deepCopy();
        row.remove("detail");
        row.addProperty("production_order_id", Records.str(order, "id"));
        row.addProperty("product_id", productId);
        BigDecimal qty = BigDecimal.ZERO;
        boolean finished = true;
        for (JsonObject d : lines) {
            qty = qty.add(Records.num(d, "quantity"));
            finished &= "1".equals(Records.str(d, "is_finish"));
        }
        BigDecimal received = received(db, productId, Records.str(order, "id"));
        BigDecimal instock = qty.min(received);
        row.add("sum_quantity", Records.plain(qty));
        row.add("instock_quantity", Records.plain(instock));
        row.add("delivery_quantity", Records.plain(instock));
        String state = finished ? "3" : instock.compareTo(qty) >= 0 && qty.signum() > 0 ? "2" : "1";
        row.addProperty("production_order_state_app", state);
        row.addProperty("production_order_instock_state_app", state);
        row.addProperty("production_order_state", state.equals("1") ? "1" : "2");
        row.addProperty("production_order_instock_state", state.equals("1") ? "1" : "2");
        String date = orderDate(order);
        row.addProperty("fmd_production_order_date", shortDay(date));
        row.addProperty("production_order_date", date);
        row.addProperty("fmd_expect_shipping_date", Records.str(order, "expect_shipping_date"));
        row.addProperty("fmd_create_time", Records.str(order, "create_time"));
        JsonArray detail = new JsonArray();
        JsonObject line = new JsonObject();
        line.addProperty("product_id", productId);
        line.add("dml_quantity", Records.plain(qty));
        line.add("dml_instock_quantity", Records.plain(instock));
        line.add("dml_delivery_quantity", Records.plain(instock));
        line.addProperty("production_order_detail_state", state);
        line.addProperty("production_order_detail_instock_state", state);
        line.add("pics", picture(db, productId));
        detail.add(line);
        row.add("detail", detail);
        return row;
    }

    /** The first picture of a product held in the gallery, as {file_url, ...}; file_url "" when none. */
    static JsonObject picture(Records db, String productId) {
        for (JsonObject g : db.rows("gallery")) {
            if ("1".equals(Records.str(g, "relation_type")) && productId.equals(Records.str(g, "relation_id"))) return g.deepCopy();
        }
        JsonObject none = new JsonObject();
        none.addProperty("file_url", "");
        return none;
    }

    /** ProductionOrder/view|edit: the order with its lines' names, states and quantities still to come. */
    private static JsonObject orderView(Req r, Accounts.Session s) {
        Records db = s.sys.db;
        JsonObject order = db.get("ProductionOrder", r.id());
        if (order == null) return StandInServer.fail("The record does not exist or has been deleted");
        JsonObject rs = AppCenter.decorate(order, db);
        rs.addProperty("fmd_production_order_date", shortDay(orderDate(order)));
        rs.addProperty("production_order_date", orderDate(order));
        rs.addProperty("fmd_expect_shipping_date", Records.str(order, "expect_shipping_date"));
        rs.addProperty("fmd_create_time", Records.str(order, "create_time"));
        rs.addProperty("add_real_name", Records.str(db.get("user", Records.num(order, "add_user").longValue()), "real_name"));
        JsonObject base = rs.getAsJsonObject();
        BigDecimal all = BigDecimal.ZERO;
        boolean allDone = true;
        Map<String, BigDecimal> left = new LinkedHashMap<>();
        for (JsonElement e : Records.arr(rs, "detail")) {
            JsonObject d = e.getAsJsonObject();
            String product = Records.str(d, "product_id");
            String line = Records.str(d, "color_id") + "/" + Records.str(d, "size_id");
            String key = product + "/" + line;
            left.computeIfAbsent(key, k -> received(db, product, Records.str(order, "id"), line));
            BigDecimal q = Records.num(d, "quantity");
            BigDecimal in = q.min(left.get(key));
            left.put(key, left.get(key).subtract(in));
            all = all.add(q);
            String state = "1".equals(Records.str(d, "is_finish")) ? "3" : in.compareTo(q) >= 0 && q.signum() > 0 ? "2" : "1";
            allDone &= !state.equals("1");
            d.addProperty("production_order_id", Records.str(order, "id"));
            d.addProperty("production_order_detail_state", state);
            d.addProperty("production_order_detail_instock_state", state);
            d.add("instock_quantity", Records.plain(in));
            d.add("delivery_quantity", Records.plain(in));
            d.add("diff_quantity", Records.plain(q.subtract(in)));
            for (String k : new String[]{"quantity", "instock_quantity", "delivery_quantity", "diff_quantity"}) {
                d.addProperty("dml_" + k, Records.plain(Records.num(d, k)).toString());
                d.addProperty("edml_" + k, Records.plain(Records.num(d, k)).toString());
            }
            d.addProperty("dd_next_process", processName(s.sys.config, Records.str(d, "next_process")));
        }
        base.add("sum_quantity", Records.plain(all));
        base.addProperty("production_order_state", allDone ? "2" : "1");
        base.addProperty("production_order_instock_state", allDone ? "2" : "1");
        return StandInServer.ok("rs", base);
    }

    /** The day of an order: its production_order_date, else its business date. */
    static String orderDate(JsonObject order) {
        String d = Records.str(order, "production_order_date");
        return d.length() >= 10 ? d.substring(0, 10) : Records.dateOf(order);
    }

    // ---------------------------------------------------------------- process progress

    /** What came back from the last process kind that holds the product: the goods ready. */
    static BigDecimal received(Records db, String productId) {
        return received(db, productId, "");
    }

    /** What came back of the product for one production order (orderId; "" for all orders). */
    static BigDecimal received(Records db, String productId, String orderId) {
        return received(db, productId, orderId, "");
    }

    /** What came back of the product's colour and size (line "color/size"; "" for all) for one production order. */
    static BigDecimal received(Records db, String productId, String orderId, String line) {
        for (int i = KINDS.length - 1; i >= 0; i--) {
            BigDecimal sent = quantity(db.rows(KINDS[i]), productId, orderId, line);
            if (sent.signum() > 0) return quantity(db.rows(KINDS[i] + ".retrieve"), productId, orderId, line);
        }
        return BigDecimal.ZERO;
    }

    /** Sums the detail-line quantities of a product in records. */
    static BigDecimal quantity(List<JsonObject> records, String productId) {
        return quantity(records, productId, "");
    }

    /**
     * Sums the detail-line quantities of a product in records that belong to a production order
     * (the line's production_order_id, else its record's; "" for any order).
     */
    static BigDecimal quantity(List<JsonObject> records, String productId, String orderId) {
        return quantity(records, productId, orderId, "");
    }

    /** Sums the detail-line quantities of a product's colour and size (line "color/size"; "" for all) of a production order. */
    static BigDecimal quantity(List<JsonObject> records, String productId, String orderId, String line) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject rec : records) {
            for (JsonElement e : Records.arr(rec, "detail")) {
                JsonObject d = e.getAsJsonObject();
                String of = orderOf(rec, d);
                boolean ofLine = line.isEmpty() || line.equals(Records.str(d, "color_id") + "/" + Records.str(d, "size_id"));
                if (productId.equals(Records.str(d, "product_id")) && ofLine && (orderId.isEmpty() || orderId.equals(of))) sum = sum.add(Records.num(d, "quantity"));
            }
        }
        return sum;
    }

    /** The production order a record's line belongs to: the line's production_order_id, else its record's. */
    static String orderOf(JsonObject rec, JsonObject d) {
        return Records.str(d, "production_order_id").isEmpty() ? Records.str(rec, "production_order_id") : Records.str(d, "production_order_id");
    }

    /** The name the config gives a next_process code, or "". */
    static String processName(JsonObject config, String code) {
        JsonElement names = config.get("next_process");
        return names != null && names.isJsonObject() ? Records.str(names.getAsJsonObject(), code) : "";
    }

    /**
     * Ajax/getNextProcessToApp/product_id/P: the process a new production order of the product
     * starts with: the one its latest production order line named, else cutting.
     */
    private static JsonObject nextProcess(Req r, Accounts.Session s) {
        String product = r.param("product_id");
        String next = "1";
        for (JsonObject order : s.sys.db.rows("ProductionOrder")) {
            for (JsonElement e : Records.arr(order, "detail")) {
                JsonObject d = e.getAsJsonObject();
                if (product.equals(Records.str(d, "product_id")) && !Records.str(d, "next_process").isEmpty()) next = Records.str(d, "next_process");
            }
        }
        JsonObject rs = new JsonObject();
        rs.addProperty("next_process", next);
        rs.addProperty("dd_next_process", processName(s.sys.config, next));
        return StandInServer.ok("rs", rs);
    }

    // ---------------------------------------------------------------- process orders

    /**
     * &lt;Kind&gt;/index and retrieveIndex, by product: one row a process order (or receipt) and
     * product, with the quantity sent, the quantity received back and the state worked out.
     */
    private static JsonObject processIndex(Req r, Accounts.Session s, String store, boolean receipts) {
        Records db = s.sys.db;
        String kind = store.replace(".retrieve", "");
        List<JsonObject> rows = new ArrayList<>();
        if (receipts && "by_number".equals(r.param("show_type"))) return receiptsOf(r, s, kind);
        for (JsonObject rec : db.rows(store)) {
            for (Map.Entry<String, List<JsonObject>> p : byProduct(rec).entrySet()) {
                JsonObject row = rec.deepCopy();
                row.remove("detail");
                BigDecimal qty = BigDecimal.ZERO;
                for (JsonObject d : p.getValue()) qty = qty.add(Records.num(d, "quantity"));
                String orderId = receipts ? Records.str(rec, "process_order_id") : Records.str(rec, "id");
                BigDecimal back = BigDecimal.ZERO;
                BigDecimal kilos = receipts ? kilogram(rec, p.getKey()) : BigDecimal.ZERO;
                for (JsonObject ret : db.rows(kind + ".retrieve")) {
                    if (!orderId.equals(Records.str(ret, "process_order_id"))) continue;
                    back = back.add(quantity(Collections.singletonList(ret), p.getKey()));
                    if (!receipts) kilos = kilos.add(kilogram(ret, p.getKey()));
                }
                row.add("sum_kilogram", Records.plain(kilos));
                row.addProperty("product_id", p.getKey());
                row.add("sum_quantity", Records.plain(qty));
                row.add("sum_retrieve_quantity", Records.plain(receipts ? qty : back));
                row.addProperty("process_order_state", back.compareTo(qty) >= 0 ? "2" : "1");
                row.addProperty("fmd_process_order_date", shortDay(day(rec, "process_order_date")));
                row.addProperty("fmd_process_order_retrieve_date", shortDay(day(rec, "process_order_retrieve_date")));
                row.addProperty("fmd_expect_retrieve_date", day(rec, "expect_retrieve_date"));
                if (receipts) {
                    JsonObject order = db.get(kind, Records.id(orderId));
                    row.addProperty("process_order_no", Records.str(order, "process_order_no"));
                    row.addProperty("process_order_date", Records.str(order, "process_order_date"));
                    if (!row.has("factory_id")) row.addProperty("factory_id", Records.str(order, "factory_id"));
                    row.addProperty("next_process", Records.str(p.getValue().get(0), "next_process"));
                }
                row.add("pics", picture(db, p.getKey()));
                JsonArray product = new JsonArray();
                JsonObject line = new JsonObject();
                line.addProperty("product_id", p.getKey());
                line.add("pics", picture(db, p.getKey()));
                product.add(line);
                row.add("product", product);
                rows.add(row);
            }
        }
        rows = AppCenter.filter(rows, kind, r);
        Collections.reverse(rows);
        return AppCenter.list(rows, r, s);
    }

    /**
     * &lt;Kind&gt;/view|edit and retrieveView|retrieveEdit: the process order (or receipt) with its
     * lines' names, money, and for an order what came back of each line and what is still out;
     * the totals, and one entry a product.
     */
    private static JsonObject processView(Req r, Accounts.Session s, String store, boolean receipt) {
        Records db = s.sys.db;
        JsonObject rec = db.get(store, r.id());
        if (rec == null) return StandInServer.fail("The record does not exist or has been deleted");
        String kind = store.replace(".retrieve", "");
        JsonObject rs = AppCenter.decorate(rec, db);
        JsonObject user = db.get("user", Records.num(rec, "add_user").longValue());
        rs.addProperty("add_real_name", Records.str(user, "real_name"));
        rs.addProperty("fmd_create_time", Records.str(rec, "create_time"));
        for (String k : new String[]{"process_order_date", "process_order_retrieve_date"}) rs.addProperty("fmd_" + k, shortDay(day(rec, k)));
        rs.addProperty("fmd_expect_retrieve_date", day(rec, "expect_retrieve_date"));
        if (receipt) {
            JsonObject order = db.get(kind, Records.id(Records.str(rec, "process_order_id")));
            rs.addProperty("process_order_no", Records.str(order, "process_order_no"));
            rs.addProperty("fmd_expect_retrieve_date", day(order, "expect_retrieve_date"));
        }
        BigDecimal allBack = BigDecimal.ZERO;
        Map<String, JsonObject> products = new LinkedHashMap<>();
        for (JsonElement e : Records.arr(rs, "detail")) {
            JsonObject d = e.getAsJsonObject();
            BigDecimal q = Records.num(d, "quantity");
            BigDecimal back = receipt ? q : BigDecimal.ZERO;
            if (!receipt) {
                for (JsonObject ret : db.rows(kind + ".retrieve")) {
                    if (!Records.str(rec, "id").equals(Records.str(ret, "process_order_id"))) continue;
                    for (JsonElement x : Records.arr(ret, "detail")) {
                        JsonObject l = x.getAsJsonObject();
                        if (Records.str(l, "product_id").equals(Records.str(d, "product_id")) && Records.str(l, "color_id").equals(Records.str(d, "color_id"))
                                && Records.str(l, "size_id").equals(Records.str(d, "size_id"))) back = back.add(Records.num(l, "quantity"));
                    }
                }
            }
            BigDecimal money = Records.num(d, "price").multiply(q);
            allBack = allBack.add(back);
            d.addProperty(receipt ? "process_order_retrieve_id" : "process_order_id", Records.str(rec, "id"));
            d.add("sum_quantity", Records.plain(q));
            for (String[] f : new String[][]{{"quantity", q.toPlainString()}, {"sum_quantity", q.toPlainString()}, {"retrieve_quantity", back.toPlainString()},
                    {"diff_quantity", q.subtract(back).toPlainString()}, {"price", Records.num(d, "price").toPlainString()}}) {
                d.addProperty("dml_" + f[0], Records.plain(new BigDecimal(f[1])).toString());
                d.addProperty("edml_" + f[0], Records.plain(new BigDecimal(f[1])).toString());
            }
            d.addProperty("money", Records.money(money));
            d.addProperty("dml_money", Records.money(money));
            d.addProperty("edml_money", Records.money(money));
            String state = back.compareTo(q) >= 0 ? "2" : "1";
            d.addProperty("process_order_detail_state", state);
            // a (dyeing) receipt's lines each carry what their product weighed, as the form keys it once for all of them
            if (receipt) d.addProperty("dml_kilogram", Records.plain(kilogram(rec, Records.str(d, "product_id"))).toString());
            d.addProperty("dd_next_process", processName(s.sys.config, Records.str(d, "next_process")));
            String onTo = Records.str(d, "next_process_factory_id");
            if (receipt && !onTo.isEmpty()) {
                // a receipt line sent on to a factory of its own is its factory's line, named "process/factory" as
                // the picker names it: the app keeps a receipt's lines apart by factory and product
                d.addProperty("factory_id", onTo);
                d.addProperty("dd_next_process", Records.str(d, "dd_next_process") + "/" + Records.str(db.get("company", Records.id(onTo)), "comp_name"));
            }
            d.add("pics", picture(db, Records.str(d, "product_id")));
            JsonObject p = products.computeIfAbsent(Records.str(d, "product_id"), k -> {
                JsonObject n = new JsonObject();
                for (String f : new String[]{"product_id", "product_no", "product_name"}) n.addProperty(f, Records.str(d, f));
                return n;
            });
            for (String[] f : new String[][]{{"quantity", q.toPlainString()}, {"retrieve_quantity", back.toPlainString()}, {"money", money.toPlainString()}}) {
                BigDecimal sum = Records.num(p, f[0]).add(new BigDecimal(f[1]));
                p.add(f[0], Records.plain(sum));
                p.addProperty("dml_" + f[0], Records.plain(sum).toString());
                p.addProperty("edml_" + f[0], Records.plain(sum).toString());
            }
        }
        JsonArray product = new JsonArray();
        for (JsonObject p : products.values()) {
            BigDecimal kilos = receipt ? kilogram(rec, Records.str(p, "product_id")) : BigDecimal.ZERO;
            for (JsonObject ret : receipt ? new ArrayList<JsonObject>() : db.rows(kind + ".retrieve")) {
                if (Records.str(rec, "id").equals(Records.str(ret, "process_order_id"))) kilos = kilos.add(kilogram(ret, Records.str(p, "product_id")));
            }
            p.addProperty("dml_sum_kilogram", Records.plain(kilos).toString());
            // what the receipt dialog shows of the product: sent out, and still out
            p.addProperty("edml_out_quantity", Records.str(p, "edml_quantity"));
            p.addProperty("diff_quantity", Records.plain(Records.num(p, "quantity").subtract(Records.num(p, "retrieve_quantity"))).toString());
            product.add(p);
        }
        rs.add("product", product);
        JsonObject total = new JsonObject();
        total.addProperty("dml_retrieve_quantity", Records.plain(allBack).toString());
        rs.add("product_total", total);
        rs.add("material_info", new JsonArray());
        return StandInServer.ok("rs", rs);
    }

    /**
     * &lt;Kind&gt;/insert and retrieveInsert: keeps the process order (or receipt) as sent, with
     * its number made from the kind (CUT000003, CUTR000002).
     */
    private static JsonObject processInsert(Req r, Accounts.Session s, int kind, boolean receipt) {
        JsonObject row = r.form.deepCopy();
        row.remove("id");
        row.remove("api_token");
        AppCenter.derive(row);
        s.sys.db.insert(KINDS[kind] + (receipt ? ".retrieve" : ""), row, Records.str(s.user, "user_id"));
        String no = receipt ? "process_order_retrieve_no" : "process_order_no";
        row.addProperty(no, KINDS[kind].toUpperCase().substring(0, 3) + (receipt ? "R" : "") + String.format("%06d", row.get("id").getAsLong()));
        return StandInServer.ok("info", "Saved successfully", "id", row.get("id"), no, row.get(no));
    }

    /**
     * A stamping or hot-fix receipt (kind 3 or 4) that takes back more of a product, colour and
     * size than its order still has out (sent less what its other receipts took back): refused
     * with what is out; null when the receipt fits.
     */
    private static JsonObject overReceipt(Req r, Accounts.Session s, int kind) {
        Records db = s.sys.db;
        JsonObject order = db.get(KINDS[kind], Records.id(r.param("process_order_id")));
        Map<String, BigDecimal> out = new LinkedHashMap<>();
        for (JsonElement e : Records.arr(order, "detail")) out.merge(line(e.getAsJsonObject()), Records.num(e.getAsJsonObject(), "quantity"), BigDecimal::add);
        for (JsonObject ret : db.rows(KINDS[kind] + ".retrieve")) {
            if (!Records.str(ret, "process_order_id").equals(r.param("process_order_id")) || Records.num(ret, "id").longValue() == r.id()) continue;
            for (JsonElement e : Records.arr(ret, "detail")) out.merge(line(e.getAsJsonObject()), Records.num(e.getAsJsonObject(), "quantity").negate(), BigDecimal::add);
        }
        Map<String, BigDecimal> back = new LinkedHashMap<>();
        for (JsonElement e : Records.arr(r.form, "detail")) back.merge(line(e.getAsJsonObject()), Records.num(e.getAsJsonObject(), "quantity"), BigDecimal::add);
        for (Map.Entry<String, BigDecimal> b : back.entrySet()) {
            BigDecimal left = out.getOrDefault(b.getKey(), BigDecimal.ZERO).max(BigDecimal.ZERO);
            if (b.getValue().compareTo(left) > 0) {
                String[] k = b.getKey().split("/");
                JsonObject product = db.get("product", Records.id(k[0]));
                return StandInServer.fail("The quantity retrieved exceeds what is out: " + Records.str(product, "product_no") + " "
                        + Records.str(db.get("color", Records.id(k[1])), "color_name") + " " + Records.str(db.get("size", Records.id(k[2])), "size_name")
                        + " " + Records.plain(b.getValue()) + " > " + Records.plain(left));
            }
        }
        return null;
    }

    /** A line's product, colour and size, as a key. */
    private static String line(JsonObject d) {
        return Records.str(d, "product_id") + "/" + Records.str(d, "color_id") + "/" + Records.str(d, "size_id");
    }

    /**
     * &lt;Kind&gt;/retrieveAdd/id/N: a receipt to fill from process order N: its lines with what is
     * still out (sent less received back), each going on to the process after this kind.
     */
    private static JsonObject receiptDraft(Req r, Accounts.Session s, int kind) {
        JsonObject reply = processView(r, s, KINDS[kind], false);
        JsonObject rs = reply.getAsJsonObject("rs");
        if (rs == null) return reply;
        String next = kind + 1 < KINDS.length ? String.valueOf(kind + 2) : "";
        JsonArray out = new JsonArray();
        for (JsonElement e : Records.arr(rs, "detail")) {
            JsonObject d = e.getAsJsonObject();
            BigDecimal left = Records.num(d, "quantity").subtract(Records.num(d, "dml_retrieve_quantity"));
            if (left.signum() <= 0) continue;
            for (String k : new String[]{"quantity", "dml_quantity", "edml_quantity"}) d.addProperty(k, Records.plain(left).toString());
            d.addProperty("next_process", next);
            d.addProperty("dd_next_process", processName(s.sys.config, next));
            // a line going on to no process (the last kind's) gets one in the cart that its Next process opens: it is
            // the product's line there, keyed by the product's factory as the cart keys the lines it makes
            if (next.isEmpty()) d.addProperty("factory_id", Records.str(s.sys.db.get("product", Records.id(Records.str(d, "product_id"))), "factory_id"));
            out.add(d);
        }
        rs.add("detail", out);
        return reply;
    }

    /**
     * Keeps what is sent per product (extend[product][kilogram], product_comments[product][..]) keyed
     * by the product as the app reads it back: the nested form turns numeric keys into arrays.
     */
    private static void keyByProduct(Req r) {
        for (String field : new String[]{"extend", "product_comments"}) {
            JsonElement sent = r.form.get(field);
            if (sent == null || !sent.isJsonArray()) continue;
            java.util.TreeSet<Long> ids = new java.util.TreeSet<>();
            for (String k : r.flat.keySet()) if (k.startsWith(field + "[")) ids.add(Long.parseLong(k.substring(field.length() + 1, k.indexOf(']'))));
            JsonObject keyed = new JsonObject();
            int i = 0;
            for (Long id : ids) keyed.add(String.valueOf(id), sent.getAsJsonArray().get(i++));
            r.form.add(field, keyed);
        }
    }

    /** The kilograms a (dyeing) receipt weighed of the product, sent as extend[product][kilogram]; 0 when none. */
    private static BigDecimal kilogram(JsonObject receipt, String productId) {
        JsonElement extend = receipt.get("extend");
        if (extend == null || !extend.isJsonObject() || !extend.getAsJsonObject().has(productId)) return BigDecimal.ZERO;
        return Records.num(extend.getAsJsonObject().getAsJsonObject(productId), "kilogram");
    }

    /** The product's name fields, decorated from its id. */
    private static JsonObject productOf(Records db, String productId) {
        JsonObject o = new JsonObject();
        o.addProperty("product_id", productId);
        JsonObject p = db.get("product", Records.id(productId));
        for (String k : new String[]{"product_no", "product_name", "sale_price", "retail_price", "wholesale_price", "factory_id"}) o.addProperty(k, Records.str(p, k));
        return o;
    }

    /**
     * Ajax/getStayProductInfo/flow/K/product_id/P: the product with the price of its latest line in
     * a process order of that kind (0 when it has none).
     */
    private static JsonObject processPrice(Req r, Accounts.Session s, int kind) {
        Records db = s.sys.db;
        String product = r.param("product_id");
        BigDecimal price = BigDecimal.ZERO;
        for (JsonObject rec : db.rows(KINDS[kind])) {
            for (JsonElement e : Records.arr(rec, "detail")) {
                if (product.equals(Records.str(e.getAsJsonObject(), "product_id"))) price = Records.num(e.getAsJsonObject(), "price");
            }
        }
        JsonObject rs = productOf(db, product);
        rs.addProperty("dml_price", Records.plain(price).toString());
        rs.addProperty("edml_process_price", Records.plain(price).toString());
        return StandInServer.ok("rs", rs);
    }

    /**
     * Ajax/inputProductComment (flow, product_id): the production orders whose goods of the
     * product wait for the process, each with the quantity waiting, as the orders to bind.
     */
    private static JsonObject waitingOrders(Req r, Accounts.Session s, int kind) {
        Records db = s.sys.db;
        String product = r.param("product_id");
        JsonArray bind = new JsonArray();
        for (JsonElement e : Records.arr(stayIndex(r, s, kind).getAsJsonObject("list"), "list")) {
            if (!product.equals(Records.str(e.getAsJsonObject(), "product_id"))) continue;
            for (JsonElement o : Records.arr(e.getAsJsonObject(), "production_order")) {
                JsonObject b = o.getAsJsonObject().deepCopy();
                b.addProperty("id", Records.str(b, "production_order_id"));
                b.addProperty("order_no", Records.str(b, "production_order_no"));
                b.addProperty("dml_sum_quantity", Records.plain(Records.num(b, "sum_quantity")).toString());
                b.addProperty("edml_sum_quantity", Records.plain(Records.num(b, "sum_quantity")).toString());
                JsonObject order = db.get("ProductionOrder", Records.id(Records.str(b, "production_order_id")));
                b.addProperty("comments", Records.str(order, "comments"));
                b.addProperty("internal_no", Records.str(order, "internal_no"));
                bind.add(b);
            }
        }
        JsonObject rs = productOf(db, product);
        rs.addProperty("flow", KINDS[kind]);
        rs.add("bind", bind);
        rs.add("production_order", bind.deepCopy());
        JsonObject types = new JsonObject();
        types.addProperty("production_order", "Production order");
        types.addProperty("app_sale_order", "Pre-order");
        rs.add("relation_type", types);
        return StandInServer.ok("rs", rs);
    }

    /**
     * Ajax/getRelationFlowProductInfo (flow, product_id, check_ids[]): the colour and size lines of
     * the product that wait for the process in the production orders picked (all when none is),
     * less what process orders of the kind already sent of each.
     */
    private static JsonObject waitingLines(Req r, Accounts.Session s, int kind) {
        Records db = s.sys.db;
        String product = r.param("product_id");
        java.util.Set<String> picked = new java.util.HashSet<>();
        for (Map.Entry<String, String> f : r.flat.entrySet()) if (f.getKey().startsWith("check_ids[")) picked.add(f.getValue());
        JsonArray stay = new JsonArray();
        for (Map.Entry<String, BigDecimal> l : waiting(db, product, picked, kind).entrySet()) {
            JsonObject d = productOf(db, product);
            d.addProperty("color_id", l.getKey().split("/")[0]);
            d.addProperty("size_id", l.getKey().split("/")[1]);
            d.add("quantity", Records.plain(l.getValue()));
            d.addProperty("dml_quantity", Records.plain(l.getValue()).toString());
            d.addProperty("sum_quantity", Records.plain(l.getValue()).toString());
            d.addProperty("dml_sum_quantity", Records.plain(l.getValue()).toString());
            stay.add(AppCenter.decorate(d, db));
        }
        JsonObject rs = new JsonObject();
        rs.add("stay_info", stay);
        return StandInServer.ok("rs", rs);
    }

    /**
     * What of a product waits for the process kind per colour and size ("color/size"), from the
     * picked production orders (all when none is picked), less what this kind already sent out.
     */
    private static Map<String, BigDecimal> waiting(Records db, String product, java.util.Set<String> picked, int kind) {
        String code = String.valueOf(kind + 1);
        Map<String, BigDecimal> lines = new LinkedHashMap<>();
        for (JsonObject order : db.rows("ProductionOrder")) {
            if (!picked.isEmpty() && !picked.contains(Records.str(order, "id"))) continue;
            for (JsonElement e : Records.arr(order, "detail")) {
                JsonObject d = e.getAsJsonObject();
                if (product.equals(Records.str(d, "product_id")) && code.equals(Records.str(d, "next_process")) && !"1".equals(Records.str(d, "is_finish"))) {
                    lines.merge(Records.str(d, "color_id") + "/" + Records.str(d, "size_id"), Records.num(d, "quantity"), BigDecimal::add);
                }
            }
        }
        for (String other : KINDS) {
            for (JsonObject ret : db.rows(other + ".retrieve")) {
                for (JsonElement e : Records.arr(ret, "detail")) {
                    JsonObject d = e.getAsJsonObject();
                    if (!picked.isEmpty() && !picked.contains(orderOf(ret, d))) continue;
                    if (product.equals(Records.str(d, "product_id")) && code.equals(Records.str(d, "next_process"))) {
                        lines.merge(Records.str(d, "color_id") + "/" + Records.str(d, "size_id"), Records.num(d, "quantity"), BigDecimal::add);
                    }
                }
            }
        }
        for (JsonObject rec : db.rows(KINDS[kind])) {
            for (JsonElement e : Records.arr(rec, "detail")) {
                JsonObject d = e.getAsJsonObject();
                String key = Records.str(d, "color_id") + "/" + Records.str(d, "size_id");
                if (product.equals(Records.str(d, "product_id")) && lines.containsKey(key)) lines.put(key, lines.get(key).subtract(Records.num(d, "quantity")));
            }
        }
        lines.values().removeIf(q -> q.signum() <= 0);
        return lines;
    }

    /** Per stay list (its kind and tocken): the production orders picked of each product. */
    private final Map<String, Map<String, List<String>>> stayPicks = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Ajax/getRelationFlowProductInfoForStayList (flow, product_id, tocken, check_all, check_ids[i]):
     * keeps which of the product's waiting production orders are picked on that stay list (all with
     * check_all true, else those of check_ids; none drops the product), and answers the number of
     * products picked (count) and what waits of the product in its picked orders (sum_quantity).
     */
    private JsonObject stayPick(Req r, Accounts.Session s, int kind) {
        String product = r.param("product_id");
        java.util.Set<String> checked = new java.util.HashSet<>();
        for (Map.Entry<String, String> f : r.flat.entrySet()) if (f.getKey().startsWith("check_ids[")) checked.add(f.getValue());
        List<String> orders = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : Records.arr(stayIndex(r, s, kind).getAsJsonObject("list"), "list")) {
            if (!product.equals(Records.str(e.getAsJsonObject(), "product_id"))) continue;
            for (JsonElement o : Records.arr(e.getAsJsonObject(), "production_order")) {
                String id = Records.str(o.getAsJsonObject(), "production_order_id");
                if (!"true".equals(r.param("check_all")) && !checked.contains(id)) continue;
                orders.add(id);
                sum = sum.add(Records.num(o.getAsJsonObject(), "sum_quantity"));
            }
        }
        Map<String, List<String>> picks = stayPicks.computeIfAbsent(kind + "#" + r.param("tocken"), k -> new LinkedHashMap<>());
        if (orders.isEmpty()) picks.remove(product);
        else picks.put(product, orders);
        JsonObject rs = new JsonObject();
        rs.addProperty("id", product);
        rs.addProperty("count", String.valueOf(picks.size()));
        rs.addProperty("sum_quantity", Records.plain(sum).toString());
        return StandInServer.ok("rs", rs);
    }

    /**
     * &lt;Kind&gt;/add/from/stay_list/tocken/T: a new process order filled from what the stay list
     * T picked: per product, colour and size what waits of its picked production orders, going on
     * to the process after this kind.
     */
    private JsonObject stayDraft(Req r, Accounts.Session s, int kind) {
        Records db = s.sys.db;
        String next = kind + 1 < KINDS.length ? String.valueOf(kind + 2) : "";
        JsonArray detail = new JsonArray();
        JsonArray products = new JsonArray();
        drafted.put(kind, stayPicks.getOrDefault(kind + "#" + r.param("tocken"), new LinkedHashMap<>()));
        for (Map.Entry<String, List<String>> p : drafted.get(kind).entrySet()) {
            BigDecimal all = BigDecimal.ZERO;
            for (Map.Entry<String, BigDecimal> l : waiting(db, p.getKey(), new java.util.HashSet<>(p.getValue()), kind).entrySet()) {
                JsonObject d = productOf(db, p.getKey());
                d.addProperty("color_id", l.getKey().split("/")[0]);
                d.addProperty("size_id", l.getKey().split("/")[1]);
                for (String k : new String[]{"quantity", "dml_quantity", "edml_quantity", "sum_quantity"}) d.addProperty(k, Records.plain(l.getValue()).toString());
                d.addProperty("price", "0.00");
                d.addProperty("next_process", next);
                d.addProperty("dd_next_process", processName(s.sys.config, next));
                d.add("pics", picture(db, p.getKey()));
                detail.add(AppCenter.decorate(d, db));
                all = all.add(l.getValue());
            }
            JsonObject product = productOf(db, p.getKey());
            for (String k : new String[]{"quantity", "dml_quantity", "edml_quantity"}) product.addProperty(k, Records.plain(all).toString());
            products.add(AppCenter.decorate(product, db));
        }
        JsonObject rs = new JsonObject();
        rs.addProperty("process_order_type", String.valueOf(kind + 1));
        rs.addProperty("process_order_date", Records.today());
        rs.add("detail", detail);
        rs.add("product", products);
        rs.add("material_info", new JsonArray());
        return StandInServer.ok("rs", rs);
    }

    /** Per kind: the production orders picked of each product on the stay list that filled its latest new order. */
    private final Map<Integer, Map<String, List<String>>> drafted = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * A new process order of the kind filled from a stay list: each of its lines (which the app
     * sends without production_order_id) keeps the first production order picked there that still
     * has the product's colour and size waiting, so that its receipts count toward that order.
     */
    private void keepStayOrders(Req r, Accounts.Session s, int kind) {
        Map<String, List<String>> picks = drafted.remove(kind);
        if (picks == null) return;
        for (JsonElement e : Records.arr(r.form, "detail")) {
            JsonObject d = e.getAsJsonObject();
            String key = Records.str(d, "color_id") + "/" + Records.str(d, "size_id");
            for (String order : picks.getOrDefault(Records.str(d, "product_id"), Collections.emptyList())) {
                if (!Records.str(d, "production_order_id").isEmpty()) break;
                if (waiting(s.sys.db, Records.str(d, "product_id"), Collections.singleton(order), kind).containsKey(key)) d.addProperty("production_order_id", order);
            }
        }
    }

    /**
     * A receipt (new or edited, which the app sends without production orders): each of its lines
     * keeps the production order its goods belong to, the one the process order's line of its
     * product, colour and size names.
     */
    private static void keepReceiptOrders(Records db, int kind, JsonObject receipt) {
        JsonObject order = db.get(KINDS[kind], Records.id(Records.str(receipt, "process_order_id")));
        for (JsonElement e : Records.arr(receipt, "detail")) {
            JsonObject d = e.getAsJsonObject();
            for (JsonElement o : Records.arr(order, "detail")) {
                String of = Records.str(o.getAsJsonObject(), "production_order_id");
                if (Records.str(d, "production_order_id").isEmpty() && !of.isEmpty() && line(d).equals(line(o.getAsJsonObject()))) d.addProperty("production_order_id", of);
            }
        }
    }

    /**
     * Ajax/inputProductMaterial/flow/K/product_id/P: no cloth or accessory is held for a product
     * here, and its next process is the kind after this one (none after hot-fix).
     */
    private static JsonObject material(Req r, Accounts.Session s, int kind) {
        JsonObject rs = new JsonObject();
        JsonObject cloth = new JsonObject();
        cloth.add("list", new JsonArray());
        rs.add("cloth", cloth);
        rs.add("accessory", cloth.deepCopy());
        String next = kind + 1 < KINDS.length ? String.valueOf(kind + 2) : "";
        rs.addProperty("next_process", next);
        rs.addProperty("dd_next_process", processName(s.sys.config, next));
        return StandInServer.ok("rs", rs, "material_warehouse_count", 0);
    }

    /**
     * &lt;Kind&gt;/retrieveIndex/id/N with show_type by_number: the receipts of process order N,
     * one row each with its lines and the quantity received.
     */
    private static JsonObject receiptsOf(Req r, Accounts.Session s, String kind) {
        Records db = s.sys.db;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rec : db.rows(kind + ".retrieve")) {
            if (r.id() > 0 && r.id() != Records.id(Records.str(rec, "process_order_id"))) continue;
            JsonObject row = AppCenter.decorate(rec, db);
            JsonObject order = db.get(kind, Records.id(Records.str(rec, "process_order_id")));
            row.addProperty("process_order_no", Records.str(order, "process_order_no"));
            row.addProperty("process_order_date", Records.str(order, "process_order_date"));
            row.addProperty("fmd_process_order_date", shortDay(day(order, "process_order_date")));
            row.addProperty("fmd_process_order_retrieve_date", shortDay(day(rec, "process_order_retrieve_date")));
            row.addProperty("fmd_expect_retrieve_date", day(order, "expect_retrieve_date"));
            BigDecimal q = quantity(Collections.singletonList(rec), "");
            for (JsonElement e : Records.arr(rec, "detail")) q = q.add(Records.num(e.getAsJsonObject(), "quantity"));
            for (String k : new String[]{"sum_quantity", "sum_retrieve_quantity"}) {
                row.addProperty("dml_" + k, Records.plain(q).toString());
                row.addProperty("edml_" + k, Records.plain(q).toString());
            }
            rows.add(row);
        }
        Collections.reverse(rows);
        return AppCenter.list(rows, r, s);
    }

    /**
     * A "yyyy-MM-dd" day as the user's digital format shows it outside China, "dd/MM/yy": the
     * lists group and head their rows by the first 8 characters of the order and receipt dates.
     */
    static String shortDay(String day) {
        return day.length() < 10 ? day : day.substring(8, 10) + "/" + day.substring(5, 7) + "/" + day.substring(2, 4);
    }

    /** A day as the views show it: "dd/MM/yy" (or "dd/MM/yyyy"), with the time that follows it, if any. */
    private static final java.util.regex.Pattern SHOWN_DAY = java.util.regex.Pattern.compile("(\\d{2})/(\\d{2})/(\\d{4}|\\d{2})(.*)");

    /**
     * An edit sends back the dates (these fields) as the view showed them ("dd/MM/yy[ time]"): they
     * are kept as "yyyy-MM-dd[ time]", the form the lists, filters and schedules compare.
     */
    static void readDates(Req r, String... fields) {
        for (String k : fields) {
            java.util.regex.Matcher m = SHOWN_DAY.matcher(Records.str(r.form, k));
            if (m.matches()) r.form.addProperty(k, (m.group(3).length() == 2 ? "20" : "") + m.group(3) + "-" + m.group(2) + "-" + m.group(1) + m.group(4));
        }
    }

    /** The first 10 characters of a date field, or "". */
    private static String day(JsonObject row, String field) {
        String v = Records.str(row, field);
        return v.length() >= 10 ? v.substring(0, 10) : v;
    }

    /**
     * &lt;Kind&gt;/stayIndex: per product, what waits for this process: the production order lines
     * whose next process it is, and the goods received back from another process with it as their
     * next, less what process orders of this kind already sent out (taken from the oldest
     * production orders first).
     */
    private static JsonObject stayIndex(Req r, Accounts.Session s, int kind) {
        Records db = s.sys.db;
        String code = String.valueOf(kind + 1);
        Map<String, Map<String, BigDecimal>> waiting = new LinkedHashMap<>();
        for (JsonObject order : db.rows("ProductionOrder")) {
            for (JsonElement e : Records.arr(order, "detail")) {
                JsonObject d = e.getAsJsonObject();
                if (!code.equals(Records.str(d, "next_process")) || "1".equals(Records.str(d, "is_finish"))) continue;
                waiting.computeIfAbsent(Records.str(d, "product_id"), k -> new LinkedHashMap<>())
                        .merge(Records.str(order, "id"), Records.num(d, "quantity"), BigDecimal::add);
            }
        }
        for (String other : KINDS) {
            for (JsonObject ret : db.rows(other + ".retrieve")) {
                for (JsonElement e : Records.arr(ret, "detail")) {
                    JsonObject d = e.getAsJsonObject();
                    if (code.equals(Records.str(d, "next_process"))) {
                        waiting.computeIfAbsent(Records.str(d, "product_id"), k -> new LinkedHashMap<>())
                                .merge(orderOf(ret, d), Records.num(d, "quantity"), BigDecimal::add);
                    }
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Map<String, BigDecimal>> p : waiting.entrySet()) {
            BigDecimal sent = quantity(db.rows(KINDS[kind]), p.getKey());
            BigDecimal total = BigDecimal.ZERO;
            JsonArray orders = new JsonArray();
            for (Map.Entry<String, BigDecimal> o : p.getValue().entrySet()) {
                BigDecimal taken = sent.min(o.getValue());
                sent = sent.subtract(taken);
                BigDecimal left = o.getValue().subtract(taken);
                if (left.signum() <= 0) continue;
                total = total.add(left);
                JsonObject order = db.get("ProductionOrder", Records.id(o.getKey()));
                JsonObject line = new JsonObject();
                line.addProperty("production_order_id", o.getKey());
                line.addProperty("production_order_no", Records.str(order, "production_order_no"));
                line.addProperty("client_id", Records.str(order, "client_id"));
                line.addProperty("relation_type", Records.str(order, "relation_type"));
                line.addProperty("product_id", p.getKey());
                line.add("sum_quantity", Records.plain(left));
                line.addProperty("dml_quantity", Records.plain(left).toString());
                line.addProperty("un_complete_state", "1");
                orders.add(AppCenter.decorate(line, db));
            }
            if (total.signum() <= 0) continue;
            JsonObject row = new JsonObject();
            row.addProperty("product_id", p.getKey());
            row.add("sum_quantity", Records.plain(total));
            row.add("pics", picture(db, p.getKey()));
            row.add("production_order", orders);
            rows.add(row);
        }
        List<JsonObject> named = new ArrayList<>();
        for (JsonObject row : rows) named.add(AppCenter.decorate(row, db));
        return AppCenter.list(AppCenter.filter(named, KINDS[kind], r), r, s);
    }

    /** The schedule fields of each kind: in work, waiting, factory and date. */
    private static final String[][] SCHEDULE = {{"cuting", "stay_cut"}, {"processing", "stay_process"},
            {"dyewashing", "stay_dyewash"}, {"printing", "stay_print"}, {"iconing", "stay_icon"}};

    /**
     * ProductionSchedule/index: per product of the production orders, the quantity ordered, done
     * (back from the last process) and still to do, and for each process what is out at a factory
     * (sent less received back) and what waits for it, with the factory and date of its latest order.
     */
    private static JsonObject schedule(Req r, Accounts.Session s) {
        Records db = s.sys.db;
        Map<String, BigDecimal> ordered = new LinkedHashMap<>();
        // the filter's client and period pick the production orders summed (order[query][...], order[date][...])
        JsonObject picked = r.form.has("order") && r.form.get("order").isJsonObject() ? r.form.getAsJsonObject("order") : new JsonObject();
        for (JsonObject order : AppCenter.filter(db.rows("ProductionOrder"), "ProductionOrder", picked)) {
            for (Map.Entry<String, List<JsonObject>> p : byProduct(order).entrySet()) {
                for (JsonObject d : p.getValue()) ordered.merge(p.getKey(), Records.num(d, "quantity"), BigDecimal::add);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> p : ordered.entrySet()) {
            String product = p.getKey();
            JsonObject row = new JsonObject();
            row.addProperty("id", product);
            row.addProperty("product_id", product);
            BigDecimal done = p.getValue().min(received(db, product));
            put(row, "order_qn", p.getValue());
            put(row, "complete_order_qn", done);
            put(row, "un_complete_qn", p.getValue().subtract(done));
            put(row, "real_quantity", Dashboards.stock(db, product));
            for (int k = 0; k < KINDS.length; k++) {
                BigDecimal out = quantity(db.rows(KINDS[k]), product).subtract(quantity(db.rows(KINDS[k] + ".retrieve"), product));
                put(row, SCHEDULE[k][0] + "_quantity", out.max(BigDecimal.ZERO));
                BigDecimal waiting = BigDecimal.ZERO;
                for (JsonElement e : Records.arr(((JsonObject) stayIndex(r, s, k)).getAsJsonObject("list"), "list")) {
                    if (product.equals(Records.str(e.getAsJsonObject(), "product_id"))) waiting = Records.num(e.getAsJsonObject(), "sum_quantity");
                }
                put(row, SCHEDULE[k][1] + "_quantity", waiting);
                for (JsonObject rec : db.rows(KINDS[k])) {
                    if (quantity(Collections.singletonList(rec), product).signum() == 0) continue;
                    row.addProperty(SCHEDULE[k][0] + "_factory", Records.str(AppCenter.decorate(rec, db), "factory_name"));
                    row.addProperty(SCHEDULE[k][0] + "_date", day(rec, "process_order_date"));
                }
            }
            rows.add(AppCenter.decorate(row, db));
        }
        return AppCenter.list(AppCenter.filter(rows, "ProductionSchedule", r), r, s);
    }

    /**
     * ProductSchedule/index (product_id): one product's schedule: its row of the production
     * schedule (basic_info); its production orders with what each still lacks (what is done goes
     * to the oldest first); and per process kind (1..5) its process orders with what was sent,
     * what came back and what is still out.
     */
    private static JsonObject productSchedule(Req r, Accounts.Session s) {
        Records db = s.sys.db;
        String product = r.param("product_id");
        JsonObject basic = null;
        for (JsonElement e : Records.arr(schedule(r, s).getAsJsonObject("list"), "list")) {
            if (product.equals(Records.str(e.getAsJsonObject(), "product_id"))) basic = e.getAsJsonObject();
        }
        if (basic == null) basic = AppCenter.decorate(productOf(db, product), db);
        BigDecimal out = BigDecimal.ZERO;
        for (String k : KINDS) out = out.add(quantity(db.rows(k), product).subtract(quantity(db.rows(k + ".retrieve"), product)).max(BigDecimal.ZERO));
        put(basic, "semifinished_quantity", out);

        BigDecimal done = received(db, product);
        BigDecimal lacking = BigDecimal.ZERO;
        JsonArray orders = new JsonArray();
        for (JsonObject order : db.rows("ProductionOrder")) {
            List<JsonObject> lines = byProduct(order).get(product);
            if (lines == null) continue;
            BigDecimal q = BigDecimal.ZERO;
            for (JsonObject d : lines) q = q.add(Records.num(d, "quantity"));
            BigDecimal made = q.min(done);
            done = done.subtract(made);
            if (q.subtract(made).signum() <= 0) continue;
            JsonObject row = new JsonObject();
            for (String k : new String[]{"id", "production_order_no", "client_id", "internal_no"}) row.addProperty(k, Records.str(order, k));
            row.addProperty("fmd_production_order_date", shortDay(orderDate(order)));
            put(row, "un_complete_qn", q.subtract(made));
            orders.add(AppCenter.decorate(row, db));
            lacking = lacking.add(q.subtract(made));
        }
        JsonObject production = new JsonObject();
        JsonObject total = new JsonObject();
        put(total, "un_complete_qn", lacking);
        production.add("total", total);
        production.add("list", orders);

        JsonObject processes = new JsonObject();
        for (int k = 0; k < KINDS.length; k++) {
            JsonArray list = new JsonArray();
            BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO};
            for (JsonObject rec : db.rows(KINDS[k])) {
                BigDecimal sent = quantity(Collections.singletonList(rec), product);
                if (sent.signum() == 0) continue;
                BigDecimal back = BigDecimal.ZERO;
                for (JsonObject ret : db.rows(KINDS[k] + ".retrieve")) {
                    if (Records.str(rec, "id").equals(Records.str(ret, "process_order_id"))) back = back.add(quantity(Collections.singletonList(ret), product));
                }
                JsonObject row = new JsonObject();
                for (String f : new String[]{"id", "process_order_no", "factory_id"}) row.addProperty(f, Records.str(rec, f));
                row.addProperty("fmd_process_order_date", shortDay(day(rec, "process_order_date")));
                put(row, "quantity", sent);
                put(row, "retrieve_quantity", back);
                put(row, "diff_quantity", sent.subtract(back));
                put(row, "un_retrieve_qn", sent.subtract(back));
                list.add(AppCenter.decorate(row, db));
                sums[0] = sums[0].add(sent);
                sums[1] = sums[1].add(back);
            }
            if (list.size() == 0) continue;
            JsonObject kindTotal = new JsonObject();
            put(kindTotal, "quantity", sums[0]);
            put(kindTotal, "retrieve_quantity", sums[1]);
            put(kindTotal, "diff_quantity", sums[0].subtract(sums[1]));
            put(kindTotal, "un_retrieve_qn", sums[0].subtract(sums[1]));
            kindTotal.addProperty("total_product", list.size());
            JsonObject bean = new JsonObject();
            bean.add("total", kindTotal);
            bean.add("list", list);
            processes.add(String.valueOf(k + 1), bean);
        }
        return StandInServer.ok("basic_info", basic, "production_order", production, "process_order", processes);
    }

    /** Sets a quantity with its dml_ and edml_ forms. */
    private static void put(JsonObject row, String field, BigDecimal v) {
        row.add(field, Records.plain(v));
        row.addProperty("dml_" + field, Records.plain(v).toString());
        row.addProperty("edml_" + field, Records.plain(v).toString());
    }

    /**
     * &lt;Kind&gt;/retrieveView asked with is_share/1 (a share, which also carries cloud_print/1): the receipt as its view
     * gives it, with one detail entry a product holding what came back of it (retrieve: pieces, kilograms, money) and
     * its picture, the receipt's totals under retrieve.detail_total, and the shared page's address.
     */
    private static JsonObject receiptShare(Req r, Accounts.Session s, String kind) {
        JsonObject reply = processView(r, s, kind + ".retrieve", true);
        JsonObject rs = reply.getAsJsonObject("rs");
        if (rs == null) return reply;
        JsonArray detail = new JsonArray();
        BigDecimal[] all = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (JsonElement e : Records.arr(rs, "product")) {
            JsonObject p = e.getAsJsonObject();
            BigDecimal[] back = {Records.num(p, "quantity"), Records.num(p, "dml_sum_kilogram"), Records.num(p, "money")};
            for (int i = 0; i < all.length; i++) all[i] = all[i].add(back[i]);
            p.add("retrieve", backTotal(back));
            JsonObject pic = picture(s.sys.db, Records.str(p, "product_id"));
            JsonArray pics = new JsonArray();
            if (!Records.str(pic, "file_url").isEmpty()) pics.add(pic);
            p.add("pics", pics);
            detail.add(p);
        }
        rs.add("detail", detail);
        JsonObject retrieve = new JsonObject();
        retrieve.add("detail_total", backTotal(all));
        rs.add("retrieve", retrieve);
        return StandInServer.ok("rs", rs, "share_url", "/" + kind + "/retrieveView/id/" + r.id() + "/is_share/1");
    }

    /** Pieces, kilograms and money received back, as a share's totals read them. */
    private static JsonObject backTotal(BigDecimal[] back) {
        JsonObject t = new JsonObject();
        t.addProperty("dml_sum_quantity", Records.plain(back[0]).toString());
        t.addProperty("dml_sum_kilogram", Records.plain(back[1]).toString());
        t.addProperty("dml_money", Records.money(back[2]));
        return t;
    }
}
