/*
 * Presenter for the cart screen where one product's order quantities are entered per color, or per
 * color and size. loadProduct reads the product from the local database and collects its color and
 * size ids. loadStorage then posts to the sale-storage service, and a successful reply leads to
 * loadProductItems. That method builds orderColorLists through OrderItemBuilder, hands the list to
 * the fragment and registers the quantity listener. Each edit passes through setColorQuantity or
 * setSizeQuantity, which clamp the value, move the ditto marker and refresh totals, and then
 * saveOrderProducts copies the positive rows into the SingletonOrder save data. The fragment must
 * be set through initialize, and productId and supplierId must be set before loadProduct runs.
 */
package app.listener;

import android.text.TextUtils;
import android.widget.TextView;

import com.torritor.sellers.bean.order.AddProduct;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.OrderStorage;
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.bean.order.product.OrderSizeList;
import com.torritor.sellers.bean.product.ProductEditData;
import com.torritor.sellers.data.singleton.SingletonColorSize;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.fragment.order.OrderShoppingCartFragment;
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

import app.config.AppSaleFlags;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import app.mvp.ObjectInitializer;
import app.util.AppLogger;
import app.util.DateUtils;
import app.util.DecimalMath;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import static app.config.AppConfigHolder.getConfig;
import static app.lang.OrderItemBuilder.CARTON_COLOR_TYPE;
import static app.lang.OrderItemBuilder.PRODUCT_COLOR_SIZE_TYPE;
import static app.lang.OrderItemBuilder.addProductAgin;
import static app.lang.OrderItemBuilder.collectProductColors;
import static app.lang.OrderItemBuilder.findMostFrequentPrice;
import static app.lang.OrderItemBuilder.getColorDetails;
import static app.lang.OrderItemBuilder.getCurrentSaleType;
import static app.lang.OrderItemBuilder.groupByCartonColor;

/**
 * Holds the per-product editing state shared by every method below. The flags isAddColor,
 * isAddSize, isLoaded and isKeepSet decide whether loadProductItems rebuilds orderColorLists or
 * keeps the rows it already has.
 */
public class OrderCartProductPresenter extends ObjectInitializer {

    /**
     * Default unit price for new rows. It stays blank until loadProductItems fills it, either from
     * existing cart items or from the storage sale price, and updatePrice replaces it. It is
     * stored normalized and passed to every OrderItemBuilder call that creates rows.
     */
    private String price = "";
    /**
     * Set from the loadStorage reply. loadProductItems reads getList() from it for the fallback
     * price and the storage prices, so it must be non-null before a rebuild.
     */
    private OrderStorage mOrderStorage; //当前款式库存数据

    /**
     * One entry per color, each holding a color detail row and its size rows. The position and
     * sizePosition arguments used throughout this class index into this list.
     */
    private List<OrderColorList> orderColorLists;//款式的颜色尺寸列表

    /**
     * Set by updateSizeDitto from the cell just edited, and by addOrUpdateItem in size sale types.
     * onSizeDitto copies it into the marked cell.
     */
    private String lastSizeQuantity;//尺寸重复填充时使用的数量
    /**
     * Set by updateColorDitto and by addOrUpdateItem in color-only sale types. onColorDitto copies
     * it into the marked color.
     */
    private String lastColorQuantity;//颜色重复填充时使用的数量

    /**
     * Both are filled by loadProduct from local tables once the product is found.
     */
    private List galleries;//当前款式的画廊
    private List hiddenProperties;//隐藏的属性
    private OrderShoppingCartFragment fragment;

    /**
     * Raw lists of Long ids, kept free of duplicates by contains checks and sorted ascending. They
     * are filled only while empty, so ids from an earlier load persist across reloads.
     */
    private ArrayList colorIds = new ArrayList();
    private ArrayList sizeIds = new ArrayList();
    /**
     * Rebuilt by setFormatKeyList, with one color#size#capability#mantissa key per size row, or
     * per color when a color has no sizes.
     */
    private List formatKeys = new ArrayList();
    private String productId;
    private String supplierId;
    /**
     * getCount reads this field. updateTotalCount declares a local variable with the same name and
     * leaves this field untouched.
     */
    private String count = "";
    /**
     * While true, loadProductItems neither rebuilds the rows nor clears the three add/load flags.
     * Adding colors, sizes or items sets it back to false.
     */
    private boolean isKeepSet = false; //是否保持之前的状态
    private String factoryId;
    private String placeholder = "";
    private List addProductItems;
    private Product mProduct;
    /**
     * If any of isAddColor, isAddSize or isLoaded is true, loadProductItems keeps the current
     * orderColorLists instead of rebuilding it from the cart. The flags are then cleared unless
     * isKeepSet holds.
     */
    private boolean isAddColor = false; //是否添加颜色
    private boolean isAddSize = false; //是否添加尺寸
    private boolean isLoaded = false;
    /**
     * Set when a reload, not the first load, cannot find the product locally and the color
     * selector is opened instead.
     */
    private boolean productNotFound = false; //本地未找到该款式
    private float maxPrice = 0;

    /**
     * rec is handed to the superclass. initialize casts that same kind of object to
     * OrderShoppingCartFragment, so it must be that fragment.
     */
    public OrderCartProductPresenter(Object rec) {
        super(rec);
    }


