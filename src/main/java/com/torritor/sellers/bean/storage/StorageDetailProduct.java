/*
 * Holds one product line of a storage detail record: ids, names, prices, quantities, currency,
 * factory and warehouse fields, plus parallel dml_ and edml_ variants of several amounts. All of
 * these are strings except show_ditto and fund_state. Most getters turn a null field into an empty
 * string, while some pass the raw value through StringUtils formatters instead. getColor_id and
 * getSize_id write "0" back into their field when it is empty, and image URLs are built through
 * DataQueries.getProductImageUrl from id fields rather than read from stored paths. Instances can
 * be shallow-copied with clone and sorted by product number, ignoring case, through compareTo.
 */
package com.torritor.sellers.bean.storage;

import androidx.annotation.NonNull;

import app.lang.DataQueries;

import util.StringUtils;

/**
 * Implements Cloneable so that the super.clone call in clone succeeds, and Comparable so that the
 * natural ordering of lines is by product number.
 */
public class StorageDetailProduct implements Cloneable, Comparable<StorageDetailProduct> {

    /**
     * Picture metadata for this line; getPics returns it as stored, possibly null, and clone
     * shares the same ProductPics object between the copy and the original.
     */
    private ProductPics pics;
    /**
     * Plain flag with no null handling; it reads as false until setShow_ditto is called.
     */
    private boolean show_ditto;
    private String capability;
    private String color_id;
    private String color_name;
    private String color_no;
    private String comp_email;
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String currency_symbol;
    private String def_price;
    private String delivery_fee_detail;
    private String dml_capability;
    private String dml_delivery_fee_detail;
    private String dml_dozen;
    private String dml_money;
    private String dml_per_capability;
    private String dml_per_size;
    private String dml_price;
    private String dml_quantity;
    private String dml_real_per_capability;
    private String dml_real_per_szie;
    private String dml_sum_quantity;
    private String dozen;
    private String edml_capability;
    private String edml_delivery_fee_detail;
    private String edml_dozen;
    private String edml_money;
    private String edml_per_capability;
    private String edml_per_size;
    private String edml_price;
    private String edml_quantity;
    private String edml_real_per_capability;
    private String edml_real_per_szie;
    private String edml_sum_quantity;
    private String factory_iva;
    private String factory_id;
    private String factory_name;
    private String factory_no;
    private String id;
    private String money;
    private String order_no;
    private String pics_path;
    private String price;
    private String product_id;
    private String product_name;
    private String product_no;
    private String quantity;
    private String real_per_capability;
    private String real_per_szie;
    private String retail_price;
    private String sale_price;
    private String size_id;
    private String size_name;
    private String size_no;
    private String sum_quantity;
    private String w_name;
    private String w_no;
    private String warehouse_id;
    private String wholesale_price;
    private String per_capability;
    private String per_size;
    private String dd_mantissa;
    private String mantissa;
    private String instock_id;
    /**
     * Kept as a primitive int, so an unset value reads as 0 rather than as an empty string.
     */
    private int fund_state;
    private String invoice_state;

    private String orders_id;  //销售订单id
    private String order_details_id;  //销售订单详细id
    private String same_line;


    /**
     * Like most getters here, maps a null field to an empty string so callers can concatenate or
     * compare without null checks, while the setter stores whatever it is given, null included.
     */
    public String getOrders_id()
    {
        return orders_id == null ? "" : orders_id;
    }

    public void setOrders_id(String orders_id)
    {
        this.orders_id = orders_id;
    }

    public String getOrder_details_id()
    {
        return order_details_id == null ? "" : order_details_id;
    }

    public void setOrder_details_id(String order_details_id)
    {
        this.order_details_id = order_details_id;
    }

    public String getSame_line()
    {
        return same_line == null ? "" : same_line;
    }

    public void setSame_line(String same_line)
    {
        this.same_line = same_line;
    }

    public int getFund_state()
    {
        return fund_state;
    }

    public void setFund_state(int fund_state)
    {
        this.fund_state = fund_state;
    }

    public String getInstock_id()
    {
        return instock_id == null ? "" : instock_id;
    }

    public void setInstock_id(String instock_id)
    {
        this.instock_id = instock_id;
    }

    public String getMantissa()
    {
        return mantissa == null ? "" : mantissa;
    }

    public boolean isShow_ditto()
    {
        return show_ditto;
    }

    public void setShow_ditto(boolean show_ditto)
    {
        this.show_ditto = show_ditto;
    }

