/*
 * Converts opening-stock details between a flat list of InitStorageDetailProduct rows and the
 * nested product, colour and size tables the screens show. The shape of the tables is chosen by
 * getStorageType from the initstorage config flags. The group methods build tables and the flatten
 * methods undo them. buildProductDetails, buildColorRows, fillSizeRows and insertSortedDetail add
 * blank or new cells, and the sum methods total quantity and money as decimal strings through
 * DecimalMath. buildDetailKey is the identity used to match cells, and the markNext methods move a
 * single show_ditto marker. The storage type is read from AppConfigHolder on every call, so a
 * config change between calls changes the shape expected.
 */
package app.lang;

import com.torritor.sellers.bean.appconfig.Config;
import com.torritor.sellers.bean.beginning.initStorage.InitStorageDetailProduct;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageColorList;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageProductList;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageSizeList;
import com.torritor.sellers.data.singleton.SingletonInitStorage;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfigHolder;
import app.config.InitStorageFlags;
import app.util.AppLogger;
import app.util.DateUtils;
import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;

/**
 * Every member is static. The only outside state it reads is the config and the gallery database,
 * and the only outside state it writes is the save data in saveProductList.
 */
public class InitStorageRowBuilder {

    /**
     * getStorageType returns one of these values, and every branch in the class compares against
     * them, either with equals or, for the size modes, with contains("size"). They are public and
     * not final.
     */
    public static String PRODUCT_TYPE = "format_type";//按款号
    public static String CARTON_TYPE = "carton_type";//按箱子
    public static String PRODUCT_SIZE_TYPE = "size_format_type";//仅按款号尺码
    public static String PRODUCT_COLOR_TYPE = "product_color_type";//仅按款号颜色
    public static String PRODUCT_COLOR_SIZE_TYPE = "product_color_size_type";//按款号颜色尺码
    public static String CARTON_COLOR_TYPE = "carton_color_type";//按箱子颜色
    public static String CARTON_COLOR_SIZE_TYPE = "carton_color_size_type";//按箱子颜色尺码
    public static String OTHER_TYPE = "other_type";//其他情况

    /**
     * Clears every show_ditto flag in the color/size grid, then sets it on the cell that follows
     * the given detail in reading order. Cells run through each color's sizes in turn, and the
     * last size of one color is followed by the first size of the next color. The detail is
     * matched by buildDetailKey, and the last match wins. If nothing matches, the position stays
     * at 0,0, so the cell after the first one gets the flag.
     */
    private static void markNextSizeDitto(InitStorageDetailProduct product, List list) {
        int colorIndex = 0;
        int sizeIndex = 0;
        // One pass both clears every flag and finds the match, so at most one flag is set once the
        // method returns.
        for (int i = 0; i < list.size(); i++) {
            ((InitStorageColorList) list.get(i)).getColor().setShow_ditto(false);
            List sizes = ((InitStorageColorList) list.get(i)).getSizes();
            for (int j = 0; j < sizes.size(); j++) {
                InitStorageDetailProduct one = ((InitStorageSizeList) sizes.get(j)).getSizes();
                one.setShow_ditto(false);
                // buildDetailKey writes "0" into an empty size_id or color_id on both objects, so
                // this comparison also changes the details it compares.
                if (buildDetailKey(product).equals(buildDetailKey(one))) {
                    colorIndex = i;
                    sizeIndex = j;
                }
            }
        }
        // For an empty list the loop above did nothing and there is no cell to mark.
        if (list.isEmpty()) {
            return;
        }
        List sizes = ((InitStorageColorList) list.get(colorIndex)).getSizes();
        // A matched colour always has sizes, so this check matters only for the default 0,0
        // position when the first colour has none.
        if (sizes.isEmpty()) {
            return;
        }
        InitStorageDetailProduct currentProduct = ((InitStorageSizeList) sizes.get(sizeIndex)).getSizes();
        // The matched cell is the last size of the last color, so there is no following cell to
        // mark.
        if (colorIndex == list.size() - 1 && sizeIndex == sizes.size() - 1) {//尺码和颜色都是最后一个不显示点点
            currentProduct.setShow_ditto(false);
        } else {
            // When the matched cell is the last size of its color, the next cell is the first size
            // of the next color that has sizes.
            if (sizeIndex == sizes.size() - 1) {
                colorIndex += 1;
                sizeIndex = 0;
                // Colours without size rows are skipped. For example, with colours holding 2, 0
                // and 3 sizes and the match at the second size of the first colour, the flag moves
                // to the first size of the third colour.
                while (colorIndex < list.size() && ((InitStorageColorList) list.get(colorIndex)).getSizes().isEmpty()) {
                    colorIndex++;
                }
                // When every later colour is empty, no cell is marked.
                if (colorIndex == list.size()) {
                    return;
                }
            } else {
                sizeIndex += 1;
            }
            sizes = ((InitStorageColorList) list.get(colorIndex)).getSizes();
            InitStorageDetailProduct secondProduct = ((InitStorageSizeList) sizes.get(sizeIndex)).getSizes();
            secondProduct.setShow_ditto(true);
        }
    }

    /**
     * Turns flat details into table rows shaped by the current storage type. An empty type, which
     * getStorageType returns when there is no initstorage config, falls to the last branch and
     * yields an empty list.
     */
    public static List groupByStockType(List initStorageDetailProductList) {//将明细变为表格list格式

        // The type is read once here, so all branches compare the same value.
        String stockType = getStorageType();
        // Both color-and-size modes share one grouping, because carton color-size rows have the
        // same product, color and size nesting.
        if (stockType.equals(PRODUCT_COLOR_SIZE_TYPE) || stockType.equals(CARTON_COLOR_SIZE_TYPE)) {
            return groupProductColorSize(initStorageDetailProductList);
        } else if (stockType.equals(PRODUCT_COLOR_TYPE)) {
            return groupProductColor(initStorageDetailProductList);
        } else if (stockType.equals(PRODUCT_SIZE_TYPE)) {
            return groupProductSize(initStorageDetailProductList);
        } else if (stockType.equals(PRODUCT_TYPE)) {
            return groupProduct(initStorageDetailProductList);
        } else if (stockType.equals(CARTON_COLOR_TYPE)) {
            return groupCartonColorType(initStorageDetailProductList);
        } else if (stockType.equals(CARTON_TYPE)) {
            return groupCartonType(initStorageDetailProductList);
        } else if (stockType.equals(OTHER_TYPE)) {
            return buildOtherRows(initStorageDetailProductList);
        } else {
            return new ArrayList();
        }
    }

