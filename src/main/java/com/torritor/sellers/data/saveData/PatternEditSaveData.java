/*
 * Holds the editable state of a pattern and quotation form: product and pattern identifiers,
 * dates, cost and price strings, grouped cloth and accessory lists, cost setting and cost class
 * lists, and three photo lists. It is filled from a PatternDetailRs response (two constructors
 * differing in whether introduction_fee_rate is taken) or copied from another instance. Several
 * getters do more than read: the date getters store today's date when the field is empty, and the
 * rate and money getters return formatted text. Because the copy constructor reads through those
 * getters, a copy holds formatted values and filled-in dates rather than the raw fields.
 */
package com.torritor.sellers.data.saveData;

import android.text.TextUtils;

import com.torritor.sellers.bean.pattern.PatternDetailRs;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClassList;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSettingList;
import com.torritor.sellers.database.table.Gallery;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.lang.PatternListUtil;

import app.util.DateUtils;
import util.StringUtils;

public class PatternEditSaveData {
    private String productNo = "";
    private String productId = "";
    private String patternDate = "";
    private String quoteDate = "";
    private String comments = "";
    private String patternId = "";
    private String patternNo = "";
    private String quoteId = "";
    private String totalCost = "";
    private String patternRate = "";
    private String referMoney = "";
    private String actualMoney = "";
    /**
     * Starts empty here, unlike the "0" start used for order save data; getLock_version also reads
     * null as "".
     */
    private String lock_version = "";
    private String introduction_fee_rate = "";
    /**
     * Starts at "0" for a bare instance, while the getter returns "" when the field is null.
     */
    private String auto_bring_production_order = "0";

