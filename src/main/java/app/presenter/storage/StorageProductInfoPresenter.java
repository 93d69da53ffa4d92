/*
 * Drives a stock-in screen for one product: loadProduct reads the product, its properties and
 * gallery from the local database, then fills the photo carousel and the parameter panels and
 * starts two requests, one for the price-update date and one for the per-currency purchase prices.
 * setInstockParams posts refreshProductList 200 ms later, which builds colorSizeList (one entry
 * per colour, each with optional size cells), settles price and currencyId from saved stock-in
 * lists or the server, and installs the quantity listener. Keypad and button edits go through
 * setColorQuantity and setSizeQuantity, which clamp the value, move the ditto marker and recompute
 * totals and the sticky header. saveProductList merges rows with a positive quantity into the
 * shared saved product lists. The flags colorAdded, sizeAdded, fromPopList and
 * instockPriceOverride decide whether the next refresh rebuilds colorSizeList or keeps the list
 * the caller already changed.
 */
package app.presenter.storage;

import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.product.ProductInfo;
import com.torritor.sellers.bean.product.ProductStorage;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.product.StorageColorList;
import com.torritor.sellers.bean.storage.product.StorageProductList;
import com.torritor.sellers.bean.storage.product.StorageSizeList;
import com.torritor.sellers.data.singleton.SingletonStorage;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.ProductDetailDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductDetail;
import com.torritor.sellers.database.table.ProductPriceExtend;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.fragment.storage.StorageProductInfoFragment;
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
import java.util.TreeMap;

import app.config.AppConfigHolder;
import app.config.FeatureFlags;
import app.config.ListPermissions;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.lang.StorageProductUtils;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;
import app.util.AppLogger;
import app.util.DateUtils;
import app.util.DecimalMath;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * Presenter state is per product: productId and supplierId are set through their setters before
 * loadProduct, and the fragment reference is assigned in initialize.
 */
public class StorageProductInfoPresenter extends ObjectInitializer {
    private StorageProductInfoFragment fragment;
    /**
     * May be replaced by the product's factory id inside resolveCurrency when it is empty and the
     * product_factory config is "1".
     */
    private String supplierId;
    private String productId;
    /**
     * Null until loadProduct finds the row; nearly every other method dereferences it, so they
     * need a successful loadProduct first.
     */
    private Product product;
    /**
     * PropertiesBean rows with To_hide equal to 1; setInstockParams and addPriceRows sort them
     * into panels by attribute_type.
     */
    private List properties;
    /**
     * Gallery rows whose relation id is this product and relation type is 1; setupPhotos reverses
     * this list in place.
     */
    private List galleries;
    /**
     * Kept parallel to photoNames: entry i of each describes the same carousel page.
     */
    private List photoUrls;
    private List photoNames;

    /**
     * Seeded from the product's colours only while empty, then extended by setAddColorList; the
     * same holds for sizeIds.
     */
    private ArrayList colorIds = new ArrayList();
    private ArrayList sizeIds = new ArrayList();
    /**
     * Entries of the form colorId#sizeId#capability#mantissa, rebuilt by setFormatKeyList on each
     * refresh.
     */
    private List formatKeys = new ArrayList();

    /**
     * List of StorageColorList; stays null until the delayed refreshProductList first runs, and
     * the public quantity methods iterate it without a null check.
     */
    private List colorSizeList;
    /**
     * Last quantity set on a colour row; onColorFillRequested copies it into another row.
     * lastSizeQuantity does the same for size cells.
     */
    private String lastColorQuantity;
    private String lastSizeQuantity;
    private List savedProductLists;
    /**
     * Empty until a saved list or the storage-price request supplies it; saveProductList refuses
     * to save while it is empty.
     */
    private String price;
    private String instockPrice = "0";
    private String instockPriceText = "";
    /**
     * Set by setInstock_price and cleared by addSelection, setAddColorList and setAddSizeList;
     * while true, refreshProductList neither rebuilds rows nor reloads instockPrice.
     */
    private boolean instockPriceOverride = false;
    private boolean fromPopList = false;
    private boolean colorAdded = false;
    private boolean sizeAdded = false;
    private String roleType;
    private String factoryId;
    private String priceDate = "";
    /**
     * Picks the currency from the supplier company, else from the product's factory company, else
     * from the configured instock currency, then asks the server for the storage price in that
     * currency.
     */
    private void resolveCurrency() {
        Company sup = DataQueries.getCompanyById(ValueParser.toLong(supplierId));
        if (sup != null) {
            currencyId = "" + sup.getCurrency_id();
        } else {
            sup = DataQueries.getCompanyById(product.getFactory_id());
            if (sup != null) {
                currencyId = "" + sup.getCurrency_id();
            } else {
                currencyId = "" + AppConfigHolder.getConfig().getProduct_instock_currency();
            }
        }

        // 根据工厂id 获取价格
        if (TextUtils.isEmpty(supplierId) && AppConfigHolder.getConfig().getProduct_factory().equals("1")) {
            // The request below goes out with whatever supplierId holds, even when it stays empty
            // because the config value is not "1".
            supplierId = "" + product.getFactory_id();
        }

        loadStoragePrice(supplierId, "" + product.getId(), currencyId);
    }

