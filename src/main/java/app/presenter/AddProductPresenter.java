/*
 * Backs the screen where products are added to a sale. It edits the cart list `stickList`, which
 * it takes from the sale singleton, and keeps a set of keys for the details in it. It also pages
 * product search results out of the local database and applies quantity, price and removal edits
 * before telling the activity to redraw. Cart entries are `StickyHeadEntity` items: an `itemType`
 * 2 entry opens a group, and the entries after it, up to the next `itemType` 2 entry, hold lists
 * of `SaleDetail` rows. Every quantity edit, including those made by the listener classes in this
 * package that read `stickList` directly, goes through `updateDetailQuantity`, which validates,
 * clamps to stock and then writes through `applyQuantity`. It also starts barcode lookups and a
 * paged download of product sales data.
 */
package app.presenter;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;

import com.torritor.sellers.activity.sale.SaleAddProductActivity2;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.other.Barcode;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.bean.other.ProductSaleResp;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.data.saveData.SaleSaveData;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.service.ProductSaleService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfigHolder;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.lang.SaleDetailUtils;
import app.mvp.ObjectInitializer;
import app.util.DecimalMath;
import app.util.ValueParser;
import util.StringUtils;
import util.ToastUtils;

public class AddProductPresenter extends ObjectInitializer {
    /**
     * The screen this presenter drives; the listener classes in this package reach it through this
     * field to show dialogs and refresh views.
     */
    SaleAddProductActivity2 activity;
    /**
     * Cart entries taken from the sale singleton in `initialize` and edited in place here; the
     * listener classes index into it by group position, so entry positions shift whenever an entry
     * is removed.
     */
    List stickList;
    /**
     * Selected quantity of the detail last edited, stored by `updateDittoFlags` and applied again
     * by `CartChangeListener.onPositionChanged` to the detail carrying the ditto mark.
     */
    float lastQuantity = 0f;
    /**
     * Page number sent with the next sales download request; advanced from the server's `nowPage`
     * after each reply.
     */
    private int nextPage = 1;
    private List productList;
    /**
     * Search sort order, 0 to 9 in ascending/descending pairs; stays -1 until `setType` is first
     * called.
     */
    private int listType = -1;
    /**
     * Number of search pages already requested; `loadProductPage` uses `pageIndex*20` as the row
     * offset and increments it while building the query, so after the first page it equals 1.
     */
    private int pageIndex = 0;
    /**
     * Set once a page returns fewer than 20 rows; it blocks further loads until `resetProductList`
     * clears it.
     */
    private boolean noMoreProducts = false;
    /**
     * Keys of the form `product#color#size#dml_capability#mantissa` for the details in the cart;
     * built from `stickList` in `initialize` and pruned as details or entries are removed.
     */
    private List addedKeys;

    public AddProductPresenter(Object object) {
        super(object);
    }

    @Override
    protected void initialize(Object object) {
        // The argument must be the activity. Keys are collected only from entries whose `itemType`
        // is not 2, and a key already present is not added again.
        activity = (SaleAddProductActivity2) object;
        productList = new ArrayList();
        addedKeys = new ArrayList<>();
        stickList = SingletonSale.getInstance().getStickProductList2();
        for (StickyHeadEntity entry : (List<StickyHeadEntity>) stickList) {
            if (entry.getItemType() != 2) {
                List stickContent = (List) entry.getData();
                for (SaleDetail saleDetail : (List<SaleDetail>) stickContent) {
                    String detailKey = saleDetail.getProduct_id() + "#" + saleDetail.getColor_id() + "#"
                            + saleDetail.getSize_id() + "#" + saleDetail.getDml_capability() + "#" + saleDetail.getMantissa();
                    if (!addedKeys.contains(detailKey)) {
                        addedKeys.add(detailKey);
                    }
                }
            }
        }

        // Header prices are filled in before the list is handed to the activity for display.
        updateMaxPrices();
        activity.setAddList(stickList);
        activity.setAddNum(SaleDetailUtils.getTotalSumQuaText(stickList));
        // The listener receives this presenter and acts on `stickList` and `activity` through it.
        activity.setAddChangeListener(new CartChangeListener(AddProductPresenter.this));
    }

    public SaleSaveData getSaveData() {
        return SingletonSale.getInstance().getSaveData();
    }

    /** Same as {@link #getSaveData()}: the sale being edited. */
    public SaleSaveData getSaleInfo() {
        return getSaveData();
    }

    /**
     * Returns a new empty list when `stickList` is null, so callers can iterate without a null
     * check; anything added to that empty list is not kept.
     */
    public List getStickList() {

        return stickList == null ? new ArrayList() : stickList;
    }

    public int getType() {
        return listType;
    }

