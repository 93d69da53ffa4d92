/*
 * Works on sale detail rows held in a sectioned list, where a StickyHeadEntity of item type 2 is a
 * header (a product number or colour name) and one of type 1 carries a list of SaleDetail rows.
 * Methods flatten these entities into plain row lists, build rows from a product's colours and
 * sizes, and regroup sorted rows into header and row entities. Rows are matched through "!"-joined
 * keys, and totals use DecimalMath string arithmetic with either the row's own discount or the
 * client's discount. The rest converts between payment and tax records, builds display text and
 * addresses, and looks up images and stock through DAO queries. Many methods change the lists
 * passed to them instead of copying them.
 */
package app.lang;

import android.net.Uri;
import android.text.TextUtils;

import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.product.ProductStorage;
import com.torritor.sellers.bean.sale.SaleBankCenter;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SaleTax;
import com.torritor.sellers.data.saveData.SaleSaveData;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.StorageDao;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.database.table.Storage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.config.ProductUtils;
import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;

/**
 * 销售明细相关的工具方法。
 */
public class SaleDetailUtils {

    /**
     * 将 StickyHeadEntity 列表中的明细展平成一个列表。
     */
    public static List flattenEntityDetails(List data) {
        // Walks the entities in order and collects the rows of each one that has data. Header
        // entities carry null data, so they add nothing.
        List details = new ArrayList();
        for (StickyHeadEntity entity : (List<StickyHeadEntity>) data) {
            if (entity.getData() != null) {
                for (SaleDetail detail : (List<SaleDetail>) entity.getData()) {
                    details.add(detail);
                }
            }
        }
        return details;
    }

    /**
     * 将可能包含多件商品的明细列表展平成一个列表。
     */
    public static List flattenDetailsList(List data) {
        // Collects rows the same way as flattenEntityDetails, keeping entity order.
        // replaceProductGroup uses it to flatten the whole list before regrouping.
        List details = new ArrayList();
        for (StickyHeadEntity entity : (List<StickyHeadEntity>) data) {
            if (entity.getData() != null) {
                for (SaleDetail detail : (List<SaleDetail>) entity.getData()) {
                    details.add(detail);
                }
            }
        }
        return details;
    }

    /**
     * 取出指定商品的明细副本，非订单明细在需要时先重新读取库存。
     * @param data 当前明细项
     * @param productId 商品 id
     * @return 明细副本列表
     */
    public static List getProductDetailCopies(List data, String productId) {
        List details = new ArrayList();
        for (StickyHeadEntity entity : (List<StickyHeadEntity>) data) {
            // Only type 1 entities hold rows, so headers are skipped even when they carry data.
            if (entity.getData() != null && entity.getItemType() == 1) {
                for (SaleDetail detail : (List<SaleDetail>) entity.getData()) {
                    if (detail.getProduct_id().equals(productId)) {
                        // Order rows are never reloaded here. Other rows are reloaded only when
                        // flagged, and before cloning, so the copy already carries the stock list
                        // and quantity.
                        if (!detail.isOrder() && detail.isResetStorage()) {
                            loadStorageQuantity(detail);
                        }
                        // Returning clones lets the caller edit the copies without changing the
                        // rows shown in the list.
                        details.add((SaleDetail) detail.clone());
                    }
                }
            }
        }
        return details;
    }

    /**
     * 将展平的明细重新组合为按商品货号 → 颜色分组的结构。
     * @param details 展平的明细列表
     * @return StickyHeadEntity 结构的列表
     */
    public static List groupByProductAndColor(List details) {
        List entities = new ArrayList();

        // An empty or null input gives an empty list, so the first-row reads below always have a
        // row.
        if (details == null || details.isEmpty()) return entities;

        // Input must already be sorted so rows with the same product number and colour id sit next
        // to each other. The first row seeds the current group.
        SaleDetail firstDetail = (SaleDetail) details.get(0);
        String currentNo = firstDetail.getProduct_no();  // 商品货号
        String currentColorId = firstDetail.getColor_id();   // 颜色 id
        entities.add(new StickyHeadEntity(null, 2, currentNo));  // 商品标题
        List rows = new ArrayList();

        // Example: rows A/red, A/red, A/blue, B/red give [header A], [A red x2], [A blue], [header
        // B], [B red]. A new header is added only when the product number changes.
        for (SaleDetail detail : (List<SaleDetail>) details) {
            if (!detail.getProduct_no().equals(currentNo) || !currentColorId.equals(detail.getColor_id())) {  // 货号(颜色)不一致
                // The rows entity is named by the product number, not the colour, so
                // replaceProductGroup can find all of a product's entities by that name.
                entities.add(new StickyHeadEntity(rows, 1, currentNo));
                if (!currentNo.equals(detail.getProduct_no())) {  // 货号不一致，添加货号标题
                    entities.add(new StickyHeadEntity(null, 2, detail.getProduct_no()));
                }
                currentNo = detail.getProduct_no();
                currentColorId = detail.getColor_id();
                rows = new ArrayList();
            }
            rows.add(detail);
        }
        // Flushes the last run. A single-row input yields exactly one header and one rows entity.
        entities.add(new StickyHeadEntity(rows, 1, currentNo));

        return entities;
    }

    /**
     * 过滤出数量大于零的明细，并为其填充库存列表。
     *
     * @param data 当前展示的所有明细项
     * @return 数量大于零的明细List
     */
    public static List filterPositiveDetails(List data) {
        List details = new ArrayList();

        for (StickyHeadEntity entity : (List<StickyHeadEntity>) data) {
            if (entity.getData() != null) {
                for (SaleDetail detail : (List<SaleDetail>) entity.getData()) {
                    // Rows with sum_qua of 0 or less are dropped. Only rows with a positive
                    // quantity go on to get stock lists.
                    if (detail.getSum_qua() > 0) {  // 过滤掉添加到列表中，但是数量为 0 的商品项
                        details.add(detail);
                    }
                }
            }
        }

        // Stock is built from all rows in data, including dropped zero rows, so each kept row sees
        // every packing of its colour and size.
        details = fillStorageLists(details, data);

        return details;
    }

    /**
     * 根据当前明细项为每个明细填充库存列表。
     *
     * @param details 正数量明细
     * @param data    当前明细项
     */
    public static List fillStorageLists(List details, List data) {
        // Returns the same list reference, with each row's stock list replaced.
        if (details == null || details.isEmpty()) return details;

        for (SaleDetail detail : (List<SaleDetail>) details) {
            List<Storage> storageList = new ArrayList<>();
            for (StickyHeadEntity entity : (List<StickyHeadEntity>) data) {
                if (entity.getData() == null) continue;
                for (SaleDetail saleDetail : (List<SaleDetail>) entity.getData()) {
                    // The colour/size/dozen key leaves out capability and mantissa. Every row with
                    // the same colour, size and dozen therefore adds one Storage entry, one per
                    // packing.
                    if (buildColorSizeKey(detail).equals(buildColorSizeKey(saleDetail))) {
                        Storage storage = new Storage();
                        // For the row with the same full key, the amount already in this sale is
                        // added back. Example: stock 8 and sum_qua 3 give 11 for that packing,
                        // while other packings show their stock as is.
                        if (buildDetailKey(detail).equals(buildDetailKey(saleDetail))) {
                            storage.setQuantity(saleDetail.getQuantity() + saleDetail.getSum_qua());
                        } else {
                            storage.setQuantity(saleDetail.getQuantity());
                        }
                        storage.setCapability(saleDetail.getCapability());
                        storage.setMantissa(saleDetail.getMantissa());
                        storageList.add(storage);
                    }
                }
            }
            // Overwrites any stock list the row had before.
            detail.setStorageList(storageList);
        }
        return details;
    }

