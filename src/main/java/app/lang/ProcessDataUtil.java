/*
 * Turns flat process-order detail rows, each a product, color and size with quantities and prices,
 * into product → color → size trees for display and editing, and flattens those trees back into
 * rows. Which tree level the code works at is decided on each call by getProcessType from the app
 * config. The merge methods match rows by the factory!product!color!size! key from buildDetailKey,
 * and two of them then rebuild the color tree with groupByColor. Parallel paths build grouped
 * cloth and accessory lists with per-piece usage, and summary methods add up quantities, weights
 * and amounts as decimal strings through DecimalMath. saveProductList and saveMaterialLists sort
 * lists and hand them to the SingletonProcess save data, which summarizeSavedProductTotals and
 * summarizeSavedProducts read back, so saving has to come before those totals.
 */
package app.lang;

import android.database.Cursor;

import com.torritor.sellers.bean.appconfig.Config;
import com.torritor.sellers.bean.process.ProcessIndexDetailListBean;
import com.torritor.sellers.bean.process.ProcessIndexListBean;
import com.torritor.sellers.bean.process.ProcessIndexListBeanDetail;
import com.torritor.sellers.bean.process.ProcessIndexListDataTime;
import com.torritor.sellers.bean.process.ProcessMaterialProductList;
import com.torritor.sellers.bean.process.ProcessProductColorList;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.bean.process.ProcessProductSizeList;
import com.torritor.sellers.bean.process.ProcessViewRs;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.bean.process.material.ProcessAccessory;
import com.torritor.sellers.bean.process.material.ProcessAccessoryList;
import com.torritor.sellers.bean.process.material.ProcessAccessoryListItem;
import com.torritor.sellers.bean.process.material.ProcessCloth;
import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.bean.process.material.ProcessClothListItem;
import com.torritor.sellers.data.singleton.SingletonProcess;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductionProgressDao;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductionProgress;
import com.torritor.sellers.database.table.Size;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfigHolder;
import app.config.ListPermissions;
import app.config.ProductionOrderRetrieveFlags;
import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;

/**
 * 加工订单数据工具类
 */
public class ProcessDataUtil {

    /**
     * Layout type ids returned by getProcessType. Several checks use contains("size"), which
     * matches the values of PRODUCT_COLOR_SIZE_TYPE, PRODUCT_SIZE_TYPE (value "size_format_type")
     * and CARTON_COLOR_SIZE_TYPE, but not PRODUCT_TYPE ("format_type") or the carton and
     * color-only types; changing any value changes which branch those checks take.
     */
    public static String PRODUCT_COLOR_SIZE_TYPE = "product_color_size_type";//商品-颜色-尺码
    public static String PRODUCT_COLOR_TYPE = "product_color_type";//商品-颜色
    public static String PRODUCT_SIZE_TYPE = "size_format_type";// 商品-尺码
    public static String PRODUCT_TYPE = "format_type"; // 商品
    public static String CARTON_COLOR_SIZE_TYPE = "carton_color_size_type";
    public static String CARTON_TYPE = "carton_type";  //装箱单
    public static String CARTON_COLOR_TYPE = "carton_color_type";// 装箱-颜色
    public static String OTHER_TYPE = "other_type";  //其他

    /**
     * 加工流程列表 筛选显示
     */
    public static boolean isProcessTypeEnabled(String key) {
        // Each of the five known step keys returns the matching retrieve flag from
        // ProductionOrderRetrieveFlags; a null key passes every equals check safely because the
        // literal is the receiver.
        if ("cut".equals(key)) {
            if (ProductionOrderRetrieveFlags.isCutRetrieveEnabled()) {
                return true;
            } else {
                return false;
            }
        }
        if ("machining".equals(key)) {
            if (ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled()) {
                return true;
            } else {
                return false;
            }
        }
        if ("dyed".equals(key)) {
            if (ProductionOrderRetrieveFlags.isDyedRetrieveEnabled()) {
                return true;
            } else {
                return false;
            }
        }
        if ("stamp".equals(key)) {
            if (ProductionOrderRetrieveFlags.isStampRetrieveEnabled()) {
                return true;
            } else {
                return false;
            }
        }
        if ("hot".equals(key)) {
            if (ProductionOrderRetrieveFlags.isHotRetrieveEnabled()) {
                return true;
            } else {
                return false;
            }
        }

        // Keys other than cut, machining, dyed, stamp and hot, null included, count as enabled.
        return true;
    }

    /**
     * 将上一步的商品结果集合与新增的尺码 颜色 数据集 融合
     *
     * @param from   原始数据集
     * @param action add edit view RetrieveAdd RetrieveEdit
     * @return 按颜色分组后的新数据集
     */
    public static List mergeRetrieveDetails(
            List from,
            String action,
            String process_type,
            String price,
            List to) {
        // Weight taken from the first matched row whose kilogram parses above zero; it stays empty
        // unless a retrieve action matches such a row, and is then copied to every row at the end.
        String retrieveKilogram = "";
        if (from != null && from.size() > 0) {
            // from holds color entries; flattening yields size rows or color rows depending on the
            // configured layout, into a new list that can be consumed below without shrinking from
            // (the row objects themselves are shared).
            List src = flattenColorsToSizes(from);

            // Each existing row of to is checked against the src rows still left; to is updated in
            // place before being regrouped for the result.
            for (int j = 0; j < to.size(); j++) {
                ((ProcessViewRsDetail) to.get(j)).setDml_process_price(price); // 把本次的单价赋值给商品，方外层显示总价
                for (int i = 0; i < src.size(); i++) {
                    ProcessViewRsDetail pv = (ProcessViewRsDetail) src.get(i);

                    //剪裁任务 领料详情 显示设置
                    if (isCutEditMode(process_type, action) ||
                            isRetrieveAction(process_type, action)) {
                        // For cut add/edit/view and for retrieve actions each src row scanned is
                        // set to show and open sizes and to show but not open its color, before
                        // matching, so unmatched rows appended later carry these flags too,
                        // provided to is not empty.
                        pv.setIsSizeShow("1");
                        pv.setIsSizeOpen("1");
                        pv.setIsColorShow("1");
                        pv.setIsColorOpen("0");
                    }

                    // buildDetailKey also writes "0" into an empty color or size id on the row it
                    // reads, so both rows are normalized by the comparison itself.
                    String fromKey = buildDetailKey(((ProcessViewRsDetail) to.get(j)));
                    String toKey = buildDetailKey(pv);
                    if (fromKey.equals(toKey)) {
                        if ("RetrieveEdit".equals(action) || "RetrieveAdd".equals(action)) {
                            if (StringUtils.isEmpty(retrieveKilogram)) {
                                // Only the first positive weight is kept; once retrieveKilogram is
                                // non-empty later matches cannot replace it.
                                retrieveKilogram = ValueParser.toFloat(pv.getDml_kilogram()) > 0 ? pv.getDml_kilogram() : retrieveKilogram;
                            }
                            // In retrieve actions the shown and stored quantities both take the
                            // retrieve quantity of the matched row.
                            pv.setQuantity(pv.getDml_retrieve_quantity());
                            pv.setStorageQuantity(pv.getDml_retrieve_quantity());
                        }
                        // The src row replaces the row in to, so its own values, not those of the
                        // old row, are kept from here on.
                        to.set(j, pv);
                        // 数据融合过的src list将被删除
                        src.remove(i);
                        // Steps back after the removal so the row that moved into index i is still
                        // checked; since the loop does not stop, a later src row with the same key
                        // also matches and replaces to[j] again.
                        i--;
                    } else {
                        if ("RetrieveEdit".equals(action) || "RetrieveAdd".equals(action)) {
                            // In retrieve actions a src row is zeroed each time it fails to match
                            // some row of to; if it matches a later row of to it is overwritten
                            // with its retrieve quantity, so only rows that never match keep "0".
                            pv.setQuantity("0"); // 未匹配的 商品颜色尺码 已加工数量设置为0
                        }
                    }
                }
            }

            // src rows that matched nothing are added after all rows of to, keeping their order.
            if (!(src == null || src.isEmpty())) {
                to.addAll(src);
            }
        } else {
            // With no earlier rows only the price is set; the rows of to are otherwise unchanged.
            for (int j = 0; j < to.size(); j++) {
                ((ProcessViewRsDetail) to.get(j)).setDml_process_price(price); // 把本次的单价赋值给商品，方外层显示总价
            }
        }

        // Example: if the first matched row with weight above zero has kilogram "12.5", every row
        // in to, including the appended unmatched ones, gets "12.5".
        if (("RetrieveEdit".equals(action) || "RetrieveAdd".equals(action)) && !StringUtils.isEmpty(retrieveKilogram)) {
            for (ProcessViewRsDetail detail : ((List<ProcessViewRsDetail>) to)) {
                detail.setDml_kilogram(retrieveKilogram);
            }
        }

        // The result is a sorted list of color entries with their size entries, not the flat to
        // list.
        return groupByColor(to);
    }