    /**
     * Posts product, factory and currency ids; on success the "dml_instock_price" value is
     * formatted and stamped onto every row by applyUnitPrice. A reply without that key leaves
     * price unchanged, and a failed request changes nothing.
     */
    private void loadStoragePrice(String supplierId, String productId, String currencyId) {
        TreeMap postParamMap = new TreeMap();
        postParamMap.put("product_id", productId);
        postParamMap.put("factory_id", supplierId);
        postParamMap.put("currency_id", currencyId);

        NetManager.doPostWithoutToast(AppUrl.getProductStoragePrice(), postParamMap, false, new NetCallBack() {
            @Override
            public void onSuccess(String response) {

                try {
                    TreeMap data = JsonUtils.fromJson(response, TreeMap.class);
                    if (data == null || data.isEmpty() || !data.containsKey("dml_instock_price")) {
                        return;
                    }
                    // The cast expects a string value; any exception here or inside applyUnitPrice
                    // is caught below and only logged.
                    price = (String) data.get("dml_instock_price");
                    price = StringUtils.formatNumber(price);
                    applyUnitPrice(price);

                } catch (Exception e) {
                    AppLogger.info(e.getMessage());
                }

            }

            @Override
            public void onFail(Throwable ex) {


            }
        });
    }

    /**
     * Rebuilds colorSizeList only when no flag is set, which is the plain load path; after an add
     * or a pop-list selection the list the caller already changed is reused as is. Either way the
     * list is pushed to the fragment, totals and sticky header are recomputed, and a new quantity
     * listener is installed.
     */
    private void refreshProductList() {
        if (!colorAdded && !sizeAdded && !fromPopList && !instockPriceOverride) {
            savedProductLists = StorageProductUtils.getProductColorLists(SingletonStorage.getInstance().getSaveData().getProductLists(), supplierId, productId);
            // The saved-list price lookup runs only while no price is set; the rows are built
            // with an empty price until loadStoragePrice fills it in through applyUnitPrice.
            if (StringUtils.isEmpty(price)) {

                // Saved rows for this supplier and product win over the server: the first row's
                // currency becomes currencyId, rows in other currencies are dropped, and the price
                // comes from StorageProductUtils.mostCommonPrice over what remains.
                if (savedProductLists.size() > 0) {
                    String cur = StorageProductUtils.getFirstCurrencyId(savedProductLists);
                    currencyId = cur;
                    savedProductLists = StorageProductUtils.filterByCurrency(savedProductLists, cur);
                    if (savedProductLists.size() > 0) {

                        String costPrice = StorageProductUtils.mostCommonPrice(savedProductLists);
                        price = StringUtils.formatNumber(costPrice);
                        fragment.setPrice(price, currencyId);
                    } else {
                        resolveCurrency();
                    }

                } else {
                    resolveCurrency();
                }
            }
            // Rows are built with the current currencyId and price, so rows built before the price
            // request answers carry the empty price until applyUnitPrice overwrites it.
            colorSizeList = StorageProductUtils.buildColorLists(product, supplierId, currencyId, price, savedProductLists);
        }

        if (!instockPriceOverride) {
            // Reads the stored per-currency value for this product; skipped when the caller set
            // the instock price by hand.
            instockPrice = DataQueries.getProductPrice(currencyId, product.getId() + "");
        }

        fragment.setAddProductList(colorSizeList);
        // A newly added colour can appear off screen, so the list is scrolled back to the top
        // after setAddColorList.
        if (colorAdded) {
            fragment.scrollToPosition(0);
        }
        // The add flags are cleared only here, so while instockPriceOverride is true they stay set
        // across refreshes.
        if (!instockPriceOverride) {
            fragment.updateListHeight(colorSizeList);
            colorAdded = false;
            sizeAdded = false;
            fromPopList = false;
        }

        //color_id 处理
        if (colorIds != null && colorIds.isEmpty()) {
            List<ProductColor> product_colors = product.getColorList();
            for (ProductColor product_color : product_colors) {
                if (!colorIds.contains(product_color.getColor_id())) {
                    colorIds.add(product_color.getColor_id());
                }
            }
            // colorIds 排序
            java.util.Collections.sort(colorIds, new Comparator() {
                public int compare(Long first, Long second) {
                    return (int) (first - second);
                }

                @Override
                public int compare(Object o1, Object o2) {
                    return compare((Long) o1, (Long) o2);
                }
            });
        }

        //size_id 处理
        if (sizeIds != null && sizeIds.isEmpty()) {
            List<ProductSize> product_sizes = product.getSizeList();
            for (ProductSize product_size : product_sizes) {
                if (!sizeIds.contains(product_size.getSize_id())) {
                    sizeIds.add(product_size.getSize_id());
                }
            }
            // sizeIds 排序
            java.util.Collections.sort(sizeIds, new Comparator() {
                public int compare(Long first, Long second) {
                    return (int) (first - second);
                }

                @Override
                public int compare(Object o1, Object o2) {
                    return compare((Long) o1, (Long) o2);
                }
            });

        }

        //格式属性
        setFormatKeyList();

        refreshTotals();

        // Only takes effect when the first visible row is row 0.
        updateStickyColor(0);

        // A new listener is installed on every refresh; the Changed callbacks pass a delta, the
        // Clicked callbacks open a keypad that sets an absolute value, and the Fill callbacks
        // reuse the last quantity set.
        fragment.setAddChangeListener(new ProductQuantityListener() {
            @Override
            public void onSizeQuantityChanged(int position, int colorPositions, String qtyText) {
                // isAdd is true, so qtyText is added to the cell's current quantity rather than
                // replacing it.
                setSizeQuantity(position, colorPositions, qtyText, true);
            }

            @Override
            public void onSizeClicked(TextView qtyText, final int position, final int colorPositions) {
                // The keypad's upper bound comes from the configured quantity_length.
                double maxNum = ValueParser.toDouble(StringUtils.toPlainString(AppConfigHolder.getConfig().getQuantity_length()));

                ViewHelper.showPriceInputPopup(fragment.getActivity(), qtyText, false, maxNum, new NumberKeypadPopup.OnNumChangeListener() {
                    @Override
                    public void onNumChange(float n) {
                        String numStr = n + "";
                        numStr = StringUtils.formatSetCalcJng(numStr);

                        StorageDetailProduct storageDetailProduct = ((StorageColorList) colorSizeList.get(position)).getSizes().get(colorPositions).getSizes();

                        // With the box format on, boxes times capability must be whole: for
                        // capability 12, entering 2.1 gives 25.2, which contains a dot, so a toast
                        // shows and the cell keeps its old quantity.
                        String tsNumStr = DecimalMath.multiply(storageDetailProduct.getDml_capability(), numStr);
                        tsNumStr = StringUtils.formatNumber(tsNumStr);
                        if (FeatureFlags.storageFormatAboveOne() && tsNumStr.contains(".")) {
                            ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
                            numStr = storageDetailProduct.getDml_quantity();
                        }

                        // isAdd is false: the keypad value replaces the quantity.
                        setSizeQuantity(position, colorPositions, numStr, false);
                    }
                });
            }

            @Override
            public void onColorClicked(TextView qtyText, final int position) {
                double maxNum = ValueParser.toDouble(StringUtils.toPlainString(AppConfigHolder.getConfig().getQuantity_length()));

                ViewHelper.showPriceInputPopup(fragment.getActivity(), qtyText, false, maxNum, new NumberKeypadPopup.OnNumChangeListener() {
                    @Override
                    public void onNumChange(float n) {
                        String numStr = n + "";
                        numStr = StringUtils.formatSetCalcJng(numStr);

                        // Same whole-pieces check as for size cells, but against the colour row's
                        // own detail.
                        StorageDetailProduct storageDetailProduct = ((StorageColorList) colorSizeList.get(position)).getColor();

                        String tsNumStr = DecimalMath.multiply(storageDetailProduct.getDml_capability(), numStr);
                        tsNumStr = StringUtils.formatNumber(tsNumStr);
                        if (FeatureFlags.storageFormatAboveOne() && tsNumStr.contains(".")) {
                            ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
                            numStr = storageDetailProduct.getDml_quantity();
                        }

                        setColorQuantity(position, numStr, false);
                    }
                });
            }

            @Override
            public void onColorQuantityChanged(int position, String qtyText) {
                setColorQuantity(position, qtyText, true);
            }

            @Override
            public void onSizeFillRequested(int position, int colorPositions) {
                // Copies the quantity last set on any size cell into this one, as an absolute
                // value.
                setSizeQuantity(position, colorPositions, lastSizeQuantity, false);
            }

            @Override
            public void onColorFillRequested(int position) {
                setColorQuantity(position, lastColorQuantity, false);
            }
        });

    }