    /**
     * 将已选择的明细合并进指定商品的模板明细中。
     */
    public static List mergeProductDetails(Product product, List templateDetails, List selectedDetails, String price) {

        // Both lists are sorted first, so matching and the final output follow SaleDetail's
        // natural order.
        if (!selectedDetails.isEmpty()) Collections.sort(selectedDetails);
        if (templateDetails != null && !templateDetails.isEmpty()) Collections.sort(templateDetails);

        // 删除 selectedDetails 中与 product.id 不一致的
        for (int i = 0; i < selectedDetails.size(); i++) {
            // Rows of other products are removed from the caller's selectedDetails list itself.
            // The i-- keeps the index on the element that shifted into place. The product id is
            // compared as the string form of the numeric id.
            if (!((SaleDetail) selectedDetails.get(i)).getProduct_id().equals("" + product.getId())) {
                selectedDetails.remove(i);
                i--;
            }
        }
        // A non-empty price overrides every template row's price before selected rows are merged
        // in.
        if (!TextUtils.isEmpty(price)) {
            for (SaleDetail detail : (List<SaleDetail>) templateDetails) {
                detail.setPrice(price);
            }
        }
        // With nothing selected for this product, only the priced template rows are grouped.
        if (selectedDetails.isEmpty()) {
            return groupByColor(templateDetails);
        }

        // 将 selectedDetails 中的项替换 templateDetails
        for (int i = 0; i < templateDetails.size(); i++) {
            // Each template row is replaced by the first selected row with the same five-part key.
            // That selected row is then removed so it cannot match again. Example: template keys
            // K1, K2 and selected K2, K9 give K1, selected K2, then K9 appended below.
            SaleDetail templateItem = (SaleDetail) templateDetails.get(i);
            for (int j = 0; j < selectedDetails.size(); j++) {
                String detailKey = buildDetailKey(templateItem);
                String selectedKey = buildDetailKey((SaleDetail) selectedDetails.get(j));
                if (detailKey.equals(selectedKey)) {
                    // A selected row with no quantity takes the template price, so untouched rows
                    // show the current price.
                    if (((SaleDetail) selectedDetails.get(j)).getSum_qua() == 0) {
                        ((SaleDetail) selectedDetails.get(j)).setPrice(templateItem.getPrice());
                    }
                    templateDetails.set(i, (SaleDetail) selectedDetails.get(j));
                    selectedDetails.remove(j);
                    break;
                }
            }
        }

        // 将剩余项添加到 templateDetails
        templateDetails.addAll(selectedDetails);

        // 设置通用数据
        List<Gallery> galleryList = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId()), GalleryDao.Properties.Relation_type.eq(1)).list();
        // The gallery is queried once. Every merged row then gets the same image list and the
        // product's number.
        for (SaleDetail item : (List<SaleDetail>) templateDetails) {
            item.setProduct_no(product.getProduct_no());
            item.setPics(galleryList);
        }
        // Sorted again because unmatched selected rows were appended at the end.
        Collections.sort(templateDetails);
        return groupByColor(templateDetails);
    }

    /**
     * 替换列表中指定货号的明细分组。
     * @param data 原始StickyHeadEntity列表
     * @param details 用于替换的SaleDetail列表
     * @return 替换后的StickyHeadEntity列表
     */
    public static List replaceProductGroup(List data, List details) {
        // With no replacement rows, data is returned unchanged.
        if (details == null || details.isEmpty()) return data;
        Collections.sort(details);
        // The product number comes from the first sorted row. Every entity named with it is
        // removed, headers and row entities alike, because row entities also carry the product
        // number as their name.
        String no = ((SaleDetail) details.get(0)).getProduct_no();
        for (int i = 0; i < data.size(); i++) {
            if (((StickyHeadEntity) data.get(i)).getStickyHeadName().equals(no)) {
                data.remove(i);
                i--;
            }
        }
        List entities = new ArrayList();
        SaleDetail firstDetail = (SaleDetail) details.get(0);
        String currentNo = firstDetail.getProduct_no(); // 当前的货号
        String currentColorId = firstDetail.getColor_id();  // 当前的颜色 id
        // Builds header and row entities for the replacement rows with the same colour-run
        // grouping as groupByProductAndColor. A new header is not added here when the product
        // number changes.
        entities.add(new StickyHeadEntity(null, 2, currentNo));
        List rows = new ArrayList();

        for (SaleDetail detail : (List<SaleDetail>) details) {
            if (!currentNo.equals(detail.getProduct_no()) || !currentColorId.equals(detail.getColor_id())) {
                entities.add(new StickyHeadEntity(rows, 1, currentNo));
                currentNo = detail.getProduct_no();
                currentColorId = detail.getColor_id();
                rows = new ArrayList();
            }
            rows.add(detail);
        }
        entities.add(new StickyHeadEntity(rows, 1, currentNo));

        // Each header gets the most common price of the rows that follow it, up to the next
        // header.
        for (int i = 0; i < entities.size(); i++) {
            if (((StickyHeadEntity) entities.get(i)).getItemType() == 2) {
                String maxPrice = getMostCommonPriceFromIndex(entities, i + 1);
                ((StickyHeadEntity) entities.get(i)).setMax_price(maxPrice);
            }
        }
        data.addAll(entities);

        // The whole list is flattened, sorted and regrouped so the replaced product lands in
        // sorted position among the others. data is cleared and refilled, so the caller's list
        // reference holds the result.
        List flatDetails = flattenDetailsList(data);
        Collections.sort(flatDetails);

        data.clear();

        List result = groupByProductAndColor(flatDetails);

        data.addAll(result);
        return data;
    }

    /**
     * 为商品的明细设置销售价格并将折扣清零。
     * @param productData 商品及其明细
     * @return 明细列表，没有明细时返回空列表
     */
    public static List prepareProductDetails(ProductStorage.ProductData productData) {
        // Changes the product's own row list in place and returns that same list. A null list
        // gives a new empty list instead.
        List<SaleDetail> details = productData.getList();
        if (details == null) return new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            details.get(i).setPrice(productData.getProduct().getEdml_sale_price());
            details.get(i).setDiscount(0f);
        }
        return details;
    }

    /**
     * 根据商品的颜色、尺码组合生成明细列表，已有明细按键保留。
     * @param product 商品
     * @param details 已有的SaleDetail列表
     * @return 排序后的明细列表
     */
    public static List buildColorSizeDetails(Product product, List details) {
        // Builds the cross product of colour ids and size ids. Each pair keeps its existing rows
        // or gets one new blank row.
        List newDetails = new ArrayList();
        List<Long> colorIds = new ArrayList<>(); // 所有{商品}相关的颜色 id 集合
        List<Long> sizeIds = new ArrayList<>();  // 所有{商品}相关的尺码 id 集合
        for (ProductColor pColor : product.getColorList()) {
            colorIds.add(pColor.getColor_id());
        }
        for (ProductSize pSize : product.getSizeList()) {
            sizeIds.add(pSize.getSize_id());
        }
        // Ids from existing rows are added too, so rows for colours or sizes no longer on the
        // product are still kept.
        if (details != null && !details.isEmpty()) {
            for (SaleDetail item : (List<SaleDetail>) details) {
                colorIds.add(Long.parseLong(item.getColor_id()));
                sizeIds.add(Long.parseLong(item.getSize_id()));
            }
        }
        // The sets drop duplicates. HashSet order is unspecified, so only the final sort decides
        // the output order.
        Set<Long> colorSet = new HashSet<>();
        Set<Long> sizeSet = new HashSet<>();
        colorSet.addAll(colorIds);
        sizeSet.addAll(sizeIds);

        for (Long colorId : colorSet) {
            // With no sizes at all, each colour gets one size-less row in the else branch.
            if (!sizeSet.isEmpty()) {
                for (Long sizeId : sizeSet) {
                    // Existing details with the same color and size are kept, so a new blank row
                    // is created only when none exist.
                    boolean isFind = false;
                    if (details != null && !details.isEmpty()) {
                        for (SaleDetail item : (List<SaleDetail>) details) {
                            if (("" + colorId).equals(item.getColor_id()) && ("" + sizeId).equals(item.getSize_id())) {
                                // Every existing detail with this color and size is kept, not just the first.
                                newDetails.add(item);
                                isFind = true;
                            }
                        }
                        if (isFind) continue;
                    }
                    // When the colour or size lookup returns null, the new row is left without
                    // those fields, but it is still added.
                    SaleDetail item = new SaleDetail();
                    Color color = DataQueries.getColorById(colorId);
                    if (color != null) {
                        item.setColor_name(color.getColor_name());
                        item.setColor_no(color.getColor_no());
                        item.setColor_id("" + color.getId());
                    }

                    Size size = DataQueries.getSizeById(sizeId);
                    if (size != null) {
                        item.setSize_id("" + size.getId());
                        item.setSize_name(size.getSize_name());
                        item.setSize_no(size.getSize_no());
                    }
                    item.setProduct_id("" + product.getId());
                    item.setProduct_no(product.getProduct_no());
                    item.setProduct_name(product.getProduct_name());

                    newDetails.add(item);
                }
            } else {
                // Size-less row: only colour and product fields are filled.
                SaleDetail item = new SaleDetail();
                Color color = DataQueries.getColorById(colorId);
                if (color != null) {
                    item.setColor_name(color.getColor_name());
                    item.setColor_no(color.getColor_no());
                    item.setColor_id("" + color.getId());
                }
                item.setProduct_id("" + product.getId());
                item.setProduct_no(product.getProduct_no());
                item.setProduct_name(product.getProduct_name());

                newDetails.add(item);
            }

        }

        // The final sort puts the rows in SaleDetail's natural order, whatever order the sets
        // gave.
        Collections.sort(newDetails);
        return newDetails;
    }

    /**
     * 按SaleDetail的自然顺序对明细项进行排序。
     * @param details 排序前的明细
     * @return 排序后的明细列表
     */
    public static List sortDetails(List details) {
        // Sorts in place and returns the same list.
        Collections.sort(details);
        return details;
    }

    /**
     * 将明细按颜色分组为 StickyHeadEntity 列表；未启用颜色分组时每个明细单独成行。
     *
     * @param details 展平的明细列表
     * @return 分组后的实体列表
     */
    public static List groupByColor(List details) {
        List entities = new ArrayList();
        // A null input gives an empty list, but an empty list also gives one, with no headers.
        if (details == null) return entities;
        // Colour grouping needs both the general colour switch and the product colour switch.
        // Otherwise each row becomes its own entity with no headers.
        if (ProductUtils.isColorEnabled() && ProductUtils.isProductColorEnabled()) {
            // LinkedHashSet keeps colours in first-seen order. Names pass through
            // StringUtils.safeString so null names can be compared below.
            Set<String> colors = new LinkedHashSet<>();
            for (SaleDetail item : (List<SaleDetail>) details) {
                colors.add(StringUtils.safeString(item.getColor_name()));
            }
            for (String color : colors) {
                List items = new ArrayList();
                // Matched rows are removed from details, so in colour mode the caller's list is
                // emptied. Example: Red, Blue, Red give [header Red], [Red, Red], [header Blue],
                // [Blue].
                for (int i = 0; i < details.size(); i++) {
                    if (StringUtils.safeString(((SaleDetail) details.get(i)).getColor_name()).equals(color)) {
                        items.add((SaleDetail) details.get(i));
                        details.remove(i);
                        i--;
                    }
                }
                entities.add(new StickyHeadEntity(null, 2, color));
                entities.add(new StickyHeadEntity(items, 1, color));
            }
        } else {
            // Each rows entity holds a single row, named by its colour.
            for (SaleDetail item : (List<SaleDetail>) details) {
                List items = new ArrayList();
                items.add(item);
                entities.add(new StickyHeadEntity(items, 1, item.getColor_name()));
            }
        }
        return entities;
    }

    /**
     * 为新增的颜色在列表开头添加标题和明细行，折扣设置沿用已有明细。
     * @param product 商品
     * @param price 新明细的价格
     * @param data 当前明细项
     * @param colors 新增的颜色 id
     * @return 更新后的明细项
     */
    public static List addColorHeaders(Product product, String price, List data, List colors) {
        // With no new colours, data is returned unchanged.
        if (colors.isEmpty()) return data;
        float discount = 0f;
        boolean isAllDiscount = false;
        boolean isProductDiscount = false;
        // The flags are overwritten by every row scanned, so they end with the last row's values.
        // The discount comes from the last row that had either flag set, and is 0 when none did.
        for (int i = 0; i < data.size(); i++) {
            List details = (List) ((StickyHeadEntity) data.get(i)).getData();
            if (details == null) continue;
            for (int j = 0; j < details.size(); j++) {
                SaleDetail item = (SaleDetail) details.get(j);
                isAllDiscount = item.isChangeAllDiscount();
                isProductDiscount = item.isChangeProductDiscount();
                if (isAllDiscount || isProductDiscount) {
                    discount = item.getDiscount();
                }
            }
        }
        // Each colour inserts rows and then its header at index 0, so the header comes first and
        // later colours end up above earlier ones. Example: colours [5, 7] give 7's header and
        // rows, then 5's.
        for (Long colorId : (List<Long>) colors) {
            Color color = DataQueries.getColorById(colorId);
            if (color != null) {
                // Colour ids that do not resolve to a Color are skipped.
                List details = buildDetailsForColor(product, price, discount, isAllDiscount, isProductDiscount, color);
                Collections.sort(details);
                data.add(0, new StickyHeadEntity(details, 1, color.getColor_name()));
                data.add(0, new StickyHeadEntity(null, 2, color.getColor_name()));
            }
        }

        return data;
    }

    /**
     * 根据新增的颜色和尺码补充明细行，并返回重新分组的实体列表。
     * @param product       选中商品
     * @param price         当前价格
     * @param data         当前展开的明细集合
     * @param newColors     需要补充的颜色
     * @param newSizes      需要补充的尺码
     * @return 更新后的明细实体列表
     */
    public static List buildDetailGroups(Product product, String price, List data, List newColors, List newSizes) {
        // Colours are added first, so the new colours' rows also receive the new sizes in
        // addSizeRows.
        data = addColorHeaders(product, price, data, newColors);
        data = addSizeRows(price, data, newSizes);
        return data;
    }

    /**
     * 为每种颜色补充新增尺码的明细行，排序后按颜色重新分组。
     */
    public static List addSizeRows(String price, List data, List sizes) {
        // With no new sizes, data is returned unchanged, without regrouping.
        if (sizes.isEmpty()) return data;
        for (int i = 0; i < data.size(); i++) {
            List details = (List) ((StickyHeadEntity) data.get(i)).getData();
            if (details == null) continue;
            // Colour names wrapped in "#" mark which colours in this entity still need their new
            // sizes. Only the first row of each colour is used as the clone source.
            List<String> colors = new ArrayList<>();
            for (SaleDetail item : (List<SaleDetail>) details) {
                if (!colors.contains("#" + item.getColor_name() + "#")) {
                    colors.add("#" + item.getColor_name() + "#");
                }
            }
            // details.size() is read on every pass, so appended clones are visited too. Their
            // colour has already been removed from the set, so they are skipped.
            for (int j = 0; j < details.size(); j++) {
                String color = "#" + ((SaleDetail) details.get(j)).getColor_name() + "#";
                if (!colors.contains(color)) continue;
                for (Long sizeId : (List<Long>) sizes) {
                    Size size = DataQueries.getSizeById(sizeId);
                    if (size != null) {
                        // The clone keeps colour, product, capability, dozen, mantissa and the
                        // other discount flags. Quantities, price, the size discount flag and the
                        // size fields are reset.
                        SaleDetail newItem = (SaleDetail) ((SaleDetail) details.get(j)).clone();
                        newItem.setAutoAddOne(false);
                        newItem.setQuantity(0f);
                        newItem.setSum_qua(0f);
                        newItem.setShow_ditto(false);
                        newItem.setPrice(price);
                        newItem.setChangeSizeDiscount(false);
                        newItem.setSize_id("" + size.getId());
                        newItem.setSize_name(size.getSize_name());
                        newItem.setSize_no(size.getSize_no());
                        details.add(newItem);
                    }
                }
                colors.remove(color);
            }
        }
        // Flattening drops the headers, and groupByColor rebuilds them after sorting.
        data = flattenEntityDetails(data);
        Collections.sort(data, new Comparator<SaleDetail>() {
            @Override
            public int compare(SaleDetail o1, SaleDetail o2) {
                // Within the same colour sort key, rows are ordered by numeric size id, then
                // mantissa ascending, then capability descending.
                if (ValueParser.toSortKey(o1.getColor_name()).compareTo(ValueParser.toSortKey(o2.getColor_name())) == 0) {
                    int sizeCompare = ValueParser.toInt(o1.getSize_id()) - ValueParser.toInt(o2.getSize_id());
                    if (sizeCompare == 0) {
                        sizeCompare = o1.getMantissa() - o2.getMantissa();
                        if (sizeCompare == 0) {
                            return -(o1.getCapability() - o2.getCapability());
                        }
                    }
                    return sizeCompare;
                }
                return 0;
            }
        });
        // Regrouping consumes the flattened list, as groupByColor removes rows from it.
        data = groupByColor(data);
        return data;
    }

    /**
     * 为明细读取库存列表及匹配的库存数量。
     * @param detail 需要补充库存的明细
     */
    public static void loadStorageQuantity(SaleDetail detail) {
        // Order rows get their stock through SaleDetailUtil together with their sum quantity.
        if (detail.isOrder()) {
            SaleDetailUtil.loadStorageWithSumQua(detail);
        } else {
            // 明细尚无库存列表时才从数据库读取。
            if (detail.getStorageList() == null || detail.getStorageList().isEmpty()) {
                // Stock rows are selected by product, colour, size and dozen, so each packing of
                // that combination is returned.
                List<Storage> storageList = DaoUtils.getStorageManager().getQueryBuilder().where(StorageDao.Properties.Product_id.eq(detail.getProduct_id()), StorageDao.Properties.Color_id.eq(detail.getColor_id()), StorageDao.Properties.Size_id.eq(detail.getSize_id()), StorageDao.Properties.Dozen.eq(detail.getDozen())).list();
                if (storageList != null) {
                    detail.setStorageList(storageList);
                    for (Storage storage : storageList) {
                        // The quantity comes from the stock row with the same capability and
                        // mantissa. If several match, the last one wins.
                        if (storage.getCapability() == detail.getCapability() && storage.getMantissa() == detail.getMantissa())
                            detail.setQuantity(storage.getQuantity());
                    }
                }
                // With no stock rows at all, the displayed quantity is set to zero.
                if (storageList.size() == 0) {
                    detail.setQuantity(0);
                }
            }
        }
    }

    /**
     * 获取从指定索引开始直到下一个头部为止的分组中出现次数最多的价格。
     *
     * @param entities 分组实体列表
     * @param startIndex   开始搜索的索引
     * @return 出现次数最多的价格，在格式化后。
     */
    public static String getMostCommonPriceFromIndex(List entities, int startIndex) {
        List details = new ArrayList<>();
        int index = startIndex;
        // Collects rows from startIndex up to the next header or the end of the list.
        while (index < entities.size() && ((StickyHeadEntity) entities.get(index)).getItemType() != 2) {
            if (((StickyHeadEntity) entities.get(index)).getData() != null) {
                details.addAll((Collection) ((StickyHeadEntity) entities.get(index)).getData());
            }
            index++;
        }

        int size = details.size();
        String[] tempSums = new String[size];
        for (int i = 0; i < details.size(); i++) {
            // Prices are normalized so equal prices written in different forms are counted
            // together.
            tempSums[i] = StringUtils.normalizePrice(((SaleDetail) details.get(i)).getPrice());
        }

        // 统计每个价格出现的次数
        Map<String, Integer> countMap = new HashMap<>();
        for (int i = 0; i < size; i++) {
            if (countMap.containsKey(tempSums[i])) {
                int count = countMap.get(tempSums[i]);
                countMap.put(tempSums[i], count + 1);
            } else {
                countMap.put(tempSums[i], 1);
            }
        }
        int maxCount = Collections.max(countMap.values());

        // Among the prices tied for the highest count, the numerically largest one above 0 wins.
        // Example: 10, 10, 12, 12, 8 give 12. If no tied price is above 0, formatted "0" is
        // returned.
        String mostCommonPrice = "0";
        for (Map.Entry<String, Integer> entry : countMap.entrySet()) {
            if (maxCount == entry.getValue() && ValueParser.toFloat(mostCommonPrice) < ValueParser.toFloat(entry.getKey()))
                mostCommonPrice = entry.getKey();
        }

        return StringUtils.formatPrice(mostCommonPrice);
    }

    /**
     * 格式化地址对象为多行地址字符串。
     * @param address 地址对象
     * @return 格式化后的地址字符串
     */
    public static String formatAddress(Address address) {
        if (address == null) return "";
        // Each non-empty field becomes one cleaned line ending in a newline. Empty fields add
        // nothing, so no blank lines appear.
        String addressContact = formatAddressLine(address.getContact());
        String street1 = formatAddressLine(address.getStreet1());
        String street2 = formatAddressLine(address.getStreet2());
        String cities = formatAddressLine(address.getCity());
        String province = formatAddressLine(address.getProvinces());
        // The country is stored as an id and resolved to a district name before formatting.
        String country = formatAddressLine(DataQueries.getDistrictName(address.getCountry_id()));
        String postCode = formatAddressLine(address.getPost_code());
        String phone = formatAddressLine(address.getPhone());
        String mobile = formatAddressLine(address.getMobile());
        String email = formatAddressLine(address.getEmail());
        String courier = formatAddressLine(address.getDefault_courier());
        String clientNumber = formatAddressLine(address.getClient_number());

        String addressStr = addressContact + street1 + street2 + cities + province + country + postCode + phone + mobile + email + courier + clientNumber;
        // Trimming removes the last field's trailing newline.
        addressStr = addressStr.trim();
        return addressStr;
    }

    private static String formatAddressLine(String line) {
        // Returning "" for empty text lets formatAddress concatenate all fields without checks.
        if (TextUtils.isEmpty(line)) return "";
        return StringUtils.cleanText(line) + "\n";
    }

    /**
     * 从明细中找出出现次数最多的价格，次数相同时取较大者。
     * @param details 包含价格的SaleDetail列表
     * @return 格式化后的价格，列表为空时返回 null
     */
    public static String getMostCommonPrice(List details) {
        // Counts normalized prices like getMostCommonPriceFromIndex. Ties go to the largest price
        // above 0.
        if (details == null || details.isEmpty()) return null;

        String mostCommonPrice = "0";
        int maxCount = 0;
        int size = details.size();
        String[] tempSums = new String[size];
        for (int i = 0; i < details.size(); i++) {
            tempSums[i] = StringUtils.normalizePrice(((SaleDetail) details.get(i)).getPrice());
        }

        // 创建一个Map来存储元素及其出现的次数
        Map<String, Integer> countMap = new HashMap<>();

        for (int i = 0; i < size; i++) {
            if (countMap.containsKey(tempSums[i])) {
                int count = countMap.get(tempSums[i]);
                countMap.put(tempSums[i], count + 1);
            } else {
                countMap.put(tempSums[i], 1);
            }
        }
        maxCount = Collections.max(countMap.values());

        for (Map.Entry<String, Integer> entry : countMap.entrySet()) {
            if (maxCount == entry.getValue() && ValueParser.toFloat(mostCommonPrice) < ValueParser.toFloat(entry.getKey()))
                mostCommonPrice = entry.getKey();
        }

        return StringUtils.formatPrice(mostCommonPrice);
    }

    /**
     * 计算指定商品的最常见价格，如果没有该商品的明细则返回格式化的"0"。
     *
     * @param details 包含商品价格的SaleDetail列表
     * @param id   要获取价格的商品ID
     * @return 商品最常见的价格，列表为空时返回 null
     */
    public static String getMostCommonPriceForProduct(List details, String id) {
        // null or empty input gives null, while a list with no rows for this product gives
        // formatted "0".
        if (details == null || details.isEmpty()) return null;
        List detailsGroup = new ArrayList();
        for (SaleDetail detail : (List<SaleDetail>) details) {
            // Ids are compared as strings, so the id must match the stored product id text
            // exactly.
            if (detail.getProduct_id().equals(id)) {
                detailsGroup.add(detail);
            }
        }
        if (detailsGroup.isEmpty()) {
            return StringUtils.formatPrice("0");
        }
        String mostCommonPrice = "0";
        int maxCount = 0;

        int size = detailsGroup.size();
        String[] tempSums = new String[size];
        for (int i = 0; i < detailsGroup.size(); i++) {
            tempSums[i] = StringUtils.normalizePrice(((SaleDetail) detailsGroup.get(i)).getPrice());
        }

        // 创建一个映射来存储元素及其出现的次数
        Map<String, Integer> countMap = new HashMap<>();

        for (int i = 0; i < size; i++) {
            if (countMap.containsKey(tempSums[i])) {
                int count = countMap.get(tempSums[i]);
                countMap.put(tempSums[i], count + 1);
            } else {
                countMap.put(tempSums[i], 1);
            }
        }
        maxCount = Collections.max(countMap.values());

        // Tie-break example: prices 5, 5, 9, 9 give 9.
        for (Map.Entry<String, Integer> entry : countMap.entrySet()) {
            if (maxCount == entry.getValue() && ValueParser.toFloat(mostCommonPrice) < ValueParser.toFloat(entry.getKey()))
                mostCommonPrice = entry.getKey();
        }

        return StringUtils.formatPrice(mostCommonPrice);
    }

    /**
     * 构建指定颜色的明细项列表，为商品的每个尺码生成一条明细；没有尺码时生成一条尺码为 0 的明细。
     * @param product 商品对象
     * @param price 明细的价格
     * @param discount 明细的折扣
     * @param isAllDiscount 是否修改了整单折扣
     * @param isProductDiscount 是否修改了商品折扣
     * @param color 颜色对象
     * @return 该颜色的SaleDetail列表
     */
    private static List buildDetailsForColor(
            Product product, String price, float discount, boolean isAllDiscount,
            boolean isProductDiscount, Color color) {
        // One template row is filled and then cloned once per size, so each list entry is a
        // separate object.
        List list = new ArrayList();
        List<ProductSize> pSizes = product.getSizeList();

        SaleDetail item = new SaleDetail();
        item.setAutoAddOne(false);
        item.setQuantity(0);
        item.setSum_qua(0);
        item.setPrice(price);
        item.setColor_id("" + color.getId());
        item.setColor_name(color.getColor_name());
        item.setColor_no(color.getColor_no());
        item.setCapability(1);
        item.setDozen(1);
        item.setProduct_id("" + product.getId());

        item.setProduct_name(product.getProduct_name());
        item.setProduct_no(product.getProduct_no());

        // Sizes whose Size is null are skipped. If all are null, the list comes back empty.
        if (!pSizes.isEmpty()) {
            for (ProductSize ps : pSizes) {
                Size size = ps.getSize();
                if (size != null) {
                    item.setSize_id("" + size.getId());
                    item.setSize_name(size.getSize_name());
                    item.setSize_no(size.getSize_no());
                    item.setChangeAllDiscount(isAllDiscount);
                    item.setChangeProductDiscount(isProductDiscount);
                    item.setDiscount(discount);
                    list.add((SaleDetail) item.clone());
                }
            }
        } else {
            // A product with no sizes gets one row with size id "0" and empty size name and
            // number.
            item.setSize_id("0");
            item.setSize_name("");
            item.setSize_no("");
            item.setChangeAllDiscount(isAllDiscount);
            item.setChangeProductDiscount(isProductDiscount);
            item.setDiscount(discount);
            list.add((SaleDetail) item.clone());
        }
        return list;
    }

    /**
     * 统计有尺码名称的明细数量，没有明细数据的标题项也计入。
     *
     * @param data 当前明细分组
     * @return 计数结果
     */
    public static int countNonEmptySizes(List data) {
        // Counts rows with a non-blank size name. Each entity without data, such as a header, adds
        // 1.
        int count = 0;
        for (int j = 0; j < data.size(); j++) {
            List<SaleDetail> itemData = (List<SaleDetail>) ((StickyHeadEntity) data.get(j)).getData();
            if (itemData != null) {
                for (SaleDetail item : itemData) {
                    if (!StringUtils.isBlank(item.getSize_name()))
                        count++;
                }
            } else {
                count++;
            }
        }
        return count;
    }

    /**
     * 累加指定标题之后、直到下一个没有数据的项为止的明细数量。
     * @param data 当前明细项
     * @param index 标题的索引
     * @return 格式化后的总数量
     */
    public static String sumQuantityAfter(List data, int index) {
        String quantity = "0";
        // The loop stops at the first entity with null data, which is normally the next header, or
        // at the end of the list.
        for (int j = index + 1; j < data.size() && ((StickyHeadEntity) data.get(j)).getData() != null; j++) {
            for (SaleDetail detail : (List<SaleDetail>) ((StickyHeadEntity) data.get(j)).getData()) {
                // Quantities are summed as decimal strings through DecimalMath before being
                // formatted.
                quantity = DecimalMath.add(quantity, "" + detail.getSum_qua());
            }
        }
        return StringUtils.formatQuantityString(quantity);
    }

    /**
     * 获取给定明细项的颜色索引。
     *
     * @param data    包含明细项的列表
     * @param detail 明细项
     * @return 第一个包含该颜色明细的项的索引，找不到时返回 0
     */
    public static int findColorIndex(List data, SaleDetail detail) {
        // Returns the index of the entity, not the row, holding the first row with the same colour
        // id.
        for (int i = 0; i < data.size(); i++) {
            if (((StickyHeadEntity) data.get(i)).getData() != null) {
                for (int j = 0; j < ((List<SaleDetail>) ((StickyHeadEntity) data.get(i)).getData()).size(); j++) {
                    if (((List<SaleDetail>) ((StickyHeadEntity) data.get(i)).getData()).get(j).getColor_id().equals(detail.getColor_id()))
                        return i;
                }
            }
        }
        // 0 is returned both when nothing matches and when the match is at index 0.
        return 0;
    }

    /**
     * 向前查找指定项所属的标题索引。
     * @param position 参考项
     * @return 最近的标题索引；参考项本身是标题或找不到时返回 0
     */
    public static int findHeaderIndex(int position, List data) {
        // A header position returns 0, not its own index.
        if (((StickyHeadEntity) data.get(position)).getItemType() != 2) { // 检查选定的项是否是标题
            // The loop stops before index 0. A header at 0, or no header at all, is covered by the
            // final return 0.
            for (int i = position; i > 0; i--) {
                if (((StickyHeadEntity) data.get(i)).getItemType() == 2) { // 检查最近的标题
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * 计算所有明细的总金额，启用装箱数时乘以装箱数。
     *
     * @param data 明细对象集合
     * @return 总金额
     */
    public static String getTotalQuantityCapabilityText(List data) {
        // Adds up an amount, not a count. Each row adds sum_qua times its discounted unit price,
        // also times capability in capability mode. Rows without their own discount use the
        // client's discount.
        String quantity = "0";
        for (StickyHeadEntity item : (List<StickyHeadEntity>) data) {
            if (item.getData() != null) {
                for (SaleDetail detail : (List<SaleDetail>) item.getData()) {
                    quantity = DecimalMath.add(quantity, ProductUtils.isCapabilityMode() ? DecimalMath.multiply("" + detail.getSum_qua(), "" + calculateItemAmount(detail, false), "" + detail.getCapability()) : DecimalMath.multiply("" + detail.getSum_qua(), "" + calculateItemAmount(detail, false)));
                }
            }
        }
        return quantity;
    }

    /**
     * 获取所有明细行的总数量字符串，标题项不计入。
     */
    public static String getTotalSumQuaText(List data) {
        // An empty list gives formatted 0 directly.
        if (data.isEmpty()) return StringUtils.formatQuantity(0f);
        String quantity = "0";
        float allQua = 0;
        for (StickyHeadEntity item : (List<StickyHeadEntity>) data) {
            // Headers and entities with null or empty data are skipped. Quantities are summed as
            // floats.
            if (item.getItemType() == 2 || item.getData() == null || ((List) item.getData()).isEmpty()) continue;
            List<SaleDetail> details = (List<SaleDetail>) item.getData();
            for (SaleDetail detail : details) {
                allQua = allQua + detail.getSum_qua();
            }
        }
        quantity = StringUtils.formatQuantity(allQua);
        return quantity;
    }

    /**
     * 计算指定项所属标题下所有明细的总数量和折后总金额。
     * @param position 参考的索引
     * @return [0] 总数量，[1] 总金额
     */
    public static String[] getHeaderTotals(int position, List data) {
        SaleSaveData shopCartSaveData = SingletonSale.getInstance().getSaveData();
        // A non-header position is moved back to its nearest header, checking index 0 as well.
        if (((StickyHeadEntity) data.get(position)).getItemType() != 2) { // 检查选定的项是否是标题
            for (int i = position; i >= 0; i--) {
                if (((StickyHeadEntity) data.get(i)).getItemType() == 2) { // 检查最近的标题
                    position = i;
                    break;
                }
            }
        }
        String[] result = new String[2];

        // The header's name selects the row entities that count, which are those with the same
        // sticky name.
        String titleName = ((StickyHeadEntity) data.get(position)).getStickyHeadName();
        String quantity = "0";
        String amount = "0";
        // 累加同一标题下的明细
        for (int i = position; i < data.size(); i++) {
            // Entities with a different name or a non-row type are skipped, but the loop still
            // runs to the end of the list.
            if (!titleName.equals(((StickyHeadEntity) data.get(i)).getStickyHeadName()) || ((StickyHeadEntity) data.get(i)).getItemType() != 1)
                continue;
            for (SaleDetail detail : (List<SaleDetail>) ((StickyHeadEntity) data.get(i)).getData()) {
                String discount;
                // A row with any discount flag uses its own discount. Otherwise the client's
                // discount is used. The factor is (100 - discount) / 100, so 20 gives 0.8, and
                // price 50 with quantity 3 gives 120.
                if (detail.isChangeAllDiscount() || detail.isChangeProductDiscount() || detail.isChangeColorDiscount() || detail.isChangeSizeDiscount()) {
                    discount = DecimalMath.divide(DecimalMath.subtract("100", "" + detail.getDiscount()), "100");
                } else {
                    discount = DecimalMath.divide(DecimalMath.subtract("100", "" + DataQueries.getClientDiscount(shopCartSaveData.getClient_id())), "100");
                }
                String temp2 = DecimalMath.multiply("" + detail.getSum_qua(), "" + detail.getPrice());
                // A factor of 0 or less falls back to full price, unless the discount is exactly
                // 100, which gives 0.
                if (ValueParser.toFloat(discount) > 0 || detail.getDiscount() == 100) {
                    temp2 = DecimalMath.multiply(DecimalMath.multiply("" + detail.getSum_qua(), discount), "" + detail.getPrice());
                }
                amount = DecimalMath.add(amount, temp2);
                quantity = DecimalMath.add(quantity, "" + detail.getSum_qua());
            }
        }
        result[0] = quantity;
        result[1] = amount;
        return result;
    }

    /**
     * 计算明细的总金额，启用装箱数时乘以装箱数。
     */
    public static String sumAmountText(List details) {
        String totalAmount = "0";
        for (SaleDetail item : (List<SaleDetail>) details) {
            if (ProductUtils.isCapabilityMode()) {
                // Passing true uses only each row's own discount, never the client's.
                totalAmount = DecimalMath.add(DecimalMath.multiply("" + item.getSum_qua(), SaleDetailUtils.calculateItemAmount(item, true), "" + item.getCapability()), totalAmount);
            } else {
                totalAmount = DecimalMath.add(DecimalMath.multiply("" + item.getSum_qua(), SaleDetailUtils.calculateItemAmount(item, true)), totalAmount);
            }
        }
        return totalAmount;
    }

    /**
     * 计算给定明细的数量之和。
     * @param details 明细列表
     * @return 格式化后的总数量
     */
    public static String sumQuantityText(List details) {
        // Sums plain sum_qua as a float, ignoring capability, then formats it.
        float totalQuantity = 0;
        for (SaleDetail item : (List<SaleDetail>) details) {
            totalQuantity += item.getSum_qua();
        }
        return StringUtils.formatQuantity(totalQuantity);
    }

    public static int sumTotalQuantity(List details) {
        int totalQuantity = 0;
        for (SaleDetail item : (List<SaleDetail>) details) {
            // totalQuantity is an int, so each compound addition truncates the result toward zero.
            totalQuantity += ProductUtils.isCapabilityMode() ? item.getSum_qua() * item.getCapability() : item.getSum_qua();
        }
        return totalQuantity;
    }

    /**
     * 计算明细的折后单价。
     * @param detail 明细
     * @param isAllDiscountItem 为 true 时只使用明细自身的折扣，否则未修改折扣的明细使用客户折扣
     * @return 折后单价
     */
    public static String calculateItemAmount(SaleDetail detail, boolean isAllDiscountItem) {
        String itemPrice = detail.getPrice();

        // The row's own discount factor is the default. It is kept as is when isAllDiscountItem is
        // true.
        String discount = DecimalMath.divide(DecimalMath.subtract("100", "" + detail.getDiscount()), "100");
        if (!isAllDiscountItem) {
            SaleSaveData saveData = SingletonSale.getInstance().getSaveData();
            // With false, rows without any changed-discount flag switch to the current client's
            // discount.
            if (detail.isChangeAllDiscount() || detail.isChangeProductDiscount() || detail.isChangeColorDiscount() || detail.isChangeSizeDiscount()) {
                discount = DecimalMath.divide(DecimalMath.subtract("100", "" + detail.getDiscount()), "100");
            } else {
                discount = DecimalMath.divide(DecimalMath.subtract("100", "" + DataQueries.getClientDiscount(saveData.getClient_id())), "100");
            }
        }
        // Example: price 40 and discount 25 give factor 0.75 and a unit price of 30. A factor of 0
        // or less leaves the price unchanged, except when the discount is exactly 100.
        if (ValueParser.toFloat(discount) > 0 || detail.getDiscount() == 100) {
            itemPrice = DecimalMath.multiply(itemPrice, discount);
        }
        return itemPrice;
    }

    /**
     * 计算明细的总数量，启用装箱数时乘以装箱数。
     *
     * @param details 明细列表
     * @return 总数量
     */
    public static String sumQuantityCapabilityText(List details) {
        // In capability mode each quantity is multiplied by capability. Example: 2 boxes of 12 add
        // 24.
        String totalQuantity = "0";
        for (SaleDetail item : (List<SaleDetail>) details) {
            if (ProductUtils.isCapabilityMode()) {
                totalQuantity = DecimalMath.add(totalQuantity, DecimalMath.multiply("" + item.getSum_qua(), "" + item.getCapability()));
            } else {
                totalQuantity = DecimalMath.add(totalQuantity, "" + item.getSum_qua());
            }
        }
        return totalQuantity;
    }

    /**
     * 获取商品的封面图片，优先使用该颜色的图片
     * @param detail 商品的详细信息
     * @param width 图片尺寸参数
     * @return 封面图片的URI
     */
    public static Uri getProductImageUri(SaleDetail detail, int width) {
        // Both queries always run. Images for the row's colour come first, then images with target
        // id 0, each newest first by id.
        List<Gallery> productImages = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(detail.getProduct_id()), GalleryDao.Properties.Target_id.eq(detail.getColor_id()), GalleryDao.Properties.Relation_type.eq(1)).orderDesc(GalleryDao.Properties.Id).list();
        List<Gallery> productImagesAll = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(detail.getProduct_id()), GalleryDao.Properties.Target_id.eq(0), GalleryDao.Properties.Relation_type.eq(1)).orderDesc(GalleryDao.Properties.Id).list();
        // The newest colour image is preferred, then the newest general image, else an empty Uri.
        if (productImages != null && !productImages.isEmpty()) {
            return Uri.parse(UrlBuilder.productPictureUrl(productImages.get(0).getFile_url(), width));
        } else if (!productImagesAll.isEmpty()) {
            return Uri.parse(UrlBuilder.productPictureUrl(productImagesAll.get(0).getFile_url(), width));
        }
        return Uri.parse("");
    }

    /**
     * 获取商品的封面图片
     * @param detail 信息项目
     * @return 封面图片链接
     */
    public static String getProductImageUrl(SaleDetail detail) {
        List<Gallery> productImages = null;
        // The colour-specific query runs only when the row has a colour id. Otherwise only general
        // images (target id 0) are considered.
        if (!TextUtils.isEmpty(detail.getColor_id())) {
            productImages = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(detail.getProduct_id()), GalleryDao.Properties.Target_id.eq(detail.getColor_id()), GalleryDao.Properties.Relation_type.eq(1)).orderDesc(GalleryDao.Properties.Id).list();
        }
        List<Gallery> AllProductImages = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(detail.getProduct_id()), GalleryDao.Properties.Target_id.eq(0), GalleryDao.Properties.Relation_type.eq(1)).orderDesc(GalleryDao.Properties.Id).list();
        if (productImages != null && !productImages.isEmpty()) {
            return productImages.get(0).getFile_url();
        } else if (!AllProductImages.isEmpty()) {
            return AllProductImages.get(0).getFile_url();
        }
        return "";
    }

    /**
     * 返回由颜色、尺码、装箱数、打数和尾数组成、以"!"分隔的明细键。
     */
    public static String buildDetailKey(SaleDetail detail) {
        // Two details count as the same row only when all five fields match.
        return detail.getColor_id() + "!" + detail.getSize_id() + "!" + detail.getCapability() + "!" + detail.getDozen() + "!" + detail.getMantissa();
    }

    /**
     * 根据商品的颜色/尺码组合从库存数据中构建明细键
     * @param product 商品对象
     * @param colorId 商品颜色
     * @param sizeId 商品尺码
     * @return 有库存时为完整的明细键，否则只含颜色和尺码
     */
    public static String buildStorageKey(Product product, String colorId, String sizeId) {
        // Only stock rows with mantissa "1" are searched, and the first match gives the
        // capability, dozen and mantissa.
        List<Storage> list = DaoUtils.getStorageManager().getQueryBuilder().where(StorageDao.Properties.Product_id.eq(product.getId()), StorageDao.Properties.Color_id.eq(colorId), StorageDao.Properties.Mantissa.eq("1"), StorageDao.Properties.Size_id.eq(sizeId)).list();
        if (list != null && list.size() > 0) {
            Storage storage = list.get(0);
            return colorId + "!" + sizeId + "!" + storage.getCapability() + "!" + storage.getDozen() + "!" + storage.getMantissa();
        }
        // Without stock, only a two-part key is returned, which never equals a five-part
        // buildDetailKey.
        return colorId + "!" + sizeId;
    }

    /**
     * 构建颜色查询内容&尺码查询内容
     * @param item 项目对象
     * @return 查询内容
     */
    public static String buildColorSizeKey(SaleDetail item) {
        // Leaves out capability and mantissa, so all packings of the same colour, size and dozen
        // share this key.
        return item.getColor_id() + "!" + item.getSize_id() + "!" + item.getDozen();
    }

    /**
     * 将付款信息转换为税款信息。
     */
    public static SaleTax toSaleTax(SalePay pay) {
        // Copies the type, bank centre fields and the serial-number and arrival-date settings one
        // to one.
        SaleTax tax = new SaleTax();
        tax.setTax_type(pay.getPaid_type());
        tax.setTax_type_name(pay.getDd_paid_type());
        // A missing bank centre is replaced on the pay object itself, so the input gains an empty
        // SaleBankCenter.
        if (pay.getBank_center() == null) {
            pay.setBank_center(new SaleBankCenter());
        }
        tax.setTax_bill_bill_no(pay.getBank_center().getBill_no());
        tax.setFmd_tax_bill_bill_date(pay.getBank_center().getFmd_due_date());
        tax.setTax_transfer_bank_id(pay.getBank_center().getBank_id());
        tax.setTax_transfer_account_name(pay.getBank_center().getAccount_name());
        tax.setMultiple_accounts(pay.getMultiple_accounts());
        tax.setSerial_number(pay.getSerial_number());
        tax.setSerial_number_lang(pay.getSerial_number_lang());
        tax.setSerial_number_require(pay.getSerial_number_require());
        tax.setArrival_date(pay.getArrival_date());
        tax.setArrival_date_lang(pay.getArrival_date_lang());
        tax.setArrival_date_require(pay.getArrival_date_require());
        return tax;
    }

    /**
     * 将税款信息转换为付款信息。
     */
    public static SalePay toSalePay(SaleTax tax) {
        SalePay pay = new SalePay();
        pay.setPaid_type(tax.getTax_type());
        // The tax type name is applied after the paid type name, so when both are present it wins.
        if (!TextUtils.isEmpty(tax.getPaid_type_name())) {
            pay.setDd_paid_type(tax.getPaid_type_name());
        }
        if (!TextUtils.isEmpty(tax.getTax_type_name())) {
            pay.setDd_paid_type(tax.getTax_type_name());
        }
        // Always true for a new SalePay here, so a fresh bank centre is attached before its fields
        // are set.
        if (pay.getBank_center() == null) {
            pay.setBank_center(new SaleBankCenter());
        }
        pay.getBank_center().setBill_no(tax.getTax_bill_bill_no());
        pay.getBank_center().setFmd_due_date(tax.getFmd_tax_bill_bill_date());
        pay.getBank_center().setBank_id(tax.getTax_transfer_bank_id());
        pay.getBank_center().setAccount_name(tax.getTax_transfer_account_name());
        pay.setMultiple_accounts(tax.getMultiple_accounts());
        pay.setSerial_number(tax.getSerial_number());
        pay.setSerial_number_lang(tax.getSerial_number_lang());
        pay.setSerial_number_require(tax.getSerial_number_require());
        pay.setArrival_date(tax.getArrival_date());
        pay.setArrival_date_lang(tax.getArrival_date_lang());
        pay.setArrival_date_require(tax.getArrival_date_require());
        return pay;
    }

    /**
     * 生成税款方式的显示文字，按设置附加账户、票据号和到账日期。
     */
    public static String getTaxTypeText(SaleTax tax) {
        // A non-blank paid type name overrides the tax type name.
        String typeName = tax.getTax_type_name();
        if (!StringUtils.isBlank(tax.getPaid_type_name())) {
            typeName = tax.getPaid_type_name();
        }
        // Settings are the string "1" when on. Any other value, including null, counts as off.
        if ("1".equals(tax.getMultiple_accounts())) {
            typeName = typeName + "-" + tax.getTax_transfer_account_name();
        }
        // With both settings on the result looks like "Name-Account-BillNo" followed by a new line
        // with "ArrivalLabel:date". With one setting on, only that part is added.
        if ("1".equals(tax.getSerial_number()) && "1".equals(tax.getArrival_date())) {
            typeName = typeName + "-" + tax.getTax_bill_bill_no() + "\n" + tax.getArrival_date_lang() + ":" + tax.getFmd_tax_bill_bill_date();
        } else if ("1".equals(tax.getSerial_number())) {
            typeName = typeName + "-" + tax.getTax_bill_bill_no();
        } else if ("1".equals(tax.getArrival_date())) {
            typeName = typeName + "\n" + tax.getArrival_date_lang() + ":" + tax.getFmd_tax_bill_bill_date();
        }
        return typeName;
    }

    /**
     * 生成付款方式的显示文字，按设置附加账户、票据号和到期日期。
     */
    public static String getPayTypeText(SalePay pay) {
        // Mirrors getTaxTypeText, but reads account, bill number and due date from the pay's bank
        // centre.
        String typeName = pay.getDd_paid_type();
        if (!StringUtils.isBlank(pay.getPaid_type_name())) {
            typeName = pay.getPaid_type_name();
        }
        if ("1".equals(pay.getMultiple_accounts())) {
            // Reads the bank centre directly, so multiple accounts, serial number and arrival date
            // settings expect it to be set.
            typeName = typeName + "-" + pay.getBank_center().getAccount_name();
        }
        if ("1".equals(pay.getSerial_number()) && "1".equals(pay.getArrival_date())) {
            typeName = typeName + "-" + pay.getBank_center().getBill_no() + "\n" + pay.getArrival_date_lang() + ":" + pay.getBank_center().getFmd_due_date();
        } else if ("1".equals(pay.getSerial_number())) {
            typeName = typeName + "-" + pay.getBank_center().getBill_no();
        } else if ("1".equals(pay.getArrival_date())) {
            typeName = typeName + "\n" + pay.getArrival_date_lang() + ":" + pay.getBank_center().getFmd_due_date();
        }
        return typeName;
    }
}