    /**
     * Picking the type already in force flips it to the other member of its pair (0/1, 2/3, …).
     * Example: with `listType` 4, `setType(4)` makes it 5; with `listType` 5, `setType(5)` makes
     * it 4; `setType(6)` then just sets 6. The page index is reset so the next load starts at
     * offset 0.
     */
    public void setType(int type) {
        pageIndex = 0;
        if (listType == type) {
            if (type == 0) {
                type = 1;
            } else {
                if (type % 2 != 0) {
                    type--;
                } else {
                    type++;
                }
            }
        }
        listType = type;
    }

    /**
     * Copies `priceValue` to every detail in the entries after `entryIndex`, stopping at the next
     * `itemType` 2 entry, so one price fills the rest of that group. An empty price changes
     * nothing. Header prices are recomputed afterwards, because the most common price of the group
     * may have changed.
     */
    public void setPriceForRest(int entryIndex, String priceValue) {
        if (TextUtils.isEmpty(priceValue)) {
            return;
        }
        for (int idx = entryIndex + 1; idx < stickList.size(); idx++) {
            StickyHeadEntity entry = (StickyHeadEntity) stickList.get(idx);
            if (entry.getItemType() == 2) {
                break;
            }
            List stickContent = (List) entry.getData();
            for (SaleDetail saleDetail : (List<SaleDetail>) stickContent) {
                saleDetail.setPrice(priceValue);
            }
        }
        updateMaxPrices();
        activity.refreshAdapters();
        activity.setAddNum(SaleDetailUtils.getTotalSumQuaText(stickList));
    }

    /**
     * Clears paging state and gives the activity a new empty list, so the next `loadProductPage`
     * reads from offset 0 even after the end of the results was reached.
     */
    public void resetProductList() {
        pageIndex = 0;
        noMoreProducts = false;
        productList = new ArrayList();
        activity.setProductList((ArrayList) productList);
        activity.clearScrollListeners();
    }