    public void setMantissa(String mantissa)
    {
        this.mantissa = mantissa;
    }

    public String getDd_mantissa()
    {
        return dd_mantissa == null ? "" : dd_mantissa;
    }

    public void setDd_mantissa(String dd_mantissa)
    {
        this.dd_mantissa = dd_mantissa;
    }

    /**
     * Passes the raw per_capability through StringUtils.formatNumber, so unlike getPer_size the
     * result, including what null turns into, depends on that helper.
     */
    public String getPer_capability()
    {
        return StringUtils.formatNumber(per_capability);
    }

    public void setPer_capability(String per_capability)
    {
        this.per_capability = per_capability;
    }

    public String getPer_size()
    {
        return per_size == null ? "" : per_size;
    }

    public void setPer_size(String per_size)
    {
        this.per_size = per_size;
    }

    public ProductPics getPics()
    {
        return pics;
    }

    public void setPics(ProductPics pics)
    {
        this.pics = pics;
    }

    public String getCapability()
    {
        return capability == null ? "" : capability;
    }

    public void setCapability(String capability)
    {
        this.capability = capability;
    }

    /**
     * Lazily defaults the colour id: when the field is null or empty, the getter writes "0" into
     * it and returns that, so after one call the object itself holds "0". For example, after
     * setColor_id("") this returns "0", and a later getPics_path passes "0" rather than "" to
     * DataQueries.
     */
    public String getColor_id()
    {
        if (StringUtils.isNullOrEmpty(color_id))
            color_id = "0";
        return color_id;
    }

    public void setColor_id(String color_id)
    {
        this.color_id = color_id;
    }

    /**
     * Only non-null names go through StringUtils.formatText; null becomes an empty string without
     * formatting.
     */
    public String getColor_name()
    {
        return color_name == null ? "" : StringUtils.formatText(color_name);
    }

    public void setColor_name(String color_name)
    {
        this.color_name = color_name;
    }

    public String getColor_no()
    {
        return color_no == null ? "" : color_no;
    }

    public void setColor_no(String color_no)
    {
        this.color_no = color_no;
    }

    public String getComp_email()
    {
        return comp_email == null ? "" : comp_email;
    }

    public void setComp_email(String comp_email)
    {
        this.comp_email = comp_email;
    }

    public String getCurrency_id()
    {
        return currency_id == null ? "" : currency_id;
    }

    public void setCurrency_id(String currency_id)
    {
        this.currency_id = currency_id;
    }

    public String getCurrency_name()
    {
        return currency_name == null ? "" : currency_name;
    }

    public void setCurrency_name(String currency_name)
    {
        this.currency_name = currency_name;
    }

    public String getCurrency_no()
    {
        return currency_no == null ? "" : currency_no;
    }

    public void setCurrency_no(String currency_no)
    {
        this.currency_no = currency_no;
    }

    public String getCurrency_symbol()
    {
        return currency_symbol == null ? "" : currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol)
    {
        this.currency_symbol = currency_symbol;
    }

    public String getDef_price()
    {
        return def_price == null ? "" : def_price;
    }

    public void setDef_price(String def_price)
    {
        this.def_price = def_price;
    }

    /**
     * Returns the fee through StringUtils.formatMoney rather than the plain null-to-empty mapping,
     * so its display form is decided by that helper, whereas dml_delivery_fee_detail below is
     * returned as stored.
     */
    public String getDelivery_fee_detail()
    {
        return StringUtils.formatMoney(delivery_fee_detail);
    }

    public void setDelivery_fee_detail(String delivery_fee_detail)
    {
        this.delivery_fee_detail = delivery_fee_detail;
    }

    /**
     * The dml_ amounts use a formatter per kind: capability via formatCapability; dozen, quantity
     * and sum quantity via formatNumber; money via formatMoney; and price via formatPrice. The
     * per-unit, real-per and delivery-fee dml_ fields are only null-guarded.
     */
    public String getDml_capability()
    {
        return StringUtils.formatCapability(dml_capability);
    }

    public void setDml_capability(String dml_capability)
    {
        this.dml_capability = dml_capability;
    }

    public String getDml_delivery_fee_detail()
    {
        return dml_delivery_fee_detail == null ? "" : dml_delivery_fee_detail;
    }

    public void setDml_delivery_fee_detail(String dml_delivery_fee_detail)
    {
        this.dml_delivery_fee_detail = dml_delivery_fee_detail;
    }