    public List<Gallery> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<Gallery> photoList) {
        this.photoList = photoList;
    }

    /**
     * photoList holds Gallery entries from the response; addPhotoList holds local file paths,
     * checked for existence on copy; delPhotoList is reset to empty on copy.
     */
    private List<Gallery> photoList = new ArrayList<>();
    private ArrayList<String> addPhotoList = new ArrayList<>();
    private ArrayList<String> selectPhotoList = new ArrayList<>();
    private List<Gallery> delPhotoList = new ArrayList<>();
    private List<PatternClothList> clothLists = new ArrayList<>();
    private List<PatternAccessoryList> accessoryLists = new ArrayList<>();
    private List<PatternCostSettingList> costSettingLists = new ArrayList<>();
    private List<PatternCostClassList> costClassLists = new ArrayList<>();
    private String importModelNo = "";
    private String importPatternNo = "";
    /**
     * Defaults to true and is copied directly from the source field rather than through
     * isSyncPrice().
     */
    private boolean isSyncPrice = true;

    public boolean isChangeActualMoney() {
        return changeActualMoney;
    }

    public void setChangeActualMoney(boolean changeActualMoney) {
        this.changeActualMoney = changeActualMoney;
    }

    /**
     * Declared after its accessors; Java allows fields to be used before their declaration in
     * methods, so the order has no effect.
     */
    private boolean changeActualMoney = false;

    public boolean isProductNoImage() {
        return productNoImage;
    }

    public void setProductNoImage(boolean productNoImage) {
        this.productNoImage = productNoImage;
    }

    private boolean productNoImage = false;

    public PatternEditSaveData() {
    }

    /**
     * A null response leaves every field at its initializer value.
     */
    public PatternEditSaveData(PatternDetailRs patternDetail) {
        if (patternDetail != null) {
            this.productNo = patternDetail.getProduct_no();
            this.productId = patternDetail.getProduct_id();
            this.patternId = patternDetail.getId();
            // patternId and quoteId both take the response id, so they start equal and can only
            // diverge through their setters.
            this.quoteId = patternDetail.getId();
            this.comments = StringUtils.emptyIfNull(patternDetail.getComments());
            this.patternDate = patternDetail.getFmd_pattern_date();
            this.quoteDate = patternDetail.getFmd_quotation_date();
            // Taken without a null fallback, and getPhotoList adds none either, so callers may
            // receive null if the response has no pics.
            this.photoList = patternDetail.getPics();
            this.patternNo = patternDetail.getPattern_no();
            this.totalCost = patternDetail.getDml_total_cost();
            this.patternRate = patternDetail.getDml_pattern_rate();
            this.referMoney = patternDetail.getDml_consult_offer_money();
            this.actualMoney = patternDetail.getDml_actual_quotation();
            this.lock_version = patternDetail.getLock_version();
            this.auto_bring_production_order = patternDetail.getAuto_bring_production_order();

            String pattern_state = patternDetail.getPattern_state();
            // Cloth and accessory entries are grouped by PatternListUtil using the pattern state
            // read on the line above.
            this.clothLists = PatternListUtil.groupClothItems(patternDetail.getCloth(), pattern_state);
            this.accessoryLists = PatternListUtil.groupAccessoryItems(patternDetail.getAccessory(), pattern_state);
            // getCost_setting() and getCost_class() must be non-null here, or a
            // NullPointerException is thrown.
            this.costSettingLists = patternDetail.getCost_setting().getList();
            // Sorts the list in place by the natural ordering of PatternCostSettingList, so the
            // element type must be Comparable.
            Collections.sort(costSettingLists);
            this.costClassLists = patternDetail.getCost_class().getList();
            this.introduction_fee_rate = patternDetail.getIntroduction_fee_rate();
        }
    }

    /**
     * Fills the same fields as the single-argument constructor except introduction_fee_rate, which
     * stays at its empty default; the boolean argument is not read in the body.
     */
    public PatternEditSaveData(PatternDetailRs patternDetail, boolean isVerify) {
        if (patternDetail != null) {
            this.productNo = patternDetail.getProduct_no();
            this.productId = patternDetail.getProduct_id();
            this.patternId = patternDetail.getId();
            this.quoteId = patternDetail.getId();
            this.comments = StringUtils.emptyIfNull(patternDetail.getComments());
            this.patternDate = patternDetail.getFmd_pattern_date();
            this.quoteDate = patternDetail.getFmd_quotation_date();
            this.photoList = patternDetail.getPics();
            this.patternNo = patternDetail.getPattern_no();
            this.totalCost = patternDetail.getDml_total_cost();
            this.patternRate = patternDetail.getDml_pattern_rate();
            this.referMoney = patternDetail.getDml_consult_offer_money();
            this.actualMoney = patternDetail.getDml_actual_quotation();
            this.lock_version = patternDetail.getLock_version();
            this.auto_bring_production_order = patternDetail.getAuto_bring_production_order();

            String pattern_state = patternDetail.getPattern_state();
            this.clothLists = PatternListUtil.groupClothItems(patternDetail.getCloth(), pattern_state);
            this.accessoryLists = PatternListUtil.groupAccessoryItems(patternDetail.getAccessory(), pattern_state);
            this.costSettingLists = patternDetail.getCost_setting().getList();
            Collections.sort(costSettingLists);
            this.costClassLists = patternDetail.getCost_class().getList();
        }
    }

    /**
     * Has no null check, so a null argument throws a NullPointerException on the first getter
     * call.
     */
    public PatternEditSaveData(PatternEditSaveData patternEditSaveData) {
        this.productNo = patternEditSaveData.getProductNo();
        this.productId = patternEditSaveData.getProductId();
        // getPatternDate and getQuoteDate write today's date into the source when its field is
        // empty, so copying also changes the source.
        this.patternDate = patternEditSaveData.getPatternDate();
        this.quoteDate = patternEditSaveData.getQuoteDate();
        this.comments = patternEditSaveData.getComments();
        this.patternId = patternEditSaveData.getPatternId();
        this.patternNo = patternEditSaveData.getPatternNo();
        this.quoteId = patternEditSaveData.getQuoteId();
        // These getters format their values, so the copy stores, for example, the output of
        // StringUtils.formatMoney rather than the raw total cost, and a null source value becomes
        // "".
        this.totalCost = patternEditSaveData.getTotalCost();
        this.patternRate = patternEditSaveData.getPatternRate();
        this.referMoney = patternEditSaveData.getReferMoney();
        this.actualMoney = patternEditSaveData.getActualMoney();
        this.lock_version = patternEditSaveData.getLock_version();
        this.auto_bring_production_order = patternEditSaveData.getAuto_bring_production_order();

        // Stored photos are not carried over; the copy starts with an empty Gallery list.
        this.photoList = new ArrayList<>();
        // Paths whose file no longer exists are dropped; for example, a source with three paths,
        // one of them deleted, yields a copy with two.
        if (patternEditSaveData.getAddPhotoList() != null && patternEditSaveData.getAddPhotoList().size() > 0) {
            ArrayList<String> list = new ArrayList<>();

            for (int i = 0; i < patternEditSaveData.getAddPhotoList().size(); i++) {
                String path = patternEditSaveData.getAddPhotoList().get(i);
                boolean isExist = new File(path).exists();
                if (isExist) {
                    list.add(path);
                }
            }
            this.addPhotoList = list;
        } else {
            this.addPhotoList = new ArrayList<>();
        }
        // Shares the source's list when it is non-null; clothLists, accessoryLists,
        // costSettingLists and costClassLists are shared the same way, so edits to their contents
        // show in both instances.
        this.selectPhotoList = patternEditSaveData.getSelectPhotoList();
        this.delPhotoList = new ArrayList<>();
        this.clothLists = patternEditSaveData.getClothLists();
        this.accessoryLists = patternEditSaveData.getAccessoryLists();
        this.costSettingLists = patternEditSaveData.getCostSettingLists();
        this.costClassLists = patternEditSaveData.getCostClassLists();
        this.importModelNo = patternEditSaveData.getImportModelNo();
        this.importPatternNo = patternEditSaveData.getImportPatternNo();
        // These three booleans are read from the source's fields directly because this class can
        // access private fields of another instance.
        this.isSyncPrice = patternEditSaveData.isSyncPrice;
        this.changeActualMoney = patternEditSaveData.changeActualMoney;
        this.productNoImage = patternEditSaveData.productNoImage;
        this.introduction_fee_rate = patternEditSaveData.getIntroduction_fee_rate();
    }

    public List<PatternAccessoryList> getAccessoryLists() {
        return accessoryLists;
    }

    public String getActualMoney() {
        return actualMoney == null ? "" : actualMoney;
    }

    public ArrayList<String> getAddPhotoList() {
        // No null fallback, unlike getSelectPhotoList.
        return addPhotoList;
    }

    public String getAuto_bring_production_order() {
        return auto_bring_production_order == null ? "" : auto_bring_production_order;
    }

    public List<PatternClothList> getClothLists() {
        return clothLists;
    }

    public String getComments() {
        return comments;
    }

    public List<PatternCostClassList> getCostClassLists() {
        return costClassLists;
    }

    public List<PatternCostSettingList> getCostSettingLists() {
        return costSettingLists;
    }

    public List<Gallery> getDelPhotoList() {
        return delPhotoList;
    }

    public String getImportModelNo() {
        return importModelNo == null ? "" : importModelNo;
    }

    public String getImportPatternNo() {
        return importPatternNo == null ? "" : importPatternNo;
    }

    public String getIntroduction_fee_rate() {
        return introduction_fee_rate;
    }

    public String getLock_version() {
        return lock_version == null ? "" : lock_version;
    }

    public String getPatternDate() {
        // The first read with an empty field stores today's date, so later reads return that same
        // string even after midnight.
        if (TextUtils.isEmpty(patternDate)) {
            patternDate = DateUtils.getTodayDateFormatted();
        }
        return patternDate;
    }

    public String getPatternId() {
        return patternId;
    }

    public String getPatternNo() {
        return patternNo == null ? "" : patternNo;
    }

    public String getPatternRate() {
        // A null rate reads as ""; any other value is passed through StringUtils.formatRate on
        // each call, leaving the stored field unchanged.
        return patternRate == null ? "" : StringUtils.formatRate(patternRate);
    }

    public String getProductId() {
        return productId;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getQuoteDate() {
        if (TextUtils.isEmpty(quoteDate)) {
            quoteDate = DateUtils.getTodayDateFormatted();
        }
        return quoteDate;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public String getReferMoney() {
        // Like getTotalCost, a null value reads as "" and any other value is formatted on read,
        // leaving the stored field raw.
        return referMoney == null ? "" : StringUtils.formatMoney(referMoney);
    }

    public ArrayList<String> getSelectPhotoList() {
        return selectPhotoList == null ? new ArrayList<String>() : selectPhotoList;
    }

    public String getTotalCost() {
        return totalCost == null ? "" : StringUtils.formatMoney(totalCost);
    }

    public void setAccessoryLists(List<PatternAccessoryList> accessoryLists) {
        this.accessoryLists = accessoryLists;
    }

    public void setActualMoney(String actualMoney) {
        this.actualMoney = actualMoney;
    }

    public void setAddPhotoList(ArrayList<String> addPhotoList) {
        this.addPhotoList = addPhotoList;
    }

    public void setAuto_bring_production_order(String auto_bring_production_order) {
        this.auto_bring_production_order = auto_bring_production_order;
    }

    public void setClothLists(List<PatternClothList> clothLists) {
        this.clothLists = clothLists;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCostClassLists(List<PatternCostClassList> costClassLists) {
        this.costClassLists = costClassLists;
    }

    public void setCostSettingLists(List<PatternCostSettingList> costSettingLists) {
        this.costSettingLists = costSettingLists;
    }

    public void setDelPhotoList(List<Gallery> delPhotoList) {
        this.delPhotoList = delPhotoList;
    }

    public void setImportModelNo(String importModelNo) {
        this.importModelNo = importModelNo;
    }

    public void setImportPatternNo(String importPatternNo) {
        this.importPatternNo = importPatternNo;
    }

    public void setIntroduction_fee_rate(String introduction_fee_rate) {
        this.introduction_fee_rate = introduction_fee_rate;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setPatternDate(String patternDate) {
        // Empty or null input is replaced with today's date at set time, so patternDate never
        // becomes empty through this setter.
        this.patternDate = TextUtils.isEmpty(patternDate) ? DateUtils.getTodayDateFormatted() : patternDate;
    }

    public void setPatternId(String patternId) {
        this.patternId = patternId;
    }

    public void setPatternNo(String patternNo) {
        this.patternNo = patternNo;
    }

    public void setPatternRate(String patternRate) {
        this.patternRate = patternRate;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setQuoteDate(String quoteDate) {
        // Stores empty input as given; getQuoteDate replaces it with today's date on the next
        // read.
        this.quoteDate = quoteDate;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public void setReferMoney(String referMoney) {
        this.referMoney = referMoney;
    }

    public void setSelectPhotoList(ArrayList<String> selectPhotoList) {
        this.selectPhotoList = selectPhotoList;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public boolean isSyncPrice() {
        return isSyncPrice;
    }

    public void setSyncPrice(boolean syncPrice) {
        // The field is named isSyncPrice, so the assignment needs no this. prefix to avoid the
        // parameter name.
        isSyncPrice = syncPrice;
    }
}
