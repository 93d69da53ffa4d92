/*
 * Holds a currency id, a list of DetailBean rows and one TotalBean, all as plain mutable fields
 * with getters and setters. Callers fill the object through the setters and read it back through
 * the getters, and nothing here is computed from other fields. Only getCurrency_id and getDetail
 * guard against unset fields, so getTotal and most nested getters can still yield null. Each
 * DetailBean row carries string amounts and labels plus a few int and boolean fields that are read
 * and written only through their accessors, and a row can be copied with clone.
 */
package com.torritor.sellers.bean.collect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Declared Serializable, and both nested classes are too, so the stored total and rows do not stop
 * the bean from being serialized on their own account.
 */
public class MoneyDetailBean implements Serializable {

    /**
     * Stays null until setCurrency_id is called; the getter hides that by returning "".
     */
    private String currency_id;
    /**
     * Rows of this bean; null until setDetail runs, which getDetail papers over with an empty
     * list.
     */
    private List<DetailBean> detail;
    /**
     * One totals object for the whole bean, kept apart from the per-row amounts in detail; nothing
     * in this class sums the rows into it.
     */
    private TotalBean total;

    public String getCurrency_id() {
        // Callers get "" instead of null, so a bean whose currency was never set yields an empty
        // string rather than failing on string calls.
        return currency_id == null ? "" : currency_id;
    }

    public List<DetailBean> getDetail() {
        // When detail is null, each call returns a new empty ArrayList and the field stays null,
        // so rows added to that returned list are not kept in the bean; call setDetail to store a
        // list. When detail is set, the stored list itself is returned, so changes made to it
        // change the bean.
        return detail == null ? new ArrayList<>() : detail;
    }