    public String getDml_dozen()
    {
        return StringUtils.formatNumber(dml_dozen);
    }

    public void setDml_dozen(String dml_dozen)
    {
        this.dml_dozen = dml_dozen;
    }

    public String getDml_money()
    {
        return StringUtils.formatMoney(dml_money);
    }

    public void setDml_money(String dml_money)
    {
        this.dml_money = dml_money;
    }

    public String getDml_per_capability()
    {
        return dml_per_capability == null ? "" : dml_per_capability;
    }

    public void setDml_per_capability(String dml_per_capability)
    {
        this.dml_per_capability = dml_per_capability;
    }

    public String getDml_per_size()
    {
        return dml_per_size == null ? "" : dml_per_size;
    }

    public void setDml_per_size(String dml_per_size)
    {
        this.dml_per_size = dml_per_size;
    }

    public String getDml_price()
    {
        return StringUtils.formatPrice(dml_price);
    }

    public void setDml_price(String dml_price)
    {
        this.dml_price = dml_price;
    }

    public String getDml_quantity()
    {
        return StringUtils.formatNumber(dml_quantity);
    }

    public void setDml_quantity(String dml_quantity)
    {
        this.dml_quantity = dml_quantity;
    }

    public String getDml_real_per_capability()
    {
        return dml_real_per_capability == null ? "" : dml_real_per_capability;
    }

    public void setDml_real_per_capability(String dml_real_per_capability)
    {
        this.dml_real_per_capability = dml_real_per_capability;
    }

    public String getDml_real_per_szie()
    {
        return dml_real_per_szie == null ? "" : dml_real_per_szie;
    }

    public void setDml_real_per_szie(String dml_real_per_szie)
    {
        this.dml_real_per_szie = dml_real_per_szie;
    }

    public String getDml_sum_quantity()
    {
        return StringUtils.formatNumber(dml_sum_quantity);
    }

