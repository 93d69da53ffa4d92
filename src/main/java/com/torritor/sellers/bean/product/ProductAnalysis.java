/*
 * Holds one product's sales analysis as a mutable value object. It carries current-period figures,
 * the matching comparison figures prefixed pre_, growth rates, and parallel text fields prefixed
 * dml_ and edml_ for many of the same measures. Four nested static classes hold the grouped or
 * repeated parts: SaleListBean is one dated point of a series and backs the four series lists,
 * FieldsBean groups seven measures, and TooltipFieldsBean and PreTooltipFieldsBean hold the same
 * four strings for the current and comparison period. No method computes anything: each getter
 * returns its field and each setter overwrites it, so a field never set keeps its Java default,
 * 0.0f for float and null for String, List and the nested objects.
 */
package com.torritor.sellers.bean.product;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.database.table.Gallery;

import java.util.List;

/**
 * Passes its own type as the BaseRS type argument, so any member BaseRS declares in terms of that
 * parameter resolves to ProductAnalysis here. The class declares no constructor, so the implicit
 * no-argument one runs and every field below starts at its Java default until a setter is called.
 * Setters can be called in any order: no field depends on another, and no method reads one field
 * to fill in a different one.
 */
public class ProductAnalysis extends BaseRS<ProductAnalysis> {

    /**
     * Identifier, product number and name are opaque text. Nothing here checks their format,
     * emptiness or uniqueness, so two instances may carry the same id.
     */
    private String id;
    private String product_no;
    private String product_name;
    /**
     * Holds Gallery rows for the product's pictures. setPics stores the reference it receives
     * without copying and getPics returns that same reference, so adding to or clearing the list
     * through either side changes what every holder of this object sees; a null list stays null.
     */
    private List<Gallery> pics;
    /**
     * Money is held as a float. A float represents whole numbers exactly only up to 16,777,216,
     * and near one million neighbouring floats are 0.0625 apart, so 1000000.01f reads back as
     * 1000000.0.
     */
    private float sale_money;
    /**
     * Quantity is stored as a float even though setSale_quantity takes an int.
     */
    private float sale_quantity;
    /**
     * Kept as text, unlike sale_quantity, so a numeric comparison between the two needs parsing
     * first; a null or non-numeric string passes through this class untouched.
     */
    private String real_quantity;
    /**
     * Average price and average sale money are floats with no range check; negative values, NaN
     * and infinities are stored exactly as given.
     */
    private float avg_price;
    private float avg_sale_money;
    /**
     * Nothing here fixes whether this rate is a fraction such as 0.25 or a percentage such as 25;
     * the value is returned exactly as it was set.
     */
    private float reorder_rate;
    /**
     * Client total and inventory amount are strings, so an absent value reads as null rather than
     * 0, and "12" and "12.0" are different values to any string comparison.
     */
    private String client_total;
    private String inventory_amount;
    /**
     * Defaults to 0.0f, so a margin that was never set cannot be told apart from a real margin of
     * zero.
     */
    private float gross_margin;
    /**
     * Groups seven measures as strings; it stays null until setFields is called, so readers must
     * check for null before calling its getters.
     */
    private FieldsBean fields;
    /**
     * The current and comparison tooltip groups are distinct types with identical fields, so an
     * instance of one cannot be assigned to the other; copying between them goes field by field.
     */
    private TooltipFieldsBean tooltip_fields;
    private PreTooltipFieldsBean pre_tooltip_fields;
    /**
     * Four independent series of SaleListBean points, with the two pre_ lists paired by name with
     * the two unprefixed ones. Nothing ties their lengths or orders together, so matching point i
     * of one list with point i of another holds only if whoever set the lists built them that way.
     */
    private List<SaleListBean> sale_list;
    private List<SaleListBean> pre_sale_list;
    private List<SaleListBean> sale_money_list;
    private List<SaleListBean> pre_sale_money_list;
    /**
     * Declared as List<Object>, so the elements carry no type here. A reader must cast each
     * element, and a wrong cast fails with ClassCastException when the element is used, not when
     * the list is set.
     */
    private List<Object> client_sale_list;
    /**
     * Ranking entries kept in whatever order the list passed to the setter has; this class does
     * not sort or deduplicate them.
     */
    private List<ProductRankInfo> product_sale_list;

    /**
     * 返回环比数据处理
     */
    private float sale_money_growth_rate;//销售额较上期增长率；
    /**
     * These growth rates default to 0.0f, so an unset rate reads the same as one showing no
     * change. None of them is derived from the current and pre_ values held in this object; each
     * holds only what its setter was given.
     */
    private float sale_quantity_growth_rate;//销量较上期增长率；
    private float avg_price_growth_rate;//本品在时间段内的均价相对之前周期(上一个周期长度或上一年同期）均价的增长率；
    private float reorder_rate_growth_rate;//复购率较上期增长率
    private float client_total_growth_rate;//本品的客户数较上期增长率；
    /**
     * Stored as a float like the rates above it, so fractional values pass through a set and get
     * unchanged.
     */
    private float ranking_count;//销量排名较上期增长率；

