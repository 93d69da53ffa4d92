/*
 * Drives a product list screen by building SQLite queries over the product, stock, sales and class
 * tables from filter state kept in fields, paging the results 20 at a time into productList and
 * pushing each page to the activity. initialize sets the activity, empty lists and the default
 * price column, and must run before the other methods touch them. Setters change filters and sort;
 * setAll and setExist restart paging and call loadProducts, and later loadProducts calls fetch
 * further pages until one comes back short. The first page's SQL is kept in lastSql so
 * queryRecentProductIds can rerun it without paging. The network methods post to the server and
 * pass product ids to the activity, or hand sales pages to ProductSaleService.
 */
package app.product.presenter;

import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Build;
import android.text.TextUtils;

import com.torritor.sellers.activity.product.ProductActivity;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.analysis.manage.SingleAnalysisBean;
import com.torritor.sellers.bean.analysis.product.UnsaleList;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.other.Barcode;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.bean.other.ProductSaleResp;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.service.ProductSaleService;

import app.config.AppConfigHolder;
import app.config.FeatureFlags;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;
import app.util.AppLogger;
import app.util.DateUtils;
import app.util.DecimalMath;
import app.util.ValueParser;
import util.StringUtils;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ProductListPresenter extends ObjectInitializer {

    private ProductActivity activity;
    //    第几页
    private int pageIndex = 0;
    //    是否全部商品
    private boolean showAll = false;
    //  类别id
    private long clazz = 0;
    //    等级
    private int classLevel = 0;

    /**
     * Sort code read by loadProducts: 0 to 9 pick an ORDER BY, and any other value, such as the
     * initial -1, leaves order null.
     */
    private int type = -1;

    /**
     * Zero means no season filter; any other value adds p.quarter_id to the WHERE clause.
     */
    private long quarterId = 0;

    /**
     * Becomes the p.to_hide filter in loadProducts; -2 turns that filter off.
     */
    private long status = 1;

    /**
     * Empty means all warehouses; otherwise it is escaped and matched against ss.warehouse_id when
     * multi storage is enabled.
     */
    private String warehouseId = "";
    /**
     * A negative value means no stock limit was chosen; see the warnThreshold rules in
     * loadProducts.
     */
    private float storageNum = -1f;
    private boolean warnQuantity = false;

    /**
     * Holds every page loaded so far; loadProducts appends to it and the refresh methods replace
     * or update entries in place.
     */
    private List productList;
    /**
     * Property filters, each a SingleValue whose id and data are matched against
     * product_detail.properties_id and value.
     */
    private List properties;

    /**
     * Product ids, as strings, that matched every property filter at the last
     * checkPropertyProducts call; loadProducts turns them into an IN clause.
     */
    private List propertyProductIds;

    /**
     * Picks the price column the list shows: 1 wholesale, 2 retail, 3 sale, any other value
     * retail.
     */
    private long showPrice;

    /**
     * Set once a page returns fewer than 20 rows, which stops loadProducts until setAll, setExist
     * or reset clears it.
     */
    private boolean loadedAll = false;

    /**
     * Next server page for loadProductSales; it keeps its value after a run, so a later call
     * resumes from that page.
     */
    private int nextPage = 1;

    /**
     * SQL of the last first page, including its paging limit; queryRecentProductIds depends on its
     * exact text.
     */
    private String lastSql = "";
    //    选快要分享的最近条目
    private String shareType = "";

    public ProductListPresenter(Object object) {
        super(object);
    }


    /**
     * Collects the first column of each row as a long id. The query must return id, product_no and
     * a quantity column, since all three are read. Any exception closes the cursor and returns the
     * ids collected so far.
     */
    private List queryProductIds(String sql) {
        List ids = new ArrayList();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Product product = new Product();
                        product.setId(Long.parseLong(cursor.getString(0)));
                        product.setProduct_no(cursor.getString(1));
                        product.setQuantity(StringUtils.formatNumber(StringUtils.toPlainNumber("" + cursor.getDouble(2))));
                        ids.add(Long.parseLong(cursor.getString(0)));
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                cursor.close();
                return ids;
            }
            cursor.close();
        }
        return ids;
    }

    /**
     * Returns "0" when no property filter is set, "1" when some products match every filter and
     * "2" when filters are set but nothing matches; loadProducts only acts on "2".
     */
    private String checkPropertyProducts() {
        if (properties == null || properties.isEmpty()) {
            propertyProductIds = new ArrayList();
            return "0";
        }
        String sql = "select id from product where to_hide=1 ";
        List<String> args = new ArrayList<>();
        // Each property adds one INTERSECT and two bound arguments. Example: two properties give
        // one base select plus two INTERSECT selects and four args, so only visible products that
        // have both id and value pairs remain.
        for (SingleValue property : (List<SingleValue>) properties) {
            sql = sql + " INTERSECT SELECT product_id from product_detail where properties_id=? and value=?";
            args.add(String.valueOf(property.getId()));
            args.add(String.valueOf(property.getData()));
        }
        // Cleared before the query so ids from an earlier filter set never reach the IN clause
        // built in loadProducts.
        propertyProductIds = new ArrayList();

        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, args.toArray(new String[0]));
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        propertyProductIds.add(cursor.getString(0));
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
        }
        if (propertyProductIds != null && !propertyProductIds.isEmpty()) {
            return "1";
        } else {
            return "2";
        }
    }

    /**
     * Maps rows by position: 0 id, 1 product_no, 2 summed quantity, 3 displayed price, 4 sale
     * price, 5 minQuantity, 6 sum_mantissa, 7 max_mantissa and 8 sum_mantissa_quantity. Every
     * query passed here must keep this column order. Any exception closes the cursor and returns
     * the rows read so far.
     */
    public List queryProducts(String sql) {
        List products = new ArrayList();

        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Product product = new Product();
                        product.setId(Long.parseLong(cursor.getString(0)));
                        product.setProduct_no(cursor.getString(1));
                        product.setQuantity(StringUtils.formatNumber(StringUtils.toPlainNumber("" + cursor.getDouble(2))));
                        product.setRetail_price(cursor.getString(3));
                        product.setSale_price(cursor.getString(4));
                        // minQuantity is only copied when the remind type is "1", which is the
                        // case where loadProducts builds its capped CASE expression.
                        if ("1".equals(AppConfigHolder.getConfig().getRemind_type()))
                            product.setMin_quantity(StringUtils.formatNumber("" + cursor.getDouble(5)));

                        product.setSum_mantissa(StringUtils.formatNumber("" + cursor.getString(6)));
                        product.setMax_mantissa(StringUtils.formatNumber("" + cursor.getString(7)));
                        product.setSum_mantissa_quantity(StringUtils.formatNumber("" + cursor.getDouble(8)));

                        // Runs one extra main image lookup for each row, so the cost of a page
                        // grows with the number of rows.
                        product.setMainImage(DataQueries.getProductMainImage("" + product.getId(), 0));
                        products.add(product);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                cursor.close();
                return products;
            }
            cursor.close();
        }
        return products;
    }

    /**
     * Re-queries a single product and swaps it in at the same position, so scroll position and
     * order are kept. The columns follow the order that queryProducts reads.
     */
    public void refreshProduct(String id) {
        // Column 3 here is always p.retail_price, whatever showPrice is. The stock table follows
        // the multi storage flag, and no warehouse filter is applied.
        final String sql = "select p.id, p.product_no, ifnull(sum(ss.quantity),0) as sumQuantity, p.retail_price, p.sale_price, ifnull(min(ss.quantity),0) as minQuantity, ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1 ELSE 0 END),0) as sum_mantissa, ifnull(max(ss.mantissa),0) as max_mantissa, ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity ELSE 0 END),0) as sum_mantissa_quantity from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join " + (FeatureFlags.multiStorageEnabled() ? "app_storage" : "storage") + " ss on p.id=ss.product_id  WHERE (p.id =" + id + ") and p.to_hide=1 ";
        List products = queryProducts(sql);
        if (products == null || products.size() <= 0) return;
        Product product = (Product) products.get(0);
        // Only the first entry with a matching id is replaced and pushed to the activity; if the
        // product is not in the list, nothing changes.
        for (int i = 0; i < productList.size(); i++) {
            if (((Product) productList.get(i)).getId().equals(product.getId())) {
                productList.remove(i);
                productList.add(i, product);
                activity.setDataList(productList, false, false);
                break;
            }
        }
    }


    @Override
    protected void initialize(Object activity) {
        this.activity = (ProductActivity) activity;
        productList = new ArrayList();
        properties = new ArrayList();
        showPrice = UserPrefs.getDefaultPrice();
    }


    /**
     * Looks up a scanned barcode on the server and opens the product it maps to. The load dialog
     * is dismissed on both success and failure.
     */
    public void searchByBarcode(String barcode) {
        Map<String, String> params = new HashMap<>();
        params.put("barcode", barcode);
        String url = AppUrl.getBarcodeUrl();
        activity.showLoadDialog();
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                activity.dismissLoadDialog();

                FixedRequest fixedRequest = JsonUtils.fromJson(json, FixedRequest.class);

                // A status of 999 ends the callback without opening anything and without a toast.
                if (fixedRequest != null && fixedRequest.getStatus() == 999) {
                    return;
                }

                // The reply is parsed as Barcode first and as Barcode2 second; the first one that
                // yields a result supplies the product id, and if neither does, a toast is shown.
                BaseRS baseRS = (BaseRS) JsonUtils.fromJson(json, Barcode.class);
                if (baseRS != null && baseRS.getRs() != null) {
                    Barcode barcode = (Barcode) baseRS.getRs();
                    activity.openProductInfo(barcode.getProduct_id());
                } else {
                    baseRS = (BaseRS) JsonUtils.fromJson(json, Barcode2.class);
                    if (baseRS != null && baseRS.getRs() != null) {
                        Barcode2 barcode = (Barcode2) baseRS.getRs();
                        activity.openProductInfo(barcode.getProduct_id());
                    } else {
                        ToastUtils.showToast(DataQueries.getLangText("Bar code error"));
                    }
                }
            }
        });
    }

    public long getClazz() {
        return clazz;
    }

    public int getClassLevel() {
        return classLevel;
    }

    /**
     * Passes the first column of each row to setFundText. loadProducts calls it with a count(*)
     * query, so there is one row and the text becomes the total number of matches.
     */
    public void addProductIds(String sql) {
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        activity.setFundText(StringUtils.formatNumber(cursor.getString(0)));
                    } while (cursor.moveToNext());

                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Pulls sales in pages of 500 and starts ProductSaleService with each page's JSON. It then
     * calls itself for the next page until nowPage equals totalPages. Example: with three pages,
     * requests go out with nextPage 1, 2 and 3, and only the third intent carries isLastPage.
     */
    public void loadProductSales() {
        Map<String, String> params = new HashMap<>();
        params.put("listRows", "500");
        params.put("nextPage", "" + nextPage);
        String url = AppUrl.getProductSaleUrl();
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                ProductSaleResp productSaleResp = JsonUtils.fromJson(json, ProductSaleResp.class);
                // An unparseable reply stops the chain, and nextPage stays on the page that
                // failed.
                if (productSaleResp == null) return;
                if (activity != null) {
                    if (productSaleResp.getData() != null) {
                        Intent intent = new Intent(activity.getApplicationContext(), ProductSaleService.class);
                        intent.putExtra("data", json);
                        if (productSaleResp.getTotalPages() == productSaleResp.getNowPage()) {
                            intent.putExtra("isLastPage", true);
                        }
                        intent.putExtra("data", json);
                        try {
                            // From Android 8.0 a service started from the background must be
                            // started as a foreground service. A failed start is ignored, and
                            // paging still goes on to the next page.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                activity.startForegroundService(intent);
                            } else {
                                activity.startService(intent);
                            }
                        } catch (Exception e) {
                        }
                    }
                    // The page check sits outside the data check, so a page with no data still
                    // moves on to the next one.
                    if (productSaleResp.getTotalPages() == productSaleResp.getNowPage()) {
                        return;
                    }
                    nextPage = productSaleResp.getNowPage() + 1;
                    loadProductSales();
                }
            }
        });
    }

    /**
     * Returns up to 150 product ids from the current list filter, in the current order. When sel
     * is true, the activity's selected ids are left out.
     */
    public List queryRecentProductIds(boolean sel) {
        List sids = new ArrayList();

        String condition = "";
        if (sel) {
            sids = activity.getSelectedList();
            if (!sids.isEmpty()) {
                String ids = "";
                for (Long id : (List<Long>) sids) {
                    ids += "," + id;
                }
                // Example: selected ids 5 and 9 build ",5,9"; replaceFirst drops the leading
                // comma, giving "p.id NOT IN(5,9) and ".
                condition = "p.id NOT IN(" + ids.replaceFirst(",", "") + ") and ";
            }
        }

        // Reuses the last first-page list query without its limit. Already selected ids are
        // excluded, so at most 150 ids in total are offered. Example: with 30 selected, the limit
        // is 120. This cuts at the last "limit" and relies on the exact WHERE prefix. Before any
        // list has loaded, lastSql is empty and no ids are returned.
        if (TextUtils.isEmpty(lastSql)) return new ArrayList();
        String sql = lastSql.substring(0, lastSql.lastIndexOf("limit")).replace("WHERE ((p.product_no like", "WHERE (" + condition + " (p.product_no like");
        sql = sql + "limit " + (150 - sids.size());

        List ids = new ArrayList();

        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        // Reads the id as a long straight from column 0; any exception returns the
                        // ids read so far.
                        ids.add(cursor.getLong(0));
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                cursor.close();
                return ids;
            }
            cursor.close();
        }
        return ids;
    }


    public List getProperties() {
        return properties;
    }

    public long getQuarterId() {
        return quarterId;
    }

    public String getShareType() {
        return shareType;
    }

    public long getShowPrice() {
        return showPrice;
    }

    public long getStatus() {
        return status;
    }

    public float getStorageNum() {
        return storageNum;
    }

    public int getType() {
        return type;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    /**
     * Clears paging state and the list without loading; the next loadProducts call fetches page
     * one.
     */
    public void reset() {
        loadedAll = false;
        pageIndex = 0;
        productList = new ArrayList();
        activity.clearScrollListeners();
    }

    /**
     * Includes products with no positive stock and reloads from the first page, searching for sw.
     */
    public void setAll(String sw) {
        showAll = true;
        loadedAll = false;
        pageIndex = 0;
        loadProducts(sw);
    }

    public void setClassLevel(int classLevel) {
        this.classLevel = classLevel;
    }

    public void setClazz(long clazz) {
        this.clazz = clazz;
    }

    /**
     * Limits the list to stock rows with quantity above zero and reloads from the first page,
     * searching for sw.
     */
    public void setExist(String sw) {
        showAll = false;
        loadedAll = false;
        pageIndex = 0;
        loadProducts(sw);
    }

    public void setProperties(List<SingleValue> properties) {
        this.properties = properties;
    }

    public void setQuarterId(long quarterId) {
        this.quarterId = quarterId;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void setShowPrice(long showPrice) {
        this.showPrice = showPrice;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public void setStorageNum(float storageNum) {
        this.storageNum = storageNum;
    }

    /**
     * Picking the sort already in use flips its direction within the pair. Example: 0 becomes 1, 3
     * becomes 2, 4 becomes 5. pageIndex is reset but loadedAll and the list are not, so callers
     * reload through setAll or setExist.
     */
    public void setType(int type) {
        pageIndex = 0;
        if(this.type==type){
            if(type==0){
                type=1;
            }else {
                if(type%2!=0){
                    type=type-1;
                }else {
                    type=type+1;
                }
            }
        }
        this.type = type;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouseId = warehouse_id;
    }

    public void setWarnQuantity(boolean warnQuantity) {
        this.warnQuantity = warnQuantity;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public boolean isWarnQuantity() {
        return warnQuantity;
    }

    /**
     * Asks the server for the best sellers over a recent window and adds their ids to the
     * activity's selection. Fast setting 2 is the ranking count; when it is empty or above 150,
     * 150 is sent. The start date is today plus (1 - setting 1) days. Example: setting 1 of 7
     * gives today minus 6, a seven day window that includes today.
     */
    public void loadTopSellingProducts() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("type", "ProductSale");
        String nums = UserPrefs.getFastSettings()[2];
        params.put("ranking_count", TextUtils.isEmpty(nums) || ValueParser.toInt(nums) > 150 ? (150) + "" : nums);
        String nowDate = DateUtils.getSaleToday();
        params.put("start_date", DateUtils.addDays(nowDate, ValueParser.toInt(DecimalMath.subtract("1", UserPrefs.getFastSettings()[1]))));
        params.put("end_date", nowDate);
        params.put("contrast_way", "1");
        params.put("order", "sale_quantity");

        params.put("filter_delete", "1");
        params.put("sort", "0");
        String url = AppUrl.getHundreProductClientSale();
        activity.showLoadDialog();
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                // When the activity is finishing, the callbacks return before touching the dialog
                // or the selection.
                if (activity.isFinishing()) {
                    return;
                }
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                if (activity.isFinishing()) {
                    return;
                }

                BaseRS baseRS = JsonUtils.fromJson(json, SingleAnalysisBean.class);
                if (baseRS != null && baseRS.getRs() != null && ((SingleAnalysisBean) baseRS.getRs()).getLeaderboard() != null) {
                    List sids = new ArrayList();
                    for (int i = 0; i < ((SingleAnalysisBean) baseRS.getRs()).getLeaderboard().size(); i++) {
                        long tempId = ValueParser.toLong(((SingleAnalysisBean) baseRS.getRs()).getLeaderboard().get(i).getProduct_id());
                        // The leaderboard may list a product more than once; only the first
                        // occurrence of each id is kept.
                        if (!sids.contains(tempId)) {
                            sids.add(tempId);
                        }
                    }
                    activity.addSelectedProducts(sids);
                } else {
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                }
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * Picks ids for one quick selection type straight from the local database and adds them to the
     * activity's selection. Fast settings give the day windows: setting 0 for "new" and setting 5
     * for "instock".
     */
    public void loadProductsByType(String type) {
        String condition = "";
        String table = "";
        AppConfigHolder.getConfig().getRemind_type();
        if (FeatureFlags.multiStorageEnabled()) {
            table = "app_storage";
            // The warehouse id is escaped with sqlEscapeString before it goes into the SQL text.
            if (!TextUtils.isEmpty(warehouseId))
                condition = " and ss.warehouse_id= " + DatabaseUtils.sqlEscapeString(warehouseId);
        } else {
            table = "storage";
        }
        String sql = "";
        switch (type) {
            case "new":
                // The start day is today plus (1 - setting 0) days. Example: 30 gives today minus
                // 29, and products created after that day and up to now are kept, newest first, at
                // most 150.
                String startDay = DateUtils.addDaysIso(DateUtils.getCurrentDateIso(), ValueParser.toInt(DecimalMath.subtract("1", UserPrefs.getFastSettings()[0])));
                String currentDay = DateUtils.toIsoDateTime(DateUtils.getSaleNow());
                sql = "select p.id, p.product_no, ifnull(sum(ss.quantity),0) as sumQuantity" + " , ifnull(min(ss." + "quantity),0) as min" + "Quantity "
                        + ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n ELSE 0 END),0)\n as sum_mantissa_quantity  "
                        + " from product as p left join product_class_info as pci on p.id=pci.product_id" + " left join product_class as b on p.product_class_id=b.id" + " left join product_sales as s on p.id=s.product_id" + " left join "
                        + table + " ss on p.id=ss.product_id "
                        + " WHERE ((p.product_no" + " like '%%'" + " or p.product_name" + " like '%%') and p.to_hide=1 " + "and p.create_time>datetime('" + startDay
                        + "') and p.create_time<=datetime('" + currentDay + "'" + ")" + condition + ") " + " group by p.id" + " order by p.create_time DESC " + " limit " + 150;
                break;
            case "instock":
                // The start is today plus (-1 - setting 5) days. Example: 3 gives today minus 4,
                // and products whose last stock-in falls after that and before today are kept,
                // most recent first, at most 150.
                sql = "select p.id, p.product_no, ifnull(sum(ss.quantity),0) as sumQuantity" + " , ifnull(min(ss." + "quantity),0) as min" + "Quantity "
                        + ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n ELSE 0 END),0)\n as sum_mantissa_quantity  "
                        + " from product as p left join product_class_info as pci on p.id=pci.product_id" + " left join product_class as b on p.product_class_id=b.id" + " left join product_sales as s on p.id=s.product_id" + " left join "
                        + table + " ss on p.id=ss.product_id "
                        + " WHERE ((p.product_no" + " like '%%'" + " or p.product_name" + " like '%%') and p.to_hide=1 " + "and s.last_instock_date>datetime('" + DateUtils.addDaysIso(DateUtils.getCurrentDateIso(),
                        ValueParser.toInt(DecimalMath.subtract("-1", UserPrefs.getFastSettings()[5])))
                        + "') and s.last_instock_date<datetime('" + DateUtils.getCurrentDateIso() + "') "
                        + "and s.last_instock_date!=''" + condition + ")" + "  group by p.id" + " order by s.last_instock_date DESC " + " limit " + 150;
                break;
            case "recommend":
                // Keeps products that had sales last month and takes the 50 with the most total
                // stock.
                sql = "select p.id, p.product_no, ifnull(sum(ss.quantity),0) as sumQuantity" + " , ifnull(min(ss." + "quantity),0) as min" + "Quantity "
                        + ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n ELSE 0 END),0)\n as sum_mantissa_quantity  "
                        + " from product as p left join product_class_info as pci on p.id=pci.product_id" + " left join product_class as b on p.product_class_id=b.id" + " left join product_sales as s on p.id=s.product_id" + " left join "
                        + table + " ss on p.id=ss.product_id "
                        + " WHERE ((p.product_no" + " like '%%'" + " or p.product_name" + " like '%%')" + "and s.last_month_sales > 0 and p.to_hide=1 " + condition + ")  group by p.id" + " order by sumQuantity DESC " + " limit "
                        + 50;
                break;
        }

        // The column layout matches queryProductIds, which reads id, product_no and the summed
        // quantity.
        activity.addSelectedProducts(queryProductIds(sql));

    }

    /**
     * Asks the server for up to 150 visible products that have not sold within the day range from
     * fast settings 4 and 3, then adds their ids to the selection.
     */
    public void loadUnsaleProducts() {
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("unmarketable_days_less", UserPrefs.getFastSettings()[4]);
        params.put("unmarketable_days_than", UserPrefs.getFastSettings()[3]);
        params.put("listRows", (150) + "");
        params.put("diff_date_sort", "0");
        params.put("query[a.to_hide]", "1");
        activity.showLoadDialog();
        NetManager.doPost(AppUrl.getProductUnsaleLT(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String json) {
                activity.dismissLoadDialog();
                UnsaleList unsaleList = JsonUtils.fromJson(json, UnsaleList.class);
                // Anything other than a parsed reply with status 1 shows a "no record" toast and
                // selects nothing.
                if (unsaleList == null || unsaleList.getStatus() != 1) {
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                    return;
                }

                if (unsaleList.getList() != null && unsaleList.getList().getList() != null) {
                    List sids = new ArrayList();
                    for (int i = 0; i < unsaleList.getList().getList().size(); i++) {
                        long tempId = ValueParser.toLong(unsaleList.getList().getList().get(i).getId());
                        // Repeated ids in the reply are kept only once.
                        if (!sids.contains(tempId)) {
                            sids.add(tempId);
                        }
                    }
                    activity.addSelectedProducts(sids);
                }
            }
        });
    }

    /**
     * Loads the next page of 20 matching sw against product number or name, using every filter
     * field. The first page also stores lastSql, updates the total count and may trigger sharing.
     */
    public void loadProducts(final String sw) {
        // Once a short page has been seen, further calls do nothing until paging is reset.
        if (loadedAll) return;
        // The property check runs first so that a filter matching nothing empties the list without
        // running the main query.
        if ("2".equals(checkPropertyProducts())) {
            ToastUtils.showToast(DataQueries.getLangText("No record exists"));
            productList.clear();
            activity.setDataList(productList, false, false);
            return;
        }

        String condition = "";
        // Example: classLevel 2 and clazz 15 give "and pci.class_2=15".
        if (clazz != 0) {
            condition = "and pci.class_" + classLevel + "=" + clazz;
        }

        String limit = "";

        // Applied to each stock row before grouping, so rows with zero or negative quantity add
        // nothing to the sums.
        if (!showAll) {
            limit = " and ss.quantity >0 ";
        }
        /*动态 筛选条件*/

        List mulId = new ArrayList();

        String filter = "";
        if (quarterId != 0) {
            filter = " and p.quarter_id=" + quarterId;
        }

        if (status != -2) {
            filter += " and p.to_hide=" + status;
        }
        String tips = "";
        if (AppConfigHolder.getConfig() != null) {
            tips = AppConfigHolder.getConfig().getRemind_value_storage();
        }
        String cmd = AppConfigHolder.getConfig().getRemind_type();
        String warnThreshold = "";
        // Example with tips "5": warnQuantity set and storageNum -1 gives "5"; storageNum 3 gives
        // "3.0", since 5 - 3 >= 0; storageNum 8 gives "5". With warnQuantity off, storageNum 2
        // gives "2.0" and a negative value gives "".
        if (warnQuantity) {
            if (storageNum < 0) {
                warnThreshold = StringUtils.isEmptyValue(tips) ? "" : tips;
            } else {
                if (ValueParser.toFloat(tips) - storageNum >= 0) {
                    warnThreshold = storageNum + "";
                } else {
                    warnThreshold = StringUtils.isEmptyValue(tips) ? "" : tips;
                }
            }
        } else {
            if (storageNum >= 0) {
                warnThreshold = storageNum + "";
            }
        }
        // A stock warning limit wraps the query so rows can be filtered on the aggregated columns
        String warnPrefix;
        String warnSuffix;
        if (!StringUtils.isEmptyValue(warnThreshold)) {
            warnPrefix = "select * from (";
            // Remind type "0" filters on sum_mantissa_quantity; any other type filters on
            // minQuantity and needs sum_mantissa above zero.
            if ("0".equals(cmd)) {
                warnSuffix = ") where sum_mantissa!=0 and sum_mantissa_quantity< " + warnThreshold;
            } else {
                warnSuffix = ") where minQuantity< " + warnThreshold + " and sum_mantissa >0";
            }
        } else {
            warnSuffix = "";
            warnPrefix = "";
        }

        String pcon = "";
        // Example: ids "4" and "7" build "and p.id in (,4,7"; replaceFirst drops the first comma,
        // and ")" closes it, giving "and p.id in (4,7)".
        if (propertyProductIds != null && !propertyProductIds.isEmpty()) {
            String inClause = "and p.id in (";
            for (String pid : (List<String>) propertyProductIds) {
                inClause += "," + pid;
            }
            inClause = inClause.replaceFirst(",", "");
            pcon = inClause + ")";
        }

        String rem = "";
        // The price column follows showPrice only for multi client stores that show retail prices;
        // otherwise retail price is used.
        if ("1".equals(AppConfigHolder.getConfig().getMulti_client())&&ProductUtils.isRetailPriceShown()) {
            if (showPrice == 1) {
                rem = " p.wholesale_price, p.sale_price";
            } else if (showPrice == 2) {
                rem = " p.retail_price, p.sale_price";
            } else if (showPrice == 3) {
                rem = " p.sale_price, p.sale_price";
            } else {
                rem = " p.retail_price, p.sale_price";
            }
        } else {
            rem = " p.retail_price, p.sale_price";
        }
        String min = "";
        // For remind type "1", each stock row below the threshold contributes its quantity and
        // every other row contributes the threshold, so minQuantity never exceeds it. Example:
        // threshold 5 with quantities 2 and 10 gives min(2, 5) = 2.
        if ("1".equals(cmd)) {
            String quant = "";
            // Without oversell, rows must have positive stock to count, and storage_zero "2" also
            // drops rows with zero stock.
            if (!ProductUtils.isOversellAllowed()) {
                quant = " ss.quantity> 0 and ";
            }
            if ("2".equals(AppConfigHolder.getConfig().getStorage_zero())) {
                quant = quant + " ss.quantity!=0 and";

            }
            if (!StringUtils.isEmptyValue(warnThreshold)) {
                min = ",ifnull(min(CASE\n" +
                        "    WHEN " + quant + " ifnull(ss.mantissa,1)=1 and ifnull(ss.quantity,0)< " + warnThreshold + " THEN ss.quantity\n" +
                        "    ELSE " + warnThreshold + "\n END),0) as minQuantity ";
            } else {
                // With no threshold and no configured limit, 9999999 serves as the cap, so nearly
                // every row keeps its own quantity.
                if (TextUtils.isEmpty(tips)) {
                    tips = "9999999";
                }
                min = ",ifnull(min(CASE\n" +
                        "    WHEN " + quant + " ifnull(ss.mantissa,1)=1 and ifnull(ss.quantity,0)< " + tips + " THEN ss.quantity\n" +
                        "    ELSE " + tips + "\n END),0) as minQuantity ";
            }
        } else {
            min = ",ifnull(min(ss.quantity),0) as minQuantity";
        }
        String table;
        String warehouseCondition = "";
        if (FeatureFlags.multiStorageEnabled()) {
            table = "app_storage";
            if (!TextUtils.isEmpty(warehouseId)) {
                warehouseCondition = " and ss.warehouse_id=" + DatabaseUtils.sqlEscapeString(warehouseId);
            }
        } else {
            table = "storage";
        }
        // Even sort types are ascending, odd ones descending
        String order;
        switch (type) {
            case 0:
                order = "p.product_no COLLATE NOCASE ASC";
                break;
            case 1:
                order = "p.product_no COLLATE NOCASE DESC";
                break;
            case 2:
                order = "cast(s.last_month_sales as int) ASC";
                break;
            case 3:
                order = "cast(s.last_month_sales as int) DESC";
                break;
            case 4:
                order = "sumQuantity ASC";
                break;
            case 5:
                order = "sumQuantity DESC";
                break;
            case 6:
                order = "s.last_instock_date ASC";
                break;
            case 7:
                order = "s.last_instock_date DESC";
                break;
            case 8:
                order = "p.create_time ASC";
                break;
            case 9:
                order = "p.create_time DESC";
                break;
            default:
                order = null;
                break;
        }
        String sql = "";
        if (order != null) {
            // pageIndex++ uses the old value for the offset and then counts the loaded pages.
            // Example: pageIndex 0 gives "limit 0,20" and becomes 1, which is why the checks below
            // treat 1 as the first page. The paging limit comes after warnSuffix, so it pages the
            // wrapped outer query.
            sql = warnPrefix + "select p.id, p.product_no, ifnull(sum(ss.quantity),0) as sumQuantity ," + rem + min + ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                    " ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                    " ELSE 0 END),0)\n as sum_mantissa_quantity   from product as p left join product_class_info as pci on " +
                    "p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join " + table + " ss on p.id=ss.product_id  " +
                    "WHERE ((p.product_no" + " like " + DatabaseUtils.sqlEscapeString("%" + sw + "%") + " or p.product_name" + " like " + DatabaseUtils.sqlEscapeString("%" + sw + "%") + ")  " + pcon +
                    ") " + limit + condition + filter + warehouseCondition + " group by p.id order by " + order + " "
                    + warnSuffix + " limit " + (pageIndex++) * 20 + ",20";
        }
        List products = queryProducts(sql);

        // lastIndexOf("limit") finds the paging limit, which is always the last one in the text,
        // so the count covers every matching row.
        if (pageIndex == 1) {
            lastSql = sql;
            sql = "select count(*) from (" + sql.substring(0, sql.lastIndexOf("limit")) + ")";
            addProductIds(sql);
        }

        // A page shorter than 20 rows means there are no further rows, so loading more is turned
        // off.
        if (products.size() < 20) {
            loadedAll = true;
            activity.setLoadMoreEnable(false);
        } else {
            loadedAll = false;
            activity.setLoadMoreEnable(true);
        }
        AppLogger.info("产品列表请求:" + pageIndex + " 时间：" + DateUtils.getNowDateTimeFormatted());
        // An empty first page clears the list and shows a toast; an empty later page only turns
        // off loading more.
        if (products.isEmpty()) {
            if (pageIndex == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                productList.clear();
                activity.setDataList(productList, false, false);
            } else {
                activity.setLoadMoreEnable(false);
            }
            return;
        }
        // The list is cleared and pushed once before the first page is added, and then pushed
        // again. The third argument is true only for a non-empty first page.
        if (pageIndex == 1) {
            productList.clear();
            activity.setDataList(productList, true, false);
        }
        productList.addAll(products);

        if (pageIndex == 1 && productList.size() > 0) {
            activity.setDataList(productList, true, true);
        } else {
            activity.setDataList(productList, true, false);
        }
        // A pending share type sends the first page on to shareLT once it has been shown.
        if (!TextUtils.isEmpty(shareType) && pageIndex == 1) {
            activity.shareLT();
        }
    }


    /**
     * Reloads main images for the listed ids, which must be Strings and are compared with each
     * product id as text. Each match pushes the list to the activity again. The caller's list is
     * cleared at the end.
     */
    public void refreshMainImages(List ids) {
        if (productList == null || productList.isEmpty() || ids == null || ids.isEmpty()) return;
        for (int i = 0; i < ids.size(); i++) {
            String id = (String) ids.get(i);
            for (int j = 0; j < productList.size(); j++) {
                String pid = "" + ((Product) productList.get(j)).getId();
                if (pid.equals(id)) {
                    ((Product) productList.get(j)).setMainImage(DataQueries.getProductMainImage(id, 0));
                    activity.setDataList(productList, false, false);
                }
            }
        }
        ids.clear();
    }
}
