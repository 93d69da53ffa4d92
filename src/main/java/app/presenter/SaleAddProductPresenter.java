/*
 * Backs the screen where products are added to a sale. It keeps the sale lines held by
 * SingletonSale in step with the activity's list, searches the local product database twenty rows
 * at a time in one of ten sort orders, resolves a scanned barcode through a POST request, and
 * recomputes the order's money fields. initialize casts the passed object to the activity and
 * builds a key list from the existing lines. setType and clearProductList reset the paging fields
 * that searchProducts reads and advances. Edits flow back through saveProducts, which copies the
 * activity's list into the shared save data that refreshTotals and getNeedPaid compute from.
 * loadAllProducts fetches server product pages one after another and hands each raw page to a
 * service.
 */
package app.presenter;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import app.config.AppConfigHolder;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.lang.SaleDetailUtils;
import app.mvp.ObjectInitializer;

import com.torritor.sellers.activity.sale.SaleAddProductActivity;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.other.Barcode;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.bean.other.ProductSaleResp;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleProductList;
import com.torritor.sellers.data.saveData.SaleSaveData;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.service.ProductSaleService;
import com.torritor.sellers.widget.HintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.DecimalMath;
import util.StringUtils;
import util.ToastUtils;

public class SaleAddProductPresenter extends ObjectInitializer {

    /**
     * Number of search pages already queried. searchProducts uses it for the SQL offset and
     * post-increments it, so after a query it equals 1 exactly when the first page was just
     * loaded. clearProductList and setType set it back to 0.
     */
    private int pageIndex = 0;
    /**
     * Set when a page returns fewer than 20 rows; while true, searchProducts returns at once until
     * clearProductList resets it.
     */
    private boolean noMoreData = false;
    /**
     * Server page number sent by loadAllProducts. It starts at 1 and is moved to nowPage + 1 after
     * each page that is not the last.
     */
    private int nextPage = 1;
    /**
     * Selects the ORDER BY clause in searchProducts, with values 0 to 9 as listed on setType. The
     * switch has no case for the initial -1, so setType should run before the first search.
     */
    private int sortType = -1; //排序编号
    /**
     * Composite keys of the form product_id#color_id#size_id#dml_capability#mantissa, one per
     * distinct sale line.
     */
    private List keyList; //不可重复的标签key
    /**
     * Accumulated search rows, Product objects built by queryProducts, across all pages loaded
     * since the last reset.
     */
    private List pageList;
    /**
     * Sale lines shown in the added list. It starts as the SingletonSale product list and is
     * re-pointed to the save data's list by saveProducts and reloadProductList.
     */
    private List<SaleDetail> detailList; //显示的list
    private SaleAddProductActivity activity;


    public SaleAddProductPresenter(Object object) {
        super(object);
    }

    @Override
    protected void initialize(Object object) {
        // The constructor argument must be a SaleAddProductActivity; any other type fails here
        // with ClassCastException.
        activity = (SaleAddProductActivity) object;
        pageList = new ArrayList();
        keyList = new ArrayList();
        detailList = SingletonSale.getInstance().getProductList();
        // Builds one key per line by joining five fields with '#'. For example, product 5, color
        // 2, size 3, dml_capability 1 and mantissa 0 give "5#2#3#1#0".
        for (int i = 0; i < detailList.size(); i++) {

            SaleDetail saleDetail = detailList.get(i);

            //实打实的 product_id + color_id + size_id + dml_capability + mantissa
            String listKey = saleDetail.getProduct_id() + "#" + saleDetail.getColor_id() + "#"
                    + saleDetail.getSize_id() + "#" + saleDetail.getDml_capability() + "#" + saleDetail.getMantissa();

            // Two lines with the same five fields share one key, so keyList never holds a
            // duplicate.
            if (!keyList.contains(listKey)) {
                keyList.add(listKey);
            }
        }

        // Hands the lines and their summed quantity text to the activity so the added list and its
        // counter match on first display.
        activity.setAddList(detailList);
        activity.setAddNum(SaleDetailUtils.sumQuantityText(detailList));
    }