    /**
     * Loads the next 20 matching products in the current sort order and adds them to
     * `productList`. Only rows with `to_hide=1` are kept. When overselling is off, only storage
     * rows with quantity above zero count, so products without such a row drop out entirely.
     */
    public void loadProductPage(String queryText) {
        if (noMoreProducts) {
            return;
        }
        String whereClause = "";
        if (!ProductUtils.isOversellAllowed()) {
            whereClause = " and ss.quantity >0  ";
        }
        List<String> queryArgs = new ArrayList<>();
        // By default `minQuantity` is the smallest storage quantity, or 0 when the product has no
        // storage rows.
        String minQtyClause = ",ifnull(min(ss.quantity),0) as minQuantity";
        // With remind type "1" and a threshold set, `minQuantity` becomes the lowest quantity
        // below the threshold among rows whose mantissa is 1 or null, else the threshold itself.
        // Example: threshold 5 with quantities 3 and 8 gives 3; quantities 6 and 8 give 5.
        if ("1".equals(AppConfigHolder.getConfig().getRemind_type())) {
            String remindFilter = "";
            if (!ProductUtils.isOversellAllowed()) {
                remindFilter = " ss.quantity> 0 and ";
            }
            String threshold = AppConfigHolder.getConfig() != null
                    ? AppConfigHolder.getConfig().getRemind_value_storage()
                    : "";
            if (!TextUtils.isEmpty(threshold)) {
                minQtyClause = ",ifnull(min(CASE\n" +
                        "    WHEN " + remindFilter + " ifnull(ss.mantissa,1)=1 and ifnull(ss.quantity,0)< cast(? as numeric) THEN ss.quantity\n" +
                        "    ELSE cast(? as numeric)\n" +
                        " END),0) as minQuantity ";
                // The threshold is bound twice, once per placeholder in the CASE. These two must
                // be added before the LIKE arguments, because `minQtyClause` sits in the select
                // list ahead of the WHERE placeholders.
                queryArgs.add(threshold);
                queryArgs.add(threshold);
            }
        }
        // Both LIKE placeholders get the same pattern, matching `queryText` anywhere in the
        // product number or name. Example: "ab" becomes "%ab%".
        String likeText = "%" + queryText + "%";
        queryArgs.add(likeText);
        queryArgs.add(likeText);
        String sql = "";
        // The cases differ only in ORDER BY: 0/1 product number ignoring case, 2/3 last month's
        // sales, 4/5 summed stock, 6/7 last in-stock date, 8/9 creation time; even is ascending,
        // odd descending. The offset is `pageIndex*20` read before the increment, so the first
        // call reads rows 0–19 and the second rows 20–39.
        switch (listType) {
            case 0:
                // `sum_mantissa` counts storage rows whose mantissa is 1 or null, since the THEN
                // branch is a comparison that yields 1. `max_mantissa` is the largest mantissa,
                // and `sum_mantissa_quantity` sums quantity over the same rows that `sum_mantissa`
                // counts.
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity " + minQtyClause +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa " +
                        " ,ifnull(max(ss.mantissa),0) as max_mantissa" +
                        " ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity " +
                        "  from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id  " +
                        "WHERE (p.product_no like ? or p.product_name like ?)  " +
                        whereClause + " and p.to_hide=1 group by p.id " +
                        "order by p.product_no COLLATE NOCASE ASC  limit " + (pageIndex++) * 20 + ",20";
                break;
            case 1:
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity " + minQtyClause +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa " +
                        " ,ifnull(max(ss.mantissa),0) as max_mantissa" +
                        " ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity " +
                        "  from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id  " +
                        "WHERE (p.product_no like ? or p.product_name like ?)  " +
                        whereClause + " and p.to_hide=1 group by p.id " +
                        "order by p.product_no COLLATE NOCASE DESC  limit " + (pageIndex++) * 20 + ",20";
                break;
            case 2:
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity " + minQtyClause +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa " +
                        " ,ifnull(max(ss.mantissa),0) as max_mantissa" +
                        " ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity " +
                        "  from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id  " +
                        "WHERE (p.product_no like ? or p.product_name like ?)  " +
                        whereClause + " and p.to_hide=1 group by p.id" +
                        " order by cast(s.last_month_sales as int) ASC " +
                        " limit " + (pageIndex++) * 20 + ",20";
                break;
            case 3:
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity " + minQtyClause +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa " +
                        " ,ifnull(max(ss.mantissa),0) as max_mantissa" +
                        " ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity " +
                        "  from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id  " +
                        "WHERE (p.product_no like ? or p.product_name like ?)  " +
                        whereClause + " and p.to_hide=1 group by p.id" +
                        " order by cast(s.last_month_sales as int) DESC " +
                        " limit " + (pageIndex++) * 20 + ",20";
                break;
            case 4:
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity " + minQtyClause +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa " +
                        " ,ifnull(max(ss.mantissa),0) as max_mantissa" +
                        " ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity " +
                        "  from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id  " +
                        "WHERE (p.product_no like ? or p.product_name like ?)  " +
                        whereClause + " and p.to_hide=1 group by p.id" +
                        " order by sumQuantity ASC " +
                        " limit " + (pageIndex++) * 20 + ",20";
                break;
            case 5:
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity " + minQtyClause +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa " +
                        " ,ifnull(max(ss.mantissa),0) as max_mantissa" +
                        " ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity " +
                        "  from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id  " +
                        "WHERE (p.product_no like ? or p.product_name like ?)  " +
                        whereClause + " and p.to_hide=1 group by p.id" +
                        " order by sumQuantity DESC " +
                        " limit " + (pageIndex++) * 20 + ",20";
                break;
            case 6:
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity " + minQtyClause +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa " +
                        " ,ifnull(max(ss.mantissa),0) as max_mantissa" +
                        " ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity " +
                        "  from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id  " +
                        "WHERE (p.product_no like ? or p.product_name like ?)  " + whereClause +
                        " and p.to_hide=1 group by p.id" +
                        " order by s.last_instock_date ASC " +
                        " limit  " + (pageIndex++) * 20 + ",20";
                break;
            case 7:
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity " + minQtyClause +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa " +
                        " ,ifnull(max(ss.mantissa),0) as max_mantissa" +
                        " ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity " +
                        "  from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id  " +
                        "WHERE (p.product_no like ? or p.product_name like ?)  " + whereClause +
                        " and p.to_hide=1 group by p.id" +
                        " order by s.last_instock_date DESC " +
                        " limit  " + (pageIndex++) * 20 + ",20";
                break;
            case 8:
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity " + minQtyClause +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa " +
                        " ,ifnull(max(ss.mantissa),0) as max_mantissa" +
                        " ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity " +
                        "  from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id  " +
                        "WHERE (p.product_no like ? or p.product_name like ?)  " + whereClause +
                        " and p.to_hide=1 group by p.id" +
                        " order by p.create_time ASC " +
                        " limit " + (pageIndex++) * 20 + ",20";
                break;
            case 9:
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity " + minQtyClause +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa " +
                        " ,ifnull(max(ss.mantissa),0) as max_mantissa" +
                        " ,ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity " +
                        "  from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id  " +
                        "WHERE (p.product_no like ? or p.product_name like ?)  " + whereClause +
                        " and p.to_hide=1 group by p.id" +
                        " order by p.create_time DESC " +
                        " limit " + (pageIndex++) * 20 + ",20";
                break;
        }
        // The select column order must match the positions read in `queryProducts`.
        List productPage = queryProducts(sql, queryArgs.toArray(new String[0]));
        // A short page marks the end of the results. A full page of 20 leaves load-more on, even
        // if the next page then turns out empty.
        if (productPage.size() < 20) {
            noMoreProducts = true;
            activity.setLoadMoreEnable(false);
        } else {
            noMoreProducts = false;
            activity.setLoadMoreEnable(true);
        }
        // `pageIndex` was already incremented, so 1 here means this was the first page. An empty
        // first page clears the list and shows the no-record toast; an empty later page only turns
        // load-more off.
        if (productPage.isEmpty()) {
            if (pageIndex == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                productList.clear();
                activity.setProductList((ArrayList) productList);
            }
            activity.setLoadMoreEnable(false);
            return;
        }
        // A first page replaces the earlier results instead of being appended, and only then are
        // the lists refreshed.
        if (pageIndex == 1) {
            productList.clear();
        }
        productList.addAll(productPage);
        activity.setProductList((ArrayList) productList);
        if (pageIndex == 1) {
            activity.refreshLists();
        }
    }

