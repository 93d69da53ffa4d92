/*
 * Drives the order-entry screen for one product. It reads the product, its attributes and its
 * gallery from the local database and fills the fragment's info rows, then fetches stock, price
 * and purchase-price data over the network. The editable grid of colors, or colors × sizes in size
 * sale mode, is built once the storage response arrives. Quantity edits come back through a
 * QuantityListener and funnel into setColorQuantity or setSizeQuantity, which clamp the value,
 * move the ditto marker, and recompute totals and the sticky header. The grid, id lists and
 * one-shot flags are shared mutable state. initialize must run before anything that touches the
 * fragment, and addToOrder copies rows with positive quantities into the order singleton.
 */
package app.listener;

import android.text.TextUtils;
import android.widget.TextView;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.order.AddProduct;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.OrderStorage;
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.bean.order.product.OrderSizeList;
import com.torritor.sellers.bean.product.ProductEditData;
import com.torritor.sellers.bean.product.ProductInfo;
import com.torritor.sellers.data.singleton.SingletonColorSize;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.ProductDetailDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductDetail;
import com.torritor.sellers.database.table.ProductPriceExtend;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.fragment.order.OrderProductInfoFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.NumberKeypadPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfigHolder;
import app.config.AppSaleFlags;
import app.config.ListPermissions;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import app.lang.SaleDetailUtil;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;
import app.util.DateUtils;
import app.util.DecimalMath;
import app.util.ValueParser;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;

public class OrderProductPresenter extends ObjectInitializer {

    /**
     * Callbacks the fragment fires from grid cells. The listener installed in initProductLists
     * adds typed values to the current quantity and lets keypad values replace it; the ditto
     * callbacks reuse the last committed quantity.
     */
    public interface QuantityListener {
        void onSpecChanged(String specText);

        void onColorDitto(int colorIndex);

        void onSizeDitto(int colorIndex, int sizeIndex);

        void onQuantityChanged(int colorIndex, int sizeIndex, String value);

        void onSizeQuantityClick(TextView view, int colorIndex, int sizeIndex);

        void onColorQuantityClick(TextView view, int colorIndex);

        void onSizeInput(int colorIndex, String value);
    }

    /**
     * Assigned only in initialize; every UI update goes through it.
     */
    private OrderProductInfoFragment fragment;
    /**
     * Loaded from the local database by loadProduct and null until then; binding and grid methods
     * dereference it without a check.
     */
    private Product product;
    private String productId;
    private String price;
    /**
     * supplierId is set by setSupplier_id and passed into every OrderItemBuilder call. roleType is
     * read lazily from the login config in addPropertyRow.
     */
    private String supplierId, roleType;
    /**
     * Last quantity committed at color level and at size level; the ditto callbacks copy these
     * into the marked cell.
     */
    private String colorQuantity, sizeQuantity;
    /**
     * Color ids as Long, collected once from the product plus locally remembered additions and
     * sorted ascending. setAddColorList later appends to it without re-sorting.
     */
    private ArrayList colorIds = new ArrayList();
    private ArrayList sizeIds = new ArrayList();
    /**
     * One color#size#capability#mantissa string per grid cell, rebuilt by setFormatKeyList.
     */
    private List formatKeys = new ArrayList();
    /**
     * colorList is the grid of OrderColorList rows that every quantity method indexes by color
     * position. savedProducts holds rows of this product already in the saved order, and photoUrls
     * is the padded carousel list.
     */
    private List colorList, savedProducts, photoUrls;
    /**
     * Product attributes whose To_hide column equals 1, loaded in loadProduct and walked several
     * times, filtered by attribute_type.
     */
    private List propertiesList;
    private List galleries;
    private String factoryId;
    private String retailPrice = "0";  //零售价
    /**
     * One-shot flags telling the next initProductLists run not to rebuild colorList. That run
     * clears the add and save flags; isRetailPrice is cleared only by the add and selection
     * methods.
     */
    private boolean isRetailPrice = false, isSaveGet = false,
            isAddColor = false, isAddSize = false;
    /**
     * instockPriceText is filled asynchronously by loadInstockPrices and shown in the purchase
     * price row; priceDate comes from the storage response.
     */
    private String instockPriceText = "",
            priceDate = "";
    /**
     * Stock and price response from loadStorage. initProductLists reads its product sale price and
     * its storage price, so it has to be set first.
     */
    private OrderStorage storage;

    public OrderProductPresenter(Object object) {
        super(object);
    }

    /**
     * Joins color id, size id, capability and mantissa with '#', so 3, 7, 6 and 0 give 3#7#6#0,
     * and appends the key to formatKeys without checking for duplicates.
     */
    private void addFormatKey(OrderDetailProduct orderDetailProduct3) {
        String formatKey = "";
        formatKey = formatKey + orderDetailProduct3.getColor_id();
        formatKey += "#" + orderDetailProduct3.getSize_id();
        formatKey += "#" + orderDetailProduct3.getDml_capability();
        formatKey += "#" + orderDetailProduct3.getMantissa();
        formatKeys.add(formatKey);
    }

