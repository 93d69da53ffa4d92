/*
 * Turns flat stock-in line items (StorageDetailProduct) into a tree of StorageProductList,
 * StorageColorList and StorageSizeList entries. It also flattens that tree back into items,
 * inserts and merges entries, and computes quantity and money totals. Many methods branch on
 * getStorageType(), which reads the stock-in settings from AppConfigHolder on every call, so the
 * shape of the tree follows that configuration. Groups are LinkedHashMaps keyed by ids joined with
 * "#", so they keep first-appearance order, and list entries created alongside them are matched to
 * map entries by a shared index counter. mergeProductList and sortBySuppliers save the working
 * product list to SingletonStorage, and getProductLists reads it back; several methods change the
 * lists and items passed to them.
 */
package app.lang;

import android.text.TextUtils;

import com.torritor.sellers.bean.appconfig.Config;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.StorageInfo;
import com.torritor.sellers.bean.storage.product.StorageColorList;
import com.torritor.sellers.bean.storage.product.StorageProductList;
import com.torritor.sellers.bean.storage.product.StorageSizeList;
import com.torritor.sellers.bean.storage.product.StorageSupplierList;
import com.torritor.sellers.data.singleton.SingletonStorage;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.Size;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import app.config.AppConfigHolder;
import app.config.FeatureFlags;
import app.config.ListPermissions;
import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;

public class StorageProductUtils {