    public TotalBean getTotal() {
        // No null guard here: returns null until setTotal is called, so callers must check it
        // before reading its fields.
        return total;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setDetail(List<DetailBean> detail) {
        // Stores the given list reference as is, null included; later getDetail calls hand back
        // this same list.
        this.detail = detail;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    /**
     * Groups three paid amounts kept as strings; no arithmetic or check here ties them together,
     * so any relation between them is up to the caller.
     */
    public static class TotalBean implements Serializable {

        private String have_paid;
        private String need_paid;
        private String should_paid;

        /**
         * Each TotalBean getter returns its field as stored, so an unset amount comes back as
         * null, not as "" the way the outer getCurrency_id does.
         */
        public String getHave_paid() {
            return have_paid;
        }

        public String getNeed_paid() {
            return need_paid;
        }

        public String getShould_paid() {
            return should_paid;
        }

        public void setHave_paid(String have_paid) {
            this.have_paid = have_paid;
        }

        public void setNeed_paid(String need_paid) {
            this.need_paid = need_paid;
        }

        public void setShould_paid(String should_paid) {
            this.should_paid = should_paid;
        }
    }

    /**
     * One detail row. Most string getters return the stored value, null included, while the int
     * fields start at 0 and the boolean fields at false. Implements Cloneable so that clone can
     * make a field-by-field copy without an exception.
     */
    public static class DetailBean implements Cloneable, Serializable {

        private String account_no;
        private String app_comments;
        private String basic_id;
        private String basic_name;
        private String befor_rate;
        private String comments;
        private String comments_url;
        private String comp_id;
        private String comp_name;
        private String comp_no;
        private String currency_id;
        private String currency_name;
        private String currency_no;
        private String currency_symbol;
        private String dd_income_type;
        private String dd_object_type;
        private String dd_paid_type;
        private String discount_money;
        /**
         * The dml_ amounts and the edml_ amounts are separate fields with their own accessors;
         * nothing in this class derives one set from another or from the plain amount fields.
         */
        private String dml_discount_money;
        private String dml_have_paid;
        private String dml_need_paid;
        private String dml_original_money;
        private String dml_should_paid;
        private String have_paid;
        private String income_type;
        private String need_paid;
        private String object_id;
        private String object_type;
        private String object_type_explain;
        private String object_type_extend;
        private String operate_id;
        private String original_money;
        private String paid_date;
        private String paid_id;
        private String paid_type;
        private String should_paid;
        private String state;
        private String view;
        /**
         * Starts false; read through isTitle() and written through setTitle(boolean), whose names
         * drop the "is" prefix of the field.
         */
        private boolean isTitle;
        private String edml_discount_money;
        private String edml_have_paid;
        private String edml_need_paid;
        private String edml_should_paid;

        /**
         * fmd_paid_date is declared below its accessors; a Java field can be used anywhere in its
         * class, so this order, like that of iva, flow_no_explain and the others below, has no
         * effect.
         */
        public String getFmd_paid_date() {
            return fmd_paid_date;
        }

        public void setFmd_paid_date(String fmd_paid_date) {
            this.fmd_paid_date = fmd_paid_date;
        }

        private String fmd_paid_date;

        public String getIva() {
            return iva;
        }

        public void setIva(String iva) {
            this.iva = iva;
        }

        private String iva;

        public boolean isTitle() {
            return isTitle;
        }

        public void setTitle(boolean title) {
            isTitle = title;
        }

        /**
         * Returns false until setSelected(true) is called, since a boolean field defaults to
         * false.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        private boolean isSelected;

        public String getFlow_no_explain() {
            return flow_no_explain;
        }

        public void setFlow_no_explain(String flow_no_explain) {
            this.flow_no_explain = flow_no_explain;
        }

        private String flow_no_explain;

        public String getEdit_comments() {
            return edit_comments;
        }

        public void setEdit_comments(String edit_comments) {
            this.edit_comments = edit_comments;
        }

        private String edit_comments;
        private String new_comments;

        public String getNew_comments() {
            return new_comments;
        }

        public void setNew_comments(String new_comments) {
            this.new_comments = new_comments;
        }

        public String getIs_close() {
            return is_close;
        }

        public void setIs_close(String is_close) {
            this.is_close = is_close;
        }

        private String is_close;

        private String web_url;

        public String getWeb_url() {
            return web_url;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }

        public String getApp_comments() {
            // The only getter in DetailBean with a null guard: an unset app_comments reads as "",
            // while comments and the other strings read as null.
            return app_comments == null ? "" : app_comments;
        }

        /**
         * A plain int that starts at 0 and is read and written only through getImageUrl and
         * setImageUrl.
         */
        private int imageUrl;

        public void setListPosition(int listPosition) {
            this.listPosition = listPosition;
        }

        /**
         * Returns 0 until setListPosition is called, because int fields default to zero.
         */
        public int getListPosition() {

            return listPosition;
        }

        private int listPosition;

        public void setImageUrl(int imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getImageUrl() {
            return imageUrl;
        }

        public void setMapKeySet(String mapKeySet) {
            this.mapKeySet = mapKeySet;
        }

        public String getMapKeySet() {
            return mapKeySet;
        }

        /**
         * Kept as one string; nothing in this class splits or parses it.
         */
        private String mapKeySet;

        public String getDml_original_money() {
            return dml_original_money;
        }

        public void setDml_original_money(String dml_original_money) {
            this.dml_original_money = dml_original_money;
        }

        public String getDml_discount_money() {
            return dml_discount_money;
        }

        public void setDml_discount_money(String dml_discount_money) {
            this.dml_discount_money = dml_discount_money;
        }

        public String getDml_should_paid() {
            return dml_should_paid;
        }

        public void setDml_should_paid(String dml_should_paid) {
            this.dml_should_paid = dml_should_paid;
        }

        public String getDml_have_paid() {
            return dml_have_paid;
        }

        public void setDml_have_paid(String dml_have_paid) {
            this.dml_have_paid = dml_have_paid;
        }

        public String getDml_need_paid() {
            return dml_need_paid;
        }

        public void setDml_need_paid(String dml_need_paid) {
            this.dml_need_paid = dml_need_paid;
        }

        public String getEdml_original_money() {
            return edml_original_money;
        }

        public void setEdml_original_money(String edml_original_money) {
            this.edml_original_money = edml_original_money;
        }

        public String getEdml_discount_money() {
            return edml_discount_money;
        }

        public void setEdml_discount_money(String edml_discount_money) {
            this.edml_discount_money = edml_discount_money;
        }

        public String getEdml_should_paid() {
            return edml_should_paid;
        }

        public void setEdml_should_paid(String edml_should_paid) {
            this.edml_should_paid = edml_should_paid;
        }

        public String getEdml_have_paid() {
            return edml_have_paid;
        }

        public void setEdml_have_paid(String edml_have_paid) {
            this.edml_have_paid = edml_have_paid;
        }

        public String getEdml_need_paid() {
            return edml_need_paid;
        }

        public void setEdml_need_paid(String edml_need_paid) {
            this.edml_need_paid = edml_need_paid;
        }

        /**
         * Declared after its accessors; getEdml_original_money returns null until
         * setEdml_original_money is called.
         */
        private String edml_original_money;

        public String getAccount_no() {
            return account_no;
        }

        public String getBasic_id() {
            return basic_id;
        }

        public String getBasic_name() {
            return basic_name;
        }

        public String getBefor_rate() {
            return befor_rate;
        }

        public String getComments() {
            return comments;
        }

        public String getComments_url() {
            return comments_url;
        }

        public String getComp_id() {
            return comp_id;
        }

        public String getComp_name() {
            return comp_name;
        }

        public String getComp_no() {
            return comp_no;
        }

        /**
         * Unlike the outer MoneyDetailBean.getCurrency_id, this getter returns null when the row's
         * currency was never set.
         */
        public String getCurrency_id() {
            return currency_id;
        }

        public String getCurrency_name() {
            return currency_name;
        }

        public String getCurrency_no() {
            return currency_no;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public String getDd_income_type() {
            return dd_income_type;
        }

        public String getDd_object_type() {
            return dd_object_type;
        }

        public String getDd_paid_type() {
            return dd_paid_type;
        }

        public String getDiscount_money() {
            return discount_money;
        }

        public String getHave_paid() {
            return have_paid;
        }

        public String getIncome_type() {
            return income_type;
        }

        public String getNeed_paid() {
            return need_paid;
        }

        public String getObject_id() {
            return object_id;
        }

        public String getObject_type() {
            return object_type;
        }

        public String getObject_type_explain() {
            return object_type_explain;
        }

        public String getObject_type_extend() {
            return object_type_extend;
        }

        public String getOperate_id() {
            return operate_id;
        }

        public String getOriginal_money() {
            return original_money;
        }

        public String getPaid_date() {
            return paid_date;
        }

        public String getPaid_id() {
            return paid_id;
        }

        public String getPaid_type() {
            return paid_type;
        }

        public String getShould_paid() {
            return should_paid;
        }

        public String getState() {
            return state;
        }

        public String getView() {
            return view;
        }

        public void setAccount_no(String account_no) {
            this.account_no = account_no;
        }

        public void setApp_comments(String app_comments) {
            this.app_comments = app_comments;
        }

        public void setBasic_id(String basic_id) {
            this.basic_id = basic_id;
        }

        public void setBasic_name(String basic_name) {
            this.basic_name = basic_name;
        }

        public void setBefor_rate(String befor_rate) {
            this.befor_rate = befor_rate;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setComments_url(String comments_url) {
            this.comments_url = comments_url;
        }

        public void setComp_id(String comp_id) {
            this.comp_id = comp_id;
        }

        public void setComp_name(String comp_name) {
            this.comp_name = comp_name;
        }

        public void setComp_no(String comp_no) {
            this.comp_no = comp_no;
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

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }

        public void setDd_income_type(String dd_income_type) {
            this.dd_income_type = dd_income_type;
        }

        public void setDd_object_type(String dd_object_type) {
            this.dd_object_type = dd_object_type;
        }

        public void setDd_paid_type(String dd_paid_type) {
            this.dd_paid_type = dd_paid_type;
        }

        public void setDiscount_money(String discount_money) {
            this.discount_money = discount_money;
        }

        public void setHave_paid(String have_paid) {
            this.have_paid = have_paid;
        }

        public void setIncome_type(String income_type) {
            this.income_type = income_type;
        }

        public void setNeed_paid(String need_paid) {
            this.need_paid = need_paid;
        }

        public void setObject_id(String object_id) {
            this.object_id = object_id;
        }

        public void setObject_type(String object_type) {
            this.object_type = object_type;
        }

        public void setObject_type_explain(String object_type_explain) {
            this.object_type_explain = object_type_explain;
        }

        public void setObject_type_extend(String object_type_extend) {
            this.object_type_extend = object_type_extend;
        }

        public void setOperate_id(String operate_id) {
            this.operate_id = operate_id;
        }

        public void setOriginal_money(String original_money) {
            this.original_money = original_money;
        }

        public void setPaid_date(String paid_date) {
            this.paid_date = paid_date;
        }

        public void setPaid_id(String paid_id) {
            this.paid_id = paid_id;
        }

        public void setPaid_type(String paid_type) {
            this.paid_type = paid_type;
        }

        public void setShould_paid(String should_paid) {
            this.should_paid = should_paid;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setView(String view) {
            this.view = view;
        }

        /**
         * Makes a shallow copy through Object.clone, copying every field value into a new
         * DetailBean. The fields are Strings, ints and booleans, so calling a setter on the copy
         * leaves the original unchanged. The result is typed Object, so callers cast it back to
         * DetailBean.
         */
        @Override
        public Object clone() {
            DetailBean o = null;
            try {
                // DetailBean implements Cloneable, so Object.clone does not throw
                // CloneNotSupportedException for it; the catch exists only because the checked
                // exception must be handled.
                o = (DetailBean) super.clone();
            } catch (CloneNotSupportedException e) {
                // If the exception did occur, the trace is printed and o stays null, so the method
                // would return null rather than throw.
                e.printStackTrace();
            }
            return o;
        }
    }
}