    /**
     * Shows the product number and main image, then seeds the id lists from the product's own
     * colors and sizes. For colors, only ids above zero count. For example, colors 7, 3, 0 and 7
     * yield [3, 7]. Each list is seeded only while it is still empty.
     */
    private void initIdLists() {
        fragment.setProductName(mProduct.getProduct_no());
        fragment.setProductPic(DataQueries.getProductMainImage(mProduct.getId() + "", 1));
        if (colorIds != null && colorIds.isEmpty()) {
            for (ProductColor mProductColor : mProduct.getColorList()) {
                if (mProductColor.getColor_id() > 0 && !colorIds.contains(mProductColor.getColor_id())) {
                    colorIds.add(mProductColor.getColor_id());
                }
            }
            Collections.sort(colorIds, new Comparator<Long>() {
                @Override
                public int compare(Long lhs, Long rhs) {
                    return (int) (lhs - rhs);
                }
            });
        }
        if (sizeIds != null && sizeIds.isEmpty()) {
            for (ProductSize mProductSize : mProduct.getSizeList()) {
                if (!sizeIds.contains(mProductSize.getSize_id())) {
                    sizeIds.add(mProductSize.getSize_id());
                }
            }
            Collections.sort(sizeIds, new Comparator<Long>() {
                @Override
                public int compare(Long lhs, Long rhs) {
                    return (int) (lhs - rhs);
                }
            });
        }
    }

    /**
     * 添加 颜色#尺寸#容量#尾数 格式的键
     */
    private void addFormatKey(OrderDetailProduct mOrderDetailProduct) {
        // For example, color 5, size 12, capability 6 and mantissa 0 give "5#12#6#0". Any null
        // field becomes the text "null" in the key.
        String key = mOrderDetailProduct.getColor_id() + "#" + mOrderDetailProduct.getSize_id() +
                "#" + mOrderDetailProduct.getDml_capability() + "#" + mOrderDetailProduct.getMantissa();
        formatKeys.add(key);
    }

    /************************* 重复填充 ***************************/

    private void updateSizeDitto(int colorPosition, int sizePosition) {
        // Clears every ditto marker first, so at most one cell shows it afterwards. It then saves
        // the edited cell's quantity and moves the marker to the next cell in color-then-size
        // order. Color markers are cleared in every sale type, while size markers are cleared only
        // when the sale type contains "size".
        for (OrderColorList mOrderColorList : orderColorLists) {
            mOrderColorList.getColor().setShow_ditto(false);
            if (getCurrentSaleType().contains("size")) {
                for (OrderSizeList mOrderSizeList : mOrderColorList.getSizes()) {
                    mOrderSizeList.getSizes().setShow_ditto(false);
                }
            }
        }
        List<OrderSizeList> lists = orderColorLists.get(colorPosition).getSizes();
        lastSizeQuantity = lists.get(sizePosition)
                .getSizes().getDml_quantity();
        // The last cell of the last color has no successor, so no marker is placed.
        if (colorPosition == orderColorLists.size() - 1 && sizePosition == lists.size() - 1) {
            orderColorLists.get(colorPosition).getSizes()
                    .get(sizePosition)
                    .getSizes()
                    .setShow_ditto(false);
        } else {
            int x = colorPosition;
            int y = sizePosition;
            // With two colors of three sizes each, a change at (0,2) puts the marker on (1,0), and
            // a change at (0,1) puts it on (0,2). A next color with no sizes gets no marker.
            if ((sizePosition == lists.size() - 1)) {
                x = colorPosition + 1;
                y = 0;
            } else {
                y = sizePosition + 1;
            }
            if (y < orderColorLists.get(x).getSizes().size()) {
                orderColorLists.get(x)
                        .getSizes()
                        .get(y)
                        .getSizes().setShow_ditto(true);
            }
        }
    }

    /**
     * Works like updateSizeDitto at the color level. With three colors, editing position 0 marks
     * color 1, and editing position 2 (the last) leaves no marker.
     */
    private void updateColorDitto(int position) {
        for (OrderColorList mOrderColorList : orderColorLists) {
            mOrderColorList.getColor().setShow_ditto(false);
            if (getCurrentSaleType().contains("size")) {
                for (OrderSizeList mOrderSizeList : mOrderColorList.getSizes()) {
                    mOrderSizeList.getSizes().setShow_ditto(false);
                }
            }
        }
        lastColorQuantity = orderColorLists.get(position)
                .getColor().getDml_quantity();
        if (position == orderColorLists.size() - 1) {
            orderColorLists.get(position)
                    .getColor()
                    .setShow_ditto(false);
        } else {
            orderColorLists.get(position + 1)
                    .getColor()
                    .setShow_ditto(true);
        }
    }

    /************************* 重复填充 *****************************/

    /************************* 数量的加减 ***************************/

