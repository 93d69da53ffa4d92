/*
 * Drives a product detail screen through its fragment. It reads the product, its gallery and
 * custom properties from the local database, fills the fragment's parameter rows, and fetches
 * stock and purchase prices over the network. In "view" mode the stock response is grouped by
 * color for a read-only list. In "add" mode the stock is merged with the product's lines already
 * in the shared SingletonSale into editable entries in saleDetailEntities, whose quantities are
 * checked against stock and summed into totals. setProductId and setTag must be called before
 * loadProduct, which runs setData and then the storage requests whose callbacks call loadByMode;
 * addToCart writes the positive lines back into the sale.
 */
package app.product.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.config.AppConfigHolder;
import app.config.FeatureFlags;
import app.config.ListPermissions;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.lang.SaleDetailUtils;
import app.lang.UrlBuilder;
import app.listener2.InputChangeListener;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;

import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.product.ProductInfo;
import com.torritor.sellers.bean.product.ProductStorage;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BarcodeDao;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.ProductDetailDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.table.Barcode;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductDetail;
import com.torritor.sellers.database.table.ProductPriceExtend;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.fragment.product.ProductInfoDataFragment2;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.NumberKeypadPopup;

import org.greenrobot.eventbus.EventBus;

import app.util.DecimalMath;
import app.util.DateUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 商品详情 Presenter2 class
 */
public class ProductInfoPresenter2 extends ObjectInitializer {
    /**
     * Receives every UI update; set by casting the target in initialize.
     */
    private ProductInfoDataFragment2 fragment;

    /**
     * Loaded from the local database in loadProduct by matching productId against the Id column.
     */
    private Product product;
    private String productId;
    /**
     * Filled in setData only while still empty, so ids appended earlier through setColorList or
     * setAddSizeList are kept; updateColorsAndSizes removes ids again when its request fails or is
     * refused.
     */
    private ArrayList colorIds, sizeIds;

    /**
     * storageData is overwritten by whichever storage response arrives last and feeds loadByMode;
     * storageByCurrency comes only from loadStorage and stockStorage only from loadStockStorage,
     * and each becomes an empty ProductStorage when its response does not parse.
     */
    private ProductStorage storageData, storageByCurrency,stockStorage;
    /**
     * Reversed in place by setData, and the same list is attached as pics to every detail in
     * bindAddList and prepareDetails.
     */
    private List<Gallery> galleries;
    /**
     * Parallel lists for the photo carousel, indexed together: each name is the color name for the
     * picture at the same index.
     */
    private List photoUrls, photoNames;
    /**
     * Entities whose data is a List<SaleDetail>; refreshTotals counts only item type 1. Several
     * methods read the details of a group at index position + 1, so a header entity is expected to
     * sit right before its detail entity.
     */
    private List<StickyHeadEntity> saleDetailEntities;
    /**
     * Starts as the most common price among the product's existing sale lines, or the product's
     * edml sale price, and is replaced by applyPriceToAll.
     */
    private String salePrice;
    private String priceUpdateTime = "";
    private String instockPriceText = "";

    /**
     * The selected quantity of the last edited cell, stored by updateDittoFlags and re-applied to
     * another cell through onPositionChanged.
     */
    private float previousQuantity = 0;

    private String mode = "view"; //add/view

    /**
     * Read lazily from the login user config the first time addPropertyRow finds it empty.
     */
    private String roleType;
    private List<PropertiesBean> properties;
    /**
     * While any of these flags is true, bindAddList keeps the entities already in
     * saleDetailEntities instead of rebuilding them from the sale and the stock data. After
     * binding they are cleared unless pendingUpdate is set.
     */
    private boolean pendingUpdate = false;
    private boolean rebuildRequired = false;
    private boolean colorUpdated = false;

    private boolean sizeUpdated = false;

    public ProductInfoPresenter2(Object view) {
        super(view);
    }

    @Override
    protected void initialize(Object target) {
        // Throws ClassCastException if the view is not a ProductInfoDataFragment2. The lists are
        // created here so later add, addAll and removeAll calls never meet null; photoNames is
        // only created in setData.
        fragment = (ProductInfoDataFragment2) target;
        photoUrls = new ArrayList<>();
        colorIds = new ArrayList<>();
        sizeIds = new ArrayList<>();
        saleDetailEntities = new ArrayList<>();
    }

    private void bindAddList() {
        // Rebuilds from the sale and the stock response only when no color or size change is
        // waiting; after a change the groups built by updateColorsAndSizes are reused so edits in
        // progress stay.
        if (!colorUpdated && !sizeUpdated && !rebuildRequired && !pendingUpdate) {
            // Copies of the lines for this product that are already in the current sale, used to
            // pick the price and merged into the editable groups.
            List<SaleDetail> sales = SaleDetailUtils.getProductDetailCopies(
                    SingletonSale.getInstance().getStickProductList2(), productId);
            // When selling beyond stock is allowed, the stock list is replaced by the result of
            // buildColorSizeDetails for the product.
            if (ProductUtils.isOversellAllowed()) {
                storageData.getList().setList(SaleDetailUtils.buildColorSizeDetails(
                        product, storageData.getList().getList()));
            }

            // An existing sale price wins over the product's default sale price, so reopening a
            // product already in the sale keeps the price used there.
            if (!sales.isEmpty()) {
                salePrice = SaleDetailUtils.getMostCommonPrice(sales);
            } else {
                salePrice = storageData.getList().getProduct().getEdml_sale_price();
            }
            salePrice = StringUtils.trimZeros(salePrice);

            List details = SaleDetailUtils.prepareProductDetails(
                    storageData.getList());
            saleDetailEntities = SaleDetailUtils.mergeProductDetails(product, details, sales, salePrice);
        }


        // Runs for reused entities too, so every detail carries the current product number and
        // gallery before the list is handed to the fragment.
        for (StickyHeadEntity entity : saleDetailEntities) {
            if (entity != null && entity.getData() != null) {
                for (SaleDetail detail : ((List<SaleDetail>) entity.getData())) {
                    if (detail != null) {
                        detail.setProduct_no(product.getProduct_no());
                        detail.setPics(galleries);
                    }
                }
            }
        }
        fragment.setAddProductList((List) saleDetailEntities);
        // A color change can remove or reorder whole groups, so the list jumps back to the top.
        if (colorUpdated) {
            fragment.scrollListTo(0);
        }

        if (!pendingUpdate) {
            colorUpdated = false;
            sizeUpdated = false;
            rebuildRequired = false;
        }

        // When salePrice is empty, the most common price is read from the entity at index 1, the
        // first detail group after the leading header.
        refreshTotals();
        if (!TextUtils.isEmpty(salePrice)) {
            fragment.setMaxPrice(salePrice, SingletonSale.getInstance().getCurrencyId());
        } else {
            fragment.setMaxPrice(SaleDetailUtils.getMostCommonPriceFromIndex(saleDetailEntities, 1),
                    SingletonSale.getInstance().getCurrencyId());
        }

        // Keypad entry, step changes by a delta, copying the previous quantity to a newly focused
        // cell, whole-group auto fill and the fit-color dialog all route back into this presenter.
        fragment.setAddChangeListener(new InputChangeListener() {
            @Override
            public void onViewChanged(TextView view, int groupPosition, int childPosition) {
                showQuantityKeypad(view, groupPosition, childPosition);
            }

            @Override
            public void onAmountChanged(int position, int amount, float diff) {
                updateSumQuantity(position, amount, diff, true);
            }

            @Override
            public void onSelected(int position, int amount) {
            }

            @Override
            public void onPositionChanged(int groupPosition, int childPosition) {
                // Applies the quantity stored by the last edit to the chosen cell, with a toast if
                // it is rejected.
                checkQuantity(previousQuantity, groupPosition, childPosition, true);
            }

            @Override
            public void onValueChanged(int position, float val) {
                checkAutoFillSize(position, val);
            }

            @Override
            public void onTextChanged(String productId, String colorId) {
                fragment.openFitColorDialog(colorId);
            }
        });

    }

