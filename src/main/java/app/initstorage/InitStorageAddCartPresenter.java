/*
 * Runs the initial storage add-to-cart screen. It loads a product from the local database and
 * builds one editable row per color, with nested size rows when the storage type contains "size".
 * Every quantity edit keeps the totals, the sticky color header and a single ditto hint in step
 * with the rows. The colorsAdded, sizesAdded and instockPriceSet flags decide whether loadCartData
 * rebuilds rows from saved data or keeps the rows in memory. Adding colors or sizes posts a
 * product update, merges the new rows on success and reloads the product. submitSelected writes
 * the non-zero rows into the shared SingletonInitStorage save data.
 */
package app.initstorage;

import android.text.TextUtils;
import android.widget.TextView;

import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.beginning.initStorage.InitStorageDetailProduct;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageColorList;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageProductList;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageSizeList;
import com.torritor.sellers.data.singleton.SingletonInitStorage;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.fragment.beginning.initStorage.InitStorageAddShopCartFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.NumberKeypadPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.config.AppConfigHolder;
import app.config.InitStorageFlags;
import app.config.ProductUtils;
import app.lang.InitStorageRowBuilder;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;

import app.util.ClickFilter;
import app.util.DecimalMath;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class InitStorageAddCartPresenter extends ObjectInitializer {
    /**
     * Set in initialize and nulled by detachView; only the network callbacks check it for null.
     */
    private InitStorageAddShopCartFragment fragment;
    /**
     * Must be set before loadProduct, which does nothing while it is empty; it also selects this
     * product's entries from the saved data.
     */
    private String productId;
    private Product product;
    private List galleries;
    private List hiddenProperties;
    /**
     * The editable rows. A fresh load, a spec insert or a successful update replaces the whole
     * list; quantity, price and ditto edits change its row objects in place.
     */
    private List<InitStorageColorList> addProductList;
    /**
     * Saved entries for this product, read only on a fresh load; they seed the rows and supply the
     * most common price.
     */
    private List matchedProducts;
    /**
     * The last quantity entered for a color and for a size; the ditto actions copy these into the
     * flagged row.
     */
    private String lastColorQuantity;
    private String lastSizeQuantity;

    /**
     * Unit price shown in the fragment and given to new rows; loadCartData resolves it while it is
     * null or empty and always stores it in formatNumber form.
     */
    private String price;

    /**
     * Sorted color and size ids of the product. They are filled from the product only while empty,
     * and setAddColorSizeList appends to them before an update request.
     */
    private ArrayList colorIds = new ArrayList();
    private ArrayList sizeIds = new ArrayList();
    /**
     * One key per spec row, rebuilt from addProductList by setFormatKeyList.
     */
    private List formatKeys = new ArrayList();

    /**
     * Price for the initial storage currency sent with a product update; bindProduct reloads it
     * from the stored product price unless setInstock_price set it.
     */
    private String instockPrice = "0";

    /**
     * colorsAdded and sizesAdded make the next loadCartData keep the rows in memory.
     * instockPriceSet does the same and also stops that load from clearing the two added flags and
     * stops bindProduct from reloading instockPrice.
     */
    private boolean instockPriceSet = false;
    private boolean colorsAdded = false;
    private boolean sizesAdded = false;

    /**
     * True after loadProduct found no product on a first load; a successful update clears it.
     */
    private boolean loadFailed = false;

    /**
     * Row callbacks from the fragment's list. The on-prefixed defaults only forward, so an
     * implementation needs only the seven abstract methods, as the listener in loadCartData shows.
     */
    public interface ChangeListener {
        void changeSizes(int colorPosition, String quantity);

        void openSizeKeyboard(TextView textView, int colorPosition, int sizePosition);

        void openColorKeyboard(TextView textView, int colorPosition);

        void changeColorNum(int colorPosition, String quantity);

        void changeSizeNum(int colorPosition, int sizePosition, String quantity);

        void changeDittoSize(int colorPosition, int sizePosition);

        void changeDittoColor(int colorPosition);

        /** Same as {@link #changeColorNum(int, String)}. */
        default void onColorQuantityChanged(int colorPosition, String quantity) { changeColorNum(colorPosition, quantity); }

        /** Same as {@link #openColorKeyboard(TextView, int)}. */
        default void onColorNumpadOpen(TextView textView, int colorPosition) { openColorKeyboard(textView, colorPosition); }

        /** Same as {@link #changeDittoColor(int)}. */
        default void onColorDittoApplied(int colorPosition) { changeDittoColor(colorPosition); }

        /** Same as {@link #changeSizeNum(int, int, String)}. */
        default void onSizeQuantityChanged(int colorPosition, int sizePosition, String quantity) { changeSizeNum(colorPosition, sizePosition, quantity); }

        /** Same as {@link #openSizeKeyboard(TextView, int, int)}. */
        default void onSizeNumpadOpen(TextView textView, int colorPosition, int sizePosition) { openSizeKeyboard(textView, colorPosition, sizePosition); }

        /** Same as {@link #changeDittoSize(int, int)}. */
        default void onSizeDittoApplied(int colorPosition, int sizePosition) { changeDittoSize(colorPosition, sizePosition); }

        /** Same as {@link #changeSizes(int, String)}. */
        default void onSizeBatchChanged(int colorPosition, String quantity) { changeSizes(colorPosition, quantity); }
    }

    public InitStorageAddCartPresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object target) {
        // The target must be the add-to-cart fragment, or the cast fails. Both lists start empty,
        // so refreshes before a product is loaded see no rows.
        this.fragment = (InitStorageAddShopCartFragment) target;
        this.addProductList = new ArrayList();
        this.matchedProducts = new ArrayList();
    }

    private void bindProduct() {
        // Called only from loadProduct once this.product is non-null; it fills the header and
        // price, then builds the rows.
        this.fragment.setProductName(this.product.getProduct_no());
        this.fragment.setProductPic(DataQueries.getProductMainImage(String.valueOf(this.product.getId()), 1));
        if (!this.instockPriceSet) {
            String init_storage_currency = AppConfigHolder.getConfig().getInit_storage_currency();
            this.instockPrice = DataQueries.getProductPrice(init_storage_currency, String.valueOf(this.product.getId()));
        }
        loadCartData();
    }

    /**
     * The key joins color id, size id, capability and mantissa with "#", e.g. "3#7#6#0",
     * identifying one spec row.
     */
    private void addFormatKey(InitStorageDetailProduct initStorageDetailProduct) {
        StringBuilder sb = new StringBuilder();
        sb.append(initStorageDetailProduct.getColor_id());
        sb.append("#");
        sb.append(initStorageDetailProduct.getSize_id());
        sb.append("#");
        sb.append(initStorageDetailProduct.getDml_capability());
        sb.append("#");
        sb.append(initStorageDetailProduct.getMantissa());
        this.formatKeys.add(sb.toString());
    }


    /**
     * The in-stock price overrides the product price for the initial storage currency before the
     * update map is built.
     */
    private Map buildUpdateParams(ArrayList arrayList, ArrayList arrayList2) {
        TreeMap priceCurrencyMutableMap = DataQueries.getPriceMapByCurrency(String.valueOf(this.product.getId()));
        String init_storage_currency = AppConfigHolder.getConfig().getInit_storage_currency();
        String str = this.instockPrice;

        // The price map is keyed by currency; only the initial storage currency entry is
        // overwritten, and the other currencies keep the prices read for the product.
        priceCurrencyMutableMap.put(init_storage_currency, StringUtils.formatNumber(str));
        return ProductUtils.buildColorSizeExtendMap(
                String.valueOf(this.product.getId()),
                arrayList,
                arrayList2,
                this.instockPrice,
                priceCurrencyMutableMap
        );
    }

    /**
     * Every color quantity change ends here: compute, clamp, store, then move the ditto hint,
     * recompute totals, refresh the sticky header and redraw the whole list.
     */
    private void changeColorQuantity(int colorPosition, String num, boolean append) {
        InitStorageDetailProduct color = this.addProductList.get(colorPosition).getColor();
        // With append true the input is a step added to the current quantity, e.g. "1" on "3" gives
        // "4"; with append false it replaces the quantity outright.
        String quantity = append ? DecimalMath.add(num, color.getDml_quantity()) : num;
        double internal = ValueParser.toDouble(StringUtils.formatNumber(quantity));
        // Negative results, e.g. a minus step taken from 0, are clamped to "0" so a row can never
        // hold a negative quantity.
        if (internal < 0) {
            quantity = "0";
        } else if (internal >= 100000) {
            // A quantity at or above 100000 is pulled back by exactly one, so 100000 becomes
            // 99999, but 150000 only becomes 149999 and stays above the cap.
            quantity = DecimalMath.subtract(quantity,"1");
        }
        color.setDml_quantity(StringUtils.formatNumber(quantity));
        // Must run after the store, because updateColorDitto reads the stored quantity back as the
        // ditto source.
        updateColorDitto(colorPosition);
        refreshTotals();
        refreshSticky(colorPosition);
        this.fragment.refreshAdapter();

    }

    /**
     * Totals are recomputed from every row rather than adjusted, so any edit path stays
     * consistent; an empty list shows "0" for count and money.
     */
    private void refreshTotals() {
        List list = this.addProductList;
        String count = "0";
        String money = count;
        if (list != null && (!list.isEmpty())) {
            for (InitStorageColorList initStorageColorList : this.addProductList) {
                // The storage type is checked for each row; with sized storage only the size rows
                // count, and the color row's own quantity is ignored.
                if (InitStorageRowBuilder.getStorageType().contains("size")) {
                    for (InitStorageSizeList initStorageSizeList : initStorageColorList.getSizes()) {
                        InitStorageDetailProduct sizes = initStorageSizeList.getSizes();
                        // Counts add across all rows, e.g. sizes holding 2 and 3 under one color
                        // and 4 under another give "9".
                        count = DecimalMath.add(count, sizes.getDml_quantity());
                        String dml_quantity = sizes.getDml_quantity();
                        String dml_price = sizes.getDml_price();
                        // With a box format above 1 the amount is quantity times price times
                        // capability, e.g. 2 boxes of 6 at 1.5 gives 18; otherwise quantity times
                        // price.
                        if (InitStorageFlags.isStorageFormatAbove1()) {
                            money = DecimalMath.add(DecimalMath.multiply(dml_quantity, dml_price, sizes.getDml_capability()), money);
                        } else {
                            money = DecimalMath.add(DecimalMath.multiply(dml_quantity, dml_price), money);
                        }
                    }
                } else {
                    InitStorageDetailProduct color = initStorageColorList.getColor();
                    count = DecimalMath.add(count, color.getDml_quantity());
                    String dml_quantity2 = color.getDml_quantity();
                    String dml_price2 = color.getDml_price();
                    if (InitStorageFlags.isStorageFormatAbove1()) {
                        String amount = DecimalMath.multiply(dml_quantity2, dml_price2, color.getDml_capability());
                        money = DecimalMath.add(amount, money);
                    } else {
                        String amount = DecimalMath.multiply(dml_quantity2, dml_price2);
                        money = DecimalMath.add(amount, money);
                    }
                }
            }
        }
        this.fragment.setAddCountNum(count);
        this.fragment.setAddCountMoney(money);
    }

    private void changeSizeQuantity(int colorPosition, int sizePosition, String num, boolean append) {
        // Repeated taps inside the filter window are dropped so one long press or double tap does
        // not add the step twice.
        if (ClickFilter.isRapidTap()) return;
        InitStorageDetailProduct sizes = (this.addProductList.get(colorPosition)).getSizes().get(sizePosition).getSizes();
        // Append is true for the plus and minus steps; keypad and ditto values come with append
        // false and replace the quantity before the same clamp.
        if (append) {
            num = DecimalMath.add(num, sizes.getDml_quantity());
        }
        double internal = ValueParser.toDouble(StringUtils.formatNumber(num));
        if (internal < 0) {
            num = "0";
        } else if (internal >= 100000) {
            num = DecimalMath.subtract(num,"1");
        }
        sizes.setDml_quantity(StringUtils.formatNumber(num));
        updateSizeDitto(colorPosition, sizePosition);
        refreshTotals();
        refreshSticky(colorPosition);
        // Unlike the color path, only the edited color's item is redrawn.
        this.fragment.refreshItem(colorPosition);

    }


    /**
     * Only the row after the edited one offers ditto of the value just entered; on the last row
     * nothing below can copy it, so the flag is just cleared.
     */
    private void updateColorDitto(int colorPosition) {
        // All ditto flags are cleared first so at most one cell shows the ditto control at a time.
        clearDittoFlags();
        // Read from the row after the edit, so the ditto on the next row copies exactly the
        // stored, formatted value.
        this.lastColorQuantity = this.addProductList.get(colorPosition).getColor().getDml_quantity();
        if (colorPosition != this.addProductList.size() - 1) {
            this.addProductList.get(colorPosition + 1).getColor().setShow_ditto(true);
        } else {
            this.addProductList.get(colorPosition).getColor().setShow_ditto(false);
        }
    }

    /**
     * Ditto moves to the next size of the same color, wraps to the first size of the next color,
     * and is cleared on the very last size of the last color. A next color with no sizes gets no
     * ditto.
     */
    private void updateSizeDitto(int colorPosition, int sizePosition) {
        clearDittoFlags();
        List<InitStorageSizeList> sizes = this.addProductList.get(colorPosition).getSizes();
        this.lastSizeQuantity = sizes.get(sizePosition).getSizes().getDml_quantity();
        // With two colors of three sizes each, editing (0,1) flags (0,2), editing (0,2) flags
        // (1,0), and editing (1,2) clears the hint.
        if (colorPosition == this.addProductList.size() - 1 && sizePosition == sizes.size() - 1) {
            this.addProductList.get(colorPosition).getSizes().get(sizePosition).getSizes().setShow_ditto(false);
        } else if (sizePosition != sizes.size() - 1) {
            this.addProductList.get(colorPosition).getSizes().get(sizePosition + 1).getSizes().setShow_ditto(true);
        } else {
            List<InitStorageSizeList> nextSizes = this.addProductList.get(colorPosition + 1).getSizes();
            if (!nextSizes.isEmpty()) {
                nextSizes.get(0).getSizes().setShow_ditto(true);
            }
        }
    }

    /**
     * Color flags are cleared for every storage type, size flags only for sized storage.
     */
    private void clearDittoFlags() {
        for (InitStorageColorList initStorageColorList : this.addProductList) {
            initStorageColorList.getColor().setShow_ditto(false);
            if (InitStorageRowBuilder.getStorageType().contains("size")) {
                for (InitStorageSizeList initStorageSizeList : initStorageColorList.getSizes()) {
                    initStorageSizeList.getSizes().setShow_ditto(false);
                }
            }
        }
    }

    /**
     * Runs after every bind and every spec insert. It fills the id lists once, decides whether to
     * rebuild the rows, hands them to the fragment, then recomputes keys, totals and the sticky
     * header and installs a fresh listener.
     */
    private void loadCartData() {
        ArrayList arrayList = this.colorIds;
        Comparator<Long> comparator = new Comparator<Long>() {
            @Override
            public int compare(Long l, Long l2) {
                // Subtracting and narrowing to int overflows for ids that differ by more than the
                // int range; ids are assumed to stay small enough that the difference fits.
                return (int) (l - l2);
            }
        };
        if (arrayList != null) {
            if (arrayList.isEmpty()) {
                // Ids come from the product only while the list is empty, and repeats are skipped,
                // so later calls keep whatever the list already holds.
                for (ProductColor productColor : this.product.getColorList()) {
                    if (!this.colorIds.contains(Long.valueOf(productColor.getColor_id()))) {
                        this.colorIds.add(Long.valueOf(productColor.getColor_id()));
                    }
                }
                // Sorted ascending, e.g. [5, 2, 9] becomes [2, 5, 9].
                Collections.sort(this.colorIds, comparator);
            }
        }
        if (this.sizeIds != null && this.sizeIds.isEmpty()) {
            for (ProductSize productSize : this.product.getSizeList()) {
                if (!this.sizeIds.contains(Long.valueOf(productSize.getSize_id()))) {
                    this.sizeIds.add(Long.valueOf(productSize.getSize_id()));
                }
            }
            Collections.sort(this.sizeIds, comparator);
        }
        // Rows are rebuilt from saved data only on a fresh load; after a spec or color/size
        // addition the in-memory rows are kept so edits survive.
        if (!this.sizesAdded && !this.colorsAdded && !this.instockPriceSet) {
            // Entries already saved for this product id are read from the shared save data, so
            // reopening a product shows what was entered before.
            this.matchedProducts = InitStorageRowBuilder.filterByProductId(SingletonInitStorage.getInstance().getSaveData().getProductLists(), "", this.productId);
            // The price is resolved once: an explicit price wins, then the most common price among
            // rows already saved for this product, then the stored product price, then "0".
            if (StringUtils.isNullOrEmpty(this.price)) {
                if (this.matchedProducts.size() > 0) {
                    this.price = InitStorageRowBuilder.mostCommonPrice(this.matchedProducts);
                } else {
                    String init_storage_currency = AppConfigHolder.getConfig().getInit_storage_currency();
                    this.price = DataQueries.getProductPrice(init_storage_currency, String.valueOf(this.product.getId()));
                    if (TextUtils.isEmpty(this.price)) {
                        this.price = "0";
                    }
                }
            }
            // Formatted even when the price was already set, so the fragment and the new rows get
            // one form.
            this.price = StringUtils.formatNumber(this.price);
            String str2 = this.price;
            this.fragment.setPrice(str2);
            // The rows are built from the product, the resolved price and the matched saved
            // entries, and they replace the list.
            this.addProductList = InitStorageRowBuilder.buildProductDetails(this.product, "", str2, this.matchedProducts, this.productId);
        }

        // The fragment gets the list on every load, including when the rows in memory were kept.
        this.fragment.setAddProductList(this.addProductList);

        // The added flags are cleared here so the next plain load rebuilds rows, unless an
        // in-stock price was set, in which case they are left as they are.
        if (!this.instockPriceSet) {
            this.colorsAdded = false;
            this.sizesAdded = false;
        }
        // Keys, totals and the sticky header all read the final list, so they run after it is set.
        setFormatKeyList();
        refreshTotals();
        // Position 0 is passed, so the sticky text changes only when the first color is the
        // visible one.
        refreshSticky(0);

        // A new listener replaces the old one on every load. Plus and minus steps arrive with
        // append true, keypad and ditto values with append false, and all of them go through the
        // shared change methods.
        this.fragment.setAddChangeListener(new ChangeListener()
        {

            @Override
            public void openColorKeyboard(TextView textView, int colorPosition) {
                // The configured quantity length, formatted and parsed to a double, is passed to
                // the keypad popup, whose float result is turned back into a string.
                double internal = ValueParser.toDouble(StringUtils.formatLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewHelper.showPriceInputPopup(InitStorageAddCartPresenter.this.fragment.getActivity(), textView, false, internal, new NumberKeypadPopup.OnNumChangeListener() {
                    @Override
                    public void onNumChange(float f) {
                        String num = StringUtils.formatInputNumber(String.valueOf(f));
                        InitStorageDetailProduct initStorageDetailProduct = InitStorageAddCartPresenter.this.addProductList.get(colorPosition).getColor();
                        String total = StringUtils.formatNumber(DecimalMath.multiply(initStorageDetailProduct.getDml_capability(), num));
                        // With a box format above 1, quantity times capability must be whole; e.g.
                        // 0.5 boxes of capability 3 gives 1.5, so the entry is refused and the old
                        // quantity is kept.
                        if (InitStorageFlags.isStorageFormatAbove1() && total.contains(".")) {
                            ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
                            num = initStorageDetailProduct.getDml_quantity();
                        }
                        // The keypad value replaces the quantity but still passes through the
                        // clamp.
                        InitStorageAddCartPresenter.this.changeColorQuantity(colorPosition, num, false);
                    }
                });
            }

            @Override
            public void changeColorNum(int colorPosition, String num) {
                changeColorQuantity(colorPosition, num, true);
            }

            @Override
            public void changeSizes(int colorPosition, String quantity) {
                // A step on the color header of sized storage applies to all of its sizes at once.
                InitStorageAddCartPresenter.this.changeSizesOfColor(colorPosition, quantity, true);
            }

            @Override
            public void changeSizeNum(int colorPosition, int sizePosition, String num) {
                InitStorageAddCartPresenter.this.changeSizeQuantity(colorPosition, sizePosition, num, true);
            }

            @Override
            public void openSizeKeyboard(TextView textView, int colorPosition, int sizePosition) {
                double internal = ValueParser.toDouble(StringUtils.formatLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewHelper.showPriceInputPopup(InitStorageAddCartPresenter.this.fragment.getActivity(), textView, false, internal, new NumberKeypadPopup.OnNumChangeListener() {
                    @Override
                    public void onNumChange(float f) {
                        String num = StringUtils.formatInputNumber(String.valueOf(f));
                        InitStorageDetailProduct sizes = InitStorageAddCartPresenter.this.addProductList.get(colorPosition).getSizes().get(sizePosition).getSizes();
                        String total = StringUtils.formatNumber(DecimalMath.multiply(sizes.getDml_capability(), num));
                        // Same whole-piece rule as the color keypad: a fractional quantity times
                        // capability restores the size's previous quantity.
                        if (InitStorageFlags.isStorageFormatAbove1() && total.contains(".")) {
                            ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
                            num = sizes.getDml_quantity();
                        }
                        // Same replace-then-clamp path as the color keypad, so the rapid-tap
                        // filter in changeSizeQuantity also applies here.
                        InitStorageAddCartPresenter.this.changeSizeQuantity(colorPosition, sizePosition, num, false);
                    }
                });
            }

            @Override
            public void changeDittoColor(int pos) {
                // lastColorQuantity holds the previous color edit or the quantity given to
                // addProductSpec.
                InitStorageAddCartPresenter.this.changeColorQuantity(pos, InitStorageAddCartPresenter.this.lastColorQuantity, false);
            }

            @Override
            public void changeDittoSize(int colorPos, int sizePos) {
                InitStorageAddCartPresenter.this.changeSizeQuantity(colorPos, sizePos, InitStorageAddCartPresenter.this.lastSizeQuantity, false);
            }

        });
    }



    /**
     * Returns the presenter's own list, not a copy, so changes made by the caller reach the
     * presenter; getColorIds and getFormatKeys do the same.
     */
    public ArrayList getSizeIds() {
        ArrayList arrayList = this.sizeIds;
        return arrayList == null ? new ArrayList() : arrayList;
    }

    /**
     * With afterUpdate false a missing product marks the load as failed quietly; with afterUpdate
     * true, after a server update, a toast is shown instead.
     */
    public void loadProduct(boolean afterUpdate) {
        // An unset product id makes the load a no-op and leaves loadFailed unchanged.
        if (TextUtils.isEmpty(this.productId)) {
            return;
        }
        // unique() yields null when no product has this id, which leads to the branch below.
        Product product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(this.productId)).unique();
        this.product = product;
        if (this.product == null) {
            if (!afterUpdate) {

                this.fragment.hideKeyboard();
                this.loadFailed = true;
                return;
            }
            ToastUtils.showToast(DataQueries.getLangText("No information obtained"));
            return;
        }
        // The color and size lists are reset so they are read again from the database after an
        // update.
        this.product.resetColorList();
        this.product.resetSizeList();
        this.hiddenProperties = DaoUtils.getPropertiesManager().getQueryBuilder().where(PropertiesBeanDao.Properties.To_hide.eq(1)).list();
        this.galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(this.product.getId()), GalleryDao.Properties.Relation_type.eq(1)).list();
        // bindProduct goes on to loadCartData, so a reload after an update keeps or rebuilds the
        // rows according to the flags.
        bindProduct();
    }

    /**
     * Only rows with a quantity above zero are submitted; for sized storage, a color is kept only
     * when at least one size is above zero.
     */
    public boolean submitSelected() {
        ArrayList initStorageColorList = new ArrayList();
        List list = this.addProductList;
        if (list != null && (!list.isEmpty())) {
            for (InitStorageColorList initStorageColorList2 : this.addProductList) {
                // Ditto flags are cleared on every color row, kept or not, so a saved entry
                // carries no pending hint.
                initStorageColorList2.getColor().setShow_ditto(false);
                List<InitStorageSizeList> sizes = initStorageColorList2.getSizes();
                if (InitStorageRowBuilder.getStorageType().contains("size")) {
                    ArrayList arrayList = new ArrayList();
                    for (InitStorageSizeList initStorageSizeList : sizes) {
                        // A color with sizes at 0, 2 and 0 keeps only the middle size; a color
                        // whose sizes are all 0 is dropped.
                        if (ValueParser.toFloat(StringUtils.formatNumber(initStorageSizeList.getSizes().getDml_quantity())) > 0.0f) {
                            initStorageSizeList.getSizes().setShow_ditto(false);
                            arrayList.add(initStorageSizeList);
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        // The color row's size list is replaced by the filtered one, so the zero
                        // sizes are dropped from the shared row objects too.
                        initStorageColorList2.setSizes(arrayList);
                        initStorageColorList.add(initStorageColorList2);
                    }
                } else if (ValueParser.toFloat(StringUtils.formatNumber(initStorageColorList2.getColor().getDml_quantity())) > 0.0f) {
                    initStorageColorList.add(initStorageColorList2);
                }
            }
        }
        // Nothing is saved when every quantity is zero; the user is asked to add a product and
        // false is returned.
        if (initStorageColorList.isEmpty()) {
            ToastUtils.showToast(DataQueries.getLangText("Please add product first"));
            return false;
        }
        InitStorageProductList initStorageProductList = new InitStorageProductList();
        // The first kept color row stands for the product header of the saved entry.
        initStorageProductList.setProduct(((InitStorageColorList) initStorageColorList.get(0)).getColor());
        initStorageProductList.setColors(initStorageColorList);
        // All kept colors go under one product entry in the shared save data's product list.
        InitStorageRowBuilder.saveProductList(SingletonInitStorage.getInstance().getSaveData().getProductLists(), initStorageProductList);
        return true;
    }

    /**
     * Applies one value to every size of a color: with append true as a step on each size's
     * quantity, otherwise as the new quantity.
     */
    public void changeSizesOfColor(int colorPosition, String num, boolean append) {
        // A tap that isRapidTap reports leaves every size unchanged.
        if (ClickFilter.isRapidTap()) {
            return;
        }
        List sizes = this.addProductList.get(colorPosition).getSizes();
        if (sizes != null && (!sizes.isEmpty())) {
            Iterator it = sizes.iterator();
            while (it.hasNext()) {
                InitStorageSizeList initStorageSizeList = (InitStorageSizeList) it.next();
                // With append true and num "-1", sizes at 0, 3 and 5 become 0, 2 and 4: the first
                // gives -1 and is clamped.
                String quantity = append ? DecimalMath.add(num, initStorageSizeList.getSizes().getDml_quantity()) : num;
                double internal = ValueParser.toDouble(StringUtils.formatNumber(quantity));
                if (internal < 0) {
                    quantity = "0";
                } else if (internal >= 100000) {
                    quantity = DecimalMath.subtract(quantity,"1");
                }

                // Unlike the single-size path, the clamped value is stored without formatNumber.
                initStorageSizeList.getSizes().setDml_quantity(quantity);
            }
        }
        // Totals and the sticky header are refreshed once, after all sizes are set.
        refreshTotals();
        refreshSticky(colorPosition);
        this.fragment.refreshItem(colorPosition);

    }

    /*
     * 格式化吸顶
     */
    public void refreshSticky(int colorPosition) {
        // With no rows the header is hidden and no count is computed.
        List addProducts = this.addProductList;
        if (addProducts == null || addProducts.isEmpty()) {
            this.fragment.hideAddColorLayout();
            return;
        }
        InitStorageAddShopCartFragment fragment2 = this.fragment;
        fragment2.showColorAddLayout();
        // Only refreshes text when the edited color is the one currently pinned; other edits just
        // keep the header visible.
        if (fragment2.getFirstVisiblePosition() == colorPosition) {
            String color_name = this.addProductList.get(colorPosition).getColor().getColor_name();
            List sizes = this.addProductList.get(colorPosition).getSizes();
            String count = "0";
            // A color without sizes shows its own quantity; otherwise the header shows the sum of
            // its sizes, e.g. 1, 2 and 4 give "7".
            if (sizes == null || sizes.isEmpty()) {
                count = DecimalMath.add(count, this.addProductList.get(colorPosition).getColor().getDml_quantity());
            } else {
                List sizes2 = this.addProductList.get(colorPosition).getSizes();

                Iterator it = sizes2.iterator();
                while (it.hasNext()) {

                    count = DecimalMath.add(count, ((InitStorageSizeList) it.next()).getSizes().getDml_quantity());
                }
            }
            this.fragment.setStickyColorName(color_name);
            this.fragment.setStickyColorNum(count);
        }
    }

    /**
     * The entered quantity becomes the ditto source so the next row can copy it straight away.
     */
    public void addProductSpec(Long colorId, Long sizeId, String capability, String quantity, String mantissa) {
        // The builder gets the current price, the product and the current rows, and its result
        // replaces addProductList.
        this.addProductList = InitStorageRowBuilder.insertSortedDetail("",price,colorId,sizeId,capability,quantity,mantissa,product, addProductList);

        if (InitStorageRowBuilder.getStorageType().contains("size")) {
            lastSizeQuantity = quantity;
        } else {
            lastColorQuantity = quantity;
        }
        // Marking colors added keeps loadCartData from rebuilding and discarding the inserted row.
        this.colorsAdded = true;
        // Clearing instockPriceSet keeps the rows below in memory but lets loadCartData reset
        // colorsAdded afterwards, so a later plain load rebuilds from the saved data.
        this.instockPriceSet = false;
        loadCartData();
    }

    /**
     * Sets the price on every color row and, for sized storage, on every size, then recomputes
     * totals with the new price.
     */
    public void applyPrice(String newPrice) {
        // Rows get newPrice as given, while the price field keeps the formatted form set below.
        for (InitStorageColorList initStorageColorList : this.addProductList) {
            initStorageColorList.getColor().setDml_price(newPrice);
            if (InitStorageRowBuilder.getStorageType().contains("size")) {
                for (InitStorageSizeList initStorageSizeList : initStorageColorList.getSizes()) {
                    initStorageSizeList.getSizes().setDml_price(newPrice);
                }
            }
        }
        refreshTotals();
        // Set only after refreshTotals has used the new row prices.
        price = StringUtils.formatNumber(newPrice);
        this.fragment.setPrice(price);
        this.fragment.setAddProductList(this.addProductList);
    }

    /**
     * Zeroes every quantity and ditto flag but keeps rows and prices; the totals and sticky number
     * are set to "0" directly.
     */
    public void resetQuantities() {
        for (InitStorageColorList initStorageColorList : this.addProductList) {
            InitStorageDetailProduct color = initStorageColorList.getColor();
            color.setShow_ditto(false);
            color.setDml_quantity("0");
            if (InitStorageRowBuilder.getStorageType().contains("size")) {

                for (InitStorageSizeList initStorageSizeList : initStorageColorList.getSizes()) {
                    InitStorageDetailProduct sizes = initStorageSizeList.getSizes();
                    sizes.setShow_ditto(false);
                    sizes.setDml_quantity("0");
                }
            }
        }
        this.fragment.setAddCountNum("0");

        this.fragment.setAddCountMoney("0");

        this.fragment.setStickyColorNum("0");

        // The whole list is redrawn because every row changed.
        this.fragment.refreshAdapter();
    }

    /**
     * Ids are added to the local lists before the request so the pickers see them at once; a
     * failed request removes them again.
     */
    public void setAddColorSizeList(ArrayList<Long> arrayList, ArrayList<Long> arrayList2) {
        // Null lists return before any flag or id changes.
        if (arrayList == null || arrayList2 == null) {
            return;
        }
        // Nothing is posted when both lists are empty.
        if (!arrayList.isEmpty() || !arrayList2.isEmpty()) {
            // sizesAdded is set even when only colors were added; it keeps the reload after a
            // successful update from throwing away the merged rows.
            this.sizesAdded = true;
            this.instockPriceSet = false;
            this.colorIds.addAll(arrayList);
            this.sizeIds.addAll(arrayList2);
            postProductUpdate(true, arrayList, arrayList2);
        }
    }

    /**
     * Keys are rebuilt from scratch so removed rows leave no stale entry; color-only rows give one
     * key, sized rows give one key per size.
     */
    public void setFormatKeyList() {
        this.formatKeys.clear();
        for (InitStorageColorList initStorageColorList : this.addProductList) {
            List sizes = initStorageColorList.getSizes();
            // A color whose sizes are 7 and 8 gives two keys, e.g. "3#7#6#0" and "3#8#6#0".
            if (sizes == null || sizes.isEmpty()) {
                addFormatKey(initStorageColorList.getColor());
            } else {
                for (InitStorageSizeList initStorageSizeList : initStorageColorList.getSizes()) {
                    addFormatKey(initStorageSizeList.getSizes());
                }
            }
        }
    }

    /**
     * Marks the price as set so bindProduct keeps this value instead of the stored product price.
     */
    public void setInstock_price(String instockPrice) {
        this.instockPrice = instockPrice;
        this.instockPriceSet = true;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * With showLoading true a loading dialog is shown; it is dismissed on both success and failure.
     */
    public void postProductUpdate(boolean showLoading, ArrayList colorList, ArrayList sizeList) {
        Map buildUpdateParams = buildUpdateParams(colorList, sizeList);
        String productUpdateUrl = AppUrl.getProductUpdateUrl();
        Product product = this.product;
        // this.product must already be loaded, because its id is read here and added under "id"
        // after the map is built.
        buildUpdateParams.put("id", String.valueOf(product.getId()));
        if (showLoading) {
            this.fragment.showLoading();
            this.fragment.setLoadDialog(DataQueries.getLangText("Please wait"));
        }
        NetManager.doPost(productUpdateUrl, buildUpdateParams, true, new NetCallBack() {
            @Override
            public void onFail(Throwable th) {
                // Both callbacks stop once the view is detached; after a failure the ids added
                // earlier then stay in the lists.
                if (InitStorageAddCartPresenter.this.fragment == null) {
                    return;
                }
                InitStorageAddCartPresenter.this.fragment.dismissLoading();
                // The ids added before the request are removed again so the lists match the
                // server.
                InitStorageAddCartPresenter.this.colorIds.removeAll(colorList);
                InitStorageAddCartPresenter.this.sizeIds.removeAll(sizeList);
                InitStorageAddCartPresenter.this.fragment.hideKeyboard();
            }

            @Override
            public void onSuccess(String str) {
                if (InitStorageAddCartPresenter.this.fragment == null) {
                    return;
                }
                InitStorageAddCartPresenter.this.fragment.dismissLoading();
                BaseData baseData = JsonUtils.fromJson(str, BaseData.class);
                // A reply that cannot be parsed or has a status other than 1 leaves rows and id
                // lists unchanged, with the added ids kept.
                if (baseData == null || baseData.getStatus() != 1) {
                    return;
                }
                InitStorageAddCartPresenter.this.loadFailed = false;
                InitStorageAddCartPresenter.this.fragment.hideKeyboard();
                // New colors and sizes are merged into the existing rows before the product is
                // reloaded, so entered quantities stay.
                InitStorageAddCartPresenter.this.addProductList = InitStorageRowBuilder.buildAndFillRows("", InitStorageAddCartPresenter.this.price, InitStorageAddCartPresenter.this.product, colorList, sizeList, InitStorageAddCartPresenter.this.addProductList);
                // When only colors were added the list scrolls back to the top.
                if (sizeList.isEmpty()) {
                    InitStorageAddCartPresenter.this.fragment.scrollToProduct(0);
                }
                // loadProduct(true) reads the product, colors and sizes again; if the product is
                // now missing it shows a toast instead of setting loadFailed.
                InitStorageAddCartPresenter.this.loadProduct(true);
            }
        });
    }

    public void detachView() {
        // The network callbacks check for this null and return early.
        this.fragment = null;
    }

    public ArrayList getColorIds() {
        ArrayList arrayList = this.colorIds;
        return arrayList == null ? new ArrayList() : arrayList;
    }

    public List getFormatKeys() {
        List list = this.formatKeys;
        return list == null ? new ArrayList() : list;
    }

    public String getInstockPrice() {
        // A null or empty in-stock price reads as "0".
        return TextUtils.isEmpty(this.instockPrice) ? "0" : this.instockPrice;
    }

    public boolean isLoadFailed() {
        return this.loadFailed;
    }

    public String getPrice() {
        // Only null reads as "0"; an empty price is returned as it is.
        String str = this.price;
        return str == null ? "0" : str;
    }
}