    /**
     * Builds or refreshes the grid and hooks up the fragment. It runs after the storage response
     * and after applyColorSizeSelection, and the one-shot flags decide how much of it happens.
     */
    private void initProductLists(){
        // Ids are collected only while the list is empty, so later runs keep the existing order
        // and any ids appended by setAddColorList.
        if (colorIds != null && colorIds.isEmpty()) {
            for (ProductColor color : product.getColorList()) {
                if (!colorIds.contains(color.getColor_id())) {
                    colorIds.add(Long.valueOf(color.getColor_id()));
                }
            }
            // Also merges color ids that saveAddedProducts remembered for this product in the
            // singleton, skipping ones already present.
            if (SingletonColorSize.getInstance().getAddProducts().size() > 0) {
                for (AddProduct addProduct : SingletonColorSize.getInstance().getAddProducts()) {
                    // Entries are matched against productId as strings.
                    if (addProduct.getId().equals(productId)) {
                        for (Long aLong : addProduct.getAddColorList()) {
                            if (!colorIds.contains(aLong)) {
                                colorIds.add(aLong);
                            }
                        }
                    }
                }
            }

            // Ascending by id; the Long difference is cast to int to form the comparator result.
            Collections.sort(colorIds, new Comparator() {
                @Override
                public int compare(Object lhs, Object rhs) {
                    Long one = (Long) lhs;//向下转型
                    Long two = (Long) rhs;
                    return (int) (one - two);
                }
            });
        }

        // Same one-time collection and sort as for colors, fed from the product's sizes and the
        // remembered size additions.
        if (sizeIds != null && sizeIds.isEmpty()) {
            for (ProductSize size : product.getSizeList()) {
                if (!sizeIds.contains(size.getSize_id())) {
                    sizeIds.add(Long.valueOf(size.getSize_id()));
                }
            }

            if (SingletonColorSize.getInstance().getAddProducts().size() > 0) {
                for (AddProduct addProduct : SingletonColorSize.getInstance().getAddProducts()) {
                    if (addProduct.getId().equals(productId)) {
                        for (Long aLong : addProduct.getAddSizeList()) {
                            if (!sizeIds.contains(aLong)) {
                                sizeIds.add(aLong);
                            }
                        }
                    }
                }
            }

            Collections.sort(sizeIds, new Comparator() {
                @Override
                public int compare(Object lhs, Object rhs) {
                    Long one = (Long) lhs;//向下转型
                    Long two = (Long) rhs;
                    return (int) (one - two);
                }
            });
        }

        // Full rebuild only on a plain load; any pending add, selection or retail-price flag keeps
        // the current colorList.
        if (!isAddColor && !isAddSize && !isSaveGet && !isRetailPrice) {
            // Rows of this supplier and product already in the saved order, used both to guess a
            // price and to prefill the grid.
            savedProducts = OrderItemBuilder.collectProductColors(SingletonOrder.getInstance().getSaveData().getProductLists(), supplierId, productId);

            // A price set earlier, for example by applyPriceToAll, is kept. Otherwise it comes
            // from the saved rows, or failing those from the storage product's sale price.
            if (StringUtils.isBlank(price)) {
                if (savedProducts.size() > 0) { //之前添加过相同工厂 商品
                    price = OrderItemBuilder.GuessPrice(savedProducts);
                } else {
                    price = storage.getList().getProduct().getEdml_sale_price();
                }
            }
            price = StringUtils.normalizeNumber(price);
            colorList = OrderItemBuilder.buildProductList(product, colorIds, sizeIds, supplierId, price,
                    savedProducts, OrderItemBuilder.applyStoragePrice(storage.getList()));
            fragment.setPrice(price);
        }
        // Pushed even when the grid was not rebuilt, so the list shows rows added by
        // setAddColorList, setAddSizeList or applyColorSizeSelection.
        fragment.setAddProductList(colorList);

        if (isAddColor) {
            fragment.scrollToColorIndex(0);
        }
        // A plain load updates the height with true, an add or selection with false. The flags are
        // cleared here so the next run is a full rebuild again; a pending retail-price run leaves
        // both the flags and the height alone.
        if (!isRetailPrice) {
            if (!isAddColor && !isAddSize && !isSaveGet) {
                fragment.updateAddListHeight(colorList, true);
            } else {
                fragment.updateAddListHeight(colorList, false);
            }
            isAddColor = false;
            isAddSize = false;
            isSaveGet = false;
        }

        // Recomputed on every run so the keys match the possibly enlarged grid.
        setFormatKeyList();

        updateTotals();
        updateStickyColor(0);

        // A fresh listener is passed to the fragment on every run.
        fragment.setAddChangeListener(new QuantityListener() {
            @Override
            public void onQuantityChanged(int colorIndex, int sizeIndex, String value) {
                // Typed input is added to the cell's current quantity rather than replacing it.
                setSizeQuantity(colorIndex, sizeIndex, value, true);
            }

            @Override
            public void onSizeQuantityClick(TextView textView, int colorIndex, int sizeIndex) {
                // The keypad's upper bound comes from the configured quantity length.
                double maxNum = ValueParser.toDouble(StringUtils.toPlainString(AppConfigHolder.getConfig().getQuantity_length()));
                ViewHelper.showPriceInputPopup(fragment.getActivity(), textView, false, maxNum, new NumberKeypadPopup.OnNumChangeListener() {
                    @Override
                    public void onNumChange(float num) {
                        String input = StringUtils.formatPlainNumber(num + "");
                        OrderDetailProduct detail = ((OrderColorList) colorList.get(colorIndex)).getSizes().get(sizeIndex).getSizes();
                        // When isAppSaleStorageFormatAbove1 is true, quantity × capability must be
                        // whole. For example, 0.5 with capability 3 gives 1.5, so the toast shows
                        // and the old quantity is kept.
                        String checkVal = StringUtils.normalizeNumber(DecimalMath.multiply(detail.getDml_capability(), input));

                        if (AppSaleFlags.isAppSaleStorageFormatAbove1() && checkVal.contains(".")) {
                            ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
                            // Rewrites the current quantity, so the cell keeps its value while the
                            // ditto marker and totals still refresh.
                            input = (detail.getDml_quantity());
                        }
                        setSizeQuantity(colorIndex, sizeIndex, input, false);
                    }
                });
            }

            @Override
            public void onColorQuantityClick(TextView textView, int colorIndex) {
                showColorQuantityDialog(textView, colorIndex);
            }

            @Override
            public void onSizeInput(int colorIndex, String value) {
                applyQuantityInput(colorIndex, value);
            }

            @Override
            public void onSizeDitto(int colorIndex, int sizeIndex) {
                // Copies the last committed size quantity into the marked cell, replacing its
                // value.
                setSizeQuantity(colorIndex, sizeIndex, sizeQuantity, false);
            }

            @Override
            public void onColorDitto(int colorIndex) {
                setColorQuantity(colorIndex, colorQuantity, false);
            }

            @Override
            public void onSpecChanged(String productId) {
                fragment.openFitPage(productId);
            }
        });
    }

