/*
 * Turns flat production-order detail rows into a product, color and size tree and back again,
 * fills those rows from the local database, and adds up their quantities. getFormatType reads the
 * production-order size and color settings and the storage format from AppConfigHolder and returns
 * one of the eight type constants. Many methods branch on that value, so the same call shapes data
 * differently under different configurations. groupByFormatType sends a flat list to the matching
 * build method, and flattenProductItems and flattenColorItems walk a tree back into rows. New rows
 * are made by buildDetailProduct, which reads stock through loadStorageQuantity; mergeProductSizes
 * regroups them through groupDetailProducts, and upsertProductList and getOrderTotals share the
 * product list held in SingletonProduction's save data.
 */
package app.lang;

import android.database.Cursor;

import com.torritor.sellers.bean.appconfig.Config;
import com.torritor.sellers.bean.production.ProductionDetailProduct;
import com.torritor.sellers.bean.production.ProductionInfoRs;
import com.torritor.sellers.bean.production.ProductionList.ProductionListData;
import com.torritor.sellers.bean.production.ProductionList.ProductionListDataTime;
import com.torritor.sellers.bean.production.produc.ProductionColorList;
import com.torritor.sellers.bean.production.produc.ProductionProductList;
import com.torritor.sellers.bean.production.produc.ProductionSizeList;
import com.torritor.sellers.data.saveData.ProductionSaveData;
import com.torritor.sellers.data.singleton.SingletonProduction;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.StorageDao;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.database.table.Storage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfigHolder;
import app.config.ListPermissions;
import app.config.ProductionOrderFlags;
import app.util.AppLogger;
import app.util.DateUtils;
import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;

public class ProductionHelper {

    /**
     * Format keys returned by getFormatType. Callers compare them with equals, and some branches
     * test contains("size") instead, which matches exactly three of them: PRODUCT_COLOR_SIZE_TYPE,
     * PRODUCT_SIZE_TYPE ("size_format_type") and CARTON_COLOR_SIZE_TYPE.
     */
    public static String PRODUCT_COLOR_SIZE_TYPE = "product_color_size_type";
    public static String PRODUCT_COLOR_TYPE = "product_color_type";
    public static String PRODUCT_SIZE_TYPE = "size_format_type";
    public static String PRODUCT_TYPE = "format_type";
    public static String CARTON_COLOR_SIZE_TYPE = "carton_color_size_type";
    public static String CARTON_TYPE = "carton_type";
    public static String CARTON_COLOR_TYPE = "carton_color_type";
    public static String OTHER_TYPE = "other_type";

