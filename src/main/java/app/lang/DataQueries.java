/*
 * Static helpers that answer the app's questions from its local greenDAO database: ids become
 * display names, ids and names become lists for pickers, and product records become image URLs,
 * prices and stock totals. Each method builds a fresh query through a DaoUtils manager, and the
 * class holds no fields of its own. Settings come from AppConfigHolder (currencies, default
 * warehouses, factory classes) and from UserPrefs (user, system, industry and language). The
 * language lookups read LangApp rows and pick a column by language, falling back to English. The
 * push-message methods mark rows read, cancel their notifications, store the rows again, refresh
 * the badge, and some also post a MessageData event.
 */
package app.lang;

import android.text.TextUtils;

import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.bean.message.MessageData;
import com.torritor.sellers.data.saveData.ProductSaveData;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoHelper;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.AccessoryFactoryDao;
import com.torritor.sellers.database.dao.BankDao;
import com.torritor.sellers.database.dao.BarcodeDao;
import com.torritor.sellers.database.dao.BasicDao;
import com.torritor.sellers.database.dao.CacheDataDao;
import com.torritor.sellers.database.dao.ClothFactoryDao;
import com.torritor.sellers.database.dao.ColorDao;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.dao.DistrictDao;
import com.torritor.sellers.database.dao.EmployeeDao;
import com.torritor.sellers.database.dao.FactoryClassDao;
import com.torritor.sellers.database.dao.FactoryClassInfoDao;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.LangAppDao;
import com.torritor.sellers.database.dao.LoginUserInfoDao;
import com.torritor.sellers.database.dao.MaterialStorageDao;
import com.torritor.sellers.database.dao.MaterialWarehouseDao;
import com.torritor.sellers.database.dao.PaidTypeDao;
import com.torritor.sellers.database.dao.PaidTypeRegionDao;
import com.torritor.sellers.database.dao.ProductClassDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.ProductPriceExtendDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.dao.PropertiesValueDao;
import com.torritor.sellers.database.dao.PushMessageDao;
import com.torritor.sellers.database.dao.QuarterDao;
import com.torritor.sellers.database.dao.SizeDao;
import com.torritor.sellers.database.dao.StorageDao;
import com.torritor.sellers.database.dao.UnitDao;
import com.torritor.sellers.database.dao.WarehouseDao;
import com.torritor.sellers.database.table.AccessoryColor;
import com.torritor.sellers.database.table.AccessoryFactory;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.Barcode;
import com.torritor.sellers.database.table.Basic;
import com.torritor.sellers.database.table.CacheData;
import com.torritor.sellers.database.table.ClothColor;
import com.torritor.sellers.database.table.ClothFactory;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.District;
import com.torritor.sellers.database.table.Employee;
import com.torritor.sellers.database.table.FactoryClass;
import com.torritor.sellers.database.table.FactoryClassInfo;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.LangApp;
import com.torritor.sellers.database.table.LoginUserInfo;
import com.torritor.sellers.database.table.MaterialStorage;
import com.torritor.sellers.database.table.MaterialWarehouse;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.database.table.PaidTypeRegion;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductClass;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductPriceExtend;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.database.table.PropertiesValue;
import com.torritor.sellers.database.table.PushMessage;
import com.torritor.sellers.database.table.Quarter;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.database.table.Storage;
import com.torritor.sellers.database.table.Unit;
import com.torritor.sellers.database.table.Warehouse;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.widget.PinyinHelper;

import app.config.AppConfigHolder;
import app.config.ClientFlags;
import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.greendao.query.QueryBuilder;

import app.util.AppLogger;
import app.util.BadgeUtil;
import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;
import org.greenrobot.eventbus.EventBus;
import org.apache.commons.lang3.StringEscapeUtils;

public class DataQueries {
    /**
     * Returns the ids of every colour whose group name equals colorGroup exactly, ordered by
     * colour name ascending. An unknown group gives an empty list, not null.
     */
    public static ArrayList getColorIdsByGroup(String colorGroup) {
        List<Color> colorList = DaoUtils.getColorManager().getQueryBuilder()
                .where(ColorDao.Properties.Group_name.eq(colorGroup)).orderAsc(ColorDao.Properties.Color_name).list();
        ArrayList<Long> colorIds = new ArrayList<>();
        for (int i = 0; i < colorList.size(); i++) {
            colorIds.add(colorList.get(i).getId());
        }
        return colorIds;
    }

    /**
     * Builds a comma-separated list of company names for the given ids, leaving out compId. It
     * runs one query per remaining id.
     */
    public static String joinCompanyNames(long[] ids, long compId) {
        // An empty array returns at once, so no list is built and no query runs.
        if (ids.length == 0) {
            return "";
        }
        ArrayList<Long> idList = ValueParser.longArrayToArrayList(ids);
        // A compId of -1 keeps every id. Because compId is a long, remove boxes it and deletes the
        // first element equal to it rather than an index. With ids {3,5,3} and compId 3, the list
        // becomes {5,3}.
        if (compId != -1L) {
            idList.remove(compId);
        }
        String name = "";
        for (long id : idList) {
            Company company = DaoUtils.getCompanyManager()
                    .getQueryBuilder().where(CompanyDao.Properties.Id.eq(id))
                    .unique();
            // Ids with no matching row or with a blank name are skipped, so no empty slot appears
            // between commas.
            if (company != null) {
                String comp_name = StringUtils.nullToEmpty(company.getComp_name());
                if (!StringUtils.isBlank(comp_name)) {
                    name = name + comp_name + ",";
                }
            }
        }
        // Cuts the trailing comma, so "A,B," becomes "A,B". When nothing was appended, the empty
        // string is returned untouched.
        if (!TextUtils.isEmpty(name)) {
            name = name.substring(0, name.length() - 1);
        }
        return name;
    }

    public static String getColorName(Long id) {
        String result = "";
        // Ids of zero or below skip the query, so only the final unescape and display pass runs,
        // on an empty string.
        if (id > 0) {
            Color color = DaoUtils.getColorManager()
                    .getQueryBuilder().where(ColorDao.Properties.Id.eq(id))
                    .unique();
            if (color != null) {
                result = StringUtils.toDisplayText(StringEscapeUtils.unescapeHtml4(color.getColor_name()));
            }
        }
        // The result is passed through StringEscapeUtils.unescapeHtml4 and toDisplayText a second time, even when it came
        // from a colour name that was already passed through them.
        return StringUtils.toDisplayText(StringEscapeUtils.unescapeHtml4(result));
    }

    /**
     * Of the messages tied to orderId, takes the one with the smallest id. The result is 0 when
     * the order has none.
     */
    public static long getOrderPushMessageId(long orderId) {
        PushMessage pushMessage = DaoUtils.getPushMessageManager().getQueryBuilder()
                .where(PushMessageDao.Properties.Order_id.eq(orderId)).orderAsc(PushMessageDao.Properties.Id).limit(1).unique();
        if (pushMessage != null) {
            return pushMessage.getId();
        } else {
            return 0;
        }
    }

    /**
     * Names follow the order of colorIds, with one query per id. Ids with no colour row are
     * skipped. Each name is HTML-unescaped and passed through toDisplayText before it is joined.
     */
    public static String joinColorNames(ArrayList colorIds) {
        String colorName = "";
        if (colorIds != null) {
            for (int i = 0; i < colorIds.size(); i++) {
                Color color = DaoUtils.getColorManager()
                        .getQueryBuilder().where(ColorDao.Properties.Id.eq(colorIds.get(i)))
                        .unique();
                if (color != null) {
                    colorName = colorName + StringUtils.toDisplayText(StringEscapeUtils.unescapeHtml4(color.getColor_name())) + ",";
                }
            }
        }
        // Cuts the trailing comma. A null or fully unmatched list returns "".
        if (colorName.length() > 0) {
            colorName = colorName.substring(0, colorName.length() - 1);
        }
        return colorName;
    }

    /**
     * Unread messages of type "order" for the current user, newest insert time first. Callers
     * always get a list: an empty result becomes a new ArrayList.
     */
    public static List getUnreadOrderMessages() {
        List<PushMessage> pushMessages = DaoUtils.getPushMessageManager().getQueryBuilder()
                .where(PushMessageDao.Properties.User_id.eq(UserPrefs.getUserId()))
                .where(PushMessageDao.Properties.Is_read.eq("0"))
                .where(PushMessageDao.Properties.Type.eq("order"))
                .orderDesc(PushMessageDao.Properties.Insert_time).list();
        if (pushMessages == null || pushMessages.isEmpty()) {
            pushMessages = new ArrayList<>();
        }
        return pushMessages;
    }

    /**
     * The order comes from SaleDetailUtil.sortByLetterIndex. Each entry's data is unescaped and
     * passed through toDisplayText, then the entries are joined with commas. A null result from
     * the sorter gives "".
     */
    public static String joinMultipleValueData(List<ProductColor> data) {
        List<MultipleValue> preList = SaleDetailUtil.sortByLetterIndex(data);
        String name = "";
        if (preList != null) {
            for (int i = 0; i < preList.size(); i++) {
                name = name + StringUtils.toDisplayText(StringEscapeUtils.unescapeHtml4(preList.get(i).getData())) + ",";
            }
            if (name.length() > 0) {
                name = name.substring(0, name.length() - 1);
            }
        }
        return name;
    }

    /**
     * Returns the price-extend rows of the product whose type is anything other than 1, the
     * opposite of getPriceMapByCurrency and getProductPrice, which read type 1 only. Callers
     * always receive a list.
     */
    public static List<ProductPriceExtend> getNonDefaultPriceExtends(String productId) {
        List<ProductPriceExtend> priceExtends;
        priceExtends = DaoUtils.getProductPriceExtendManager().getQueryBuilder()
                .where(ProductPriceExtendDao.Properties.Product_id.eq(productId), ProductPriceExtendDao.Properties.Type.notEq(1)).list();
        if (priceExtends == null || priceExtends.isEmpty()) {
            priceExtends = new ArrayList<>();
        }
        return priceExtends;
    }

    /**
     * Returns the roll count of cloth (material type 1) for one material, colour and material
     * warehouse, formatted by StringUtils.formatQuantity.
     */
    public static String getMaterialRolls(String material_id, String color_id, String material_store_id) {
        String rolls = "0";
        // When the warehouse id parses to zero or less and the config has a positive default
        // material warehouse, that default is used instead. Otherwise the given value goes into
        // the query unchanged.
        if (ValueParser.toInt(material_store_id) <= 0) {
            int defaultWarehouseId = AppConfigHolder.getConfig().getDefault_material_warehouse_id();
            if (defaultWarehouseId > 0) {
                material_store_id = defaultWarehouseId + "";
            }
        }
        MaterialStorage materialStorage = DaoUtils.getMaterialStorageManager().getQueryBuilder()
                .where(MaterialStorageDao.Properties.Material_type.eq(1))
                .where(MaterialStorageDao.Properties.Material_id.eq(material_id))
                .where(MaterialStorageDao.Properties.Color_id.eq(color_id))
                .where(MaterialStorageDao.Properties.Material_warehouse_id.eq(material_store_id))
                .unique();
        if (materialStorage != null) {
            // Stored rolls of zero or less, and a missing row, both give the literal "0" rather
            // than a formatted zero.
            if (ValueParser.toFloat(materialStorage.getRolls()) > 0) {
                rolls = StringUtils.formatQuantity(materialStorage.getRolls());
            }
            return rolls;
        } else {
            return "0";
        }
    }

    /**
     * A paid-type id that is empty or "0" returns "" without querying.
     */
    public static String getPaidTypeNameInRegion(String paidTypeId, String paidTypeRegionId) {
        if (TextUtils.isEmpty(paidTypeId) || paidTypeId.equals("0")) {
            return "";
        }
        QueryBuilder<PaidType> paidTypeQueryBuilder = DaoUtils.getPaidTypeManager().getQueryBuilder();

        // Joins PaidTypeRegion rows whose paid_type_id equals the PaidType key, so only paid types
        // offered in paidTypeRegionId can match. The paid type must also have To_hide equal to
        // "1".
        paidTypeQueryBuilder.join(PaidTypeRegion.class, PaidTypeRegionDao.Properties.Paid_type_id)
                .where(PaidTypeRegionDao.Properties.Region_id.eq(paidTypeRegionId));
        PaidType paidType = paidTypeQueryBuilder.where(PaidTypeDao.Properties.To_hide.eq("1"))
                .where(PaidTypeDao.Properties.Id.eq(paidTypeId))
                .unique();
        if (paidType != null) {
            return StringUtils.nullToEmpty(paidType.getPaid_type_name());
        }
        return "";
    }