    /**
     * Builds one color row for each id in beforeColors and puts these rows in front of
     * afterColors, in beforeColors order. When afterColors is non-empty this changes the caller's
     * list. In a mode whose name contains "size", each new row gets size rows. If afterColors has
     * rows, the sizes are the distinct size ids already used there, in first-seen order. If
     * afterColors is empty, the product's own size list is used instead.
     */
    public static List buildColorRows(String factory_id, String price, Product product, List beforeColors, List afterColors) {
        List colors = afterColors;
        List colorList = new ArrayList();
        List sizes = new ArrayList();
        // The product's size list is used only when afterColors is empty. In that case the new
        // rows get one size row per product size, in the product's order.
        List<ProductSize> oldSizes = product.getSizeList();
        if (getStorageType().contains("size")) {
            if (afterColors != null && !afterColors.isEmpty()) {
                // Only the first existing row is checked for sizes. If that row has none, sizes
                // stays empty and the new color rows get no size rows.
                if (!((InitStorageColorList) afterColors.get(0)).getSizes().isEmpty()) {//如果是按尺码的，先根据之前的尺码建列表 默认用之前的尺码，如果没有，就是用当前尺码（一般是前面添加颜色）
                    // Once the first row has sizes, size ids are gathered from every existing row,
                    // not just the first.
                    List<InitStorageDetailProduct> details = flattenDetails(afterColors);
                    for (InitStorageDetailProduct detail : details) {
                        String sizeId = detail.getSize_id();
                        if (!StringUtils.isEmpty(sizeId)) {
                            // The ids are parsed to Long so that they compare equal to one another
                            // and can be cast back to Long when the cells are built below.
                            Long parsedSizeId = ValueParser.toLong(sizeId);
                            if (!sizes.contains(parsedSizeId)) {
                                sizes.add(parsedSizeId);
                            }
                        }
                    }
                }
            } else {
                // With no existing rows, the result is a fresh list holding only the new color
                // rows.
                colors = new ArrayList();
                if (oldSizes != null && !oldSizes.isEmpty()) {
                    for (int i = 0; i < oldSizes.size(); i++) {
                        Long size_id = oldSizes.get(i).getSize_id();
                        if (!sizes.contains(size_id)) {
                            sizes.add(size_id);
                        }
                    }
                }
            }
        }
        // An empty factory id falls back to the product's factory id, so every new row shares one
        // factory.
        if (StringUtils.isEmpty(factory_id)) {
            // The product's factory id is numeric, so the fallback is its decimal string.
            factory_id = product.getFactory_id() + "";
        }
        for (int i = 0; i < beforeColors.size(); i++) {
            // beforeColors must hold Long colour ids. Any other element type fails this cast.
            Long color_id = (Long) beforeColors.get(i);
            if (!sizes.isEmpty()) {
                List detailLists = new ArrayList();
                // The color header row below is built with the last size id the loop saw, so its
                // size fields match the final size column.
                Long sizeId = 0l;
                for (int j = 0; j < sizes.size(); j++) {
                    sizeId = 0l;
                    if (!StringUtils.isEmpty(sizes.get(j) + "")) {
                        sizeId = (Long) sizes.get(j);
                    }
                    // New cells start with quantity "0", mantissa "1" and the product's
                    // capability. createDetailProduct then forces capability and mantissa to 1
                    // unless the storage format is above 1.
                    InitStorageDetailProduct sizeProduct = createDetailProduct(factory_id, price, color_id, sizeId, product.getCapability() + "", "0", "1", product);
                    InitStorageSizeList listSize = new InitStorageSizeList(sizeProduct);
                    detailLists.add(listSize);
                }
                InitStorageDetailProduct detailProduct = createDetailProduct(factory_id, price, color_id, sizeId, product.getCapability() + "", "0", "1", product);
                InitStorageColorList colorRow = new InitStorageColorList(detailProduct);
                colorRow.setSizes(detailLists);
                colorList.add(colorRow);
            } else {
                Long sizeId = 0l;
                InitStorageDetailProduct detailProduct = createDetailProduct(factory_id, price, color_id, sizeId, product.getCapability() + "", "0", "1", product);
                InitStorageColorList colorRow = new InitStorageColorList(detailProduct);
                // A row without sizes still gets an empty size list rather than none, so later
                // code can call getSizes().size() on it.
                colorRow.setSizes(new ArrayList<InitStorageSizeList>());
                colorList.add(colorRow);
            }
        }
        // Index 0 puts the newly added colors above the ones already entered.
        colors.addAll(0, colorList);

        return colors;

    }

    /**
     * Builds the new color rows first, then puts size rows for beforeSizes at the front of every
     * color's size list, including colors that were already there.
     */
    public static List buildAndFillRows(String factory_id, String price, Product product, List beforeColors, List beforeSizes, List afterColors) {
        // In a size mode, with beforeColors [c1], beforeSizes [s9] and one existing row c0 holding
        // [s1], buildColorRows gives c1 with [s1] in front of c0. fillSizeRows then gives c1 [s9,
        // s1] and c0 [s9, s1].
        return fillSizeRows(factory_id, price, product, beforeSizes, buildColorRows(factory_id, price, product, beforeColors, afterColors));
    }