    /**
     * 数据合并  根据 工厂id!商品id!颜色id!尺码id! 合并 如果key值相等 后一个覆前一个
     */
    public static List mergeDetailsByKey(List from, List to) {
        // For each row of to, the first row of from with the same factory!product!color!size! key
        // replaces it, with its dml quantity reset to "0"; break ends the scan, so one row of from
        // is used per row of to.
        if (from != null && from.size() > 0) {
            ProcessViewRsDetail pv;
            for (int j = 0; j < to.size(); j++) {
                for (int i = 0; i < from.size(); i++) {
                    String fromKey = buildDetailKey((ProcessViewRsDetail) to.get(j));
                    String toKey = buildDetailKey((ProcessViewRsDetail) from.get(i));

                    if (fromKey.equals(toKey)) {
                        pv = (ProcessViewRsDetail) from.get(i);
                        pv.setDml_quantity("0");
                        to.set(j, pv);/*数据融合过的pv*/
                        // The matched row is removed from the caller's from list, so from shrinks
                        // and a second row of to with the same key takes the next duplicate, if
                        // there is one.
                        from.remove(i);/*数据融合过的pv 将被删除*/
                        break; // 已经找到相同的款号 结束
                    }
                }
            }
            // Whatever is left in from had no counterpart and is appended; to is changed in place
            // and is itself the return value, with no regrouping.
            if (!from.isEmpty()) {
                to.addAll(from);
            }
        }
        return to;
    }


    /*累加本次数量后与已有数据合并*/
    public static List accumulateDetailQuantities(List from, List to, String price) {
        if (from != null && from.size() > 0) {
            // Before matching, each row of to folds its pending dml quantity into quantity and
            // clears it. Example: quantity "5" with dml quantity "3" becomes quantity "8" and dml
            // quantity "0".
            for (int j = 0; j < to.size(); j++) {
                ((ProcessViewRsDetail) to.get(j)).setQuantity(DecimalMath.add(((ProcessViewRsDetail) to.get(j)).getQuantity(), ((ProcessViewRsDetail) to.get(j)).getDml_quantity()));
                ((ProcessViewRsDetail) to.get(j)).setDml_quantity("0");
                ((ProcessViewRsDetail) to.get(j)).setDml_process_price(price); // 把本次的单价赋值给商品，方外层显示总价
                // On a mismatch the scanned from row gets quantity and storage quantity "0" plus
                // the price; a from row that matches a later row of to is overwritten then, so
                // only rows that never match stay at zero.
                for (int i = 0; i < from.size(); i++) {
                    String fromKey = buildDetailKey(((ProcessViewRsDetail) to.get(j)));
                    String toKey = buildDetailKey(((ProcessViewRsDetail) from.get(i)));
                    // On a match the from row's quantity is the accumulated total minus its own
                    // dml quantity. Example: total "8" and from dml quantity "2" give "6"; storage
                    // quantity, price and the size-show flag come from the row in to.
                    if (fromKey.equals(toKey)) {
                        ((ProcessViewRsDetail) from.get(i)).setQuantity(DecimalMath.subtract(((ProcessViewRsDetail) to.get(j)).getQuantity(), ((ProcessViewRsDetail) from.get(i)).getDml_quantity()));
                        ((ProcessViewRsDetail) from.get(i)).setStorageQuantity(((ProcessViewRsDetail) to.get(j)).getStorageQuantity());
                        ((ProcessViewRsDetail) from.get(i)).setDml_process_price(price);
                        ((ProcessViewRsDetail) from.get(i)).setIsSizeShow(((ProcessViewRsDetail) to.get(j)).getIsSizeShow());
                        // The from row takes the place of the row in to and leaves from, so each
                        // from row fills at most one slot; break moves on to the next row of to.
                        to.set(j, ((ProcessViewRsDetail) from.get(i)));
                        from.remove(i);// 数据融合过的from 将被删除
                        break; // 已经找到相同的款号 结束
                    } else {
                        ((ProcessViewRsDetail) from.get(i)).setStorageQuantity("0");
                        ((ProcessViewRsDetail) from.get(i)).setQuantity("0"); // 未重复商品 颜色尺码 已加工数量设置为0
                        ((ProcessViewRsDetail) from.get(i)).setDml_process_price(price);
                    }
                }
            }

            // Unmatched from rows are appended with zeroed quantities.
            if (!from.isEmpty()) {
                to.addAll(from);
            }
        } else {
            // No new rows: each existing row only has its dml quantity added into quantity and
            // reset to "0".
            ProcessViewRsDetail pv = null;
            for (int x = 0; x < to.size(); x++) {
                pv = (ProcessViewRsDetail) to.get(x);
                pv.setQuantity(DecimalMath.add(pv.getQuantity(), pv.getDml_quantity()));
                pv.setDml_quantity("0");
                to.set(x, pv);
            }
        }
        // Rebuilt into sorted color entries with size entries, as mergeRetrieveDetails does.
        return groupByColor(to);
    }


    /**
     * 创建 ProductList 商品列表
     *
     * @param varDetail       商品颜色尺码明细集合
     * @param pb              加工单列表详情对象（可为空）
     * @param proViewBeanList 加工单对象中的商品数量集合（可为空）
     * @return 商品-颜色-尺码 树型列表
     */
    public static List buildProductList(List<ProcessViewRsDetail> varDetail, ProcessIndexDetailListBean pb,
                                        List<ProcessViewRs.ProductBean> proViewBeanList) {
        // Builds the tree in three passes: rows are grouped by factory#product, each product group
        // by product#color, each color group by size id, and the first row seen in each group
        // becomes that node's detail. The maps only do the grouping; just productLists is
        // returned.
        String key = "";
        // 商品 对 颜色容器
        Map<String, Map<String, List<ProcessViewRsDetail>>> colorMap = new LinkedHashMap<>();
        // 商品 对 颜色 对 尺码容器
        Map<String, Map<String, Map<String, List<ProcessViewRsDetail>>>> sizeMap = new LinkedHashMap<>();
        // 一个商品下的 颜色 容器
        Map<String, List<ProcessViewRsDetail>> colorList;
        // 一个颜色下的 尺码 容器
        Map<String, List<ProcessViewRsDetail>> sizeList;
        // 商品 容器
        LinkedHashMap<String, List<ProcessViewRsDetail>> proList = new LinkedHashMap<>();

        /**商品容器数据筛选*/
        List<ProcessProductList> productLists = new ArrayList<>();
        for (ProcessViewRsDetail detail : varDetail) {
            // When an order detail is given, its header values are copied onto every row before
            // grouping, so each node later carries them.
            if (null != pb) {
                detail.setProcess_order_retrieve_date(pb.getFmd_process_order_retrieve_date());
                detail.setProcess_order_retrieve_num(pb.getDml_sum_quantity());

                detail.setCreate_time(pb.getFmd_create_time());
                detail.setAdd_real_name(pb.getAdd_real_name());
                detail.setComment(pb.getComments());
                detail.setOrder_id(pb.getId());
                detail.setExpect_retrieve_date(pb.getFmd_expect_retrieve_date());
                List<ProcessIndexListBeanDetail> product = pb.getProduct();
                // pb.getProduct() must be non-null here; with no break, the last product entry
                // with the same product id sets the state and weight.
                for (int j = 0; j < product.size(); j++) {
                    if (detail.getProduct_id().equals(product.get(j).getProduct_id())) {
                        detail.setProcess_retrieve_state(product.get(j).getProcess_order_detail_state());
                        detail.setDml_kilogram(product.get(j).getDml_sum_kilogram());
                    }
                }
            }
            // Factory id is part of the key, so the same product from two factories forms two
            // product nodes.
            key = (detail.getFactory_id() + "#" + detail.getProduct_id());
            //添加到商品容器
            if (proList.containsKey(key)) {
                proList.get(key).add(detail);
            } else {
                List<ProcessViewRsDetail> listDetail = new ArrayList<>();
                listDetail.add(detail);
                proList.put(key, listDetail);

                // Only the first row of a product gets the difference, from the first bean with
                // that product id. Example: edml quantity "100" and edml retrieve quantity "40"
                // give "60".
                if (proViewBeanList != null) {
                    for (ProcessViewRs.ProductBean bean : proViewBeanList) {
                        if (bean.getProduct_id().equals(detail.getProduct_id())) {
                            detail.setDml_diff_quantity(DecimalMath.subtract(bean.getEdml_quantity(), bean.getEdml_retrieve_quantity()));
                            break;
                        }
                    }
                }
                // productLists grows in the same order as proList gains keys, which the next two
                // passes rely on.
                productLists.add(new ProcessProductList(detail));
            }
        }
        /**颜色容器数据筛选*/
        for (Map.Entry<String, List<ProcessViewRsDetail>> entry : proList.entrySet()) {
            //创建颜色容器
            colorList = new LinkedHashMap<>();
            List<ProcessProductColorList> colorLists = new ArrayList<>();
            for (ProcessViewRsDetail pv : entry.getValue()) {
                key = (pv.getProduct_id() + "#" + pv.getColor_id());
                if (colorList.containsKey(key)) {
                    colorList.get(key).add(pv);
                } else {
                    List<ProcessViewRsDetail> proDetail = new ArrayList<>();
                    proDetail.add(pv);
                    colorList.put(key, proDetail);
                    colorLists.add(new ProcessProductColorList(pv));
                }
                key = "";
            }
            // colorMap holds one entry per product already handled, so its size is the index of
            // the current product in productLists; this holds only because both follow the
            // insertion order of proList.
            productLists.get(colorMap.size()).setColors(colorLists);//添加到商品列表中
            colorMap.put(entry.getKey(), colorList);
        }

        /**尺码 容器 数据筛选*/
        for (Map.Entry<String, Map<String, List<ProcessViewRsDetail>>> proColor : colorMap.entrySet()) {

            // Same alignment as above: sizeMap.size() is the index of the current product, and k
            // walks its colors in the order colorList was filled.
            ProcessProductList productList = productLists.get(sizeMap.size());
            Map<String, Map<String, List<ProcessViewRsDetail>>> sizeMapItem = new LinkedHashMap<>();
            int k = 0;
            for (Map.Entry<String, List<ProcessViewRsDetail>> entry : proColor.getValue().entrySet()) {
                // k stays within the colors built in the previous pass, since both come from the
                // same color grouping.
                if (k < productList.getColors().size()) {
                    ProcessProductColorList color = productList.getColors().get(k);
                    k++;

                    sizeList = new LinkedHashMap<>();
                    //添加此数据 到尺码 容器
                    List<ProcessProductSizeList> sizes = new ArrayList<>();

                    //尺码筛选
                    for (ProcessViewRsDetail pv : entry.getValue()) {
                        // Rows are already within one product and color, so the size id alone
                        // separates them.
                        String sizeKey = (pv.getSize_id() + "#");
                        if (sizeList.containsKey(sizeKey)) {
                            sizeList.get(sizeKey).add(pv);
                        } else {
                            List<ProcessViewRsDetail> proDetail = new ArrayList<>();
                            proDetail.add(pv);
                            sizeList.put(sizeKey, proDetail);
                            sizes.add(new ProcessProductSizeList(pv));
                        }
                    }

                    color.setSizes(sizes);
                    sizeMapItem.put(entry.getKey(), sizeList);
                }
            }
            sizeMap.put(proColor.getKey(), sizeMapItem);

        }

        /*商品列表排序*/
        Collections.sort(productLists);
        // Products, then each product's colors and each color's sizes, are sorted by their own
        // ordering; the grouping order above only decides which row becomes each node.
        for (int i = 0; i < productLists.size(); i++) {
            List<ProcessProductColorList> colors = productLists.get(i).getColors();
            /** 对颜色 进行排序 ，对尺寸进行排序*/
            Collections.sort(colors);

            for (int j = 0; j < colors.size(); j++) {
                Collections.sort(colors.get(j).getSizes());
            }
        }

        return productLists;
    }


