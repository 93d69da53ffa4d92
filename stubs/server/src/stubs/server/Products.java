package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in backend (see {@link StandInServer}): the computed endpoints of products and
 * stock-in (parts P07 and P09). A product's stock is its seeded opening quantity plus its opening-stock
 * and stock-in lines minus its sold lines ({@link Dashboards#stock}); per colour, size and warehouse it
 * is the opening-stock and stock-in lines minus the sold lines of that colour, size and warehouse.
 */
final class Products implements Part {

    /**
     * Opening-stock and stock-in lines add to stock, sold lines take from it: table, sign, log type (the
     * app's relation types: 2 stock-in, 3 sale, 8 opening stock), partner field, the type's name.
     */
    private static final String[][] MOVES = {{"Instock", "1", "2", "factory_id", "Stock-in"}, {"sale_order", "-1", "3", "client_id", "Sales order"},
            {"InitStorage", "1", "8", "factory_id", "Opening stock"}};

    @Override
    public JsonElement handle(Req r, Accounts.Session s) {
        Records db = s.sys.db;
        switch (r.controller + "/" + r.action) {
            case "App/saleStorage": return saleStorage(db, r);
            // a deleted product can be restored, so its view still answers (the view asks once more as it closes after its delete)
            case "Product/view": return withInstockPrices(db, db.get("product", r.id()) != null ? db.get("product", r.id()) : db.deleted("product", r.id()));
            case "App/getInfoByBarcode": return withStock(db, AppCenter.barcode(r, db));
            case "ProductStorageLog/index": {
                List<JsonObject> rows = AppCenter.filter(log(db, r.param("query[a.product_id]")), "", r);
                // the type filter: 1 the moves in, 2 the moves out (-2 all)
                String way = r.param("storage_log_type");
                rows.removeIf(l -> Records.str(l, way.equals("1") ? "dml_stock_quantity" : way.equals("2") ? "dml_unstock_quantity" : "product_id").isEmpty());
                JsonObject reply = AppCenter.list(rows, r, s);
                // the names of the log's types, which the log's rows show
                JsonObject types = new JsonObject();
                for (String[] m : MOVES) types.addProperty(m[2], m[4]);
                reply.add("storage_log_type", types);
                // the totals at the log's foot: in, out and what is left
                BigDecimal in = BigDecimal.ZERO;
                BigDecimal out = BigDecimal.ZERO;
                for (JsonObject l : rows) {
                    in = in.add(Records.num(l, "dml_stock_quantity"));
                    out = out.add(Records.num(l, "dml_unstock_quantity"));
                }
                JsonObject total = new JsonObject();
                total.add("stock_quantity", Records.plain(in));
                total.add("unstock_quantity", Records.plain(out));
                total.add("dml_diff_quantity", Records.plain(in.subtract(out)));
                reply.getAsJsonObject("list").add("all_total", total);
                return reply;
            }
            case "Instock/index": {
                List<JsonObject> rows = stockIns(db, r);
                return Factories.withMoney(AppCenter.list(rows, r, s), rows, db);
            }
            case "TodayStockIn/index": return AppCenter.list(today(db), r, s);
            case "Ajax/getProductPriceLogToApp": return AppCenter.list(priceLog(db, r.param("id"), s), r, s);
            case "Ajax/getProductExchangePrice": return StandInServer.ok("list", exchangePrices(db, r, s));
            case "Ajax/getInstockPrice": return StandInServer.ok("dml_instock_price", instockPrice(db, r));
            case "Instock/view":
                if ("1".equals(r.param("cloud_print")) && db.get("Instock", r.id()) != null) return print(db, r, s);
                return stockIn(db, r.id());
            case "Instock/edit": return stockIn(db, r.id());
            case "Instock/insert":
                // a stock-in saved without a warehouse (the form sends one only with multi-storage) goes to the default one
                if (Records.str(r.form, "warehouse_id").isEmpty()) r.form.addProperty("warehouse_id", defaultWarehouse(db));
            case "Instock/update":
            case "Instock/delete":
            case "InitStorage/insert":
            case "InitStorage/update":
            case "InitStorage/delete":
                touchProducts(db, r);
                return null;
            case "Color/update":
            case "Size/update":
                return "batchGroup".equals(r.param("type")) ? batchGroup(db, AppCenter.table(r.controller), r, s) : null;
            case "Size/sort": return batchSort(db, r, s);
            case "Size/insert": return newSize(db, r, s);
            case "Product/insert":
            case "Product/update": return saveProduct(db, r, s);
            case "App/createShareInfo": return shareInfo(db, r, s);
            case "App/shareCounter": return shareCounter(db, r);
            case "App/shareTitle": return shareTitles(db, s);
            case "AppSaleOrder/index": return r.param("query[product_id]").isEmpty() ? null : productPreOrders(db, r, s);
            default: return null;
        }
    }

    /** Moves the listed colours or sizes of each groups[i] into its group_name (blank: into none). */
    private static JsonObject batchGroup(Records db, String table, Req r, Accounts.Session s) {
        for (JsonElement g : Records.arr(r.form, "groups")) {
            JsonObject change = new JsonObject();
            change.addProperty("group_name", Records.str(g.getAsJsonObject(), "group_name"));
            for (JsonElement id : Records.arr(g.getAsJsonObject(), "batch_ids")) {
                if (db.update(table, id.getAsLong(), change, Records.str(s.user, "user_id")) == null) return missing();
            }
        }
        return StandInServer.ok("info", "Saved successfully");
    }

    /** Gives each size of batch_arr its new sort, unless the app's lock_version is not the held one (-3). */
    private static JsonObject batchSort(Records db, Req r, Accounts.Session s) {
        for (JsonElement e : Records.arr(r.form, "batch_arr")) {
            JsonObject held = db.get("size", Records.id(Records.str(e.getAsJsonObject(), "size_id")));
            if (held == null) return missing();
            if (Records.num(held, "lock_version").intValue() != Records.num(e.getAsJsonObject(), "lock_version").intValue()) {
                JsonObject stale = StandInServer.fail("The data has been modified by someone else");
                stale.addProperty("status", -3);
                return stale;
            }
        }
        for (JsonElement e : Records.arr(r.form, "batch_arr")) {
            JsonObject change = new JsonObject();
            change.addProperty("sort", Records.str(e.getAsJsonObject(), "sort"));
            db.update("size", Records.id(Records.str(e.getAsJsonObject(), "size_id")), change, Records.str(s.user, "user_id"));
        }
        return StandInServer.ok("info", "Saved successfully");
    }

    /**
     * Keeps a new or changed product; the reply carries the saved product as data, which the form
     * waits for before it sends the product's photos.
     */
    private static JsonObject saveProduct(Records db, Req r, Accounts.Session s) {
        JsonObject row = r.form.deepCopy();
        row.remove("api_token");
        // one field changed alone (the cover picture): type update_field names the kind of change
        row.remove("type");
        String user = Records.str(s.user, "user_id");
        // colours and sizes added to the product (new_colors[], new_sizes[]) are its product_color / product_size rows
        row.remove("new_colors");
        row.remove("new_sizes");
        // and so are the colours and sizes the product form posts (color[i], size[i])
        row.remove("color");
        row.remove("size");
        // and its prices (product_price_extend[k][type|currency_id|price]) are its product_price_extend rows
        row.remove("product_price_extend");
        // a new product is a shown one (to_hide 1), as the product lists ask
        if (r.action.equals("insert")) row.addProperty("to_hide", 1);
        JsonObject saved = r.action.equals("insert") ? db.insert("product", row, user) : db.update("product", r.id(), row, user);
        if (saved == null) return missing();
        link(db, saved, "color", Records.arr(r.form, "new_colors"), user);
        link(db, saved, "size", Records.arr(r.form, "new_sizes"), user);
        link(db, saved, "color", Records.arr(r.form, "color"), user);
        link(db, saved, "size", Records.arr(r.form, "size"), user);
        prices(db, saved, Records.arr(r.form, "product_price_extend"), user);
        classInfo(db, saved, user);
        return StandInServer.ok("info", "Saved successfully", "id", saved.get("id"), "product_no", saved.get("product_no"), "data", saved);
    }

    /** A product's pre-orders (its view's orders tab): the pre-order list, each with the product's average price in it. */
    private static JsonElement productPreOrders(Records db, Req r, Accounts.Session s) {
        String product = r.param("query[product_id]");
        JsonElement reply = new PreOrders().handle(r, s);
        for (JsonElement e : Records.arr(reply.getAsJsonObject().getAsJsonObject("list"), "list")) {
            BigDecimal q = BigDecimal.ZERO;
            BigDecimal m = BigDecimal.ZERO;
            for (JsonElement d : Records.arr(e.getAsJsonObject(), "detail")) {
                if (!product.equals(Records.str(d.getAsJsonObject(), "product_id"))) continue;
                q = q.add(Records.num(d.getAsJsonObject(), "quantity"));
                m = m.add(Records.num(d.getAsJsonObject(), "money"));
            }
            e.getAsJsonObject().addProperty("dml_pre_avg_price", Records.money(q.signum() == 0 ? BigDecimal.ZERO : m.divide(q, 2, java.math.RoundingMode.HALF_UP)));
        }
        return reply;
    }

    /** Keeps each posted price as the product's product_price_extend row of that type and currency (a synced table). */
    private static void prices(Records db, JsonObject product, JsonArray posted, String user) {
        for (JsonElement e : posted) {
            JsonObject row = new JsonObject();
            row.addProperty("product_id", Records.str(product, "id"));
            for (String f : new String[]{"type", "currency_id", "price"}) row.addProperty(f, Records.str(e.getAsJsonObject(), f));
            JsonObject held = null;
            for (JsonObject h : db.rows("product_price_extend")) {
                if (Records.str(h, "product_id").equals(Records.str(row, "product_id")) && Records.str(h, "type").equals(Records.str(row, "type"))
                        && Records.str(h, "currency_id").equals(Records.str(row, "currency_id"))) held = h;
            }
            if (held != null) db.update("product_price_extend", Records.num(held, "id").longValue(), row, user);
            else db.insert("product_price_extend", row, user);
        }
    }

    /** Adds a product_color / product_size row for each posted id the product does not have yet. */
    private static void link(Records db, JsonObject product, String kind, JsonArray ids, String user) {
        for (JsonElement id : ids) {
            boolean held = false;
            for (JsonObject l : db.rows("product_" + kind)) {
                held |= Records.str(l, "product_id").equals(Records.str(product, "id")) && Records.str(l, kind + "_id").equals(id.getAsString());
            }
            if (held) continue;
            JsonObject l = new JsonObject();
            l.add("product_id", product.get("id"));
            l.addProperty(kind + "_id", id.getAsLong());
            db.insert("product_" + kind, l, user);
        }
    }

    /** The product's product_class_info row (id = product id): its class and, as class_<level>, that class and its parents. */
    private static void classInfo(Records db, JsonObject product, String user) {
        JsonObject info = new JsonObject();
        info.add("product_id", product.get("id"));
        info.addProperty("product_class_id", Records.str(product, "product_class_id"));
        JsonObject cls = db.get("product_class", Records.num(product, "product_class_id").longValue());
        for (int up = 0; cls != null && up < 3; up++) {
            info.addProperty("class_" + Records.str(cls, "class_level"), Records.str(cls, "id"));
            cls = db.get("product_class", Records.num(cls, "parent_id").longValue());
        }
        long id = Records.num(product, "id").longValue();
        if (db.get("product_class_info", id) != null) db.update("product_class_info", id, info, user);
        else { info.addProperty("id", id); db.insert("product_class_info", info, user); }
    }

    /** A new size goes last (sort one above the highest); with automatic numbers its number is its id. */
    private static JsonObject newSize(Records db, Req r, Accounts.Session s) {
        JsonObject row = r.form.deepCopy();
        row.remove("api_token");
        int sort = 0;
        for (JsonObject size : db.rows("size")) sort = Math.max(sort, Records.num(size, "sort").intValue());
        row.addProperty("sort", String.valueOf(sort + 1));
        row.addProperty("to_hide", 1);
        db.insert("size", row, Records.str(s.user, "user_id"));
        if (Records.str(row, "size_no").isEmpty()) row.addProperty("size_no", row.get("id").getAsString());
        return StandInServer.ok("info", "Saved successfully", "id", row.get("id"), "sort", row.get("sort"), "size_no", row.get("size_no"));
    }

    /**
     * The page of a share session (one per api_token): the products in the order sent and the
     * title; a second request of the session changes them and keeps the page's address.
     */
    private static JsonObject shareInfo(Records db, Req r, Accounts.Session s) {
        JsonArray ids = Records.arr(r.form, "product_id");
        if (r.param("api_token").isEmpty() || ids.size() == 0) return StandInServer.fail("Please select products");
        for (JsonElement id : ids) if (db.get("product", id.getAsLong()) == null) return missing();
        JsonObject share = shareOf(db, "api_token", r.param("api_token"));
        if (share == null) {
            share = new JsonObject();
            share.addProperty("api_token", r.param("api_token"));
            share.addProperty("share_url", "/share/Product/list/token/" + r.param("api_token"));
            share.add("counts", new JsonObject());
            db.insert("share_info", share, Records.str(s.user, "user_id"));
        }
        share.add("product_id", ids.deepCopy());
        share.addProperty("title", r.param("title"));
        return StandInServer.ok("share_url", share.get("share_url"));
    }

    /** Counts one share of a session's page to a platform. */
    private static JsonObject shareCounter(Records db, Req r) {
        JsonObject share = shareOf(db, "share_url", r.param("share_url"));
        if (share == null || !Records.str(share, "api_token").equals(r.param("api_token"))) return missing();
        JsonObject counts = share.getAsJsonObject("counts");
        String platform = r.param("platform");
        counts.addProperty(platform, Records.num(counts, platform).intValue() + 1);
        return StandInServer.ok("info", "", "counts", counts);
    }

    /** The titles of the user's earlier shares, newest first, each once. */
    private static JsonObject shareTitles(Records db, Accounts.Session s) {
        List<String> titles = new ArrayList<>();
        for (JsonObject share : db.rows("share_info")) {
            String title = Records.str(share, "title");
            if (!title.isEmpty() && Records.str(share, "add_user").equals(Records.str(s.user, "user_id"))) {
                titles.remove(title);
                titles.add(0, title);
            }
        }
        JsonArray list = new JsonArray();
        for (String title : titles) list.add(title);
        return StandInServer.ok("list", list);
    }

    private static JsonObject shareOf(Records db, String field, String value) {
        for (JsonObject share : db.rows("share_info")) if (Records.str(share, field).equals(value)) return share;
        return null;
    }

    private static JsonObject missing() {
        return StandInServer.fail("The record does not exist or has been deleted");
    }

    /**
     * The products a stock-in or opening stock names (its posted lines, and the lines it held before an
     * update or delete) are stamped as changed, so the next sync hands the app their new stock.
     */
    private static void touchProducts(Records db, Req r) {
        List<JsonElement> lines = new ArrayList<>();
        for (JsonElement e : Records.arr(r.form, "detail")) lines.add(e);
        JsonObject before = db.get(r.controller, r.id());
        for (JsonElement e : Records.arr(before, "detail")) lines.add(e);
        for (JsonElement e : lines) {
            long id = Records.id(Records.str(e.getAsJsonObject(), "product_id"));
            if (db.get("product", id) != null) db.update("product", id, new JsonObject(), null);
        }
    }

    /** The id of the default warehouse (is_default 1), or "" when none is held. */
    private static String defaultWarehouse(Records db) {
        for (JsonObject w : db.rows("warehouse")) if ("1".equals(Records.str(w, "is_default"))) return Records.str(w, "id");
        return "";
    }

    /**
     * Instock/index: the stock-in orders that pass the screen's filters, newest arrival first,
     * each with its arrival date as the list's date headers read it (fmd_real_arrive_date).
     */
    private static List<JsonObject> stockIns(Records db, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : AppCenter.filter(db.rows("Instock"), "Instock", r)) {
            JsonObject row = o.deepCopy();
            String date = Records.str(o, "real_arrive_date").isEmpty() ? Records.dateOf(o) : Records.str(o, "real_arrive_date");
            row.addProperty("real_arrive_date", date);
            row.addProperty("fmd_real_arrive_date", shortDate(date));
            out.add(row);
        }
        out.sort((a, b) -> Records.str(b, "real_arrive_date").compareTo(Records.str(a, "real_arrive_date")));
        return out;
    }

    /**
     * TodayStockIn/index: per product, the quantity stocked in today (sum_quantity, which the
     * list's totals add up, and dml_sum_quantity), its stock now (dml_real_quantity) and its prices.
     */
    private static List<JsonObject> today(Records db) {
        Map<String, BigDecimal> in = new LinkedHashMap<>();
        for (JsonObject o : db.rows("Instock")) {
            if (!Records.today().equals(Records.dateOf(o))) continue;
            for (JsonElement e : Records.arr(o, "detail")) {
                JsonObject d = e.getAsJsonObject();
                in.merge(Records.str(d, "product_id"), Records.num(d, "quantity"), BigDecimal::add);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : in.entrySet()) {
            JsonObject p = db.get("product", Records.id(e.getKey()));
            JsonObject o = new JsonObject();
            o.addProperty("product_id", e.getKey());
            o.addProperty("product_no", Records.str(p, "product_no"));
            o.addProperty("product_name", Records.str(p, "product_name"));
            o.add("sum_quantity", Records.plain(e.getValue()));
            o.addProperty("dml_sum_quantity", Records.plain(e.getValue()).getAsString());
            o.addProperty("dml_sum_qua", Records.plain(e.getValue()).getAsString());
            o.addProperty("dml_real_quantity", Records.plain(Dashboards.stock(db, e.getKey())).getAsString());
            for (String f : new String[]{"instock_price", "sale_price", "retail_price", "wholesale_price"}) {
                o.addProperty("dml_" + f, Records.money(Records.num(p, f)));
            }
            out.add(o);
        }
        return out;
    }

    /**
     * Ajax/getInstockPrice: the price of the product's line in the supplier's latest stock-in in
     * that currency; without one, the product's purchase price.
     */
    private static String instockPrice(Records db, Req r) {
        String productId = r.param("product_id");
        BigDecimal price = null;
        String latest = "";
        for (JsonObject o : db.rows("Instock")) {
            if (!Records.str(o, "factory_id").equals(r.param("factory_id")) || !Records.str(o, "currency_id").equals(r.param("currency_id"))) continue;
            for (JsonElement e : Records.arr(o, "detail")) {
                JsonObject d = e.getAsJsonObject();
                if (productId.equals(Records.str(d, "product_id")) && Records.dateOf(o).compareTo(latest) >= 0) {
                    latest = Records.dateOf(o);
                    price = Records.num(d, "price");
                }
            }
        }
        return Records.money(price != null ? price : Records.num(db.get("product", Records.id(productId)), "instock_price"));
    }

    /**
     * Ajax/getProductPriceLogToApp: the product's purchase-price changes, newest first, one for
     * each stock-in (oldest first) whose price for the product differs from the one before it,
     * marked as a rise (1) or a fall (0).
     */
    private static List<JsonObject> priceLog(Records db, String productId, Accounts.Session s) {
        List<JsonObject> orders = new ArrayList<>(db.rows("Instock"));
        orders.sort((a, b) -> Records.dateOf(a).compareTo(Records.dateOf(b)));
        List<JsonObject> out = new ArrayList<>();
        BigDecimal last = null;
        for (JsonObject o : orders) {
            for (JsonElement e : Records.arr(o, "detail")) {
                JsonObject d = e.getAsJsonObject();
                BigDecimal price = Records.num(d, "price");
                if (!productId.equals(Records.str(d, "product_id")) || (last != null && last.compareTo(price) == 0)) continue;
                JsonObject l = new JsonObject();
                l.addProperty("id", String.valueOf(out.size() + 1));
                l.addProperty("currency_id", Records.str(o, "currency_id"));
                l.addProperty("price", Records.money(price));
                l.addProperty("dml_price", Records.money(price));
                l.addProperty("edml_price", Records.money(price));
                l.addProperty("fdml_price", Records.money(price));
                l.addProperty("rise_mark", last == null ? "" : price.compareTo(last) > 0 ? "1" : "0");
                l.addProperty("update_time", Records.dateOf(o));
                l.addProperty("fmd_update_time", shortDate(Records.dateOf(o)));
                l.addProperty("edit_user_name", Records.str(s.user, "user_name"));
                out.add(0, AppCenter.decorate(l, db));
                last = price;
            }
        }
        return out;
    }

    /**
     * Ajax/getProductExchangePrice: a purchase price in the other purchase currencies of the
     * system's config, at the latest held rates.
     */
    private static com.google.gson.JsonArray exchangePrices(Records db, Req r, Accounts.Session s) {
        String from = r.param("from_currency_id");
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonElement c : Records.arr(s.sys.config, "multi_product_instock_currency")) {
            String to = c.getAsString();
            if (to.equals(from)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("to_currency_id", to);
            o.addProperty("dml_price", Records.money(new BigDecimal(Sales.rate(db, from, to, "")).multiply(Records.num(r.form, "price"))));
            out.add(o);
        }
        return out;
    }

    /**
     * The stock-in figures of one product's analysis (its business_data): the quantity of its held
     * stock-in lines, their money per currency (instock_money_list) and the latest stock-in's date.
     */
    static void instockFigures(JsonObject business, Records db, String productId) {
        BigDecimal in = BigDecimal.ZERO;
        Map<String, BigDecimal> money = new LinkedHashMap<>();
        String last = "";
        for (JsonObject o : db.rows("Instock")) {
            String date = Records.str(o, "real_arrive_date").isEmpty() ? Records.dateOf(o) : Records.str(o, "real_arrive_date");
            for (JsonElement e : Records.arr(o, "detail")) {
                JsonObject d = e.getAsJsonObject();
                if (!productId.equals(Records.str(d, "product_id"))) continue;
                in = in.add(Records.num(d, "quantity"));
                money.merge(Records.str(o, "currency_id"), Records.num(d, "price").multiply(Records.num(d, "quantity")), BigDecimal::add);
                if (date.compareTo(last) > 0) last = date;
            }
        }
        for (String f : new String[]{"instock_quan", "instock_quantity"}) {
            for (String prefix : new String[]{"", "dml_", "edml_"}) business.addProperty(prefix + f, Records.money(in));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, BigDecimal> m : money.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("currency_id", m.getKey());
            for (String prefix : new String[]{"", "dml_", "edml_"}) o.addProperty(prefix + "money", Records.money(m.getValue()));
            list.add(AppCenter.decorate(o, db));
        }
        business.add("instock_money_list", list);
        business.addProperty("last_instock_date", last);
        business.addProperty("fmd_last_instock_date", shortDate(last));
    }

    /** A date "yyyy-MM-dd..." as the app reads dates outside China ("dd/MM/yyyy"); other text as it is. */
    private static String shortDate(String date) {
        return date.length() < 10 ? date : date.substring(8, 10) + "/" + date.substring(5, 7) + "/" + date.substring(0, 4);
    }

    /**
     * Instock/view and Instock/edit: a stock-in with its lines keyed by position (the bean reads a
     * map), each line with its names, warehouse and money, and the order's totals.
     */
    private static JsonObject stockIn(Records db, long id) {
        JsonObject row = db.get("Instock", id);
        if (row == null) return StandInServer.fail("The record does not exist or has been deleted");
        JsonObject rs = AppCenter.decorate(row, db);
        String date = Records.str(row, "real_arrive_date").isEmpty() ? Records.dateOf(row) : Records.str(row, "real_arrive_date");
        rs.addProperty("real_arrive_date", date);
        rs.addProperty("fmd_real_arrive_date", shortDate(date));
        // its logistics (shown when instock_logistics_funds is on): the company (one of type 3) and the freight
        rs.addProperty("logistics_name", Records.str(db.get("company", Records.id(Records.str(row, "logistics_id"))), "comp_name"));
        rs.addProperty("dml_delivery_fee", Records.money(Records.num(row, "delivery_fee")));
        // who made it and when, as the view's "Made by" / "Made at" rows read them
        rs.addProperty("add_real_name", Records.str(db.get("user", Records.num(row, "add_user").longValue()), "real_name"));
        rs.addProperty("fmd_create_time", Records.str(row, "create_time"));
        JsonObject detail = new JsonObject();
        BigDecimal qty = BigDecimal.ZERO;
        BigDecimal money = BigDecimal.ZERO;
        java.util.Set<String> products = new java.util.HashSet<>();
        int i = 0;
        for (JsonElement e : Records.arr(row, "detail")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            if (Records.str(d, "warehouse_id").isEmpty()) d.addProperty("warehouse_id", Records.str(row, "warehouse_id"));
            if (Records.str(d, "currency_id").isEmpty()) d.addProperty("currency_id", Records.str(row, "currency_id"));
            BigDecimal q = Records.num(d, "quantity");
            BigDecimal m = Records.num(d, "price").multiply(q);
            d.addProperty("money", Records.money(m));
            d.addProperty("sum_quantity", Records.plain(q).getAsString());
            if (Records.str(d, "factory_id").isEmpty()) d.addProperty("factory_id", Records.str(row, "factory_id"));
            qty = qty.add(q);
            money = money.add(m);
            products.add(Records.str(d, "product_id"));
            detail.add(String.valueOf(i++), AppCenter.decorate(d, db));
        }
        rs.add("detail", detail);
        JsonObject total = new JsonObject();
        total.add("quantity", Records.plain(qty));
        total.add("sum_quantity", Records.plain(qty));
        total.add("money", Records.plain(money));
        total.addProperty("dml_quantity", Records.plain(qty).getAsString());
        total.addProperty("dml_sum_quantity", Records.plain(qty).getAsString());
        total.addProperty("dml_money", Records.money(money));
        total.addProperty("total_product", products.size());
        rs.add("detail_total", total);
        rs.add("flow_rate", new JsonObject());
        return StandInServer.ok("rs", rs);
    }

    /** Instock/view with cloud_print: the stock-in goes to the cloud printer's queue in the asked language. */
    private static JsonObject print(Records db, Req r, Accounts.Session s) {
        JsonObject job = new JsonObject();
        job.addProperty("document", "Instock/view/id/" + r.id());
        job.addProperty("lang", r.param("l"));
        db.insert("cloud_print", job, Records.str(s.user, "user_id"));
        return StandInServer.ok("info", "Sent to the printer");
    }

    /** The stock-in and sold lines of a product, newest first, as stock log rows. */
    private static List<JsonObject> log(Records db, String productId) {
        List<JsonObject> out = new ArrayList<>();
        for (String[] m : MOVES) {
            for (JsonObject o : db.rows(m[0])) {
                for (JsonElement e : Records.arr(o, "detail")) {
                    JsonObject d = e.getAsJsonObject();
                    if (!productId.isEmpty() && !productId.equals(Records.str(d, "product_id"))) continue;
                    JsonObject l = new JsonObject();
                    for (String f : new String[]{"product_id", "color_id", "size_id", "capability"}) l.addProperty(f, Records.str(d, f));
                    String w = Records.str(d, "warehouse_id").isEmpty() ? Records.str(o, "warehouse_id") : Records.str(d, "warehouse_id");
                    l.addProperty("warehouse_id", w);
                    l.addProperty("relation_type", m[2]);
                    l.addProperty("storage_log_type", m[2]);
                    l.add("main_id", o.get("id"));
                    l.addProperty("order_date", Records.dateOf(o));
                    l.addProperty("comp_id", Records.str(o, m[3]));
                    String q = Records.plain(Records.num(d, "quantity")).getAsString();
                    // a move is in or out: the other quantity stays empty, as the log's row shows one
                    l.addProperty("dml_stock_quantity", m[1].equals("1") ? q : "");
                    l.addProperty("dml_unstock_quantity", m[1].equals("1") ? "" : q);
                    out.add(l);
                }
            }
        }
        out.sort((a, b) -> Records.str(b, "order_date").compareTo(Records.str(a, "order_date")));
        return out;
    }

    /**
     * App/saleStorage: the stock of a product per colour and size (and warehouse when show_warehouse
     * is 1), from its stock-in and sold lines, and its current prices (last changed when the product
     * was, or at its latest stock-in).
     */
    private static JsonObject saleStorage(Records db, Req r) {
        String productId = r.param("query[a.product_id]");
        boolean byWarehouse = "1".equals(r.param("show_warehouse"));
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject l : log(db, productId)) {
            String key = Records.str(l, "color_id") + "/" + Records.str(l, "size_id") + (byWarehouse ? "/" + Records.str(l, "warehouse_id") : "");
            JsonObject row = rows.computeIfAbsent(key, k -> {
                JsonObject o = new JsonObject();
                for (String f : new String[]{"product_id", "color_id", "size_id"}) o.addProperty(f, Records.str(l, f));
                if (byWarehouse) o.addProperty("warehouse_id", Records.str(l, "warehouse_id"));
                o.addProperty("quantity", "0");
                return o;
            });
            BigDecimal q = Records.num(row, "quantity").add(Records.num(l, "dml_stock_quantity")).subtract(Records.num(l, "dml_unstock_quantity"));
            row.add("quantity", Records.plain(q));
        }
        JsonObject p = db.get("product", Records.id(productId));
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject row : rows.values()) {
            JsonObject o = AppCenter.decorate(row, db);
            o.addProperty("sum_quantity", Records.str(row, "quantity"));
            // the line's supplier and packing, as the app's basket keys its lines by them
            o.addProperty("factory_id", Records.str(p, "factory_id"));
            o.addProperty("edml_capability", Records.str(p, "capability"));
            o.addProperty("dml_dozen", Records.str(p, "dozen"));
            o.addProperty("mantissa", "1");
            list.add(o);
        }
        JsonObject price = new JsonObject();
        price.addProperty("dml_sale_price", Records.money(Records.num(p, "sale_price")));
        price.addProperty("edml_sale_price", Records.money(Records.num(p, "sale_price")));
        price.addProperty("dml_instock_price", Records.money(Records.num(p, "instock_price")));
        String updated = Records.str(p, "update_time");
        for (JsonObject l : log(db, productId)) {
            if ("2".equals(Records.str(l, "relation_type")) && Records.str(l, "order_date").compareTo(updated) > 0) updated = Records.str(l, "order_date");
        }
        price.addProperty("price_latest_update_time", updated);
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("product", price);
        data.addProperty("storage_quantity", Records.plain(Dashboards.stock(db, productId)).getAsString());
        return StandInServer.ok("list", data);
    }

    /**
     * App/getInfoByBarcode: the code's product, with its stock per colour and size as sale_storage
     * rows (each row's quantity also under sale_storage) when any of it is in stock.
     */
    private static JsonObject withStock(Records db, JsonObject reply) {
        JsonObject rs = reply.has("rs") ? reply.getAsJsonObject("rs") : null;
        if (rs == null) return reply;
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject l : log(db, Records.str(rs, "product_id"))) {
            JsonObject row = rows.computeIfAbsent(Records.str(l, "color_id") + "/" + Records.str(l, "size_id"), k -> {
                JsonObject o = new JsonObject();
                for (String f : new String[]{"product_id", "color_id", "size_id"}) o.addProperty(f, Records.str(l, f));
                o.addProperty("quantity", "0");
                return o;
            });
            row.add("quantity", Records.plain(Records.num(row, "quantity").add(Records.num(l, "dml_stock_quantity")).subtract(Records.num(l, "dml_unstock_quantity"))));
        }
        com.google.gson.JsonArray stock = new com.google.gson.JsonArray();
        for (JsonObject row : rows.values()) {
            if (Records.num(row, "quantity").signum() <= 0) continue;
            row.addProperty("sale_storage", Records.str(row, "quantity"));
            stock.add(row);
        }
        if (stock.size() > 0) rs.add("sale_storage", stock);
        return reply;
    }

    /**
     * Product/view: the product with product_price_extend.instock_price, per purchase currency the
     * price the product form kept (its type-1 price row, as of the day it was saved) or, when later,
     * that of its latest held stock-in line (and that stock-in's date as update_time).
     */
    private static JsonObject withInstockPrices(Records db, JsonObject product) {
        if (product == null) return null;
        String productId = Records.str(product, "id");
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject h : db.rows("product_price_extend")) {
            if (!productId.equals(Records.str(h, "product_id")) || !"1".equals(Records.str(h, "type"))) continue;
            JsonObject p = new JsonObject();
            for (String f : new String[]{"product_id", "type", "currency_id"}) p.addProperty(f, Records.str(h, f));
            p.addProperty("price", Records.money(Records.num(h, "price")));
            p.addProperty("update_time", Records.str(h, "update_time").substring(0, 10));
            latest.put(Records.str(h, "currency_id"), p);
        }
        for (JsonObject o : db.rows("Instock")) {
            for (JsonElement e : Records.arr(o, "detail")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject held = latest.get(Records.str(o, "currency_id"));
                if (!productId.equals(Records.str(d, "product_id")) || (held != null && Records.dateOf(o).compareTo(Records.str(held, "update_time")) < 0)) continue;
                JsonObject p = new JsonObject();
                p.addProperty("product_id", productId);
                p.addProperty("type", 1);
                p.addProperty("currency_id", Records.str(o, "currency_id"));
                p.addProperty("price", Records.money(Records.num(d, "price")));
                p.addProperty("update_time", Records.dateOf(o));
                latest.put(Records.str(o, "currency_id"), p);
            }
        }
        JsonObject rs = AppCenter.decorate(product, db);
        com.google.gson.JsonArray prices = new com.google.gson.JsonArray();
        for (JsonObject p : latest.values()) prices.add(p);
        JsonObject extend = new JsonObject();
        extend.add("instock_price", prices);
        rs.add("product_price_extend", extend);
        return StandInServer.ok("rs", rs);
    }
}
