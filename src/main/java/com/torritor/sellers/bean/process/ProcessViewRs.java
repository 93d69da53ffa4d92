/*
 * Models a process order view response: order-level strings for ids, factory, state, dates and
 * fmd_ dates, a ProductTotalBean, lists of detail, product and material records, and a TreeMap of
 * product comments. Most getters return stored values, but some substitute defaults: getId and
 * getProcess_order_id give "" for null, getProcess_order_detail_state gives "0" for null,
 * getDetail gives a fresh empty list for null, and ProductTotalBean formats its value on read.
 * ProductBean applies per-field defaults, some on null only and some on null or empty text, while
 * PicsBeanX returns every field raw.
 */
package com.torritor.sellers.bean.process;

import android.text.TextUtils;

import com.torritor.sellers.bean.BaseRS;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import util.StringUtils;

public class ProcessViewRs extends BaseRS<ProcessViewRs> {

    private String add_real_name;
    private String add_user;
    private String comments;
    private String comp_email;
    private String create_time;
    private String dd_process_order_state;
    private String edit_comments;
    private String edit_user;
    private String expect_retrieve_date;
    private String factory_id;
    private String factory_iva;
    private String factory_name;
    private String factory_no;
    /**
     * Read through getId, which turns null into "", so callers can concatenate or compare it
     * without a null check.
     */
    private String id;
    private String lock_version;
    private String process_order_date;
    private String process_order_detail_state;
    private String process_order_id;
    private String process_order_no;
    private String process_order_retrieve_no;
    /**
     * process_order_state and dd_process_order_state are stored separately, and both are returned
     * raw with no null fallback.
     */
    private String process_order_state;
    private String process_order_type;
    private ProductTotalBean product_total;
    private String update_time;
    /**
     * The fmd_ fields are stored apart from create_time and the other date fields; nothing here
     * derives one from the other, so each must be set on its own.
     */
    private String fmd_create_time;
    private String fmd_process_order_date;
    private String fmd_expect_retrieve_date;

    private String fmd_process_order_retrieve_date;
    private List<ProcessViewRsDetail> detail;
    private List<ProductBean> product;
    private List<ProcessViewRsMaterialInfo> material_info;
    /**
     * A TreeMap orders its String keys in natural String order, so iteration is lexicographic:
     * keys "2", "9" and "10" come out as "10", "2", "9", not in numeric order.
     */
    private TreeMap<String, ProcessIndexListBeanComments> product_comments;