    /**创建日期集合列表（进行分页功能）*/
    public static List groupListByDate(List beanList, boolean forOrderDate, String pullDate) {

        // Every bean yields one ProcessIndexListDataTime entry; only the first bean of each date
        // key carries the list of beans for that date and the rest are flagged as the same date,
        // so a list can draw one header per date.
        ProcessIndexListDataTime MDataTime;
        String key = "";
        Map<String, List<ProcessIndexListBean>> maps = new LinkedHashMap<>(); // 一个 key 对应一个商品list
        List<ProcessIndexListDataTime> MDataTimes = new ArrayList<>();

        // Null or empty input gives an empty list.
        if (null == beanList || beanList.isEmpty()) {
            return MDataTimes;
        }
        for (ProcessIndexListBean comePrList : (List<ProcessIndexListBean>) beanList) {
            //按生成日期分页 筛选
            if (forOrderDate) {
                // With the Chinese number format the key is the first 10 characters of the date,
                // otherwise the first 8 plus "#". pullDate must be given in the same form, and the
                // date strings must be at least that long or substring throws.
                if (ListPermissions.digitalFormatChinese())
                    key = (comePrList.getFmd_process_order_date().substring(0, 10));
                else key = (comePrList.getFmd_process_order_date().substring(0, 8) + "#");
            } else {
                //按领料日期分页 筛选
                if (ListPermissions.digitalFormatChinese())
                    key = (comePrList.getFmd_process_order_retrieve_date().substring(0, 10));
                else key = (comePrList.getFmd_process_order_retrieve_date().substring(0, 8) + "#");
            }

            // lids becomes the group list only if this bean opens a new date.
            List<ProcessIndexListBean> lids = new ArrayList<>();
            lids.add(comePrList);
            MDataTime = new ProcessIndexListDataTime(comePrList);
            // 这个key值对应的时间已存在 或与上一页最后的日期相同
            if (maps.containsKey(key) || key.equals(pullDate)) {
                // A bean whose key equals pullDate but is not yet in maps continues the last date
                // of the earlier page: it is flagged but no group is opened, so no bean of that
                // date on this page gets a group list.
                MDataTime.getmProductTime().setSameDate(true);
                if (maps.containsKey(key)) maps.get(key).add(comePrList);
            } else {
                // The same list object is kept in maps and on the head entry, so later beans added
                // through maps.get(key) show up in the head's list.
                maps.put(key, lids);
                // The group list is attached to its head entry; later rows are added to it.
                MDataTime.setProducs(lids);
            }
            //添加日期与商品列表
            MDataTimes.add(MDataTime);
        }

        // After grouping, each entry's displayed date is cut to 10 or 8 characters, without the
        // "#" used in the key.
        for (int i = 0; i < MDataTimes.size(); i++) {

            if (forOrderDate) {
                if (ListPermissions.digitalFormatChinese())
                    MDataTimes.get(i).getmProductTime().setFmd_process_order_date(MDataTimes.get(i).getmProductTime().getFmd_process_order_date().substring(0, 10));
                else
                    MDataTimes.get(i).getmProductTime().setFmd_process_order_date(MDataTimes.get(i).getmProductTime().getFmd_process_order_date().substring(0, 8));
            } else {
                if (ListPermissions.digitalFormatChinese())
                    MDataTimes.get(i).getmProductTime().setFmd_process_order_retrieve_date(MDataTimes.get(i).getmProductTime().getFmd_process_order_retrieve_date().substring(0, 10));
                else
                    MDataTimes.get(i).getmProductTime().setFmd_process_order_retrieve_date(MDataTimes.get(i).getmProductTime().getFmd_process_order_retrieve_date().substring(0, 8));
            }
        }
        return MDataTimes;

    }


    /**
     * 将颜色列表展开为明细列表（有尺码时取尺码明细，否则取颜色明细）
     */
    public static List flattenColorsToSizes(List<ProcessProductColorList> colors) {
        // The result follows the order of colors, then each color's sizes.
        List res = new ArrayList();
        for (ProcessProductColorList color : colors) {

            // For layouts whose type contains "size", each size row is emitted and the color row
            // itself is not; the color's size list must not be null.
            if (getProcessType().contains("size")) {
                for (ProcessProductSizeList size_item : color.getSizes()) {
                    res.add(size_item.getSizes());
                }
            } else {
                // Carton-color layout: a color with sizes yields its size rows, a color without
                // sizes yields its own row. All other layouts yield one row per color.
                if (getProcessType().equals(CARTON_COLOR_TYPE)) {
                    //装箱-颜色 颜色下没有尺码时取颜色本身
                    List<ProcessProductSizeList> sizes = color.getSizes();
                    if (sizes == null || sizes.isEmpty()) {
                        res.add(color.getColor());
                    } else {
                        for (ProcessProductSizeList size_item : color.getSizes()) {
                            res.add(size_item.getSizes());
                        }
                    }
                } else {
                    res.add(color.getColor());
                }
            }

        }
        return res;
    }

    /**
     * 将商品列表展开为明细列表
     */
    public static List flattenProductsToColors(List<ProcessProductList> list) {
        // Walks product, color and size nodes into one flat list, pushing the product's next
        // process (and, for size layouts, its detail state) down onto the rows it emits; those
        // rows are changed in place.
        List res = new ArrayList();
        for (ProcessProductList product : list) {

            // Product-only layout emits the product row alone and ignores any colors; in other
            // layouts a product with no colors does the same.
            if (getProcessType().equals(PRODUCT_TYPE)) {
                res.add(product.getProduct());
            } else {
                List<ProcessProductColorList> colors = product.getColors();
                if (colors == null || colors.isEmpty()) {
                    res.add(product.getProduct());
                } else {
                    for (ProcessProductColorList color : colors) {
                        // The color row gets the product's next process even when only its sizes
                        // are emitted.
                        color.getColor().setNext_process(product.getProduct().getNext_process());
                        if (getProcessType().contains("size")) {
                            for (ProcessProductSizeList size_item : color.getSizes()) {
                                size_item.getSizes().setNext_process(product.getProduct().getNext_process());
                                size_item.getSizes().setProcess_order_detail_state(product.getProduct().getProcess_order_detail_state());
                                res.add(size_item.getSizes());
                            }
                        } else {
                            // Carton-color size rows get the next process but, unlike size
                            // layouts, not the detail state.
                            if (getProcessType().equals(CARTON_COLOR_TYPE)) {
                                List<ProcessProductSizeList> sizes = color.getSizes();
                                if (sizes == null || sizes.isEmpty()) {
                                    res.add(color.getColor());
                                } else {
                                    for (ProcessProductSizeList size_item : color.getSizes()) {
                                        size_item.getSizes().setNext_process(product.getProduct().getNext_process());
                                        res.add(size_item.getSizes());
                                    }
                                }
                            } else {
                                res.add(color.getColor());
                            }

                        }
                    }
                }


            }
        }
        return res;
    }


