/*
 * Helpers for a material stock screen handling cloth or accessories: they read per-colour stock
 * from the local database, merge entered colour rows with stock rows, group rows by factory and
 * total quantities and amounts. A productType of "cloth" selects cloth columns and gallery
 * relation type 5, and any other value selects accessory columns and relation type 6. Two list
 * shapes are used: flat lists of ClothAndAccessoryViewRsDetailBean colour rows, and lists of
 * ClothAndAccessoryViewProductList, each a header bean with its colour rows. groupProductsByKey
 * builds the second shape from the first, and flattenProducts goes back. updateProductList stores
 * a regrouped list in SingletonCloth's save data, which summarizeProducts reads, and several
 * methods change the lists passed to them.
 */
package app.lang;

import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryAddData;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewProductList;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRsDetailBean;
import com.torritor.sellers.data.singleton.SingletonCloth;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.AccessoryDao;
import com.torritor.sellers.database.dao.ClothDao;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.table.Accessory;
import com.torritor.sellers.database.table.Cloth;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Gallery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfigHolder;
import app.util.AppLogger;
import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;

/**
 * Has only static methods and no fields, so calls share state only through the database,
 * AppConfigHolder's config and SingletonCloth.
 */
public class MaterialStockUtils {

    /**
     * Builds one colour row for a newly added colour with zero stock. The cloth or accessory
     * record may be null, and then the name stays unset. Warehouse fields come from addData for
     * cloth only, and the default-warehouse rule below can overwrite them for either type.
     */
    private static ClothAndAccessoryViewRsDetailBean createProductBean(ClothAndAccessoryAddData addData,
                                                                        String productType,
                                                                        Cloth cloth,
                                                                        Accessory accessory,
                                                                        String price,
                                                                        Long colorId,
                                                                        String quantity) {
        ClothAndAccessoryViewRsDetailBean item = new ClothAndAccessoryViewRsDetailBean();
        if ("cloth".equals(productType)) {
            item.setCloth_id(addData.getMaterial_id());
            if (cloth != null) {
                item.setCloth_name(StringUtils.nullToEmpty(cloth.getCloth_name()));
            }
            item.setMaterial_warehouse_id(addData.getWarehouse_id());
            item.setW_name(addData.getWarehouse_name());
        } else {
            item.setAccessory_id(addData.getMaterial_id());
            if (accessory != null) {
                item.setAccessory_name(StringUtils.nullToEmpty(accessory.getAccessory_name()));
            }
        }
        // Unless the multi-warehouse setting is "1", a default warehouse id above 0 overrides the
        // warehouse on the row. For example, id 3 sets material_warehouse_id to "3" with the
        // default warehouse name.
        if (!"1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())) {
            int warehouseId = AppConfigHolder.getConfig().getDefault_material_warehouse_id();
            if (warehouseId > 0) {
                item.setW_name(DataQueries.getDefaultMaterialWarehouseName());
                item.setMaterial_warehouse_id(warehouseId + "");
            }
        }
        item.setDml_material_price(StringUtils.toPriceText(price));
        item.setFactory_id(addData.getFactory_id());
        item.setFactory_name(addData.getFactory_name());
        // An empty colour id makes findFileUrl match pictures with that target id, and otherwise
        // it falls back to the material's general picture (target id 0).
        item.setPics_path(findFileUrl(addData.getMaterial_id(), "", 1, productType));
        item.setMaterial_storage_quantity("0");
        item.setDml_material_quantity(quantity);
        item.setRelation_products(addData.getProduct_id());
        item.setMaterial_product_info(addData.getProduct_name());
        item.setOperator(addData.getOperator_id());
        item.setOperator_name(addData.getOperator_name());
        item.setComments(addData.getComments());
        item.setSame_line(addData.getSame_line());
        // If the colour id is not found, color_id and color_name stay unset on the row.
        Color color = DataQueries.getColorById(colorId);
        if (color != null) {
            item.setColor_id(color.getId() + "");
            item.setColor_name(color.getColor_name());
        }
        return item;
    }

    /**
     * Returns addData's same-line value when it parses to a non-zero int. Otherwise it scans the
     * products with the same material id, and the returned line comes from them as the loop below
     * shows.
     */
    public static String findSameLineCode(List products,
                                          ClothAndAccessoryAddData addData,
                                          String productType) {
        int maxLine = ValueParser.toInt(addData.getSame_line());
        String targetId = addData.getMaterial_id();
        // Only runs when addData has no usable line. With no matching product the result stays
        // "0".
        if (maxLine == 0) {
            for (ClothAndAccessoryViewProductList item : (List<ClothAndAccessoryViewProductList>) products) {
                ClothAndAccessoryViewRsDetailBean product = item.getProduct();
                String currentId = "cloth".equals(productType)
                        ? product.getCloth_id()
                        : product.getAccessory_id();
                if (targetId.equals(currentId)) {
                    if (maxLine == 0 || maxLine > ValueParser.toInt(product.getSame_line())) {
                        maxLine = ValueParser.toInt(product.getSame_line());
                    }
                }
            }
        }
        return maxLine + "";
    }