    /**
     * 设置设置价格
     *
     * @param product 商品
     * @param newText 价格
     */
    public void updatePrice(SaleProductList product, String newText) {

        // The price string is copied down every level: product, each color, and each size under
        // each color. After that, saveProducts copies the activity's list into the save data and
        // redraws it.
        product.getProduct().setPrice(newText);
        for (int k = 0; k < product.getColors().size(); k++) {
            product.getColors().get(k).getColor().setPrice(newText);

            for (int t = 0; t < product.getColors().get(k).getSizes().size(); t++) {
                product.getColors().get(k).getSizes().get(t).getSizes().setPrice(newText);
            }
        }

        saveProducts();
    }

    /**
     * Callbacks for user actions on rows of the product lists. Each action is reported with the
     * indexes needed to find the row, using up to three nested positions.
     */
    public interface ProductItemListener {
        void onItemClick(int fatherPosition, int position);

        void onItemRemove(int groupPosition);

        void onDiscountChanged(int fatherPosition, int groupPosition, int childPosition);

        void onMoneyChanged(int fatherPosition, int groupPosition, int childPosition, String value);

        void onNumberChanged(int fatherPosition, int groupPosition, String number);

        void onLabelClick(TextView v, int groupPosition);

        void onCheckedChanged(int groupPosition, boolean checked);

        void onTextChanged(int fatherPosition, String text);

        void onPriceClick(TextView v, int fatherPosition, int childPosition);

        void onQuantityClick(TextView v, int fatherPosition, int groupPosition, int childPosition);

        void onColorSelected(int fatherPosition, int groupPosition, int childPosition);

        void onSizeClick(int fatherPosition, int groupPosition);

        void onItemLongClick(int fatherPosition, int groupPosition);

        void onDelete(int position);
    }


    /**
     * 显示删除弹框
     *
     * @param mPosition      在已添加列表中的位置
     * @param action         要删除的类目
     * @param isWholeProduct 是否删除整个商品
     */
    public void showDeleteDialog(int mPosition, String action, boolean isWholeProduct) {
        // The line is read before the dialog opens, so mPosition must be a valid index into
        // detailList.
        SaleDetail saleDetail = detailList.get(mPosition);
        String colorSizeMode = ProductUtils.getProductColorSizeType();
        // The message is chosen in this order. "titleClear" always wins. Otherwise any mode
        // containing "carton" asks about a specification, "titleDelete" names the product number,
        // and "itemDelete" names the product only when the mode equals PRODUCT_TYPE. Any other
        // action gives an empty message. Example: "itemDelete" in PRODUCT_TYPE mode for product_no
        // A12 shows the delete_product text followed by "A12" in quotes and a question mark.
        String msg = action.equals("titleClear")
                ? DataQueries.getLangText("Are you sure you want to empty?")
                : colorSizeMode.contains("carton")
                ? DataQueries.getLangText("Delete this specification?")
                : action.equals("titleDelete")
                ? DataQueries.getLangText("delete_product") + " \"" + saleDetail.getProduct_no() + "\" ?"
                : action.equals("itemDelete")
                ? colorSizeMode.equals(ProductUtils.PRODUCT_TYPE)
                ? DataQueries.getLangText("delete_product") + " \"" + saleDetail.getProduct_no() + "\" ?"
                : DataQueries.getLangText("Delete this specification?")
                : "";

        // Lines are removed only in the OK listener. Cancel runs saveProducts, which copies the
        // activity's current list back into the save data.
        new HintDialog(activity).setHintText(msg)
                .setOkListener(v -> {
                    // Rebuilds the key exactly as initialize does, so the tapped line's key can be
                    // taken out of keyList.
                    String listKey = saleDetail.getProduct_id() + "#" + saleDetail.getColor_id() + "#"
                            + saleDetail.getSize_id() + "#" + saleDetail.getDml_capability() + "#" + saleDetail.getMantissa();

                    keyList.remove(listKey);

                    if (isWholeProduct) {
                        // Removes every line whose product_id matches the tapped line. It steps i
                        // back after each removal because the following elements shift left.
                        // Trace: with [A, A, B], removing index 0 leaves [A, B], i goes to -1 and
                        // then 0, and the second A is still checked.
                        for (int i = 0; i < detailList.size(); i++) {
                            SaleDetail sd = detailList.get(i);
                            if (saleDetail.getProduct_id().equals(sd.getProduct_id())) {
                                detailList.remove(i);
                                i--;
                            }
                        }
                    } else {
                        // Only the line at mPosition is removed.
                        detailList.remove(mPosition);
                    }

                    // Redraws the added list after either kind of removal.
                    activity.resetAddList();
                }).setCancelListener(v -> saveProducts()
        ).show();
    }