    public String getAdd_real_name() {
        return add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public String getAdd_user() {
        return add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getComp_email() {
        return comp_email;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDd_process_order_state() {
        return dd_process_order_state;
    }

    public void setDd_process_order_state(String dd_process_order_state) {
        this.dd_process_order_state = dd_process_order_state;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public String getExpect_retrieve_date() {
        return expect_retrieve_date;
    }

    public void setExpect_retrieve_date(String expect_retrieve_date) {
        this.expect_retrieve_date = expect_retrieve_date;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getFactory_iva() {
        return factory_iva;
    }

    public void setFactory_iva(String factory_iva) {
        this.factory_iva = factory_iva;
    }

    public String getFactory_name() {
        return factory_name;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public String getFactory_no() {
        return factory_no;
    }

    public void setFactory_no(String factory_no) {
        this.factory_no = factory_no;
    }

    public String getId() {
        // An id that was never set, was set to null, or was set to "" reads as "" in each case;
        // the fallback is "" rather than the "0" used for the detail state.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLock_version() {
        return lock_version;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public String getProcess_order_date() {
        return process_order_date;
    }

    public void setProcess_order_date(String process_order_date) {
        this.process_order_date = process_order_date;
    }

    public String getProcess_order_detail_state() {
        // Only null is replaced: an unset field reads as "0", but a stored "" is returned as "",
        // so callers testing for "0" must also handle "".
        return process_order_detail_state == null ? "0" : process_order_detail_state;
    }

    public void setProcess_order_detail_state(String process_order_detail_state) {
        this.process_order_detail_state = process_order_detail_state;
    }

    public String getProcess_order_id() {
        // Null becomes "", so callers can test for a missing id with isEmpty() instead of a null
        // check.
        return process_order_id == null ? "" : process_order_id;
    }

    public void setProcess_order_id(String process_order_id) {
        this.process_order_id = process_order_id;
    }

    public String getProcess_order_no() {
        return process_order_no;
    }

    public void setProcess_order_no(String process_order_no) {
        this.process_order_no = process_order_no;
    }

    public String getProcess_order_retrieve_no() {
        return process_order_retrieve_no;
    }

    public void setProcess_order_retrieve_no(String process_order_retrieve_no) {
        this.process_order_retrieve_no = process_order_retrieve_no;
    }

    public String getProcess_order_state() {
        return process_order_state;
    }

    public void setProcess_order_state(String process_order_state) {
        this.process_order_state = process_order_state;
    }

    public String getProcess_order_type() {
        return process_order_type;
    }

    public void setProcess_order_type(String process_order_type) {
        this.process_order_type = process_order_type;
    }

    public ProductTotalBean getProduct_total() {
        return product_total;
    }

    public void setProduct_total(ProductTotalBean product_total) {
        this.product_total = product_total;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public List<ProcessViewRsDetail> getDetail() {
        // When detail is null, a new empty ArrayList is returned but not stored, so items added to
        // it are lost and each call yields a different list; use setDetail to attach a list that
        // persists. A non-null stored list is returned directly, so changes to it change this
        // object.
        return detail == null ? new ArrayList<ProcessViewRsDetail>() : detail;
    }

    public void setDetail(List<ProcessViewRsDetail> detail) {
        this.detail = detail;
    }

    public List<ProductBean> getProduct() {
        // Unlike getDetail, this returns null when no product list was set, so callers must check
        // before iterating; the same holds for getMaterial_info and getProduct_comments.
        return product;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    public List<ProcessViewRsMaterialInfo> getMaterial_info() {
        return material_info;
    }

    public void setMaterial_info(List<ProcessViewRsMaterialInfo> material_info) {
        this.material_info = material_info;
    }

    public TreeMap<String, ProcessIndexListBeanComments> getProduct_comments() {
        // Returns the stored TreeMap itself, so entries put into it change this response.
        return product_comments;
    }

    public void setProduct_comments(TreeMap<String, ProcessIndexListBeanComments> product_comments) {
        this.product_comments = product_comments;
    }

    public String getFmd_create_time() {
        return fmd_create_time;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public String getFmd_process_order_date() {
        return fmd_process_order_date;
    }

    public void setFmd_process_order_date(String fmd_process_order_date) {
        this.fmd_process_order_date = fmd_process_order_date;
    }

    public String getFmd_expect_retrieve_date() {
        return fmd_expect_retrieve_date;
    }

    public void setFmd_expect_retrieve_date(String fmd_expect_retrieve_date) {
        this.fmd_expect_retrieve_date = fmd_expect_retrieve_date;
    }

    public String getFmd_process_order_retrieve_date() {
        return fmd_process_order_retrieve_date;
    }

    public void setFmd_process_order_retrieve_date(String fmd_process_order_retrieve_date) {
        this.fmd_process_order_retrieve_date = fmd_process_order_retrieve_date;
    }

    /**
     * Wraps a single total; the getter formats the value on each read while the setter stores the
     * raw String, so reading after a set may not return the exact text that was set.
     */
    public static class ProductTotalBean {

        private String dml_retrieve_quantity;

        public String getDml_retrieve_quantity() {
            // The stored text is passed to StringUtils.formatNumber on every read; reading never
            // changes the field itself.
            return StringUtils.formatNumber(dml_retrieve_quantity);
        }

        public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
            this.dml_retrieve_quantity = dml_retrieve_quantity;
        }
    }

    /**
     * One product line of the order. Its getters follow three patterns: some return the raw value,
     * which may be null; some turn null into ""; and the diff, dml_retrieve and edml_retrieve
     * quantity getters turn both null and "" into "0" through TextUtils.isEmpty.
     */
    public static class ProductBean {

        private String dd_process_order_detail_state;
        private String diff_quantity;
        private String dml_money;
        private String dml_quantity;
        private String dml_retrieve_quantity;
        private String dml_sum_kilogram;
        private String edml_money;
        private String edml_out_quantity;
        private String edml_quantity;
        private String edml_retrieve_quantity;
        private String edml_sum_kilogram;
        private String factory_id;
        private String fdml_money;
        private String fdml_quantity;
        private String fdml_sum_kilogram;
        private String money;
        private String pics_path;
        private String process_order_detail_state;
        private String product_id;
        private String product_name;
        private String product_no;
        private String quantity;
        private String retail_price;
        private String sale_price;
        private String sum_kilogram;
        private String wholesale_price;

        public String getDd_process_order_detail_state() {
            // Null becomes ""; the order-level getProcess_order_detail_state uses "0" instead, so
            // the two state values need different empty checks.
            return dd_process_order_detail_state == null ? "" : dd_process_order_detail_state;
        }

        public void setDd_process_order_detail_state(String dd_process_order_detail_state) {
            this.dd_process_order_detail_state = dd_process_order_detail_state;
        }

        public String getDiff_quantity() {
            // TextUtils.isEmpty is true for null or zero-length text, so both read as "0"; a
            // string of spaces is not empty and is returned as is.
            return (TextUtils.isEmpty(diff_quantity) ? "0" : diff_quantity);
        }

        public void setDiff_quantity(String diff_quantity) {
            this.diff_quantity = diff_quantity;
        }

        public String getDml_money() {
            // Only null is replaced here: "" stays "", unlike the quantity getters, which return
            // "0" for empty text.
            return dml_money == null ? "" : dml_money;
        }

        public void setDml_money(String dml_money) {
            this.dml_money = dml_money;
        }

        public String getDml_quantity() {
            // No fallback: returns null if the value was never set, unlike getFdml_quantity, which
            // gives "".
            return dml_quantity;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public String getDml_retrieve_quantity() {
            // Uses the same null-or-empty to "0" rule as getDiff_quantity: an unset value reads as
            // "0", and "12" reads as "12".
            return (TextUtils.isEmpty(dml_retrieve_quantity) ? "0" : dml_retrieve_quantity);
        }

        public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
            this.dml_retrieve_quantity = dml_retrieve_quantity;
        }

        public String getDml_sum_kilogram() {
            return dml_sum_kilogram == null ? "" : dml_sum_kilogram;
        }

        public void setDml_sum_kilogram(String dml_sum_kilogram) {
            this.dml_sum_kilogram = dml_sum_kilogram;
        }

        public String getEdml_money() {
            return edml_money == null ? "" : edml_money;
        }

        public void setEdml_money(String edml_money) {
            this.edml_money = edml_money;
        }

        public String getEdml_out_quantity() {
            // Returned raw, so it can be null even though edml_retrieve_quantity never reads as
            // null or empty.
            return edml_out_quantity;
        }

        public void setEdml_out_quantity(String edml_out_quantity) {
            this.edml_out_quantity = edml_out_quantity;
        }

        public String getEdml_quantity() {
            return edml_quantity;
        }

        public void setEdml_quantity(String edml_quantity) {
            this.edml_quantity = edml_quantity;
        }

        public String getEdml_retrieve_quantity() {
            // Null or "" reads as "0"; any other text, including text that is not a number, is
            // returned unchanged.
            return (TextUtils.isEmpty(edml_retrieve_quantity) ? "0" : edml_retrieve_quantity);
        }

        public void setEdml_retrieve_quantity(String edml_retrieve_quantity) {
            this.edml_retrieve_quantity = edml_retrieve_quantity;
        }

        public String getEdml_sum_kilogram() {
            return edml_sum_kilogram == null ? "" : edml_sum_kilogram;
        }

        public void setEdml_sum_kilogram(String edml_sum_kilogram) {
            this.edml_sum_kilogram = edml_sum_kilogram;
        }

        public String getFactory_id() {
            return factory_id;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public String getFdml_money() {
            return fdml_money == null ? "" : fdml_money;
        }

        public void setFdml_money(String fdml_money) {
            this.fdml_money = fdml_money;
        }

        public String getFdml_quantity() {
            return fdml_quantity == null ? "" : fdml_quantity;
        }

        public void setFdml_quantity(String fdml_quantity) {
            this.fdml_quantity = fdml_quantity;
        }

        public String getFdml_sum_kilogram() {
            return fdml_sum_kilogram == null ? "" : fdml_sum_kilogram;
        }

        public void setFdml_sum_kilogram(String fdml_sum_kilogram) {
            this.fdml_sum_kilogram = fdml_sum_kilogram;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPics_path() {
            // pics_path is a single String returned raw, stored separately from the PicsBeanX type
            // nested below.
            return pics_path;
        }

        public void setPics_path(String pics_path) {
            this.pics_path = pics_path;
        }

        public String getProcess_order_detail_state() {
            // Uses the same "" fallback as the dd_ variant above; the two fields are set
            // independently and are never compared here.
            return process_order_detail_state == null ? "" : process_order_detail_state;
        }

        public void setProcess_order_detail_state(String process_order_detail_state) {
            this.process_order_detail_state = process_order_detail_state;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_no() {
            return product_no;
        }

        public void setProduct_no(String product_no) {
            this.product_no = product_no;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getRetail_price() {
            return retail_price;
        }

        public void setRetail_price(String retail_price) {
            this.retail_price = retail_price;
        }

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public String getSum_kilogram() {
            // Null becomes "", but an empty string is not turned into "0", so parsing the result
            // needs its own empty check.
            return sum_kilogram == null ? "" : sum_kilogram;
        }

        public void setSum_kilogram(String sum_kilogram) {
            this.sum_kilogram = sum_kilogram;
        }

        public String getWholesale_price() {
            return wholesale_price;
        }

        public void setWholesale_price(String wholesale_price) {
            this.wholesale_price = wholesale_price;
        }

        /**
         * Holds one file record's string fields; every getter returns the stored value as is, so
         * any field left unset reads as null.
         */
        public static class PicsBeanX {

            private String cpation_name;
            private String file_url;
            private String id;
            /**
             * md5 is stored exactly as given; nothing here computes it or checks it against
             * file_url.
             */
            private String md5;
            private String relation_id;
            private String relation_type;
            private String target_id;
            private String tocken;
            private String upload_date;

            public String getCpation_name() {
                return cpation_name;
            }

            public void setCpation_name(String cpation_name) {
                this.cpation_name = cpation_name;
            }

            public String getFile_url() {
                return file_url;
            }

            public void setFile_url(String file_url) {
                this.file_url = file_url;
            }

            public String getId() {
                // Unlike the outer getId, this returns null when the id is unset.
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMd5() {
                return md5;
            }

            public void setMd5(String md5) {
                this.md5 = md5;
            }

            public String getRelation_id() {
                return relation_id;
            }

            public void setRelation_id(String relation_id) {
                this.relation_id = relation_id;
            }

            public String getRelation_type() {
                return relation_type;
            }

            public void setRelation_type(String relation_type) {
                this.relation_type = relation_type;
            }

            public String getTarget_id() {
                return target_id;
            }

            public void setTarget_id(String target_id) {
                this.target_id = target_id;
            }

            public String getTocken() {
                return tocken;
            }

            public void setTocken(String tocken) {
                this.tocken = tocken;
            }

            public String getUpload_date() {
                return upload_date;
            }

            public void setUpload_date(String upload_date) {
                this.upload_date = upload_date;
            }
        }
    }
}