    /**
     * 设置颜色的新数量，append = true 时在原数量上累加
     * */
    private void setColorQuantity(int position, String quantity, boolean append) {
        // Used for color-only sale types. With append set, the value is added to the current
        // quantity. Results below zero become "0", and results of 100000 or more are reduced by
        // one, so an existing 99999 plus 1 is stored as 99999 again. The method does not save;
        // callers run saveOrderProducts afterwards.
        OrderDetailProduct color = orderColorLists.get(position).getColor();
        if (append) {
            quantity = DecimalMath.add(quantity, color.getDml_quantity());
        }
        // The value is normalized before parsing, so the range check works on the same text form
        // that is stored.
        double qu = ValueParser.toDouble(StringUtils.normalizeNumber(quantity));
        if (qu < 0) {
            quantity = "0";
        } else if (qu >= 100000.0) {
            quantity = DecimalMath.subtract(quantity, "1");
        }
        color.setDml_quantity(StringUtils.normalizeNumber(quantity));
        // The ditto marker, totals, sticky bar and list refresh all run after each single change,
        // so batch callers repeat them once per cell.
        updateColorDitto(position);
        updateTotalCount();
        updateStickyInfo(position);
        fragment.refreshColorList();
    }

    /**
     * 设置尺寸的新数量，append = true 时在原数量上累加
     * */
    private void setSizeQuantity(int position, int sizePosition, String quantity, boolean append) {
        // The per-size counterpart of setColorQuantity, with the same append, clamp and refresh
        // steps. For example, an existing 5 plus -8 gives -3, which is stored as "0".
        OrderDetailProduct sizes = orderColorLists.get(position).getSizes().get(sizePosition).getSizes();
        if (append) {
            quantity = DecimalMath.add(quantity, sizes.getDml_quantity());
        }
        double qu = ValueParser.toDouble(StringUtils.normalizeNumber(quantity));
        if (qu < 0) {
            quantity = "0";
        } else if (qu >= 100000.0) {
            quantity = DecimalMath.subtract(quantity, "1");
        }
        sizes.setDml_quantity(StringUtils.normalizeNumber(quantity));
        updateSizeDitto(position, sizePosition);
        updateTotalCount();
        updateStickyInfo(position);
        fragment.refreshColorList();
    }

    /************************* 数量的加减 ***************************/

