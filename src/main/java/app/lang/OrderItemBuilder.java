/*
 * Reshapes order lines for the order and sale screens. Flat OrderDetailProduct rows are grouped
 * into product, color and size levels (OrderProductList, OrderColorList, OrderSizeList), flattened
 * back into rows, generated anew from a Product with color, size and gallery lookups, and totalled
 * into quantity and amount strings. Many methods first ask getCurrentSaleType, which turns three
 * counts in the app config into one of the type strings below; that string picks the grouping key,
 * whether a color carries nested sizes, and how totals are formed. A typical edit round trip has
 * buildProductList or addProducts produce rows, updata regroup and sort them, and getColorDetails
 * or updatEdit flatten the groups again. Shared state lives in singletons: the saved order in
 * SingletonOrder is written by addProductAgin and read by copyProduct_List, summaryProduct_all and
 * getProductPrice, SingletonSale supplies a client id, and SingletonColorSize switches
 * buildProductList between selected and all colors.
 */
package app.lang;

import android.text.TextUtils;

import com.torritor.sellers.bean.appconfig.Config;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.OrderInfoRs;
import com.torritor.sellers.bean.order.OrderStorage;
import com.torritor.sellers.bean.order.orderList.OrderListData;
import com.torritor.sellers.bean.order.orderList.OrderListDataTime;
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.bean.order.product.OrderSizeList;
import com.torritor.sellers.data.saveData.OrderSaveData;
import com.torritor.sellers.data.singleton.SingletonColorSize;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfigHolder;
import app.config.AppSaleFlags;
import app.config.ListPermissions;
import app.settings.UserPrefs;
import app.util.AppLogger;
import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;

/**
 * Every member is static, so callers use the class as a set of helpers. The sale type is
 * recomputed from the config on each getCurrentSaleType call, and methods that call it inside a
 * loop fetch the config again for every row.
 */
public class OrderItemBuilder {
    // 数字依次为: 规格, 颜色, 尺码
    public static String PRODUCT_COLOR_SIZE_TYPE = "product_color_size_type";  //1,1,1
    public static String PRODUCT_COLOR_TYPE = "product_color_type";  //1,1,2
    public static String PRODUCT_SIZE_TYPE = "size_format_type";  //1,2,1
    public static String PRODUCT_TYPE = "format_type";  //1,2,2
    public static String CARTON_TYPE = "carton_type";  //2,2,2
    public static String CARTON_COLOR_TYPE = "carton_color_type";  //2,1,2
    public static String CARTON_COLOR_SIZE_TYPE = "carton_color_size_type";  //2,1,1
    /**
     * Chosen for every combination the tables in getSaleType and getCurrentSaleType do not list.
     * Examples are storage format 2 with more than one color and one size, or any count that
     * parses to 0.
     */
    public static String OTHER_TYPE = "other_type";

    /**
     * Groups rows in two passes keyed by text: first factory_id#product_id, then within each
     * product factory_id#product_id#size_id. Only the first row seen for each key becomes an
     * entry, built from that row; later rows with the same key go into the maps but not into the
     * returned list. Example: rows (f1,p1,s1), (f1,p1,s2), (f1,p1,s1), (f1,p2,s1) give two
     * products. The first, p1, has entries for s1 and s2, and p2 has one entry for s1. All levels
     * keep first-seen order.
     */
    public static List groupProductsBySize(List details) {
        Map<String, List> procutsByProduct = new LinkedHashMap<>();
        List<OrderProductList> products = new ArrayList<>();
        OrderDetailProduct detailProduct;
        String productKey;
        // The raw list is cast element by element, so any element that is not an
        // OrderDetailProduct throws ClassCastException here. An empty list returns an empty
        // result.
        for (int i = 0; i < details.size(); i++) {
            detailProduct = (OrderDetailProduct) details.get(i);
            // String concatenation turns a null id into the text "null", so rows with null ids
            // group together under that text instead of failing.
            productKey = detailProduct.getFactory_id() + "#" + detailProduct.getProduct_id();
            if (procutsByProduct.containsKey(productKey)) {
                procutsByProduct.get(productKey).add(detailProduct);
            } else {
                List<OrderDetailProduct> productSizeList = new ArrayList<>();
                productSizeList.add(detailProduct);
                procutsByProduct.put(productKey, productSizeList);
                OrderProductList orderProduct = new OrderProductList(detailProduct);
                products.add(orderProduct);
            }
        }
        //按产品ID分组后再按尺码字段分开
        Map<String, Map> procutsBySize = new LinkedHashMap<>();
        Map.Entry<String, List<OrderDetailProduct>> entryBySize;
        // j walks products in step with the map entries. The pairing holds because a LinkedHashMap
        // iterates in insertion order, and each new key was appended to products at the moment it
        // was inserted.
        int j = 0;
        for (Iterator it = procutsByProduct.entrySet().iterator(); it.hasNext(); ) {
            OrderProductList orderProduct = products.get(j++);
            Map<String, List> value = new LinkedHashMap<>();
            entryBySize = (Map.Entry) it.next();
            List<OrderDetailProduct> productSizeList = entryBySize.getValue();
            List<OrderColorList> orderSizes = new ArrayList<>();
            for (OrderDetailProduct detail : productSizeList) {
                // The size key repeats factory and product, so only size_id actually splits the
                // rows of one product. A row with a null size_id groups under "null".
                String key = detail.getFactory_id() + "#" + detail.getProduct_id() + "#" + detail.getSize_id();
                if (value.containsKey(key)) {
                    value.get(key).add(detail);
                } else {
                    List<OrderDetailProduct> v = new ArrayList<>();
                    v.add(detail);
                    value.put(key, v);
                    OrderColorList orderSize = new OrderColorList(detail);
                    orderSizes.add(orderSize);
                }
            }
            // The size entries are stored through setColors, so callers read the sizes of this
            // layout from the colors level.
            orderProduct.setColors(orderSizes);
            procutsBySize.put(entryBySize.getKey(), value);
        }
        return products;
    }

    /**
     * Same two-pass grouping as groupProductsBySize, but the second key ends in color_id. This
     * gives one entry per distinct color of each product, in first-seen order.
     */
    public static List groupProductsByColor(List details) {
        Map<String, List> procutsByProduct = new LinkedHashMap<>();
        List<OrderProductList> products = new ArrayList<>();
        OrderDetailProduct detailProduct;
        String productKey;
        for (int i = 0; i < details.size(); i++) {
            detailProduct = (OrderDetailProduct) details.get(i);
            productKey = detailProduct.getFactory_id() + "#" + detailProduct.getProduct_id();
            if (procutsByProduct.containsKey(productKey)) {
                procutsByProduct.get(productKey).add(detailProduct);
            } else {
                List<OrderDetailProduct> productSizeList = new ArrayList<>();
                productSizeList.add(detailProduct);
                procutsByProduct.put(productKey, productSizeList);
                OrderProductList orderProduct = new OrderProductList(detailProduct);
                products.add(orderProduct);
            }
        }

        //按产品ID分组后再按颜色字段分开
        Map<String, Map> procutsByColor = new LinkedHashMap<>();
        Map.Entry<String, List<OrderDetailProduct>> entryByColor;
        int j = 0;
        for (Iterator it = procutsByProduct.entrySet().iterator(); it.hasNext(); ) {
            OrderProductList orderProduct = products.get(j++);
            Map<String, List> value = new LinkedHashMap<>();
            entryByColor = (Map.Entry) it.next();
            List<OrderDetailProduct> productSizeList = entryByColor.getValue();
            List<OrderColorList> orderColors = new ArrayList<>();
            for (OrderDetailProduct detail : productSizeList) {
                String key = detail.getFactory_id() + "#" + detail.getProduct_id() + "#" + detail.getColor_id();
                if (value.containsKey(key)) {
                    value.get(key).add(detail);
                } else {
                    List<OrderDetailProduct> v = new ArrayList<>();
                    v.add(detail);
                    value.put(key, v);
                    OrderColorList orderColor = new OrderColorList(detail);
                    orderColors.add(orderColor);
                }
            }
            orderProduct.setColors(orderColors);
            procutsByColor.put(entryByColor.getKey(), value);
        }
        return products;
    }

    /**
     * Runs only the first pass of the grouping: one OrderProductList per distinct
     * factory_id#product_id, built from that product's first row. Later rows of the same product
     * are dropped, and no color list is set here. PRODUCT_TYPE totals read the product's own row
     * instead.
     */
    public static List groupProducts(List details) {
        Map<String, List> procutsByProduct = new LinkedHashMap<>();
        List<OrderProductList> products = new ArrayList<>();
        OrderDetailProduct detailProduct;
        String productKey;
        for (int i = 0; i < details.size(); i++) {
            detailProduct = (OrderDetailProduct) details.get(i);
            productKey = detailProduct.getFactory_id() + "#" + detailProduct.getProduct_id();
            if (procutsByProduct.containsKey(productKey)) {
                procutsByProduct.get(productKey).add(detailProduct);
            } else {
                List<OrderDetailProduct> productSizeList = new ArrayList<>();
                productSizeList.add(detailProduct);
                procutsByProduct.put(productKey, productSizeList);
                OrderProductList orderProduct = new OrderProductList(detailProduct);
                products.add(orderProduct);
            }
        }

        return products;
    }

    /**
     * Buckets orders by the leading characters of fmd_order_date, keeping first-seen order, and
     * returns one OrderListDataTime per bucket holding that bucket's orders. Each header is built
     * from the first order of its bucket, and its date is then cut to the same prefix used for the
     * key. Every order's detail list is sorted in place on the way out, so the call changes the
     * orders it receives.
     */
    public static List groupOrdersByDate(List orderListDatas) {
        List<OrderListData> orderList = orderListDatas;
        Map<String, List> ordersByDate = new LinkedHashMap<>();
        List<OrderListDataTime> orderlistDatas = new ArrayList<>();
        OrderListData orderListData;
        String orderDateKey;
        for (int i = 0; i < orderList.size(); i++) {
            orderListData = orderList.get(i);
            // The Chinese digit format keys on the first 10 characters; otherwise the key is the
            // first 8 characters plus "#". A value shorter than the prefix throws
            // StringIndexOutOfBoundsException, and a null date throws NullPointerException.
            if (ListPermissions.digitalFormatChinese()) {
                orderDateKey = orderListData.getFmd_order_date().substring(0, 10);
            } else {
                orderDateKey = orderListData.getFmd_order_date().substring(0, 8) + "#";
            }

            if (ordersByDate.containsKey(orderDateKey)) {
                ordersByDate.get(orderDateKey).add(orderListData);
            } else {
                List<OrderListData> ordersDate = new ArrayList<>();
                ordersDate.add(orderListData);
                ordersByDate.put(orderDateKey, ordersDate);
                OrderListDataTime orderDateList = new OrderListDataTime(orderListData);
                orderlistDatas.add(orderDateList);
            }
        }

        Map.Entry<String, List<OrderListData>> entryByDate;
        int j = 0;
        // Second pass: attaches each bucket's list to its header, pairing headers and map entries
        // by position. This is valid because both were filled in the same first-seen order.
        for (Iterator it = ordersByDate.entrySet().iterator(); it.hasNext(); ) {
            entryByDate = (Map.Entry) it.next();
            OrderListDataTime entryByOrderTime = orderlistDatas.get(j++);
            entryByOrderTime.setProducs(entryByDate.getValue());
        }
        // The header date is trimmed without the "#" used in the key. mergeGroups appends "#" to
        // both sides itself, so its comparison works on these trimmed values. Example: with the
        // non-Chinese format, a 16-character date keeps its first 8 characters.
        for (int i = 0; i < orderlistDatas.size(); i++) {
            String date;
            if (ListPermissions.digitalFormatChinese()) {
                date = orderlistDatas.get(i).getmProductTime().getFmd_order_date().substring(0, 10);
            } else {
                date = orderlistDatas.get(i).getmProductTime().getFmd_order_date().substring(0, 8);
            }
            orderlistDatas.get(i).getmProductTime().setFmd_order_date(date);
            List<OrderListData> orderListDates = orderlistDatas.get(i).getProducs();
            for (int k = 0; k < orderListDates.size(); k++) {
                // Sorting relies on the natural order of the detail elements and throws
                // NullPointerException when an order has no detail list.
                Collections.sort(orderListDates.get(k).getDetail());
            }
        }

        return orderlistDatas;
    }