    /**
     * For each `itemType` 2 entry, stores as its max price the most common price that
     * `SaleDetailUtils` finds starting at the entry right after it.
     */
    private void updateMaxPrices() {
        for (int idx = 0; idx < stickList.size(); idx++) {
            if (((StickyHeadEntity) stickList.get(idx)).getItemType() == 2) {
                String mostCommonPrice = SaleDetailUtils.getMostCommonPriceFromIndex(stickList, idx + 1);
                ((StickyHeadEntity) stickList.get(idx)).setMax_price(mostCommonPrice);
            }
        }
    }

    /**
     * Sets one detail's selected quantity to `newQty` and returns true only when it was applied as
     * asked. `maxQty` is the stock left plus the amount already selected, i.e. all that may be
     * chosen. Requests above 99999.99999 are refused with no change at all. When the stock check
     * fails, the detail is set to `maxQty` instead. Example: quantity 3 and `sum_qua` 2 give
     * `maxQty` 5; asking for 8 with overselling off sets 5 and returns false.
     */
    final boolean updateDetailQuantity(float newQty, int entryIndex, int categoryIndex, boolean showToast) {
        StickyHeadEntity parentEntry = (StickyHeadEntity) stickList.get(entryIndex);
        List stickContent = (List) parentEntry.getData();
        SaleDetail detail = (SaleDetail) stickContent.get(categoryIndex);
        String originalQty = DecimalMath.add("" + detail.getSum_qua(), "" + detail.getQuantity());
        float maxQty = ValueParser.toFloat(originalQty);
        if (newQty > 99999.99999) {
            return false;
        }

        // Under custom quantity format with carton in-stock format, `newQty` times the capability
        // must not format with a decimal point. The check only refuses when `showToast` is true,
        // so silent bulk updates from the listeners pass through it.
        if (ProductUtils.isQuantityFormatCustom()) {
            if (ProductUtils.hasInstockCartonFormat()) {
                String remainder = StringUtils.formatNumber(DecimalMath.multiply(newQty + "", detail.getCapability() + ""));
                if (showToast && remainder.contains(".")) {
                    ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
                    return false;
                }
            }
        }
        if (!isQuantityAllowed(newQty, detail, showToast)) {
            applyQuantity(maxQty, entryIndex, categoryIndex);
            return false;
        }
        applyQuantity(newQty, entryIndex, categoryIndex);
        return true;
    }


    /**
     * With overselling allowed, every quantity passes, negatives included. Otherwise the quantity
     * must lie between 0 and stock left plus amount selected. Going over shows the maximum in
     * boxes or pieces, but only when `b` is true; a negative value fails without a message.
     */
    private boolean isQuantityAllowed(float quantity, SaleDetail saleDetail, boolean b) {
        if (ProductUtils.isOversellAllowed()) {//负库存可下单
            return true;
        } else if (saleDetail.getQuantity() + saleDetail.getSum_qua() < quantity) {
            String availableStr = DecimalMath.add(saleDetail.getQuantity() + "", saleDetail.getSum_qua() + "");
            if (b) {
                if (ProductUtils.hasInstockCartonFormat()) {
                    ToastUtils.showToast(DataQueries.getLangText("max.") + StringUtils.formatCount(availableStr) + DataQueries.getLangText("boxs"));
                } else {
                    ToastUtils.showToast(DataQueries.getLangText("max.") + StringUtils.formatCount(availableStr) + DataQueries.getLangText("pice"));
                }
            }
            return false;
        }
        if (quantity < 0) {
            return false;
        }
        return true;
    }