    /**
     * Collects the colour rows of every product whose material id and same-line code equal
     * addData's material with the line from findSameLineCode.
     */
    public static List collectMatchingColors(List products,
                                             ClothAndAccessoryAddData addData,
                                             String productType) {
        List<Object> result = new ArrayList<>();
        // Clones each product before matching, so result holds the colours read from the clones
        // rather than being read off the caller's items.
        List<ClothAndAccessoryViewProductList> copiedProducts = new ArrayList<>();
        for (ClothAndAccessoryViewProductList item : (List<ClothAndAccessoryViewProductList>) products) {
            copiedProducts.add((ClothAndAccessoryViewProductList) item.clone());
        }

        String sameLine = findSameLineCode(products, addData, productType);
        String targetId = addData.getMaterial_id();
        for (ClothAndAccessoryViewProductList item : copiedProducts) {
            ClothAndAccessoryViewRsDetailBean product = item.getProduct();
            String currentId = "cloth".equals(productType)
                    ? product.getCloth_id()
                    : product.getAccessory_id();
            String expected = "#" + targetId + "#" + sameLine + "#";
            String actual = "#" + currentId + "#" + product.getSame_line() + "#";
            if (expected.equals(actual)) {
                result.addAll(item.getColors());
            }
        }
        return result;
    }

