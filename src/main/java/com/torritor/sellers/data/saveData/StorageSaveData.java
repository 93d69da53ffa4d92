/*
 * Holds a storage record's editable fields as strings, together with supplier and product lists
 * and a sorted rate map. An instance can be created empty, copied from another instance, or filled
 * from a StorageDetailRs response. String getters return "" in place of null, and list getters
 * return a fresh empty list in place of null, so readers that go through getters never see null
 * for those fields. getRateTreeMap is the one exception and returns its field unchanged. The
 * detail constructor fills rate_key and rate from the first entry of the rate map, but only when a
 * feature flag allows editing the rate.
 */
package com.torritor.sellers.data.saveData;

import com.torritor.sellers.bean.storage.StorageDetailRate;
import com.torritor.sellers.bean.storage.StorageDetailRs;
import com.torritor.sellers.bean.storage.product.StorageProductList;
import com.torritor.sellers.bean.storage.product.StorageSupplierList;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.config.FeatureFlags;

import app.lang.StorageProductUtils;

import app.util.DateUtils;

/**
 * 入库数据保存
 */
public class StorageSaveData {
    private String id = "";
    private String lock_version = "";
    private String container_no = "";
    private String logistics_id = "";
    private String delivery_fee = "";
    private String currency_id = "";
    private String warehouse_id = "";

    /**
     * An empty instance starts with today's date, formatted by DateUtils, as its arrival date; the
     * detail constructor overwrites it with the response value.
     */
    private String real_arrive_date = DateUtils.getTodayDateFormatted();
    /**
     * rate and rate_key hold the first rate map entry's value as text and its key; only the detail
     * constructor sets them, and only under the feature flag. rateOne and rateTwo are set only
     * through their setters.
     */
    private String rate = "";
    private String rateOne = "";
    private String rateTwo = "";
    private String rate_key = "";
    private String comments = "";

    private boolean show_rate = false;
    /**
     * Because a TreeMap keeps its keys sorted, firstKey() in the detail constructor picks the
     * lowest key.
     */
    private TreeMap<String, StorageDetailRate> rateTreeMap = new TreeMap<>();

    private List<StorageSupplierList> supplierLists = new ArrayList<>();
    private List<StorageProductList> productLists = new ArrayList<>();
    private String showType = "";

