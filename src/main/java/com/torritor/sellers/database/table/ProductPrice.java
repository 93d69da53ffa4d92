/*
 * Keeps one product's price snapshot as a plain record that extends BaseSync typed with itself.
 * For the product in product_id it holds four price groups (last purchase, average purchase, last
 * sale, average sale) of nine currency slots each, plus a stock balance amount and an update time.
 * Every amount is a String, so no arithmetic, rounding or parsing happens here. An object is
 * filled either at once through the forty-argument constructor, or field by field through the
 * setters after the no-argument constructor, and each getter returns exactly what was stored.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

/**
 * BaseSync's type argument is this class itself, so anything BaseSync declares in terms of its
 * type parameter is bound to ProductPrice.
 */
public class ProductPrice extends BaseSync<ProductPrice>{
    /** 主键 */
    private Long id;

    /** 商品id */
    private long product_id;

    /** 最近一次采购(仓库货币) */
    private String last_price_1;

    /** 最近一次采购(金额一货币) */
    private String last_price_2;

    /** 最近一次采购(金额二货币) */
    private String last_price_3;

    /** 最近一次采购(金额三货币) */
    private String last_price_4;

    /** 最近一次采购(金额四货币) */
    private String last_price_5;

    /** 最近一次采购(金额五货币) */
    private String last_price_6;

    /** 最近一次采购(金额六货币) */
    private String last_price_7;

    /** 最近一次采购(金额七货币) */
    private String last_price_8;

    /** 平均采购(仓库货币) */
    private String avg_price_1;

    /** 平均采购(金额一货币) */
    private String avg_price_2;

    /** 平均采购(金额二货币) */
    private String avg_price_3;

    /** 平均采购(金额三货币) */
    private String avg_price_4;

    /** 平均采购(金额四货币) */
    private String avg_price_5;

    /** 平均采购(金额五货币) */
    private String avg_price_6;

    /** 平均采购(金额六货币) */
    private String avg_price_7;

    /** 平均采购(金额七货币) */
    private String avg_price_8;

    /** 最近一次销售(仓库货币) */
    private String sale_last_price_1;

    /** 最近一次销售(金额一货币) */
    private String sale_last_price_2;

    /** 最近一次销售(金额二货币) */
    private String sale_last_price_3;

    /** 最近一次销售(金额三货币) */
    private String sale_last_price_4;

    /** 最近一次销售(金额四货币) */
    private String sale_last_price_5;

    /** 最近一次销售(金额五货币) */
    private String sale_last_price_6;

    /** 最近一次销售(金额六货币) */
    private String sale_last_price_7;

    /** 最近一次销售(金额七货币) */
    private String sale_last_price_8;

    /** 平均销售(仓库货币) */
    private String sale_avg_price_1;

    /** 平均销售(金额一货币) */
    private String sale_avg_price_2;

    /** 平均销售(金额二货币) */
    private String sale_avg_price_3;

    /** 平均销售(金额三货币) */
    private String sale_avg_price_4;

    /** 平均销售(金额四货币) */
    private String sale_avg_price_5;

    /** 平均销售(金额五货币) */
    private String sale_avg_price_6;

    /** 平均销售(金额六货币) */
    private String sale_avg_price_7;

    /** 平均销售(金额七货币) */
    private String sale_avg_price_8;

    /** 结存金额(仓库货币) */
    private String storage_price;

    /** 更新时间 */
    private String update_time;

    /** 最近一次采购(金额八货币) */
    private String last_price_9;

    /** 平均采购(金额八货币) */
    private String avg_price_9;

    /** 最近一次销售(金额八货币) */
    private String sale_last_price_9;

    /** 平均销售(金额八货币) */
    private String sale_avg_price_9;