    /**
     * Reads one row per material and colour with its stock, and returns
     * ClothAndAccessoryViewRsDetailBean rows. For cloth with a warehouse id above 0, it then
     * replaces each row's stock with that warehouse's stock. The operateType "stock_out" keeps
     * only rows with positive stock and adds no placeholder row.
     */
    public static List queryMaterialStock(ClothAndAccessoryAddData addData,
                                          String productType,
                                          String operateType,
                                          String planId) {
        String sqlCql = "";
        if ("cloth".equals(productType)) {
            // Takes each visible cloth (to_hide = 1) with its unit and one picture. It joins every
            // colour the cloth has either in stock (material_type 1) or in cloth_color, and sums
            // quantity and rolls per cloth and colour. Colours with no stock get null sums.
            sqlCql = "select c.id, c.cloth_name, c.price, c.unit_id, c.unit_name, c.file_url, sum(ms.quantity) as quantity,sum(ms.rolls)as rolls_quantity, mcc.color_id, mcc.color_name from (select c.id, c.cloth_name, c.price, c.unit_id, u.unit_name, g.file_url, c.to_hide from cloth as c left join unit as u on u.id = c.unit_id left join (select * from gallery where relation_type = 5 group by relation_id order by target_id asc,id desc) as g on g.relation_id = c.id where c.to_hide = 1 group by c.id )" +
                    " as c left join (select mc.cloth_id, mc.color_id, co.color_name from (select color_id, material_id as cloth_id from material_storage where material_type=1 union select color_id, cloth_id from cloth_color ) as mc left join color as co on co.id = mc.color_id) as mcc on mcc.cloth_id = c.id left join material_storage as ms on ms.material_id = c.id and ms.color_id = mcc.color_id and ms.material_type = 1 where c.to_hide=1 ";

            // Without a material id, the query returns rows for every visible cloth.
            if (!StringUtils.isEmpty(addData.getMaterial_id())) {
                sqlCql += "and c.id = " + StringUtils.toSqlValue(addData.getMaterial_id());
            }

            sqlCql += " GROUP BY c.id,mcc.color_id";

        } else {
            // Same shape for accessories with material_type 2 and accessory_color. Quantity and
            // rolls are read per stock row here, with no GROUP BY.
            sqlCql = "select a.id, a.accessory_name, a.price, a.unit_id, a.unit_name, a.file_url, ms.quantity, ms.rolls as rolls_quantity,mcc.color_id, mcc.color_name from (select a.id, a.accessory_name, a.price, a.unit_id, u.unit_name, g.file_url, a.to_hide from accessory as a left join unit as u on u.id = a.unit_id left join (select * from gallery where relation_type = 6 group by relation_id order by target_id asc,id desc) as g on g.relation_id = a.id where a.to_hide = 1 group by a.id ) as a left join (select mc.accessory_id, mc.color_id, co.color_name from (select color_id, material_id as accessory_id from material_storage where material_type = 2 union select color_id, accessory_id from accessory_color ) as mc left join color as co on co.id = mc.color_id) as mcc on mcc.accessory_id = a.id left join material_storage as ms on ms.material_id = a.id and ms.color_id = mcc.color_id and ms.material_type = 2 where a.to_hide=1 ";

            if (!StringUtils.isEmpty(addData.getMaterial_id())) {
                sqlCql += " and ( a.id = " + StringUtils.toSqlValue(addData.getMaterial_id()) + ") ";
            }
        }

        // Same cloth query with the stock limited to the selected warehouse
        String multiLogicSql = "";
        // The replace must find its target text in sqlCql exactly as written. If it does not,
        // multiLogicSql equals the base query and the warehouse step below reads unfiltered stock.
        if ("cloth".equals(productType)) {
            if (ValueParser.toInt(addData.getWarehouse_id()) > 0) {
                multiLogicSql = sqlCql.replace(" left join material_storage as ms on ms.material_id = c.id and ms.color_id = mcc.color_id and ms.material_type = 1",
                        " left join material_storage as ms on ms.material_id = c.id and ms.color_id = mcc.color_id and ms.material_type = 1 and ms.material_warehouse_id = " + addData.getWarehouse_id()
                );

            }
        }

        List<Object> list = new ArrayList<>();
        AppLogger.print("cloth_sql: " + sqlCql);
        Cursor cursor = DaoManager.getInstance().getDaoSession()
                .getDatabase().rawQuery(sqlCql, new String[]{});
        try {
            // Becomes 1 once any row has no colour name. This decides below whether a colourless
            // placeholder row is still needed.
            int zeroColorValue = 0;

            if (cursor != null) {
                // Column order from the SELECT is fixed: 0 id, 1 name, 2 price, 5 file_url, 6
                // quantity, 7 rolls, 8 colour id, 9 colour name. Changing the SQL select list
                // means changing these indexes.
                if (cursor.moveToFirst()) {
                    do {
                        ClothAndAccessoryViewRsDetailBean rsDetailBean = new ClothAndAccessoryViewRsDetailBean();

                        if (!"cloth".equals(productType)) {
                            rsDetailBean.setAccessory_id(cursor.getString(0));
                            rsDetailBean.setAccessory_name(cursor.getString(1));
                        } else {
                            rsDetailBean.setCloth_id(cursor.getString(0));
                            rsDetailBean.setCloth_name(cursor.getString(1));
                        }


                        rsDetailBean.setFactory_id(addData.getFactory_id());
                        rsDetailBean.setFactory_name(addData.getFactory_name());
                        rsDetailBean.setDml_material_price(StringUtils.toPriceText(cursor.getString(2)));
                        rsDetailBean.setPics_path(cursor.getString(5));

                        // A null sum is read by getDouble as 0, so colours with no stock show 0.
                        // The total_inventory copy keeps the stock before any entered quantity is
                        // applied.
                        rsDetailBean.setMaterial_storage_quantity(StringUtils.formatAmount(StringUtils.toPlainNumber(cursor.getDouble(6) + "")));
                        rsDetailBean.setTotal_inventory(rsDetailBean.getMaterial_storage_quantity());
                        if ("cloth".equals(productType)) {
                            // Negative roll totals are shown as 0. Accessory rows never carry
                            // rolls.
                            if (cursor.getDouble(7) < 0) {
                                rsDetailBean.setMaterial_storage_volume(StringUtils.formatAmount(StringUtils.toPlainNumber("0")));
                            } else {
                                rsDetailBean.setMaterial_storage_volume(StringUtils.formatAmount(StringUtils.toPlainNumber(cursor.getDouble(7) + "")));
                            }
                        } else {
                            rsDetailBean.setMaterial_storage_volume(StringUtils.formatAmount(StringUtils.toPlainNumber("0")));
                        }
                        rsDetailBean.setTotal_rolls_inventory(rsDetailBean.getMaterial_storage_volume());


                        rsDetailBean.setColor_id(cursor.getString(8));
                        rsDetailBean.setColor_name(cursor.getString(9));
                        if (!"1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())) {
                            int warehouseId = AppConfigHolder.getConfig().getDefault_material_warehouse_id();
                            if (warehouseId > 0) {
                                rsDetailBean.setW_name(DataQueries.getDefaultMaterialWarehouseName());
                                rsDetailBean.setMaterial_warehouse_id(warehouseId + "");
                            }
                        }

                        // In stock_out mode a row with quantity 0 is dropped, but its empty colour
                        // name still sets zeroColorValue.
                        if ("stock_out".equals(operateType)) {
                            if (ValueParser.toFloat(rsDetailBean.getMaterial_storage_quantity()) > 0) {
                                list.add(rsDetailBean);
                            }
                        } else {
                            list.add(rsDetailBean);
                        }

                        if (TextUtils.isEmpty(rsDetailBean.getColor_name())) {
                            zeroColorValue = 1;
                        }

                    } while (cursor.moveToNext());
                }
            }

            // No row without colour yet: add one for the material itself
            if (!"stock_out".equals(operateType)) {
                // Adds a colour "0" row with zero stock for the material itself when no colourless
                // row was read. It uses the stored price and, for cloth, the warehouse from
                // addData.
                if (zeroColorValue == 0) {
                    ClothAndAccessoryViewRsDetailBean rsDetailBean = new ClothAndAccessoryViewRsDetailBean();
                    if ("cloth".equals(productType)) {
                        rsDetailBean.setCloth_id(addData.getMaterial_id());
                        Cloth cloth = DaoUtils.getClothManager().getQueryBuilder().where(ClothDao.Properties.Id.eq(addData.getMaterial_id())).unique();

                        if (cloth != null) {
                            rsDetailBean.setCloth_name(StringUtils.nullToEmpty(cloth.getCloth_name()));
                            rsDetailBean.setDml_material_price(StringUtils.toPriceText(cloth.getPrice()));
                            rsDetailBean.setW_name(addData.getWarehouse_name());
                            rsDetailBean.setMaterial_warehouse_id(addData.getWarehouse_id());
                        }
                    } else {
                        rsDetailBean.setAccessory_id(addData.getMaterial_id());
                        Accessory accessory = DaoUtils.getAccessoryManager().getQueryBuilder().where(AccessoryDao.Properties.Id.eq(addData.getMaterial_id())).unique();

                        if (accessory != null) {
                            rsDetailBean.setAccessory_name(StringUtils.nullToEmpty(accessory.getAccessory_name()));
                            rsDetailBean.setDml_material_price(StringUtils.toPriceText(accessory.getPrice()));
                        }
                    }

                    // The picture is looked up before the colour id is set to "0" below.
                    String fileUrl = findFileUrl(addData.getMaterial_id(), rsDetailBean.getColor_id(), 1, productType).toString();
                    rsDetailBean.setFactory_id(addData.getFactory_id());
                    rsDetailBean.setFactory_name(addData.getFactory_name());
                    rsDetailBean.setMaterial_storage_quantity("0");
                    rsDetailBean.setMaterial_storage_volume("0");
                    rsDetailBean.setColor_id("0");
                    rsDetailBean.setColor_name("");
                    rsDetailBean.setPics_path(fileUrl);
                    list.add(rsDetailBean);

                }
            }

        } catch (Exception e) {
            // Any failure while reading is printed, and the method keeps the rows read so far.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Warehouse pass: only runs for cloth with a warehouse id above 0. It collects that
        // warehouse's stock per colour and keeps only colours with positive stock.
        if (!StringUtils.isEmpty(multiLogicSql)) {
            List<Object> list1 = new ArrayList<>();
            cursor = DaoManager.getInstance().getDaoSession()
                    .getDatabase().rawQuery(multiLogicSql, new String[]{});
            try {
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            ClothAndAccessoryViewRsDetailBean rsDetailBean = new ClothAndAccessoryViewRsDetailBean();

                            rsDetailBean.setColor_id(cursor.getString(8));
                            rsDetailBean.setColor_name(cursor.getString(9));
                            rsDetailBean.setMaterial_storage_quantity(StringUtils.formatAmount(StringUtils.toPlainNumber(cursor.getDouble(6) + "")));
                            rsDetailBean.setTotal_inventory(rsDetailBean.getMaterial_storage_quantity());
                            if (cursor.getDouble(7) < 0) {
                                rsDetailBean.setMaterial_storage_volume(StringUtils.formatAmount(StringUtils.toPlainNumber("0")));
                            } else {
                                rsDetailBean.setMaterial_storage_volume(StringUtils.formatAmount(StringUtils.toPlainNumber(cursor.getDouble(7) + "")));
                            }
                            rsDetailBean.setTotal_rolls_inventory(rsDetailBean.getMaterial_storage_volume());

                            if (ValueParser.toFloat(rsDetailBean.getMaterial_storage_quantity()) > 0) {
                                list1.add(rsDetailBean);
                            }


                        } while (cursor.moveToNext());
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            // First zeroes the stock of every row, then copies in the warehouse figures. A colour
            // absent from that warehouse therefore shows 0 rather than the total across all
            // warehouses.
            for (int i = 0; i < list.size(); i++) {
                ClothAndAccessoryViewRsDetailBean rsDetailBean = (ClothAndAccessoryViewRsDetailBean) list.get(i);

                rsDetailBean.setMaterial_storage_quantity("0");
                rsDetailBean.setMaterial_storage_volume("0");
                rsDetailBean.setTotal_inventory("0");
                rsDetailBean.setTotal_rolls_inventory("0");
                // Rows with colour id 0, such as the placeholder, keep zero stock.
                if (ValueParser.toFloat(rsDetailBean.getColor_id()) > 0) {
                    for (int y = 0; y < list1.size(); y++) {
                        ClothAndAccessoryViewRsDetailBean rsDetailBean1 = (ClothAndAccessoryViewRsDetailBean) list1.get(y);

                        // Matches on colour id and name together. For example, row "12#Red" takes
                        // quantity 30 from a warehouse row "12#Red" with 30, but not from
                        // "12#Scarlet".
                        if ((rsDetailBean.getColor_id() + "#" + rsDetailBean.getColor_name()).equals
                                (rsDetailBean1.getColor_id() + "#" + rsDetailBean1.getColor_name())) {
                            rsDetailBean.setMaterial_storage_quantity(rsDetailBean1.getMaterial_storage_quantity());
                            rsDetailBean.setMaterial_storage_volume(rsDetailBean1.getMaterial_storage_volume());
                            rsDetailBean.setTotal_inventory(rsDetailBean1.getTotal_inventory());
                            rsDetailBean.setTotal_rolls_inventory(rsDetailBean1.getTotal_rolls_inventory());
                        }
                    }
                }

            }
        }

        return list;
    }

    /**
     * Returns a picture URL string for every gallery entry of the material, newest id first. Each
     * file_url goes through UrlBuilder's cloth or accessory form with isHead.
     */
    public static List getGalleryUrls(String materialId, int isHead, String productType) {
        List<String> um = new ArrayList<>();

        if ("cloth".equals(productType)) {
            List<Gallery> galleryList = DaoUtils.getGalleryManager().getQueryBuilder().
                    where(GalleryDao.Properties.Relation_id.eq(materialId),
                            GalleryDao.Properties.Relation_type.eq(5))
                    .orderDesc(GalleryDao.Properties.Id).list();

            for (int i = 0; i < galleryList.size(); i++) {
                um.add(Uri.parse(UrlBuilder.clothPictureUrl(galleryList.get(i).getFile_url(), isHead)).toString());
            }
        } else {
            List<Gallery> galleryList = DaoUtils.getGalleryManager().getQueryBuilder().
                    where(GalleryDao.Properties.Relation_id.eq(materialId),
                            GalleryDao.Properties.Relation_type.eq(6))
                    .orderDesc(GalleryDao.Properties.Id).list();

            for (int i = 0; i < galleryList.size(); i++) {
                um.add(Uri.parse(UrlBuilder.accessoryPictureUrl(galleryList.get(i).getFile_url(), isHead)).toString());
            }
        }

        return um;
    }

    /**
     * The first parameter is the material id for either product type. The picture for the given
     * colour wins, then the material's general picture (target id 0), each newest id first, and ""
     * when neither exists.
     */
    public static String findFileUrl(String clothId, String colorId, int isHead, String productType) {

        if ("cloth".equals(productType)) {
            List<Gallery> galleryList0 = DaoUtils.getGalleryManager().getQueryBuilder().
                    where(GalleryDao.Properties.Relation_id.eq(clothId),
                            GalleryDao.Properties.Target_id.eq(colorId),
                            GalleryDao.Properties.Relation_type.eq(5))
                    .orderDesc(GalleryDao.Properties.Id).list();

            List<Gallery> galleryList = DaoUtils.getGalleryManager().getQueryBuilder().
                    where(GalleryDao.Properties.Relation_id.eq(clothId),
                            GalleryDao.Properties.Target_id.eq(0),
                            GalleryDao.Properties.Relation_type.eq(5))
                    .orderDesc(GalleryDao.Properties.Id).list();


            // For example, with colour 4 having entries 10 and 15, file 15 is returned. With none
            // for colour 4 but general entry 9, file 9 is returned.
            if (galleryList0 != null && !galleryList0.isEmpty()) {
                return galleryList0.get(0).getFile_url();
            } else if (!galleryList.isEmpty()) {
                return galleryList.get(0).getFile_url();
            } else {
                return "";
            }
        } else {
            List<Gallery> galleryList0 = DaoUtils.getGalleryManager().getQueryBuilder().
                    where(GalleryDao.Properties.Relation_id.eq(clothId),
                            GalleryDao.Properties.Target_id.eq(colorId),
                            GalleryDao.Properties.Relation_type.eq(6))
                    .orderDesc(GalleryDao.Properties.Id).list();

            List<Gallery> galleryList = DaoUtils.getGalleryManager().getQueryBuilder().
                    where(GalleryDao.Properties.Relation_id.eq(clothId),
                            GalleryDao.Properties.Target_id.eq(0),
                            GalleryDao.Properties.Relation_type.eq(6))
                    .orderDesc(GalleryDao.Properties.Id).list();


            if (galleryList0 != null && !galleryList0.isEmpty()) {
                return galleryList0.get(0).getFile_url();
            } else if (!galleryList.isEmpty()) {
                return galleryList.get(0).getFile_url();
            } else {
                return "";
            }
        }
    }

    /**
     * The file URL may be "", and it is still passed to UrlBuilder and parsed.
     */
    public static Uri buildImageUri(String materialId, String colorId, int isHead, String productType) {
        String fileUrl = findFileUrl(materialId, colorId, isHead, productType);
        if ("cloth".equals(productType)) {
            return Uri.parse(UrlBuilder.clothPictureUrl(fileUrl, isHead));
        } else {
            return Uri.parse(UrlBuilder.accessoryPictureUrl(fileUrl, isHead));
        }
    }

    // Most frequent price; on a tie the lower price wins
    public static String findModePrice(List mList) {
        // Prices are normalised by formatAmount first, so differently written equal amounts count
        // as one key.
        List<String> prices = new ArrayList<>();
        for (ClothAndAccessoryViewRsDetailBean mlistbean : (List<ClothAndAccessoryViewRsDetailBean>) mList) {
            prices.add(StringUtils.formatAmount(mlistbean.getDml_material_price()));
        }

        String modePrice = "0";
        // The first sighting stores 0 and each repeat adds 1, so counts are occurrences minus one.
        // Only relative order matters here.
        LinkedHashMap<String, Integer> modeMap = new LinkedHashMap<>();
        for (int i = 0; i < prices.size(); i++) {
            if (!modeMap.containsKey(prices.get(i))) {
                modeMap.put(prices.get(i), 0);
            } else {
                modeMap.put(prices.get(i), modeMap.get(prices.get(i)) + 1);
            }
        }
        Iterator<Map.Entry<String, Integer>> iterator = modeMap.entrySet().iterator();
        // Starting at -1 makes the first key win at once. An empty list returns "0".
        int maxNum = -1;
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> mapEntry = iterator.next();
            // Keys must parse as floats, or Float.valueOf throws NumberFormatException. For prices
            // 10, 12, 12, 10, 8, the counts are 10:1, 12:1, 8:0. Here 10 wins first, 12 ties but
            // is higher, and 8 has fewer, so the result is "10".
            float f = Float.valueOf(mapEntry.getKey()) - Float.valueOf(modePrice);
            if (mapEntry.getValue() > maxNum ||
                    ((mapEntry.getValue() == maxNum) && (f < 0))) {
                maxNum = mapEntry.getValue();
                modePrice = mapEntry.getKey();
            }
        }
        return modePrice;
    }