    public void setDml_sum_quantity(String dml_sum_quantity)
    {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    /**
     * Returned as stored, while getDml_dozen applies formatNumber to its own field.
     */
    public String getDozen()
    {
        return dozen == null ? "" : dozen;
    }

    public void setDozen(String dozen)
    {
        this.dozen = dozen;
    }

    /**
     * The edml_ getters apply no formatting; they only replace null with an empty string, except
     * getEdml_sum_quantity.
     */
    public String getEdml_capability()
    {
        return edml_capability == null ? "" : edml_capability;
    }

    public void setEdml_capability(String edml_capability)
    {
        this.edml_capability = edml_capability;
    }

    public String getEdml_delivery_fee_detail()
    {
        return edml_delivery_fee_detail == null ? "" : edml_delivery_fee_detail;
    }

    public void setEdml_delivery_fee_detail(String edml_delivery_fee_detail)
    {
        this.edml_delivery_fee_detail = edml_delivery_fee_detail;
    }

    public String getEdml_dozen()
    {
        return edml_dozen == null ? "" : edml_dozen;
    }

    public void setEdml_dozen(String edml_dozen)
    {
        this.edml_dozen = edml_dozen;
    }

    public String getEdml_money()
    {
        return edml_money == null ? "" : edml_money;
    }

    public void setEdml_money(String edml_money)
    {
        this.edml_money = edml_money;
    }

    public String getEdml_per_capability()
    {
        return edml_per_capability == null ? "" : edml_per_capability;
    }

    public void setEdml_per_capability(String edml_per_capability)
    {
        this.edml_per_capability = edml_per_capability;
    }

    public String getEdml_per_size()
    {
        return edml_per_size == null ? "" : edml_per_size;
    }

    public void setEdml_per_size(String edml_per_size)
    {
        this.edml_per_size = edml_per_size;
    }

    public String getEdml_price()
    {
        return edml_price == null ? "" : edml_price;
    }

    public void setEdml_price(String edml_price)
    {
        this.edml_price = edml_price;
    }

    public String getEdml_quantity()
    {
        return edml_quantity == null ? "" : edml_quantity;
    }

    public void setEdml_quantity(String edml_quantity)
    {
        this.edml_quantity = edml_quantity;
    }

    public String getEdml_real_per_capability()
    {
        return edml_real_per_capability == null ? "" : edml_real_per_capability;
    }

    public void setEdml_real_per_capability(String edml_real_per_capability)
    {
        this.edml_real_per_capability = edml_real_per_capability;
    }

    public String getEdml_real_per_szie()
    {
        return edml_real_per_szie == null ? "" : edml_real_per_szie;
    }

    public void setEdml_real_per_szie(String edml_real_per_szie)
    {
        this.edml_real_per_szie = edml_real_per_szie;
    }

    /**
     * Returns the raw field, so this getter can yield null, unlike its edml_ neighbours.
     */
    public String getEdml_sum_quantity()
    {
        return edml_sum_quantity;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity)
    {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public String getFactory_iva()
    {
        return factory_iva == null ? "" : factory_iva;
    }

    public void setFactory_iva(String factory_iva)
    {
        this.factory_iva = factory_iva;
    }

    public String getFactory_id()
    {
        return factory_id == null ? "" : factory_id;
    }

    public void setFactory_id(String factory_id)
    {
        this.factory_id = factory_id;
    }

    public String getFactory_name()
    {
        return factory_name == null ? "" : factory_name;
    }

    public void setFactory_name(String factory_name)
    {
        this.factory_name = factory_name;
    }

    public String getFactory_no()
    {
        return factory_no == null ? "" : factory_no;
    }

    public void setFactory_no(String factory_no)
    {
        this.factory_no = factory_no;
    }

    public String getId()
    {
        return id == null ? "" : id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * Unlike getDml_money, returns the plain stored text without StringUtils.formatMoney.
     */
    public String getMoney()
    {
        return money == null ? "" : money;
    }

    public void setMoney(String money)
    {
        this.money = money;
    }

    public String getOrder_no()
    {
        return order_no == null ? "" : order_no;
    }

    public void setOrder_no(String order_no)
    {
        this.order_no = order_no;
    }

    /**
     * Ignores the stored pics_path and builds the URL on each call from product_id and color_id,
     * with index 0, through DataQueries.getProductImageUrl. It reads the fields directly, not
     * through getProduct_id and getColor_id. Null or empty ids therefore reach DataQueries
     * unchanged, unless getColor_id has already replaced an empty colour id with "0".
     */
    public String getPics_path()
    {
        String url = DataQueries.getProductImageUrl(product_id, color_id, 0);
        return url;
    }

    public void setPics_path(String pics_path)
    {
        this.pics_path = pics_path;
    }

    /**
     * Plain price text; only dml_price goes through StringUtils.formatPrice.
     */
    public String getPrice()
    {
        return price == null ? "" : price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public String getProduct_id()
    {
        return product_id == null ? "" : product_id;
    }

    public void setProduct_id(String product_id)
    {
        this.product_id = product_id;
    }

    public String getProduct_name()
    {
        return product_name == null ? "" : product_name;
    }

    public void setProduct_name(String product_name)
    {
        this.product_name = product_name;
    }

    public String getProduct_no()
    {
        return product_no == null ? "" : product_no;
    }

    public void setProduct_no(String product_no)
    {
        this.product_no = product_no;
    }

    public String getQuantity()
    {
        return quantity == null ? "" : quantity;
    }

    public void setQuantity(String quantity)
    {
        this.quantity = quantity;
    }

    public String getReal_per_capability()
    {
        return real_per_capability == null ? "" : real_per_capability;
    }

    public void setReal_per_capability(String real_per_capability)
    {
        this.real_per_capability = real_per_capability;
    }

    public String getReal_per_szie()
    {
        return real_per_szie == null ? "" : real_per_szie;
    }

    public void setReal_per_szie(String real_per_szie)
    {
        this.real_per_szie = real_per_szie;
    }

    public String getRetail_price()
    {
        return retail_price == null ? "" : retail_price;
    }

    public void setRetail_price(String retail_price)
    {
        this.retail_price = retail_price;
    }

    public String getSale_price()
    {
        return sale_price == null ? "" : sale_price;
    }

    public void setSale_price(String sale_price)
    {
        this.sale_price = sale_price;
    }

    /**
     * Same lazy default as getColor_id: a null or empty size id is replaced by "0" in the field
     * itself, so calling the getter changes the object's state.
     */
    public String getSize_id()
    {
        if (StringUtils.isNullOrEmpty(size_id))
            size_id = "0";
        return size_id;
    }

    public void setSize_id(String size_id)
    {
        this.size_id = size_id;
    }

    public String getSize_name()
    {
        return size_name == null ? "" : size_name;
    }

    public void setSize_name(String size_name)
    {
        this.size_name = size_name;
    }

    public String getSize_no()
    {
        return size_no == null ? "" : size_no;
    }

    public void setSize_no(String size_no)
    {
        this.size_no = size_no;
    }

    public String getSum_quantity()
    {
        return sum_quantity == null ? "" : sum_quantity;
    }

    public void setSum_quantity(String sum_quantity)
    {
        this.sum_quantity = sum_quantity;
    }

    public String getW_name()
    {
        return w_name == null ? "" : w_name;
    }

    public void setW_name(String w_name)
    {
        this.w_name = w_name;
    }

    public String getW_no()
    {
        return w_no == null ? "" : w_no;
    }

    public void setW_no(String w_no)
    {
        this.w_no = w_no;
    }

    public String getWarehouse_id()
    {
        return warehouse_id == null ? "" : warehouse_id;
    }

    public void setWarehouse_id(String warehouse_id)
    {
        this.warehouse_id = warehouse_id;
    }

    public String getWholesale_price()
    {
        return wholesale_price == null ? "" : wholesale_price;
    }

    public void setWholesale_price(String wholesale_price)
    {
        this.wholesale_price = wholesale_price;
    }

    public String getInvoice_state()
    {
        return invoice_state == null ? "" : invoice_state;
    }

    public void setInvoice_state(String invoice_state)
    {
        this.invoice_state = invoice_state;
    }

    /**
     * Makes a shallow field-by-field copy: string fields need no deep copy because strings cannot
     * change, but the pics reference is shared, so setters called on copy.getPics() also change
     * the original's pictures.
     */
    @Override
    public Object clone()
    {
        // Starts as null so the method still has a value to return if the catch branch runs, in
        // which case the stack trace is printed and callers receive null.
        StorageDetailProduct copy = null;
        try
        {
            copy = (StorageDetailProduct) super.clone();
        } catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
        }
        return copy;
    }

    /**
     * Orders lines by product number compared as upper-case strings in the default locale, with a
     * null number treated as empty through getProduct_no. The comparison is lexicographic, not
     * numeric: "a10" against "A9" compares "A10" with "A9", the second characters '1' and '9'
     * differ, so the result is negative and A10 sorts first. "ab1" and "AB1" give 0, and an empty
     * number sorts before any non-empty one. arg0 must not be null, as it is dereferenced.
     */
    @Override
    public int compareTo(@NonNull StorageDetailProduct arg0)
    {
        return this.getProduct_no().toUpperCase().compareTo(arg0.getProduct_no().toUpperCase());
    }

    /**
     * Non-static inner class, so each instance needs an enclosing StorageDetailProduct, created as
     * outer.new ProductPics(). Every getter except getFile_url maps null to an empty string.
     */
    public class ProductPics {

        private String cpation_name;
        private String file_url;
        private String id;
        private String md5;
        private String relation_id;
        private String relation_type;
        private String target_id;
        private String tocken;
        private String upload_date;

        public String getCpation_name()
        {
            return cpation_name == null ? "" : cpation_name;
        }

        public void setCpation_name(String cpation_name)
        {
            this.cpation_name = cpation_name;
        }

        /**
         * Builds the URL from relation_id and target_id, with index 0, via
         * DataQueries.getProductImageUrl instead of returning the stored file_url. The raw fields
         * are passed, so nulls are not mapped to empty strings here.
         */
        public String getFile_url()
        {
            String details = DataQueries.getProductImageUrl(relation_id, target_id, 0);
            return details;
        }

        public void setFile_url(String file_url)
        {
            this.file_url = file_url;
        }

        public String getId()
        {
            return id == null ? "" : id;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public String getMd5()
        {
            return md5 == null ? "" : md5;
        }

        public void setMd5(String md5)
        {
            this.md5 = md5;
        }

        public String getRelation_id()
        {
            return relation_id == null ? "" : relation_id;
        }

        public void setRelation_id(String relation_id)
        {
            this.relation_id = relation_id;
        }

        public String getRelation_type()
        {
            return relation_type == null ? "" : relation_type;
        }

        public void setRelation_type(String relation_type)
        {
            this.relation_type = relation_type;
        }

        public String getTarget_id()
        {
            return target_id == null ? "" : target_id;
        }

        public void setTarget_id(String target_id)
        {
            this.target_id = target_id;
        }

        public String getTocken()
        {
            return tocken == null ? "" : tocken;
        }

        public void setTocken(String tocken)
        {
            this.tocken = tocken;
        }

        public String getUpload_date()
        {
            return upload_date == null ? "" : upload_date;
        }

        public void setUpload_date(String upload_date)
        {
            this.upload_date = upload_date;
        }
    }
}
