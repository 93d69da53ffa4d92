/*
 * Answers feature and permission questions for product screens by reading the application config
 * and purview from AppConfigHolder on every call, and turns a product being saved into the flat
 * form-field map the server request uses. Most methods test one config field against "1" or a
 * numeric threshold, and several later ones only delegate to earlier tests.
 * getProductColorSizeType folds the sale size, color and storage settings into one of the type
 * constants, which isAnyColorType, isColorSizeType and isColorSizeTypeMatched compare against.
 * buildProductParams and the build...Map methods also read the product's lock version, stored
 * price extends, fit and gallery rows through DataQueries, SaleDetailUtil and DaoUtils, so their
 * output depends on that product's local rows. filterUsualMenus prunes a shortcut list in place
 * using the same permission tests.
 */
package app.config;

import android.text.TextUtils;

import com.torritor.sellers.bean.appconfig.Config;
import com.torritor.sellers.bean.home.UsualMenu;
import com.torritor.sellers.bean.product.ProductFitJs;
import com.torritor.sellers.data.saveData.ProductSaveData;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.PropertiesRoleRegionDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductPriceExtend;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.database.table.PropertiesRoleRegion;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;

import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.settings.UserPrefs;
import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 产品配置.
 */

public class ProductUtils {

    /**
     * Type codes returned by getProductColorSizeType: the PRODUCT_ codes come from sale storage
     * format 1, the CARTON_ codes from a storage format above 1, and OTHER_TYPE covers every
     * remaining combination.
     */
    public static String PRODUCT_TYPE = "format_type";
    public static String PRODUCT_SIZE_TYPE = "size_format_type";
    public static String PRODUCT_COLOR_TYPE = "product_color_type";
    public static String PRODUCT_COLOR_SIZE_TYPE = "product_color_size_type";
    public static String CARTON_TYPE = "carton_type";
    public static String CARTON_COLOR_TYPE = "carton_color_type";
    public static String CARTON_COLOR_SIZE_TYPE = "carton_color_size_type";
    public static String OTHER_TYPE = "other_type";

    /**
     * 是否开启工厂
     */
    public static boolean isFactoryEnabled() {
        // Compared as a string, so only the exact value "1" turns factories on; null or any other
        // value leaves them off, and buildProductParams then omits factory_id.
        return "1".equals(AppConfigHolder.getConfig().getProduct_factory());
    }

    /**
     * 是否显示进货价
     */
    public static boolean isInstockPriceShown() {
        // Reads product_show_field without a null check, so that object must be present when this
        // is called; in buildProductParams it decides whether instock_price and all multi-currency
        // price extends are sent.
        return AppConfigHolder.getConfig().getProduct_show_field().getInstock_price() == 1;
    }

    /**
     * 是否存在尾数精度设置
     */
    public static boolean isMantissaEnabled() {
        // False when the sale section is absent; otherwise true only for a mantissa of exactly
        // "1".
        return AppConfigHolder.getConfig().getSale() != null && "1".equals(AppConfigHolder.getConfig().getSale().getMantissa());
    }

    /**
     * 多进货币种是否存在
     */
    public static boolean hasMultiInstockCurrency() {
        // Needs at least two configured instock currencies; a null, empty or single-entry list
        // counts as no multi-currency setup.
        return AppConfigHolder.getConfig().getMulti_product_instock_currency() != null && !AppConfigHolder.getConfig().getMulti_product_instock_currency().isEmpty() && AppConfigHolder.getConfig().getMulti_product_instock_currency().size() > 1;
    }

    /**
     * 销货存货模式是否为1
     */
    public static boolean isStorageFormatSimple() {
        // ValueParser turns the storage format string into an int and only 1 counts here; compare
        // isSaleCartonFormat, which takes 2 and above.
        return AppConfigHolder.getConfig().getSale() != null && ValueParser.toInt(AppConfigHolder.getConfig().getSale().getStorage_format()) == 1;
    }

    /**
     * 是否允许价格录入
     */
    public static boolean isPriceInputAllowed() {
        // Always true, so the price block in buildProductParams always runs and only the
        // individual show-field tests decide which prices are sent.
        return true;
    }

    /**
     * 是否存在产品热销权限
     */
    public static boolean hasProductSalesAnalysis() {
        // Each link of the purview chain is null-checked, so a missing purview or list gives false
        // rather than an exception; only the entry "productSaleStat" grants it, and
        // filterUsualMenus uses it for the HotSale shortcut.
        return AppConfigHolder.getPurview() != null && AppConfigHolder.getPurview().getProductSalesAnalysis() != null && AppConfigHolder.getPurview().getProductSalesAnalysis().contains("productSaleStat");
    }

    /**
     * 进货是否卡通模式
     */
    public static boolean hasInstockCartonFormat() {
        // Storage format 2 or above in the instock section means carton mode; a missing instock
        // section gives false.
        return AppConfigHolder.getConfig().getInstock() != null && ValueParser.toInt(AppConfigHolder.getConfig().getInstock().getStorage_format()) >= 2;
    }

    /**
     * hasProductPermission only checks that the product list exists, so an empty list passes it
     * but then fails this contains test; the same holds for canIndexProduct below with "index".
     */
    public static boolean canInsertProduct() {
        return hasProductPermission() && AppConfigHolder.getPurview() != null && AppConfigHolder.getPurview().getProduct() != null && AppConfigHolder.getPurview().getProduct().contains("insert");
    }

    public static boolean canIndexProduct() {
        return hasProductPermission() && AppConfigHolder.getPurview() != null && AppConfigHolder.getPurview().getProduct() != null && AppConfigHolder.getPurview().getProduct().contains("index");
    }

    /**
     * Presence test only: any non-null product list, even an empty one, returns true.
     */
    public static boolean hasProductPermission() {
        return AppConfigHolder.getPurview() != null && AppConfigHolder.getPurview().getProduct() != null;
    }

    /**
     * 产品名称配置是否开启
     */
    public static boolean isProductNameConfigured() {
        // Inverted test: only an explicit "0" switches name configuration off, so null or any
        // other value reads as on.
        return !"0".equals(AppConfigHolder.getConfig().getProduct_name_config());
    }

    /**
     * 是否允许手动输入产品编号
     */
    public static boolean isProductNoManual() {
        // Only setauto_product_no equal to "1" makes this false, and buildProductParams then
        // leaves product_no out of the request; null or any other value keeps manual entry.
        return !"1".equals(AppConfigHolder.getConfig().getSetauto_product_no());
    }