    /**
     * Takes all forty fields by position and assigns each one unchanged, with no null or format
     * checks. The order is not grouped by slot. The eight-slot runs of last, average, sale-last
     * and sale-average prices come first, then storage_price and update_time, and only then the
     * four slot-9 values. The 37th argument therefore lands in last_price_9, not avg_price_1. A
     * call that listed last_price_1 to 9 together would push every value from the eleventh
     * argument onward into the wrong field.
     */
    public ProductPrice(Long id, long product_id, String last_price_1,
            String last_price_2, String last_price_3, String last_price_4,
            String last_price_5, String last_price_6, String last_price_7,
            String last_price_8, String avg_price_1, String avg_price_2,
            String avg_price_3, String avg_price_4, String avg_price_5,
            String avg_price_6, String avg_price_7, String avg_price_8,
            String sale_last_price_1, String sale_last_price_2,
            String sale_last_price_3, String sale_last_price_4,
            String sale_last_price_5, String sale_last_price_6,
            String sale_last_price_7, String sale_last_price_8,
            String sale_avg_price_1, String sale_avg_price_2,
            String sale_avg_price_3, String sale_avg_price_4,
            String sale_avg_price_5, String sale_avg_price_6,
            String sale_avg_price_7, String sale_avg_price_8,
            String storage_price, String update_time, String last_price_9,
            String avg_price_9, String sale_last_price_9,
            String sale_avg_price_9) {
        // id is a boxed Long and may be null, while product_id is a primitive long. Passing a null
        // Long for product_id fails with a NullPointerException when it is unboxed at the call
        // site.
        this.id = id;
        this.product_id = product_id;
        // Slot numbering runs one ahead of the currency named in the field comments. Slot 1 is the
        // warehouse currency and slot n (2 to 9) is amount currency n-1, so last_price_3 is the
        // amount-two currency.
        this.last_price_1 = last_price_1;
        this.last_price_2 = last_price_2;
        this.last_price_3 = last_price_3;
        this.last_price_4 = last_price_4;
        this.last_price_5 = last_price_5;
        this.last_price_6 = last_price_6;
        this.last_price_7 = last_price_7;
        this.last_price_8 = last_price_8;
        // The average purchase slots use the same numbering as the last-purchase slots, so
        // avg_price_1 and last_price_1 share the warehouse currency.
        this.avg_price_1 = avg_price_1;
        this.avg_price_2 = avg_price_2;
        this.avg_price_3 = avg_price_3;
        this.avg_price_4 = avg_price_4;
        this.avg_price_5 = avg_price_5;
        this.avg_price_6 = avg_price_6;
        this.avg_price_7 = avg_price_7;
        this.avg_price_8 = avg_price_8;
        // The sale groups mirror the purchase groups slot for slot, so sale_last_price_4 pairs
        // with last_price_4 in amount-three currency.
        this.sale_last_price_1 = sale_last_price_1;
        this.sale_last_price_2 = sale_last_price_2;
        this.sale_last_price_3 = sale_last_price_3;
        this.sale_last_price_4 = sale_last_price_4;
        this.sale_last_price_5 = sale_last_price_5;
        this.sale_last_price_6 = sale_last_price_6;
        this.sale_last_price_7 = sale_last_price_7;
        this.sale_last_price_8 = sale_last_price_8;
        this.sale_avg_price_1 = sale_avg_price_1;
        this.sale_avg_price_2 = sale_avg_price_2;
        this.sale_avg_price_3 = sale_avg_price_3;
        this.sale_avg_price_4 = sale_avg_price_4;
        this.sale_avg_price_5 = sale_avg_price_5;
        this.sale_avg_price_6 = sale_avg_price_6;
        this.sale_avg_price_7 = sale_avg_price_7;
        this.sale_avg_price_8 = sale_avg_price_8;
        // The balance amount has only a warehouse-currency form, so unlike the price groups it has
        // no numbered slots.
        this.storage_price = storage_price;
        this.update_time = update_time;
        // The slot-9 fields are assigned last. This matches their position at the end of the
        // parameter list rather than their place beside the other slots.
        this.last_price_9 = last_price_9;
        this.avg_price_9 = avg_price_9;
        this.sale_last_price_9 = sale_last_price_9;
        this.sale_avg_price_9 = sale_avg_price_9;
    }

    /**
     * Leaves every String field and id null and product_id at 0. A getter called before its setter
     * returns that default.
     */
    public ProductPrice() {
    }

    /**
     * Each getter returns the stored String as is. An unset slot yields null rather than an empty
     * string or "0", so code that parses the result must allow for null.
     */
    public String getAvg_price_1() {
        return avg_price_1;
    }

    public String getAvg_price_2() {
        return avg_price_2;
    }

