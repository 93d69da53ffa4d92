/*
 * Holds the state of a processing order form to be saved. It is either blank, with its three date
 * fields set to today's formatted date, or filled from a ProcessViewRs response by the second
 * constructor. That constructor copies the header fields and builds product rows through
 * ProcessDataUtil. It groups cloth and accessory lists under each material product and trims each
 * product comment's relations to the ids in its app check ids. The list and map getters return a
 * new empty collection when the field is null, so callers can iterate without null checks, but
 * items added to that returned collection are not stored.
 */
package com.torritor.sellers.data.saveData;

import android.text.TextUtils;

import com.torritor.sellers.bean.process.ProcessIndexListBeanComments;
import com.torritor.sellers.bean.process.ProcessMaterialProductList;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.bean.process.ProcessViewRs;
import com.torritor.sellers.bean.process.ProcessViewRsMaterialInfo;
import com.torritor.sellers.bean.process.RelationBean;
import com.torritor.sellers.bean.process.material.ProcessAccessoryList;
import com.torritor.sellers.bean.process.material.ProcessClothList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.lang.ProcessDataUtil;

import app.util.DateUtils;
import util.StringUtils;

public class ProcessSaveData {

    private String id = "";
    private String process_order_id = "";//编辑时，生产订单号
    private String process_order_no = "";//扩展时，生产订单号
    private String factory_id = "";//加工工厂id
    /**
     * These date defaults are computed when the object is built, so a blank form opened one day
     * and saved the next still carries the first day's date.
     */
    private String order_date = DateUtils.getTodayDateFormatted(); //生产订单日期
    private String expect_retrieve_date = DateUtils.getTodayDateFormatted();//预计回货日期

    private String retrieve_date = DateUtils.getTodayDateFormatted();//回货日期
    private String comments = "";//备注
    private String create_time = "";
    private String add_real_name = "";
    private String process_order_retrieve_no = "";//加工单据号（编辑状态专用）
    /**
     * A TreeMap, so iterating comments follows the natural order of the string keys, not the order
     * the response supplied them in.
     */
    private TreeMap<String, ProcessIndexListBeanComments> orderComments; //生产单的备注
    private List<ProcessProductList> productLists;
    private List<ProcessMaterialProductList> clothAccessoryLists;
    /**
     * The constructor reassigns clothLists and accessoryLists for every material entry, so
     * afterwards they point at the lists of the last entry only; the per-product lists live inside
     * clothAccessoryLists.
     */
    private List<ProcessClothList> clothLists;
    private List<ProcessAccessoryList> accessoryLists;

