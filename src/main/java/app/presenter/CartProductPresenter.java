/*
 * Drives the cart panel for one product in a sale. It loads the product and its colors and sizes
 * from the local database, then asks the server for stock and rebuilds a grid of sale lines
 * grouped by color (detailGroups). Keypad, stepper and row inputs feed trySetQuantity, which
 * checks each new quantity against stock and carton rules; applyQuantity then moves units between
 * a line's remaining stock and its cart quantity. Quantity changes are written back into the
 * SingletonSale product list and unpack map through refreshCartState. setProductId must be called
 * before loadProduct, and after detachFragment the network callbacks return early.
 */
package app.presenter;

import android.text.TextUtils;
import android.widget.TextView;

import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.product.ProductStorage;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.fragment.production.ProductionAddProductFragment;
import com.torritor.sellers.fragment.sale.SaleShoppingCartFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.recyclerview.adapter.ProductInfoAddAdapter;
import com.torritor.sellers.widget.NumberKeypadPopup;
import com.torritor.sellers.widget.UnpackingDialog;

import app.config.AppConfigHolder;
import app.config.FeatureFlags;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.listener2.InputChangeListener;
import app.mvp.ObjectInitializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.util.AppLogger;
import app.util.DateUtils;
import app.util.DecimalMath;
import app.util.ValueParser;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;

/**
 * 销售 - 购物车
 */
public class CartProductPresenter extends ObjectInitializer {
    /**
     * Set in initialize and cleared by detachFragment; network callbacks check it for null before
     * touching the view.
     */
    private SaleShoppingCartFragment cartFragment;
    private String productId;
    /**
     * The outer list has one inner List of SaleDetail per color row; the pos/pos1 pairs used below
     * index the outer list, then the inner one.
     */
    private List detailGroups;          // 商品-颜色-尺码
    /**
     * Filled from the product's colors with ids above zero, without duplicates and sorted
     * ascending; grown by setAddColorList and shrunk again when a color update fails.
     */
    private ArrayList colorIds = new ArrayList();        // 所选颜色
    private ArrayList sizeIds = new ArrayList();         //所选尺码
    /**
     * Holds one "color#size#capability#mantissa" string per line; rebuilt by setFormatKeyList and
     * appended to by addDetail.
     */
    private List detailKeys = new ArrayList();          // detailUniqueId
    /**
     * "-1" marks a price not yet known; loadDetailList replaces it from cart lines or stock data,
     * and the fragment shows a loading price while it stays "-1".
     */
    private String price = "-1";
    private String discount = "";
    private Product product;
    /**
     * While true, loadDetailList keeps the current detailGroups and the three change flags; each
     * assignment in this class sets it false.
     */
    private boolean keepSelection = false;
    private List hiddenProperties;
    /**
     * detailAdded, colorChanged and sizeChanged each make loadDetailList keep the current
     * detailGroups instead of rebuilding them; they are cleared after that load unless
     * keepSelection is set.
     */
    private boolean detailAdded = false;
    private boolean colorChanged = false;
    private boolean sizeChanged = false;
    private List gallery;
    /**
     * Stock response from loadStorage, null until it arrives; whether it is present decides if
     * lines are built from stock rows or from the bare product.
     */
    private ProductStorage productStorage;
    /**
     * Set when the product is not in the local database and closeIfEmpty is false; cleared once a
     * color or size update succeeds.
     */
    private boolean productMissing = false;
    private String textA = "";
    private String textB = "";
    private String textC = "";

    /**
     * Cart quantity of the line changed last, captured by moveDittoNext so onPositionChanged can
     * copy it into the line showing the ditto mark.
     */
    private float lastSumQuantity = 0;

    public CartProductPresenter(Object base) {
        super(base);
    }

    /**
     * 加载颜色尺码信息
     */
    private void loadProductOptions() {
        // Sets the name and main picture, then fills colorIds and sizeIds only when they are
        // empty, so ids added before a reload are kept.
        cartFragment.setProductName(product.getProduct_no());
        cartFragment.setProductPic(DataQueries.getProductMainImage("" + product.getId(), 1));

        //颜色排序
        if (colorIds != null && colorIds.isEmpty()) {
            // Color ids of zero or below are skipped; size ids are not filtered this way.
            for (ProductColor color : product.getColorList()) {
                if (color.getColor_id() > 0 && !colorIds.contains(color.getColor_id())) {
                    colorIds.add(color.getColor_id());
                }
            }
            // Sorting ascending puts rows in id order, e.g. ids 7, 3, 5 become 3, 5, 7.
            Collections.sort(colorIds, new Comparator<Long>() {
                @Override
                public int compare(Long arg0, Long arg1) {
                    return (int) (arg0 - arg1);
                }
            });
        }
        //尺码排序
        if (sizeIds != null && sizeIds.isEmpty()) {
            for (ProductSize productSize : product.getSizeList()) {
                if (!sizeIds.contains(productSize.getSize_id())) {
                    sizeIds.add(productSize.getSize_id());
                }
            }
            Collections.sort(sizeIds, new Comparator<Long>() {
                @Override
                public int compare(Long arg0, Long arg1) {
                    return (int) (arg0 - arg1);
                }
            });
        }
    }

    /**
     * 主动移动 ditto
     *
     * @param pos
     * @param pos1
     */
    private void moveDittoNext(int pos, int pos1) {
        // Clears the ditto mark everywhere first, so at most one line carries it after this call.
        for (List list : (List<List>) detailGroups) {
            for (SaleDetail saleDetail : (List<SaleDetail>) list) {
                saleDetail.setShow_ditto(false);
            }
        }
        // Remembers the cart quantity just set before the indices move on.
        lastSumQuantity = ((SaleDetail) ((List) detailGroups.get(pos)).get(pos1)).getSum_qua();
        // Advances to the next line, wrapping to the first line of the next color: with rows of 3
        // and 2 lines, (0,2) moves to (1,0) and (1,1) moves past the end.
        if (pos1 == ((List) detailGroups.get(pos)).size() - 1) {
            pos=pos+1;
            pos1 = 0;
        } else {
            pos1 = pos1+1;
        }
        // Past the last line no mark is shown, so the ditto ends after the final line.
        if (pos == detailGroups.size()) {
            return;
        }
            ((SaleDetail) ((List) detailGroups.get(pos)).get(pos1)).setShow_ditto(true);
    }