    /**
     * Fills the header views in turn: photo carousel, name and retail price, then the attribute
     * rows and the fit data.
     */
    private void bindProductInfo() {
        photoUrls = new ArrayList();
        if (galleries != null && !galleries.isEmpty()) {
            // Reverses the database list in place before ordering. A row with cover "1" moves to
            // the front, so with several covers the last one processed ends up first.
            Collections.reverse(galleries);
            for (Gallery gallery : (List<Gallery>) galleries) {
                if ("1".equals(gallery.getCover()))
                    photoUrls.add(0, gallery.getFile_url());
                else
                    photoUrls.add(gallery.getFile_url());
            }
        } else {
            // With no gallery, a single empty url keeps the list non-empty.
            photoUrls.add("");
        }
        // Pads a multi-image list at both ends for wrap-around: [A,B,C] becomes [A,B,C,A] and then
        // [C,A,B,C,A]. A single url is left unpadded.
        if (photoUrls.size() != 1) {
            photoUrls.add(photoUrls.get(0));
            photoUrls.add(0, photoUrls.get(photoUrls.size() - 2));
        }
        fragment.setPhotoList(photoUrls);
        fragment.setProductName(product.getProduct_no(), product.getProduct_name());

        // Multi-client setups show the retail price, others the sale price.
        if ("1".equals(AppConfigHolder.getConfig().getMulti_client()))
            retailPrice = product.getRetail_price();
        else
            retailPrice = product.getSale_price();

        fragment.setRetailPrice(StringUtils.formatRetailPrice(retailPrice));
        bindAttributes();
        bindQrCode();
    }

    /**
     * Rebuilds the info rows in a fixed order: barcode, category, colors, sizes, attribute_type 2
     * properties, component, box and pack counts, cube, weight, attribute_type 1, attribute_type
     * 4, then notes. The last addParamView argument is passed through as given.
     */
    private void bindAttributes() {
        fragment.clearParamViews();
        //条形码
        if (ProductUtils.isBarcodeProductNoRuleAlt() || ProductUtils.isBarcodeProductNoRule())
            fragment.addParamView(DataQueries.getLangText("Bar code"), DataQueries.getBarcodeNo(product.getId() + ""), 1);

        //产品分类
        if (ProductUtils.hasProductClassLevel()) {
            // The category row is still shown, with an empty value, when the product has no class.
            if (product.getProductClass() != null)
                fragment.addParamView(DataQueries.getLangText("Product Category"), product.getProductClass().getClass_name(), 1);
            else
                fragment.addParamView(DataQueries.getLangText("Product Category"), "", 1);
        }
        //颜色
        product.resetColorList();
        // The lists are reset just before, so the emptiness check sees the refreshed color list.
        if (ProductUtils.isProductColorEnabled() && !product.getColorList().isEmpty())
            fragment.addParamView(DataQueries.getLangText("Colour"), DataQueries.joinMultipleValueData(product.getColorList()), 1);

        //尺码
        product.resetSizeList();
        if (ProductUtils.isProductSizeEnabled() && !product.getSizeList().isEmpty())
            fragment.addParamView(DataQueries.getLangText("Size"), DataQueries.joinProductSizeNames(product.getSizeList()), 1);

        //自定义属性信息
        for (PropertiesBean propertiesBean : (List<PropertiesBean>) propertiesList) {
            String propertyName = DataQueries.getLocalizedPropertyName(propertiesBean);
            // Properties for which isPropertyVisibleToRole returns true are skipped, here and in
            // the other property loops.
            if (ProductUtils.isPropertyVisibleToRole(propertiesBean)) {
                continue;
            }
            if ("2".equals(propertiesBean.getAttribute_type())) {
                addPropertyRow(propertyName, propertiesBean.getId(), propertiesBean.getProperties_type(), 1);
            }
        }
        fragment.addParamView(DataQueries.getLangText("Component"), product.getIngredients() + "", 4);
        // The per-box quantity row appears only when isAppSaleStorageFormatAbove1 is true.
        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            fragment.addParamView(DataQueries.getLangText("Quantity per box"), product.getCapability() + "", 4);
        }
        if (ProductUtils.isInstockStorageFormatThree()) { //BOX-PACK-BAG
            fragment.addParamView(DataQueries.getLangText("Quantity per pack"), product.getDozen() + "", 4);
            if (product.getDozen() != 0) {
                // Bags per package is capability divided by dozen, guarded against a zero dozen;
                // capability 24 and dozen 6 give 4.
                fragment.addParamView(DataQueries.getLangText("Number of bags per package"), product.getCapability() / product.getDozen() + "", 4);
            }
        }
        if (ProductUtils.isProductCubeEnabled()) {
            // Volume in cubic metres from the three box dimensions, e.g. 0.5 × 0.4 × 0.3 = 0.06.
            float cube = product.getCube_long() * product.getCube_wide() * product.getCube_high();
            String cubeStr = DataQueries.getLangText("Length") + StringUtils.formatDecimal(product.getCube_long())
                    + "M * " + DataQueries.getLangText("Width") + StringUtils.formatDecimal(product.getCube_wide())
                    + "M * " + DataQueries.getLangText("Height") + StringUtils.formatDecimal(product.getCube_high())
                    + "M = " + StringUtils.formatDecimal(cube) + "M³";
            fragment.addParamView(DataQueries.getLangText("Cubic per box"), cubeStr, 4);
        }
        if (ProductUtils.isProductWeightEnabled()) {
            fragment.addParamView(DataQueries.getLangText("Weight per carton"), StringUtils.formatWeight(product.getWeight()), 4);
        }

        for (PropertiesBean propertiesBean : (List<PropertiesBean>) propertiesList) {
            String propertyName = DataQueries.getLocalizedPropertyName(propertiesBean);
            if (ProductUtils.isPropertyVisibleToRole(propertiesBean)) {
                continue;
            }
            if ("1".equals(propertiesBean.getAttribute_type())) {
                addPropertyRow(propertyName, propertiesBean.getId(), propertiesBean.getProperties_type(), 4);
            }
        }

        //自定义属性信息
        for (PropertiesBean propertiesBean : (List<PropertiesBean>) propertiesList) {
            String propertyName = DataQueries.getLocalizedPropertyName(propertiesBean);
            if (ProductUtils.isPropertyVisibleToRole(propertiesBean)) {
                continue;
            }
            if ("4".equals(propertiesBean.getAttribute_type())) {
                addPropertyRow(propertyName, propertiesBean.getId(), propertiesBean.getProperties_type(), 3);
            }
        }

