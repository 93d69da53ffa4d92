/*
 * Runs an editable production-order cart for one product. It loads the product from the local
 * database and builds a grid of quantities, one row per color with optional size cells, in
 * addProductList. It keeps the hosting cart fragment's total, sticky color header and ditto
 * markers in step with each edit. Edits come in through the AddChangeListener that initProductData
 * installs, pass through updateQuantity or updateSizeQuantities, and are then written by
 * saveProductList into the shared SingletonProduction save data, or removed from it when no
 * positive quantity remains. Adding colors or sizes posts a product update and, on success,
 * extends the grid and calls loadProduct(true), which runs initProductData again. setProductId
 * must be called before loadProduct.
 */
package app.product.detail;

import android.text.TextUtils;
import android.widget.TextView;

import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.production.ProductionDetailProduct;
import com.torritor.sellers.bean.production.ProductionNextProcess;
import com.torritor.sellers.bean.production.produc.ProductionColorList;
import com.torritor.sellers.bean.production.produc.ProductionProductList;
import com.torritor.sellers.bean.production.produc.ProductionSizeList;
import com.torritor.sellers.data.singleton.SingletonProduction;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.fragment.production.ProductionAddProductFragment;
import com.torritor.sellers.fragment.production.ProductionShoppingCartFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.NumberKeypadPopup;