    /**
     * Rolls size states up to their color and color states up to their product. Before any state
     * is written, each product and color item is replaced with the result of its clone(), so the
     * writes below go to that returned object. Each product and color first gets
     * production_order_detail_state "2". Under state_mode "2" the instock state is rolled up
     * instead, but the starting "2" is still written to the plain state field. Every product and
     * color must have a non-null colors and sizes list.
     */
    public static void propagateProductStates(List<ProductionProductList> list) {
        for (int i = 0; i < list.size(); i++) {
            ProductionProductList pp = list.get(i);
            pp.setProduct((ProductionDetailProduct) pp.getProduct().clone());
            pp.getProduct().setProduction_order_detail_state("2");
            for (int j = 0; j < pp.getColors().size(); j++) {
                ProductionColorList cp = pp.getColors().get(j);
                cp.setColor((ProductionDetailProduct) cp.getColor().clone());
                cp.getColor().setProduction_order_detail_state("2");
                // Scans sizes in list order. A "3" marks the color and the scan continues, while
                // the first "1" marks the color and stops, so "1" wins over "3". Example: sizes at
                // 2, 3, 1, 3 set the color to "3", then to "1", and the last size is never read.
                sizeLoop:
                for (int k = 0; k < cp.getSizes().size(); k++) {
                    ProductionSizeList sp = cp.getSizes().get(k);
                    // state_mode is read from the config again for each size. Under "2" the
                    // instock state is compared; any other mode compares the production-order
                    // detail state.
                    if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
                        String state = sp.getSizes().getProduction_order_detail_instock_state();
                        if ("3".equals(state)) {
                            cp.getColor().setProduction_order_detail_instock_state(state);
                        }
                        if ("1".equals(state)) {
                            cp.getColor().setProduction_order_detail_instock_state(state);
                            break sizeLoop;
                        }
                    } else {
                        String state = sp.getSizes().getProduction_order_detail_state();
                        if ("3".equals(state)) {
                            cp.getColor().setProduction_order_detail_state(state);
                        }
                        if ("1".equals(state)) {
                            ProductionDetailProduct colorItem = cp.getColor();
                            colorItem.clone();
                            cp.getColor().setProduction_order_detail_state(state);
                            break sizeLoop;
                        }
                    }
                }
                // A color passes "3" to its product only while the product is not "1", and always
                // passes "1". Example: colors at 3, 2, 1, 3 set the product to "3", leave it alone
                // for the "2", set "1", and then skip the last "3".
                if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
                    String state = cp.getColor().getProduction_order_detail_instock_state();
                    if ("3".equals(state) && !"1".equals(pp.getProduct().getProduction_order_detail_instock_state())) {
                        pp.getProduct().setProduction_order_detail_instock_state(state);
                    }
                    if ("1".equals(state)) {
                        pp.getProduct().setProduction_order_detail_instock_state(state);
                        // Once the product is "1", a later "3" does not overwrite it, but the
                        // remaining colors are still cloned and rolled up.
                    }
                } else {
                    // Same roll-up as the instock branch, applied to
                    // production_order_detail_state, which was set to "2" at the start of this
                    // product's pass.
                    String state = cp.getColor().getProduction_order_detail_state();
                    if ("3".equals(state) && !"1".equals(pp.getProduct().getProduction_order_detail_state())) {
                        pp.getProduct().setProduction_order_detail_state(state);
                    }
                    if ("1".equals(state)) {
                        pp.getProduct().setProduction_order_detail_state(state);
                    }
                }
            }
        }
    }

    /**
     * 移除列表中相同商品id下的所有元素
     */
    public static List removeProductsById(final List productLists, String product_id) {
        // Edits the list in place and returns the same list object. After a removal, i-- makes the
        // loop read slot i again, because the next element has shifted into it. Every element
        // visited, removed or not, has show_ditto cleared. Example: ids A, B, B, C with product_id
        // B leave A and C, both with show_ditto false. Each product id must be non-null, since
        // equals is called on it.
        for (int i = 0; i < productLists.size(); i++) {
            ProductionDetailProduct p = ((ProductionProductList) productLists.get(i)).getProduct();
            p.setShow_ditto(false);
            if (p.getProduct_id().equals(product_id)) {
                productLists.remove(i);
                i--;
            }
        }
        return productLists;
    }

    /**
     * 由颜色列表得到数据列表
     */
    public static List flattenColorItems(List<ProductionColorList> list) {
        // Returns the leaf detail objects themselves, not copies. For size formats it returns
        // every size item of every color. For CARTON_COLOR_TYPE it returns a color's sizes when it
        // has any, and otherwise the color item. For any other format it returns one color item
        // per color. Size formats call getSizes() without a null check, so each color must carry a
        // sizes list there.
        List result = new ArrayList<>();
        for (ProductionColorList cp : list) {
            if (getFormatType().contains("size")) {
                for (ProductionSizeList sp : cp.getSizes()) {
                    result.add(sp.getSizes());
                }
            } else if (getFormatType().equals(ProductionHelper.CARTON_COLOR_TYPE)) {
                List<ProductionSizeList> sizes = cp.getSizes();
                if (sizes != null && !sizes.isEmpty()) {
                    for (ProductionSizeList sp : cp.getSizes()) {
                        result.add(sp.getSizes());
                    }
                } else {
                    result.add(cp.getColor());
                }
            } else {
                result.add(cp.getColor());
            }
        }
        return result;
    }

    /**
     * 由商品列表得到数据列表
     */
    public static List flattenProductItems(List<ProductionProductList> list) {
        // Flattens a product tree into rows in tree order. PRODUCT_TYPE gives one product row per
        // product. Other formats give the product row only for a product with no colors; otherwise
        // they give the same leaves as flattenColorItems. Along the way, each emitted size row and
        // every color item get the product's next_process.
        List result = new ArrayList<>();
        for (ProductionProductList pp : list) {
            if (getFormatType().equals(PRODUCT_TYPE)) {
                result.add(pp.getProduct());
            } else {
                List<ProductionColorList> colors = pp.getColors();
                if (colors == null || colors.isEmpty()) {
                    result.add(pp.getProduct());
                } else {
                    for (ProductionColorList cp : colors) {
                        // Set on the color before branching, so the color row added in the
                        // fallback branches also carries the product's next_process.
                        cp.getColor().setNext_process(pp.getProduct().getNext_process());
                        if (getFormatType().contains("size")) {
                            for (ProductionSizeList sp : cp.getSizes()) {
                                sp.getSizes().setNext_process(pp.getProduct().getNext_process());
                                result.add(sp.getSizes());
                            }
                        } else if (getFormatType().equals(ProductionHelper.CARTON_COLOR_TYPE)) {
                            List<ProductionSizeList> sizes = cp.getSizes();
                            if (sizes != null && !sizes.isEmpty()) {
                                for (ProductionSizeList sp : cp.getSizes()) {
                                    sp.getSizes().setNext_process(pp.getProduct().getNext_process());
                                    result.add(sp.getSizes());
                                }
                            } else {
                                result.add(cp.getColor());
                            }
                        } else {
                            result.add(cp.getColor());
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds one detail row for a product, color id and size id. Color and size are looked up by
     * id through DataQueries, and when either is not found its fields stay unset, so a size id
     * that matches no size gives a row without size fields. The quantity argument fills
     * dml_quantity, the DmlDozen argument fills mantissa, and dml_dozen is always "1". The stamp
     * comment comes from colorStamp, the last argument. Stock quantity is loaded at the end.
     */
    private static ProductionDetailProduct buildDetailProduct(String factory_id, String next_process, String dd_next_process, String stamp_comment, Long colorId, Long sizeId, String DmlCapability, String quantity, String DmlDozen, Product product, String colorStamp) {
        ProductionDetailProduct productionDetailProduct = new ProductionDetailProduct();
        productionDetailProduct.setStamp_comment(colorStamp);

        // An empty factory_id falls back to the product's own factory id, turned into a string by
        // + "".
        if (StringUtils.isEmpty(factory_id)) {
            productionDetailProduct.setFactory_id(product.getFactory_id() + "");
        } else {
            productionDetailProduct.setFactory_id(factory_id);
        }

        // order_mode "0" forces next_process to "1" and leaves dd_next_process unset. Any other
        // mode copies both arguments as given.
        if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {
            productionDetailProduct.setNext_process("1");
        } else {
            productionDetailProduct.setDd_next_process(dd_next_process);
            productionDetailProduct.setNext_process(next_process);
        }

        productionDetailProduct.setProduct_id(product.getId() + "");
        productionDetailProduct.setProduct_no(product.getProduct_no());
        productionDetailProduct.setProduct_name(product.getProduct_name());
        Color color = DataQueries.getColorById(colorId);
        if (color != null) {
            productionDetailProduct.setColor_id(color.getId() + "");
            productionDetailProduct.setColor_name(color.getColor_name());
            productionDetailProduct.setColor_no(color.getColor_no());
        }
        Size size = DataQueries.getSizeById(sizeId);
        if (size != null) {
            productionDetailProduct.setSize_id(size.getId() + "");
            productionDetailProduct.setSize_name(size.getSize_name());
            productionDetailProduct.setSize_no(size.getSize_no());
            productionDetailProduct.setSort(size.getSort());
        }
        productionDetailProduct.setDml_quantity(quantity);

        // When the storage format flag is above 1, an empty capability falls back to the product's
        // capability and an empty mantissa falls back to "1". Otherwise both are fixed at "1".
        // loadStorageQuantity only accepts storage rows whose capability and mantissa equal these
        // values.
        if (ProductionOrderFlags.isProductionOrderStorageFormatAbove1()) {
            productionDetailProduct.setDml_capability(StringUtils.isEmpty(DmlCapability) ? "" + product.getCapability() : DmlCapability);
            productionDetailProduct.setMantissa(StringUtils.isEmpty(DmlDozen) ? "1" : DmlDozen);
        } else {
            productionDetailProduct.setDml_capability("1");
            productionDetailProduct.setMantissa("1");
        }
        productionDetailProduct.setDml_dozen("1");
        // Must stay last, because the lookup queries by the product, color and size ids and
        // compares the capability and mantissa set above.
        loadStorageQuantity(productionDetailProduct);
        return productionDetailProduct;
    }

    /**
     * 判断已选数量和库存数量是否一致
     */
    public static boolean isQuantityConsistent(List<ProductionSizeList> sizes) {
        // Returns false at the first size whose quantity parses to 0 while its instock quantity is
        // above 0. Any other list returns true, including an empty one. Example: quantity "0" with
        // instock "5" gives false, while quantity "2" with instock "5" passes that size.
        for (ProductionSizeList sp : sizes) {
            if (ValueParser.toFloat(sp.getSizes().getQuantity()) == 0 && ValueParser.toFloat(sp.getSizes().getInstock_quantity()) > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 由库存格式化得到数据结构
     */
    public static List groupByFormatType(List list) {
        // The format is computed once here and decides the tree shape. Both color-size formats
        // share buildProductColorSizeTree. An empty format, which getFormatType returns when there
        // are no production-order settings, gives an empty list. OTHER_TYPE goes to
        // buildOtherList, which returns null, so callers get null in that case.
        String formatType = ProductionHelper.getFormatType();

        if (formatType.equals(ProductionHelper.PRODUCT_COLOR_SIZE_TYPE) || formatType.equals(ProductionHelper.CARTON_COLOR_SIZE_TYPE)) {
            return buildProductColorSizeTree(list);
        } else if (formatType.equals(ProductionHelper.PRODUCT_COLOR_TYPE)) {
            return buildProductColorList(list);
        } else if (formatType.equals(ProductionHelper.PRODUCT_SIZE_TYPE)) {
            return buildProductSizeList(list);
        } else if (formatType.equals(ProductionHelper.PRODUCT_TYPE)) {
            return buildProductList(list);
        } else if (formatType.equals(ProductionHelper.CARTON_COLOR_TYPE)) {
            return buildCartonColorList(list);
        } else if (formatType.equals(ProductionHelper.CARTON_TYPE)) {
            return buildCartonList(list);
        } else if (formatType.equals(ProductionHelper.OTHER_TYPE)) {
            return buildOtherList(list);
        } else {
            return new ArrayList();
        }
    }

    private static List buildOtherList(List list) {
        return null;
    }


    /**
     * 包装商品信息（不含颜色、尺码）
     */
    public static List buildCartonList(final List list) {

        // First pass: rows are grouped by factory id and product id in first-seen order, and each
        // new key adds a product item built from that key's first row. map entries and pList
        // therefore line up by index.
        Map<String, List<ProductionDetailProduct>> map = new LinkedHashMap<>();
        List<ProductionProductList> pList = new ArrayList<>();

        for (Object o : list) {
            ProductionDetailProduct productionDetailProduct = (ProductionDetailProduct) o;
            String key = productionDetailProduct.getFactory_id() + "#" + productionDetailProduct.getProduct_id();
            if (map.containsKey(key)) {
                List<ProductionDetailProduct> productionDetailProductList = map.get(key);
                productionDetailProductList.add(productionDetailProduct);
            } else {
                List<ProductionDetailProduct> productionDetailProductList = new ArrayList<>();
                productionDetailProductList.add(productionDetailProduct);
                map.put(key, productionDetailProductList);
                // The product item wraps the group's first row only; the group's other rows stay
                // in map and are not attached to the returned tree.
                pList.add(new ProductionProductList(productionDetailProduct));
            }
        }

        Map<String, Map<String, List<ProductionDetailProduct>>> partSizeMap = new LinkedHashMap<>();
        int index = 0;
        // Walks map entries in insertion order and pairs each one with pList through a running
        // index. This depends on both having been filled in the same order in the first pass.
        for (Map.Entry<String, List<ProductionDetailProduct>> stringListEntry : map.entrySet()) {
            ProductionProductList productionProductList = pList.get(index);
            index++;
            Map<String, List<ProductionDetailProduct>> colorSizeMap = new LinkedHashMap<>();
            List<ProductionDetailProduct> productionDetailProductList = stringListEntry.getValue();

            List<ProductionColorList> colorLists = new ArrayList<>();
            for (ProductionDetailProduct productionDetailProduct : productionDetailProductList) {
                // Inside one product, rows are split only by capability and mantissa, so each
                // packing combination becomes one color item, whatever the row's color id.
                // Example: rows with capability 12 and mantissa 1, plus capability 6 and mantissa
                // 1, give two color items.
                String key2 = productionDetailProduct.getProduct_id() + "#" + productionDetailProduct.getDml_capability() + "#" + productionDetailProduct.getMantissa();
                if (colorSizeMap.containsKey(key2)) {
                    List<ProductionDetailProduct> productionDetailProductList2 = colorSizeMap.get(key2);
                    productionDetailProductList2.add(productionDetailProduct);
                } else {
                    List<ProductionDetailProduct> productionDetailProductList2 = new ArrayList<>();
                    productionDetailProductList2.add(productionDetailProduct);
                    colorSizeMap.put(key2, productionDetailProductList2);
                    colorLists.add(new ProductionColorList(productionDetailProduct));
                }
            }
            productionProductList.setColors(colorLists);

            partSizeMap.put(stringListEntry.getKey(), colorSizeMap);
        }

        // Only pList is returned: one product item per factory and product pair, with one color
        // item per packing combination, each holding the first row of its group.
        return pList;
    }

    /**
     * 包装商品数据(不含尺码)
     */
    public static List buildCartonColorList(final List list) {

        // Three levels for carton colors. Rows are grouped by factory and product, then by product
        // and color into color items, then by color plus packing into size items. Each item holds
        // the first row of its group.
        Map<String, List<ProductionDetailProduct>> map = new LinkedHashMap<>();
        List<ProductionProductList> pList = new ArrayList<>();

        for (Object o : list) {
            ProductionDetailProduct productionDetailProduct = (ProductionDetailProduct) o;
            String key = productionDetailProduct.getFactory_id() + "#" + productionDetailProduct.getProduct_id();
            if (map.containsKey(key)) {
                List<ProductionDetailProduct> productionDetailProductList = map.get(key);
                productionDetailProductList.add(productionDetailProduct);
            } else {
                List<ProductionDetailProduct> productionDetailProductList = new ArrayList<>();
                productionDetailProductList.add(productionDetailProduct);
                map.put(key, productionDetailProductList);
                pList.add(new ProductionProductList(productionDetailProduct));
            }
        }

        Map<String, Map<String, List<ProductionDetailProduct>>> partSizeMap = new LinkedHashMap<>();
        int index = 0;
        for (Map.Entry<String, List<ProductionDetailProduct>> stringListEntry : map.entrySet()) {
            // Same index pairing between map entries and pList as in the first pass.
            ProductionProductList productionProductList = pList.get(index);
            index++;
            Map<String, List<ProductionDetailProduct>> colorSizeMap = new LinkedHashMap<>();
            List<ProductionDetailProduct> productionDetailProductList = stringListEntry.getValue();

            List<ProductionColorList> colorLists = new ArrayList<>();
            for (ProductionDetailProduct productionDetailProduct : productionDetailProductList) {
                String key2 = productionDetailProduct.getProduct_id() + "#" + productionDetailProduct.getColor_id();
                if (colorSizeMap.containsKey(key2)) {
                    List<ProductionDetailProduct> productionDetailProductList2 = colorSizeMap.get(key2);
                    productionDetailProductList2.add(productionDetailProduct);
                } else {
                    List<ProductionDetailProduct> productionDetailProductList2 = new ArrayList<>();
                    productionDetailProductList2.add(productionDetailProduct);
                    colorSizeMap.put(key2, productionDetailProductList2);
                    colorLists.add(new ProductionColorList(productionDetailProduct));
                }
            }
            productionProductList.setColors(colorLists);

            partSizeMap.put(stringListEntry.getKey(), colorSizeMap);
        }

        Map<String, Map<String, Map<String, List<ProductionDetailProduct>>>> tree = new LinkedHashMap<>();
        index = 0;
        for (Map.Entry<String, Map<String, List<ProductionDetailProduct>>> stringMapEntry : partSizeMap.entrySet()) {
            // partSizeMap was filled in pList order, so the running index finds the matching
            // product again.
            ProductionProductList productionProductList = pList.get(index);
            index++;
            Map<String, List<ProductionDetailProduct>> tempMap = stringMapEntry.getValue();
            Map<String, Map<String, List<ProductionDetailProduct>>> secondMap = new LinkedHashMap<>();
            int index2 = 0;
            for (Map.Entry<String, List<ProductionDetailProduct>> stringListEntry : tempMap.entrySet()) {
                // The guard keeps index2 within the color list. The two have the same length here,
                // because a color item was added exactly when its key first appeared in tempMap.
                if (index2 < productionProductList.getColors().size()) {
                    ProductionColorList productionColorList = productionProductList.getColors().get(index2);
                    index2++;

                    Map<String, List<ProductionDetailProduct>> partSizeMap2 = new LinkedHashMap<>();
                    List<ProductionDetailProduct> productionDetailProductList = stringListEntry.getValue();

                    List<ProductionSizeList> sizeLists = new ArrayList<>();
                    for (ProductionDetailProduct productionDetailProduct : productionDetailProductList) {
                        // Size items are split by capability and mantissa, not by size id.
                        // Example: color 5 with rows at capability 12 and 24 gives two size items
                        // under that color, and a second row at capability 12 adds nothing.
                        String key2 = productionDetailProduct.getProduct_id() + "#" + productionDetailProduct.getColor_id() + "#" + productionDetailProduct.getDml_capability() + "#" + productionDetailProduct.getMantissa();

                        if (partSizeMap2.containsKey(key2)) {
                            List<ProductionDetailProduct> productionDetailProductList2 = partSizeMap2.get(key2);
                            productionDetailProductList2.add(productionDetailProduct);
                        } else {
                            List<ProductionDetailProduct> productionDetailProductList2 = new ArrayList<>();
                            productionDetailProductList2.add(productionDetailProduct);
                            partSizeMap2.put(key2, productionDetailProductList2);
                            sizeLists.add(new ProductionSizeList(productionDetailProduct));
                        }
                    }
                    productionColorList.setSizes(sizeLists);

                    secondMap.put(stringListEntry.getKey(), partSizeMap2);
                }
            }

            tree.put(stringMapEntry.getKey(), secondMap);
        }

        // Unlike buildProductColorSizeTree, this method neither sorts the tree nor rolls states
        // up.
        return pList;
    }

    /**
     * 款式颜色尺码格式化
     */
    public static List buildProductColorSizeTree(final List list) {

        Map<String, List<ProductionDetailProduct>> map = new LinkedHashMap<>();  //商品列表
        List<ProductionProductList> pList = new ArrayList<>();

        // First pass, as in the other builders: rows are grouped by factory and product id in
        // first-seen order, and each new key adds a product item built from its first row.
        for (Object o : list) {
            ProductionDetailProduct productionDetailProduct = (ProductionDetailProduct) o;
            String key = productionDetailProduct.getFactory_id() + "#" + productionDetailProduct.getProduct_id();//工厂id+商品id
            if (map.containsKey(key)) {
                List<ProductionDetailProduct> productionDetailProductList = map.get(key);
                productionDetailProductList.add(productionDetailProduct);
            } else {
                List<ProductionDetailProduct> productionDetailProductList = new ArrayList<>();
                productionDetailProductList.add(productionDetailProduct);
                map.put(key, productionDetailProductList);
                pList.add(new ProductionProductList(productionDetailProduct));
            }
        }

        Map<String, Map<String, List<ProductionDetailProduct>>> partSizeMap = new LinkedHashMap<>();
        int index = 0;
        for (Map.Entry<String, List<ProductionDetailProduct>> stringListEntry : map.entrySet()) {
            ProductionProductList productionProductList = pList.get(index);
            index++;
            Map<String, List<ProductionDetailProduct>> colorSizeMap = new LinkedHashMap<>();
            List<ProductionDetailProduct> productionDetailProductList = stringListEntry.getValue();

            List<ProductionColorList> colorLists = new ArrayList<>();
            for (ProductionDetailProduct productionDetailProduct : productionDetailProductList) {
                // Colors are also split by stamp comment, so the same color id with two different
                // stamp comments becomes two color items, each with its own size list.
                String key2 = productionDetailProduct.getProduct_id() + "#" + productionDetailProduct.getColor_id() + "#" + productionDetailProduct.getStamp_comment();  //颜色id
                if (colorSizeMap.containsKey(key2)) {
                    List<ProductionDetailProduct> productionDetailProductList2 = colorSizeMap.get(key2);
                    productionDetailProductList2.add(productionDetailProduct);
                } else {
                    List<ProductionDetailProduct> productionDetailProductList2 = new ArrayList<>();
                    productionDetailProductList2.add(productionDetailProduct);
                    colorSizeMap.put(key2, productionDetailProductList2);
                    colorLists.add(new ProductionColorList(productionDetailProduct));  //颜色列表
                }
            }
            productionProductList.setColors(colorLists);

            partSizeMap.put(stringListEntry.getKey(), colorSizeMap);
        }

        Map<String, Map<String, Map<String, List<ProductionDetailProduct>>>> tree = new LinkedHashMap<>();
        index = 0;
        for (Map.Entry<String, Map<String, List<ProductionDetailProduct>>> stringMapEntry : partSizeMap.entrySet()) {
            // Same running-index pairing; partSizeMap entries were added in pList order.
            ProductionProductList productionProductList = pList.get(index);
            index++;
            Map<String, List<ProductionDetailProduct>> tempMap = stringMapEntry.getValue();
            Map<String, Map<String, List<ProductionDetailProduct>>> secondMap = new LinkedHashMap<>();
            int index2 = 0;
            for (Map.Entry<String, List<ProductionDetailProduct>> stringListEntry : tempMap.entrySet()) {
                if (index2 < productionProductList.getColors().size()) {
                    ProductionColorList productionColorList = productionProductList.getColors().get(index2);
                    index2++;

                    Map<String, List<ProductionDetailProduct>> partSizeMap2 = new LinkedHashMap<>();
                    List<ProductionDetailProduct> productionDetailProductList = stringListEntry.getValue();

                    List<ProductionSizeList> sizeLists = new ArrayList<>();
                    for (ProductionDetailProduct productionDetailProduct : productionDetailProductList) {
                        //尺码ID+备注+sku1+sku2
                        String key2 = productionDetailProduct.getSize_id() + "#" + productionDetailProduct.getStamp_comment() + "#" + productionDetailProduct.getDml_capability() + "#" + productionDetailProduct.getMantissa();

                        // Rows with the same size id, stamp comment, capability and mantissa
                        // collapse into one size item. Product and color are left out of this key
                        // because partSizeMap2 is rebuilt for each color group.
                        if (partSizeMap2.containsKey(key2)) {
                            List<ProductionDetailProduct> productionDetailProductList2 = partSizeMap2.get(key2);
                            productionDetailProductList2.add(productionDetailProduct);
                        } else {
                            List<ProductionDetailProduct> productionDetailProductList2 = new ArrayList<>();
                            productionDetailProductList2.add(productionDetailProduct);
                            partSizeMap2.put(key2, productionDetailProductList2);
                            sizeLists.add(new ProductionSizeList(productionDetailProduct));
                        }
                    }
                    productionColorList.setSizes(sizeLists);

                    secondMap.put(stringListEntry.getKey(), partSizeMap2);
                }
            }

            tree.put(stringMapEntry.getKey(), secondMap);
        }

        // Sorts products, then each product's colors, then each color's sizes, using the
        // Comparable order of the three list types. Every color got a sizes list in the loop
        // above, so none of the sort calls gets null.
        Collections.sort(pList);
        for (int i = 0; i < pList.size(); i++) {
            List<ProductionColorList> colorLists = pList.get(i).getColors();
            Collections.sort(colorLists);

            for (int j = 0; j < colorLists.size(); j++) {
                List<ProductionSizeList> sizeLists = colorLists.get(j).getSizes();
                Collections.sort(sizeLists);
            }
        }

        //修改完所有数据后，还要更新一下商品和颜色的状态
        propagateProductStates(pList);

        return pList;
    }


    /**
     * 普通款式（带颜色，不带尺码）
     */
    public static List buildProductColorList(final List list) {

        // Two levels only: products by factory and product id, then one color item per distinct
        // color id, holding that color's first row. No sizes are built and nothing is sorted.
        Map<String, List<ProductionDetailProduct>> map = new LinkedHashMap<>();
        List<ProductionProductList> pList = new ArrayList<>();

        for (Object o : list) {
            ProductionDetailProduct productionDetailProduct = (ProductionDetailProduct) o;
            String key = productionDetailProduct.getFactory_id() + "#" + productionDetailProduct.getProduct_id();
            if (map.containsKey(key)) {
                List<ProductionDetailProduct> productionDetailProductList = map.get(key);
                productionDetailProductList.add(productionDetailProduct);
            } else {
                List<ProductionDetailProduct> productionDetailProductList = new ArrayList<>();
                productionDetailProductList.add(productionDetailProduct);
                map.put(key, productionDetailProductList);
                pList.add(new ProductionProductList(productionDetailProduct));
            }
        }

        Map<String, Map<String, List<ProductionDetailProduct>>> partSizeMap = new LinkedHashMap<>();
        int index = 0;
        for (Map.Entry<String, List<ProductionDetailProduct>> stringListEntry : map.entrySet()) {
            ProductionProductList productionProductList = pList.get(index);
            index++;
            Map<String, List<ProductionDetailProduct>> colorSizeMap = new LinkedHashMap<>();
            List<ProductionDetailProduct> productionDetailProductList = stringListEntry.getValue();

            List<ProductionColorList> colorLists = new ArrayList<>();
            for (ProductionDetailProduct productionDetailProduct : productionDetailProductList) {
                String key2 = productionDetailProduct.getFactory_id() + "#" + productionDetailProduct.getProduct_id() + "#" + productionDetailProduct.getColor_id();
                if (colorSizeMap.containsKey(key2)) {
                    List<ProductionDetailProduct> productionDetailProductList2 = colorSizeMap.get(key2);
                    productionDetailProductList2.add(productionDetailProduct);
                } else {
                    List<ProductionDetailProduct> productionDetailProductList2 = new ArrayList<>();
                    productionDetailProductList2.add(productionDetailProduct);
                    colorSizeMap.put(key2, productionDetailProductList2);
                    colorLists.add(new ProductionColorList(productionDetailProduct));
                }
            }
            productionProductList.setColors(colorLists);

            partSizeMap.put(stringListEntry.getKey(), colorSizeMap);
        }
        // Callers receive product items whose colors were set above. The grouped rows themselves
        // are not returned.
        return pList;
    }

    /**
     * 普通款式（带尺码，不带颜色）
     */
    public static List buildProductSizeList(final List list) {

        // Same two levels as buildProductColorList, but the second level is keyed by size id, so
        // each distinct size becomes a ProductionColorList item.
        Map<String, List<ProductionDetailProduct>> map = new LinkedHashMap<>();
        List<ProductionProductList> pList = new ArrayList<>();

        for (Object o : list) {
            ProductionDetailProduct productionDetailProduct = (ProductionDetailProduct) o;
            String key = productionDetailProduct.getFactory_id() + "#" + productionDetailProduct.getProduct_id();
            if (map.containsKey(key)) {
                List<ProductionDetailProduct> productionDetailProductList = map.get(key);
                productionDetailProductList.add(productionDetailProduct);
            } else {
                List<ProductionDetailProduct> productionDetailProductList = new ArrayList<>();
                productionDetailProductList.add(productionDetailProduct);
                map.put(key, productionDetailProductList);
                pList.add(new ProductionProductList(productionDetailProduct));
            }
        }

        Map<String, Map<String, List<ProductionDetailProduct>>> partSizeMap = new LinkedHashMap<>();
        int index = 0;
        for (Map.Entry<String, List<ProductionDetailProduct>> stringListEntry : map.entrySet()) {
            ProductionProductList productionProductList = pList.get(index);
            index++;
            Map<String, List<ProductionDetailProduct>> colorSizeMap = new LinkedHashMap<>();
            List<ProductionDetailProduct> productionDetailProductList = stringListEntry.getValue();

            List<ProductionColorList> colorLists = new ArrayList<>();
            for (ProductionDetailProduct productionDetailProduct : productionDetailProductList) {
                String key2 = productionDetailProduct.getFactory_id() + "#" + productionDetailProduct.getProduct_id() + "#" + productionDetailProduct.getSize_id();
                if (colorSizeMap.containsKey(key2)) {
                    List<ProductionDetailProduct> productionDetailProductList2 = colorSizeMap.get(key2);
                    productionDetailProductList2.add(productionDetailProduct);
                } else {
                    List<ProductionDetailProduct> productionDetailProductList2 = new ArrayList<>();
                    productionDetailProductList2.add(productionDetailProduct);
                    colorSizeMap.put(key2, productionDetailProductList2);
                    colorLists.add(new ProductionColorList(productionDetailProduct));
                }
            }
            productionProductList.setColors(colorLists);

            partSizeMap.put(stringListEntry.getKey(), colorSizeMap);
        }
        // The returned items carry sizes in their colors list, which flattenProductItems and
        // getColorTotals read as color items for this format.
        return pList;
    }


    /**
     * 普通款式数据(不含颜色尺码)
     */
    public static List buildProductList(final List list) {
        // One product item per factory and product pair, built from the first row of that pair. No
        // colors are set here.
        Map<String, List<ProductionDetailProduct>> map = new LinkedHashMap<>();
        List<ProductionProductList> pList = new ArrayList<>();

        for (Object o : list) {
            ProductionDetailProduct productionDetailProduct = (ProductionDetailProduct) o;
            String key = productionDetailProduct.getFactory_id() + "#" + productionDetailProduct.getProduct_id();
            if (map.containsKey(key)) {
                List<ProductionDetailProduct> productionDetailProductList = map.get(key);
                productionDetailProductList.add(productionDetailProduct);
            } else {
                List<ProductionDetailProduct> productionDetailProductList = new ArrayList<>();
                productionDetailProductList.add(productionDetailProduct);
                map.put(key, productionDetailProductList);
                pList.add(new ProductionProductList(productionDetailProduct));
            }
        }

        return pList;
    }

    /**
     * 由商品和颜色尺码组合生成货品详情
     */
    public static List buildColorSizeList(String factory_id, String next_process, String dd_next_process, String sort_mode, Product product, List<Long> sizeIdList, List<ProductionColorList> colorLists) {

        // The list named sizeIdList is read as color ids: one color item, with its size rows, is
        // built per entry. fullColorLists starts as the caller's colorLists, so when that list is
        // used, the new colors are inserted into it and the same object is returned.
        List<ProductionColorList> fullColorLists = colorLists;
        List<Long> fullSizeIdList = new ArrayList<>();
        List<ProductionColorList> choseColorLists = new ArrayList<>();  //已经选中的颜色列表（包含尺码信息）
        List<ProductSize> productSizes = product.getSizeList();

        //该款式带有尺码
        if (getFormatType().contains("size")) {
            // With no colors chosen yet, the size set comes from the product's own size list, with
            // duplicates dropped and first-seen order kept. A new list replaces colorLists so the
            // result can be filled.
            if (colorLists == null || colorLists.isEmpty()) {
                fullColorLists = new ArrayList<>();
                if (productSizes != null && !productSizes.isEmpty()) {
                    for (int j = 0; j < productSizes.size(); j++) {
                        Long sizeId = productSizes.get(j).getSize_id();
                        if (!fullSizeIdList.contains(sizeId)) {
                            fullSizeIdList.add(sizeId);
                        }
                    }
                }
            } else {
                // Otherwise the size set comes from the rows already chosen, and only if the first
                // color has sizes. Ids are parsed from strings and deduplicated. Example: chosen
                // sizes "3", "5", "3" give [3, 5].
                if (!colorLists.get(0).getSizes().isEmpty()) {
                    List<ProductionDetailProduct> colorItems = flattenColorItems(colorLists);
                    for (ProductionDetailProduct colorProduct : colorItems) {
                        String sizeId = colorProduct.getSize_id();
                        if (!StringUtils.isEmpty(sizeId)) {
                            Long tempSizeId = ValueParser.toLong(sizeId);
                            if (!fullSizeIdList.contains(tempSizeId)) {
                                fullSizeIdList.add(tempSizeId);
                            }
                        }
                    }
                }
            }
        }

        String comment2 = factory_id;
        // sizeMode is false when no size ids were gathered, which always happens for non-size
        // formats, and then each new color gets an empty size list.
        boolean sizeMode = !fullSizeIdList.isEmpty();
        if (StringUtils.isEmpty(comment2)) {
            comment2 = product.getFactory_id() + "";
        }
        //为所传的每个颜色生成颜色项及其尺码项
        for (int i = 0; i < sizeIdList.size(); i++) {
            Long colorId = sizeIdList.get(i);
            ProductionDetailProduct productionDetailProduct = null;
            List<ProductionSizeList> sizeLists = new ArrayList<>();
            // tempSizeId starts at 0 for each color. After the size loop it holds the last size
            // id, and with no sizes it stays 0.
            Long tempSizeId = 0L;
            if (sizeMode) {
                for (int j = 0; j < fullSizeIdList.size(); j++) {
                    tempSizeId = 0L;
                    if (!StringUtils.isEmpty(fullSizeIdList.get(j) + "")) {
                        tempSizeId = fullSizeIdList.get(j);
                    }
                    // Each size row starts with dml_quantity "0", the product's capability,
                    // mantissa "1" and an empty stamp comment. Its stock quantity then comes from
                    // loadStorageQuantity.
                    productionDetailProduct = buildDetailProduct(comment2, next_process, dd_next_process, sort_mode, colorId, tempSizeId, product.getCapability() + "", "0", "1", product, "");
                    sizeLists.add(new ProductionSizeList(productionDetailProduct));
                }
            }
            //颜色项沿用最后一个尺码id
            productionDetailProduct = buildDetailProduct(comment2, next_process, dd_next_process, sort_mode, colorId, tempSizeId, product.getCapability() + "", "0", "1", product, "");
            ProductionColorList colorList = new ProductionColorList(productionDetailProduct);
            colorList.setSizes(sizeLists);
            choseColorLists.add(colorList);
        }
        // New colors go in front of the existing ones, in the order of the ids passed in.
        fullColorLists.addAll(0, choseColorLists);
        return fullColorLists;
    }

    /**
     * 将数据列表中的内容提取出来，不为空则加入到原始列表中
     */
    public static void appendNonEmpty(List fullList, List list) {
        // A null or empty list does nothing. Otherwise every element is appended to fullList,
        // which must be non-null.
        if (list == null || list.isEmpty()) {
            return;
        }
        fullList.addAll(list);
    }

    /**
     * 判断内存中是否存在该款式，不存在则加入；存在则替换
     */
    public static void upsertProductList(final List<ProductionProductList> productSaveDataList, ProductionProductList productionProductList) {
        // Items match on factory id plus product id. Only the first match is replaced, because
        // isExist blocks later ones, and with no match the item is appended at the end. Example:
        // saved keys A#1, A#2, A#1 with a new A#1 replace index 0 and leave index 2 as it was.
        ProductionDetailProduct temp = productionProductList.getProduct();
        String keyT = temp.getFactory_id() + "#" + temp.getProduct_id();
        boolean isExist = false;
        for (int i = 0; i < productSaveDataList.size(); i++) {
            ProductionProductList pt = productSaveDataList.get(i);
            ProductionDetailProduct temp2 = pt.getProduct();
            String keyT2 = temp2.getFactory_id() + "#" + temp2.getProduct_id();
            if (keyT.equals(keyT2) && !isExist) {
                productSaveDataList.set(i, productionProductList);
                isExist = true;
            }
        }
        if (!isExist) {
            productSaveDataList.add(productionProductList);
        }

        //最后再对列表内部进行排序
        for (int i = 0; i < productSaveDataList.size(); i++) {
            List<ProductionColorList> list = productSaveDataList.get(i).getColors();
            Collections.sort(list);
            for (int j = 0; j < list.size(); j++) {
                Collections.sort(list.get(j).getSizes());
            }
        }

        //保存下来
        SingletonProduction.getInstance().getSaveData().setProductLists(productSaveDataList);
    }

    /**
     * 加载并填充尺码信息（适用用于已经选择颜色的情况）
     */
    public static List fillSizesForColors(String factory_id, String next_process, String dd_next_process, String sort_mode, Product product, List<Long> sizeLists, List<ProductionColorList> colorList) {
        // Appends one new size row per id in sizeLists to each color, keeping that color's id and
        // stamp comment. When factory_id is empty, comment2 takes the first color's factory id,
        // and that value then stays for the later colors, because it is no longer empty.
        String comment2 = factory_id;
        for (int i = 0; i < colorList.size(); i++) {
            ProductionDetailProduct detailProduct = colorList.get(i).getColor();
            List<ProductionSizeList> sizeList = colorList.get(i).getSizes();
            if (StringUtils.isEmpty(comment2)) {
                comment2 = detailProduct.getFactory_id();
            }
            Long colorId = ValueParser.toLong(detailProduct.getColor_id());
            List<ProductionSizeList> sp = new ArrayList<>();
            // Existing sizes are kept and the new rows added after them, with no check against
            // sizes already present.
            for (int j = 0; j < sizeLists.size(); j++) {
                Long sizeId = sizeLists.get(j);
                // detailProduct now points to the new size row. That is why the stamp comment is
                // read again from the color item.
                detailProduct = buildDetailProduct(comment2, next_process, dd_next_process, sort_mode, colorId, sizeId, product.getCapability() + "", "0", "1", product, colorList.get(i).getColor().getStamp_comment());
                sp.add(new ProductionSizeList(detailProduct));
            }
            // A null or empty size list is replaced by the new list. Otherwise the rows are
            // appended to the existing list object.
            if (sizeList == null || sizeList.isEmpty()) {
                colorList.get(i).setSizes(sp);
            } else {
                sizeList.addAll(sp);
            }
        }
        return colorList;
    }

    /**
     * 加载数据库中的库存
     */
    public static void loadStorageQuantity(ProductionDetailProduct productionDetailProduct) {
        // Queries storage by product, color and size id, then keeps only rows whose capability and
        // mantissa equal the detail's values parsed as ints. When several rows match, the last
        // one's quantity wins. When none match, quantity is left as it was.
        List<Storage> storageList = DaoUtils.getStorageManager().getQueryBuilder().where(StorageDao.Properties.Product_id.eq(productionDetailProduct.getProduct_id()), StorageDao.Properties.Color_id.eq(productionDetailProduct.getColor_id()), StorageDao.Properties.Size_id.eq(productionDetailProduct.getSize_id())).list();
        if (storageList != null) {
            for (Storage s : storageList) {
                if (s.getCapability() == ValueParser.toInt(productionDetailProduct.getDml_capability()) && s.getMantissa() == ValueParser.toInt(productionDetailProduct.getMantissa())) {
                    productionDetailProduct.setQuantity(s.getQuantity() + "");
                    AppLogger.print("====checkStorage===" + productionDetailProduct.getProduct_id() + "==Color_id==" + productionDetailProduct.getColor_id() + "==Color_name==" + productionDetailProduct.getColor_name() + "==Size_id==" + productionDetailProduct.getSize_id() + "==Size_name==" + productionDetailProduct.getSize_name() + "==Quantity==" + s.getQuantity());
                }
            }
        }
    }

    /**
     * 将明细内容按照商品id分类
     */
    public static List groupDetailProducts(List<ProductionDetailProduct> originList) {
        // The time7 to time8 log lines only record timestamps around each phase and do not change
        // the result.
        AppLogger.info("time7:" + DateUtils.getNowWithMillis());
        Map<String, List<ProductionDetailProduct>> map = new LinkedHashMap<>();
        List<ProductionColorList> pList = new ArrayList<>();
        for (ProductionDetailProduct productionDetailProduct : originList) {
            String key = "";
            // The grouping key depends on the format. Color-size formats group by color and stamp
            // comment. Color, size and carton-color formats group by color plus capability and
            // mantissa, and PRODUCT_SIZE_TYPE still uses color id here. Product and carton formats
            // group by packing only. Any other format uses the empty key, putting every row in one
            // group.
            if (getFormatType().equals(ProductionHelper.PRODUCT_COLOR_SIZE_TYPE) || getFormatType().equals(ProductionHelper.CARTON_COLOR_SIZE_TYPE)) {
                key = productionDetailProduct.getProduct_id() + "#" + productionDetailProduct.getColor_id() + "#" + productionDetailProduct.getStamp_comment();
            } else if (getFormatType().equals(ProductionHelper.PRODUCT_COLOR_TYPE) || getFormatType().equals(ProductionHelper.PRODUCT_SIZE_TYPE) || getFormatType().equals(ProductionHelper.CARTON_COLOR_TYPE)) {
                key = productionDetailProduct.getProduct_id() + "#" + productionDetailProduct.getColor_id() + "#" + productionDetailProduct.getDml_capability() + "#" + productionDetailProduct.getMantissa();
            } else if (getFormatType().equals(ProductionHelper.PRODUCT_TYPE) || getFormatType().equals(ProductionHelper.CARTON_TYPE)) {
                key = productionDetailProduct.getProduct_id() + "#" + productionDetailProduct.getDml_capability() + "#" + productionDetailProduct.getMantissa();
            }

            if (map.containsKey(key)) {
                List<ProductionDetailProduct> productionDetailProductList = map.get(key);
                productionDetailProductList.add(productionDetailProduct);
            } else {
                List<ProductionDetailProduct> productionDetailProductList = new ArrayList<>();
                productionDetailProductList.add(productionDetailProduct);
                map.put(key, productionDetailProductList);
                // Each group becomes one ProductionColorList holding the group's first row, in
                // first-seen order.
                pList.add(new ProductionColorList(productionDetailProduct));
            }
        }
        AppLogger.info("time7-2:" + DateUtils.getNowWithMillis());
        // Only size formats get a size level. Rows with an empty or "0" size id are left out of
        // it, and sizes are keyed by color, size, capability and mantissa. Example: one color with
        // rows for sizes 0, 3 and 3 at the same packing gives a single size item for size 3.
        if (getFormatType().contains("size")) {
            Map<String, Map<String, List<ProductionDetailProduct>>> partSizeMap = new LinkedHashMap<>();
            int index = 0;
            for (Map.Entry<String, List<ProductionDetailProduct>> stringListEntry : map.entrySet()) {
                ProductionColorList pp = pList.get(index);
                index++;
                Map<String, List<ProductionDetailProduct>> tempMap = new LinkedHashMap<>();
                List<ProductionDetailProduct> productionDetailProductList = stringListEntry.getValue();

                List<ProductionSizeList> sizeLists = new ArrayList<>();
                for (ProductionDetailProduct productionDetailProduct : productionDetailProductList) {
                    if (!StringUtils.isEmpty(productionDetailProduct.getSize_id()) && !productionDetailProduct.getSize_id().equals("0")) {
                        String key2 = productionDetailProduct.getColor_id() + "#" + productionDetailProduct.getSize_id() + "#" + productionDetailProduct.getDml_capability() + "#" + productionDetailProduct.getMantissa();
                        if (tempMap.containsKey(key2)) {
                            List<ProductionDetailProduct> productionDetailProductList2 = tempMap.get(key2);
                            productionDetailProductList2.add(productionDetailProduct);
                        } else {
                            List<ProductionDetailProduct> productionDetailProductList2 = new ArrayList<>();
                            productionDetailProductList2.add(productionDetailProduct);
                            tempMap.put(key2, productionDetailProductList2);
                            sizeLists.add(new ProductionSizeList(productionDetailProduct));
                        }
                    }
                }
                partSizeMap.put(stringListEntry.getKey(), tempMap);
                pp.setSizes(sizeLists);
            }
        }
        AppLogger.info("time7-3:" + DateUtils.getNowWithMillis());
        // Sizes are sorted for every format, so each color item needs a non-null size list even
        // when no size level was built above.
        Collections.sort(pList);
        AppLogger.info("time7-4:" + DateUtils.getNowWithMillis());
        for (int i = 0; i < pList.size(); i++) {
            List<ProductionSizeList> sizeLists = pList.get(i).getSizes();
            Collections.sort(sizeLists);
        }
        AppLogger.info("time8:" + DateUtils.getNowWithMillis());
        return pList;
    }


    /**
     * 获取合计数和总数
     */
    public static List getOrderTotals() {
        // Returns two strings: the count of distinct product ids across the saved products, and
        // the summed quantity. The same product under two factories counts once. Example: A at
        // factory 1 with 3, A at factory 2 with 2, and B with 5 give a count of 2 and a sum of 10,
        // written in the number format DecimalMath.add returns.
        List<ProductionProductList> productSaveDataList = SingletonProduction.getInstance().getSaveData().getProductLists();
        List<String> returnValue = new ArrayList<>();

        List<String> productIdList = new ArrayList<>();
        String totalSum2 = "0";
        for (ProductionProductList productionProductList : productSaveDataList) {
            ProductionDetailProduct productionDetailProduct = productionProductList.getProduct();
            if (!productIdList.contains(productionDetailProduct.getProduct_id())) {
                productIdList.add(productionDetailProduct.getProduct_id());
            }
            // PRODUCT_TYPE sums the product row's dml_quantity directly. Other formats take the
            // first value from getProductTotals, which sums over the colors.
            if (getFormatType().equals(PRODUCT_TYPE)) {
                String quantity = StringUtils.nullToZero(productionDetailProduct.getDml_quantity());
                totalSum2 = DecimalMath.add(quantity, totalSum2);

            } else {
                List<String> totals = getProductTotals(productionProductList);
                String quantity = totals.get(0);
                totalSum2 = DecimalMath.add(quantity, totalSum2);

            }
        }

        returnValue.add(productIdList.size() + "");
        returnValue.add(totalSum2);

        return returnValue;
    }

    /**
     * 获取商品下面的每个颜色的合计信息(订货量和数量)
     */
    public static List<String> getColorTotals(ProductionColorList colorProductionProduct) {

        // Returns three values: the ordered quantity, the state quantity and the color name. Size
        // formats and CARTON_COLOR_TYPE sum over the sizes, taking dml_instock_quantity under
        // state_mode "2" and dml_delivery_quantity otherwise. Example: sizes with dml_quantity 2
        // and 3 and delivery 1 and 0 give 5 and 1. A carton color with an empty size list gives 0
        // and 0.
        ProductionDetailProduct colorSaveDetail = colorProductionProduct.getColor();
        List<String> totals = new ArrayList<String>();

        if (getFormatType().contains("size") || getFormatType().equals(CARTON_COLOR_TYPE)) {
            List<ProductionSizeList> sizeLists = colorProductionProduct.getSizes();
            String quantity = "0";
            String sum = "0";

            for (ProductionSizeList sizeList : sizeLists) {
                ProductionDetailProduct sizeSaveDetail = sizeList.getSizes();
                String readyQuantity = StringUtils.nullToZero(sizeSaveDetail.getDml_quantity());
                String stockQuantity = "2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode()) ? StringUtils.nullToZero(sizeSaveDetail.getDml_instock_quantity()) : StringUtils.nullToZero(sizeSaveDetail.getDml_delivery_quantity());

                quantity = DecimalMath.add(readyQuantity, quantity);
                sum = DecimalMath.add(stockQuantity, sum);
            }

            totals.add(StringUtils.nullToZero(quantity));
            totals.add(StringUtils.nullToZero(sum));
        } else {
            String quantity = StringUtils.nullToZero(colorSaveDetail.getDml_quantity());
            // The color item's own values are used here, and getStateQuantity makes the same
            // state_mode choice as the summed branch.
            String sum = getStateQuantity(colorSaveDetail);
            // Adding "0" passes a single value through DecimalMath.add, so it gets the same
            // number format as the summed branch.
            quantity = DecimalMath.add(quantity, "0");
            sum = DecimalMath.add(sum, "0");
            totals.add(StringUtils.nullToZero(quantity));
            totals.add(StringUtils.nullToZero(sum));
        }

        // The color name is the third element. getProductTotals reads only the first two.
        totals.add(colorSaveDetail.getColor_name());
        return totals;
    }

    /**
     * 获取图片路劲
     */
    public static List getPhotoUrls(ProductionSaveData productionSaveData) {
        // Returns the photos already added, unchanged, followed by one URL per gallery entry,
        // built from its file_url through UrlBuilder with argument 1. A null save data gives an
        // empty list. getAddPhotoList must be non-null, because addAll is called on it directly.
        List photoUrls = new ArrayList();
        if (productionSaveData != null) {
            photoUrls.addAll(productionSaveData.getAddPhotoList());
            if (productionSaveData.getPhotoList() != null &&
                    !productionSaveData.getPhotoList().isEmpty()) {

                for (Gallery gallery : productionSaveData.getPhotoList()) {
                    photoUrls.add(UrlBuilder.productionOrderPictureUrl(gallery.getFile_url(), 1));
                }
            }
        }
        return photoUrls;
    }

    /**
     * 获取图片路劲
     */
    public static List getPicUrls(ProductionInfoRs productionInfoRs) {
        // Same URL building as getPhotoUrls, but only from the response's pics. A null response,
        // or null or empty pics, gives an empty list.
        List photoUrls = new ArrayList();
        if (productionInfoRs != null && productionInfoRs.getPics() != null &&
                !productionInfoRs.getPics().isEmpty()) {

            for (Gallery gallery : productionInfoRs.getPics()) {
                photoUrls.add(UrlBuilder.productionOrderPictureUrl(gallery.getFile_url(), 1));
            }
        }
        return photoUrls;
    }


    /**
     * 获取下一步环节
     */
    public static List getNextProcessValues() {

        // Reads only the keys "1" to "5" from the configured next_process map, in numeric order;
        // other keys are ignored and missing ones skipped. Example: a map with keys "1", "3" and
        // "7" gives values with ids 1 and 3. The map must be non-null.
        Map<String, String> map = AppConfigHolder.getConfig().getNext_process();
        List<SingleValue> values = new ArrayList<>();
        for (int i = 1; i < 6; i++) {
            if (map.containsKey(i + "")) {
                SingleValue value = new SingleValue();
                value.setData(map.get(i + ""));
                value.setId(i);
                values.add(value);
            }
        }
        return values;
    }

    /**
     * 获取款式缩略图
     */
    public static String getGalleryUrl(ProductionDetailProduct productionDetailProduct, int index) {
        // Looks the image up by product id and color id, and passes index to DataQueries
        // unchanged.
        return DataQueries.getProductImageUrl(productionDetailProduct.getProduct_id(), productionDetailProduct.getColor_id(), index);
    }

    /**
     * 通过一个全部参数创建独一无二的key值，用于判断是否相同内容
     */
    public static String buildItemKey(ProductionDetailProduct productionDetailProduct) {
        // Empty size and color ids are set to "0" on the passed object before the key is built, so
        // calling this changes its argument. This lets a row with a blank id match a database row
        // whose id came back as 0.
        if (StringUtils.isEmpty(productionDetailProduct.getSize_id())) {
            productionDetailProduct.setSize_id("0");  //空尺码数据
        }
        if (StringUtils.isEmpty(productionDetailProduct.getColor_id())) {
            productionDetailProduct.setColor_id("0");
        }
        // Two rows match only when factory, product, color, size, capability, dozen, mantissa and
        // stamp comment all agree. A null field appears in the key as "null", so it matches only
        // another null.
        String s = productionDetailProduct.getFactory_id() + "!"
                + productionDetailProduct.getProduct_id() + "!"
                + productionDetailProduct.getColor_id() + "!"
                + productionDetailProduct.getSize_id() + "!"
                + productionDetailProduct.getDml_capability() + "!"
                + productionDetailProduct.getDml_dozen() + "!"
                + productionDetailProduct.getMantissa() + "!"
                + productionDetailProduct.getStamp_comment();
        return s;
    }

    /**
     * 通过款式合计
     */
    public static List getProductTotals(ProductionProductList productionProductList) {

        // Returns the ordered quantity and the state quantity for one product. PRODUCT_TYPE reads
        // the product row directly. Other formats add up getColorTotals for each color, so the
        // colors list must be non-null there.
        List<String> values = new ArrayList<>();
        List<ProductionColorList> colorProducts = productionProductList.getColors();
        String totalQuantity = "0";
        String totalSum = "0";
        if (getFormatType().equals(PRODUCT_TYPE)) {
            ProductionDetailProduct productionDetailProduct = productionProductList.getProduct();
            String quantity = StringUtils.nullToZero(productionDetailProduct.getDml_quantity());
            String sum = "2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode()) ? StringUtils.nullToZero(productionDetailProduct.getDml_instock_quantity()) : StringUtils.nullToZero(productionDetailProduct.getDml_delivery_quantity());
            totalQuantity = DecimalMath.add(quantity, "0");
            totalSum = DecimalMath.add(sum, "0");

        } else {
            for (ProductionColorList colorProduct : colorProducts) {
                List<String> colorTotals = getColorTotals(colorProduct);
                String quantity = colorTotals.get(0);
                String sum = colorTotals.get(1);
                totalQuantity = DecimalMath.add(quantity + "", totalQuantity);
                totalSum = DecimalMath.add(sum + "", totalSum);
            }
        }
        values.add(totalQuantity);
        values.add(totalSum);
        return values;
    }

    /**
     * 获取状态数量
     */
    public static String getStateQuantity(ProductionDetailProduct productionDetailProduct) {
        // Under state_mode "2" returns the instock quantity, otherwise the delivery quantity, with
        // null turned into zero by nullToZero.
        String stateQuantity = "2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode()) ? StringUtils.nullToZero(productionDetailProduct.getDml_instock_quantity()) : StringUtils.nullToZero(productionDetailProduct.getDml_delivery_quantity());
        return stateQuantity;
    }

    /**
     * 将已配置颜色相同商品的颜色列表返回
     */
    public static List collectMatchingColors(final List<ProductionProductList> productSaveDataList, String productKey, String product_id) {
        // Clones every saved product first and gathers from those clones, so the show_ditto writes
        // below go to the cloned objects. For each clone whose product id equals product_id, it
        // collects either the product row wrapped as a color item (PRODUCT_TYPE) or all of its
        // colors. Example: product 7 saved under two factories with 2 and 3 colors gives 5 color
        // items.
        final List<ProductionColorList> colorLists = new ArrayList<>();

        List<ProductionProductList> tempProductSaveDataList = new ArrayList<>();  //此用于深拷贝
        for (ProductionProductList p : productSaveDataList) {
            tempProductSaveDataList.add((ProductionProductList) p.clone());
        }

        for (ProductionProductList temp : tempProductSaveDataList) {
            ProductionDetailProduct p = temp.getProduct();
            p.setShow_ditto(false);
            if (p.getProduct_id().equals(product_id)) {
                if (ProductionHelper.getFormatType().equals(ProductionHelper.PRODUCT_TYPE)) {
                    colorLists.add(new ProductionColorList(p));
                } else {
                    for (ProductionColorList colorList : temp.getColors()) {
                        colorList.getColor().setShow_ditto(false);
                        // Size rows have show_ditto cleared only for size formats. Carton-color
                        // sizes are left as they are.
                        if (ProductionHelper.getFormatType().contains("size")) {
                            for (ProductionSizeList sizeList : colorList.getSizes()) {
                                sizeList.getSizes().setShow_ditto(false);
                            }
                        }
                        colorLists.add(colorList);
                    }
                }
            }
        }
        return colorLists;
    }

    /**
     * 获取当前格式类型，并返回标示字段
     */
    public static String getFormatType() {
        // Maps three settings, each parsed as an int and left at 0 when null: storage_format, and
        // the production-order color and size flags. With storage 1 it picks a PRODUCT_ type and
        // with storage above 1 a CARTON_ type, and a color or size value of 1 keeps that level.
        // Example: storage 2, color 1, size 3 gives CARTON_COLOR_TYPE. Combinations not listed,
        // such as storage 2 with color above 1 and size 1, or any value of 0, give OTHER_TYPE.
        int size = 0;
        int color = 0;
        int factory = 0;

        String formatType = "";

        String storage_format = AppConfigHolder.getConfig().getStorage_format();
        Config.ParamsBean productionorder = AppConfigHolder.getConfig().getProductionorder();
        // Without production-order settings the empty string is returned, which equals none of the
        // constants and contains no "size".
        if (productionorder != null) {
            if (productionorder.getSize() != null) {
                size = ValueParser.toInt(productionorder.getSize());
            }
            if (productionorder.getColor() != null) {
                color = ValueParser.toInt(productionorder.getColor());
            }

            if (storage_format != null) {
                factory = ValueParser.toInt(storage_format);
            }

            if (factory == 1 && color == 1 && size == 1) {  //普通款式库存格式
                formatType = ProductionHelper.PRODUCT_COLOR_SIZE_TYPE;
            } else if (factory == 1 && color == 1 && size > 1) { //普通颜色库存格式
                formatType = ProductionHelper.PRODUCT_COLOR_TYPE;
            } else if (factory == 1 && color > 1 && size == 1) { //普通尺码库存格式
                formatType = ProductionHelper.PRODUCT_SIZE_TYPE;
            } else if (factory == 1 && color > 1 && size > 1) { //普通商品格式
                formatType = ProductionHelper.PRODUCT_TYPE;
            } else if (factory > 1 && color > 1 && size > 1) { //纸箱商品
                formatType = ProductionHelper.CARTON_TYPE;
            } else if (factory > 1 && color == 1 && size > 1) {  //装配款式颜色
                formatType = ProductionHelper.CARTON_COLOR_TYPE;
            } else if (factory > 1 && color == 1 && size == 1) { //装配款式颜色尺码
                formatType = ProductionHelper.CARTON_COLOR_SIZE_TYPE;
            } else {
                formatType = ProductionHelper.OTHER_TYPE;  //其他未知款式
            }

        }
        return formatType;
    }

    /**
     * 合并库存中的颜色尺码
     */
    public static List mergeProductSizes(final Product product, String next_process, String dd_next_process, String comment, String sort_mode, List<ProductionColorList> colorProductList, String product_id) {

        // Starts from the product's database rows, adds the missing product sizes to each chosen
        // color, and then matches the chosen rows against the database rows by buildItemKey. A
        // matched chosen row takes the database quantity and replaces that database row; unmatched
        // chosen rows are appended at the end. The merged list is regrouped by
        // groupDetailProducts. With no chosen colors, the database rows are grouped as loaded.
        List<ProductionDetailProduct> dbList = loadProductsFromDb(product_id);
        AppLogger.info("time6:" + DateUtils.getNowWithMillis());

        boolean have = false;
        if (colorProductList != null && colorProductList.size() > 0) {
            //将商品中的尺码补充到已选颜色列表中并和库存商品比较，如有相同则取库存数量，无数据则为0
            for (ProductionColorList colorLists : colorProductList) {
                // For each color, every product size with no row yet gets one from
                // buildDetailProduct, carrying the color's stamp comment. have is reset after each
                // size so the next size is checked from scratch.
                for (ProductSize ps : product.getSizeList()) {
                    for (ProductionSizeList sizeLists2 : colorLists.getSizes()) {
                        if (sizeLists2.getSizes().getSize_id().equals(ps.getSize_id() + "")) {
                            have = true;
                        }
                    }
                    long colorId = ValueParser.toLong(colorLists.getColor().getColor_id());
                    if (!have) {
                        ProductionDetailProduct detail = buildDetailProduct(comment, next_process, dd_next_process, sort_mode, colorId, ps.getSize_id(), product.getCapability() + "", "0", "1", product, colorLists.getColor().getStamp_comment());
                        // The new row goes into the color's own size list, so the caller's
                        // colorProductList is changed as well.
                        colorLists.getSizes().add(new ProductionSizeList(detail));
                    }
                    have = false;
                }
            }

            //再将列表拉平以便匹配存在的库存信息
            List<ProductionDetailProduct> detailProducts = flattenColorItems(colorProductList);

            // Each database row is compared with the chosen rows still left. A match removes that
            // chosen row, and j-- keeps the scan on the element that shifted in, so each chosen
            // row is matched at most once. A chosen row that misses the current database row is
            // set to "0", so only rows that some later database row matches end with a stock
            // quantity.
            for (int i = 0; i < dbList.size(); i++) {
                for (int j = 0; j < detailProducts.size(); j++) {
                    String key1 = buildItemKey(dbList.get(i));
                    String key2 = buildItemKey(detailProducts.get(j));
                    if (key1.equals(key2)) {
                        detailProducts.get(j).setQuantity(dbList.get(i).getQuantity());
                        dbList.set(i, detailProducts.get(j));
                        detailProducts.remove(j);
                        j--;
                    } else {
                        detailProducts.get(j).setQuantity("0");
                    }
                }
            }
            if (detailProducts != null && !detailProducts.isEmpty()) {
                dbList.addAll(detailProducts);
            }
        }
        return groupDetailProducts(dbList);
    }

    /**
     * 从数据库重新加载款式
     */
    public static List loadProductsFromDb(String product_id) {
        // Splits a comma-separated id string and trims each id. One ? placeholder is added per id,
        // so the ids reach rawQuery as bind arguments. A null product_id gives no ids and an empty
        // placeholder list.
        String[] productIds = product_id == null ? new String[0] : product_id.split(",");
        StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < productIds.length; i++) {
            productIds[i] = productIds[i].trim();
            placeholders.append(i == 0 ? "?" : ",?");
        }
        // Each result row is one combination of color, size and packing for a product, grouped by
        // keymap: color, size, product, capability, mantissa and dozen joined by "#", with missing
        // ids as 0 and missing packing values as 1. Only products with to_hide=1 and rows with a
        // color name are kept. Rows are ordered by mantissa ascending, then capability and
        // quantity descending.
        String sql = "SELECT\n" +
                "ifnull(product_color.color_id,0) ||\"#\"||ifnull(product_size.size_id,0)||\"#\"||product.id||\"#\"||ifnull(storage.capability,1)||\"#\"||ifnull(storage.mantissa,1)||\"#\"||ifnull(storage.dozen,1) as keymap,\n" +
                "gallery.file_url,\n" +
                "product.id,\n" +
                "product.product_no,\n" +
                "ifnull(product_color.color_id,0),\n" +
                "ifnull(product_size.size_id,0),\n" +
                "size.size_name,\n" +
                "color.color_name,\n" +
                "ifnull(storage.quantity,0) as quantity,\n" +
                "ifnull(storage.capability,1) as capability,\n" +
                "ifnull(storage.dozen,1),\n" +
                "ifnull(storage.mantissa,1) as mantissa,\n" +
                "product.sale_price,\n" +
                "product.wholesale_price,\n" +
                "size.sort,\n" +
                "product.factory_id,\n" +
                "product.retail_price\n" +
                "FROM\n" +
                "product\n" +
                "LEFT JOIN gallery ON gallery.relation_id = product.id  AND gallery.relation_type=1\n" +
                "LEFT JOIN product_color ON product_color.product_id = product.id OR gallery.target_id = product_color.color_id\n" +
                "LEFT JOIN product_size ON (product_size.product_id = product.id AND product_size.product_id = product.id)\n" +
                "LEFT JOIN size ON size.id = product_size.size_id\n" +
                "LEFT JOIN color ON color.id = product_color.color_id\n" +
                "LEFT JOIN storage ON storage.product_id = product.id \n" +
                "  AND  (ifnull(storage.color_id,0) = ifnull(color.id,0) AND ifnull(storage.size_id,0) = ifnull(size.id,0))\n" +
                "WHERE\n" +
                "product.id in ( " + placeholders + ")\n" +
                "AND product.to_hide=1 \n" +
                " AND color.color_name is not null\n" +
                "GROUP BY keymap order by  mantissa ASC,capability DESC , quantity DESC";
        List<ProductionDetailProduct> detailProducts = new ArrayList<>();
        // Columns are read by position, so any change to the SELECT list needs the indexes below
        // changed as well. Columns 0 (keymap) and 1 (file_url) are not read.
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, productIds);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        ProductionDetailProduct detail = new ProductionDetailProduct();
                        detail.setProduct_id(cursor.getString(2));
                        detail.setProduct_no(cursor.getString(3));
                        detail.setColor_id(cursor.getString(4));
                        detail.setSize_id(cursor.getString(5));
                        detail.setSize_name(StringUtils.trimToEmpty(cursor.getString(6)));
                        detail.setColor_name(StringUtils.trimToEmpty(cursor.getString(7)));
                        detail.setQuantity(cursor.getString(8));
                        detail.setDml_capability(cursor.getString(9));
                        detail.setDml_dozen(cursor.getString(10));
                        detail.setMantissa(cursor.getString(11));
                        detail.setSale_price(cursor.getString(12));
                        detail.setWholesale_price(cursor.getString(13));
                        detail.setSort(cursor.getString(14));
                        detail.setFactory_id(cursor.getString(15));
                        detail.setRetail_price(cursor.getString(16));
                        // order_mode "0" gives each row next_process "1", the same rule
                        // buildDetailProduct applies. Otherwise next_process stays unset.
                        if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {
                            detail.setNext_process("1");
                        }
                        detailProducts.add(detail);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return detailProducts;
    }

    /**
     * 按生产单日期分组，同一日期的后续条目标记为相同日期
     */
    public static List groupByOrderDate(List list, String lastDate) {
        // Returns one entry per row. The first row of each new date carries the list of that
        // date's rows, while later rows of that date, and rows whose date equals lastDate, are
        // marked as same-date. Example in the 10-character mode: rows D1, D1, D2 with lastDate D1
        // mark both D1 rows and open a new group for D2.
        Map<String, List<ProductionListData>> map = new LinkedHashMap<>();
        List<ProductionListDataTime> timeList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (Object o : list) {
                ProductionListData data = (ProductionListData) o;
                String date;
                if (ListPermissions.digitalFormatChinese()) {
                    // The key is the first 10 characters in the Chinese digit format, and
                    // otherwise the first 8 plus "#". lastDate must use the same form to match,
                    // and each date string must be long enough for the substring.
                    date = data.getFmd_production_order_date().substring(0, 10);
                } else {
                    date = data.getFmd_production_order_date().substring(0, 8) + "#";
                }
                List<ProductionListData> dataList = new ArrayList<>();
                dataList.add(data);
                ProductionListDataTime time = new ProductionListDataTime(data);
                if (!map.containsKey(date) && !date.equals(lastDate)) {
                    map.put(date, dataList);
                    // The new date's list is attached to the entry that starts it; later rows
                    // are added to the same list.
                    time.setProducs(dataList);
                } else {
                    // A row that matches lastDate but has no map entry is marked as same-date
                    // without being added to any list.
                    if (map.containsKey(date)) {
                        map.get(date).add(data);
                    }
                    time.getmProductTime().setSameDate(true);
                }
                timeList.add(time);
            }
            // Second pass: each entry's date is cut to 10 or 8 characters, without the "#" used in
            // the keys, and the detail of every row in the entry's producs list is sorted.
            for (int i = 0; i < timeList.size(); i++) {
                String date = ListPermissions.digitalFormatChinese()
                        ? timeList.get(i).getmProductTime().getFmd_production_order_date().substring(0, 10)
                        : timeList.get(i).getmProductTime().getFmd_production_order_date().substring(0, 8);
                timeList.get(i).getmProductTime().setFmd_production_order_date(date);
                List<ProductionListData> producs = timeList.get(i).getProducs();
                for (int j = 0; j < producs.size(); j++) {
                    Collections.sort(producs.get(j).getDetail());
                }
            }
        }
        return timeList;
    }
}