    /**
     * 季度新增权限
     */
    public static boolean hasQuarterInsertPermission() {
        // A null or empty quarter list gives false; otherwise the list must hold "insert".
        List<String> quarter = AppConfigHolder.getPurview().getQuarter();
        return !(quarter == null || quarter.isEmpty()) && quarter.contains("insert");
    }

    /**
     * 实时库存查看权限
     */
    public static boolean hasRealStorageIndex() {
        // Each step returns false on a missing purview or list, so only a present list containing
        // "index" grants the view; hasTodaySoldOutIndex and hasProductUnmarketableIndex follow the
        // same steps.
        if (AppConfigHolder.getPurview() == null) {
            return false;
        }

        if (AppConfigHolder.getPurview().getRealStorage() == null) {
            return false;
        }

        return AppConfigHolder.getPurview().getRealStorage().contains("index");
    }

    /**
     * 是否显示零售价
     */
    public static boolean isRetailPriceShown() {
        // Retail prices appear only when multi_client is "1"; the show-field object is
        // null-checked before its flag is compared with 1.
        return "1".equals(AppConfigHolder.getConfig().getMulti_client()) && AppConfigHolder.getConfig().getProduct_show_field() != null && AppConfigHolder.getConfig().getProduct_show_field().getRetail_price() == 1;
    }

    /**
     * 是否显示销售价
     */
    public static boolean isSalePriceShown() {
        return AppConfigHolder.getConfig().getProduct_show_field() != null && AppConfigHolder.getConfig().getProduct_show_field().getSale_price() == 1;
    }

    /**
     * 判断是否是颜色尺码类型
     */
    public static boolean isAnyColorType() {
        // Calls getProductColorSizeType up to four times, rebuilding the type from config each
        // time; true exactly when sale color is 1 and both storage format and size are at least 1,
        // whichever storage mode that is.
        return PRODUCT_COLOR_SIZE_TYPE.equals(getProductColorSizeType()) || PRODUCT_COLOR_TYPE.equals(getProductColorSizeType()) || CARTON_COLOR_SIZE_TYPE.equals(getProductColorSizeType()) || CARTON_COLOR_TYPE.equals(getProductColorSizeType());
    }

    /**
     * 颜色尺码类型
     */
    public static boolean isColorSizeType() {
        // True only for the two codes where sale color and size are both 1, in either storage
        // mode.
        return PRODUCT_COLOR_SIZE_TYPE.equals(getProductColorSizeType()) || CARTON_COLOR_SIZE_TYPE.equals(getProductColorSizeType());
    }

    /**
     * 销货颜色设置是否为1
     */
    public static boolean isColorEnabled() {
        // Matches the exact string "1"; a missing sale section gives false, as in isSizeEnabled.
        return AppConfigHolder.getConfig().getSale() != null && "1".equals(AppConfigHolder.getConfig().getSale().getColor());
    }

    /**
     * 销货尺码设置是否为1
     */
    public static boolean isSizeEnabled() {
        return AppConfigHolder.getConfig().getSale() != null && "1".equals(AppConfigHolder.getConfig().getSale().getSize());
    }

    /**
     * 是否产品尺码已启用
     */
    public static boolean isProductSizeEnabled() {
        // Product size setting, separate from the sale size setting; it decides whether size[i]
        // fields go into buildProductParams.
        return "1".equals(AppConfigHolder.getConfig().getProduct_size());
    }

    /**
     * 今日售罄查看权限
     */
    public static boolean hasTodaySoldOutIndex() {
        if (AppConfigHolder.getPurview() == null) {
            return false;
        }

        if (AppConfigHolder.getPurview().getTodaySoldOut() == null) {
            return false;
        }

        return AppConfigHolder.getPurview().getTodaySoldOut().contains("index");
    }

    /**
     * 颜色、尺码设置都不为1，销货是卡通模式，且不允许超卖
     */
    public static boolean canSellWithoutStock() {
        // All four conditions must hold: sale color and size not "1", sale storage format 2 or
        // above, and oversell not "1" or "2". Example: color "2", size "2", storage "2",
        // allow_oversell "0" gives true; changing allow_oversell to "2" makes it false.
        return !isColorEnabled() && !isSizeEnabled() && isSaleCartonFormat() && !isOversellAllowed();
    }

    /**
     * 滞销查看权限
     */
    public static boolean hasProductUnmarketableIndex() {
        if (AppConfigHolder.getPurview() == null) {
            return false;
        }

        if (AppConfigHolder.getPurview().getProductUnmarketable() == null) {
            return false;
        }

        return AppConfigHolder.getPurview().getProductUnmarketable().contains("index");
    }

    /**
     * 是否开启产品重量
     */
    public static boolean isProductWeightEnabled() {
        // Only exactly "1" enables weight; buildProductParams sends the weight field whatever this
        // returns.
        return "1".equals(AppConfigHolder.getConfig().getProduct_weight());
    }

    /**
     * 颜色更新内容创建
     */
    public static TreeMap buildColorUpdateMap(String id, List colorList) {
        // Delegates with an empty size list, so the map carries id, lock_version, type and
        // new_colors entries only.
        return buildColorSizeUpdateMap(id, colorList, new ArrayList());
    }

    /**
     * 是否显示批发价
     */
    public static boolean isWholesalePriceShown() {
        // Same shape as isRetailPriceShown: multi_client "1" plus a wholesale flag of 1 in a
        // present show-field object.
        return "1".equals(AppConfigHolder.getConfig().getMulti_client()) && AppConfigHolder.getConfig().getProduct_show_field() != null && AppConfigHolder.getConfig().getProduct_show_field().getWholesale_price() == 1;
    }

    /**
     * 颜色尺码更新内容创建
     */
    public static TreeMap buildColorSizeUpdateMap(String id, List colorList, List sizeList) {
        // A TreeMap keeps keys sorted as strings, so fields come out in a fixed order; with ten or
        // more colors "new_colors[10]" sorts before "new_colors[2]".
        TreeMap map = new TreeMap();
        map.put("id", id);
        // The lock version is read from local data for the same id and sent with the update.
        map.put("lock_version", DataQueries.getProductLockVersion(id));
        map.put("type", "update_field");
        for (int i = 0; i < colorList.size(); i++) {
            // Each element becomes text by concatenation, so a Long id 12 becomes "12" and a null
            // element becomes "null"; indexes follow list order from 0.
            map.put("new_colors[" + i + "]", colorList.get(i) + "");
        }

        for (int i = 0; i < sizeList.size(); i++) {
            map.put("new_sizes[" + i + "]", sizeList.get(i) + "");
        }
        return map;
    }