    /**
     * Returns the stored rate as is; no rounding or percent formatting is applied here.
     */
    public float getSale_money_growth_rate() {
        return sale_money_growth_rate;
    }

    /**
     * Overwrites the rate without any check, so NaN or an infinity set here is returned by the
     * getter unchanged.
     */
    public void setSale_money_growth_rate(float sale_money_growth_rate) {
        this.sale_money_growth_rate = sale_money_growth_rate;
    }

    public float getSale_quantity_growth_rate() {
        return sale_quantity_growth_rate;
    }

    public void setSale_quantity_growth_rate(float sale_quantity_growth_rate) {
        this.sale_quantity_growth_rate = sale_quantity_growth_rate;
    }

    public float getAvg_price_growth_rate() {
        return avg_price_growth_rate;
    }

    public void setAvg_price_growth_rate(float avg_price_growth_rate) {
        this.avg_price_growth_rate = avg_price_growth_rate;
    }

    public float getReorder_rate_growth_rate() {
        return reorder_rate_growth_rate;
    }

    public void setReorder_rate_growth_rate(float reorder_rate_growth_rate) {
        this.reorder_rate_growth_rate = reorder_rate_growth_rate;
    }

    public float getClient_total_growth_rate() {
        return client_total_growth_rate;
    }

    public void setClient_total_growth_rate(float client_total_growth_rate) {
        this.client_total_growth_rate = client_total_growth_rate;
    }

    /**
     * Returns the float last set, or 0.0f if nothing was set.
     */
    public float getRanking_count() {
        return ranking_count;
    }

    public void setRanking_count(float ranking_count) {
        this.ranking_count = ranking_count;
    }

    /**
     * These accessors read and write fields declared further down. Java lets a method body refer
     * to a field declared later in the class, so this order has no effect on behaviour.
     */
    public String getPeriod_date_interval() {
        return period_date_interval;
    }

    public void setPeriod_date_interval(String period_date_interval) {
        this.period_date_interval = period_date_interval;
    }

    public String getPre_period_date_interval() {
        return pre_period_date_interval;
    }

    public void setPre_period_date_interval(String pre_period_date_interval) {
        this.pre_period_date_interval = pre_period_date_interval;
    }

    // 展示时间间隔
    private String period_date_interval;
    /**
     * Like period_date_interval, free text that is never parsed into dates, so nothing checks that
     * the two intervals differ, line up or are well formed.
     */
    private String pre_period_date_interval;


    /**
     * dml_sale_quantity : 销量差
     * edml_sale_quantity: 较上期增长率
     * sale_date: 时间
     * fmd_sale_date: 时间，带格式
     */

    private String dml_total;
    /**
     * Every dml_ field in this block is a String, so each keeps whatever text the caller set,
     * including any number formatting. None is parsed, validated or kept in step with the numeric
     * field of similar name, so dml_sale_money and sale_money can disagree.
     */
    private String dml_sale_quan;
    private String dml_real_quan;
    private String dml_sum_need_paid;
    private String dml_have_paid;
    private String dml_sun_quantity;
    private String dml_sale_money;
    private String dml_sale_quantity;
    /**
     * Growth rates in this block are text, while the growth-rate fields higher up are floats; both
     * kinds exist side by side, and setting one does not touch the other.
     */
    private String dml_sale_money_growth_rate;
    private String dml_sale_quantity_growth_rate;
    private String dml_real_quantity;
    private String dml_avg_price;
    private String dml_quantity;
    private String dml_avg_sale_money;
    private String dml_reorder_rate;
    private String dml_avg_client_price;
    private String dml_avg_buy_days;
    private String dml_client_total;
    private String dml_client_total_growth_rate;
    private String dml_client_quantity;
    private String dml_order_total;
    private String dml_order_total_growth_rate;
    private String dml_gross_margin;
    private String dml_load_quantity;
    private String dml_inventory_amount;
    private String dml_pre_sale_money;
    private String dml_pre_sale_quantity;
    private String dml_pre_avg_price;
    private String dml_pre_avg_sale_money;
    private String dml_pre_reorder_rate;
    private String dml_pre_client_quantity;
    private String dml_pre_client_total;
    private String dml_pre_order_total;
    /**
     * Defaults to null, like every dml_ field, so code that concatenates or parses one must handle
     * the unset case.
     */
    private String dml_period_total;