    /**
     * 计算总数量并显示
     */
    private void updateTotalCount() {
        // Adds up the quantities of every size row in size sale types, or of every color row
        // otherwise, and shows the sum in the fragment. For example, sizes 2 and 3 under one color
        // and 1 under another give "6".
        String count = "0";
        String money = "0";
        if (orderColorLists != null && !orderColorLists.isEmpty()) {
            for (OrderColorList mOrderColorList : orderColorLists) {
                if (getCurrentSaleType().contains("size")) {
                    for (OrderSizeList mOrderSizeList : mOrderColorList.getSizes()) {
                        OrderDetailProduct mOrderDetailProduct = mOrderSizeList.getSizes();
                        count = DecimalMath.add(count, mOrderDetailProduct.getDml_quantity());
                        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
                            money = DecimalMath.add(DecimalMath.multiply(mOrderDetailProduct.getDml_quantity(), mOrderDetailProduct.getDml_price(), mOrderDetailProduct.getDml_capability()), money);
                        } else {
                            money = DecimalMath.add(DecimalMath.multiply(mOrderDetailProduct.getDml_quantity(), mOrderDetailProduct.getDml_price()), money);
                        }
                    }
                } else {
                    OrderDetailProduct mOrderDetailProduct = mOrderColorList.getColor();
                    count = DecimalMath.add(count, mOrderDetailProduct.getDml_quantity());
                    if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
                        money = DecimalMath.add(DecimalMath.multiply(mOrderDetailProduct.getDml_quantity(), mOrderDetailProduct.getDml_price(), mOrderDetailProduct.getDml_capability()), money);
                    } else {
                        money = DecimalMath.add(DecimalMath.multiply(mOrderDetailProduct.getDml_quantity(), mOrderDetailProduct.getDml_price()), money);
                    }
                }
            }
        }
        fragment.setAddCount(count);
    }

    /**
     * 更新悬浮栏
     */
    public void updateStickyInfo(int position) {
        // The sticky bar describes one color only, so nothing is updated unless position is the
        // color the fragment currently shows. An empty list hides the add-color layout instead.
        if (orderColorLists == null || orderColorLists.isEmpty()) {
            fragment.hideAddColorLayout();
        } else {
            fragment.updateAddColorVisibility();
            if (fragment.getCurrentColorPosition() == position) {
                String colorName = orderColorLists.get(position).getColor().getColor_name();//悬浮颜色名称
                String stockName = orderColorLists.get(position).getColor().getStamp_comment();//悬浮备注名称
                List<OrderSizeList> sizeList = orderColorLists.get(position).getSizes();
                String colorNum = "0"; //悬浮颜色数量
                // The color total is the sum of its sizes when it has any, otherwise the color's
                // own quantity.
                if (sizeList != null && !sizeList.isEmpty()) {
                    for (OrderSizeList sizeData : sizeList) {
                        colorNum = DecimalMath.add(colorNum, sizeData.getSizes().getDml_quantity());
                    }
                } else {
                    colorNum = DecimalMath.add(colorNum, orderColorLists.get(position).getColor().getDml_quantity());
                }
                // The fit indicator applies only in the color-and-size sale type.
                boolean isHasFit = getCurrentSaleType().equals(PRODUCT_COLOR_SIZE_TYPE) && orderColorLists.get(position).getColor().isHasFitColor();
                fragment.setStickyColorName(colorName, stockName, isHasFit);
                fragment.setStickyColorNum(colorNum);
            }
        }
    }

    /************************* 对于颜色和尺寸的添加 ****************************/

    /**
     * 对于颜色和尺寸的添加
     *
     * @param position
     */
    public void setQuantityForColor(int position, String quantity) {
        // In the color-and-size type, the quantity is added to every size of the color. When the
        // color has a fit color, each size receives quantity times its fit number, so 2 with a fit
        // number of 3 adds 6. Otherwise the quantity is added to the color itself. The caller does
        // the save.
        if (getCurrentSaleType().equals(PRODUCT_COLOR_SIZE_TYPE)) {
            boolean b = false;
            for (int i = 0; i < orderColorLists.get(position).getSizes().size(); i++) {
                String sizeId = orderColorLists.get(position).getSizes().get(i).getSizes().getSize_id();
                // A size counts as real only if its id is non-empty and not "0". Without one real
                // size, the toast asks the user to add sizes, although the quantities are still
                // applied.
                if (!TextUtils.isEmpty(sizeId) && !"0".equals(sizeId)) {
                    b = true;
                }
                String itemQ = quantity;
                if (orderColorLists.get(position).getColor().isHasFitColor()) {
                    itemQ = DecimalMath.multiply(quantity, orderColorLists.get(position).getSizes().get(i).getSizes().getFitNum());
                }
                setSizeQuantity(position, i, itemQ, true);
            }
            if (!b) {
                ToastUtils.showToast(DataQueries.getLangText("Please add size first"));
            }
        } else {
            setColorQuantity(position, quantity, true);
        }
    }

    /**
     * Adds the quantity to every size of every color, scaled per size by fit number where a color
     * has a fit color. Unlike setQuantityForColor, it does not check the sale type, and it saves
     * once at the end.
     */
    public void setQuantityForAllSizes(String quantity) {
        boolean b = false;
        for (int i = 0; i < orderColorLists.size(); i++) {
            String itemQ = quantity;
            for (int j = 0; j < orderColorLists.get(i).getSizes().size(); j++) {
                String sizeId = orderColorLists.get(i).getSizes().get(j).getSizes().getSize_id();
                if (!TextUtils.isEmpty(sizeId) && !"0".equals(sizeId)) {
                    b = true;
                }
                if (orderColorLists.get(i).getColor().isHasFitColor()) {
                    itemQ = DecimalMath.multiply(quantity, orderColorLists.get(i).getSizes().get(j).getSizes().getFitNum());
                }
                setSizeQuantity(i, j, itemQ, true);
            }
        }
        if (!b) {
            ToastUtils.showToast(DataQueries.getLangText("Please add size first"));
        }
        saveOrderProducts();
    }

    /**
     * 对颜色量的设置
     * @param position
     */
    public void showColorQuantityInput(TextView textView, int position) {
        // The keypad's upper bound is taken from the configured quantity length.
        double numMax = ValueParser.toDouble(StringUtils.formatLength(getConfig().getQuantity_length()));
        ViewHelper.showPriceInputPopup(fragment.getActivity(), textView, false, numMax, new NumberKeypadPopup.OnNumChangeListener() {
            @Override
            public void onNumChange(float num) {
                // Keypad input replaces, rather than adds to, each size quantity of the color,
                // with the same fit scaling and real-size check as setQuantityForColor.
                if (getCurrentSaleType().equals(PRODUCT_COLOR_SIZE_TYPE)) {
                    boolean b = false;
                    for (int j = 0; j < orderColorLists.get(position).getSizes().size(); j++) {
                        String sizeId = orderColorLists.get(position).getSizes().get(j).getSizes().getSize_id();
                        if (!TextUtils.isEmpty(sizeId) && !"0".equals(sizeId)) {
                            b = true;
                        }
                        String q = num + "";
                        if (orderColorLists.get(position).getColor().isHasFitColor()) {
                            q = DecimalMath.multiply(num + "", orderColorLists.get(position).getSizes().get(j).getSizes().getFitNum());
                        }
                        setSizeQuantity(position, j, q, false);
                    }
                    if (!b) {
                        ToastUtils.showToast(DataQueries.getLangText("Please add size first"));
                        textView.setText("0");
                    }
                } else {
                    String quantity = StringUtils.toPlainNumber(num + "");
                    OrderDetailProduct color = orderColorLists.get(position).getColor();
                    // When the storage-format flag is on, quantity times capability must be a
                    // whole number. A result such as 0.5 × 3 = 1.5 keeps a decimal point and is
                    // refused, so the old quantity is written back. A result such as 0.5 × 4 = 2
                    // is accepted.
                    String capability = StringUtils.normalizeNumber(DecimalMath.multiply(color.getDml_capability(), quantity));
                    if (AppSaleFlags.isAppSaleStorageFormatAbove1() && capability.contains(".")) {
                        ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
                        quantity = color.getDml_quantity();
                    }
                    setColorQuantity(position, quantity, false);
                }
                saveOrderProducts();
            }
        });
    }

    /**
     * 批量设置全部颜色全部尺寸的数量
     * @param tv
     */
    public void showBatchQuantityInput(TextView tv) {
        // Sets every size of every color to the entered value, scaled by fit number where a color
        // has a fit color, and then saves once.
        double numMax = ValueParser.toDouble(StringUtils.formatLength(getConfig().getQuantity_length()));
        ViewHelper.showPriceInputPopup(fragment.getActivity(), tv, false, numMax, new NumberKeypadPopup.OnNumChangeListener() {
            @Override
            public void onNumChange(float num) {
                boolean b = false;
                for (int i = 0; i < orderColorLists.size(); i++) {
                    for (int j = 0; j < orderColorLists.get(i).getSizes().size(); j++) {
                        String sizeId = orderColorLists.get(i).getSizes().get(j).getSizes().getSize_id();
                        if (!TextUtils.isEmpty(sizeId) && !"0".equals(sizeId)) {
                            b = true;
                        }
                        String q = num + "";
                        if (orderColorLists.get(i).getColor().isHasFitColor()) {
                            q = DecimalMath.multiply(num + "", orderColorLists.get(i).getSizes().get(j).getSizes().getFitNum());
                        }
                        setSizeQuantity(i, j, q, false);
                    }
                }
                if (!b) {
                    ToastUtils.showToast(DataQueries.getLangText("Please add size first"));
                    tv.setText("0");
                }
                saveOrderProducts();
            }
        });
    }

    /**
     * 保存填写了数量的颜色尺寸
     * @return 是否有数量大于0的颜色或尺寸
     */
    public boolean saveOrderProducts() {
        // Keeps only the rows with a positive quantity and writes them into the singleton order. A
        // size-type color survives only if at least one of its sizes is above zero. For example,
        // sizes 0 and 2 under color A and 0 under color B leave A with one size, and B is dropped.
        // The return value is true when anything is kept.
        List<OrderColorList> copyLists = new ArrayList<>();

        if (orderColorLists != null && !orderColorLists.isEmpty()) {
            for (OrderColorList mOrderColorList : orderColorLists) {
                // The rows are cloned so that clearing show_ditto and replacing the size list
                // affect the saved copy and not the displayed color row.
                OrderColorList colorList = (OrderColorList) mOrderColorList.clone();
                colorList.getColor().setShow_ditto(false);
                List<OrderSizeList> lists = colorList.getSizes();
                if (getCurrentSaleType().contains("size")) {
                    List<OrderSizeList> sList = new ArrayList<>();
                    for (OrderSizeList list : lists) {
                        if (ValueParser.toFloat(StringUtils.normalizeNumber(list.getSizes().getDml_quantity())) > 0) {
                            list.getSizes().setShow_ditto(false);
                            sList.add(list);
                        }
                    }
                    if (!sList.isEmpty()) {
                        colorList.setSizes(sList);
                        copyLists.add(colorList);
                    }
                } else {
                    if (ValueParser.toFloat(StringUtils.normalizeNumber(colorList.getColor().getDml_quantity())) > 0) {
                        copyLists.add(colorList);
                    }
                }
            }
        }


        //判断为空则将此产品移除
        if (copyLists.isEmpty()) {
            // No positive quantity remains, so the product is taken out of the saved order. For
            // example, after resetQuantities this branch always runs.
            OrderItemBuilder.removeProductById(SingletonOrder.getInstance().getSaveData().getProductLists(), productId);
            return false;
        }
        OrderProductList order_product_data = new OrderProductList();
        // The first kept color's detail row acts as the product header. A missing product number
        // is filled in from the product id.
        OrderDetailProduct product = copyLists.get(0).getColor();
        order_product_data.setProduct(product);
        if (order_product_data.getProduct() != null) {
            if (TextUtils.isEmpty(order_product_data.getProduct().getProduct_no())) {
                order_product_data.getProduct().setProduct_no(DataQueries.getEncodedProductNo(order_product_data.getProduct().getProduct_id()));
            }
        }
        order_product_data.setColors(copyLists);
        // In the carton-color sale type, the kept rows are regrouped, and the first resulting
        // group replaces the plain product entry.
        if (getCurrentSaleType().equals(CARTON_COLOR_TYPE)) {
            List mOrderProductLists = groupByCartonColor(getColorDetails(copyLists));
            if (mOrderProductLists != null && !mOrderProductLists.isEmpty()) {
                order_product_data = (OrderProductList) mOrderProductLists.get(0);
            }
        }
        // The factory is taken from the first kept color before the entry is merged into the saved
        // product list.
        factoryId = copyLists.get(0).getColor().getFactory_id();
        addProductAgin(SingletonOrder.getInstance().getSaveData().getProductLists(), order_product_data);
        return true;
    }


    /**
     * Must be set before loadProduct, which returns at once when it is empty, and before
     * loadStorage, which sends it as the product query.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Looks up the product by id in the local database. It resets the cached color and size lists
     * so they are read again from their tables, then loads hidden properties and gallery rows,
     * seeds the id lists and starts the storage request. If nothing is found, the first call only
     * shows a toast, while later calls open the color selector and set productNotFound.
     */
    public void loadProduct(boolean isFirstTime) {
        if (TextUtils.isEmpty(productId)) return;
        // These two timestamps bracket the database lookup in the log.
        AppLogger.info("time1:" + DateUtils.getNowWithMillis());
        mProduct = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Id.eq(productId)).unique();
        if (mProduct != null) {
            mProduct.resetColorList();
            mProduct.resetSizeList();
        }
        AppLogger.info("time2:" + DateUtils.getNowWithMillis());
        if (mProduct != null) {
            hiddenProperties = DaoUtils.getPropertiesManager().getQueryBuilder().where(PropertiesBeanDao.Properties.To_hide.eq(1)).list();
            galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(mProduct.getId()), GalleryDao.Properties.Relation_type.eq(1)).list();
            initIdLists();
            loadStorage();
        } else {
            if (!isFirstTime) {
                fragment.openColorSelector();
                productNotFound = true;
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No information obtained"));
            }
        }
    }

    /**
     * 获取当前款式的库存数据
     */
    public void loadStorage() {
        // The currency and client ids from the saved order become path segments. The product id
        // and the "appSale" flow go in the form body.
        String currency_id = SingletonOrder.getInstance().getSaveData().getCurrency_id();
        String client_id = SingletonOrder.getInstance().getSaveData().getClient_id();
        String url = AppUrl.getSaleStorageUrl() + "/currency_id/" + currency_id + "/client_id/" + client_id;
        Map<String, String> map = new HashMap<>();
        map.put("query[a.product_id]", productId);
        map.put("flow", "appSale");
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                mOrderStorage = JsonUtils.fromJson(response, OrderStorage.class);
                if (mOrderStorage != null) {
                    try {
                        // Items are built only when the reply carries both a list and a product.
                        // An incomplete reply leaves the screen as it was.
                        if (mOrderStorage.getList() == null || mOrderStorage.getList().getProduct() == null) {

                        } else {
                            loadProductItems();
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(Throwable ex) {

            }
        });
    }

    /**
     * A null list yields a new empty list that is not stored back into the field.
     */
    public ArrayList getColorIds() {
        return colorIds == null ? new ArrayList() : colorIds;
    }

    public ArrayList getSizeIds() {
        return sizeIds == null ? new ArrayList() : sizeIds;
    }

    /**
     * Only null maps to "0". A blank price is returned as it is.
     */
    public String getPrice() {
        return price == null ? "0" : price;
    }

    /**
     * A normalized zero is shown as an empty string, so the input shows its hint instead of "0".
     */
    public String getCount() {
        String resultCount = StringUtils.normalizeNumber(this.count);
        return "0".equals(resultCount) ? "" : resultCount;
    }

    /**
     * Merges the ids, rebuilds or keeps the rows, and then pushes everything to the fragment and
     * wires the quantity listener. It runs after a storage reply and again from addOrUpdateItem.
     * Unlike initIdLists, the fill here keeps ids of zero or below, but it only runs while a list
     * is still empty.
     */
    public void loadProductItems() {
        if (colorIds != null) {
            if (colorIds.isEmpty()) {
                for (ProductColor productColor : mProduct.getColorList()) {
                    if (!colorIds.contains(productColor.getColor_id()))
                        colorIds.add(productColor.getColor_id());
                }
            }
            // Colors that uploadIds recorded locally for this product after a permission refusal
            // are merged in, so they still appear as rows.
            if (SingletonColorSize.getInstance().getAddProducts().size() > 0) {
                for (AddProduct addProduct : SingletonColorSize.getInstance().getAddProducts()) {
                    if (addProduct.getId().equals(productId)) {
                        for (long id : addProduct.getAddColorList()) {
                            if (!colorIds.contains(id))
                                colorIds.add(id);
                        }
                    }
                }
            }
            Collections.sort(colorIds, new Comparator<Long>() {
                @Override
                public int compare(Long o1, Long o2) {
                    return (int) (o1 - o2);
                }
            });
        }
        if (sizeIds != null) {
            if (sizeIds.isEmpty()) {
                for (ProductSize productSize : mProduct.getSizeList()) {
                    if (!sizeIds.contains(productSize.getSize_id()))
                        sizeIds.add(productSize.getSize_id());
                }
            }
            if (SingletonColorSize.getInstance().getAddProducts().size() > 0) {
                for (AddProduct addProduct : SingletonColorSize.getInstance().getAddProducts()) {
                    if (addProduct.getId().equals(productId)) {
                        for (long id : addProduct.getAddSizeList()) {
                            if (!sizeIds.contains(id))
                                sizeIds.add(id);
                        }
                    }
                }
            }
            Collections.sort(sizeIds, new Comparator<Long>() {
                @Override
                public int compare(Long o1, Long o2) {
                    return (int) (o1 - o2);
                }
            });
        }
        // Only a plain load rebuilds the rows from the cart items already saved for this supplier
        // and product. Adds and merges keep the list they have just changed.
        if (!isAddColor && !isAddSize && !isLoaded && !isKeepSet) {
            addProductItems = collectProductColors(SingletonOrder.getInstance().getSaveData().getProductLists(), supplierId, productId);
            // A blank price is taken from findMostFrequentPrice over the existing cart items, or
            // from the storage sale price when there are none. A price that is already set is
            // kept.
            if (StringUtils.isBlank(price)) {
                if (addProductItems.size() > 0) {
                    price = findMostFrequentPrice(addProductItems);
                } else {
                    price = mOrderStorage.getList().getProduct().getEdml_sale_price();
                }
            }
            price = StringUtils.normalizeNumber(price);
            // The storage list is passed through applyStoragePrice before the builder uses it to
            // create rows for the sorted color and size ids.
            orderColorLists = OrderItemBuilder.buildProductList(mProduct, colorIds, sizeIds, supplierId, price, addProductItems, OrderItemBuilder.applyStoragePrice(mOrderStorage.getList()));
            fragment.setMaxPrice(price);
        }
        fragment.setAddProductList(orderColorLists);
        if (isAddColor) {
            fragment.scrollToColor(0);
        }
        // Under isKeepSet the flags survive, so the next call also skips the rebuild.
        if (!isKeepSet) {
            isAddColor = false;
            isAddSize = false;
            isLoaded = false;
        }
        // Format keys, totals and the sticky bar for the first color are recomputed on every call,
        // whether the rows were rebuilt or kept.
        setFormatKeyList();
        updateTotalCount();
        updateStickyInfo(0);

        // Every edit callback below is followed by saveOrderProducts, so the singleton order
        // follows each change at once.
        fragment.setAddChangeListener(new OrderProductPresenter.QuantityListener() {
            @Override
            public void onQuantityChanged(int position, int sizePosition, String value) {
                // The value is added to the cell, and a result below zero is clamped to 0.
                setSizeQuantity(position, sizePosition, value, true);
                saveOrderProducts();
            }

            @Override
            public void onSizeQuantityClick(TextView tv, int position, int sizePosition) {
                double numMax = ValueParser.toDouble(StringUtils.formatLength(getConfig().getQuantity_length()));
                ViewHelper.showPriceInputPopup(fragment.getActivity(), tv, false, numMax, new NumberKeypadPopup.OnNumChangeListener() {
                    @Override
                    public void onNumChange(float num) {
                        // Applies the same whole-number capability check as the color input, but
                        // per size. A refused entry writes the cell's old quantity back.
                        String quantity = StringUtils.toPlainNumber(num + "");
                        OrderDetailProduct sDetailProduct = orderColorLists.get(position).getSizes().get(sizePosition).getSizes();
                        String capability = StringUtils.normalizeNumber(DecimalMath.multiply(sDetailProduct.getDml_capability(), quantity));
                        if (AppSaleFlags.isAppSaleStorageFormatAbove1() && capability.contains(".")) {
                            ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
                            quantity = sDetailProduct.getDml_quantity();
                        }
                        setSizeQuantity(position, sizePosition, quantity, false);
                        saveOrderProducts();
                    }
                });
            }

            @Override
            public void onColorQuantityClick(TextView tv, int position) {
                showColorQuantityInput(tv, position);
            }

            @Override
            public void onSizeInput(int position, String quantity) {
                setQuantityForColor(position, quantity);
                saveOrderProducts();
            }

            @Override
            public void onSizeDitto(int position, int index) {
                // Ditto replaces the marked cell with the last quantity entered. It does not add
                // to it.
                setSizeQuantity(position, index, lastSizeQuantity, false);
                saveOrderProducts();
            }

            @Override
            public void onColorDitto(int position) {
                setColorQuantity(position, lastColorQuantity, false);
                saveOrderProducts();
            }

            @Override
            public void onSpecChanged(String capability) {
                fragment.showColorFitDialog(capability);
            }
        });
    }


    /**
     * Must run after orderColorLists is built, since it iterates the list directly. Clearing first
     * keeps keys from earlier builds out of the list.
     */
    public void setFormatKeyList() {
        formatKeys.clear();
        for (OrderColorList mOrderColorList : orderColorLists) {
            List<OrderSizeList> lists = mOrderColorList.getSizes();
            if (lists != null && !lists.isEmpty()) {
                for (OrderSizeList list : mOrderColorList.getSizes()) {
                    addFormatKey(list.getSizes());
                }
            } else {
                addFormatKey(mOrderColorList.getColor());
            }
        }
    }

    public List getFormatKeys() {
        return formatKeys == null ? new ArrayList() : formatKeys;
    }

    /**
     * Used to select this supplier's existing cart items and passed to every row builder.
     */
    public void setSupplier_id(String supplier_id) {
        this.supplierId = supplier_id;
    }

    @Override
    protected void initialize(Object rec) {
        // The cast fails unless the presenter was created for an OrderShoppingCartFragment.
        this.fragment = (OrderShoppingCartFragment) rec;

    }

    /**
     * Once cleared, any method here that touches the fragment cannot run, including network
     * callbacks from loadStorage and uploadIds that are still pending.
     */
    public void clearFragment() {
        this.fragment = null;
    }

    /*********************************** 对于价格，数量，款式        *********************************/

    public void updatePrice(String price) {
        // Writes the price to every color and, in size types, to every size. It also becomes the
        // default for rows added later through setAddColorList, setAddSizeList or addOrUpdateItem.
        // It then re-renders and saves.
        for (OrderColorList item : orderColorLists) {
            item.getColor().setDml_price(price);
            if (getCurrentSaleType().contains("size")) {
                for (OrderSizeList sizeList : item.getSizes()) {
                    sizeList.getSizes().setDml_price(price);
                }
            }
        }
        updateTotalCount();
        this.price = StringUtils.normalizeNumber(price);
        fragment.setMaxPrice(this.price);
        fragment.setAddProductList(orderColorLists);
        saveOrderProducts();
    }

    /**
     * 上传款式新增的颜色和尺寸
     * @param isLoading 是否显示加载框
     * @param mAddColorIds 新增的颜色id
     * @param mAddSizeIds 新增的尺寸id
     */
    public void uploadIds(boolean isLoading, ArrayList mAddColorIds, ArrayList mAddSizeIds) {
        // Both lists must be non-null, and nothing is sent when both are empty. On reply, the
        // color selector reopens in every case. A status-0 reply whose info text appears, ignoring
        // case, inside the localized "No permissions" text causes the ids to be remembered in
        // SingletonColorSize, so that loadProductItems still merges them. Any other status-0 info
        // is shown as a toast.
        final ArrayList addColorIds = mAddColorIds;
        final ArrayList addSizeIds = mAddSizeIds;
        if (addColorIds.isEmpty() && addSizeIds.isEmpty()) return;
        Map map = ProductUtils.buildColorSizeUpdateMap(mProduct.getId() + "", addColorIds, addSizeIds);
        String url = AppUrl.getProductUpdateUrl();
        map.put("id", mProduct.getId() + "");
        if (isLoading) {
            fragment.showLoading();
            fragment.setLoadDialog(DataQueries.getLangText("Please wait"));
        }
        NetManager.doPostNoStatusToast(url, map, true, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                fragment.openColorSelector();
                ProductEditData productData = JsonUtils.fromJson(response, ProductEditData.class);
                if (productData != null && productData.getStatus() == 0) {
                    String msg = DataQueries.getLangText("No permissions");
                    // An empty localized text or empty info is skipped, since an empty info would
                    // be contained in any text.
                    if (msg.isEmpty() || productData.getInfo().isEmpty()) return;
                    if (DataQueries.getLangText("No permissions").toUpperCase().contains(productData.getInfo().toUpperCase())) {
                        AddProduct addProduct = new AddProduct();
                        addProduct.setId(mProduct.getId() + "");
                        if (!addColorIds.isEmpty()) {
                            addProduct.setAddColorList(addColorIds);
                        }
                        if (!addSizeIds.isEmpty()) {
                            addProduct.setAddSizeList(addSizeIds);
                        }
                        SingletonColorSize.getInstance().getAddProducts().add(addProduct);
                    } else {
                        ToastUtils.showToast(productData.getInfo());
                    }
                }
            }

            @Override
            public void onFail(Throwable ex) {
                fragment.openColorSelector();
            }
        });
    }

    /**
     * Appends rows for the new colors at the current price, and isAddColor makes the next
     * loadProductItems keep those rows and scroll to the top. The ids are appended as given,
     * without a duplicate check, and are only sorted by the next loadProductItems.
     */
    public void setAddColorList(ArrayList<Long> colorList) {

        if (colorList != null && colorList.size() > 0) {
            isAddColor = true;
            isKeepSet = false;
            orderColorLists = OrderItemBuilder.addColor(supplierId, price, mProduct, colorList, orderColorLists);
            colorIds.addAll(colorList);
        }
    }

    /**
     * The size counterpart of setAddColorList. It appends size rows and ids, and isAddSize keeps
     * the next loadProductItems from rebuilding.
     */
    public void setAddSizeList(ArrayList<Long> sizeList) {
        if (sizeList != null && sizeList.size() > 0) {
            isAddSize = true;
            isKeepSet = false;
            orderColorLists = OrderItemBuilder.addSize(supplierId, price, mProduct, sizeList, orderColorLists);
            sizeIds.addAll(sizeList);
        }
    }

    /**
     * 对于款式的添加
     * @param colorId 颜色id
     * @param sizeId 尺寸id
     * @param quantity 数量，同时作为重复填充的数量
     * @param remark 备注
     * @param stampComment 印章
     */
    public void addOrUpdateItem(Long colorId, Long sizeId, String remark, String quantity, String stampComment) {
        // Merges one color and size entry into the rows. The quantity becomes the ditto source for
        // the current sale type. isLoaded makes loadProductItems keep the merged rows, and that
        // call then clears the flags before the view scrolls to the color and the order is saved.
        orderColorLists = OrderItemBuilder.addProducts(supplierId, price, colorId, sizeId, remark, quantity, stampComment, mProduct, orderColorLists);
        if (getCurrentSaleType().contains("size")) {
            lastSizeQuantity = quantity;
        } else {
            lastColorQuantity = quantity;
        }
        isLoaded = true;
        isKeepSet = false;
        loadProductItems();
        fragment.scrollToColorId(colorId);
        saveOrderProducts();
    }

    /**
     * 批量清零
     */
    public void resetQuantities() {
        // Zeroes every color and, in size types, every size, and clears their ditto markers. The
        // count and sticky number are set to "0" directly rather than recomputed. Because no
        // positive quantity remains, the save removes this product from the order.
        for (OrderColorList colorList : orderColorLists) {
            OrderDetailProduct color = colorList.getColor();
            color.setShow_ditto(false);
            color.setDml_quantity("0");
            if (OrderItemBuilder.getCurrentSaleType().contains("size")) {
                for (OrderSizeList list : colorList.getSizes()) {
                    OrderDetailProduct sizes = list.getSizes();
                    sizes.setShow_ditto(false);
                    sizes.setDml_quantity("0");
                }
            }
        }
        String newCount = "0";
        fragment.setAddCount(newCount);
        fragment.setStickyColorNum(newCount);
        fragment.refreshColorList();
        saveOrderProducts();
    }
}