    /**
     * Leaves every collection null; the getters turn that into empty collections.
     */
    public ProcessSaveData() {

    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public List<ProcessMaterialProductList> getClothAccessoryLists() {
        // The empty list returned here is not assigned to the field, so adding to it changes
        // nothing; use setClothAccessoryLists to store a list.
        return clothAccessoryLists == null ? new ArrayList<ProcessMaterialProductList>() : clothAccessoryLists;
    }

    public String getComments() {
        // setComments accepts null, so the getter maps null to an empty string.
        return comments == null ? "" : comments;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getExpectRetrieveDate() {
        return expect_retrieve_date;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getId() {
        return id;
    }

    public TreeMap<String, ProcessIndexListBeanComments> getOrderComments() {
        return orderComments == null ? new TreeMap<String, ProcessIndexListBeanComments>() : orderComments;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getProcess_order_id() {
        return process_order_id;
    }

    public String getProcess_order_no() {
        return process_order_no;
    }

    public String getProcess_order_retrieve_no() {
        return process_order_retrieve_no;
    }

    public List<ProcessProductList> getProductLists() {
        return productLists == null ? new ArrayList<ProcessProductList>() : productLists;
    }

    public String getRetrieve_date() {
        return retrieve_date;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setClothAccessoryLists(List<ProcessMaterialProductList> clothAccessoryLists) {
        this.clothAccessoryLists = clothAccessoryLists;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setExpectRetrieveDate(String expect_retrieve_date) {
        this.expect_retrieve_date = expect_retrieve_date;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderComments(TreeMap<String, ProcessIndexListBeanComments> orderComments) {
        this.orderComments = orderComments;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public void setProcess_order_id(String process_order_id) {
        this.process_order_id = process_order_id;
    }

    public void setProcess_order_no(String process_order_no) {
        this.process_order_no = process_order_no;
    }

    public void setProcess_order_retrieve_no(String process_order_retrieve_no) {
        this.process_order_retrieve_no = process_order_retrieve_no;
    }

    public void setProductLists(List<ProcessProductList> productLists) {
        this.productLists = productLists;
    }

    public void setRetrieve_date(String retrieve_date) {
        this.retrieve_date = retrieve_date;
    }


    /**
     * With a null response only clothAccessoryLists is set, to an empty list; every other field
     * keeps its default value.
     */
    public ProcessSaveData(ProcessViewRs rs) {
        clothAccessoryLists = new ArrayList<>();
        if (rs != null) {
            // Product rows come from the response's detail and product data; null is passed as the
            // middle argument.
            productLists = ProcessDataUtil.buildProductListForType(rs.getDetail(), null, rs.getProduct());
            if (rs.getMaterial_info() != null && rs.getMaterial_info().size() > 0) {
                for (int i = 0; i < rs.getMaterial_info().size(); i++) {
                    // New empty lists for each entry mean an entry with no cloth or accessory gets
                    // an empty list instead of the previous entry's list.
                    clothLists = new ArrayList<>();
                    accessoryLists = new ArrayList<>();
                    ProcessMaterialProductList materialProductList = new ProcessMaterialProductList();
                    if (rs.getMaterial_info().get(i).getCloth() != null) {
                        // The entry's quantity is passed along with its cloth list so each line
                        // can be worked out for that quantity.
                        clothLists = ProcessDataUtil.buildClothList(rs.getMaterial_info().get(i).getCloth(), rs.getMaterial_info().get(i).getQuantity());
                    }
                    if (rs.getMaterial_info().get(i).getAccessory() != null) {
                        accessoryLists = ProcessDataUtil.buildAccessoryList(rs.getMaterial_info().get(i).getAccessory(), rs.getMaterial_info().get(i).getQuantity());
                    }
                    materialProductList.setClothLists(clothLists);
                    materialProductList.setAccessoryLists(accessoryLists);
                    materialProductList.setProduct_id(rs.getMaterial_info().get(i).getProduct_id());
                    materialProductList.setProduct_name(rs.getMaterial_info().get(i).getProduct_name());

                    clothAccessoryLists.add(materialProductList);
                }
            }

            // The map object from the response is kept as it is, and the relation pruning below
            // works on the values it holds.
            orderComments = rs.getProduct_comments();

            if (orderComments != null) {
                // Keep only the relations whose production order id is among the checked ids
                for (Map.Entry<String, ProcessIndexListBeanComments> entry : orderComments
                        .entrySet()) {
                    ProcessIndexListBeanComments comments = entry
                            .getValue();
                    // Each comment's getRelation() is expected to be non-null here, since size()
                    // is called on it directly.
                    if (comments.getRelation().size() > 0) {
                        for (int i = 0; i < comments.getRelation().size(); i++) {
                            // When a comment has no check ids, all of its relations are cleared;
                            // size() then drops to 0 and the loop ends.
                            if (!TextUtils.isEmpty(comments
                                    .getApp_check_ids())) {
                                // The ids are split on bare commas with no trimming. For example,
                                // "12,15" keeps relations with production order id "12" or "15"
                                // and removes one with "13", but "12, 15" yields " 15", which
                                // never matches "15".
                                String[] checkIds = comments
                                        .getApp_check_ids().split(",");
                                ArrayList<String> productionOrderIDs = new ArrayList<String>(
                                        Arrays.asList(checkIds));
                                if (!productionOrderIDs
                                        .contains(comments
                                                .getRelation()
                                                .get(i)
                                                .getProduction_order_id())) {
                                    comments.getRelation().remove(i);
                                    // Removing at i shifts the next relation into slot i, so i is
                                    // stepped back to check that relation before the loop moves
                                    // on.
                                    i--;
                                }
                            } else {
                                comments.getRelation().clear();
                            }
                        }
                    }
                }
            }
            id = rs.getId();
            process_order_id = rs.getProcess_order_id();
            process_order_no = rs.getProcess_order_no();
            factory_id = rs.getFactory_id();
            // Only a null date falls back to today; an empty string from the response is kept as
            // it is.
            order_date = rs.getFmd_process_order_date() == null ? DateUtils.getTodayDateFormatted() : rs.getFmd_process_order_date();
            expect_retrieve_date = rs.getFmd_expect_retrieve_date() == null ? DateUtils.getTodayDateFormatted() : rs.getFmd_expect_retrieve_date();
            retrieve_date = rs.getFmd_process_order_retrieve_date() == null ? DateUtils.getTodayDateFormatted() : rs.getFmd_process_order_retrieve_date();
            // Comments are normalised to a non-null string, unlike create_time, add_real_name and
            // the order numbers, which are copied as is and can be null.
            comments = StringUtils.nullToEmpty(rs.getComments());
            create_time = rs.getFmd_create_time();
            add_real_name = rs.getAdd_real_name();
            process_order_retrieve_no = rs.getProcess_order_retrieve_no();

        }
    }
}