    /**
     * The edml_ block mixes types. Most fields are Strings, but several growth rates such as
     * edml_have_paid_growth_rate are floats that default to 0.0f instead of null, while
     * edml_sale_money_growth_rate and edml_sale_quantity_growth_rate remain Strings.
     */
    private String edml_sale_quan;
    private String edml_real_quan;
    private float edml_have_paid_growth_rate;
    private String edml_sun_quantity;
    private String edml_sale_money;
    private String edml_sale_quantity;
    private String edml_sale_money_growth_rate;
    private String edml_sale_quantity_growth_rate;
    private String edml_real_quantity;
    private String edml_avg_price;
    private String edml_quantity;
    /**
     * A float placed between two String fields; its getter returns 0.0f, not null, when unset.
     */
    private float edml_quantity_growth_rate;
    private String edml_avg_sale_money;
    private float edml_avg_client_price_growth_rate;
    private float edml_avg_buy_days_growth_rate;
    private String edml_client_total;
    private float edml_client_total_growth_rate;
    private String edml_client_quantity;
    private float edml_order_total_growth_rate;
    private String edml_gross_margin;
    private String edml_load_quantity;
    private String edml_inventory_amount;
    private String edml_pre_sale_money;
    private String edml_pre_sale_quantity;
    private String edml_pre_avg_price;
    private String edml_pre_avg_sale_money;
    private String edml_pre_client_quantity;
    private String edml_pre_client_total;

    /**
     * Declared apart from the rest of its block, with its accessors directly after it; its
     * position in the class has no effect on behaviour.
     */
    private float edml_period_total_growth_rate;

    public float getEdml_period_total_growth_rate() {
        return edml_period_total_growth_rate;
    }

    public void setEdml_period_total_growth_rate(float edml_period_total_growth_rate) {
        this.edml_period_total_growth_rate = edml_period_total_growth_rate;
    }

    private String fmd_last_instock_date;//最近入库日期
    private String fmd_last_buy_date;//最近购买日期
    /**
     * fmd_last_instock_date and last_instock_date are independent strings. Setting one does not
     * update the other, so they can hold different text at the same time.
     */
    private String last_instock_date;//最近入库日期

    /**
     * client_quantity, pre_client_quantity and pre_client_total are Strings, while
     * pre_sale_quantity and the pre_ measures after it are floats. An unset client count therefore
     * reads as null, but an unset pre_ measure reads as 0.0f.
     */
    private String client_quantity;
    private String pre_client_quantity;//对比(上期)客户数
    private String pre_client_total;
    private float pre_sale_quantity;//对比(上期)销量
    private float pre_sale_money;//对比(上期)销售额
    private float pre_avg_price;//对比(上期)均价
    /**
     * Comparison counterpart of avg_sale_money, with the same float type and the same 0.0f
     * default.
     */
    private float pre_avg_sale_money;
    private float pre_reorder_rate;// 对比(上期)复购率

    public String getFmd_last_instock_date() {
        return fmd_last_instock_date;
    }

    public void setFmd_last_instock_date(String fmd_last_instock_date) {
        this.fmd_last_instock_date = fmd_last_instock_date;
    }

    public String getFmd_last_buy_date() {
        return fmd_last_buy_date;
    }

    public void setFmd_last_buy_date(String fmd_last_buy_date) {
        this.fmd_last_buy_date = fmd_last_buy_date;
    }

    public String getLast_instock_date() {
        return last_instock_date;
    }

    public void setLast_instock_date(String last_instock_date) {
        this.last_instock_date = last_instock_date;
    }

    public String getClient_quantity() {
        return client_quantity;
    }

    public void setClient_quantity(String client_quantity) {
        this.client_quantity = client_quantity;
    }

    public String getPre_client_quantity() {
        return pre_client_quantity;
    }

    public void setPre_client_quantity(String pre_client_quantity) {
        this.pre_client_quantity = pre_client_quantity;
    }

    public String getPre_client_total() {
        return pre_client_total;
    }

    public void setPre_client_total(String pre_client_total) {
        this.pre_client_total = pre_client_total;
    }

    /**
     * Returns the comparison quantity as a float, 0.0f when never set.
     */
    public float getPre_sale_quantity() {
        return pre_sale_quantity;
    }

    public void setPre_sale_quantity(float pre_sale_quantity) {
        this.pre_sale_quantity = pre_sale_quantity;
    }

    public float getPre_sale_money() {
        return pre_sale_money;
    }

    public void setPre_sale_money(float pre_sale_money) {
        this.pre_sale_money = pre_sale_money;
    }

    public float getPre_avg_price() {
        return pre_avg_price;
    }

    public void setPre_avg_price(float pre_avg_price) {
        this.pre_avg_price = pre_avg_price;
    }

    public float getPre_avg_sale_money() {
        return pre_avg_sale_money;
    }

    public void setPre_avg_sale_money(float pre_avg_sale_money) {
        this.pre_avg_sale_money = pre_avg_sale_money;
    }

    public float getPre_reorder_rate() {
        return pre_reorder_rate;
    }

    public void setPre_reorder_rate(float pre_reorder_rate) {
        this.pre_reorder_rate = pre_reorder_rate;
    }

