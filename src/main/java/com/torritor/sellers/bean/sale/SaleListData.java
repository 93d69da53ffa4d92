/*
 * Holds one row of a sale listing as a mutable value object whose fields are filled and read only
 * through the paired setters and getters below. Amounts, prices, quantities, dates, flags and
 * identifiers are all kept as String, so any arithmetic, comparison or date handling needs the
 * caller to parse them and to handle null or non-numeric text. Seven fields are typed Object and
 * can hold a value of any type, and one holds a list of ProductPics. Only getCurrency_symbol
 * changes what it returns, putting an empty string in place of null; every other getter hands back
 * the stored value unchanged.
 */
package com.torritor.sellers.bean.sale;

import com.torritor.sellers.bean.other.ProductPics;

import java.util.List;

public class SaleListData {

    /**
     * Every String field starts as null and stays so until its setter runs;
     * Double.parseDouble(null) and new BigDecimal((String) null) both throw NullPointerException,
     * so parsing code must check for null on rows where a value was never supplied.
     */
    private String client_id;
    private String order_date;
    /**
     * Text compares as text even when it holds digits: "10.50".equals("10.5") is false, and a
     * string sort puts "10" before "9", so numeric comparison or totals need a conversion first,
     * for example new BigDecimal(value).
     */
    private String dml_money;
    private String base_pr_money;
    private String currency_no;
    /**
     * money, dml_money and edml_money are three separate fields with separate setters; assigning
     * one leaves the others untouched, so code that edits one and expects the rest to follow must
     * set each of them itself.
     */
    private String money;
    private String dml_pr_money;
    /**
     * is_close is a String, so any yes/no test depends on the exact text stored; writing the check
     * as literal.equals(is_close) returns false for null, while is_close.equals(literal) throws
     * NullPointerException.
     */
    private String is_close;
    private String have_paid;
    private String pics_path;
    private String no_invoice;
    private String dml_retail_price;
    /**
     * lock_version is only stored and returned; this class never compares or changes it, so
     * keeping it current is left to whoever calls the setter.
     */
    private String lock_version;
    private String edit_comments;
    private String auditor;
    private String dml_have_paid;
    private String dml_tax_paid_money;
    private String printing_times;
    private String product_qn;
    private String edml_tax_owed_money;
    private String edml_money;
    private String edml_need_paid;
    private String expect_shipping_date;
    private String base_state;
    private String audit_state;
    private String client_name;
    /**
     * create_time and fmd_create_time are separate strings; nothing here derives one from the
     * other, so updating one leaves the other as it was.
     */
    private String create_time;
    private String currency_id;
    private String dml_tax_owed_money;
    private String edml_pr_money;
    /**
     * Typed Object, as are six other fields here, so it accepts a value of any type; reading it as
     * a String or number needs an instanceof check first, because a blind cast such as (String)
     * invoice_no throws ClassCastException when another type was stored.
     */
    private Object invoice_no;
    private String fmd_create_time;
    private String detail_id;
    /**
     * tax_owed_money is Object while dml_tax_owed_money and edml_tax_owed_money are String, so
     * code that handles the three side by side cannot use one code path for all of them.
     */
    private Object tax_owed_money;
    private String dml_gross_margin;
    private String currency_symbol;
    private String order_type;
    private String sale_order_state;
    private String sale_order_funds;
    private String add_real_name;
    private String edml_sum_quantity;
    private String comments;
    private String product_name;
    private String base_rate;
    private String currency_name;
    private String invoice_state;
    private String dd_sale_order_state;
    private String product_id;
    private String dml_sale_price;
    private String basic_id;
    private String fmd_last_instock_date;
    private String product_no;
    private String edml_have_paid;
    private String basic_name;
    private String relation_no;
    private Object tax_paid_money;
    private String client_no;
    private String dml_instock_price;
    private String edit_user;
    private String sale_order_tax_funds;
    private String edml_sum_qua;
    private String wholesale_price;
    private String add_user;
    private String edml_tax_paid_money;
    private String dml_need_paid;
    private String dd_order_type;
    private String should_paid;
    private String receive_addr;
    private String is_diff;
    private String sum_cap;
    private String dml_real_quantity;
    private String sale_order_no;
    private String relation_id;
    private String pr_money;
    /**
     * audit_date is Object while order_date, create_time and update_time are Strings, so
     * formatting code written for those fields cannot be applied to this one without a type check.
     */
    private Object audit_date;
    private String dml_sum_qua;
    private String dml_should_paid;
    private String fmd_order_date;
    private String factory_id;
    /**
     * edit_receive_addr and receive_addr are independent fields of different types; setting one
     * has no effect on the other.
     */
    private Object edit_receive_addr;
    private String pre_delivery;
    private String dml_tax_money;
    private String fmd_expect_shipping_date;
    private Object invoiceOut_id;
    private String retail_price;
    /**
     * sum_qua, sum_quantity and their dml_ and edml_ counterparts are six separate fields; nothing
     * in the class keeps them equal or derives one from another.
     */
    private String sum_qua;
    private Object tax_money;
    private String sum_quantity;
    /**
     * Null until setPics runs; an empty list and a missing one are different states, so loops over
     * getPics() need a null check first.
     */
    private List<ProductPics> pics;
    private String sale_price;
    /**
     * The class does not override equals or hashCode, so two rows with the same id are still
     * different objects in a HashSet or as HashMap keys; grouping by id means keying on getId()
     * explicitly.
     */
    private String id;
    private String dml_avg_price;
    private String update_time;
    private String client_iva;
    private String comp_email;
    private String dml_sale_basic_money;
    private String dml_sum_quantity;
    private String dml_wholesale_price;
    private String edml_should_paid;
    private String edml_tax_money;
    private String need_paid;