import app.config.AppConfigHolder;
import app.config.ProductionOrderFlags;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.ProductionHelper;
import app.mvp.ObjectInitializer;
import app.util.AppLogger;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.DecimalMath;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ProductionCartPresenter extends ObjectInitializer {

    /**
     * Set in initialize and set to null by clearFragment; the network callbacks return early when
     * it is null.
     */
    private ProductionShoppingCartFragment cartFragment;
    private String productId;
    private String factoryId;
    private Product product; // 产品
    private List propertyList; // 描述
    private List galleryList; // 产品图片集合
    /**
     * Rows for this product already stored in the shared save data, matched by productId;
     * refreshed only when initProductData rebuilds the grid.
     */
    private List productColorList; // 从前一个页面 获取的 颜色集合
    /**
     * The editable grid: a list of ProductionColorList, each with a color entry and possibly a
     * list of size entries. The iColor and iSize indexes passed from the fragment index straight
     * into it.
     */
    private List addProductList; // 添加产品的 集合
    /**
     * Distinct ids gathered from the product when empty and sorted ascending; ids passed to the
     * add methods are appended here, and the network failure callbacks remove them again.
     */
    private ArrayList colorIds = new ArrayList(); // 获取作为参数 传输的 颜色 id 集合
    private ArrayList sizeIds = new ArrayList(); // 获取作为参数 传输的 尺码 id 集合
    /**
     * One key per grid cell, in grid order, built as color_id#size_id#dml_capability#mantissa by
     * addFormatKey.
     */
    private List formatKeys = new ArrayList(); // size前 记录 格式的集合
    private String zeroAmount = "0"; // 默认为0 初始值
    /**
     * Quantity of the most recently edited cell, recorded by updateDittoFlags and copied into a
     * cell by onApplyLastQuantity.
     */
    private String lastQuantity; // 同上键 使用的数量
    private boolean keepAddFlags = false; // 是否 重置 标识
    /**
     * While any of these flags or keepAddFlags is set, initProductData keeps the current grid
     * instead of rebuilding it from the saved rows.
     */
    private boolean detailAdded, colorAdded, sizeAdded; // 详情添加 颜色添加 尺码添加
    /**
     * Set when loadProduct finds no product and was asked not to show a message; cleared after a
     * successful product update.
     */
    private boolean productNotFound = false; // 产品号是否不存在
    private String nextProcessFactoryId = "";
    private String nextProcess = "";
    /**
     * saveProductList and hasPositiveQuantity append "/" and a company name to this once a
     * next-process factory id is set.
     */
    private String ddNextProcess = "";

    public ProductionCartPresenter(Object object) {
        super(object);
    }

    //更新库存当前颜色尺码的商品数量 并刷新面板
    public interface AddChangeListener {
        void onQuantityChanged(int i, int j, String quantity);

        void onSizeDialog(TextView tv_quantity, int i, int j);

        void onApplyLastQuantity(int i, int j);

        void onColorQuantityChanged(int i, String quantity);

        void onColorDialog(TextView tv_quantity, int i);
    }

    @Override
    protected void initialize(Object object) {
        // The cast is unchecked, so an object of any other type throws ClassCastException here.
        cartFragment = (ProductionShoppingCartFragment) object;
    }

    /**
     * Builds or keeps the grid and pushes it to the fragment. The order matters: ids are collected
     * first, then the grid is chosen, the flags are reset, and only then are the format keys,
     * total and sticky header derived from the grid that the fragment now holds.
     */
    private void initProductData() {
        // Collected only while empty, so ids already appended by the add methods survive a reload.
        // For example, colors 5, 3, 5 give [3, 5].
        if (colorIds != null && colorIds.isEmpty()) {
            for (ProductColor productColor : product.getColorList()) {
                if (!colorIds.contains(productColor.getColor_id())) {
                    colorIds.add(productColor.getColor_id());
                }
            }
            Collections.sort(colorIds, new Comparator<Long>() {
                @Override
                public int compare(Long o1, Long o2) {
                    return (int) (o1 - o2);
                }
            });
        }
        if (sizeIds != null && sizeIds.isEmpty()) {
            for (ProductSize productColor : product.getSizeList()) {
                if (!sizeIds.contains(productColor.getSize_id())) {
                    sizeIds.add(productColor.getSize_id());
                }
            }
            Collections.sort(sizeIds, new Comparator<Long>() {
                @Override
                public int compare(Long o1, Long o2) {
                    return (int) (o1 - o2);
                }
            });
        }

        // Only a plain load rebuilds the grid from saved data; after an add, the grid built in the
        // network callback is kept as is.
        if (!colorAdded && !sizeAdded && !detailAdded && !keepAddFlags) {

            productColorList = ProductionHelper.collectMatchingColors(SingletonProduction.getInstance().getSaveData().getProductLists(), "", productId);


            // The next-process values come from the first saved row. Without saved rows they are
            // fetched asynchronously, so mergeProductSizes below may still receive the empty
            // initial values, and the fetch only updates the fields and the fragment later.
            if (productColorList != null && productColorList.size() > 0) {
                nextProcess = ((ProductionColorList) productColorList.get(0)).getColor().getNext_process();
                nextProcessFactoryId = ((ProductionColorList) productColorList.get(0)).getColor().getNext_process_factory_id();
                ddNextProcess = ((ProductionColorList) productColorList.get(0)).getColor().getDd_next_process();
                nextProcessFactoryId = ((ProductionColorList) productColorList.get(0)).getColor().getNext_process_factory_id();
                cartFragment.setNextProcess(nextProcess, ddNextProcess);
            } else {
                loadNextProcess(); // 获取 下一个工序
            }
            zeroAmount = StringUtils.normalizeNumber(zeroAmount); // 补零
            // Merges the product's colors and sizes with the saved rows into a fresh grid, using
            // zeroAmount for cells that have no saved quantity.
            addProductList = ProductionHelper.mergeProductSizes(product, nextProcess, ddNextProcess, "", zeroAmount, productColorList, productId); //从前一个页面读取数据;
        }
        cartFragment.setAddProductList(addProductList); // 为集合赋值
        // Clears the add flags so that the next plain reload rebuilds from the saved data again.
        if (!keepAddFlags) {
            colorAdded = false;
            sizeAdded = false;
            detailAdded = false;
        }
        setFormatKeyList(); // 格式化 格式键
        updateTotalCount(); // 更新总数量
        updateStickyInfo(0); // 更新颜色详细信息
        // Each size-cell edit is saved at once with saveProductList. The color-level quantity
        // callback relies on updateSizeQuantities, which saves by itself.
        cartFragment.setAddChangeListener(new AddChangeListener() {
            @Override
            public void onQuantityChanged(int iColor, int iSize, String quantity) {
                // With isAdd true the value is a delta: a cell holding 3 that receives -1 stores
                // 2.
                updateQuantity(iColor, iSize, quantity, true);
                saveProductList(); // 更新生产订单单列表
            }

            @Override
            public void onSizeDialog(TextView tv_quantity, final int iColor, final int iSize) {
                // The largest value the keypad accepts is derived from the configured quantity
                // length.
                double length = app.util.ValueParser.toDouble(StringUtils.getMaxByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewHelper.showPriceInputPopup(cartFragment.getActivity(), tv_quantity, false, length, new NumberKeypadPopup.OnNumChangeListener() {
                    @Override
                    public void onNumChange(float num) {
                        String quantity = StringUtils.formatFloat(num + "");
                        ProductionDetailProduct productionDetailProduct = ((ProductionColorList) addProductList.get(iColor)).getSizes().get(iSize).getSizes();
                        String capability = StringUtils.normalizeNumber(DecimalMath.multiply(productionDetailProduct.getDml_capability(), quantity));
                        // In this storage format, quantity times the cell's capability must be a
                        // whole number. With capability 0.5 and quantity 3 the product is 1.5, so
                        // a toast is shown and the cell's current quantity is stored again
                        // unchanged.
                        if (ProductionOrderFlags.isProductionOrderStorageFormatAbove1()) {
                            if (capability.contains(".")) {
                                ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
                                quantity = productionDetailProduct.getDml_quantity();
                            }
                        }
                        updateQuantity(iColor, iSize, quantity, false);
                        saveProductList(); // 更新生产订单单列表
                    }
                });
            }

            @Override
            public void onApplyLastQuantity(int iColor, int iSize) {
                // Overwrites the chosen cell with the quantity recorded at the previous edit, not
                // adding to it.
                updateQuantity(iColor, iSize, lastQuantity, false);
                saveProductList();// 更新生产订单单列表
            }

            @Override
            public void onColorQuantityChanged(int iColor, String quantity) {
                updateSizeQuantities(iColor, quantity, true); // 数量改变
            }

            @Override
            public void onColorDialog(final TextView tv_quantity, int iColor) {
                showColorQuantityDialog(tv_quantity, iColor); // 颜色对话框
            }
        });
    }

    private void showProductInfo() {
        cartFragment.setProductName(product.getProduct_no()); // 产品号
        cartFragment.setProductPic(DataQueries.getProductMainImage("" + product.getId(), 1)); // 产品主图
    }

    /**
     * Cells with the same color, size, capability and mantissa give equal keys, and each call adds
     * one more entry.
     */
    private void addFormatKey(ProductionDetailProduct productionDetailProduct) {
        String formatKey = productionDetailProduct.getColor_id() + "#" +
                productionDetailProduct.getSize_id() + "#" +
                productionDetailProduct.getDml_capability() + "#" +
                productionDetailProduct.getMantissa(); // color_id,size_id,dml_capability,mantissa
        formatKeys.add(formatKey); // 数量的记录 格式的
    }

    /**
     * 与选择颜色尺码有关
     */
    public void onSelectionChanged(Long colorId, Long sizeId, String colorName, String sizeName, String stampComment) {
    }

    /**
     * Clears every marker, records the edited cell's quantity in lastQuantity, and marks the next
     * cell in reading order. That is the next size of the same color, or the first size of the
     * next color when the edit was on the last size. With 2 colors of 3 sizes each, an edit at
     * (0,2) marks (1,0). Reading get(0) assumes that the next color has at least one size entry.
     */
    private void updateDittoFlags(int iColor, int iSize) {
        clearDittoFlags();
        List<ProductionSizeList> sizeLists = ((ProductionColorList) addProductList.get(iColor)).getSizes();
        lastQuantity = sizeLists.get(iSize).getSizes().getDml_quantity();
        // The very last cell of the grid has no successor, so its own marker is cleared and no
        // other cell is marked.
        if (iColor == addProductList.size() - 1 && iSize == sizeLists.size() - 1) {
            (((ProductionColorList) addProductList.get(iColor)).getSizes().get(iSize))
                    .getSizes().setShow_ditto(false);
        } else {
            if (iSize == sizeLists.size() - 1) {
                (((ProductionColorList) addProductList.get(iColor + 1)).getSizes().get(0))
                        .getSizes().setShow_ditto(true);
            } else {
                (((ProductionColorList) addProductList.get(iColor)).getSizes().get(iSize + 1))
                        .getSizes().setShow_ditto(true);
            }

        }
    }


    /**
     * 更新总数量
     */

    private void updateTotalCount() {
        // When the format type contains "size" every size cell is summed; otherwise each color's
        // own quantity is summed. Colors with sizes 2 and 3 plus another with 1 give "6". An empty
        // or null grid gives "0".
        String count = "0";
        if (addProductList != null && !addProductList.isEmpty()) {
            for (ProductionColorList colorList : (List<ProductionColorList>) addProductList) {
                if (ProductionHelper.getFormatType().contains("size")) {
                    for (ProductionSizeList sizeList : colorList.getSizes()) {
                        count = DecimalMath.add(count, sizeList.getSizes().getDml_quantity());
                    }
                } else {
                    count = DecimalMath.add(count, colorList.getColor().getDml_quantity());
                }

            }
        }
        cartFragment.setAddCount(count);
    }

    /**
     * 更新产品数量
     */
    private void updateQuantity(int iColor, int iSize, String quantity, boolean isAdd) {
        // A rapid repeat tap drops the edit, but the listener still calls saveProductList on the
        // unchanged grid.
        if (ClickFilter.isRapidTap()) return;
        ProductionDetailProduct productionDetailProduct = ((ProductionColorList) addProductList.get(iColor)).getSizes().get(iSize).getSizes();
        if (isAdd) {
            quantity = DecimalMath.add(quantity, productionDetailProduct.getDml_quantity());
        }

        // Bounded first, then normalized before it is stored.
        productionDetailProduct.setDml_quantity(StringUtils.normalizeNumber(boundQuantity(quantity)));
        // Markers, the row redraw, the total and the sticky header are refreshed after the new
        // value is stored, so all of them read it.
        updateDittoFlags(iColor, iSize);
        cartFragment.notifyColorItemChanged(iColor);
        updateTotalCount();
        updateStickyInfo(iColor);
    }

    /**
     * Negative results are stored as 0. A result of 100000 or more is lowered by 1, so for
     * example 99999 + 1 = 100000 is stored as 99999. Other values are returned unchanged.
     */
    private static String boundQuantity(String quantity) {
        // The bounds are checked on the parsed normalized value, but the text returned is the
        // caller's string: updateQuantity normalizes the result afterwards, while
        // updateSizeQuantities stores it as it is returned.
        double nums = app.util.ValueParser.toDouble(StringUtils.normalizeNumber(quantity));
        if (nums < 0) {
            return "0";
        }
        return nums >= 100000 ? DecimalMath.subtract(quantity, "1") : quantity;
    }

    /**
     * Color markers are always cleared; size markers are cleared only when the format type
     * contains "size".
     */
    private void clearDittoFlags() {
        for (ProductionColorList productionColorList : (List<ProductionColorList>) addProductList) {
            productionColorList.getColor().setShow_ditto(false);
            if (ProductionHelper.getFormatType().contains("size")) {
                for (ProductionSizeList productionSizeList : productionColorList.getSizes()) {
                    productionSizeList.getSizes().setShow_ditto(false);
                }
            }
        }
    }

    /**
     * 复位
     */
    public void resetQuantities() {
        // Zeroes every quantity in place. The saveProductList call at the end then finds nothing
        // positive and removes this product from the shared save data.
        for (ProductionColorList colorEntry : (List<ProductionColorList>) addProductList) {
            ProductionDetailProduct color = colorEntry.getColor();
            color.setShow_ditto(false);
            color.setDml_quantity("0");
            if (ProductionHelper.getFormatType().contains("size")) {
                for (ProductionSizeList sizeEntry : colorEntry.getSizes()) {
                    ProductionDetailProduct size = sizeEntry.getSizes();
                    size.setShow_ditto(false);
                    size.setDml_quantity("0");
                }
            }
        }

        // The fragment's totals are set to "0" directly, since every cell has just been zeroed.
        cartFragment.setAddCount("0");
        cartFragment.setStickyColorNum("0");
        cartFragment.notifyDataChanged();
        saveProductList();
    }

    /**
     * 更新 颜色信息
     *
     * @param iColor
     */
    public void updateStickyInfo(int iColor) {
        // The header changes only when the given color is the first visible row, so edits to rows
        // lower on screen leave it alone. Its number is the sum of the color's sizes, for example
        // 1, 2 and 4 give "7", or the color's own quantity when it has no sizes.
        if (addProductList != null && !addProductList.isEmpty()) {
            cartFragment.showAddColorLayout();
            if (cartFragment.getFirstVisiblePosition() == iColor) {
                String stamComment = ((ProductionColorList) addProductList.get(iColor)).getColor().getStamp_comment();
                String colorName = ((ProductionColorList) addProductList.get(iColor)).getColor().getColor_name();
                String totalNum = "0";
                List<ProductionSizeList> sizeLists = ((ProductionColorList) addProductList.get(iColor)).getSizes();
                if (sizeLists != null && !sizeLists.isEmpty()) {
                    for (ProductionSizeList sizeList : sizeLists) {
                        totalNum = DecimalMath.add(totalNum, sizeList.getSizes().getDml_quantity());
                    }
                } else {
                    // Adding to "0" passes the color's quantity through the same arithmetic as the
                    // size sum.
                    totalNum = DecimalMath.add("0", ((ProductionColorList) addProductList.get(iColor)).getColor().getDml_quantity());
                }
                cartFragment.setStickyColorName(colorName);
                cartFragment.setStickyColorNum(totalNum);
                cartFragment.setStickyStampComment(stamComment);
            }
        } else {
            // With an empty or missing grid the sticky color header is hidden.
            cartFragment.hideAddColorLayout();
        }
    }

    /**
     * Applies one value to every size of a color: with isAdd the value is added to each cell, so
     * sizes 1 and 4 with +2 become 3 and 6; otherwise each cell is set to it, so 5 makes both 5. A
     * color without sizes has its own entry changed instead. Unlike updateQuantity, it leaves the
     * ditto markers alone and saves by itself.
     */
    public void updateSizeQuantities(int iColor, String quantity, boolean isAdd) {
        if (ClickFilter.isRapidTap()) return;
        List<ProductionSizeList> sizeList = ((ProductionColorList) addProductList.get(iColor)).getSizes();

        if (sizeList != null && !sizeList.isEmpty()) {
            for (ProductionSizeList sizeEntry : sizeList) {
                String sizeQuantity;
                if (isAdd) {
                    sizeQuantity = DecimalMath.add(quantity, sizeEntry.getSizes().getDml_quantity());
                } else {
                    sizeQuantity = quantity;
                }
                // Each size of the color gets the same bounds as a single cell.
                sizeEntry.getSizes().setDml_quantity(boundQuantity(sizeQuantity));
            }
        } else {
            ProductionDetailProduct color = ((ProductionColorList) addProductList.get(iColor)).getColor();
            // The same add-or-set rule as for sizes, applied to the color entry and bounded the
            // same way.
            String colorQuantity = isAdd ? DecimalMath.add(quantity, color.getDml_quantity()) : quantity;
            color.setDml_quantity(boundQuantity(colorQuantity));
        }


        // Total and header are recomputed before the row redraw and the save, in the same spirit
        // as updateQuantity.
        updateTotalCount();
        updateStickyInfo(iColor);
        cartFragment.notifyColorItemChanged(iColor);
        saveProductList();// 更新生产订单单列表
    }

    /**
     * The ids are appended at once and the update is posted; the failure callback removes them
     * again, and on success the flag keeps the grid built by the callback.
     */
    public void setAddColorList(ArrayList<Long> colorList) {//  通过颜色添加
        // Timing logs around the add.
        AppLogger.info("colortime2:" + DateUtils.getNowWithMillis());
        if (colorList != null && colorList.size() > 0) {
            colorAdded = true;
            keepAddFlags = false;
            colorIds.addAll(colorList); // 颜色的id
            AppLogger.info("colortime3:" + DateUtils.getNowWithMillis());
            postProductUpdate(true, colorList, "color"); // 颜色列表
        }
    }

    /**
     * Same flow as setAddColorList, with size ids and the "size" update type.
     */
    public void setAddSizeList(ArrayList<Long> sizeList) {// 通过尺码添加
        if (sizeList != null && sizeList.size() > 0) {
            sizeAdded = true;
            keepAddFlags = false;
            sizeIds.addAll(sizeList); // 尺码的id
            postProductUpdate(true, sizeList, "size"); // 尺码列表
        }
    }

    /**
     * Either list may be null or empty. The combined request is sent regardless of their contents,
     * with type "color_size".
     */
    public void setAddColorSizeList(ArrayList<Long> colorList, ArrayList<Long> sizeList) {

        if (colorList != null && colorList.size() > 0) { // 颜色
            colorAdded = true;
            keepAddFlags = false;
            colorIds.addAll(colorList); // 颜色的id
        }
        if (sizeList != null && sizeList.size() > 0) { // 尺码
            sizeAdded = true;
            keepAddFlags = false;
            sizeIds.addAll(sizeList); // 尺码的id
        }
        postColorSizeUpdate(true, colorList, sizeList, "color_size");
    }

    /**
     * Sets every size of the color to the typed value (isAdd false). The whole-number check uses
     * the color entry's capability, and on failure the color's current quantity is applied to all
     * of its sizes.
     */
    public void showColorQuantityDialog(TextView tv_quantity, final int iColor) {
        double length = app.util.ValueParser.toDouble(StringUtils.getMaxByLength(AppConfigHolder.getConfig().getQuantity_length()));
        ViewHelper.showPriceInputPopup(cartFragment.getActivity(), tv_quantity, false, length, new NumberKeypadPopup.OnNumChangeListener() {
            @Override
            public void onNumChange(float num) {
                String quantity = StringUtils.formatFloat(num + "");
                ProductionDetailProduct productionDetailProduct = ((ProductionColorList) addProductList.get(iColor)).getColor();
                String capability = StringUtils.normalizeNumber(DecimalMath.multiply(productionDetailProduct.getDml_capability(), quantity));
                if (ProductionOrderFlags.isProductionOrderStorageFormatAbove1()) {
                    if (capability.contains(".")) {
                        ToastUtils.showToast(DataQueries.getLangText("Box Amount Specs Error"));
                        quantity = productionDetailProduct.getDml_quantity();
                    }
                }
                updateSizeQuantities(iColor, quantity, false);
            }
        });
    }

    /**
     * 设置 格式键 集合
     */
    public void setFormatKeyList() {
        // Cleared first so a rebuild does not duplicate keys. A color with sizes adds one key per
        // size; a color without sizes adds a single key for itself.
        formatKeys.clear();
        for (ProductionColorList colorList : (List<ProductionColorList>) addProductList) {
            List<ProductionSizeList> sizeList = colorList.getSizes();
            if (sizeList != null && !sizeList.isEmpty()) {
                for (ProductionSizeList sizeEntry : colorList.getSizes()) {
                    addFormatKey(sizeEntry.getSizes());// 格式的集合
                }
            } else {
                addFormatKey(colorList.getColor());// 格式的集合
            }
        }
    }

    /**
     * 生产订单 获取下一工序
     * 请求工序
     */
    public void loadNextProcess() {
        // Order mode "0" uses no next process; in that mode saveProductList also skips the process
        // check.
        if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {
            return;
        }
        AppLogger.info("time3:" + DateUtils.getNowWithMillis());
        // The product id is appended as a path segment. Only a response status of 1 updates the
        // fields and the fragment; nextProcessFactoryId is not touched by this response.
        NetManager.doGet(AppUrl.getProductionNextProcess() + "/product_id/" + productId, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                BaseRS rs = JsonUtils.fromJson(result, ProductionNextProcess.class);
                if (rs.getStatus() == 1) {
                    nextProcess = ((ProductionNextProcess) rs.getRs()).getNext_process();
                    ddNextProcess = ((ProductionNextProcess) rs.getRs()).getDd_next_process();
                    if (cartFragment != null)
                        cartFragment.setNextProcess(nextProcess, ddNextProcess);
                }
                // Only logs timing; a NullPointerException from the log call is printed and
                // ignored.
                try {
                    AppLogger.info("time4:" + DateUtils.getNowWithMillis());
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
     * Reads the product by primary key and, when found, loads its data and builds the grid through
     * initProductData. The network success callbacks call it again with true after colors or sizes
     * are added.
     */
    public void loadProduct(final boolean hasShowErrorMsg) {
        // Without a product id nothing is loaded and the grid stays as it was.
        if (TextUtils.isEmpty(productId)) return;
        AppLogger.info("time1:" + DateUtils.getNowWithMillis());
        product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();//获取产品的信息通过主键
        if (product != null) {
            // Clears the entity's cached color and size lists so that initProductData reads them
            // again, which matters on the reload that follows a server update.
            product.resetColorList();
            product.resetSizeList();
        }
        AppLogger.info("time2:" + DateUtils.getNowWithMillis());
        if (product != null) { // 显示 产品的信息
            propertyList = DaoUtils.getPropertiesManager().getQueryBuilder().where(PropertiesBeanDao.Properties.To_hide.eq(1)).list();
            galleryList = DaoUtils.getGalleryManager().getQueryBuilder()
                    .where(GalleryDao.Properties.Relation_id.eq(product.getId()), GalleryDao.Properties.Relation_type.eq(1))
                    .list();
            showProductInfo();
            initProductData();
        } else {
            // With hasShowErrorMsg false the miss is silent and only recorded for
            // isProductNotFound; with true a toast is shown and the flag is left unchanged.
            if (!hasShowErrorMsg) {
                cartFragment.hideKeyboard(); // 隐藏键盘
                productNotFound = true;
            } else {
                ToastUtils.showToast(DataQueries.getLangText("No information obtained"));
            }
        }
    }

    /**
     * 保存产品列表
     */
    public boolean saveProductList() {
        // 用于“商品列表”
        List<ProductionColorList> colorLists = new ArrayList<>();

        // The contains("/") check makes the company suffix an append-once step: "Cut" becomes
        // "Cut/" plus the company name on the first save and stays that way on later saves.
        if (!TextUtils.isEmpty(nextProcessFactoryId)) {
            if (!ddNextProcess.contains("/")) {
                ddNextProcess += "/" + DataQueries.getCompanyNameForDisplay(nextProcessFactoryId);
            }
        }
        // 确保使用 addProductList 进行编辑
        if (addProductList != null && !addProductList.isEmpty()) {
            // 复制每个颜色条目
            for (ProductionColorList colorList : (List<ProductionColorList>) addProductList) {
                // Each row is cloned, and filtered size lists are set on the clone, so the grid on
                // screen keeps its zero-quantity cells.
                ProductionColorList copiedColorList = (ProductionColorList) colorList.clone();
                copiedColorList.getColor().setShow_ditto(false);
                copiedColorList.getColor().setNext_process_factory_id(nextProcessFactoryId);
                List<ProductionSizeList> sizeLists = copiedColorList.getSizes();
                // In size format only sizes above 0 are kept, and a color with none left is
                // dropped: sizes 0, 2 and 0 keep only the middle one. Otherwise a color is kept
                // when its own quantity is above 0.
                if (ProductionHelper.getFormatType().contains("size")) {
                    List<ProductionSizeList> validSizes = new ArrayList<>();
                    for (ProductionSizeList sizeList : sizeLists) {
                        String quantity = StringUtils.normalizeNumber(sizeList.getSizes().getDml_quantity());
                        if (app.util.ValueParser.toFloat(quantity) > 0) {
                            sizeList.getSizes().setShow_ditto(false);
                            sizeList.getSizes().setNext_process_factory_id(nextProcessFactoryId);
                            validSizes.add(sizeList);
                        }
                    }
                    if (!validSizes.isEmpty()) {
                        copiedColorList.setSizes(validSizes); // 仅保留有效尺码
                        colorLists.add(copiedColorList);
                    }
                } else {
                    String quantity = StringUtils.normalizeNumber(copiedColorList.getColor().getDml_quantity());
                    if (app.util.ValueParser.toFloat(quantity) > 0) {
                        colorLists.add(copiedColorList);
                    }
                }
            }
        }
        // 如果没有有效数据，则从全局列表中移除对应的商品
        if (colorLists.isEmpty()) {
            ProductionHelper.removeProductsById(
                    SingletonProduction.getInstance().getSaveData().getProductLists(), productId);

            setDialogCancelable(true);
            return false;
        }
        // In any order mode other than "0" a process must be chosen in the fragment; without one,
        // nothing is written to the shared list and false is returned.
        if (!"0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {
            if (cartFragment.getProcessId().isEmpty()) {
                setDialogCancelable(false);
                return false;
            }
            // Writes the current next-process values onto every kept color and size, and back into
            // this presenter's fields.
            applyNextProcess(nextProcess, ddNextProcess, colorLists);
        }
        // 如果 colorLists 包含有效的商品数据，则更新或添加到全局列表
        ProductionProductList productionProductList = new ProductionProductList();
        // The first kept color entry serves as the product header, and its factory id is recorded.
        productionProductList.setProduct(colorLists.get(0).getColor());
        productionProductList.setColors(colorLists);
        factoryId = colorLists.get(0).getColor().getFactory_id();

        // 更新或添加到全局列表
        ProductionHelper.upsertProductList(
                SingletonProduction.getInstance().getSaveData().getProductLists(), productionProductList);

        // After a successful save the dialog closes on an outside touch only when the fragment
        // reports that a process is required.
        setDialogCancelable(false);
        return true;
    }

    /**
     * 设置下一工序
     */
    public void applyNextProcess(String nextProcess, String nextProcessDd, List productColorList) {
        ddNextProcess = nextProcessDd;
        this.nextProcess = nextProcess;
        if (productColorList != null) {
            for (ProductionColorList colorList : (List<ProductionColorList>) productColorList) {
                colorList.getColor().setNext_process(nextProcess);
                colorList.getColor().setDd_next_process(nextProcessDd);
                if (ProductionHelper.getFormatType().contains("size")) {
                    for (ProductionSizeList sizeList : colorList.getSizes()) {
                        sizeList.getSizes().setNext_process(nextProcess);
                        sizeList.getSizes().setDd_next_process(nextProcessDd);
                    }
                }
            }
        }
    }

    /**
     * 更新 现在的List
     */
    public void postProductUpdate(boolean showStatus, final ArrayList ids, final String type) {
        // Kept as an id-only map when the type is neither "color" nor "size".
        Map map = new TreeMap();
        if ("color".equals(type)) {
            map = ProductUtils.buildColorUpdateMap("" + product.getId(), ids);
        } else if ("size".equals(type)) {
            map = ProductUtils.buildSizeUpdateMap("" + product.getId(), ids);
        }
        String url = AppUrl.getProductUpdateUrl();
        map.put("id", "" + product.getId());

        if (showStatus) {
            cartFragment.showLoadDialog();
            cartFragment.setLoadDialog(DataQueries.getLangText("Please wait"));
        }
        NetManager.doPost(url, map, true, new NetCallBack() { // 网络请求
            @Override
            public void onSuccess(String result) {
                // The fragment may have been cleared while the request was in flight.
                if (cartFragment == null) return;
                cartFragment.hideLoadDialog(); // 隐藏进度条
                BaseData baseData = JsonUtils.fromJson(result, BaseData.class);// 基础的数据
                // A response that cannot be parsed, or any status other than 1, only hides the
                // dialog and leaves the grid unchanged.
                if (baseData != null && baseData.getStatus() == 1) {
                    productNotFound = false;
                    cartFragment.hideKeyboard();
                    if ("color".equals(type)) {
                        addProductList = ProductionHelper.buildColorSizeList("", nextProcess, ddNextProcess, zeroAmount, product, ids, addProductList);
                        // New colors send the list back to its first row.
                        cartFragment.scrollToColor(0);
                    } else if ("size".equals(type)) {
                        addProductList = ProductionHelper.fillSizesForColors("", nextProcess, ddNextProcess, zeroAmount, product, ids, addProductList);
                    }
                    loadProduct(true); // 重新加载产品

                }
            }

            @Override
            public void onFail(Throwable ex) {
                if (cartFragment == null) return;
                cartFragment.hideLoadDialog();
                if ("color".equals(type)) {
                    colorIds.removeAll(ids);
                } else if ("size".equals(type)) {
                    sizeIds.removeAll(ids);
                }
                cartFragment.hideKeyboard(); // 隐藏键盘流
            }
        });
    }

    /**
     * The colorIds and sizeIds parameters shadow the fields of the same name, so the fields are
     * reached through ProductionCartPresenter.this in onFail.
     */
    public void postColorSizeUpdate(boolean showStatus, final ArrayList colorIds, final ArrayList sizeIds, final String type) {

        Map map = ProductUtils.buildColorSizeUpdateMap("" + product.getId(), colorIds, sizeIds);

        String url = AppUrl.getProductUpdateUrl();
        map.put("id", "" + product.getId());

        if (showStatus) {
            cartFragment.showLoadDialog();
            cartFragment.setLoadDialog(DataQueries.getLangText("Please wait"));
        }
        NetManager.doPost(url, map, true, new NetCallBack() { // 网络请求
            @Override
            public void onSuccess(String result) {
                if (cartFragment == null) return;
                cartFragment.hideLoadDialog(); // 隐藏进度条
                BaseData baseData = JsonUtils.fromJson(result, BaseData.class);// 基础的数据
                if (baseData != null && baseData.getStatus() == 1) {
                    productNotFound = false;
                    cartFragment.hideKeyboard();
                    if ("color".equals(type)) {
                        addProductList = ProductionHelper.buildColorSizeList("", nextProcess, ddNextProcess, zeroAmount, product, colorIds, addProductList);
                        cartFragment.scrollToColor(0);
                    } else if ("size".equals(type)) {
                        addProductList = ProductionHelper.fillSizesForColors("", nextProcess, ddNextProcess, zeroAmount, product, sizeIds, addProductList);
                    } else if ("color_size".equals(type)) {
                        // Colors are added first, so the size pass that follows also fills sizes
                        // for the colors just added.
                        addProductList = ProductionHelper.buildColorSizeList("", nextProcess, ddNextProcess, zeroAmount, product, colorIds, addProductList);
                        addProductList = ProductionHelper.fillSizesForColors("", nextProcess, ddNextProcess, zeroAmount, product, sizeIds, addProductList);
                        cartFragment.scrollToColor(0); // 移动到顶部
                    }
                    loadProduct(true); // 重新加载产品

                }
            }

            @Override
            public void onFail(Throwable ex) {
                if (cartFragment == null) return;
                cartFragment.hideLoadDialog();
                if ("color".equals(type)) {
                    // Removes the request's ids from the field, not from the parameter of the same
                    // name.
                    ProductionCartPresenter.this.colorIds.removeAll(colorIds);
                } else if ("size".equals(type)) {
                    ProductionCartPresenter.this.sizeIds.removeAll(sizeIds);
                }
                cartFragment.hideKeyboard(); // 隐藏键盘流
            }
        });
    }

    public String getNextProcessFactoryId() {
        return nextProcessFactoryId;
    }

    public void setNextProcessFactoryId(String nextProcessFactoryId) {
        this.nextProcessFactoryId = nextProcessFactoryId;
    }

    public boolean isProductNotFound() {
        return productNotFound;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public ArrayList getSizeIds() {
        return sizeIds == null ? new ArrayList() : sizeIds;
    }

    /**
     * Before loadProduct builds a grid this returns a fresh empty list, which is not stored in the
     * field.
     */
    public List getAddProductList() {
        return addProductList == null ? new ArrayList() : addProductList;
    }

    public ArrayList getColorIds() {
        return colorIds == null ? new ArrayList() : colorIds;
    }

    public List getFormatKeyList() {
        return formatKeys == null ? new ArrayList() : formatKeys;
    }

    /**
     * Applies the same cloning and positive-quantity filter as saveProductList but writes nothing
     * to the shared list. It returns true when at least one size cell (in size format) or color
     * entry holds more than 0. Like saveProductList, it may append the company suffix to
     * ddNextProcess.
     */
    public boolean hasPositiveQuantity() {
        List<ProductionColorList> productListOrEmpty = new ArrayList<>();

        // The same append-once company suffix as in saveProductList.
        if (!TextUtils.isEmpty(nextProcessFactoryId)) {
            if (!ddNextProcess.contains("/")) {
                ddNextProcess += "/" + DataQueries.getCompanyNameForDisplay(nextProcessFactoryId);
            }
        }

        if (addProductList != null && !addProductList.isEmpty()) {
            for (ProductionColorList colorList : (List<ProductionColorList>) addProductList) {
                ProductionColorList copiedColorList = (ProductionColorList) colorList.clone();
                copiedColorList.getColor().setShow_ditto(false);
                copiedColorList.getColor().setNext_process_factory_id(nextProcessFactoryId);

                List<ProductionSizeList> sizeLists = copiedColorList.getSizes();
                if (ProductionHelper.getFormatType().contains("size")) {
                    List<ProductionSizeList> validSizes = new ArrayList<>();
                    for (ProductionSizeList sizeList : sizeLists) {
                        String quantity = StringUtils.normalizeNumber(sizeList.getSizes().getDml_quantity());
                        if (app.util.ValueParser.toFloat(quantity) > 0) {
                            sizeList.getSizes().setShow_ditto(false);
                            sizeList.getSizes().setNext_process_factory_id(nextProcessFactoryId);
                            validSizes.add(sizeList);
                        }
                    }
                    if (!validSizes.isEmpty()) {
                        copiedColorList.setSizes(validSizes);
                        productListOrEmpty.add(copiedColorList);
                    }
                } else {
                    String quantity = StringUtils.normalizeNumber(copiedColorList.getColor().getDml_quantity());
                    if (app.util.ValueParser.toFloat(quantity) > 0) {
                        productListOrEmpty.add(copiedColorList);
                    }
                }
            }
        }

        return !productListOrEmpty.isEmpty();
    }

    /**
     * Acts only when the cart sits inside ProductionAddProductFragment. An outside touch closes
     * the dialog when the fragment requires a process or when the caller passes true, which
     * saveProductList does only when the cart has been emptied.
     */
    private void setDialogCancelable(boolean isCancelable) {
        if (cartFragment.getParentFragment() instanceof ProductionAddProductFragment) {
            if (cartFragment.isProcessRequired() || isCancelable) {
                ((ProductionAddProductFragment) cartFragment.getParentFragment()).getDialog().setCanceledOnTouchOutside(true);
            } else {
                ((ProductionAddProductFragment) cartFragment.getParentFragment()).getDialog().setCanceledOnTouchOutside(false);
            }
        }
    }


    /**
     * After this the network callbacks return early, but the other methods use cartFragment
     * directly and must not run once it is cleared.
     */
    public void clearFragment() {
        cartFragment = null;
    }
}