    /**
     * Clears the ditto mark on all details, remembers the edited detail's quantity in
     * `lastQuantity`, then marks the detail after it. That is the next one in the same entry, or
     * detail 0 of the next entry when the edited one is last. Example: editing the last of three
     * details in entry 4 marks detail 0 of entry 5.
     */
    private void updateDittoFlags(int entryIndex, int categoryIndex) {
        for (StickyHeadEntity entry : (List<StickyHeadEntity>) stickList) {
            if (entry.getData() != null) {
                List stickContent = (List) entry.getData();
                for (SaleDetail detail : (List<SaleDetail>) stickContent) {
                    detail.setShow_ditto(false);
                }
            }
        }
        StickyHeadEntity parentEntry = (StickyHeadEntity) stickList.get(entryIndex);
        List stickContent = (List) parentEntry.getData();
        SaleDetail detail = (SaleDetail) stickContent.get(categoryIndex);
        lastQuantity = detail.getSum_qua();
        int nextEntry = entryIndex;
        int nextCategory = (categoryIndex == stickContent.size() - 1) ? 0 : categoryIndex + 1;
        if (categoryIndex == stickContent.size() - 1) {
            nextEntry++;
        }
        // The last detail of the whole list has no follower, so no mark is set.
        if (nextEntry == stickList.size()) {
            return;
        }
        // If the next entry has no data, the entry after it receives the mark.
        if (((StickyHeadEntity) stickList.get(nextEntry)).getData() != null) {
            SaleDetail nextDetail = (SaleDetail) ((List) ((StickyHeadEntity) stickList.get(nextEntry)).getData()).get(nextCategory);
            nextDetail.setShow_ditto(true);
        } else {
            SaleDetail nextDetail = (SaleDetail) ((List) ((StickyHeadEntity) stickList.get(nextEntry + 1)).getData()).get(nextCategory);
            nextDetail.setShow_ditto(true);
        }
    }

    /**
     * Sums price times selected quantity over the details of `itemType` 1 entries, applying a
     * percentage discount. The client's company discount applies unless one of the detail's
     * change-discount flags is set, in which case its own discount is used. Example: price 50,
     * discount 20, quantity 3 gives 50 × 80/100 × 3 = 120. A discount of 0 or less leaves the
     * price unchanged.
     */
    private String calculatePrice() {
        String price = "0";
        SaleSaveData saleSaveData = SingletonSale.getInstance().getSaveData();
        for (StickyHeadEntity stickyHeadEntity : (List<StickyHeadEntity>) stickList) {
            if (stickyHeadEntity.getItemType() == 1) {
                List<SaleDetail> colors = (List<SaleDetail>) stickyHeadEntity.getData();
                for (SaleDetail saleDetail : colors) {
                    String newdiscount = "";
                    if (!saleDetail.isChangeAllDiscount() && !saleDetail.isChangeProductDiscount() && !saleDetail.isChangeColorDiscount() && !saleDetail.isChangeSizeDiscount()) {
                        newdiscount = DataQueries.getCompanyDiscount(saleSaveData.getClient_id());
                    } else {
                        newdiscount = saleDetail.getDiscount() + "";
                    }
                    String price1 = saleDetail.getPrice();
                    if (ValueParser.toFloat(newdiscount) > 0) {// 折扣大于零
                        price1 = DecimalMath.multiply(saleDetail.getPrice() + "", DecimalMath.divideExact(DecimalMath.subtract("100", newdiscount), "100"));
                    }
                    // 总金额
                    price = DecimalMath.add(DecimalMath.multiply(price1 + "", saleDetail.getSum_qua() + ""), price);
                }
            }
        }
        return price;
    }

    private void updateTotalQuantity() {
        if (stickList == null || stickList.isEmpty()) {
            return;
        }
        String sum_qua = "0";
        for (StickyHeadEntity stickyHeadEntity : (List<StickyHeadEntity>) stickList) {
            if (stickyHeadEntity.getData() != null) {
                List<SaleDetail> details = (List<SaleDetail>) stickyHeadEntity.getData();
                for (SaleDetail saleDetail : details) {
                    saleDetail.getSum_qua();
                    if (ProductUtils.hasInstockCartonFormat()) {
                        sum_qua = DecimalMath.add(DecimalMath.multiply(saleDetail.getSum_qua() + "", saleDetail.getPrice(), saleDetail.getCapability() + ""), sum_qua);
                    } else {
                        sum_qua = DecimalMath.add(DecimalMath.multiply(saleDetail.getSum_qua() + "", saleDetail.getPrice()), sum_qua);
                    }

                }
            }
        }
    }

    /**
     * 设置已选数量，剩余库存 = 库存 + 原数量 - 新数量；数量为0时确认删除该尺码
     */
    private void applyQuantity(float qty, int entryIndex, int categoryIndex) {
        StickyHeadEntity parentEntry = (StickyHeadEntity) stickList.get(entryIndex);
        List stickContent = (List) parentEntry.getData();
        SaleDetail detail = (SaleDetail) stickContent.get(categoryIndex);
        // Remaining stock is current stock plus the old selection minus the new one. Example:
        // stock 3, selected 2, new 4 leaves 1.
        float remaining = Float.parseFloat(DecimalMath.subtract(DecimalMath.add("" + detail.getQuantity(), "" + detail.getSum_qua()), qty + ""));
        // A zero quantity changes no values here; the activity is asked to confirm removing the
        // size.
        if (qty != 0) {
            detail.setQuantity(remaining);
            detail.setSum_qua(qty);
            // Ditto marks are moved before the adapters refresh, so the redraw shows the new mark.
            updateDittoFlags(entryIndex, categoryIndex);
            updateTotalQuantity();
            activity.refreshAdapters();
            activity.setAddNum(SaleDetailUtils.getTotalSumQuaText(stickList));
        } else {
            activity.confirmRemoveSize(entryIndex, categoryIndex);
        }
    }