    /**
     * Plain accessors for the dml_ and edml_ text fields follow. Each setter replaces the value
     * outright and accepts null without complaint.
     */
    public String getDml_total() {
        return dml_total;
    }

    public void setDml_total(String dml_total) {
        this.dml_total = dml_total;
    }

    public String getDml_sale_quan() {
        return dml_sale_quan;
    }

    public void setDml_sale_quan(String dml_sale_quan) {
        this.dml_sale_quan = dml_sale_quan;
    }

    public String getDml_real_quan() {
        return dml_real_quan;
    }

    public void setDml_real_quan(String dml_real_quan) {
        this.dml_real_quan = dml_real_quan;
    }

    public String getDml_sum_need_paid() {
        return dml_sum_need_paid;
    }

    public void setDml_sum_need_paid(String dml_sum_need_paid) {
        this.dml_sum_need_paid = dml_sum_need_paid;
    }

    public String getDml_have_paid() {
        return dml_have_paid;
    }

    public void setDml_have_paid(String dml_have_paid) {
        this.dml_have_paid = dml_have_paid;
    }

    public String getDml_sun_quantity() {
        return dml_sun_quantity;
    }

    public void setDml_sun_quantity(String dml_sun_quantity) {
        this.dml_sun_quantity = dml_sun_quantity;
    }

    public String getDml_sale_money() {
        return dml_sale_money;
    }

    public void setDml_sale_money(String dml_sale_money) {
        this.dml_sale_money = dml_sale_money;
    }

    public String getDml_sale_quantity() {
        return dml_sale_quantity;
    }

    public void setDml_sale_quantity(String dml_sale_quantity) {
        this.dml_sale_quantity = dml_sale_quantity;
    }

    /**
     * Returns text, unlike getSale_money_growth_rate, which returns a float for the same measure.
     */
    public String getDml_sale_money_growth_rate() {
        return dml_sale_money_growth_rate;
    }

    public void setDml_sale_money_growth_rate(String dml_sale_money_growth_rate) {
        this.dml_sale_money_growth_rate = dml_sale_money_growth_rate;
    }

    public String getDml_sale_quantity_growth_rate() {
        return dml_sale_quantity_growth_rate;
    }

    public void setDml_sale_quantity_growth_rate(String dml_sale_quantity_growth_rate) {
        this.dml_sale_quantity_growth_rate = dml_sale_quantity_growth_rate;
    }

    public String getDml_real_quantity() {
        return dml_real_quantity;
    }

    public void setDml_real_quantity(String dml_real_quantity) {
        this.dml_real_quantity = dml_real_quantity;
    }

    public String getDml_avg_price() {
        return dml_avg_price;
    }