    /**
     * 按商品ID（逗号分隔）查询商品颜色尺码
     */
    public static List queryProductDetails(String pro_id) {

        // pro_id is written as text into the IN list, so it must be a comma-separated list of
        // product ids. Only products with to_hide = 1 and a non-null joined color name are
        // returned; null color or size ids read as 0, missing storage capability, mantissa and
        // dozen as 1 and quantity as 0. GROUP BY keymap keeps one row per color, size, product,
        // capability, mantissa and dozen, ordered by mantissa ascending, capability descending,
        // quantity descending.
        String cretaeData = "SELECT\n" +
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
                "" +
                "LEFT JOIN storage ON storage.product_id = product.id \n " +
                " AND  (ifnull(storage.color_id,0) = ifnull(color.id,0) AND ifnull(storage.size_id,0) = ifnull(size.id,0))\n" +
                "" +
                "WHERE\n" +
                "product.id in ( " + pro_id + ")\n" +
                "AND product.to_hide=1 \n" +
                " AND color.color_name is not null\n" +
                "GROUP BY keymap order by  mantissa ASC,capability DESC , quantity DESC";
        // Result rows are read by column position: 0 is keymap, 1 the image url and 8 the stored
        // quantity, none of which is copied; the other columns map to the detail fields below.
        List<ProcessViewRsDetail> proData = new ArrayList<>();
        // Runs through the DaoManager session database with no bind arguments; an empty result
        // leaves proData empty.
        Cursor rawQuery = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(cretaeData, new String[]{});
        if (rawQuery != null) {
            try {
                if (rawQuery.moveToFirst()) {
                    do {
                        ProcessViewRsDetail detail = new ProcessViewRsDetail();
                        detail.setProduct_id(rawQuery.getString(2));
                        detail.setProduct_no(rawQuery.getString(3));
                        detail.setColor_id(rawQuery.getString(4));
                        detail.setSize_id(rawQuery.getString(5));
                        detail.setSize_name(rawQuery.getString(6));
                        detail.setColor_name(rawQuery.getString(7));
                        // Quantity always starts at "0" here rather than being taken from storage.
                        detail.setQuantity("0");
                        detail.setDml_capability(rawQuery.getString(9));
                        detail.setDml_dozen(rawQuery.getString(10));
                        detail.setMantissa(rawQuery.getString(11));
                        detail.setSale_price(rawQuery.getString(12));
                        detail.setWholesale_price(rawQuery.getString(13));
                        detail.setSort(rawQuery.getString(14));
                        detail.setFactory_id(rawQuery.getString(15));
                        detail.setRetail_price(rawQuery.getString(16));
                        proData.add(detail);
                    } while (rawQuery.moveToNext());
                }
            } catch (Exception ex) {
                // A failure while reading is only printed; rows read before it are still returned.
                ex.printStackTrace();
            } finally {
                // The cursor is closed whether reading succeeds or not.
                rawQuery.close();
            }
        }
        return proData;
    }


    /**
     * 添加颜色 新增的颜色放到原有颜色的前面
     */
    public static List
    appendColorsForProduct(String factory_id,
                           String next_process,
                           String dd_next_process,
                           String price,
                           Product pro,
                           List<Long> color_list,
                           List<ProcessProductColorList> colors,
                           String action,
                           String process_type
    ) {


        // New color entries are built for color_list, each with one size entry per size already
        // used by the product's existing colors, and inserted at the front of colors, which is
        // changed and returned.
        List<Long> sizeList = new ArrayList<>();
        List<ProcessProductColorList> lst = new ArrayList<>();

        pro.getSizeList();

        // Sizes are gathered only in size layouts and only when the first existing color has
        // sizes; otherwise every new color gets an empty size list.
        if (getProcessType().contains("size")) {
            // 收集已有颜色中的尺码id
            if (!(colors == null || colors.isEmpty())) {
                if (!colors.get(0).getSizes().isEmpty()) {
                    for (ProcessViewRsDetail varDetails : (List<ProcessViewRsDetail>) flattenColorsToSizes(colors)) {
                        String s_id = varDetails.getSize_id();
                        if (!StringUtils.isEmpty(s_id)) {
                            // Size ids must parse as long values; duplicates are skipped so each
                            // size appears once, in first-seen order.
                            Long id = Long.valueOf(s_id);
                            if (!sizeList.contains(id)) sizeList.add(id);
                        }
                    }
                }
            }
        }

        // An empty factory id falls back to the product's factory id, which then applies to every
        // new row.
        if (StringUtils.isEmpty(factory_id)) {
            factory_id = pro.getFactory_id() + "";
        }

        ProcessProductColorList colorItem;
        for (int j = 0; j < color_list.size(); j++) {
            Long color_id = color_list.get(j);
            List<ProcessProductSizeList> SizeItems = new ArrayList<>();
            // s_id survives the size loop, so the color's own row below is built with the last
            // gathered size id, or 0 when none was gathered.
            Long s_id = 0L;
            if (!sizeList.isEmpty()) {
                for (int i = 0; i < sizeList.size(); i++) {
                    s_id = 0L;
                    if (!StringUtils.isEmpty(sizeList.get(i) + "")) {
                        s_id = sizeList.get(i);
                    }
                    // Each new size row starts with dml quantity "0" and the given price, next
                    // process and factory.
                    ProcessViewRsDetail detail = createDetail(factory_id, next_process, dd_next_process, price, color_id, s_id, pro.getCapability() + "", "0", "1", pro);
                    if (isCutEditMode(process_type, action)
                            || isRetrieveAction(process_type, action)) {
                        detail.setIsSizeOpen("1");  // 所有尺码是可以打开的
                    }
                    SizeItems.add(new ProcessProductSizeList(detail));
                }
            }
            // When the size lookup for s_id finds nothing, the color row is left without size
            // fields.
            ProcessViewRsDetail detail = createDetail(
                    factory_id,
                    next_process,
                    dd_next_process,
                    price,
                    color_id,
                    s_id, pro.getCapability() + "",
                    "0", "1", pro);
            if (isCutEditMode(process_type, action) ||
                    isRetrieveAction(process_type, action)) {
                detail.setIsColorOpen("1");
                detail.setIsColorShow("1");
            }
            colorItem = new ProcessProductColorList(detail);
            colorItem.setSizes(SizeItems);
            lst.add(colorItem);
        }
        // Inserting at index 0 keeps the order of color_list among the new colors and puts them
        // all before the old ones; colors must not be null here.
        colors.addAll(0, lst); //把本商品的所有新颜色加到 该商品原有颜色的前面
        return colors;

    }

    /**
     * 创建商品颜色尺码
     */
    private static ProcessViewRsDetail createDetail(String factory_id,
                                                    String next_process,
                                                    String dd_next_process,
                                                    String price,
                                                    Long color_id,
                                                    Long s_id,
                                                    String capability,
                                                    String quantity,
                                                    String mantissa,
                                                    Product pro) {

        // Builds one row from the product and the looked-up color and size; the quantity argument
        // becomes dml quantity, while dml capability, mantissa and dml dozen are set to "1" and
        // quantity to "0".
        ProcessViewRsDetail detail = new ProcessViewRsDetail();
        if (StringUtils.isEmpty(factory_id))
            detail.setFactory_id(pro.getFactory_id() + "");
        else
            detail.setFactory_id(factory_id);
        detail.setDd_next_process(dd_next_process);
        detail.setNext_process(next_process);
        detail.setProduct_id(pro.getId() + "");
        detail.setProduct_no(pro.getProduct_no());
        detail.setProduct_name(pro.getProduct_name());
        // When no color matches color_id, the color fields stay unset and buildDetailKey later
        // treats the color id as "0".
        Color color = DataQueries.getColorById(color_id);
        if (null != color) {
            detail.setColor_id(color.getId() + "");
            detail.setColor_name(color.getColor_name());
            detail.setColor_no(color.getColor_no());
        }
        Size size = DataQueries.getSizeById(s_id);
        if (null != size) {
            detail.setSize_id(size.getId() + "");
            detail.setSize_name(size.getSize_name());
            detail.setSize_no(size.getSize_no());
            detail.setSort(size.getSort());
        }

        detail.setDml_process_price(price);  // 外部传入的单价处理
        detail.setDml_quantity(quantity);
        detail.setDml_capability("1");
        detail.setMantissa("1");
        detail.setDml_dozen("1");
        detail.setQuantity("0");
        return detail;
    }

    /** 创建商品列表 */
    public static List buildProductListForType(List from, ProcessIndexDetailListBean bean,
                                               List<ProcessViewRs.ProductBean> proViewBeanList) {
        List color = new ArrayList();

        // 商品-颜色-尺码
        if (getProcessType().equals(PRODUCT_COLOR_SIZE_TYPE)) {
            // Only the product-color-size layout builds a tree; every other layout, including the
            // empty type when the config has no production order settings, gets an empty list.
            color = buildProductList(from, bean, proViewBeanList);
        }

        return color;
    }