    /**
     * Walks product entries and collects their leaf detail items in order. In the three modes
     * whose string contains "size", it takes each size item. In CARTON_COLOR_TYPE it takes each
     * size item, or the colour item for a colour with no sizes. Otherwise it takes each colour
     * item. A product with no colours contributes its own product item, so every element of the
     * result is a StorageDetailProduct.
     */
    public static List flattenStorageItems(List list) {
        List items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            StorageProductList productList = (StorageProductList) list.get(i);
            List<StorageColorList> colorLists = productList.getColors();
            if (colorLists != null && !colorLists.isEmpty()) {
                for (StorageColorList colorList : colorLists) {
                    // contains("size") is true for product_color_size_type, size_format_type and
                    // carton_color_size_type, so PRODUCT_SIZE_TYPE takes this branch as well; each
                    // colour is expected to have a non-null size list in these modes.
                    if (getStorageType().contains("size")) {
                        for (StorageSizeList sizeList : colorList.getSizes()) {
                            items.add(sizeList.getSizes());
                        }
                    } else if (getStorageType().equals(CARTON_COLOR_TYPE)) {
                        List<StorageSizeList> sizeLists = colorList.getSizes();
                        if (sizeLists != null && !sizeLists.isEmpty()) {
                            for (StorageSizeList sizeList : colorList.getSizes()) {
                                items.add(sizeList.getSizes());
                            }
                        } else {
                            items.add(colorList.getColor());
                        }
                    } else {
                        items.add(colorList.getColor());
                    }
                }
            } else {
                items.add(productList.getProduct());
            }
        }
        return items;
    }


    /**
     * Creates one detail item for a product, colour and size from the given values plus rows
     * looked up in the local database. Colour and size fields stay unset when the id finds no row,
     * for example with id 0. Quantity and price are copied as given and dozen is always "1". The
     * picture path is the newest colour-specific gallery row, then the newest product-level row,
     * then the empty string.
     */
    private static StorageDetailProduct buildDetailProduct(String inFactoryId, String inCurrencyId, String inPrice, Long colorId, Long sizeId, String capability, String quantity, String mantissa, Product product) {
        StorageDetailProduct detailProduct = new StorageDetailProduct();

        // An empty factory id falls back to the product's own factory id, turned into a string.
        if (StringUtils.isEmpty(inFactoryId)) {
            detailProduct.setFactory_id("" + product.getFactory_id());
        } else {
            detailProduct.setFactory_id(inFactoryId);
        }

        detailProduct.setCurrency_id(inCurrencyId);

        detailProduct.setProduct_id("" + product.getId());
        detailProduct.setProduct_no(product.getProduct_no());
        detailProduct.setProduct_name(product.getProduct_name());
        Color color = DataQueries.getColorById(colorId);
        if (color != null) {
            detailProduct.setColor_id("" + color.getId());
            detailProduct.setColor_name(color.getColor_name());
            detailProduct.setColor_no(color.getColor_no());
        }

        Size size = DataQueries.getSizeById(sizeId);
        if (size != null) {
            detailProduct.setSize_id("" + size.getId());
            detailProduct.setSize_name(size.getSize_name());
            detailProduct.setSize_no(size.getSize_no());
        }
        detailProduct.setDml_price(inPrice);
        detailProduct.setDml_quantity(quantity);
        // With the feature flag on, an empty capability falls back to the product's capability and
        // an empty mantissa to "1". With it off, both are forced to "1", so totals and keys that
        // include them see a constant.
        if (FeatureFlags.storageFormatAboveOne()) {
            detailProduct.setDml_capability(StringUtils.isEmpty(capability) ? "" + product.getCapability() : capability);
            detailProduct.setMantissa(StringUtils.isEmpty(mantissa) ? "1" : mantissa);
        } else {
            detailProduct.setDml_capability("1");
            detailProduct.setMantissa("1");
        }
        detailProduct.setDml_dozen("1");

        // Both queries sort by id descending, so get(0) below is the row with the highest id;
        // product-level pictures are the rows with target id 0, colour pictures have the colour id
        // as target.
        List<Gallery> productGalleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId()), GalleryDao.Properties.Target_id.eq(0), GalleryDao.Properties.Relation_type.eq("1")).orderDesc(GalleryDao.Properties.Id).list();
        List<Gallery> colorGalleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId()), GalleryDao.Properties.Relation_type.eq(1), GalleryDao.Properties.Target_id.eq(colorId)).orderDesc(GalleryDao.Properties.Id).list();

        String path = "";
        if (colorGalleries != null && !colorGalleries.isEmpty()) {
            path = colorGalleries.get(0).getFile_url();
        } else {
            if (productGalleries != null && !productGalleries.isEmpty()) {
                path = productGalleries.get(0).getFile_url();
            }
        }
        detailProduct.setPics_path(path);
        return detailProduct;
    }


    /**
     * Sorts stock-in records in place, latest real arrival date first, and breaks ties by instock
     * number in descending String order. The date pattern is yyyy-MM-dd or dd/MM/yy depending on
     * ListPermissions.digitalFormatChinese(), and a new formatter is made for every comparison.
     */
    public static void sortStorageInfos(List list) {
        Collections.sort(list, new Comparator() {
            public int compareInfos(StorageInfo storageInfo, StorageInfo storageInfo2) {
                SimpleDateFormat simpleDateFormat;
                if (ListPermissions.digitalFormatChinese()) {
                    simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                } else {
                    simpleDateFormat = new SimpleDateFormat("dd/MM/yy", Locale.CHINA);
                }
                Date date;
                Date date2;
                try {
                    date = simpleDateFormat.parse(storageInfo.getFmd_real_arrive_date());
                    date2 = simpleDateFormat.parse(storageInfo2.getFmd_real_arrive_date());
                    if (date.getTime() > date2.getTime()) {
                        return -1;
                    } else if (date.getTime() < date2.getTime()) {
                        return 1;
                    } else {
                        // With equal dates the larger instock number string sorts first; this is
                        // text order, so "9" sorts before "10".
                        return storageInfo2.getInstock_no().compareTo(storageInfo.getInstock_no());
                    }

                } catch (ParseException e) {
                    // A date that fails to parse is printed and the pair is reported as equal.
                    e.printStackTrace();
                    return 0;
                }
            }

            @Override
            public int compare(Object o1, Object o2) {
                return compareInfos((StorageInfo) o1, (StorageInfo) o2);
            }
        });
    }


    /**
     * First reorders the caller's list in place so that items sharing factory#currency sit
     * together. Groups appear in order of first appearance and items keep their relative order: [x
     * of A#1, y of B#1, z of A#1] becomes [x, z, y]. It then passes the reordered list to the
     * grouper for the current mode and returns the product entries. A mode with no branch,
     * including the empty string returned when no stock-in settings exist, yields an empty list.
     */
    public static List groupByType(List list) {
        Map<String, List> infoMap = new LinkedHashMap<>();

        for (int i = 0; i < list.size(); i++) {
            StorageDetailProduct product = (StorageDetailProduct) list.get(i);
            // The key joins factory and currency, so one factory used with two currencies forms
            // two separate groups.
            if (infoMap.containsKey(product.getFactory_id() + "#" + product.getCurrency_id())) {
                infoMap.get(product.getFactory_id() + "#" + product.getCurrency_id()).add(product);
            } else {
                List productList = new ArrayList();
                productList.add(product);
                infoMap.put(product.getFactory_id() + "#" + product.getCurrency_id(), productList);
            }
        }

        // Clearing and refilling changes the argument itself, so every holder of this list sees
        // the regrouped order.
        list.clear();

        for (Map.Entry<String, List> entry : infoMap.entrySet()) {
            list.addAll(entry.getValue());
        }
        String type = getStorageType();

        // Product-colour-size and carton-colour-size modes share the same three-level grouping.
        if (type.equals(PRODUCT_COLOR_SIZE_TYPE) || type.equals(CARTON_COLOR_SIZE_TYPE)) {
            return groupProductSizes(list);
        } else if (type.equals(PRODUCT_COLOR_TYPE)) {
            return groupByProductColor(list);
        } else if (type.equals(PRODUCT_SIZE_TYPE)) {
            return groupBySize(list);
        } else if (type.equals(PRODUCT_TYPE)) {
            return groupByProduct(list);
        } else if (type.equals(CARTON_COLOR_TYPE)) {
            return groupCartonColors(list);
        } else if (type.equals(CARTON_TYPE)) {
            return groupCartonProducts(list);
        } else if (type.equals(OTHER_TYPE)) {
            return placeholder(list);
        } else {
            return new ArrayList();
        }
    }


    /**
     * Builds a supplier → product → colour → size tree from flat detail items and returns the
     * supplier entries. Suppliers are keyed by factory#currency, products by product id, colours
     * by colour id and sizes by size id, each in first-appearance order. At every level the list
     * entry is made from the first item of its group, so it carries that item's fields.
     */
    public static List buildSupplierHierarchy(List list) {

        Map<String, List> infoMap = new LinkedHashMap<>();
        List supplierInfos = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            StorageDetailProduct detailProduct = (StorageDetailProduct) list.get(i);
            if (infoMap.containsKey(detailProduct.getFactory_id() + "#" + detailProduct.getCurrency_id())) {
                infoMap.get(detailProduct.getFactory_id() + "#" + detailProduct.getCurrency_id()).add(detailProduct);
            } else {
                List productList = new ArrayList();
                productList.add(detailProduct);
                infoMap.put(detailProduct.getFactory_id() + "#" + detailProduct.getCurrency_id(), productList);
                // A supplier entry is appended exactly when a new key enters the LinkedHashMap, so
                // index i of supplierInfos matches the i-th map entry; the later passes walk both
                // with one counter and depend on this.
                supplierInfos.add(new StorageSupplierList(detailProduct));
            }
        }
        Map<String, Map<String, List>> productMap = new LinkedHashMap<>();
        int i = 0;
        for (Map.Entry<String, List> entry : infoMap.entrySet()) {
            StorageSupplierList storageSupplierList = (StorageSupplierList) supplierInfos.get(i);
            i++;
            Map<String, List> infoMap2 = new LinkedHashMap<>();
            List e = entry.getValue();
            List storageProductLists = new ArrayList();
            for (int j = 0; j < e.size(); j++) {
                StorageDetailProduct detailProduct = (StorageDetailProduct) e.get(j);
                if (infoMap2.containsKey(detailProduct.getProduct_id())) {
                    infoMap2.get(detailProduct.getProduct_id()).add(detailProduct);
                } else {
                    List productList2 = new ArrayList();
                    productList2.add(detailProduct);
                    infoMap2.put(detailProduct.getProduct_id(), productList2);
                    storageProductLists.add(new StorageProductList(detailProduct));
                }
            }
            storageSupplierList.setProducts(storageProductLists);
            productMap.put(entry.getKey(), infoMap2);
        }
        Map<String, Map<String, Map<String, List>>> colorTotalList = new LinkedHashMap<>();
        int o = 0;
        for (Map.Entry<String, Map<String, List>> entry1 : productMap.entrySet()) {
            StorageSupplierList storageSupplierList = (StorageSupplierList) supplierInfos.get(o);
            o++;
            Map<String, List> colorMap = entry1.getValue();
            Map<String, Map<String, List>> size = new LinkedHashMap<>();
            int y = 0;
            for (Map.Entry<String, List> entry2 : colorMap.entrySet()) {
                // The guard keeps the counter within the products set in the previous pass; both
                // come from the same grouping, so their lengths agree.
                if (y < storageSupplierList.getProducts().size()) {
                    StorageProductList storageProductList = storageSupplierList.getProducts().get(y);
                    y++;
                    Map<String, List> maps = new LinkedHashMap<>();
                    List a = entry2.getValue();
                    List str = new ArrayList();
                    for (int q = 0; q < a.size(); q++) {
                        StorageDetailProduct product = (StorageDetailProduct) a.get(q);
                        if (maps.containsKey(product.getColor_id())) {
                            maps.get(product.getColor_id()).add(product);
                        } else {
                            List prd = new ArrayList();
                            prd.add(product);
                            maps.put(product.getColor_id(), prd);
                            str.add(new StorageColorList(product));
                        }
                    }
                    storageProductList.setColors(str);
                    size.put(entry2.getKey(), maps);
                }
            }
            colorTotalList.put(entry1.getKey(), size);
        }
        Map maps5 = new LinkedHashMap();
        int p = 0;
        for (Map.Entry<String, Map<String, Map<String, List>>> entry1 : colorTotalList.entrySet()) {
            StorageSupplierList storageSupplierList = (StorageSupplierList) supplierInfos.get(p);
            p++;
            Map<String, Map<String, List>> colorMap = entry1.getValue();
            Map size = new LinkedHashMap();
            int y = 0;
            for (Map.Entry<String, Map<String, List>> entry2 : colorMap.entrySet()) {
                // No bounds guard here: this pass relies on the previous one having created
                // exactly one product entry and one colour entry per map key.
                StorageProductList storageProductList = storageSupplierList.getProducts().get(y);
                y++;
                Map maps = new LinkedHashMap();
                int b = 0;
                for (Map.Entry<String, List> entry3 : entry2.getValue().entrySet()) {
                    StorageColorList storageColorList = storageProductList.getColors().get(b);
                    b++;
                    Map info = new LinkedHashMap();
                    List a = entry3.getValue();
                    List st = new ArrayList();
                    for (int z = 0; z < a.size(); z++) {
                        StorageDetailProduct prd = (StorageDetailProduct) a.get(z);
                        if (info.containsKey(prd.getSize_id())) {
                            ((List) info.get(prd.getSize_id())).add(prd);
                        } else {
                            List prd2 = new ArrayList();
                            prd2.add(prd);
                            info.put(prd.getSize_id(), prd2);
                            st.add(new StorageSizeList(prd));
                        }
                    }
                    storageColorList.setSizes(st);
                    maps.put(entry3.getKey(), info);
                }
                size.put(entry2.getKey(), maps);
            }
            maps5.put(entry1.getKey(), size);
        }

        return supplierInfos;
    }


    /**
     * Creates colour entries for each id in colorIds, with zero quantity and mantissa "1", and
     * inserts them at the front of the colour list, which it returns. In size modes each new
     * colour also gets one size entry per size id. The size ids come from the product's size list
     * when there are no existing colours, or from the sizes already present when the first
     * existing colour has sizes. Example: existing sizes 5, 7, 5 and colorIds [3] give one new
     * colour 3 with sizes 5 and 7.
     */
    public static List addColorLists(String inFactoryId, String currencyId, String inPrice, Product product, List colorIds, List inColors) {
        List sizeIds = new ArrayList();
        List colors;
        List newColors = new ArrayList();
        List<ProductSize> productProductSizes = product.getSizeList();
        if (getStorageType().contains("size")) {
            if (inColors == null || inColors.isEmpty()) {
                colors = new ArrayList();
                if (productProductSizes != null && !productProductSizes.isEmpty()) {
                    for (int i = 0; i < productProductSizes.size(); i++) {
                        // Repeated ids are skipped so each size appears once per colour, in the
                        // product's size order.
                        Long sizeId = productProductSizes.get(i).getSize_id();
                        if (!sizeIds.contains(sizeId)) {
                            sizeIds.add(sizeId);
                        }
                    }
                }
            } else if (!((StorageColorList) inColors.get(0)).getSizes().isEmpty()) {
                colors = inColors;
                List<StorageDetailProduct> detailProductList = flattenItems(inColors);
                for (int i = 0; i < detailProductList.size(); i++) {
                    String str = detailProductList.get(i).getSize_id();
                    if (!StringUtils.isEmpty(str)) {
                        // Items store size ids as strings, so they are converted back to Long to
                        // compare with the ids kept in sizeIds.
                        Long stringToLong = ValueParser.toLong(str);
                        if (!sizeIds.contains(stringToLong)) {
                            sizeIds.add(stringToLong);
                        }
                    }
                }
            } else {
                colors = inColors;
            }
        } else {
            colors = inColors;
        }

        String factoryId;
        if (StringUtils.isEmpty(inFactoryId)) {
            factoryId = "" + product.getFactory_id();
        } else {
            factoryId = inFactoryId;
        }

        // Each colour's header item is built with sizeId left from the last size pass, or 0 when
        // there are no sizes, so it carries that size's fields.
        for (int i = 0; i < colorIds.size(); i++) {
            Long colorId = (Long) colorIds.get(i);
            List detailProducts = new ArrayList();
            Long sizeId = 0L;
            if (!sizeIds.isEmpty()) {
                for (int j = 0; j < sizeIds.size(); j++) {
                    if (StringUtils.isEmpty(sizeIds.get(j) + "")) {
                        sizeId = 0L;
                    } else {
                        sizeId = (Long) sizeIds.get(j);
                    }
                    StorageDetailProduct storageDetailProduct = buildDetailProduct(factoryId, currencyId, inPrice, colorId, sizeId, product.getCapability() + "", "0", "1", product);
                    detailProducts.add(new StorageSizeList(storageDetailProduct));
                }
            }
            StorageDetailProduct storageDetailProduct2 = buildDetailProduct(factoryId, currencyId, inPrice, colorId, sizeId, product.getCapability() + "", "0", "1", product);

            StorageColorList storageColorList = new StorageColorList(storageDetailProduct2);
            storageColorList.setSizes(detailProducts);
            newColors.add(storageColorList);
        }
        // New colours go in front in colorIds order. Except when a new list was created above,
        // colors is the caller's list, so the caller sees the change.
        colors.addAll(0, newColors);
        return colors;
    }


    /**
     * Builds a detail item and inserts it into the caller's colour list beside existing entries of
     * the same product and colour, and in size modes the same size. Each such run stays ordered by
     * capability ascending, then by mantissa. If no entry matches the key, the item is not added.
     * When quantity is above zero, the ditto marker then moves to the entry that follows the new
     * one.
     */
    public static List insertDetailProduct(String factoryId, String currencyId, String price, Long colorId, Long sizeId, String capability, String quantity, String mantissa, Product product, List colors) {
        StorageDetailProduct proitem = buildDetailProduct(factoryId, currencyId, price, colorId, sizeId, capability, quantity, mantissa, product);

        String type = getStorageType();
        if (type.contains("size")) {
            loop:
            for (int posit = 0; posit < colors.size(); posit++) {
                StorageDetailProduct storageDetailProduct = ((StorageColorList) colors.get(posit)).getColor();
                String key = storageDetailProduct.getProduct_id() + "#" + storageDetailProduct.getColor_id();
                String curKey = proitem.getProduct_id() + "#" + proitem.getColor_id();
                if (key.equals(curKey)) {
                    List<StorageSizeList> sizeLists = ((StorageColorList) colors.get(posit)).getSizes();
                    // curPosition ends as the last index of a matching size in this colour, so a
                    // new item larger than every match is placed right after it.
                    int curPosition = 0;
                    for (int x = 0; x < sizeLists.size(); x++) {
                        if ((key + "#" + sizeLists.get(x).getSizes().getSize_id()).equals(curKey + "#" + proitem.getSize_id())) {
                            curPosition = x;
                        }
                    }
                    for (int h = 0; h < sizeLists.size(); h++) {
                        StorageDetailProduct product1 = sizeLists.get(h).getSizes();
                        if ((key + "#" + product1.getSize_id()).equals(curKey + "#" + proitem.getSize_id())) {
                            // Capabilities must parse as floats, since Float.parseFloat throws on
                            // empty or non-numeric text. left > 0 means the existing entry is
                            // larger, so the new item goes before it. Example: matches with
                            // capability 6 and 12 and a new item of 10. At 6, left is -4 and 6 is
                            // not the last match, so the scan goes on; at 12, left is 2, so the
                            // item lands between them. Equal capability falls back to mantissa:
                            // the item goes before a larger mantissa and after otherwise.
                            float left = Float.parseFloat(product1.getDml_capability()) - Float.parseFloat(proitem.getDml_capability());
                            int afterM = ValueParser.toInt(product1.getMantissa()) - ValueParser.toInt(proitem.getMantissa());
                            if (left == 0) {
                                if (afterM > 0) {
                                    sizeLists.add(h, new StorageSizeList(proitem));
                                } else {
                                    sizeLists.add(h + 1, new StorageSizeList(proitem));
                                }
                                // The label makes break leave both loops, so the item is inserted
                                // once even when another colour entry has the same key.
                                break loop;
                            } else if (left > 0) {
                                sizeLists.add(h, new StorageSizeList(proitem));
                                break loop;
                            } else {
                                // When the existing entry is smaller, insertion waits for the
                                // colour's last size or the last match, so the new item follows
                                // all smaller matches.
                                if (h == sizeLists.size() - 1) {
                                    sizeLists.add(new StorageSizeList(proitem));
                                    break loop;
                                } else if (h == curPosition) {
                                    sizeLists.add(h + 1, new StorageSizeList(proitem));
                                    break loop;
                                }
                            }
                        }
                    }
                }
            }

        } else {
            // Without sizes, the same ordering runs over colour entries matched on product#color,
            // with curPosition as the last matching index.
            int curPosition = 0;
            for (int i = 0; i < colors.size(); i++) {
                StorageDetailProduct productItem = ((StorageColorList) colors.get(i)).getColor();
                String key = productItem.getProduct_id() + "#" + productItem.getColor_id();
                String curKey = proitem.getProduct_id() + "#" + proitem.getColor_id();
                if (key.equals(curKey)) {
                    curPosition = i;
                }
            }
            for (int i = 0; i < colors.size(); i++) {
                StorageDetailProduct productItem = ((StorageColorList) colors.get(i)).getColor();
                String key = productItem.getProduct_id() + "#" + productItem.getColor_id();
                String curKey = proitem.getProduct_id() + "#" + proitem.getColor_id();
                if (key.equals(curKey)) {
                    float left = Float.parseFloat(productItem.getDml_capability()) - Float.parseFloat(proitem.getDml_capability());
                    int afterM = (ValueParser.toInt(productItem.getMantissa()) - ValueParser.toInt(proitem.getMantissa()));
                    if (left == 0) {
                        if (afterM > 0) {
                            colors.add(i, new StorageColorList(proitem));
                        } else {
                            colors.add(i + 1, new StorageColorList(proitem));
                        }
                        break;
                    } else if (left > 0) {
                        colors.add(i, new StorageColorList(proitem));
                        break;
                    } else {
                        if (i == curPosition) {
                            colors.add(i + 1, new StorageColorList(proitem));
                            break;
                        }
                    }
                }
            }
        }

        // Only a quantity that parses above zero moves the ditto marker, so inserting a
        // zero-quantity row leaves the markers as they were.
        if (ValueParser.toFloat(quantity) > 0) {
            if (type.contains("size")) {
                updateDittoSize(proitem, colors);
            } else {
                updateDittoColor(proitem, colors);
            }
        }
        return colors;
    }


    /**
     * Clears show_ditto on every colour entry, finds the last entry whose buildKey equals the
     * item's, and sets the marker on the entry after it. When that match is the final entry, no
     * entry keeps the marker. buildKey also fills empty colour and size ids with "0" on every
     * entry it scans.
     */
    private static void updateDittoColor(StorageDetailProduct proitem, List colors) {
        int curPosition = 0;
        for (int i = 0; i < colors.size(); i++) {
            StorageDetailProduct productItem = ((StorageColorList) colors.get(i)).getColor();
            productItem.setShow_ditto(false);
            String key = buildKey(productItem);
            String curKey = buildKey(proitem);
            if (key.equals(curKey)) {
                curPosition = i;
            }
        }
        if (curPosition == colors.size() - 1) {
            ((StorageColorList) colors.get(curPosition)).getColor().setShow_ditto(false);
        } else {
            ((StorageColorList) colors.get(curPosition + 1)).getColor().setShow_ditto(true);
        }
    }


    /**
     * Works like updateDittoColor, one level down. It clears the marker on every colour and size
     * item and finds the last size item matching the new item's buildKey. It then marks the next
     * size in reading order: the next size of the same colour, or the first size of the following
     * colour. Example: colours with 2 and 3 sizes and a match at colour 0, size 1 mark colour 1,
     * size 0. The last size of the last colour has no successor, so nothing is marked.
     */
    private static void updateDittoSize(StorageDetailProduct proitem, List colors) {
        int curColorPosition = 0;
        int curSizePosition = 0;
        for (int i = 0; i < colors.size(); i++) {
            StorageColorList storageColorList = (StorageColorList) colors.get(i);
            storageColorList.getColor().setShow_ditto(false);
            List<StorageSizeList> sizeLists = storageColorList.getSizes();

            for (int j = 0; j < sizeLists.size(); j++) {
                StorageDetailProduct sizeitem = sizeLists.get(j).getSizes();
                sizeitem.setShow_ditto(false);
                // buildKey rewrites empty colour and size ids to "0" on each item it sees, so this
                // scan also normalises the ids of every size item.
                String key = buildKey(proitem);
                String curKey = buildKey(sizeitem);
                if (key.equals(curKey)) {
                    curColorPosition = i;
                    curSizePosition = j;
                }
            }
        }

        List<StorageSizeList> sizeLists = ((StorageColorList) colors.get(curColorPosition)).getSizes();
        StorageDetailProduct sizeitem = sizeLists.get(curSizePosition).getSizes();

        if ((curColorPosition == colors.size() - 1) && (curSizePosition == sizeLists.size() - 1)) {
            sizeitem.setShow_ditto(false);
        } else {
            StorageDetailProduct sizeitem2;
            int sizeid;
            int colorid;
            if (curSizePosition == sizeLists.size() - 1) {
                colorid = curColorPosition + 1;
                sizeid = 0;
            } else {
                colorid = curColorPosition;
                sizeid = curSizePosition + 1;
            }
            sizeitem2 = ((StorageColorList) colors.get(colorid)).getSizes().get(sizeid).getSizes();
            sizeitem2.setShow_ditto(true);
        }
    }


    /**
     * Puts one product entry into the working list, then saves the list to SingletonStorage. An
     * entry with the same factory#currency#product is replaced in place. Otherwise all entries of
     * the same supplier are pulled out, sorted together with the new one by natural order, and put
     * back where the supplier's first entry was. A product of a new supplier goes at the end.
     * Finally the colours, and the sizes within each colour, of every entry are sorted.
     */
    public static void mergeProductList(List totalList, StorageProductList product) {


        StorageDetailProduct proitem = product.getProduct();
        String currentFactory = proitem.getFactory_id() + "#" + proitem.getCurrency_id() + "#" + proitem.getProduct_id();
        boolean isSupplierExit = false;
        for (int i = 0; i < totalList.size(); i++) {
            StorageProductList item = (StorageProductList) totalList.get(i);
            StorageDetailProduct item2 = item.getProduct();
            String itemFactoryId = item2.getFactory_id() + "#" + item2.getCurrency_id() + "#" + item2.getProduct_id();
            // Only the first match is replaced; a later entry with the same key stays in the list
            // as it is.
            if (currentFactory.equals(itemFactoryId) && !isSupplierExit) {
                isSupplierExit = true;
                totalList.set(i, product);
            }
        }
        if (!isSupplierExit) {
            List products = new ArrayList();
            products.add(product);
            int currentIndex = -1;
            for (int i = 0; i < totalList.size(); i++) {
                StorageProductList item = (StorageProductList) totalList.get(i);
                // The supplier match uses the supplier item's factory and currency, while the
                // replacement check above uses the product item's.
                if (product.getSupplier().getFactory_id().equals(item.getSupplier().getFactory_id()) && product.getSupplier().getCurrency_id().equals(item.getSupplier().getCurrency_id())) {
                    if (currentIndex == -1) {
                        currentIndex = i;
                    }
                    products.add(item);
                    // Removing while stepping forward needs i-- so the element that shifts into
                    // slot i is still checked.
                    totalList.remove(item);
                    i--;
                }
            }
            if (currentIndex != -1) {
                Collections.sort(products);
                // currentIndex was taken before the removals; only entries at or after it were
                // removed, so it still marks where the supplier's group began.
                totalList.addAll(currentIndex, products);
            } else {
                totalList.add(product);
            }
        }

        // Every entry must have non-null colour lists, and every colour non-null size lists,
        // because Collections.sort does not accept null.
        for (int i = 0; i < totalList.size(); i++) {
            StorageProductList productList = (StorageProductList) totalList.get(i);
            List colors = productList.getColors();
            Collections.sort(colors);
            for (int j = 0; j < colors.size(); j++) {
                List sizes = ((StorageColorList) colors.get(j)).getSizes();
                Collections.sort(sizes);
            }
        }
        SingletonStorage.getInstance().getSaveData().setProductLists(totalList);
    }

    /**
     * Appends to every colour one zero-quantity size entry per size id, in sizeIds order, and
     * returns the same modified list. A null or empty size list is replaced with the new entries.
     * An empty factory id is taken from the first colour's item and reused for all later colours.
     * Example: two colours and sizeIds [4, 9] add four entries, two per colour.
     */
    public static List addSizeLists(String inFactoryId, String currencyId, String inPrice, Product product, List sizeIds, List colors) {
        String factoryId = inFactoryId;
        for (int i = 0; i < colors.size(); i++) {
            StorageDetailProduct colorItem = ((StorageColorList) colors.get(i)).getColor();
            List sizes = ((StorageColorList) colors.get(i)).getSizes();
            if (StringUtils.isEmpty(factoryId)) {
                factoryId = colorItem.getFactory_id();
            }
            Long color_id = ValueParser.toLong(colorItem.getColor_id());
            List products = new ArrayList();
            for (int j = 0; j < sizeIds.size(); j++) {
                StorageDetailProduct storageDetailProduct = buildDetailProduct(factoryId, currencyId, inPrice, color_id, (Long) sizeIds.get(j), product.getCapability() + "", "0", "1", product);
                products.add(new StorageSizeList(storageDetailProduct));
            }
            if (sizes == null || sizes.isEmpty()) {
                ((StorageColorList) colors.get(i)).setSizes(products);
            } else {
                sizes.addAll(products);
            }
        }
        return colors;
    }


    /**
     * Reorders products to follow the supplier keys in newFactoryId, each a factory#currency
     * string, keeping input order within a supplier and sorting each matched product's colours.
     * Matched entries are removed from the caller's pros list; whatever remains is sorted by
     * natural order and appended. Example: keys [B#1, A#1] with products a(A#1), b(B#1), c(C#2)
     * give b, a, c. The result replaces the saved product list in SingletonStorage.
     */
    public static List sortBySuppliers(List newFactoryId, List pros) {
        List list = new ArrayList();
        for (int q = 0; q < newFactoryId.size(); q++) {
            String p = (String) newFactoryId.get(q);
            List ss = new ArrayList();
            for (int y = 0; y < pros.size(); y++) {
                if (p.equals(((StorageProductList) pros.get(y)).getSupplier().getFactory_id() + "#" + ((StorageProductList) pros.get(y)).getSupplier().getCurrency_id())) {
                    ss.add((StorageProductList) pros.get(y));
                    // Removing from pros with y-- means a product is taken by only one key and
                    // leaves just the unmatched entries for the final step.
                    pros.remove(y);
                    y--;
                }
            }

            for (int i = 0; i < ss.size(); i++) {
                Collections.sort(((StorageProductList) ss.get(i)).getColors());
            }
            list.addAll(ss);
        }

        if (pros != null && !pros.isEmpty()) {
            Collections.sort(pros);
            list.addAll(pros);
        }

        SingletonStorage.getInstance().getSaveData().setProductLists(list);
        return list;
    }


    /**
     * Groups flat detail items into colour entries in first-appearance order and, in size modes,
     * fills each with size entries; colours and their sizes are then sorted. The colour key
     * depends on the mode. It is product#color in the colour-size modes, and adds
     * capability#mantissa in PRODUCT_COLOR, PRODUCT_SIZE and CARTON_COLOR modes. In PRODUCT and
     * CARTON modes it is product#capability#mantissa. In any other mode the key stays empty, so
     * all items fall into one entry.
     */
    public static List groupItems(List list) {
        Map<String, List> data = new LinkedHashMap<>();
        List colors = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            StorageDetailProduct detailProduct = (StorageDetailProduct) list.get(i);

            String key = "";
            if (getStorageType().equals(PRODUCT_COLOR_SIZE_TYPE) || (getStorageType().equals(CARTON_COLOR_SIZE_TYPE))) {
                key = detailProduct.getProduct_id() + "#" + detailProduct.getColor_id();
            } else if (getStorageType().equals(PRODUCT_COLOR_TYPE) || (getStorageType().equals(PRODUCT_SIZE_TYPE)) || (getStorageType().equals(CARTON_COLOR_TYPE))) {
                key = detailProduct.getProduct_id() + "#" + detailProduct.getColor_id() + "#" + detailProduct.getDml_capability() + "#" + detailProduct.getMantissa();
            } else if (getStorageType().equals(PRODUCT_TYPE) || (getStorageType().equals(CARTON_TYPE))) {
                key = detailProduct.getProduct_id() + "#" + detailProduct.getDml_capability() + "#" + detailProduct.getMantissa();
            }

            if (data.containsKey(key)) {
                data.get(key).add(detailProduct);
            } else {
                List productList = new ArrayList();
                productList.add(detailProduct);
                data.put(key, productList);
                colors.add(new StorageColorList(detailProduct));
            }
        }
        // The index into colors moves in step with the map entries because both grew together in
        // the loop above.
        if (getStorageType().contains("size")) {
            Map infoMap2 = new LinkedHashMap();
            int i = 0;
            for (Map.Entry<String, List> entry1 : data.entrySet()) {
                StorageColorList productList2 = (StorageColorList) colors.get(i);
                i++;
                List detailProducts2 = new ArrayList();
                Map entryMap = new LinkedHashMap();
                List detailProducts = entry1.getValue();
                for (int j = 0; j < detailProducts.size(); j++) {
                    StorageDetailProduct product = (StorageDetailProduct) detailProducts.get(j);
                    // Items with an empty or "0" size id make no size entry, so a colour can end
                    // up with an empty size list; the size key also joins colour, capability and
                    // mantissa.
                    if (!StringUtils.isEmpty(product.getSize_id()) && !product.getSize_id().equals("0")) {
                        String key2 = product.getColor_id() + "#" + product.getSize_id() + "#" + product.getDml_capability() + "#" + product.getMantissa();
                        if (entryMap.containsKey(key2)) {
                            ((List) entryMap.get(key2)).add(product);
                        } else {
                            List productList = new ArrayList();
                            productList.add(product);
                            entryMap.put(key2, productList);
                            detailProducts2.add(new StorageSizeList(product));
                        }
                    }
                }
                infoMap2.put(entry1.getKey(), entryMap);

                productList2.setSizes(detailProducts2);
            }
        }
        // Sorting uses the entries' natural order, and every colour needs a non-null size list,
        // including in modes where no sizes were set above.
        Collections.sort(colors);
        for (int i = 0; i < colors.size(); i++) {
            Collections.sort(((StorageColorList) colors.get(i)).getSizes());
        }
        return colors;
    }


    /**
     * Returns clones of the saved product entries, sorted by natural order. An empty factory id
     * returns all of them; otherwise only entries whose supplier has that factory id. Reordering
     * or extending the returned list leaves the saved list as it was; how deep the copy goes
     * depends on StorageProductList.clone().
     */
    public static List getProductLists(String factory_id) {
        List productList = SingletonStorage.getInstance().getSaveData().getProductLists();

        List productList2 = new ArrayList();
        if (factory_id.equals("")) {
            for (int i = 0; i < productList.size(); i++) {
                StorageProductList storageProductList = (StorageProductList) productList.get(i);
                productList2.add((StorageProductList) storageProductList.clone());
            }
        } else {
            for (int i = 0; i < productList.size(); i++) {
                StorageProductList storageProductList = (StorageProductList) productList.get(i);
                if (storageProductList.getSupplier().getFactory_id().equals(factory_id)) {
                    productList2.add((StorageProductList) storageProductList.clone());
                }

            }

        }

        Collections.sort(productList2);
        return productList2;
    }


    /**
     * Returns three strings: the number of distinct product ids, the total quantity, and the money
     * totals with one line per currency. In PRODUCT_TYPE each entry adds quantity × price from its
     * product item, without capability. Other modes take quantity and amount from productTotals
     * and the currency from the supplier item. All arithmetic runs on decimal strings through
     * DecimalMath.
     */
    public static List summarizeProducts(List s) {
        List list = new ArrayList();
        List productids = new ArrayList();
        // The TreeMap orders currency ids as strings, so output lines follow that order. Example:
        // 100 in currency "2" and 50 in currency "1" give the "1" line first, then the "2" line,
        // joined by a newline.
        TreeMap<String, String> totalPriceString = new TreeMap<>();
        String totalQuantity = "0";
        for (int i = 0; i < s.size(); i++) {
            StorageProductList storageProductList = (StorageProductList) s.get(i);
            StorageDetailProduct proitem = storageProductList.getProduct();

            if (!productids.contains(proitem.getProduct_id())) {
                productids.add(proitem.getProduct_id());
            }
            if (getStorageType().equals(PRODUCT_TYPE)) {
                String S = StringUtils.toPlainNumber(proitem.getDml_quantity());
                String T = StringUtils.toPlainNumber(proitem.getDml_price());
                totalQuantity = DecimalMath.add(S, totalQuantity);
                String qItemTotalPrice = DecimalMath.multiply(S, T);
                String afr_currencyId = proitem.getCurrency_id();

                if (!totalPriceString.containsKey(afr_currencyId)) {
                    totalPriceString.put(afr_currencyId, "0");
                }
                String current_currencyId_TotalPrice = totalPriceString.get(afr_currencyId);
                totalPriceString.put(afr_currencyId, DecimalMath.add(qItemTotalPrice, current_currencyId_TotalPrice));
            } else {
                List list2 = productTotals(storageProductList);
                totalQuantity = DecimalMath.add(((String) list2.get(0)), totalQuantity);

                String afr_currencyId = storageProductList.getSupplier().getCurrency_id();

                if (!totalPriceString.containsKey(afr_currencyId)) {
                    totalPriceString.put(afr_currencyId, "0");
                }
                String current_currencyId_TotalPrice = totalPriceString.get(afr_currencyId);
                totalPriceString.put(afr_currencyId, DecimalMath.add(((String) list2.get(1)), current_currencyId_TotalPrice));
            }
        }

        String totalPriceStr = "";
        if (!totalPriceString.isEmpty()) {
            for (String key : totalPriceString.keySet()) {
                totalPriceStr += "\n" + StringUtils.formatMoney(totalPriceString.get(key)) + StringUtils.currencySuffix(key);
            }

        }
        // The loop puts a newline before every line; dropping the first leaves newlines only
        // between lines. With no entries the result is "0".
        if (!TextUtils.isEmpty(totalPriceStr)) {
            totalPriceStr = totalPriceStr.replaceFirst("\n", "");
        } else {
            totalPriceStr = "0";
        }
        list.add("" + productids.size());
        list.add(totalQuantity);
        list.add(totalPriceStr);
        return list;
    }


    //返回该颜色的数量、金额和颜色名
    public static List colorTotals(StorageColorList d) {
        // In size modes and CARTON_COLOR_TYPE the figures add up over the colour's size entries,
        // so a colour without sizes gives 0 and 0; in other modes they come from the colour item.
        // Each amount is quantity × capability × price with the feature flag on, else quantity ×
        // price. Example: sizes with quantity 2 and 3, capability 6 and price 1.5 give quantity 5
        // and amount 45 with the flag, or 7.5 without it.
        StorageDetailProduct colorProduct = d.getColor();
        List list = new ArrayList();
        String quantity = "0";
        String totalAmount = "0";
        if (getStorageType().contains("size") || getStorageType().equals(CARTON_COLOR_TYPE)) {

            List<StorageSizeList> sizeLists = d.getSizes();
            for (int i = 0; i < sizeLists.size(); i++) {
                StorageSizeList sizeList = sizeLists.get(i);
                StorageDetailProduct proitem = sizeList.getSizes();

                String sizequantity = StringUtils.toPlainNumber(proitem.getDml_quantity());
                String price = StringUtils.toPlainNumber(proitem.getDml_price());
                String capability = StringUtils.toPlainNumber(proitem.getDml_capability());
                quantity = DecimalMath.add(sizequantity, quantity);
                String totalPrice = FeatureFlags.storageFormatAboveOne() ? DecimalMath.multiply(sizequantity, capability, price) : DecimalMath.multiply(sizequantity, price);
                totalAmount = DecimalMath.add(totalPrice, totalAmount);
            }
        } else {
            String S = StringUtils.toPlainNumber(colorProduct.getDml_quantity());
            String T = StringUtils.toPlainNumber(colorProduct.getDml_price());
            String capability = StringUtils.toPlainNumber(colorProduct.getDml_capability());
            String curQuantity = DecimalMath.add(S, quantity);
            quantity = curQuantity;
            String qItemTotalPrice = FeatureFlags.storageFormatAboveOne() ? DecimalMath.multiply(curQuantity, capability, T) : DecimalMath.multiply(curQuantity, T);
            String curTotalPrice = DecimalMath.add(qItemTotalPrice, totalAmount);

            totalAmount = curTotalPrice;

        }
        list.add(StringUtils.toPlainNumber(quantity));
        list.add(StringUtils.toPlainNumber(totalAmount));
        list.add(colorProduct.getColor_name());
        return list;
    }


    /**
     * Removes in place every part of the colour list whose currency differs from currentCurrency
     * and returns that same list. In size modes and CARTON_COLOR_TYPE, non-matching sizes are
     * removed one by one and a colour is dropped once its last size is gone. A colour without
     * sizes is judged by its own item. In other modes whole colours are judged by their colour
     * item.
     */
    public static List filterByCurrency(List ss, String currentCurrency) {
        for (int i = 0; i < ss.size(); i++) {
            StorageColorList item = (StorageColorList) ss.get(i);
            if (getStorageType().contains("size") || getStorageType().equals(CARTON_COLOR_TYPE)) {
                if (item.getSizes().size() > 0) {
                    for (int j = 0; j < item.getSizes().size(); j++) {
                        if (!item.getSizes().get(j).getSizes().getCurrency_id().equals(currentCurrency)) {
                            item.getSizes().remove(j);
                            if (item.getSizes().isEmpty()) {
                                ss.remove(i);
                                i--;
                            }
                            // Stepping back after each removal makes the element that slid into
                            // the freed slot the next one checked.
                            j--;
                        }
                    }
                } else {
                    if (!item.getColor().getCurrency_id().equals(currentCurrency)) {
                        ss.remove(i);
                        i--;
                    }
                }


            } else {
                if (!((StorageColorList) ss.get(i)).getColor().getCurrency_id().equals(currentCurrency)) {
                    ss.remove(i);
                    i--;
                }
            }
        }

        return ss;
    }

    /**
     * Looks only at the first colour entry. In size modes and CARTON_COLOR_TYPE it returns the
     * first size's currency when the colour has sizes, otherwise the colour item's currency; an
     * empty list gives the empty string.
     */
    public static String getFirstCurrencyId(List ss) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < ss.size(); i++) {
            StorageColorList item = (StorageColorList) ss.get(i);
            if (getStorageType().contains("size") || getStorageType().equals(CARTON_COLOR_TYPE)) {
                if (item.getSizes().size() <= 0) {
                    return item.getColor().getCurrency_id();
                } else if (item.getSizes().size() > 0) {
                    return item.getSizes().get(0).getSizes().getCurrency_id();
                }
            } else {
                return item.getColor().getCurrency_id();
            }

        }
        return "";
    }


    /**
     * Identity key used to match rows across lists: factory, product, colour, size, capability,
     * dozen and mantissa, joined with "!". Empty colour or size ids are first rewritten to "0" on
     * the item itself, so calling this changes its argument. Example: factory 3, product 10, empty
     * colour, size 5, capability 6, dozen 1 and mantissa 1 give "3!10!0!5!6!1!1".
     */
    public static String buildKey(StorageDetailProduct detailProduct) {
        if (StringUtils.isEmpty(detailProduct.getSize_id())) {
            detailProduct.setSize_id("0");
        }
        if (StringUtils.isEmpty(detailProduct.getColor_id())) {
            detailProduct.setColor_id("0");
        }
        return detailProduct.getFactory_id() + "!" + detailProduct.getProduct_id() + "!" + detailProduct.getColor_id() + "!" + detailProduct.getSize_id() + "!" + detailProduct.getDml_capability() + "!" + detailProduct.getDml_dozen() + "!" + detailProduct.getMantissa();
    }


    /**
     * Returns [total quantity, total amount] for one product entry. PRODUCT_TYPE reads the product
     * item directly and applies capability when the feature flag is on. Other modes add up
     * colorTotals for each colour, so the colour list must be non-null there.
     */
    public static List<String> productTotals(StorageProductList b) {

        List list = new ArrayList();
        List<StorageColorList> colorLists = b.getColors();
        String totalQuantity = "0";
        String totalAmount = "0";
        if (getStorageType().equals(PRODUCT_TYPE)) {
            StorageDetailProduct proitem = b.getProduct();
            String S = StringUtils.toPlainNumber(proitem.getDml_quantity());
            String T = StringUtils.toPlainNumber(proitem.getDml_price());
            String capability = StringUtils.toPlainNumber(proitem.getDml_capability());
            String curTotalQuantity = DecimalMath.add(S, totalQuantity);
            totalQuantity = curTotalQuantity;
            String qItemTotalPrice = FeatureFlags.storageFormatAboveOne() ? DecimalMath.multiply(S, capability, T) : DecimalMath.multiply(S, T);
            String curTotalPrice = DecimalMath.add(qItemTotalPrice, totalAmount);

            totalAmount = curTotalPrice;
        } else {
            for (StorageColorList d : colorLists) {
                List list2 = colorTotals(d);
                totalQuantity = DecimalMath.add("" + (String) list2.get(0), totalQuantity);
                totalAmount = DecimalMath.add("" + (String) list2.get(1), totalAmount);
            }
        }
        list.add(totalQuantity);
        list.add(totalAmount);
        return list;
    }

    /**
     * Picks the price used by the most items. Prices come from size entries in size modes and
     * CARTON_COLOR_TYPE when a colour has sizes, and from colour items otherwise. An empty list
     * returns "0".
     */
    public static String getMostCommonPrice(List list) {
        List prices = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            StorageColorList item = (StorageColorList) list.get(i);
            if (getStorageType().contains("size") || getStorageType().equals(CARTON_COLOR_TYPE)) {
                if (item.getSizes().size() > 0) {
                    for (StorageSizeList size : item.getSizes()) {
                        prices.add(StringUtils.toPlainNumber(size.getSizes().getDml_price()));
                    }
                } else {
                    prices.add(StringUtils.toPlainNumber(item.getColor().getDml_price()));
                }
            } else {
                prices.add(StringUtils.toPlainNumber(item.getColor().getDml_price()));
            }
        }

        Map<String, Integer> pricemap = new LinkedHashMap<>();
        int size = prices.size();
        for (int j = 0; j < size; j++) {
            if (pricemap.containsKey(prices.get(j))) {
                int count = (int) pricemap.get(prices.get(j));
                pricemap.put((String) prices.get(j), (count + 1));
            } else {
                // The first sighting stores 0, so every stored count is the number of occurrences
                // minus one; the shift is the same for all prices, so the comparison below is
                // unaffected.
                pricemap.put((String) prices.get(j), 0);
            }
        }

        int maxCount = -1;
        String maxPrice = "0";
        for (Map.Entry<String, Integer> e : pricemap.entrySet()) {
            float price = ValueParser.toFloat(e.getKey());
            float maxPriceValue = ValueParser.toFloat(maxPrice);
            float marginPrice = price - maxPriceValue;

            // A larger count wins, and an equal count wins only with a higher numeric price, so
            // ties go to the highest price. Example: prices 5, 3, 5, 3, 7 store counts 1, 1, 0.
            // Price 5 is taken first, 3 ties but is lower, and 7 has fewer, so "5" is returned.
            // Prices 3 and 5 once each return "5".
            if ((int) e.getValue() > maxCount) {
                maxCount = (int) e.getValue();
                maxPrice = e.getKey();
            } else if ((int) e.getValue() == maxCount) {
                if (marginPrice > 0) {
                    maxCount = (int) e.getValue();
                    maxPrice = e.getKey();
                }
            }
        }

        return maxPrice;
    }


    /**
     * Clones the given product entries and returns the colour entries of the product with
     * product_id, limited to the supplier with factory_id unless it is empty. Ditto markers are
     * cleared on every cloned product and supplier item, and on the returned colours and, in size
     * modes, their sizes. In PRODUCT_TYPE each match yields a new colour entry wrapping the
     * product item. Several entries with the same product id all contribute, in list order.
     */
    public static List getProductColorLists(List list, String factory_id, String product_id) {
        List curList = new ArrayList();

        List clone_list = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            StorageProductList storageProductList = (StorageProductList) list.get(i);
            clone_list.add((StorageProductList) storageProductList.clone());
        }

        if (factory_id.equals("")) {
            for (int i = 0; i < clone_list.size(); i++) {
                StorageProductList storageProductList = (StorageProductList) clone_list.get(i);
                StorageDetailProduct storageDetailProduct = storageProductList.getProduct();
                storageDetailProduct.setShow_ditto(false);
                storageProductList.getSupplier().setShow_ditto(false);
                if (storageDetailProduct.getProduct_id().equals(product_id)) {
                    if (getStorageType().equals(PRODUCT_TYPE)) {
                        StorageColorList d = new StorageColorList(storageDetailProduct);
                        curList.add(d);
                    } else {
                        for (StorageColorList d : storageProductList.getColors()) {
                            d.getColor().setShow_ditto(false);
                            if (getStorageType().contains("size")) {
                                for (StorageSizeList s : d.getSizes()) {
                                    s.getSizes().setShow_ditto(false);
                                }

                            }
                            curList.add(d);
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < clone_list.size(); i++) {
                StorageProductList storageProductList = (StorageProductList) clone_list.get(i);
                StorageDetailProduct storageDetailProduct = storageProductList.getProduct();
                storageDetailProduct.setShow_ditto(false);
                storageProductList.getSupplier().setShow_ditto(false);
                // Supplier factory and product id must both match; currency is not compared, so
                // one product under one factory in two currencies adds both sets of colours.
                if (storageProductList.getSupplier().getFactory_id().equals(factory_id) && storageDetailProduct.getProduct_id().equals(product_id)) {
                    if (getStorageType().equals(PRODUCT_TYPE)) {
                        StorageColorList d = new StorageColorList(storageDetailProduct);
                        curList.add(d);
                    } else {

                        for (StorageColorList d : storageProductList.getColors()) {
                            d.getColor().setShow_ditto(false);
                            if (getStorageType().contains("size")) {
                                for (StorageSizeList s : d.getSizes()) {
                                    s.getSizes().setShow_ditto(false);
                                }

                            }
                            curList.add(d);
                        }
                    }


                }
            }
        }

        return curList;
    }

    /**
     * Mode strings returned by getStorageType. Many methods test contains("size"), which matches
     * product_color_size_type, size_format_type and carton_color_size_type, so PRODUCT_SIZE_TYPE
     * counts as a size mode.
     */
    public static String OTHER_TYPE = "other_type";
    public static String PRODUCT_COLOR_SIZE_TYPE = "product_color_size_type";
    public static String PRODUCT_COLOR_TYPE = "product_color_type";
    public static String PRODUCT_SIZE_TYPE = "size_format_type";
    public static String PRODUCT_TYPE = "format_type";
    public static String CARTON_COLOR_TYPE = "carton_color_type";
    public static String CARTON_TYPE = "carton_type";
    public static String CARTON_COLOR_SIZE_TYPE = "carton_color_size_type";

    //根据入库配置获取数量体系
    public static String getStorageType() {
        // Maps the size, color and storage_format params, each read as 1 or above 1. With
        // storage_format 1: color 1 and size 1 give PRODUCT_COLOR_SIZE_TYPE, color 1 and size
        // above 1 give PRODUCT_COLOR_TYPE, color above 1 and size 1 give PRODUCT_SIZE_TYPE, and
        // both above 1 give PRODUCT_TYPE. With storage_format above 1: both above 1 give
        // CARTON_TYPE, color 1 and size above 1 give CARTON_COLOR_TYPE, and both 1 give
        // CARTON_COLOR_SIZE_TYPE. Any other mix gives OTHER_TYPE, and missing params give the
        // empty string.
        Config config = AppConfigHolder.getConfig();
        Config.ParamsBean params = config.getInstock();
        String res = "";
        if (params != null) {
            int sizestorage = ValueParser.toInt(params.getSize());
            int colorstorage = ValueParser.toInt(params.getColor());
            int productstorage = ValueParser.toInt(params.getStorage_format());
            if (productstorage == 1 && colorstorage == 1 && sizestorage == 1) {
                res = PRODUCT_COLOR_SIZE_TYPE;
            } else if (productstorage == 1 && colorstorage == 1 && sizestorage > 1) {
                res = PRODUCT_COLOR_TYPE;
            } else if (productstorage == 1 && colorstorage > 1 && sizestorage == 1) {
                res = PRODUCT_SIZE_TYPE;
            } else if (productstorage == 1 && colorstorage > 1 && sizestorage > 1) {
                res = PRODUCT_TYPE;
            } else if (productstorage > 1 && colorstorage > 1 && sizestorage > 1) {
                res = CARTON_TYPE;
            } else if (productstorage > 1 && colorstorage == 1 && sizestorage > 1) {
                res = CARTON_COLOR_TYPE;
            } else if (productstorage > 1 && colorstorage == 1 && sizestorage == 1) {
                res = CARTON_COLOR_SIZE_TYPE;
            } else {
                res = OTHER_TYPE;
            }

        }

        return res;
    }


    /**
     * Adds up quantity and amount over product entries whose supplier matches both factory_id and
     * currency_id, and returns [quantity, amount]. In PRODUCT_TYPE the amount is quantity × price
     * from the product item, with no capability factor even when the feature flag is on; other
     * modes add colorTotals for each colour.
     */
    public static List supplierTotals(List s, String factory_id, String currency_id) {
        List list = new ArrayList();
        String totalQuantity = "0";
        String totalAmount = "0";

        for (int j = 0; j < s.size(); j++) {
            StorageProductList b = (StorageProductList) s.get(j);
            if (b.getSupplier().getFactory_id().equals(factory_id)) {
                if (b.getSupplier().getCurrency_id().equals(currency_id)) {
                    List<StorageColorList> colorLists = b.getColors();
                    if (getStorageType().equals(PRODUCT_TYPE)) {
                        StorageDetailProduct proitem = b.getProduct();
                        String S = StringUtils.toPlainNumber(proitem.getDml_quantity());
                        String T = StringUtils.toPlainNumber(proitem.getDml_price());
                        String curTotalQuantity = DecimalMath.add(S, totalQuantity);
                        totalQuantity = curTotalQuantity;
                        String qItemTotalPrice = DecimalMath.multiply(S, T);
                        String curTotalPrice = DecimalMath.add(qItemTotalPrice, totalAmount);

                        totalAmount = curTotalPrice;
                    } else {
                        for (StorageColorList d : colorLists) {
                            List list2 = colorTotals(d);
                            totalQuantity = DecimalMath.add("" + (String) list2.get(0), totalQuantity);
                            totalAmount = DecimalMath.add("" + (String) list2.get(1), totalAmount);
                        }
                    }
                }
            }
        }


        list.add(totalQuantity);
        list.add(totalAmount);
        return list;
    }


    /**
     * Builds the full grid of rows for a product and merges previously entered rows into it. Fresh
     * zero-quantity items are made for the product alone in PRODUCT and CARTON modes, and for each
     * product colour otherwise. In size modes, when the product has sizes, there is one item per
     * colour × size pair, so 2 colours × 3 sizes give 6. Rows from fit whose buildKey matches a
     * fresh item take its place, keeping their entered values. Unmatched fit rows are appended,
     * and groupItems turns the result into sorted colour entries.
     */
    public static List buildColorLists(Product product, String inFactoryId, String currency_id, String inPrice, List fit) {

        List detailProducts = new ArrayList();
        String factory_id;
        // The factory id is taken from the argument, then the product's factory id when above 0,
        // then the first existing colour's factory id, and otherwise stays as the empty argument.
        if (StringUtils.isEmpty(inFactoryId)) {
            if (product.getFactory_id() > 0) {
                factory_id = "" + product.getFactory_id();
            } else {
                if (fit != null && !fit.isEmpty()) {
                    StorageColorList storageColorList = (StorageColorList) fit.get(0);
                    StorageDetailProduct detailProduct = storageColorList.getColor();
                    factory_id = detailProduct.getFactory_id();
                } else {
                    factory_id = inFactoryId;
                }
            }
        } else {
            factory_id = inFactoryId;
        }
        if (getStorageType().equals(PRODUCT_TYPE) || (getStorageType().equals(CARTON_TYPE))) {
            // Empty capability and mantissa let buildDetailProduct fill in the product's
            // capability and "1" when the feature flag is on.
            StorageDetailProduct detailProduct = buildDetailProduct(factory_id, currency_id, inPrice, 0L, 0L, "", "0", "", product);
            detailProducts.add(detailProduct);
        } else {
            List<ProductColor> productColors = product.getColorList();
            for (int i = 0; i < productColors.size(); i++) {
                ProductColor productColor = productColors.get(i);
                if (getStorageType().contains("size")) {
                    List<ProductSize> productSizes = product.getSizeList();
                    if (productSizes != null && !productSizes.isEmpty()) {
                        for (int j = 0; j < productSizes.size(); j++) {
                            ProductSize productSize = productSizes.get(j);
                            StorageDetailProduct detailProduct = buildDetailProduct(factory_id, currency_id, inPrice, Long.valueOf(productColor.getColor_id()), Long.valueOf(productSize.getSize_id()), "", "0", "", product);
                            detailProducts.add(detailProduct);
                        }
                    } else {
                        StorageDetailProduct detailProduct = buildDetailProduct(factory_id, currency_id, inPrice, Long.valueOf(productColor.getColor_id()), 0L, "", "0", "", product);
                        detailProducts.add(detailProduct);
                    }
                } else {
                    StorageDetailProduct detailProduct = buildDetailProduct(factory_id, currency_id, inPrice, Long.valueOf(productColor.getColor_id()), 0L, "", "0", "", product);
                    detailProducts.add(detailProduct);
                }

            }
        }

        if (fit != null && fit.size() > 0) {
            List<StorageDetailProduct> detailProductLists = flattenItems(fit);
            for (int i = 0; i < detailProducts.size(); i++) {
                for (int j = 0; j < detailProductLists.size(); j++) {
                    // buildKey includes capability and mantissa, so an entered row replaces a
                    // fresh item only when those match as well. Each matched row leaves the pool,
                    // so it takes the place of one fresh item at most.
                    if (buildKey((StorageDetailProduct) detailProducts.get(i)).equals(buildKey(detailProductLists.get(j)))) {
                        detailProducts.set(i, detailProductLists.get(j));
                        detailProductLists.remove(j);
                        j--;
                    }
                }
            }

            if (detailProductLists != null && !detailProductLists.isEmpty()) {
                detailProducts.addAll(detailProductLists);
            }
        }


        return groupItems(detailProducts);
    }


    private static List placeholder(List list) {
        return null;
    }

    /**
     * Grouping for CARTON_TYPE. There is one product entry per factory#currency#product, made by
     * passing the group's first item twice to the constructor. Each product gets one colour entry
     * per distinct currency, capability and mantissa. No size level is set.
     */
    public static List groupCartonProducts(List list) {
        Map<String, List> productinfos = new LinkedHashMap<>();
        List colorlist = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            StorageDetailProduct product = (StorageDetailProduct) list.get(i);
            String key = product.getFactory_id() + "#" + product.getCurrency_id() + "#" + product.getProduct_id();
            if (productinfos.containsKey(key)) {
                productinfos.get(key).add(product);
            } else {
                List productList = new ArrayList();
                productList.add(product);
                productinfos.put(key, productList);
                colorlist.add(new StorageProductList(product, product));
            }
        }

        Map infoMap2 = new LinkedHashMap();
        int i = 0;
        for (Map.Entry<String, List> entry1 : productinfos.entrySet()) {
            StorageProductList productList2 = (StorageProductList) colorlist.get(i);
            i++;
            Map entryMap = new LinkedHashMap();
            List detailProducts = entry1.getValue();
            List detailProducts2 = new ArrayList();
            for (int j = 0; j < detailProducts.size(); j++) {
                StorageDetailProduct product = (StorageDetailProduct) detailProducts.get(j);
                String key = product.getProduct_id() + "#" + product.getCurrency_id() + "#" + product.getDml_capability() + "#" + product.getMantissa();
                if (entryMap.containsKey(key)) {
                    ((List) entryMap.get(key)).add(product);
                } else {
                    List productList = new ArrayList();
                    productList.add(product);
                    entryMap.put(key, productList);
                    detailProducts2.add(new StorageColorList(product));
                }
            }
            productList2.setColors(detailProducts2);
            infoMap2.put(entry1.getKey(), entryMap);
        }
        return colorlist;
    }

    /**
     * Grouping for CARTON_COLOR_TYPE. Products are keyed by factory#currency#product and colours
     * by product#currency#color. Under each colour there is one size entry per distinct capability
     * and mantissa, so this size level holds capability variants rather than size ids.
     */
    public static List groupCartonColors(List list) {
        Map<String, List> productinfos = new LinkedHashMap<>();
        List colorlist = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            StorageDetailProduct product = (StorageDetailProduct) list.get(i);
            String key = product.getFactory_id() + "#" + product.getCurrency_id() + "#" + product.getProduct_id();
            if (productinfos.containsKey(key)) {
                productinfos.get(key).add(product);
            } else {
                List productList = new ArrayList();
                productList.add(product);
                productinfos.put(key, productList);
                colorlist.add(new StorageProductList(product, product));
            }
        }

        Map<String, Map> infoMap2 = new LinkedHashMap<>();
        int i = 0;
        for (Map.Entry<String, List> entry1 : productinfos.entrySet()) {
            StorageProductList productList2 = (StorageProductList) colorlist.get(i);
            i++;
            Map<String, List> entryMap = new LinkedHashMap();
            List detailProducts = entry1.getValue();
            List detailProducts2 = new ArrayList();
            for (int j = 0; j < detailProducts.size(); j++) {
                StorageDetailProduct product = (StorageDetailProduct) detailProducts.get(j);
                String key = product.getProduct_id() + "#" + product.getCurrency_id() + "#" + product.getColor_id();
                if (entryMap.containsKey(key)) {
                    entryMap.get(key).add(product);
                } else {
                    List productList = new ArrayList();
                    productList.add(product);
                    entryMap.put(key, productList);
                    detailProducts2.add(new StorageColorList(product));
                }
            }
            productList2.setColors(detailProducts2);
            infoMap2.put(entry1.getKey(), entryMap);
        }

        Map infoMap3 = new LinkedHashMap();
        int k = 0;
        for (Map.Entry<String, Map> entry1 : infoMap2.entrySet()) {
            StorageProductList storageProductList = (StorageProductList) colorlist.get(k);
            k++;
            Map<String, List> map = entry1.getValue();
            Map<String, Map> map2 = new LinkedHashMap();
            int h = 0;
            for (Map.Entry<String, List> entry2 : map.entrySet()) {
                // h follows the colour entries created in the pass above, which match this map's
                // keys one to one and in the same order.
                if (h < storageProductList.getColors().size()) {
                    StorageColorList storageColorList = storageProductList.getColors().get(h);
                    h++;
                    Map<String, List> entryMap = new LinkedHashMap();
                    List detailProducts = entry2.getValue();
                    List detailProducts2 = new ArrayList();
                    for (int j = 0; j < detailProducts.size(); j++) {
                        StorageDetailProduct product = (StorageDetailProduct) detailProducts.get(j);
                        String key = product.getProduct_id() + "#" + product.getCurrency_id() + "#" + product.getColor_id() + "#" + product.getDml_capability() + "#" + product.getMantissa();
                        if (entryMap.containsKey(key)) {
                            entryMap.get(key).add(product);
                        } else {
                            List productList = new ArrayList();
                            productList.add(product);
                            entryMap.put(key, productList);

                            detailProducts2.add(new StorageSizeList(product));
                        }
                    }
                    storageColorList.setSizes(detailProducts2);
                    map2.put(entry2.getKey(), entryMap);
                }
            }
            infoMap3.put(entry1.getKey(), map2);
        }
        return colorlist;
    }


    /**
     * Grouping for the two colour-size modes. Products are keyed by factory#currency#product,
     * colours by product#currency#color, and sizes by size#capability#mantissa, so one size can
     * appear several times with different capability or mantissa. Unlike the other groupers, this
     * one then sorts colours and sizes by natural order.
     */
    public static List groupProductSizes(List list) {
        Map<String, List> productsinfos = new LinkedHashMap<>();
        List colorlist = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            StorageDetailProduct product = (StorageDetailProduct) list.get(i);
            String key = product.getFactory_id() + "#" + product.getCurrency_id() + "#" + product.getProduct_id();
            if (productsinfos.containsKey(key)) {
                productsinfos.get(key).add(product);
            } else {
                List productList = new ArrayList();
                productList.add(product);
                productsinfos.put(key, productList);
                colorlist.add(new StorageProductList(product, product));
            }
        }

        Map<String, Map> infoMap2 = new LinkedHashMap<>();
        int i = 0;
        for (Map.Entry<String, List> entry1 : productsinfos.entrySet()) {
            StorageProductList productList2 = (StorageProductList) colorlist.get(i);
            i++;
            Map<String, List> entryMap = new LinkedHashMap();
            List detailProducts = entry1.getValue();
            List detailProducts2 = new ArrayList();
            for (int j = 0; j < detailProducts.size(); j++) {
                StorageDetailProduct product = (StorageDetailProduct) detailProducts.get(j);
                String key = product.getProduct_id() + "#" + product.getCurrency_id() + "#" + product.getColor_id();
                if (entryMap.containsKey(key)) {
                    entryMap.get(key).add(product);
                } else {
                    List productList = new ArrayList();
                    productList.add(product);
                    entryMap.put(key, productList);
                    detailProducts2.add(new StorageColorList(product));
                }
            }
            productList2.setColors(detailProducts2);
            infoMap2.put(entry1.getKey(), entryMap);
        }

        Map infoMap3 = new LinkedHashMap();
        int k = 0;
        for (Map.Entry<String, Map> entry1 : infoMap2.entrySet()) {
            StorageProductList storageProductList = (StorageProductList) colorlist.get(k);
            k++;
            Map<String, List> map = entry1.getValue();
            Map<String, Map> map2 = new LinkedHashMap();
            int h = 0;
            for (Map.Entry<String, List> entry2 : map.entrySet()) {
                if (h < storageProductList.getColors().size()) {
                    StorageColorList storageColorList = storageProductList.getColors().get(h);
                    h++;
                    Map<String, List> entryMap = new LinkedHashMap();
                    List detailProducts = entry2.getValue();
                    List detailProducts2 = new ArrayList();
                    for (int j = 0; j < detailProducts.size(); j++) {
                        StorageDetailProduct product = (StorageDetailProduct) detailProducts.get(j);
                        String key = product.getSize_id() + "#" + product.getDml_capability() + "#" + product.getMantissa();
                        if (entryMap.containsKey(key)) {
                            entryMap.get(key).add(product);
                        } else {
                            List productList = new ArrayList();
                            productList.add(product);
                            entryMap.put(key, productList);

                            detailProducts2.add(new StorageSizeList(product));
                        }
                    }
                    storageColorList.setSizes(detailProducts2);
                    map2.put(entry2.getKey(), entryMap);
                }
            }
            infoMap3.put(entry1.getKey(), map2);
        }

        for (int t = 0; t < colorlist.size(); t++) {
            List col = ((StorageProductList) colorlist.get(t)).getColors();
            Collections.sort(col);
            for (int m = 0; m < col.size(); m++) {
                Collections.sort(((StorageColorList) col.get(m)).getSizes());
            }
        }
        return colorlist;
    }

    /**
     * Grouping for PRODUCT_COLOR_TYPE: one product entry per factory#currency#product and one
     * colour entry per distinct colour id within it. Capability and mantissa are not part of the
     * key, so items that differ only there share an entry built from the first of them.
     */
    public static List groupByProductColor(List list) {
        Map<String, List> productsinfos = new LinkedHashMap<>();
        List colorlist = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            StorageDetailProduct product = (StorageDetailProduct) list.get(i);
            String key = product.getFactory_id() + "#" + product.getCurrency_id() + "#" + product.getProduct_id();
            if (productsinfos.containsKey(key)) {
                productsinfos.get(key).add(product);
            } else {
                List productList = new ArrayList();
                productList.add(product);
                productsinfos.put(key, productList);
                colorlist.add(new StorageProductList(product, product));
            }
        }

        Map infoMap2 = new LinkedHashMap();
        int i = 0;
        for (Map.Entry<String, List> entry1 : productsinfos.entrySet()) {
            StorageProductList productList2 = (StorageProductList) colorlist.get(i);
            i++;
            Map<String, List> entryMap = new LinkedHashMap();
            List detailProducts = entry1.getValue();
            List detailProducts2 = new ArrayList();
            for (int j = 0; j < detailProducts.size(); j++) {
                StorageDetailProduct product = (StorageDetailProduct) detailProducts.get(j);
                String key = product.getFactory_id() + "#" + product.getProduct_id() + "#" + product.getColor_id();
                if (entryMap.containsKey(key)) {
                    entryMap.get(key).add(product);
                } else {
                    List productList = new ArrayList();
                    productList.add(product);
                    entryMap.put(key, productList);
                    detailProducts2.add(new StorageColorList(product));
                }
            }
            productList2.setColors(detailProducts2);
            infoMap2.put(entry1.getKey(), entryMap);
        }
        return colorlist;
    }

    /**
     * Grouping for PRODUCT_SIZE_TYPE. It works like groupByProductColor, but the colour level is
     * keyed by size id, so each colour entry stands for one size of the product.
     */
    public static List groupBySize(List list) {
        Map<String, List> productsinfos = new LinkedHashMap<>();
        List colorlist = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            StorageDetailProduct product = (StorageDetailProduct) list.get(i);
            String key = product.getFactory_id() + "#" + product.getCurrency_id() + "#" + product.getProduct_id();
            if (productsinfos.containsKey(key)) {
                productsinfos.get(key).add(product);
            } else {
                List productList = new ArrayList();
                productList.add(product);
                productsinfos.put(key, productList);
                colorlist.add(new StorageProductList(product, product));
            }
        }

        Map infoMap2 = new LinkedHashMap();
        int i = 0;
        for (Map.Entry<String, List> entry1 : productsinfos.entrySet()) {
            StorageProductList productList2 = (StorageProductList) colorlist.get(i);
            i++;
            Map<String, List> entryMap = new LinkedHashMap();
            List detailProducts = entry1.getValue();
            List detailProducts2 = new ArrayList();
            for (int j = 0; j < detailProducts.size(); j++) {
                StorageDetailProduct product = (StorageDetailProduct) detailProducts.get(j);
                String key = product.getFactory_id() + "#" + product.getProduct_id() + "#" + product.getSize_id();
                if (entryMap.containsKey(key)) {
                    entryMap.get(key).add(product);
                } else {
                    List productList = new ArrayList();
                    productList.add(product);
                    entryMap.put(key, productList);
                    detailProducts2.add(new StorageColorList(product));
                }
            }
            productList2.setColors(detailProducts2);
            infoMap2.put(entry1.getKey(), entryMap);
        }
        return colorlist;
    }

    /**
     * Grouping for PRODUCT_TYPE: one product entry per factory#currency#product, built from the
     * first item of each group. No colours are set, so later items of a group add nothing to the
     * entry.
     */
    public static List groupByProduct(List list) {
        Map infoMap = new LinkedHashMap();
        List colorlist = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            StorageDetailProduct product = (StorageDetailProduct) list.get(i);
            String key = product.getFactory_id() + "#" + product.getCurrency_id() + "#" + product.getProduct_id();
            if (infoMap.containsKey(key)) {
                ((List) infoMap.get(key)).add(product);
            } else {
                List productList = new ArrayList();
                productList.add(product);
                infoMap.put(key, productList);
                colorlist.add(new StorageProductList(product, product));
            }
        }
        return colorlist;
    }

    /**
     * Turns colour entries back into flat detail items, using the same per-mode rules as
     * flattenStorageItems at the colour level; buildColorLists and addColorLists use it to gather
     * existing rows.
     */
    public static List flattenItems(List list) {
        List productList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            StorageColorList productList2 = (StorageColorList) list.get(i);
            if (getStorageType().contains("size")) {
                for (StorageSizeList size : productList2.getSizes()) {
                    productList.add(size.getSizes());
                }
            } else if (getStorageType().equals(CARTON_COLOR_TYPE)) {
                List<StorageSizeList> sizeLists = productList2.getSizes();
                if (sizeLists != null && !sizeLists.isEmpty()) {
                    for (StorageSizeList size : productList2.getSizes()) {
                        productList.add(size.getSizes());
                    }
                } else {
                    productList.add(productList2.getColor());
                }
            } else {
                productList.add(productList2.getColor());
            }
        }
        return productList;
    }

    /** Same as {@link #getMostCommonPrice(List)}. */
    public static String mostCommonPrice(List list) {
        return getMostCommonPrice(list);
    }

    /** Same as {@link #getStorageType()}: the list type of the stock-in settings. */
    public static String getStorageMode() {
        return getStorageType();
    }
}