    /**
     * Merges entered colour rows (colorList) into stock rows (mlist) by colour id. Each stock row
     * gets the mode price, addData's warehouse and the first entered row's same line. A matched
     * stock row is replaced by the entered row, and leftover entered rows are appended. It empties
     * colorList of matched rows and changes and returns mlist.
     */
    public static List mergeColorBeans(List colorList,
                                       List mlist,
                                       ClothAndAccessoryAddData addData,
                                       String modePrice,
                                       String productType,
                                       String operateType) {
        if (colorList != null && colorList.size() > 0) {
            // Price, warehouse and line are only applied when colorList has rows. With an empty or
            // null colorList, mlist is only sorted.
            String sameLine = ((ClothAndAccessoryViewRsDetailBean) colorList.get(0)).getSame_line();

            for (int i = 0; i < mlist.size(); i++) {
                ClothAndAccessoryViewRsDetailBean colorBean = (ClothAndAccessoryViewRsDetailBean) mlist.get(i);
                colorBean.setDml_material_price(modePrice);
                colorBean.setW_name(addData.getWarehouse_name());
                colorBean.setMaterial_warehouse_id(addData.getWarehouse_id());
                colorBean.setSame_line(sameLine);
                for (int j = 0; j < colorList.size(); j++) {
                    ClothAndAccessoryViewRsDetailBean list1Bean = (ClothAndAccessoryViewRsDetailBean) colorList.get(j);
                    // Every stock row needs a non-null colour id, or equals throws
                    // NullPointerException.
                    if (colorBean.getColor_id().equals(list1Bean.getColor_id())) {
                        // Stock out of cloth recomputes remaining stock as total minus entered.
                        // For example, total 50 and entered 20 gives 30, and rolls below 0 are
                        // shown as 0.
                        if ("stock_out".equals(operateType) && "cloth".equals(productType)) {
                            list1Bean.setMaterial_storage_quantity(DecimalMath.subtract(list1Bean.getTotal_inventory(), list1Bean.getDml_material_quantity()));
                            float fl = ValueParser.toFloat(DecimalMath.subtract(list1Bean.getTotal_rolls_inventory(), list1Bean.getDml_rolls()));
                            if (fl < 0) {
                                fl = 0;
                            }
                            list1Bean.setMaterial_storage_volume(fl + "");
                        } else {
                            // Other modes set totals once, on the first pass for that row: stock
                            // plus entered, so 50 in stock and 20 entered gives 70. Later merges
                            // leave the totals alone.
                            if (list1Bean.isFirstClick()) {
                                list1Bean.setFirstClick(false);
                                list1Bean.setTotal_inventory(DecimalMath.add(colorBean.getMaterial_storage_quantity(), list1Bean.getDml_material_quantity()));
                                list1Bean.setTotal_rolls_inventory(DecimalMath.add(colorBean.getMaterial_storage_volume(), list1Bean.getDml_rolls()));
                            }
                        }
                        // The entered row takes the stock row's place. Removing it and stepping j
                        // back keeps the next entered row from being skipped.
                        mlist.set(i, list1Bean);
                        colorList.remove(j);
                        j--;
                    }
                }
            }
            if (!colorList.isEmpty()) {
                mlist.addAll(colorList);
            }
        }
        // Ordering comes from the bean's own Comparable implementation, which Collections.sort
        // requires.
        Collections.sort(mlist);
        return mlist;
    }