        //备注
        fragment.addParamView(DataQueries.getLangText("notice"), product.getComments(), 4);
    }

    /**
     * The ditto marker moves to the cell after the edited one, in row-major order: the next size,
     * or the first size of the next color when this is the last size. On the very last cell, or
     * when the next color has no sizes, no marker is shown. sizeQuantity holds the value the ditto
     * will copy.
     */
    private void updateSizeDitto(int position, int position2) {
        // Clearing first keeps at most one marker in the grid.
        clearDittoFlags();
        int nextSize;
        int nextColor;
        int sizeCount = ((OrderColorList) colorList.get(position)).getSizes().size();
        sizeQuantity = ((OrderColorList) colorList.get(position)).getSizes().get(position2).getSizes().getDml_quantity();
        if (position == colorList.size() - 1 && position2 == sizeCount - 1) {
            ((OrderColorList) colorList.get(position)).getSizes().get(position2).getSizes().setShow_ditto(false);
        } else {
            if (sizeCount - 1 == position2) {
                nextColor = position + 1;
                nextSize = 0;
            } else {
                nextColor = position;
                nextSize = position2 + 1;
            }
            // nextColor is always a valid index here, since the last size of the last color was
            // handled in the branch above.
            List<OrderSizeList> nextSizes = ((OrderColorList) colorList.get(nextColor)).getSizes();
            if (nextSize < nextSizes.size()) nextSizes.get(nextSize).getSizes().setShow_ditto(true);
        }
    }

    /**
     * Commits a color-level quantity. With browse the value is added to the current one, otherwise
     * it replaces it. Then the ditto marker, totals, sticky header and list are refreshed in that
     * order.
     */
    private void setColorQuantity(int position, String value, boolean browse) {
        OrderDetailProduct orderDetailProduct3 = ((OrderColorList) colorList.get(position)).getColor();
        if (browse)
            value = DecimalMath.add(value, orderDetailProduct3.getDml_quantity());

        // Negative results become 0, and anything from 100000 up is reduced by one. For example,
        // current 3 plus -5 gives 0, and 100000 gives 99999.
        double resultNum = ValueParser.toDouble(StringUtils.normalizeNumber(value));
        if (resultNum < 0)
            value = "0";
        else if (resultNum >= 1e5)
            value = DecimalMath.subtract(value, "1");
        orderDetailProduct3.setDml_quantity(StringUtils.normalizeNumber(value));
        updateColorDitto(position);
        updateTotals();
        updateStickyColor(position);
        fragment.notifyColorChanged();
    }

    /**
     * Sums quantity and amount over size cells in size sale mode, otherwise over color rows.
     * Amount is quantity × price, also times capability when isAppSaleStorageFormatAbove1 is true,
     * e.g. 2 × 10 × 12 = 240. A missing or empty grid shows 0 and 0.
     */
    private void updateTotals() {
        String totalCount = "0", totalAmount = "0";
        if (colorList != null && !colorList.isEmpty()) {
            for (Object colorItem : colorList) {
                if (OrderItemBuilder.getCurrentSaleType().contains("size")) {
                    for (Object sizeItem : ((OrderColorList) colorItem).getSizes()) {
                        OrderDetailProduct orderDetailProduct3 = ((OrderSizeList) sizeItem).getSizes();
                        totalCount = DecimalMath.add(totalCount, orderDetailProduct3.getDml_quantity());
                        if (!AppSaleFlags.isAppSaleStorageFormatAbove1())
                            totalAmount = DecimalMath.add(DecimalMath.multiply(orderDetailProduct3.getDml_quantity(), orderDetailProduct3.getDml_price()), totalAmount);
                        else
                            totalAmount = DecimalMath.add(DecimalMath.multiply(orderDetailProduct3.getDml_quantity(), orderDetailProduct3.getDml_price(), orderDetailProduct3.getDml_capability()), totalAmount);
                    }
                    continue;
                }
                OrderDetailProduct orderDetailProduct3 = ((OrderColorList) colorItem).getColor();
                totalCount = DecimalMath.add(totalCount, orderDetailProduct3.getDml_quantity());
                if (!AppSaleFlags.isAppSaleStorageFormatAbove1())
                    totalAmount = DecimalMath.add(DecimalMath.multiply(orderDetailProduct3.getDml_quantity(), orderDetailProduct3.getDml_price()), totalAmount);
                else
                    totalAmount = DecimalMath.add(DecimalMath.multiply(orderDetailProduct3.getDml_quantity(), orderDetailProduct3.getDml_price(), orderDetailProduct3.getDml_capability()), totalAmount);
            }
        }

        fragment.setAddCount(totalCount);
        fragment.setPriceCount(totalAmount);
    }

    /**
     * Size-level counterpart of setColorQuantity, with the same add-or-replace rule and clamping,
     * but it moves the size ditto marker.
     */
    private void setSizeQuantity(int position, int position1, String value, boolean browse) {
        OrderSizeList orderSizeList = ((OrderColorList) colorList.get(position)).getSizes().get(position1);
        OrderDetailProduct orderDetailProduct3 = orderSizeList.getSizes();

        if (browse) {
            value = DecimalMath.add(value, orderDetailProduct3.getDml_quantity());
        }

        double resultNum = ValueParser.toDouble(StringUtils.normalizeNumber(value));
        if (resultNum < 0)
            value = "0";
        else if (resultNum >= 1e5)
            value = DecimalMath.subtract(value, "1");
        orderDetailProduct3.setDml_quantity(StringUtils.normalizeNumber(value));
        updateSizeDitto(position, position1);
        updateTotals();
        updateStickyColor(position);
        fragment.notifyColorChanged();
    }

    //显示自定义属性信息
    private void addPropertyRow(String name, long propertyId, int inputType, int showType) {
        // Fetched from the login config once and then cached in the field.
        if (TextUtils.isEmpty(roleType))
            roleType = AppConfigHolder.getLoginUserConfig().getRole_type();
        String propertyValue = "";
        ProductDetail productDetail;

        productDetail = DaoUtils.getProductDetailManager().getQueryBuilder()
                .where(ProductDetailDao.Properties.Product_id.eq(product.getId()),
                        ProductDetailDao.Properties.Properties_id.eq(propertyId)).unique();

        if (productDetail == null) {
            fragment.addParamView(name, propertyValue, showType);
            return;
        }
        // inputType selects the formatting. 1 and 4 show the raw value, 2 maps it via
        // getPropertyValueDisplay, 3 treats it as a comma-separated list joined into names, and 5
        // is a date. Any other type gives an empty value.
        if (inputType == 1) {
            propertyValue = productDetail.getValue();
        } else if (inputType == 2) {
            propertyValue = DataQueries.getPropertyValueDisplay(productDetail.getValue());
        } else if (inputType == 3) {
            propertyValue = DataQueries.joinPropertyValueNames(productDetail.getValue().split(","));
        } else if (inputType == 4) {
            propertyValue = productDetail.getValue();
        } else if (inputType == 5) { //日期
            // Raw date text when digitalFormatChinese is on, otherwise reformatted with DateUtils.
            propertyValue = ListPermissions.digitalFormatChinese() ? productDetail.getValue() : DateUtils.formatDate(productDetail.getValue(), null);
        }
        fragment.addParamView(name, propertyValue, showType);
    }

    /**
     * Adds price rows only when price input is allowed. The purchase row needs role price 3; the
     * wholesale, retail and sale rows need role price 1, and each row has its own visibility flag.
     * refreshPriceMask runs in every case.
     */
    private void bindPriceRows() {
        if (ProductUtils.isPriceInputAllowed()) {

            //采购单价
            if (ProductUtils.isInstockPriceShown() && UserPrefs.hasRolePrice3()) {
                // Empty until loadInstockPrices returns; that callback calls refreshPriceViews to
                // redraw.
                fragment.addParamView(DataQueries.getLangText("Purchase unit price"), instockPriceText, 2);
            }
            if (UserPrefs.hasRolePrice1()) {
                //批发单价
                if (ProductUtils.isWholesalePriceShown())
                    fragment.addParamView(DataQueries.getLangText("Wholesale unit price"),
                            StringUtils.formatMoney(product.getWholesale_price()) + " " + StringUtils.getCurrencyLabel(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                //零售单价
                if (ProductUtils.isRetailPriceShown())
                    fragment.addParamView(DataQueries.getLangText("Retail unit price"),
                            StringUtils.formatMoney(product.getRetail_price()) + " " + StringUtils.getCurrencyLabel(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                //其他单价
                if (ProductUtils.isSalePriceShown()) {
                    //多客户 商品单价 和其他单价
                    if (ProductUtils.isMultiClient())
                        fragment.addParamView(DataQueries.getLangText("Other unit price"),
                                StringUtils.formatMoney(product.getSale_price()) + " " + StringUtils.getCurrencyLabel(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                    else    //只显示一个 单价
                        fragment.addParamView(
                                DataQueries.getLangText("unit price"),
                                StringUtils.formatMoney(product.getSale_price()) + " "
                                        + StringUtils.getCurrencyLabel(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                }
            }

            // attribute_type 3 properties join the price section.
            for (PropertiesBean propertiesBean : (List<PropertiesBean>) propertiesList) {
                String propertyName = DataQueries.getLocalizedPropertyName(propertiesBean);
                if (ProductUtils.isPropertyVisibleToRole(propertiesBean)) {
                    continue;
                }
                if ("3".equals(propertiesBean.getAttribute_type())) {
                    addPropertyRow(propertyName, propertiesBean.getId(), propertiesBean.getProperties_type(), 2);
                }
            }
        }

        fragment.refreshPriceMask();
    }

    /**
     * Passes the fit JSON built for this product id to the fragment.
     */
    private void bindQrCode() {
        fragment.setupFitData(SaleDetailUtil.buildFitJsonForProduct(product.getId() + ""));
    }

    /**
     * Size flags are cleared only in size sale mode; in color mode the size cells are left as they
     * are.
     */
    private void clearDittoFlags() {
        for (Object colorItem : colorList) {
            ((OrderColorList) colorItem).getColor().setShow_ditto(false);
            if (OrderItemBuilder.getCurrentSaleType().contains("size")) {
                for (Object sizeItem : ((OrderColorList) colorItem).getSizes())
                    ((OrderSizeList) sizeItem).getSizes().setShow_ditto(false);
            }
        }
    }

    /**
     * Remembers the committed color quantity and marks the next color row; the last row gets no
     * marker.
     */
    private void updateColorDitto(int position) {
        clearDittoFlags();

        colorQuantity = ((OrderColorList) colorList.get(position)).getColor().getDml_quantity();

        if (position == colorList.size() - 1) {
            ((OrderColorList) colorList.get(position)).getColor().setShow_ditto(false);
        } else {
            ((OrderColorList) colorList.get(position + 1)).getColor().setShow_ditto(true);
        }
    }

    /**
     * Posts newly picked color and size ids to the product update endpoint. Nothing is sent when
     * both lists are empty, and load controls the loading dialog.
     */
    public void saveAddedProducts(final boolean load, final ArrayList addColor,
                                  final ArrayList addSize) {
        if (addColor.isEmpty() && addSize.isEmpty())
            return;
        final Map<String, String> map1 = ProductUtils.buildColorSizeUpdateMap(product.getId() + "", addColor, addSize);
        String url = AppUrl.getProductUpdateUrl();
        // The id is written into the map after buildColorSizeUpdateMap returns.
        map1.put("id", product.getId() + "");

        if (load) {
            fragment.showLoading();
            fragment.setLoadDialog(DataQueries.getLangText("Please wait"));
        }
        NetManager.doPostNoStatusToast(url, map1, true, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                // Both outcomes reset photoUrls to an empty list and call showHint before the
                // response is inspected.
                photoUrls = new ArrayList();
                fragment.showHint();

                ProductEditData productEditData = JsonUtils.fromJson(result, ProductEditData.class);
                // A missing body or a non-zero status ends here without a toast.
                if (null == productEditData || productEditData.getStatus() != 0) {
                    return;
                }

                // When the localized "No permissions" text is non-empty and contains the server
                // info (case-insensitive), the added ids are kept locally so initProductLists
                // merges them later. Any other non-empty info is shown as a toast.
                if (!DataQueries.getLangText("No permissions").isEmpty()) {
                    if (productEditData.getInfo().isEmpty()) {
                        return;
                    }

                    if (DataQueries.getLangText("No permissions").toUpperCase().contains(productEditData.getInfo().toUpperCase())) {
                        AddProduct addProduct = new AddProduct();
                        addProduct.setId(product.getId() + "");
                        if (!addColor.isEmpty()){
                            addProduct.setAddColorList(addColor);
                        }
                        if (!addSize.isEmpty()){
                            addProduct.setAddSizeList(addSize);
                        }
                        // Appended to the singleton without checking for an earlier entry with the
                        // same id.
                        SingletonColorSize.getInstance().getAddProducts().add(addProduct);
                    } else {
                        ToastUtils.showToast(productEditData.getInfo());
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
                photoUrls = new ArrayList();
                fragment.showHint();
            }
        });
    }

    /**
     * Returns the live list, so a caller's changes affect the presenter; a fresh empty list is
     * returned only when the field is null.
     */
    public ArrayList getColorIds() {
        if (colorIds == null) {
            return new ArrayList();
        } else {
            return colorIds;
        }
    }

    /**
     * Same live-or-empty rule; the grid stays null until first built or added to.
     */
    public List getColorList() {
        if (colorList == null) {
            return new ArrayList();
        } else {
            return colorList;
        }
    }

    public List getFormatKeys() {
        if (formatKeys == null) {
            return new ArrayList();
        } else {
            return formatKeys;
        }
    }

    /**
     * Fetches product info and builds one line per configured instock currency, in config order:
     * the matching prices, or 0 when the product has none for that currency. For currencies X and
     * Y with only X priced, this gives X's price line and a 0 line for Y. A failed or incomplete
     * response leaves the previous text.
     */
    public void loadInstockPrices() {
        NetManager.doGet(AppUrl.getProductInfoUrl() + "/id/" + this.productId, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                BaseRS<ProductInfo> rs = JsonUtils.fromJson(result, ProductInfo.class);
                if (rs == null || rs.getRs() == null || rs.getRs().getProduct_price_extend() == null || rs.getRs().getProduct_price_extend().getInstock_price() == null)
                    return;

                List<ProductPriceExtend> priceTypes = rs.getRs().getProduct_price_extend().getInstock_price();
                List<String> instockCurrencyIds = AppConfigHolder.getConfig().getMulti_product_instock_currency();
                instockPriceText = "";

                boolean isSet;
                for (int i = 0; i < instockCurrencyIds.size(); i++) {
                    isSet = true;
                    for (int j = 0; j < priceTypes.size(); j++) {
                        // Every entry matching the currency adds a line, so duplicate entries
                        // produce several lines.
                        if (instockCurrencyIds.get(i).equals(priceTypes.get(j).getCurrency_id())) {
                            isSet = false;
                            instockPriceText += "\n" + StringUtils.formatMoney(priceTypes.get(j).getPrice()) + StringUtils.getCurrencyLabel(priceTypes.get(j).getCurrency_id());
                        }
                    }
                    if (isSet) {
                        instockPriceText += "\n" + StringUtils.formatMoney("0") + StringUtils.getCurrencyLabel(instockCurrencyIds.get(i));
                    }
                }
                // Removes only the newline prepended before the first line.
                instockPriceText = instockPriceText.replaceFirst("\n", "");
                refreshPriceViews();
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    /**
     * Empty until addToOrder takes the id from the first kept row.
     */
    public String getFactoryId() {
        if (factoryId == null) {
            return "";
        } else {
            return factoryId;
        }
    }

    public String getPriceDate() {
        return priceDate;
    }

    /**
     * Returns "0" while no price has been set.
     */
    public String getPrice() {
        if (this.price == null) {
            return "0";
        } else {
            return this.price;
        }
    }

    public String getProductId() {
        return productId;
    }

    public ArrayList getSizeIds() {
        if (sizeIds == null) {
            return new ArrayList();
        } else {
            return sizeIds;
        }
    }

    /**
     * Returns silently for an empty id. A product missing from the database shows the hint when
     * quiet is false and a toast when it is true. Otherwise it loads properties and gallery, binds
     * the header, then starts the storage and instock requests, whose callbacks may arrive in
     * either order.
     */
    public void loadProduct(boolean quiet) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }

        product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();

        if (product == null) {
            if (!quiet)
                fragment.showHint();
            else
                ToastUtils.showToast(DataQueries.getLangText("No information obtained"));
            return;
        }
        //属性信息
        propertiesList = DaoUtils.getPropertiesManager().getQueryBuilder().where(PropertiesBeanDao.Properties.To_hide.eq(1)).list();
        //图片
        galleries = DaoUtils.getGalleryManager().getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(product.getId()),
                        GalleryDao.Properties.Relation_type.eq(1)).list();

        bindProductInfo();
        loadStorage();
        loadInstockPrices();
    }

    //获取库存 价格信息
    public void loadStorage() {
        // The order's currency and client go into the URL path, and the product id goes into a
        // POST filter.
        String toCur = SingletonOrder.getInstance().getSaveData().getCurrency_id();
        String clientId = SingletonOrder.getInstance().getSaveData().getClient_id();
        String storageUrl = AppUrl.getSaleStorageUrl()
                + "/currency_id/" + toCur + "/client_id/" + clientId;
        Map<String, String> map = new HashMap<>();
        map.put("query[a.product_id]", productId);

        NetManager.doPost(storageUrl, map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                // The parsed response replaces storage before anything else runs; a null parse
                // stops here.
                storage = JsonUtils.fromJson(result, OrderStorage.class);
                if (storage == null)
                    return;
                // A null anywhere below stops the remaining steps, including building the grid,
                // and only prints the stack trace.
                try {
                    if (storage.getList() != null && storage.getList().getProduct() != null)
                        priceDate = storage.getList().getProduct().getPrice_latest_update_time();

                    refreshPriceViews();
                    fragment.setPriceDate(priceDate);
                    // Runs last because it reads storage for its prices.
                    initProductLists();

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    /**
     * Clears and rebuilds only the price rows; the instock callback also calls it.
     */
    public void refreshPriceViews() {
        fragment.clearPriceParams();
        bindPriceRows();
    }

    /**
     * Collects rows with a positive quantity and merges them into the saved order via
     * addProductAgin. Returns false with a toast when no row has a positive quantity.
     */
    public boolean addToOrder() {
        List<OrderColorList> addOrderList = new ArrayList<>();
        if (colorList != null && !colorList.isEmpty()) {
            for (OrderColorList orderColorList : (List<OrderColorList>) colorList) {
                orderColorList.getColor().setShow_ditto(false);
                List<OrderSizeList> orderSizeList = orderColorList.getSizes();

                // In size mode, each kept color row has its sizes replaced by the positive cells
                // only, so the grid row itself loses its zero cells.
                if (OrderItemBuilder.getCurrentSaleType().contains("size")) { //颜色-尺码-数量
                    List<OrderSizeList> sizeList = new ArrayList<>();
                    for (OrderSizeList orderDetailProduct : orderSizeList) {
                        if (ValueParser.toFloat(StringUtils.normalizeNumber(orderDetailProduct.getSizes().getDml_quantity())) > 0) {
                            orderDetailProduct.getSizes().setShow_ditto(false);
                            sizeList.add(orderDetailProduct);
                        }
                    }
                    // A color with no positive size is dropped.
                    if (!sizeList.isEmpty()) {
                        orderColorList.setSizes(sizeList);
                        addOrderList.add(orderColorList);
                    }
                } else { //颜色 数量
                    if (ValueParser.toFloat(StringUtils.normalizeNumber(orderColorList.getColor().getDml_quantity())) > 0) {
                        addOrderList.add(orderColorList);
                    }
                }
            }
        }

        if (addOrderList.isEmpty()) {
            ToastUtils.showToast(DataQueries.getLangText("Please add product first"));
            return false;
        } else {
            com.torritor.sellers.bean.order.product.OrderProductList lastOrderProductList = new com.torritor.sellers.bean.order.product.OrderProductList();
            // The first kept row's color detail stands for the product, and factoryId is taken
            // from it.
            lastOrderProductList.setProduct(addOrderList.get(0).getColor());
            lastOrderProductList.setColors(addOrderList);
            factoryId = addOrderList.get(0).getColor().getFactory_id();
            //储存订单页面 输入详情保存
            OrderItemBuilder.addProductAgin(SingletonOrder.getInstance().getSaveData().getProductLists(), lastOrderProductList);

        }
        return true;
    }

    /**
     * Refreshes the sticky header only when position is the fragment's first visible row. The
     * count sums the row's size quantities (2, 0 and 3 give 5), or uses the color quantity when
     * the row has no sizes.
     */
    public void updateStickyColor(int position) {
        if (colorList == null || colorList.isEmpty()) return;
        if (fragment.getFirstVisiblePosition() == position) {
            String colorName = ((OrderColorList) colorList.get(position)).getColor().getColor_name();

            List<OrderSizeList> sizeList = ((OrderColorList) colorList.get(position)).getSizes();
            String num = "0";

            if (sizeList != null && !sizeList.isEmpty()) {
                for (OrderSizeList orderSizeList : sizeList) {
                    num = DecimalMath.add(num, orderSizeList.getSizes().getDml_quantity());
                }
            } else {
                num = DecimalMath.add("0", ((OrderColorList) colorList.get(position)).getColor().getDml_quantity());
            }

            // Uses an exact match on PRODUCT_COLOR_SIZE_TYPE, unlike the contains("size") test
            // used for size mode elsewhere.
            if (OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.PRODUCT_COLOR_SIZE_TYPE) && ((OrderColorList) colorList.get(position)).getColor().isHasFitColor()) {
                fragment.setFitVisible(true, ((OrderColorList) colorList.get(position)).getColor().getColor_id());
            } else {
                fragment.setFitVisible(false, ((OrderColorList) colorList.get(position)).getColor().getColor_id());
            }
            fragment.setStickyColorName(colorName);
            fragment.setStickyColorNum(num);
        }
    }

    /**
     * Casts the owner to the fragment; any other owner type throws ClassCastException here.
     */
    @Override
    protected void initialize(Object owner) {
        fragment = (OrderProductInfoFragment) owner;
    }

    /**
     * Adds a chosen color and size cell through OrderItemBuilder.addProducts and keeps price2 as
     * the next ditto value for the current mode. It then reruns initProductLists with isSaveGet
     * set, so the grid is kept rather than rebuilt, and scrolls to the color.
     */
    public void applyColorSizeSelection(Long colorId, Long sizeId, String currentSaleType,
                                        String price2, String productId) {
        colorList = OrderItemBuilder.addProducts(supplierId, price, colorId, sizeId,
                currentSaleType, price2, productId, product, colorList);
        if (OrderItemBuilder.getCurrentSaleType().contains("size"))
            sizeQuantity = price2;
        else
            colorQuantity = price2;
        isSaveGet = true;
        isRetailPrice = false;
        fragment.setShowPopList(true);

        initProductLists();
        fragment.scrollToColorId(colorId);
    }

    /**
     * Appends new color rows without rebuilding. The ids go to the end of colorIds, unsorted and
     * unchecked for duplicates. isAddColor takes effect on the next initProductLists run, which
     * then scrolls to the first color.
     */
    public void setAddColorList(ArrayList<Long> arrayList) {
        if (arrayList == null || arrayList.size() <= 0) return;
        isAddColor = true;
        isRetailPrice = false;
        colorList = OrderItemBuilder.addColor(supplierId, price, product, arrayList, colorList);
        colorIds.addAll(arrayList);
    }

    /**
     * Size counterpart; isAddSize likewise changes only the next initProductLists run.
     */
    public void setAddSizeList(ArrayList<Long> arrayList) {
        if (arrayList == null || arrayList.size() <= 0) return;
        isAddSize = true;
        isRetailPrice = false;
        colorList = OrderItemBuilder.addSize(supplierId, price, product, arrayList, colorList);
        sizeIds.addAll(arrayList);
    }

    /**
     * Rows with sizes contribute one key per size cell; rows without sizes contribute one key for
     * the color itself.
     */
    public void setFormatKeyList() {
        formatKeys.clear();
        for (Object colorItem : (List<OrderColorList>) colorList) {
            List<OrderSizeList> orderSizeList2 = ((OrderColorList) colorItem).getSizes();
            if (orderSizeList2 != null && !orderSizeList2.isEmpty()) {
                for (Object sizeItem : ((OrderColorList) colorItem).getSizes()) {
                    addFormatKey(((OrderSizeList) sizeItem).getSizes());
                }
                continue;
            }
            addFormatKey(((OrderColorList) colorItem).getColor());
        }
    }

    public void setPriceDate(String date) {
        this.priceDate = date;
    }

    public void setProductId(String id) {
        productId = id;
    }

    /**
     * Makes the next initProductLists run keep colorList, skip the height update and leave the add
     * flags set.
     */
    public void setRetailPrice(String string) {
        retailPrice = string;
        isRetailPrice = true;
    }

    public void setSupplier_id(String supplier_id) {
        supplierId = supplier_id;
    }

    /**
     * Writes the price into every color detail and, in size mode, every size cell. Totals are
     * recomputed before the normalized price is stored and the list is pushed again.
     */
    public void applyPriceToAll(String price) {
        for (Object colorItem : (List<OrderColorList>) colorList) {
            ((OrderColorList) colorItem).getColor().setDml_price(price);
            if (OrderItemBuilder.getCurrentSaleType().contains("size")) {
                for (Object sizeItem : ((OrderColorList) colorItem).getSizes())
                    ((OrderSizeList) sizeItem).getSizes().setDml_price(price);
            }
        }
        updateTotals();
        this.price = StringUtils.normalizeNumber(price);
        fragment.setPrice(this.price);
        fragment.setAddProductList(colorList);
    }

    /**
     * Zeroes every quantity and clears the markers; size cells only in size mode.
     */
    public void resetQuantities() {
        for (Object colorItem : (List<OrderColorList>) colorList) {
            OrderDetailProduct orderDetailProduct3 = ((OrderColorList) colorItem).getColor();
            orderDetailProduct3.setShow_ditto(false);
            orderDetailProduct3.setDml_quantity("0");
            if (OrderItemBuilder.getCurrentSaleType().contains("size")) {
                for (Object sizeItem : ((OrderColorList) colorItem).getSizes()) {
                    OrderDetailProduct orderDetailProduct4 = ((OrderSizeList) sizeItem).getSizes();
                    orderDetailProduct4.setShow_ditto(false);
                    orderDetailProduct4.setDml_quantity("0");
                }
            }
        }
        // Totals and the sticky count are set to 0 directly instead of being recomputed.
        fragment.setAddCount("0");
        fragment.setStickyColorNum("0");
        fragment.setPriceCount("0");
        fragment.notifyColorChanged();
    }

    /**
     * Keypad entry for a color row. In PRODUCT_COLOR_SIZE_TYPE the value goes into every size of
     * the row, multiplied by the size's fit number when the color has a fit color: 2 with fit
     * numbers 1, 2 and 1 gives 2, 4 and 2. Otherwise it replaces the color quantity after the same
     * whole-number check as the size keypad.
     */
    public void showColorQuantityDialog(final TextView textView, final int positon) {
        double maxNum = ValueParser.toDouble(StringUtils.toPlainString(AppConfigHolder.getConfig().getQuantity_length()));
        ViewHelper.showPriceInputPopup(fragment.getActivity(), textView, false, maxNum, new NumberKeypadPopup.OnNumChangeListener() {
            @Override
            public void onNumChange(float num) {
                if (OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.PRODUCT_COLOR_SIZE_TYPE)) { //单色多尺码
                    int sizeCount = 0;
                    for (int i = 0; i < ((OrderColorList) colorList.get(positon)).getSizes().size(); i++) {
                        String sizeid = ((OrderColorList) colorList.get(positon)).getSizes().get(i).getSizes().getSize_id();
                        // sizeCount only records whether any size has a real id (non-empty and not
                        // "0"). Cells are written either way; with none, the toast appears and the
                        // text is reset to 0.
                        if (!TextUtils.isEmpty(sizeid) && !"0".equals(sizeid)) {
                            sizeCount = 1;
                        }

                        String quantity = num + "";
                        if (((OrderColorList) colorList.get(positon)).getColor().isHasFitColor()) {
                            quantity = DecimalMath.multiply(num + "", ((OrderColorList) colorList.get(positon)).getSizes().get(i).getSizes().getFitNum());
                        }

                        // Each call moves the ditto marker, so it ends after the row's last size.
                        setSizeQuantity(positon, i, quantity, false);
                    }

                    if (sizeCount == 0) {
                        ToastUtils.showToast(DataQueries.getLangText("Please add size first"));
                        textView.setText("0");
                    }
                } else { //单色 数量
                    String resultVal = StringUtils.formatPlainNumber(num + "");
                    OrderDetailProduct orderDetailProduct3 = ((OrderColorList) colorList.get(positon)).getColor();
                    String checkVal = StringUtils.normalizeNumber(DecimalMath.multiply(orderDetailProduct3.getDml_capability(), resultVal));

                    if (AppSaleFlags.isAppSaleStorageFormatAbove1() && checkVal.contains(".")) {
                        ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
                        resultVal = (orderDetailProduct3.getDml_quantity());
                    }
                    setColorQuantity(positon, resultVal, false);
                }

            }
        });
    }

    /**
     * Typed counterpart of showColorQuantityDialog: values are added rather than replaced, so
     * current 3 plus input 2 with fit number 2 gives 7. There is no whole-number check and the
     * text is not reset.
     */
    public void applyQuantityInput(int position, String num) {
        if (OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.PRODUCT_COLOR_SIZE_TYPE)) { //单色多尺码
            int sizeCount = 0;
            for (int i = 0; i < ((OrderColorList) colorList.get(position)).getSizes().size(); i++) {
                String sizeid = ((OrderColorList) colorList.get(position)).getSizes().get(i).getSizes().getSize_id();

                if (!TextUtils.isEmpty(sizeid) && !"0".equals(sizeid)) {
                    sizeCount = 1;
                }

                String quantity = num;
                if (((OrderColorList) colorList.get(position)).getColor().isHasFitColor()) {
                    quantity = DecimalMath.multiply(num, ((OrderColorList) colorList.get(position)).getSizes().get(i).getSizes().getFitNum());
                }

                setSizeQuantity(position, i, quantity, true);

            }

            // Cells have already been written when this toast appears.
            if (sizeCount == 0) {
                ToastUtils.showToast(DataQueries.getLangText("Please add size first"));
            }
        } else { //单色 数量
            setColorQuantity(position, num, true);
        }
    }
}
