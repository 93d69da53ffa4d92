/*
 * Static helpers for sale-order detail rows (SaleDetail). They total quantities and amounts, build
 * and parse "!"-joined row keys, load stock from the local Storage table, add colour and size rows
 * to an order grid, and regroup flat rows into product, colour and size lists. The grid shape
 * comes from getCurrentSaleType, which reads the sale parameters of the app config;
 * groupByCurrentType, the colour totals and flattenByStorageType all branch on that value, so
 * grouping and flattening must run under the same config. Many methods change and return the list
 * they were given, and several remove grouped rows from their input. The fit helpers convert
 * between SaleColorList rows and the ProductFitJs tree map, where row "1" holds size ids and every
 * other row holds a colour id under key "1" followed by quantities.
 */
package app.lang;

import android.text.TextUtils;

import com.torritor.sellers.bean.appconfig.Config;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.bean.product.ProductFitJs;
import com.torritor.sellers.bean.sale.SaleBankCenter;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SaleSurcharge;
import com.torritor.sellers.bean.sale.SaleTax;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.bean.sale.product.SaleProductList;
import com.torritor.sellers.bean.sale.product.SaleSizeList;
import com.torritor.sellers.data.saveData.SaleSaveData;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductFitDao;
import com.torritor.sellers.database.dao.StorageDao;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductFit;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.database.table.Storage;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.widget.PinyinHelper;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.greenrobot.greendao.query.WhereCondition;

import app.config.AppConfigHolder;
import app.config.ProductUtils;
import app.settings.UserPrefs;
import text.TextFormatter;
import app.util.AppLogger;
import app.util.DecimalMath;
import app.util.ValueParser;
import util.StringUtils;
import util.ToastUtils;

/**
 * Holds no state of its own: every method is static and reads feature switches through
 * ProductUtils, the sale singleton and the local database at call time, so the same call can give
 * different results after the config or the selected client changes.
 */
public class SaleDetailUtil {

    /**
     * getCurrentSaleType returns one of these values and groupByCurrentType dispatches on it.
     * Several methods test getCurrentSaleType().contains("size"), which holds for exactly three
     * values: carton_color_size_type, product_color_size_type and size_format_type. Changing any
     * of these strings therefore also changes those branches.
     */
    public static String PRODUCT_TYPE = "format_type";//按中类存
    public static String CARTON_TYPE = "carton_type";//纸箱模式
    public static String CARTON_COLOR_SIZE_TYPE = "carton_color_size_type";//按中类+颜色+尺码存库
    public static String CARTON_COLOR_TYPE = "carton_color_type";//按中类+颜色存库
    public static String PRODUCT_COLOR_SIZE_TYPE = "product_color_size_type";//按中类+颜色+尺码存库
    public static String PRODUCT_COLOR_TYPE = "product_color_type";//按中类+颜色存库
    public static String PRODUCT_SIZE_TYPE = "size_format_type";//按中类+尺码存库
    public static String OTHER_TYPE = "other_type";

    /**
     * Adds with DecimalMath on strings rather than in float arithmetic. When capabilities are
     * enabled, each row counts sum_qua times its capability, so 3 boxes of capability 12 add 36.
     * An empty list returns "0".
     */
    public static String sumQuantityString(List<SaleDetail> detailList) {
        String sum_qua = "0";
        for (SaleDetail saleDetail : detailList) {
            if (ProductUtils.isCapabilityEnabled()) {
                sum_qua = DecimalMath.add(sum_qua, DecimalMath.multiply("" + saleDetail.getSum_qua(), "" + saleDetail.getCapability()));
            } else {
                sum_qua = DecimalMath.add(sum_qua, "" + saleDetail.getSum_qua());
            }
        }
        return sum_qua;
    }

    /**
     * Same loop as sumQuantityString, but with capabilities enabled it multiplies
     * getDml_sum_quantity by capability, and otherwise it adds getDml_quantity unscaled.
     */
    public static String sumDmlQuantity(List<SaleDetail> detailList) {
        String dml_quantity = "0";
        for (SaleDetail d : detailList) {
            if (ProductUtils.isCapabilityEnabled()) {
                dml_quantity = DecimalMath.add(dml_quantity, DecimalMath.multiply("" + d.getDml_sum_quantity(), "" + d.getCapability()));
            } else {
                dml_quantity = DecimalMath.add(dml_quantity, "" + d.getDml_quantity());
            }
        }
        return dml_quantity;
    }

    /**
     * Returns the box count to offer for a split carton. When the parent capability is exactly
     * twice the row capability, the count is the rounded-up half of ceil(sum_qua). Otherwise it
     * starts from ceil(sum_qua) of the parent row and is raised to the largest ceil(sum_qua) among
     * box-child rows whose key without parent capability equals detailBoxKey.
     */
    public static int maxBoxQuantity(SaleDetail parentDetail, List<SaleDetail> deatilList, String detailBoxKey) {
        int max = (int) Math.ceil(parentDetail.getSum_qua());
        if (parentDetail.getParentCapability() == parentDetail.getCapability() * 2) {
            max = (int) Math.ceil(parentDetail.getSum_qua());
            // Integer division plus the remainder rounds the half up: 4 gives 2, and 5 gives 5/2 +
            // 5%2 = 3.
            max = max / 2 + max % 2;
        } else {
            for (SaleDetail saleDetail : deatilList) {
                if (saleDetail.isBoxchild()) {
                    if (getDetailKeyNoParent(saleDetail).equals(detailBoxKey)) {
                        int a = (int) Math.ceil(saleDetail.getSum_qua());
                        if (max < a) {
                            max = a;
                        }
                    }
                }
            }
        }
        return max;
    }

    /**
     * Integer total. The compound += narrows every float step back to int, so two rows of 2.5 give
     * 2 and then 4, not 5.
     */
    public static int sumTotalQuantity(List<SaleDetail> detailList) {
        int sum_qua = 0;
        for (SaleDetail saleDetail : detailList) {
            if (ProductUtils.isCapabilityEnabled()) {
                sum_qua += saleDetail.getSum_qua() * saleDetail.getCapability();
            } else {
                sum_qua += saleDetail.getSum_qua();
            }
        }
        return sum_qua;
    }

    /**
     * Amount is sum_qua × discounted unit price, × capability when enabled. getDiscountedPrice
     * applies the row discount or the client discount, so the result depends on the current sale's
     * client as well as on the rows.
     */
    public static String sumAmountString(List<SaleDetail> detailList) {
        String sum_count = "0";
        for (SaleDetail saleDetail : detailList) {
            if (ProductUtils.isCapabilityEnabled()) {
                sum_count = DecimalMath.add(sum_count, DecimalMath.multiply("" + saleDetail.getSum_qua(), getDiscountedPrice(saleDetail), "" + saleDetail.getCapability()));
            } else {
                sum_count = DecimalMath.add(sum_count, DecimalMath.multiply("" + saleDetail.getSum_qua(), getDiscountedPrice(saleDetail)));
            }
        }
        return sum_count;
    }

    /**
     * Returns a two-element list [quantity, amount]. For PRODUCT_TYPE only the product row counts,
     * and its plain price is used with no discount. Other types add up buildColorTotals of each
     * colour row, which does apply discounts.
     */
    public static List<String> sumProductTotals(SaleProductList productList) {
        String sum_count = "0";
        String sum_qua = "0";
        List<String> list = new ArrayList<>();
        List<SaleColorList> colorList = productList.getColors();
        if (getCurrentSaleType().equals(SaleDetailUtil.PRODUCT_TYPE)) {
            SaleDetail saleDetail = productList.getProduct();
            String sum = StringUtils.formatNumber("" + saleDetail.getSum_qua());
            String price = StringUtils.formatNumber("" + saleDetail.getPrice());
            String capability = StringUtils.formatNumber("" + saleDetail.getCapability());
            sum_qua = DecimalMath.add(sum, "0");
            if (ProductUtils.isCapabilityEnabled()) {
                sum_count = DecimalMath.add(DecimalMath.multiply(sum, capability, price), "0");
            } else {
                sum_count = DecimalMath.add(DecimalMath.multiply(sum, price), "0");
            }
        } else {
            for (SaleColorList saleColorList : colorList) {
                List<String> li = buildColorTotals(saleColorList);
                sum_qua = DecimalMath.add("" + li.get(0), sum_qua);
                sum_count = DecimalMath.add("" + li.get(1), sum_count);
            }
        }
        list.add(sum_qua);
        list.add(sum_count);
        return list;
    }

    /**
     * Scans every group for the first row of product_id and returns its price string; the labelled
     * break leaves both loops at once. Returns "" when the list is null or empty, or when no row
     * has that product.
     */
    public static String findPriceByProductId(List<List<SaleDetail>> saleDetailsList, String product_id) {
        String price = "";
        if (saleDetailsList != null && !saleDetailsList.isEmpty()) {
            outFor:
            for (List<SaleDetail> list : saleDetailsList) {
                for (SaleDetail detail : list) {
                    if (detail.getProduct_id().equals(product_id)) {
                        price = detail.getPrice();
                        break outFor;
                    }
                }
            }
        }
        return price;
    }

    /**
     * Turns product colours into MultipleValue entries sorted by name. A name whose first
     * character matches the regex range is prefixed with its first letter from PinyinHelper plus
     * "~", so it sorts among Latin names. Names that still do not start with A–Z are set aside and
     * appended after the sorted ones. The prefix is stripped again at the end.
     */
    public static List<MultipleValue> sortByLetterIndex(List<ProductColor> colorList) {
        List<MultipleValue> multipleValueList = toMultipleValues(colorList);
        PinyinHelper pinyinHelper = PinyinHelper.getInstance();
        HashMap<String, Integer> letterIndex = new HashMap<>();
        ArrayList<String> letterList = new ArrayList<>();
        if (!multipleValueList.isEmpty()) {
            List<MultipleValue> numMultipleValueList = new ArrayList<>();
            for (int i = 0; i < multipleValueList.size(); i++) {
                MultipleValue multipleValue = multipleValueList.get(i);
                String data = multipleValue.getData();
                // Empty names are neither prefixed nor moved, so they stay in the main list and
                // sort first as empty strings.
                if (!StringUtils.isEmpty(data)) {
                    String s = data.substring(0, 1);
                    if (s.matches("[\\u4e00-\\u9fa5]+")) {
                        s = pinyinHelper.getFirstLetter(s);
                        data = s.toUpperCase() + "~" + data;
                        multipleValue.setData(data);
                    }
                    // Re-reads the first character because a prefixed name now starts with its
                    // letter.
                    s = data.substring(0, 1).toUpperCase();
                    // Removing at i and stepping i back keeps the loop on the element that shifted
                    // into slot i.
                    if (!s.matches(("[A-Z]"))) {
                        numMultipleValueList.add(multipleValueList.get(i));
                        multipleValueList.remove(i);
                        i--;
                    }
                }
            }
            // Compares upper-cased names, so case does not affect the order. Because "~" sorts
            // after letters and digits, a prefixed name such as "B~x" comes after "BZ".
            Collections.sort(multipleValueList, new Comparator<MultipleValue>() {
                @Override
                public int compare(MultipleValue o1, MultipleValue o2) {
                    return o1.getData().toUpperCase().compareTo(o2.getData().toUpperCase());
                }
            });
            if (letterIndex.isEmpty() && letterList.isEmpty()) {
                for (int i = 0; i < multipleValueList.size(); i++) {
                    String name = multipleValueList.get(i).getData();
                    String s;
                    if (TextUtils.isEmpty(name)) {
                        s = "";
                    } else {
                        s = name.substring(0, 1);
                        s = s.toUpperCase();
                    }
                    if (!letterIndex.containsKey(s)) {
                        letterIndex.put(s, i);
                    }


                    if (!letterList.contains(s)) {
                        letterList.add(s);
                    }
                }
                if (!numMultipleValueList.isEmpty()) {
                    letterList.add("#");
                    letterIndex.put("#", multipleValueList.size());
                }

            }
            // Names not starting with a letter go after all lettered names, in their original
            // relative order.
            if (!numMultipleValueList.isEmpty()) {
                multipleValueList.addAll(numMultipleValueList);
            }
            for (int i = 0; i < multipleValueList.size(); i++) {
                MultipleValue o2 = multipleValueList.get(i);
                String name = o2.getData();
                if (StringUtils.isEmpty(name)) {
                    continue;
                }
                // Only a "~" at index 1 marks a prefix added above; split keeps the segment after
                // that "~".
                if (name.contains("~") && name.indexOf("~") == 1) {
                    name = name.split("~")[1];
                    o2.setData(name);
                }
            }
        }
        return multipleValueList;
    }


    /**
     * Maps each ProductColor to a MultipleValue that carries the colour id and the colour name, or
     * "" when the colour relation is null. A null list yields an empty list.
     */
    private static List<MultipleValue> toMultipleValues(List<ProductColor> colorList) {
        List<MultipleValue> multipleValueList = new ArrayList<>();
        if (colorList != null) {
            for (int i = 0; i < colorList.size(); i++) {
                MultipleValue multipleValue = new MultipleValue();
                if (colorList.get(i).getColor() != null) {
                    multipleValue.setData(colorList.get(i).getColor().getColor_name());
                } else {
                    multipleValue.setData("");
                }
                multipleValue.setId(colorList.get(i).getColor_id());
                multipleValueList.add(multipleValue);
            }
        }
        return multipleValueList;
    }

    /**
     * Row keys join fields with "!" in a fixed order. The colour and size slots stay empty when
     * those features are off, so rows that differ only in a disabled dimension share a key. This
     * variant adds the formatted price and discount, so rows at different prices stay apart, e.g.
     * "5!!12!<price>!<discount>!1!0!9" with colour on and size off.
     */
    public static String getDetailKeyWithPrice(SaleDetail detail) {
        return (ProductUtils.isColorEnabled() ? detail.getColor_id() : "") + "!"
                + (ProductUtils.isSizeEnabled() ? detail.getSize_id() : "") + "!"
                + detail.getCapability() + "!" + StringUtils.formatNumber(detail.getPrice()) + "!" + StringUtils.formatNumber("" + detail.getDiscount()) + "!"
                + detail.getDozen() + "!" + detail.getMantissa() + "!"
                + detail.getProduct_id();
    }

    /**
     * Key of colour, size, capability, parent capability, dozen, mantissa and product id. The
     * parent capability separates box-child rows that came from different cartons. Example: colour
     * 5, size off, capability 6, parent 12, dozen 1, mantissa 0 and product 9 give
     * "5!!6!12!1!0!9".
     */
    public static String getDetailKey(SaleDetail detail) {
        return (ProductUtils.isColorEnabled() ? detail.getColor_id() : "") + "!"
                + (ProductUtils.isSizeEnabled() ? detail.getSize_id() : "") + "!"
                + detail.getCapability() + "!" + detail.getParentCapability() + "!"
                + detail.getDozen() + "!" + detail.getMantissa() + "!"
                + detail.getProduct_id();
    }

    /**
     * Like getDetailKey without the parent capability, so a split child matches other rows of the
     * same box size; maxBoxQuantity compares rows by this key.
     */
    public static String getDetailKeyNoParent(SaleDetail detail) {
        return (ProductUtils.isColorEnabled() ? detail.getColor_id() : "") + "!"
                + (ProductUtils.isSizeEnabled() ? detail.getSize_id() : "") + "!"
                + detail.getCapability() + "!"
                + detail.getDozen() + "!" + detail.getMantissa() + "!"
                + detail.getProduct_id();
    }

    /**
     * Product-free key color!size!capability!dozen!mantissa. It has the same layout as
     * getStorageKey and buildEmptyStorageKey, which lets sale rows be compared with stock rows as
     * strings and lets parseDetailKey read it back.
     */
    public static String getDetailKeyNoProduct(SaleDetail detail) {
        return (ProductUtils.isColorEnabled() ? detail.getColor_id() : "") + "!"
                + (ProductUtils.isSizeEnabled() ? detail.getSize_id() : "") + "!"
                + detail.getCapability() + "!"
                + detail.getDozen() + "!" + detail.getMantissa();
    }


    /**
     * Same as getDetailKey, but with the given capability in the capability slot, so callers can
     * build the key a row would have at another capability without changing the row.
     */
    public static String getDetailKeyWithCapability(SaleDetail detail, String capability) {
        return (ProductUtils.isColorEnabled() ? detail.getColor_id() : "") + "!"
                + (ProductUtils.isSizeEnabled() ? detail.getSize_id() : "") + "!"
                + capability + "!" + detail.getParentCapability() + "!"
                + detail.getDozen() + "!" + detail.getMantissa() + "!"
                + detail.getProduct_id();
    }

    /**
     * Builds the stock-row key in the same layout as getDetailKeyNoProduct, so the two can be
     * compared as strings.
     */
    public static String getStorageKey(Storage storage) {
        return (ProductUtils.isColorEnabled() ? "" + storage.getColor_id() : "") + "!"
                + (ProductUtils.isSizeEnabled() ? "" + storage.getSize_id() : "") + "!"
                + storage.getCapability() + "!"
                + storage.getDozen() + "!" + storage.getMantissa();
    }

    /**
     * Key for a colour/size combination that has no stock row. It writes back to the product: a
     * dozen or capability of 0 is set to 1 before use, so the caller's Product object changes.
     * Mantissa is fixed at 1. Example: colour "3", size "", capability 0 and dozen 0 give
     * "3!!1!1!1".
     */
    public static String buildEmptyStorageKey(String color_id, String size_id, Product product) {
        if (product.getDozen() == 0) {
            product.setDozen(1);
        }
        if (product.getCapability() == 0) {
            product.setCapability(1);
        }
        return color_id + "!" + size_id + "!"
                + product.getCapability() + "!"
                + product.getDozen() + "!1";
    }


    /**
     * Matches rows of one colour, size and dozen regardless of capability or mantissa. Colour and
     * size are included here even when those features are off.
     */
    public static String getColorSizeDozenKey(SaleDetail detail) {
        return detail.getColor_id() + "!" + detail.getSize_id() + "!"
                + detail.getDozen();
    }