    /**
     * 记录detail 唯一id
     *
     * @param saleDetail
     */
    private void addDetailKey(SaleDetail saleDetail) {
        // Example key: color 12, size 5, capability 6, mantissa 0 give "12#5#6#0".
        String key = saleDetail.getColor_id() + "#" + saleDetail.getSize_id() + "#" + saleDetail.getCapability() + "#" + saleDetail.getMantissa();
        detailKeys.add(key);
    }

    /**
     * 刷新总数
     */
    private void updateAddCount() {
        // Stays "0" when there are no lines, so the fragment shows zero rather than a blank.
        String sumQuantity = "0";
        if (detailGroups != null && !detailGroups.isEmpty()) {
            for (List list : (List<List>) detailGroups) {
                for (SaleDetail saleDetail : (List<SaleDetail>) list) {
                    // The sum is done as decimal strings with add rather than float addition.
                    sumQuantity = DecimalMath.add(sumQuantity, saleDetail.getSum_qua() + "");
                }
            }
        }
        cartFragment.setAddCount(sumQuantity);
    }

    /**
     * 提交明细操作
     *
     * @param quantity
     * @param pos
     * @param pos1
     */
    private void applyQuantity(float quantity, int pos, int pos1) {
        // quantity holds the stock left and sum_qua what is in the cart; their total stays fixed
        // while units move between them.
        String quantityText = quantity + "";
        SaleDetail detail = (SaleDetail) ((List) detailGroups.get(pos)).get(pos1);
        // Example: 5 remaining with 3 in the cart and a new quantity of 4 gives (5 + 3) - 4 = 4
        // remaining and 4 in the cart.
        float remainQuantity = Float.parseFloat(DecimalMath.subtract(DecimalMath.add(detail.getQuantity() + "", detail.getSum_qua() + ""), quantityText));
        // The remaining stock is stored as is. resetCart folds the unpack box count back in.
        detail.setQuantity(remainQuantity);
        detail.setSum_qua(Float.parseFloat(quantityText));
        // Order matters: the ditto mark and the total use the new cart value, and refreshCartState
        // then copies the updated lines into the shared sale list.
        moveDittoNext(pos, pos1); // 列表移动
        updateAddCount(); // 总数更新
        cartFragment.refreshList();
        refreshCartState(); // 更新提交按钮
    }

    /**
     * 校验操作
     *
     * @param quantity
     * @param pos
     * @param pos1
     * @param showTip
     * @return
     */
    private boolean trySetQuantity(float quantity, int pos, int pos1, boolean showTip) {
        // Returns true only when the requested quantity is applied; a failed stock check still
        // applies the line's full available amount before returning false.
        SaleDetail detail = (SaleDetail) ((List) detailGroups.get(pos)).get(pos1);
        //款号中配有 色号，而未选号码的明细不可添加
        if (ProductUtils.hasFitColorSetting() && ProductUtils.isFitColorEnabled() && ("0".equals(detail.getSize_id()) || TextUtils.isEmpty(detail.getSize_id()))) {
            return false;
        }
        // Total available for this line (cart plus remaining), used when the stock check below
        // fails.
        float oldQuantity = ValueParser.toFloat(DecimalMath.add(detail.getSum_qua() + "", detail.getQuantity() + ""));
        // Quantities above 99999.99999 are refused with no message and without touching the line.
        if (quantity > 99999.99999) {
            return false;
        }
        //开启系统配置:不能出现小数; 开启了箱入数; 箱入数*订单数量=小数
        if (ProductUtils.isQuantityFormatCustom() && ProductUtils.isSaleCartonFormat() &&
                StringUtils.stripZeros(DecimalMath.multiply(quantity + "", detail.getCapability() + "")).contains(".")) {
            // Box counts must give whole pieces: 1.5 boxes with capability 4 make 6 and pass,
            // while with capability 3 they make 4.5 and are refused.
            if (showTip)
                ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
            return false;
        }
        //不能超出库存且不能为负；允许负库存时不校验
        if (!checkQuantityLimit(quantity, detail, showTip)) {
            // A failed stock check fills the line with everything available: asking for 10 when 8
            // are available sets the cart to 8 and remaining to 0.
            applyQuantity(oldQuantity, pos, pos1);
            return false;
        }
        // Only here is the requested value itself applied.
        applyQuantity(quantity, pos, pos1);
        return true;
    }

    /**
     * 不能超出库存且不能为负；允许负库存时不校验
     *
     * @param quantity
     * @param detail
     * @param showTip
     */
    private boolean checkQuantityLimit(float quantity, SaleDetail detail, boolean showTip) {
        // With negative stock allowed every quantity passes, including negative ones.
        if (ProductUtils.isNegativeStockAllowed()) {
            return true;
        }
        // Compares the request with cart plus remaining, e.g. 3 in the cart and 5 left allow up to
        // 8.
        if (detail.getQuantity() + detail.getSum_qua() < quantity) {
            String originalQuantity = DecimalMath.add(detail.getQuantity() + "", detail.getSum_qua() + "");
            // The message gives the maximum in boxes under carton format and in pieces otherwise;
            // callers passing showTip false stay silent.
            if (showTip) {
                if (ProductUtils.isSaleCartonFormat()) {
                    //不可添加至大于原数量
                    ToastUtils.showToast(DataQueries.getLangText("max.") + StringUtils.formatQuantity(originalQuantity) + DataQueries.getLangText("boxs"));
                } else {
                    ToastUtils.showToast(DataQueries.getLangText("max.") + StringUtils.formatQuantity(originalQuantity) + DataQueries.getLangText("pice"));
                }
            }
            return false;
        }
        //不能出现负数
        if (quantity < 0) {
            // Reached only when the request fits within stock.
            return false;
        }
        return true;
    }

