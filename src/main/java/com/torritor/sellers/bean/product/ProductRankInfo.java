/*
 * Holds one product row for rank and stock analysis: identity and class fields, list prices, a
 * picture map, stock and sales counts, growth rates, first and last movement dates, and money
 * totals. Most figures come in three parallel forms, a plain name and the same name with dml_ or
 * edml_ in front, each with its own getter and setter, so the three never update together. All
 * figures are Strings, so the bean does no arithmetic or formatting and callers parse what they
 * need. PicsBean groups the fields of one picture entry, and its file_urlX field maps to the JSON
 * key file_url through Gson's SerializedName.
 */
package com.torritor.sellers.bean.product;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class ProductRankInfo {

    /**
     * Identity fields are text, so rows for the same product are matched with equals on
     * product_id, not with ==, which compares references.
     */
    private String product_id;
    private String product_no;
    private String product_name;
    private String product_class_id;
    private String class_no;
    private String class_name;
    private String class_level;
    /**
     * price, wholesale_price and retail_price are set independently and nothing here keeps them in
     * any relation; a value that was never set stays null rather than "0".
     */
    private String price;
    private String wholesale_price;
    private String retail_price;
    private String factory_id;
    /**
     * storage_quantity and sale_storage are text. Integer.parseInt("12") gives 12, but a decimal
     * such as "12.0" throws NumberFormatException, so Double.parseDouble or BigDecimal is the
     * wider choice when the format is not known.
     */
    private String storage_quantity;
    private String sale_storage;
    /**
     * to_hide is text rather than a boolean, so a check must compare strings with equals;
     * Boolean.parseBoolean would treat any text other than "true", ignoring case, as false.
     */
    private String to_hide;
    private String avg_price;
    private String parent_id;
    /**
     * When read with Gson, default naming maps this field to the key file_url, the same key
     * PicsBean's file_urlX reaches through its annotation.
     */
    private String file_url;
    /**
     * Declared as HashMap rather than Map, so setPics only accepts a HashMap or a subclass: a
     * LinkedHashMap passes, a TreeMap does not. Keys and values are both strings.
     */
    private HashMap<String,String> pics;
    private String pics_path;


    /**
     * The stock fields below share one suffix across their plain, dml_ and edml_ forms, for
     * example sum_quantity, dml_sum_quantity and edml_sum_quantity. A new measure needs a matching
     * field, getter and setter for each form, because nothing here derives one form from another.
     */
    private String sum_quantity;//总库存
    private String sum_quan;//额总库存
    private String dml_sum_quantity;//订单总库存 对比
    private String dml_sum_quan;//额订单总库存 对比
    private String edml_sum_quantity;
    private String edml_sum_quan;

    /**
     * quantity and sale_quantity are separate counts; nothing here derives either one from the
     * other or from storage_quantity, so each must be set from the source data.
     */
    private String quantity;//订单库存，对比
    private String sale_quantity;//分析库存走势 的 销售库存
    private String dml_sale_quantity;
    private String edml_sale_quantity;

    private String dml_quantity;//订单销售库存 对比
    private String dml_pre_quantity;//订单进货库存 对比
    private String dml_storage_quantity;//订单在库库存 对比

    private String pre_quantity;//分析库存走势 的 进货库存

    private String edml_quantity;//额订单销售库存 对比
    private String edml_pre_quantity;//额订单进货库存 对比
    private String edml_storage_quantity;//额订单在库库存 对比

    /**
     * The _html suffix appears only on these two plain growth fields, while the dml_ and edml_
     * growth fields below drop it. Code that builds accessor names from a prefix plus a shared
     * suffix will therefore not find a plain getSale_quantity_growth_rate.
     */
    private String sale_money_growth_rate_html;//销售额量 同比效率 增长率
    private String sale_quantity_growth_rate_html;//销售量 同比效率 增长率


    /**
     * Growth rates are stored as text, so any symbols or rounding in the source value stay in it.
     * Double.parseDouble("12.5") gives 12.5, but text carrying extra symbols throws
     * NumberFormatException.
     */
    private String dml_sale_quantity_growth_rate;//销售量 同比
    private String dml_sale_money_growth_rate;//销售额量 同比


    private String edml_sale_quantity_growth_rate;//销售量 同比
    private String edml_sale_money_growth_rate;//销售额量 同比
    /**
     * diff_date is a string, so date math on it needs parsing first; nothing here computes it from
     * in_date and out_date.
     */
    private String diff_date;//时间差

    /**
     * The edml_ group below matches the dml_ group field for field: retail_price, wholesale_price,
     * price, avg_price, gross_margin, sale_storage and money, then sale_price, sale_money,
     * pre_sale_quantity and pre_sale_money.
     */
    private String edml_retail_price;//额 零售
    private String edml_wholesale_price;//额 批发
    private String edml_price;//额 供货
    private String edml_avg_price;//额 加权
    private String edml_gross_margin;//额 毛利润率
    /**
     * gross_margin is the plain counterpart of dml_gross_margin and edml_gross_margin even though
     * it sits among the edml_ fields. Its text keeps whatever format the setter was given.
     */
    private String gross_margin;//毛利润率
    private String edml_sale_storage;//额 在库总额
    private String edml_money;//额 进货总额


    private String edml_sale_price;//额 销售均价
    private String edml_sale_money;//额 销售总额
    private String edml_pre_sale_quantity;//额 进货销售
    private String edml_pre_sale_money;//额 进货额


    /**
     * To compare a plain value with its dml_ counterpart, parse both strings first. For example,
     * new BigDecimal("10.50").compareTo(new BigDecimal("10.5")) is 0, while "10.50".equals("10.5")
     * is false, so string equality is not numeric equality.
     */
    private String dml_retail_price;//订单 零售
    private String dml_wholesale_price;//订单 批发
    private String dml_price;//订单 供货
    private String dml_avg_price;//订单 加权
    private String dml_gross_margin;//订单 毛利润率
    private String dml_sale_storage;//订单 在库总额
    private String dml_money;//订单 进货总额


    private String dml_sale_price;//订单 销售均价
    private String dml_sale_money;//订单 销售总额
    private String dml_pre_sale_quantity;//订单 进货销售
    private String dml_pre_sale_money;//订单 进货额

    /**
     * in_date and out_date are strings, not date types, so ordering or subtracting them needs a
     * parser whose pattern matches the source text. Sorting them as strings gives date order only
     * when all of them share one zero-padded, year-first pattern.
     */
    private String in_date;//分析列表，第一次 进货时间

    private String out_date;//分析列表，最后一次 销售时间

    /**
     * fmd_in_date and fmd_out_date are stored apart from in_date and out_date, and setting one
     * pair leaves the other unchanged.
     */
    private String fmd_in_date;//某条数据，第一次进货时间

    private String fmd_out_date;//某条数据，最后一次 销售时间

    /**
     * money has dml_money and edml_money counterparts above and sits beside sale_money and
     * pre_sale_money below; none of these money strings is computed from another here.
     */
    private String money;//进货总额

    /**
     * The getters come first and then the setters, each block in alphabetical order of field name
     * rather than declaration order. Each accessor reads or writes only its own field, with no
     * conversion, null check or default.
     */
    public String getAvg_price() {
        return avg_price;
    }

    public String getClass_level() {
        return class_level;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getClass_no() {
        return class_no;
    }

    public String getDiff_date() {
        return diff_date;
    }

    public String getDml_avg_price() {
        return dml_avg_price;
    }

    public String getDml_gross_margin() {
        return dml_gross_margin;
    }

    public String getDml_money() {
        return dml_money;
    }

    public String getDml_pre_quantity() {
        return dml_pre_quantity;
    }

    public String getDml_pre_sale_money() {
        return dml_pre_sale_money;
    }

    public String getDml_pre_sale_quantity() {
        return dml_pre_sale_quantity;
    }

    public String getDml_price() {
        return dml_price;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    public String getDml_retail_price() {
        return dml_retail_price;
    }

    public String getDml_sale_money() {
        return dml_sale_money;
    }

    public String getDml_sale_money_growth_rate() {
        return dml_sale_money_growth_rate;
    }

    public String getDml_sale_price() {
        return dml_sale_price;
    }

    public String getDml_sale_quantity() {
        return dml_sale_quantity;
    }

    public String getDml_sale_quantity_growth_rate() {
        return dml_sale_quantity_growth_rate;
    }

    public String getDml_sale_storage() {
        return dml_sale_storage;
    }

    public String getDml_storage_quantity() {
        return dml_storage_quantity;
    }

    public String getDml_sum_quan() {
        return dml_sum_quan;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public String getDml_wholesale_price() {
        return dml_wholesale_price;
    }

    public String getEdml_avg_price() {
        return edml_avg_price;
    }

    public String getEdml_gross_margin() {
        return edml_gross_margin;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public String getEdml_pre_quantity() {
        return edml_pre_quantity;
    }

    public String getEdml_pre_sale_money() {
        return edml_pre_sale_money;
    }

    public String getEdml_pre_sale_quantity() {
        return edml_pre_sale_quantity;
    }

    public String getEdml_price() {
        return edml_price;
    }

    public String getEdml_quantity() {
        return edml_quantity;
    }

    public String getEdml_retail_price() {
        return edml_retail_price;
    }

    public String getEdml_sale_money() {
        return edml_sale_money;
    }

    public String getEdml_sale_money_growth_rate() {
        return edml_sale_money_growth_rate;
    }

    public String getEdml_sale_price() {
        return edml_sale_price;
    }

    public String getEdml_sale_quantity() {
        return edml_sale_quantity;
    }

    public String getEdml_sale_quantity_growth_rate() {
        return edml_sale_quantity_growth_rate;
    }

    public String getEdml_sale_storage() {
        return edml_sale_storage;
    }

    public String getEdml_storage_quantity() {
        return edml_storage_quantity;
    }

    public String getEdml_sum_quan() {
        return edml_sum_quan;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public String getEdml_wholesale_price() {
        return edml_wholesale_price;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getFmd_in_date() {
        return fmd_in_date;
    }

    public String getFmd_out_date() {
        return fmd_out_date;
    }

    public String getGross_margin() {
        return gross_margin;
    }

    /**
     * Returns the row's id field, which is separate from product_id; nothing here keeps the two
     * equal.
     */
    public String getId() {
        return id;
    }

    public String getIn_date() {
        return in_date;
    }

    public String getMoney() {
        return money;
    }

    public String getOut_date() {
        return out_date;
    }

    public String getParent_id() {
        return parent_id;
    }

    /**
     * Returns the stored map itself, so a caller that adds or removes entries changes this bean's
     * pictures; it is null until setPics is called.
     */
    public HashMap<String, String> getPics() {
        return pics;
    }

    public String getPics_path() {
        return pics_path;
    }

    public String getPre_quantity() {
        return pre_quantity;
    }

    public String getPre_sale_money() {
        return pre_sale_money;
    }

    public String getPre_sale_quantity() {
        return pre_sale_quantity;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_class_id() {
        return product_class_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_no() {
        return product_no;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public String getSale_money() {
        return sale_money;
    }

    public String getSale_money_growth_rate_html() {
        return sale_money_growth_rate_html;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSale_quantity() {
        return sale_quantity;
    }

    public String getSale_quantity_growth_rate_html() {
        return sale_quantity_growth_rate_html;
    }

    public String getSale_storage() {
        return sale_storage;
    }

    public String getStorage_quantity() {
        return storage_quantity;
    }

    public String getSum_quan() {
        return sum_quan;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    public String getTo_hide() {
        return to_hide;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public void setClass_level(String class_level) {
        this.class_level = class_level;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setClass_no(String class_no) {
        this.class_no = class_no;
    }

    public void setDiff_date(String diff_date) {
        this.diff_date = diff_date;
    }

    public void setDml_avg_price(String dml_avg_price) {
        this.dml_avg_price = dml_avg_price;
    }

    public void setDml_gross_margin(String dml_gross_margin) {
        this.dml_gross_margin = dml_gross_margin;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_pre_quantity(String dml_pre_quantity) {
        this.dml_pre_quantity = dml_pre_quantity;
    }

    public void setDml_pre_sale_money(String dml_pre_sale_money) {
        this.dml_pre_sale_money = dml_pre_sale_money;
    }

    public void setDml_pre_sale_quantity(String dml_pre_sale_quantity) {
        this.dml_pre_sale_quantity = dml_pre_sale_quantity;
    }

    public void setDml_price(String dml_price) {
        this.dml_price = dml_price;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setDml_retail_price(String dml_retail_price) {
        this.dml_retail_price = dml_retail_price;
    }

    public void setDml_sale_money(String dml_sale_money) {
        this.dml_sale_money = dml_sale_money;
    }

    public void setDml_sale_money_growth_rate(String dml_sale_money_growth_rate) {
        this.dml_sale_money_growth_rate = dml_sale_money_growth_rate;
    }

    public void setDml_sale_price(String dml_sale_price) {
        this.dml_sale_price = dml_sale_price;
    }

    public void setDml_sale_quantity(String dml_sale_quantity) {
        this.dml_sale_quantity = dml_sale_quantity;
    }

    public void setDml_sale_quantity_growth_rate(String dml_sale_quantity_growth_rate) {
        this.dml_sale_quantity_growth_rate = dml_sale_quantity_growth_rate;
    }

    public void setDml_sale_storage(String dml_sale_storage) {
        this.dml_sale_storage = dml_sale_storage;
    }

    public void setDml_storage_quantity(String dml_storage_quantity) {
        this.dml_storage_quantity = dml_storage_quantity;
    }

    public void setDml_sum_quan(String dml_sum_quan) {
        this.dml_sum_quan = dml_sum_quan;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setDml_wholesale_price(String dml_wholesale_price) {
        this.dml_wholesale_price = dml_wholesale_price;
    }

    public void setEdml_avg_price(String edml_avg_price) {
        this.edml_avg_price = edml_avg_price;
    }

    public void setEdml_gross_margin(String edml_gross_margin) {
        this.edml_gross_margin = edml_gross_margin;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setEdml_pre_quantity(String edml_pre_quantity) {
        this.edml_pre_quantity = edml_pre_quantity;
    }

    public void setEdml_pre_sale_money(String edml_pre_sale_money) {
        this.edml_pre_sale_money = edml_pre_sale_money;
    }

    public void setEdml_pre_sale_quantity(String edml_pre_sale_quantity) {
        this.edml_pre_sale_quantity = edml_pre_sale_quantity;
    }

    public void setEdml_price(String edml_price) {
        this.edml_price = edml_price;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    public void setEdml_retail_price(String edml_retail_price) {
        this.edml_retail_price = edml_retail_price;
    }

    public void setEdml_sale_money(String edml_sale_money) {
        this.edml_sale_money = edml_sale_money;
    }

    public void setEdml_sale_money_growth_rate(String edml_sale_money_growth_rate) {
        this.edml_sale_money_growth_rate = edml_sale_money_growth_rate;
    }

    public void setEdml_sale_price(String edml_sale_price) {
        this.edml_sale_price = edml_sale_price;
    }

    public void setEdml_sale_quantity(String edml_sale_quantity) {
        this.edml_sale_quantity = edml_sale_quantity;
    }

    public void setEdml_sale_quantity_growth_rate(String edml_sale_quantity_growth_rate) {
        this.edml_sale_quantity_growth_rate = edml_sale_quantity_growth_rate;
    }

    public void setEdml_sale_storage(String edml_sale_storage) {
        this.edml_sale_storage = edml_sale_storage;
    }

    public void setEdml_storage_quantity(String edml_storage_quantity) {
        this.edml_storage_quantity = edml_storage_quantity;
    }

    public void setEdml_sum_quan(String edml_sum_quan) {
        this.edml_sum_quan = edml_sum_quan;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public void setEdml_wholesale_price(String edml_wholesale_price) {
        this.edml_wholesale_price = edml_wholesale_price;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setFmd_in_date(String fmd_in_date) {
        this.fmd_in_date = fmd_in_date;
    }

    public void setFmd_out_date(String fmd_out_date) {
        this.fmd_out_date = fmd_out_date;
    }

    public void setGross_margin(String gross_margin) {
        this.gross_margin = gross_margin;
    }

    /**
     * Writes the outer id field only; PicsBean has its own id, so the two never share a value.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIn_date(String in_date) {
        this.in_date = in_date;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOut_date(String out_date) {
        this.out_date = out_date;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    /**
     * Stores the given map without copying it, so later changes the caller makes to that map show
     * up in this bean.
     */
    public void setPics(HashMap<String, String> pics) {
        this.pics = pics;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public void setPre_quantity(String pre_quantity) {
        this.pre_quantity = pre_quantity;
    }

    public void setPre_sale_money(String pre_sale_money) {
        this.pre_sale_money = pre_sale_money;
    }

    public void setPre_sale_quantity(String pre_sale_quantity) {
        this.pre_sale_quantity = pre_sale_quantity;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_class_id(String product_class_id) {
        this.product_class_id = product_class_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_money(String sale_money) {
        this.sale_money = sale_money;
    }

    public void setSale_money_growth_rate_html(String sale_money_growth_rate_html) {
        this.sale_money_growth_rate_html = sale_money_growth_rate_html;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSale_quantity(String sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    public void setSale_quantity_growth_rate_html(String sale_quantity_growth_rate_html) {
        this.sale_quantity_growth_rate_html = sale_quantity_growth_rate_html;
    }

    public void setSale_storage(String sale_storage) {
        this.sale_storage = sale_storage;
    }

    public void setStorage_quantity(String storage_quantity) {
        this.storage_quantity = storage_quantity;
    }

    public void setSum_quan(String sum_quan) {
        this.sum_quan = sum_quan;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    /**
     * Accepts any text, including null, so code reading to_hide cannot assume only a fixed set of
     * values.
     */
    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }



    /**
     * These five fields sit after the accessors but are ordinary instance fields. Java allows
     * fields anywhere in the class body, so getId, getSale_price, getSale_money,
     * getPre_sale_quantity and getPre_sale_money above compile even though the fields appear
     * later, and all five start as null.
     */
    private String id;
    private String sale_price;
    private String sale_money;
    /**
     * pre_sale_quantity and pre_sale_money are the plain forms of dml_pre_sale_quantity,
     * dml_pre_sale_money and their edml_ counterparts declared above.
     */
    private String pre_sale_quantity;
    private String pre_sale_money;

    /**
     * Static, so an instance can be created with new ProductRankInfo.PicsBean() without an outer
     * object; all nine of its fields are strings with plain accessors.
     */
    public static class PicsBean {

        private String id;
        private String relation_type;
        private String target_id;
        private String cpation_name;
        /**
         * Gson reads and writes this field under the JSON key file_url rather than file_urlX. Keep
         * the annotation if the field is renamed; without it, Gson would expect the key file_urlX
         * instead.
         */
        @SerializedName("file_url")
        private String file_urlX;
        private String tocken;
        private String relation_id;
        /**
         * md5 is kept as text, and String.equals is case-sensitive, so "AB" and "ab" compare as
         * different values.
         */
        private String md5;
        /**
         * upload_date is text and keeps whatever format the source used.
         */
        private String upload_date;

        public String getCpation_name() {
            return cpation_name;
        }

        /**
         * The accessors keep the X suffix, so bean tools that derive property names from getters
         * and setters see file_urlX, while Gson, which works on fields, uses the annotated name
         * file_url.
         */
        public String getFile_urlX() {
            return file_urlX;
        }

        public String getId() {
            return id;
        }

        public String getMd5() {
            return md5;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public String getRelation_type() {
            return relation_type;
        }

        public String getTarget_id() {
            return target_id;
        }

        public String getTocken() {
            return tocken;
        }

        public String getUpload_date() {
            return upload_date;
        }

        public void setCpation_name(String cpation_name) {
            this.cpation_name = cpation_name;
        }

        public void setFile_urlX(String file_urlX) {
            this.file_urlX = file_urlX;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public void setRelation_type(String relation_type) {
            this.relation_type = relation_type;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public void setTocken(String tocken) {
            this.tocken = tocken;
        }

        public void setUpload_date(String upload_date) {
            this.upload_date = upload_date;
        }
    }
}