    /**
     * Clears show_ditto on every product it visits, including those it keeps, and removes every
     * product whose product_id equals product_id, not just the first. The list is changed in place
     * and the same reference is returned; a null or empty list comes back untouched.
     */
    public static List removeProductById(List<OrderProductList> productLists, String product_id) {
        if (productLists != null && !productLists.isEmpty()) {
            for (int i = 0; i < productLists.size(); i++) {
                productLists.get(i).getProduct().setShow_ditto(false);
                if (productLists.get(i).getProduct().getProduct_id().equals(product_id)) {
                    // After a removal the next element slides into index i, so i-- makes the loop
                    // look at it instead of skipping it. Example: ids [a, b, b, c] with b removed
                    // check index 1 twice and leave [a, c].
                    productLists.remove(i);
                    i--;
                }
            }
        }
        return productLists;
    }

    /**
     * Flattens color entries back into rows. In size types each color contributes its size rows
     * and not its own row, so a color with an empty size list adds nothing. In CARTON_COLOR_TYPE
     * the size rows are used when present and the color's own row otherwise. In every other type
     * only the color's own row is added. The returned list is new, and the passed list is not
     * modified.
     */
    public static List getColorDetails(List colorLists) {
        List<OrderDetailProduct> details = new ArrayList<>();
        for (OrderColorList colorList : (List<OrderColorList>) colorLists) {
            if (getCurrentSaleType().contains("size")) {
                for (OrderSizeList sizeList : colorList.getSizes()) {
                    details.add(sizeList.getSizes());
                }
            } else if (getCurrentSaleType().equals(CARTON_COLOR_TYPE)) {
                List<OrderSizeList> sizes = colorList.getSizes();
                if (sizes == null || sizes.isEmpty()) {
                    details.add(colorList.getColor());
                    continue;
                }
                for (OrderSizeList sizeList : colorList.getSizes()) {
                    details.add(sizeList.getSizes());
                }
            } else {
                details.add(colorList.getColor());
            }
        }
        return details;
    }

    /**
     * Flattens product entries. PRODUCT_TYPE takes each product's own row. Other types take the
     * product's own row only when it has no colors, and otherwise apply the per-color rule of
     * getColorDetails. Example in a size type: a product with colors red (sizes S, M) and blue (no
     * sizes) yields the S and M rows and nothing for blue.
     */
    public static List updatEdit(List<OrderProductList> productLists) {
        List<OrderDetailProduct> details = new ArrayList<>();
        for (OrderProductList productList : productLists) {
            if (getCurrentSaleType().equals(PRODUCT_TYPE)) {
                details.add(productList.getProduct());
            } else {
                List<OrderColorList> colors = productList.getColors();
                if (colors == null || colors.isEmpty()) {
                    details.add(productList.getProduct());
                    continue;
                }
                for (OrderColorList colorList : colors) {
                    if (getCurrentSaleType().contains("size")) {
                        for (OrderSizeList sizeList : colorList.getSizes()) {
                            details.add(sizeList.getSizes());
                        }
                    } else if (getCurrentSaleType().equals(CARTON_COLOR_TYPE)) {
                        List<OrderSizeList> colors2 = colorList.getSizes();
                        if (colors2 == null || colors2.isEmpty()) {
                            details.add(colorList.getColor());
                            continue;
                        }
                        for (OrderSizeList sizeList : colorList.getSizes()) {
                            details.add(sizeList.getSizes());
                        }
                    } else {
                        details.add(colorList.getColor());
                    }
                }
            }

        }
        return details;
    }

    /**
     * Adds one row built by getProduct to the existing color entries and regroups everything
     * through updata. The result is a new, sorted list of OrderColorList, not the passed list with
     * one more element. If the new row falls into an existing group under updata's keys, the group
     * keeps the existing row, because existing rows come first in the flattened list. When
     * quantity is above zero, the ditto marker moves to the entry after the added row: at size
     * level in size types, at color level otherwise.
     */
    public static List addProducts(String factory_id, String price, Long colorId, Long sizeId, String capability, String quantity, String mantissa, Product product, List productLists) {
        OrderDetailProduct orderDetailProduct = getProduct(factory_id, price, colorId, sizeId, capability, quantity, mantissa, product);
        List<OrderDetailProduct> allNewProducts = getColorDetails(productLists);
        allNewProducts.add(orderDetailProduct);
        List needDatas = OrderItemBuilder.updata(allNewProducts);
        // A quantity that parses to zero or less leaves every show_ditto flag on the regrouped
        // entries as it was.
        if (ValueParser.parseFloat(quantity) > 0) {
            if (OrderItemBuilder.getCurrentSaleType().contains("size")) {
                /** 如果是颜色和尺码 */
                markNextSizeDitto(orderDetailProduct, needDatas);
            } else {
                markNextColorDitto(orderDetailProduct, needDatas);
            }
        }
        return needDatas;
    }

    // 把新增商品的下一个颜色标记为 ditto
    private static void markNextColorDitto(OrderDetailProduct orderDetailProduct, List needDatas) {
        // Clears show_ditto on every color entry, then finds the last entry whose getColorKey_p
        // equals the added row's key and flags the entry right after it. If nothing matches,
        // colorIndex stays 0, so the second entry receives the flag. Example: with three entries,
        // a match at index 1 flags index 2 and a match at index 2 flags none. getColorKey_p writes
        // "0" into empty color and size ids of both rows it compares.
        int colorIndex = 0;
        for (int i = 0; i < needDatas.size(); i++) {
            OrderDetailProduct object = ((OrderColorList) needDatas.get(i)).getColor();
            object.setShow_ditto(false);
            if (getColorKey_p(orderDetailProduct).equals(getColorKey_p(object))) {
                colorIndex = i;
            }
        }
        //判断如果是最后一个颜色，就直接把  ditto设为空
        if (colorIndex == needDatas.size() - 1) {
            ((OrderColorList) needDatas.get(colorIndex)).getColor().setShow_ditto(false);
        } else {
            ((OrderColorList) needDatas.get(colorIndex + 1)).getColor().setShow_ditto(true);
        }
    }

    @SuppressWarnings("unchecked")
    private static OrderDetailProduct getProduct(String factory_id, String price, Long color_id, Long size_id, String capability, String quantity, String mantissa, Product product) {
        // Builds a new row for one product, color and size. Ids and names are copied from the
        // Product and from the Color and Size found by id; a lookup that returns null leaves those
        // fields unset. Price and quantity are stored as passed, and dozen is always "1". The
        // picture path comes from the gallery table: the newest color image is preferred over the
        // newest product image, with an empty path as the last fallback.
        OrderDetailProduct orderDetailProduct = new OrderDetailProduct();
        String pathStr = "";
        if (StringUtils.isEmpty(factory_id)) {
            // An empty factory_id falls back to the product's own factory id, concatenated so that
            // a null becomes "null".
            orderDetailProduct.setFactory_id(product.getFactory_id() + "");
        } else {
            orderDetailProduct.setFactory_id(factory_id);
        }

        orderDetailProduct.setProduct_id(product.getId() + "");
        orderDetailProduct.setProduct_no(product.getProduct_no());
        orderDetailProduct.setProduct_name(product.getProduct_name());
        Color color = DataQueries.getColorById(color_id);
        if (color != null) {
            orderDetailProduct.setColor_id(color.getId() + "");
            orderDetailProduct.setColor_name(color.getColor_name());
            orderDetailProduct.setColor_no(color.getColor_no());
        }

        Size size = DataQueries.getSizeById(size_id);
        if (size != null) {
            orderDetailProduct.setSize_id(size.getId() + "");
            orderDetailProduct.setSize_name(size.getSize_name());
            orderDetailProduct.setSize_no(size.getSize_no());
            // The size's sort value is copied too; buildProductList later copies it onto bound
            // rows that replace generated ones.
            orderDetailProduct.setSort(size.getSort());
        }

        orderDetailProduct.setDml_price(price);
        orderDetailProduct.setDml_quantity(quantity);
        // With the storage-format flag set, an empty capability falls back to the product's
        // capability and an empty mantissa to "1"; without the flag both are forced to "1".
        // Capability and mantissa are part of the grouping keys in updata, so these defaults
        // decide which group a new row joins.
        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            orderDetailProduct.setDml_capability(StringUtils.isEmpty(capability) ? product.getCapability() + "" : capability);
            orderDetailProduct.setMantissa(StringUtils.isEmpty(mantissa) ? "1" : mantissa);
        } else {
            orderDetailProduct.setDml_capability("1");
            orderDetailProduct.setMantissa("1");
        }
        orderDetailProduct.setDml_dozen("1");