    /**
     * Removes an entry, together with its group header where the header would otherwise be left
     * empty, and drops matching keys from `addedKeys`. The count and sticky header are refreshed
     * here, but refreshing the list adapters is left to the caller.
     */
    public void removeEntry(int entryPosition) {
        StickyHeadEntity entry = (StickyHeadEntity) stickList.get(entryPosition);
        // For a content entry with neighbours on both sides: if the entry before it is an
        // `itemType` 2 header whose sticky head name differs from the next entry's, no other entry
        // of that group follows. The header and entry then go together; otherwise only the entry
        // is removed.
        if (entry.getItemType() == 1) {
            int headIdx = entryPosition - 1;
            int colorIdx = entryPosition;
            int tailIdx = entryPosition + 1;

            if (headIdx >= 0 && tailIdx < stickList.size()) {
                StickyHeadEntity header = (StickyHeadEntity) stickList.get(headIdx);
                StickyHeadEntity tailEntry = (StickyHeadEntity) stickList.get(tailIdx);

                if (header.getItemType() == 2
                        && !header.getStickyHeadName().equals(tailEntry.getStickyHeadName())) {
                    if (header.getData() != null) {
                        List<SaleDetail> details = (List<SaleDetail>) header.getData();
                        for (SaleDetail saleDetail : details) {
                            String mantissaKey = saleDetail.getProduct_id() + "#" + saleDetail.getColor_id() + "#"
                                    + saleDetail.getSize_id() + "#" + saleDetail.getDml_capability() + "#" + saleDetail.getMantissa();
                            addedKeys.remove(mantissaKey);
                        }
                    }
                    // Removing at `headIdx` twice deletes the header and then the entry that
                    // shifted into its place.
                    stickList.remove(headIdx);
                    stickList.remove(headIdx);
                } else {
                    StickyHeadEntity colorEntry = (StickyHeadEntity) stickList.get(entryPosition);
                    if (colorEntry.getData() != null) {
                        List<SaleDetail> details = (List<SaleDetail>) colorEntry.getData();
                        for (SaleDetail saleDetail : details) {
                            String mantissaKey = saleDetail.getProduct_id() + "#" + saleDetail.getColor_id() + "#"
                                    + saleDetail.getSize_id() + "#" + saleDetail.getDml_capability() + "#" + saleDetail.getMantissa();
                            addedKeys.remove(mantissaKey);
                        }
                    }
                    stickList.remove(colorIdx);
                }
            } else if (headIdx >= 0 && entryPosition == stickList.size() - 1) {
                StickyHeadEntity headEntry = (StickyHeadEntity) stickList.get(headIdx);
                if (headEntry.getItemType() == 2) {
                    if (headEntry.getData() != null) {
                        List<SaleDetail> details = (List<SaleDetail>) headEntry.getData();
                        for (SaleDetail saleDetail : details) {
                            String mantissaKey = saleDetail.getProduct_id() + "#" + saleDetail.getColor_id() + "#"
                                    + saleDetail.getSize_id() + "#" + saleDetail.getDml_capability() + "#" + saleDetail.getMantissa();
                            addedKeys.remove(mantissaKey);
                        }
                    }
                    stickList.remove(headIdx);
                    stickList.remove(headIdx);
                } else {
                    StickyHeadEntity colorEntry = (StickyHeadEntity) stickList.get(entryPosition);
                    if (colorEntry.getData() != null) {
                        List<SaleDetail> details = (List<SaleDetail>) colorEntry.getData();
                        for (SaleDetail saleDetail : details) {
                            String mantissaKey = saleDetail.getProduct_id() + "#" + saleDetail.getColor_id() + "#"
                                    + saleDetail.getSize_id() + "#" + saleDetail.getDml_capability() + "#" + saleDetail.getMantissa();
                            addedKeys.remove(mantissaKey);
                        }
                    }
                    stickList.remove(entryPosition);
                }
            }
        } else if (entry.getItemType() == 2) {
            List<StickyHeadEntity> colorEntries = new ArrayList();
            for (int idx = entryPosition + 1; idx < stickList.size()
                    && ((StickyHeadEntity) stickList.get(idx)).getStickyHeadName().equals(entry.getStickyHeadName()); idx++) {
                colorEntries.add((StickyHeadEntity) stickList.get(idx));
            }
            StickyHeadEntity headEntry = (StickyHeadEntity) stickList.get(entryPosition);
            if (headEntry.getData() != null) {
                List<SaleDetail> details = (List<SaleDetail>) headEntry.getData();
                for (SaleDetail saleDetail : details) {
                    String mantissaKey = saleDetail.getProduct_id() + "#" + saleDetail.getColor_id() + "#"
                            + saleDetail.getSize_id() + "#" + saleDetail.getDml_capability() + "#" + saleDetail.getMantissa();
                    addedKeys.remove(mantissaKey);
                }
            }
            stickList.remove(entryPosition);
            for (int counter = 0; counter < colorEntries.size(); counter++) {
                stickList.remove(entryPosition);
            }
        }
        activity.setAddNum(SaleDetailUtils.getTotalSumQuaText(stickList));
        activity.hideStickyIfEmpty();
    }