    /**
     * Removes in place, stepping i back after each removal so the shifted next element is still
     * checked. The returned list is the argument itself.
     */
    public static List<SaleDetail> removeByProductId(List<SaleDetail> from, String product_id) {
        for (int i = 0; i < from.size(); i++) {
            if (from.get(i).getProduct_id().equals(product_id)) {
                from.remove(i);
                i--;
            }
        }
        return from;
    }

    /**
     * TreeMap.remove already ignores absent keys; the checks add a guard against a null map.
     */
    public static void removeKey(TreeMap<String, ?> map, String key) {
        if (map != null && !map.isEmpty() && map.containsKey(key)) {
            map.remove(key);
        }
    }


    /**
     * Reads a product-free key back into a new SaleDetail by position. String.split keeps leading
     * empty fields, so "!!12!1!0" still yields five parts. A key with fewer than five parts throws
     * ArrayIndexOutOfBoundsException. Product fields are left unset.
     */
    public static SaleDetail parseDetailKey(String key) {
        SaleDetail detail = new SaleDetail();
        String[] storageKeys = key.split("!");
        detail.setColor_id(storageKeys[0]);
        detail.setSize_id(storageKeys[1]);
        detail.setCapability(ValueParser.toInt(storageKeys[2]));
        detail.setDozen(ValueParser.toInt(storageKeys[3]));
        detail.setMantissa(ValueParser.toInt(storageKeys[4]));
        return detail;
    }

    /**
     * Returns clones (SaleDetail.clone) of the rows of productId rather than the rows themselves;
     * the input list keeps all its rows.
     */
    public static List<SaleDetail> filterByProductId(List<SaleDetail> detailList, String productId) {
        List<SaleDetail> newDetailList = new ArrayList<>();
        for (SaleDetail detail : detailList) {
            if (detail.getProduct_id().equals(productId)) {
                detail.isOrder();
                newDetailList.add((SaleDetail) detail.clone());
            }
        }
        return newDetailList;
    }