    // 获取商品价格更新日期
    private void loadPriceDate() {
        // Currency and client are sent as 0 in the path; the product is picked by the query
        // parameter below.
        String url = AppUrl.getSaleStorageUrl() + "/currency_id/" + 0 + "/client_id/" + 0;
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("query" + "[" + "a.product_id" + "]", productId);

        NetManager.doPost(url, paramMap, new NetCallBack() {

            @Override
            public void onSuccess(String response) {
                // If the reply has no product, priceDate keeps its previous value; the price panel
                // is rebuilt either way before the date is shown.
                ProductStorage productStorage = JsonUtils.fromJson(response, ProductStorage.class);
                if (productStorage == null) {
                    return;
                }
                try {
                    if (productStorage.getList() != null && productStorage.getList().getProduct() != null) {
                        priceDate = productStorage.getList().getProduct().getPrice_latest_update_time();
                    }
                    refreshPriceView();

                    //设置商品价格日期
                    fragment.setPriceDate(priceDate);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(Throwable ex) {

            }
        });
    }

    /**
     * For colour 3, size 5, capability 12 and mantissa 0 the key is "3#5#12#0"; a detail is one
     * colour row or one size cell.
     */
    private void addFormatKey(StorageDetailProduct storageDetailProduct) {
        String formatKey = storageDetailProduct.getColor_id() + "#" + storageDetailProduct.getSize_id()
                + "#" + storageDetailProduct.getDml_capability() + "#" + storageDetailProduct.getMantissa();
        formatKeys.add(formatKey);
    }

    /**
     * Builds the carousel and then the parameter panels. Photos with cover "1" are inserted at the
     * front, so with several covers the one met last ends up first; each caption is the colour
     * name from the gallery's target id.
     */
    private void setupPhotos() {
        photoUrls = new ArrayList();
        photoNames = new ArrayList();
        if (galleries != null && !galleries.isEmpty()) {

            Collections.reverse(galleries);
            for (int i = 0; i < galleries.size(); i++) {
                Gallery gallery = (Gallery) galleries.get(i);
                if ("1".equals(gallery.getCover())) {
                    photoUrls.add(0, gallery.getFile_url());
                    photoNames.add(0, DataQueries.getColorName(ValueParser.toLong(gallery.getTarget_id())));
                } else {
                    photoUrls.add(gallery.getFile_url());
                    photoNames.add(DataQueries.getColorName(ValueParser.toLong(gallery.getTarget_id())));
                }

            }

        } else {
            // With no gallery a single empty page is shown, so the lists are never empty below.
            photoUrls.add("");
            photoNames.add("");
        }

        //当照片张数为1时不需前后各加一张照片
        if (photoUrls.size() != 1) {
            //前后各加一张照片
            photoNames.add((String) photoNames.get(0));
            photoNames.add(0, (String) photoNames.get(photoNames.size() - 2));
            photoUrls.add((String) photoUrls.get(0));
            photoUrls.add(0, (String) photoUrls.get(photoUrls.size() - 2));
        }
        fragment.setPhotoList(photoUrls, photoNames);

        //设置名称及编号
        fragment.setProductName(product.getProduct_no(), product.getProduct_name());

        // Must run after product is set, since the parameter rows read it; it also schedules the
        // list build.
        setInstockParams();

        setQrCode();
    }

    /**
     * Fills the info panels in display order: panel 1 gets barcode, category, manufacturer,
     * quarter, colours, sizes and attribute_type "2" properties; panel 4 gets the packing rows,
     * attribute_type "1" properties and the notice; panel 3 gets attribute_type "4" properties.
     */
    private void setInstockParams() {

        fragment.clearParamViews();

        if (ProductUtils.isBarcodeProductNoRuleAlt()||ProductUtils.isBarcodeProductNoRule()) {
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
        // Read after resetColorList, and refreshProductList later reads the same list to seed
        // colorIds.
        if (ProductUtils.isProductColorEnabled() && !product.getColorList().isEmpty()) {
            fragment.addParamView(DataQueries.getLangText("Colour"), DataQueries.joinMultipleValueData(product.getColorList()), 1);
        }

        product.resetSizeList();
        if (ProductUtils.isProductSizeEnabled() && !product.getSizeList().isEmpty()) {
            fragment.addParamView(DataQueries.getLangText("Size"), DataQueries.joinProductSizeNames(product.getSizeList()), 1);
        }

        //属性
        for (PropertiesBean bean : (List<PropertiesBean>) properties) {

            String propertiesName = DataQueries.getLocalizedPropertyName(bean);
            if (!ProductUtils.isPropertyVisibleToRole(bean)) {
                if ("2".equals(bean.getAttribute_type())) {
                    addPropertyRow(propertiesName, bean.getId(), bean.getProperties_type(), 1);
                }
            }
        }

        fragment.addParamView(DataQueries.getLangText("Component"), product.getIngredients() + "", 4);

        if (FeatureFlags.storageFormatAboveOne()) {
            fragment.addParamView(DataQueries.getLangText("Quantity per box"), product.getCapability() + "", 4);
        }

        if (ProductUtils.isInstockStorageFormatThree()) {
            fragment.addParamView(DataQueries.getLangText("Quantity per pack"), product.getDozen() + "", 4);
            // Skipped when dozen is 0, avoiding a division by zero; capability 24 with dozen 6
            // shows 4.
            if (product.getDozen() != 0) {
                fragment.addParamView(DataQueries.getLangText("Number of bags per package"), product.getCapability() / product.getDozen() + "", 4);
            }
        }

        if (ProductUtils.isProductCubeEnabled()) {
            // A 0.5 by 0.4 by 0.3 box gives 0.06, shown after the three dimensions with M and M³
            // units.
            float volume = (product.getCube_long() * product.getCube_wide() * product.getCube_high());
            StringBuilder builder = new StringBuilder();
            builder.append(DataQueries.getLangText("Length")).append(StringUtils.formatDecimal(product.getCube_long())).append("M")
                    .append(" * ").append(DataQueries.getLangText("Width")).append(StringUtils.formatDecimal(product.getCube_wide())).append("M")
                    .append(" * ").append(DataQueries.getLangText("Height")).append(StringUtils.formatDecimal(product.getCube_high())).append("M")
                    .append(" = ").append(StringUtils.formatDecimal(volume)).append("M³");
            fragment.addParamView(DataQueries.getLangText("Cubic per box"), builder.toString(), 4);
        }

        if (ProductUtils.isProductWeightEnabled()) {
            fragment.addParamView(DataQueries.getLangText("Weight per carton"), StringUtils.formatWeight(product.getWeight()), 4);
        }

        for (PropertiesBean bean : (List<PropertiesBean>) properties) {

            String propertiesName = DataQueries.getLocalizedPropertyName(bean);
            if (!ProductUtils.isPropertyVisibleToRole(bean)) {
                if ("1".equals(bean.getAttribute_type())) {
                    addPropertyRow(propertiesName, bean.getId(), bean.getProperties_type(), 4);
                }
            }

        }

        for (PropertiesBean bean : (List<PropertiesBean>) properties) {

            String propertiesName = DataQueries.getLocalizedPropertyName(bean);
            if (!ProductUtils.isPropertyVisibleToRole(bean)) {
                if ("4".equals(bean.getAttribute_type())) {
                    addPropertyRow(propertiesName, bean.getId(), bean.getProperties_type(), 3);
                }
            }
        }

        fragment.addParamView(DataQueries.getLangText("notice"), product.getComments(), 4);
        // Handler() binds to the calling thread's Looper, so this must run on a Looper thread;
        // colorSizeList is first built when the post fires 200 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                refreshProductList();

            }
        }, 200);
    }

