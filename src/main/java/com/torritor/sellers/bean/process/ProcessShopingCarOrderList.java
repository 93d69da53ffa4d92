/*
 * Holds a shopping-car order response: top-level status, time and type fields, plus an RsBean. The
 * RsBean carries product fields, a RelationTypeBean, and two lists of BindBean named bind and
 * production_order. The list getters return an empty list in place of null, and getInternal_no
 * turns null or empty into "". Every other accessor returns or stores its value unchanged.
 * BindBean also has an isSelect flag, which is not a text field like the others and starts as
 * false.
 */
package com.torritor.sellers.bean.process;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ProcessShopingCarOrderList {
    /**
     * Null until setRs is called. getRs gives no default, so callers must check for null before
     * reading product data.
     */
    private RsBean rs;
    /**
     * this_time and this_day are kept as plain strings. Nothing here parses them or applies
     * default_timezone to them.
     */
    private String this_time;
    private String this_day;
    /**
     * status is a primitive int, so an unset value reads as 0, not null.
     */
    private int status;
    private String default_timezone;
    private String process_order_type;
    private String progress_type;
    /**
     * info is stored and returned as given, with no default for null.
     */
    private String info;

    public String getDefault_timezone() {
        return default_timezone;
    }

    public String getInfo() {
        return info;
    }

    public String getProcess_order_type() {
        return process_order_type;
    }

    public String getProgress_type() {
        return progress_type;
    }

    public RsBean getRs() {
        return rs;
    }

    public int getStatus() {
        return status;
    }

    public String getThis_day() {
        return this_day;
    }

    public String getThis_time() {
        return this_time;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setProcess_order_type(String process_order_type) {
        this.process_order_type = process_order_type;
    }

    public void setProgress_type(String progress_type) {
        this.progress_type = progress_type;
    }

    public void setRs(RsBean rs) {
        this.rs = rs;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    /**
     * Product-level block of the response. Its prices are kept as strings, so any arithmetic needs
     * the caller to parse them first.
     */
    public static class RsBean {
        private String bing_title;
        private String have_comments;
        private String product_name;
        private String flow;
        private String product_no;
        private String factory_id;
        /**
         * This relation_type is a RelationTypeBean object, while BindBean's relation_type is a
         * plain String, so the two cannot be passed for each other.
         */
        private RelationTypeBean relation_type;
        private String retail_price;
        private String sale_price;
        private String wholesale_price;
        private String product_id;
        /**
         * bind and production_order share the BindBean type, so code written for entries of one
         * list works on entries of the other.
         */
        private List<BindBean> bind;
        /**
         * This list has the same name as RelationTypeBean's production_order, but that one is a
         * single String.
         */
        private List<BindBean> production_order;

        public List<BindBean> getBind() {
            // A null list yields a new empty list that is not stored, so entries added to it are
            // lost. Build a list and pass it to setBind instead.
            return bind == null ? new ArrayList<BindBean>() : bind;
        }

        public String getBing_title() {
            return bing_title;
        }

        public String getFactory_id() {
            return factory_id;
        }

        public String getFlow() {
            return flow;
        }

        public String getHave_comments() {
            return have_comments;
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

        public List<BindBean> getProduction_order() {
            // Same rule as getBind: the empty list returned for null is not kept, so use
            // setProduction_order to attach entries.
            return production_order == null ? new ArrayList<BindBean>() : production_order;
        }

        public RelationTypeBean getRelation_type() {
            // May be null, because unlike the list getters this one gives no default.
            return relation_type;
        }

        public String getRetail_price() {
            return retail_price;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getWholesale_price() {
            return wholesale_price;
        }

        public void setBind(List<BindBean> bind) {
            this.bind = bind;
        }

        public void setBing_title(String bing_title) {
            this.bing_title = bing_title;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public void setFlow(String flow) {
            this.flow = flow;
        }

        public void setHave_comments(String have_comments) {
            this.have_comments = have_comments;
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

        public void setProduction_order(List<BindBean> production_order) {
            this.production_order = production_order;
        }

        public void setRelation_type(RelationTypeBean relation_type) {
            this.relation_type = relation_type;
        }

        public void setRetail_price(String retail_price) {
            this.retail_price = retail_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public void setWholesale_price(String wholesale_price) {
            this.wholesale_price = wholesale_price;
        }

        /**
         * Two string values named app_sale_order and production_order, stored and returned with no
         * checks or conversion.
         */
        public static class RelationTypeBean {
            private String app_sale_order;
            private String production_order;

            public String getApp_sale_order() {
                return app_sale_order;
            }

            public String getProduction_order() {
                return production_order;
            }

            public void setApp_sale_order(String app_sale_order) {
                this.app_sale_order = app_sale_order;
            }

            public void setProduction_order(String production_order) {
                this.production_order = production_order;
            }
        }

        /**
         * One entry of either list in RsBean. Every field except isSelect is a string, stored and
         * returned unchanged apart from internal_no.
         */
        public static class BindBean {
            private String comments;
            private String factory_id;
            private String comp_email;
            private String id;
            private String product_no;
            private String product_name;
            /**
             * The three quantity fields are separate strings, and nothing here keeps them
             * consistent or parses them.
             */
            private String sum_quantity;
            private String dml_sum_quantity;
            private String edml_sum_quantity;
            private String client_id;
            private String client_name;
            private String production_order_no;
            private String order_no;
            private String internal_no;
            /**
             * Each entry has its own prices, separate from the product-level prices on RsBean, and
             * setting one set does not change the other.
             */
            private String sale_price;
            private String retail_price;
            private String wholesale_price;
            private String product_id;
            /**
             * Separate from RsBean's have_comments. Each entry keeps its own value.
             */
            private String app_have_comments;
            private String client_no;
            private String un_complete_state;
            /**
             * A plain string on each entry, unlike the RelationTypeBean object that RsBean holds
             * under the same name.
             */
            private String relation_type;
            private String client_iva;
            /**
             * Selection flag, false on a new entry. It is read with isSelect and written with
             * setSelect, not with the get/set pattern of the other fields.
             */
            private boolean isSelect;

            public String getApp_have_comments() {
                return app_have_comments;
            }

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * Only this entry changes. A list returned by getBind or getProduction_order still
             * sees the change, because when a list was set those getters return the stored list
             * itself.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getClient_iva() {
                return client_iva;
            }

            public String getComments() {
                return comments;
            }

            public String getFactory_id() {
                return factory_id;
            }

            public String getComp_email() {
                return comp_email;
            }

            public String getId() {
                return id;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getProduct_no() {
                return product_no;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getSum_quantity() {
                return sum_quantity;
            }

            public String getDml_sum_quantity() {
                return dml_sum_quantity;
            }

            public String getEdml_sum_quantity() {
                return edml_sum_quantity;
            }

            public String getClient_id() {
                return client_id;
            }

            public String getClient_name() {
                return client_name;
            }

            public String getProduction_order_no() {
                return production_order_no;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getInternal_no() {
                // Null and empty both become "", so callers can show or compare the value without
                // a null check. The setter still stores null as given.
                return TextUtils.isEmpty(internal_no) ? "" : internal_no;
            }

            public String getSale_price() {
                return sale_price;
            }

            public String getRetail_price() {
                return retail_price;
            }

            public String getWholesale_price() {
                return wholesale_price;
            }

            public String getClient_no() {
                return client_no;
            }

            public String getUn_complete_state() {
                return un_complete_state;
            }

            public void setClient_iva(String client_iva) {
                this.client_iva = client_iva;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public void setFactory_id(String factory_id) {
                this.factory_id = factory_id;
            }

            public void setComp_email(String comp_email) {
                this.comp_email = comp_email;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public void setProduct_no(String product_no) {
                this.product_no = product_no;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public void setSum_quantity(String sum_quantity) {
                this.sum_quantity = sum_quantity;
            }

            public void setDml_sum_quantity(String dml_sum_quantity) {
                this.dml_sum_quantity = dml_sum_quantity;
            }

            public void setEdml_sum_quantity(String edml_sum_quantity) {
                this.edml_sum_quantity = edml_sum_quantity;
            }

            public void setClient_id(String client_id) {
                this.client_id = client_id;
            }

            public void setClient_name(String client_name) {
                this.client_name = client_name;
            }

            public void setProduction_order_no(String production_order_no) {
                this.production_order_no = production_order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public void setInternal_no(String internal_no) {
                this.internal_no = internal_no;
            }

            public void setSale_price(String sale_price) {
                this.sale_price = sale_price;
            }

            public void setRetail_price(String retail_price) {
                this.retail_price = retail_price;
            }

            public void setWholesale_price(String wholesale_price) {
                this.wholesale_price = wholesale_price;
            }

            public void setClient_no(String client_no) {
                this.client_no = client_no;
            }

            public void setUn_complete_state(String un_complete_state) {
                this.un_complete_state = un_complete_state;
            }

            public String getRelation_type() {
                return relation_type;
            }

            public void setRelation_type(String relation_type) {
                this.relation_type = relation_type;
            }

            public void setApp_have_comments(String app_have_comments) {
                this.app_have_comments = app_have_comments;
            }
        }
    }
}