    /**
     * Like getMaterialRolls, but it reads the quantity and handles both kinds of material: isCloth
     * chooses material type "1", otherwise "2". store_id is matched against the colour id column,
     * and account_id against the warehouse column.
     */
    public static String getMaterialQuantity(String id, String store_id, String account_id, boolean isCloth) {
        String quantity = "0";
        // The same default-warehouse substitution as getMaterialRolls is applied to account_id.
        if (ValueParser.toInt(account_id) <= 0) {
            int defaultWarehouseId = AppConfigHolder.getConfig().getDefault_material_warehouse_id();
            if (defaultWarehouseId > 0) {
                account_id = defaultWarehouseId + "";
            }
        }
        MaterialStorage materialStorage = DaoUtils.getMaterialStorageManager().getQueryBuilder()
                .where(MaterialStorageDao.Properties.Material_type.eq(isCloth ? "1" : "2"))
                .where(MaterialStorageDao.Properties.Material_id.eq(id))
                .where(MaterialStorageDao.Properties.Color_id.eq(store_id))
                .where(MaterialStorageDao.Properties.Material_warehouse_id.eq(account_id))
                .unique();
        if (materialStorage != null) {
            // Unlike the rolls lookup, any stored quantity, including zero or negative, is
            // formatted. Only a missing row leaves "0".
            quantity = StringUtils.formatQuantity(materialStorage.getQuantity());
        }
        return quantity;

    }

    // Group names starting with a Chinese character sort by the pinyin of that character
    private static String groupSortKey(String groupName) {
        if (TextUtils.isEmpty(groupName)) {
            return "";
        }
        // The key is the uppercased first letter, a "~", then the full name. For example, "small"
        // gives "S~small". A first character in the CJK range is replaced by its uppercased pinyin
        // from PinyinHelper, so those groups sort among Latin groups by that letter.
        String firstChar = groupName.substring(0, 1);
        if (firstChar.matches("[\\u4e00-\\u9fa5]+")) {
            String firstPinyin = PinyinHelper.getInstance().toPinyin(firstChar).toUpperCase();
            return firstPinyin + "~" + groupName;
        }
        return groupName.substring(0, 1).toUpperCase() + "~" + groupName;
    }

    /**
     * Currency id 0 returns "". This lookup has no To_hide filter, unlike getVisibleCurrencyNo.
     */
    public static String getCurrencyNo(long currencyID) {
        if (currencyID == 0) {
            return "";
        }
        Currency currency = DaoUtils.getCurrencyManager()
                .getQueryBuilder().where(CurrencyDao.Properties.Id.eq(currencyID))
                .unique();
        if (currency != null) {
            return StringUtils.nullToEmpty(currency.getCurrency_no());
        }
        return "";
    }

    /**
     * Builds picture URLs with picture type 3 for every gallery row of the product with relation
     * type 1. There is no ORDER BY, so the order is whatever the query returns.
     */
    public static List getGalleryUrls(long productId) {

        List productImgList = new ArrayList<>();
        List<Gallery> galleryList = DaoUtils.getGalleryManager()
                .getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(productId), GalleryDao.Properties.Relation_type.eq(1))
                .list();

        if (galleryList != null) {
            for (Gallery gallery : galleryList) {
                productImgList.add(UrlBuilder.productPictureUrl(gallery.getFile_url(), 3));
            }
        }

