/*
 * Models an order result with factory name and order numbers at the top, an overall product total
 * and detail total, a retrieve section and an outside section that each wrap one ShareTotal, and a
 * list of product detail lines. Each detail line carries its own outside and retrieve totals plus
 * a list of picture records. All classes here only store and return what they are given; no getter
 * substitutes a default, so anything never set reads back as null, and lists are handed out by
 * reference.
 */
package com.torritor.sellers.bean.process;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.other.ShareTotal;

import java.util.List;

public class ProcessInfoRsShare extends BaseRS<ProcessInfoRsShare> {

    /**
     * Top-level identifiers and names are kept as Strings, id included, so no numeric parsing or
     * validation happens on assignment.
     */
    private String factory_name;
    private String process_order_no;
    private String process_order_retrieve_no;
    private String id;
    /**
     * The overall product total uses ShareProductTotal while detail_total and every nested total
     * in this file use ShareTotal, so the two are not interchangeable.
     */
    private ShareProductTotal product_total;
    private ShareTotal detail_total;
    /**
     * retrieve and outside are wrapper objects rather than direct ShareTotal fields, so reading
     * their totals needs a null check on the wrapper first.
     */
    private RetrieveBean retrieve;
    private OutsideBean outside;
    private List<DetailBean> detail;

    /**
     * Returns the stored list itself, not a copy, so edits through it change this object; null
     * when no list was set.
     */
    public List<DetailBean> getDetail() {
        return detail;
    }

    public ShareTotal getDetail_total() {
        return detail_total;
    }

    public String getFactory_name() {
        return factory_name;
    }

    public String getId() {
        return id;
    }

    public OutsideBean getOutside() {
        return outside;
    }

    public String getProcess_order_no() {
        return process_order_no;
    }

    public String getProcess_order_retrieve_no() {
        return process_order_retrieve_no;
    }

    public ShareProductTotal getProduct_total() {
        return product_total;
    }

    public RetrieveBean getRetrieve() {
        return retrieve;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public void setDetail_total(ShareTotal detail_total) {
        this.detail_total = detail_total;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOutside(OutsideBean outside) {
        this.outside = outside;
    }

    public void setProcess_order_no(String process_order_no) {
        this.process_order_no = process_order_no;
    }

    public void setProcess_order_retrieve_no(String process_order_retrieve_no) {
        this.process_order_retrieve_no = process_order_retrieve_no;
    }

    public void setProduct_total(ShareProductTotal product_total) {
        this.product_total = product_total;
    }

    public void setRetrieve(RetrieveBean retrieve) {
        this.retrieve = retrieve;
    }

    /**
     * Holds the outside section's total; the one method in this class that writes detail_total is
     * the one named ShareTotal, not a setDetail_total setter.
     */
    public static class OutsideBean {

        private ShareTotal detail_total;

        /**
         * Despite the capitalised name this is an ordinary void instance method, not a
         * constructor; it replaces detail_total with the argument, null included.
         */
        public void ShareTotal(ShareTotal detail_total) {
            this.detail_total = detail_total;
        }

        public ShareTotal getDetail_total() {
            return detail_total;
        }
    }

    /**
     * Same content as OutsideBean, one ShareTotal, but written through a conventional
     * setDetail_total.
     */
    public static class RetrieveBean {

        private ShareTotal detail_total;

        public ShareTotal getDetail_total() {
            return detail_total;
        }

        public void setDetail_total(ShareTotal detail_total) {
            this.detail_total = detail_total;
        }
    }

    /**
     * One product line of the order: identifiers, three quantity values each with a matching
     * difference value, four prices, per-line outside and retrieve totals, and attached pictures.
     */
    public static class DetailBean {

        /**
         * Quantities and their differences are held as text in prefix pairs, dml_quantity with
         * dml_diff_quantity, edml_quantity with edml_diff_quantity, and quantity with
         * diff_quantity; none is computed from another here, so a caller that changes one must set
         * its partner itself.
         */
        private String dml_diff_quantity;
        private String edml_diff_quantity;
        private String diff_quantity;
        private String quantity;
        private String product_name;
        private String dml_quantity;
        private String edml_quantity;
        /**
         * Prices are Strings as well, so any arithmetic needs parsing first, and parsing a null or
         * non-numeric value throws.
         */
        private String sale_price;
        private String product_id;
        private String wholesale_price;
        private String factory_id;
        private String product_no;
        private String retail_price;
        /**
         * Per-line outside and retrieve totals use the same ShareTotal type as the order-level
         * sections but are stored independently, so nothing keeps them in step with those
         * sections.
         */
        private ShareTotal outside;
        private ShareTotal retrieve;
        private List<PicsBean> pics;

        public String getDiff_quantity() {
            return diff_quantity;
        }

        public String getDml_diff_quantity() {
            return dml_diff_quantity;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        public String getEdml_diff_quantity() {
            return edml_diff_quantity;
        }

        public String getEdml_quantity() {
            return edml_quantity;
        }

        public String getFactory_id() {
            return factory_id;
        }

        public ShareTotal getOutside() {
            return outside;
        }

        /**
         * Returns the stored picture list by reference, null when none was set.
         */
        public List<PicsBean> getPics() {
            return pics;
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

        public ShareTotal getRetrieve() {
            return retrieve;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getWholesale_price() {
            return wholesale_price;
        }

        public void setDiff_quantity(String diff_quantity) {
            this.diff_quantity = diff_quantity;
        }

        public void setDml_diff_quantity(String dml_diff_quantity) {
            this.dml_diff_quantity = dml_diff_quantity;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public void setEdml_diff_quantity(String edml_diff_quantity) {
            this.edml_diff_quantity = edml_diff_quantity;
        }

        public void setEdml_quantity(String edml_quantity) {
            this.edml_quantity = edml_quantity;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public void setOutside(ShareTotal outside) {
            this.outside = outside;
        }

        public void setPics(List<PicsBean> pics) {
            this.pics = pics;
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

        public void setRetrieve(ShareTotal retrieve) {
            this.retrieve = retrieve;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public void setWholesale_price(String wholesale_price) {
            this.wholesale_price = wholesale_price;
        }

        /**
         * One picture attached to a detail line; all nine fields are plain Strings stored exactly
         * as set, with names kept as spelled, so lookups by name must use cpation_name and tocken.
         */
        public static class PicsBean {

            private String cpation_name;
            private String file_url;
            private String id;
            private String md5;
            private String relation_id;
            private String relation_type;
            private String target_id;
            private String tocken;
            private String upload_date;

            public String getCpation_name() {
                return cpation_name;
            }

            public String getFile_url() {
                return file_url;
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

            /**
             * upload_date is a String, so any ordering by it is text ordering unless the caller
             * parses it first.
             */
            public String getUpload_date() {
                return upload_date;
            }

            public void setCpation_name(String cpation_name) {
                this.cpation_name = cpation_name;
            }

            public void setFile_url(String file_url) {
                this.file_url = file_url;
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
}