    /**
     * Adds one zero-quantity row for each colour id at the mode price. colors must hold Long
     * values or the cast fails.
     */
    public static List insertColorRows(ClothAndAccessoryAddData addData,
                                       String productType,
                                       String modePrice,
                                       List colors,
                                       List mlist) {
        List<Object> tempList = new ArrayList<>();
        // The material is looked up once for all new rows. unique() may give null, which
        // createProductBean accepts.
        Cloth cloth = new Cloth();
        Accessory accessory = new Accessory();
        if ("cloth".equals(productType)) {
            cloth = DaoUtils.getClothManager().getQueryBuilder()
                    .where(ClothDao.Properties.Id.eq(addData.getMaterial_id()))
                    .unique();

        } else {
            accessory = DaoUtils.getAccessoryManager().getQueryBuilder().
                    where(AccessoryDao.Properties.Id.eq(addData.getMaterial_id()))
                    .unique();
        }

        for (int i = 0; i < colors.size(); i++) {
            ClothAndAccessoryViewRsDetailBean item = createProductBean(addData, productType, cloth, accessory, modePrice, (Long) colors.get(i), "0");
            tempList.add(item);
        }
        // New rows go right after the first existing row, or form the list when mlist is empty.
        // For example, [A, B] with new X, Y becomes [A, X, Y, B].
        if (mlist.size() > 0) {
            mlist.addAll(1, tempList);
        } else {
            mlist.addAll(0, tempList);
        }
        return mlist;
    }