    //更新尺码之间的增减
    private void updateSizeDitto(int position, int colorPositions) {
        clearDittoFlags();
        List<StorageSizeList> sizeList = ((StorageColorList) colorSizeList.get(position)).getSizes();
        // Recorded before the marker moves, so onSizeFillRequested copies this value into the
        // marked cell.
        lastSizeQuantity = sizeList.get(colorPositions).getSizes().getDml_quantity();

        if (position == colorSizeList.size() - 1 && colorPositions == sizeList.size() - 1) {
            //合计上一个为当前自己
            (((StorageColorList) colorSizeList.get(position)).getSizes().get(colorPositions)).getSizes().setShow_ditto(false);
        } else {
            int nextPosition = colorPositions == sizeList.size() - 1 ? position + 1 : position;
            int nextColorPositions = colorPositions == sizeList.size() - 1 ? 0 : colorPositions + 1;
            ((StorageColorList) colorSizeList.get(nextPosition)).getSizes().get(nextColorPositions).getSizes().setShow_ditto(true);
        }
    }

    // 删除或更改颜色中的数量
    private void setColorQuantity(int position, String qty, boolean isAdd) {
        StorageDetailProduct colorDetail = ((StorageColorList) colorSizeList.get(position)).getColor();

        if (isAdd) {
            qty = DecimalMath.add(qty, colorDetail.getDml_quantity());
        }
        double qtyValue = ValueParser.toDouble(StringUtils.formatNumber(qty));
        if (qtyValue < 0) {
            qty = "0";
        } else if (qtyValue >= 100000) {
            String subNum = "1";
            qty = DecimalMath.subtract(qty, subNum);
        }


        colorDetail.setDml_quantity(StringUtils.formatNumber(qty));
        // Then updates the ditto marker, totals, the sticky header when this row is at the top,
        // and the list.
        updateColorDitto(position);

        refreshTotals();
        updateStickyColor(position);
        fragment.refreshColorList();
    }