    /**
     * 颜色尺码及多币种进货价更新内容创建
     */
    public static TreeMap buildColorSizeExtendMap(String id, List colorList, List sizeList, String moreOrderValue, TreeMap moreOrderTreeMap) {
        // Repeats the header and color/size steps of buildColorSizeUpdateMap, then adds
        // multi-currency instock prices.
        TreeMap map = new TreeMap();
        map.put("id", id);
        map.put("lock_version", DataQueries.getProductLockVersion(id));
        map.put("type", "update_field");
        for (int i = 0; i < colorList.size(); i++) {
            map.put("new_colors[" + i + "]", colorList.get(i) + "");
        }

        for (int i = 0; i < sizeList.size(); i++) {
            map.put("new_sizes[" + i + "]", sizeList.get(i) + "");
        }

        // Each currency id key yields four fields under the index "1000" + key: currency "7" with
        // price "15" gives product_price_extend[10007][type]=1, [currency_id]=7, [price]=15 and
        // [product_id]=id. The price goes in as given, without formatDecimal, and the cast expects
        // String values in the map.
        if (moreOrderTreeMap != null && !moreOrderTreeMap.isEmpty()) {
            Set<String> currencySet = moreOrderTreeMap.keySet();
            for (String key : currencySet) {
                map.put("product_price_extend[1000" + key + "][type]", "1");
                map.put("product_price_extend[1000" + key + "][currency_id]", key);
                map.put("product_price_extend[1000" + key + "][price]", (String) moreOrderTreeMap.get(key));
                map.put("product_price_extend[1000" + key + "][product_id]", id + "");
            }
        }

        return map;
    }

    /**
     * 尺码更新内容创建
     */
    public static TreeMap buildSizeUpdateMap(String id, List sizeList) {
        // Delegates with an empty color list, so only new_sizes entries follow the header fields.
        return buildColorSizeUpdateMap(id, new ArrayList(), sizeList);
    }