    /**
     * A product with no colour rows contributes its header bean. Otherwise only its colour rows
     * are added, not the header.
     */
    public static List flattenProducts(List mlist) {
        List<Object> colors = new ArrayList<>();
        for (Object data : mlist) {
            ClothAndAccessoryViewProductList item = (ClothAndAccessoryViewProductList) data;
            List<ClothAndAccessoryViewRsDetailBean> list = item.getColors();
            if (list == null || list.isEmpty()) {
                colors.add(item.getProduct());
            } else {
                for (ClothAndAccessoryViewRsDetailBean bean : list) {
                    colors.add(bean);
                }
            }
        }
        return colors;
    }

    /**
     * First reorders mlist in place so rows of one factory sit together, in order of first
     * appearance. It then groups rows into products by factory, material, related products,
     * operator, comments and same line. Each product's header is its first row.
     */
    public static List groupProductsByKey(List mlist, String productType) {
        Map<String, List<Object>> keyListMap = new LinkedHashMap<>();
        for (Object data : mlist) {
            ClothAndAccessoryViewRsDetailBean item = (ClothAndAccessoryViewRsDetailBean) data;
            if (keyListMap.containsKey(item.getFactory_id())) {
                List<Object> list = keyListMap.get(item.getFactory_id());
                list.add(item);
            } else {
                List<Object> list = new ArrayList<>();
                list.add(item);
                keyListMap.put(item.getFactory_id(), list);
            }
        }
        // The caller's list is overwritten with the factory-ordered rows.
        mlist.clear();
        Iterator<Map.Entry<String, List<Object>>> iterator = keyListMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<Object>> entry = iterator.next();
            List<Object> list = entry.getValue();
            mlist.addAll(list);
        }