    /**
     * Getters come first in name order and setters follow in a separate block, so a new field
     * needs a method added in each block; setCurrency_symbol and setEdml_tax_paid_money are the
     * two setters placed among the getters.
     */
    public String getAdd_real_name() {
        return add_real_name;
    }

    public String getAdd_user() {
        return add_user;
    }

    /**
     * Returns whatever object was stored, possibly null; the caller decides how to read its type.
     */
    public Object getAudit_date() {
        return audit_date;
    }

    public String getAudit_state() {
        return audit_state;
    }

    public String getAuditor() {
        return auditor;
    }

    public String getBase_pr_money() {
        return base_pr_money;
    }

    public String getBase_rate() {
        return base_rate;
    }

    public String getBase_state() {
        return base_state;
    }

    public String getBasic_id() {
        return basic_id;
    }

    public String getBasic_name() {
        return basic_name;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getClient_iva() {
        return client_iva;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getClient_no() {
        return client_no;
    }

    public String getComments() {
        return comments;
    }

    public String getComp_email() {
        return comp_email;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public String getCurrency_no() {
        return currency_no;
    }

    /**
     * Puts "" in place of null so concatenation stays readable: with a null symbol,
     * getCurrency_symbol() + "12.00" gives "12.00" instead of "null12.00". No other getter does
     * this, so getCurrency_name() and getCurrency_no() can still return null.
     */
    public String getCurrency_symbol() {
        return currency_symbol == null ? "" : currency_symbol;
    }

    /**
     * Stores null as given, so setting null and reading back does not round-trip: the field holds
     * null while getCurrency_symbol() reports an empty string, and an explicit empty symbol looks
     * the same as an unset one.
     */
    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getDd_order_type() {
        return dd_order_type;
    }

    public String getDd_sale_order_state() {
        return dd_sale_order_state;
    }

    public String getDetail_id() {
        return detail_id;
    }

    public String getDml_avg_price() {
        return dml_avg_price;
    }

    public String getDml_gross_margin() {
        return dml_gross_margin;
    }

    public String getDml_have_paid() {
        return dml_have_paid;
    }

    public String getDml_instock_price() {
        return dml_instock_price;
    }

    public String getDml_money() {
        return dml_money;
    }

    public String getDml_need_paid() {
        return dml_need_paid;
    }

    public String getDml_pr_money() {
        return dml_pr_money;
    }

    public String getDml_real_quantity() {
        return dml_real_quantity;
    }

    public String getDml_retail_price() {
        return dml_retail_price;
    }

    public String getDml_sale_basic_money() {
        return dml_sale_basic_money;
    }

    public String getDml_sale_price() {
        return dml_sale_price;
    }

    public String getDml_should_paid() {
        return dml_should_paid;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    public String getDml_tax_money() {
        return dml_tax_money;
    }

    public String getDml_tax_owed_money() {
        return dml_tax_owed_money;
    }

    public String getDml_tax_paid_money() {
        return dml_tax_paid_money;
    }

    public String getDml_wholesale_price() {
        return dml_wholesale_price;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public Object getEdit_receive_addr() {
        return edit_receive_addr;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public String getEdml_have_paid() {
        return edml_have_paid;
    }

    public String getEdml_money() {
        return edml_money;
    }

    public String getEdml_need_paid() {
        return edml_need_paid;
    }

    public String getEdml_pr_money() {
        return edml_pr_money;
    }

    public String getEdml_should_paid() {
        return edml_should_paid;
    }

    public String getEdml_sum_qua() {
        return edml_sum_qua;
    }

    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public String getEdml_tax_money() {
        return edml_tax_money;
    }

    public String getEdml_tax_owed_money() {
        return edml_tax_owed_money;
    }

    public String getEdml_tax_paid_money() {
        return edml_tax_paid_money;
    }

    public void setEdml_tax_paid_money(String edml_tax_paid_money) {
        this.edml_tax_paid_money = edml_tax_paid_money;
    }

    public String getExpect_shipping_date() {
        return expect_shipping_date;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getFmd_create_time() {
        return fmd_create_time;
    }

    public String getFmd_expect_shipping_date() {
        return fmd_expect_shipping_date;
    }

    public String getFmd_last_instock_date() {
        return fmd_last_instock_date;
    }

    public String getFmd_order_date() {
        return fmd_order_date;
    }

    public String getHave_paid() {
        return have_paid;
    }

    public String getId() {
        return id;
    }

    /**
     * The result has whatever runtime type was passed to setInvoiceOut_id; a numeric value may be
     * an Integer, Long or Double, so test with instanceof Number and read it through longValue()
     * or doubleValue() rather than casting to one box type.
     */
    public Object getInvoiceOut_id() {
        return invoiceOut_id;
    }

    public Object getInvoice_no() {
        return invoice_no;
    }

    public String getInvoice_state() {
        return invoice_state;
    }

    public String getIs_close() {
        return is_close;
    }

    public String getIs_diff() {
        return is_diff;
    }

    public String getLock_version() {
        return lock_version;
    }

    public String getMoney() {
        return money;
    }

    public String getNeed_paid() {
        return need_paid;
    }

    public String getNo_invoice() {
        return no_invoice;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getOrder_type() {
        return order_type;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing pictures through the
     * result changes this row; null if no list was set.
     */
    public List<ProductPics> getPics() {
        return pics;
    }

    public String getPics_path() {
        return pics_path;
    }

    public String getPr_money() {
        return pr_money;
    }

    public String getPre_delivery() {
        return pre_delivery;
    }

    public String getPrinting_times() {
        return printing_times;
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

    public String getProduct_qn() {
        return product_qn;
    }

    public String getReceive_addr() {
        return receive_addr;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public String getRelation_no() {
        return relation_no;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public String getSale_order_funds() {
        return sale_order_funds;
    }

    public String getSale_order_no() {
        return sale_order_no;
    }

    public String getSale_order_state() {
        return sale_order_state;
    }

    public String getSale_order_tax_funds() {
        return sale_order_tax_funds;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getShould_paid() {
        return should_paid;
    }

    public String getSum_cap() {
        return sum_cap;
    }

    public String getSum_qua() {
        return sum_qua;
    }

    public String getSum_quantity() {
        return sum_quantity;
    }

    /**
     * tax_money, tax_owed_money and tax_paid_money all return Object, so a sum over them needs a
     * conversion per value, for example new BigDecimal(value.toString()) after a null check.
     */
    public Object getTax_money() {
        return tax_money;
    }

    public Object getTax_owed_money() {
        return tax_owed_money;
    }

    public Object getTax_paid_money() {
        return tax_paid_money;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    /**
     * Accepts any object with no type check, so a wrong type only surfaces later when a reader
     * casts the value.
     */
    public void setAudit_date(Object audit_date) {
        this.audit_date = audit_date;
    }

    public void setAudit_state(String audit_state) {
        this.audit_state = audit_state;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public void setBase_pr_money(String base_pr_money) {
        this.base_pr_money = base_pr_money;
    }

    public void setBase_rate(String base_rate) {
        this.base_rate = base_rate;
    }

    public void setBase_state(String base_state) {
        this.base_state = base_state;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_iva(String client_iva) {
        this.client_iva = client_iva;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setClient_no(String client_no) {
        this.client_no = client_no;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public void setDd_order_type(String dd_order_type) {
        this.dd_order_type = dd_order_type;
    }

    public void setDd_sale_order_state(String dd_sale_order_state) {
        this.dd_sale_order_state = dd_sale_order_state;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }

    public void setDml_avg_price(String dml_avg_price) {
        this.dml_avg_price = dml_avg_price;
    }

    public void setDml_gross_margin(String dml_gross_margin) {
        this.dml_gross_margin = dml_gross_margin;
    }

    public void setDml_have_paid(String dml_have_paid) {
        this.dml_have_paid = dml_have_paid;
    }

    public void setDml_instock_price(String dml_instock_price) {
        this.dml_instock_price = dml_instock_price;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_need_paid(String dml_need_paid) {
        this.dml_need_paid = dml_need_paid;
    }

    public void setDml_pr_money(String dml_pr_money) {
        this.dml_pr_money = dml_pr_money;
    }

    public void setDml_real_quantity(String dml_real_quantity) {
        this.dml_real_quantity = dml_real_quantity;
    }

    public void setDml_retail_price(String dml_retail_price) {
        this.dml_retail_price = dml_retail_price;
    }

    public void setDml_sale_basic_money(String dml_sale_basic_money) {
        this.dml_sale_basic_money = dml_sale_basic_money;
    }

    public void setDml_sale_price(String dml_sale_price) {
        this.dml_sale_price = dml_sale_price;
    }

    public void setDml_should_paid(String dml_should_paid) {
        this.dml_should_paid = dml_should_paid;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setDml_tax_money(String dml_tax_money) {
        this.dml_tax_money = dml_tax_money;
    }

    public void setDml_tax_owed_money(String dml_tax_owed_money) {
        this.dml_tax_owed_money = dml_tax_owed_money;
    }

    public void setDml_tax_paid_money(String dml_tax_paid_money) {
        this.dml_tax_paid_money = dml_tax_paid_money;
    }

    public void setDml_wholesale_price(String dml_wholesale_price) {
        this.dml_wholesale_price = dml_wholesale_price;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    /**
     * Accepts any object; receive_addr, set through setReceive_addr, stays unchanged.
     */
    public void setEdit_receive_addr(Object edit_receive_addr) {
        this.edit_receive_addr = edit_receive_addr;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setEdml_have_paid(String edml_have_paid) {
        this.edml_have_paid = edml_have_paid;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setEdml_need_paid(String edml_need_paid) {
        this.edml_need_paid = edml_need_paid;
    }

    public void setEdml_pr_money(String edml_pr_money) {
        this.edml_pr_money = edml_pr_money;
    }

    public void setEdml_should_paid(String edml_should_paid) {
        this.edml_should_paid = edml_should_paid;
    }

    public void setEdml_sum_qua(String edml_sum_qua) {
        this.edml_sum_qua = edml_sum_qua;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public void setEdml_tax_money(String edml_tax_money) {
        this.edml_tax_money = edml_tax_money;
    }

    public void setEdml_tax_owed_money(String edml_tax_owed_money) {
        this.edml_tax_owed_money = edml_tax_owed_money;
    }

    public void setExpect_shipping_date(String expect_shipping_date) {
        this.expect_shipping_date = expect_shipping_date;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public void setFmd_expect_shipping_date(String fmd_expect_shipping_date) {
        this.fmd_expect_shipping_date = fmd_expect_shipping_date;
    }

    public void setFmd_last_instock_date(String fmd_last_instock_date) {
        this.fmd_last_instock_date = fmd_last_instock_date;
    }

    public void setFmd_order_date(String fmd_order_date) {
        this.fmd_order_date = fmd_order_date;
    }

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    /**
     * id is stored as text with leading zeros or spaces kept as given, so "007" and "7" are
     * different ids under String.equals.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accepts any object, so different rows can hold invoiceOut_id values of different types.
     */
    public void setInvoiceOut_id(Object invoiceOut_id) {
        this.invoiceOut_id = invoiceOut_id;
    }

    /**
     * Accepts any object; invoice_no keeps whatever type is passed, independent of no_invoice and
     * invoice_state, which are Strings.
     */
    public void setInvoice_no(Object invoice_no) {
        this.invoice_no = invoice_no;
    }

    public void setInvoice_state(String invoice_state) {
        this.invoice_state = invoice_state;
    }

    public void setIs_close(String is_close) {
        this.is_close = is_close;
    }

    public void setIs_diff(String is_diff) {
        this.is_diff = is_diff;
    }

    /**
     * Overwrites lock_version with no comparison against the current value.
     */
    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNeed_paid(String need_paid) {
        this.need_paid = need_paid;
    }

    public void setNo_invoice(String no_invoice) {
        this.no_invoice = no_invoice;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through getPics(); passing null clears it.
     */
    public void setPics(List<ProductPics> pics) {
        this.pics = pics;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public void setPr_money(String pr_money) {
        this.pr_money = pr_money;
    }

    public void setPre_delivery(String pre_delivery) {
        this.pre_delivery = pre_delivery;
    }

    public void setPrinting_times(String printing_times) {
        this.printing_times = printing_times;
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

    public void setProduct_qn(String product_qn) {
        this.product_qn = product_qn;
    }

    public void setReceive_addr(String receive_addr) {
        this.receive_addr = receive_addr;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public void setRelation_no(String relation_no) {
        this.relation_no = relation_no;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_order_funds(String sale_order_funds) {
        this.sale_order_funds = sale_order_funds;
    }

    public void setSale_order_no(String sale_order_no) {
        this.sale_order_no = sale_order_no;
    }

    public void setSale_order_state(String sale_order_state) {
        this.sale_order_state = sale_order_state;
    }

    public void setSale_order_tax_funds(String sale_order_tax_funds) {
        this.sale_order_tax_funds = sale_order_tax_funds;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    /**
     * need_paid, should_paid and have_paid are each stored on their own; this class does no
     * arithmetic between them, so they agree only when whoever fills the row makes them agree.
     */
    public void setShould_paid(String should_paid) {
        this.should_paid = should_paid;
    }

    public void setSum_cap(String sum_cap) {
        this.sum_cap = sum_cap;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    /**
     * Accepts any object, like setTax_owed_money and setTax_paid_money below, while
     * setDml_tax_money and setEdml_tax_money take only Strings.
     */
    public void setTax_money(Object tax_money) {
        this.tax_money = tax_money;
    }

    public void setTax_owed_money(Object tax_owed_money) {
        this.tax_owed_money = tax_owed_money;
    }

    public void setTax_paid_money(Object tax_paid_money) {
        this.tax_paid_money = tax_paid_money;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * wholesale_price and dml_wholesale_price are set independently; this setter changes only the
     * former.
     */
    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }
}