    public void loadBarcode(String barcode) {
        // The lookup is scoped by the sale's currency and client taken from SingletonSale.
        Map<String, String> params = new HashMap<>();
        params.put("barcode", barcode);
        params.put("currency_id", SingletonSale.getInstance().getCurrencyId());
        params.put("client_id", SingletonSale.getInstance().getClientId());

        String url = AppUrl.getBarcodeUrl();
        // Both callbacks hide this loading indicator. On failure nothing else is shown.
        activity.showLoading();
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                activity.hideLoading();

                // The response is first read as a FixedRequest. A status of 999 ends handling
                // without a message or an added product.
                FixedRequest fixedRequest = JsonUtils.fromJson(result, FixedRequest.class);
                if (fixedRequest != null && fixedRequest.getStatus() == 999) {
                    return;
                }

                // First tries the Barcode shape, where sale_storage is a string. A non-empty value
                // adds the product with its color, size, discount and sale price; an empty one
                // shows the out-of-stock toast.
                BaseRS<Barcode> barcodeProduct = (BaseRS<Barcode>) JsonUtils.fromJson(result, Barcode.class);
                if (barcodeProduct != null && barcodeProduct.getRs() != null) {
                    if (!TextUtils.isEmpty(barcodeProduct.getRs().getSale_storage())) {
                        activity.addProductToSale(barcodeProduct.getRs().getProduct_id(), barcodeProduct.getRs().getColor_id(), barcodeProduct.getRs().getSize_id(), barcodeProduct.getRs().getDiscount(), barcodeProduct.getRs().getSale_price());
                    } else {
                        ToastUtils.showToast(DataQueries.getLangText("Out of stock"));
                    }
                } else {
                    // If the first shape yields nothing, the same JSON is read as Barcode2, where
                    // sale_storage is a list. A null or empty list counts as out of stock, and a
                    // response that fits neither shape shows "Bar code error".
                    BaseRS<Barcode2> barcodeProduct2 = (BaseRS<Barcode2>) JsonUtils.fromJson(result, Barcode2.class);
                    if (barcodeProduct2 == null || barcodeProduct2.getRs() == null) {
                        ToastUtils.showToast(DataQueries.getLangText("Bar code error"));
                        return;
                    }

                    if (barcodeProduct2.getRs().getSale_storage() != null && barcodeProduct2.getRs().getSale_storage().size()>0) {
                        activity.addProductToSale(barcodeProduct2.getRs().getProduct_id(), barcodeProduct2.getRs().getColor_id(), barcodeProduct2.getRs().getSize_id(), barcodeProduct2.getRs().getDiscount(), barcodeProduct2.getRs().getSale_price());
                    } else {
                        ToastUtils.showToast(DataQueries.getLangText("Out of stock"));
                    }

                }
            }
        });
    }

    /**
     * Writes price, surcharge, real_money and need_paid into the shared save data and returns
     * need_paid. real_money = price + surcharge - pr_money, and need_paid = real_money - paid. For
     * example, price 100, surcharge 10, pr_money 5 and paid 30 give real_money 105 and need_paid
     * 75. paid is not recomputed here; it keeps whatever refreshTotals last stored.
     */
    public String getNeedPaid() {
        SaleSaveData saleSaveData = getSaveData();
        saleSaveData.setPrice(SaleDetailUtil.sumAmountString(saleSaveData.getProductList()));
        saleSaveData.setSurcharge(StringUtils.formatMoney(SaleDetailUtil.sumExtraCharge(saleSaveData.getSurchargeList())));
        saleSaveData.setReal_money(DecimalMath.subtract(DecimalMath.add(saleSaveData.getPrice(), saleSaveData.getSurcharge()), saleSaveData.getPr_money()));
        saleSaveData.setNeed_paid(DecimalMath.subtract(saleSaveData.getReal_money(), saleSaveData.getPaid()));
        return saleSaveData.getNeed_paid();
    }

    public void loadAllProducts() {
        Map<String, String> params = new HashMap<>();
        // Asks the server for 500 products per page, starting at nextPage.
        params.put("listRows", "500");
        params.put("nextPage", nextPage + "");

        NetManager.doPost(AppUrl.getProductSaleUrl(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                // A failure ends the page chain, and nextPage keeps the number of the page that
                // failed.
                activity.hideLoading();

            }

            @Override
            public void onSuccess(String result) {
                final ProductSaleResp product = JsonUtils.fromJson(result, ProductSaleResp.class);
                // An unparsable response or a missing activity stops the chain without starting
                // the service.
                if (product == null || activity == null) {
                    return;
                }
                if (product.getData() != null) {
                    // The service receives the raw JSON page under "data". "isLastPage" is added
                    // only when nowPage equals totalPages.
                    Intent intent = new Intent(activity.getApplicationContext(), ProductSaleService.class);
                    intent.putExtra("data", result);
                    if (product.getTotalPages() == product.getNowPage()) {
                        intent.putExtra("isLastPage", true);
                    }
                    intent.putExtra("data", result);

                    // An exception while starting the service does not stop the paging step below.
                    try {
                        // From Android O on, starting a service while the app may be in the
                        // background requires startForegroundService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            activity.startForegroundService(intent);
                        } else {
                            activity.startService(intent);
                        }

                    } catch (Exception e) {

                    }
                }

                // Each request is made from the previous one's success callback, so pages load in
                // order. Example: with totalPages 3, pages 1 and 2 each request the next, and page
                // 3 ends the chain.
                if (product.getTotalPages() != product.getNowPage()) {
                    nextPage = product.getNowPage() + 1;
                    loadAllProducts();
                }

            }
        });

    }


    public SaleSaveData getSaveData() {
        SaleSaveData saleSaveData = SingletonSale.getInstance().getSaveData();
        return saleSaveData;
    }

    public int getSortType() {
        return sortType;
    }

    /** Same as {@link #getSortType()}. */
    public int getType() {
        return getSortType();
    }

    /** Same as {@link #getSaveData()}. */
    public SaleSaveData getSaleData() {
        return getSaveData();
    }

    /** Same as {@link #clearProductList()}. */
    public void resetPage() {
        clearProductList();
    }

    /** Same as {@link #searchProducts(String)}. */
    public void loadProducts(String searchNo) {
        searchProducts(searchNo);
    }

    /** Same as {@link #saveProducts()}. */
    public void refreshAddList() {
        saveProducts();
    }

    /**
     * 清空商品列表并准备分页加载。
     */
    public void clearProductList() {
        // Resets paging so the next searchProducts call queries offset 0 again, then gives the
        // activity a new empty list and clears its scroll listeners.
        pageIndex = 0;
        noMoreData = false;
        pageList = new ArrayList();
        activity.setProductList(pageList);
        activity.clearScrollListeners();
    }


    /**
     * 按关键字和当前排序类型执行分页搜索。
     */
    public void searchProducts(String searchNo) {

        // Once a short page has been seen, further load-more calls do nothing until
        // clearProductList.
        if (noMoreData) {
            return;
        }
        boolean isNeedZeroStock = ProductUtils.isOversellAllowed();
        String sql = "";
        String conditionStockZero = "";
        // When overselling is not allowed, only storage rows with quantity above 0 pass. Because
        // this filter sits in WHERE after the left join, a product with no storage rows drops out
        // as well.
        if (!isNeedZeroStock) {
            conditionStockZero = " and ss.quantity >0";
        }
        // Default minQuantity is the smallest storage quantity of the product, or 0 when it has
        // none.
        String minQuantitySQL = ",ifnull(min(ss.quantity),0) as minQuantity";
        // When remind_type is "1" and a threshold is set, minQuantity becomes a capped minimum. A
        // row with mantissa 1 (null counts as 1) and quantity below the threshold contributes its
        // quantity; every other row contributes the threshold itself. Example with threshold 5:
        // quantities 2 and 8 give 2, while 6 and 8 give 5. Without oversell, a row must also have
        // quantity above 0 to contribute its own quantity.
        if ("1".equals(AppConfigHolder.getConfig().getRemind_type())) {//如果走的临界值逻辑
            String condition = !ProductUtils.isOversellAllowed()
                    ? " ss.quantity> 0 and "
                    : "";

            String remind_value_storage = AppConfigHolder.getConfig() != null ? AppConfigHolder.getConfig().getRemind_value_storage() : "";
            if (!TextUtils.isEmpty(remind_value_storage)) {
                minQuantitySQL = ",ifnull(min(CASE\n" +
                        "    WHEN " + condition + " ifnull(ss.mantissa,1)=1 and ifnull(ss.quantity,0)<" + " " + remind_value_storage + " THEN ss.quantity\n" +
                        "    ELSE " + remind_value_storage + "\n" +
                        " END),0) as minQuantity ";
            }

        }

        //排序
        switch (sortType) {
            // All ten cases build the same grouped query and differ only in ORDER BY. The ten
            // columns are read by position 0 to 9 in queryProducts, so their order must stay.
            // sum_mantissa counts storage rows whose mantissa is 1 or null, and
            // sum_mantissa_quantity sums the quantities of those rows. The limit offset is
            // pageIndex * 20 before the increment: the first call gives "limit 0,20", the next
            // "limit 20,20".
            case 0:
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity " + minQuantitySQL +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity " +
                        "  from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id " +
                        " WHERE (p.product_no like '%" + StringUtils.escapeSql(searchNo) + "%' or p.product_name like '%" + StringUtils.escapeSql(searchNo) + "%') "
                        + " " + conditionStockZero + " and p.to_hide=1 group by p.id order by p.product_no COLLATE NOCASE ASC"
                        + "  limit " + (pageIndex++) * 20 + "," + 20;
                break;
            // Same query, with product number in descending order.
            case 1:
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity " + minQuantitySQL +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity " +
                        "  from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id " +
                        " WHERE (p.product_no like '%" + StringUtils.escapeSql(searchNo) + "%' or p.product_name like '%" + StringUtils.escapeSql(searchNo) + "%') "
                        + " " + conditionStockZero + " and p.to_hide=1 group by p.id order by p.product_no COLLATE NOCASE DESC"
                        + "  limit " + (pageIndex++) * 20 + "," + 20;
                break;
            // Last-month sales are stored in a form that must be cast to int to sort numerically.
            // Cases 2 and 3 differ only in direction.
            case 2:
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity " + minQuantitySQL +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity " +
                        "  from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id " +
                        " WHERE (p.product_no like '%" + StringUtils.escapeSql(searchNo) + "%' or p.product_name like '%" + StringUtils.escapeSql(searchNo) + "%') "
                        + " " + conditionStockZero + " and p.to_hide=1 group by p.id order by cast(s.last_month_sales as int) ASC"
                        + "  limit " + (pageIndex++) * 20 + "," + 20;
                break;
            case 3:
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity " + minQuantitySQL +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity " +
                        "  from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id " +
                        " WHERE (p.product_no like '%" + StringUtils.escapeSql(searchNo) + "%' or p.product_name like '%" + StringUtils.escapeSql(searchNo) + "%') "
                        + " " + conditionStockZero + " and p.to_hide=1 group by p.id order by cast(s.last_month_sales as int) DESC"
                        + "  limit " + (pageIndex++) * 20 + "," + 20;
                break;
            // Cases 4 and 5 sort by the summed stock column computed in the select.
            case 4:
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity " + minQuantitySQL +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity " +
                        "  from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id " +
                        " WHERE (p.product_no like '%" + StringUtils.escapeSql(searchNo) + "%' or p.product_name like '%" + StringUtils.escapeSql(searchNo) + "%') "
                        + " " + conditionStockZero + " and p.to_hide=1 group by p.id order by sumQuantity ASC"
                        + "  limit " + (pageIndex++) * 20 + "," + 20;
                break;
            case 5:
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity " + minQuantitySQL +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity " +
                        "  from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id " +
                        " WHERE (p.product_no like '%" + StringUtils.escapeSql(searchNo) + "%' or p.product_name like '%" + StringUtils.escapeSql(searchNo) + "%') "
                        + " " + conditionStockZero + " and p.to_hide=1 group by p.id order by sumQuantity DESC"
                        + "  limit " + (pageIndex++) * 20 + "," + 20;
                break;
            // Cases 6 and 7 sort by the last stock-in date from product_sales.
            case 6:
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity " + minQuantitySQL +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity " +
                        "  from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id " +
                        " WHERE (p.product_no like '%" + StringUtils.escapeSql(searchNo) + "%' or p.product_name like '%" + StringUtils.escapeSql(searchNo) + "%') "
                        + " " + conditionStockZero + " and p.to_hide=1 group by p.id order by s.last_instock_date ASC"
                        + "  limit  " + (pageIndex++) * 20 + "," + 20;
                break;
            case 7:
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity " + minQuantitySQL +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity " +
                        "  from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id " +
                        " WHERE (p.product_no like '%" + StringUtils.escapeSql(searchNo) + "%' or p.product_name like '%" + StringUtils.escapeSql(searchNo) + "%') "
                        + " " + conditionStockZero + " and p.to_hide=1 group by p.id order by s.last_instock_date DESC"
                        + "  limit  " + (pageIndex++) * 20 + "," + 20;
                break;
            // Cases 8 and 9 sort by the product's creation time.
            case 8:
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity " + minQuantitySQL +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity " +
                        "  from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id " +
                        " WHERE (p.product_no like '%" + StringUtils.escapeSql(searchNo) + "%' or p.product_name like '%" + StringUtils.escapeSql(searchNo) + "%') "
                        + " " + conditionStockZero + " and p.to_hide=1 group by p.id order by p.create_time ASC"
                        + "  limit " + (pageIndex++) * 20 + "," + 20;
                break;
            case 9:
                sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, ifnull(sum(ss.quantity),0) as sumQuantity " + minQuantitySQL +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ifnull(ss.mantissa,1)=1\n" +
                        " ELSE 0 END),0) as sum_mantissa  ,ifnull(max(ss.mantissa),0) as max_mantissa " +
                        ",ifnull(sum(CASE when ifnull(ss.mantissa,1)=1 THEN ss.quantity\n" +
                        " ELSE 0 END),0)\n" +
                        " as sum_mantissa_quantity " +
                        "  from product as p left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id left join product_sales as s on p.id=s.product_id left join storage ss on p.id=ss.product_id " +
                        " WHERE (p.product_no like '%" + StringUtils.escapeSql(searchNo) + "%' or p.product_name like '%" + StringUtils.escapeSql(searchNo) + "%') "
                        + " " + conditionStockZero + " and p.to_hide=1 group by p.id order by p.create_time DESC"
                        + "  limit " + (pageIndex++) * 20 + "," + 20;
                break;
        }


        List products = queryProducts(sql);

        // A page shorter than 20 rows is treated as the last, so paging stops and load-more is
        // turned off.
        if (products.size() < 20) {
            noMoreData = true;
            activity.setLoadMoreEnable(false);
        } else {
            noMoreData = false;
            activity.setLoadMoreEnable(true);
        }

        // Because pageIndex was already incremented, a value of 1 means the first page came back
        // empty. The toast and the cleared list appear only then; an empty later page just turns
        // load-more off.
        if (products.isEmpty()) {

            if (pageIndex == 1) {
                ToastUtils.showToast(DataQueries.getLangText("No record exists"));

                pageList.clear();
                activity.setProductList(pageList);
            }
            activity.setLoadMoreEnable(false);
            return;
        }
        activity.setLoadMoreEnable(true);

        // The first page replaces earlier results; later pages are appended to them.
        if (pageIndex == 1) {
            pageList.clear();
        }
        pageList.addAll(products);

        activity.setProductList(pageList);

        // A full list reload runs only after a first page, for example after a new search or a new
        // sort.
        if (pageIndex == 1) {
            activity.reloadLists();
        }
    }

    /**
     * The activity's list is the source of truth here. It becomes the save data's product list,
     * and detailList is re-pointed to that list.
     */
    public void saveProducts() {
        SingletonSale.getInstance().getSaveData().setProductList(activity.getAddProductList());

        detailList = SingletonSale.getInstance().getSaveData().getProductList();

        // Clears show_ditto on every line before the list is redrawn.
        for (SaleDetail saleDetail : detailList) {
            saleDetail.setShow_ditto(false);
        }
        activity.resetAddList();
    }


    /**
     * 查询产品列表
     *
     * @param sql 查询语句
     * @return 查询到的商品，读取出错时返回已读取的部分
     */
    public List queryProducts(String sql) {
        List result = new ArrayList();
        // The SQL is passed whole with no bound arguments, so searchNo must already be escaped by
        // the caller, as searchProducts does.
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});

        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Product obj = new Product();
                    // The id column is read as a string and parsed. A null or non-numeric id
                    // throws and ends reading, keeping the rows built before it.
                    obj.setId(Long.parseLong(cursor.getString(0)));
                    obj.setProduct_no(cursor.getString(1));
                    obj.setRetail_price(cursor.getString(2));
                    obj.setSale_price(cursor.getString(3));
                    obj.setWholesale_price(cursor.getString(4));

                    // Summed quantity is read as a double and passed through formatQuantity and
                    // removeTrailingZeros as a string.
                    obj.setQuantity(StringUtils.removeTrailingZeros(StringUtils.formatQuantity(cursor.getDouble(5) + "")));

                    obj.setMin_quantity(cursor.getString(6));

                    obj.setSum_mantissa(cursor.getString(7));

                    obj.setMax_mantissa(cursor.getString(8));

                    // Same treatment as quantity, without the formatQuantity step.
                    obj.setSum_mantissa_quantity(StringUtils.removeTrailingZeros(cursor.getDouble(9) + ""));

                    result.add(obj);
                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            // 读取出错时保留已读取的结果
        } finally {
            // The cursor is closed whether reading finishes or throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }


    /**
     * 更新底部操作栏（支付、优惠、附加费等）与商品数量，及列表展示。
     */
    public void refreshTotals() {
        String text = SaleDetailUtils.sumQuantityText(detailList);
        activity.setAddNum(text);

        // A total quantity of "0" hides the added list; otherwise the sticky title is refreshed.
        if (text.equals("0")) {
            activity.hideAddList();
        } else {
            activity.setStickyTitle();
        }

        SaleSaveData saleSaveData = SingletonSale.getInstance().getSaveData();
        activity.setButtomCount(SaleDetailUtil.sumOrderQuantity(saleSaveData.getProductList()));
        activity.setPrice(StringUtils.formatMoney(SaleDetailUtil.sumAmountString(saleSaveData.getProductList()) + ""));

        // paid starts as an empty string and accumulates each payment's Edml_money through
        // DecimalMath.add. With a null pay list it stays empty, and the second setPaid argument
        // below is false.
        String paid = "";
        if (saleSaveData.getPayList() != null) {
            for (int i = 0; i < saleSaveData.getPayList().size(); i++) {
                paid = DecimalMath.add(paid, saleSaveData.getPayList().get(i).getEdml_money());
            }
        }

        saleSaveData.setPaid(StringUtils.formatMoney(paid));

        // Same chain as getNeedPaid, but here price is passed through formatMoney and paid is
        // first rebuilt from the pay list.
        saleSaveData.setPrice(StringUtils.formatMoney(SaleDetailUtil.sumAmountString(saleSaveData.getProductList())));
        saleSaveData.setSurcharge(StringUtils.formatMoney(SaleDetailUtil.sumExtraCharge(saleSaveData.getSurchargeList())));
        saleSaveData.setReal_money(DecimalMath.subtract(DecimalMath.add(saleSaveData.getPrice(), saleSaveData.getSurcharge()), saleSaveData.getPr_money()));
        saleSaveData.setNeed_paid(DecimalMath.subtract(saleSaveData.getReal_money(), saleSaveData.getPaid()));

        activity.setPaid(StringUtils.formatMoney(paid), !TextUtils.isEmpty(paid));
    }

    /**
     * Works in the opposite direction to saveProducts. detailList is re-pointed to the save data's
     * list and redrawn without reading the activity's list.
     */
    public void reloadProductList() {
        SaleSaveData saleSaveData = SingletonSale.getInstance().getSaveData();
        detailList = saleSaveData.getProductList();
        activity.resetAddList();
    }

    /**
     * 设置设置类型，与当前类型相同时切换升降序
     *
     * @param type 0 产品号升序，1 产品号降序，2 月销量升序，3 月销量降序，
     *             4 库存升序，5 库存降序，6 进货时间升序，7 进货时间降序，
     *             8 创建时间升序，9 创建时间降序
     */
    public void setType(int type) {
        // Any call restarts paging from the first page.
        pageIndex = 0;
        // Choosing the current type again flips the direction within its pair: even values go up
        // by one and odd values go down by one. Example: sortType 4 with setType(4) gives 5, and
        // setType(5) then gives 4. The type 0 branch gives 1, the same as the even rule. A
        // different type is stored as given.
        if (sortType == type) {
            if (type == 0) {
                type = 1;
            } else {
                if (type % 2 != 0) {
                    type -= 1;
                } else {
                    type += 1;
                }
            }
        }

        sortType = type;

    }
}