    /*辅料 转换样式 */
    public static List buildAccessoryList(ProcessAccessory accessory, String quantity) {
        if (accessory == null) {
            return new ArrayList();
        }
        List<ProcessAccessoryList> difCol = accessory.getList();
        List<ProcessAccessoryList> diff = new ArrayList<>();
        // A null accessory and an empty or missing row list both give an empty list.
        if (null == difCol || difCol.isEmpty()) {
            return diff;
        }
        //对基础数据进行排序
        Collections.sort(difCol);

        //多重map 某个辅料为key 对应的集合为辅料详情
        Map<String, List<ProcessAccessoryList>> accessoryListMap = new LinkedHashMap<>();
        // The accessory's own list has just been sorted in place, so parents and their item rows
        // follow that order.
        for (ProcessAccessoryList adp : difCol) {

            // 计算单件用量
            if (ValueParser.toDouble(quantity) > 0) {
                // Per-piece usage is pattern quantity divided by quantity, rounded half up to 8
                // decimals, computed only when quantity parses above zero. Example: pattern
                // quantity "10" and quantity "4" give 2.5 at scale 8.
                adp.setDml_single_dosage_now(DecimalMath.divide(adp.
                                                getDml_pattern_quantity(), quantity,
                        RoundingMode.HALF_UP,
                        8));
            }

            // The first row of each accessory id becomes its parent in diff; later rows with that
            // id only join its group.
            String accessory_id = adp.getAccessory_id();
            if (accessoryListMap.containsKey(accessory_id)) {
                accessoryListMap.get(accessory_id).add(adp);
            } else {
                List<ProcessAccessoryList> accessoryList = new ArrayList<>();
                accessoryList.add(adp);
                accessoryListMap.put(accessory_id, accessoryList);
                diff.add(adp);
            }
        }


        int j = 0;
        for (Map.Entry<String, List<ProcessAccessoryList>> aMap : accessoryListMap.entrySet()) {
            // diff and accessoryListMap gained entries in the same order, so the j-th map entry
            // belongs to diff.get(j).
            ProcessAccessoryList diff_parent = diff.get(j);
            j++;
            Map<String, List<ProcessAccessoryList>> clothListMap = new LinkedHashMap<>();
            List<ProcessAccessoryList> value = aMap.getValue();
            List<ProcessAccessoryListItem> clothItems = new ArrayList<>();

            for (int i = 0; i < value.size(); i++) {
                ProcessAccessoryList accessoryRow = value.get(i);
                // Inside one accessory, rows are split by color; the first row of a color becomes
                // a clickable item with a fixed key, later rows of that color become non-clickable
                // items.
                String key = (diff_parent.getAccessory_id() + "#" + accessoryRow.getColor_id());

                if (clothListMap.containsKey(key)) {
                    clothListMap.get(key).add(accessoryRow);
                    clothItems.add(createAccessoryItem(false, false, accessoryRow, i));

                } else {
                    // 同一辅料颜色第一次出现
                    List<ProcessAccessoryList> clothList = new ArrayList<>();
                    clothList.add(accessoryRow);
                    clothListMap.put(key, clothList);
                    clothItems.add(createAccessoryItem(true, true, accessoryRow, i));

                }
            }
            //items 排序
            Collections.sort(clothItems);
            // The parent row is also in its own group, so it appears among its items as the first
            // row of its color.
            diff_parent.setItemList(clothItems);
        }

        // Parents are sorted only after their item lists are attached.
        Collections.sort(diff);

        return diff;
    }

    /**創建輔料界面item*/
    private static ProcessAccessoryListItem createAccessoryItem(boolean isFirst,
                                                                boolean isVisable,
                                                                ProcessAccessoryList cl,
                                                                int i) {
        // Only the first row of a color can be clicked.
        ProcessAccessoryListItem cLi = new ProcessAccessoryListItem(cl);
        cLi.setCanClick(isFirst);
        String Color_id = cLi.getColor_id();
        if (StringUtils.isEmpty(Color_id)) Color_id = "0";
        // An empty color id is keyed as "0". Example: accessory "12" with no color gives
        // "12#0#1#first" for the first row.
        String key = (cLi.getAccessory_id() + "#" + Color_id + "#");
        if (isVisable) {
            key = key + "1#first";
        } else {
            // Later rows take the current time in milliseconds plus their index in the group, such
            // as "12#0#<millis>#3", so rows of one group get different keys but a key is not
            // stable between calls.
            key = key + System.currentTimeMillis() + "#" + i;
        }
        cLi.setKey(key);
        return cLi;
    }


    /*面料 转换样式列表*/
    public static List buildClothList(ProcessCloth cloth, String quantity) {
        // Same grouping as buildAccessoryList, keyed by cloth id and then cloth#color, but the
        // input list is not sorted first, usage comes from the material quantity, and each item
        // also gets a product key.
        if (cloth == null) {
            return new ArrayList();
        }
        List<ProcessClothList> difCol = cloth.getList();
        List<ProcessClothList> diff = new ArrayList<>();
        if (null == difCol || difCol.isEmpty()) {
            return diff;
        }

        //多重map 某个面料为key 对应的集合为面料详情
        Map<String, List<ProcessClothList>> clothListMap = new LinkedHashMap<>();
        for (ProcessClothList adp : difCol) {

            // 计算单件用量
            if (ValueParser.toDouble(quantity) > 0) {
                // Example: material quantity "9" and quantity "3" give 3 at scale 8; a quantity
                // that does not parse above zero leaves the usage as it was.
                adp.setDml_single_dosage_now(DecimalMath.divide(adp.getDml_material_quantity(), quantity,
                        RoundingMode.HALF_UP,
                        8));
            }

            String cloth_id = adp.getCloth_id();
            if (clothListMap.containsKey(cloth_id)) {
                clothListMap.get(cloth_id).add(adp);
            } else {
                List<ProcessClothList> clothList = new ArrayList<>();
                clothList.add(adp);
                clothListMap.put(cloth_id, clothList);
                diff.add(adp);
            }
        }

        int j = 0;
        for (Map.Entry<String, List<ProcessClothList>> aMap : clothListMap.entrySet()) {
            // Relies on diff and clothListMap sharing insertion order, as in the accessory case.
            ProcessClothList diff_parent = diff.get(j);
            j++;

            Map<String, List<ProcessClothList>> categoryMap = new LinkedHashMap<>();
            List<ProcessClothList> value = aMap.getValue();
            List<ProcessClothListItem> clothItems = new ArrayList<>();

            for (int i = 0; i < value.size(); i++) {

                ProcessClothList dad = value.get(i);
                String key = (dad.getCloth_id() + "#" + dad.getColor_id());

                if (categoryMap.containsKey(key)) {

                    categoryMap.get(key).add(dad);
                    ProcessClothListItem cLi = createClothItem(false, false, dad, i);
                    // The product key joins cloth id and color id with "!", while the item key
                    // uses "#". Example: cloth "5" with color "2" gives "5!2!".
                    cLi.setProductKey(dad.getCloth_id() + "!" + dad.getColor_id() + "!");
                    clothItems.add(cLi);

                } else {
                    List<ProcessClothList> categoryList = new ArrayList<>();
                    categoryList.add(dad);
                    categoryMap.put(key, categoryList);
                    ProcessClothListItem cLi = createClothItem(true, true, dad, i);
                    cLi.setProductKey(dad.getCloth_id() + "!" + dad.getColor_id() + "!");
                    clothItems.add(cLi);
                }
            }
            // Items are sorted before being attached; the parents are sorted once all of them are
            // built.
            Collections.sort(clothItems);
            diff_parent.setItemList(clothItems);
        }

        //最后排序
        Collections.sort(diff);
        return diff;
    }

    /**創建面料界面item*/
    private static ProcessClothListItem createClothItem(boolean isFirst, boolean isVisable, ProcessClothList cl, int i) {
        // Key format matches createAccessoryItem with the cloth id in front, such as "5#0#1#first"
        // for the first row of cloth "5" without a color.
        ProcessClothListItem cLi = new ProcessClothListItem(cl);
        cLi.setCanClick(isFirst);
        String Color_id = cLi.getColor_id();
        if (StringUtils.isEmpty(Color_id)) Color_id = "0";
        String key = (cLi.getCloth_id() + "#" + Color_id + "#");
        if (isVisable) {
            key = key + "1#first";
        } else {
            key = key + System.currentTimeMillis() + "#" + i;
        }
        cLi.setKey(key);
        return cLi;
    }


    public static String buildItemKey(ProcessViewRsDetail detail, int i) {
        // Returns whatever DataQueries.getProductImageUrl gives for the row's product id, color id
        // and index.
        return DataQueries.getProductImageUrl(detail.getProduct_id(), detail.getColor_id(), i);
    }