        // Two queries run on every call: product images (target_id 0) and images of this color
        // (target_id equal to color_id). Both filter on relation_id equal to the product id and
        // sort by id descending, so index 0 is the newest.
        List<Gallery> galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId())
                , GalleryDao.Properties.Target_id.eq(0), GalleryDao.Properties.Relation_type.eq("1")).orderDesc(GalleryDao.Properties.Id)
                .list();
        List<Gallery> colorGalleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId())
                , GalleryDao.Properties.Relation_type.eq(1), GalleryDao.Properties.Target_id.eq(color_id)).orderDesc(GalleryDao.Properties.Id)
                .list();

        //优先使用颜色图片，否则用产品图片
        if (colorGalleries != null && !colorGalleries.isEmpty()) {
            pathStr = colorGalleries.get(0).getFile_url();
        } else {
            if (galleries != null && !galleries.isEmpty()) {
                pathStr = galleries.get(0).getFile_url();
            }
        }


        orderDetailProduct.setPics_path(pathStr);
        return orderDetailProduct;
    }

    /**
     * Identical to getProduct except that stamp_comment is also set. getColorKey_p and the
     * color-size keys in updata and groupByStampComment include stamp_comment, so rows built here
     * group and match only with rows carrying the same comment.
     */
    @SuppressWarnings("unchecked")
    private static OrderDetailProduct getStampProduct(String factory_id, String price, Long color_id, Long size_id, String capability, String quantity, String mantissa, Product product, String stamp_comment) {
        OrderDetailProduct orderDetailProduct = new OrderDetailProduct();
        String pathStr = "";
        if (StringUtils.isEmpty(factory_id)) {
            orderDetailProduct.setFactory_id(product.getFactory_id() + "");
        } else {
            orderDetailProduct.setFactory_id(factory_id);
        }

        orderDetailProduct.setStamp_comment(stamp_comment);

        orderDetailProduct.setProduct_id(product.getId() + "");
        orderDetailProduct.setProduct_no(product.getProduct_no());
        orderDetailProduct.setProduct_name(product.getProduct_name());
        Color color = DataQueries.getColorById(color_id);
        if (color != null) {
            orderDetailProduct.setColor_id(color.getId() + "");
            orderDetailProduct.setColor_name(color.getColor_name());
            orderDetailProduct.setColor_no(color.getColor_no());
        }

        Size size = DataQueries.getSizeById(size_id);
        if (size != null) {
            orderDetailProduct.setSize_id(size.getId() + "");
            orderDetailProduct.setSize_name(size.getSize_name());
            orderDetailProduct.setSize_no(size.getSize_no());
            orderDetailProduct.setSort(size.getSort());
        }

        orderDetailProduct.setDml_price(price);
        orderDetailProduct.setDml_quantity(quantity);
        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            orderDetailProduct.setDml_capability(StringUtils.isEmpty(capability) ? product.getCapability() + "" : capability);
            orderDetailProduct.setMantissa(StringUtils.isEmpty(mantissa) ? "1" : mantissa);
        } else {
            orderDetailProduct.setDml_capability("1");
            orderDetailProduct.setMantissa("1");
        }
        orderDetailProduct.setDml_dozen("1");


        List<Gallery> galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId())
                , GalleryDao.Properties.Target_id.eq(0), GalleryDao.Properties.Relation_type.eq("1")).orderDesc(GalleryDao.Properties.Id)
                .list();
        List<Gallery> colorGalleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId())
                , GalleryDao.Properties.Relation_type.eq(1), GalleryDao.Properties.Target_id.eq(color_id)).orderDesc(GalleryDao.Properties.Id)
                .list();

        //优先使用颜色图片，否则用产品图片
        if (colorGalleries != null && !colorGalleries.isEmpty()) {
            pathStr = colorGalleries.get(0).getFile_url();
        } else {
            if (galleries != null && !galleries.isEmpty()) {
                pathStr = galleries.get(0).getFile_url();
            }
        }


        orderDetailProduct.setPics_path(pathStr);
        return orderDetailProduct;
    }

    // 把新增商品的下一个尺码标记为 ditto
    private static void markNextSizeDitto(OrderDetailProduct orderDetailProduct, List needDatas) {
        int nextSizeIndex = 0;
        int colorIndex = 0;
        int sizeIndex = 0;
        for (int i = 0; i < needDatas.size(); i++) {
            OrderColorList orderColorList = (OrderColorList) needDatas.get(i);
            orderColorList.getColor().setShow_ditto(false);
            List<OrderSizeList> orderSizeList = orderColorList.getSizes();
            for (int j = 0; j < orderSizeList.size(); j++) {
                OrderDetailProduct sizeDetail = orderSizeList.get(j).getSizes();
                sizeDetail.setShow_ditto(false);
                if (getColorKey_p(orderDetailProduct).equals(getColorKey_p(sizeDetail))) {
                    colorIndex = i;
                    sizeIndex = j;
                }
            }
        }
        // Reads the matched color's sizes again; their count decides whether the match was the
        // last size of its color.
        List<OrderSizeList> orderSizeList = ((OrderColorList) needDatas.get(colorIndex)).getSizes();
        OrderDetailProduct object1 = orderSizeList.get(sizeIndex).getSizes();
        //判断如果是最后一个颜色的最后一个尺码，就直接把  ditto设为空
        if (colorIndex == needDatas.size() - 1 && sizeIndex == orderSizeList.size() - 1) {
            object1.setShow_ditto(false);
        } else {
            // When the matched size is the last size of its color, the flag moves to the first
            // size (index 0) of the next color. A next color with no sizes gets no flag.
            if (sizeIndex == orderSizeList.size() - 1) {
                colorIndex++;
            } else {
                nextSizeIndex = sizeIndex + 1;
            }
            List<OrderSizeList> nextSizes = ((OrderColorList) needDatas.get(colorIndex)).getSizes();
            if (nextSizeIndex < nextSizes.size()) {
                nextSizes.get(nextSizeIndex).getSizes().setShow_ditto(true);
            }
        }
    }

    /**
     * Picks the grouping that matches the current sale type. Both color-size types share
     * groupByStampComment, and the carton types have their own. An empty sale type, meaning no
     * appsale config, matches no branch and returns an empty list.
     */
    public static List groupByCurrentType(List details) {
        List products = new ArrayList<>();
        String saleType = getCurrentSaleType();
        if (saleType.equals(PRODUCT_COLOR_SIZE_TYPE) || saleType.equals(CARTON_COLOR_SIZE_TYPE)) {
            products = groupByStampComment(details);
        } else if (saleType.equals(PRODUCT_COLOR_TYPE)) {
            products = groupProductsByColor(details);
        } else if (saleType.equals(PRODUCT_SIZE_TYPE)) {
            products = groupProductsBySize(details);
        } else if (saleType.equals(PRODUCT_TYPE)) {
            products = groupProducts(details);
        } else if (saleType.equals(CARTON_COLOR_TYPE)) {
            products = groupByCartonColor(details);
        } else if (saleType.equals(CARTON_TYPE)) {
            products = groupByCarton(details);
        } else if (saleType.equals(OTHER_TYPE)) {
            // OTHER_TYPE gets whatever buildOtherItems returns, which is null, so callers receive
            // a null list for that type.
            products = buildOtherItems(details);
        }

        return products;
    }

    private static List buildOtherItems(List details) {
        return null;

    }

    /**
     * Adds one new color entry per id in selectSizes, passing each id to getProduct as the color
     * id, and inserts the new entries at the front. In size types each new entry also gets size
     * rows: one per distinct size id already in the list, or one per size of the product when the
     * list is null or empty. All new rows carry quantity "0", mantissa "1" and the product's
     * capability.
     */
    public static List addSize(String factory_id, String price, Product product, List<Long> selectSizes, List productLists) {
        List products = productLists != null ? productLists : new ArrayList<>();
        //根据选择的颜色，按已有的尺码生成颜色并添加到最前面
        List<Long> oldSize = new ArrayList<>();//已经存在的尺码
        List<OrderColorList> colorLists = new ArrayList<>();
        List<ProductSize> sizeLists = product.getSizeList();
        if (getCurrentSaleType().contains("size")) {
            if (productLists != null && !productLists.isEmpty()) {
                // Only the first color's sizes decide whether existing sizes are collected. If
                // that color has none, oldSize stays empty even when later colors have sizes, and
                // the new colors get no size rows.
                if (!((OrderColorList) productLists.get(0)).getSizes().isEmpty()) {
                    for (OrderDetailProduct detail : (List<OrderDetailProduct>) getColorDetails(productLists)) {
                        String sizeIdStr = detail.getSize_id();
                        if (StringUtils.isEmpty(sizeIdStr)) {
                            continue;
                        }
                        Long sizeId = ValueParser.parseLong(sizeIdStr);
                        if (!oldSize.contains(sizeId)) {
                            oldSize.add(sizeId);
                        }
                    }
                }
            } else {
                // In a size type, a null or empty input is replaced by a new list, so a caller's
                // own empty list is not filled. Outside size types, a non-null passed list is
                // modified and returned.
                products = new ArrayList<>();
                if (sizeLists != null && !sizeLists.isEmpty()) {
                    for (int i = 0; i < sizeLists.size(); i++) {
                        Long size_id = sizeLists.get(i).getSize_id();
                        if (!oldSize.contains(size_id)) {
                            oldSize.add(size_id);
                        }
                    }
                }
            }

        }
        String factoryId;
        if (StringUtils.isEmpty(factory_id)) {
            factoryId = product.getFactory_id() + "";
        } else {
            factoryId = factory_id;
        }
        Long size_id;
        // size_id ends the inner loop holding the last existing size id, and that value is also
        // given to the color's own row below. With existing sizes [3, 5] the color row gets size
        // 5; with none it gets 0.
        for (int i = 0; i < selectSizes.size(); i++) {
            List<OrderSizeList> orderSizes = new ArrayList<>();
            size_id = 0L;
            if (!oldSize.isEmpty()) {
                for (int j = 0; j < oldSize.size(); j++) {
                    size_id = 0L;
                    if (!StringUtils.isEmpty(oldSize.get(j) + "")) {
                        size_id = oldSize.get(j);
                    }
                    OrderDetailProduct orderSize = getProduct(factoryId, price, selectSizes.get(i), size_id, product.getCapability() + "", "0", "1", product);
                    OrderSizeList siezList = new OrderSizeList(orderSize);
                    orderSizes.add(siezList);
                }

            }
            OrderDetailProduct orderProduct = getProduct(factoryId, price, selectSizes.get(i), size_id, product.getCapability() + "", "0", "1", product);
            OrderColorList orderColorList = new OrderColorList(orderProduct);
            orderColorList.setSizes(orderSizes);
            colorLists.add(orderColorList);
        }
        // addAll at index 0 keeps the selection order among the new colors and puts all of them
        // before the existing ones.
        products.addAll(0, colorLists);
        return products;
    }

    /**
     * Puts productList into products by factory_id#product_id. The first product with the same key
     * is replaced in place and later duplicates are left alone; with no match the entry is
     * appended. Every product's colors and every color's sizes are then sorted in place, which
     * needs non-null lists at both levels. The list is then handed to the saved order in
     * SingletonOrder.
     */
    public static void addProductAgin(List<OrderProductList> products, OrderProductList productList) {
        OrderDetailProduct detailProduct = productList.getProduct();
        boolean isContaionCheck = false;//判断是否需要添加此产品
        String detailKey = detailProduct.getFactory_id() + "#" + detailProduct.getProduct_id();
        for (int i = 0; i < products.size(); i++) {
            OrderDetailProduct o = products.get(i).getProduct();
            String oKey = o.getFactory_id() + "#" + o.getProduct_id();
            if (detailKey.equals(oKey) && !isContaionCheck) {
                products.set(i, productList);
                isContaionCheck = true;
            }
        }
        if (!isContaionCheck) {
            products.add(productList);
        }
        //重新排序
        for (int i = 0; i < products.size(); i++) {
            List<OrderColorList> colors = products.get(i).getColors();
            Collections.sort(colors);
            for (int j = 0; j < colors.size(); j++) {
                Collections.sort(colors.get(j).getSizes());
            }
        }
        SingletonOrder.getInstance().getSaveData().setProductLists(products);
    }

    /**
     * Adds size rows to every color entry in the list. For each selected size id, one new row is
     * built with the color's id and its stamp_comment. The rows are appended to the color's
     * existing sizes, or become its sizes when it has none. Existing sizes are not checked, so
     * selecting a size a color already has adds a second row for it. The passed list itself is
     * modified and returned.
     */
    public static List addColor(String factory_id, String price, Product product, List<Long> selectSizes, List productLists2) {
        //根据选择的尺码，将尺码添加到所有颜色里面去
        List productList = productLists2;
        OrderDetailProduct detail;
        String factoryId = factory_id;
        for (int i = 0; i < productList.size(); i++) {
            OrderColorList oldColor = (OrderColorList) productList.get(i);
            detail = oldColor.getColor();
            List<OrderSizeList> oldSize = oldColor.getSizes();
            // When factory_id is empty, the factory id is taken from the first color that has one
            // and reused for every later color.
            if (StringUtils.isEmpty(factoryId)) {
                factoryId = detail.getFactory_id();
            }
            Long colrId = ValueParser.parseLong(detail.getColor_id());
            List<OrderSizeList> orderSize = new ArrayList<>();
            for (int k = 0; k < selectSizes.size(); k++) {
                OrderDetailProduct orderDetailNew = getStampProduct(factoryId, price, colrId, selectSizes.get(k), product.getCapability() + "", "0", "1", product, detail.getStamp_comment());
                OrderSizeList orderSizes = new OrderSizeList(orderDetailNew);
                orderSize.add(orderSizes);

            }

            if (oldSize != null && !oldSize.isEmpty()) {
                oldSize.addAll(orderSize);
            } else {
                ((OrderColorList) productList.get(i)).setSizes(orderSize);
            }
        }
        return productList;
    }

    /**
     * Regroups flat rows into a sorted list of color entries, and in size types nests size entries
     * under each. The first-pass key depends on the sale type; factory_id is not part of any key,
     * and the first row of each key becomes the entry's own row. Example in
     * PRODUCT_COLOR_SIZE_TYPE: rows (p1, red, no comment, size 1), (p1, red, no comment, size 2)
     * and (p1, blue, no comment, size 0) give two entries. The red entry holds two size entries,
     * and the blue entry's size list is empty.
     */
    public static List updata(List<OrderDetailProduct> orderDetailProducts) {
        Map<String, List> procutsByProduct = new LinkedHashMap<>();
        List<OrderColorList> products = new ArrayList<>();
        OrderDetailProduct detailProduct;
        String productKey;
        for (int i = 0; i < orderDetailProducts.size(); i++) {
            detailProduct = orderDetailProducts.get(i);
            productKey = "";
            // Color-size types key on product#color#stamp_comment. PRODUCT_COLOR_TYPE,
            // PRODUCT_SIZE_TYPE and CARTON_COLOR_TYPE key on product#color#capability#mantissa.
            // Product and carton types key on product#capability#mantissa. Any other type,
            // including OTHER_TYPE, keeps the empty key, so all rows fold into one entry built
            // from the first row.
            if (getCurrentSaleType().equals(PRODUCT_COLOR_SIZE_TYPE) || getCurrentSaleType().equals(CARTON_COLOR_SIZE_TYPE)) {
                productKey = detailProduct.getProduct_id() + "#" + detailProduct.getColor_id() + "#" + detailProduct.getStamp_comment();
            } else if (getCurrentSaleType().equals(PRODUCT_COLOR_TYPE) || getCurrentSaleType().equals(PRODUCT_SIZE_TYPE) || getCurrentSaleType().equals(CARTON_COLOR_TYPE)) {
                productKey = detailProduct.getProduct_id() + "#" + detailProduct.getColor_id() + "#" + detailProduct.getDml_capability() + "#" + detailProduct.getMantissa();
            } else if (getCurrentSaleType().equals(PRODUCT_TYPE) || getCurrentSaleType().equals(CARTON_TYPE)) {
                productKey = detailProduct.getProduct_id() + "#" + detailProduct.getDml_capability() + "#" + detailProduct.getMantissa();
            }
            if (procutsByProduct.containsKey(productKey)) {
                procutsByProduct.get(productKey).add(detailProduct);
            } else {
                List<OrderDetailProduct> productSizeList = new ArrayList<>();
                productSizeList.add(detailProduct);
                procutsByProduct.put(productKey, productSizeList);
                OrderColorList orderProduct = new OrderColorList(detailProduct);
                products.add(orderProduct);
            }
        }

        // In size types each group's rows are split again by color#size#capability#mantissa; in
        // other types this method sets no size list on the entries.
        if (getCurrentSaleType().contains("size")) {
            /** 如果是颜色和尺码，再按尺码分开 */
            Map<String, Map> procutsBySize = new LinkedHashMap<>();
            Map.Entry<String, List<OrderDetailProduct>> entryByColor;
            int j = 0;
            for (Iterator it = procutsByProduct.entrySet().iterator(); it.hasNext(); ) {
                OrderColorList colorList = products.get(j++);
                entryByColor = (Map.Entry) it.next();
                List<OrderSizeList> itemSize = new ArrayList<>();
                Map<String, List> siezeSells = new LinkedHashMap<>();
                for (OrderDetailProduct detailSize : entryByColor.getValue()) {
                    // Rows with an empty or "0" size_id are left out of the size level. Such a row
                    // can still be the color entry's own row when it came first in its group,
                    // which is how a color with no sizes survives regrouping.
                    if (StringUtils.isEmpty(detailSize.getSize_id()) || detailSize.getSize_id().equals("0")) {
                        continue;
                    }
                    String key = detailSize.getColor_id() + "#" + detailSize.getSize_id() + "#" + detailSize.getDml_capability() + "#" + detailSize.getMantissa();
                    if (siezeSells.containsKey(key)) {
                        siezeSells.get(key).add(detailSize);
                    } else {
                        List<OrderDetailProduct> v = new ArrayList<>();
                        v.add(detailSize);
                        siezeSells.put(key, v);
                        OrderSizeList orderSize = new OrderSizeList(detailSize);
                        itemSize.add(orderSize);
                    }
                }
                procutsBySize.put(entryByColor.getKey(), siezeSells);
                colorList.setSizes(itemSize);
            }
        }

        //数据排序
        Collections.sort(products);
        // Sizes are sorted for every type, including those where this method set no size list, so
        // each color entry needs a non-null size list of its own.
        for (int i = 0; i < products.size(); i++) {
            Collections.sort(products.get(i).getSizes());
        }
        return products;
    }


    /**
     * Joins a newly loaded page of date groups onto the groups already shown. If the last shown
     * group and the first new group carry the same fmd_order_date, the new group's orders are
     * appended into the shown group and that new group is dropped from linshiList, so one date
     * never gets two headers. The remaining new groups are then appended, and both lists are
     * modified. Example: shown [A, B] and new [B', C], with B and B' on one date, give [A, B+B',
     * C].
     */
    public static void mergeGroups(List<OrderListDataTime> ordersByTime, List<OrderListDataTime> linshiList) {
        if (!(ordersByTime == null || ordersByTime.isEmpty()) && !(linshiList == null || linshiList.isEmpty())) {
            String date = ordersByTime.get(ordersByTime.size() - 1).getmProductTime().getFmd_order_date() + "#";
            String newMonthKey = linshiList.get(0).getmProductTime().getFmd_order_date() + "#";
            if (newMonthKey.equals(date)) {
                List<OrderListData> items = ordersByTime.get(ordersByTime.size() - 1).getProducs();
                items.addAll(linshiList.get(0).getProducs());
                linshiList.remove(0);
            }

        }
        if (!(linshiList == null || linshiList.isEmpty())) {
            ordersByTime.addAll(linshiList);
        }
    }

    /**
     * Returns clones of the saved order's products in sorted order; the saved list itself is
     * neither reordered nor replaced.
     */
    public static List<OrderProductList> copyProduct_List() {
        List<OrderProductList> productLists = SingletonOrder.getInstance().getSaveData().getProductLists();
        List<OrderProductList> orderProductLists = new ArrayList<>();
        for (OrderProductList item : productLists) {
            orderProductLists.add((OrderProductList) item.clone());
        }
        Collections.sort(orderProductLists);
        return orderProductLists;
    }

    /**
     * Totals the saved order as three strings: the number of distinct product ids, the total
     * quantity and the total amount. In PRODUCT_TYPE the amount is quantity times price per
     * product row, without capability; other types add up summaryProduct per product. Example in
     * PRODUCT_TYPE: rows for p1 (2 at 10) and p1 again (1 at 5) give one product, quantity 3 and
     * amount 25.
     */
    public static List summaryProduct_all() {
        List<OrderProductList> orderProductLists = SingletonOrder.getInstance().getSaveData().getProductLists();
        List<String> countid = new ArrayList<>();
        List<String> result = new ArrayList<>();
        String totalQuantity = "0";
        String totalPrice = "0";
        for (OrderProductList productList : orderProductLists) {
            OrderDetailProduct tempProduct = productList.getProduct();
            // Duplicate product ids are counted once.
            if (!countid.contains(tempProduct.getProduct_id())) {
                countid.add(tempProduct.getProduct_id());
            }
            if (getCurrentSaleType().equals(PRODUCT_TYPE)) {
                String curQuantity = StringUtils.formatNumber(tempProduct.getDml_quantity());
                String curPrice = StringUtils.formatNumber(tempProduct.getDml_price());
                totalQuantity = DecimalMath.add(curQuantity, totalQuantity);
                totalPrice = DecimalMath.add(DecimalMath.multiply(curQuantity, curPrice), totalPrice);
            } else {
                List<String> colorTemp = summaryProduct(productList);
                totalQuantity = DecimalMath.add(colorTemp.get(0), totalQuantity);
                totalPrice = DecimalMath.add(colorTemp.get(1), totalPrice);
            }
        }
        result.add(countid.size() + "");
        result.add(totalQuantity);
        result.add(totalPrice);
        return result;
    }

    /**
     * Returns [total quantity, total amount] for one product. In PRODUCT_TYPE it uses the
     * product's own row, and with the storage-format flag the amount includes capability: quantity
     * 3, capability 12 and price 2 give 72, or 6 without the flag. Other types add up summaryColor
     * for each color entry, which applies the same flag rule per row.
     */
    public static List summaryProduct(OrderProductList orderProduct) {
        List<OrderColorList> orderColors = orderProduct.getColors();
        List<String> result = new ArrayList<>();
        String totalP = "0";// 总价
        String totalQ = "0";// 总数量
        if (getCurrentSaleType().equals(PRODUCT_TYPE)) {
            OrderDetailProduct orderDetail = orderProduct.getProduct();
            String curQuantity = StringUtils.formatNumber(orderDetail.getDml_quantity());
            String curPrice = StringUtils.formatNumber(orderDetail.getDml_price());
            String curCapability = StringUtils.formatNumber(orderDetail.getDml_capability());
            totalQ = DecimalMath.add(curQuantity, totalQ);
            totalP = AppSaleFlags.isAppSaleStorageFormatAbove1() ? DecimalMath.add(DecimalMath.multiply(curQuantity, curCapability, curPrice), totalP) : DecimalMath.add(DecimalMath.multiply(curQuantity, curPrice), totalP);
        } else {

            for (OrderColorList orderColorList : orderColors) {
                List<String> temp = summaryColor(orderColorList);
                totalQ = DecimalMath.add(temp.get(0) + "", totalQ);
                totalP = DecimalMath.add(temp.get(1) + "", totalP);
            }
        }
        result.add(totalQ);
        result.add(totalP);
        return result;
    }

    /**
     * Returns [quantity, amount, color name] for one color entry, with quantity and amount
     * formatted by StringUtils.formatNumber. Size types and CARTON_COLOR_TYPE add up the size
     * rows, so a color with an empty size list totals 0 here even if its own row has a quantity.
     * Other types use the color's own row. Example with the flag on: sizes of 2 and 1 at price 5
     * and capability 10 give quantity 3 and amount 150.
     */
    public static List summaryColor(OrderColorList orderColorList) {
        OrderDetailProduct detailcolor = orderColorList.getColor();
        List<String> result = new ArrayList<>();
        String totalP = "0";// 总价
        String totalQ = "0";// 总数量
        if (getCurrentSaleType().contains("size") || getCurrentSaleType().equals(CARTON_COLOR_TYPE)) {
            for (OrderSizeList orderSizeList : orderColorList.getSizes()) {
                OrderDetailProduct orderDetail = orderSizeList.getSizes();
                String curQuantity = StringUtils.formatNumber(orderDetail.getDml_quantity());
                String curPrice = StringUtils.formatNumber(orderDetail.getDml_price());
                String curCapability = StringUtils.formatNumber(orderDetail.getDml_capability());
                totalQ = DecimalMath.add(curQuantity, totalQ);
                totalP = DecimalMath.add(AppSaleFlags.isAppSaleStorageFormatAbove1() ? DecimalMath.multiply(curQuantity, curCapability, curPrice) : DecimalMath.multiply(curQuantity, curPrice), totalP);
            }
        } else {
            String curQuantity = StringUtils.formatNumber(detailcolor.getDml_quantity());
            String curPrice = StringUtils.formatNumber(detailcolor.getDml_price());
            String curCapability = StringUtils.formatNumber(detailcolor.getDml_capability());
            totalQ = DecimalMath.add(curQuantity, "0");
            totalP = DecimalMath.add(AppSaleFlags.isAppSaleStorageFormatAbove1() ? DecimalMath.multiply(totalQ, curCapability, curPrice) : DecimalMath.multiply(totalQ, curPrice), "0");
        }
        result.add(StringUtils.formatNumber(totalQ));
        result.add(StringUtils.formatNumber(totalP));
        result.add(detailcolor.getColor_name());
        return result;
    }

    /**
     * Returns [quantity, amount, difference quantity] for one color entry. The amount here is
     * always quantity times price with no capability factor, whatever the storage-format flag
     * says, and the third value sums dml_diff_quantity. Outside size types and CARTON_COLOR_TYPE
     * nothing is summed, so all three values come from "0".
     */
    public static List summaryColor(OrderColorList orderColorList, String key) {
        orderColorList.getColor();
        List<String> result = new ArrayList<>();
        String totalP = "0";// 总价
        String totalQ = "0";// 总数量
        String totalDiff = "0";
        if (getCurrentSaleType().contains("size") || getCurrentSaleType().equals(CARTON_COLOR_TYPE)) {
            for (OrderSizeList orderSizeList : orderColorList.getSizes()) {
                OrderDetailProduct orderDetail = orderSizeList.getSizes();
                String curQuantity2 = StringUtils.formatNumber(orderDetail.getDml_diff_quantity());
                String curPrice = StringUtils.formatNumber(orderDetail.getDml_price());
                String curQuantity = StringUtils.formatNumber(orderDetail.getDml_quantity());
                String curPrice2 = DecimalMath.multiply(curQuantity, curPrice);
                totalQ = DecimalMath.add(curQuantity, totalQ);
                totalP = DecimalMath.add(curPrice2, totalP);
                totalDiff = DecimalMath.add(curQuantity2, totalDiff);
            }
        } else {
            totalDiff = totalQ;
        }
        result.add(StringUtils.formatNumber(totalQ));
        result.add(StringUtils.formatNumber(totalP));
        result.add(StringUtils.formatNumber(totalDiff));
        return result;
    }

    /**
     * Lists photo URLs for a saved order: the entries of getAddPhotoList come first, exactly as
     * stored, then one URL per gallery row built by UrlBuilder from its file_url. A null save data
     * gives an empty list. getAddPhotoList must not return null, because addAll would throw
     * NullPointerException.
     */
    public static List<String> getSavedPhotoUrls(OrderSaveData orderSaveData) {
        List<String> photoUrls = new ArrayList<>();
        if (orderSaveData != null) {
            photoUrls.addAll(orderSaveData.getAddPhotoList());
            if (orderSaveData.getPhotoList() != null && !orderSaveData.getPhotoList().isEmpty()) {
                for (Gallery gallery : orderSaveData.getPhotoList()) {
                    photoUrls.add(UrlBuilder.appSaleOrderPictureUrl(gallery.getFile_url(), 1));
                }
            }
        }
        return photoUrls;
    }

    /**
     * Builds URLs the same way as getSavedPhotoUrls, for the pictures of a loaded order. A null
     * response or a null or empty picture list gives an empty list.
     */
    public static List<String> getInfoPhotoUrls(OrderInfoRs orderInfoRs) {
        List<String> photoUrls = new ArrayList<>();
        if (orderInfoRs != null && orderInfoRs.getPics() != null && !orderInfoRs.getPics().isEmpty()) {
            for (Gallery gallery : orderInfoRs.getPics()) {
                photoUrls.add(UrlBuilder.appSaleOrderPictureUrl(gallery.getFile_url(), 1));
            }
        }
        return photoUrls;
    }

    /**
     * Looks up the picture through DataQueries using the detail's product and color ids, passing
     * the number on unchanged.
     */
    public static String getProductImg(OrderDetailProduct detail, int number) {
        return DataQueries.getProductImageUrl(detail.getProduct_id(), detail.getColor_id(), number);
    }

    /**
     * Builds the identity text used to match rows across lists: factory, product, color, size,
     * capability, dozen, mantissa and stamp_comment, joined with "!". It first writes "0" into an
     * empty color or size id of the passed row, so calling it changes the row. A row without a
     * size and a row with size "0" therefore produce the same key. Example: factory 7, product 42,
     * empty color, size 3, capability 12, dozen 1, mantissa 1 and no stamp comment give
     * "7!42!0!3!12!1!1!null".
     */
    public static String getColorKey_p(OrderDetailProduct detailcolor) {
        String key;
        if (StringUtils.isEmpty(detailcolor.getSize_id())) {
            detailcolor.setSize_id("0");
        }

        if (StringUtils.isEmpty(detailcolor.getColor_id())) {
            detailcolor.setColor_id("0");
        }
        key = detailcolor.getFactory_id() + "!" +
                detailcolor.getProduct_id() + "!" +
                detailcolor.getColor_id() + "!" +
                detailcolor.getSize_id() + "!" +
                detailcolor.getDml_capability() + "!" +
                detailcolor.getDml_dozen() + "!" +
                detailcolor.getMantissa() + "!" +
                detailcolor.getStamp_comment();

        return key;
    }

    /**
     * Picks the price that appears most often among the rows. In size types and CARTON_COLOR_TYPE
     * these are the size rows, or the color's own row when it has no sizes; otherwise each color's
     * own row. On a tie the larger price wins, and an empty list returns "0".
     */
    public static String GuessPrice(List usrAddProduct) {
        // 获取数据
        List<String> priceList = new ArrayList<>();
        for (OrderColorList colorList : (List<OrderColorList>) usrAddProduct) {
            if (getCurrentSaleType().contains("size") || getCurrentSaleType().equals(CARTON_COLOR_TYPE)) {
                if (colorList.getSizes().size() > 0) {
                    for (OrderSizeList sizeList : colorList.getSizes()) {
                        OrderDetailProduct orderDetail = sizeList.getSizes();
                        priceList.add(StringUtils.formatNumber(orderDetail.getDml_price()));
                    }
                } else {
                    OrderDetailProduct detailcolor = colorList.getColor();
                    priceList.add(StringUtils.formatNumber(detailcolor.getDml_price()));
                }
            } else {
                OrderDetailProduct detailcolor = colorList.getColor();
                priceList.add(StringUtils.formatNumber(detailcolor.getDml_price()));
            }
        }

        //进行选择
        Map<String, Integer> map = new LinkedHashMap<>();//格式{'金额':'重复次数'}
        // The first sighting stores 0 instead of 1, so every count is one less than the real
        // number of occurrences. Because all counts share that offset, the ranking is unchanged.
        for (int i = 0; i < priceList.size(); i++) {
            if (map.containsKey(priceList.get(i))) {
                map.put(priceList.get(i), map.get(priceList.get(i)) + 1);
            } else {
                map.put(priceList.get(i), 0);
            }
        }
        // max starts at -1, so the first entry always wins its comparison. Example: prices [5, 8,
        // 8, 5, 3] give 5 a count of 1, 8 a count of 1 and 3 a count of 0. 5 is taken first, then
        // 8 ties and is larger, so "8" is returned.
        int max = -1;//最大值
        String str = "0";//key
        for (Map.Entry<String, Integer> entry : map.entrySet()) { //找出重复次数最多的金额内容
            // a compares against the price chosen so far, computed before str can change in this
            // pass, and is only consulted on a tie.
            float a = ValueParser.parseFloat(entry.getKey()) - ValueParser.parseFloat(str);
            if (entry.getValue() > max) { // 设置最大值和对应的key
                max = entry.getValue();

                str = entry.getKey();
            } else {
                if (entry.getValue() == max && a > 0) {//出现次数相同时取价格大的
                    max = entry.getValue();

                    str = entry.getKey();
                }
            }
        }

        return str;
    }


    /**
     * A 1 1 1
     * B 1 1 2
     * c 1 2 1
     * D 1 2 2
     * 2 1 1
     */
    public static String getSaleType() {
        // Reads the sale settings block (getSale), whereas getCurrentSaleType reads getAppsale;
        // both map the three counts to a type string with the same table. Example: storage format
        // 2, color 1 and size 3 give CARTON_COLOR_TYPE. With no settings block the result is the
        // empty string, which equals none of the type constants.
        Config.ParamsBean appsale = AppConfigHolder.getConfig().getSale();
        int sizeCount;
        int colorCount;
        int StorageFormat;
        String typeAppsale = "";
        if (appsale != null) {
            sizeCount = ValueParser.parseInt(appsale.getSize());//尺码
            colorCount = ValueParser.parseInt(appsale.getColor());//颜色
            StorageFormat = ValueParser.parseInt(appsale.getStorage_format());//1统一规格,2多倍多规格
            if (StorageFormat == 1 && colorCount == 1 && sizeCount == 1) {
                typeAppsale = PRODUCT_COLOR_SIZE_TYPE;
            } else if (StorageFormat == 1 && colorCount == 1 && sizeCount > 1) {
                typeAppsale = PRODUCT_COLOR_TYPE;
            } else if (StorageFormat == 1 && colorCount > 1 && sizeCount == 1) {
                typeAppsale = PRODUCT_SIZE_TYPE;
            } else if (StorageFormat == 1 && colorCount > 1 && sizeCount > 1) {
                typeAppsale = PRODUCT_TYPE;
            } else if (StorageFormat > 1 && colorCount > 1 && sizeCount > 1) {
                typeAppsale = CARTON_TYPE;
            } else if (StorageFormat > 1 && colorCount == 1 && sizeCount > 1) {
                typeAppsale = CARTON_COLOR_TYPE;
            } else if (StorageFormat > 1 && colorCount == 1 && sizeCount == 1) {
                typeAppsale = CARTON_COLOR_SIZE_TYPE;
            } else {
                typeAppsale = OTHER_TYPE;
            }
        }
        return typeAppsale;
    }

    /**
     * Collects the color entries of every product whose product_id equals productId, working on
     * clones so that the passed list's entries are not replaced. show_ditto is cleared on each
     * cloned product, on its colors and, in size types, on their sizes. In PRODUCT_TYPE each
     * matching product contributes one new entry built from its own row. Entries from several
     * products with the same id are concatenated in list order.
     */
    public static List collectProductColors(List productLists, String key, String productId) {
        List<OrderColorList> colorLists = new ArrayList<>();
        List<OrderProductList> copies = new ArrayList<>();
        for (OrderProductList item : (List<OrderProductList>) productLists) {
            copies.add((OrderProductList) item.clone());
        }
        for (OrderProductList productList : copies) {
            OrderDetailProduct product = productList.getProduct();
            product.setShow_ditto(false);
            if (product.getProduct_id().equals(productId)) {
                if (getCurrentSaleType().equals(PRODUCT_TYPE)) {
                    colorLists.add(new OrderColorList(product));
                    continue;
                }
                for (OrderColorList colorList : productList.getColors()) {
                    colorList.getColor().setShow_ditto(false);
                    if (getCurrentSaleType().contains("size")) {
                        for (OrderSizeList sizeList : colorList.getSizes()) {
                            sizeList.getSizes().setShow_ditto(false);
                        }
                    }
                    colorLists.add(colorList);
                }
            }
        }
        return colorLists;
    }

    //销售类型区分
    public static String getCurrentSaleType() {
        // Reads the order settings block (getAppsale) anew on each call and maps the counts, in
        // the order storage format, color, size, to a type string. 1,1,1 gives
        // PRODUCT_COLOR_SIZE_TYPE; 1,1,>1 gives PRODUCT_COLOR_TYPE; 1,>1,1 gives
        // PRODUCT_SIZE_TYPE; 1,>1,>1 gives PRODUCT_TYPE. >1,>1,>1 gives CARTON_TYPE; >1,1,>1 gives
        // CARTON_COLOR_TYPE; >1,1,1 gives CARTON_COLOR_SIZE_TYPE. Anything else gives OTHER_TYPE,
        // and a missing block gives the empty string.
        Config.ParamsBean appsale = AppConfigHolder.getConfig().getAppsale();
        int sizeCount;
        int colorCount;
        int StorageFormat;
        String typeAppsale = "";
        if (appsale != null) {
            sizeCount = ValueParser.parseInt(appsale.getSize());//尺码
            colorCount = ValueParser.parseInt(appsale.getColor());//颜色
            StorageFormat = ValueParser.parseInt(appsale.getStorage_format());//1统一规格,2多倍多规格
            if (StorageFormat == 1 && colorCount == 1 && sizeCount == 1) {
                typeAppsale = PRODUCT_COLOR_SIZE_TYPE;
            } else if (StorageFormat == 1 && colorCount == 1 && sizeCount > 1) {
                typeAppsale = PRODUCT_COLOR_TYPE;
            } else if (StorageFormat == 1 && colorCount > 1 && sizeCount == 1) {
                typeAppsale = PRODUCT_SIZE_TYPE;
            } else if (StorageFormat == 1 && colorCount > 1 && sizeCount > 1) {
                typeAppsale = PRODUCT_TYPE;
            } else if (StorageFormat > 1 && colorCount > 1 && sizeCount > 1) {
                typeAppsale = CARTON_TYPE;
            } else if (StorageFormat > 1 && colorCount == 1 && sizeCount > 1) {
                typeAppsale = CARTON_COLOR_TYPE;
            } else if (StorageFormat > 1 && colorCount == 1 && sizeCount == 1) {
                typeAppsale = CARTON_COLOR_SIZE_TYPE;
            } else {
                typeAppsale = OTHER_TYPE;
            }
        }
        return typeAppsale;
    }

    /**
     * Totals the given products as [quantity, amount] without a product count. In PRODUCT_TYPE the
     * amount is quantity times price per product row, with no capability factor. Other types add
     * summaryColor for each color entry, where the storage-format flag does apply. The totals are
     * also written to the log.
     */
    public static List summaryAll_qc(List<OrderProductList> orderProductLists, String key) {
        List<String> result = new ArrayList<>();
        String totalQuantity = "0";
        String totalPrice = "0";
        for (OrderProductList productList : orderProductLists) {
            List<OrderColorList> colorLists = productList.getColors();
            if (getCurrentSaleType().equals(PRODUCT_TYPE)) {
                OrderDetailProduct tempProduct = productList.getProduct();
                String curQuantity = StringUtils.formatNumber(tempProduct.getDml_quantity());
                String curPrice = StringUtils.formatNumber(tempProduct.getDml_price());
                totalQuantity = DecimalMath.add(curQuantity, totalQuantity);
                totalPrice = DecimalMath.add(DecimalMath.multiply(curQuantity, curPrice), totalPrice);
                AppLogger.print("PRODUCT_TYPEif====" + totalQuantity + "===" + totalPrice);
            } else {
                for (OrderColorList orderColorList : colorLists) {
                    List<String> temp2 = summaryColor(orderColorList);
                    totalQuantity = DecimalMath.add(temp2.get(0) + "", totalQuantity);
                    totalPrice = DecimalMath.add(temp2.get(1) + "", totalPrice);
                }
            }
        }
        AppLogger.print("PRODUCT_TYPEelse====" + totalQuantity + "===" + totalPrice);
        result.add(totalQuantity);
        result.add(totalPrice);
        return result;
    }

    /**
     * Sets every row's price to the product's edml_sale_price in place and returns the same list;
     * a null row list returns a new empty list instead.
     */
    public static List<OrderDetailProduct> applyStoragePrice(OrderStorage.ProductData value) {
        List<OrderDetailProduct> orderDetailProducts = value.getList();
        if (orderDetailProducts == null) return new ArrayList<>();
        for (int i = 0; i < orderDetailProducts.size(); i++) {
            orderDetailProducts.get(i).setDml_price(value.getProduct().getEdml_sale_price());
        }
        return orderDetailProducts;
    }


    /**
     * Produces the full set of rows to edit for one product and returns them regrouped by updata.
     * Rows are generated for the selected or all colors and sizes, and stamped rows are added for
     * colors of the current list that have a stamp comment. Bound rows replace generated rows with
     * the same key, rows with mantissa "2" are dropped, and rows already in the current list
     * replace generated rows with the same key. Matching uses getColorKey_p, which fills empty
     * color and size ids with "0" on every row it compares.
     */
    @SuppressWarnings("unchecked")
    public static List buildProductList(
            Product product,
            ArrayList selectColorId,
            ArrayList selectSizeId,
            String factoryId,
            String price,
            List currentProductList,
            List boundProductList
    ) {

        // The type is read once here, but the loop below still calls getCurrentSaleType per color,
        // and getSaleType is read again for the bound-row check.
        String saleType = getCurrentSaleType();
        List newProducts = new ArrayList();

        // Product and carton types get a single row with color and size 0. The empty capability
        // and mantissa make getProduct fall back to the product's capability and "1" when the
        // storage-format flag is set.
        if (saleType.equals(PRODUCT_TYPE) || saleType.equals(CARTON_TYPE)) {// 选择多色多码时
            //添加单个产品-所有颜色，所有尺码 color_id = 0;size_id = 0;
            newProducts.add(getProduct(factoryId, price, 0L, 0L, "", "0", "", product));
        } else {
            // A non-empty add list in SingletonColorSize only switches to the explicit selections.
            // The colors and sizes themselves come from selectColorId and selectSizeId, whose
            // elements must be Long.
            if (SingletonColorSize.getInstance().getAddProducts().size() > 0) {
                for (Object aSelectColorId : selectColorId) {//循环颜色
                    Long colorId = (Long) aSelectColorId;
                    if (saleType.contains("size")) {
                        if (selectSizeId != null && !selectSizeId.isEmpty()) {
                            for (Object aSelectSizeId : selectSizeId) {//循环尺码
                                Long sizeId = (Long) aSelectSizeId;
                                OrderDetailProduct orderDetailProduct =
                                        getProduct(factoryId, price, colorId, sizeId, "", "0", "", product);//按尺码列出所有产品
                                newProducts.add(orderDetailProduct);
                            }
                        } else {
                            OrderDetailProduct orderDetailProduct =
                                    getProduct(factoryId, price, colorId, 0L, "", "0", "", product);
                            newProducts.add(orderDetailProduct);
                        }
                    } else {
                        OrderDetailProduct orderDetailProduct =
                                getProduct(factoryId, price, colorId, 0L, "", "0", "", product);
                        newProducts.add(orderDetailProduct);
                    }

                }
            } else {
                // Without explicit selections every color of the product is used, and in size
                // types every size as well, giving colors times sizes rows. A product with no
                // sizes gets one row per color with size 0.
                for (ProductColor c : product.getColorList()) {
                    if (getCurrentSaleType().contains("size")) {
                        List<ProductSize> sizeLists = product.getSizeList();
                        if (sizeLists != null && !sizeLists.isEmpty()) {
                            for (ProductSize s : sizeLists) {//循环尺码
                                OrderDetailProduct orderDetailProduct =
                                        getProduct(factoryId, price, Long.valueOf(c.getColor_id()), Long.valueOf(s.getSize_id()), "", "0", "", product);//按尺码列出所有产品
                                newProducts.add(orderDetailProduct);
                            }
                        } else {
                            OrderDetailProduct orderDetailProduct =
                                    getProduct(factoryId, price, Long.valueOf(c.getColor_id()), 0L, "", "0", "", product);
                            newProducts.add(orderDetailProduct);
                        }
                    } else {
                        OrderDetailProduct orderDetailProduct =
                                getProduct(factoryId, price, Long.valueOf(c.getColor_id()), 0L, "", "0", "", product);
                        newProducts.add(orderDetailProduct);
                    }
                }
            }

            // In PRODUCT_COLOR_SIZE_TYPE this needs a non-null current list of OrderColorList
            // entries. Each color entry with a stamp comment gets rows for the selected sizes, or
            // one row with size 0, carrying that comment. Their keys can then match the stamped
            // rows already in the list at the merge step below.
            if (saleType.equals(PRODUCT_COLOR_SIZE_TYPE)) {//产品-颜色-尺码 长度=颜色数量,内为size列表
                for (OrderColorList colorList : (List<OrderColorList>) currentProductList) {
                    OrderDetailProduct colorDetailProduct = colorList.getColor();
                    if (colorDetailProduct == null) continue;
                    long colorId = ValueParser.parseLong(colorList.getColor().getColor_id());
                    if (!TextUtils.isEmpty(colorList.getColor().getStamp_comment())) {
                        if (selectSizeId != null && !selectSizeId.isEmpty()) {
                            for (Object aSelectSizeId : selectSizeId) {//循环尺码
                                Long sizeId = (Long) aSelectSizeId;
                                OrderDetailProduct orderDetailProduct =
                                        getStampProduct(factoryId, price, colorId, sizeId, "", "0", "", product, colorDetailProduct.getStamp_comment());//按尺码列出所有产品
                                newProducts.add(orderDetailProduct);
                            }
                        } else {
                            OrderDetailProduct orderDetailProduct =
                                    getStampProduct(factoryId, price, colorId, 0L, "", "0", "", product, colorDetailProduct.getStamp_comment());
                            newProducts.add(orderDetailProduct);
                        }

                    }
                }
            }
        }

        // Bound rows take part only when both settings blocks resolve to the same sale type. Each
        // bound row is reset to quantity "0", the passed price and its own edml_capability. It
        // also gets a fresh picture path, using the same color-first rule as getProduct.
        if (boundProductList != null && boundProductList.size() > 0 && saleType.equals(getSaleType())) {
            //编辑绑定数据的商品，把数量设置为默认值
            for (int j = 0; j < boundProductList.size(); j++) {
                ((OrderDetailProduct) boundProductList.get(j)).setDml_quantity("0");
                ((OrderDetailProduct) boundProductList.get(j)).setDml_price(price);//设置当前编辑商品的价格
                ((OrderDetailProduct) boundProductList.get(j)
                ).setDml_capability(((OrderDetailProduct) boundProductList.get(j)).getEdml_capability());
                List<Gallery> galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId())
                        , GalleryDao.Properties.Target_id.eq(0), GalleryDao.Properties.Relation_type.eq("1")).orderDesc(GalleryDao.Properties.Id)
                        .list();
                List<Gallery> colorGalleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId())
                        , GalleryDao.Properties.Relation_type.eq(1), GalleryDao.Properties.Target_id.eq(((OrderDetailProduct) boundProductList.get(j)).getColor_id())).orderDesc(GalleryDao.Properties.Id)
                        .list();
                String pathStr = "";
                if (colorGalleries != null && !colorGalleries.isEmpty()) {
                    pathStr = colorGalleries.get(0).getFile_url();
                } else {
                    if (galleries != null && !galleries.isEmpty()) {
                        pathStr = galleries.get(0).getFile_url();
                    }
                }

                ((OrderDetailProduct) boundProductList.get(j)).setPics_path(pathStr);
            }
            //如果当前编辑产品和添加产品的时候相同，用绑定的商品替换添加的商品

            for (int i = 0; i < newProducts.size(); i++) {
                for (int j = 0; j < boundProductList.size(); j++) {
                    // A bound row with the same key takes the generated row's sort value and its
                    // slot, and is removed from boundProductList so it cannot match again; j--
                    // keeps the scan on the next bound row. With two bound rows of one key, the
                    // second overwrites the first in the same slot and the first leaves both
                    // lists. The caller's boundProductList loses every matched row.
                    if (getColorKey_p((OrderDetailProduct) newProducts.get(i)).equals(getColorKey_p((OrderDetailProduct) boundProductList.get(j)))) {
                        ((OrderDetailProduct) boundProductList.get(j)).setSort(((OrderDetailProduct) newProducts.get(i)).getSort());
                        newProducts.set(i, (OrderDetailProduct) boundProductList.get(j));
                        boundProductList.remove(j);
                        j--;
                    }
                }
            }
            //未匹配的绑定商品追加到末尾
            if (!boundProductList.isEmpty())
                newProducts.addAll(boundProductList);
        }

        //去掉倍率为2的商品
        if (newProducts.size() > 0)
            for (int i = 0; i < newProducts.size(); i++) {
                // Rows with mantissa "2" are removed here, before the current list is merged in,
                // so existing rows with mantissa "2" from currentProductList still reach the
                // result.
                if ("2".equals(((OrderDetailProduct) newProducts.get(i)).getMantissa())) {
                    newProducts.remove(i);
                    i--;
                }
            }

        if (currentProductList != null && currentProductList.size() > 0) {//用当前列表中已有的商品替换新生成的商品
            // The current entries are flattened with getColorDetails, so in size types a color
            // entry without sizes contributes no row to this merge.
            List OrderList = OrderItemBuilder.getColorDetails(currentProductList);
            for (int i = 0; i < newProducts.size(); i++) {
                for (int j = 0; j < OrderList.size(); j++) {

                    // On a key match, the existing row takes the generated row's quantity,
                    // replaces it and leaves the pool; every failed comparison sets that existing
                    // row's quantity to "0". An existing row that matches therefore keeps the
                    // generated quantity. One that never matches is appended below with quantity
                    // "0", as long as at least one row was generated.
                    if (getColorKey_p((OrderDetailProduct) newProducts.get(i)).equals(getColorKey_p((OrderDetailProduct) OrderList.get(j)))) {//对比 把数量赋值
                        ((OrderDetailProduct) OrderList.get(j)).setQuantity(((OrderDetailProduct) newProducts.get(i)).getQuantity());
                        newProducts.set(i, (OrderDetailProduct) OrderList.get(j));
                        OrderList.remove(j);
                        j--;
                    } else {
                        ((OrderDetailProduct) OrderList.get(j)).setQuantity("0");
                    }
                }
            }
            if (OrderList != null && !OrderList.isEmpty())
                newProducts.addAll(OrderList);
        }

        // updata regroups the merged rows by the sale type's keys and sorts them. Where several
        // rows share updata's key, only the first of them becomes the entry.
        List sorList = OrderItemBuilder.updata(newProducts);

        return sorList;
    }


    /**
     * Chooses which product price to offer and returns [price, label]. A type of "order" or "sale"
     * takes the client id from the matching saved data; any other type leaves it empty. Example:
     * with multi_client "1", client 15 and a company of detail_type 2, the result is the retail
     * price labelled "retail_price".
     */
    public static List getProductPrice(Product product, String type) {
        String price = "";
        List price_list = new ArrayList();
        String salePrice = "";
        String clientId = "";
        if ("order".equals(type)) {
            clientId = SingletonOrder.getInstance().getSaveData().getClient_id();
        } else if ("sale".equals(type)) {
            clientId = SingletonSale.getInstance().getSaveData().getClient_id();
        }
        if ("1".equals(AppConfigHolder.getConfig().getMulti_client())
                && ValueParser.parseInt(clientId) > 0) {
            Company company = DaoUtils.getCompanyManager().getQueryBuilder()
                    .where(CompanyDao.Properties.Id.eq(clientId)).unique();
            // A client id with no company row gives an empty price and an empty label, with no
            // fallback price.
            if (company == null) {
                price = "";
                salePrice = "";
            } else {
                // Detail types 1 and 2 pick the wholesale and retail prices; 3 and every other
                // value pick the sale price.
                switch (company.getDetail_type()) {
                    case 1: {
                        price = product.getWholesale_price();
                        salePrice = "wholesale_price";
                        break;
                    }
                    case 2: {
                        price = product.getRetail_price();
                        salePrice = "retail_price";
                        break;
                    }
                    case 3: {
                        price = product.getSale_price();
                        salePrice = "sale_price";
                        break;
                    }
                    default: {
                        price = product.getSale_price();
                        salePrice = "sale_price";
                        break;
                    }
                }
            }
        } else if (ValueParser.parseInt(clientId) <= 0) {
            // Without a positive client id the sale price is used, labelled "other_price" instead
            // of "sale_price".
            price = product.getSale_price();
            salePrice = "other_price";
        } else if ("1".equals(UserPrefs.getSuperAdmin())) {
            // Past the multi-client branch, a super admin gets the wholesale price; other users
            // get a price by role type.
            price = product.getWholesale_price();
            salePrice = "wholesale_price";
        } else {
            String roleType = UserPrefs.getRoleType();
            if ("1".equals(roleType) || "3".equals(roleType)) {
                if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {
                    price = product.getWholesale_price();
                    salePrice = "wholesale_price";
                } else {
                    price = product.getSale_price();
                    salePrice = "sale_price";
                }
            } else {
                price = product.getSale_price();
                salePrice = "sale_price";
            }
        }
        price_list.add(price);
        price_list.add(salePrice);
        return price_list;
    }

    /**
     * Two-level grouping for CARTON_TYPE: products by factory_id#product_id, then each product's
     * rows by product#capability#mantissa. Every distinct carton spec becomes one entry under the
     * colors level. Example: rows with capability 12 and mantissa 1, again 12 and 1, and then 6
     * and 1 give two entries. The result is not sorted.
     */
    public static List groupByCarton(List details) {
        Map<String, List> procutsByProduct = new LinkedHashMap<>();
        List<OrderProductList> products = new ArrayList<>();
        OrderDetailProduct detailProduct;
        String productKey;
        for (int i = 0; i < details.size(); i++) {
            detailProduct = (OrderDetailProduct) details.get(i);
            productKey = detailProduct.getFactory_id() + "#" + detailProduct.getProduct_id();
            if (procutsByProduct.containsKey(productKey)) {
                procutsByProduct.get(productKey).add(detailProduct);
            } else {
                List<OrderDetailProduct> productSizeList = new ArrayList<>();
                productSizeList.add(detailProduct);
                procutsByProduct.put(productKey, productSizeList);
                OrderProductList orderProduct = new OrderProductList(detailProduct);
                products.add(orderProduct);
            }
        }
        //按产品ID分组后再按规格和倍率分开
        Map<String, Map> procutsByCar = new LinkedHashMap<>();
        Map.Entry<String, List<OrderDetailProduct>> entryByColor;
        int j = 0;
        for (Iterator it = procutsByProduct.entrySet().iterator(); it.hasNext(); ) {
            OrderProductList orderProduct = products.get(j++);
            Map<String, List> value = new LinkedHashMap<>();
            entryByColor = (Map.Entry) it.next();
            List<OrderDetailProduct> productSizeList = entryByColor.getValue();
            List<OrderColorList> orderColors = new ArrayList<>();
            for (OrderDetailProduct detail : productSizeList) {
                String key = detail.getProduct_id() + "#" + detail.getDml_capability() + "#" + detail.getMantissa();//按产品,规格，倍率分组
                if (value.containsKey(key)) {
                    value.get(key).add(detail);
                } else {
                    List<OrderDetailProduct> v = new ArrayList<>();
                    v.add(detail);
                    value.put(key, v);
                    OrderColorList orderColor = new OrderColorList(detail);
                    orderColors.add(orderColor);
                }
            }
            orderProduct.setColors(orderColors);
            procutsByCar.put(entryByColor.getKey(), value);
        }

        return products;


    }

    /**
     * Three-level grouping for CARTON_COLOR_TYPE: products by factory_id#product_id, colors by
     * product#color, and within each color, size entries by product#color#capability#mantissa. No
     * sorting is applied, so every level keeps first-seen order.
     */
    public static List groupByCartonColor(List details) {
        Map<String, List> procutsByProduct = new LinkedHashMap<>();
        List<OrderProductList> products = new ArrayList<>();
        OrderDetailProduct detailProduct;
        String productKey;
        for (int i = 0; i < details.size(); i++) {
            detailProduct = (OrderDetailProduct) details.get(i);
            productKey = detailProduct.getFactory_id() + "#" + detailProduct.getProduct_id();
            if (procutsByProduct.containsKey(productKey)) {
                procutsByProduct.get(productKey).add(detailProduct);
            } else {
                List<OrderDetailProduct> productSizeList = new ArrayList<>();
                productSizeList.add(detailProduct);
                procutsByProduct.put(productKey, productSizeList);
                OrderProductList orderProduct = new OrderProductList(detailProduct);
                products.add(orderProduct);
            }
        }
        //按产品ID分组后再按颜色字段分开
        Map<String, Map> procutsByColor = new LinkedHashMap<>();
        Map.Entry<String, List<OrderDetailProduct>> entryByColor;
        int j = 0;
        for (Iterator it = procutsByProduct.entrySet().iterator(); it.hasNext(); ) {
            OrderProductList orderProduct = products.get(j++);
            Map<String, List> value = new LinkedHashMap<>();
            entryByColor = (Map.Entry) it.next();
            List<OrderDetailProduct> productSizeList = entryByColor.getValue();
            List<OrderColorList> orderColors = new ArrayList<>();
            for (OrderDetailProduct detail : productSizeList) {
                String key = detail.getProduct_id() + "#" + detail.getColor_id();//按产品,颜色,分组
                if (value.containsKey(key)) {
                    value.get(key).add(detail);
                } else {
                    List<OrderDetailProduct> v = new ArrayList<>();
                    v.add(detail);
                    value.put(key, v);
                    OrderColorList orderColor = new OrderColorList(detail);
                    orderColors.add(orderColor);
                }
            }
            orderProduct.setColors(orderColors);
            procutsByColor.put(entryByColor.getKey(), value);
        }

        //每个颜色再按规格和倍率分开
        Map<String, Map> procutsBySize = new LinkedHashMap<>();
        Map.Entry<String, Map> entryByProduct;
        int k = 0;
        for (Iterator it2 = procutsByColor.entrySet().iterator(); it2.hasNext(); ) {
            OrderProductList orderProductList = products.get(k++);
            entryByProduct = (Map.Entry) it2.next();
            Map<String, List> colorGroups = entryByProduct.getValue();
            Map<String, Map> value = new LinkedHashMap<>();
            int p = 0;//位置
            for (Iterator itc = colorGroups.entrySet().iterator(); itc.hasNext(); ) {
                entryByColor = (Map.Entry) itc.next();
                // p pairs each color group with the color entry created for it in the same
                // first-seen order; the bound check keeps the index inside the colors list.
                if (p < orderProductList.getColors().size()) {
                    OrderColorList orderColorList = orderProductList.getColors().get(p++);
                    Map<String, List> sizeValue = new LinkedHashMap<>();
                    List<OrderDetailProduct> productSizeList = entryByColor.getValue();
                    List<OrderSizeList> orderSizes = new ArrayList<>();
                    for (OrderDetailProduct detail : productSizeList) {
                        String key = detail.getProduct_id() + "#" + detail.getColor_id() + "#" + detail.getDml_capability() + "#" + detail.getMantissa();//按产品,颜色,规格，倍率分组
                        if (sizeValue.containsKey(key)) {
                            sizeValue.get(key).add(detail);
                        } else {
                            List<OrderDetailProduct> v = new ArrayList<>();
                            v.add(detail);
                            sizeValue.put(key, v);
                            OrderSizeList orderSize = new OrderSizeList(detail);
                            orderSizes.add(orderSize);
                        }
                    }
                    orderColorList.setSizes(orderSizes);
                    value.put(entryByColor.getKey(), sizeValue);
                }
            }
            procutsBySize.put(entryByProduct.getKey(), value);
        }

        return products;

    }

    /**
     * Three-level grouping for both color-size types: products by factory_id#product_id, colors by
     * product#color#stamp_comment, and sizes by size#capability#mantissa. Products, colors and
     * sizes are then all sorted. Unlike updata, rows with an empty or "0" size id are not skipped
     * here, so they appear as size entries of their color.
     */
    public static List groupByStampComment(List details) {
        Map<String, List> procutsByProduct = new LinkedHashMap<>();
        List<OrderProductList> products = new ArrayList<>();
        OrderDetailProduct detailProduct;
        String productKey;
        for (int i = 0; i < details.size(); i++) {
            detailProduct = (OrderDetailProduct) details.get(i);
            productKey = detailProduct.getFactory_id() + "#" + detailProduct.getProduct_id();
            if (procutsByProduct.containsKey(productKey)) {
                procutsByProduct.get(productKey).add(detailProduct);
            } else {
                List<OrderDetailProduct> productSizeList = new ArrayList<>();
                productSizeList.add(detailProduct);
                procutsByProduct.put(productKey, productSizeList);
                OrderProductList orderProduct = new OrderProductList(detailProduct);
                products.add(orderProduct);
            }
        }

        //按产品ID分组后再按颜色和stamp_comment分开
        Map<String, Map> procutsByColor = new LinkedHashMap<>();
        Map.Entry<String, List<OrderDetailProduct>> entryByColor;
        int j = 0;
        for (Iterator it = procutsByProduct.entrySet().iterator(); it.hasNext(); ) {
            OrderProductList orderProduct = products.get(j++);
            Map<String, List> value = new LinkedHashMap<>();
            entryByColor = (Map.Entry) it.next();
            List<OrderDetailProduct> productSizeList = entryByColor.getValue();
            List<OrderColorList> orderColors = new ArrayList<>();
            for (OrderDetailProduct detail : productSizeList) {

                // Because stamp_comment is part of the key, one color with two different comments
                // forms two color entries. A null comment groups with other null comments under
                // "null".
                String key = detail.getProduct_id() + "#" + detail.getColor_id() + "#" + detail.getStamp_comment();//按产品,颜色,stamp_comment分组
                if (value.containsKey(key)) {
                    value.get(key).add(detail);
                } else {
                    List<OrderDetailProduct> v = new ArrayList<>();
                    v.add(detail);
                    value.put(key, v);
                    OrderColorList orderColor = new OrderColorList(detail);
                    orderColors.add(orderColor);
                }
            }
            orderProduct.setColors(orderColors);
            procutsByColor.put(entryByColor.getKey(), value);
        }

        Map<String, Map> procutsBySize = new LinkedHashMap<>();//颜色尺码数据
        Map.Entry<String, Map> entryByProduct;
        int k = 0;
        for (Iterator it2 = procutsByColor.entrySet().iterator(); it2.hasNext(); ) {
            OrderProductList orderProductList = products.get(k++);
            entryByProduct = (Map.Entry) it2.next();
            Map<String, List> colorGroups = entryByProduct.getValue();
            Map<String, Map> value2 = new LinkedHashMap<>();
            int p = 0;//位置
            for (Iterator itc = colorGroups.entrySet().iterator(); itc.hasNext(); ) {
                entryByColor = (Map.Entry) itc.next();
                if (p < orderProductList.getColors().size()) {
                    OrderColorList orderColorList = orderProductList.getColors().get(p++);
                    Map<String, List> valueColor = new LinkedHashMap<>();
                    List<OrderDetailProduct> productSizeList = entryByColor.getValue();
                    List<OrderSizeList> orderSizes = new ArrayList<>();
                    for (OrderDetailProduct detail : productSizeList) {
                        // The size key leaves out product and color, which is enough because it is
                        // applied only to rows already split by product and color.
                        String key = detail.getSize_id() + "#" + detail.getDml_capability() + "#" + detail.getMantissa();//按尺码,规格，倍率分组
                        if (valueColor.containsKey(key)) {
                            valueColor.get(key).add(detail);
                        } else {
                            List<OrderDetailProduct> v = new ArrayList<>();
                            v.add(detail);
                            valueColor.put(key, v);
                            OrderSizeList orderSize = new OrderSizeList(detail);
                            orderSizes.add(orderSize);
                        }
                    }
                    orderColorList.setSizes(orderSizes);
                    value2.put(entryByColor.getKey(), valueColor);
                }
            }
            procutsBySize.put(entryByProduct.getKey(), value2);
        }

        // Sorting happens only after every level is filled, so the positional pairing of groups
        // and entries above is not disturbed.
        Collections.sort(products);
        for (int i = 0; i < products.size(); i++) {
            List<OrderColorList> colorLists = products.get(i).getColors();
            Collections.sort(colorLists);
            for (int i1 = 0; i1 < colorLists.size(); i1++) {

                Collections.sort(colorLists.get(i1).getSizes());
            }


        }

        return products;


    }

    /** Same as {@link #summaryProduct(OrderProductList)}: [total quantity, total price]. */
    public static List summarizeProduct(OrderProductList orderProduct) {
        return summaryProduct(orderProduct);
    }

    /** Same as {@link #getProductImg(OrderDetailProduct, int)}: the picture URL of the detail. */
    public static String buildProductKey(OrderDetailProduct detail, int number) {
        return getProductImg(detail, number);
    }

    /** Same as {@link #getProductImg(OrderDetailProduct, int)}. */
    public static String getProductImage(OrderDetailProduct detail, int number) {
        return getProductImg(detail, number);
    }

    /** Same as {@link #getProductImg(OrderDetailProduct, int)}. */
    public static String getProductImageUrl(OrderDetailProduct detail, int number) {
        return getProductImg(detail, number);
    }

    /** Same as {@link #getCurrentSaleType()}: the list type of the order module. */
    public static String getInfoType() {
        return getCurrentSaleType();
    }

    /** Same as {@link #getSaleType()}: the list type of the sale (stock) settings. */
    public static String getInventoryType() {
        return getSaleType();
    }

    /** Same as {@link #GuessPrice(List)}: the most frequent price of the rows. */
    public static String findMostFrequentPrice(List rows) {
        return GuessPrice(rows);
    }
}