    public void setDml_avg_price(String dml_avg_price) {
        this.dml_avg_price = dml_avg_price;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public String getDml_avg_sale_money() {
        return dml_avg_sale_money;
    }

    public void setDml_avg_sale_money(String dml_avg_sale_money) {
        this.dml_avg_sale_money = dml_avg_sale_money;
    }

    public String getDml_reorder_rate() {
        return dml_reorder_rate;
    }

    public void setDml_reorder_rate(String dml_reorder_rate) {
        this.dml_reorder_rate = dml_reorder_rate;
    }

    public String getDml_avg_client_price() {
        return dml_avg_client_price;
    }

    public void setDml_avg_client_price(String dml_avg_client_price) {
        this.dml_avg_client_price = dml_avg_client_price;
    }

    public String getDml_avg_buy_days() {
        return dml_avg_buy_days;
    }

    public void setDml_avg_buy_days(String dml_avg_buy_days) {
        this.dml_avg_buy_days = dml_avg_buy_days;
    }

    public String getDml_client_total() {
        return dml_client_total;
    }

    public void setDml_client_total(String dml_client_total) {
        this.dml_client_total = dml_client_total;
    }

    public String getDml_client_total_growth_rate() {
        return dml_client_total_growth_rate;
    }

    public void setDml_client_total_growth_rate(String dml_client_total_growth_rate) {
        this.dml_client_total_growth_rate = dml_client_total_growth_rate;
    }

    public String getDml_client_quantity() {
        return dml_client_quantity;
    }

    public void setDml_client_quantity(String dml_client_quantity) {
        this.dml_client_quantity = dml_client_quantity;
    }

    public String getDml_order_total() {
        return dml_order_total;
    }

    public void setDml_order_total(String dml_order_total) {
        this.dml_order_total = dml_order_total;
    }

    public String getDml_order_total_growth_rate() {
        return dml_order_total_growth_rate;
    }

    public void setDml_order_total_growth_rate(String dml_order_total_growth_rate) {
        this.dml_order_total_growth_rate = dml_order_total_growth_rate;
    }

    public String getDml_gross_margin() {
        return dml_gross_margin;
    }

    public void setDml_gross_margin(String dml_gross_margin) {
        this.dml_gross_margin = dml_gross_margin;
    }

    public String getDml_load_quantity() {
        return dml_load_quantity;
    }

    public void setDml_load_quantity(String dml_load_quantity) {
        this.dml_load_quantity = dml_load_quantity;
    }

    public String getDml_inventory_amount() {
        return dml_inventory_amount;
    }

    public void setDml_inventory_amount(String dml_inventory_amount) {
        this.dml_inventory_amount = dml_inventory_amount;
    }

    public String getDml_pre_sale_money() {
        return dml_pre_sale_money;
    }

    public void setDml_pre_sale_money(String dml_pre_sale_money) {
        this.dml_pre_sale_money = dml_pre_sale_money;
    }

    public String getDml_pre_sale_quantity() {
        return dml_pre_sale_quantity;
    }

    public void setDml_pre_sale_quantity(String dml_pre_sale_quantity) {
        this.dml_pre_sale_quantity = dml_pre_sale_quantity;
    }

    public String getDml_pre_avg_price() {
        return dml_pre_avg_price;
    }

    public void setDml_pre_avg_price(String dml_pre_avg_price) {
        this.dml_pre_avg_price = dml_pre_avg_price;
    }

    public String getDml_pre_avg_sale_money() {
        return dml_pre_avg_sale_money;
    }

    public void setDml_pre_avg_sale_money(String dml_pre_avg_sale_money) {
        this.dml_pre_avg_sale_money = dml_pre_avg_sale_money;
    }

    public String getDml_pre_reorder_rate() {
        return dml_pre_reorder_rate;
    }

    public void setDml_pre_reorder_rate(String dml_pre_reorder_rate) {
        this.dml_pre_reorder_rate = dml_pre_reorder_rate;
    }

    public String getDml_pre_client_quantity() {
        return dml_pre_client_quantity;
    }

    public void setDml_pre_client_quantity(String dml_pre_client_quantity) {
        this.dml_pre_client_quantity = dml_pre_client_quantity;
    }

    public String getDml_pre_client_total() {
        return dml_pre_client_total;
    }

    public void setDml_pre_client_total(String dml_pre_client_total) {
        this.dml_pre_client_total = dml_pre_client_total;
    }

    public String getDml_pre_order_total() {
        return dml_pre_order_total;
    }

    public void setDml_pre_order_total(String dml_pre_order_total) {
        this.dml_pre_order_total = dml_pre_order_total;
    }

    public String getDml_period_total() {
        return dml_period_total;
    }

    public void setDml_period_total(String dml_period_total) {
        this.dml_period_total = dml_period_total;
    }

    public String getEdml_sale_quan() {
        return edml_sale_quan;
    }

    public void setEdml_sale_quan(String edml_sale_quan) {
        this.edml_sale_quan = edml_sale_quan;
    }

    public String getEdml_real_quan() {
        return edml_real_quan;
    }

    public void setEdml_real_quan(String edml_real_quan) {
        this.edml_real_quan = edml_real_quan;
    }

    /**
     * A float accessor inside an otherwise mostly String edml_ block. A caller moving between
     * these getters must watch the return type, because a float cannot hold null.
     */
    public float getEdml_have_paid_growth_rate() {
        return edml_have_paid_growth_rate;
    }

    public void setEdml_have_paid_growth_rate(float edml_have_paid_growth_rate) {
        this.edml_have_paid_growth_rate = edml_have_paid_growth_rate;
    }

    public String getEdml_sun_quantity() {
        return edml_sun_quantity;
    }

    public void setEdml_sun_quantity(String edml_sun_quantity) {
        this.edml_sun_quantity = edml_sun_quantity;
    }

    public String getEdml_sale_money() {
        return edml_sale_money;
    }

    public void setEdml_sale_money(String edml_sale_money) {
        this.edml_sale_money = edml_sale_money;
    }

    public String getEdml_sale_quantity() {
        return edml_sale_quantity;
    }

    public void setEdml_sale_quantity(String edml_sale_quantity) {
        this.edml_sale_quantity = edml_sale_quantity;
    }

    public String getEdml_sale_money_growth_rate() {
        return edml_sale_money_growth_rate;
    }

    public void setEdml_sale_money_growth_rate(String edml_sale_money_growth_rate) {
        this.edml_sale_money_growth_rate = edml_sale_money_growth_rate;
    }

    public String getEdml_sale_quantity_growth_rate() {
        return edml_sale_quantity_growth_rate;
    }

    public void setEdml_sale_quantity_growth_rate(String edml_sale_quantity_growth_rate) {
        this.edml_sale_quantity_growth_rate = edml_sale_quantity_growth_rate;
    }

    public String getEdml_real_quantity() {
        return edml_real_quantity;
    }

    public void setEdml_real_quantity(String edml_real_quantity) {
        this.edml_real_quantity = edml_real_quantity;
    }

    public String getEdml_avg_price() {
        return edml_avg_price;
    }

    public void setEdml_avg_price(String edml_avg_price) {
        this.edml_avg_price = edml_avg_price;
    }

    public String getEdml_quantity() {
        return edml_quantity;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    public float getEdml_quantity_growth_rate() {
        return edml_quantity_growth_rate;
    }

    public void setEdml_quantity_growth_rate(float edml_quantity_growth_rate) {
        this.edml_quantity_growth_rate = edml_quantity_growth_rate;
    }

    public String getEdml_avg_sale_money() {
        return edml_avg_sale_money;
    }

    public void setEdml_avg_sale_money(String edml_avg_sale_money) {
        this.edml_avg_sale_money = edml_avg_sale_money;
    }

    public float getEdml_avg_client_price_growth_rate() {
        return edml_avg_client_price_growth_rate;
    }

    public void setEdml_avg_client_price_growth_rate(float edml_avg_client_price_growth_rate) {
        this.edml_avg_client_price_growth_rate = edml_avg_client_price_growth_rate;
    }

    public float getEdml_avg_buy_days_growth_rate() {
        return edml_avg_buy_days_growth_rate;
    }

    public void setEdml_avg_buy_days_growth_rate(float edml_avg_buy_days_growth_rate) {
        this.edml_avg_buy_days_growth_rate = edml_avg_buy_days_growth_rate;
    }

    public String getEdml_client_total() {
        return edml_client_total;
    }

    public void setEdml_client_total(String edml_client_total) {
        this.edml_client_total = edml_client_total;
    }

    public float getEdml_client_total_growth_rate() {
        return edml_client_total_growth_rate;
    }

    public void setEdml_client_total_growth_rate(float edml_client_total_growth_rate) {
        this.edml_client_total_growth_rate = edml_client_total_growth_rate;
    }

    public String getEdml_client_quantity() {
        return edml_client_quantity;
    }

    public void setEdml_client_quantity(String edml_client_quantity) {
        this.edml_client_quantity = edml_client_quantity;
    }

    public float getEdml_order_total_growth_rate() {
        return edml_order_total_growth_rate;
    }

    public void setEdml_order_total_growth_rate(float edml_order_total_growth_rate) {
        this.edml_order_total_growth_rate = edml_order_total_growth_rate;
    }

    public String getEdml_gross_margin() {
        return edml_gross_margin;
    }

    public void setEdml_gross_margin(String edml_gross_margin) {
        this.edml_gross_margin = edml_gross_margin;
    }

    public String getEdml_load_quantity() {
        return edml_load_quantity;
    }

    public void setEdml_load_quantity(String edml_load_quantity) {
        this.edml_load_quantity = edml_load_quantity;
    }

    public String getEdml_inventory_amount() {
        return edml_inventory_amount;
    }

    public void setEdml_inventory_amount(String edml_inventory_amount) {
        this.edml_inventory_amount = edml_inventory_amount;
    }

    public String getEdml_pre_sale_money() {
        return edml_pre_sale_money;
    }

    public void setEdml_pre_sale_money(String edml_pre_sale_money) {
        this.edml_pre_sale_money = edml_pre_sale_money;
    }

    public String getEdml_pre_sale_quantity() {
        return edml_pre_sale_quantity;
    }

    public void setEdml_pre_sale_quantity(String edml_pre_sale_quantity) {
        this.edml_pre_sale_quantity = edml_pre_sale_quantity;
    }

    public String getEdml_pre_avg_price() {
        return edml_pre_avg_price;
    }

    public void setEdml_pre_avg_price(String edml_pre_avg_price) {
        this.edml_pre_avg_price = edml_pre_avg_price;
    }

    public String getEdml_pre_avg_sale_money() {
        return edml_pre_avg_sale_money;
    }

    public void setEdml_pre_avg_sale_money(String edml_pre_avg_sale_money) {
        this.edml_pre_avg_sale_money = edml_pre_avg_sale_money;
    }

    public String getEdml_pre_client_quantity() {
        return edml_pre_client_quantity;
    }

    public void setEdml_pre_client_quantity(String edml_pre_client_quantity) {
        this.edml_pre_client_quantity = edml_pre_client_quantity;
    }

    public String getEdml_pre_client_total() {
        return edml_pre_client_total;
    }

    public void setEdml_pre_client_total(String edml_pre_client_total) {
        this.edml_pre_client_total = edml_pre_client_total;
    }

    /**
     * One point of a series holding four measures, each in raw, dml_ and edml_ form, plus the
     * point's date fields. Every field is a String, including the numeric-looking ones, so sorting
     * points by sale_date compares text; that matches date order only when every date shares one
     * fixed-width format.
     */
    public static class SaleListBean {
        private String sale_quantity;
        private String sale_money;
        private String avg_price;
        private String order_total;
        private String quantity;
        private String dml_sale_quantity;
        private String dml_sale_money;
        private String dml_avg_price;
        private String dml_quantity;
        private String edml_sale_quantity;
        private String edml_sale_money;
        private String edml_avg_price;
        private String edml_quantity;
        private String sale_date;
        private String fmd_sale_date;

        /**
         * Returns the raw text. A caller that needs a number must parse it and handle null or
         * non-numeric input itself.
         */
        public String getSale_quantity() {
            return sale_quantity;
        }

        public void setSale_quantity(String sale_quantity) {
            this.sale_quantity = sale_quantity;
        }

        public String getSale_money() {
            return sale_money;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        public String getAvg_price() {
            return avg_price;
        }

        public void setAvg_price(String avg_price) {
            this.avg_price = avg_price;
        }

        public String getOrder_total() {
            return order_total;
        }

        public void setOrder_total(String order_total) {
            this.order_total = order_total;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }

        public String getDml_avg_price() {
            return dml_avg_price;
        }

        public void setDml_avg_price(String dml_avg_price) {
            this.dml_avg_price = dml_avg_price;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public String getEdml_sale_quantity() {
            return edml_sale_quantity;
        }

        public void setEdml_sale_quantity(String edml_sale_quantity) {
            this.edml_sale_quantity = edml_sale_quantity;
        }

        public String getEdml_sale_money() {
            return edml_sale_money;
        }

        public void setEdml_sale_money(String edml_sale_money) {
            this.edml_sale_money = edml_sale_money;
        }

        public String getEdml_avg_price() {
            return edml_avg_price;
        }

        public void setEdml_avg_price(String edml_avg_price) {
            this.edml_avg_price = edml_avg_price;
        }

        public String getEdml_quantity() {
            return edml_quantity;
        }

        public void setEdml_quantity(String edml_quantity) {
            this.edml_quantity = edml_quantity;
        }

        /**
         * Returns the date text exactly as set; no parsing or time-zone handling happens here.
         */
        public String getSale_date() {
            return sale_date;
        }

        public void setSale_date(String sale_date) {
            this.sale_date = sale_date;
        }

        public String getFmd_sale_date() {
            return fmd_sale_date;
        }

        public void setFmd_sale_date(String fmd_sale_date) {
            this.fmd_sale_date = fmd_sale_date;
        }
    }

    /**
     * Groups seven measures as Strings, although the outer class stores sale_money, sale_quantity,
     * avg_price and reorder_rate as floats. These are separate fields, not views of the outer
     * ones, so updating one side leaves the other unchanged.
     */
    public static class FieldsBean {
        private String sale_money;
        private String sale_quantity;
        private String real_quantity;
        private String avg_price;
        private String reorder_rate;
        private String client_total;
        private String inventory_amount;

        public String getSale_money() {
            return sale_money;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        public String getSale_quantity() {
            return sale_quantity;
        }

        public void setSale_quantity(String sale_quantity) {
            this.sale_quantity = sale_quantity;
        }

        public String getReal_quantity() {
            return real_quantity;
        }

        public void setReal_quantity(String real_quantity) {
            this.real_quantity = real_quantity;
        }

        public String getAvg_price() {
            return avg_price;
        }

        public void setAvg_price(String avg_price) {
            this.avg_price = avg_price;
        }

        public String getReorder_rate() {
            return reorder_rate;
        }

        public void setReorder_rate(String reorder_rate) {
            this.reorder_rate = reorder_rate;
        }

        public String getClient_total() {
            return client_total;
        }

        public void setClient_total(String client_total) {
            this.client_total = client_total;
        }

        public String getInventory_amount() {
            return inventory_amount;
        }

        public void setInventory_amount(String inventory_amount) {
            this.inventory_amount = inventory_amount;
        }
    }

    /**
     * Holds four strings: three dml_ measures and fmd_sale_date, for the current period through
     * tooltip_fields.
     */
    public static class TooltipFieldsBean {

    private String dml_sale_quantity;
    private String dml_sale_money;
    private String dml_avg_price;
    private String fmd_sale_date;

    public String getDml_sale_quantity() {
        return dml_sale_quantity;
    }

    public void setDml_sale_quantity(String dml_sale_quantity) {
        this.dml_sale_quantity = dml_sale_quantity;
    }

    public String getDml_sale_money() {
        return dml_sale_money;
    }

    public void setDml_sale_money(String dml_sale_money) {
        this.dml_sale_money = dml_sale_money;
    }

    public String getDml_avg_price() {
        return dml_avg_price;
    }

    public void setDml_avg_price(String dml_avg_price) {
        this.dml_avg_price = dml_avg_price;
    }

        public String getFmd_sale_date() {
            return fmd_sale_date;
        }

        public void setFmd_sale_date(String fmd_sale_date) {
            this.fmd_sale_date = fmd_sale_date;
        }
    }


    /**
     * Has the same four fields as TooltipFieldsBean but is a separate class, reached through
     * pre_tooltip_fields. The two share no supertype besides Object, so code that handles both
     * must be written once for each type.
     */
    public static class PreTooltipFieldsBean {
        private String dml_sale_quantity;
        private String dml_sale_money;
        private String dml_avg_price;
        private String fmd_sale_date;

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }

        public String getDml_avg_price() {
            return dml_avg_price;
        }

        public void setDml_avg_price(String dml_avg_price) {
            this.dml_avg_price = dml_avg_price;
        }

        public String getFmd_sale_date() {
            return fmd_sale_date;
        }

        public void setFmd_sale_date(String fmd_sale_date) {
            this.fmd_sale_date = fmd_sale_date;
        }
    }


    /**
     * Accessors for the headline fields declared at the top of the class start here.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    /**
     * Returns the same list reference that was set, or null if setPics was never called.
     */
    public List<Gallery> getPics() {
        return pics;
    }

    public void setPics(List<Gallery> pics) {
        this.pics = pics;
    }

    public float getSale_money() {
        return sale_money;
    }

    public void setSale_money(float sale_money) {
        this.sale_money = sale_money;
    }

    /**
     * Returns the float field. A value set through setSale_quantity comes back as a whole number,
     * for example 7 comes back as 7.0f.
     */
    public float getSale_quantity() {
        return sale_quantity;
    }

    /**
     * Takes an int, which Java widens to the float field, so only whole-number quantities can be
     * set through this method. An int above 16,777,216 may round when widened: 16,777,217 is
     * stored as 16,777,216.0f.
     */
    public void setSale_quantity(int sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    public String getReal_quantity() {
        return real_quantity;
    }

    public void setReal_quantity(String real_quantity) {
        this.real_quantity = real_quantity;
    }

    public float getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(float avg_price) {
        this.avg_price = avg_price;
    }

    public float getAvg_sale_money() {
        return avg_sale_money;
    }

    public void setAvg_sale_money(float avg_sale_money) {
        this.avg_sale_money = avg_sale_money;
    }

    public float getReorder_rate() {
        return reorder_rate;
    }

    /**
     * Stores the rate with no range check, so values above 1 or 100 and negative values are kept
     * as given.
     */
    public void setReorder_rate(float reorder_rate) {
        this.reorder_rate = reorder_rate;
    }

    public String getClient_total() {
        return client_total;
    }

    public void setClient_total(String client_total) {
        this.client_total = client_total;
    }

    public String getInventory_amount() {
        return inventory_amount;
    }

    public void setInventory_amount(String inventory_amount) {
        this.inventory_amount = inventory_amount;
    }

    public float getGross_margin() {
        return gross_margin;
    }

    public void setGross_margin(float gross_margin) {
        this.gross_margin = gross_margin;
    }

    public FieldsBean getFields() {
        return fields;
    }

    /**
     * Stores the FieldsBean reference itself, so later changes made through the caller's reference
     * appear in this object too.
     */
    public void setFields(FieldsBean fields) {
        this.fields = fields;
    }

    public TooltipFieldsBean getTooltip_fields() {
        return tooltip_fields;
    }

    public void setTooltip_fields(TooltipFieldsBean tooltip_fields) {
        this.tooltip_fields = tooltip_fields;
    }

    public PreTooltipFieldsBean getPre_tooltip_fields() {
        return pre_tooltip_fields;
    }

    public void setPre_tooltip_fields(PreTooltipFieldsBean pre_tooltip_fields) {
        this.pre_tooltip_fields = pre_tooltip_fields;
    }

    /**
     * Returns the stored list reference, which is null until setSale_list is called; the caller
     * may change its contents in place.
     */
    public List<SaleListBean> getSale_list() {
        return sale_list;
    }

    public void setSale_list(List<SaleListBean> sale_list) {
        this.sale_list = sale_list;
    }

    public List<SaleListBean> getPre_sale_list() {
        return pre_sale_list;
    }

    public void setPre_sale_list(List<SaleListBean> pre_sale_list) {
        this.pre_sale_list = pre_sale_list;
    }

    public List<SaleListBean> getSale_money_list() {
        return sale_money_list;
    }

    public void setSale_money_list(List<SaleListBean> sale_money_list) {
        this.sale_money_list = sale_money_list;
    }

    public List<SaleListBean> getPre_sale_money_list() {
        return pre_sale_money_list;
    }

    public void setPre_sale_money_list(List<SaleListBean> pre_sale_money_list) {
        this.pre_sale_money_list = pre_sale_money_list;
    }

    /**
     * Returns the untyped list as stored; each element's type is whatever the caller of
     * setClient_sale_list put in.
     */
    public List<Object> getClient_sale_list() {
        return client_sale_list;
    }

    public void setClient_sale_list(List<Object> client_sale_list) {
        this.client_sale_list = client_sale_list;
    }

    public List<ProductRankInfo> getProduct_sale_list() {
        return product_sale_list;
    }

    /**
     * Stores the caller's list reference without copying or reordering it.
     */
    public void setProduct_sale_list(List<ProductRankInfo> product_sale_list) {
        this.product_sale_list = product_sale_list;
    }
}