    /**
     * Sums quantity and cost over size cells when the storage type contains "size", otherwise over
     * colour rows. Each cost is quantity times price, also times capability in box format: 2 boxes
     * at 10 with capability 12 add 240, or 20 without the box format.
     */
    private void refreshTotals() {
        String num = "0";
        String cost = "0";
        if (colorSizeList != null && !colorSizeList.isEmpty()) {
            String qty;
            String mpNums;
            String tsNums;
            for (StorageColorList items : (List<StorageColorList>) colorSizeList) {
                if (StorageProductUtils.getStorageType().contains("size")) {
                    for (StorageSizeList storageSizeList : items.getSizes()) {
                        StorageDetailProduct detail = storageSizeList.getSizes();
                        qty = detail.getDml_quantity();
                        num = DecimalMath.add(num, qty);

                        if (FeatureFlags.storageFormatAboveOne()) {
                            tsNums = DecimalMath.multiply(qty, detail.getDml_price(), detail.getDml_capability());
                        } else {
                            tsNums = DecimalMath.multiply(qty, detail.getDml_price());
                        }
                        mpNums = DecimalMath.add(tsNums, cost);
                        cost = mpNums;
                    }
                } else {
                    StorageDetailProduct detail = items.getColor();
                    qty = detail.getDml_quantity();
                    num = DecimalMath.add(num, qty);

                    if (FeatureFlags.storageFormatAboveOne()) {
                        tsNums = DecimalMath.multiply(qty, detail.getDml_price(), detail.getDml_capability());
                    } else {
                        tsNums = DecimalMath.multiply(qty, detail.getDml_price());
                    }
                    mpNums = DecimalMath.add(tsNums, cost);
                    cost = mpNums;
                }
            }
        }

        // Both totals are "0" when colorSizeList is null or empty.
        fragment.setAddCount(num);
        fragment.setPriceCount(cost, currencyId);
    }

    /**
     * Comes from saved lists or resolveCurrency; used for totals, price display and the update
     * request.
     */
    private String currencyId;    // 币种id
    //尺码中的数量
    private void setSizeQuantity(int position, int colorPositions, String qty, boolean isAdd) {
        StorageDetailProduct sizeDetail = ((StorageColorList) colorSizeList.get(position)).getSizes().get(colorPositions).getSizes();
        if (isAdd) {
            qty = DecimalMath.add(qty, sizeDetail.getDml_quantity());
        }
        double qtyValue = ValueParser.toDouble(StringUtils.formatNumber(qty));
        if (qtyValue < 0) {
            qty = "0";
        } else if (qtyValue >= 100000) {
            String subNum = "1";
            qty = DecimalMath.subtract(qty, subNum);
        }

        sizeDetail.setDml_quantity(StringUtils.formatNumber(qty));
        updateSizeDitto(position, colorPositions);

        refreshTotals();

        updateStickyColor(position);
        fragment.refreshColorList();
    }

    /**
     * Returns the live list, so callers see later rebuilds by setFormatKeyList.
     */
    public List getFormatKeys() {
        if (formatKeys == null) {
            return new ArrayList();
        } else {
            return formatKeys;
        }
    }

    /**
     * Returns the same stored per-currency value that refreshProductList loads into instockPrice,
     * or "0" when it is empty.
     */
    public String getSavedQuantity() {
        String quantity = DataQueries.getProductPrice(currencyId, product.getId() + "");
        if (TextUtils.isEmpty(quantity)) {
            quantity = "0";
        }
        return quantity;
    }