    /**
     * Removes one detail and its key. When it is the entry's only detail, the whole entry goes
     * through `removeEntry` instead, which may also drop the group header.
     */
    public void removeDetail(int entryPosition, int categoryIndex) {
        StickyHeadEntity entry = (StickyHeadEntity) stickList.get(entryPosition);
        List stickContent = (List) entry.getData();
        SaleDetail detail = (SaleDetail) stickContent.get(categoryIndex);
        String mantissaKey = detail.getProduct_id() + "#" + detail.getColor_id() + "#" + detail.getSize_id() + "#" +
                detail.getDml_capability() + "#" + detail.getMantissa();

        addedKeys.remove(mantissaKey);

        if (stickContent.size() == 1) {
            removeEntry(entryPosition);
        } else {
            stickContent.remove(categoryIndex);
        }
        activity.setAddNum(SaleDetailUtils.getTotalSumQuaText(stickList));
        activity.hideStickyIfEmpty();
        activity.refreshAdapters();
    }

    /**
     * Posts the barcode to the server and opens the product info screen when the reply shows sale
     * storage, otherwise shows out of stock. The reply is parsed first as `Barcode`, whose
     * `sale_storage` is checked as text, then as `Barcode2`, whose `sale_storage` is a collection.
     * A reply that fills neither is reported as a barcode error.
     */
    public void searchByBarcode(String barcodeValue) {
        Map rqBarcodeToFind = new HashMap();
        rqBarcodeToFind.put("barcode", barcodeValue);
        String barcodeUrl = AppUrl.getBarcodeUrl();
        activity.showLoading();
        NetManager.doPost(barcodeUrl, rqBarcodeToFind, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                activity.dismissLoading();
                FixedRequest respStatus = JsonUtils.fromJson(response, FixedRequest.class);
                // Status 999 ends handling without any message, after the loading view has been
                // dismissed.
                if (respStatus != null && respStatus.getStatus() == 999) {
                    return;
                }
                BaseRS<Barcode> barcode = (BaseRS<Barcode>) JsonUtils.fromJson(response, Barcode.class);
                if (barcode != null && barcode.getRs() != null) {
                    if (!TextUtils.isEmpty(barcode.getRs().getSale_storage())) {
                        activity.openProductInfo(barcode.getRs().getProduct_id());
                    } else {
                        ToastUtils.showToast(DataQueries.getLangText("Out of stock"));
                    }
                } else {
                    BaseRS<Barcode2> barcode2 = (BaseRS<Barcode2>) JsonUtils.fromJson(response, Barcode2.class);
                    if (barcode2 != null && barcode2.getRs() != null) {
                        // This branch reads from barcode2, because barcode is null or has a null
                        // rs in this path.
                        if (barcode2.getRs().getSale_storage() != null && barcode2.getRs().getSale_storage().size()>0) {
                            activity.openProductInfo(barcode2.getRs().getProduct_id());
                        } else {
                            ToastUtils.showToast(DataQueries.getLangText("Out of stock"));
                        }
                    } else {
                        ToastUtils.showToast(DataQueries.getLangText("Bar code error"));
                    }
                }
            }

            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * Downloads product sales data 500 rows per request, starting at `nextPage`, and hands each
     * raw response to `ProductSaleService`. It calls itself for the following page until `nowPage`
     * equals `totalPages`, so pages are fetched one after another, never in parallel.
     */
    public void fetchProductSalePage() {
        Map params = new HashMap();
        params.put("listRows", "500");
        params.put("nextPage", nextPage + "");
        NetManager.doPost(AppUrl.getProductSaleUrl(), params, new NetCallBack() {
            @Override
            public void onSuccess(String t) {
                ProductSaleResp productSaleResp = null;
                productSaleResp = JsonUtils.fromJson(t, ProductSaleResp.class);
                if (productSaleResp == null) {
                    return;
                }
                // Once `activity` is null, the reply is dropped and paging stops.
                if (activity == null) {
                    return;
                }
                if (productSaleResp.getData() != null) {
                    Intent service = new Intent(activity.getApplicationContext(), ProductSaleService.class);
                    service.putExtra("data", t);
                    // The `isLastPage` extra is set only when `nowPage` equals `totalPages`.
                    if (productSaleResp.getTotalPages() == productSaleResp.getNowPage()) {
                        service.putExtra("isLastPage", true);
                    }
                    service.putExtra("data", t);
                    try {
                        // From Android O on, a service started while the app may be in the
                        // background has to be a foreground service. A failure to start is
                        // ignored, and paging still continues below.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            activity.startForegroundService(service);
                        } else {
                            activity.startService(service);
                        }
                    } catch (Exception ignored) {

                    }

                }

                if (productSaleResp.getTotalPages() != productSaleResp.getNowPage()) {
                    nextPage = productSaleResp.getNowPage() + 1;
                    fetchProductSalePage();

                }
            }

            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * Runs a query with no bound arguments and maps rows the same way as the method below.
     */
    public List queryProducts(String sql) {
        return queryProducts(sql, new String[]{});
    }

    /**
     * Maps each row to a `Product` by column position: id, number, retail, sale and wholesale
     * prices, summed stock, `minQuantity`, `sum_mantissa`, `max_mantissa` and
     * `sum_mantissa_quantity`. Every select passed in must keep that order. If reading fails
     * partway, the rows read so far are returned.
     */
    private List queryProducts(String sql, String[] args) {
        List productList = new ArrayList();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, args);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        Product product = new Product();
                        product.setId(Long.parseLong(cursor.getString(0)));
                        product.setProduct_no(cursor.getString(1));
                        product.setRetail_price(cursor.getString(2));
                        product.setSale_price(cursor.getString(3));
                        product.setWholesale_price(cursor.getString(4));
                        // Summed stock is read as a double and turned into a formatted decimal
                        // string.
                        product.setQuantity(StringUtils.formatNumber(StringUtils.toDecimalString(cursor.getDouble(5) + "")));
                        product.setMin_quantity(cursor.getString(6));
                        product.setSum_mantissa(cursor.getString(7));
                        product.setMax_mantissa(cursor.getString(8));
                        product.setSum_mantissa_quantity(StringUtils.formatNumber(cursor.getDouble(9) + ""));
                        productList.add(product);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Throwable throwable) {
            cursor.close();
            return productList;
        }
        if (cursor != null) {
            cursor.close();
        }
        return productList;
    }

    /**
     * Recomputes the order totals in SaleSaveData. The real amount equals price plus surcharge
     * minus pr_money, and need_paid equals the real amount minus paid. need_paid is computed from
     * the paid value summed here, which is saved before that step.
     */
    public void refreshSummary() {
        activity.setAddNum(SaleDetailUtils.getTotalSumQuaText(stickList));
        SaleSaveData saleSaveData = SingletonSale.getInstance().getSaveData();
        activity.setButtomCount(SaleDetailUtils.getTotalSumQuaText(stickList));
        activity.setPrice(StringUtils.formatAmount(SaleDetailUtils.getTotalQuantityCapabilityText(stickList)));
        // `paids` stays empty when there is no pay list or it is empty, so `setPaid` then gets
        // false as its flag.
        String paids = "";
        if (saleSaveData.getPayList() != null) {
            for (int i = 0; i < saleSaveData.getPayList().size(); i++) {
                paids = DecimalMath.add(paids, saleSaveData.getPayList().get(i).getEdml_money());
            }
        }
        // The price is set first because the real amount builds on it. Example: price 120,
        // surcharge 10, `pr_money` 5 gives 125; with 100 paid, `need_paid` is 25.
        saleSaveData.setPrice(calculatePrice());
        saleSaveData.setSurcharge(SaleDetailUtil.sumExtraCharge(saleSaveData.getSurchargeList()));
        saleSaveData.setReal_money(DecimalMath.subtract(DecimalMath.add(saleSaveData.getPrice(), saleSaveData.getSurcharge()), saleSaveData.getPr_money()));
        saleSaveData.setPaid(StringUtils.formatAmount(paids));
        saleSaveData.setNeed_paid(DecimalMath.subtract(saleSaveData.getReal_money(), saleSaveData.getPaid()));

        activity.setPaid(StringUtils.formatAmount(paids), !TextUtils.isEmpty(paids));
    }

    /**
     * Removes every ditto mark and asks the activity to reload the saved list.
     */
    public void clearDittoFlags() {
        for (StickyHeadEntity entry : (List<StickyHeadEntity>) stickList) {
            if (entry.getData() != null) {
                List stickContent = (List) entry.getData();
                for (SaleDetail detail : (List<SaleDetail>) stickContent) {
                    detail.setShow_ditto(false);
                }
            }
        }
        activity.loadSavedAddList();
    }
}