    /**
     * 产品保存参数创建
     */
    public static Map buildProductParams(ProductSaveData product, Product beforeProduct, ArrayList colorIdList, ArrayList sizeIdList, List<PropertiesBean> customProperty, boolean isFromProductJs, ProductFitJs productFitJs, TreeMap moreOrderTreeMap, String type) {
        // A null product is rebuilt from the stored product when editing, or started empty, so the
        // getters below always have an object to read.
        if (product == null) {
            if (beforeProduct != null) {
                product = new ProductSaveData(beforeProduct);
            } else {
                product = new ProductSaveData();
            }
        }
        //产品颜色、尺码去重
        ArrayList<Long> tempColorList = new ArrayList<>(new HashSet<>(colorIdList));
        // Passing through a HashSet drops duplicates, so [3, 3, 5] becomes two entries, but the
        // result follows HashSet iteration order rather than the caller's. Both lists must be
        // non-null, since HashSet's constructor throws on null, and the color[i] and size[i]
        // indexes below follow this new order.
        ArrayList<Long> tempSizeList = new ArrayList<>(new HashSet<>(sizeIdList));
        product.setColorList(tempColorList);
        product.setSizeList(tempSizeList);
        // Every field lands in this TreeMap; a later put with the same key replaces the earlier
        // value, which the price-extend blocks below rely on.
        Map params = new TreeMap();
        // id and lock_version are sent only when editing an existing product; a new product goes
        // without them.
        if (beforeProduct != null) {
            params.put("id", beforeProduct.getId() + "");
            params.put("lock_version", DataQueries.getProductLockVersion(beforeProduct.getId() + ""));
        }

        //如果认为手动录入编号提交信息中需要 product_no
        if (isProductNoManual()) {
            params.put("product_no", product.getProduct_no());
        }

        // product_name is put unconditionally, so a null name is kept as a null value in the map.
        params.put("product_name", product.getProduct_name());
        // auto_create and product_barcode are skipped when null or empty, so blank values never
        // reach the request.
        if (!TextUtils.isEmpty(product.getAuto_create())) {
            params.put("auto_create", product.getAuto_create());
        }
        if (!TextUtils.isEmpty(product.getBarcode())) {
            params.put("product_barcode", product.getBarcode());
        }
        // The class id is sent only when a class level above 0 is configured; concatenation turns
        // it into text.
        if (hasProductClassLevel()) {
            params.put("product_class_id", product.getClazz_id() + "");
        }
        if (isFactoryEnabled()) {
            params.put("factory_id", product.getFactory_id() + "");
        }

        // color[i] and size[i] are written only when the matching product setting is exactly "1";
        // the deduplicated lists were set on the product above either way.
        if (isProductColorEnabled()) {
            for (int i = 0; i < product.getColorList().size(); i++) {
                params.put("color[" + i + "]", product.getColorList().get(i) + "");
            }
        }
        if (isProductSizeEnabled()) {
            for (int i = 0; i < product.getSizeList().size(); i++) {
                params.put("size[" + i + "]", product.getSizeList().get(i) + "");
            }
        }
        if (isPriceInputAllowed()) {
            if (isInstockPriceShown()) {
                params.put("instock_price", product.getInstock_price());
                // New currency prices get the index "1000" + currency id and are formatted through
                // StringUtils.formatDecimal; product_id is added only when editing, since only
                // then is there a stored product id.
                if (moreOrderTreeMap != null && !moreOrderTreeMap.isEmpty()) {
                    Set<String> currencySet = moreOrderTreeMap.keySet();
                    for (String key : currencySet) {
                        params.put("product_price_extend[1000" + key + "][type]", "1");
                        params.put("product_price_extend[1000" + key + "][currency_id]", key);
                        params.put("product_price_extend[1000" + key + "][price]", StringUtils.formatDecimal((String) moreOrderTreeMap.get(key)));
                        if (beforeProduct != null) {
                            params.put("product_price_extend[1000" + key + "][product_id]", beforeProduct.getId() + "");
                        }
                    }
                }
                // Stored non-default price extends of the product are re-sent under the index type
                // + "1000", so an extend of type "2" lands at product_price_extend[21000], each
                // with its formatted price and the product id.
                if (beforeProduct != null) {
                    for (ProductPriceExtend extend : DataQueries.getNonDefaultPriceExtends(beforeProduct.getId() + "")) {
                        params.put("product_price_extend[" + extend.getType() + "1000][type]", extend.getType());
                        params.put("product_price_extend[" + extend.getType() + "1000][currency_id]", extend.getCurrency_id());
                        params.put("product_price_extend[" + extend.getType() + "1000][price]", StringUtils.formatDecimal(extend.getPrice()));
                        params.put("product_price_extend[" + extend.getType() + "1000][product_id]", beforeProduct.getId() + "");
                    }
                }
            }
            // Wholesale, retail and sale prices use the fixed indexes 21000, 31000 and 41000 with
            // the default currency. These puts run after the stored-extend loop, so they replace a
            // stored extend of type 2, 3 or 4 at the same key with the price entered now; each
            // price is also sent as a plain top-level field.
            if (isWholesalePriceShown()) {
                params.put("product_price_extend[21000][type]", "2");
                params.put("product_price_extend[21000][currency_id]", AppConfigHolder.getConfig().getCurrency());
                params.put("product_price_extend[21000][price]", StringUtils.formatDecimal(product.getWholesale_price()));
                params.put("wholesale_price", product.getWholesale_price());
            }
            if (isRetailPriceShown()) {
                params.put("product_price_extend[31000][type]", "3");
                params.put("product_price_extend[31000][currency_id]", AppConfigHolder.getConfig().getCurrency());
                params.put("product_price_extend[31000][price]", StringUtils.formatDecimal(product.getRetail_price()));
                params.put("retail_price", product.getRetail_price());
            }
            if (isSalePriceShown()) {
                params.put("product_price_extend[41000][type]", "4");
                params.put("product_price_extend[41000][currency_id]", AppConfigHolder.getConfig().getCurrency());
                params.put("product_price_extend[41000][price]", StringUtils.formatDecimal(product.getSale_price()));
                params.put("sale_price", product.getSale_price());
            }
        }

        // capability is sent when FeatureFlags allows it, independently of the instock format
        // check below.
        if (FeatureFlags.isCapabilityEnabled()) {
            params.put("capability", product.getCapability() + "");
        }

        // dozen is sent in instock storage format 3, and p_s_3 is capability divided by dozen:
        // capability 12 and dozen 3 give 4. The zero check keeps a dozen of 0 out of the division
        // and then sends no p_s_3.
        if (isInstockStorageFormatThree()) {
            params.put("dozen", product.getDozen() + "");
            if (product.getDozen() != 0) {
                params.put("p_s_3", product.getCapability() / product.getDozen() + "");
            }
        }

        // Cube sizes, weight and comments are always sent, whether or not the cube or weight
        // settings are on; cube_wide and cube_high take the width and height getters.
        params.put("cube_long", product.getCube_long() + "");
        params.put("cube_wide", product.getCube_width() + "");
        params.put("cube_high", product.getCube_height() + "");
        params.put("weight", product.getWeight());
        params.put("comments", product.getComments());

        // The detail index i is the property's position in customProperty, not a running count, so
        // a property with no value leaves a gap: values only for positions 0 and 2 give
        // product_detail[0] and product_detail[2]. customProperty must not be null, each value is
        // looked up by property id in the map for its type, and types other than 1 to 5 are
        // ignored.
        for (int i = 0; i < customProperty.size(); i++) {
            if (customProperty.get(i).getProperties_type() == 1) {//单行
                String singleLine = product.getCustomInput().get(customProperty.get(i).getId());
                if (singleLine != null) {
                    params.put("product_detail[" + i + "][properties_id]", customProperty.get(i).getId() + "");
                    params.put("product_detail[" + i + "][value]", singleLine);
                }
            } else if (customProperty.get(i).getProperties_type() == 2) {//单选
                String s = product.getCustomSingle().get(customProperty.get(i).getId());
                if (s != null) {
                    params.put("product_detail[" + i + "][properties_id]", customProperty.get(i).getId() + "");
                    params.put("product_detail[" + i + "][value]", s);
                }
            } else if (customProperty.get(i).getProperties_type() == 3) {//多选
                // A multi-select value is sent as value[0], value[1] and so on under the same
                // detail index, one field per chosen option.
                String[] strings = product.getCustomMultiple().get(customProperty.get(i).getId());
                if (strings != null) {
                    params.put("product_detail[" + i + "][properties_id]", customProperty.get(i).getId() + "");
                    for (int j = 0; j < strings.length; j++) {
                        params.put("product_detail[" + i + "][value][" + j + "]", strings[j]);
                    }
                }
            } else if (customProperty.get(i).getProperties_type() == 4) {//多行
                String mul = product.getCustomMoreLine().get(customProperty.get(i).getId());
                if (mul != null) {
                    params.put("product_detail[" + i + "][properties_id]", customProperty.get(i).getId() + "");
                    params.put("product_detail[" + i + "][value]", mul);
                }
            } else if (customProperty.get(i).getProperties_type() == 5) {//日期
                String date = product.getCustomDate().get(customProperty.get(i).getId());
                if (date != null) {
                    params.put("product_detail[" + i + "][properties_id]", customProperty.get(i).getId() + "");
                    params.put("product_detail[" + i + "][value]", date);
                }
            }
        }

        //产品分量比
        ProductFitJs fitjs;
        // Without a fit passed in from the product page, the fit JSON is rebuilt from the stored
        // product, so beforeProduct must be non-null on that path.
        if (!isFromProductJs) {
            fitjs = JsonUtils.fromJson(SaleDetailUtil.buildFitJsonForProduct(beforeProduct.getId() + ""), ProductFitJs.class);
        } else {
            fitjs = productFitJs;
        }
        // The fit map is two levels deep, outer key then inner key to a quantity string, and each
        // pair becomes one fit[outer][inner] field.
        if (fitjs != null && fitjs.getTreeMap() != null && !fitjs.getTreeMap().isEmpty()) {
            Set<String> set = fitjs.getTreeMap().keySet();
            for (String key1 : set) {
                Set<String> set2 = ((TreeMap) fitjs.getTreeMap().get(key1)).keySet();
                for (String key2 : set2) {
                    // Outer keys of 10000 or more are reduced by 10000 through DecimalMath before
                    // use; for those a positive value is formatted and anything else is sent as an
                    // empty string. Example: outer "10003" with value "2" gives a field indexed by
                    // 10003 minus 10000 holding the formatted 2, while value "0" gives "". Keys
                    // below 10000 pass through unchanged, value included.
                    if (ValueParser.toFloat(key1) >= 10000) {
                        if (ValueParser.toFloat((String) ((TreeMap) fitjs.getTreeMap().get(key1)).get(key2)) > 0) {
                            params.put("fit[" + DecimalMath.subtract(key1, "10000") + "][" + key2 + "]", StringUtils.formatDecimal((String) ((TreeMap) fitjs.getTreeMap().get(key1)).get(key2)));
                        } else {
                            params.put("fit[" + DecimalMath.subtract(key1, "10000") + "][" + key2 + "]", "");
                        }
                    } else {
                        params.put("fit[" + key1 + "][" + key2 + "]", ((String) ((TreeMap) fitjs.getTreeMap().get(key1)).get(key2)));
                    }
                }
            }
        }
        // In edit mode the product's gallery rows with relation type 1 are loaded, which needs
        // beforeProduct to be non-null.
        if ("edit".equals(type)) {
            List<Gallery> gList = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(beforeProduct.getId()), GalleryDao.Properties.Relation_type.eq(1)).list();
            if (gList != null && !gList.isEmpty()) {
                // The prefix of picture URL, system path and "Product/small_" has "api.php/" and
                // "index.php/" removed and is then stripped from the stored main image URL,
                // leaving a path to compare with each gallery file URL. Every match puts
                // front_cover, so with several matches the last gallery id wins, and with none no
                // cover field is sent.
                String s = UserPrefs.getProductMainImage(type).replace((AppUrl.getPictureUrl() + UserPrefs.getSysPath() + "Product/small_").replace("api.php/", "").replace("index.php/", ""), "");
                for (Gallery g : gList) {
                    if (s.equals(g.getFile_url())) {
                        params.put("front_cover", g.getId() + "");
                    }
                }
            }
        }
        return params;
    }

    /**
     * 产品分类级别
     */
    public static int getProductClassLevel() {
        // ValueParser turns the configured level string into an int; hasProductClassLevel treats
        // any value above 0 as classes in use.
        return ValueParser.toInt(AppConfigHolder.getConfig().getProduct_class_level());
    }

    /**
     * 获取产品颜色尺码类型
     */
    public static String getProductColorSizeType() {
        // Stays empty when the sale section is missing, so every test that compares against the
        // type constants then returns false.
        String result = "";
        Config.ParamsBean config = AppConfigHolder.getConfig().getSale();
        if (config != null) {
            int size = ValueParser.toInt(config.getSize());//尺码
            int color = ValueParser.toInt(config.getColor());//颜色
            int storage = ValueParser.toInt(config.getStorage_format());//存货模式
            // Branches are tried in order on the parsed sale settings. Example: storage 1, color
            // 1, size 2 gives PRODUCT_COLOR_TYPE; storage 2, color 1, size 1 gives
            // CARTON_COLOR_SIZE_TYPE. Any setting of 0 or below, and storage above 1 with color
            // above 1 and size 1, reach OTHER_TYPE.
            if (storage == 1 && color == 1 && size == 1) {
                result = PRODUCT_COLOR_SIZE_TYPE;
            } else if (storage == 1 && color == 1 && size > 1) {
                result = PRODUCT_COLOR_TYPE;
            } else if (storage == 1 && color > 1 && size == 1) {
                result = PRODUCT_SIZE_TYPE;
            } else if (storage == 1 && color > 1 && size > 1) {
                result = PRODUCT_TYPE;
            } else if (storage > 1 && color > 1 && size > 1) {
                result = CARTON_TYPE;
            } else if (storage > 1 && color == 1 && size > 1) {
                result = CARTON_COLOR_TYPE;
            } else if (storage > 1 && color == 1 && size == 1) {
                result = CARTON_COLOR_SIZE_TYPE;
            } else {
                //其他
                result = OTHER_TYPE;
            }
        }
        return result;
    }

    /**
     * 过滤仅有权限查看菜单，未知模块保留
     */
    public static List filterUsualMenus(List<UsualMenu> list) {
        // A null or empty input gets a new empty list back; otherwise the same list is pruned in
        // place and returned, so the caller's list changes too.
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                UsualMenu usualMenu = list.get(i);
                // add starts true, so a module matched by no case falls to the default branch and
                // stays in the list.
                boolean add = true;
                // A switch on a String throws NullPointerException when getModule returns null, so
                // every menu needs a module. For modules with view and add rights, the action
                // "index" picks the view right and any other action the add right.
                switch (usualMenu.getModule()) {
                    case "OtherExpenses":
                        //其他支出
                        add = "index".equals(usualMenu.getAction()) ? ListPermissions.canViewOtherExpenses() : ListPermissions.canAddOtherExpenses();
                        break;
                    case "FactoryFunds":
                        //工厂资金
                        add = ListPermissions.canViewFactoryFunds();
                        break;
                    case "Command":
                        //指令
                        add = "index".equals(usualMenu.getAction()) ? ListPermissions.canViewCommand() : ListPermissions.canAddCommand();
                        break;
                    case "ClientSalesAnalysis":
                        add = ClientFlags.isClientSalesAnalysisEnabled();
                        break;
                    // The four accessory modules share one rule: some accessory operation must be
                    // allowed, then the index or insert right according to the action; the four
                    // cloth modules below follow the same pattern.
                    case "AccessoryOutstock":
                    case "AccessoryInstock":
                    case "Accessory":
                    case "AccessoryAdjust":
                        //辅料
                        add = AccessoryClothPermissions.canAnyAccessoryOperation() && ("index".equals(usualMenu.getAction()) ? AccessoryClothPermissions.isAccessoryIndexAllowed() : AccessoryClothPermissions.canAccessoryInsert());
                        break;
                    case "HotSale":
                        add = hasProductSalesAnalysis();
                        break;
                    case "WaitCut":
                        //待裁
                        add = ProductionOrderRetrieveFlags.isProductionEnabled() && ProductionOrderRetrieveFlags.canCutStayIndex();
                        break;
                    case "WaitHot":
                        add = ProductionOrderRetrieveFlags.isProductionEnabled() && ProductionOrderRetrieveFlags.canHotStayIndex();
                        break;
                    case "ProductSalesAnalysis":
                        add = ListPermissions.canViewProductSaleStat();
                        break;
                    case "EveryFundsDetailInfo":
                    case "EveryFundsDetail":
                        //日常资金详情
                        add = ListPermissions.canViewEveryFundsDetail();
                        break;
                    case "ClientStat":
                        //客户报表
                        add = ListPermissions.canViewClientStat();
                        break;
                    case "ProductionSchedule":
                        //生产进度单
                        add = ProductScheduleFlags.canProductionScheduleIndex();
                        break;
                    case "AccessoryStorage":
                        add = AccessoryClothPermissions.canAnyAccessoryOperation() && AccessoryClothPermissions.canAccessoryStorageIndex();
                        break;
                    case "Instock":
                        //进货
                        add = FeatureFlags.canViewInstock();
                        break;
                    case "WaitAuditClient":
                        //待审核客户
                        add = ListPermissions.canViewWaitAuditClient();
                        break;
                    case "WaitMachining":
                        add = ProductionOrderRetrieveFlags.isProductionEnabled() && ProductionOrderRetrieveFlags.canMachiningStayIndex();
                        break;
                    case "FactoryIni":
                        //工厂初始化
                        add = ListPermissions.canViewFactoryIni() && ListPermissions.canViewFactoryIni();
                        break;
                    case "ClientOtherArrearages":
                        //客户其它资金
                        add = "index".equals(usualMenu.getAction()) ? ListPermissions.canViewClientOtherArrearages() : ListPermissions.canAddClientOtherArrearages();
                        break;
                    case "ClothInstock":
                    case "Cloth":
                    case "ClothOutstock":
                    case "ClothAdjust":
                        //面料
                        add = AccessoryClothPermissions.canAnyClothOperation() && ("index".equals(usualMenu.getAction()) ? AccessoryClothPermissions.canClothIndexAny() : AccessoryClothPermissions.canClothInsert());
                        break;
                    case "PatternOffer":
                        add = PatternPermissions.canPatternOfferIndex();
                        break;
                    // Cut, Hot, Dyed, Stamp and Machining take three actions: "index" uses the
                    // list right, "stayIndex" the waiting-list right and any other action the
                    // insert right, each also needing production enabled.
                    case "Cut":
                        //裁剪
                        add = "index".equals(usualMenu.getAction()) ? ProductionOrderRetrieveFlags.isProductionEnabled() && ProductionOrderRetrieveFlags.canCutIndex()
                                : "stayIndex".equals(usualMenu.getAction()) ? ProductionOrderRetrieveFlags.isProductionEnabled() && ProductionOrderRetrieveFlags.canCutStayIndex()
                                : ProductionOrderRetrieveFlags.isProductionEnabled() && ProductionOrderRetrieveFlags.canCutInsert();
                        break;
                    case "Hot":
                        add = "index".equals(usualMenu.getAction()) ? ProductionOrderRetrieveFlags.isProductionEnabled() && ProductionOrderRetrieveFlags.canHotIndex()
                                : "stayIndex".equals(usualMenu.getAction()) ? ProductionOrderRetrieveFlags.isProductionEnabled() && ProductionOrderRetrieveFlags.canHotStayIndex()
                                : ProductionOrderRetrieveFlags.isProductionEnabled() && ProductionOrderRetrieveFlags.canHotInsert();
                        break;
                    case "Bank":
                        //银行账户
                        add = ListPermissions.canViewBank() && ListPermissions.canViewBank();
                        break;
                    case "Dyed":
                        add = "index".equals(usualMenu.getAction()) ? ProductionOrderRetrieveFlags.isProductionEnabled() && ProductionOrderRetrieveFlags.canDyedIndex()
                                : "stayIndex".equals(usualMenu.getAction()) ? ProductionOrderRetrieveFlags.isProductionEnabled() && ProductionOrderRetrieveFlags.canDyedStayIndex()
                                : ProductionOrderRetrieveFlags.isProductionEnabled() && ProductionOrderRetrieveFlags.canDyedInsert();
                        break;
                    // This reads the size and colour purview lists directly, guarding the purview
                    // and the lists against null.
                    case "Size":
                        add = AppConfigHolder.getPurview() != null && AppConfigHolder.getPurview().getSize() != null && AppConfigHolder.getPurview().getSize().contains("index");
                        break;
                    case "Color":
                        add = AppConfigHolder.getPurview() != null && AppConfigHolder.getPurview().getColor() != null && AppConfigHolder.getPurview().getColor().contains("index");
                        break;
                    case "Stamp":
                        add = "index".equals(usualMenu.getAction()) ? ProductionOrderRetrieveFlags.isProductionEnabled() && ProductionOrderRetrieveFlags.canStampIndex()
                                : "stayIndex".equals(usualMenu.getAction()) ? ProductionOrderRetrieveFlags.isProductionEnabled() && ProductionOrderRetrieveFlags.canStampStayIndex()
                                : ProductionOrderRetrieveFlags.isProductionEnabled() && ProductionOrderRetrieveFlags.canStampInsert();
                        break;
                    case "ClientIni":
                        //客户初始化
                        add = ListPermissions.canViewClientIni() && ListPermissions.canViewClientIni();
                        break;
                    case "WaitDyed":
                        //待染
                        add = ProductionOrderRetrieveFlags.isProductionEnabled() && ProductionOrderRetrieveFlags.canDyedStayIndex();
                        break;
                    case "ProductionOrder":
                        //成衣加工单
                        add = "index".equals(usualMenu.getAction()) ? ProductionOrderFlags.canProductionOrderIndex() : ProductionOrderFlags.canProductionOrderInsert();
                        break;
                    case "ClothStorage":
                        add = AccessoryClothPermissions.canAnyClothOperation() && AccessoryClothPermissions.canClothStorageIndex();
                        break;
                    case "Machining":
                        //车工
                        add = "index".equals(usualMenu.getAction()) ? ProductionOrderRetrieveFlags.isProductionEnabled() && ProductionOrderRetrieveFlags.canMachiningIndex()
                                : "stayIndex".equals(usualMenu.getAction()) ? ProductionOrderRetrieveFlags.isProductionEnabled() && ProductionOrderRetrieveFlags.canMachiningStayIndex()
                                : ProductionOrderRetrieveFlags.isProductionEnabled() && ProductionOrderRetrieveFlags.canMachiningInsert();
                        break;
                    case "ProductUnmarketable":
                        add = hasProductUnmarketableIndex();
                        break;
                    case "TodayAnalysis":
                        //今日销售数据
                        add = GeneralFlags.canTodayAnalysisIndex();
                        break;
                    case "Pattern":
                        add = "index".equals(usualMenu.getAction()) ? PatternPermissions.canPatternIndex() : PatternPermissions.canPatternInsert();
                        break;
                    case "WaitStamp":
                        add = ProductionOrderRetrieveFlags.isProductionEnabled() && ProductionOrderRetrieveFlags.canStampStayIndex();
                        break;
                    case "FactoryOtherArrearages":
                        //工厂其它资金
                        add = "index".equals(usualMenu.getAction()) ? ListPermissions.canViewFactoryOtherArrearages() : ListPermissions.canAddFactoryOtherArrearages();
                        break;
                    case "InitStorage":
                        //期初库存
                        add = ListPermissions.canViewInitStorage() && ListPermissions.canViewInitStorage();
                        break;
                    case "BankIni":
                        //银行初始化
                        add = ListPermissions.canViewBankIni() && ListPermissions.canViewBankIni();
                        break;
                    case "Product":
                        //产品
                        add = "index".equals(usualMenu.getAction()) ? canIndexProduct() : canInsertProduct();
                        break;
                    case "ClientFunds":
                        //客户资金
                        add = ListPermissions.canViewClientFunds();
                        break;
                    case "FactoryStat":
                        //工厂报表
                        add = ListPermissions.canViewFactoryStat();
                        break;
                    case "AppSaleOrder":
                        //APP销货单
                        add = "index".equals(usualMenu.getAction()) ? AppSaleFlags.isSaleOrderIndexAllowed() : AppSaleFlags.canSaleOrderInsert();
                        break;
                    case "SaleOrder":
                        //销货单
                        add = "index".equals(usualMenu.getAction()) ? GeneralFlags.canSaleOrderIndex() : GeneralFlags.canSaleOrderInsert();
                        break;
                    case "Client":
                        add = "index".equals(usualMenu.getAction()) ? ClientFlags.canClientIndex() : ClientFlags.canClientInsert();
                        break;
                    case "OtherRevenue":
                        //其他收入
                        add = "index".equals(usualMenu.getAction()) ? ListPermissions.canViewOtherRevenue() : ListPermissions.canAddOtherRevenue();
                        break;
                    default:
                        break;
                }
                // Removing at i shifts the next item into slot i, so i is stepped back to check it
                // on the next pass. Example: for [A, B] with A rejected, A is removed, i goes from
                // 0 to -1 and back to 0, and B is checked.
                if (!add) {
                    list.remove(i);
                    i--;
                }
            }
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * 是否允许超卖
     */
    public static boolean isOversellAllowed() {
        // Either "1" or "2" allows overselling; null or any other value forbids it.
        return "1".equals(AppConfigHolder.getConfig().getAllow_oversell()) || "2".equals(AppConfigHolder.getConfig().getAllow_oversell());
    }

    /**
     * 数量格式是否不为1
     */
    public static boolean isQuantityFormatCustom() {
        // Inverted test: anything but exactly "1", null included, counts as a custom quantity
        // format.
        return !"1".equals(AppConfigHolder.getConfig().getQuantity_format());
    }

    /**
     * 是否多客户版
     */
    public static boolean isMultiClient() {
        // Exact "1" only; the retail and wholesale price tests apply the same multi_client check
        // themselves.
        return "1".equals(AppConfigHolder.getConfig().getMulti_client());
    }

    public static boolean isPropertyVisibleToRole(PropertiesBean propertiesBean) {
        // Loads every role-region row for the current role or for role -1 and returns false as
        // soon as one row names this property; ids are compared as text, so property id 15 matches
        // a stored "15". With no matching rows the result is true, and each call runs the query
        // again.
        QueryBuilder<PropertiesRoleRegion> queryBuilder = DaoUtils.getPropertiesRoleRegionManager().getQueryBuilder();
        List<PropertiesRoleRegion> propertiesRoleRegionList = queryBuilder
                .whereOr(PropertiesRoleRegionDao.Properties.Role_id.eq(UserPrefs.getRoleId()), PropertiesRoleRegionDao.Properties.Role_id.eq(-1))
                .list();
        if (propertiesRoleRegionList != null && !propertiesRoleRegionList.isEmpty()) {
            for (PropertiesRoleRegion PropertiesRoleRegion : propertiesRoleRegionList) {
                if (PropertiesRoleRegion.getProperties_id().equals(propertiesBean.getId() + "")) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean hasCostClassInsert() {
        // Like the other insert checks below it: a null or empty list gives false, and only an
        // "insert" entry grants the right.
        List<String> costClass = AppConfigHolder.getPurview().getCostClass();
        return !(costClass == null || costClass.isEmpty()) && costClass.contains("insert");
    }

    public static boolean hasPropertiesValueInsert() {
        List<String> propertiesValue = AppConfigHolder.getPurview().getPropertiesValue();
        return !(propertiesValue == null || propertiesValue.isEmpty()) && propertiesValue.contains("insert");
    }


    public static boolean hasPayClassInsert() {
        List<String> payClass = AppConfigHolder.getPurview().getPayClass();
        return !(payClass == null || payClass.isEmpty()) && payClass.contains("insert");
    }

    public static boolean hasUnitInsert() {
        List<String> unit = AppConfigHolder.getPurview().getUnit();
        return !(unit == null || unit.isEmpty()) && unit.contains("insert");
    }

    public static boolean isDisabledFeature() {
        // Constant false, with no config read.
        return false;
    }

    /**
     * 未设置条形码来源
     */
    public static boolean isBarcodeUnsetProductRule() {
        // Barcodes must be on ("1") and a rules object present whose source is null or empty.
        return "1".equals(AppConfigHolder.getConfig().getBarcode()) &&
                AppConfigHolder.getConfig().getBarcode_rules() != null && TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode_rules().getBarcode_source());
    }

    /**
     * 条形码启用，条形码来源为3
     * 条码规则仅设置了产品编号
     */
    public static boolean isBarcodeProductNoRule() {
        // Needs barcode "1", a rules object with source exactly "3", and a barcode part where
        // product_no is set while country, size_no, color_no, class_no and serial_no are all
        // empty; the leading isEmpty check is already covered by the "1" comparison.
        return !TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode()) && "1".equals(AppConfigHolder.getConfig().getBarcode()) &&
                AppConfigHolder.getConfig().getBarcode_rules() != null && !TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode_rules().getBarcode_source()) &&
                "3".equals(AppConfigHolder.getConfig().getBarcode_rules().getBarcode_source()) &&
                AppConfigHolder.getConfig().getBarcode_rules().getBarcode() != null && !TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode_rules().getBarcode().getProduct_no()) &&
                TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode_rules().getBarcode().getCountry()) &&
                TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode_rules().getBarcode().getSize_no()) &&
                TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode_rules().getBarcode().getColor_no()) &&
                TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode_rules().getBarcode().getClass_no()) &&
                TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode_rules().getBarcode().getSerial_no());
    }

    /**
     * 条形码启用，条形码来源不为2
     * 条码规则仅设置了产品编号
     */
    public static boolean isBarcodeProductNoRuleAlt() {
        // Same part test as isBarcodeProductNoRule, but any source except "2" passes, null or
        // empty included; source "3" satisfies both methods, while an unset source satisfies only
        // this one.
        return "1".equals(AppConfigHolder.getConfig().getBarcode()) &&
                AppConfigHolder.getConfig().getBarcode_rules() != null &&
                !"2".equals(AppConfigHolder.getConfig().getBarcode_rules().getBarcode_source()) &&
                AppConfigHolder.getConfig().getBarcode_rules().getBarcode() != null &&
                !TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode_rules().getBarcode().getProduct_no()) &&
                TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode_rules().getBarcode().getCountry()) &&
                TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode_rules().getBarcode().getSize_no()) &&
                TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode_rules().getBarcode().getColor_no()) &&
                TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode_rules().getBarcode().getClass_no()) &&
                TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode_rules().getBarcode().getSerial_no());
    }

    /**
     * 是否销货卡通模式
     */
    public static boolean isSaleCartonFormat() {
        // Storage format 2 or above in the sale section; several delegating methods below return
        // this same value.
        return AppConfigHolder.getConfig().getSale() != null && ValueParser.toInt(AppConfigHolder.getConfig().getSale().getStorage_format()) >= 2;
    }

    public static boolean hasProductClassLevel() {
        // Any level above 0; buildProductParams then sends product_class_id.
        return ValueParser.toInt(AppConfigHolder.getConfig().getProduct_class_level()) > 0;
    }

    public static boolean isProductColorEnabled() {
        // Product color setting; when exactly "1", buildProductParams writes the color[i] fields.
        return "1".equals(AppConfigHolder.getConfig().getProduct_color());
    }

    public static boolean isColorSizeTypeMatched() {
        // Only PRODUCT_COLOR_SIZE_TYPE, that is sale storage 1 with color and size both 1; the
        // carton variant does not count here, unlike in isColorSizeType.
        return PRODUCT_COLOR_SIZE_TYPE.equals(getProductColorSizeType());
    }

    public static boolean isProductCubeEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getProduct_cube());
    }

    public static boolean isInstockStorageFormatThree() {
        // Compared as a string, so only exactly "3" counts; buildProductParams uses it to send
        // dozen and p_s_3.
        return AppConfigHolder.getConfig().getInstock() != null && "3".equals(AppConfigHolder.getConfig().getInstock().getStorage_format());
    }

    /** Same as {@link #isSaleCartonFormat()}. */
    public static boolean isCapabilityEnabled() {
        return isSaleCartonFormat();
    }

    /** Same as {@link #isOversellAllowed()}. */
    public static boolean isNegativeStockAllowed() {
        return isOversellAllowed();
    }

    /** Same as {@link #canSellWithoutStock()}. */
    public static boolean isZeroStockAllowed() {
        return canSellWithoutStock();
    }

    /** Same as {@link #isColorEnabled()}. */
    public static boolean isColorVisible() {
        return isColorEnabled();
    }

    /** Same as {@link #isColorEnabled()}. */
    public static boolean isSaleColorVisible() {
        return isColorEnabled();
    }

    /** Same as {@link #isSaleCartonFormat()}. */
    public static boolean isCapabilityMode() {
        return isSaleCartonFormat();
    }

    /** Same as {@link #isSaleCartonFormat()}. */
    public static boolean isBoxUnit() {
        return isSaleCartonFormat();
    }

    /** Same as {@link #isSaleCartonFormat()}. */
    public static boolean isBoxMode() {
        return isSaleCartonFormat();
    }

    /** Same as {@link #isSaleCartonFormat()}. */
    public static boolean isBoxQuantity() {
        return isSaleCartonFormat();
    }

    /** Same as {@link #isOversellAllowed()}: quantities may then go beyond the stock. */
    public static boolean isAdmin() {
        return isOversellAllowed();
    }

    /**
     * 销货快速添加设置是否为1 (sale "add" setting): a scanned product without color and size is then
     * added through the quick dialog instead of the product page.
     */
    public static boolean isQuickAddEnabled() {
        return AppConfigHolder.getConfig().getSale() != null && "1".equals(AppConfigHolder.getConfig().getSale().getAdd());
    }

    /** Same as {@link #isAnyColorType()}. */
    public static boolean isColorTypeEnabled() {
        return isAnyColorType();
    }

    /** Same as {@link #isInstockPriceShown()}. */
    public static boolean canViewPurchasePrice() {
        return isInstockPriceShown();
    }

    /** Whether the purchase price log may be opened: it lists purchase prices, so as {@link #canViewPurchasePrice()}. */
    public static boolean canViewPriceLog() {
        return canViewPurchasePrice();
    }

    /** Whether product fits (assortments of colours and sizes) are switched on ("product_fit"). */
    public static boolean hasFitColorSetting() {
        return "1".equals(AppConfigHolder.getConfig().getProduct_fit());
    }

    /** Whether product fits are in force when documents are filled in ("product_fit_valid"). */
    public static boolean isFitColorEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getProduct_fit_valid());
    }

    /** Whether the fit colour header is shown: fits switched on and in force. */
    public static boolean isShowFitColor() {
        return hasFitColorSetting() && isFitColorEnabled();
    }

    /** Same as {@link #isPropertyVisibleToRole(PropertiesBean)}: true for a property that is skipped in the lists. */
    public static boolean isHiddenProperty(PropertiesBean propertiesBean) {
        return isPropertyVisibleToRole(propertiesBean);
    }

    /** Whether sale details carry a dozen (units per pack): sale storage format 3 (box-pack-bag) or above. */
    public static boolean isDozenEnabled() {
        // Strictly above 2, so sale storage format 2 is carton mode for isSaleCartonFormat but
        // carries no dozen, while 3 and above turn on both.
        return AppConfigHolder.getConfig().getSale() != null && ValueParser.toInt(AppConfigHolder.getConfig().getSale().getStorage_format()) > 2;
    }

    /** Whether the product form shows the barcode field: same rule as {@link #isBarcodeProductNoRuleAlt()}. */
    public static boolean showBarcode() {
        return isBarcodeProductNoRuleAlt();
    }

    /** Whether the product form shows the barcode source choice (entered or system made): barcodes switched on. */
    public static boolean showBarcodeSource() {
        // Only the barcode switch matters here; the rules object is not consulted, unlike
        // showBarcode.
        return "1".equals(AppConfigHolder.getConfig().getBarcode());
    }
}