    /**
     * Any other mode binds nothing. A NullPointerException from a missing part of the stock
     * response is printed and swallowed, leaving the list as it was.
     */
    private void loadByMode() {
        try {
            if (mode.equals("view")) {
                loadViewList();
            } else if (mode.equals("add")) {
                bindAddList();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void loadViewList() {
        // Groups the stock rows by color and flattens them again for the read-only list.
        saleDetailEntities = SaleDetailUtils.groupByColor(storageData.getList().getList());
        fragment.setViewProductList(SaleDetailUtils.flattenEntityDetails(saleDetailEntities));

    }

    /**
     * 销售商品列表的 合计数量 合计金额 更新
     */
    private void refreshTotals() {
        // Sums selected quantity and discounted amount over every detail in item-type-1 groups.
        // Quantities and prices are combined as decimal strings through DecimalMath, which avoids
        // float rounding.
        String totalQty = "0";
        String totalAmount = "0";
        // An empty or null list still writes zero totals, so old totals do not stay on screen.
        if (saleDetailEntities == null || saleDetailEntities.isEmpty()) {
            fragment.setAddCount(StringUtils.formatQuantity(totalQty));
            fragment.setPriceCount(StringUtils.formatMoney(totalAmount),
                    StringUtils.getCurrencySymbol(SingletonSale.getInstance().getCurrencyId()));
            return;
        }

        for (StickyHeadEntity entity : saleDetailEntities) {
            if (entity.getData() != null && entity.getItemType() == 1) {
                for (SaleDetail detail : (List<SaleDetail>) entity.getData()) {
                    totalQty = DecimalMath.add("" + totalQty, "" + detail.getSum_qua());

                    String rate;
                    // A line with any changed-discount flag uses its own discount; otherwise the
                    // client's company discount applies. Either way rate = (100 - discount) / 100,
                    // so a discount of 20 gives 0.8 and a company discount of 0 gives 1.
                    if (detail.isChangeAllDiscount() || detail.isChangeProductDiscount() ||
                            detail.isChangeColorDiscount() || detail.isChangeSizeDiscount()) {
                        rate = DecimalMath.divideExact(DecimalMath.subtract("100", "" + detail.getDiscount()), "100");
                    } else {
                        rate = DecimalMath.divideExact(DecimalMath.subtract("100", "" +
                                DataQueries.getCompanyDiscount(SingletonSale.getInstance().getClientId())), "100");
                    }

                    // Carton format multiplies by capability as well. Example: 2 boxes at price 5
                    // with 12 per box and rate 0.8 give 96. A rate of 0 is only applied when the
                    // discount is exactly 100, which makes the amount 0.
                    if (ProductUtils.hasInstockCartonFormat()) {
                        String sub = DecimalMath.multiply("" + detail.getSum_qua(), "" + detail.getPrice(), "" + detail.getCapability());
                        if (ValueParser.toFloat(rate) > 0) {
                            sub = DecimalMath.multiply("" + detail.getSum_qua(), "" + detail.getPrice(), rate, "" + detail.getCapability());
                        } else if (detail.getDiscount() == 100f) {
                            sub = DecimalMath.multiply("" + detail.getSum_qua(), "" + detail.getPrice(), rate, "" + detail.getCapability());
                        }
                        totalAmount = DecimalMath.add(totalAmount, sub);
                    } else {
                        // Without carton format a rate that is not above 0 leaves the undiscounted
                        // amount. Example: 3 pieces at 10 with rate 0.8 give 24.
                        String sub = DecimalMath.multiply("" + detail.getSum_qua(), "" + detail.getPrice());
                        if (ValueParser.toFloat(rate) > 0) {
                            sub = DecimalMath.multiply("" + detail.getSum_qua(), "" + detail.getPrice(), rate);
                        }
                        totalAmount = DecimalMath.add("" + totalAmount, sub);
                    }
                }
            }
        }

        fragment.setAddCount(StringUtils.formatQuantity(totalQty));
        fragment.setPriceCount(StringUtils.formatMoney(totalAmount),
                StringUtils.getCurrencySymbol(SingletonSale.getInstance().getCurrencyId()));
    }

    private boolean checkQuantity(float quantity, int gPos, int cPos, boolean isShowToast) {
        // Validates a requested absolute quantity for one cell and applies it or a clamped value.
        // Returns true only when the requested value itself was applied.
        SaleDetail detail = (SaleDetail) ((List) saleDetailEntities.get(gPos).getData()).get(cPos);

        // 若尺码为空  不能更新
        if ("0".equals(detail.getSize_id()) || TextUtils.isEmpty(detail.getSize_id())) {
            return false;
        }

        // Each detail keeps the remaining stock in quantity and the selection in sum_qua, so their
        // sum is the full amount available to this cell. Example: 5 left and 3 selected give 8.
        float oldQuantity = ValueParser.toFloat(DecimalMath.add("" + detail.getSum_qua(), "" + detail.getQuantity()));

        // Values above 99999.99999 are rejected without touching the cell.
        if (quantity > 99999.99999) {
            return false;
        } else if (ProductUtils.isQuantityFormatCustom() && ProductUtils.hasInstockCartonFormat()) {
            String sub = DecimalMath.multiply("" + quantity, "" + detail.getCapability());
            if (StringUtils.trimZeros(sub).contains(".")) {
                if (isShowToast) {
                    ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
                }
                return false;
            }
        }
        // Too much stock requested clamps the cell to everything available. Example: 5 left and 3
        // selected, asking for 10 fails, so the cell becomes 8 selected and 0 left.
        if (!checkStock(quantity, detail, isShowToast)) {
            applyQuantity(oldQuantity, gPos, cPos);
            return false;
        } else {
            applyQuantity(quantity, gPos, cPos);
            return true;
        }
    }

    /**
     * Returns false when the request exceeds remaining plus already selected stock, or is
     * negative. The toast shows that maximum in boxes or pieces depending on carton format.
     */
    private boolean checkStock(float quantity, SaleDetail childBean, boolean isOutOfStorageToast) {
        // 是否有库存限制
        if (ProductUtils.isOversellAllowed()) {
            // Overselling skips both the stock check and the negative check.
            return true;
        }

        if (childBean.getQuantity() + childBean.getSum_qua() < quantity) {
            String quantityStr = DecimalMath.add("" + childBean.getQuantity(), "" + childBean.getSum_qua());
            if (isOutOfStorageToast) {
                if (ProductUtils.hasInstockCartonFormat()) {
                    ToastUtils.showToast(DataQueries.getLangText("max.") + StringUtils.formatQuantity(quantityStr) + DataQueries.getLangText("boxs"));
                } else {
                    ToastUtils.showToast(DataQueries.getLangText("max.") + StringUtils.formatQuantity(quantityStr) + DataQueries.getLangText("pice"));
                }
            }
            return false;
        } else {
            // A negative request never exceeds the stock, so it is rejected here instead.
            if (quantity < 0) {
                return false;
            }
        }
        return true;
    }


    /**
     * 更新复制点
     */
    private void updateDittoFlags(int groupPosition, int childPosition) {
        // Exactly one cell, the one after the edited cell, ends up showing the ditto marker, so
        // its flag is cleared everywhere first.
        for (StickyHeadEntity entity : saleDetailEntities) {
            if (entity.getData() != null) {
                for (SaleDetail one : ((List<SaleDetail>) entity.getData())) {
                    one.setShow_ditto(false);
                }
            }
        }

        // Remembered so the ditto action can copy this value to the next cell.
        previousQuantity = ((List<SaleDetail>) saleDetailEntities.get(groupPosition).getData()).get(childPosition).getSum_qua();

        // Moves to the next child, or to child 0 of the next entity after the last child. Example:
        // the last of 3 children in group 2 leads to group 3, child 0.
        if (childPosition == ((List) saleDetailEntities.get(groupPosition).getData()).size() - 1) {
            groupPosition++;
            childPosition = 0;
        } else {
            childPosition += 1;
        }
        // Editing the very last cell leaves no cell marked.
        if (groupPosition == saleDetailEntities.size()) {
            return;
        }
        // A next entity without data is a header, so the marker goes to the same child index in
        // the entity after it.
        if (saleDetailEntities.get(groupPosition).getData() != null) {
            ((SaleDetail) ((List) saleDetailEntities.get(groupPosition).getData()).get(childPosition)).setShow_ditto(true);
        } else {
            ((SaleDetail) ((List) saleDetailEntities.get(groupPosition + 1).getData()).get(childPosition)).setShow_ditto(true);
        }

    }

    private void applyQuantity(float quantity, int groupPosition, int childPosition) {
        // Sets a cell's selected quantity and moves the difference into or out of its remaining
        // stock. Before that it looks in the shared sale for a line of the same product and color
        // to inherit a manual discount.
        SaleDetail detail = (SaleDetail) ((List) saleDetailEntities.get(groupPosition).getData()).get(childPosition);
        String sizeKey = detail.getProduct_id() + "#" + detail.getColor_id() + "#" + detail.getSize_id();
        String colorKey = detail.getProduct_id() + "#" + detail.getColor_id();
        boolean sizeFound = false;
        SaleDetail colorDetail = null;
        boolean colorFound = false;
        // Scans item-type-1 groups of the shared sale. sizeFound records that this exact
        // product/color/size is already sold; otherwise the last same-color line seen becomes
        // colorDetail.
        for (StickyHeadEntity<List<SaleDetail>> entity : SingletonSale.getInstance().getStickProductList2()) {
            if (entity.getData() != null && entity.getItemType() == 1) {
                for (SaleDetail other : entity.getData()) {
                    String otherSizeKey = other.getProduct_id() + "#" + other.getColor_id() + "#" + other.getSize_id();
                    String otherColorKey = other.getProduct_id() + "#" + other.getColor_id();
                    if (detail.getProduct_id().equals(other.getProduct_id())) {
                        if (sizeKey.equals(otherSizeKey)) {
                            sizeFound = true;
                        } else if (colorKey.equals(otherColorKey)) {
                            colorDetail = other;
                            colorFound = true;
                        }
                    }
                }
            }
        }
        // 销售单中同款同色已改过折扣时，新尺码沿用该折扣
        if (!sizeFound && colorFound && colorDetail != null
                && (colorDetail.isChangeProductDiscount() || colorDetail.isChangeColorDiscount())) {
            detail.setChangeAllDiscount(colorDetail.isChangeAllDiscount());
            detail.setChangeProductDiscount(colorDetail.isChangeProductDiscount());
            detail.setChangeColorDiscount(colorDetail.isChangeColorDiscount());
            detail.setDiscount(colorDetail.getDiscount());
        }
        // Remaining = (remaining + selected) - new. Example: 5 left and 3 selected set to 6 leave
        // 2 remaining and 6 selected.
        detail.setQuantity(Float.parseFloat(DecimalMath.subtract(
                DecimalMath.add("" + detail.getQuantity(), "" + detail.getSum_qua()), "" + quantity)));
        detail.setSum_qua(quantity);
        // Ditto flags and totals are refreshed before the adapter redraws so the list shows both.
        updateDittoFlags(groupPosition, childPosition);
        refreshTotals();
        fragment.refreshAdapter();
    }

    /**
     * 一键改价
     */
    public void applyPriceToAll(String price) {
        // Also stores the price in salePrice, and then overwrites the price of every detail in
        // every group.
        salePrice = price;
        for (StickyHeadEntity entity : saleDetailEntities) {
            if (entity.getData() != null) {
                for (SaleDetail childBean : ((List<SaleDetail>) entity.getData())) {
                    childBean.setPrice(price);
                }
            }
        }
        refreshTotals();
        fragment.refreshAdapter();
    }

    /**
     * 一键清空
     */
    public void clearQuantities() {
        // Every selected quantity goes back into remaining stock and the ditto markers are
        // cleared. The totals are written as zero directly instead of being recalculated.
        for (StickyHeadEntity entity : saleDetailEntities) {
            if (entity.getData() != null) {
                for (SaleDetail childBean : ((List<SaleDetail>) entity.getData())) {
                    childBean.setQuantity(ValueParser.toFloat(DecimalMath.add(
                            "" + childBean.getQuantity(), "" + childBean.getSum_qua())));
                    childBean.setSum_qua(0);
                    childBean.setShow_ditto(false);
                }
            }
        }
        fragment.setAddCount("0");
        fragment.setPriceCount(StringUtils.formatAmount(0), StringUtils.getCurrencySymbol(
                SingletonSale.getInstance().getCurrencyId()));
    }

    public void checkAutoFillSize(int position, float val) {
        // position is a header index and its sizes are the details of the entity at position + 1;
        // val is added to every size of that group.
        List fitColorData = ((List<SaleDetail>) saleDetailEntities.get(position + 1).getData());
        boolean isSizeEmpty = false;
        for (int i = 0; i < fitColorData.size(); i++) {
            if (!TextUtils.isEmpty(((SaleDetail)
                    ((List) saleDetailEntities.get(position + 1).getData()).get(i)).getSize_id()) &&
                    !"0".equals(((SaleDetail) ((List) saleDetailEntities.get(position + 1).getData()).get(i)).getSize_id())) {
                // Despite its name, isSizeEmpty ends true when at least one detail has a size id
                // other than empty or "0", and auto fill stops only when none does.
                isSizeEmpty = true;
            }
        }
        if (!isSizeEmpty) {
            ToastUtils.showToast(DataQueries.getLangText("Please add size first"));
            return;
        }

        boolean isOutOfStorage = false;
        for (int i = 0; i < fitColorData.size(); i++) {
            // When colors, sizes and the group's first detail all have fit color, each size gets
            // val times its fit number; otherwise val is added as it is. Per-cell toasts are off
            // and one combined toast follows.
            if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled() && ((SaleDetail) ((List) saleDetailEntities.get(position + 1).getData()).get(0)).isHasFitColor()) {
                if (!updateFitQuantity(position + 1, i, val, false)) {
                    isOutOfStorage = true;
                }
            } else {
                if (!updateSumQuantity(position + 1, i, val, false)) {
                    isOutOfStorage = true;
                }
            }
        }

        // The stock warning appears only when at least one size was clamped and overselling is not
        // allowed.
        if (isOutOfStorage && !ProductUtils.isOversellAllowed()) {
            ToastUtils.showToast(DataQueries.getLangText("auto_fill_size_storage"));
        }
    }

    /**
     * 更新颜色尺码
     */
    public void updateColorsAndSizes(final ArrayList deletedColors, final ArrayList deletedSizes) {
        TreeMap<String, String> params = new TreeMap<>();
        // Sends the product id with the deleted color and size ids through the product update URL.
        params = ProductUtils.buildColorSizeUpdateMap("" + product.getId(), deletedColors, deletedSizes);

        String url = AppUrl.getProductUpdateUrl();
        fragment.showLoading();
        fragment.setLoadDialog(DataQueries.getLangText("Please wait"));
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                // On network failure the passed ids are removed from colorIds and sizeIds, and the
                // flags stay unchanged.
                fragment.clearCacheData();
                if (!deletedColors.isEmpty()) {
                    colorIds.removeAll(deletedColors);
                }
                if (!deletedSizes.isEmpty()) {
                    sizeIds.removeAll(deletedSizes);
                }
            }

            @Override
            public void onSuccess(String result) {
                BaseRequest request = JsonUtils.fromJson(result, BaseRequest.class);
                fragment.clearCacheData();
                // Status 1 sets the update flags so the next bindAddList keeps the groups rebuilt
                // here from the current entities and salePrice.
                if (request != null && request.getStatus() == 1) {
                    if (!deletedColors.isEmpty()) {
                        colorUpdated = true;
                        pendingUpdate = false;
                    }
                    if (!deletedSizes.isEmpty()) {
                        sizeUpdated = true;
                        pendingUpdate = false;
                    }
                    saleDetailEntities = SaleDetailUtils.buildDetailGroups(
                            product, salePrice, saleDetailEntities, deletedColors, deletedSizes);
                } else {
                    // A refused update still sets the flags but removes the ids and does not
                    // rebuild the groups.
                    if (!deletedColors.isEmpty()) {
                        colorUpdated = true;
                        colorIds.removeAll(deletedColors);
                    }
                    if (!deletedSizes.isEmpty()) {
                        sizeUpdated = true;
                        sizeIds.removeAll(deletedSizes);
                    }
                }
            }
        });
    }

    /**
     * 删除或者恢复当前商品
     */
    public void confirmDelete() {
        // to_hide 1 is the state that deleteProduct leaves and restoreProduct sets back, so 1 asks
        // for confirmation before deleting and any other value restores at once.
        if (product.getTo_hide() == 1) {
            new HintDialog(fragment.getActivity())
                    .setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                    .setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteProduct();
                        }
                    })
                    .show();
        } else {
            restoreProduct();
        }
    }

    /**
     * Deletes the product on the server, then marks it and its barcodes hidden locally with
     * to_hide 2.
     */
    public void deleteProduct() {
        fragment.showLoading();
        NetManager.doGet(AppUrl.getProductDelete(product.getId() + ""), new NetCallBack() {

            @Override
            public void onFail(Throwable e) {
                // The request can finish after the fragment is detached, so the callbacks do
                // nothing in that case.
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.hideLoading();
                BaseData bean = JsonUtils.fromJson(result, BaseData.class);
                // A response without status 1 only hides the loading state.
                if (bean != null && bean.getStatus() == 1) {
                    ToastUtils.showToast(DataQueries.getLangText("deleted successfully"));
                    // delete product and associated barcode
                    product.setTo_hide(2);
                    // The local product and its barcodes are updated only after the server has
                    // confirmed.
                    DaoUtils.getProductManager().insertOrReplace(product);
                    List<Barcode> barcodeList = DaoUtils.getBarcodeManager().getQueryBuilder().where
                            (BarcodeDao.Properties.P_id.eq(product.getId())).list();
                    if (barcodeList != null && !barcodeList.isEmpty()) {
                        for (Barcode barcode : barcodeList) {
                            barcode.setTo_hide(2);
                        }
                        DaoUtils.getBarcodeManager().insertOrReplaceList(barcodeList);
                    }
                    // Closes the screen and posts the refresh string on the EventBus so
                    // subscribers reload the product list.
                    fragment.getActivity().finish();
                    EventBus.getDefault().post("REFRESH_PRODUCT_LIST");
                }

            }
        });
    }

    /**
     * 添加到销售单
     */
    public boolean addToCart() {
        // Nothing is written into the sale when no line has a positive quantity. Otherwise this
        // product's group in the shared sale is replaced by the prepared lines.
        List<SaleDetail> sales = prepareDetails();
        if (sales.isEmpty()) {
            ToastUtils.showToast(DataQueries.getLangText("Please add product first"));
            return false;
        }
        SaleDetailUtils.replaceProductGroup(SingletonSale.getInstance().getStickProductList2(), sales);
        return true;
    }

    /**
     * 准备添加到销售单的数据
     */
    public List prepareDetails() {
        // Takes the lines with a positive quantity, attaches the gallery and fills in the company
        // discount where no discount was changed by hand.
        List<SaleDetail> sales = SaleDetailUtils.filterPositiveDetails(saleDetailEntities);
        float discount = ValueParser.toFloat(DataQueries.getCompanyDiscount(SingletonSale.getInstance().getClientId()));
        for (SaleDetail detail : sales) {
            detail.setPics(galleries);

            // A company discount of 0 or less leaves each line's discount as it is.
            if (discount > 0 && !detail.isChangeAllDiscount() && !detail.isChangeProductDiscount()
                    && !detail.isChangeColorDiscount() && !detail.isChangeSizeDiscount()) {
                detail.setDiscount(discount);
            }

            // Every line is flagged afterwards, so refreshTotals then uses the line's own stored
            // discount instead of looking up the company discount again.
            detail.setChangeSizeDiscount(true);
        }
        return sales;
    }


    public void showQuantityKeypad(TextView view, int groupPosition, int childPosition) {
        // The configured quantity length passes through decimalLimit and is given to the keypad
        // popup as a number.
        double length = ValueParser.toDouble(StringUtils.decimalLimit(AppConfigHolder.getConfig().getQuantity_length()));
        ViewHelper.showPriceInputPopup(fragment.getActivity(), view, false, length, new NumberKeypadPopup.OnNumChangeListener() {
            @Override
            public void onNumChange(float val) {
                // -1 means the whole group was edited from its header. Every size in the entity at
                // groupPosition + 1 is set to the absolute value instead of having it added.
                if (childPosition == -1) {
                    String sum = "0";
                    boolean isSizeEmpty = false;
                    boolean isOutOfStorage = false;
                    for (int i = 0; i < ((List) saleDetailEntities.get(groupPosition + 1).getData()).size(); i++) {
                        String quantity = "" + val;
                        if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled() && ((SaleDetail) ((List) saleDetailEntities.get(groupPosition + 1).getData()).get(0)).isHasFitColor()) {
                            // Fit mode scales the value per size. Example: 2 with a fit number of
                            // 3 sets that size to 6.
                            quantity = DecimalMath.multiply(quantity, ((SaleDetail) ((List) saleDetailEntities.get(groupPosition + 1).getData()).get(i)).getFitNum());
                        }
                        // Only accepted quantities go into the header's sum; rejected sizes set
                        // the stock warning.
                        if (checkQuantity(ValueParser.toFloat(quantity), groupPosition + 1, i, false)) {
                            sum = DecimalMath.add(sum, quantity + "");
                        } else {
                            isOutOfStorage = true;
                        }

                        if (!TextUtils.isEmpty(((SaleDetail) ((List) saleDetailEntities.get(groupPosition + 1).getData()).get(i)).getSize_id()) &&
                                !"0".equals(((SaleDetail) ((List) saleDetailEntities.get(groupPosition + 1).getData()).get(i)).getSize_id())) {
                            isSizeEmpty = true;
                        }
                    }
                    // The header shows the sum of the accepted sizes even when the size check
                    // below then shows a toast.
                    view.setText(sum);
                    if (!isSizeEmpty) {
                        ToastUtils.showToast(DataQueries.getLangText("Please add size first"));
                        return;
                    }

                    if (isOutOfStorage && !ProductUtils.isOversellAllowed()) {
                        ToastUtils.showToast(DataQueries.getLangText("auto_fill_size_storage"));
                    }
                } else {
                    // A rejected single-cell value is replaced on screen by the cell's current
                    // selection, which checkQuantity may already have clamped to the available
                    // maximum.
                    if (!checkQuantity(val, groupPosition, childPosition, true)) {
                        view.setText(StringUtils.quantityToText(((SaleDetail) ((List) saleDetailEntities.get(groupPosition).getData()).get(childPosition)).getSum_qua()));
                    }
                }
            }
        });
    }

    /**
     * 按增量更新数量并校验库存
     */
    public boolean updateSumQuantity(int groupPosition, int childPosition, float val, boolean isShowToast) {
        // Adds a signed delta to the current selection. Results of 0 or below become 0. Example: 3
        // selected and a delta of -5 give -2, so 0 is applied.
        SaleDetail detail = (SaleDetail) ((List) saleDetailEntities.get(groupPosition).getData()).get(childPosition);
        String sub = DecimalMath.add("" + detail.getSum_qua(), "" + val);
        if (ValueParser.toFloat(sub) > 0) {
            return checkQuantity(ValueParser.toFloat(sub), groupPosition, childPosition, isShowToast);
        }
        return checkQuantity(0, groupPosition, childPosition, isShowToast);
    }

    public boolean updateFitQuantity(int groupPosition, int childPosition, float val, boolean isShowToast) {
        SaleDetail detail = (SaleDetail) ((List) saleDetailEntities.get(groupPosition).getData()).get(childPosition);
        // The delta is a count of fit sets, multiplied by the size's fit number. Example: 1 set
        // with a fit number of 4 added to 2 selected requests 6.
        String quantity = DecimalMath.multiply("" + val, detail.getFitNum());

        String sub = DecimalMath.add("" + detail.getSum_qua(), "" + quantity);
        if (ValueParser.toFloat(sub) > 0) {
            return checkQuantity(ValueParser.toFloat(sub), groupPosition, childPosition, isShowToast);
        }
        return checkQuantity(0, groupPosition, childPosition, isShowToast);
    }


    private void setData() {
        // Returns before anything is drawn while no product is loaded.
        if (product == null) {
            return;
        }

        // Standard Image Loading.
        photoUrls = new ArrayList<>();
        photoNames = new ArrayList<>();

        // With no gallery a single blank picture and name keep the carousel non-empty.
        if (galleries == null || galleries.isEmpty()) {
            photoUrls.add("");
            photoNames.add("");
        } else {
            // Reverses the shared list in place. The cover picture is moved to the front and also
            // stored as the main product image in user preferences.
            Collections.reverse(galleries);
            for (Gallery gallery : galleries) {
                if ("1".equals(gallery.getCover())) {
                    UserPrefs.setProductMainImage(UrlBuilder.productPictureUrl(gallery.getFile_url(), 1), "view");
                    photoUrls.add(0, gallery.getFile_url());
                    photoNames.add(0, DataQueries.getColorName(ValueParser.toLong(gallery.getTarget_id())));
                } else {
                    photoUrls.add(gallery.getFile_url());
                    photoNames.add(DataQueries.getColorName(ValueParser.toLong(gallery.getTarget_id())));
                }
            }
        }

        // With more than one picture the ends are padded for looping. Example: [A,B,C] becomes
        // [C,A,B,C,A]. The same is done to the names so indices stay matched.
        if (photoUrls.size() != 1) {
            photoNames.add(photoNames.get(0));
            photoNames.add(0, photoNames.get(photoNames.size() - 2));
            photoUrls.add(photoUrls.get(0));
            photoUrls.add(0, photoUrls.get((photoUrls.size() - 2)));
        }


        fragment.setPhotoList(photoUrls, photoNames);

        // Process color data.
        if (colorIds != null && colorIds.isEmpty()) {
            for (ProductColor color : product.getColorList()) {
                if (!colorIds.contains(color.getColor_id())) {
                    colorIds.add(color.getColor_id());
                }
            }
            Collections.sort(colorIds, new Comparator<Long>() {

                @Override
                public int compare(Long lhs, Long rhs) {
                    return (int) (lhs - rhs);
                }
            });
        }


        // 处理 尺码 数据
        if (sizeIds != null && sizeIds.isEmpty()) {
            for (ProductSize size : product.getSizeList()) {
                if (!sizeIds.contains(size.getSize_id())) {
                    sizeIds.add(size.getSize_id());
                }
            }
            Collections.sort(sizeIds, new Comparator<Long>() {
                @Override
                public int compare(Long lhs, Long rhs) {
                    return (int) (lhs - rhs);
                }
            });
        }

        String value;
        fragment.setProductName(product.getProduct_no(), product.getProduct_name());

        // With multi_client "1" the header shows the retail price, otherwise the sale price.
        if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {
            fragment.setRetailPrice(StringUtils.formatPrice(product.getRetail_price()));
        } else {
            fragment.setRetailPrice(StringUtils.formatPrice(product.getSale_price()));
        }

        // Clears the earlier rows so calling loadProduct again rebuilds the parameters from
        // scratch. The last argument of addParamView groups rows: 1 here, 4 and 3 further down, 2
        // for price rows.
        fragment.clearParams();
        fragment.addParamView(DataQueries.getLangText("shelf"), DataQueries.getLangText("1".equals(product.getShelf()) ? "yes" : "no"), 1);

        if (ProductUtils.isBarcodeProductNoRuleAlt() || ProductUtils.isBarcodeProductNoRule()) {
            fragment.addParamView(DataQueries.getLangText("Bar code"), DataQueries.getBarcodeNo(product.getId() + ""), 1);
        }

        if (ProductUtils.hasProductClassLevel()) {
            if (product.getProductClass() != null) {
                fragment.addParamView(DataQueries.getLangText("Product Category"), product.getProductClass().getClass_name(), 1);
            } else {
                fragment.addParamView(DataQueries.getLangText("Product Category"), "", 1);
            }
        }
        // The manufacturer row needs the factory feature and a login role type of "1" or "2".
        if (ProductUtils.isFactoryEnabled() && ("1".equals(AppConfigHolder.getLoginUserConfig().getRole_type()) || "2".equals(AppConfigHolder.getLoginUserConfig().getRole_type()))) {
            fragment.addParamView(DataQueries.getLangText("manufacturer"), DataQueries.getCompanyNameById(product.getFactory_id()), 1);
        }
        fragment.addParamView(DataQueries.getLangText("Quarter"), DataQueries.getQuarterName(product.getQuarter_id()), 1);

        product.resetColorList();
        if (ProductUtils.isProductColorEnabled()) {
            if (!product.getColorList().isEmpty()) {
                fragment.addParamView(DataQueries.getLangText("Colour"), DataQueries.joinMultipleValueData(product.getColorList()), 1);
            }
        }


        product.resetSizeList();
        if (ProductUtils.isProductSizeEnabled()) {
            if (!product.getSizeList().isEmpty()) {
                fragment.addParamView(DataQueries.getLangText("Size"), DataQueries.joinProductSizeNames(product.getSizeList()), 1);
            }
        }


        // Properties for which isPropertyVisibleToRole is true are skipped. Attribute type "2"
        // goes to group 1, "1" to group 4, "4" to group 3, and "3" is listed with the prices in
        // addPriceRows.
        for (PropertiesBean p : properties) {
            String name = DataQueries.getLocalizedPropertyName(p);
            if (ProductUtils.isPropertyVisibleToRole(p)) {
                continue;
            } else if ("2".equals(p.getAttribute_type())) {
                addPropertyRow(name, p.getId(), p.getProperties_type(), 1);
            }
        }

        // Passes the fit JSON built for this product id to the fragment.
        showBarcode();

        if (ProductUtils.hasInstockCartonFormat()) {
            fragment.addParamView(DataQueries.getLangText("Quantity per box"), "" + product.getCapability(), 4);
        }
        if (ProductUtils.isInstockStorageFormatThree()) {
            fragment.addParamView(DataQueries.getLangText("Quantity per pack"), "" + product.getDozen(), 4);
            // A dozen of 0 would divide by zero, so the packs-per-box row is left out. Example:
            // capability 24 with dozen 6 shows 4.
            if (product.getDozen() != 0) {
                fragment.addParamView(DataQueries.getLangText("Number of bags per package"), "" + product.getCapability() / product.getDozen(), 4);
            }
        }

        fragment.addParamView(DataQueries.getLangText("Component"), StringUtils.formatIngredients(product.getIngredients()), 4);
        if (ProductUtils.isProductCubeEnabled()) {
            float length = product.getCube_long();
            float width = product.getCube_wide();
            float height = product.getCube_high();
            // Volume per box is the product of the three cube sizes. Example: 0.5 × 0.4 × 0.3
            // gives 0.06.
            float volume = length * width * height;
            value = DataQueries.getLangText("Length") + ":" + StringUtils.formatDimension(length) + "M * " + DataQueries.getLangText("Width") + ":" + StringUtils.formatDimension(width) + "M * " + DataQueries.getLangText("Height") + ":" + StringUtils.formatDimension(height) + "M = " + StringUtils.formatDimension(volume) + "M³";
            fragment.addParamView(DataQueries.getLangText("Cubic per box"), value, 4);

        }

        if (ProductUtils.isProductWeightEnabled()) {
            fragment.addParamView(DataQueries.getLangText("Weight per carton"), StringUtils.formatWeight(product.getWeight()), 4);
        }

        for (PropertiesBean p : properties) {
            String name = DataQueries.getLocalizedPropertyName(p);
            if (ProductUtils.isPropertyVisibleToRole(p)) {
                continue;
            } else if ("1".equals(p.getAttribute_type())) {
                addPropertyRow(name, p.getId(), p.getProperties_type(), 4);
            }
        }


        for (PropertiesBean p : properties) {
            String name = DataQueries.getLocalizedPropertyName(p);
            if (ProductUtils.isPropertyVisibleToRole(p)) {
                continue;
            } else if ("4".equals(p.getAttribute_type())) {
                addPropertyRow(name, p.getId(), p.getProperties_type(), 3);
            }
        }


        fragment.addParamView(DataQueries.getLangText("notice"), product.getComments(), 4);
    }

    /**
     * Adds one row for a custom property, formatting the product's stored value by property type.
     * A product without a stored value gets an empty row, and types outside 1 to 5 also show an
     * empty value.
     */
    private void addPropertyRow(String name, long propertyId, int type, int fitTypeFinance) {

        ProductDetail productDetail;
        if (TextUtils.isEmpty(roleType)) {
            roleType = AppConfigHolder.getLoginUserConfig().getRole_type();
        }
        // Looks up the single stored value for this product and property pair.
        productDetail = DaoUtils.getProductDetailManager().getQueryBuilder().where(
                ProductDetailDao.Properties.Product_id.eq(product.getId()),
                ProductDetailDao.Properties.Properties_id.eq(propertyId)
        ).unique();

        String value = "";
        if (productDetail == null) {
            fragment.addParamView(name, "", fitTypeFinance);
            return;
        }

        // Types 1 and 4 show the raw value, 2 goes through getPropertyValueDisplay, 3 joins the
        // names of comma-separated ids, and 5 is formatted as a date unless digitalFormatChinese
        // is on.
        if (type == 1) {
            value = productDetail.getValue();
        } else if (type == 2) {
            value = DataQueries.getPropertyValueDisplay(productDetail.getValue());
        } else if (type == 3) {
            value = DataQueries.joinPropertyValueNames(productDetail.getValue().split(","));
        } else if (type == 4) {
            value = productDetail.getValue();
        } else if (type == 5) {
            if (ListPermissions.digitalFormatChinese()) {
                value = productDetail.getValue();
            } else {
                value = DateUtils.formatDate(productDetail.getValue(), null);
            }
        }
        fragment.addParamView(name, value, fitTypeFinance);
    }

    public void loadProduct(boolean isShowErrorToast) {
        // Nothing loads until setProductId has been called.
        if (TextUtils.isEmpty(productId)) {
            return;
        }

        if (fragment.getActivity() instanceof ProductInfoActivity2) {
            ((ProductInfoActivity2) fragment.getActivity()).refreshTitle();
        }

        product = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Id.eq(productId)).unique();
        if (product != null) {

            // Sets the fragment's delete flag from to_hide: false when it is not 1, true when it
            // is 1.
            if (product.getTo_hide() != 1) {
                fragment.setHideDelete(false);
            } else {
                fragment.setHideDelete(true);
            }
            //load other property bean data
            try {
                // A failed query gives an empty list, so the property loops in setData and
                // addPriceRows always have a list to read.
                properties = DaoUtils.getPropertiesManager().getQueryBuilder().where(
                        PropertiesBeanDao.Properties.To_hide.eq(1)
                ).list();
            } catch (Exception e) {
                properties = new ArrayList<>();
            }

            //load gallery data
            galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(
                    GalleryDao.Properties.Relation_id.eq(product.getId()),
                    GalleryDao.Properties.Relation_type.eq(1)
            ).list();

            // setData reads properties and galleries, so both are loaded first. The three network
            // requests then finish in any order and each refreshes its own part.
            setData();

            loadStorage();
            loadStockStorage();

            loadInstockPrice();

        } else if (!isShowErrorToast) {
            fragment.clearCacheData();
        } else {
            ToastUtils.showToast(DataQueries.getLangText("No information obtained"));
        }
    }


    public void loadInstockPrice() {
        // A failed request leaves instockPriceText unchanged.
        NetManager.doGet(AppUrl.getProductInfoUrl() + "/id/" + productId, new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
            }

            @Override
            public void onSuccess(String json) {
                ProductInfo productInfo = JsonUtils.fromJson(json, ProductInfo.class);
                if (productInfo != null && productInfo.getRs() != null && productInfo.getRs().getProduct_price_extend() != null &&
                        productInfo.getRs().getProduct_price_extend().getInstock_price() != null) {
                    List<ProductPriceExtend> instock_prices = productInfo.getRs().getProduct_price_extend().getInstock_price();
                    List<String> config_instock_currencys = AppConfigHolder.getConfig().getMulti_product_instock_currency();
                    instockPriceText = "";
                    // One line per configured purchase currency: the matching price or price 0.
                    // Example: configured currencies 1 and 2 with a price only for 1 give that
                    // price, then a zero price for 2. More than one match adds more than one line.
                    for (int i = 0; i < config_instock_currencys.size(); i++) {
                        boolean notFound = true;
                        for (int j = 0; j < instock_prices.size(); j++) {
                            if (config_instock_currencys.get(i).equals(instock_prices.get(j).getCurrency_id())) {
                                instockPriceText += "\n" + StringUtils.formatPrice(instock_prices.get(j).getPrice()) + StringUtils.getCurrencySymbol(instock_prices.get(j).getCurrency_id());
                                notFound = false;
                            }
                        }
                        if (notFound) {
                            instockPriceText += "\n" + StringUtils.formatPrice("0") + StringUtils.getCurrencySymbol(config_instock_currencys.get(i));
                        }
                    }
                    // Removes the newline written before the first line.
                    instockPriceText = instockPriceText.replaceFirst("\n", "");
                    refreshPriceInfo();
                }
            }
        });
    }


    /**
     * Mirrors deleteProduct: after server status 1 the product and its barcodes go back to to_hide
     * 1 locally and the delete state is shown again. The screen stays open.
     */
    public void restoreProduct() {
        fragment.showLoading();
        NetManager.doGet(AppUrl.getProductRestore(product.getId() + ""), new NetCallBack() {

            @Override
            public void onFail(Throwable e) {
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.hideLoading();
                BaseData bean = JsonUtils.fromJson(result, BaseData.class);
                if (bean != null && bean.getStatus() == 1) {
                    product.setTo_hide(1);
                    DaoUtils.getProductManager().insertOrReplace(product);
                    List<Barcode> barcodeList = DaoUtils.getBarcodeManager().getQueryBuilder().where
                            (BarcodeDao.Properties.P_id.eq(product.getId())).list();
                    if (barcodeList != null && !barcodeList.isEmpty()) {
                        for (Barcode barcode : barcodeList) {
                            barcode.setTo_hide(1);
                        }
                        DaoUtils.getBarcodeManager().insertOrReplaceList(barcodeList);
                    }
                    fragment.setHideDelete(true);
                }
            }
        });
    }

    public void loadStockStorage() {
        stockStorage = null;
        String clientId;

        // In add mode stock is asked for the sale's currency and client; in view mode both are
        // "0".
        String currencyId = mode.equals("add") ? SingletonSale.getInstance().getCurrencyId() : "0";
        clientId = mode.equals("add") ? SingletonSale.getInstance().getClientId() : "0";
        String url = AppUrl.getSaleStorageUrl() + "/currency_id/" + currencyId + "/client_id/" + clientId;

        Map<String, String> params = new HashMap<>();
        params.put("query[a.product_id]", productId);

        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onSuccess(String result) {
                // The response is parsed twice so storageData and stockStorage are separate
                // objects.
                storageData = JsonUtils.fromJson(result, ProductStorage.class);
                stockStorage = JsonUtils.fromJson(result, ProductStorage.class);
                if (stockStorage == null) {
                    stockStorage = new ProductStorage();
                    stockStorage.setList(new ProductStorage.ProductData());
                }
                if (storageData != null) {
                    try {
                        if (storageData.getList() != null && storageData.getList().getProduct() != null) {
                            priceUpdateTime = storageData.getList().getProduct().getPrice_latest_update_time();
                        }
                        refreshPriceInfo();
                        fragment.setPriceDate(priceUpdateTime);
                        // When multi-storage is on, both storage callbacks call loadByMode, so the
                        // list is bound once per response with whichever storageData arrived last.
                        loadByMode();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Same request as loadStockStorage plus show_warehouse, sent only with multi-storage enabled.
     * Otherwise storageByCurrency stays null and getStorageData returns null.
     */
    public void loadStorage() {
        storageByCurrency = null;
        String url;
        String clientId;

        String currencyId = mode.equals("add") ? SingletonSale.getInstance().getCurrencyId() : "0";
        clientId = mode.equals("add") ? SingletonSale.getInstance().getClientId() : "0";
        url = AppUrl.getSaleStorageUrl() + "/currency_id/" + currencyId + "/client_id/" + clientId;

        Map<String, String> params = new HashMap<>();
        params.put("query[a.product_id]", productId);
        if (FeatureFlags.multiStorageEnabled()) {
            params.put("show_warehouse", "1");
            NetManager.doPost(url, params, new NetCallBack() {
                @Override
                public void onFail(Throwable e) {

                }

                @Override
                public void onSuccess(String result) {
                    storageData = JsonUtils.fromJson(result, ProductStorage.class);
                    storageByCurrency = JsonUtils.fromJson(result, ProductStorage.class);
                    if (storageByCurrency == null) {
                        storageByCurrency = new ProductStorage();
                        storageByCurrency.setList(new ProductStorage.ProductData());
                    }
                    if (storageData != null) {
                        try {
                            if (storageData.getList() != null && storageData.getList().getProduct() != null) {
                                priceUpdateTime = storageData.getList().getProduct().getPrice_latest_update_time();
                            }
                            refreshPriceInfo();
                            fragment.setPriceDate(priceUpdateTime);
                            loadByMode();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

    }

    /**
     * Price rows are cleared first because this runs again after each storage response and after
     * the purchase price arrives.
     */
    public void refreshPriceInfo() {
        fragment.clearPriceParams();
        addPriceRows();
    }

    /**
     * 重新加载价格
     */
    private void addPriceRows() {
        // Without price permission no price row is added, and only the visibility of the price
        // section is updated.
        if (!ProductUtils.isPriceInputAllowed()) {
            fragment.updatePriceVisibility();
            return;
        }
        /*
         * 入库价
         */
        if (ProductUtils.isInstockPriceShown() && UserPrefs.hasRolePrice3()) {
            fragment.addParamView(DataQueries.getLangText("Purchase unit price"), instockPriceText, 2);
        }

        /*
         * 标准
         */
        if (UserPrefs.hasRolePrice1()) {
            if (ProductUtils.isWholesalePriceShown()) {
                fragment.addParamView(DataQueries.getLangText("Wholesale unit price"), StringUtils.formatPrice(product.getWholesale_price())
                        + " " + StringUtils.getCurrencySymbol(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
            }
            if (ProductUtils.isRetailPriceShown()) {
                fragment.addParamView(DataQueries.getLangText("Retail unit price"), StringUtils.formatPrice(product.getRetail_price())
                        + " " + StringUtils.getCurrencySymbol(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
            }
            if (ProductUtils.isSalePriceShown()) {
                // With multiple clients the sale price row uses the "Other unit price" label.
                if (ProductUtils.isMultiClient()) {
                    fragment.addParamView(DataQueries.getLangText("Other unit price"), StringUtils.formatPrice(product.getSale_price())
                            + " " + StringUtils.getCurrencySymbol(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                } else {
                    fragment.addParamView(DataQueries.getLangText("unit price"), StringUtils.formatPrice(product.getSale_price())
                            + " " + StringUtils.getCurrencySymbol(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                }
            }
        }

        /*
         * 自定义
         */
        for (PropertiesBean p : properties) {
            String name = DataQueries.getLocalizedPropertyName(p);
            if (ProductUtils.isPropertyVisibleToRole(p)) {
                continue;
            } else if ("3".equals(p.getAttribute_type())) {
                addPropertyRow(name, p.getId(), p.getProperties_type(), 2);
            }
        }

        fragment.updatePriceVisibility();
    }

    private void showBarcode() {
        fragment.setupFit(SaleDetailUtil.buildFitJsonForProduct("" + product.getId()));
    }


    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public ArrayList getColorIds() {
        // Returns a fresh empty list instead of null.
        return colorIds == null ? new ArrayList() : colorIds;
    }

    /**
     * Appends to the current ids instead of replacing them. Once the list is non-empty, setData no
     * longer fills it from the product.
     */
    public void setColorList(ArrayList<Long> colorIds) {
        if (!colorIds.isEmpty()) {
            this.colorIds.addAll(colorIds);
        }
    }

    public ArrayList getSizeIds() {
        return sizeIds == null ? new ArrayList() : sizeIds;
    }

    /**
     * Also appends; a null or empty argument is ignored.
     */
    public void setAddSizeList(ArrayList<Long> sizeIds) {
        if (sizeIds != null && sizeIds.size() > 0) {
            this.sizeIds.addAll(sizeIds);
        }

    }

    public String getPriceUpdateTime() {
        return priceUpdateTime;
    }

    public void setPriceDate(String priceUpdateTime) {
        this.priceUpdateTime = priceUpdateTime;
    }


    /**
     * Returns the result of loadStorage, not storageData.
     */
    public ProductStorage getStorageData() {
        return storageByCurrency;
    }

    public ProductStorage getStockStorage() {
        return stockStorage;
    }

    /**
     * Sets mode to "view" or "add". It must be set before loadProduct, because the storage
     * requests and loadByMode read it.
     */
    public void setTag(String tag) {
        this.mode = tag;
    }

    /**
     * Stays true from a color update until the next bindAddList, which clears it unless
     * pendingUpdate is set.
     */
    public boolean isColorUpdated() {
        return colorUpdated;
    }

    public boolean isSizeUpdated() {
        return sizeUpdated;
    }

}