    /**
     * 工厂id!商品id!颜色id!尺码id! 组成的唯一键，空的颜色/尺码id补为0
     */
    public static String buildDetailKey(ProcessViewRsDetail detail) {
        // Writes "0" into the size or color id on the row itself when StringUtils.isEmpty reports
        // it empty, so calling this changes the row. Example: factory "3" and product "7" with
        // empty color and size ids give "3!7!0!0!".
        if (StringUtils.isEmpty(detail.getSize_id())) detail.setSize_id("0");
        if (StringUtils.isEmpty(detail.getColor_id())) detail.setColor_id("0");
        return detail.getFactory_id() + "!" + detail.getProduct_id() + "!" + detail.getColor_id() + "!" + detail.getSize_id() + "!";
    }


    /**
     * Adds the three values summarizeColorTotals gives for each color, returned in the same order:
     * quantity, amount, difference quantity. Layouts other than size or carton-color give zeros
     * for every color, so "0" for all three.
     */
    public static List<String> sumProductTotals(ProcessProductList product, String type) {

        List lst = new ArrayList<>();
        String quan = "0";
        String amount = "0";
        String  diffQuantity= "0";

        for (ProcessProductColorList pcl : product.getColors()) {
            List total = summarizeColorTotals(pcl, type);
            quan = DecimalMath.add(total.get(0) + "", quan);
            amount = DecimalMath.add(total.get(1) + "", amount);
            diffQuantity = DecimalMath.add(total.get(2) + "", diffQuantity);
        }
        lst.add(quan);
        lst.add(amount);
        lst.add(diffQuantity);
        return lst;
    }

    /**
     * 取出现次数最多的单价，次数相同时取较小的
     */
    public static String findMostCommonPrice(List<ProcessProductColorList> colors) {

        // Each size of each color contributes one formatted price; colors without size entries
        // contribute none.
        List<String> price_list = new ArrayList<>();
        for (ProcessProductColorList each_product_color : colors) {
            for (ProcessProductSizeList per_pro_size : each_product_color.getSizes()) {
                price_list.add(StringUtils.formatNumber(per_pro_size.getSizes().getDml_process_price()));
            }
        }

        Map<String, Integer> priceMap = new LinkedHashMap<>();
        for (int i = 0; i < price_list.size(); i++) {
            if (priceMap.containsKey(price_list.get(i))) {
                priceMap.put(price_list.get(i), priceMap.get(price_list.get(i)) + 1);
            } else {
                priceMap.put(price_list.get(i), 1);
            }
        }
        // index starts at -1 so the first price always takes the slot; a later price replaces it
        // when it occurs more often, or equally often and parses lower. Example: 5, 3, 5, 3 count
        // 2 each; "5" is taken first, then "3" wins the tie. With no sizes at all the result is
        // "0".
        int index = -1;
        String common = "0";
        for (Map.Entry<String, Integer> entry : priceMap.entrySet()) {
            boolean b = ValueParser.toFloat(entry.getKey()) - ValueParser.toFloat(common) < 0;
            if (entry.getValue() > index || (entry.getValue() == index && b)) {
                index = entry.getValue();
                common = entry.getKey();
            }
        }
        return common;
    }

    /**
     * 汇总 商品种类数、总重量、总金额
     */
    public static List summarizeProductTotals(List<ProcessProductList> products) {

        // Returns three strings: the number of distinct product ids, total weight, and the total
        // of weight × price over every product node. Example: two nodes of the same product, 2 kg
        // at 5 and 3 kg at 4, give 1, 5 and 22.
        List lst = new ArrayList<>();
        String quan = "0";
        String tt = "0";
        List product_id_list = new ArrayList<>();
        for (ProcessProductList pro : products) {
            ProcessViewRsDetail prod = pro.getProduct();
            // Distinct products are counted by id alone, so nodes split by factory count once.
            if (!product_id_list.contains(prod.getProduct_id())) {
                product_id_list.add(prod.getProduct_id());
            }

            quan = DecimalMath.add(prod.getDml_kilogram(), quan); // 總和產重

            String s = prod.getDml_kilogram();
            String priceStr = prod.getDml_process_price();
            String total = DecimalMath.multiply(s, priceStr);

            tt = DecimalMath.add(total, tt);
        }
        lst.add(product_id_list.size() + "");
        lst.add(quan);
        lst.add(tt);
        return lst;
    }

    /**
     * 汇总已保存商品的 商品种类数、数量、金额
     */
    public static List summarizeSavedProductTotals(String process_type) {

        // Reads the products last handed over by saveProductList; the save data must already hold
        // a product list.
        List<ProcessProductList> products = SingletonProcess.getInstance().getSaveData().getProductLists();
        List lst = new ArrayList<>();
        List product_id_list = new ArrayList<>();
        String quan = "0";
        String tt = "0";
        for (ProcessProductList pro : products) {
            ProcessViewRsDetail prod = pro.getProduct();
            if (!product_id_list.contains(prod.getProduct_id())) {
                product_id_list.add(prod.getProduct_id());
            }
            // Only quantity and amount from sumProductTotals are added; the difference quantity is
            // dropped. process_type is passed on as the action checked in summarizeColorTotals.
            List total = sumProductTotals(pro, process_type);
            quan = DecimalMath.add((String) total.get(0), quan);
            tt = DecimalMath.add((String) total.get(1), tt);
        }
        lst.add(product_id_list.size() + "");// 商品种类
        lst.add(quan);
        lst.add(tt);
        return lst;
    }

    public static List summarizeSavedProducts() {

        // Same weight and weight × price sums as summarizeProductTotals, over the products kept in
        // the shared save data.
        List<ProcessProductList> products = SingletonProcess.getInstance().getSaveData().getProductLists();
        List lst = new ArrayList<>();
        String quan = "0";
        String tt = "0";
        List product_id_list = new ArrayList<>();
        for (ProcessProductList pro : products) {
            ProcessViewRsDetail prod = pro.getProduct();
            if (!product_id_list.contains(prod.getProduct_id())) {
                product_id_list.add(prod.getProduct_id());
            }

            quan = DecimalMath.add(prod.getDml_kilogram(), quan); // 總和產重

            String s = prod.getDml_kilogram();
            String priceStr = prod.getDml_process_price();
            String total = DecimalMath.multiply(s, priceStr);

            tt = DecimalMath.add(total, tt);
        }
        lst.add(product_id_list.size() + "");// 商品种类
        lst.add(quan);
        lst.add(tt);
        return lst;
    }


    /**
     * 汇总一个颜色下的 数量、金额、差额数量（只在有尺码或装箱-颜色时计算）
     */
    public static List summarizeColorTotals(ProcessProductColorList color, String process_type) {
        color.getColor();
        List lst = new ArrayList<>();
        String quan = "0";
        String tt = "0";
        String diffQuantity = "0";

        // Sizes are summed only for layouts whose type contains "size" and for the carton-color
        // layout; any other layout returns three formatted zeros. Per size the amount is dml
        // quantity × process price. Example: sizes of 2 at 10 and 3 at 10 give quantity 5 and
        // amount 50, plus their summed difference quantities.
        if (getProcessType().contains("size") || getProcessType().equals(CARTON_COLOR_TYPE)) {
            for (ProcessProductSizeList size : color.getSizes()) {
                String returnRes = StringUtils.formatNumber(size.getSizes().getDml_diff_quantity());
                String unitPrice = StringUtils.formatNumber(size.getSizes().getDml_process_price());
                String quantity = StringUtils.formatNumber(size.getSizes().getDml_quantity());


                String total = "";
                if (process_type.equals("RetrieveEdit") || process_type.equals("RetrieveAdd") || process_type.equals("RetrieveInfo")) {
                    total = DecimalMath.multiply(quantity, unitPrice);
                } else {
                    total = DecimalMath.multiply(quantity, unitPrice);
                }

                quan = DecimalMath.add(quantity, quan);
                tt = DecimalMath.add(total, tt);
                diffQuantity = DecimalMath.add(returnRes, diffQuantity);
            }
        }

        lst.add(StringUtils.formatNumber(quan));
        lst.add(StringUtils.formatNumber(tt));
        lst.add(StringUtils.formatNumber(diffQuantity));
        return lst;
    }