    /**
     * With colour and size both enabled, groups rows by colour name (null counts as "") in
     * first-seen order. Rows are moved out of the input, so the caller's list is empty afterwards.
     * Otherwise each row becomes a group of one and the input is kept. A null input gives an empty
     * list.
     */
    public static List<List<SaleDetail>> groupByColorName(List<SaleDetail> saleDetailList) {
        List<List<SaleDetail>> colorList = new ArrayList<>();
        if (saleDetailList == null) {
            return colorList;
        }
        List<String> nameList = new ArrayList<>();
        if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled()) {
            Set<String> stringSet = new LinkedHashSet<>();
            for (SaleDetail d : saleDetailList) {
                stringSet.add(StringUtils.nullToEmpty(d.getColor_name()));
            }
            for (String name : stringSet) {
                List<SaleDetail> saleDetails = new ArrayList<>();
                for (int i = 0; i < saleDetailList.size(); i++) {
                    if (StringUtils.nullToEmpty(saleDetailList.get(i).getColor_name()).equals(name)) {
                        saleDetails.add(saleDetailList.get(i));
                        saleDetailList.remove(i);
                        i--;
                    }
                }
                colorList.add(saleDetails);
            }
        } else {
            for (SaleDetail detail : saleDetailList) {
                List<SaleDetail> saleDetails = new ArrayList<>();
                saleDetails.add(detail);
                colorList.add(saleDetails);
            }
        }
        return colorList;
    }

    /**
     * Returns rows grouped first by warehouse name and then by colour, as a list of colour groups
     * per warehouse. The input is sorted in place, and grouped rows are removed from it. The
     * result is empty unless colour and size are both enabled and some row has a non-empty
     * warehouse name.
     */
    public static List<List<List<SaleDetail>>> groupByColorAndWarehouse(List<SaleDetail> saleDetailList) {
        List<List<List<SaleDetail>>> warehouseList = new ArrayList<>();
        if (saleDetailList == null) {
            return warehouseList;
        }
        Collections.sort(saleDetailList);
        List<List<SaleDetail>> colorList = new ArrayList<>();
        if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled()) {
            Set<String> colorNameSet = new LinkedHashSet<>();
            Set<String> wNameSet = new LinkedHashSet<>();
            for (SaleDetail d : saleDetailList) {
                colorNameSet.add(StringUtils.nullToEmpty(d.getColor_name()));
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(d.getW_name()))) {
                    wNameSet.add(StringUtils.nullToEmpty(d.getW_name()));
                }
            }
            for (String name : colorNameSet) {
                List<SaleDetail> saleDetails = new ArrayList<>();
                for (int i = 0; i < saleDetailList.size(); i++) {
                    if (StringUtils.nullToEmpty(saleDetailList.get(i).getColor_name()).equals(name)) {
                        float quantity = saleDetailList.get(i).getQuantity();
                        // Without zero-stock sales, rows whose quantity is 0 or less stay in the
                        // input and never reach a group.
                        if (!ProductUtils.isZeroStockAllowed()) {
                            if (quantity > 0) {
                                saleDetails.add(saleDetailList.get(i));
                                saleDetailList.remove(i);
                                i--;
                            }
                        } else {
                            saleDetails.add(saleDetailList.get(i));
                            saleDetailList.remove(i);
                            i--;
                        }
                    }
                }
                colorList.add(saleDetails);
            }
            // Rows with an empty warehouse name belong to no warehouse and are left out. A colour
            // group with no row in a given warehouse is skipped for that warehouse.
            if (!wNameSet.isEmpty()) {
                for (String wName : wNameSet) {
                    List<List<SaleDetail>> wList = new ArrayList<>();
                    for (int i = 0; i < colorList.size(); i++) {
                        List<SaleDetail> saleDetails = colorList.get(i);
                        List<SaleDetail> list1 = new ArrayList<>();
                        for (int j = 0; j < saleDetails.size(); j++) {
                            if (wName.equals(saleDetails.get(j).getW_name())) {
                                list1.add(saleDetails.get(j));
                            }
                        }
                        if (!list1.isEmpty()) {
                            wList.add(list1);
                        }
                    }
                    if (!wList.isEmpty()) {
                        warehouseList.add(wList);
                    }
                }
            }
        }
        return warehouseList;
    }

    /**
     * For each ordered row, builds a Storage list from every row in allDetailList with the same
     * colour, size and dozen. When the full product-free key also matches, the row's ordered
     * sum_qua is added to its stock so the amount this order holds counts as available: stock 8
     * with 2 ordered gives 10. The same list, now carrying these storage lists, is returned.
     */
    public static List<SaleDetail> attachStorageLists(List<SaleDetail> validOrderDetailList, List<List<SaleDetail>> allDetailList) {
        if (validOrderDetailList != null && !validOrderDetailList.isEmpty()) {
            for (SaleDetail validSaleDetail : validOrderDetailList) {
                List<Storage> storageList = new ArrayList<>();
                for (List<SaleDetail> saleDetailList : allDetailList) {
                    for (SaleDetail saleDetail : saleDetailList) {
                        if (getColorSizeDozenKey(validSaleDetail).equals(getColorSizeDozenKey(saleDetail))) {
                            Storage storage = new Storage();
                            if (getDetailKeyNoProduct(validSaleDetail).equals(getDetailKeyNoProduct(saleDetail))) {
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
                validSaleDetail.setStorageList(storageList);
            }
        }
        return validOrderDetailList;
    }

    /**
     * Splits one carton of detail into boxes of capability boxKey and parentBoxKey, both given as
     * strings. detail.getUnpack() must be non-null. If an unpack row already has one of these
     * capabilities, its quantity grows by 1, or by 2 when both keys are equal. Otherwise new
     * box-child rows are cloned from detail and inserted into detailList right after position.
     */
    public static void splitBoxChild(String boxKey, String parentBoxKey, SaleDetail detail, int position, List<List<SaleDetail>> detailList) {
        detail.setHasBoxChild(true);
        // Each split adds one to the count of opened cartons.
        detail.setUnpack_box(detail.getUnpack_box() + 1);
        // The cap is stock plus the ordered amount. sum_qua can exceed it only when quantity is
        // negative; in that case a toast shows the cap and the row is clamped.
        float maxBox = (detail.getQuantity() + detail.getSum_qua());
        if (detail.getSum_qua() > maxBox) {
            ToastUtils.show(DataQueries.getLangText("max.") + (maxBox) + DataQueries.getLangText("boxs"));
            detail.setSum_qua(maxBox);
            detail.setQuantity(detail.getUnpack_box());
        }

        List<List<SaleDetail>> childList = new ArrayList<>();
        boolean needAdd = false;
        for (int j = 0; j < detail.getUnpack().size(); j++) {
            for (int k = 0; k < detail.getUnpack().get(j).size(); k++) {
                SaleDetail saleDetail = detail.getUnpack().get(j).get(k);
                // Capabilities are compared as strings, so "6" matches a row of capability 6.
                if (boxKey.equals("" + saleDetail.getCapability()) || parentBoxKey.equals("" + saleDetail.getCapability())) {
                    // Equal keys mean the carton splits into two boxes of one size, so a single
                    // row counts both halves.
                    if (boxKey.equals(parentBoxKey)) {
                        saleDetail.setQuantity(saleDetail.getQuantity() + 2);
                    } else {
                        saleDetail.setQuantity(saleDetail.getQuantity() + 1);
                    }
                    needAdd = true;
                }
            }
        }

        if (!childList.isEmpty()) {
            for (int j = 0; j < childList.size(); j++) {
                detailList.add(position + 1, childList.get(j));
            }
        }

        // needAdd stays false when no existing unpack row had either capability, so new child rows
        // are created.
        if (!needAdd) {
            // Two sizes, e.g. a carton of 12 split into 4 and 8, give two child rows. Each has
            // quantity 1 and sum 0, the capabilities are 4 and 8, the parent capability is 12, and
            // both rows are kept together as one unpack group.
            if (!boxKey.equals(parentBoxKey)) {
                SaleDetail detail1 = (SaleDetail) detail.clone();
                SaleDetail detail2 = (SaleDetail) detail.clone();
                detail1.setQuantity(1);
                detail1.setHasBoxChild(false);
                detail1.setBoxchild(true);
                detail1.setSum_qua(0);
                detail1.setUnpack_box(0);
                detail1.setUnpack(null);
                detail1.setCapability(ValueParser.toInt(boxKey));
                detail1.setParentCapability(detail.getCapability());

                detail2.setQuantity(1);
                detail2.setHasBoxChild(false);
                detail2.setBoxchild(true);
                detail2.setSum_qua(0);
                detail2.setUnpack_box(0);
                detail2.setUnpack(null);
                detail2.setCapability(ValueParser.toInt(parentBoxKey));
                detail2.setParentCapability(detail.getCapability());

                List<SaleDetail> childList1 = new ArrayList<>();
                childList1.add(detail1);
                List<SaleDetail> childList2 = new ArrayList<>();
                childList2.add(detail2);

                List<SaleDetail> unpackList = new ArrayList<>();
                unpackList.add(detail1);
                unpackList.add(detail2);
                detail.getUnpack().add(unpackList);
                // Both inserts use position + 1, so childList1 ends up directly after the parent,
                // followed by childList2.
                detailList.add(position + 1, childList2);
                detailList.add(position + 1, childList1);

            } else {
                // Equal sizes, e.g. 12 split into 6 and 6, give one child row with quantity 2. The
                // same list object is both the unpack group and the inserted display group.
                SaleDetail detail1 = (SaleDetail) detail.clone();
                detail1.setQuantity(2);
                detail1.setHasBoxChild(false);
                detail1.setBoxchild(true);
                detail1.setSum_qua(0);
                detail1.setUnpack_box(0);
                detail1.setUnpack(null);
                detail1.setCapability(ValueParser.toInt(boxKey));
                detail1.setParentCapability(detail.getCapability());


                List<SaleDetail> unpackList = new ArrayList<>();
                unpackList.add(detail1);
                detail.getUnpack().add(unpackList);
                detailList.add(position + 1, unpackList);
            }
        }
    }

    /**
     * Prepends a new group of rows for each colour id that resolves to a Color with id above 0,
     * built by buildDetailsForColor with the given price and discount. Each group is inserted at
     * index 0, so ids [a, b] end up as b's group, then a's, then the existing groups. The list
     * passed in is modified and returned; an empty id list returns it unchanged.
     */
    public static List<List<SaleDetail>> addColorDetailRows(Product product, String price, String discount, List<List<SaleDetail>> detailList, List<Long> addColorIdList) {
        if (addColorIdList.isEmpty()) {
            return detailList;
        }

        boolean isChangeSizeDiscount = false;
        // Clears the ditto mark on all rows and takes isChangeSizeDiscount from the last row
        // visited, so every new row copies that row's flag.
        for (int i = 0; i < detailList.size(); i++) {
            for (int j = 0; j < detailList.get(i).size(); j++) {
                detailList.get(i).get(j).setShow_ditto(false);
                isChangeSizeDiscount = detailList.get(i).get(j).isChangeSizeDiscount();
            }
        }

        for (Long id : addColorIdList) {
            Color color = DataQueries.getColor(id);
            if (color != null && color.getId() > 0) {
                List<SaleDetail> saleDetailList;
                saleDetailList = buildDetailsForColor(product, price, discount, isChangeSizeDiscount, color);
                Collections.sort(saleDetailList);
                detailList.add(0, saleDetailList);
            }
        }


        return detailList;
    }

    /**
     * Adds colour rows with price and discount first. Then it adds size rows to every colour
     * group, new ones included, and finally re-sorts and regroups.
     */
    public static List<List<SaleDetail>> addColorSizeDetails(Product product, String price, String discount, List<List<SaleDetail>> detailList, List<Long> addColorIdList, List<Long> addSizeIdList) {
        return addSizeRowsAndSort(price, discount, addColorDetailRows(product, price, discount, detailList, addColorIdList), addSizeIdList);
    }

    /**
     * Price-only variant: colour rows come from addPriceColorDetailRows and size rows from
     * addSizeDetailsWithId, and neither of these sets a discount.
     */
    public static List<List<SaleDetail>> addSizeDetailsAndSort(Product product, String price, List<List<SaleDetail>> detailList, List<Long> addColorIdList, List<Long> addSizeIdList) {
        return addSizeDetailsWithId(price, addPriceColorDetailRows(product, price, detailList, addColorIdList), addSizeIdList);
    }

    /**
     * For each size id that resolves, appends to every colour group a clone of the group's first
     * row with the new size, zero quantity and sum, and the given price, so every group needs at
     * least one row. All rows are then flattened, sorted and regrouped by colour name, so the
     * result is a new list of groups shaped by groupByColorName.
     */
    public static List<List<SaleDetail>> addSizeDetailsWithId(String price, List<List<SaleDetail>> detailList, List<Long> addSizeIdList) {
        if (addSizeIdList.isEmpty()) {
            return detailList;
        }

        boolean isChangeSizeDiscount = false;
        for (int i = 0; i < detailList.size(); i++) {
            for (int j = 0; j < detailList.get(i).size(); j++) {
                detailList.get(i).get(j).setShow_ditto(false);
                isChangeSizeDiscount = detailList.get(i).get(j).isChangeSizeDiscount();
            }
        }
        for (Long size_id : addSizeIdList) {
            Size size = DataQueries.getSize(size_id);
            if (size != null) {
                for (int j = 0; j < detailList.size(); j++) {
                    List<SaleDetail> childView = detailList.get(j);
                    if (childView != null) {
                        SaleDetail detail = (SaleDetail) childView.get(0).clone();
                        detail.setAutoAddOne(false);
                        detail.setQuantity(0);
                        detail.setSum_qua(0);
                        detail.setShow_ditto(false);
                        detail.setPrice(price);
                        detail.setSize_id("" + size.getId());
                        detail.setSize_name(size.getSize_name());
                        detail.setSize_no(size.getSize_no());
                        detail.setChangeSizeDiscount(isChangeSizeDiscount);
                        childView.add(detail);
                    }
                }
            }
        }

        List<SaleDetail> saleDetailList = flattenLists(detailList);

        // Within one colour, compared by ValueParser.toSortKey of the name, the order is size id
        // ascending, then mantissa ascending, then capability descending. Same colour with sizes 3
        // and 5 gives -2, so size 3 comes first. Same size and mantissa with capabilities 6 and 12
        // gives 6, so 12 comes first. Rows of different colours compare as 0.
        Collections.sort(saleDetailList, new Comparator<SaleDetail>() {
            @Override
            public int compare(SaleDetail o1, SaleDetail o2) {
                // 仅在颜色相同时按尺码、尾数、箱容量排序
                if (ValueParser.toSortKey(o1.getColor_name()).compareTo(ValueParser.toSortKey(o2.getColor_name())) == 0) {
                    int i = ValueParser.toInt(o1.getSize_id()) - ValueParser.toInt(o2.getSize_id());
                    if (i == 0) {
                        i = o1.getMantissa() - o2.getMantissa();
                        if (i == 0) {
                            return -(o1.getCapability() - o2.getCapability());
                        }
                    }
                    return i;
                }
                return 0;
            }
        });
        return groupByColorName(saleDetailList);
    }

    /**
     * Same as addSizeDetailsWithId, but each new size row also gets the given discount and
     * changeProductDiscount set to true. getDiscountedPrice and buildColorTotals then use that
     * discount instead of the client's.
     */
    public static List<List<SaleDetail>> addSizeRowsAndSort(String price, String discount, List<List<SaleDetail>> detailList, List<Long> addSizeIdList) {
        if (addSizeIdList.isEmpty()) {
            return detailList;
        }

        boolean isChangeSizeDiscount = false;
        for (int i = 0; i < detailList.size(); i++) {
            for (int j = 0; j < detailList.get(i).size(); j++) {
                detailList.get(i).get(j).setShow_ditto(false);
                isChangeSizeDiscount = detailList.get(i).get(j).isChangeSizeDiscount();
            }
        }
        for (Long size_id : addSizeIdList) {
            Size size = DataQueries.getSize(size_id);
            if (size != null) {
                for (int j = 0; j < detailList.size(); j++) {
                    List<SaleDetail> childView = detailList.get(j);
                    if (childView != null) {
                        SaleDetail detail = (SaleDetail) childView.get(0).clone();
                        detail.setAutoAddOne(false);
                        detail.setQuantity(0);
                        detail.setSum_qua(0);
                        detail.setShow_ditto(false);
                        detail.setPrice(price);
                        detail.setChangeProductDiscount(true);
                        detail.setDiscount(ValueParser.toFloat(discount));
                        detail.setSize_id("" + size.getId());
                        detail.setSize_name(size.getSize_name());
                        detail.setSize_no(size.getSize_no());
                        detail.setChangeSizeDiscount(isChangeSizeDiscount);
                        childView.add(detail);
                    }
                }
            }
        }

        List<SaleDetail> saleDetailList = flattenLists(detailList);

        Collections.sort(saleDetailList, new Comparator<SaleDetail>() {
            @Override
            public int compare(SaleDetail o1, SaleDetail o2) {
                // 仅在颜色相同时按尺码、尾数、箱容量排序
                if (ValueParser.toSortKey(o1.getColor_name()).compareTo(ValueParser.toSortKey(o2.getColor_name())) == 0) {
                    int i = ValueParser.toInt(o1.getSize_id()) - ValueParser.toInt(o2.getSize_id());
                    if (i == 0) {
                        i = o1.getMantissa() - o2.getMantissa();
                        if (i == 0) {
                            return -(o1.getCapability() - o2.getCapability());
                        }
                    }
                    return i;
                }
                return 0;
            }
        });
        return groupByColorName(saleDetailList);
    }

    /**
     * Sets every row to the given price with discount 0 and clears ditto. Rows are changed in
     * place and the same list is returned; a null input returns a new empty list.
     */
    public static List<SaleDetail> resetPrices(List<SaleDetail> detailList, String price) {
        if (detailList == null) {
            return new ArrayList<>();
        }
        for (int i = 0; i < detailList.size(); i++) {
            SaleDetail detail = detailList.get(i);
            detail.setPrice(price);
            detail.setDiscount(0);
            detail.setShow_ditto(false);
        }
        return detailList;
    }

    /**
     * Also zeroes sum_qua and marks the discount as product-level, so the given discount overrides
     * the client discount in totals.
     */
    public static List<SaleDetail> resetPricesWithDiscount(List<SaleDetail> detailList, String price, String discount) {
        if (detailList == null) {
            return new ArrayList<>();
        }
        for (int i = 0; i < detailList.size(); i++) {
            SaleDetail detail = detailList.get(i);
            detail.setPrice(price);
            detail.setDiscount(ValueParser.toFloat(discount));
            detail.setShow_ditto(false);
            detail.setSum_qua(0);
            detail.setChangeProductDiscount(true);
        }
        return detailList;
    }

    /**
     * Order rows are handled by loadStorageWithSumQua. Other rows keep a storage list that is
     * already loaded. If none is loaded, stock rows for the same product, colour, size and dozen
     * are read at any quantity, and the row takes the quantity of the stock row with its
     * capability and mantissa (the last such row when several match).
     */
    public static void loadStorageNoCapability(SaleDetail detail) {
        if (detail.isOrder()) {
            loadStorageWithSumQua(detail);
        } else {
            if (detail.getStorageList() != null && !detail.getStorageList().isEmpty()) {
                return;
            }
            List<Storage> list = DaoUtils.getStorageManager().getQueryBuilder().where(StorageDao.Properties.Product_id.eq(detail.getProduct_id()), StorageDao.Properties.Color_id.eq(detail.getColor_id()),
                    StorageDao.Properties.Size_id.eq(detail.getSize_id()), StorageDao.Properties.Dozen.eq(detail.getDozen())).list();
            if (list != null) {
                detail.setStorageList(list);
                for (Storage s : list) {
                    if (s.getCapability() == detail.getCapability() && s.getMantissa() == detail.getMantissa()) {
                        detail.setQuantity(s.getQuantity());
                    }
                }
            }
            // No stock rows means quantity 0. If rows exist but none matches capability and
            // mantissa, the quantity is left as it was.
            if (list == null || list.size() == 0) {
                detail.setQuantity(0);
            }
        }
    }

    /**
     * Like loadStorageNoCapability, but the query keeps only stock rows with quantity above 0, or
     * 0 and above when zero-stock sales are allowed. "T" is greenDAO's alias for the queried table
     * in raw conditions.
     */
    public static void loadStorageForDetail(SaleDetail detail) {
        if (detail.isOrder()) {
            loadStorageWithSumQua(detail);
        } else {
            if (detail.getStorageList() != null && !detail.getStorageList().isEmpty()) {
                return;
            }
            WhereCondition condition;
            if (ProductUtils.isZeroStockAllowed()) {
                condition = new WhereCondition.StringCondition("T.quantity>=0");
            } else {
                condition = new WhereCondition.StringCondition("T.quantity>0");
            }
            List<Storage> list = DaoUtils.getStorageManager().getQueryBuilder()
                    .where(StorageDao.Properties.Product_id.eq(detail.getProduct_id()),
                            StorageDao.Properties.Color_id.eq(detail.getColor_id()),
                            StorageDao.Properties.Size_id.eq(detail.getSize_id()),
                            StorageDao.Properties.Dozen.eq(detail.getDozen()), condition)
                    .list();
            if (list != null) {
                detail.setStorageList(list);
                for (Storage s : list) {
                    if (s.getCapability() == detail.getCapability() && s.getMantissa() == detail.getMantissa()) {
                        detail.setQuantity(s.getQuantity());
                    }
                }
            }
            // An empty result sets quantity 0, replacing any earlier value.
            if (list.size() == 0) {
                detail.setQuantity(0);
            }
        }
    }

    /**
     * For rows already on an order, available quantity is stock minus what this row has ordered.
     * Stock 10 with sum_qua 3 gives 7; no matching stock row with sum_qua 3 gives -3. A row whose
     * storage list is already loaded is left unchanged.
     */
    public static void loadStorageWithSumQua(SaleDetail detail) {
        if (detail.getStorageList() != null && !detail.getStorageList().isEmpty()) {
            return;
        }
        List<Storage> list = DaoUtils.getStorageManager().getQueryBuilder()
                .where(StorageDao.Properties.Product_id.eq(detail.getProduct_id()),
                        StorageDao.Properties.Color_id.eq(detail.getColor_id()),
                        StorageDao.Properties.Size_id.eq(detail.getSize_id()),
                        StorageDao.Properties.Dozen.eq(detail.getDozen()))
                .list();
        if (list != null) {
            detail.setStorageList(list);
            // Stops at the first stock row matching capability and mantissa. Every non-matching
            // row seen before it resets quantity to -sum_qua, or to 0 when nothing is ordered, so
            // when no row matches the result is one of those two.
            for (Storage s : list) {
                if (s.getCapability() == detail.getCapability() && s.getMantissa() == detail.getMantissa()) {
                    if (detail.getSum_qua() > 0) {
                        // Adds the negated sum_qua with DecimalMath and parses the resulting
                        // string back to float.
                        detail.setQuantity(
                                ValueParser.toFloat(DecimalMath.add("" + s.getQuantity(), "" + (-detail.getSum_qua()))));
                    } else {
                        detail.setQuantity(s.getQuantity());
                    }
                    return;
                } else {
                    if (detail.getSum_qua() > 0) {
                        detail.setQuantity(-detail.getSum_qua());
                    } else {
                        detail.setQuantity(0);
                    }
                }
            }
        }
        if (list.size() == 0) {
            if (detail.getSum_qua() > 0) {
                detail.setQuantity(-detail.getSum_qua());
            } else {
                detail.setQuantity(0);
            }
        }
    }

    /**
     * Merges saved rows into the product's rows through mergeProductDetails. Then, in carton
     * format, it attaches opened cartons from detailsTreeMap, keyed by product id. Each group
     * whose first row matches a cached box row by product-free key gets its sold box children
     * inserted right after it as single-row groups, counted into unpack_box. Unpack groups with
     * nothing sold are removed from the cached box row.
     */
    public static List<List<SaleDetail>> mergeBoxUnpacks(Product product, List<SaleDetail> detailList, TreeMap<String, List<SaleDetail>> detailsTreeMap, List<SaleDetail> detailLists, String discount, String price) {
        List<List<SaleDetail>> saleDetailsList = mergeProductDetails(product, detailList, detailLists);

        if (ProductUtils.isSaleCartonFormat() && detailsTreeMap.containsKey("" + product.getId())) {
            List<SaleDetail> boxDetailsList = detailsTreeMap.get("" + product.getId());
            if (boxDetailsList != null && !boxDetailsList.isEmpty()) {

                for (int i = 0; i < saleDetailsList.size(); i++) {
                    SaleDetail saleDetail = saleDetailsList.get(i).get(0);

                    for (int k = 0; k < boxDetailsList.size(); k++) {
                        SaleDetail boxDetail = boxDetailsList.get(k);
                        if (getDetailKeyNoProduct(saleDetail).equals(getDetailKeyNoProduct(boxDetail)) && !boxDetail.getUnpack().isEmpty()) {
                            int boxParentSize = 0, boxSize = 0;
                            for (int m = 0; m < boxDetail.getUnpack().size(); m++) {
                                List<List<SaleDetail>> colorDetailsList = new ArrayList<>();
                                List<SaleDetail> detailsList = boxDetail.getUnpack().get(m);
                                boolean saleDetailAdd = false;
                                float quantity = 0;
                                for (int n = 0; n < detailsList.size(); n++) {
                                    float sum_qua = detailsList.get(n).getSum_qua();
                                    // Children with a sale raise the group's largest sum_qua;
                                    // unsold children are reset to the given price and discount.
                                    if (sum_qua > 0) {
                                        if (sum_qua > quantity) {
                                            quantity = sum_qua;
                                        }
                                        saleDetailAdd = true;
                                    } else {
                                        detailsList.get(n).setPrice(price);
                                        detailsList.get(n).setDiscount(ValueParser.toFloat(discount));
                                    }
                                    List<SaleDetail> sl = new ArrayList<>();
                                    detailsList.get(n).setShow_ditto(false);
                                    sl.add(detailsList.get(n));
                                    colorDetailsList.add(sl);
                                }
                                if (saleDetailAdd) {
                                    // Each kept unpack group is inserted at i + 1, so a later
                                    // group lands before an earlier one.
                                    saleDetailsList.addAll(i + 1, colorDetailsList);
                                    boxParentSize += colorDetailsList.size();
                                    // A one-row group stands for two equal halves of a carton, so
                                    // its largest sum_qua is halved and rounded up: 3 halves need
                                    // 2 cartons. With two rows, the largest sum_qua is added
                                    // instead and truncated to int.
                                    if (detailsList.size() == 1) {
                                        int ceilQuantity = (int) Math.ceil(quantity);
                                        boxSize += ceilQuantity / 2 + ceilQuantity % 2;
                                    } else {
                                        boxSize = (int) (boxSize + quantity);
                                    }

                                } else {
                                    boxDetail.getUnpack().remove(m);
                                    // Stepping m back keeps the loop on the group that shifted
                                    // into slot m.
                                    m--;
                                }

                            }
                            // Moves i past the inserted children so they are not treated as parent
                            // rows.
                            if (boxParentSize != 0) {
                                i = i + boxParentSize;
                            }
                            boxDetail.setUnpack_box(boxSize);
                            saleDetail.setUnpack_box(boxDetail.getUnpack_box());
                            // A parent not yet flagged keeps its own unpack list and gets the
                            // cached groups added to it. A parent already flagged gets a fresh
                            // list holding only the cached groups.
                            if (!saleDetail.isHasBoxChild()) {
                                saleDetail.setHasBoxChild(true);
                                saleDetail.getUnpack().addAll(boxDetail.getUnpack());
                            } else {
                                saleDetail.setUnpack(new ArrayList<List<SaleDetail>>());
                                saleDetail.getUnpack().addAll(boxDetail.getUnpack());
                            }

                        }
                    }
                }
            }
        }

        return saleDetailsList;
    }

    /**
     * Adds colour entries as size rows: each colour row gets one SaleSizeList per id in
     * colorIdList, carrying that colour's id and name. An empty colorList first gets a placeholder
     * colour row with id "0". The list must be an ArrayList, because it is cast on return.
     */
    public static ArrayList<SaleColorList> expandColorsWithSizes(List<Long> colorIdList, List<SaleColorList> colorList, List<Long> offSendIds) {
        // 如果只有 color_id=0 的情况
        if (colorList.isEmpty()) {
            SaleDetail colorDetail = new SaleDetail();
            colorDetail.setColor_id("0");
            SaleColorList firstItem = new SaleColorList(colorDetail);
            List<SaleSizeList> sizesFirst = new ArrayList<>();
            firstItem.setSizes(sizesFirst);
            colorList.add(firstItem);
        }

        // 遍历 color 列表
        for (int i = 0; i < colorList.size(); i++) {
            colorList.get(i).getColor();
            List<SaleSizeList> sizesList = colorList.get(i).getSizes();
            List<SaleSizeList> childList = new ArrayList<>();

            for (int j = 0; j < colorIdList.size(); j++) {
                SaleDetail saleDetail1 = new SaleDetail();
                saleDetail1.setColor_id("" + colorIdList.get(j));
                saleDetail1.setColor_name(DataQueries.getColorName(colorIdList.get(j)));

                SaleSizeList sizes = new SaleSizeList(saleDetail1);
                childList.add(sizes);
            }
            if (sizesList == null || sizesList.isEmpty()) {
                // sizesList 为空，直接设置
                colorList.get(i).setSizes(childList);
            } else {
                // sizesList 已有数据，合并
                sizesList.addAll(childList);
                // Off ids are removed only when the colour row already had size rows; a colour row
                // that was empty takes the new rows unfiltered.
                for (int j = 0; j < sizesList.size(); j++) {
                    if (offSendIds.contains(ValueParser.toLong(sizesList.get(j).getSizes().getColor_id()))) {
                        sizesList.remove(j);
                        j--;
                    }
                }
            }
        }

        return (ArrayList<SaleColorList>) colorList;
    }

    /**
     * 填充size列表
     */
    public static ArrayList<SaleColorList> fillSizeRows(List<Long> sizeIdList, List<SaleColorList> colorList, String colorOrsize) {
        // An empty id list returns the input as is. In "COLOR" mode the colour rows are first
        // rebuilt from the size rows of the first colour row, each becoming a colour row with no
        // sizes. Then every colour row gets one size row per id, tagged with that row's colour id.
        // The list must be an ArrayList.
        if (sizeIdList.isEmpty()) {
            return (ArrayList<SaleColorList>) colorList;
        }
        if ("COLOR".equals(colorOrsize)) {
            List<SaleColorList> newColorList = new ArrayList<>();
            if (colorList != null && !colorList.isEmpty()) {
                List<SaleSizeList> sizeList = colorList.get(0).getSizes();
                for (int i = 0; i < sizeList.size(); i++) {
                    SaleDetail saleDetail = sizeList.get(i).getSizes();
                    SaleColorList firstItem = (SaleColorList) colorList.get(0).clone();
                    List<SaleSizeList> sizesFirst = new ArrayList<>();
                    firstItem.setSizes(sizesFirst);
                    firstItem.setColor(saleDetail);
                    newColorList.add(firstItem);
                }
            }
            colorList = newColorList;
        }
        // 如果只有 color_id=0 的情况
        if (colorList.isEmpty()) {
            // The placeholder row with colour id "0" lets a product without colours still hold
            // size rows.
            SaleDetail colorDetail = new SaleDetail();
            colorDetail.setColor_id("0");
            SaleColorList firstItem = new SaleColorList(colorDetail);
            List<SaleSizeList> sizesFirst = new ArrayList<>();
            firstItem.setSizes(sizesFirst);
            colorList.add(firstItem);
        }

        // 遍历 color 列表
        for (int i = 0; i < colorList.size(); i++) {
            SaleDetail saleDetail = colorList.get(i).getColor();
            List<SaleSizeList> sizesList = colorList.get(i).getSizes();
            List<SaleSizeList> childList = new ArrayList<>();
            // Long.valueOf throws NumberFormatException for an empty or non-numeric colour id, so
            // every colour row needs a numeric id.
            Long color_id = Long.valueOf(saleDetail.getColor_id());

            for (int j = 0; j < sizeIdList.size(); j++) {
                SaleDetail saleDetail1 = new SaleDetail();
                saleDetail1.setSize_id("" + sizeIdList.get(j));
                saleDetail1.setColor_id("" + color_id);

                SaleSizeList sizes = new SaleSizeList(saleDetail1);
                childList.add(sizes);
            }
            if (sizesList == null || sizesList.isEmpty()) {
                // sizesList 为空，直接设置
                colorList.get(i).setSizes(childList);
            } else {
                // sizesList 已有数据，合并
                sizesList.addAll(childList);
            }
        }

        return (ArrayList<SaleColorList>) colorList;
    }

    /**
     * 填充size列表，并去掉已下架的尺码
     */
    public static ArrayList<SaleColorList> fillSizesFromIds(List<Long> sizeIdList, List<SaleColorList> colorList, List<Long> offShelfIds) {
        // 如果只有 color_id=0 的情况
        if (colorList.isEmpty()) {
            SaleDetail colorDetail = new SaleDetail();
            colorDetail.setColor_id("0");
            SaleColorList firstItem = new SaleColorList(colorDetail);
            List<SaleSizeList> sizesFirst = new ArrayList<>();
            firstItem.setSizes(sizesFirst);
            colorList.add(firstItem);
        }

        // 遍历 color 列表
        for (int i = 0; i < colorList.size(); i++) {
            // Same construction as fillSizeRows without the COLOR rebuild. After merging into
            // existing size rows, any row whose size id is in offShelfIds is removed; rows added
            // to a colour that had no sizes are not filtered.
            SaleDetail saleDetail = colorList.get(i).getColor();
            List<SaleSizeList> sizesList = colorList.get(i).getSizes();
            List<SaleSizeList> childList = new ArrayList<>();
            Long color_id = Long.valueOf(saleDetail.getColor_id());

            for (int j = 0; j < sizeIdList.size(); j++) {
                SaleDetail saleDetail1 = new SaleDetail();
                saleDetail1.setSize_id("" + sizeIdList.get(j));
                saleDetail1.setColor_id("" + color_id);

                SaleSizeList sizes = new SaleSizeList(saleDetail1);
                childList.add(sizes);
            }
            if (sizesList == null || sizesList.isEmpty()) {
                // sizesList 为空，直接设置
                colorList.get(i).setSizes(childList);
            } else {
                // sizesList 已有数据，合并
                sizesList.addAll(childList);
                for (int j = 0; j < sizesList.size(); j++) {
                    if (offShelfIds.contains(ValueParser.toLong(sizesList.get(j).getSizes().getSize_id()))) {
                        sizesList.remove(j);
                        j--;
                    }
                }
            }
        }
        return (ArrayList<SaleColorList>) colorList;
    }


    /**
     * 填充color size列表
     */
    public static ArrayList<SaleColorList> fillColorSizeRows(List<Long> sizeIdList, List<SaleColorList> colorList, String colorType) {
        // For "COLOR_SIZE" and "SIZE", entries of sizeIdList are used as colour ids. For each one
        // a new colour row is built, holding one size row per distinct size id found in the
        // existing rows, and the new rows are put in front. For "COLOR", the first size row of the
        // first colour row is cloned once per id with that id as its colour. Other types, or an
        // empty id list, return the input unchanged.
        if (sizeIdList.isEmpty()) {
            return (ArrayList<SaleColorList>) colorList;
        }
        if ("COLOR_SIZE".equals(colorType) || "SIZE".equals(colorType)) {

            List<Long> originalSizeIdList = new ArrayList<>();
            List<SaleColorList> newColorList = new ArrayList<>();
            // 获取所有的sizeIdList
            if (colorList != null && !colorList.isEmpty()) {
                // Only the first colour's size list is checked for emptiness before size ids are
                // collected from all colours.
                if (!colorList.get(0).getSizes().isEmpty()) {
                    List<SaleDetail> saleDetailList = flattenSizeDetails(colorList);
                    for (SaleDetail detail : saleDetailList) {
                        String size_id = detail.getSize_id();
                        if (!StringUtils.isEmpty(size_id)) {
                            Long sizeid = Long.valueOf(size_id);
                            if (!originalSizeIdList.contains(sizeid)) {
                                originalSizeIdList.add(sizeid);
                            }
                        }

                    }
                }
            }

            for (int i = 0; i < sizeIdList.size(); i++) {
                Long color_id = sizeIdList.get(i);
                List<SaleSizeList> childList = new ArrayList<>();
                // After the loop, size_id holds the last collected size id, or 0 when there is
                // none, and the colour row itself carries that value.
                Long size_id = 0L;
                for (int j = 0; j < originalSizeIdList.size(); j++) {
                    size_id = 0L;
                    if (!StringUtils.isEmpty("" + originalSizeIdList.get(j))) {
                        size_id = originalSizeIdList.get(j);
                    }
                    SaleDetail saleDetail1 = new SaleDetail();
                    saleDetail1.setColor_id("" + color_id);
                    saleDetail1.setSize_id("" + size_id);

                    SaleSizeList sizes = new SaleSizeList(saleDetail1);
                    childList.add(sizes);
                }
                SaleDetail saleDetail1 = new SaleDetail();
                saleDetail1.setColor_id("" + color_id);
                saleDetail1.setSize_id("" + size_id);
                saleDetail1.setColor_name(DataQueries.getColorName(color_id));
                SaleColorList sizes = new SaleColorList(saleDetail1);
                sizes.setSizes(childList);
                newColorList.add(sizes);
            }

            colorList.addAll(0, newColorList);
            // Drops rows with colour id "0" from the merged list once the new colours are in
            // front.
            for (int i = 0; i < colorList.size(); i++) {
                if ("0".equals(colorList.get(i).getColor().getColor_id())) {
                    colorList.remove(i);
                }
            }

        }

        if ("COLOR".equals(colorType)) {
            if (colorList != null && !colorList.isEmpty()) {
                if (!colorList.get(0).getSizes().isEmpty()) {
                    for (Long l : sizeIdList) {
                        // Each new entry is a clone of the first size row with only its colour id
                        // and name replaced.
                        SaleSizeList sizeList = (SaleSizeList) colorList.get(0).getSizes().get(0).clone();
                        sizeList.getSizes().setColor_id("" + l);
                        sizeList.getSizes().setColor_name(DataQueries.getColorName(l));
                        colorList.get(0).getSizes().add(sizeList);
                    }
                }
            }
        }


        return (ArrayList<SaleColorList>) colorList;
    }

    /**
     * Like the COLOR_SIZE branch of fillColorSizeRows, with two additions. Each new size row
     * copies the quantity of a row in oldColorList with the same size id, and the last match
     * across all colours wins. Colours whose id is in offShelfIds are removed after the merge. The
     * input comes back unchanged only when both id lists are empty.
     */
    public static ArrayList<SaleColorList> mergeColorSizeRows(List<Long> sizeIdList, List<SaleColorList> colorList, List<Long> offShelfIds, List<SaleColorList> oldColorList) {
        if (sizeIdList.isEmpty() && offShelfIds.isEmpty()) {
            return (ArrayList<SaleColorList>) colorList;
        }
        List<Long> originalSizeIdList = new ArrayList<>();
        List<SaleColorList> newColorList = new ArrayList<>();
        // 获取所有的sizeIdList
        if (colorList != null && !colorList.isEmpty()) {
            if (!colorList.get(0).getSizes().isEmpty()) {
                List<SaleDetail> saleDetailList = flattenSizeDetails(colorList);
                for (SaleDetail detail : saleDetailList) {
                    String size_id = detail.getSize_id();
                    if (!StringUtils.isEmpty(size_id)) {
                        Long sizeid = Long.valueOf(size_id);
                        if (!originalSizeIdList.contains(sizeid)) {
                            originalSizeIdList.add(sizeid);
                        }
                    }

                }
            }
        }

        for (int i = 0; i < sizeIdList.size(); i++) {
            Long color_id = sizeIdList.get(i);
            List<SaleSizeList> childList = new ArrayList<>();
            Long size_id = 0L;
            for (int j = 0; j < originalSizeIdList.size(); j++) {
                size_id = 0L;
                if (!StringUtils.isEmpty("" + originalSizeIdList.get(j))) {
                    size_id = originalSizeIdList.get(j);
                }

                SaleDetail saleDetail1 = new SaleDetail();
                saleDetail1.setColor_id("" + color_id);
                saleDetail1.setSize_id("" + size_id);
                if (oldColorList != null && !oldColorList.isEmpty()) {
                    for (SaleColorList c : oldColorList) {
                        List<SaleSizeList> sizes = c.getSizes();
                        for (SaleSizeList sizeList : sizes) {
                            SaleDetail sd = sizeList.getSizes();
                            if (sd.getSize_id().equals("" + size_id)) {
                                saleDetail1.setQuantity(sd.getQuantity());
                            }
                        }
                    }
                }

                SaleSizeList sizes = new SaleSizeList(saleDetail1);
                childList.add(sizes);
            }
            SaleDetail saleDetail1 = new SaleDetail();
            saleDetail1.setColor_id("" + color_id);
            saleDetail1.setSize_id("" + size_id);
            saleDetail1.setColor_name(DataQueries.getColorName(color_id));
            SaleColorList sizes = new SaleColorList(saleDetail1);
            sizes.setSizes(childList);
            newColorList.add(sizes);
        }

        colorList.addAll(0, newColorList);
        // Removes placeholder colour rows with id "0" and colours listed in offShelfIds from the
        // merged list.
        for (int i = 0; i < colorList.size(); i++) {
            String color_id = colorList.get(i).getColor().getColor_id();
            if ("0".equals(color_id)) {
                colorList.remove(i);
            }
            if (offShelfIds.contains(ValueParser.toLong(color_id))) {
                colorList.remove(i);
                i--;
            }
        }

        return (ArrayList<SaleColorList>) colorList;
    }

    /**
     * Builds one row per product size for the given colour, each cloned from a template. The
     * template has zero quantity and sum, the given price and discount, and the product-level
     * discount flag. Its capability comes from the product, with 0 becoming 1, and its dozen is 1.
     * A product without sizes gets a single row with size "0". Sizes whose Size relation is null
     * are skipped, so a size list made only of those gives no rows.
     */
    private static List<SaleDetail> buildDetailsForColor(Product product, String price, String discount, boolean isChangeSizeDiscount, Color color) {
        List<SaleDetail> detailList = new ArrayList<>();
        List<ProductSize> productSizeList = product.getSizeList();
        SaleDetail saleDetail = new SaleDetail();
        saleDetail.setAutoAddOne(false);
        saleDetail.setQuantity(0);
        saleDetail.setResetStorage(false);
        saleDetail.setSum_qua(0);
        saleDetail.setPrice(price);
        saleDetail.setChangeProductDiscount(true);
        saleDetail.setDiscount(ValueParser.toFloat(discount));
        saleDetail.setColor_id("" + color.getId());
        saleDetail.setColor_name(color.getColor_name());
        saleDetail.setColor_no(color.getColor_no());
        if (product.getCapability() == 0) {
            saleDetail.setCapability(1);
        } else {
            saleDetail.setCapability(product.getCapability());
        }
        saleDetail.setDozen(1);
        saleDetail.setProduct_id("" + product.getId());
        saleDetail.setProduct_name(product.getProduct_name());
        saleDetail.setProduct_no(product.getProduct_no());
        if (!productSizeList.isEmpty()) {

            for (ProductSize ps : productSizeList) {
                Size size = ps.getSize();
                if (size != null) {
                    saleDetail.setSize_id("" + size.getId());
                    saleDetail.setSize_name(size.getSize_name());
                    saleDetail.setSize_no(size.getSize_no());
                    saleDetail.setChangeSizeDiscount(isChangeSizeDiscount);
                    detailList.add((SaleDetail) saleDetail.clone());
                }
            }
        } else {
            // 如果尺码列表为空
            saleDetail.setSize_id("0");
            saleDetail.setSize_name("");
            saleDetail.setSize_no("");
            saleDetail.setChangeSizeDiscount(isChangeSizeDiscount);
            detailList.add((SaleDetail) saleDetail.clone());
        }
        return detailList;
    }

    /**
     * Same as buildDetailsForColor, but it sets neither a discount nor the product-discount flag.
     * Totals therefore use the client discount unless another change flag is set on the row.
     */
    private static List<SaleDetail> buildDetailsForColorPrice(Product product, String price, boolean isChangeSizeDiscount, Color color) {
        List<SaleDetail> detailList = new ArrayList<>();
        List<ProductSize> productSizeList = product.getSizeList();
        SaleDetail saleDetail = new SaleDetail();
        saleDetail.setAutoAddOne(false);
        saleDetail.setQuantity(0);
        saleDetail.setResetStorage(false);
        saleDetail.setSum_qua(0);
        saleDetail.setPrice(price);
        saleDetail.setColor_id("" + color.getId());
        saleDetail.setColor_name(color.getColor_name());
        saleDetail.setColor_no(color.getColor_no());
        if (product.getCapability() == 0) {
            saleDetail.setCapability(1);
        } else {
            saleDetail.setCapability(product.getCapability());
        }
        saleDetail.setDozen(1);
        saleDetail.setProduct_id("" + product.getId());
        saleDetail.setProduct_name(product.getProduct_name());
        saleDetail.setProduct_no(product.getProduct_no());

        if (!productSizeList.isEmpty()) {

            for (ProductSize ps : productSizeList) {
                Size size = ps.getSize();
                if (size != null) {
                    saleDetail.setSize_id("" + size.getId());
                    saleDetail.setSize_name(size.getSize_name());
                    saleDetail.setSize_no(size.getSize_no());
                    saleDetail.setChangeSizeDiscount(isChangeSizeDiscount);
                    detailList.add((SaleDetail) saleDetail.clone());
                }
            }
        } else {
            // 如果尺码列表为空
            saleDetail.setSize_id("0");
            saleDetail.setSize_name("");
            saleDetail.setSize_no("");
            saleDetail.setChangeSizeDiscount(isChangeSizeDiscount);
            detailList.add((SaleDetail) saleDetail.clone());
        }
        return detailList;
    }

    /**
     * Builds the full row list for a product: one row per distinct product-free key. Keys come
     * from the saved rows, from stock rows of every colour × size combination, or from an
     * empty-stock key where a combination has no stock. Saved rows are reused for their keys;
     * other keys become new rows filled from Color, Size and the summed stock. Keys are iterated
     * from a HashSet, so the result has no defined order.
     */
    public static List<SaleDetail> buildDetailsForProduct(Product product, List<SaleDetail> saleDetailList1) {
        List<SaleDetail> saleDetailList = new ArrayList<>();
        List<Long> addColorIdList = new ArrayList<>();
        List<Long> addSizeIdList = new ArrayList<>();
        List<String> storageKeyList = new ArrayList<>();

        Set<Long> all_sizeSet = new HashSet<>();
        Set<String> storageKeySet = new HashSet<>();

        if (saleDetailList1 != null && !saleDetailList1.isEmpty()) {
            for (SaleDetail detail : saleDetailList1) {
                // Saved ids are parsed with Long.parseLong, so a saved row with an empty or
                // non-numeric colour or size id throws NumberFormatException.
                addSizeIdList.add(Long.parseLong(detail.getSize_id()));
                addColorIdList.add(Long.parseLong(detail.getColor_id()));
                storageKeyList.add(getDetailKeyNoProduct(detail));
            }
        }
        Set<Long> all_colorSet = new HashSet<>();

        // Saved colour ids join the product's colours only when colours are enabled; with colours
        // off, the combinations use colour 0 alone. Sizes follow the same rule below.
        if (ProductUtils.isColorEnabled()) {
            List<ProductColor> productColors = product.getColorList();
            for (ProductColor s : productColors) {
                addColorIdList.add(Long.valueOf(s.getColor_id()));
            }
            all_colorSet.addAll(addColorIdList);
        }

        if (ProductUtils.isSizeEnabled()) {
            List<ProductSize> productSizes = product.getSizeList();
            for (ProductSize s : productSizes) {
                addSizeIdList.add(Long.valueOf(s.getSize_id()));
            }
            all_sizeSet.addAll(addSizeIdList);
        }

        if (all_colorSet.size() == 0) {
            all_colorSet.add(0L);
        }
        if (all_sizeSet.size() == 0) {
            all_sizeSet.add(0L);
        }
        // Example: 2 colours × 3 sizes give 6 stock queries. A combination with stock rows
        // contributes one key per row (per capability and mantissa); one without stock contributes
        // a single empty key.
        for (Long cid : all_colorSet) {
            for (Long sid : all_sizeSet) {
                List<Storage> storageList = queryStorage(product, "" + cid, "" + sid);
                if (storageList != null && storageList.size() > 0) {
                    for (Storage st : storageList) {
                        storageKeyList.add(getStorageKey(st));
                    }
                } else {
                    storageKeyList.add(buildEmptyStorageKey(ProductUtils.isColorEnabled() ? "" + cid : "",
                            ProductUtils.isSizeEnabled() ? "" + sid : "", product));
                }
            }
        }

        storageKeySet.addAll(storageKeyList);

        for (String key : storageKeySet) {
            boolean fromDetailList = false;

            // A key that matches saved rows takes all of them and builds no new row, whatever
            // their stock.
            if (saleDetailList1 != null && !saleDetailList1.isEmpty()) {
                for (SaleDetail detail : saleDetailList1) {
                    if (key.equals(getDetailKeyNoProduct(detail))) {
                        saleDetailList.add(detail);
                        fromDetailList = true;
                    }
                }
                if (fromDetailList) {
                    continue;
                }
            }
            SaleDetail st = parseDetailKey(key);
            // Colour and size are looked up from the parsed key, and getStorageQuantitySum sums
            // stock for this product, colour, size, capability and mantissa.
            Color color = DataQueries.getColor(ValueParser.toLong(st.getColor_id()));

            Size size = DataQueries.getSize(ValueParser.toLong(st.getSize_id()));

            float quantity = DataQueries.getStorageQuantitySum(product.getId(), color, size, "" + st.getCapability(), "" + st.getMantissa());
            // New rows are kept only with positive summed stock, or with any stock when zero-stock
            // sales are allowed. With colours enabled, a key whose colour is not found is dropped.
            if (ProductUtils.isZeroStockAllowed() || quantity > 0) {
                st.setQuantity(quantity);

                st.setProduct_id("" + product.getId());
                st.setProduct_no(product.getProduct_no());
                st.setProduct_name(product.getProduct_name());
                if (ProductUtils.isColorEnabled()) {
                    if (color != null) {
                        st.setColor_name(color.getColor_name());
                        st.setColor_no(color.getColor_no());
                        st.setColor_id("" + color.getId());

                        if (size != null) {
                            st.setSize_id("" + size.getId());
                            st.setSize_name(size.getSize_name());
                            st.setSize_no(size.getSize_no());
                        }
                        saleDetailList.add(st);
                    }
                } else {
                    if (color != null) {
                        st.setColor_name(color.getColor_name());
                        st.setColor_no(color.getColor_no());
                        st.setColor_id("" + color.getId());
                    }
                    if (size != null) {
                        st.setSize_id("" + size.getId());
                        st.setSize_name(size.getSize_name());
                        st.setSize_no(size.getSize_no());
                    }
                    saleDetailList.add(st);
                }
            }

        }

        return saleDetailList;
    }

    /**
     * Replaces the "-1" placeholder price on the rows of product s with s1; other prices are kept.
     */
    public static void setSelectProductPrice(List<SaleDetail> list, String s, String s1) {
        for (SaleDetail detail : list) {
            if (detail.getProduct_id().equals(s) && "-1".equals(detail.getPrice())) {
                detail.setPrice(s1);
            }
        }
    }

    /**
     * Returns the first row of productId, or null when no row matches or the list is null or
     * empty.
     */
    public static SaleDetail findDetailByProductId(List<SaleDetail> detailList, String productId) {
        if (detailList != null && !detailList.isEmpty()) {
            for (int i = 0; i < detailList.size(); i++) {
                if (detailList.get(i).getProduct_id().equals(productId)) {
                    return detailList.get(i);
                }
            }
        }
        return null;
    }

    /**
     * 按客户类型或价格设置取商品单价
     */
    public static String getClientPrice(SaleDetail detail) {
        // Choice order: with multi-client on and a client id above 0, the client's Company
        // detail_type picks the price. 1 gives wholesale, 2 retail, and 3 or anything else the
        // sale price; an unknown company gives "". Without that, the wholesale flag picks
        // wholesale. Failing that, price type "1" or "3" picks wholesale only when multi_client is
        // "1", and every other case uses the sale price. Example: client 7 with detail_type 2
        // gives the retail price.
        String clientId = SingletonSale.getInstance().getClientId();
        boolean multiClient = "1".equals(AppConfigHolder.getConfig().getMulti_client());
        String price = "";
        if (multiClient && ValueParser.toInt(clientId) > 0) {
            Company company = DaoUtils.getCompanyManager().getQueryBuilder()
                    .where(CompanyDao.Properties.Id.eq(clientId)).unique();
            if (company != null) {
                int detail_type = company.getDetail_type();
                if (detail_type == 1) {
                    price = detail.getWholesale_price();
                } else if (detail_type == 2) {
                    price = detail.getRetail_price();
                } else if (detail_type == 3) {
                    price = "" + detail.getSale_price();
                } else {
                    price = "" + detail.getSale_price();
                }
            }
        } else if ("1".equals(UserPrefs.getWholesaleFlag())) {
            price = detail.getWholesale_price();
        } else {
            String priceType = UserPrefs.getPriceType();
            if (!"1".equals(priceType) && !"3".equals(priceType)) {
                price = "" + detail.getSale_price();
            } else if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {
                price = detail.getWholesale_price();
            } else {
                price = "" + detail.getSale_price();
            }
        }
        return price;
    }

    /**
     * Returns the product's grid rows grouped by colour name: clones of detailList, each replaced
     * by the saved row in saleDetailList1 with the same product-free key. saleDetailList1 is
     * sorted and shrunk in place. Box children may be dropped, rows of other products are removed,
     * and each matched row is removed, so the caller's list ends up holding only saved rows that
     * matched no grid row.
     */
    public static List<List<SaleDetail>> mergeProductDetails(Product product, List<SaleDetail> detailList, List<SaleDetail> saleDetailList1) {
        if (!saleDetailList1.isEmpty()) {
            Collections.sort(saleDetailList1);
        }
        List<SaleDetail> saleDetailList = new ArrayList<>();
        for (int i = 0; i < detailList.size(); i++) {
            saleDetailList.add((SaleDetail) detailList.get(i).clone());
        }
        boolean keepBoxChildren = true;
        // With colours and sizes off, capabilities on and no zero-stock sales, saved box-child
        // rows are discarded before merging.
        if (!ProductUtils.isColorEnabled()
                && !ProductUtils.isSizeEnabled()
                && ProductUtils.isCapabilityEnabled()
                && !ProductUtils.isZeroStockAllowed()) {
            keepBoxChildren = false;
        }
        if (!keepBoxChildren) {
            for (int i = 0; i < saleDetailList1.size(); i++) {
                SaleDetail saleDetail = saleDetailList1.get(i);
                if (saleDetail.isBoxchild()) {
                    saleDetailList1.remove(i);
                    i--;
                }
            }
        }


        if (!saleDetailList.isEmpty()) {
            for (SaleDetail d : saleDetailList) {
                d.setProduct_name(product.getProduct_name());
                d.setProduct_no(product.getProduct_no());
            }
            Collections.sort(saleDetailList);
        }

        for (int i = 0; i < saleDetailList1.size(); i++) {
            if (!saleDetailList1.get(i).getProduct_id().equals("" + product.getId())) {
                saleDetailList1.remove(i);
                i--;
            }
        }

        if (saleDetailList1.isEmpty()) {
            return groupByColorName(saleDetailList);
        }

        for (int i = 0; i < saleDetailList.size(); i++) {
            SaleDetail detail = saleDetailList.get(i);
            for (int j = 0; j < saleDetailList1.size(); j++) {
                if (getDetailKeyNoProduct(detail).equals(getDetailKeyNoProduct(saleDetailList1.get(j)))) {
                    // A saved row with nothing ordered, or with the "-1" placeholder price, takes
                    // the grid row's price.
                    if (saleDetailList1.get(j).getSum_qua() == 0
                            || ValueParser.toFloat(saleDetailList1.get(j).getPrice()) == -1) {
                        saleDetailList1.get(j).setPrice(detail.getPrice());
                    }
                    saleDetailList.set(i, saleDetailList1.get(j));
                    saleDetailList1.remove(j);
                    break;
                }
            }
        }

        // Saved rows that matched no grid row are appended after the grid rows.
        saleDetailList.addAll(saleDetailList1);

        // Every row gets the product's gallery pictures with relation type 1 for this product id.
        List<Gallery> pics = DaoUtils.getGalleryManager().getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(product.getId()),
                        GalleryDao.Properties.Relation_type.eq(1))
                .list();
        for (SaleDetail d : saleDetailList) {
            d.setProduct_no(product.getProduct_no());
            d.setPics(pics);
        }

        return groupByColorName(saleDetailList);
    }

    /**
     * Replaces all rows of one product. The product id is taken from the first new row, the old
     * rows with that id are removed in place, and the new rows are appended. Null or empty new
     * rows leave detailList unchanged.
     */
    public static List<SaleDetail> replaceProductDetails(List<SaleDetail> detailList, List<SaleDetail> saleDetailList1) {
        if (saleDetailList1 != null && !saleDetailList1.isEmpty()) {
            String product_id = saleDetailList1.get(0).getProduct_id();
            for (int i = 0; i < detailList.size(); i++) {
                if (detailList.get(i).getProduct_id().equals(product_id)) {
                    detailList.remove(i);
                    i--;
                }
            }
            detailList.addAll(saleDetailList1);
        }
        return detailList;
    }

    /**
     * 取出现次数最多的价格，次数相同时取较高的价格
     */
    public static String mostFrequentColorPrice(List<SaleColorList> colorList) {
        // Collects one price per size row for the size-based types and CARTON_COLOR_TYPE, or the
        // colour row's price when a colour has no sizes. Other types contribute one price per
        // colour row.
        List<String> stringsList = new ArrayList<>();
        String price = "0";
        for (SaleColorList saleColorList : colorList) {
            if (getCurrentSaleType().contains("size") || getCurrentSaleType().equals(CARTON_COLOR_TYPE)) {
                if (saleColorList.getSizes().size() > 0) {
                    for (SaleSizeList sizes : saleColorList.getSizes()) {
                        stringsList.add(StringUtils.formatNumber(sizes.getSizes().getPrice()));
                    }
                } else {
                    SaleDetail saleDetail = saleColorList.getColor();
                    stringsList.add(StringUtils.formatNumber(saleDetail.getPrice()));
                }
            } else {
                SaleDetail saleDetail = saleColorList.getColor();
                stringsList.add(StringUtils.formatNumber(saleDetail.getPrice()));
            }

        }
        Map<String, Integer> map = new LinkedHashMap<>();
        for (int i = 0; i < stringsList.size(); i++) {
            if (map.containsKey(stringsList.get(i))) {
                map.put(stringsList.get(i), map.get(stringsList.get(i)) + 1);
            } else {
                // Counts start at 0 on the first sighting, so each stored value is occurrences
                // minus one; the comparisons below are not affected.
                map.put(stringsList.get(i), 0);
            }
        }

        int max = -1;

        // Ties are broken against the price picked so far. With prices 10 and 12 seen once each,
        // 10 is taken first because count 0 beats -1, then 12 replaces it with the same count at a
        // higher price. An empty list returns "0".
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            float v = ValueParser.toFloat(entry.getKey()) - ValueParser.toFloat(price);
            if (entry.getValue() > max || (entry.getValue() == max && v > 0)) {
                price = entry.getKey();
                max = entry.getValue();
            }

        }
        return price;
    }

    /**
     * Returns [price, discount] holding the most common values, or null for a null or empty list.
     * Counts use the raw price strings and "" + discount, so "10" and "10.00" are counted apart.
     */
    public static String[] mostFrequentPriceAndDiscount(List<SaleDetail> detailList) {
        if (detailList == null || detailList.isEmpty()) {
            return null;
        }
        int MaxPrice = -1, MaxDiscount = -1;
        String[] prices = new String[detailList.size()];
        String[] discounts = new String[detailList.size()];
        for (int i = 0; i < detailList.size(); i++) {
            prices[i] = detailList.get(i).getPrice();
            discounts[i] = "" + detailList.get(i).getDiscount();
        }
        Map<String, Integer> priceCountMap = new HashMap<>();
        for (String price : prices) {
            if (priceCountMap.containsKey(price)) {
                int count = priceCountMap.get(price);
                priceCountMap.put(price, count + 1);
            } else {
                priceCountMap.put(price, 1);
            }
        }

        Map<String, Integer> discountCountMap = new HashMap<>();
        for (String discount : discounts) {
            if (discountCountMap.containsKey(discount)) {
                int count = discountCountMap.get(discount);
                discountCountMap.put(discount, count + 1);
            } else {
                discountCountMap.put(discount, 1);
            }
        }

        MaxPrice = Collections.max(priceCountMap.values());
        String Max_price = "-1";
        for (Map.Entry<String, Integer> entry : priceCountMap.entrySet()) {
            // Among prices with the top count the highest wins; starting from "-1" lets any price
            // of 0 or more replace it.
            if (MaxPrice == entry.getValue() && ValueParser.toFloat(Max_price) < ValueParser.toFloat(entry.getKey())) {
                Max_price = entry.getKey();
            }
        }

        MaxDiscount = Collections.max(discountCountMap.values());
        String Max_discount = "0";
        for (Map.Entry<String, Integer> entry : discountCountMap.entrySet()) {
            // Among discounts with the top count the smallest wins. The "0" start is replaced by
            // the first tied key, which is a float string such as "0.0" and so never equals "0"
            // again.
            if (MaxDiscount == entry.getValue()) {
                if ("0".equals(Max_discount)) {
                    Max_discount = entry.getKey();
                } else if (ValueParser.toFloat(Max_discount) > ValueParser.toFloat(entry.getKey())) {
                    Max_discount = entry.getKey();
                }
            }
        }

        // Only the price goes through StringUtils.formatPrice; the discount is returned in
        // float-string form.
        Max_price = StringUtils.formatPrice(Max_price);
        return new String[]{Max_price, Max_discount};

    }

    /**
     * Price-only version of mostFrequentPriceAndDiscount. It starts from "0", so when the most
     * common price is negative, such as "-1", the formatted "0" is returned instead.
     */
    public static String mostFrequentPriceMax(List<SaleDetail> detailList) {
        if (detailList == null || detailList.isEmpty()) {
            return null;
        }

        String[] prices = new String[detailList.size()];
        for (int i = 0; i < detailList.size(); i++) {
            prices[i] = detailList.get(i).getPrice();
        }

        Map<String, Integer> priceCountMap = new HashMap<>();

        for (String price : prices) {
            if (priceCountMap.containsKey(price)) {
                int count = priceCountMap.get(price);
                priceCountMap.put(price, count + 1);
            } else {
                priceCountMap.put(price, 1);
            }
        }

        int maxCount = Collections.max(priceCountMap.values());
        String highestFrequencyPrice = "0";

        for (Map.Entry<String, Integer> entry : priceCountMap.entrySet()) {
            if (maxCount == entry.getValue()) {
                if (ValueParser.toFloat(highestFrequencyPrice) < ValueParser.toFloat(entry.getKey())) {
                    highestFrequencyPrice = entry.getKey();
                }
            }
        }

        highestFrequencyPrice = StringUtils.formatPrice(highestFrequencyPrice);
        return highestFrequencyPrice;

    }

    /**
     * Sums the extra_charge_money strings with DecimalMath; an empty list gives "0".
     */
    public static String sumExtraCharge(List<SaleSurcharge> surchargeList) {
        String money = "0";
        for (SaleSurcharge surcharge : surchargeList) {
            money = DecimalMath.add(money, surcharge.getExtra_charge_money());
        }
        return money;
    }

    /**
     * Float sum of stock quantity, formatted by StringUtils.formatQuantity.
     */
    public static String sumQuantity(List<SaleDetail> detailList) {
        float quantity = 0;
        for (SaleDetail saleDetail : detailList) {
            quantity += saleDetail.getQuantity();
        }
        return StringUtils.formatQuantity(quantity);
    }

    /**
     * Float sum of ordered sum_qua, formatted the same way.
     */
    public static String sumOrderQuantity(List<SaleDetail> detailList) {
        float sum_qua = 0;
        for (SaleDetail saleDetail : detailList) {
            sum_qua += saleDetail.getSum_qua();
        }
        return StringUtils.formatQuantity(sum_qua);
    }

    /**
     * Size-based types and CARTON_COLOR_TYPE sum the colour's size rows; the other types read the
     * colour row itself.
     */
    public static String sumColorSumQua(SaleColorList colorList) {
        SaleDetail saleDetail = colorList.getColor();
        String sum_qua = "0";
        if (getCurrentSaleType().contains("size") || getCurrentSaleType().equals(CARTON_COLOR_TYPE)) {
            for (SaleSizeList sizes : colorList.getSizes()) {
                sum_qua = DecimalMath.add(StringUtils.formatNumber("" + sizes.getSizes().getSum_qua()), sum_qua);
            }
        } else {
            sum_qua = DecimalMath.add(StringUtils.formatNumber("" + saleDetail.getSum_qua()), "0");
        }
        return StringUtils.formatNumber(sum_qua);
    }

    /**
     * Same branching as sumColorSumQua, applied to stock quantity.
     */
    public static String sumColorQuantity(SaleColorList colorList) {
        SaleDetail saleDetail = colorList.getColor();
        String quantity = "0";
        if (getCurrentSaleType().contains("size") || getCurrentSaleType().equals(CARTON_COLOR_TYPE)) {
            for (SaleSizeList sizes : colorList.getSizes()) {
                quantity = DecimalMath.add(StringUtils.formatNumber("" + sizes.getSizes().getQuantity()), quantity);
            }
        } else {
            quantity = DecimalMath.add(StringUtils.formatNumber("" + saleDetail.getQuantity()), "0");
        }
        return StringUtils.formatNumber(quantity);
    }


    /**
     * Branches on the fit type string instead of the sale type: "COLOR_SIZE" sums size rows, and
     * anything else reads the colour row.
     */
    public static String sumQuantityByType(SaleColorList colorList, String colorsizetype) {

        SaleDetail saleDetail = colorList.getColor();
        String quantity = 0 + "";
        if (colorsizetype.equals("COLOR_SIZE")) {
            for (SaleSizeList sizes : colorList.getSizes()) {
                quantity = DecimalMath.add(StringUtils.formatNumber("" + sizes.getSizes().getQuantity()), quantity);
            }
        } else {
            quantity = DecimalMath.add(StringUtils.formatNumber("" + saleDetail.getQuantity()), "0");
        }
        return StringUtils.formatNumber(quantity);
    }

    /**
     * 计算颜色行的数量、金额，并带上颜色名
     */
    public static List<String> buildColorTotals(SaleColorList colorList) {
        SaleDetail color = colorList.getColor();
        List<String> list = new ArrayList<>();
        String sum_qua = "0";
        String sum_count;
        if (!getCurrentSaleType().contains("size") && !getCurrentSaleType().equals(CARTON_COLOR_TYPE)) {
            String sum = StringUtils.formatNumber("" + color.getSum_qua());
            String price = StringUtils.formatNumber(color.getPrice());
            String capability = StringUtils.formatNumber("" + color.getCapability());
            sum_qua = DecimalMath.add(sum, "0");
            String amount;
            if (ProductUtils.isCapabilityEnabled()) {
                amount = DecimalMath.multiply(sum_qua, capability, price);
            } else {
                amount = DecimalMath.multiply(sum_qua, price);
            }
            // The row discount applies when any change-discount flag is set; otherwise the
            // discount of the current client's company applies.
            String discount = StringUtils.formatNumber(!color.isChangeAllDiscount() && !color.isChangeProductDiscount()
                    && !color.isChangeColorDiscount() && !color.isChangeSizeDiscount()
                    ? DataQueries.getCompanyDiscount(SingletonSale.getInstance().getClientId()) : "" + color.getDiscount());
            // A discount of d percent scales the amount by (100 − d)/100. For example, 3 boxes ×
            // capability 12 × price 5 = 180, and 10 percent off gives 162. A discount of 0 keeps
            // the amount as is.
            sum_count = DecimalMath.add(ValueParser.toFloat(discount) != 0
                    ? DecimalMath.multiply(amount, DecimalMath.divide(DecimalMath.subtract("100", discount), "100")) : amount, "0");
        } else {
            // For size-based types each size row is priced and discounted on its own, then summed.
            sum_count = "0";
            for (SaleSizeList sizeList : colorList.getSizes()) {
                SaleDetail sizes = sizeList.getSizes();
                String sum = StringUtils.formatNumber("" + sizes.getSum_qua());
                String price = StringUtils.formatNumber(sizes.getPrice());
                String capability = StringUtils.formatNumber("" + sizes.getCapability());
                sum_qua = DecimalMath.add(sum, sum_qua);
                String amount;
                if (ProductUtils.isCapabilityEnabled()) {
                    amount = DecimalMath.multiply(sum, capability, price);
                } else {
                    amount = DecimalMath.multiply(sum, price);
                }
                String discount = StringUtils.formatNumber(!sizes.isChangeAllDiscount() && !sizes.isChangeProductDiscount()
                        && !sizes.isChangeColorDiscount() && !sizes.isChangeSizeDiscount()
                        ? DataQueries.getCompanyDiscount(SingletonSale.getInstance().getClientId()) : "" + sizes.getDiscount());
                if (ValueParser.toFloat(discount) != 0) {
                    amount = DecimalMath.multiply(amount, DecimalMath.divide(DecimalMath.subtract("100", discount), "100"));
                }
                sum_count = DecimalMath.add(amount, sum_count);
            }
        }
        list.add(StringUtils.formatNumber(sum_qua));
        list.add(StringUtils.formatNumber(sum_count));
        list.add(color.getColor_name());
        return list;
    }

    /**
     * 计算所有商品的数量与金额合计
     */
    public static List<String> sumProductListTotals(List<SaleProductList> productLists, String type) {
        List<String> list = new ArrayList<>();
        String sum_qua = "0";
        String sum_count = "0";
        for (SaleProductList productList : productLists) {
            List<SaleColorList> colorList = productList.getColors();
            // PRODUCT_TYPE rows are priced without capability and use the same discount rule as
            // buildColorTotals; other types sum buildColorTotals over each colour.
            if (getCurrentSaleType().equals(PRODUCT_TYPE)) {
                SaleDetail saleDetail = productList.getProduct();
                String sum = StringUtils.formatNumber("" + saleDetail.getSum_qua());
                String price = StringUtils.formatNumber(saleDetail.getPrice());
                sum_qua = DecimalMath.add(sum, sum_qua);
                String amount = DecimalMath.multiply(sum, price);
                String discount = StringUtils.formatNumber(!saleDetail.isChangeAllDiscount() && !saleDetail.isChangeProductDiscount()
                        && !saleDetail.isChangeColorDiscount() && !saleDetail.isChangeSizeDiscount()
                        ? DataQueries.getCompanyDiscount(SingletonSale.getInstance().getClientId()) : "" + saleDetail.getDiscount());
                if (ValueParser.toFloat(discount) != 0) {
                    amount = DecimalMath.multiply(amount, DecimalMath.divide(DecimalMath.subtract("100", discount), "100"));
                }
                sum_count = DecimalMath.add(amount, sum_count);
                AppLogger.log("PRODUCT_TYPEif====" + sum_qua + "===" + sum_count);
                continue;
            }
            for (SaleColorList saleColorList : colorList) {
                List<String> totals = buildColorTotals(saleColorList);
                sum_qua = DecimalMath.add("" + totals.get(0), sum_qua);
                sum_count = DecimalMath.add("" + totals.get(1), sum_count);
            }
        }
        AppLogger.log("PRODUCT_TYPEelse====" + sum_qua + "===" + sum_count);
        list.add(sum_qua);
        list.add(sum_count);
        return list;
    }


    /**
     * Keeps rows with sum_qua above 0 and attaches to each a stock list built from all rows of the
     * grid, via attachStorageLists.
     */
    public static List<SaleDetail> collectPositiveDetails(List<List<SaleDetail>> list) {
        List<SaleDetail> orderDetails = new ArrayList<>();
        for (List<SaleDetail> subList : list) {
            for (SaleDetail detail : subList) {
                if (detail.getSum_qua() > 0) {
                    orderDetails.add(detail);
                }
            }
        }
        return attachStorageLists(orderDetails, list);
    }


    /**
     * Groups with colour lists sorted; groupByCurrentType(list, false) keeps colours in first-seen
     * order instead.
     */
    public static List<SaleProductList> groupByCurrentTypeAll(List<SaleDetail> list) {
        return groupByCurrentType(list, true);
    }

    /**
     * Picks the grouping for the current sale type. An unrecognised type, including "" when the
     * config has no sale parameters, gives an empty list.
     */
    public static List<SaleProductList> groupByCurrentType(List<SaleDetail> list, boolean needSortColorSize) {
        List<SaleProductList> result;
        String saleType = getCurrentSaleType();

        if (saleType.equals(PRODUCT_COLOR_SIZE_TYPE) || saleType.equals(CARTON_COLOR_SIZE_TYPE)) {
            result = groupSortedByProductColor(list, needSortColorSize);
        } else if (saleType.equals(PRODUCT_COLOR_TYPE)) {
            result = groupByProductAndColor(list);
        } else if (saleType.equals(PRODUCT_SIZE_TYPE)) {
            result = groupProductsBySize(list);
        } else if (saleType.equals(PRODUCT_TYPE)) {
            result = groupByProduct(list);
        } else if (saleType.equals(CARTON_COLOR_TYPE)) {
            result = groupByProductColorSize(list);
        } else if (saleType.equals(CARTON_TYPE)) {
            result = groupByProductCapability(list);
        } else if (saleType.equals(OTHER_TYPE)) {
            result = buildOtherRows(list);
        } else {
            result = new ArrayList<>();
        }
        return result;
    }

    private static List<SaleProductList> buildOtherRows(List<SaleDetail> filteredDetails) {
        return null;
    }


    /**
     * Groups rows by product and then by size id, in first-seen order, so each product's colour
     * entries are in fact one entry per size. Each SaleProductList and SaleColorList is built from
     * the first row with its key; later rows with the same key are collected only in the local
     * maps.
     */
    public static List<SaleProductList> groupProductsBySize(List<SaleDetail> detailList) {
        Map<String, List<SaleDetail>> detailProductIdMap = new LinkedHashMap<>();
        List<SaleProductList> listsProduct = new ArrayList<>();
        for (SaleDetail detail : detailList) {
            String productClientKey = "#" + detail.getProduct_id();
            if (detailProductIdMap.containsKey(productClientKey)) {
                detailProductIdMap.get(productClientKey).add(detail);
            } else {
                List<SaleDetail> tempList = new ArrayList<>();
                tempList.add(detail);
                detailProductIdMap.put(productClientKey, tempList);
                SaleProductList sp = new SaleProductList(detail);
                listsProduct.add(sp);
            }
        }

        Map<String, Map<String, List<SaleDetail>>> mapProductColor = new LinkedHashMap<>();
        int n = 0;
        for (Map.Entry<String, List<SaleDetail>> entry : detailProductIdMap.entrySet()) {
            SaleProductList saleProductList = listsProduct.get(n);
            n++;
            Map<String, List<SaleDetail>> detailColorIdMap = new LinkedHashMap<>();
            List<SaleDetail> saleDetailList = entry.getValue();
            List<SaleColorList> colorLists = new ArrayList<>();
            for (SaleDetail detail : saleDetailList) {
                String productColorKey = "#" + detail.getProduct_id() + "#" + detail.getSize_id();
                if (detailColorIdMap.containsKey(productColorKey)) {
                    detailColorIdMap.get(productColorKey).add(detail);
                } else {
                    List<SaleDetail> tempList = new ArrayList<>();
                    tempList.add(detail);
                    detailColorIdMap.put(productColorKey, tempList);
                    SaleColorList sc = new SaleColorList(detail);
                    colorLists.add(sc);
                }
            }
            saleProductList.setColors(colorLists);
            mapProductColor.put(entry.getKey(), detailColorIdMap);
        }
        return listsProduct;
    }

    /**
     * Same two-level grouping for PRODUCT_COLOR_TYPE, using colour id in place of size id.
     */
    public static List<SaleProductList> groupByProductAndColor(List<SaleDetail> detailList) {
        Map<String, List<SaleDetail>> mapProduct = new LinkedHashMap<>();
        List<SaleProductList> listsProduct = new ArrayList<>();
        for (SaleDetail detail : detailList) {
            String productClientKey = "#" + detail.getProduct_id();
            if (mapProduct.containsKey(productClientKey)) {
                mapProduct.get(productClientKey).add(detail);
            } else {
                List<SaleDetail> tempList = new ArrayList<>();
                tempList.add(detail);
                mapProduct.put(productClientKey, tempList);
                SaleProductList sp = new SaleProductList(detail);
                listsProduct.add(sp);
            }
        }

        Map<String, Map<String, List<SaleDetail>>> mapProductColor = new LinkedHashMap<>();
        int n = 0;
        for (Map.Entry<String, List<SaleDetail>> entry : mapProduct.entrySet()) {
            SaleProductList saleProductList = listsProduct.get(n);
            n++;
            Map<String, List<SaleDetail>> mapColor = new LinkedHashMap<>();
            List<SaleDetail> saleDetailList = entry.getValue();
            List<SaleColorList> colorLists = new ArrayList<>();
            for (SaleDetail detail : saleDetailList) {
                String productColorKey = "#" + detail.getProduct_id() + "#" + detail.getColor_id();
                if (mapColor.containsKey(productColorKey)) {
                    mapColor.get(productColorKey).add(detail);
                } else {
                    List<SaleDetail> tempList = new ArrayList<>();
                    tempList.add(detail);
                    mapColor.put(productColorKey, tempList);
                    SaleColorList sc = new SaleColorList(detail);
                    colorLists.add(sc);
                }
            }
            saleProductList.setColors(colorLists);
            mapProductColor.put(entry.getKey(), mapColor);
        }
        return listsProduct;
    }

    /**
     * Three levels for CARTON_COLOR_TYPE: product, then colour, then capability and mantissa. The
     * third pass pairs map entries with colour rows by index, which lines up because both were
     * filled in the same first-seen order.
     */
    public static List<SaleProductList> groupByProductColorSize(List<SaleDetail> detailList) {
        Map<String, List<SaleDetail>> mapProduct = new LinkedHashMap<>();
        List<SaleProductList> listsProduct = new ArrayList<>();
        for (SaleDetail detail : detailList) {
            String productClientKey = "#" + detail.getProduct_id();
            if (mapProduct.containsKey(productClientKey)) {
                mapProduct.get(productClientKey).add(detail);
            } else {
                List<SaleDetail> tempList = new ArrayList<>();
                tempList.add(detail);
                mapProduct.put(productClientKey, tempList);
                SaleProductList sp = new SaleProductList(detail);
                listsProduct.add(sp);
            }
        }

        Map<String, Map<String, List<SaleDetail>>> mapProductColor = new LinkedHashMap<>();
        int n1 = 0;
        for (Map.Entry<String, List<SaleDetail>> entry : mapProduct.entrySet()) {
            SaleProductList saleProductList = listsProduct.get(n1);
            n1++;
            Map<String, List<SaleDetail>> mapColor = new LinkedHashMap<>();
            List<SaleDetail> saleDetailList = entry.getValue();
            List<SaleColorList> colorLists = new ArrayList<>();
            for (SaleDetail detail : saleDetailList) {
                String productColorKey = detail.getProduct_id() + "#" + detail.getColor_id();
                if (mapColor.containsKey(productColorKey)) {
                    mapColor.get(productColorKey).add(detail);
                } else {
                    List<SaleDetail> tempList = new ArrayList<>();
                    tempList.add(detail);
                    mapColor.put(productColorKey, tempList);
                    SaleColorList sc = new SaleColorList(detail);
                    colorLists.add(sc);
                }
            }
            saleProductList.setColors(colorLists);
            mapProductColor.put(entry.getKey(), mapColor);
        }


        Map<String, Map<String, Map<String, List<SaleDetail>>>> mapProductColorSize = new LinkedHashMap<>();
        int n2 = 0;
        for (Map.Entry<String, Map<String, List<SaleDetail>>> entry : mapProductColor.entrySet()) {
            SaleProductList saleProductList = listsProduct.get(n2);
            n2++;
            Map<String, Map<String, List<SaleDetail>>> productColorMap = new LinkedHashMap<>();
            Map<String, List<SaleDetail>> colorSizeList = entry.getValue();
            int n3 = 0;
            for (Map.Entry<String, List<SaleDetail>> colorSize : colorSizeList.entrySet()) {
                if (n3 < saleProductList.getColors().size()) {
                    SaleColorList colorList = saleProductList.getColors().get(n3);
                    n3++;
                    Map<String, List<SaleDetail>> mapSize = new LinkedHashMap<>();
                    List<SaleDetail> saleDetailList = colorSize.getValue();
                    List<SaleSizeList> sizeLists = new ArrayList<>();
                    for (SaleDetail detail : saleDetailList) {
                        String productColorKey = detail.getProduct_id() + "#" + detail.getColor_id() + "#" + detail.getCapability() + "#" + detail.getMantissa();
                        if (mapSize.containsKey(productColorKey)) {
                            mapSize.get(productColorKey).add(detail);
                        } else {
                            List<SaleDetail> tempList = new ArrayList<>();
                            tempList.add(detail);
                            mapSize.put(productColorKey, tempList);
                            SaleSizeList sc = new SaleSizeList(detail);
                            sizeLists.add(sc);
                        }
                    }
                    colorList.setSizes(sizeLists);
                    productColorMap.put(colorSize.getKey(), mapSize);
                }
            }
            mapProductColorSize.put(entry.getKey(), productColorMap);
        }

        return listsProduct;
    }

    /**
     * For CARTON_TYPE, each product gets one row per capability, mantissa, parent capability,
     * discount and price, so the same box size at two prices gives two rows.
     */
    public static List<SaleProductList> groupByProductCapability(List<SaleDetail> detailList) {
        Map<String, List<SaleDetail>> mapProduct = new LinkedHashMap<>();
        List<SaleProductList> listsProduct = new ArrayList<>();
        for (SaleDetail detail : detailList) {
            String productClientKey = "#" + detail.getProduct_id();
            if (mapProduct.containsKey(productClientKey)) {
                mapProduct.get(productClientKey).add(detail);
            } else {
                List<SaleDetail> tempList = new ArrayList<>();
                tempList.add(detail);
                mapProduct.put(productClientKey, tempList);
                SaleProductList sp = new SaleProductList(detail);
                listsProduct.add(sp);
            }
        }

        Map<String, Map<String, List<SaleDetail>>> mapProductColor = new LinkedHashMap<>();
        int n = 0;
        for (Map.Entry<String, List<SaleDetail>> entry : mapProduct.entrySet()) {
            SaleProductList saleProductList = listsProduct.get(n);
            n++;
            Map<String, List<SaleDetail>> mapColor = new LinkedHashMap<>();
            List<SaleDetail> saleDetailList = entry.getValue();
            List<SaleColorList> colorLists = new ArrayList<>();
            for (SaleDetail detail : saleDetailList) {
                String productColorKey = detail.getProduct_id() + "#" + detail.getCapability() + "#" + detail.getMantissa()
                        + "#" + detail.getParentCapability() + "#" + detail.getDiscount() + "#" + detail.getPrice();
                if (mapColor.containsKey(productColorKey)) {
                    mapColor.get(productColorKey).add(detail);
                } else {
                    List<SaleDetail> tempList = new ArrayList<>();
                    tempList.add(detail);
                    mapColor.put(productColorKey, tempList);
                    SaleColorList sc = new SaleColorList(detail);
                    colorLists.add(sc);
                }
            }
            saleProductList.setColors(colorLists);
            mapProductColor.put(entry.getKey(), mapColor);
        }

        return listsProduct;
    }

    /**
     * PRODUCT_TYPE gives one SaleProductList per product, built from that product's first row.
     */
    public static List<SaleProductList> groupByProduct(List<SaleDetail> detailList) {
        Map<String, List<SaleDetail>> mapProduct = new LinkedHashMap<>();
        List<SaleProductList> listsProduct = new ArrayList<>();
        for (SaleDetail detail : detailList) {
            String productClientKey = "#" + detail.getProduct_id();
            if (mapProduct.containsKey(productClientKey)) {
                mapProduct.get(productClientKey).add(detail);
            } else {
                List<SaleDetail> tempList = new ArrayList<>();
                tempList.add(detail);
                mapProduct.put(productClientKey, tempList);
                SaleProductList sp = new SaleProductList(detail);
                listsProduct.add(sp);
            }
        }

        return listsProduct;
    }

    /**
     * For the colour-and-size types: groups by product, then colour, then size, capability and
     * mantissa, each level in first-seen order. Afterwards the products are sorted, the colours
     * are sorted when isSort is true, and the sizes are sorted in every case, all by their natural
     * order.
     */
    public static List<SaleProductList> groupSortedByProductColor(List<SaleDetail> detailList, boolean isSort) {
        // 按产品ID分组
        Map<String, List<SaleDetail>> mapProduct = new LinkedHashMap<>();
        List<SaleProductList> listsProduct = new ArrayList<>();
        for (SaleDetail detail : detailList) {
            String productClientKey = "#" + detail.getProduct_id();
            if (mapProduct.containsKey(productClientKey)) {
                mapProduct.get(productClientKey).add(detail);
            } else {
                List<SaleDetail> tempList = new ArrayList<>();
                tempList.add(detail);
                mapProduct.put(productClientKey, tempList);
                SaleProductList sp = new SaleProductList(detail);
                listsProduct.add(sp);
            }
        }

        // 每个产品下按颜色分组
        Map<String, Map<String, List<SaleDetail>>> mapProductColor = new LinkedHashMap<>();
        int n = 0;
        for (Map.Entry<String, List<SaleDetail>> entry : mapProduct.entrySet()) {
            SaleProductList saleProductList = listsProduct.get(n);
            n++;
            Map<String, List<SaleDetail>> mapColor = new LinkedHashMap<>();
            List<SaleDetail> saleDetailList = entry.getValue();
            List<SaleColorList> colorLists = new ArrayList<>();
            for (SaleDetail detail : saleDetailList) {
                String productColorKey = "#" + detail.getProduct_id() + "#" + detail.getColor_id();
                if (mapColor.containsKey(productColorKey)) {
                    mapColor.get(productColorKey).add(detail);
                } else {
                    List<SaleDetail> tempList = new ArrayList<>();
                    tempList.add(detail);
                    mapColor.put(productColorKey, tempList);
                    SaleColorList sc = new SaleColorList(detail);
                    colorLists.add(sc);
                }
            }
            saleProductList.setColors(colorLists);
            mapProductColor.put(entry.getKey(), mapColor);
        }

        // 每个颜色下按尺码、箱容量、尾数分组
        Map<String, Map<String, Map<String, List<SaleDetail>>>> mapProductColorSize = new LinkedHashMap<>();
        n = 0;
        for (Map.Entry<String, Map<String, List<SaleDetail>>> entry : mapProductColor.entrySet()) {
            SaleProductList saleProductList = listsProduct.get(n);
            n++;
            Map<String, Map<String, List<SaleDetail>>> mapSize = new LinkedHashMap<>();
            Map<String, List<SaleDetail>> colorSizeList = entry.getValue();
            int n1 = 0;
            for (Map.Entry<String, List<SaleDetail>> colorSize : colorSizeList.entrySet()) {
                if (n1 < saleProductList.getColors().size()) {
                    SaleColorList colorList = saleProductList.getColors().get(n1);
                    n1++;
                    Map<String, List<SaleDetail>> mapSize1 = new LinkedHashMap<>();
                    List<SaleDetail> saleDetailList1 = colorSize.getValue();
                    List<SaleSizeList> sizeLists = new ArrayList<>();
                    for (SaleDetail detail : saleDetailList1) {
                        String productColorKey = detail.getSize_id() + "#" + detail.getCapability() + "#" + detail.getMantissa();
                        if (mapSize1.containsKey(productColorKey)) {
                            mapSize1.get(productColorKey).add(detail);
                        } else {
                            List<SaleDetail> tempList = new ArrayList<>();
                            tempList.add(detail);
                            mapSize1.put(productColorKey, tempList);
                            SaleSizeList sc = new SaleSizeList(detail);
                            sizeLists.add(sc);
                        }
                    }
                    colorList.setSizes(sizeLists);
                    mapSize.put(colorSize.getKey(), mapSize1);
                }
            }
            mapProductColorSize.put(entry.getKey(), mapSize);
        }

        // Sorting happens after grouping, so the grouping itself follows the input order.
        Collections.sort(listsProduct);
        for (int i = 0; i < listsProduct.size(); i++) {
            List<SaleColorList> ll = listsProduct.get(i).getColors();
            if (isSort) {
                Collections.sort(ll);
            }
            for (int j = 0; j < ll.size(); j++) {
                Collections.sort(ll.get(j).getSizes());
            }

        }

        return listsProduct;
    }

    /**
     * Concatenates the groups in order into a new list; the list holds the same row objects.
     */
    public static List<SaleDetail> flattenLists(List<List<SaleDetail>> listList) {
        List<SaleDetail> saleDetailList = new ArrayList<>();
        for (List<SaleDetail> list : listList) {
            saleDetailList.addAll(list);
        }
        return saleDetailList;
    }

    /**
     * Reverse of groupByCurrentType. PRODUCT_TYPE takes each product row, and size-based types
     * take every size row. CARTON_COLOR_TYPE takes the size rows, or the colour row when a colour
     * has none. Other types take the colour rows. A product with no colour list contributes its
     * product row.
     */
    public static List<SaleDetail> flattenByStorageType(List<SaleProductList> saleProductList) {
        List<SaleDetail> detailList = new ArrayList<>();
        for (SaleProductList productList : saleProductList) {
            List<SaleColorList> colorList;
            if (getCurrentSaleType().equals(SaleDetailUtil.PRODUCT_TYPE)) {
                detailList.add(productList.getProduct());
            } else {
                colorList = productList.getColors();
                if (colorList != null && !colorList.isEmpty()) {
                    for (SaleColorList saleColorList : colorList) {
                        if (getCurrentSaleType().contains("size")) {
                            for (SaleSizeList sizes : saleColorList.getSizes()) {
                                detailList.add(sizes.getSizes());
                            }
                        } else if (getCurrentSaleType().equals(CARTON_COLOR_TYPE)) {
                            List<SaleSizeList> sizeLists = saleColorList.getSizes();
                            if (sizeLists != null && !sizeLists.isEmpty()) {
                                for (SaleSizeList sizes : saleColorList.getSizes()) {
                                    detailList.add(sizes.getSizes());
                                }
                            } else {
                                detailList.add(saleColorList.getColor());
                            }
                        } else {
                            detailList.add(saleColorList.getColor());
                        }
                    }
                } else {
                    detailList.add(productList.getProduct());
                }

            }
        }
        return detailList;
    }

    /**
     * Collects the size rows of all colours; a colour with a null or empty size list adds nothing.
     */
    public static List<SaleDetail> flattenSizeDetails(List<SaleColorList> colorList) {
        List<SaleDetail> detailList = new ArrayList<>();
        for (SaleColorList colorLis : colorList) {
            List<SaleSizeList> list = colorLis.getSizes();
            if (list != null && !list.isEmpty()) {
                for (SaleSizeList sizes : colorLis.getSizes()) {
                    detailList.add(sizes.getSizes());
                }
            }
        }
        return detailList;
    }

    /**
     * Loads stock rows for one product, colour and size. With capabilities off, only rows of
     * capability 1 are read. A null query result becomes an empty list.
     */
    public static List<Storage> queryStorage(Product product, String colorId, String sizeId) {
        List<Storage> storageList;

        if (ProductUtils.isCapabilityEnabled()) {
            storageList = DaoUtils.getStorageManager().getQueryBuilder().where(StorageDao.Properties.Product_id.eq(product.getId()), StorageDao.Properties.Color_id.eq(colorId), StorageDao.Properties.Size_id.eq(sizeId)).list();
        } else {
            storageList = DaoUtils.getStorageManager().getQueryBuilder().where(StorageDao.Properties.Product_id.eq(product.getId()), StorageDao.Properties.Color_id.eq(colorId), StorageDao.Properties.Size_id.eq(sizeId), StorageDao.Properties.Capability.eq(1)).list();
        }
        if (storageList == null) {
            storageList = new ArrayList<>();
        }

        return storageList;
    }

    /**
     * 收集颜色ID与尺码ID，返回 [颜色ID列表, 尺码ID列表]
     */
    public static List<List<Long>> collectColorAndSizeIds(List<SaleColorList> colorList, boolean toSizes) {
        // TreeSets sort the ids ascending and drop duplicates; ids "0" and empty ids are skipped.
        Set<Long> colorIdSet = new TreeSet<>();
        Set<Long> sizeIdSet = new TreeSet<>();
        for (int i = 0; i < colorList.size(); i++) {
            SaleColorList colorLi = colorList.get(i);
            String color_id = colorLi.getColor().getColor_id();
            if (!"0".equals(color_id) && !TextUtils.isEmpty(color_id)) {
                colorIdSet.add(ValueParser.toLong(color_id));
            }
            List<SaleSizeList> childList = colorLi.getSizes();
            for (int j = 0; j < childList.size(); j++) {
                // With toSizes, the colour ids of the size rows also go into the colour set and
                // the size set stays empty; without it, the size ids are collected.
                if (toSizes) {
                    String sizeColorId = childList.get(j).getSizes().getColor_id();
                    if (!"0".equals(sizeColorId) && !TextUtils.isEmpty(sizeColorId)) {
                        colorIdSet.add(ValueParser.toLong(sizeColorId));
                    }
                } else {
                    String size_id = childList.get(j).getSizes().getSize_id();
                    if (!"0".equals(size_id) && !TextUtils.isEmpty(size_id)) {
                        sizeIdSet.add(ValueParser.toLong(size_id));
                    }
                }
            }
        }
        List<List<Long>> result = new ArrayList<>();
        result.add(new ArrayList<Long>(colorIdSet));
        result.add(new ArrayList<Long>(sizeIdSet));
        return result;
    }

    /**
     * 拼接地址信息
     */
    public static String formatAddress(Address address) {
        // Each non-empty field becomes one line, formatted by StringUtils.formatText, in a fixed
        // order from contact through client number. trim removes the final newline. A null address
        // gives "".
        String msg = "";
        if (address == null) {
            return msg;
        }

        msg += formatLine(address.getContact());

        msg += formatLine(address.getStreet1());

        msg += formatLine(address.getStreet2());

        msg += formatLine(address.getCity());

        msg += formatLine(address.getProvinces());

        // The country is shown by name through DataQueries.getDistrictName of the country id.
        msg += formatLine(DataQueries.getDistrictName(address.getCountry_id()));

        msg += formatLine(address.getPost_code());

        msg += formatLine(address.getPhone());

        msg += formatLine(address.getMobile());

        msg += formatLine(address.getEmail());

        msg += formatLine(address.getDefault_courier());

        msg += formatLine(address.getClient_number());


        return msg.trim();
    }


    /**
     * Empty or null fields contribute nothing, so an absent field leaves no blank line.
     */
    private static String formatLine(String address) {
        if (TextUtils.isEmpty(address)) {
            return "";
        }

        return StringUtils.formatText(address) + "\n";
    }

    /**
     * Maps the sale parameters storage_format, color and size to a type. With storage_format 1:
     * (1,1) gives product_color_size_type, (1,>1) product_color_type, (>1,1) size_format_type and
     * (>1,>1) format_type. With storage_format above 1: colour and size >1 give carton_type,
     * colour 1 with size >1 gives carton_color_type, and (1,1) gives carton_color_size_type. Any
     * other mix, such as a 0, gives other_type; missing sale parameters give "".
     */
    public static String getCurrentSaleType() {
        String sale_type = "";
        Config.ParamsBean paramsBean = AppConfigHolder.getConfig().getSale();
        if (paramsBean != null) {
            int size = ValueParser.toInt(paramsBean.getSize());
            int color = ValueParser.toInt(paramsBean.getColor());
            int capability = ValueParser.toInt(paramsBean.getStorage_format());
            if (capability == 1 && color == 1 && size == 1) {
                sale_type = SaleDetailUtil.PRODUCT_COLOR_SIZE_TYPE;
            } else if (capability == 1 && color == 1 && size > 1) {
                sale_type = SaleDetailUtil.PRODUCT_COLOR_TYPE;
            } else if (capability == 1 && color > 1 && size == 1) {
                sale_type = SaleDetailUtil.PRODUCT_SIZE_TYPE;
            } else if (capability == 1 && color > 1 && size > 1) {
                sale_type = SaleDetailUtil.PRODUCT_TYPE;
            } else if (capability > 1 && color > 1 && size > 1) {
                sale_type = SaleDetailUtil.CARTON_TYPE;
            } else if (capability > 1 && color == 1 && size > 1) {
                sale_type = SaleDetailUtil.CARTON_COLOR_TYPE;
            } else if (capability > 1 && color == 1 && size == 1) {
                sale_type = SaleDetailUtil.CARTON_COLOR_SIZE_TYPE;
            } else {
                sale_type = SaleDetailUtil.OTHER_TYPE;
            }
        }

        return sale_type;
    }

    /**
     * Copies the payment's type, bank-center bill number, due date, bank, account and
     * serial/arrival settings into a new SaleTax. A payment without a bank center gets an empty
     * SaleBankCenter attached first, so payInfo itself is changed.
     */
    public static SaleTax convertPayToTax(SalePay payInfo) {
        SaleTax tax_identification = new SaleTax();
        tax_identification.setTax_type(payInfo.getPaid_type());
        tax_identification.setTax_type_name(payInfo.getDd_paid_type());
        if (payInfo.getBank_center() == null) {
            payInfo.setBank_center(new SaleBankCenter());
        }
        tax_identification.setTax_bill_bill_no(payInfo.getBank_center().getBill_no());
        tax_identification.setFmd_tax_bill_bill_date(payInfo.getBank_center().getFmd_due_date());
        tax_identification.setTax_transfer_bank_id(payInfo.getBank_center().getBank_id());
        tax_identification.setTax_transfer_account_name(payInfo.getBank_center().getAccount_name());
        tax_identification.setMultiple_accounts(payInfo.getMultiple_accounts());
        tax_identification.setSerial_number(payInfo.getSerial_number());
        tax_identification.setSerial_number_lang(payInfo.getSerial_number_lang());
        tax_identification.setSerial_number_require(payInfo.getSerial_number_require());
        tax_identification.setArrival_date(payInfo.getArrival_date());
        tax_identification.setArrival_date_lang(payInfo.getArrival_date_lang());
        tax_identification.setArrival_date_require(payInfo.getArrival_date_require());
        return tax_identification;
    }

    /**
     * Display text starts from the paid type name, or dd_paid_type when that name is empty. It
     * then appends "-account" for multiple accounts, plus "-billno" and/or a new line "label:due
     * date" for serial number and arrival date, e.g. "Cash-Main-123\nArrival:<date>". Setting any
     * of these flags to "1" requires a non-null bank center.
     */
    public static String getPayTypeDisplay(SalePay inputPay) {
        String result = inputPay.getDd_paid_type();
        if (!StringUtils.isEmpty(inputPay.getPaid_type_name())) {
            result = inputPay.getPaid_type_name();
        }
        if ("1".equals(inputPay.getMultiple_accounts())) {
            result = result + "-" + inputPay.getBank_center().getAccount_name();
        }
        if ("1".equals(inputPay.getSerial_number()) && "1".equals(inputPay.getArrival_date())) {
            result = result + "-" + inputPay.getBank_center().getBill_no() + "\n" + inputPay.getArrival_date_lang() + ":" + inputPay.getBank_center().getFmd_due_date();
        } else if ("1".equals(inputPay.getSerial_number())) {
            result = result + "-" + inputPay.getBank_center().getBill_no();
        } else if ("1".equals(inputPay.getArrival_date())) {
            result = result + "\n" + inputPay.getArrival_date_lang() + ":" + inputPay.getBank_center().getFmd_due_date();
        }
        return result;
    }

    /**
     * Same layout as getPayTypeDisplay, read from the SaleTax fields.
     */
    public static String getTaxTypeDisplay(SaleTax tax) {
        String result = tax.getTax_type_name();
        if (!StringUtils.isEmpty(tax.getPaid_type_name())) {
            result = tax.getPaid_type_name();
        }
        if ("1".equals(tax.getMultiple_accounts())) {
            result = result + "-" + tax.getTax_transfer_account_name();
        }
        if ("1".equals(tax.getSerial_number()) && "1".equals(tax.getArrival_date())) {
            result = result + "-" + tax.getTax_bill_bill_no() + "\n" + tax.getArrival_date_lang() + ":" + tax.getFmd_tax_bill_bill_date();
        } else if ("1".equals(tax.getSerial_number())) {
            result = result + "-" + tax.getTax_bill_bill_no();
        } else if ("1".equals(tax.getArrival_date())) {
            result = result + "\n" + tax.getArrival_date_lang() + ":" + tax.getFmd_tax_bill_bill_date();
        }
        return result;
    }

    /**
     * Unit price after discount. It uses the row's discount when any change-discount flag is set,
     * otherwise the discount of the client in the saved sale data. The factor is (100 − d)/100, so
     * price 50 at 20 percent gives 40. A factor of 0 or less leaves the price unchanged, except
     * that a row discount of exactly 100 multiplies the price by it.
     */
    public static String getDiscountedPrice(SaleDetail saleDetail) {
        SaleSaveData saleDrawerData = SingletonSale.getInstance().getSaveData();
        String discount = "";
        String price = saleDetail.getPrice();
        if (saleDetail.isChangeAllDiscount() || saleDetail.isChangeProductDiscount() || saleDetail.isChangeColorDiscount() || saleDetail.isChangeSizeDiscount()) {
            discount = DecimalMath.divide(DecimalMath.subtract("100", "" + saleDetail.getDiscount()), "100");
        } else {
            if (saleDrawerData != null) {
                discount = DecimalMath.divide(DecimalMath.subtract("100", "" + DataQueries.getCompanyDiscount(saleDrawerData.getClient_id())), "100");
            }

        }
        if (ValueParser.toFloat(discount) > 0) {
            price = DecimalMath.multiply(price, discount);
        } else if (saleDetail.getDiscount() == 100) {
            price = DecimalMath.multiply(price, discount);
        }

        return price;
    }

    /**
     * Looks up the image URL for the row's product and colour; type is passed through to
     * DataQueries.
     */
    public static String getProductColorInfo(SaleDetail detail, int type) {
        return DataQueries.getProductImageUrl(detail.getProduct_id(), detail.getColor_id(), type);
    }

    /**
     * An existing key keeps its list object and has its contents replaced, so any holder of that
     * list sees the new rows. A new key stores the given list itself.
     */
    public static void putDetailList(String key, List list, TreeMap map) {
        if (map.containsKey(key)) {
            ((List) map.get(key)).clear();
            ((List) map.get(key)).addAll(list);
        } else {
            map.put(key, list);
        }
    }

    public static ArrayList<SaleColorList> buildColorSizeListNoSkip(ProductFitJs productFitJs) {
        return buildColorSizeList(productFitJs, false);
    }

    /**
     * Turns a fit tree map into colour rows. Row "1" lists size ids; every other row holds its
     * colour id under key "1" and its quantities in later keys, read in key order. Rows with no
     * non-empty value are skipped. The fit type and isSingle then decide the shape: COLOR_SIZE
     * keeps per-colour size rows, while COLOR and SIZE fold everything into one colour row.
     */
    public static ArrayList<SaleColorList> buildColorSizeList(ProductFitJs productFitJs, boolean isSingle) {
        if (productFitJs == null) {
            return new ArrayList<>();
        }
        TreeMap<String, TreeMap<String, String>> treeMap = productFitJs.getTreeMap();
        ArrayList<SaleColorList> colorLists = new ArrayList<>();
        List<String> sizeNos = new ArrayList<>();
        if (treeMap != null && !treeMap.isEmpty() && treeMap.containsKey("1")) {
            for (String key : treeMap.get("1").keySet()) {
                String value = treeMap.get("1").get(key);
                if (!TextUtils.isEmpty(value)) {
                    sizeNos.add(value);
                }
            }
        }
        if (treeMap != null && !treeMap.isEmpty()) {
            for (String key : treeMap.keySet()) {
                if (!"1".equals(key)) {
                    TreeMap<String, String> map = treeMap.get(key);
                    // map 值判空
                    boolean hasValue = false;
                    for (String k : map.keySet()) {
                        String value = map.get(k);
                        if (!TextUtils.isEmpty(value)) {
                            hasValue = true;
                        }
                    }
                    if (hasValue) {
                        SaleColorList colorList = new SaleColorList();
                        SaleDetail saleDetail = new SaleDetail();

                        saleDetail.setColor_id(map.get("1"));
                        saleDetail.setColor_name(DataQueries.getColorName(ValueParser.toLong(map.get("1"))));
                        colorList.setColor(saleDetail);
                        List<SaleSizeList> sizeLists = new ArrayList<>();
                        List<String> stringList = new ArrayList<>();
                        for (String k : map.keySet()) {
                            String value = map.get(k);
                            stringList.add(value);
                        }

                        if (!stringList.isEmpty()) {
                            // The first value in key order is the colour id under "1"; removing it
                            // leaves the quantities, and a row with no quantities gets a single
                            // "0".
                            stringList.remove(0);
                            if (stringList.isEmpty()) {
                                stringList.add("0");
                            }
                        }

                        // With sizes, quantities pair with size ids by position, and missing
                        // positions get quantity 0.
                        if (!sizeNos.isEmpty()) {
                            for (int j = 0; j < sizeNos.size(); j++) {
                                SaleDetail saleDetail1 = new SaleDetail();
                                if (j > stringList.size() - 1) {
                                    saleDetail1.setQuantity(0);
                                } else {
                                    saleDetail1.setQuantity(ValueParser.toFloat(stringList.get(j)));
                                }
                                saleDetail1.setSize_id(sizeNos.get(j));
                                saleDetail1.setColor_id(map.get("1"));
                                saleDetail1.setColor_name(DataQueries.getColorName(ValueParser.toLong(map.get("1"))));
                                saleDetail1.setSize_name(DataQueries.getSizeName(ValueParser.toLong(sizeNos.get(j))));
                                SaleSizeList sizeList = new SaleSizeList(saleDetail1);
                                sizeLists.add(sizeList);
                            }
                            Collections.sort(sizeLists);
                            colorList.setSizes(sizeLists);
                            colorLists.add(colorList);
                        } else {
                            // Without sizes and with isSingle, each non-empty quantity yields a
                            // clone of the colour row carrying that quantity.
                            if (isSingle) {

                                for (int j = 0; j < stringList.size(); j++) {
                                    SaleColorList colorList2 = (SaleColorList) colorList.clone();
                                    String str = stringList.get(j);
                                    if (!TextUtils.isEmpty(str)) {
                                        colorList2.getColor().setQuantity(ValueParser.toFloat(str));
                                        colorLists.add(colorList2);
                                    }

                                }
                            } else {
                                // Otherwise each non-empty quantity becomes a size row with size
                                // "0" under the colour.
                                for (int j = 0; j < stringList.size(); j++) {
                                    String str = stringList.get(j);
                                    if (!TextUtils.isEmpty(str)) {
                                        SaleDetail saleDetail1 = new SaleDetail();
                                        saleDetail1.setQuantity(ValueParser.toFloat(str));
                                        saleDetail1.setSize_id("0");
                                        saleDetail1.setColor_id(map.get("1"));
                                        saleDetail1.setSize_name("");
                                        saleDetail1.setColor_name(DataQueries.getColorName(ValueParser.toLong(map.get("1"))));

                                        SaleSizeList sizeList = new SaleSizeList(saleDetail1);
                                        sizeLists.add(sizeList);
                                    }
                                }
                                Collections.sort(sizeLists);
                                colorList.setSizes(sizeLists);
                                colorLists.add(colorList);
                            }

                        }

                    }

                }

            }
        }
        String colorOrSize = productFitJs.getType();

        // Single COLOR: one row with an empty colour whose size rows are the colour rows, skipping
        // colour id "0" or empty.
        if (isSingle && "COLOR".equals(colorOrSize) && !colorLists.isEmpty()) {
            // 所有颜色合并到一行
            SaleColorList firstItem = (SaleColorList) colorLists.get(0).clone();
            firstItem.getColor().setColor_name("");
            firstItem.getColor().setColor_id("");
            List<SaleSizeList> sizesFirst = new ArrayList<>();
            for (int i = 0; i < colorLists.size(); i++) {
                String color_id = colorLists.get(i).getColor().getColor_id();
                if (!"0".equals(color_id) && !TextUtils.isEmpty(color_id)) {
                    sizesFirst.add(new SaleSizeList(colorLists.get(i).getColor()));
                }
            }
            firstItem.getSizes().clear();
            Collections.sort(sizesFirst);
            firstItem.getSizes().addAll(sizesFirst);
            ArrayList<SaleColorList> result = new ArrayList<>();
            result.add(firstItem);
            return result;
        }

        // COLOR_SIZE, or no type, drops size rows with an empty or "0" colour or size id, and,
        // unless isSingle, rows with quantity 0 or less. && binds before ||, so only the quantity
        // test depends on isSingle. Colours left with no size rows are removed.
        if (!"COLOR".equals(colorOrSize) && !"SIZE".equals(colorOrSize)) {
            for (int i = 0; i < colorLists.size(); i++) {
                List<SaleSizeList> sizesFirst = new ArrayList<>();

                for (int j = 0; j < colorLists.get(i).getSizes().size(); j++) {
                    SaleDetail saleDetail1 = colorLists.get(i).getSizes().get(j).getSizes();
                    float quantity = saleDetail1.getQuantity();
                    String color_id = saleDetail1.getColor_id();
                    String size_id = saleDetail1.getSize_id();
                    if (quantity <= 0 && !isSingle || TextUtils.isEmpty(color_id) || "0".equals(color_id)
                            || TextUtils.isEmpty(size_id) || "0".equals(size_id)) {
                        colorLists.get(i).getSizes().remove(j);
                        j--;
                    } else {
                        sizesFirst.add(colorLists.get(i).getSizes().get(j));
                    }
                }
                colorLists.get(i).getSizes().clear();
                Collections.sort(sizesFirst);
                colorLists.get(i).getSizes().addAll(sizesFirst);
                if (colorLists.get(i).getSizes().isEmpty()) {
                    colorLists.remove(i);
                    i--;
                }
            }
            return colorLists;
        }

        // COLOR or SIZE gathers the qualifying size rows of all colours into one row cloned from
        // the first colour. With SIZE and isSingle, colorLists is returned unchanged as soon as
        // one size row has a real size id. If nothing is gathered, an empty list is returned.
        if (!colorLists.isEmpty()) {
            SaleColorList firstItem = (SaleColorList) colorLists.get(0).clone();
            firstItem.setSizes(new ArrayList<SaleSizeList>());
            List<SaleSizeList> sizesFirst = new ArrayList<>();
            for (int i = 0; i < colorLists.size(); i++) {
                for (int j = 0; j < colorLists.get(i).getSizes().size(); j++) {
                    SaleSizeList sizes = colorLists.get(i).getSizes().get(j);
                    SaleDetail saleDetail1 = sizes.getSizes();
                    float quantity = saleDetail1.getQuantity();
                    String color_id = saleDetail1.getColor_id();
                    String size_id = saleDetail1.getSize_id();
                    if ("COLOR".equals(colorOrSize)) {
                        if (!TextUtils.isEmpty(color_id) && !"0".equals(color_id)) {
                            if (isSingle) {
                                sizesFirst.add(colorLists.get(i).getSizes().get(j));
                            } else if (quantity > 0) {
                                sizesFirst.add(colorLists.get(i).getSizes().get(j));
                            }
                        }
                    } else if ("SIZE".equals(colorOrSize) && !TextUtils.isEmpty(size_id) && !"0".equals(size_id)) {
                        if (isSingle) {
                            return colorLists;
                        }
                        if (quantity > 0) {
                            sizesFirst.add(colorLists.get(i).getSizes().get(j));
                        }
                    }
                }
            }
            ArrayList<SaleColorList> saleColorListList = new ArrayList<>();
            Collections.sort(sizesFirst);
            if (sizesFirst.isEmpty()) {
                return saleColorListList;
            }
            firstItem.getSizes().addAll(sizesFirst);
            saleColorListList.add(firstItem);
            return saleColorListList;
        }

        return colorLists;

    }

    /**
     * In "COLOR" mode the single row's size entries are first turned back into one colour row
     * each; the fit is then built with the first row's size ids as header.
     */
    public static ProductFitJs buildFitJs(List<SaleColorList> colorList, String colorOrSize) {
        ArrayList<SaleColorList> colorLists;
        if ("COLOR".equals(colorOrSize)) {
            colorLists = new ArrayList<>();
            if (colorList != null && !colorList.isEmpty()) {
                List<SaleSizeList> sizeList = colorList.get(0).getSizes();
                for (int i = 0; i < sizeList.size(); i++) {
                    SaleDetail saleDetail = sizeList.get(i).getSizes();
                    SaleColorList firstItem = (SaleColorList) colorList.get(0).clone();
                    List<SaleSizeList> sizesFirst = new ArrayList<>();
                    firstItem.setSizes(sizesFirst);
                    firstItem.setColor(saleDetail);
                    colorLists.add(firstItem);
                }
            }
            colorList = colorLists;
        }
        return buildFitJsFromColors(colorList, false);

    }

    /**
     * 根据正常数据，构建fit数据
     *
     * @param colorList 颜色尺码格式数据
     */
    public static ProductFitJs buildFitJsFromColors(List<SaleColorList> colorList, boolean b) {
        // With b false, each colour row becomes a fit row and the first colour's size ids form the
        // header. With b true, the first colour's size rows become the fit rows and the header is
        // empty.
        ProductFitJs productFitJs = new ProductFitJs();
        ArrayList<String> sizeList = new ArrayList<>();

        ArrayList<SaleColorList> colorLists = new ArrayList<>();

        for (int i = 0; i < colorList.size(); i++) {
            SaleColorList colorLi = colorList.get(i);
            if (!b) {
                colorLists.add(colorLi);
            }
        }
        if (!colorList.isEmpty()) {
            SaleColorList colorLi = colorList.get(0);
            List<SaleSizeList> childList = colorLi.getSizes();
            for (int j = 0; j < childList.size(); j++) {
                SaleDetail saleDetail1 = childList.get(j).getSizes();
                if (b) {
                    colorLists.add(new SaleColorList(saleDetail1));
                } else {
                    sizeList.add(saleDetail1.getSize_id());
                }

            }
        }

        // Header row "1" maps "2", "3", … to size ids. Data rows use keys i + 10002 and hold the
        // colour id under "1" and quantities under j + 2, matching the header positions. Example:
        // sizes 7 and 8 give header {2:7, 3:8}; colour 5 with quantities 1 and 4 gives row "10002"
        // = {1:5, 2:1, 3:4}, with quantities formatted by StringUtils.formatNumber.
        TreeMap<String, TreeMap<String, String>> treeMap = new TreeMap<>();

        TreeMap<String, String> map = new TreeMap<>();
        for (int i = 0; i < sizeList.size(); i++) {
            map.put("" + (i + 2), sizeList.get(i));
        }

        treeMap.put("1", map);
        for (int i = 0; i < colorLists.size(); i++) {
            TreeMap<String, String> map1 = new TreeMap<>();
            SaleColorList colorLi = colorLists.get(i);
            String color_id = colorLi.getColor().getColor_id();
            // A row with no sizes stores its own quantity under i + 2, which is its row index plus
            // two, not a size position.
            if (colorLi.getSizes().isEmpty()) {
                map1.put("" + (i + 2), "" + colorLi.getColor().getQuantity());
            } else {
                for (int j = 0; j < colorLi.getSizes().size(); j++) {
                    map1.put("" + (j + 2), StringUtils.formatNumber("" + colorLi.getSizes().get(j).getSizes().getQuantity()));
                }
            }

            // The type is set for each row, so the last row decides it. Colour "0" gives SIZE;
            // otherwise it is COLOR_SIZE with a header and COLOR without one. An empty colour list
            // leaves the type unset.
            if (!"0".equals(color_id)) {
                if (!sizeList.isEmpty()) {
                    productFitJs.setType("COLOR_SIZE");
                } else {
                    productFitJs.setType("COLOR");
                }
                map1.put("1", color_id);
            } else {
                map1.put("1", "");
                productFitJs.setType("SIZE");
            }

            treeMap.put("" + (i + 10002), map1);
        }
        productFitJs.setTreeMap(treeMap);

        return productFitJs;
    }

    /**
     * Reads the product's ProductFit with the highest id and converts its JSON into ProductFitJs
     * JSON. Top-level key "1" stays as the header; other keys are shifted by 10000 through
     * DecimalMath, e.g. "2" becomes "10002", so data rows sort after the header. When parsing
     * yields null, "" is returned.
     */
    public static String buildFitJsonForProduct(String product_id) {
        List<ProductFit> productFitList = DaoUtils.getProductFitManager().getQueryBuilder().where(ProductFitDao.Properties.Product_id.eq(product_id)).orderDesc(ProductFitDao.Properties.Id).list();
        String badString;
        if (productFitList != null && !productFitList.isEmpty()) {
            badString = productFitList.get(0).getFit();
            if (badString != null) {
                // "&comma;" is turned back into a comma before parsing.
                badString = badString.replace("&comma;", ",");
            }
        } else {
            badString = "";
        }
        LinkedTreeMap linkedTreeMap = JsonUtils.fromJson(TextFormatter.normalize(badString), LinkedTreeMap.class);
        if (linkedTreeMap == null) {
            return "";
        }
        ProductFitJs productFitJs = new ProductFitJs();
        TreeMap<String, TreeMap<String, String>> treeMap = new TreeMap<>();
        productFitJs.setTreeMap(treeMap);
        boolean isTrue = false;
        for (String key : (Set<String>) linkedTreeMap.keySet()) {
            TreeMap<String, String> map = new TreeMap<>();
            // Array rows are stored under keys 10000 + index; a non-empty second element in a
            // non-header row sets isTrue, which later selects COLOR_SIZE.
            if (linkedTreeMap.get(key) instanceof ArrayList) {

                ArrayList<String> ls = (ArrayList<String>) linkedTreeMap.get(key);

                for (int i = 0; i < ls.size(); i++) {
                    map.put("" + (i + 10000), ls.get(i));
                    if (!ls.get(i).equals("")) {
                        if (("" + i).equals("1")) {
                            if (!key.equals("1")) {
                                isTrue = true;
                            }
                        }
                    }
                }
            } else {
                // Object rows are copied as they are. Their values must be strings, or the casts
                // throw ClassCastException. A non-empty value under "1" in a non-header row sets
                // isTrue.
                for (String k : (Set<String>) ((LinkedTreeMap) linkedTreeMap.get(key)).keySet()) {
                    map.put(k, (String) ((LinkedTreeMap) linkedTreeMap.get(key)).get(k));

                    if (!((String) ((LinkedTreeMap) linkedTreeMap.get(key)).get(k)).equals("")) {
                        if (k.equals("1")) {
                            if (!key.equals("1")) {
                                isTrue = true;
                            }
                        }
                    }
                }

            }
            if (!"1".equals(key)) {
                key = DecimalMath.add("10000", key);
                treeMap.put(key, map);
            } else {
                treeMap.put(key, map);
            }
        }
        // A header with any non-empty value gives COLOR_SIZE when some row set isTrue, and SIZE
        // otherwise; an all-empty or missing header gives COLOR.
        if (treeMap.containsKey("1") && !treeMap.get("1").values().isEmpty()) {
            boolean isCs = true;
            TreeMap<String, String> map = treeMap.get("1");
            Collection<String> c = map.values();
            for (String k : c) {
                if (!TextUtils.isEmpty(k)) {
                    isCs = false;
                }
            }
            if (!isCs) {
                if (isTrue) {
                    productFitJs.setType("COLOR_SIZE");
                } else {
                    productFitJs.setType("SIZE");
                }

            } else {
                productFitJs.setType("COLOR");
            }
        } else {
            productFitJs.setType("COLOR");
        }


        String jsonString = JsonUtils.toJson(productFitJs);

        return jsonString;
    }

    /**
     * Price-only counterpart of addColorDetailRows, using buildDetailsForColorPrice with the same
     * prepend order and the same copied size-discount flag.
     */
    public static List<List<SaleDetail>> addPriceColorDetailRows(Product product, String price, List<List<SaleDetail>> detailList, List<Long> addColorIdList) {
        if (addColorIdList.isEmpty()) {
            return detailList;
        }

        boolean isChangeSizeDiscount = false;
        for (int i = 0; i < detailList.size(); i++) {
            for (int j = 0; j < detailList.get(i).size(); j++) {
                detailList.get(i).get(j).setShow_ditto(false);
                isChangeSizeDiscount = detailList.get(i).get(j).isChangeSizeDiscount();
            }
        }
        for (Long id : addColorIdList) {
            Color color = DataQueries.getColor(id);
            if (color != null && color.getId() > 0) {
                List<SaleDetail> saleDetailList;
                saleDetailList = buildDetailsForColorPrice(product, price, isChangeSizeDiscount, color);
                Collections.sort(saleDetailList);
                detailList.add(0, saleDetailList);
            }
        }


        return detailList;
    }

    /**
     * Largest number of size rows among the colours; 0 for an empty list.
     */
    public static int maxSizeCount(List<SaleColorList> cList) {
        int size = 0;
        for (SaleColorList s : cList) {
            if (size < s.getSizes().size()) {
                size = s.getSizes().size();
            }
        }
        return size;
    }

    /**
     * Newly added photos come first, followed by URLs built from the saved gallery entries.
     * getAddPhotoList must not be null when data is given.
     */
    public static List collectPhotoUrls(SaleSaveData data) {
        List list = new ArrayList<>();
        if (data != null) {
            list.addAll(data.getAddPhotoList());
            if (data.getPhotoList() != null && !data.getPhotoList().isEmpty()) {
                for (Gallery gallery : data.getPhotoList()) {
                    list.add(UrlBuilder.saleOrderPictureUrl(gallery.getFile_url(), 1));
                }
            }
        }
        return list;
    }

    /**
     * Builds picture URLs from the sale info's gallery entries; null info or no pictures gives an
     * empty list.
     */
    public static List collectInfoPhotoUrls(SaleInfo info) {
        List list = new ArrayList<>();
        if (info != null && info.getPics() != null && !info.getPics().isEmpty()) {
            for (Gallery gallery : info.getPics()) {
                list.add(UrlBuilder.saleOrderPictureUrl(gallery.getFile_url(), 1));
            }
        }
        return list;
    }

    /** Same as {@link #getProductColorInfo(SaleDetail, int)}: the picture of the detail's colour. */
    public static String buildStorageLookupKey(SaleDetail detail, int type) {
        return getProductColorInfo(detail, type);
    }

    /** Same as {@link #sumExtraCharge(List)}: the total of the surcharges. */
    public static String sumSurcharge(List<SaleSurcharge> surchargeList) {
        return sumExtraCharge(surchargeList);
    }

    /** Same as {@link #groupByColorName(List)}: the rows grouped by colour (lists of rows). */
    public static List groupByColor(List<SaleDetail> saleDetailList) {
        return groupByColorName(saleDetailList);
    }

    /** Same as {@link #flattenLists(List)} for a list of row groups given as a plain list. */
    @SuppressWarnings("unchecked")
    public static List<SaleDetail> flatten(List groups) {
        // The unchecked cast is not checked at run time, so a non-list element throws
        // ClassCastException inside flattenLists.
        return flattenLists((List<List<SaleDetail>>) groups);
    }

    /** Same as {@link #sumQuantityString(List)}: the total quantity shown at the bottom. */
    public static String getBottomCountText(List<SaleDetail> detailList) {
        return sumQuantityString(detailList);
    }

    /** Same as {@link #buildColorSizeListNoSkip(ProductFitJs)}: the fit rows of the fit table. */
    public static ArrayList<SaleColorList> toProductFitList(ProductFitJs productFitJs) {
        return buildColorSizeListNoSkip(productFitJs);
    }
}