    public StorageSaveData() {
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public String getContainer_no() {
        return container_no == null ? "" : container_no;
    }

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public String getDelivery_fee() {
        return delivery_fee == null ? "" : delivery_fee;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getLock_version() {
        return lock_version == null ? "" : lock_version;
    }

    public String getLogistics_id() {
        return logistics_id == null ? "" : logistics_id;
    }

    public List<StorageProductList> getProductLists() {
        // The fallback list is not assigned to the field, so each call made while the field is
        // null yields a separate new list.
        return productLists == null ? new ArrayList<StorageProductList>() : productLists;
    }

    public String getRate() {
        return rate == null ? "" : rate;
    }

    public String getRateOne() {
        return rateOne == null ? "" : rateOne;
    }

    /**
     * Unlike the other getters, this one has no null substitute, so after setRateTreeMap(null) it
     * returns null.
     */
    public TreeMap<String, StorageDetailRate> getRateTreeMap() {
        return rateTreeMap;
    }

    public String getRateTwo() {
        return rateTwo == null ? "" : rateTwo;
    }

    public String getRate_key() {
        return rate_key == null ? "" : rate_key;
    }

    public String getReal_arrive_date() {
        return real_arrive_date == null ? "" : real_arrive_date;
    }

    public String getShowType() {
        return showType == null ? "" : showType;
    }

    public List<StorageSupplierList> getSupplierLists() {
        return supplierLists == null ? new ArrayList<StorageSupplierList>() : supplierLists;
    }

    public String getWarehouse_id() {
        return warehouse_id == null ? "" : warehouse_id;
    }

    public boolean isShow_rate() {
        return show_rate;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setContainer_no(String container_no) {
        this.container_no = container_no;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setDelivery_fee(String delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setLogistics_id(String logistics_id) {
        this.logistics_id = logistics_id;
    }

    public void setProductLists(List<StorageProductList> productLists) {
        this.productLists = productLists;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRateOne(String rateOne) {
        this.rateOne = rateOne;
    }

    public void setRateTreeMap(TreeMap<String, StorageDetailRate> rateTreeMap) {
        this.rateTreeMap = rateTreeMap;
    }

    public void setRateTwo(String rateTwo) {
        this.rateTwo = rateTwo;
    }

    public void setRate_key(String rate_key) {
        this.rate_key = rate_key;
    }

    public void setReal_arrive_date(String real_arrive_date) {
        this.real_arrive_date = real_arrive_date;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setShow_rate(boolean show_rate) {
        this.show_rate = show_rate;
    }

    public void setSupplierLists(List<StorageSupplierList> supplierLists) {
        this.supplierLists = supplierLists;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    /**
     * Shallow copy: lists and the rate map are the same objects as in the source, while strings go
     * through the null-safe getters, including real_arrive_date.
     */
    public StorageSaveData(StorageSaveData saveData) {
        this.id = saveData.getId();
        this.real_arrive_date = saveData.getReal_arrive_date();
        this.lock_version = saveData.getLock_version();
        this.container_no = saveData.getContainer_no();
        this.logistics_id = saveData.getLogistics_id();
        this.delivery_fee = saveData.getDelivery_fee();
        this.currency_id = saveData.getCurrency_id();
        this.warehouse_id = saveData.getWarehouse_id();
        this.rate = saveData.getRate();
        this.rateOne = saveData.getRateOne();
        this.rateTwo = saveData.getRateTwo();
        this.rate_key = saveData.getRate_key();
        this.comments = saveData.getComments();
        this.show_rate = saveData.isShow_rate();
        this.supplierLists = saveData.getSupplierLists();
        this.productLists = saveData.getProductLists();
        this.showType = saveData.getShowType();
        this.rateTreeMap = saveData.getRateTreeMap();
    }

    /**
     * When storageDetailRs is null, every field keeps its default, which gives the same state as
     * the no-argument constructor.
     */
    public StorageSaveData(StorageDetailRs storageDetailRs) {
        if (storageDetailRs != null) {
            this.id = storageDetailRs.getId();
            this.lock_version = storageDetailRs.getLock_version();
            this.container_no = storageDetailRs.getContainer_no();
            this.logistics_id = storageDetailRs.getLogistics_id();
            this.delivery_fee = storageDetailRs.getDml_delivery_fee();
            this.currency_id = storageDetailRs.getCurrency_id();
            this.warehouse_id = storageDetailRs.getWarehouse_id();
            // This can replace today's default with null from the response, in which case
            // getReal_arrive_date returns "".
            this.real_arrive_date = storageDetailRs.getReal_arrive_date();
            this.rateTreeMap = storageDetailRs.getFlow_rate();
            // Copying the map values into a list keeps them in key order, so rates.get(0) belongs
            // to the same entry as firstKey() below.
            List<StorageDetailRate> rates = new ArrayList<>(storageDetailRs.getFlow_rate().values());
            // The size check matters because TreeMap.firstKey() throws NoSuchElementException on
            // an empty map. For example, if the map's first entry has getRate() returning 6.5, the
            // code sets rate_key to that entry's key and rate to "6.5".
            if (FeatureFlags.canEditInstockRate() && rates.size() > 0) {
                this.rate_key = storageDetailRs.getFlow_rate().firstKey();
                this.rate = rates.get(0).getRate() + "";
            }
            this.comments = storageDetailRs.getComments();
            // Both lists are built from the same detail values, and each utility call receives its
            // own ArrayList copy instead of the map's value view.
            this.supplierLists = StorageProductUtils.buildSupplierHierarchy(new ArrayList<>(storageDetailRs.getDetail().values()));

            productLists = StorageProductUtils.groupByType(new ArrayList<>(storageDetailRs.getDetail().values()));
        }
    }

}