        return productImgList;
    }

    public static String getBasicName(String basicId) {
        if (TextUtils.isEmpty(basicId) || basicId.equals("0")) {
            return "";
        }
        Basic basic = DaoUtils.getBasicManager()
                .getQueryBuilder().where(BasicDao.Properties.Id.eq(basicId))
                .unique();
        if (basic != null) {
            return StringUtils.nullToEmpty(basic.getBasic_name());
        }
        return "";
    }

    /**
     * Returns picture URLs for gallery rows of relationId whose target id equals relationType,
     * newest id first. Rows whose id is in the user's delete list from UserPrefs are left out.
     */
    public static List getGalleryUrlsExcluding(String relationId, String relationType, int pictureType, String noSave) {
        List<String> deleteList = UserPrefs.getDeleteImageList(relationId, noSave);
        List productImgList = new ArrayList<>();
        // An empty relationId returns an empty list. The delete list has already been read by
        // then.
        if (TextUtils.isEmpty(relationId)) {
            return productImgList;
        }
        List<Gallery> galleryList = DaoUtils.getGalleryManager()
                .getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(relationId), GalleryDao.Properties.Target_id.eq(relationType),
                        GalleryDao.Properties.Relation_type.eq(1))
                .orderDesc(GalleryDao.Properties.Id).list();
        if (galleryList != null && !galleryList.isEmpty()) {
            for (Gallery gallery : galleryList) {
                // Ids are compared as strings, because the delete list holds strings. For example,
                // gallery id 12 is skipped when the list contains "12".
                if (!deleteList.contains(gallery.getId() + "")) {
                    productImgList.add(UrlBuilder.productPictureUrl(gallery.getFile_url(), pictureType));
                }
            }
        }

        return productImgList;
    }

    /**
     * Empty or "0" ids return "". Only districts with To_hide equal to 1 are found.
     */
    public static String getDistrictName(String districtId) {
        if (TextUtils.isEmpty(districtId) || districtId.equals("0")) {
            return "";
        }
        District district = DaoUtils.getDistrictManager()
                .getQueryBuilder().where(DistrictDao.Properties.Id.eq(districtId))
                .where(DistrictDao.Properties.To_hide.eq(1)).unique();
        if (district != null) {
            return StringUtils.nullToEmpty(district.getDistrict_name());
        }
        return "";
    }

    /**
     * Returns the product's colour ids sorted by colour name, ignoring case. An unknown product
     * gives an empty list.
     */
    public static ArrayList getProductColorIds(String product_id) {
        List<MultipleValue> colorIds = new ArrayList<>();
        Product product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(product_id)).unique();
        if (product != null) {
            List<ProductColor> colors = product.getColorList();
            if (colors != null && !colors.isEmpty()) {
                for (ProductColor color : colors) {
                    colorIds.add(new MultipleValue(color.getColor_id(), color.getColor().getColor_name()));
                }
            }
        }
        // Both names are uppercased before compareTo, so "blue" sorts before "Red": "BLUE" comes
        // before "RED".
        Collections.sort(colorIds, new Comparator<MultipleValue>() {
            @Override
            public int compare(MultipleValue o1, MultipleValue o2) {
                return (o1.getData().toUpperCase()).compareTo(o2.getData().toUpperCase());
            }
        });
        ArrayList<Long> newColorIds = new ArrayList<>();
        for (int i = 0; i < colorIds.size(); i++) {
            newColorIds.add(colorIds.get(i).getId());
        }
        return newColorIds;
    }

    /**
     * Same as getCurrencyNo, except that it requires To_hide equal to 1 and returns the stored
     * number without turning null into "".
     */
    public static String getVisibleCurrencyNo(long currencyID) {
        if (currencyID == 0) {
            return "";
        }
        Currency currency = DaoUtils.getCurrencyManager()
                .getQueryBuilder().where(CurrencyDao.Properties.Id.eq(currencyID))
                .where(CurrencyDao.Properties.To_hide.eq(1))
                .unique();
        if (currency != null) {
            return currency.getCurrency_no();
        }
        return "";
    }


    /**
     * Fetches the colours whose ids are in colorIds and returns them as (id, name) MultipleValue
     * pairs sorted by name, ignoring case. Ids with no row simply do not appear.
     */
    public static List toSortedColorMultipleValues(List colorIds) {
        List<MultipleValue> colors = new ArrayList<>();
        List<Color> colorList = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.Id.in(colorIds)).list();
        if (colorList != null && !colorList.isEmpty()) {
            for (Color color : colorList) {
                colors.add(new MultipleValue(color.getId(), color.getColor_name()));
            }
        }
        Collections.sort(colors, new Comparator<MultipleValue>() {
            @Override
            public int compare(MultipleValue o1, MultipleValue o2) {
                return (o1.getData().toUpperCase()).compareTo(o2.getData().toUpperCase());
            }
        });
        return colors;
    }

    /**
     * String-id form of getVisibleCurrencyNo. Here an empty string, not 0, is the value that skips
     * the query.
     */
    public static String getVisibleCurrencyNoByString(String currencyID) {
        if (TextUtils.isEmpty(currencyID)) {
            return "";
        }
        Currency currency = DaoUtils.getCurrencyManager()
                .getQueryBuilder().where(CurrencyDao.Properties.Id.eq(currencyID))
                .where(CurrencyDao.Properties.To_hide.eq(1))
                .unique();
        if (currency != null) {
            return currency.getCurrency_no();
        }
        return "";
    }

    /**
     * Chooses the image to show for a product in one colour. It starts from the cover image, then
     * looks at the images tagged with that colour and at the images tagged with no colour (target
     * id 0).
     */
    public static String getProductImageUrl(String product_id, String color_id, int pictureType) {
        String coverImgUrl = getCoverImageUrl(product_id, pictureType);
        List<Gallery> colorGalleryList = DaoUtils.getGalleryManager()
                .getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(product_id), GalleryDao.Properties.Target_id.eq(color_id),
                        GalleryDao.Properties.Relation_type.eq(1))
                .orderDesc(GalleryDao.Properties.Id).list();

        List<Gallery> nonColorGalleryList = DaoUtils.getGalleryManager()
                .getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(product_id), GalleryDao.Properties.Target_id.eq(0),
                        GalleryDao.Properties.Relation_type.eq(1))
                .orderDesc(GalleryDao.Properties.Id).list();

        // When the colour has images: with several, the cover is kept only if it is one of them,
        // otherwise the newest colour image is used. With exactly one, that image is used even
        // when a cover exists.
        if (colorGalleryList != null && !colorGalleryList.isEmpty()) {
            boolean hasCover = false;
            if (colorGalleryList.size() > 1) {
                for (Gallery gallery : colorGalleryList) {
                    // The comparison is on built URLs, so the cover and a gallery image match only
                    // when they share a file path and the same pictureType.
                    if (coverImgUrl.equals(UrlBuilder.productPictureUrl(gallery.getFile_url(), pictureType)) && !hasCover) {
                        hasCover = true;
                        break;
                    }
                }
                if (!hasCover) {
                    coverImgUrl = UrlBuilder.productPictureUrl(colorGalleryList.get(0).getFile_url(), pictureType);
                }
            } else {
                coverImgUrl = UrlBuilder.productPictureUrl(colorGalleryList.get(0).getFile_url(), pictureType);
            }
        } else if (TextUtils.isEmpty(coverImgUrl)) {
            if (!nonColorGalleryList.isEmpty()) {
                return UrlBuilder.productPictureUrl(nonColorGalleryList.get(0).getFile_url(), pictureType);
            } else {
                return "";
            }
        }
        return coverImgUrl;

    }

    /**
     * Returns the currency symbol, only for a currency with To_hide equal to 1. Id 0 returns ""
     * without querying.
     */
    public static String getCurrencySymbol(long currencyID) {
        if (currencyID == 0) {
            return "";
        }
        Currency currency = DaoUtils.getCurrencyManager()
                .getQueryBuilder().where(CurrencyDao.Properties.Id.eq(currencyID))
                .where(CurrencyDao.Properties.To_hide.eq(1))
                .unique();
        if (currency != null) {
            return currency.getCurrency_symbol();
        }
        return "";
    }

    /**
     * Same as getGalleryUrls, but it builds the URLs with picture type 1.
     */
    public static List getGalleryThumbUrls(long productId) {

        List productImgList = new ArrayList<>();
        List<Gallery> galleryList = DaoUtils.getGalleryManager()
                .getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(productId), GalleryDao.Properties.Relation_type.eq(1))
                .list();

        if (galleryList != null) {
            for (Gallery gallery : galleryList) {
                productImgList.add(UrlBuilder.productPictureUrl(gallery.getFile_url(), 1));
            }
        }

        return productImgList;
    }

    public static String getCurrencySymbolByString(String currencyID) {
        // Blank ids and "0" both skip the query, which is stricter than the long form, where only
        // 0 does.
        if (StringUtils.isBlank(currencyID) || "0".equals(currencyID)) {
            return "";
        }
        Currency currency = DaoUtils.getCurrencyManager()
                .getQueryBuilder().where(CurrencyDao.Properties.Id.eq(currencyID))
                .where(CurrencyDao.Properties.To_hide.eq(1))
                .unique();
        if (currency != null) {
            return currency.getCurrency_symbol();
        }
        return "";
    }

    /**
     * Returns one formatted price per configured in-stock currency, each followed by its currency
     * suffix, one per line.
     */
    public static String getMultiInstockPriceText(String productId) {
        List<String> currencyList = AppConfigHolder.getConfig().getMulti_product_instock_currency();
        String priceText = "";
        for (int i = 0; i < currencyList.size(); i++) {
            // Each line starts with a newline. With currencies 1 and 2, the text is "\nP1S1\nP2S2"
            // before the first newline is removed.
            priceText = priceText + "\n" + StringUtils.formatPrice(getProductPrice(currencyList.get(i), productId)) + StringUtils.formatCurrencySuffix(currencyList.get(i));
        }
        // replaceFirst treats "\n" as a regex that matches a newline, so only the leading
        // separator is removed. An empty currency list leaves "".
        priceText = priceText.replaceFirst("\n", "");
        return priceText;
    }

    /**
     * Looks up each property-value id with To_hide equal to 1, one query per id. It joins their
     * localized names with commas and skips ids that find no row.
     */
    public static String joinPropertyValueNames(String[] resource) {
        String nameStr = "";
        if (resource != null) {
            for (String id : resource) {
                PropertiesValue bean = DaoUtils.getPropertiesValueManager().getQueryBuilder().
                        where(PropertiesValueDao.Properties.Id.eq(id), PropertiesValueDao.Properties.To_hide.eq(1))
                        .unique();
                if (bean != null) {
                    nameStr = nameStr + getLocalizedPropertyValueName(bean) + ",";
                }
            }
        }
        if (nameStr.length() > 0) {
            nameStr = nameStr.substring(0, nameStr.length() - 1);
        }
        return nameStr;
    }

    /**
     * Maps currency id to price for the product's type-1 price rows. TreeMap keeps the keys in
     * natural order, and a later row for the same currency overwrites an earlier one.
     */
    public static TreeMap getPriceMapByCurrency(String productId) {
        TreeMap priceMaps = new TreeMap();
        List<ProductPriceExtend> priceExtend;
        priceExtend = DaoUtils.getProductPriceExtendManager().getQueryBuilder()
                .where(ProductPriceExtendDao.Properties.Product_id.eq(productId), ProductPriceExtendDao.Properties.Type.eq(1))
                .list();
        if (priceExtend != null && !priceExtend.isEmpty()) {
            for (ProductPriceExtend extend : priceExtend) {
                priceMaps.put(extend.getCurrency_id(), extend.getPrice());
            }
        }
        return priceMaps;
    }

    /**
     * Chooses the property name for the UI language, falling back to the English name and then to
     * the base name, which may still be empty or null. A null bean gives "".
     */
    public static String getLocalizedPropertyName(PropertiesBean bean) {
        if (bean == null) {
            return "";
        }
        String lang = UserPrefs.getLangSet2().toLowerCase();
        // The tests run in this order and use contains, so any language string with "zh" or "cn"
        // in it takes the Chinese branch. An unknown language such as "fr" matches none and drops
        // to English.
        if (lang.contains("zh") || lang.contains("cn")) {
            String cnName = bean.getProperties_name();
            if (!TextUtils.isEmpty(cnName)) {
                return cnName;
            }
        } else if (lang.contains("en")) {
            // English uses the English name below
        } else if (lang.contains("de")) {
            String deName = bean.getProperties_name_de();
            if (!TextUtils.isEmpty(deName)) {
                return deName;
            }
        } else if (lang.contains("it")) {
            String itName = bean.getProperties_name_it();
            if (!TextUtils.isEmpty(itName)) {
                return itName;
            }
        } else if (lang.contains("es")) {
            // Only the Spanish name is HTML-unescaped here.
            String esName = StringEscapeUtils.unescapeHtml4(bean.getProperties_name_es());
            if (!TextUtils.isEmpty(esName)) {
                return esName;
            }
        }
        String enName = bean.getProperties_name_en();
        if (!TextUtils.isEmpty(enName)) {
            return enName;
        }
        return bean.getProperties_name();
    }

    /**
     * The lock version is turned into a string by concatenation. An unknown product gives "".
     */
    public static String getProductLockVersion(String productId) {
        Product product = DaoUtils.getProductManager()
                .getQueryBuilder().where(ProductDao.Properties.Id.eq(productId))
                .unique();
        if (product != null) {
            return "" + product.getLock_version();
        }
        return "";
    }

    /**
     * Empty ids and "0" give "". After the localized name is found, the result is HTML-unescaped
     * whatever the language.
     */
    public static String getPropertyValueDisplay(String value) {
        String valueStr = "";
        if (!TextUtils.isEmpty(value) && !value.equals("0")) {
            PropertiesValue propertiesValue = DaoUtils.getPropertiesValueManager().getQueryBuilder().
                    where(PropertiesValueDao.Properties.Id.eq(value), PropertiesValueDao.Properties.To_hide.eq(1))
                    .unique();
            if (propertiesValue != null) {
                valueStr = valueStr + getLocalizedPropertyValueName(propertiesValue);
            }
        }
        return StringEscapeUtils.unescapeHtml4(valueStr);
    }

    /**
     * Uses the same language selection and fallback order as getLocalizedPropertyName, with the
     * pv_name columns. Here the Spanish value is not unescaped.
     */
    public static String getLocalizedPropertyValueName(PropertiesValue value) {
        if (value == null) {
            return "";
        }
        String lang = UserPrefs.getLangSet2().toLowerCase();
        if (lang.contains("zh") || lang.contains("cn")) {
            String cnName = value.getPv_name();
            if (!TextUtils.isEmpty(cnName)) {
                return cnName;
            }
        } else if (lang.contains("en")) {
            // English uses the English name below
        } else if (lang.contains("de")) {
            String deName = value.getPv_name_de();
            if (!TextUtils.isEmpty(deName)) {
                return deName;
            }
        } else if (lang.contains("it")) {
            String itName = value.getPv_name_it();
            if (!TextUtils.isEmpty(itName)) {
                return itName;
            }
        } else if (lang.contains("es")) {
            String esName = value.getPv_name_es();
            if (!TextUtils.isEmpty(esName)) {
                return esName;
            }
        }
        String enName = value.getPv_name_en();
        if (!TextUtils.isEmpty(enName)) {
            return enName;
        }
        return value.getPv_name();
    }

    /**
     * Picks a product's main image from its relation-type-1 gallery, newest id first, and logs the
     * image count and elapsed times.
     */
    public static String getProductMainImage(String product_id, int pictureType) {
        long t1 = System.currentTimeMillis();
        List<Gallery> galleryList = DaoUtils.getGalleryManager()
                .getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(product_id),
                        GalleryDao.Properties.Relation_type.eq(1))
                .orderDesc(GalleryDao.Properties.Id).list();
        AppLogger.info("getProductMainImg 图片数：" + galleryList.size());
        String coverImgUrl = "";
        String productImgUrl = "";
        // The rules, in priority order: the first row marked cover "1" returns at once; else the
        // first row with target id "0"; else the newest image. An empty gallery gives "".
        for (int i = 0; i < galleryList.size(); i++) {
            if (i == 0) {
                productImgUrl = UrlBuilder.productPictureUrl(galleryList.get(i).getFile_url(), pictureType);
            }
            if ("1".equals(galleryList.get(i).getCover())) {
                AppLogger.info("getProductMainImg 时间差1：" + (System.currentTimeMillis() - t1));
                return UrlBuilder.productPictureUrl(galleryList.get(i).getFile_url(), pictureType);
            } else {
                if ("0".equals(galleryList.get(i).getTarget_id())) {
                    if (TextUtils.isEmpty(coverImgUrl)) {
                        coverImgUrl = UrlBuilder.productPictureUrl(galleryList.get(i).getFile_url(), pictureType);
                    }
                }
            }
        }
        if (TextUtils.isEmpty(coverImgUrl)) {
            AppLogger.info("getProductMainImg 时间差2：" + (System.currentTimeMillis() - t1));
            return productImgUrl;
        } else {
            AppLogger.info("getProductMainImg 时间差3：" + (System.currentTimeMillis() - t1));
            return coverImgUrl;
        }
    }

    /**
     * Returns the newest image marked as cover, or "" when the product has none.
     * getProductImageUrl uses it as its starting point.
     */
    public static String getCoverImageUrl(String product_id, int pictureType) {
        List<Gallery> coverList = DaoUtils.getGalleryManager()
                .getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(product_id), GalleryDao.Properties.Cover.eq(1),
                        GalleryDao.Properties.Relation_type.eq(1))
                .orderDesc(GalleryDao.Properties.Id).list();
        if (coverList != null && !coverList.isEmpty()) {
            return UrlBuilder.productPictureUrl(coverList.get(0).getFile_url(), pictureType);
        }
        return "";
    }

    /**
     * A missing property gives a null bean, which getLocalizedPropertyName turns into "".
     */
    public static String getPropertyNameById(long property_id) {
        PropertiesBean bean = DaoUtils.getPropertiesManager().getQueryBuilder().
                where(PropertiesBeanDao.Properties.Id.eq(property_id))
                .unique();
        return getLocalizedPropertyName(bean);
    }

    /**
     * Returns the raw product number, with null turned into "". getEncodedProductNo gives the
     * unescaped display form.
     */
    public static String getProductNo(long productId) {
        Product product = DaoUtils.getProductManager()
                .getQueryBuilder().where(ProductDao.Properties.Id.eq(productId))
                .unique();
        if (product != null) {
            return StringUtils.nullToEmpty(product.getProduct_no());
        }
        return "";
    }

    /**
     * The configured client currency, or "0" when it is empty. The value may hold several
     * comma-separated ids; see hasMultipleClientCurrency.
     */
    public static String getClientCurrency() {
        return TextUtils.isEmpty(AppConfigHolder.getConfig().getClient_currency()) ? "0" : AppConfigHolder.getConfig().getClient_currency();
    }

    /**
     * Unlike getProductNo, the number is HTML-unescaped and passed through toDisplayText, and the
     * lookup takes a string id.
     */
    public static String getEncodedProductNo(String productId) {
        Product product = DaoUtils.getProductManager()
                .getQueryBuilder().where(ProductDao.Properties.Id.eq(productId))
                .unique();
        if (product != null) {
            String result = StringEscapeUtils.unescapeHtml4(product.getProduct_no());
            return StringUtils.toDisplayText(result);
        }
        return "";
    }

    public static String getCompanyCurrency() {
        return TextUtils.isEmpty(AppConfigHolder.getConfig().getCompany_currency()) ? "0" : AppConfigHolder.getConfig().getCompany_currency();
    }

    /**
     * Exact match on the base pv_name column only, among rows with To_hide equal to 1. Returns the
     * id as a string, or "" when nothing matches.
     */
    public static String getPropertyValueIdByName(String propertyValueName) {
        PropertiesValue propertiesValue = DaoUtils.getPropertiesValueManager().getQueryBuilder()
                .where(PropertiesValueDao.Properties.To_hide.eq(1), PropertiesValueDao.Properties.Pv_name.eq(propertyValueName))
                .unique();
        if (propertiesValue != null) {
            return propertiesValue.getId() + "";
        }
        return "";
    }

    /**
     * Configured factory currencies, or "0" when empty. getFactoryCurrencies splits the same
     * setting on commas.
     */
    public static String getFactoryCurrency() {
        return TextUtils.isEmpty(AppConfigHolder.getConfig().getFactory_currency()) ? "0" : AppConfigHolder.getConfig().getFactory_currency();
    }

    /**
     * Id 0 returns "". The name goes through sanitizeName before null is turned into "".
     */
    public static String getQuarterName(long quarterID) {
        if (quarterID == 0) {
            return "";
        }
        Quarter quarter = DaoUtils.getQuarterManager()
                .getQueryBuilder().where(QuarterDao.Properties.Id.eq(quarterID))
                .unique();
        if (quarter != null) {
            return StringUtils.nullToEmpty(StringUtils.sanitizeName(quarter.getQuarter_name()));
        }
        return "";
    }

    /**
     * Configured initial-storage currencies, or "0" when empty.
     */
    public static String getInitStorageCurrency() {
        return TextUtils.isEmpty(AppConfigHolder.getConfig().getInit_storage_currency()) ? "0" : AppConfigHolder.getConfig().getInit_storage_currency();
    }

    /**
     * uniqueOrThrow throws when no size matches, and the exception is caught, so a missing id
     * gives null instead of an exception.
     */
    public static Size getSizeById(long sizeId) {
        try {
            return DaoUtils.getSizeManager().getQueryBuilder()
                    .where(SizeDao.Properties.Id.eq(sizeId))
                    .uniqueOrThrow();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when no default material warehouse is configured (id 0 or below) or when its
     * row is gone.
     */
    public static MaterialWarehouse getDefaultMaterialWarehouse() {
        int defaultWarehouseId = AppConfigHolder.getConfig().getDefault_material_warehouse_id();
        if (defaultWarehouseId > 0) {
            MaterialWarehouse warehouse = DaoUtils.getMaterialWarehouseManager().getQueryBuilder().where(MaterialWarehouseDao.Properties.Id.eq(defaultWarehouseId))
                    .unique();
            if (warehouse != null) {
                return warehouse;
            }
        }
        return null;
    }

    /**
     * Uses the filtered builder with no excluded ids and without onlySelected, so only sizes with
     * To_hide equal to 1 are returned.
     */
    public static List toSizeMultipleValues(List sizeIds) {
        return toSizeMultipleValuesFiltered(sizeIds, new ArrayList(), false);
    }

    public static String getDefaultMaterialWarehouseName() {
        MaterialWarehouse materialWarehouse = getDefaultMaterialWarehouse();
        if (materialWarehouse != null) {
            return materialWarehouse.getW_name();
        }
        return "";
    }

    /**
     * Turns size ids into selected MultipleValue entries for a picker. Ids in excludeIds are
     * locked against change. With onlySelected, sizes whose To_hide is not 1 are still included
     * but cannot be deleted.
     */
    public static List toSizeMultipleValuesFiltered(List sizeIds, ArrayList excludeIds, boolean onlySelected) {
        List<Size> sizeList;
        // onlySelected drops the To_hide filter, so sizes already chosen appear even when they
        // would not be offered for new selection.
        if (onlySelected) {
            sizeList = DaoUtils.getSizeManager().getQueryBuilder().where(SizeDao.Properties.Id.in(sizeIds))
                    .orderAsc(SizeDao.Properties.Group_name)
                    .orderAsc(SizeDao.Properties.Sort)
                    .orderAsc(SizeDao.Properties.Size_name)
                    .list();
        } else {
            sizeList = DaoUtils.getSizeManager().getQueryBuilder().where(SizeDao.Properties.To_hide.eq(1), SizeDao.Properties.Id.in(sizeIds))
                    .orderAsc(SizeDao.Properties.Group_name)
                    .orderAsc(SizeDao.Properties.Sort)
                    .orderAsc(SizeDao.Properties.Size_name)
                    .list();
        }

        // Re-sorts the query result by groupSortKey and then by numeric sort value.
        // Collections.sort is stable, so sizes that tie on both keep the query's size-name order.
        Collections.sort(sizeList, new Comparator<Size>() {
            @Override
            public int compare(Size o1, Size o2) {
                final String key1 = groupSortKey(o1.getGroup_name());
                final String key2 = groupSortKey(o2.getGroup_name());
                // Keys are compared after uppercasing. Groups "b" and "A" give "B~B" and "A~A", so
                // "A" comes first.
                int group_Result = (key1.toUpperCase()).compareTo(key2.toUpperCase());
                if (group_Result == 0) {
                    // Sort values are parsed as integers, so "2" comes before "10", which a text
                    // comparison would not do.
                    return ValueParser.toInt(o1.getSort()) - ValueParser.toInt(o2.getSort());
                }
                return group_Result;
            }
        });
        List<MultipleValue> sizes = new ArrayList<>();
        if (sizeList != null && !sizeList.isEmpty()) {
            for (int i = 0; i < sizeList.size(); i++) {
                Size size = sizeList.get(i);
                MultipleValue multipleValue = new MultipleValue();
                multipleValue.setId(size.getId());
                multipleValue.setData(size.getSize_name());
                // Every returned entry starts selected. Only canDelete and canChange are adjusted
                // below.
                multipleValue.setSelect(true);
                if (onlySelected && size.getTo_hide() != 1) {
                    multipleValue.setCanDelete(false);
                }
                boolean notExclude = true;
                if (excludeIds != null && !excludeIds.isEmpty()) {
                    // excludeIds is read as a list of Long, and ids match by Long.equals. One
                    // match is enough to lock the entry.
                    for (Long long1 : (ArrayList<Long>) excludeIds) {
                        if (size.getId().equals(long1)) {
                            notExclude = false;
                        }
                    }
                }
                if (!notExclude) {
                    multipleValue.setCanChange(notExclude);
                }
                sizes.add(multipleValue);
            }
        }
        return sizes;
    }

    /**
     * Only colours with To_hide other than 1 are found, and the first match is returned, or null.
     */
    public static Color getVisibleColorById(long colorId) {
        List<Color> colors = DaoUtils.getColorManager().getQueryBuilder()
                .where(ColorDao.Properties.To_hide.notEq(1), ColorDao.Properties.Id.eq(colorId))
                .list();
        if (colors != null && !colors.isEmpty()) {
            return colors.get(0);
        }
        return null;
    }

    /**
     * Ids of all sizes in the group, ordered by sort then size name. The sort column is compared
     * by the database as stored, not cast to a number.
     */
    public static ArrayList getSizeIdsByGroup(String sizeGroup) {
        List<Size> sizeList = DaoUtils.getSizeManager().getQueryBuilder()
                .where(SizeDao.Properties.Group_name.eq(sizeGroup))
                .orderAsc(SizeDao.Properties.Group_name)
                .orderAsc(SizeDao.Properties.Sort)
                .orderAsc(SizeDao.Properties.Size_name)
                .list();
        ArrayList<Long> sizeIds = new ArrayList<>();
        for (int i = 0; i < sizeList.size(); i++) {
            sizeIds.add(sizeList.get(i).getId());
        }
        return sizeIds;
    }

    /**
     * The name is used as a LIKE pattern as given, so % and _ act as wildcards. Without them it
     * matches whole names, and SQLite LIKE ignores ASCII case. Only colours with To_hide other
     * than 1 are searched.
     */
    public static Color findColorByNameLike(String colorName) {
        List<Color> colors = DaoUtils.getColorManager().getQueryBuilder()
                .where(ColorDao.Properties.To_hide.notEq(1), ColorDao.Properties.Color_name.like(colorName))
                .list();
        if (colors != null && !colors.isEmpty()) {
            return colors.get(0);
        }
        return null;
    }

    /**
     * Id 0 returns ""; a missing row is logged with the id and also returns "". The name is
     * HTML-unescaped but not passed through toDisplayText.
     */
    public static String getSizeName(Long sizeId) {
        if (sizeId == 0L) {
            return "";
        }
        Size size = DaoUtils.getSizeManager()
                .getQueryBuilder().where(SizeDao.Properties.Id.eq(sizeId))
                .unique();
        if (size == null) {
            AppLogger.info("尺码是空的:" + sizeId);
            return "";
        }
        String result = StringEscapeUtils.unescapeHtml4(size.getSize_name());
        return result;
    }

    /**
     * The size counterpart of getVisibleColorById: To_hide must not be 1, and it returns the first
     * match or null.
     */
    public static Size getVisibleSizeById(long sizeId) {
        List<Size> sizes = DaoUtils.getSizeManager().getQueryBuilder()
                .where(SizeDao.Properties.To_hide.notEq(1), SizeDao.Properties.Id.eq(sizeId))
                .list();
        if (sizes != null && !sizes.isEmpty()) {
            return sizes.get(0);
        }
        return null;
    }

    /**
     * Joins the names of the given sizes, ordered by group name, then by sort cast to a number,
     * then by size name. The order comes from the database, not from sizeIds.
     */
    public static String joinSizeNames(ArrayList sizeIds) {
        String sizeName = "";
        if (sizeIds != null) {
            // The CAST in the custom order makes sort values order numerically, so "9" comes
            // before "10".
            List<Size> sizeList = DaoUtils.getSizeManager().getQueryBuilder().where(SizeDao.Properties.Id.in(sizeIds))
                    .orderCustom(SizeDao.Properties.Group_name, " ASC ,CAST( sort AS number) ASC")
                    .orderAsc(SizeDao.Properties.Size_name)
                    .list();
            if (sizeList != null) {
                for (int i = 0; i < sizeList.size(); i++) {
                    String name = StringEscapeUtils.unescapeHtml4(sizeList.get(i).getSize_name());
                    // Sizes whose unescaped name is blank are skipped, so no empty slot appears
                    // between commas.
                    if (!StringUtils.isBlank(name)) {
                        sizeName = sizeName + name + ",";
                    }
                }
            }
        }
        if (sizeName.length() > 0) {
            sizeName = sizeName.substring(0, sizeName.length() - 1);
        }
        return sizeName;
    }

    /**
     * Marks the current user's unread "code" messages as read and cancels their notifications. A
     * notification_id of 0 means all of them; any other value means only the message with that id.
     */
    public static void markCodeMessagesRead(long notification_id) {
        List<PushMessage> preList = getUnreadCodeMessages();
        if (!preList.isEmpty()) {
            for (int i = 0; i < preList.size(); i++) {
                PushMessage pushMessage = preList.get(i);
                if (pushMessage != null) {
                    if (notification_id == 0) {
                        pushMessage.setIs_read("1");
                        UserApplication.getInstance().mManager.cancel(pushMessage.getId().intValue());
                    } else if (notification_id == pushMessage.getId()) {
                        pushMessage.setIs_read("1");
                        UserApplication.getInstance().mManager.cancel((int) (notification_id));
                    }
                }
            }
            // The whole list is written back, changed or not, and then the badge count is
            // refreshed.
            DaoUtils.getPushMessageManager().insertOrReplaceList(preList);
            BadgeUtil.setMessageBadgeCount();
        }
    }

    /**
     * Size counterpart of findColorByNameLike, with the same LIKE pattern rules and the To_hide
     * other than 1 filter.
     */
    public static Size findSizeByNameLike(String sizeName) {
        List<Size> sizes = DaoUtils.getSizeManager().getQueryBuilder()
                .where(SizeDao.Properties.To_hide.notEq(1), SizeDao.Properties.Size_name.like(sizeName))
                .list();
        if (sizes != null && !sizes.isEmpty()) {
            return sizes.get(0);
        }
        return null;
    }

    /**
     * Collects size ids from the product's size rows, skipping null entries, then joins the names
     * in the same database order as joinSizeNames.
     */
    public static String joinProductSizeNames(List<ProductSize> sizeList) {
        String sizeName = "";
        ArrayList<Long> sizeIds = new ArrayList<>();
        if (sizeList != null && !sizeList.isEmpty()) {
            for (ProductSize size : sizeList) {
                if (size != null) {
                    sizeIds.add(size.getSize_id());
                }
            }
        }
        // With no ids the query is skipped and "" is returned. Duplicate ids give one name each,
        // because the IN query returns each row once.
        if (!sizeIds.isEmpty()) {
            List<Size> sizes = DaoUtils.getSizeManager().getQueryBuilder().where(SizeDao.Properties.Id.in(sizeIds))
                    .orderCustom(SizeDao.Properties.Group_name, " ASC ,CAST( sort AS number) ASC")
                    .orderAsc(SizeDao.Properties.Size_name)
                    .list();
            if (sizes != null && !sizes.isEmpty()) {
                for (int i = 0; i < sizes.size(); i++) {
                    String name = StringEscapeUtils.unescapeHtml4(sizes.get(i).getSize_name());
                    if (!StringUtils.isBlank(name)) {
                        sizeName = sizeName + name + ",";
                    }
                }
            }
        }


        if (sizeName.length() > 0) {
            sizeName = sizeName.substring(0, sizeName.length() - 1);
        }
        return sizeName;
    }

    /**
     * Same marking rules as markCodeMessagesRead, but it covers all unread messages of the current
     * user and system, of any type. It also posts a MessageData event so that listeners can
     * reload.
     */
    public static void markSysMessagesReadAndNotify(long notification_id) {
        List<PushMessage> preList = getUnreadSysMessages();
        if (!preList.isEmpty()) {
            for (int i = 0; i < preList.size(); i++) {
                PushMessage pushMessage = preList.get(i);
                if (pushMessage != null) {
                    if (notification_id == 0) {
                        pushMessage.setIs_read("1");
                        UserApplication.getInstance().mManager.cancel(pushMessage.getId().intValue());
                    } else if (notification_id == pushMessage.getId()) {
                        pushMessage.setIs_read("1");
                        UserApplication.getInstance().mManager.cancel((int) (notification_id));
                    }
                }
            }

            DaoUtils.getPushMessageManager().insertOrReplaceList(preList);
            BadgeUtil.setMessageBadgeCount();
            EventBus.getDefault().post(new MessageData());
        }
    }

    /**
     * Exact match on employee name. Empty names and "0" return "". Returns the id as a string, or
     * "".
     */
    public static String getEmployeeIdByName(String name) {
        if (TextUtils.isEmpty(name) || name.equals("0")) {
            return "";
        }
        Employee employee = DaoUtils.getEmployeeManager()
                .getQueryBuilder().where(EmployeeDao.Properties.Employee_name.eq(name))
                .unique();
        if (employee != null) {
            return employee.getId() + "";
        }
        return "";
    }

    /**
     * Reads the sort field of the size found by getSizeById.
     */
    public static String getSizeSort(long size_id) {
        Size size = getSizeById(size_id);
        return size.getSort();
    }

    /**
     * Same as markSysMessagesReadAndNotify, except that no MessageData event is posted. It works
     * on the same message list from getUnreadSysMessages.
     */
    public static void markUserMessagesRead(long notification_id) {
        List<PushMessage> preList = getUnreadSysMessages();
        if (!preList.isEmpty()) {
            for (int i = 0; i < preList.size(); i++) {
                PushMessage pushMessage = preList.get(i);
                if (pushMessage != null) {
                    if (notification_id == 0) {
                        pushMessage.setIs_read("1");
                        UserApplication.getInstance().mManager.cancel(pushMessage.getId().intValue());
                    } else if (notification_id == pushMessage.getId()) {
                        pushMessage.setIs_read("1");
                        UserApplication.getInstance().mManager.cancel((int) (notification_id));
                    }
                }
            }

            DaoUtils.getPushMessageManager().insertOrReplaceList(preList);
            BadgeUtil.setMessageBadgeCount();
        }
    }

    /**
     * Returns the employee id stored on the first company row with that id, or "" when the id is
     * empty or no row matches.
     */
    public static String getCompanyEmployeeId(String companyId) {
        if (TextUtils.isEmpty(companyId)) {
            return "";
        }
        List<Company> companies = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Id.eq(companyId)).list();
        if (companies != null && !companies.isEmpty()) {
            return companies.get(0).getEmployee_id();
        }
        return "";
    }

    /**
     * Sums stock quantity for a product. The current sale type decides which of colour, size,
     * capability and mantissa also filter the Storage rows.
     */
    public static float getStorageQuantitySum(Long product_id, Color color, Size size, String capability, String mantissa) {
        float quantity = 0;
        List<Storage> storageList = null;
        String checkNum = SaleDetailUtil.getCurrentSaleType();
        // Colour-and-size modes need both objects. A missing colour or size that the chosen mode
        // requires returns 0 before querying.
        if (checkNum.equals(SaleDetailUtil.PRODUCT_COLOR_SIZE_TYPE)) {
            if (color == null || size == null) {
                return 0f;
            }
            // The product modes always filter on capability 1, whatever capability argument is
            // given.
            storageList = DaoUtils.getStorageManager().getQueryBuilder()
                    .where(StorageDao.Properties.Product_id.eq(product_id),
                            StorageDao.Properties.Color_id.eq(color.getId()),
                            StorageDao.Properties.Size_id.eq(size.getId()),
                            StorageDao.Properties.Capability.eq(1))
                    .list();
        } else if (checkNum.equals(SaleDetailUtil.PRODUCT_COLOR_TYPE)) {
            if (color == null) {
                return 0f;
            }
            storageList = DaoUtils.getStorageManager().getQueryBuilder()
                    .where(StorageDao.Properties.Product_id.eq(product_id),
                            StorageDao.Properties.Color_id.eq(color.getId()),
                            StorageDao.Properties.Capability.eq(1))
                    .list();
        } else if (checkNum.equals(SaleDetailUtil.PRODUCT_SIZE_TYPE)) {
            if (size == null) {
                return 0f;
            }
            storageList = DaoUtils.getStorageManager().getQueryBuilder()
                    .where(StorageDao.Properties.Product_id.eq(product_id),
                            StorageDao.Properties.Size_id.eq(size.getId()),
                            StorageDao.Properties.Capability.eq(1))
                    .list();
        } else if (checkNum.equals(SaleDetailUtil.PRODUCT_TYPE)) {
            storageList = DaoUtils.getStorageManager().getQueryBuilder()
                    .where(StorageDao.Properties.Product_id.eq(product_id),
                            StorageDao.Properties.Capability.eq(1))
                    .list();
        } else if (checkNum.equals(SaleDetailUtil.CARTON_COLOR_SIZE_TYPE)) {
            if (color == null || size == null) {
                return 0f;
            }
            // The carton modes match the given capability and mantissa strings.
            storageList = DaoUtils.getStorageManager().getQueryBuilder()
                    .where(StorageDao.Properties.Product_id.eq(product_id),
                            StorageDao.Properties.Color_id.eq(color.getId()),
                            StorageDao.Properties.Size_id.eq(size.getId()),
                            StorageDao.Properties.Capability.eq(capability),
                            StorageDao.Properties.Mantissa.eq(mantissa))
                    .list();
        } else if (checkNum.equals(SaleDetailUtil.CARTON_COLOR_TYPE)) {
            if (color == null) {
                return 0f;
            }
            storageList = DaoUtils.getStorageManager().getQueryBuilder()
                    .where(StorageDao.Properties.Product_id.eq(product_id),
                            StorageDao.Properties.Color_id.eq(color.getId()),
                            StorageDao.Properties.Capability.eq(capability),
                            StorageDao.Properties.Mantissa.eq(mantissa))
                    .list();
        } else if (checkNum.equals(SaleDetailUtil.CARTON_TYPE)) {
            storageList = DaoUtils.getStorageManager().getQueryBuilder()
                    .where(StorageDao.Properties.Product_id.eq(product_id),
                            StorageDao.Properties.Capability.eq(capability),
                            StorageDao.Properties.Mantissa.eq(mantissa))
                    .list();
        }
        // A sale type that matches no branch leaves the list null and gives 0.
        if (storageList == null) {
            return 0f;
        }
        // Quantities are added as decimal strings through DecimalMath and converted to float once
        // at the end. For example, "0.1" and "0.2" add to "0.3" before the conversion.
        String total = "0";
        for (Storage Storage : storageList) {
            total = DecimalMath.add(total + "", Storage.getQuantity() + "");
        }

        quantity = ValueParser.toFloat(total);
        return quantity;
    }

    /**
     * Returns the stored spelling of the first colour group matching groupName by LIKE, so typing
     * "red" reuses an existing "Red" group. With no match, groupName is returned unchanged.
     */
    public static String findColorGroupName(String groupName) {
        List<Color> colors = DaoUtils.getColorManager().getQueryBuilder()
                .where(ColorDao.Properties.Group_name.like(groupName))
                .list();
        if (colors != null && !colors.isEmpty()) {
            return colors.get(0).getGroup_name();
        } else {
            return groupName;
        }
    }

    /**
     * Empty ids and "0" return "". A found employee's name has null turned into "".
     */
    public static String getEmployeeName(String id) {
        if (TextUtils.isEmpty(id) || id.equals("0")) {
            return "";
        }

        Employee employee = DaoUtils.getEmployeeManager()
                .getQueryBuilder().where(EmployeeDao.Properties.Id.eq(id))
                .unique();
        if (employee != null) {
            return StringUtils.nullToEmpty(employee.getEmployee_name());
        }
        return "";
    }

    /**
     * Only units with To_hide equal to 1 are found. The string form below has no such filter.
     */
    public static String getUnitName(long unitId) {
        Unit unit = DaoUtils.getUnitManager()
                .getQueryBuilder().where(UnitDao.Properties.Id.eq(unitId), UnitDao.Properties.To_hide.eq(1))
                .unique();
        if (unit != null) {
            return StringUtils.nullToEmpty(unit.getUnit_name());
        }
        return "";
    }

    /**
     * Size counterpart of findColorGroupName: LIKE match on group name, returning the stored
     * spelling or the input.
     */
    public static String findSizeGroupName(String groupName) {
        List<Size> sizes = DaoUtils.getSizeManager().getQueryBuilder()
                .where(SizeDao.Properties.Group_name.like(groupName))
                .list();
        if (sizes != null && !sizes.isEmpty()) {
            return sizes.get(0).getGroup_name();
        } else {
            return groupName;
        }
    }

    /**
     * Returns the first company row with that id, or null.
     */
    public static Company getCompanyById(long companyId) {
        List<Company> companies = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Id.eq(companyId)).list();
        if (companies != null && !companies.isEmpty()) {
            return companies.get(0);
        }
        return null;
    }

    /**
     * Empty ids and "0" return "". Unlike getUnitName, hidden state is not checked.
     */
    public static String getUnitNameByString(String unitId) {
        if (TextUtils.isEmpty(unitId) || unitId.equals("0")) {
            return "";
        }
        Unit unit = DaoUtils.getUnitManager()
                .getQueryBuilder().where(UnitDao.Properties.Id.eq(unitId))
                .unique();
        if (unit != null) {
            return StringUtils.nullToEmpty(unit.getUnit_name());
        }
        return "";
    }

    /**
     * Cancels notifications of unread messages that belong to another system or user, without
     * marking them read.
     */
    public static void refreshPushMessages() {
        cancelOtherMessages(UserPrefs.getSysId(), UserPrefs.getUserId(), false);
    }

    /**
     * Returns the factory-class ids linked to the factory, as strings, in query order.
     */
    public static ArrayList getFactoryClassIds(String factoryId) {
        List<FactoryClassInfo> preList = DaoUtils.getFactoryClassInfoManager().getQueryBuilder()
                .where(FactoryClassInfoDao.Properties.Factory_id.eq(factoryId))
                .list();
        ArrayList<String> infoList = new ArrayList<>();
        for (int i = 0; i < preList.size(); i++) {
            infoList.add(preList.get(i).getFactory_class_id() + "");
        }
        return infoList;
    }

    /**
     * Unread messages for the current user and system of any type, with no ordering. Callers
     * always get a list.
     */
    public static List getUnreadSysMessages() {
        List<PushMessage> pushMessages = DaoUtils.getPushMessageManager().getQueryBuilder()
                .where(PushMessageDao.Properties.User_id.eq(UserPrefs.getUserId()))
                .where(PushMessageDao.Properties.Sys_id.eq(UserPrefs.getSysId()))
                .where(PushMessageDao.Properties.Is_read.eq("0")).list();
        if (pushMessages == null || pushMessages.isEmpty()) {
            pushMessages = new ArrayList<>();
        }
        return pushMessages;
    }


    // Cancels notifications of unread messages that belong to another system or user
    public static void cancelOtherMessages(String sysId, String userId, boolean isRead) {
        // Loads unread messages of every user and system, not only the current one.
        List<PushMessage> pushMessages = DaoUtils.getPushMessageManager().getQueryBuilder()
                .where(PushMessageDao.Properties.Is_read.eq("0")).list();
        if (!pushMessages.isEmpty()) {
            for (int i = 0; i < pushMessages.size(); i++) {
                PushMessage pushMessage1 = pushMessages.get(i);
                if (pushMessage1 != null) {
                    // A message is affected when either its system id or its user id differs. The
                    // user id is compared as a string, so a numeric user id 7 matches userId "7".
                    if (!sysId.equals(pushMessage1.getSys_id()) || !userId.equals(pushMessage1.getUser_id() + "")) {
                        if (isRead) {
                            pushMessage1.setIs_read("1");
                        }
                        UserApplication.getInstance().mManager.cancel(pushMessage1.getId().intValue());
                    }
                }
            }

            // Rows are written back only when isRead is set. Whenever unread rows existed, the
            // badge is refreshed and an event is posted, even if no message was affected.
            if (isRead) {
                DaoUtils.getPushMessageManager().insertOrReplaceList(pushMessages);
            }
            BadgeUtil.setMessageBadgeCount();
            EventBus.getDefault().post(new MessageData());
        }
    }

    /**
     * Returns the class name HTML-unescaped, or "" when the id is not found.
     */
    public static String getFactoryClassName(String classId) {
        FactoryClass factoryClass = DaoUtils.getFactoryClassManager().getQueryBuilder()
                .where(FactoryClassDao.Properties.Id.eq(classId))
                .unique();
        if (factoryClass != null) {
            return StringEscapeUtils.unescapeHtml4(factoryClass.getFactory_class_name());
        }
        return "";
    }

    /**
     * Empty ids return "". Otherwise it returns the name of the first warehouse row with that id,
     * which may be null.
     */
    public static String getWarehouseName(String warehouseId) {
        if (TextUtils.isEmpty(warehouseId)) {
            return "";
        }

        List<Warehouse> warehouses = DaoUtils.getWarehouseManager().getQueryBuilder()
                .where(WarehouseDao.Properties.Id.eq(warehouseId)).list();
        if (warehouses != null && !warehouses.isEmpty()) {
            return warehouses.get(0).getW_name();
        }
        return "";
    }

    /**
     * Joins the names of the colours referenced by the accessory colour rows, in list order, with
     * one query per row. The names are not unescaped here.
     */
    public static String joinAccessoryColorNames(List<AccessoryColor> colorIds) {
        String colorDisplayName = "";
        if (colorIds != null) {
            for (int i = 0; i < colorIds.size(); i++) {
                Color color = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.Id.eq(colorIds.get(i).getColor_id())).unique();
                if (color != null) {
                    colorDisplayName = colorDisplayName + StringUtils.nullToEmpty(color.getColor_name()) + ",";
                }
            }
        }
        if (colorDisplayName.length() > 0) {
            colorDisplayName = colorDisplayName.substring(0, colorDisplayName.length() - 1);
        }
        return colorDisplayName;
    }

    /**
     * Returns the currencies with To_hide equal to 1 whose id appears in the comma-separated
     * factory currency setting, in query order.
     */
    public static List getFactoryCurrencies() {
        List<Currency> currencies = DaoUtils.getCurrencyManager().getQueryBuilder().where(CurrencyDao.Properties.To_hide.eq(1)).list();
        // The setting is split without trimming, so "1, 2" gives "1" and " 2", and currency 2
        // would not match " 2".
        List<String> factoryCurrencyList = Arrays.asList(AppConfigHolder.getConfig().getFactory_currency().split(","));
        for (int i = 0; i < currencies.size(); i++) {
            if (!factoryCurrencyList.contains(currencies.get(i).getId() + "")) {
                // After a removal the index steps back, so the element that slid into slot i is
                // checked next. With ids [1,3,2] and setting "1,2", 3 is removed and 2 is still
                // examined.
                currencies.remove(i);
                i--;
            }
        }
        return currencies;
    }

    /**
     * Reports no language data while DaoHelper.isUpdate is set, whatever the table holds.
     * Otherwise it reports whether any LangApp row exists.
     */
    public static boolean hasLangData() {
        if (DaoHelper.isUpdate) {
            return false;
        }

        List<LangApp> langApps = DaoUtils.getLangAppManager().getQueryBuilder().list();
        if (langApps != null && !langApps.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Finds the accessory's default factory, limited to factories that belong to the factory class
     * configured for accessories. Ids that parse to zero or less give null.
     */
    public static AccessoryFactory getDefaultAccessoryFactory(String id) {
        if (ValueParser.toInt(id) > 0) {
            QueryBuilder<AccessoryFactory> factoryQueryBuilder = DaoUtils.getAccessoryFactoryManager().getQueryBuilder();
            factoryQueryBuilder.where(AccessoryFactoryDao.Properties.Accessory_id.eq(id))
                    .where(AccessoryFactoryDao.Properties.Is_default.eq(1));
            // The join links AccessoryFactory.factory_id to FactoryClassInfo.factory_id, so a
            // factory linked to several classes still needs a link to the configured class to
            // match.
            factoryQueryBuilder.join(AccessoryFactoryDao.Properties.Factory_id, FactoryClassInfo.class, FactoryClassInfoDao.Properties.Factory_id)
                    .where(FactoryClassInfoDao.Properties.Factory_class_id.eq(AppConfigHolder.getConfig().getAccessory_factory_class_id()));
            AccessoryFactory factory = factoryQueryBuilder.unique();
            if (factory != null) {
                return factory;
            }
        }
        return null;
    }

    /**
     * Id 0 returns "". The company name goes through sanitizeName before null is turned into "".
     */
    public static String getCompanyNameById(long companyID) {
        if (companyID == 0) {
            return "";
        }
        Company company = DaoUtils.getCompanyManager()
                .getQueryBuilder().where(CompanyDao.Properties.Id.eq(companyID))
                .unique();
        if (company != null) {
            return StringUtils.nullToEmpty(StringUtils.sanitizeName(company.getComp_name()));
        }
        return "";
    }

    /**
     * Several client currencies are configured when the setting holds a comma: "1,2" gives true,
     * "1" and "" give false.
     */
    public static boolean hasMultipleClientCurrency() {
        if (TextUtils.isEmpty(AppConfigHolder.getConfig().getClient_currency())) {
            return false;
        }
        return AppConfigHolder.getConfig().getClient_currency().contains(",");
    }

    /**
     * Empty ids and "0" give null without querying. Otherwise it returns the unique bank row, or
     * null.
     */
    public static Bank getBankById(String accountId) {
        if (TextUtils.isEmpty(accountId) || accountId.equals("0")) {
            return null;
        }

        return DaoUtils.getBankManager().getQueryBuilder().where(BankDao.Properties.Id.eq(accountId)).unique();
    }

    /**
     * Empty ids and "0" return "". Otherwise it returns the raw company name with null turned into
     * "".
     */
    public static String getCompanyNameForDisplay(String clientId) {
        if (TextUtils.isEmpty(clientId) || clientId.equals("0")) {
            return "";
        }

        Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(clientId)).unique();
        if (company != null) {
            return StringUtils.nullToEmpty(company.getComp_name());
        }

        return "";
    }

    /**
     * Comma test on the company currency setting, like hasMultipleClientCurrency.
     */
    public static boolean hasMultipleCompanyCurrency() {
        if (TextUtils.isEmpty(AppConfigHolder.getConfig().getCompany_currency())) {
            return false;
        }
        return AppConfigHolder.getConfig().getCompany_currency().contains(",");
    }

    /**
     * Returns the bank's account name, with null turned into "". Empty ids and "0" return "".
     */
    public static String getBankAccountName(String accountId) {
        if (TextUtils.isEmpty(accountId) || accountId.equals("0")) {
            return "";
        }

        Bank bank = DaoUtils.getBankManager().getQueryBuilder().where(BankDao.Properties.Id.eq(accountId)).unique();
        if (bank != null) {
            return StringUtils.nullToEmpty(bank.getAccount_name());
        }
        return "";
    }

    /**
     * Turns a thumbnail URL back into the stored file path and returns the id of the product's
     * gallery row with that path, or "".
     */
    public static String getGalleryIdByUrl(String productsId, String smallUrl) {
        if (TextUtils.isEmpty(productsId)) {
            return "";
        }
        // Strip the thumbnail URL prefix to get the stored file path
        smallUrl = smallUrl.replace((AppUrl.getPictureUrl() + UserPrefs.getSysPath() + "Product/small_").replace("api.php/", "").replace("index.php/", ""), "");
        List<Gallery> galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.File_url.eq(smallUrl), GalleryDao.Properties.Relation_id.eq(productsId)).list();
        if (galleries != null && !galleries.isEmpty()) {
            return "" + galleries.get(0).getId();
        }
        return "";
    }

    /**
     * Comma test on the factory currency setting.
     */
    public static boolean hasMultipleFactoryCurrency() {
        if (TextUtils.isEmpty(AppConfigHolder.getConfig().getFactory_currency())) {
            return false;
        }
        return AppConfigHolder.getConfig().getFactory_currency().contains(",");
    }

    /**
     * Returns the first barcode number among the product's barcodes with To_hide equal to 1, or ""
     * when there is none or it is blank.
     */
    public static String getBarcodeNo(String productsId) {
        List<Barcode> barcodes = DaoUtils.getBarcodeManager().getQueryBuilder()
                .where(BarcodeDao.Properties.To_hide.eq(1), BarcodeDao.Properties.P_id.eq(productsId))
                .list();
        if (barcodes == null || barcodes.isEmpty() || StringUtils.isBlank(barcodes.get(0).getBarcode_no())) {
            return "";
        } else {
            return barcodes.get(0).getBarcode_no() + "";
        }
    }

    /**
     * Returns the formatted type-1 price for one currency. Prices held in productSaveData, for
     * example edits not yet stored, take precedence over the database whenever that map is not
     * empty.
     */
    public static String getPriceText(ProductSaveData productSaveData, String currencyId, long product_id) {
        if (productSaveData.getPriceDataList() == null || productSaveData.getPriceDataList().isEmpty()) {
            List<ProductPriceExtend> priceExtend;
            priceExtend = DaoUtils.getProductPriceExtendManager().getQueryBuilder()
                    .where(ProductPriceExtendDao.Properties.Product_id.eq(product_id),
                            ProductPriceExtendDao.Properties.Currency_id.eq(currencyId),
                            ProductPriceExtendDao.Properties.Type.eq(1))
                    .list();
            if (priceExtend != null && !priceExtend.isEmpty()) {
                return StringUtils.formatPrice(priceExtend.get(0).getPrice());
            } else {
                return "";
            }
        } else {
            // Once the in-memory map has any entry, a currency missing from it gives "" without
            // falling back to the stored price.
            if (productSaveData.getPriceDataList().containsKey(currencyId)) {
                return StringUtils.formatPrice(productSaveData.getPriceDataList().get(currencyId));
            } else {
                return "";
            }
        }
    }

    /**
     * Comma test on the initial-storage currency setting.
     */
    public static boolean hasMultipleInitStorageCurrency() {
        if (TextUtils.isEmpty(AppConfigHolder.getConfig().getInit_storage_currency())) {
            return false;
        }
        return AppConfigHolder.getConfig().getInit_storage_currency().contains(",");
    }

    /**
     * Sorts all cache rows by id descending and returns the first id, or 0 when the table is
     * empty.
     */
    public static long getLatestCacheDataId() {
        List<CacheData> cacheDataList = DaoUtils.getCacheDataManager().getQueryBuilder()
                .orderDesc(CacheDataDao.Properties.Id).list();
        if (cacheDataList != null && !cacheDataList.isEmpty()) {
            return cacheDataList.get(0).getId();
        } else {
            return 0;
        }
    }

    /**
     * Returns the raw type-1 price string for the currency, or "". getMultiInstockPriceText
     * formats it.
     */
    public static String getProductPrice(String currency_id, String product_id) {
        List<ProductPriceExtend> priceExtend;
        priceExtend = DaoUtils.getProductPriceExtendManager().getQueryBuilder()
                .where(ProductPriceExtendDao.Properties.Product_id.eq(product_id),
                        ProductPriceExtendDao.Properties.Currency_id.eq(currency_id),
                        ProductPriceExtendDao.Properties.Type.eq(1))
                .list();
        if (priceExtend != null && !priceExtend.isEmpty()) {
            return priceExtend.get(0).getPrice();
        } else {
            return "";
        }
    }

    /**
     * Renames colour groups. For each entry, every colour whose group equals the old name (origin
     * data) is moved to the new name, and the batch is saved before the next entry is processed.
     */
    public static void renameColorGroup(List<MultipleValue> multipleValues) {
        for (int i = 0; i < multipleValues.size(); i++) {
            MultipleValue multipleValue = multipleValues.get(i);
            List<Color> existingColors = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.Group_name.eq(multipleValue.getOriginData())).list();
            for (int j = 0; j < existingColors.size(); j++) {
                // The new name goes through findColorGroupName, so it takes the spelling of an
                // existing matching group. Because earlier entries are already saved, a later
                // entry can match a group that an earlier one just renamed.
                existingColors.get(j).setGroup_name(findColorGroupName(multipleValue.getData()));
            }
            DaoUtils.getColorManager().insertOrReplaceList(existingColors);
        }
    }

    /**
     * Id 0 returns "". The class name goes through sanitizeName before null is turned into "".
     */
    public static String getProductClassName(long classID) {
        if (classID == 0) {
            return "";
        }
        ProductClass productClass = DaoUtils.getProductClassManager()
                .getQueryBuilder().where(ProductClassDao.Properties.Id.eq(classID))
                .unique();
        if (productClass != null) {
            return StringUtils.nullToEmpty(StringUtils.sanitizeName(productClass.getClass_name()));
        }
        return "";
    }

    /**
     * Translates a key into the user's language, lowercasing it first so that the contains tests
     * in getLangValueForLocale match.
     */
    public static String getLangText(String key) {
        String language = UserPrefs.getLangSet2();
        return getLangValueForLocale(key, language.toLowerCase());
    }

    /** Same as {@link #getLangText(String)}. */
    public static String translate(String key) {
        return getLangText(key);
    }

    /** Same as {@link #getLangText(String)}. */
    public static String getLang(String key) {
        return getLangText(key);
    }

    /** Same as {@link #getLangText(String)}. */
    public static String getLanguageText(String key) {
        return getLangText(key);
    }

    /** Same as {@link #getLangText(String)}. */
    public static String getTranslation(String key) {
        return getLangText(key);
    }

    /** Same as {@link #getLangText(String)}. */
    public static String lang(String key) {
        return getLangText(key);
    }

    /** Same as {@link #getLangText(String)}. */
    public static String getLanguageValue(String key) {
        return getLangText(key);
    }

    /** Same as {@link #getLangText(String)}. */
    public static String getShareLang(String key) {
        return getLangText(key);
    }

    /** Same as {@link #getLangValue(String, String)}. */
    public static String getLangTextOrDefault(String key, String defaultValue) {
        return getLangValue(key, defaultValue);
    }

    /** Same as {@link #getLangValue(String, String)}. */
    public static String translateWithDefault(String key, String defaultValue) {
        return getLangValue(key, defaultValue);
    }

    /** Same as {@link #getLangValue(String, String)}. */
    public static String translateOrDefault(String key, String defaultValue) {
        return getLangValue(key, defaultValue);
    }

    /**
     * Same renaming rules as renameColorGroup, applied to sizes.
     */
    public static void renameSizeGroup(List<MultipleValue> multipleValues) {
        for (int i = 0; i < multipleValues.size(); i++) {
            MultipleValue multipleValue = multipleValues.get(i);
            List<Size> existingSizes = DaoUtils.getSizeManager().getQueryBuilder().where(SizeDao.Properties.Group_name.eq(multipleValue.getOriginData())).list();
            for (int j = 0; j < existingSizes.size(); j++) {
                existingSizes.get(j).setGroup_name(findSizeGroupName(multipleValue.getData()));
                // Each renamed size also gets its lock version raised by one, so 4 becomes 5.
                existingSizes.get(j).setLock_version(existingSizes.get(j).getLock_version() + 1);
            }
            DaoUtils.getSizeManager().insertOrReplaceList(existingSizes);
        }
    }

    /**
     * Returns the company's discount, formatted by formatDiscount. Empty ids and "0" return "".
     */
    public static String getCompanyDiscount(String clientId) {
        if (TextUtils.isEmpty(clientId) || clientId.equals("0")) {
            return "";
        }

        Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(clientId)).unique();
        if (company != null) {
            return StringUtils.formatDiscount(company.getDiscount());
        }

        return "";
    }

    /**
     * Looks up a text by key with an explicit default. If the user's industry has no row for the
     * key, industry "1" is tried. Languages are handled like getLangValueForLocale, but the
     * default replaces its Chinese fallback.
     */
    public static String getLangValue(String key, String defaultValue) {
        String industryId = UserPrefs.getIndustryId();
        // An empty industry id is treated as "1", so the fallback query below is skipped because
        // it would repeat the same search.
        if (TextUtils.isEmpty(industryId)) {
            industryId = "1";
        }
        List<LangApp> langApp = DaoUtils.getLangAppManager()
                .getQueryBuilder().where(LangAppDao.Properties.Lang_key.eq(key),
                        LangAppDao.Properties.Industry_id.eq(industryId))
                .list();
        if (langApp == null || langApp.isEmpty()) {
            if (!("1".equals(industryId))) {
                langApp = DaoUtils.getLangAppManager()
                        .getQueryBuilder().where(LangAppDao.Properties.Lang_key.eq(key),
                                LangAppDao.Properties.Industry_id.eq("1"))
                        .list();
            }
        }
        LangApp lang = null;
        if (langApp != null && !langApp.isEmpty()) {
            // When several rows match, the last one in query order is used. No ORDER BY is given.
            lang = langApp.get(langApp.size() - 1);
        }
        String language = UserPrefs.getLangSet2();
        language = language.toLowerCase();
        if (lang != null) {
            if (language.contains("zh") || language.contains("cn")) {
                if (!TextUtils.isEmpty(lang.getLang_value_cn())) {
                    return StringUtils.nullToEmpty(lang.getLang_value_cn());
                }
            } else if (language.contains("en")) {
                // English uses the English value below
            } else if (language.contains("de")) {
                if (!TextUtils.isEmpty(lang.getLang_value_de())) {
                    return StringUtils.nullToEmpty(lang.getLang_value_de());
                }
            } else if (language.contains("it")) {
                if (!TextUtils.isEmpty(lang.getLang_value_it())) {
                    return StringUtils.nullToEmpty(lang.getLang_value_it());
                }
            } else if (language.contains("es")) {
                if (!TextUtils.isEmpty(lang.getLang_value_es())) {
                    return StringEscapeUtils.unescapeHtml4(StringUtils.nullToEmpty(lang.getLang_value_es()));
                }
            }
            if (!TextUtils.isEmpty(lang.getLang_value_en())) {
                return StringUtils.nullToEmpty(lang.getLang_value_en());
            } else {
                // The row exists but has no English text: the default is returned, with null
                // turned into "".
                return StringUtils.nullToEmpty(defaultValue);

            }

        } else {
            // No row at all: the default is returned exactly as passed, including null.
            return defaultValue;
        }
    }

    /**
     * Returns the company's IVA when it is set and parses to a non-zero number. Otherwise it
     * returns the IVA of the district named by the company's country id, and "" if neither gives a
     * value.
     */
    public static String getCompanyIva(String companyId) {
        Company company;
        company = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Id.eq(companyId)).unique();
        if (company != null) {
            // A stored "0" counts as unset, so the company falls through to its country's rate.
            if (!TextUtils.isEmpty(company.getIva()) && 0 != ValueParser.toFloat(company.getIva())) {
                return company.getIva();
            } else if (!TextUtils.isEmpty(company.getCountry_id())) {
                District district = DaoUtils.getDistrictManager().getQueryBuilder().where(DistrictDao.Properties.Id.eq(company.getCountry_id()))
                        .unique();
                if (district != null) {
                    return district.getIva();
                }
            }
        }
        return "";
    }

    /**
     * Takes the locale from the caller. With no row it returns "". With a row but no text in the
     * chosen language, it falls back to English and then to Chinese.
     */
    public static String getLangValueForLocale(String key, String locale) {
        String industryId = UserPrefs.getIndustryId();
        if (TextUtils.isEmpty(industryId)) {
            industryId = "1";
        }
        List<LangApp> langApp = DaoUtils.getLangAppManager()
                .getQueryBuilder().where(LangAppDao.Properties.Lang_key.eq(key),
                        LangAppDao.Properties.Industry_id.eq(industryId))
                .list();
        if (langApp == null || langApp.isEmpty()) {
            if (!("1".equals(industryId))) {
                langApp = DaoUtils.getLangAppManager()
                        .getQueryBuilder().where(LangAppDao.Properties.Lang_key.eq(key),
                                LangAppDao.Properties.Industry_id.eq("1"))
                        .list();
            }
        }
        LangApp lang = null;
        if (langApp != null && !langApp.isEmpty()) {
            lang = langApp.get(langApp.size() - 1);
        }
        if (lang != null) {
            // Locale tests use contains in this order, and the comparison is case-sensitive, so
            // "zh_cn" takes Chinese and "de" takes German. A locale matching none goes straight to
            // English.
            if (locale.contains("zh") || locale.contains("cn")) {
                if (!TextUtils.isEmpty(lang.getLang_value_cn())) {
                    return StringUtils.nullToEmpty(lang.getLang_value_cn());
                }
            } else if (locale.contains("en")) {
                // English uses the English value below
            } else if (locale.contains("de")) {
                if (!TextUtils.isEmpty(lang.getLang_value_de())) {
                    return StringUtils.nullToEmpty(lang.getLang_value_de());
                }
            } else if (locale.contains("it")) {
                if (!TextUtils.isEmpty(lang.getLang_value_it())) {
                    return StringUtils.nullToEmpty(lang.getLang_value_it());
                }
            } else if (locale.contains("es")) {
                if (!TextUtils.isEmpty(lang.getLang_value_es())) {
                    return StringEscapeUtils.unescapeHtml4(StringUtils.nullToEmpty(lang.getLang_value_es()));
                }
            }
            if (!TextUtils.isEmpty(lang.getLang_value_en())) {
                return StringUtils.nullToEmpty(lang.getLang_value_en());
            } else {
                // When English is empty, the key "name2" gives "" while every other key falls back
                // to the Chinese text.
                if (!("name2".equals(key))) {
                    return StringUtils.nullToEmpty(lang.getLang_value_cn());
                } else {
                    return "";
                }
            }

        } else {
            return "";
        }
    }

    /**
     * Returns the raw company name for a client id, with null turned into "". Empty ids and "0"
     * return "".
     */
    public static String getCompanyName(String clientId) {
        if (TextUtils.isEmpty(clientId) || clientId.equals("0")) {
            return "";
        }

        Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(clientId)).unique();
        if (company != null) {
            return StringUtils.nullToEmpty(company.getComp_name());
        }

        return "";
    }

    /**
     * Uses the configured sale-print language in place of the user's language. It is passed
     * without lowercasing, and the locale tests are case-sensitive.
     */
    public static String getPrintLangText(String key) {
        String language = AppConfigHolder.getConfig().getSale_print_lang();
        return getLangValueForLocale(key, language);
    }

    /**
     * Returns a bracketed, translated customer-type label, such as "(" plus the text for "retail")
     * for detail type 2. The label appears only when multi-client is enabled.
     */
    public static String getCompanyDetailTypeLabel(String clientId) {
        if (!ClientFlags.isMultiClientEnabled()) {
            return "";
        }
        if (TextUtils.isEmpty(clientId) || clientId.equals("0")) {
            return "";
        }

        Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(clientId)).unique();
        if (company != null) {
            // Detail types other than 1, 2 and 3 fall out of the switch and return "".
            switch (company.getDetail_type()) {
                case 1:
                    return "(" + getLangText("wholesale") + ")";
                case 2:
                    return "(" + getLangText("retail") + ")";
                case 3:
                    return "(" + getLangText("Other") + ")";
            }
        }

        return "";
    }

    public static String passThrough(String value) {
        return value;
    }

    /**
     * Cloth counterpart of joinAccessoryColorNames: names in list order, one query per row,
     * unknown colours skipped.
     */
    public static String joinClothColorNames(List<ClothColor> colorIds) {
        String colorDisplayName = "";
        if (colorIds != null) {
            for (int i = 0; i < colorIds.size(); i++) {
                Color color = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.Id.eq(colorIds.get(i).getColor_id())).unique();
                if (color != null) {
                    colorDisplayName = colorDisplayName + StringUtils.nullToEmpty(color.getColor_name()) + ",";
                }
            }
        }
        if (colorDisplayName.length() > 0) {
            colorDisplayName = colorDisplayName.substring(0, colorDisplayName.length() - 1);
        }
        return colorDisplayName;
    }

    /**
     * Returns the login record for the current system and user ids from UserPrefs.
     */
    public static LoginUserInfo getCurrentLoginUserInfo() {
        return getLoginUserInfo(UserPrefs.getSysId(), UserPrefs.getUserId());
    }

    /**
     * Cloth counterpart of getDefaultAccessoryFactory: the factory must be the cloth's default and
     * must belong to the configured cloth factory class.
     */
    public static ClothFactory getDefaultClothFactory(String id) {
        if (ValueParser.toInt(id) > 0) {
            QueryBuilder<ClothFactory> factoryQueryBuilder = DaoUtils.getClothFactoryManager().getQueryBuilder();
            factoryQueryBuilder.where(ClothFactoryDao.Properties.Cloth_id.eq(id))
                    .where(ClothFactoryDao.Properties.Is_default.eq(1));
            factoryQueryBuilder.join(ClothFactoryDao.Properties.Factory_id, FactoryClassInfo.class, FactoryClassInfoDao.Properties.Factory_id)
                    .where(FactoryClassInfoDao.Properties.Factory_class_id.eq(AppConfigHolder.getConfig().getCloth_factory_class_id()));
            ClothFactory factory = factoryQueryBuilder.unique();
            if (factory != null) {
                return factory;
            }
        }
        return null;
    }

    /**
     * Finds the login record for one system and user pair by exact match on both ids.
     */
    public static LoginUserInfo getLoginUserInfo(String sysId, String userId) {
        return DaoUtils.getLoginUserInfoManager().getQueryBuilder()
                .where(LoginUserInfoDao.Properties.Sys_id.eq(sysId))
                .where(LoginUserInfoDao.Properties.User_id.eq(userId))
                .unique();
    }

    /**
     * Unread messages of type "code" for the current user, newest insert time first.
     * markCodeMessagesRead works from this list.
     */
    public static List getUnreadCodeMessages() {
        List<PushMessage> pushMessages = DaoUtils.getPushMessageManager().getQueryBuilder()
                .where(PushMessageDao.Properties.User_id.eq(UserPrefs.getUserId()))
                .where(PushMessageDao.Properties.Is_read.eq("0"))
                .where(PushMessageDao.Properties.Type.eq("code"))
                .orderDesc(PushMessageDao.Properties.Insert_time).list();
        if (pushMessages == null || pushMessages.isEmpty()) {
            pushMessages = new ArrayList<>();
        }
        return pushMessages;
    }

    /**
     * Returns the highest login-info id, or 0 when there are no rows.
     */
    public static long getLatestLoginUserInfoId() {
        List<LoginUserInfo> loginUserInfos = DaoUtils.getLoginUserInfoManager().getQueryBuilder()
                .orderDesc(LoginUserInfoDao.Properties.Id).list();
        if (loginUserInfos != null && !loginUserInfos.isEmpty()) {
            return loginUserInfos.get(0).getId();
        } else {
            return 0;
        }
    }

    /**
     * Colour counterpart of getSizeById: a missing colour gives null instead of an exception.
     */
    public static Color getColorById(long colorId) {
        try {
            return DaoUtils.getColorManager().getQueryBuilder()
                    .where(ColorDao.Properties.Id.eq(colorId))
                    .uniqueOrThrow();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the raw company name for a client id, with null turned into "". Empty ids and "0"
     * return "".
     */
    public static String getCompanyNameSafe(String clientId) {
        if (TextUtils.isEmpty(clientId) || clientId.equals("0")) {
            return "";
        }

        Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(clientId)).unique();
        if (company != null) {
            return StringUtils.nullToEmpty(company.getComp_name());
        }

        return "";
    }

    /**
     * Uses the filtered colour builder with nothing excluded and without onlySelected, so only
     * colours with To_hide equal to 1 are returned.
     */
    public static List getColorMultipleValues(List colorIds) {
        return toColorMultipleValuesFiltered(colorIds, new ArrayList(), false);
    }

    /**
     * Material warehouses with To_hide and Is_use both equal to 1, ordered by name descending.
     * Callers always get a list.
     */
    public static List getUsableMaterialWarehouses() {
        List<MaterialWarehouse> warehouses = DaoUtils.getMaterialWarehouseManager().getQueryBuilder()
                .where(MaterialWarehouseDao.Properties.To_hide.eq(1))
                .where(MaterialWarehouseDao.Properties.Is_use.eq(1))
                .orderDesc(MaterialWarehouseDao.Properties.W_name)
                .list();
        if (warehouses != null && !warehouses.isEmpty()) {
            return warehouses;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Colour counterpart of toSizeMultipleValuesFiltered with the same flag and exclusion rules.
     * The order is the database's group-then-name order, with no re-sort in Java.
     */
    public static List toColorMultipleValuesFiltered(List colorIds, ArrayList excludeIds, boolean onlySelected) {
        List<Color> colorList;
        if (onlySelected) {
            colorList = DaoUtils.getColorManager().getQueryBuilder()
                    .where(ColorDao.Properties.Id.in(colorIds))
                    .orderAsc(ColorDao.Properties.Group_name)
                    .orderAsc(ColorDao.Properties.Color_name)
                    .list();
        } else {
            colorList = DaoUtils.getColorManager().getQueryBuilder()
                    .where(ColorDao.Properties.To_hide.eq(1), ColorDao.Properties.Id.in(colorIds))
                    .orderAsc(ColorDao.Properties.Group_name)
                    .orderAsc(ColorDao.Properties.Color_name)
                    .list();
        }
        List<MultipleValue> colors = new ArrayList<>();
        if (colorList != null && !colorList.isEmpty()) {
            for (int i = 0; i < colorList.size(); i++) {
                Color color = colorList.get(i);
                MultipleValue multipleValue = new MultipleValue();
                multipleValue.setId(color.getId());
                multipleValue.setData(color.getColor_name());
                multipleValue.setSelect(true);
                // Only reachable with onlySelected, because the other query already requires
                // To_hide equal to 1. Such colours stay listed but cannot be deleted.
                if (onlySelected && color.getTo_hide() != 1) {
                    multipleValue.setCanDelete(false);
                }
                boolean notExclude = true;
                if (excludeIds != null && !excludeIds.isEmpty()) {
                    for (Long long1 : (ArrayList<Long>) excludeIds) {
                        if (color.getId().equals(long1)) {
                            notExclude = false;
                        }
                    }
                }
                if (!notExclude) {
                    multipleValue.setCanChange(notExclude);
                }
                colors.add(multipleValue);
            }
        }
        return colors;
    }

    /**
     * Loads every message in ascending id order and returns the last id, which is the highest, or
     * 0 when there are none.
     */
    public static long getLatestPushMessageId() {
        List<PushMessage> pushMessageList = DaoUtils.getPushMessageManager().getQueryBuilder()
                .orderAsc(PushMessageDao.Properties.Id).list();
        if (pushMessageList != null && !pushMessageList.isEmpty()) {
            return pushMessageList.get(pushMessageList.size() - 1).getId();
        } else {
            return 0;
        }
    }

    /**
     * Exact, case-sensitive match on colour name. Blank names and misses return 0.
     */
    public static long getColorIdByName(String colorName) {
        if (!StringUtils.isBlank(colorName)) {
            Color color = DaoUtils.getColorManager().getQueryBuilder()
                    .where(ColorDao.Properties.Color_name.eq(colorName))
                    .unique();
            if (color != null) {
                return color.getId();
            }
        }
        return 0L;
    }

    /**
     * Joins the chosen factory names with commas. When addStr is not blank, it is appended wrapped
     * in font, b and tt tags and the trailing comma stays: ["A","B"] with "C" gives "A,B,"
     * followed by the tagged C.
     */
    public static String joinFactoryNames(List<String> checkedFactoryNames, String addStr) {
        String checkedFactoryName = "";
        for (String name : checkedFactoryNames) {
            checkedFactoryName = checkedFactoryName + name + ",";
        }
        if (!StringUtils.isBlank(addStr)) {
            checkedFactoryName = checkedFactoryName + "<font><b><tt>" + addStr + "</tt></b></font>";
        } else if (!TextUtils.isEmpty(checkedFactoryName)) {
            checkedFactoryName = checkedFactoryName.substring(0, checkedFactoryName.length() - 1);

        }
        AppLogger.print("FactoryName :" + checkedFactoryName);
        return checkedFactoryName;
    }

    /** Same as {@link #getPropertyNameById(long)}. */
    public static String getPropertyName(long propertyId) {
        return getPropertyNameById(propertyId);
    }

    /** Same as {@link #getCurrencyNo(long)}. */
    public static String getCurrencyName(long currencyId) {
        return getCurrencyNo(currencyId);
    }

    /** Same as {@link #getVisibleCurrencyNoByString(String)}. */
    public static String getCurrencyName(String currencyId) {
        return getVisibleCurrencyNoByString(currencyId);
    }

    /** Same as {@link #hasMultipleCompanyCurrency()}. */
    public static boolean isMultiCurrency() {
        return hasMultipleCompanyCurrency();
    }

    /** Same as {@link #hasMultipleCompanyCurrency()}. */
    public static boolean isAccountMultiCurrency() {
        return hasMultipleCompanyCurrency();
    }

    /** Same as {@link #hasMultipleClientCurrency()}. */
    public static boolean isClientMultiCurrency() {
        return hasMultipleClientCurrency();
    }

    /** Same as {@link #hasMultipleFactoryCurrency()}. */
    public static boolean isSupplierMultiCurrency() {
        return hasMultipleFactoryCurrency();
    }

    /** Same as {@link #getCompanyName(String)}. */
    public static String getClientName(String clientId) {
        return getCompanyName(clientId);
    }

    /** Same as {@link #getCompanyDiscount(String)}. */
    public static String getClientDiscount(String clientId) {
        return getCompanyDiscount(clientId);
    }

    /** Same as {@link #getCompanyEmployeeId(String)}. */
    public static String getClientEmployeeId(String clientId) {
        return getCompanyEmployeeId(clientId);
    }

    /** Same as {@link #getCompanyDetailTypeLabel(String)}. */
    public static String getClientType(String clientId) {
        return getCompanyDetailTypeLabel(clientId);
    }

    /** Same as {@link #getCompanyCurrency()}. */
    public static String getDefaultCurrencyId() {
        return getCompanyCurrency();
    }

    /** Same as {@link #getProductImageUrl(String, String, int)}. */
    public static String getProductColorImageUrl(String productId, String colorId, int pictureType) {
        return getProductImageUrl(productId, colorId, pictureType);
    }

    /** Same as {@link #getLocalizedPropertyName(PropertiesBean)}. */
    public static String getPropertiesName(PropertiesBean bean) {
        return getLocalizedPropertyName(bean);
    }

    /** Same as {@link #getSizeById(long)}. */
    public static Size getSize(long sizeId) {
        return getSizeById(sizeId);
    }

    /** Same as {@link #getColorById(long)}. */
    public static Color getColor(long colorId) {
        return getColorById(colorId);
    }

    /** Same as {@link #getCompanyNameById(long)}; suppliers are companies too. */
    public static String getFactoryName(long factoryId) {
        return getCompanyNameById(factoryId);
    }
}