        keyListMap = new LinkedHashMap<>();
        List<Object> colors = new ArrayList<>();
        for (Object data : mlist) {
            ClothAndAccessoryViewRsDetailBean item = (ClothAndAccessoryViewRsDetailBean) data;
            // For example, a cloth row gives "f1#c9#p3#op2#note#1#". Two rows match only if all
            // six parts are equal, including the null-turned-"null" text.
            String key = "cloth".equals(productType) ? item.getFactory_id() + "#" + item.getCloth_id() : item.getFactory_id() + "#" + item.getAccessory_id();
            key += "#" + item.getRelation_products() + "#" + item.getOperator() + "#" + item.getComments() + "#" + item.getSame_line() + "#";
            if (keyListMap.containsKey(key)) {
                List<Object> list = keyListMap.get(key);
                list.add(item);
            } else {
                List<Object> list = new ArrayList<>();
                list.add(item);
                keyListMap.put(key, list);
                ClothAndAccessoryViewProductList product = new ClothAndAccessoryViewProductList(item);
                colors.add(product);
            }
        }
        // colors and keyListMap gain entries together on each new key, so walking the map in
        // insertion order pairs index i with the right product.
        int i = 0;
        iterator = keyListMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<Object>> entry = iterator.next();
            List<Object> list = entry.getValue();
            ClothAndAccessoryViewProductList product = (ClothAndAccessoryViewProductList) colors.get(i);
            product.setColors((List) list);
            i++;
        }
        return colors;
    }

    /**
     * Replaces the product with the same material id and same line as item, or inserts item as
     * new. Each product's colours are sorted, and the list is regrouped by factory and saved to
     * SingletonCloth. With non-null factory ids, groupByFactory leaves the caller's mlist empty.
     */
    public static void updateProductList(List mlist,
                                         ClothAndAccessoryViewProductList item, String productType, String sameLine) {

        int hasProductFlag = 0;
        ClothAndAccessoryViewRsDetailBean bean = item.getProduct();
        // Only the first product with that id and line is replaced, even if several share it.
        for (int i = 0; i < mlist.size(); i++) {
            ClothAndAccessoryViewProductList list = (ClothAndAccessoryViewProductList) mlist.get(i);

            ClothAndAccessoryViewRsDetailBean bean1 = list.getProduct();
            String itemCode, itemCode1;
            if ("cloth".equals(productType)) {
                itemCode1 = bean1.getCloth_id() + "#" + bean1.getSame_line() + "#";
                itemCode = bean.getCloth_id() + "#" + bean.getSame_line() + "#";
            } else {
                itemCode1 = bean1.getAccessory_id() + "#" + bean1.getSame_line() + "#";
                itemCode = bean.getAccessory_id() + "#" + bean.getSame_line() + "#";
            }

            if (itemCode.equals(itemCode1) && hasProductFlag == 0) {
                mlist.set(i, item);
                hasProductFlag = 1;
            }
        }
        // New product: place it after the products of the same factory, else at the end
        if (hasProductFlag == 0) {
            List<ClothAndAccessoryViewProductList> list = new ArrayList<>();
            int flagIndex = -1;
            // Pulls every product of item's factory out of mlist. The list is stepped back after
            // each removal so none is skipped, and the loop remembers where the first one sat.
            for (int i = 0; i < mlist.size(); i++) {
                ClothAndAccessoryViewProductList obj = (ClothAndAccessoryViewProductList) mlist.get(i);
                if (obj.getProduct().getFactory_id().equals(item.getProduct().getFactory_id())) {
                    if (flagIndex == -1) {
                        flagIndex = i;
                    }
                    list.add(obj);
                    mlist.remove(obj);
                    i--;
                }

            }
            list.add(item);
            // For example, [f1:A, f2:B, f1:C] with new f1:D becomes [f1:A, f1:C, f1:D, f2:B]. An
            // unknown factory puts D at the end.
            if (flagIndex != -1) {
                mlist.addAll(flagIndex, list);
            } else {
                mlist.add(item);
            }
        }
        // Every product must have a non-null colour list for the sort.
        for (ClothAndAccessoryViewProductList product : (List<ClothAndAccessoryViewProductList>) mlist) {
            Collections.sort(product.getColors());
        }
        List<ClothAndAccessoryViewProductList> tempMlist = groupByFactory(mlist);
        SingletonCloth.getInstance().getSaveData().setProductLists(tempMlist);
    }

    /**
     * Returns products ordered by factory, in order of first appearance, keeping their order
     * within a factory. Each matched product is removed from mlist, and a null factory id throws
     * NullPointerException at equals.
     */
    public static List groupByFactory(List mlist) {
        List<String> factoryKeys = new ArrayList<>();
        for (int i = 0; i < mlist.size(); i++) {
            ClothAndAccessoryViewProductList productList = (ClothAndAccessoryViewProductList) mlist.get(i);
            String factoryId = productList.getProduct().getFactory_id();
            if (!factoryKeys.contains(factoryId)) {
                factoryKeys.add(productList.getProduct().getFactory_id());
            }
        }
        List<ClothAndAccessoryViewProductList> tempList = new ArrayList<>();
        for (int i = 0; i < factoryKeys.size(); i++) {
            List<ClothAndAccessoryViewProductList> list = new ArrayList<>();
            String factoryKey = factoryKeys.get(i);
            for (int j = 0; j < mlist.size(); j++) {
                ClothAndAccessoryViewProductList productList = (ClothAndAccessoryViewProductList) mlist.get(j);
                String factoryId = productList.getProduct().getFactory_id();
                if (factoryKey.equals(factoryId)) {
                    // Removing and stepping j back keeps the scan over mlist from skipping the
                    // next product.
                    list.add((ClothAndAccessoryViewProductList) mlist.get(j));
                    mlist.remove(j);
                    j -= 1;
                }
            }
            tempList.addAll(list);
        }
        if (!mlist.isEmpty()) {
            Collections.sort(mlist);
            tempList.addAll(mlist);
        }

        return tempList;
    }

    /**
     * Reads the saved product list and returns three texts: the count of distinct material ids,
     * the total entered quantity and the total amount. For example, two products of cloth 5 and
     * one of cloth 8 count as 2.
     */
    public static List summarizeProducts(String productType) {
        List<ClothAndAccessoryViewProductList> productLists = SingletonCloth.getInstance().getSaveData().getProductLists();
        List<String> data = new ArrayList<>();
        List<String> clothIds = new ArrayList<>();
        String allQuantity = "0";
        String allAmount = "0";

        for (ClothAndAccessoryViewProductList product : productLists) {
            if ("cloth".equals(productType)) {
                if (!clothIds.contains(product.getProduct().getCloth_id())) {
                    clothIds.add(product.getProduct().getCloth_id());
                }
            } else {
                if (!clothIds.contains(product.getProduct().getAccessory_id())) {
                    clothIds.add(product.getProduct().getAccessory_id());
                }
            }

            // Only the quantity and amount from summarizeColors are used here, not the rolls.
            List<String> productDatas = summarizeColors(product, "");
            allQuantity = DecimalMath.add(productDatas.get(0), allQuantity);
            allAmount = DecimalMath.add(productDatas.get(1), allAmount);
        }

        // The count goes through formatAmount like the other figures. The amount uses formatTotal.
        data.add(StringUtils.formatAmount(clothIds.size() + ""));
        data.add(StringUtils.formatAmount(allQuantity));
        data.add(StringUtils.formatTotal(allAmount));
        return data;
    }

    /**
     * Returns the quantity, amount and rolls totals of one product's colour rows. Each amount is
     * quantity times price after formatAmount, so 3 at 12.5 adds 37.5. The colour list must not be
     * null.
     */
    public static List summarizeColors(ClothAndAccessoryViewProductList product, String isGroup) {
        List<ClothAndAccessoryViewRsDetailBean> colors = product.getColors();
        List<String> clothDatas = new ArrayList<>();
        String allQuantity = "0";
        String allAmount = "0";
        String allRolls = "0";
        for (ClothAndAccessoryViewRsDetailBean color : colors) {
            String modePrice = StringUtils.formatAmount(color.getDml_material_price());
            String modeQuantity = StringUtils.formatAmount(color.getDml_material_quantity());
            String amount = DecimalMath.multiply(modeQuantity, modePrice);
            allQuantity = DecimalMath.add(modeQuantity, allQuantity);
            allRolls = DecimalMath.add(StringUtils.formatAmount(color.getDml_rolls()), allRolls);
            allAmount = DecimalMath.add(amount, allAmount);
        }
        clothDatas.add(StringUtils.formatAmount(allQuantity));
        clothDatas.add(StringUtils.formatAmount(allAmount));
        clothDatas.add(StringUtils.formatAmount(allRolls));
        return clothDatas;
    }

    /**
     * Same totals as summarizeColors, over every product whose factory id equals key. It returns
     * quantity, amount and rolls, with the amount formatted by formatTotal. Each product needs a
     * non-null factory id.
     */
    public static List summarizeByFactory(List productLists, String key) {
        List<String> data = new ArrayList<>();
        String allQuantity = "0";
        String allNetWeight = "0";
        String totalRolls = "0";

        for (ClothAndAccessoryViewProductList product : (List<ClothAndAccessoryViewProductList>) productLists) {
            String factory_id = product.getProduct().getFactory_id();
            // allNetWeight accumulates quantity times price, the amount, for the matching factory.
            if (factory_id.equals(key)) {
                List<ClothAndAccessoryViewRsDetailBean> details = product.getColors();
                for (ClothAndAccessoryViewRsDetailBean detail : details) {
                    String modePrice = StringUtils.formatAmount(detail.getDml_material_price());
                    String modeQuantity = StringUtils.formatAmount(detail.getDml_material_quantity());
                    String amount = DecimalMath.multiply(modeQuantity, modePrice);

                    allQuantity = DecimalMath.add(modeQuantity, allQuantity);
                    totalRolls = DecimalMath.add(StringUtils.formatAmount(detail.getDml_rolls()), totalRolls);
                    allNetWeight = DecimalMath.add(amount, allNetWeight);
                }
            }
        }


        data.add(StringUtils.formatAmount(allQuantity));
        data.add(StringUtils.formatTotal(allNetWeight));
        data.add(StringUtils.formatAmount(totalRolls));
        return data;
    }

    /**
     * True for "stock_in" and "stock_adjust" only. A null operateType gives false.
     */
    public static boolean isStockIn(String operateType) {
        return "stock_in".equals(operateType)
                || "stock_adjust".equals(operateType);
    }

}