    /**
     * Builds one line per configured instock currency, in config order. A currency with no price
     * gets a 0 line; several prices in one currency each get a line. With currencies 1 and 2 and
     * only currency 1 priced 15, the text is the formatted 15 with its label, a newline, then 0
     * with currency 2's label.
     */
    public void loadProductDetail() {
        NetManager.doGet(AppUrl.getProductInfoUrl() + "/id/" + productId, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                BaseRS productInfo = JsonUtils.fromJson(response, ProductInfo.class);
                if (productInfo != null && productInfo.getRs() != null
                        && ((ProductInfo) productInfo.getRs()).getProduct_price_extend() != null
                        && ((ProductInfo) productInfo.getRs()).getProduct_price_extend().getInstock_price() != null) {
                    List<ProductPriceExtend> price_extends = ((ProductInfo) productInfo.getRs()).getProduct_price_extend().getInstock_price();
                    List<String> currencys = AppConfigHolder.getConfig().getMulti_product_instock_currency();
                    instockPriceText = "";
                    for (int i = 0; i < currencys.size(); i++) {
                        boolean priceNone = true;
                        for (int j = 0; j < price_extends.size(); j++) {
                            if (currencys.get(i).equals(price_extends.get(j).getCurrency_id())) {
                                instockPriceText += "\n" + StringUtils.formatPrice(price_extends.get(j).getPrice()) + StringUtils.currencyLabel(price_extends.get(j).getCurrency_id());
                                priceNone = false;
                            }
                        }

                        if (priceNone) {
                            instockPriceText += "\n" + StringUtils.formatPrice("0") + StringUtils.currencyLabel(currencys.get(i));
                        }
                    }

                    // Every line is added with a leading newline, so only the first one is removed
                    // here.
                    instockPriceText = instockPriceText.replaceFirst("\n", "");
                    fragment.setInstockPrice(instockPriceText);

                    // The purchase-price row in addPriceRows shows instockPriceText, so the panel
                    // is rebuilt now that the text is known.
                    refreshPriceView();
                }
            }

            @Override
            public void onFail(Throwable ex) {

            }
        });
    }

    /**
     * Looks up this product's stored value for the property and formats it by property type: types
     * 1 and 4 show the raw value, 2 a display value, 3 comma-separated ids joined as names, 5 a
     * date (formatted unless digitalFormatChinese), any other type nothing. A missing record adds
     * an empty row.
     */
    private void addPropertyRow(String label, long propertyId, int propertyType, int panel) {
        if (TextUtils.isEmpty(roleType)) {
            roleType = AppConfigHolder.getLoginUserConfig().getRole_type();
        }

        ProductDetail instockParams = DaoUtils.getProductDetailManager().getQueryBuilder().where(ProductDetailDao.Properties.Product_id.eq(product.getId()), ProductDetailDao.Properties.Properties_id.eq(propertyId)).unique();

        String date;
        if (instockParams == null) {
            fragment.addParamView(label, "", panel);
        } else {
            if (propertyType == 1) {
                date = instockParams.getValue();
            } else if (propertyType == 2) {
                date = DataQueries.getPropertyValueDisplay(instockParams.getValue());
            } else if (propertyType == 3) {
                date = DataQueries.joinPropertyValueNames(instockParams.getValue().split(","));
            } else if (propertyType == 4) {
                date = instockParams.getValue();
            } else if (propertyType == 5) {

                date = instockParams.getValue();
                if (!ListPermissions.digitalFormatChinese()) {
                    date = DateUtils.formatDate(date, null);
                }

            } else {
                date = "";
            }

            fragment.addParamView(label, date, panel);
        }

    }

    /**
     * Does nothing for an empty productId. When the product is missing, isAnalysis chooses between
     * openPage and a toast.
     */
    public void loadProduct(boolean isAnalysis) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        product = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Id.eq(productId))
                .unique();
        if (product == null) {
            if (!isAnalysis) {
                fragment.openPage();
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No information obtained"));
            }
        } else {
            properties = DaoUtils.getPropertiesManager().getQueryBuilder().where(PropertiesBeanDao.Properties.To_hide.eq(1)).list();
            galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId()), GalleryDao.Properties.Relation_type.eq(1)).list();
            // The two requests start before the panels are built; their callbacks rebuild the
            // price panel, which needs properties to be loaded already.
            loadPriceDate();
            setupPhotos();
            loadProductDetail();
        }

    }

    /**
     * Called from both network callbacks, so the price panel is rebuilt each time either reply
     * arrives; maskPrices runs after the rows are added.
     */
    public void refreshPriceView() {
        fragment.clearPriceViews();
        addPriceRows();
        fragment.maskPrices();
    }

    /**
     * Adds nothing when price input is not allowed. The purchase row shows instockPriceText, which
     * is empty until loadProductDetail answers; the other price rows use the configured output
     * currency label.
     */
    private void addPriceRows() {
        if (ProductUtils.isPriceInputAllowed()) {
            if (ProductUtils.isInstockPriceShown() && UserPrefs.hasRolePrice3()) {
                fragment.addParamView(DataQueries.getLangText("Purchase unit price"), instockPriceText, 2);
            }

            if (UserPrefs.hasRolePrice1()) {
                if (ProductUtils.isWholesalePriceShown()) {
                    fragment.addParamView(DataQueries.getLangText("Wholesale unit price"), StringUtils.formatPrice(product.getWholesale_price()) + " " + StringUtils.currencyLabel(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                }

                if (ProductUtils.isRetailPriceShown()) {
                    fragment.addParamView(DataQueries.getLangText("Retail unit price"), StringUtils.formatPrice(product.getRetail_price()) + " " + StringUtils.currencyLabel(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                }


                if (ProductUtils.isSalePriceShown()) {
                    // Multi-client setups label the sale price as "Other unit price", others as
                    // "unit price".
                    if (ProductUtils.isMultiClient()) {
                        fragment.addParamView(DataQueries.getLangText("Other unit price"), StringUtils.formatPrice(product.getSale_price()) + " " + StringUtils.currencyLabel(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                    } else {
                        fragment.addParamView(DataQueries.getLangText("unit price"), StringUtils.formatPrice(product.getSale_price()) + " " + StringUtils.currencyLabel(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);

                    }
                }

            }

            //属性
            for (PropertiesBean bean : (List<PropertiesBean>) properties) {

                String propertiesName = DataQueries.getLocalizedPropertyName(bean);
                if (!ProductUtils.isPropertyVisibleToRole(bean)) {
                    if ("3".equals(bean.getAttribute_type())) {
                        addPropertyRow(propertiesName, bean.getId(), bean.getProperties_type(), 2);
                    }
                }
            }
        }
    }

    private void setQrCode() {
        fragment.setupProductFit(SaleDetailUtil.buildFitJsonForProduct(product.getId() + ""));
    }

    /**
     * Colour flags are always cleared; size flags only when the storage type contains "size".
     */
    private void clearDittoFlags() {
        for (StorageColorList colorSize : (List<StorageColorList>) colorSizeList) {
            colorSize.getColor().setShow_ditto(false);
            if (StorageProductUtils.getStorageType().contains("size")) {
                for (StorageSizeList sizeSize : colorSize.getSizes()) {
                    sizeSize.getSizes().setShow_ditto(false);
                }
            }
        }
    }

    // 更新合计数上一个颜色中的合计
    private void updateColorDitto(int position) {
        clearDittoFlags();
        lastColorQuantity = ((StorageColorList) colorSizeList.get(position)).getColor().getDml_quantity();
        if (position == colorSizeList.size() - 1) {
            //已经到最后，当前颜色不是增减的按钮
            ((StorageColorList) colorSizeList.get(position)).getColor().setShow_ditto(false);
        } else {
            ((StorageColorList) colorSizeList.get(position + 1)).getColor().setShow_ditto(true);
        }
    }

    // 获取更新商品的参数
    private Map buildUpdateParams(ArrayList colorId, ArrayList sizeId) {
        TreeMap priceMap = DataQueries.getPriceMapByCurrency(product.getId() + "");
        priceMap.put(currencyId, StringUtils.formatNumber(instockPrice));
        return ProductUtils.buildColorSizeExtendMap(product.getId() + "", colorId, sizeId, instockPrice, priceMap);
    }

    /**
     * Row events from the quantity list; positions are colour indexes into colorSizeList and
     * colorPositions are indexes into that colour's size list.
     */
    public interface ProductQuantityListener {

        void onSizeQuantityChanged(int position, int colorPositions, String qtyText);

        void onSizeClicked(TextView qtyText, int position, int colorPositions);

        void onColorClicked(TextView qtyText, int position);

        void onColorQuantityChanged(int position, String qtyText);

        void onSizeFillRequested(int position, int colorPositions);

        void onColorFillRequested(int position);
    }

    public StorageProductInfoPresenter(Object fragment) {
        super(fragment);
    }

    @Override
    protected void initialize(Object fragment) {

        this.fragment = (StorageProductInfoFragment) fragment;
    }

    public String getPrice() {
        if (price == null) {
            return "";
        }
        return price;
    }

    public String getFactoryId() {
        if (factoryId == null) {
            return "";
        }
        return factoryId;
    }

    // 保存数量大于0的颜色尺码到入库列表
    public boolean saveProductList() {
        // Blocked until a price is known, so no rows are saved with an empty price.
        if (TextUtils.isEmpty(price)) {
            ToastUtils.showToast(DataQueries.getLangText("price_loading"));
            return false;
        }

        List<StorageColorList> selectedList = new ArrayList<>();
        for (StorageColorList colorItem : (List<StorageColorList>) colorSizeList) {
            colorItem.getColor().setShow_ditto(false);
            List<StorageSizeList> sizes = colorItem.getSizes();
            if (StorageProductUtils.getStorageType().contains("size")) {
                List<StorageSizeList> selectedSizes = new ArrayList<>();
                for (StorageSizeList sizeItem : sizes) {
                    if (ValueParser.toFloat(StringUtils.formatNumber(sizeItem.getSizes().getDml_quantity())) > 0) {
                        sizeItem.getSizes().setShow_ditto(false);
                        selectedSizes.add(sizeItem);
                    }
                }
                if (!selectedSizes.isEmpty()) {
                    colorItem.setSizes(selectedSizes);
                    selectedList.add(colorItem);
                }
            } else if (ValueParser.toFloat(StringUtils.formatNumber(colorItem.getColor().getDml_quantity())) > 0) {
                selectedList.add(colorItem);
            }
        }

        if (selectedList.isEmpty()) {
            ToastUtils.showToast(DataQueries.getLangText("Please add product first"));
            return false;
        }

        StorageProductList productList = new StorageProductList();
        // Supplier and product are taken from the first selected row's detail, and factoryId is
        // kept for getFactoryId.
        productList.setSupplier(selectedList.get(0).getColor());
        productList.setProduct(selectedList.get(0).getColor());
        productList.setColors(selectedList);
        factoryId = selectedList.get(0).getColor().getFactory_id();
        StorageProductUtils.mergeProductList(SingletonStorage.getInstance().getSaveData().getProductLists(), productList);
        return true;
    }

    /**
     * Inserts a colour/size cell chosen from the pop list, passing both the presenter's and the
     * chosen currency and price. fromPopList makes the refresh below reuse the returned list
     * instead of rebuilding it.
     */
    public void addSelection(Long color_id, Long size_id, String price, String number, String currencyId) {

        colorSizeList = StorageProductUtils.insertDetailProduct(supplierId, this.currencyId, this.price, color_id, size_id, price, number, currencyId, product, colorSizeList);

        if (StorageProductUtils.getStorageType().contains("size")) {
            // The chosen number becomes the fill value for the matching row type.
            lastSizeQuantity = number;
        } else {
            lastColorQuantity = number;
        }

        fromPopList = true;
        instockPriceOverride = false;
        fragment.setShowPopList(true);
        refreshProductList();
    }

    // colorAdded 表示执行了 setAddColorList。
    public void setAddColorList(ArrayList<Long> addSelectColorList) {
        if (addSelectColorList != null && addSelectColorList.size() > 0) {
            colorAdded = true;
            instockPriceOverride = false;
            colorSizeList = StorageProductUtils.addColorLists(supplierId, currencyId, price, product, addSelectColorList, colorSizeList);
            // Appended without removing duplicates or re-sorting.
            colorIds.addAll(addSelectColorList);
        }
    }

    public void setAddSizeList(ArrayList<Long> addSelectSizeList) {
        if (addSelectSizeList != null && addSelectSizeList.size() > 0) {
            sizeAdded = true;
            instockPriceOverride = false;
            colorSizeList = StorageProductUtils.addSizeLists(supplierId, currencyId, price, product, addSelectSizeList, colorSizeList);
            sizeIds.addAll(addSelectSizeList);
        }
    }

    /**
     * Colours without size cells contribute their colour detail, others one key per size cell.
     */
    public void setFormatKeyList() {
        formatKeys.clear();
        for (StorageColorList products : (List<StorageColorList>) colorSizeList) {
            List<StorageSizeList> productSizeLists = products.getSizes();
            if (productSizeLists == null || productSizeLists.isEmpty()) {
                addFormatKey(products.getColor());
            } else {
                for (StorageSizeList productSizeList : products.getSizes()) {
                    StorageDetailProduct product = productSizeList.getSizes();
                    addFormatKey(product);
                }
            }
        }
    }

    public String getPriceDate() {
        return priceDate;
    }

    /**
     * The next refreshProductList keeps the rows and this price instead of reloading it.
     */
    public void setInstock_price(String instockprice) {
        instockPrice = instockprice;
        instockPriceOverride = true;
    }

    /** The instock price set by hand or loaded for the product ("0" until one is known). */
    public String getInstockPrice() {
        return instockPrice;
    }

    public void setPriceDate(String priceDate) {
        this.priceDate = priceDate;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSupplier_id(String supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * Sets the price on each colour detail and, in size mode, price and currencyId on each size
     * cell; colour details' currency is not changed. Totals are recomputed before the formatted
     * price is stored and shown.
     */
    public void applyUnitPrice(String price) {
        for (StorageColorList colorSize : (List<StorageColorList>) colorSizeList) {
            colorSize.getColor().setDml_price(price);
            if (StorageProductUtils.getStorageType().contains("size")) {
                for (StorageSizeList sizeSize : colorSize.getSizes()) {
                    sizeSize.getSizes().setDml_price(price);
                    sizeSize.getSizes().setCurrency_id(currencyId);
                }
            }
        }
        refreshTotals();
        this.price = StringUtils.formatNumber(price);
        fragment.setPrice(this.price, currencyId);
        fragment.setAddProductList(colorSizeList);

    }

    /**
     * Returns the live list, so callers share later appends.
     */
    public ArrayList getColorIds() {
        if (colorIds == null) {
            return new ArrayList();
        }
        return colorIds;
    }

    public ArrayList getSizeIds() {
        if (sizeIds == null) {
            return new ArrayList();
        }
        return sizeIds;
    }

    /**
     * Zeroes every quantity and marker and sets the totals directly to "0"; lastColorQuantity and
     * lastSizeQuantity are kept.
     */
    public void clearQuantities() {
        for (StorageColorList storageColorItem : (List<StorageColorList>) colorSizeList) {
            StorageDetailProduct product = storageColorItem.getColor();
            product.setShow_ditto(false);
            product.setDml_quantity("0");
            if (StorageProductUtils.getStorageType().contains("size")) {
                for (StorageSizeList storageSizeItem : storageColorItem.getSizes()) {
                    StorageDetailProduct detail = storageSizeItem.getSizes();
                    detail.setShow_ditto(false);
                    detail.setDml_quantity("0");
                }
            }
        }
        fragment.setAddCount("0");
        fragment.setStickyColorNum("0");
        fragment.setPriceCount("0", currencyId);
        fragment.refreshColorList();
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Posts the price map for the given colour and size ids; on success the photo list is reset
     * and openPage runs.
     */
    public void submitUpdate(boolean showLoading, ArrayList colorIdss, ArrayList sizeIdss) {
        Map postParamMap = buildUpdateParams(colorIdss, sizeIdss);
        String url = AppUrl.getProductUpdateUrl();
        postParamMap.put("id", product.getId() + "");

        if (showLoading) {
            fragment.showLoadDialog();
            fragment.setLoadDialog(DataQueries.getLangText("Please wait"));
        }

        NetManager.doPost(url, postParamMap, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                // NetManager has shown the failure; the page keeps the edits and is not reopened.
                fragment.dismissLoading();
            }

            @Override
            public void onSuccess(String response) {
                photoUrls = new ArrayList();
                fragment.openPage();
            }
        });
    }

    /**
     * Only updates the header when position is the first visible row. The total is the sum of the
     * row's size cells, or the colour quantity when it has none.
     */
    public void updateStickyColor(int position){
        if(colorSizeList== null|| colorSizeList.isEmpty()){
            return;
        }
        //判断当前列是否是顶部颜色
        if(fragment.getFirstVisiblePosition() != position){
            return;
        }
        //设置颜色名称
        String color_name = ((StorageColorList)colorSizeList.get(position)).getColor().getColor_name();

        //设置悬浮颜色下的数量
        List sizeLists = ((StorageColorList) colorSizeList.get(position)).getSizes();
        String total = "0";
        if(sizeLists!= null && !sizeLists.isEmpty()){
            for(StorageSizeList storageSizeList: (List<StorageSizeList>) sizeLists){
                total = DecimalMath.add(total,storageSizeList.getSizes().getDml_quantity());
            }
        }else{
            total = DecimalMath.add("0",((StorageColorList)colorSizeList.get(position)).getColor().getDml_quantity());
        }

        fragment.setStickyColorName(color_name);
        fragment.setStickyColorNum(total);
    }


}