    /**
     * Inserts a new detail next to the rows that share its product#color, and in size modes also
     * its size, keeping capability ascending and mantissa ascending within one capability. For
     * example, with existing capabilities 5 and 10 under the same key, a new 8 goes before 10 and
     * a new 12 goes after 10. If no row shares the key, nothing is inserted and the list comes
     * back unchanged. Float.parseFloat throws on a null or non-numeric capability.
     */
    public static List insertSortedDetail(String factory_id, String price, Long color_id, Long size_id, String capability, String quantity, String mantissa, Product product, List colors) {
        // The new detail is built once, with capability and mantissa already adjusted to the
        // storage format, and the comparisons below use those adjusted values.
        InitStorageDetailProduct initStorageDetailProduct = createDetailProduct(factory_id, price, color_id, size_id, capability, quantity, mantissa, product);
        String stockType = getStorageType();
        if (stockType.contains("size")) {
            // The list grows while it is being scanned, so every insert has to leave both loops at
            // once. Otherwise the new row would be met and compared again.
            label:
            for (int i = 0; i < colors.size(); i++) {
                InitStorageDetailProduct colorProduct = ((InitStorageColorList) colors.get(i)).getColor();
                // Colour rows match on product and colour only. Factory is not part of this key,
                // unlike buildDetailKey.
                String key = colorProduct.getProduct_id() + "#" + colorProduct.getColor_id();
                String key2 = initStorageDetailProduct.getProduct_id() + "#" + initStorageDetailProduct.getColor_id();
                if (key.equals(key2)) {
                    List sizes = ((InitStorageColorList) colors.get(i)).getSizes();
                    // Index of the last size row with the same key. A new row with a larger
                    // capability than all of these goes right after it.
                    int firstNumber = 0;
                    for (int j = 0; j < sizes.size(); j++) {
                        if ((key + "#" + ((InitStorageSizeList) sizes.get(j)).getSizes().getSize_id()).equals(key2 + "#" + initStorageDetailProduct.getSize_id())) {//找到符合要求的值
                            firstNumber = j;
                        }
                    }
                    // Only size rows with the same size id are compared. Others are passed over,
                    // so the new row always lands next to its own size.
                    for (int r = 0; r < sizes.size(); r++) {
                        InitStorageDetailProduct one = ((InitStorageSizeList) sizes.get(r)).getSizes();
                        if ((key + "#" + one.getSize_id()).equals(key2 + "#" + initStorageDetailProduct.getSize_id())) {
                            // A positive value means the existing row has the larger capability,
                            // so the new row goes in front of it.
                            float capabilityDiff = Float.parseFloat(one.getDml_capability()) - Float.parseFloat(initStorageDetailProduct.getDml_capability());
                            int result = ValueParser.toInt(one.getMantissa()) - ValueParser.toInt(initStorageDetailProduct.getMantissa());
                            // With equal capability the smaller mantissa comes first, and a tie
                            // puts the new row after the existing one.
                            if (capabilityDiff == 0) {//capability相同
                                if (result > 0) {
                                    sizes.add(r, new InitStorageSizeList(initStorageDetailProduct));
                                } else {
                                    sizes.add(r + 1, new InitStorageSizeList(initStorageDetailProduct));
                                }
                                break label;
                            } else if (capabilityDiff > 0) {
                                sizes.add(r, new InitStorageSizeList(initStorageDetailProduct));
                                break label;
                            } else {
                                // The end of the size list has been reached without finding a
                                // larger capability, so the new row is appended.
                                if (r == sizes.size() - 1) {//到头
                                    // This can append after rows of a different size when the
                                    // matching size rows are not at the end of the list.
                                    sizes.add(new InitStorageSizeList(initStorageDetailProduct));
                                    break label;
                                }
                                if (r == firstNumber) {
                                    sizes.add(r + 1, new InitStorageSizeList(initStorageDetailProduct));
                                    break label;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Index of the last color row with the same product#color. It is the insert point when
            // every existing capability is smaller.
            int firstNumber = 0;
            // Without sizes, whole colour rows are compared, and each one stands for a colour at
            // one capability and mantissa.
            for (int i = 0; i < colors.size(); i++) {
                InitStorageDetailProduct colorProduct = ((InitStorageColorList) colors.get(i)).getColor();
                String key1 = colorProduct.getProduct_id() + "#" + colorProduct.getColor_id();
                String key2 = initStorageDetailProduct.getProduct_id() + "#" + initStorageDetailProduct.getColor_id();
                if (key1.equals(key2)) {
                    firstNumber = i;
                }
            }
            for (int r = 0; r < colors.size(); r++) {
                InitStorageDetailProduct one = ((InitStorageColorList) colors.get(r)).getColor();
                String key1 = one.getProduct_id() + "#" + one.getColor_id();
                String key2 = initStorageDetailProduct.getProduct_id() + "#" + initStorageDetailProduct.getColor_id();
                if (key1.equals(key2)) {
                    // Same ordering as the size branch, applied to whole color rows: capability
                    // ascending, then mantissa.
                    float capabilityDiff = Float.parseFloat(one.getDml_capability()) - Float.parseFloat(initStorageDetailProduct.getDml_capability());
                    int result = ValueParser.toInt(one.getMantissa()) - ValueParser.toInt(initStorageDetailProduct.getMantissa());
                    if (capabilityDiff == 0) {//capability相同
                        if (result > 0) {
                            colors.add(r, new InitStorageColorList(initStorageDetailProduct));
                        } else {
                            colors.add(r + 1, new InitStorageColorList(initStorageDetailProduct));
                        }
                        break;
                    } else if (capabilityDiff > 0) {
                        colors.add(r, new InitStorageColorList(initStorageDetailProduct));
                        break;
                    } else {
                        // Unlike the size branch there is no separate end-of-list case here,
                        // because firstNumber already points at the last matching row.
                        if (r == firstNumber) {
                            colors.add(r + 1, new InitStorageColorList(initStorageDetailProduct));
                            break;
                        }
                    }
                }
            }
        }
        // The ditto marker moves only when the inserted row carries a positive quantity. Zero or
        // unparsable quantities leave the flags as they are.
        if (ValueParser.toFloat(quantity) > 0) {
            // The marker goes to the cell after the one just inserted, which is found again by
            // buildDetailKey.
            if (stockType.contains("size")) {
                markNextSizeDitto(initStorageDetailProduct, colors);
            } else {
                markNextColorDitto(initStorageDetailProduct, colors);
            }
        }
        return colors;
    }

    /**
     * Puts productList into totalList in place of the first entry with the same factory#product
     * key, or appends it if there is none. Later entries with the same key stay. Then every
     * product's colors and sizes are re-sorted, and the whole list is stored as the save data of
     * SingletonInitStorage.
     */
    public static void saveProductList(List totalList, InitStorageProductList productList) {
        InitStorageDetailProduct product = productList.getProduct();
        // Products are matched by factory and product together, so the same product under another
        // factory is added as a separate entry.
        String key = product.getFactory_id() + "#" + product.getProduct_id(); //供應商id#產品id
        // index is a replaced flag: 0 until the first match has been replaced, then 1.
        int index = 0;//是否已替换
        for (int i = 0; i < totalList.size(); i++) {
            product = ((InitStorageProductList) totalList.get(i)).getProduct();
            if (key.equals(product.getFactory_id() + "#" + product.getProduct_id())) {
                // Only the first matching entry is replaced.
                if (index == 0) {
                    totalList.set(i, productList);
                    index = 1;
                }
            }
        }
        if (index == 0) {
            totalList.add(productList);
        }
        // All products are re-sorted, not only the one just saved, so the list stored below is
        // fully sorted at all three levels.
        for (int i = 0; i < totalList.size(); i++) {
            List colors = ((InitStorageProductList) totalList.get(i)).getColors();
            Collections.sort(colors);
            for (int j = 0; j < colors.size(); j++) {
                List sizes = ((InitStorageColorList) colors.get(j)).getSizes();
                Collections.sort(sizes);
            }
        }
        // totalList itself is passed to setProductLists.
        SingletonInitStorage.getInstance().getSaveData().setProductLists(totalList);
    }

    /**
     * For every color row, creates a size row for each id in sizes and puts these rows in front of
     * that color's existing sizes. The elements of sizes must be Long, or the cast fails.
     */
    public static List fillSizeRows(String factory_id, String price, Product product, List sizes, List list) {
        String factoryId = factory_id;
        for (int i = 0; i < list.size(); i++) {
            InitStorageDetailProduct productOne = ((InitStorageColorList) list.get(i)).getColor();//颜色
            List existingSizes = ((InitStorageColorList) list.get(i)).getSizes();//尺码
            // An empty factory id is taken from the first color row and then kept for every later
            // row, even when later rows belong to another factory.
            if (StringUtils.isEmpty(factoryId)) {
                factoryId = productOne.getFactory_id();
            }
            // The colour id is parsed from the row's string back to a Long for
            // createDetailProduct.
            Long color_id = ValueParser.toLong(productOne.getColor_id());
            List<InitStorageSizeList> detailLists = new ArrayList();
            for (int j = 0; j < sizes.size(); j++) {
                // Each new cell starts with quantity "0", mantissa "1" and the product's
                // capability, and createDetailProduct adjusts the last two to the storage format.
                InitStorageDetailProduct sizeProduct = createDetailProduct(factoryId, price, color_id, (Long) sizes.get(j), product.getCapability() + "", "0", "1", product);
                InitStorageSizeList listSize = new InitStorageSizeList(sizeProduct);
                detailLists.add(listSize);
            }
            // Existing sizes stay after the new ones. A row whose sizes are null or empty takes
            // the new list as its own.
            if (existingSizes != null && !existingSizes.isEmpty()) {
                existingSizes.addAll(0, detailLists);
            } else {
                ((InitStorageColorList) list.get(i)).setSizes(detailLists);
            }
        }
        return list;
    }

    /**
     * Groups flat details into color rows using a key that depends on the storage type. In size
     * modes it then groups each row's details into size rows keyed by
     * color#size#capability#mantissa. Only the first detail of each key becomes the visible row,
     * and the others are held in the maps only. For any other type the key is "", so all details
     * fall into a single row.
     */
    public static List groupByColor(List singleDetailProductList) {
        // Timestamps are logged between stages, which shows in the log how long each stage takes.
        String logText = "time7:" + DateUtils.getNowWithMillis();
        AppLogger.info(logText);
        Map<String, List<InitStorageDetailProduct>> maps = new LinkedHashMap<>();//按key分组的明细
        List<InitStorageColorList> colorLists = new ArrayList<>();
        // getStorageType is read from the config again on every check in this loop.
        for (InitStorageDetailProduct one : (List<InitStorageDetailProduct>) singleDetailProductList) {
            String key;
            // The key decides what shares a row. For example, two details of one colour with
            // capabilities 5 and 10 give two rows in PRODUCT_COLOR_TYPE but one row in
            // PRODUCT_COLOR_SIZE_TYPE.
            if (getStorageType().equals(PRODUCT_COLOR_SIZE_TYPE) || getStorageType().equals(CARTON_COLOR_SIZE_TYPE)) {
                key = one.getProduct_id() + "#" + one.getColor_id();
            } else if (getStorageType().equals(PRODUCT_COLOR_TYPE) || getStorageType().equals(PRODUCT_SIZE_TYPE) || getStorageType().equals(CARTON_COLOR_TYPE)) {
                key = one.getProduct_id() + "#" + one.getColor_id() + "#" + one.getDml_capability() + "#" + one.getMantissa();
            } else if (getStorageType().equals(PRODUCT_TYPE) || getStorageType().equals(CARTON_TYPE)) {
                key = one.getProduct_id() + "#" + one.getDml_capability() + "#" + one.getMantissa();
            } else {
                key = "";
            }
            if (maps.containsKey(key)) {
                maps.get(key).add(one);
            } else {
                List<InitStorageDetailProduct> ones = new ArrayList();
                ones.add(one);
                maps.put(key, ones);
                // The rows are added in the same order the LinkedHashMap receives its keys. The
                // index walk below depends on that to pair each map entry with its row.
                InitStorageColorList colorList = new InitStorageColorList(one);
                colorLists.add(colorList);
            }
        }
        logText = "time7-2:" + DateUtils.getNowWithMillis();
        AppLogger.info(logText);
        // In size modes each colour row then gets its own size rows. Other modes skip this step.
        if (getStorageType().contains("size")) {
            int index = 0;
            Map<String, Map> valueMaps = new LinkedHashMap<>();
            for (Map.Entry<String, List<InitStorageDetailProduct>> entry : maps.entrySet()) {
                InitStorageColorList colorList = colorLists.get(index);
                index++;
                List<InitStorageSizeList> sizeLists = new ArrayList<>();
                Map<String, List> entryValue = new LinkedHashMap<>();//以尺码分类的map
                for (InitStorageDetailProduct one : entry.getValue()) {
                    // Details with an empty size id or "0" get no size row.
                    if (!StringUtils.isEmpty(one.getSize_id()) && !one.getSize_id().equals("0")) {
                        // The size key includes capability and mantissa, so the same size at two
                        // capabilities gives two size rows.
                        String sizeKey = one.getColor_id() + "#" + one.getSize_id() + "#" + one.getDml_capability() + "#" + one.getMantissa();
                        if (entryValue.containsKey(sizeKey)) {
                            entryValue.get(sizeKey).add(one);
                        } else {
                            List<InitStorageDetailProduct> ones = new ArrayList();
                            ones.add(one);
                            entryValue.put(sizeKey, ones);
                            InitStorageSizeList sizeList = new InitStorageSizeList(one);
                            sizeLists.add(sizeList);
                        }
                    }
                }
                valueMaps.put(entry.getKey(), entryValue);
                colorList.setSizes(sizeLists);
            }
        }
        logText = "time7-3:" + DateUtils.getNowWithMillis();
        AppLogger.info(logText);
        // Sorting happens after grouping so that the order of the input does not decide the order
        // of the rows.
        Collections.sort(colorLists);
        logText = "time7-4:" + DateUtils.getNowWithMillis();
        AppLogger.info(logText);
        for (int i = 0; i < colorLists.size(); i++) {
            List sizeList = colorLists.get(i).getSizes();
            // The size rows are sorted separately within each colour, after the colour rows
            // themselves have been sorted.
            Collections.sort(sizeList);
        }
        logText = "time8:" + DateUtils.getNowWithMillis();
        AppLogger.info(logText);
        return colorLists;
    }


    /**
     * Returns [number of distinct product ids, total quantity, total amount] as strings. Products
     * are counted by product_id only, so one product under two factories counts once. An empty or
     * null list gives ["0", "0", "0"].
     */
    public static List sumAllTotals(List initStorageProductList) {  //款数、总数量和总金额
        List alltotals = new ArrayList();
        String allQuantity = "0";
        String allPrice = "0";
        List totalProductId = new ArrayList();
        if (initStorageProductList != null && !initStorageProductList.isEmpty()) {
            for (int i = 0; i < initStorageProductList.size(); i++) {
                InitStorageProductList singleInitStorageProductList = (InitStorageProductList) initStorageProductList.get(i);
                InitStorageDetailProduct singleProduct = singleInitStorageProductList.getProduct();
                if (!totalProductId.contains(singleProduct.getProduct_id())) {
                    totalProductId.add(singleProduct.getProduct_id());
                }
                // In PRODUCT_TYPE the product header holds the figures itself: the amount is
                // quantity × price, for example 3 × 2.5 = 7.5, with no capability factor.
                if (getStorageType().equals(PRODUCT_TYPE)) {
                    String quantity = StringUtils.formatNumber(singleProduct.getDml_quantity());
                    String price = StringUtils.formatNumber(singleProduct.getDml_price());
                    // The running totals are kept as strings and added with DecimalMath.
                    allQuantity = DecimalMath.add(quantity, allQuantity);
                    allPrice = DecimalMath.add(DecimalMath.multiply(quantity, price), allPrice);
                } else {
                    // Other modes go through sumProductTotals, which applies the capability factor
                    // when the storage format is above 1.
                    List oneProductAllTotals = sumProductTotals(singleInitStorageProductList);
                    allQuantity = DecimalMath.add((String) oneProductAllTotals.get(0), allQuantity);
                    allPrice = DecimalMath.add((String) oneProductAllTotals.get(1), allPrice);
                }
            }
        }
        // The first entry is the number of distinct product ids, written as a string.
        alltotals.add("" + totalProductId.size());
        alltotals.add(allQuantity);
        alltotals.add(allPrice);
        return alltotals;
    }

    /**
     * Returns [quantity, amount, color name]. Size and carton-color modes sum over the size rows,
     * and other modes read the color row alone. When the storage format is above 1, quantity
     * counts cartons and the amount is quantity × capability × price. For example, 2 cartons × 5
     * per carton × 3 = 30. Otherwise the amount is quantity × price.
     */
    public static List sumColorTotals(InitStorageColorList colorRow) {
        List colortotals = new ArrayList();
        InitStorageDetailProduct colorProduct = colorRow.getColor();
        String quantity, price, capability;
        String color_quantity = "0";
        String color_price = "0";
        // CARTON_COLOR_TYPE is summed like a size mode, because its capability rows sit in the
        // size slot, as groupCartonColorType builds them.
        if (getStorageType().contains("size") || getStorageType().equals(CARTON_COLOR_TYPE)) {
            List sizes = colorRow.getSizes();
            for (int i = 0; i < sizes.size(); i++) {
                InitStorageSizeList size = (InitStorageSizeList) sizes.get(i);
                InitStorageDetailProduct singleProduct = size.getSizes();
                // Each cell's own price and capability are used. For example, cells 2 × 10 and 1 ×
                // 12 give quantity 3 and amount 32 when the format is not above 1.
                quantity = StringUtils.formatNumber(singleProduct.getDml_quantity());
                price = StringUtils.formatNumber(singleProduct.getDml_price());
                capability = StringUtils.formatNumber(singleProduct.getDml_capability());
                color_quantity = DecimalMath.add(quantity, color_quantity);
                if (InitStorageFlags.isStorageFormatAbove1()) {//按照1×5
                    color_price = DecimalMath.add(DecimalMath.multiply(quantity, capability, price), color_price);
                } else {
                    color_price = DecimalMath.add(DecimalMath.multiply(quantity, price), color_price);
                }
            }
        } else {
            quantity = StringUtils.formatNumber(colorProduct.getDml_quantity());
            price = StringUtils.formatNumber(colorProduct.getDml_price());
            capability = StringUtils.formatNumber(colorProduct.getDml_capability());
            // Adding "0" passes the quantity through DecimalMath, so this branch returns the same
            // form as the summed branch.
            color_quantity = DecimalMath.add(quantity, "0");
            if (InitStorageFlags.isStorageFormatAbove1()) {//按照1×5
                color_price = DecimalMath.add(DecimalMath.multiply(color_quantity, capability, price), "0");
            } else {
                color_price = DecimalMath.add(DecimalMath.multiply(color_quantity, price), "0");
            }
        }
        // Both figures go through formatNumber once more before they are returned.
        colortotals.add(StringUtils.formatNumber(color_quantity));
        colortotals.add(StringUtils.formatNumber(color_price));
        colortotals.add(colorProduct.getColor_name());
        return colortotals;
    }

    /**
     * Returns whatever DataQueries.getProductImageUrl gives for this product, color and index.
     */
    public static String buildProductKey(InitStorageDetailProduct product, int index) {
        return DataQueries.getProductImageUrl(product.getProduct_id(), product.getColor_id(), index);
    }

    /**
     * Identity of a detail row: factory, product, color, size, capability, dozen and mantissa,
     * joined with "!". An empty size or color id is stored back as "0" first, so an empty id and
     * "0" produce the same key. Note that this changes the product that is passed in.
     */
    public static String buildDetailKey(InitStorageDetailProduct product) {
        if (StringUtils.isEmpty(product.getSize_id())) {
            product.setSize_id("0");
        }
        if (StringUtils.isEmpty(product.getColor_id())) {
            product.setColor_id("0");
        }
        // The factory id is part of the key, so the same cell under two factories never matches.
        // Capability and mantissa are included too, so cells in different cartons stay apart.
        return product.getFactory_id() + "!" + product.getProduct_id() + "!" + product.getColor_id() + "!" + product.getSize_id() + "!" +
                product.getDml_capability() + "!" + product.getDml_dozen() + "!" + product.getMantissa();
    }

    /**
     * Returns [quantity, amount] for one product. PRODUCT_TYPE reads the header row, and other
     * modes sum sumColorTotals over the color rows.
     */
    public static List sumProductTotals(InitStorageProductList productList) {
        List<InitStorageColorList> colorLists = productList.getColors();
        List totals = new ArrayList();
        String product_quantity = "0";
        String product_price = "0";
        // This branch applies the capability factor when the format is above 1. sumAllTotals
        // handles PRODUCT_TYPE itself and does not call this method.
        if (getStorageType().equals(PRODUCT_TYPE)) {
            InitStorageDetailProduct singleProduct = productList.getProduct();
            String quantity = StringUtils.formatNumber(singleProduct.getDml_quantity());
            String price = StringUtils.formatNumber(singleProduct.getDml_price());
            String capability = StringUtils.formatNumber(singleProduct.getDml_capability());
            product_quantity = DecimalMath.add(quantity, "0");
            if (InitStorageFlags.isStorageFormatAbove1()) {//按照1×5
                product_price = DecimalMath.add(DecimalMath.multiply(quantity, capability, price), "0");
            } else {
                product_price = DecimalMath.add(DecimalMath.multiply(quantity, price), "0");
            }
        } else {
            for (int i = 0; i < colorLists.size(); i++) {
                InitStorageColorList colorList = colorLists.get(i);
                List colorTotals = sumColorTotals(colorList);//同颜色求和
                // The totals come back as Objects, and + "" turns them into the Strings that
                // DecimalMath.add takes.
                product_quantity = DecimalMath.add(colorTotals.get(0) + "", product_quantity);
                product_price = DecimalMath.add(colorTotals.get(1) + "", product_price);
            }
        }
        totals.add(product_quantity);
        totals.add(product_price);
        return totals;
    }

    /**
     * Returns the price entered most often across the cells. In size and carton-color modes every
     * size row counts, and a color row counts only when it has no sizes. When two prices are
     * equally common, the higher one wins. For example, prices 10, 12, 12, 10 give 12. With no
     * prices the result is "0".
     */
    public static String mostCommonPrice(List colorList) {//输入的价格最多的价格
        List<String> prices = new ArrayList();
        for (int i = 0; i < colorList.size(); i++) {
            InitStorageColorList colorRow = (InitStorageColorList) colorList.get(i);
            // Prices are collected cell by cell, so a colour with many sizes weighs more than a
            // colour without sizes.
            if (getStorageType().contains("size") || getStorageType().equals(CARTON_COLOR_TYPE)) {
                if (colorRow.getSizes().size() > 0) {
                    List sizes = colorRow.getSizes();
                    for (int j = 0; j < sizes.size(); j++) {
                        InitStorageSizeList size = (InitStorageSizeList) sizes.get(j);
                        InitStorageDetailProduct singleProduct = size.getSizes();
                        prices.add(StringUtils.formatNumber(singleProduct.getDml_price()));
                    }
                } else {
                    prices.add(StringUtils.formatNumber(colorRow.getColor().getDml_price()));
                }
            } else {
                prices.add(StringUtils.formatNumber(colorRow.getColor().getDml_price()));
            }
        }
        Map<String, Integer> maps = new LinkedHashMap<>();
        for (int i = 0; i < prices.size(); i++) {
            if (maps.containsKey(prices.get(i))) {
                maps.put(prices.get(i), maps.get(prices.get(i)) + 1);
            } else {
                // A first occurrence is stored as 0, not 1. Every count is off by the same amount,
                // so the ranking does not change.
                maps.put(prices.get(i), 0);
            }
        }
        // Starting at -1 means the first price seen is always taken as the initial best.
        int times = -1;
        String maxKey = "0";
        for (Map.Entry<String, Integer> entry : maps.entrySet()) {
            // result compares the candidate with the current best price. On the first entry the
            // best is still "0". Tracing 10, 12, 12, 10 gives the map 10→1 and 12→1. 10 is taken
            // first, then 12 wins the tie because it is higher.
            float result = ValueParser.toFloat(entry.getKey()) - ValueParser.toFloat(maxKey);
            if (entry.getValue() > times || (entry.getValue() == times && result > 0)) {
                maxKey = entry.getKey();
                times = entry.getValue();
            }
        }
        return maxKey;
    }

    /**
     * Returns the color rows, or the header row in PRODUCT_TYPE, of every product whose id equals
     * productId, with all ditto flags cleared. The id is matched against every factory, and
     * factory_id is not used. The rows come from clones of the list entries.
     */
    public static List filterByProductId(List initStorageList, String factory_id, String productId) {//按款号过滤
        List cloneStockList = new ArrayList();
        List<InitStorageColorList> colorList = new ArrayList<>();
        for (int i = 0; i < initStorageList.size(); i++) {
            // Every entry is cloned first, and the flags below are cleared on these clones.
            InitStorageProductList initStorageProductList = (InitStorageProductList) ((InitStorageProductList) initStorageList.get(i)).clone();
            cloneStockList.add(initStorageProductList);
        }
        for (int i = 0; i < cloneStockList.size(); i++) {
            InitStorageProductList initStorageProductList = (InitStorageProductList) cloneStockList.get(i);
            InitStorageDetailProduct detailProduct = initStorageProductList.getProduct();
            detailProduct.setShow_ditto(false);
            // The product ids are compared as strings, so productId must be in the same string
            // form as the stored ids.
            if (detailProduct.getProduct_id().equals(productId)) {
                if (getStorageType().equals(PRODUCT_TYPE)) {
                    InitStorageColorList initStorageColorList = new InitStorageColorList(detailProduct);
                    colorList.add(initStorageColorList);
                } else {
                    List<InitStorageColorList> colors = initStorageProductList.getColors();
                    for (InitStorageColorList colorRow : colors) {
                        colorRow.getColor().setShow_ditto(false);
                        if (getStorageType().contains("size")) {
                            List<InitStorageSizeList> sizes = colorRow.getSizes();
                            for (InitStorageSizeList sizeList : sizes) {
                                sizeList.getSizes().setShow_ditto(false);
                            }
                        }
                        colorList.add(colorRow);
                    }
                }
            }
        }
        return colorList;
    }

    /**
     * Maps the initstorage flags to a storage type. Format 1 means by product, and format above 1
     * means by carton. Color or size equal to 1 means that dimension is tracked, and above 1 means
     * it is not. A missing flag counts as 0, and any combination with a 0 falls to OTHER_TYPE.
     * With no initstorage config the result is "". Callers test contains("size"), which matches
     * size_format_type, product_color_size_type and carton_color_size_type, so renaming a constant
     * changes those checks.
     */
    public static String getStorageType() {
        String type = "";
        // This method runs on nearly every branch in the class, so the config is read again each
        // time.
        Config.ParamsBean initstorage = AppConfigHolder.getConfig().getInitstorage();
        if (initstorage != null) {
            int isSize = 0, isColor = 0, storageFormat = 0;
            if (initstorage.getSize() != null) {
                isSize = ValueParser.toInt(initstorage.getSize());
            }
            if (initstorage.getColor() != null) {
                isColor = ValueParser.toInt(initstorage.getColor());
            }
            if (initstorage.getStorage_format() != null) {
                storageFormat = ValueParser.toInt(initstorage.getStorage_format());
            }
            // For example, storage_format "2", color "1" and size "3" give CARTON_COLOR_TYPE, and
            // "1", "1", "1" give PRODUCT_COLOR_SIZE_TYPE.
            if (storageFormat == 1 && isColor == 1 && isSize == 1) {
                type = PRODUCT_COLOR_SIZE_TYPE;//按款号颜色尺码
            } else if (storageFormat == 1 && isColor == 1 && isSize > 1) {
                type = PRODUCT_COLOR_TYPE;//仅按款号颜色
            } else if (storageFormat == 1 && isColor > 1 && isSize == 1) {
                type = PRODUCT_SIZE_TYPE;//仅按款号尺码
            } else if (storageFormat == 1 && isColor > 1 && isSize > 1) {
                type = PRODUCT_TYPE;//按款号
            } else if (storageFormat > 1 && isColor > 1 && isSize > 1) {
                type = CARTON_TYPE;//按箱子
            } else if (storageFormat > 1 && isColor == 1 && isSize > 1) {
                type = CARTON_COLOR_TYPE;//按箱子颜色
            } else if (storageFormat > 1 && isColor == 1 && isSize == 1) {
                type = CARTON_COLOR_SIZE_TYPE;//箱子颜色尺码
            } else {
                type = OTHER_TYPE;//其他情况
            }
        }
        return type;
    }

    /**
     * Builds the full grid for one product: a blank detail per color, or per color × size in size
     * modes, or a single blank in product and carton modes. Each blank is swapped for the already
     * entered detail with the same buildDetailKey. Entered details left without a matching blank
     * are appended, and the result is grouped with groupByColor.
     */
    public static List buildProductDetails(Product product, String factory_id, String price, List totalList, String mantissa) {

        List singleProductColorSizeLists = new ArrayList();
        Long size_id;
        String color_quantity = "0";
        String factoryId = factory_id;
        // The factory id falls back in order: the argument, then the product's factory id if it is
        // positive, then the factory of the first existing row.
        if (StringUtils.isEmpty(factoryId)) {
            // A factory id of 0 or below counts as missing.
            if (product.getFactory_id() > 0l) {
                factoryId = product.getFactory_id() + "";
            } else {
                if (totalList != null && !totalList.isEmpty()) {
                    // totalList here holds colour rows, not product rows, so the first colour
                    // row's factory is used.
                    factoryId = ((InitStorageColorList) totalList.get(0)).getColor().getFactory_id();//输入过了供应商，用输入过的供应商id
                }
            }
        }
        // 0 is passed when there is no size. createDetailProduct sets size fields only when
        // DataQueries finds a size for the id.
        size_id = 0l;
        if (getStorageType().equals(PRODUCT_TYPE) || getStorageType().equals(CARTON_TYPE)) {
            // Blanks pass an empty capability and mantissa, so createDetailProduct fills in the
            // product capability and 1. An entered row only replaces a blank when its capability
            // and mantissa equal these defaults.
            InitStorageDetailProduct detailProduct = createDetailProduct(factoryId, price, 0l, size_id, "", color_quantity, "", product);
            singleProductColorSizeLists.add(detailProduct);
        } else {
            List<ProductColor> oldColors = product.getColorList();
            // The grid follows the product's own colour list order, with each colour's sizes in
            // the product's size order.
            for (ProductColor productColor : oldColors) {
                Long color_id = productColor.getColor_id();
                if (getStorageType().contains("size")) {
                    List<ProductSize> oldSizes = product.getSizeList();
                    if (oldSizes != null && !oldSizes.isEmpty()) {
                        for (ProductSize size : oldSizes) {
                            size_id = size.getSize_id();
                            InitStorageDetailProduct detailProduct = createDetailProduct(factoryId, price, color_id, size_id, "", color_quantity, "", product);
                            singleProductColorSizeLists.add(detailProduct);
                        }
                    } else {
                        // In a size mode, a product with no sizes still gets one blank per colour.
                        InitStorageDetailProduct detailProduct = createDetailProduct(factoryId, price, color_id, size_id, "", color_quantity, "", product);
                        singleProductColorSizeLists.add(detailProduct);
                    }
                } else {
                    InitStorageDetailProduct detailProduct = createDetailProduct(factoryId, price, color_id, size_id, "", color_quantity, "", product);
                    singleProductColorSizeLists.add(detailProduct);
                }
            }
        }
        if (totalList != null && totalList.size() > 0) {
            // flattenDetails returns a new list, so the removals below do not change the rows of
            // totalList.
            List totalDetailList = flattenDetails(totalList);
            for (int i = 0; i < singleProductColorSizeLists.size(); i++) {
                for (int j = 0; j < totalDetailList.size(); j++) {
                    // The inner loop keeps running after a match, so when several entered rows
                    // share one key, the last of them ends up in the blank's place. All of them
                    // are removed from the leftovers.
                    if (buildDetailKey((InitStorageDetailProduct) singleProductColorSizeLists.get(i)).equals(buildDetailKey((InitStorageDetailProduct) totalDetailList.get(j)))) {//key相等则用已有明细替换，并从已有明细中删除
                        singleProductColorSizeLists.set(i, totalDetailList.get(j));
                        totalDetailList.remove(j);
                        // Steps back one so that the element which moved into slot j after the
                        // removal is still checked.
                        j--;
                    }
                }
            }
            if (totalDetailList != null && !totalDetailList.isEmpty()) {   //旧数据不好的地方有多余的则加到原来的数据里
                singleProductColorSizeLists.addAll(totalDetailList);
            }
        }
        // groupByColor sorts the result, so the leftovers appended above do not stay at the end.
        return groupByColor(singleProductColorSizeLists);
    }


    private static List buildOtherRows(List initStorageDetailProductList) {
        return null;
    }

    /**
     * Carton mode: one product row per factory#product, with one row per capability#mantissa under
     * it, each shown by its first detail.
     */
    public static List groupCartonType(List list) {//按箱子
        Map<String, List<InitStorageDetailProduct>> maps = new LinkedHashMap<>();
        List<InitStorageProductList> productLists = new ArrayList<>();
        for (InitStorageDetailProduct product : (List<InitStorageDetailProduct>) list) {
            // The same product under two factories gives two product rows.
            String key = product.getFactory_id() + "#" + product.getProduct_id();
            if (maps.containsKey(key)) {
                maps.get(key).add(product);
            } else {
                List<InitStorageDetailProduct> oneProducts = new ArrayList<>();
                oneProducts.add(product);
                maps.put(key, oneProducts);
                InitStorageProductList productList = new InitStorageProductList(product);
                productLists.add(productList);
            }
        }
        Map<String, Map> valueMaps = new LinkedHashMap<>();
        int index = 0;
        for (Map.Entry<String, List<InitStorageDetailProduct>> entry : maps.entrySet()) {
            InitStorageProductList initStorageProductList = productLists.get(index);
            index++;
            Map<String, List<InitStorageDetailProduct>> treeMap = new LinkedHashMap<>();
            List<InitStorageDetailProduct> listDetail = entry.getValue();
            List<InitStorageColorList> colorLists = new ArrayList<>();
            for (InitStorageDetailProduct detail : listDetail) {
                // Within one product the key is capability and mantissa. For example, details at
                // capability 6, 6 and 12 give two rows, and the second detail at 6 is kept only in
                // treeMap.
                String key = detail.getProduct_id() + "#" + detail.getDml_capability() + "#" + detail.getMantissa();
                if (treeMap.containsKey(key)) {
                    treeMap.get(key).add(detail);
                } else {
                    List<InitStorageDetailProduct> oneProducts = new ArrayList<>();
                    oneProducts.add(detail);
                    treeMap.put(key, oneProducts);
                    InitStorageColorList colorList = new InitStorageColorList(detail);
                    colorLists.add(colorList);
                }
            }
            initStorageProductList.setColors(colorLists);
            valueMaps.put(entry.getKey(), treeMap);
        }
        return productLists;
    }

    /**
     * Carton-color mode: product rows by factory#product, color rows by product#color, and under
     * each color a row per capability#mantissa, which stands in the size slot.
     */
    public static List groupCartonColorType(List list) {//按箱子颜色
        Map<String, List<InitStorageDetailProduct>> maps = new LinkedHashMap<>();
        List<InitStorageProductList> productLists = new ArrayList<>();
        for (InitStorageDetailProduct product : (List<InitStorageDetailProduct>) list) {
            String key = product.getFactory_id() + "#" + product.getProduct_id();
            if (maps.containsKey(key)) {
                maps.get(key).add(product);
            } else {
                List<InitStorageDetailProduct> oneProducts = new ArrayList<>();
                oneProducts.add(product);
                maps.put(key, oneProducts);
                InitStorageProductList productList = new InitStorageProductList(product);
                productLists.add(productList);
            }
        }
        Map<String, Map> colorMaps = new LinkedHashMap<>();
        int index = 0;
        for (Map.Entry<String, List<InitStorageDetailProduct>> entry : maps.entrySet()) {
            InitStorageProductList initStorageProductList = productLists.get(index);
            index++;
            Map<String, List<InitStorageDetailProduct>> treeMap = new LinkedHashMap<>();
            List<InitStorageDetailProduct> listDetail = entry.getValue();
            List<InitStorageColorList> colorLists = new ArrayList<>();
            for (InitStorageDetailProduct detail : listDetail) {
                // Colour rows follow the order in which each colour first appears in the input.
                // Nothing in this method sorts them.
                String key = detail.getProduct_id() + "#" + detail.getColor_id();
                if (treeMap.containsKey(key)) {
                    treeMap.get(key).add(detail);
                } else {
                    List<InitStorageDetailProduct> oneProducts = new ArrayList<>();
                    oneProducts.add(detail);
                    treeMap.put(key, oneProducts);
                    InitStorageColorList colorList = new InitStorageColorList(detail);
                    colorLists.add(colorList);
                }
            }
            initStorageProductList.setColors(colorLists);
            colorMaps.put(entry.getKey(), treeMap);
        }
        Map<String, Map> treeMaps = new LinkedHashMap<>();
        index = 0;
        for (Map.Entry<String, Map> entry : colorMaps.entrySet()) {
            InitStorageProductList initStorageProductList = productLists.get(index);
            index++;
            Map<String, List<InitStorageDetailProduct>> treeMap = entry.getValue();
            Map<String, Map> valueMaps = new LinkedHashMap<>();
            int colorIndex = 0;
            for (Map.Entry<String, List<InitStorageDetailProduct>> entry2 : treeMap.entrySet()) {
                // The maps and the color rows were filled in the same order, so the entry at
                // colorIndex is paired with the color row at colorIndex.
                if (colorIndex < initStorageProductList.getColors().size()) {
                    InitStorageColorList color = initStorageProductList.getColors().get(colorIndex);
                    colorIndex++;
                    Map<String, List<InitStorageDetailProduct>> valueMap = new LinkedHashMap<>();
                    List<InitStorageDetailProduct> listDetail = entry2.getValue();
                    List<InitStorageSizeList> sizeLists = new ArrayList<>();
                    for (InitStorageDetailProduct detail : listDetail) {
                        // For example, one colour with details at capability 6 twice and at 12
                        // once, all with mantissa 1, gets two size rows.
                        String key = detail.getProduct_id() + "#" + detail.getColor_id() + "#" + detail.getDml_capability() + "#" + detail.getMantissa();
                        if (valueMap.containsKey(key)) {
                            valueMap.get(key).add(detail);
                        } else {
                            List<InitStorageDetailProduct> oneProducts = new ArrayList<>();
                            oneProducts.add(detail);
                            valueMap.put(key, oneProducts);
                            InitStorageSizeList sizeList = new InitStorageSizeList(detail);
                            sizeLists.add(sizeList);
                        }
                    }
                    color.setSizes(sizeLists);
                    valueMaps.put(entry2.getKey(), valueMap);
                }
            }
            treeMaps.put(entry.getKey(), valueMaps);
        }
        return productLists;
    }

    /**
     * Product, color and size rows, with sizes keyed by size#capability#mantissa. Everything is
     * sorted afterwards, so the order of the input has no effect.
     */
    public static List groupProductColorSize(List list) {
        Map<String, List<InitStorageDetailProduct>> maps = new LinkedHashMap<>();
        List<InitStorageProductList> productLists = new ArrayList<>();
        for (InitStorageDetailProduct product : (List<InitStorageDetailProduct>) list) {
            String key = product.getFactory_id() + "#" + product.getProduct_id();
            if (maps.containsKey(key)) {
                maps.get(key).add(product);
            } else {
                List<InitStorageDetailProduct> oneProducts = new ArrayList<>();
                oneProducts.add(product);
                maps.put(key, oneProducts);
                InitStorageProductList productList = new InitStorageProductList(product);
                productLists.add(productList);
            }
        }
        Map<String, Map> colorMaps = new LinkedHashMap<>();
        int index = 0;
        for (Map.Entry<String, List<InitStorageDetailProduct>> entry : maps.entrySet()) {
            InitStorageProductList initStorageProductList = productLists.get(index);
            index++;
            Map<String, List<InitStorageDetailProduct>> treeMap = new LinkedHashMap<>();
            List<InitStorageDetailProduct> listDetail = entry.getValue();
            List<InitStorageColorList> colorLists = new ArrayList<>();
            for (InitStorageDetailProduct detail : listDetail) {
                String key = detail.getProduct_id() + "#" + detail.getColor_id();
                if (treeMap.containsKey(key)) {
                    treeMap.get(key).add(detail);
                } else {
                    List<InitStorageDetailProduct> oneProducts = new ArrayList<>();
                    oneProducts.add(detail);
                    treeMap.put(key, oneProducts);
                    InitStorageColorList colorList = new InitStorageColorList(detail);
                    colorLists.add(colorList);
                }
            }
            initStorageProductList.setColors(colorLists);
            colorMaps.put(entry.getKey(), treeMap);
        }
        Map<String, Map> treeMaps = new LinkedHashMap<>();
        index = 0;
        for (Map.Entry<String, Map> entry : colorMaps.entrySet()) {
            InitStorageProductList initStorageProductList = productLists.get(index);
            index++;
            Map<String, List<InitStorageDetailProduct>> treeMap = entry.getValue();
            Map<String, Map> valueMaps = new LinkedHashMap<>();
            int colorIndex = 0;
            for (Map.Entry<String, List<InitStorageDetailProduct>> entry2 : treeMap.entrySet()) {
                if (colorIndex < initStorageProductList.getColors().size()) {
                    InitStorageColorList color = initStorageProductList.getColors().get(colorIndex);
                    colorIndex++;
                    Map<String, List<InitStorageDetailProduct>> valueMap = new LinkedHashMap<>();
                    List<InitStorageDetailProduct> listDetail = entry2.getValue();
                    List<InitStorageSizeList> sizeLists = new ArrayList<>();
                    for (InitStorageDetailProduct detail : listDetail) {
                        // Colour is left out of this key because the grouping already runs within
                        // one colour.
                        String key = detail.getSize_id() + "#" + detail.getDml_capability() + "#" + detail.getMantissa();
                        if (valueMap.containsKey(key)) {
                            valueMap.get(key).add(detail);
                        } else {
                            List<InitStorageDetailProduct> oneProducts = new ArrayList<>();
                            oneProducts.add(detail);
                            valueMap.put(key, oneProducts);
                            InitStorageSizeList sizeList = new InitStorageSizeList(detail);
                            sizeLists.add(sizeList);
                        }
                    }
                    color.setSizes(sizeLists);
                    valueMaps.put(entry2.getKey(), valueMap);
                }
            }
            treeMaps.put(entry.getKey(), valueMaps);
        }
        // The product rows, their colour rows and each colour's size rows are all sorted here, so
        // callers get the same order whatever the input order was.
        Collections.sort(productLists);
        for (int i = 0; i < productLists.size(); i++) {
            List colors = productLists.get(i).getColors();
            Collections.sort(colors);
            for (int j = 0; j < colors.size(); j++) {
                List sizes = ((InitStorageColorList) colors.get(j)).getSizes();
                Collections.sort(sizes);
            }
        }
        return productLists;
    }

    /**
     * Product rows by factory#product, with one color row per color under each.
     */
    public static List groupProductColor(List list) {
        Map<String, List<InitStorageDetailProduct>> maps = new LinkedHashMap<>();
        List<InitStorageProductList> productLists = new ArrayList<>();
        for (InitStorageDetailProduct product : (List<InitStorageDetailProduct>) list) {
            String key = product.getFactory_id() + "#" + product.getProduct_id();
            if (maps.containsKey(key)) {
                maps.get(key).add(product);
            } else {
                List<InitStorageDetailProduct> oneProducts = new ArrayList<>();
                oneProducts.add(product);
                maps.put(key, oneProducts);
                InitStorageProductList productList = new InitStorageProductList(product);
                productLists.add(productList);
            }
        }
        Map<String, Map> colorMaps = new LinkedHashMap<>();
        int index = 0;
        for (Map.Entry<String, List<InitStorageDetailProduct>> entry : maps.entrySet()) {
            InitStorageProductList initStorageProductList = productLists.get(index);
            index++;
            Map<String, List<InitStorageDetailProduct>> treeMap = new LinkedHashMap<>();
            List<InitStorageDetailProduct> listDetail = entry.getValue();
            List<InitStorageColorList> colorLists = new ArrayList<>();
            for (InitStorageDetailProduct detail : listDetail) {
                // Factory and product are the same for every detail in this group, so this key
                // splits by colour only.
                String key = detail.getFactory_id() + "#" + detail.getProduct_id() + "#" + detail.getColor_id();
                if (treeMap.containsKey(key)) {
                    treeMap.get(key).add(detail);
                } else {
                    List<InitStorageDetailProduct> oneProducts = new ArrayList<>();
                    oneProducts.add(detail);
                    treeMap.put(key, oneProducts);
                    InitStorageColorList colorList = new InitStorageColorList(detail);
                    colorLists.add(colorList);
                }
            }
            initStorageProductList.setColors(colorLists);
            colorMaps.put(entry.getKey(), treeMap);
        }
        // Unlike groupProductColorSize, the rows are returned in first-seen order and are not
        // sorted.
        return productLists;
    }

    /**
     * Product rows by factory#product, with one row per size under each. These size groups use the
     * color-row type.
     */
    public static List groupProductSize(List list) {
        Map<String, List<InitStorageDetailProduct>> maps = new LinkedHashMap<>();
        List<InitStorageProductList> productLists = new ArrayList<>();
        for (InitStorageDetailProduct product : (List<InitStorageDetailProduct>) list) {
            String key = product.getFactory_id() + "#" + product.getProduct_id();
            if (maps.containsKey(key)) {
                maps.get(key).add(product);
            } else {
                List<InitStorageDetailProduct> oneProducts = new ArrayList<>();
                oneProducts.add(product);
                maps.put(key, oneProducts);
                InitStorageProductList productList = new InitStorageProductList(product);
                productLists.add(productList);
            }
        }
        Map<String, Map> colorMaps = new LinkedHashMap<>();
        int index = 0;
        for (Map.Entry<String, List<InitStorageDetailProduct>> entry : maps.entrySet()) {
            InitStorageProductList initStorageProductList = productLists.get(index);
            index++;
            Map<String, List<InitStorageDetailProduct>> treeMap = new LinkedHashMap<>();
            List<InitStorageDetailProduct> listDetail = entry.getValue();
            List<InitStorageColorList> colorLists = new ArrayList<>();
            for (InitStorageDetailProduct detail : listDetail) {
                // Factory and product are fixed within the group, so this key splits by size id
                // only.
                String key = detail.getFactory_id() + "#" + detail.getProduct_id() + "#" + detail.getSize_id();
                if (treeMap.containsKey(key)) {
                    treeMap.get(key).add(detail);
                } else {
                    List<InitStorageDetailProduct> oneProducts = new ArrayList<>();
                    oneProducts.add(detail);
                    treeMap.put(key, oneProducts);
                    InitStorageColorList colorList = new InitStorageColorList(detail);
                    colorLists.add(colorList);
                }
            }
            initStorageProductList.setColors(colorLists);
            colorMaps.put(entry.getKey(), treeMap);
        }
        return productLists;
    }

    /**
     * One row per factory#product. Only the first detail of each key is kept as the row, and the
     * rest are left out of the result.
     */
    public static List groupProduct(List list) {
        Map<String, List<InitStorageDetailProduct>> maps = new LinkedHashMap<>();
        List<InitStorageProductList> productLists = new ArrayList<>();
        for (InitStorageDetailProduct product : (List<InitStorageDetailProduct>) list) {
            String key = product.getFactory_id() + "#" + product.getProduct_id();
            if (maps.containsKey(key)) {
                maps.get(key).add(product);
            } else {
                List<InitStorageDetailProduct> oneProducts = new ArrayList<>();
                oneProducts.add(product);
                maps.put(key, oneProducts);
                // The row's header is the first detail seen for the key, and no colour rows are
                // set on it.
                InitStorageProductList productList = new InitStorageProductList(product);
                productLists.add(productList);
            }
        }
        return productLists;
    }

    /**
     * Turns color rows back into details. Size modes give their size cells. Carton-color mode
     * gives its size cells, or the color row itself when it has none. Other modes give the color
     * row.
     */
    public static List flattenDetails(List colorList) {
        // The list is new, but its elements are the same detail objects the rows hold, so changes
        // made to them show in the table.
        List detailLists = new ArrayList();
        for (int i = 0; i < colorList.size(); i++) {
            InitStorageColorList singleColorList = (InitStorageColorList) colorList.get(i);
            if (getStorageType().contains("size")) {
                for (int j = 0; j < singleColorList.getSizes().size(); j++) {
                    InitStorageSizeList singleSizeList = singleColorList.getSizes().get(j);
                    detailLists.add(singleSizeList.getSizes());
                }
            } else if (getStorageType().equals(CARTON_COLOR_TYPE)) {//箱子颜色下添加颜色时如果没有输入过尺码退出来原数据就没有尺码列表，需要根据颜色添加
                List<InitStorageSizeList> oldSizeLists = singleColorList.getSizes();
                if (oldSizeLists != null && !oldSizeLists.isEmpty()) {
                    for (int j = 0; j < singleColorList.getSizes().size(); j++) {
                        InitStorageSizeList singleSizeList = singleColorList.getSizes().get(j);
                        detailLists.add(singleSizeList.getSizes());
                    }
                } else {
                    detailLists.add(singleColorList.getColor());
                }
            } else {
                detailLists.add(singleColorList.getColor());
            }
        }
        return detailLists;
    }

    /**
     * Turns product rows back into details, like flattenDetails. A product with no color rows, and
     * any product in PRODUCT_TYPE, contributes its header row.
     */
    public static List flattenProductList(List productList) { //将表格list展开成明细
        List detailLists = new ArrayList();
        for (int i = 0; i < productList.size(); i++) {
            InitStorageProductList singleProductList = (InitStorageProductList) productList.get(i);
            // In PRODUCT_TYPE only the header detail is returned, even when colour rows exist.
            if (getStorageType().equals(PRODUCT_TYPE)) {
                detailLists.add(singleProductList.getProduct());
            } else {
                List<InitStorageColorList> oldColorLists = singleProductList.getColors();
                if (oldColorLists != null && !oldColorLists.isEmpty()) {
                    for (int j = 0; j < oldColorLists.size(); j++) {
                        InitStorageColorList singleColorList = oldColorLists.get(j);
                        if (getStorageType().contains("size")) {
                            for (int g = 0; g < singleColorList.getSizes().size(); g++) {
                                InitStorageSizeList singleSizeList = singleColorList.getSizes().get(g);
                                detailLists.add(singleSizeList.getSizes());
                            }
                        } else if (getStorageType().equals(CARTON_COLOR_TYPE)) {//箱子颜色下添加颜色时如果没有输入过尺码退出来原数据就没有尺码列表，需要根据颜色添加
                            List<InitStorageSizeList> oldSizeLists = singleColorList.getSizes();

                            if (oldSizeLists != null && !oldSizeLists.isEmpty()) {
                                for (int g = 0; g < singleColorList.getSizes().size(); g++) {
                                    InitStorageSizeList singleSizeList = singleColorList.getSizes().get(g);
                                    detailLists.add(singleSizeList.getSizes());
                                }
                            } else {
                                detailLists.add(singleColorList.getColor());
                            }
                        } else {
                            detailLists.add(singleColorList.getColor());
                        }
                    }
                } else {
                    // A product whose colours are null or empty gives back its header detail.
                    detailLists.add(singleProductList.getProduct());
                }
            }
        }
        return detailLists;
    }

    /**
     * Clears the ditto flag on every color row, then sets it on the row after the last one whose
     * buildDetailKey matches the given detail. If nothing matches, the flag goes on row 1. When
     * the match is the last row, no row is marked.
     */
    private static void markNextColorDitto(InitStorageDetailProduct product, List list) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            InitStorageDetailProduct one = ((InitStorageColorList) list.get(i)).getColor();
            one.setShow_ditto(false);
            // buildDetailKey may write "0" into empty ids on both objects while comparing them.
            if (buildDetailKey(product).equals(buildDetailKey(one))) {
                index = i;
            }
        }
        // For example, with three rows and the match at row 0, row 1 is flagged. With the match at
        // row 2, no row is flagged.
        if (index == list.size() - 1) {
            ((InitStorageColorList) list.get(index)).getColor().setShow_ditto(false);
        } else {
            ((InitStorageColorList) list.get(index + 1)).getColor().setShow_ditto(true);
        }
    }

    /**
     * Builds a detail row for one product, color and size. If a color or size id is not found,
     * that id stays unset, and buildDetailKey later turns it into "0". Dozen is always 1.
     */
    private static InitStorageDetailProduct createDetailProduct(String factory_id, String price, Long color_id, Long size_id, String capability, String quantity, String mantissa, Product product) {
        InitStorageDetailProduct productDetail = new InitStorageDetailProduct();

        if (StringUtils.isEmpty(factory_id)) {
            productDetail.setFactory_id(product.getFactory_id() + "");
        } else {
            productDetail.setFactory_id(factory_id);
        }
        // The product id is the product's numeric id as a string, not its product number.
        productDetail.setProduct_id(product.getId() + "");
        productDetail.setProduct_no(product.getProduct_no());
        productDetail.setProduct_name(product.getProduct_name());
        // A colour id with no colour found leaves the colour id, name and number unset on the new
        // detail.
        Color color = DataQueries.getColorById(color_id);
        if (color != null) {
            productDetail.setColor_id(color.getId() + "");
            productDetail.setColor_name(color.getColor_name());
            productDetail.setColor_no(color.getColor_no());
        }
        // When a size is found, its sort value is copied as well, and that value can be used when
        // size rows are ordered.
        Size size = DataQueries.getSizeById(size_id);
        if (size != null) {
            productDetail.setSize_id(size.getId() + "");
            productDetail.setSize_name(size.getSize_name());
            productDetail.setSize_no(size.getSize_no());
            productDetail.setSort(size.getSort());
        }
        // The price and quantity are stored exactly as given, even when empty.
        productDetail.setDml_price(price);
        productDetail.setDml_quantity(quantity);
        // Capability and mantissa apply only when the storage format is above 1, defaulting to the
        // product's capability and 1. Otherwise both are fixed at 1, so quantity × capability
        // equals quantity.
        if (InitStorageFlags.isStorageFormatAbove1()) {//按照1×5
            productDetail.setDml_capability(StringUtils.isEmpty(capability) ? product.getCapability() + "" : capability);
            productDetail.setMantissa(StringUtils.isEmpty(mantissa) ? 1 + "" : mantissa);
        } else {
            productDetail.setDml_capability(1 + "");
            productDetail.setMantissa(1 + "");

        }
        productDetail.setDml_dozen(1 + "");
        // Picture choice: the newest gallery image for this product and color, then the newest
        // product-level image (target 0), and "" if neither exists.
        List<Gallery> productGalleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId()), GalleryDao.Properties.Target_id.eq(0), GalleryDao.Properties.Relation_type.eq("1")).orderDesc(GalleryDao.Properties.Id).list();
        List<Gallery> colorGalleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId()), GalleryDao.Properties.Relation_type.eq(1), GalleryDao.Properties.Target_id.eq(color_id)).orderDesc(GalleryDao.Properties.Id).list();
        String files = "";
        if (colorGalleries != null && !colorGalleries.isEmpty()) {
            files = colorGalleries.get(0).getFile_url();
        } else if (productGalleries != null && !productGalleries.isEmpty()) {
            files = productGalleries.get(0).getFile_url();
        }
        // The picture path is always set, to "" when no gallery row is found.
        productDetail.setPics_path(files);
        return productDetail;
    }
}