    /**
     * 下一步的选择项目 除去本步骤和最后一个步骤
     */
    public static List buildNextProcessValues(String process_type) {
        // These five lines pick one extra step id to drop: from cut to hot, a false can-index flag
        // sets that step's own id ("1" for cut up to "5" for hot), and a true flag passes on the
        // value from the step before. The result is the id of the last step whose flag is false,
        // or "" when all are true. Example: hot true and stamp false give "4".
        String cut = ProductionOrderRetrieveFlags.canCutIndex() ? "" : "1";
        String machining = ProductionOrderRetrieveFlags.canMachiningIndex() ? cut : "2";
        String dyed = ProductionOrderRetrieveFlags.canDyedIndex() ? machining : "3";
        String stamp = ProductionOrderRetrieveFlags.canStampIndex() ? dyed : "4";
        String hot = ProductionOrderRetrieveFlags.canHotIndex() ? stamp : "5";
        String ignore1;

        // ignore1 is the id of the current step, so a step is never offered as its own next step;
        // unknown types give "", which removes an entry only if the map has an empty key.
        if ("cut".equals(process_type)) {
            ignore1 = "1";
        } else if ("machining".equals(process_type)) {
            ignore1 = "2";
        } else if ("dyed".equals(process_type)) {
            ignore1 = "3";
        } else if ("stamp".equals(process_type)) {
            ignore1 = "4";
        } else if ("hot".equals(process_type)) {
            ignore1 = "5";
        } else {
            ignore1 = "";
        }

        // Removals act on the map the config returns; each remaining entry then becomes a value
        // with the key parsed as a long id and the entry text as data, in the map's iteration
        // order.
        Map<String, String> map = (AppConfigHolder.getConfig().getNext_process());
        if (map.containsKey(ignore1)) {
            map.remove(ignore1);
        }
        if (map.containsKey(hot)) {
            map.remove(hot);
        }
        List<SingleValue> values = new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            SingleValue singleValue = new SingleValue();
            singleValue.setData(entry.getValue());
            singleValue.setId(ValueParser.toLong(entry.getKey()));
            values.add(singleValue);

        }
        return values;
    }

    /**
     * 给每个颜色追加尺码
     */
    public static List appendSizesForColors(String factory_id,
                                            String next_process,
                                            String dd_next_process,
                                            String price,
                                            Product pro,
                                            List<Long> size_list,
                                            List<ProcessProductColorList> colors,
                                            String action,
                                            String process_type) {
        // Adds one new size row per id in size_list to every color, appending to existing sizes or
        // setting the list when there are none; colors is changed in place and returned.
        String factoryId = factory_id;
        for (int i = 0; i < colors.size(); i++) {
            ProcessViewRsDetail color = colors.get(i).getColor();
            List<ProcessProductSizeList> sizes = colors.get(i).getSizes();
            // An empty factory id is filled from the first color whose factory id is not empty and
            // then kept for all later colors.
            if (StringUtils.isEmpty(factoryId)) {
                factoryId = color.getFactory_id();
            }
            // Color ids must parse as long values.
            Long color_id = Long.valueOf(color.getColor_id());
            List<ProcessProductSizeList> SizeItems = new ArrayList<>();
            for (int j = 0; j < size_list.size(); j++) {
                ProcessViewRsDetail detail = createDetail(factoryId, next_process, dd_next_process, price, color_id, size_list.get(j), pro.getCapability() + "", "0", "1", pro);
                // In cut add/edit/view and in retrieve actions, new sizes are opened only under a
                // color that is shown or open.
                if ((isCutEditMode(process_type, action) || isRetrieveAction(process_type, action))
                        && ("1".equals(color.getIsColorShow()) || "1".equals(color.getIsColorOpen()))) {
                    detail.setIsSizeOpen("1");
                }
                SizeItems.add(new ProcessProductSizeList(detail));
            }
            if (sizes != null && !sizes.isEmpty()) {
                sizes.addAll(SizeItems);
            } else {
                colors.get(i).setSizes(SizeItems);
            }
        }
        return colors;
    }

    /**
     * 从本地加工进度表读取已加工数量
     */
    public static void fillProductionProgress(ProcessViewRsDetail detail, String process_type) {
        // Looks up the local progress row for this product, color, size and process type; unique()
        // returns null when no row matches, which leads to the zero branch.
        ProductionProgress progress = DaoUtils.getProductionProgressManager().getQueryBuilder()
                .where(ProductionProgressDao.Properties.Product_id.eq(detail.getProduct_id()),
                        ProductionProgressDao.Properties.Color_id.eq(detail.getColor_id()),
                        ProductionProgressDao.Properties.Size_id.eq(detail.getSize_id()),
                        ProductionProgressDao.Properties.Process_type.eq(process_type)).unique();
        // A found row sets both shown and stored quantity to its quantity; otherwise both become
        // "0", so earlier values on the row are replaced either way.
        if (progress != null) {
            detail.setQuantity(progress.getQuantity());
            detail.setStorageQuantity(progress.getQuantity());
        } else {
            detail.setQuantity("0");
            detail.setStorageQuantity("0");
        }
    }

    /**
     * 明细按 商品#颜色 分组，有尺码时再按尺码分组
     */
    public static List groupByColor(List list) {
        // Groups flat rows by product#color; the first row of each pair becomes the color node,
        // and order of first appearance holds until the final sort.
        Map<String, List<ProcessViewRsDetail>> colorMap = new LinkedHashMap<>();
        List<ProcessProductColorList> colors = new ArrayList<>();
        for (ProcessViewRsDetail detail : (List<ProcessViewRsDetail>) list) {
            String key = detail.getProduct_id() + "#" + detail.getColor_id();
            if (colorMap.containsKey(key)) {
                colorMap.get(key).add(detail);
                continue;
            }
            List<ProcessViewRsDetail> proDetail = new ArrayList<>();
            proDetail.add(detail);
            colorMap.put(key, proDetail);
            colors.add(new ProcessProductColorList(detail));
        }
        // Only size layouts get size nodes here; in other layouts setSizes is not called on the
        // color nodes.
        if (getProcessType().contains("size")) {
            Map<String, Map<String, List<ProcessViewRsDetail>>> sizeMap = new LinkedHashMap<>();
            int j = 0;
            for (Map.Entry<String, List<ProcessViewRsDetail>> entry : colorMap.entrySet()) {
                // colors and colorMap were filled in the same order, so colors.get(j) is the node
                // for this entry.
                ProcessProductColorList color = colors.get(j);
                j++;
                List<ProcessProductSizeList> sizes = new ArrayList<>();
                Map<String, List<ProcessViewRsDetail>> sizeList = new LinkedHashMap<>();
                for (ProcessViewRsDetail detail : entry.getValue()) {
                    // Rows with an empty or "0" size id are left out of the size nodes, so a
                    // color-only row adds no size entry.
                    if (!StringUtils.isEmpty(detail.getSize_id()) && !detail.getSize_id().equals("0")) {
                        String key = detail.getColor_id() + "#" + detail.getSize_id();
                        if (sizeList.containsKey(key)) {
                            sizeList.get(key).add(detail);
                        } else {
                            List<ProcessViewRsDetail> proDetail = new ArrayList<>();
                            proDetail.add(detail);
                            sizeList.put(key, proDetail);
                            sizes.add(new ProcessProductSizeList(detail));
                        }
                    }
                    // One size-shown row is enough to mark its color as shown.
                    if ("1".equals(detail.getIsSizeShow())) {
                        color.getColor().setIsColorShow("1");
                    }
                }
                sizeMap.put(entry.getKey(), sizeList);
                color.setSizes(sizes);
            }
        }
        // Colors are sorted, then each color's sizes, so every color node needs a non-null size
        // list here.
        Collections.sort(colors);
        for (int i = 0; i < colors.size(); i++) {
            Collections.sort(colors.get(i).getSizes());
        }
        return colors;
    }


    /**
     * 保存面料辅料列表
     */
    public static void saveMaterialLists(List methodIndex, List cloth_list, List accessory_list, String pro_id) {
        // j marks whether an entry for pro_id was found; only the first entry with that product id
        // takes the new cloth and accessory lists.
        int j = 0;
        for (int i = 0; i < methodIndex.size(); i++) {
            if (pro_id.equals(((ProcessMaterialProductList) methodIndex.get(i)).getProduct_id()) && j == 0) {
                ((ProcessMaterialProductList) methodIndex.get(i)).setClothLists(cloth_list);
                ((ProcessMaterialProductList) methodIndex.get(i)).setAccessoryLists(accessory_list);
                j = 1;
            }
        }
        ProcessMaterialProductList material = null;
        // Without a match a new entry for pro_id is appended.
        if (j == 0) {
            material = new ProcessMaterialProductList();
            material.setClothLists(cloth_list);
            material.setAccessoryLists(accessory_list);
            material.setProduct_id(pro_id);
            methodIndex.add(material);
        }
        //商品排序
        for (int k = 0; k < methodIndex.size(); k++) {

            /** 对每一个商品下的 辅料进行排序 */
            List<ProcessAccessoryList> accessoryLists = ((ProcessMaterialProductList) methodIndex.get(k)).getAccessoryLists();
            // Every entry, not only the changed one, has its accessories and their items, then its
            // cloths and their items, sorted in place before the list is stored.
            Collections.sort(accessoryLists);

            for (int j1 = 0; j1 < accessoryLists.size(); j1++) {
                List<ProcessAccessoryListItem> clothLists = accessoryLists.get(j1)
                        .getItemList();
                Collections.sort(clothLists);
            }

            List<ProcessClothList> SizeLists = ((ProcessMaterialProductList) methodIndex.get(k)).getClothLists();
            Collections.sort(SizeLists);

            for (int j1 = 0; j1 < SizeLists.size(); j1++) {
                List<ProcessClothListItem> ItemList = SizeLists.get(j1).getItemList();
                Collections.sort(ItemList);
            }
        }

        // The sorted list is handed to the shared save data, where later reads of cloth and
        // accessory lists find it.
        SingletonProcess.getInstance().getSaveData().setClothAccessoryLists(methodIndex);
    }

    /**添加非空列表*/
    public static void addAllIfNotEmpty(List cloth, List accessory, boolean isAdd) {
        // Accessory rows are appended to cloth in place unless accessory is null or empty; cloth
        // must be non-null when there is something to add.
        if (accessory == null || accessory.isEmpty()) {
            return;
        }

        cloth.addAll(accessory);
    }


    /**
     * 保存商品列表
     */
    public static void saveProductList(List product_lists, ProcessProductList product) {
        // Products are matched by factory#product; only the first match is replaced by product,
        // and with no match it is appended.
        int j = 0;
        ProcessViewRsDetail iv = product.getProduct();
        String uuid = iv.getFactory_id() + "#" + iv.getProduct_id();
        for (int i = 0; i < product_lists.size(); i++) {
            ProcessViewRsDetail itemView = ((ProcessProductList) product_lists.get(i)).getProduct();
            if (uuid.equals(itemView.getFactory_id() + "#" + itemView.getProduct_id()) && j == 0) {
                product_lists.set(i, product);
                j = 1;
            }
        }
        if (j == 0) {
            product_lists.add(product);
        }

        /** 对每一个商品下的 颜色进行排序 */
        for (int k = 0; k < product_lists.size(); k++) {
            // Colors of every product and sizes of every color are sorted in place before the list
            // is handed to the shared save data.
            List<ProcessProductColorList> colors = ((ProcessProductList) product_lists.get(k)).getColors();

            Collections.sort(colors);
            for (int w = 0; w < colors.size(); w++) {
                ProcessProductColorList color = colors.get(w);

                List<ProcessProductSizeList> sizes = color.getSizes();
                Collections.sort(sizes);
            }
        }

        SingletonProcess.getInstance().getSaveData().setProductLists(product_lists);
    }

    /**
     * 取某个商品的辅料列表（基于副本）
     */
    public static List getAccessoryListsForProduct(List material_lists, String product_id) {
        // Rows are read from clones of each material entry rather than from the entries passed in,
        // and every entry with the product id contributes, not just the first.
        List res = new ArrayList<>();
        List<ProcessMaterialProductList> copies = new ArrayList<>();
        for (ProcessMaterialProductList material : (List<ProcessMaterialProductList>) material_lists) {
            copies.add((ProcessMaterialProductList) material.clone());
        }
        for (ProcessMaterialProductList material : copies) {
            // Every entry needs a non-null product id, since equals is called on it.
            if (material.getProduct_id().equals(product_id)) {
                for (ProcessAccessoryList accessory : material.getAccessoryLists()) {
                    res.add(accessory);
                }
            }
        }
        return res;
    }

    /**
     * 取某个商品的面料列表（基于副本）
     */
    public static List getClothListsForProduct(List material_lists, String product_id) {
        List res = new ArrayList<>();
        List<ProcessMaterialProductList> copies = new ArrayList<>();
        for (ProcessMaterialProductList material : (List<ProcessMaterialProductList>) material_lists) {
            copies.add((ProcessMaterialProductList) material.clone());
        }
        for (ProcessMaterialProductList material : copies) {
            if (material.getProduct_id().equals(product_id)) {
                for (ProcessClothList cloth : material.getClothLists()) {
                    // Each returned cloth row gets a product key of cloth id and color id joined
                    // by "!", such as "5!2!".
                    cloth.setProductKey(cloth.getCloth_id() + "!" + cloth.getColor_id() + "!");
                    res.add(cloth);
                }
            }
        }
        return res;
    }

    /**
     * 取某个商品的颜色列表（基于副本）
     */
    public static List getColorListsForProduct(List product_lists, String type, String product_id) {
        List res = new ArrayList<>();
        List<ProcessProductList> copies = new ArrayList<>();
        for (ProcessProductList pro : (List<ProcessProductList>) product_lists) {
            copies.add((ProcessProductList) pro.clone());
        }
        for (ProcessProductList pro : copies) {
            ProcessViewRsDetail product = pro.getProduct();
            if (product.getProduct_id().equals(product_id)) {
                // In the product-only layout the product row itself is wrapped as a single color
                // entry; otherwise the product's color nodes are returned as they are.
                if (getProcessType().equals(PRODUCT_TYPE)) {
                    res.add(new ProcessProductColorList(product));
                    continue;
                }
                for (ProcessProductColorList color : pro.getColors()) {
                    res.add(color);
                }
            }
        }
        return res;
    }

    /**
     * 根据 库存格式、颜色、尺码 配置取得加工单类型
     */
    public static String getProcessType() {
        // Re-read from the config on every call, so a config change takes effect at once and the
        // per-row calls elsewhere repeat this work.
        Config.ParamsBean productionorder = AppConfigHolder.getConfig().getProductionorder();
        String type;
        if (productionorder != null) {
            int size = ValueParser.toInt(productionorder.getSize());
            int color = ValueParser.toInt(productionorder.getColor());
            int storage = ValueParser.toInt(AppConfigHolder.getConfig().getStorage_format());
            // Settings parse to ints and the first matching rule wins. Example: storage 2, color
            // 1, size 2 gives CARTON_COLOR_TYPE; storage 1, color 2, size 2 gives PRODUCT_TYPE;
            // storage 2, color 2, size 1, or any zero value, fits no rule and gives OTHER_TYPE.
            type = storage == 1 && color == 1 && size == 1 ? PRODUCT_COLOR_SIZE_TYPE
                    : storage == 1 && color == 1 && size > 1 ? PRODUCT_COLOR_TYPE
                    : storage == 1 && color > 1 && size == 1 ? PRODUCT_SIZE_TYPE
                    : storage == 1 && color > 1 && size > 1 ? PRODUCT_TYPE
                    : storage > 1 && color > 1 && size > 1 ? CARTON_TYPE
                    : storage > 1 && color == 1 && size > 1 ? CARTON_COLOR_TYPE
                    : storage > 1 && color == 1 && size == 1 ? CARTON_COLOR_SIZE_TYPE : OTHER_TYPE;
        } else {
            // Without production order settings the type is "", which matches none of the type
            // checks and no "size" check.
            type = "";
        }
        return type;
    }

    /**
     * 剪裁/车间 的模式 1、4 -> 1，2、5 -> 2，3、6 -> 3，其余 -> 0
     */
    public static String getProcessMode(String process_type) {
        // Only cut and machining read a mode, from the production order settings of the config; an
        // unrecognized or null mode falls through to the final "0".
        if ("cut".equals(process_type)) {
            String mode = AppConfigHolder.getConfig().getProductionorder().getCut_mode();
            if ("0".equals(mode)) {
                return "0";
            }
            if ("1".equals(mode) || "4".equals(mode)) {
                return "1";
            }
            if ("2".equals(mode) || "5".equals(mode)) {
                return "2";
            }
            if ("3".equals(mode) || "6".equals(mode)) {
                return "3";
            }
        } else if ("machining".equals(process_type)) {
            String mode = AppConfigHolder.getConfig().getProductionorder().getMachining_mode();
            if ("0".equals(mode)) {
                return "0";
            }
            if ("1".equals(mode) || "4".equals(mode)) {
                return "1";
            }
            if ("2".equals(mode) || "5".equals(mode)) {
                return "2";
            }
            if ("3".equals(mode) || "6".equals(mode)) {
                return "3";
            }
        }
        return "0";
    }

    /**
     * add/edit/view 以外的操作始终返回 true，否则返回该加工类型的开关是否关闭
     */
    public static boolean isProcessTypeDisabled(String action, String process_type) {
        // action must not be null, since equals is called on it.
        if (!action.equals("add") && !action.equals("edit") && !action.equals("view")) {
            return true;
        }
        if ("cut".equals(process_type)) {
            return !ProductionOrderRetrieveFlags.isCutRetrieveEnabled();
        }
        if ("machining".equals(process_type)) {
            return !ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled();
        }
        if ("dyed".equals(process_type)) {
            return !ProductionOrderRetrieveFlags.isDyedRetrieveEnabled();
        }
        if ("stamp".equals(process_type)) {
            return !ProductionOrderRetrieveFlags.isStampRetrieveEnabled();
        }
        // For hot this is the negated flag; any other process type, null included, returns true.
        return !"hot".equals(process_type) || !ProductionOrderRetrieveFlags.isHotRetrieveEnabled();
    }

    /** 剪裁任务的 新增/编辑/查看 */
    public static boolean isCutEditMode(String process_type, String action) {
        // Null arguments give false because the literals are the receivers.
        return "cut".equals(process_type) && ("view".equals(action) || "edit".equals(action) || "add".equals(action));
    }

    /** 领料编辑|领料新增 */
    public static boolean isRetrieveAction(String process_type, String action) {
        // process_type is not consulted; only the action decides.
        return "RetrieveEdit".equals(action) || "RetrieveAdd".equals(action);
    }

    /**
     * Same as {@link #isProcessTypeDisabled(String, String)}: true when the process of this type
     * is edited directly (not through a retrieve action), for the action {@code action}.
     */
    public static boolean canEditProcess(String action, String process_type) {
        // Returns exactly what isProcessTypeDisabled returns for the same arguments.
        return isProcessTypeDisabled(action, process_type);
    }
}