    public String getAvg_price_3() {
        return avg_price_3;
    }

    public String getAvg_price_4() {
        return avg_price_4;
    }

    public String getAvg_price_5() {
        return avg_price_5;
    }

    public String getAvg_price_6() {
        return avg_price_6;
    }

    public String getAvg_price_7() {
        return avg_price_7;
    }

    public String getAvg_price_8() {
        return avg_price_8;
    }

    public String getAvg_price_9() {
        return avg_price_9;
    }

    /**
     * Returns null until an id is set through the full constructor or setId.
     */
    public Long getId() {
        return id;
    }

    /**
     * Slot 1 of each group is the warehouse currency. For example, getLast_price_1 and
     * getSale_last_price_1 give purchase and sale figures in the same currency.
     */
    public String getLast_price_1() {
        return last_price_1;
    }

    public String getLast_price_2() {
        return last_price_2;
    }

    public String getLast_price_3() {
        return last_price_3;
    }

    public String getLast_price_4() {
        return last_price_4;
    }

    public String getLast_price_5() {
        return last_price_5;
    }

    public String getLast_price_6() {
        return last_price_6;
    }

    public String getLast_price_7() {
        return last_price_7;
    }

    public String getLast_price_8() {
        return last_price_8;
    }

    public String getLast_price_9() {
        return last_price_9;
    }

    /**
     * Being primitive, this returns 0 rather than null for an object built with the no-argument
     * constructor and never given a product id.
     */
    public long getProduct_id() {
        return product_id;
    }

    /**
     * Sale averages line up with the purchase averages slot for slot, so comparing
     * getSale_avg_price_2 with getAvg_price_2 compares the same currency.
     */
    public String getSale_avg_price_1() {
        return sale_avg_price_1;
    }

    public String getSale_avg_price_2() {
        return sale_avg_price_2;
    }

    public String getSale_avg_price_3() {
        return sale_avg_price_3;
    }

    public String getSale_avg_price_4() {
        return sale_avg_price_4;
    }

    public String getSale_avg_price_5() {
        return sale_avg_price_5;
    }

    public String getSale_avg_price_6() {
        return sale_avg_price_6;
    }

    public String getSale_avg_price_7() {
        return sale_avg_price_7;
    }

    public String getSale_avg_price_8() {
        return sale_avg_price_8;
    }

    public String getSale_avg_price_9() {
        return sale_avg_price_9;
    }

    public String getSale_last_price_1() {
        return sale_last_price_1;
    }

    public String getSale_last_price_2() {
        return sale_last_price_2;
    }

    public String getSale_last_price_3() {
        return sale_last_price_3;
    }

    public String getSale_last_price_4() {
        return sale_last_price_4;
    }

    public String getSale_last_price_5() {
        return sale_last_price_5;
    }

    public String getSale_last_price_6() {
        return sale_last_price_6;
    }

    public String getSale_last_price_7() {
        return sale_last_price_7;
    }

    public String getSale_last_price_8() {
        return sale_last_price_8;
    }

    public String getSale_last_price_9() {
        return sale_last_price_9;
    }

    /**
     * The balance amount is a single value, so there is no slot index to choose here.
     */
    public String getStorage_price() {
        return storage_price;
    }

    /**
     * This class imposes no format on the update time; whatever text was set is returned
     * unchanged.
     */
    public String getUpdate_time() {
        return update_time;
    }

    /**
     * Setters store the argument without trimming, validation or conversion. A value such as
     * "12.50", an empty string or null is kept exactly as passed, and null clears the slot.
     */
    public void setAvg_price_1(String avg_price_1) {
        this.avg_price_1 = avg_price_1;
    }

    public void setAvg_price_2(String avg_price_2) {
        this.avg_price_2 = avg_price_2;
    }

    public void setAvg_price_3(String avg_price_3) {
        this.avg_price_3 = avg_price_3;
    }

    public void setAvg_price_4(String avg_price_4) {
        this.avg_price_4 = avg_price_4;
    }

    public void setAvg_price_5(String avg_price_5) {
        this.avg_price_5 = avg_price_5;
    }

    public void setAvg_price_6(String avg_price_6) {
        this.avg_price_6 = avg_price_6;
    }