    /**
     * 设置弹窗是否可点击外部关闭
     */
    private void updateDialogCancelable() {
        // Applies only when the cart sits inside a ProductionAddProductFragment dialog; touching
        // outside may close it only while isProductAbsent is true.
        if (cartFragment.getParentFragment() instanceof ProductionAddProductFragment) {
            if (isProductAbsent()) {
                ((ProductionAddProductFragment) cartFragment.getParentFragment()).getDialog().setCanceledOnTouchOutside(true);
            } else {
                ((ProductionAddProductFragment) cartFragment.getParentFragment()).getDialog().setCanceledOnTouchOutside(false);
            }
        }
    }

    /**
     * 提交新增的颜色和尺码
     */
    public void postProductUpdate(boolean showDialog, final ArrayList colorList, final ArrayList sizeList, final String type) {
        // Sends added colors and sizes together for the product; type tells the failure handler
        // which id list to roll back.
        Map<String, String> map = ProductUtils.buildColorSizeUpdateMap(product.getId() + "", colorList, sizeList);
        String url = AppUrl.getProductUpdateUrl();
        map.put("id", "" + product.getId());

        // showDialog only controls the loading overlay; the request is sent either way.
        if (showDialog) {
            cartFragment.showLoading();
            cartFragment.setLoadDialog(DataQueries.getLangText("Please wait"));
        }
        NetManager.doPost(url, map, true, new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                // Callbacks can arrive after detachFragment, so a null fragment ends them with no
                // state change.
                if (cartFragment == null) {
                    return;
                }
                cartFragment.dismissLoadDialog();

                // Removes the ids that were added before the request; this rollback only covers
                // the types "color" and "size".
                if ("color".equals(type)) {
                    colorIds.removeAll(colorList);
                } else if ("size".equals(type)) {
                    sizeIds.removeAll(sizeList);
                }
                cartFragment.openSaleHelper();
            }
            @Override
            public void onSuccess(String s) {
                if (cartFragment == null) {
                    return;
                }
                BaseRequest baseRequest = JsonUtils.fromJson(s, BaseRequest.class);
                cartFragment.openSaleHelper();
                // Status 1 means the server accepted; rows for the added ids are merged into
                // detailGroups with the current price and discount.
                if (baseRequest != null && baseRequest.getStatus() == 1) {
                    if (!colorList.isEmpty()) {
                        colorChanged = true;
                        keepSelection = false;
                    }
                    if (!sizeList.isEmpty()) {
                        sizeChanged = true;
                        keepSelection = false;
                    }
                    detailGroups = SaleDetailUtil.addColorSizeDetails(product, price, discount, detailGroups, colorList, sizeList);
                } else {
                    // On a refused update the ids are removed again, while the change flags stay
                    // set so the next loadDetailList keeps the grid.
                    if (!colorList.isEmpty()) {
                        colorChanged = true;
                        colorIds.removeAll(colorList);
                    }
                    if (!sizeList.isEmpty()) {
                        sizeChanged = true;
                        sizeIds.removeAll(sizeList);
                    }
                }
                // The list is pushed to the fragment in both branches.
                cartFragment.setAddProductList(detailGroups, true);
            }
        });
    }

    /**
     * 释放 fragment
     */
    public void detachFragment() {
        // After this, pending callbacks and loadStorage return early instead of touching the view.
        cartFragment = null;
    }

    public ArrayList getAddColorList() {
        // Never returns null; callers get the live colorIds list, not a copy.
        return colorIds == null ? new ArrayList<Long>() : colorIds;
    }

    public String getDiscountText() {
        // A discount that reduces to "0" is shown as blank.
        String tmpDis = StringUtils.stripZeros(discount);
        return "0".equals(tmpDis) ? "" : tmpDis;
    }

    public List getDetailKeys() {
        return detailKeys == null ? new ArrayList<>() : detailKeys;
    }

    public String getPrice() {
        // Gives "0" when price is null; "-1" is passed through unchanged.
        return price == null ? "0" : price;
    }
    public String getProductId() {
        return productId;
    }

    public ArrayList getAddSizeList() {
        return sizeIds == null ? new ArrayList<Long>() : sizeIds;
    }

    /**
     * 判断商品未选过，或已选过且已获取价格
     *
     * @return
     */
    public boolean isProductAbsent() {
        // Looks up this product's lines in the shared sale list. True when there are none, or when
        // there are some and the price is known (not "-1"); false only while lines exist and the
        // price is still "-1".
        List<SaleDetail> list = SaleDetailUtil.filterByProductId(SingletonSale.getInstance().getProductList(), productId);
        if (list != null && !list.isEmpty() && !"-1".equals(price)) {
            return true;
        } else {
            return list == null || list.isEmpty();
        }
    }

    /**
     * 加载列表
     */
    public void loadDetailList() {
        // The fragment may be gone or not yet attached when a callback calls this, so it stops
        // early.
        if (cartFragment == null || !cartFragment.isAdded()) {
            return;
        }
        //未新增颜色尺码或明细时重新生成列表
        if (!(colorChanged || sizeChanged || detailAdded || keepSelection)) {
            // Rebuild path: runs only when no color, size or line was added since the last load,
            // because rebuilding replaces detailGroups and would drop those in-memory rows.
            List<SaleDetail> saleDetails = SaleDetailUtil.filterByProductId(SingletonSale.getInstance().getProductList(), productId);
            //产生选过的颜色尺码(包括后来删除的)
            if (ProductUtils.isNegativeStockAllowed()) {
                // With negative stock allowed, the stock rows are passed through
                // buildDetailsForProduct before they are used.
                if (productStorage != null)
                    productStorage.getList().setList(SaleDetailUtil.buildDetailsForProduct(product, productStorage.getList().getList()));
            }
            //如果选过商品
            if (!saleDetails.isEmpty()) {
                // Takes price and discount from this product's lines already in the cart; index 0
                // is the price, index 1 the discount.
                String[] str = SaleDetailUtil.mostFrequentPriceAndDiscount(saleDetails);
                price = str[0];
                discount = str[1];

                //第一次加载时没有price
                if (productStorage != null) { //且存在库存数据
                    // If the cart lines give "-1", the sale price from the stock data replaces it
                    // once stock has loaded.
                    if ("-1".equals(StringUtils.stripZeros(price))) {
                        price = productStorage.getList().getProduct().getDml_sale_price();
                    }
                }
            } else {
                //没选过商品
                if (productStorage != null) {
                    // With nothing chosen yet, the price comes from stock (if loaded) and the
                    // discount from the current client.
                    price = productStorage.getList().getProduct().getDml_sale_price();
                }
                discount = DataQueries.getClientDiscount(SingletonSale.getInstance().getClientId());
            }
            // Both are stripped before the "-1" check further down and before being set on lines.
            discount = StringUtils.stripZeros(discount);
            price = StringUtils.stripZeros(price);

            //商品已选颜色尺码
            if (productStorage != null) {
                // Stock rows get the chosen price and discount, then mergeBoxUnpacks folds in
                // saved unpack data and existing cart lines; the price is also written back to the
                // product's cart lines.
                detailGroups = SaleDetailUtil.mergeBoxUnpacks(product,
                        SaleDetailUtil.resetPricesWithDiscount(productStorage.getList().getList(), price, discount),
                        SingletonSale.getInstance().getUnpackMap(), saleDetails, discount, price);
                SaleDetailUtil.setSelectProductPrice(SingletonSale.getInstance().getProductList(), productId, price);
            } else {
                // Without stock, lines are built from the product alone and merged the same way.
                List list = SaleDetailUtil.resetPricesWithDiscount(SaleDetailUtil.buildDetailsForProduct(product, new ArrayList<>()), price, discount);
                detailGroups = SaleDetailUtil.mergeBoxUnpacks(product, list, SingletonSale.getInstance().getUnpackMap(), saleDetails, discount, price);
            }
        }
        //通用属性
        for (List<SaleDetail> list : (List<List>) detailGroups) {
            for (SaleDetail detail : list) {
                detail.setProduct_no(product.getProduct_no());
                detail.setPics(gallery);
            }
        }


        // The second argument tells the fragment whether stock data is present.
        cartFragment.setAddProductList(detailGroups, productStorage != null);
        updateDialogCancelable();
        setFormatKeyList();
        // After colors were added, the view jumps to the first color.
        if (colorChanged) {
            cartFragment.scrollToColorPosition(0);
        }
        // The flags are consumed here, so the next load rebuilds unless another change is made.
        if (!keepSelection) {
            colorChanged = false;
            sizeChanged = false;
            detailAdded = false;
        }
        updateAddCount();
        // The price header shows a loading state until a price other than "-1" is found.
        if (!"-1".equals(price)) {
            cartFragment.setMaxPrice(price, SingletonSale.getInstance().getCurrencyId(), discount);
        } else {
            cartFragment.setMaxPriceLoading();
        }

        // The listener is set again on each load; each callback reads detailGroups when it runs,
        // so it sees the latest grid.
        cartFragment.setAddChangeListener(new InputChangeListener() {
            @Override
            public void onAmountChanged(int pos, int pos1, float count) {
                // Adds the stepper delta to the current cart quantity and floors the result at
                // zero: 3 with a delta of -5 gives 0.
                String quantity = DecimalMath.add(((SaleDetail) ((List) detailGroups.get(pos)).get(pos1)).getSum_qua() + "", count + "");
                if (ValueParser.toFloat(quantity) > 0) {
                    trySetQuantity(ValueParser.toFloat(quantity), pos, pos1, true);
                } else {
                    trySetQuantity(0, pos, pos1, true);
                }
            }

            @Override
            public void onTextChanged(String text, String no) {
                cartFragment.showFitColorDialog(no);
            }

            @Override
            public void onViewChanged(TextView textView, int pos, int pos1) {
                showQuantityInput(textView, pos, pos1);
            }

            @Override
            public void onPositionChanged(int pos, int pos1) {
                // Copies the quantity of the line changed last into this line.
                trySetQuantity(lastSumQuantity, pos, pos1, true);
            }

            @Override
            public void onValueChanged(int pos, float count) {
                // Adds count to every line of color row pos.
                checkSizeAndUpdate(pos, count);
            }

            @Override
            public void onSelected(int pos, int pos1) {

            }
        });
        //结余箱修改
        if (ProductUtils.isSaleCartonFormat()) {
            // Box splitting is only offered under carton format; the dialog result splits the line
            // in place, then the grid and the shared cart are refreshed.
            cartFragment.setUnpackingListener(new ProductInfoAddAdapter.UnpackingListener() {
                @Override
                public void onUnpack(int pos, SaleDetail detail) {
                    UnpackingDialog unpackDialog = new UnpackingDialog(cartFragment.getActivity(), detail);
                    unpackDialog.setListener(new UnpackingDialog.ConfirmListener() {
                        @Override
                        public void onConfirm(String inputTotal, String inputBox) {
                            SaleDetailUtil.splitBoxChild(inputTotal, inputBox, detail, pos, detailGroups);
                            cartFragment.setAddProductList(detailGroups, true);
                            refreshCartState();
                        }
                    });
                    unpackDialog.show();
                }
            });
        }
    }

    /**
     * 加载商品
     *
     * @param closeIfEmpty
     */
    public void loadProduct(boolean closeIfEmpty) {
        // Without a product id nothing is loaded.
        if (TextUtils.isEmpty(productId)) {
            return;
        }

        // The two time logs around the query record how long the local lookup takes.
        AppLogger.info("time1:" + DateUtils.getNowWithMillis());
        product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();
        if (product != null) {
            product.resetColorList();
            product.resetSizeList();
        }
        AppLogger.info("time2:" + DateUtils.getNowWithMillis());
        if (product != null) {
            hiddenProperties = DaoUtils.getPropertiesManager().getQueryBuilder()
                    .where(PropertiesBeanDao.Properties.To_hide.eq(1)).list();

            // Gallery rows are loaded before loadDetailList because it copies them onto every
            // line.
            gallery = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId()),
                    GalleryDao.Properties.Relation_type.eq(1)).list();

            // Order: colors and sizes first, then a first grid from local data, then a stock
            // request whose answer rebuilds the grid.
            loadProductOptions();
            loadDetailList();

            loadStorage();
        } else if (closeIfEmpty) {
            // With closeIfEmpty only a message is shown; otherwise the helper opens and
            // productMissing is set.
            ToastUtils.showToast(DataQueries.getLangText("No information obtained"));
        } else {
            cartFragment.openSaleHelper();
            productMissing = true;
        }
    }

    /**
     * 加载库存明细
     */
    public void loadStorage() {
        if (cartFragment == null || !cartFragment.isAdded()) {
            return;
        }

        // Currency and client of the current sale go into the URL path; the product id goes in a
        // query[a.product_id] form field.
        String currencyId = SingletonSale.getInstance().getCurrencyId();
        String clientId = SingletonSale.getInstance().getClientId();

        String url = AppUrl.getSaleStorageUrl() + "/currency_id/" + currencyId + "/client_id/" + clientId;
        Map<String, String> params = new HashMap<>();
        params.put("query[" + "a" + "." + "product_id" + "]", productId);
        // 选择是否开启库存分仓
        if (FeatureFlags.isWarehouseEnabled()) {
            // Limits stock to the configured default warehouse when warehouses are enabled.
            params.put("query[" + "a" + "." + "warehouse_id" + "]", AppConfigHolder.getConfig().getDefault_warehouse_id());
        }
        NetManager.doPost(url, params, new NetCallBack() {

            @Override
            public void onFail(Throwable t) {
                // A failed request is sent again at once; the attached-fragment check at the top
                // stops the repeats once the fragment is gone.
                loadStorage();
            }

            @Override
            public void onSuccess(String s) {
                if (cartFragment == null || !cartFragment.isAdded()) {
                    return;
                }
                productStorage = JsonUtils.fromJson(s, ProductStorage.class);
                // An empty answer leaves the grid as it is.
                if (productStorage == null || productStorage.getList() == null) {
                    return;
                }
                // A NullPointerException from the rebuild is caught and printed, so the callback
                // itself does not throw.
                try {
                    loadDetailList();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 显示 针对批量添加的 不同商品
     */
    public void showQuantityInput(TextView textView, int pos, int pos1) {
        // The keypad's upper limit comes from the configured quantity length.
        double maxValue = ValueParser.toDouble(StringUtils.getMaxByLength(AppConfigHolder.getConfig().getQuantity_length()));
        ViewHelper.showPriceInputPopup(cartFragment.getActivity(), textView, false, maxValue, new NumberKeypadPopup.OnNumChangeListener() {
            @Override
            public void onNumChange(float num) {
                // pos1 of -1 means the whole color row: every line in row pos gets the entered
                // value.
                if (pos1 == -1) {
                    String quaTotal = "0";
                    boolean showSize = false;
                    boolean showTip = false;
                    for (int i = 0; i < ((List) detailGroups.get(pos)).size(); i++) {
                        String quantity10 = num + "";
                        if (ProductUtils.hasFitColorSetting() && ProductUtils.isFitColorEnabled() && ((SaleDetail) ((List) detailGroups.get(pos)).get(0)).isHasFitColor()) {
                            // With fit colors on and the row's first line marked, each line gets
                            // num times its own fit number: 2 with fit number 3 gives 6.
                            quantity10 = DecimalMath.multiply(num + "", ((SaleDetail) ((List) detailGroups.get(pos)).get(i)).getFitNum());
                        }
                        //从没选尺码的情况下添加数量时，需要弹窗说明
                        if (trySetQuantity(ValueParser.toFloat(quantity10), pos, i, false)) {
                            quaTotal = DecimalMath.add(quaTotal, quantity10 + "");
                        } else {
                            showTip = true;
                        }

                        String size_id = ((SaleDetail) ((List) detailGroups.get(pos)).get(i)).getSize_id();
                        // A row counts as sized when any line has a size id that is neither empty
                        // nor "0".
                        if (!TextUtils.isEmpty(size_id) && !"0".equals(size_id)) {
                            showSize = true;
                        }
                    }
                    if (!showSize) {
                        ToastUtils.showToast(DataQueries.getLangText("Please add size first"));
                        return;
                    } else {
                        // The stock message is only shown when negative stock is not allowed.
                        if (showTip && !ProductUtils.isNegativeStockAllowed()) {
                            ToastUtils.showToast(DataQueries.getLangText("auto_fill_size_storage"));
                        }
                    }
                    //只能输入数量，不能输入总数
                } else {
                    // On refusal the field is reset to the line's current cart quantity, which may
                    // be the filled maximum.
                    if (!trySetQuantity(num, pos, pos1, true)) {
                        textView.setText(StringUtils.formatFloat(((SaleDetail) ((List) detailGroups.get(pos)).get(pos1)).getSum_qua()));
                    }
                }
            }
        });
    }

    public void showAllQuantityInput(TextView textView) {
        // Same flow as the whole-row case of showQuantityInput, but over every color row.
        double maxValue = ValueParser.toDouble(StringUtils.getMaxByLength(AppConfigHolder.getConfig().getQuantity_length()));

        ViewHelper.showPriceInputPopup(cartFragment.getActivity(), textView, false, maxValue, new NumberKeypadPopup.OnNumChangeListener() {
            @Override
            public void onNumChange(float num) {
                String quaTotal = "0";
                boolean showSize = false;
                boolean showTip = false;

                for (int j = 0; j < detailGroups.size(); j++) {
                    for (int i = 0; i < ((List) detailGroups.get(j)).size(); i++) {
                        String quantity11 = num + "";
                        // The fit check reads the first line of each row, so the whole row is
                        // scaled or none of it.
                        if (ProductUtils.hasFitColorSetting() && ProductUtils.isFitColorEnabled() && ((SaleDetail) ((List) detailGroups.get(j)).get(0)).isHasFitColor()) {
                            quantity11 = DecimalMath.multiply(num + "", ((SaleDetail) ((List) detailGroups.get(j)).get(i)).getFitNum());
                        }
                        //从没选尺码的情况下添加数量时，需要弹窗说明
                        if (trySetQuantity(ValueParser.toFloat(quantity11), j, i, false)) {
                            quaTotal = DecimalMath.add(quaTotal, quantity11 + "");
                        } else {
                            showTip = true;
                        }

                        String size_id = ((SaleDetail) ((List) detailGroups.get(j)).get(i)).getSize_id();
                        if (!TextUtils.isEmpty(size_id) && !"0".equals(size_id)) {
                            showSize = true;
                        }
                    }
                }
                if (!showSize) {
                    ToastUtils.showToast(DataQueries.getLangText("Please add size first"));
                    return;
                } else {
                    if (showTip && !ProductUtils.isNegativeStockAllowed()) {
                        ToastUtils.showToast(DataQueries.getLangText("auto_fill_size_storage"));
                    }
                }
            }
        });
    }

    public boolean addQuantity(int pos, int pos1, float quantity, boolean update) {

        // update is passed on as showTip. The sum is floored at zero, so removing more than the
        // cart holds empties the line.
        String sum = DecimalMath.add(((SaleDetail) ((List) detailGroups.get(pos)).get(pos1)).getSum_qua() + "", quantity + "");
        if (ValueParser.toFloat(sum) > 0) {
            return trySetQuantity(ValueParser.toFloat(sum), pos, pos1, update);
        } else {
            return trySetQuantity(0, pos, pos1, update);
        }
    }

    /**
     * 带配码系数
     *
     * @param pos
     * @param pos1
     * @param quantity
     * @param update
     */
    public boolean addSumQuantityWithFit(int pos, int pos1, float quantity, boolean update) {
        // The delta is scaled by the line's fit number first: a delta of 1 with fit number 2 on a
        // cart of 4 gives 6.
        String quantity4 = DecimalMath.multiply(quantity + "", ((SaleDetail) ((List) detailGroups.get(pos)).get(pos1)).getFitNum());
        String sum = DecimalMath.add(((SaleDetail) ((List) detailGroups.get(pos)).get(pos1)).getSum_qua() + "", quantity4 + "");
        if (ValueParser.toFloat(sum) > 0) {
            return trySetQuantity(ValueParser.toFloat(sum), pos, pos1, update);
        } else {
            return trySetQuantity(0, pos, pos1, update);
        }
    }

    /**
     * 更新提交按钮
     *
     * @return 是否可提交
     */
    public boolean refreshCartState() {
        // Lines with a positive cart quantity go to data; lines with box children go to boxData,
        // whether or not they have a quantity.
        List<SaleDetail> data = new ArrayList<>();
        List<SaleDetail> boxData = new ArrayList<>();
        if (detailGroups != null && !detailGroups.isEmpty()) {
            for (List list : (List<List>) detailGroups) {
                for (SaleDetail saleDetail : (List<SaleDetail>) list) {
                    if (ValueParser.toFloat(StringUtils.stripZeros(saleDetail.getSum_qua() + "")) > 0) {
                        data.add(saleDetail);
                    }
                    if (saleDetail.isHasBoxChild() ) {
                        boxData.add(saleDetail);
                    }
                }
            }
        }
        // With nothing in the cart, the product's lines are removed from the shared sale list and
        // false is returned.
        if (data.isEmpty()) {
            List<SaleDetail> list = SingletonSale.getInstance().getProductList();
            SaleDetailUtil.removeByProductId(list, getProductId());
            //已添加的箱数据 - 与商品无关
            SaleDetailUtil.putDetailList(getProductId(), boxData, SingletonSale.getInstance().getUnpackMap());
            return false;
        } else {
            // Otherwise this product's lines in the shared list are replaced with the current
            // ones.
            SaleDetailUtil.replaceProductDetails(SingletonSale.getInstance().getProductList(), data);
            //已添加的箱数据 - 与商品无关
            SaleDetailUtil.putDetailList(getProductId(), boxData, SingletonSale.getInstance().getUnpackMap());
            updateDialogCancelable();
            return true;
        }
    }

    /**
     * 刷新顶部色号
     */
    public void refreshStickyColor(final int top) {
        // With no rows the sticky color header is hidden; with rows it is only updated when fit
        // colors are set up and enabled.
        if (detailGroups == null || detailGroups.isEmpty()) {
            cartFragment.hideAddColorLayout();
        } else if (ProductUtils.hasFitColorSetting() && ProductUtils.isFitColorEnabled()){

            ProductUtils.isShowFitColor();
            cartFragment.updateAddColorVisibility();

            // Updates only when the first visible row equals top, then shows that row's color
            // name, fit flag and summed cart quantity.
            if (cartFragment.getFirstVisiblePosition() == top) {
                String colorName = ((SaleDetail) ((List) detailGroups.get(top)).get(0)).getColor_name();
                boolean hasFitColor = ((SaleDetail) ((List) detailGroups.get(top)).get(0)).isHasFitColor();
                String stickyQuantity = "0";
                for (SaleDetail saleDetail : (List<SaleDetail>) detailGroups.get(top)) {
                    stickyQuantity = DecimalMath.add(stickyQuantity, "" + saleDetail.getSum_qua());
                }
                cartFragment.setStickyColorName(colorName,hasFitColor);
                cartFragment.setStickyColorNum(stickyQuantity);
            }
        }
    }

    @Override
    protected void initialize(Object base) {
        // base must be a SaleShoppingCartFragment, or the cast throws ClassCastException.
        cartFragment = (SaleShoppingCartFragment) base;
    }

    /**
     * 增加商品
     *
     * @param colorId
     * @param sizeId
     * @param capability
     * @param sumQuantity
     * @param mantissa
     */
    public void addDetail(String colorId, String sizeId, String capability, String sumQuantity, String mantissa) {
        // Marks an add so the next loadDetailList keeps this grid.
        detailAdded = true;

        SaleDetail detail = null;
        // A line with the same color and size is cloned to reuse its names and other fields; with
        // several matches the last one wins.
        for (List<SaleDetail> list : (List<List>) detailGroups) {
            for (SaleDetail saleDetail : list) {
                if (saleDetail.getColor_id().equals(colorId) && saleDetail.getSize_id().equals(sizeId)) {
                    detail = (SaleDetail) saleDetail.clone();
                }
            }
        }
        if (detail == null) {
            // Otherwise a new line gets its names looked up from the ids.
            detail = new SaleDetail();
            detail.setSize_name(DataQueries.getSizeName(ValueParser.toLong(sizeId)));
            detail.setColor_name(DataQueries.getColorName(ValueParser.toLong(colorId)));
        }

        detail.setPrice(price);
        detail.setSize_id(sizeId);
        detail.setColor_id(colorId);
        detail.setCapability(ValueParser.toInt(capability));
        detail.setSum_qua(ValueParser.toFloat(sumQuantity));
        // Remaining is set to minus the cart quantity so their total is zero: a manual line of 5
        // gets remaining -5, leaving nothing more to add unless negative stock is allowed.
        if (ValueParser.toFloat(sumQuantity) != 0) {
            detail.setQuantity(-ValueParser.toFloat(sumQuantity));
        } else
            detail.setQuantity(0);
        detail.setMantissa(ValueParser.toInt(mantissa));

        // Lines are flattened, sorted by SaleDetail's natural order and regrouped by color name,
        // so the new line lands in its color row.
        List<SaleDetail> tempList = SaleDetailUtil.flattenLists(detailGroups);
        tempList.add(detail);
        Collections.sort(tempList);
        detailGroups = SaleDetailUtil.groupByColorName(tempList);
        cartFragment.setAddProductList(detailGroups, productStorage != null);
        // The key is appended rather than all keys being rebuilt.
        addDetailKey(detail);
        updateAddCount();
        refreshCartState();
    }

    /**
     * 更新价格
     *
     * @param p  price
     * @param de discount
     */
    public void updatePrice(String p, String de) {
        // Every line gets the new price and discount and is flagged as having a changed product
        // discount; the fields keep them for the next loadDetailList.
        price = p;
        discount = de;
        for (List list : (List<List>) detailGroups) {
            for (SaleDetail saleDetail : (List<SaleDetail>) list) {
                saleDetail.setChangeProductDiscount(true);
                saleDetail.setDiscount(ValueParser.toFloat(discount));
                saleDetail.setPrice(p);
            }
        }
        updateAddCount();
        cartFragment.refreshList();
        refreshCartState();
    }

    /**
     * 设置添加的颜色列表
     *
     * @param colorList
     */
    public void setAddColorList(ArrayList<Long> colorList) {
        AppLogger.info("colortime2:" + DateUtils.getNowWithMillis());
        // Ids are added to colorIds before the request and removed again by postColorSizeUpdate on
        // failure; a null or empty list sends nothing.
        if (colorList != null && colorList.size() > 0) {
            colorChanged = true;
            keepSelection = false;
            colorIds.addAll(colorList);

            AppLogger.info("colortime3:" + DateUtils.getNowWithMillis());
            postColorSizeUpdate(true, colorList, "color");
        }
    }

    /**
     * 设置添加的颜色尺码列表
     *
     * @param colorList
     * @param sizeList
     */
    public void setAddColorSizeList(ArrayList<Long> colorList, ArrayList<Long> sizeList) {
        // Unlike the single-type setters, the request below is sent whatever the lists contain.
        if (colorList != null && colorList.size() > 0) {
            colorChanged = true;
            keepSelection = false;
            colorIds.addAll(colorList);
        }
        if (sizeList != null && sizeList.size() > 0) {
            sizeChanged = true;
            keepSelection = false;
            sizeIds.addAll(sizeList);
        }
        postProductUpdate(true, colorList, sizeList, "color_size");
    }

    /**
     * 设置添加的尺码列表
     *
     * @param sizeList
     */
    public void setAddSizeList(ArrayList<Long> sizeList) {
        // Same pattern as setAddColorList, for sizes.
        if (sizeList != null && sizeList.size() > 0) {
            sizeChanged = true;
            keepSelection = false;
            sizeIds.addAll(sizeList);
            postColorSizeUpdate(true, sizeList, "size");
        }
    }

    public void setFormatKeyList() {
        // Clears and rebuilds the keys so they match detailGroups after a reload.
        detailKeys.clear();
        for (List list : (List<List>) detailGroups) {
            for (SaleDetail saleDetail : (List<SaleDetail>) list) {
                addDetailKey(saleDetail);
            }
        }
    }

    public void setProductId(String productId2) {
        productId = productId2;
    }

    /**
     * 重置
     */
    public void resetCart() {
        for (List list : (List<List>) detailGroups) {
            for (SaleDetail saleDetail : (List<SaleDetail>) list) {
                // Moves each cart quantity and unpacked box count back into remaining: 2
                // remaining, 3 in the cart and 1 unpacked become 6, and the cart goes to 0.
                saleDetail.setQuantity(ValueParser.toFloat(DecimalMath.sum(saleDetail.getQuantity() + "", saleDetail.getSum_qua() + "", saleDetail.getUnpack_box()+"")));
                saleDetail.setShow_ditto(false);
                saleDetail.setSum_qua(0);
            }
        }
        // Header counts are zeroed directly instead of through updateAddCount.
        cartFragment.setAddCount("0");
        cartFragment.setStickyColorNum("0");
        cartFragment.refreshList();
        //重置清除已选择商品的所有明细颜色尺码等
        List<SaleDetail> saleDetails = SingletonSale.getInstance().getProductList();
        // The product's lines and its unpack entry are removed from the shared sale state.
        SaleDetailUtil.removeByProductId(saleDetails, getProductId());

        SaleDetailUtil.removeKey(SingletonSale.getInstance().getUnpackMap(), getProductId());
    }

    /**
     * 检测尺码
     * @param i
     * @param count
     */
    public void checkSizeAndUpdate(int i, float count) {
        boolean showTip = false;

        List list = (List) detailGroups.get(i);
        boolean showSize = false;
        // The row needs at least one real size (id neither empty nor "0") before any quantity is
        // added.
        for (int j = 0; j < list.size(); j++) {
            String size_id = ((SaleDetail) ((List) detailGroups.get(i)).get(j)).getSize_id();
            if (!TextUtils.isEmpty(size_id) && !"0".equals(size_id)) {
                showSize = true;
            }
        }
        if (!showSize) {
            ToastUtils.showToast(DataQueries.getLangText("Please add size first"));
            return;
        }

        // Each line gets count, scaled by its fit number when fit colors are on and the row's
        // first line is marked; failures are only collected here.
        for (int j = 0; j < list.size(); j++) {
            if (ProductUtils.hasFitColorSetting() && ProductUtils.isFitColorEnabled() && ((SaleDetail) ((List) detailGroups.get(i)).get(0)).isHasFitColor()) {
                if (!addSumQuantityWithFit(i, j, count, false)) {
                    showTip = true;
                }
            } else {
                if (!addQuantity(i, j, count, false)) {
                    showTip = true;
                }
            }
        }
        // One summary message covers all refused lines, and only when negative stock is not
        // allowed.
        if (showTip  && !ProductUtils.isNegativeStockAllowed()) {
            ToastUtils.showToast(DataQueries.getLangText("auto_fill_size_storage"));
        }
    }

    /**
     * 全选检测
     * @param count
     */
    public void checkAllSizeAndUpdate(float count) {
        boolean showTip = false;
        boolean showSize = false;

        // Same checks as checkSizeAndUpdate across all rows; one sized line anywhere lets the adds
        // go ahead.
        for (int j = 0; j < detailGroups.size(); j++) {
             List list = (List) detailGroups.get(j);
            for (int i = 0; i < list.size(); i++) {
                String size_id = ((SaleDetail) ((List) detailGroups.get(j)).get(i)).getSize_id();
                if (!TextUtils.isEmpty(size_id) && !"0".equals(size_id)) {
                    showSize = true;
                }
            }
        }
        if (!showSize) {
            ToastUtils.showToast(DataQueries.getLangText("Please add size first"));
            return;
        }

        for (int j = 0; j < detailGroups.size(); j++) {
            List list = (List) detailGroups.get(j);
            for (int i = 0; i < list.size(); i++) {
                if (ProductUtils.hasFitColorSetting() && ProductUtils.isFitColorEnabled() && ((SaleDetail) ((List) detailGroups.get(j)).get(0)).isHasFitColor()) {
                    if (!addSumQuantityWithFit(j, i, count, false)) {
                        showTip = true;
                    }
                } else {
                    if (!addQuantity(j, i, count, false)) {
                        showTip = true;
                    }
                }
            }
        }
        if (showTip && !ProductUtils.isNegativeStockAllowed()) {
            ToastUtils.showToast(DataQueries.getLangText("auto_fill_size_storage"));
        }
    }

    /**
     * 提交新增的颜色或尺码
     */
    public void postColorSizeUpdate(boolean showDialog, final ArrayList ids, final String type) {
        // Starts with an empty map that is replaced for "color" or "size"; any other type sends
        // only the id.
        Map<String, String> map = new TreeMap<>();
        if ("color".equals(type)) {
            map = ProductUtils.buildColorUpdateMap(product.getId() + "", ids);
        } else if ("size".equals(type)) {
            map = ProductUtils.buildSizeUpdateMap(product.getId() + "", ids);
        }

        String url = AppUrl.getProductUpdateUrl();
        map.put("id", "" + product.getId());

        if (showDialog) {
            cartFragment.showLoading();
            cartFragment.setLoadDialog(DataQueries.getLangText("Please wait"));
        }
        NetManager.doPost(url, map, true, new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                // A null fragment ends the callback with no state change.
                if (cartFragment == null) {
                    return;
                }
                cartFragment.dismissLoadDialog();

                // Removes the ids that setAddColorList or setAddSizeList added before the request.
                if ("color".equals(type)) {
                    colorIds.removeAll(ids);
                } else if ("size".equals(type)) {
                    sizeIds.removeAll(ids);
                }
                cartFragment.openSaleHelper();
            }

            @Override
            public void onSuccess(String s) {
                if (cartFragment == null) {
                    return;
                }
                // A successful reply is still checked for status 1 before anything is merged.
                cartFragment.dismissLoadDialog();
                cartFragment.openSaleHelper();
                BaseData baseData = JsonUtils.fromJson(s, BaseData.class);
                if (baseData != null && baseData.getStatus() == 1) {
                    // Clears productMissing and resets the product's color and size lists before
                    // the new ids are merged.
                    productMissing = false;
                    product.resetColorList();
                    product.resetSizeList();
                    if ("color".equals(type)) {
                        // New colors are merged as rows with the current price and discount, and
                        // the view jumps to the first color; new sizes are merged without
                        // scrolling.
                        detailGroups = SaleDetailUtil.addColorSizeDetails(product, price, discount, detailGroups, ids, new ArrayList());
                        cartFragment.scrollToColorPosition(0);
                    } else if ("size".equals(type)) {
                        detailGroups = SaleDetailUtil.addColorSizeDetails(product, price, discount, detailGroups, new ArrayList(), ids);
                    }
                    // The grid is pushed to the fragment only when status is 1.
                    cartFragment.setAddProductList(detailGroups, true);
                }
            }
        });
    }
}