    public void setAvg_price_7(String avg_price_7) {
        this.avg_price_7 = avg_price_7;
    }

    public void setAvg_price_8(String avg_price_8) {
        this.avg_price_8 = avg_price_8;
    }

    public void setAvg_price_9(String avg_price_9) {
        this.avg_price_9 = avg_price_9;
    }

    /**
     * Accepts null, which returns the object to having no id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setLast_price_1(String last_price_1) {
        this.last_price_1 = last_price_1;
    }

    public void setLast_price_2(String last_price_2) {
        this.last_price_2 = last_price_2;
    }

    public void setLast_price_3(String last_price_3) {
        this.last_price_3 = last_price_3;
    }

    public void setLast_price_4(String last_price_4) {
        this.last_price_4 = last_price_4;
    }

    public void setLast_price_5(String last_price_5) {
        this.last_price_5 = last_price_5;
    }

    public void setLast_price_6(String last_price_6) {
        this.last_price_6 = last_price_6;
    }

    public void setLast_price_7(String last_price_7) {
        this.last_price_7 = last_price_7;
    }

    public void setLast_price_8(String last_price_8) {
        this.last_price_8 = last_price_8;
    }

    public void setLast_price_9(String last_price_9) {
        this.last_price_9 = last_price_9;
    }

    /**
     * Takes a primitive long, so the product id can be changed but never set to null; an unset id
     * reads as 0.
     */
    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    /**
     * Changing one slot leaves the other eight slots of the group and the matching purchase slot
     * untouched. The groups are never kept in step with each other here.
     */
    public void setSale_avg_price_1(String sale_avg_price_1) {
        this.sale_avg_price_1 = sale_avg_price_1;
    }

    public void setSale_avg_price_2(String sale_avg_price_2) {
        this.sale_avg_price_2 = sale_avg_price_2;
    }

    public void setSale_avg_price_3(String sale_avg_price_3) {
        this.sale_avg_price_3 = sale_avg_price_3;
    }

    public void setSale_avg_price_4(String sale_avg_price_4) {
        this.sale_avg_price_4 = sale_avg_price_4;
    }

    public void setSale_avg_price_5(String sale_avg_price_5) {
        this.sale_avg_price_5 = sale_avg_price_5;
    }

    public void setSale_avg_price_6(String sale_avg_price_6) {
        this.sale_avg_price_6 = sale_avg_price_6;
    }

    public void setSale_avg_price_7(String sale_avg_price_7) {
        this.sale_avg_price_7 = sale_avg_price_7;
    }

    public void setSale_avg_price_8(String sale_avg_price_8) {
        this.sale_avg_price_8 = sale_avg_price_8;
    }

    public void setSale_avg_price_9(String sale_avg_price_9) {
        this.sale_avg_price_9 = sale_avg_price_9;
    }

    public void setSale_last_price_1(String sale_last_price_1) {
        this.sale_last_price_1 = sale_last_price_1;
    }

    public void setSale_last_price_2(String sale_last_price_2) {
        this.sale_last_price_2 = sale_last_price_2;
    }

    public void setSale_last_price_3(String sale_last_price_3) {
        this.sale_last_price_3 = sale_last_price_3;
    }

    public void setSale_last_price_4(String sale_last_price_4) {
        this.sale_last_price_4 = sale_last_price_4;
    }

    public void setSale_last_price_5(String sale_last_price_5) {
        this.sale_last_price_5 = sale_last_price_5;
    }

    public void setSale_last_price_6(String sale_last_price_6) {
        this.sale_last_price_6 = sale_last_price_6;
    }

    public void setSale_last_price_7(String sale_last_price_7) {
        this.sale_last_price_7 = sale_last_price_7;
    }

    public void setSale_last_price_8(String sale_last_price_8) {
        this.sale_last_price_8 = sale_last_price_8;
    }

    public void setSale_last_price_9(String sale_last_price_9) {
        this.sale_last_price_9 = sale_last_price_9;
    }

    /**
     * Only this setter and the full constructor write the balance amount; no price setter
     * recomputes it.
     */
    public void setStorage_price(String storage_price) {
        this.storage_price = storage_price;
    }

    /**
     * The update time changes only when this is called. No other setter in this class touches
     * update_time, so changing a price leaves this value as it was.
     */
    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
