/*
 * Holds a product schedule response as plain, mutable beans shaped for Gson, which matches JSON
 * keys to the snake_case field names; @SerializedName appears only where the key is the digit "1".
 * The root links one basic_info product summary, one production_order block made of a total and a
 * list of rows, and a process_order map whose String keys each lead to a total, a type string and
 * a list of rows. The Kilogram, Currency, SecondCurrency and ThirdCurrency nested types repeat
 * that total-and-list shape, with a currency_id_sum holder that binds a single entry. Every method
 * reads or writes one field and nothing else. The three getters that wrap ProductionOrderBean's,
 * BasicInfoBean's and ProcessOrderBean's lists hand back a new empty list when the field is null;
 * no value is checked, converted or validated anywhere.
 */
package com.torritor.sellers.bean.productionSchedule;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductScheduleData {

    /**
     * One product summary per response, not a list. It stays null when the key is missing, so
     * callers must check getBasic_info before reading any of its quantities or prices.
     */
    private BasicInfoBean basic_info;

    /**
     * Primitive int, so a JSON null and a missing key both leave 0, and 0 cannot be told apart
     * from an absent id. The nested row beans keep their id as a String instead, where null and
     * "0" stay distinct.
     */
    private int id;

    /**
     * Kept exactly as received. No trimming, decoding or lookup happens here, and no other field
     * is derived from it.
     */
    private String info;

    /**
     * Holds the production-order rows and their total. Its getList never returns null, but this
     * reference can itself be null when the key is absent, so getProduction_order().getList() can
     * still throw NullPointerException.
     */
    private ProductionOrderBean production_order;

    /**
     * Primitive int, like id. Gson accepts a JSON number or a quoted number here, so 1 and "1"
     * both give 1. A non-numeric string makes Gson fail the whole parse rather than just this
     * field.
     */
    private int status;

    /**
     * Keys are whatever Strings the JSON object carries under process_order, and every value is
     * parsed as a ProcessOrderBean, so all entries must share that shape. Gson rejects a JSON
     * object that repeats a key with a duplicate-key error instead of keeping one value. The map
     * is null when the key is absent.
     */
    private Map<String, ProcessOrderBean> process_order;

    /**
     * Stores the given map reference without copying it, so the caller and this bean share one map
     * and later changes on either side show on both. Passing null is accepted; getProcess_order
     * then returns null.
     */
    public void setProcess_order(Map<String, ProcessOrderBean> process_order) {
        this.process_order = process_order;
    }

    public BasicInfoBean getBasic_info() {
        return basic_info;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Unlike the three list getters, this has no empty fallback. A response without process_order
     * gives null here, so check before iterating entrySet or values.
     */
    public Map<String, ProcessOrderBean> getProcess_order() {
        return process_order;
    }

    public ProductionOrderBean getProduction_order() {
        return production_order;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Replaces the whole summary object. Nothing is merged with the previous bean, so counters the
     * new bean leaves null are lost rather than kept.
     */
    public void setBasic_info(BasicInfoBean basic_info) {
        this.basic_info = basic_info;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setProduction_order(ProductionOrderBean production_order) {
        this.production_order = production_order;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Pairs one TotalBean with a list of ListBean rows. TotalBean and ListBean here mean the
     * classes nested in this one, because Java resolves a simple name to the nearest enclosing
     * declaration. Other beans below declare classes with the same simple names, so a bare
     * TotalBean written elsewhere refers to a different class.
     */
    public static class ProductionOrderBean {

        /**
         * A single summary object read from its own key. It is not recomputed from list, so after
         * rows are edited or removed locally the total and the rows can disagree.
         */
        private TotalBean total;

        private List<ListBean> list;

        public TotalBean getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            // Returns a new empty ArrayList when the field is null, but does not store it. On a
            // bean whose list is null, getList().add(row) adds to a throwaway list, and the next
            // getList() is empty again. When the field is set, the stored list itself comes back,
            // so adding to it does change the bean.
            return list == null ? new ArrayList<ListBean>() : list;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        /**
         * Accepts null, after which getList falls back to a new empty list again. A non-null list
         * is kept by reference, not copied.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Summary for the production-order rows. un_complete_qn is an int here but a String in
         * each ListBean row, so the same count reads as 5 from the total and as "5" from a row,
         * and comparing the two needs a parse.
         */
        public static class TotalBean {
            /**
             * The dml_ and edml_ values arrive as Strings and are not derived from un_complete_qn
             * here. Each holds whatever text the JSON sent under its own key, or null when that
             * key is missing.
             */
            private String dml_un_complete_qn;
            private String edml_un_complete_qn;
            /**
             * Read as int: JSON 3 and "3" both give 3, and a missing key gives 0. A decimal such
             * as 2.5 makes Gson fail the parse rather than round it.
             */
            private int un_complete_qn;

            public String getDml_un_complete_qn() {
                return dml_un_complete_qn;
            }

            public String getEdml_un_complete_qn() {
                return edml_un_complete_qn;
            }

            public int getUn_complete_qn() {
                return un_complete_qn;
            }

            public void setDml_un_complete_qn(String dml_un_complete_qn) {
                this.dml_un_complete_qn = dml_un_complete_qn;
            }

            public void setEdml_un_complete_qn(String edml_un_complete_qn) {
                this.edml_un_complete_qn = edml_un_complete_qn;
            }

            public void setUn_complete_qn(int un_complete_qn) {
                this.un_complete_qn = un_complete_qn;
            }
        }

        /**
         * One production-order row. Every field is a String, including id and the quantities, so
         * numbers are kept as text and any arithmetic needs parsing by the caller. A bare JSON
         * number such as 12 is still accepted and stored as "12".
         */
        public static class ListBean {
            private String dml_un_complete_qn;
            /**
             * comp_email also appears on each process-order row. Every copy is filled from its own
             * row's key, and none is looked up or shared.
             */
            private String comp_email;
            /**
             * production_order_no and internal_no are separate identifiers held as text. A value
             * sent as "007" keeps its leading zeros because it is never turned into a number here.
             */
            private String production_order_no;
            /**
             * The four client_ fields are independent Strings on the row. No separate client bean
             * links them, so every row carries its own copy of these values, and two rows for one
             * client are not merged.
             */
            private String client_iva;
            private String client_id;
            private String client_no;
            private String client_name;
            /**
             * production_order_date and fmd_production_order_date are both plain Strings with no
             * date parsing. Any conversion, formatting or ordering by time is left to the caller.
             */
            private String production_order_date;
            private String un_complete_qn;
            private String fmd_production_order_date;
            /**
             * String id, unlike the root's int id, so a row whose id is missing reads null rather
             * than 0.
             */
            private String id;
            private String internal_no;
            /**
             * Declared last but filled from its own key. Field order in the class has no effect on
             * which key fills which field.
             */
            private String edml_un_complete_qn;

            public String getDml_un_complete_qn() {
                return dml_un_complete_qn;
            }

            public String getEdml_un_complete_qn() {
                return edml_un_complete_qn;
            }

            public String getComp_email() {
                return comp_email;
            }

            public String getProduction_order_no() {
                return production_order_no;
            }

            public String getClient_iva() {
                return client_iva;
            }

            public String getClient_id() {
                return client_id;
            }

            public String getClient_no() {
                return client_no;
            }

            public String getClient_name() {
                return client_name;
            }


            public String getProduction_order_date() {
                return production_order_date;
            }

            public String getUn_complete_qn() {
                return un_complete_qn;
            }

            public String getFmd_production_order_date() {
                return fmd_production_order_date;
            }

            public String getId() {
                return id;
            }

            public String getInternal_no() {
                return internal_no;
            }


            public void setDml_un_complete_qn(String dml_un_complete_qn) {
                this.dml_un_complete_qn = dml_un_complete_qn;
            }

            public void setEdml_un_complete_qn(String edml_un_complete_qn) {
                this.edml_un_complete_qn = edml_un_complete_qn;
            }

            public void setComp_email(String comp_email) {
                this.comp_email = comp_email;
            }

            public void setProduction_order_no(String production_order_no) {
                this.production_order_no = production_order_no;
            }

            public void setClient_iva(String client_iva) {
                this.client_iva = client_iva;
            }

            public void setClient_id(String client_id) {
                this.client_id = client_id;
            }

            public void setClient_no(String client_no) {
                this.client_no = client_no;
            }

            public void setClient_name(String client_name) {
                this.client_name = client_name;
            }


            public void setProduction_order_date(String production_order_date) {
                this.production_order_date = production_order_date;
            }

            public void setUn_complete_qn(String un_complete_qn) {
                this.un_complete_qn = un_complete_qn;
            }

            public void setFmd_production_order_date(String fmd_production_order_date) {
                this.fmd_production_order_date = fmd_production_order_date;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInternal_no(String internal_no) {
                this.internal_no = internal_no;
            }


        }
    }


    /**
     * Product summary with prices, identifiers, pictures and many quantity counters. The counters
     * come in three parallel groups (plain names, dml_ names and edml_ names), each naming the
     * same sixteen counters. All are Strings filled independently from their own keys. The class
     * does not keep the groups consistent, so adding a counter means adding a field, a getter and
     * a setter in each group whose key the JSON sends.
     */
    public static class BasicInfoBean {

        /**
         * Plain group of the counters. A missing key leaves null, not "0", so a caller that parses
         * these needs a null check first.
         */
        private String cancel_quantity;
        private String complete_order_qn;
        private String dyewashing_quantity;
        private String cuting_quantity;
        private String order_qn;
        private String printing_quantity;
        private String iconing_quantity;
        /**
         * product_no, product_name and product_id are separate Strings. Nothing here builds one
         * from another or checks that they agree.
         */
        private String product_no;
        private String product_name;
        /**
         * factory_id on the product is separate from the factory_id each process-order row
         * carries. Nothing here checks that they match.
         */
        private String factory_id;
        private String stay_cut_quantity;
        private String stay_process_quantity;
        /**
         * retail_price, wholesale_price and sale_price are Strings with no currency field beside
         * them in this bean. Any parsing into an amount is up to the caller.
         */
        private String retail_price;
        private String product_id;
        private String real_quantity;
        /**
         * Nested object that repeats eight of the counter names (dyewashing, iconing, processing
         * and printing, each with its stay_ form) as its own String fields. It is read from the
         * semifinished_label key, and its values are independent of the same-named fields on this
         * bean, so the two can differ.
         */
        private SemifinishedLabelBean semifinished_label;
        private String stay_icon_quantity;
        private String un_complete_qn;
        private String semifinished_quantity;
        private String wholesale_price;
        private String stay_dyewash_quantity;
        private String sale_price;
        private String processing_quantity;
        private String stay_print_quantity;
        /**
         * List of picture records. getPics has the same empty-list fallback as
         * ProductionOrderBean.getList, so new pictures go in through setPics, or into a list that
         * is already stored.
         */
        private List<PicsBean> pics;
        /**
         * A single String kept apart from each PicsBean's file_url. No code here joins the two;
         * callers get both as received.
         */
        private String pics_path;
        /**
         * Start of the dml_ group, one field for each plain counter. Each is filled only from its
         * own dml_ key, never from the plain value.
         */
        private String dml_cancel_quantity;
        private String dml_complete_order_qn;
        private String dml_dyewashing_quantity;
        private String dml_cuting_quantity;
        private String dml_order_qn;
        private String dml_printing_quantity;
        private String dml_iconing_quantity;
        private String dml_stay_cut_quantity;
        private String dml_stay_process_quantity;
        private String dml_real_quantity;
        private String dml_stay_icon_quantity;
        private String dml_un_complete_qn;
        private String dml_semifinished_quantity;
        private String dml_stay_dyewash_quantity;
        private String dml_processing_quantity;
        private String dml_stay_print_quantity;

        /**
         * Start of the edml_ group, matching the plain and dml_ groups counter for counter. These
         * too are filled only from their own keys.
         */
        private String edml_cancel_quantity;
        private String edml_complete_order_qn;
        private String edml_dyewashing_quantity;
        private String edml_cuting_quantity;
        private String edml_order_qn;
        private String edml_printing_quantity;
        private String edml_iconing_quantity;
        private String edml_stay_cut_quantity;
        private String edml_stay_process_quantity;
        private String edml_real_quantity;
        private String edml_stay_icon_quantity;
        private String edml_un_complete_qn;
        private String edml_semifinished_quantity;
        private String edml_stay_dyewash_quantity;
        private String edml_processing_quantity;
        private String edml_stay_print_quantity;

        public String getDml_cancel_quantity() {
            return dml_cancel_quantity;
        }

        public String getDml_complete_order_qn() {
            return dml_complete_order_qn;
        }

        public String getDml_dyewashing_quantity() {
            return dml_dyewashing_quantity;
        }

        public String getDml_cuting_quantity() {
            return dml_cuting_quantity;
        }

        public String getDml_order_qn() {
            return dml_order_qn;
        }

        public String getDml_printing_quantity() {
            return dml_printing_quantity;
        }

        public String getDml_iconing_quantity() {
            return dml_iconing_quantity;
        }

        public String getDml_stay_cut_quantity() {
            return dml_stay_cut_quantity;
        }

        public String getDml_stay_process_quantity() {
            return dml_stay_process_quantity;
        }

        public String getDml_real_quantity() {
            return dml_real_quantity;
        }

        public String getDml_stay_icon_quantity() {
            return dml_stay_icon_quantity;
        }

        public String getDml_un_complete_qn() {
            return dml_un_complete_qn;
        }

        public String getDml_semifinished_quantity() {
            return dml_semifinished_quantity;
        }

        public String getDml_stay_dyewash_quantity() {
            return dml_stay_dyewash_quantity;
        }

        public String getDml_processing_quantity() {
            return dml_processing_quantity;
        }

        public String getDml_stay_print_quantity() {
            return dml_stay_print_quantity;
        }

        /**
         * Setters store the given String as is, null included. None of them touches the plain or
         * edml_ counterpart of the same counter.
         */
        public void setDml_cancel_quantity(String dml_cancel_quantity) {
            this.dml_cancel_quantity = dml_cancel_quantity;
        }

        public void setDml_complete_order_qn(String dml_complete_order_qn) {
            this.dml_complete_order_qn = dml_complete_order_qn;
        }

        public void setDml_dyewashing_quantity(String dml_dyewashing_quantity) {
            this.dml_dyewashing_quantity = dml_dyewashing_quantity;
        }

        public void setDml_cuting_quantity(String dml_cuting_quantity) {
            this.dml_cuting_quantity = dml_cuting_quantity;
        }

        public void setDml_order_qn(String dml_order_qn) {
            this.dml_order_qn = dml_order_qn;
        }

        public void setDml_printing_quantity(String dml_printing_quantity) {
            this.dml_printing_quantity = dml_printing_quantity;
        }

        public void setDml_iconing_quantity(String dml_iconing_quantity) {
            this.dml_iconing_quantity = dml_iconing_quantity;
        }

        public void setDml_stay_cut_quantity(String dml_stay_cut_quantity) {
            this.dml_stay_cut_quantity = dml_stay_cut_quantity;
        }

        public void setDml_stay_process_quantity(String dml_stay_process_quantity) {
            this.dml_stay_process_quantity = dml_stay_process_quantity;
        }

        public void setDml_real_quantity(String dml_real_quantity) {
            this.dml_real_quantity = dml_real_quantity;
        }

        public void setDml_stay_icon_quantity(String dml_stay_icon_quantity) {
            this.dml_stay_icon_quantity = dml_stay_icon_quantity;
        }

        public void setDml_un_complete_qn(String dml_un_complete_qn) {
            this.dml_un_complete_qn = dml_un_complete_qn;
        }

        public void setDml_semifinished_quantity(String dml_semifinished_quantity) {
            this.dml_semifinished_quantity = dml_semifinished_quantity;
        }

        public void setDml_stay_dyewash_quantity(String dml_stay_dyewash_quantity) {
            this.dml_stay_dyewash_quantity = dml_stay_dyewash_quantity;
        }

        public void setDml_processing_quantity(String dml_processing_quantity) {
            this.dml_processing_quantity = dml_processing_quantity;
        }

        public void setDml_stay_print_quantity(String dml_stay_print_quantity) {
            this.dml_stay_print_quantity = dml_stay_print_quantity;
        }

        public List<PicsBean> getPics() {
            // Returns the stored list or, when the field is null, a new empty ArrayList. Callers
            // may iterate without a null check, but an empty result does not show whether the JSON
            // had an empty array or no pics key at all.
            return pics == null ? new ArrayList<PicsBean>() : pics;
        }

        /**
         * Keeps the given list by reference. Passing null restores the empty-list fallback in
         * getPics.
         */
        public void setPics(List<PicsBean> pics) {
            this.pics = pics;
        }

        public String getCancel_quantity() {
            return cancel_quantity;
        }

        public String getComplete_order_qn() {
            return complete_order_qn;
        }

        public String getPics_path() {
            return pics_path;
        }

        public String getDyewashing_quantity() {
            return dyewashing_quantity;
        }

        public String getCuting_quantity() {
            return cuting_quantity;
        }

        public String getOrder_qn() {
            return order_qn;
        }

        public String getPrinting_quantity() {
            return printing_quantity;
        }

        public String getIconing_quantity() {
            return iconing_quantity;
        }

        public String getProduct_no() {
            return product_no;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getFactory_id() {
            return factory_id;
        }

        public String getStay_cut_quantity() {
            return stay_cut_quantity;
        }

        public String getStay_process_quantity() {
            return stay_process_quantity;
        }

        public String getRetail_price() {
            return retail_price;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getReal_quantity() {
            return real_quantity;
        }

        /**
         * May return null; this getter has no fallback of the kind getPics has.
         */
        public SemifinishedLabelBean getSemifinished_label() {
            return semifinished_label;
        }

        public String getStay_icon_quantity() {
            return stay_icon_quantity;
        }

        public String getUn_complete_qn() {
            return un_complete_qn;
        }

        public String getSemifinished_quantity() {
            return semifinished_quantity;
        }

        public String getWholesale_price() {
            return wholesale_price;
        }

        public String getStay_dyewash_quantity() {
            return stay_dyewash_quantity;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getProcessing_quantity() {
            return processing_quantity;
        }

        public String getStay_print_quantity() {
            return stay_print_quantity;
        }

        public void setCancel_quantity(String cancel_quantity) {
            this.cancel_quantity = cancel_quantity;
        }

        public void setComplete_order_qn(String complete_order_qn) {
            this.complete_order_qn = complete_order_qn;
        }

        public void setPics_path(String pics_path) {
            this.pics_path = pics_path;
        }

        public void setDyewashing_quantity(String dyewashing_quantity) {
            this.dyewashing_quantity = dyewashing_quantity;
        }

        public void setCuting_quantity(String cuting_quantity) {
            this.cuting_quantity = cuting_quantity;
        }

        public void setOrder_qn(String order_qn) {
            this.order_qn = order_qn;
        }

        public void setPrinting_quantity(String printing_quantity) {
            this.printing_quantity = printing_quantity;
        }

        public void setIconing_quantity(String iconing_quantity) {
            this.iconing_quantity = iconing_quantity;
        }

        public void setProduct_no(String product_no) {
            this.product_no = product_no;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public void setStay_cut_quantity(String stay_cut_quantity) {
            this.stay_cut_quantity = stay_cut_quantity;
        }

        public void setStay_process_quantity(String stay_process_quantity) {
            this.stay_process_quantity = stay_process_quantity;
        }

        public void setRetail_price(String retail_price) {
            this.retail_price = retail_price;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setReal_quantity(String real_quantity) {
            this.real_quantity = real_quantity;
        }

        public void setSemifinished_label(SemifinishedLabelBean semifinished_label) {
            this.semifinished_label = semifinished_label;
        }

        public void setStay_icon_quantity(String stay_icon_quantity) {
            this.stay_icon_quantity = stay_icon_quantity;
        }

        public void setUn_complete_qn(String un_complete_qn) {
            this.un_complete_qn = un_complete_qn;
        }

        public void setSemifinished_quantity(String semifinished_quantity) {
            this.semifinished_quantity = semifinished_quantity;
        }

        public void setWholesale_price(String wholesale_price) {
            this.wholesale_price = wholesale_price;
        }

        public void setStay_dyewash_quantity(String stay_dyewash_quantity) {
            this.stay_dyewash_quantity = stay_dyewash_quantity;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public void setProcessing_quantity(String processing_quantity) {
            this.processing_quantity = processing_quantity;
        }

        public void setStay_print_quantity(String stay_print_quantity) {
            this.stay_print_quantity = stay_print_quantity;
        }

        /**
         * The edml_ getters return exactly what was read under the edml_ keys. None falls back to
         * the plain or dml_ value when its own field is null.
         */
        public String getEdml_cancel_quantity() {
            return edml_cancel_quantity;
        }

        public String getEdml_complete_order_qn() {
            return edml_complete_order_qn;
        }

        public String getEdml_dyewashing_quantity() {
            return edml_dyewashing_quantity;
        }

        public String getEdml_cuting_quantity() {
            return edml_cuting_quantity;
        }

        public String getEdml_order_qn() {
            return edml_order_qn;
        }

        public String getEdml_printing_quantity() {
            return edml_printing_quantity;
        }

        public String getEdml_iconing_quantity() {
            return edml_iconing_quantity;
        }

        public String getEdml_stay_cut_quantity() {
            return edml_stay_cut_quantity;
        }

        public String getEdml_stay_process_quantity() {
            return edml_stay_process_quantity;
        }

        public String getEdml_real_quantity() {
            return edml_real_quantity;
        }

        public String getEdml_stay_icon_quantity() {
            return edml_stay_icon_quantity;
        }

        public String getEdml_un_complete_qn() {
            return edml_un_complete_qn;
        }

        public String getEdml_semifinished_quantity() {
            return edml_semifinished_quantity;
        }

        public String getEdml_stay_dyewash_quantity() {
            return edml_stay_dyewash_quantity;
        }

        public String getEdml_processing_quantity() {
            return edml_processing_quantity;
        }

        public String getEdml_stay_print_quantity() {
            return edml_stay_print_quantity;
        }

        public void setEdml_cancel_quantity(String edml_cancel_quantity) {
            this.edml_cancel_quantity = edml_cancel_quantity;
        }

        public void setEdml_complete_order_qn(String edml_complete_order_qn) {
            this.edml_complete_order_qn = edml_complete_order_qn;
        }

        public void setEdml_dyewashing_quantity(String edml_dyewashing_quantity) {
            this.edml_dyewashing_quantity = edml_dyewashing_quantity;
        }

        public void setEdml_cuting_quantity(String edml_cuting_quantity) {
            this.edml_cuting_quantity = edml_cuting_quantity;
        }

        public void setEdml_order_qn(String edml_order_qn) {
            this.edml_order_qn = edml_order_qn;
        }

        public void setEdml_printing_quantity(String edml_printing_quantity) {
            this.edml_printing_quantity = edml_printing_quantity;
        }

        public void setEdml_iconing_quantity(String edml_iconing_quantity) {
            this.edml_iconing_quantity = edml_iconing_quantity;
        }

        public void setEdml_stay_cut_quantity(String edml_stay_cut_quantity) {
            this.edml_stay_cut_quantity = edml_stay_cut_quantity;
        }

        public void setEdml_stay_process_quantity(String edml_stay_process_quantity) {
            this.edml_stay_process_quantity = edml_stay_process_quantity;
        }

        public void setEdml_real_quantity(String edml_real_quantity) {
            this.edml_real_quantity = edml_real_quantity;
        }

        public void setEdml_stay_icon_quantity(String edml_stay_icon_quantity) {
            this.edml_stay_icon_quantity = edml_stay_icon_quantity;
        }

        public void setEdml_un_complete_qn(String edml_un_complete_qn) {
            this.edml_un_complete_qn = edml_un_complete_qn;
        }

        public void setEdml_semifinished_quantity(String edml_semifinished_quantity) {
            this.edml_semifinished_quantity = edml_semifinished_quantity;
        }

        public void setEdml_stay_dyewash_quantity(String edml_stay_dyewash_quantity) {
            this.edml_stay_dyewash_quantity = edml_stay_dyewash_quantity;
        }

        public void setEdml_processing_quantity(String edml_processing_quantity) {
            this.edml_processing_quantity = edml_processing_quantity;
        }

        public void setEdml_stay_print_quantity(String edml_stay_print_quantity) {
            this.edml_stay_print_quantity = edml_stay_print_quantity;
        }

        /**
         * Static so Gson can build it while reading basic_info. Any of its eight fields stays null
         * when the semifinished_label object omits it, and the whole bean is null when the key is
         * missing.
         */
        public static class SemifinishedLabelBean {

            private String stay_dyewash_quantity;
            private String stay_icon_quantity;
            private String processing_quantity;
            private String dyewashing_quantity;
            private String stay_process_quantity;
            private String iconing_quantity;
            private String printing_quantity;
            private String stay_print_quantity;

            public String getStay_dyewash_quantity() {
                return stay_dyewash_quantity;
            }

            public String getStay_icon_quantity() {
                return stay_icon_quantity;
            }

            public String getProcessing_quantity() {
                return processing_quantity;
            }

            public String getDyewashing_quantity() {
                return dyewashing_quantity;
            }

            public String getStay_process_quantity() {
                return stay_process_quantity;
            }

            public String getIconing_quantity() {
                return iconing_quantity;
            }

            public String getPrinting_quantity() {
                return printing_quantity;
            }

            public String getStay_print_quantity() {
                return stay_print_quantity;
            }

            public void setStay_dyewash_quantity(String stay_dyewash_quantity) {
                this.stay_dyewash_quantity = stay_dyewash_quantity;
            }

            public void setStay_icon_quantity(String stay_icon_quantity) {
                this.stay_icon_quantity = stay_icon_quantity;
            }

            public void setProcessing_quantity(String processing_quantity) {
                this.processing_quantity = processing_quantity;
            }

            public void setDyewashing_quantity(String dyewashing_quantity) {
                this.dyewashing_quantity = dyewashing_quantity;
            }

            public void setStay_process_quantity(String stay_process_quantity) {
                this.stay_process_quantity = stay_process_quantity;
            }

            public void setIconing_quantity(String iconing_quantity) {
                this.iconing_quantity = iconing_quantity;
            }

            public void setPrinting_quantity(String printing_quantity) {
                this.printing_quantity = printing_quantity;
            }

            public void setStay_print_quantity(String stay_print_quantity) {
                this.stay_print_quantity = stay_print_quantity;
            }
        }

        public static class PicsBean {

            private String cpation_name;
            /**
             * Kept exactly as sent. This class does not resolve it against pics_path or any base
             * address.
             */
            private String file_url;
            private String id;
            /**
             * Held as text only. Nothing here computes a digest or compares it with the file at
             * file_url.
             */
            private String md5;
            /**
             * relation_id, relation_type and target_id are opaque Strings. No method interprets
             * them or links a picture back to a product object.
             */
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

    /**
     * Value type of the process_order map, so each entry yields one of these with its own total,
     * type and rows. Its nested classes are named TotalBeanX and ListBeanX, so inside this bean
     * they cannot be confused with ProductionOrderBean's TotalBean and ListBean. Class names do
     * not affect the JSON mapping, because Gson goes by field names.
     */
    public static class ProcessOrderBean {

        private TotalBeanX total;
        /**
         * A free String. Nothing here compares it with the map key the bean was stored under, or
         * changes behaviour based on it.
         */
        private String type;
        private List<ListBeanX> list;

        public TotalBeanX getTotal() {
            return total;
        }

        public String getType() {
            return type;
        }

        public List<ListBeanX> getList() {
            // Same null-to-empty rule as the other two wrapped lists: callers looping over it need
            // no null check. But setList(null) followed by getList().add(x) still leaves the bean
            // with no rows.
            return list == null ? new ArrayList<ListBeanX>() : list;
        }

        public void setTotal(TotalBeanX total) {
            this.total = total;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * Totals for one process-order entry: six int counters plus five dml_ Strings. The dml_
         * fields cover quantity, retrieve, un_retrieve, diff and adjust, but there is no
         * dml_total_product, so total_product exists only as an int.
         */
        public static class TotalBeanX {

            /**
             * These ints are taken from the JSON as sent, not summed from the entry's rows.
             * Editing rows locally therefore leaves the totals unchanged, and a missing key reads
             * 0.
             */
            private int retrieve_quantity;
            private int total_product;
            private int diff_quantity;
            private int un_retrieve_qn;
            private int adjust_quantity;
            private int quantity;

            /**
             * The dml_ companions are filled from their own keys and are never formatted from the
             * int counters here, so dml_quantity can be null while quantity holds a number.
             */
            private String dml_quantity;
            private String dml_un_retrieve_qn;
            private String dml_retrieve_quantity;
            private String dml_diff_quantity;
            private String dml_adjust_quantity;

            public int getRetrieve_quantity() {
                return retrieve_quantity;
            }

            public int getTotal_product() {
                return total_product;
            }

            public int getDiff_quantity() {
                return diff_quantity;
            }

            public int getUn_retrieve_qn() {
                return un_retrieve_qn;
            }

            public int getAdjust_quantity() {
                return adjust_quantity;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getDml_quantity() {
                return dml_quantity;
            }

            public String getDml_un_retrieve_qn() {
                return dml_un_retrieve_qn;
            }

            public String getDml_retrieve_quantity() {
                return dml_retrieve_quantity;
            }

            public String getDml_diff_quantity() {
                return dml_diff_quantity;
            }

            public String getDml_adjust_quantity() {
                return dml_adjust_quantity;
            }

            public void setRetrieve_quantity(int retrieve_quantity) {
                this.retrieve_quantity = retrieve_quantity;
            }

            public void setTotal_product(int total_product) {
                this.total_product = total_product;
            }

            public void setDiff_quantity(int diff_quantity) {
                this.diff_quantity = diff_quantity;
            }

            public void setUn_retrieve_qn(int un_retrieve_qn) {
                this.un_retrieve_qn = un_retrieve_qn;
            }

            public void setAdjust_quantity(int adjust_quantity) {
                this.adjust_quantity = adjust_quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setDml_quantity(String dml_quantity) {
                this.dml_quantity = dml_quantity;
            }

            public void setDml_un_retrieve_qn(String dml_un_retrieve_qn) {
                this.dml_un_retrieve_qn = dml_un_retrieve_qn;
            }

            public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
                this.dml_retrieve_quantity = dml_retrieve_quantity;
            }

            public void setDml_diff_quantity(String dml_diff_quantity) {
                this.dml_diff_quantity = dml_diff_quantity;
            }

            public void setDml_adjust_quantity(String dml_adjust_quantity) {
                this.dml_adjust_quantity = dml_adjust_quantity;
            }
        }

        /**
         * One process-order row: factory details, order number and dates, a pair of state strings,
         * and the five counters (quantity, retrieve, un_retrieve, diff, adjust), each in plain,
         * dml_ and edml_ form. Every field is a String, so adding a counter means adding three
         * fields and their getters and setters.
         */
        public static class ListBeanX {

            private String adjust_quantity;
            private String dml_quantity;
            private String edml_quantity;
            private String process_order_no;
            private String process_order_date;
            private String edml_un_retrieve_qn;
            /**
             * The four factory_ fields repeat on every row, so rows from one factory each hold
             * their own strings, and nothing here checks them against one another.
             */
            private String factory_iva;
            private String factory_id;
            private String factory_no;
            private String comp_email;
            private String factory_name;
            private String un_retrieve_qn;
            /**
             * dd_process_order_detail_state and process_order_detail_state are stored side by side
             * as separate Strings. Neither is derived from the other here, and either can be null
             * on its own.
             */
            private String dd_process_order_detail_state;
            /**
             * Plain String like process_order_date. No date parsing or validation is done in this
             * bean.
             */
            private String fmd_process_order_date;
            private String id;
            private String process_order_detail_state;

            private String dml_retrieve_quantity;
            private String dml_diff_quantity;
            private String dml_un_retrieve_qn;
            private String dml_adjust_quantity;
            /**
             * quantity is a String on the row but an int on TotalBeanX, so a row and its total are
             * read with different types. Comparing them means parsing the row value, which can be
             * null.
             */
            private String quantity;
            private String edml_diff_quantity;
            private String retrieve_quantity;
            private String edml_adjust_quantity;
            private String edml_retrieve_quantity;
            private String diff_quantity;

            public String getAdjust_quantity() {
                return adjust_quantity;
            }

            public String getDml_quantity() {
                return dml_quantity;
            }

            public String getEdml_quantity() {
                return edml_quantity;
            }

            public String getProcess_order_no() {
                return process_order_no;
            }

            public String getProcess_order_date() {
                return process_order_date;
            }

            public String getEdml_un_retrieve_qn() {
                return edml_un_retrieve_qn;
            }

            public String getFactory_iva() {
                return factory_iva;
            }

            public String getFactory_id() {
                return factory_id;
            }

            public String getFactory_no() {
                return factory_no;
            }

            public String getComp_email() {
                return comp_email;
            }

            public String getFactory_name() {
                return factory_name;
            }

            public String getUn_retrieve_qn() {
                return un_retrieve_qn;
            }

            public String getDd_process_order_detail_state() {
                return dd_process_order_detail_state;
            }

            public String getFmd_process_order_date() {
                return fmd_process_order_date;
            }

            public String getId() {
                return id;
            }

            public String getProcess_order_detail_state() {
                return process_order_detail_state;
            }

            public String getDml_retrieve_quantity() {
                return dml_retrieve_quantity;
            }

            public String getDml_diff_quantity() {
                return dml_diff_quantity;
            }

            public String getDml_un_retrieve_qn() {
                return dml_un_retrieve_qn;
            }

            public String getDml_adjust_quantity() {
                return dml_adjust_quantity;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getEdml_diff_quantity() {
                return edml_diff_quantity;
            }

            public String getRetrieve_quantity() {
                return retrieve_quantity;
            }

            public String getEdml_adjust_quantity() {
                return edml_adjust_quantity;
            }

            public String getEdml_retrieve_quantity() {
                return edml_retrieve_quantity;
            }

            public String getDiff_quantity() {
                return diff_quantity;
            }

            public void setAdjust_quantity(String adjust_quantity) {
                this.adjust_quantity = adjust_quantity;
            }

            public void setDml_quantity(String dml_quantity) {
                this.dml_quantity = dml_quantity;
            }

            public void setEdml_quantity(String edml_quantity) {
                this.edml_quantity = edml_quantity;
            }

            public void setProcess_order_no(String process_order_no) {
                this.process_order_no = process_order_no;
            }

            public void setProcess_order_date(String process_order_date) {
                this.process_order_date = process_order_date;
            }

            public void setEdml_un_retrieve_qn(String edml_un_retrieve_qn) {
                this.edml_un_retrieve_qn = edml_un_retrieve_qn;
            }

            public void setFactory_iva(String factory_iva) {
                this.factory_iva = factory_iva;
            }

            public void setFactory_id(String factory_id) {
                this.factory_id = factory_id;
            }

            public void setFactory_no(String factory_no) {
                this.factory_no = factory_no;
            }

            public void setComp_email(String comp_email) {
                this.comp_email = comp_email;
            }

            public void setFactory_name(String factory_name) {
                this.factory_name = factory_name;
            }

            public void setUn_retrieve_qn(String un_retrieve_qn) {
                this.un_retrieve_qn = un_retrieve_qn;
            }

            public void setDd_process_order_detail_state(String dd_process_order_detail_state) {
                this.dd_process_order_detail_state = dd_process_order_detail_state;
            }

            public void setFmd_process_order_date(String fmd_process_order_date) {
                this.fmd_process_order_date = fmd_process_order_date;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setProcess_order_detail_state(String process_order_detail_state) {
                this.process_order_detail_state = process_order_detail_state;
            }

            public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
                this.dml_retrieve_quantity = dml_retrieve_quantity;
            }

            public void setDml_diff_quantity(String dml_diff_quantity) {
                this.dml_diff_quantity = dml_diff_quantity;
            }

            public void setDml_un_retrieve_qn(String dml_un_retrieve_qn) {
                this.dml_un_retrieve_qn = dml_un_retrieve_qn;
            }

            public void setDml_adjust_quantity(String dml_adjust_quantity) {
                this.dml_adjust_quantity = dml_adjust_quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setEdml_diff_quantity(String edml_diff_quantity) {
                this.edml_diff_quantity = edml_diff_quantity;
            }

            public void setRetrieve_quantity(String retrieve_quantity) {
                this.retrieve_quantity = retrieve_quantity;
            }

            public void setEdml_adjust_quantity(String edml_adjust_quantity) {
                this.edml_adjust_quantity = edml_adjust_quantity;
            }

            public void setEdml_retrieve_quantity(String edml_retrieve_quantity) {
                this.edml_retrieve_quantity = edml_retrieve_quantity;
            }

            public void setDiff_quantity(String diff_quantity) {
                this.diff_quantity = diff_quantity;
            }
        }
    }

    /**
     * Same total-and-list shape as ProcessOrderBean, but with a kilogram counter at every level
     * and no type field. Its TotalBean and ListBean are its own nested classes, distinct from
     * every other class of those names in this file. Its getList has no null fallback.
     */
    public static class KilogramProcessOrderBean {

        private TotalBean total;
        private List<ListBean> list;

        public TotalBean getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            // Returns the field directly, so it is null when the JSON has no list key. Check
            // before iterating, unlike the list getters of ProductionOrderBean, BasicInfoBean and
            // ProcessOrderBean, which never return null.
            return list;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Totals with kilogram as an int beside dml_kilogram as a String, plus a currency_id_sum
         * breakdown. Because of the nesting it is a different class from
         * ProductionOrderBean.TotalBean and the currency beans' TotalBean, even though they share
         * the simple name.
         */
        public static class TotalBean {

            private int retrieve_quantity;
            private int total_product;
            private int diff_quantity;
            private int un_retrieve_qn;
            private int adjust_quantity;
            private int quantity;
            /**
             * An int, so a fractional weight cannot be held. A JSON 2.0 reads as 2, while 2.5
             * makes Gson fail the parse rather than round it.
             */
            private int kilogram;
            /**
             * Null when the JSON has no currency_id_sum key. When present, only its "1" entry is
             * kept, as bound in CurrencyIdSumBean.
             */
            private CurrencyIdSumBean currency_id_sum;
            private String dml_quantity;
            private String dml_diff_quantity;
            private String dml_retrieve_quantity;
            private String dml_un_retrieve_qn;
            private String dml_adjust_quantity;
            /**
             * Read from its own key, so it can be present while kilogram is 0, and the reverse.
             */
            private String dml_kilogram;

            public int getRetrieve_quantity() {
                return retrieve_quantity;
            }

            public int getTotal_product() {
                return total_product;
            }

            public int getDiff_quantity() {
                return diff_quantity;
            }

            public int getUn_retrieve_qn() {
                return un_retrieve_qn;
            }

            public int getAdjust_quantity() {
                return adjust_quantity;
            }

            public int getQuantity() {
                return quantity;
            }

            public CurrencyIdSumBean getCurrency_id_sum() {
                return currency_id_sum;
            }

            public String getDml_adjust_quantity() {
                return dml_adjust_quantity;
            }

            public String getDml_diff_quantity() {
                return dml_diff_quantity;
            }

            public String getDml_quantity() {
                return dml_quantity;
            }

            public String getDml_retrieve_quantity() {
                return dml_retrieve_quantity;
            }

            public String getDml_un_retrieve_qn() {
                return dml_un_retrieve_qn;
            }

            public int getKilogram() {
                return kilogram;
            }

            public String getDml_kilogram() {
                return dml_kilogram;
            }

            public void setKilogram(int kilogram) {
                this.kilogram = kilogram;
            }

            public void setRetrieve_quantity(int retrieve_quantity) {
                this.retrieve_quantity = retrieve_quantity;
            }

            public void setTotal_product(int total_product) {
                this.total_product = total_product;
            }

            public void setDiff_quantity(int diff_quantity) {
                this.diff_quantity = diff_quantity;
            }

            public void setUn_retrieve_qn(int un_retrieve_qn) {
                this.un_retrieve_qn = un_retrieve_qn;
            }

            public void setAdjust_quantity(int adjust_quantity) {
                this.adjust_quantity = adjust_quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setCurrency_id_sum(CurrencyIdSumBean currency_id_sum) {
                this.currency_id_sum = currency_id_sum;
            }

            public void setDml_adjust_quantity(String dml_adjust_quantity) {
                this.dml_adjust_quantity = dml_adjust_quantity;
            }

            public void setDml_diff_quantity(String dml_diff_quantity) {
                this.dml_diff_quantity = dml_diff_quantity;
            }

            public void setDml_quantity(String dml_quantity) {
                this.dml_quantity = dml_quantity;
            }

            public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
                this.dml_retrieve_quantity = dml_retrieve_quantity;
            }

            public void setDml_un_retrieve_qn(String dml_un_retrieve_qn) {
                this.dml_un_retrieve_qn = dml_un_retrieve_qn;
            }

            public void setDml_kilogram(String dml_kilogram) {
                this.dml_kilogram = dml_kilogram;
            }


            /**
             * Binds only the entry under the JSON key "1" to currencyOne; Gson skips any other
             * keys. With {"1": {...}, "2": {...}}, the "2" entry is dropped and currencyOne holds
             * the "1" entry. With no "1" key, currencyOne stays null even if other entries exist.
             */
            public static class CurrencyIdSumBean {
                /**
                 * Needed because "1" cannot be a Java field name. Without it Gson would look for a
                 * key named currencyOne and leave the field null.
                 */
                @SerializedName("1")
                private CurrencyBean currencyOne;

                public CurrencyBean getCurrencyOne() {
                    return currencyOne;
                }

                public void setCurrencyOne(CurrencyBean currencyOne) {
                    this.currencyOne = currencyOne;
                }

                /**
                 * Figures for the bound entry: five int counters, currency_id as an int,
                 * currency_symbol and currency_no as Strings, dml_ String forms, and here also
                 * kilogram and dml_kilogram, which the CurrencyBean classes of the three currency
                 * beans lack.
                 */
                public static class CurrencyBean {

                    private int adjust_quantity;
                    private int diff_quantity;
                    private int quantity;
                    private int retrieve_quantity;
                    private int un_retrieve_qn;
                    /**
                     * Read from the entry's own currency_id field, independent of the "1" key the
                     * entry sat under. Nothing here checks that the two agree.
                     */
                    private int currency_id;
                    private String currency_symbol;
                    private String dml_adjust_quantity;
                    private String currency_no;
                    private String dml_diff_quantity;
                    private String dml_retrieve_quantity;
                    private String dml_un_retrieve_qn;
                    private String dml_quantity;
                    private int kilogram;
                    private String dml_kilogram;

                    public int getAdjust_quantity() {
                        return adjust_quantity;
                    }

                    public int getDiff_quantity() {
                        return diff_quantity;
                    }

                    public int getQuantity() {
                        return quantity;
                    }

                    public int getRetrieve_quantity() {
                        return retrieve_quantity;
                    }

                    public int getUn_retrieve_qn() {
                        return un_retrieve_qn;
                    }

                    public int getCurrency_id() {
                        return currency_id;
                    }

                    public String getCurrency_symbol() {
                        return currency_symbol;
                    }

                    public String getDml_adjust_quantity() {
                        return dml_adjust_quantity;
                    }

                    public String getCurrency_no() {
                        return currency_no;
                    }

                    public String getDml_diff_quantity() {
                        return dml_diff_quantity;
                    }

                    public String getDml_retrieve_quantity() {
                        return dml_retrieve_quantity;
                    }

                    public String getDml_un_retrieve_qn() {
                        return dml_un_retrieve_qn;
                    }

                    public String getDml_quantity() {
                        return dml_quantity;
                    }

                    public int getKilogram() {
                        return kilogram;
                    }

                    public String getDml_kilogram() {
                        return dml_kilogram;
                    }

                    public void setAdjust_quantity(int adjust_quantity) {
                        this.adjust_quantity = adjust_quantity;
                    }

                    public void setDiff_quantity(int diff_quantity) {
                        this.diff_quantity = diff_quantity;
                    }

                    public void setQuantity(int quantity) {
                        this.quantity = quantity;
                    }

                    public void setRetrieve_quantity(int retrieve_quantity) {
                        this.retrieve_quantity = retrieve_quantity;
                    }

                    public void setUn_retrieve_qn(int un_retrieve_qn) {
                        this.un_retrieve_qn = un_retrieve_qn;
                    }

                    public void setCurrency_id(int currency_id) {
                        this.currency_id = currency_id;
                    }

                    public void setCurrency_symbol(String currency_symbol) {
                        this.currency_symbol = currency_symbol;
                    }

                    public void setDml_adjust_quantity(String dml_adjust_quantity) {
                        this.dml_adjust_quantity = dml_adjust_quantity;
                    }

                    public void setCurrency_no(String currency_no) {
                        this.currency_no = currency_no;
                    }

                    public void setDml_diff_quantity(String dml_diff_quantity) {
                        this.dml_diff_quantity = dml_diff_quantity;
                    }

                    public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
                        this.dml_retrieve_quantity = dml_retrieve_quantity;
                    }

                    public void setDml_un_retrieve_qn(String dml_un_retrieve_qn) {
                        this.dml_un_retrieve_qn = dml_un_retrieve_qn;
                    }

                    public void setDml_quantity(String dml_quantity) {
                        this.dml_quantity = dml_quantity;
                    }

                    public void setKilogram(int kilogram) {
                        this.kilogram = kilogram;
                    }

                    public void setDml_kilogram(String dml_kilogram) {
                        this.dml_kilogram = dml_kilogram;
                    }
                }
            }

        }

        /**
         * Row laid out like ListBeanX plus kilogram, dml_kilogram and edml_kilogram. Everything
         * else stays a String, so the row keeps values as sent, except kilogram.
         */
        public static class ListBean {

            private String adjust_quantity;
            private String dml_quantity;
            private String edml_quantity;
            private String process_order_no;
            private String process_order_date;
            private String edml_un_retrieve_qn;
            private String factory_iva;
            private String factory_id;
            private String factory_no;
            private String comp_email;
            private String factory_name;
            private String un_retrieve_qn;
            private String dd_process_order_detail_state;
            private String fmd_process_order_date;
            private String id;
            private String process_order_detail_state;
            /**
             * The only int on this row, so it reads 0 rather than null when absent, and a
             * non-integer value fails the parse for the whole response.
             */
            private int kilogram;

            private String dml_retrieve_quantity;
            private String dml_diff_quantity;
            private String dml_un_retrieve_qn;
            private String dml_adjust_quantity;
            private String dml_kilogram;

            private String quantity;
            private String edml_diff_quantity;
            /**
             * Filled from its own key and not derived from kilogram, so the int and this String
             * can disagree.
             */
            private String edml_kilogram;
            private String retrieve_quantity;
            private String edml_adjust_quantity;
            private String edml_retrieve_quantity;
            private String diff_quantity;

            public String getAdjust_quantity() {
                return adjust_quantity;
            }

            public String getDml_quantity() {
                return dml_quantity;
            }

            public String getEdml_quantity() {
                return edml_quantity;
            }

            public String getProcess_order_no() {
                return process_order_no;
            }

            public String getProcess_order_date() {
                return process_order_date;
            }

            public String getEdml_un_retrieve_qn() {
                return edml_un_retrieve_qn;
            }

            public String getFactory_iva() {
                return factory_iva;
            }

            public String getFactory_id() {
                return factory_id;
            }

            public String getFactory_no() {
                return factory_no;
            }

            public String getComp_email() {
                return comp_email;
            }

            public String getFactory_name() {
                return factory_name;
            }

            public String getUn_retrieve_qn() {
                return un_retrieve_qn;
            }

            public String getDd_process_order_detail_state() {
                return dd_process_order_detail_state;
            }

            public String getFmd_process_order_date() {
                return fmd_process_order_date;
            }

            public String getId() {
                return id;
            }

            public String getProcess_order_detail_state() {
                return process_order_detail_state;
            }

            public String getDml_retrieve_quantity() {
                return dml_retrieve_quantity;
            }

            public String getDml_diff_quantity() {
                return dml_diff_quantity;
            }

            public String getDml_un_retrieve_qn() {
                return dml_un_retrieve_qn;
            }

            public String getDml_adjust_quantity() {
                return dml_adjust_quantity;
            }

            public String getDml_kilogram() {
                return dml_kilogram;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getEdml_diff_quantity() {
                return edml_diff_quantity;
            }

            public String getRetrieve_quantity() {
                return retrieve_quantity;
            }

            public String getEdml_adjust_quantity() {
                return edml_adjust_quantity;
            }

            public String getEdml_retrieve_quantity() {
                return edml_retrieve_quantity;
            }

            public String getDiff_quantity() {
                return diff_quantity;
            }

            public String getEdml_kilogram() {
                return edml_kilogram;
            }

            public int getKilogram() {
                return kilogram;
            }

            public void setAdjust_quantity(String adjust_quantity) {
                this.adjust_quantity = adjust_quantity;
            }

            public void setDml_quantity(String dml_quantity) {
                this.dml_quantity = dml_quantity;
            }

            public void setEdml_quantity(String edml_quantity) {
                this.edml_quantity = edml_quantity;
            }

            public void setProcess_order_no(String process_order_no) {
                this.process_order_no = process_order_no;
            }

            public void setProcess_order_date(String process_order_date) {
                this.process_order_date = process_order_date;
            }

            public void setEdml_un_retrieve_qn(String edml_un_retrieve_qn) {
                this.edml_un_retrieve_qn = edml_un_retrieve_qn;
            }

            public void setFactory_iva(String factory_iva) {
                this.factory_iva = factory_iva;
            }

            public void setFactory_id(String factory_id) {
                this.factory_id = factory_id;
            }

            public void setFactory_no(String factory_no) {
                this.factory_no = factory_no;
            }

            public void setComp_email(String comp_email) {
                this.comp_email = comp_email;
            }

            public void setFactory_name(String factory_name) {
                this.factory_name = factory_name;
            }

            public void setUn_retrieve_qn(String un_retrieve_qn) {
                this.un_retrieve_qn = un_retrieve_qn;
            }

            public void setDd_process_order_detail_state(String dd_process_order_detail_state) {
                this.dd_process_order_detail_state = dd_process_order_detail_state;
            }

            public void setFmd_process_order_date(String fmd_process_order_date) {
                this.fmd_process_order_date = fmd_process_order_date;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setProcess_order_detail_state(String process_order_detail_state) {
                this.process_order_detail_state = process_order_detail_state;
            }

            public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
                this.dml_retrieve_quantity = dml_retrieve_quantity;
            }

            public void setDml_diff_quantity(String dml_diff_quantity) {
                this.dml_diff_quantity = dml_diff_quantity;
            }

            public void setDml_un_retrieve_qn(String dml_un_retrieve_qn) {
                this.dml_un_retrieve_qn = dml_un_retrieve_qn;
            }

            public void setDml_adjust_quantity(String dml_adjust_quantity) {
                this.dml_adjust_quantity = dml_adjust_quantity;
            }

            public void setDml_kilogram(String dml_kilogram) {
                this.dml_kilogram = dml_kilogram;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setEdml_diff_quantity(String edml_diff_quantity) {
                this.edml_diff_quantity = edml_diff_quantity;
            }

            public void setRetrieve_quantity(String retrieve_quantity) {
                this.retrieve_quantity = retrieve_quantity;
            }

            public void setEdml_adjust_quantity(String edml_adjust_quantity) {
                this.edml_adjust_quantity = edml_adjust_quantity;
            }

            public void setEdml_retrieve_quantity(String edml_retrieve_quantity) {
                this.edml_retrieve_quantity = edml_retrieve_quantity;
            }

            public void setDiff_quantity(String diff_quantity) {
                this.diff_quantity = diff_quantity;
            }

            public void setEdml_kilogram(String edml_kilogram) {
                this.edml_kilogram = edml_kilogram;
            }

            public void setKilogram(int kilogram) {
                this.kilogram = kilogram;
            }
        }
    }

    /**
     * Same shape as KilogramProcessOrderBean without any kilogram fields: a total with a
     * currency_id_sum breakdown, and a row list with no fallback. Its nested TotalBean,
     * CurrencyIdSumBean, CurrencyBean and ListBean are distinct from the same-named classes in the
     * other beans, so an instance of one cannot be assigned to a field typed as another, even
     * though the fields match.
     */
    public static class CurrencyProcessOrderBean {

        private TotalBean total;
        private List<ListBean> list;

        public TotalBean getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            // Returns the stored reference or null; there is no empty-list fallback here.
            return list;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Six int counters and five dml_ Strings, the same layout as TotalBeanX, plus
         * currency_id_sum. The ints read 0 when missing, the Strings null.
         */
        public static class TotalBean {

            private int retrieve_quantity;
            private int total_product;
            private int diff_quantity;
            private int un_retrieve_qn;
            private int adjust_quantity;
            private int quantity;
            /**
             * Null when the key is missing, so getCurrency_id_sum().getCurrencyOne() needs two
             * null checks: one for this object and one for a missing "1" entry.
             */
            private CurrencyIdSumBean currency_id_sum;

            private String dml_quantity;
            private String dml_diff_quantity;
            private String dml_retrieve_quantity;
            private String dml_un_retrieve_qn;
            private String dml_adjust_quantity;

            public int getRetrieve_quantity() {
                return retrieve_quantity;
            }

            public int getTotal_product() {
                return total_product;
            }

            public int getDiff_quantity() {
                return diff_quantity;
            }

            public int getUn_retrieve_qn() {
                return un_retrieve_qn;
            }

            public int getAdjust_quantity() {
                return adjust_quantity;
            }

            public int getQuantity() {
                return quantity;
            }

            public CurrencyIdSumBean getCurrency_id_sum() {
                return currency_id_sum;
            }

            public String getDml_adjust_quantity() {
                return dml_adjust_quantity;
            }

            public String getDml_diff_quantity() {
                return dml_diff_quantity;
            }

            public String getDml_quantity() {
                return dml_quantity;
            }

            public String getDml_retrieve_quantity() {
                return dml_retrieve_quantity;
            }

            public String getDml_un_retrieve_qn() {
                return dml_un_retrieve_qn;
            }

            public void setRetrieve_quantity(int retrieve_quantity) {
                this.retrieve_quantity = retrieve_quantity;
            }

            public void setTotal_product(int total_product) {
                this.total_product = total_product;
            }

            public void setDiff_quantity(int diff_quantity) {
                this.diff_quantity = diff_quantity;
            }

            public void setUn_retrieve_qn(int un_retrieve_qn) {
                this.un_retrieve_qn = un_retrieve_qn;
            }

            public void setAdjust_quantity(int adjust_quantity) {
                this.adjust_quantity = adjust_quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setCurrency_id_sum(CurrencyIdSumBean currency_id_sum) {
                this.currency_id_sum = currency_id_sum;
            }

            public void setDml_adjust_quantity(String dml_adjust_quantity) {
                this.dml_adjust_quantity = dml_adjust_quantity;
            }

            public void setDml_diff_quantity(String dml_diff_quantity) {
                this.dml_diff_quantity = dml_diff_quantity;
            }

            public void setDml_quantity(String dml_quantity) {
                this.dml_quantity = dml_quantity;
            }

            public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
                this.dml_retrieve_quantity = dml_retrieve_quantity;
            }

            public void setDml_un_retrieve_qn(String dml_un_retrieve_qn) {
                this.dml_un_retrieve_qn = dml_un_retrieve_qn;
            }

            /**
             * The same single-key binding as the kilogram variant. Entries under any key other
             * than "1" are not kept anywhere in this bean.
             */
            public static class CurrencyIdSumBean {
                @SerializedName("1")
                private CurrencyBean currencyOne;

                public CurrencyBean getCurrencyOne() {
                    return currencyOne;
                }

                public void setCurrencyOne(CurrencyBean currencyOne) {
                    this.currencyOne = currencyOne;
                }

                /**
                 * Differs from the kilogram CurrencyBean only by lacking kilogram and
                 * dml_kilogram. The int counters still read 0 when missing, while the dml_ Strings
                 * read null.
                 */
                public static class CurrencyBean {

                    private int adjust_quantity;
                    private int diff_quantity;
                    private int quantity;
                    private int retrieve_quantity;
                    private int un_retrieve_qn;
                    private int currency_id;
                    /**
                     * currency_symbol and currency_no are passed through as text. No amount is
                     * formatted with the symbol in this class.
                     */
                    private String currency_symbol;
                    private String dml_adjust_quantity;
                    private String currency_no;
                    private String dml_diff_quantity;
                    private String dml_retrieve_quantity;
                    private String dml_un_retrieve_qn;
                    private String dml_quantity;

                    public int getAdjust_quantity() {
                        return adjust_quantity;
                    }

                    public int getDiff_quantity() {
                        return diff_quantity;
                    }

                    public int getQuantity() {
                        return quantity;
                    }

                    public int getRetrieve_quantity() {
                        return retrieve_quantity;
                    }

                    public int getUn_retrieve_qn() {
                        return un_retrieve_qn;
                    }

                    public int getCurrency_id() {
                        return currency_id;
                    }

                    public String getCurrency_symbol() {
                        return currency_symbol;
                    }

                    public String getDml_adjust_quantity() {
                        return dml_adjust_quantity;
                    }

                    public String getCurrency_no() {
                        return currency_no;
                    }

                    public String getDml_diff_quantity() {
                        return dml_diff_quantity;
                    }

                    public String getDml_retrieve_quantity() {
                        return dml_retrieve_quantity;
                    }

                    public String getDml_un_retrieve_qn() {
                        return dml_un_retrieve_qn;
                    }

                    public String getDml_quantity() {
                        return dml_quantity;
                    }

                    public void setAdjust_quantity(int adjust_quantity) {
                        this.adjust_quantity = adjust_quantity;
                    }

                    public void setDiff_quantity(int diff_quantity) {
                        this.diff_quantity = diff_quantity;
                    }

                    public void setQuantity(int quantity) {
                        this.quantity = quantity;
                    }

                    public void setRetrieve_quantity(int retrieve_quantity) {
                        this.retrieve_quantity = retrieve_quantity;
                    }

                    public void setUn_retrieve_qn(int un_retrieve_qn) {
                        this.un_retrieve_qn = un_retrieve_qn;
                    }

                    public void setCurrency_id(int currency_id) {
                        this.currency_id = currency_id;
                    }

                    public void setCurrency_symbol(String currency_symbol) {
                        this.currency_symbol = currency_symbol;
                    }

                    public void setDml_adjust_quantity(String dml_adjust_quantity) {
                        this.dml_adjust_quantity = dml_adjust_quantity;
                    }

                    public void setCurrency_no(String currency_no) {
                        this.currency_no = currency_no;
                    }

                    public void setDml_diff_quantity(String dml_diff_quantity) {
                        this.dml_diff_quantity = dml_diff_quantity;
                    }

                    public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
                        this.dml_retrieve_quantity = dml_retrieve_quantity;
                    }

                    public void setDml_un_retrieve_qn(String dml_un_retrieve_qn) {
                        this.dml_un_retrieve_qn = dml_un_retrieve_qn;
                    }

                    public void setDml_quantity(String dml_quantity) {
                        this.dml_quantity = dml_quantity;
                    }
                }
            }

        }

        /**
         * Row layout identical to ListBeanX, field for field, but a separate class. Every field is
         * a String, so each value is kept as sent and is null when its key is absent.
         */
        public static class ListBean {

            private String adjust_quantity;
            private String dml_quantity;
            private String edml_quantity;
            private String process_order_no;
            private String process_order_date;
            private String edml_un_retrieve_qn;
            private String factory_iva;
            private String factory_id;
            private String factory_no;
            private String comp_email;
            private String factory_name;
            private String un_retrieve_qn;
            private String dd_process_order_detail_state;
            private String fmd_process_order_date;
            private String id;
            private String process_order_detail_state;

            private String dml_retrieve_quantity;
            private String dml_diff_quantity;
            private String dml_un_retrieve_qn;
            private String dml_adjust_quantity;

            private String quantity;
            private String edml_diff_quantity;
            private String retrieve_quantity;
            private String edml_adjust_quantity;
            private String edml_retrieve_quantity;
            private String diff_quantity;


            public String getAdjust_quantity() {
                return adjust_quantity;
            }

            public String getDml_quantity() {
                return dml_quantity;
            }

            public String getEdml_quantity() {
                return edml_quantity;
            }

            public String getProcess_order_no() {
                return process_order_no;
            }

            public String getProcess_order_date() {
                return process_order_date;
            }

            public String getEdml_un_retrieve_qn() {
                return edml_un_retrieve_qn;
            }

            public String getFactory_iva() {
                return factory_iva;
            }

            public String getFactory_id() {
                return factory_id;
            }

            public String getFactory_no() {
                return factory_no;
            }

            public String getComp_email() {
                return comp_email;
            }

            public String getFactory_name() {
                return factory_name;
            }

            public String getUn_retrieve_qn() {
                return un_retrieve_qn;
            }

            public String getDd_process_order_detail_state() {
                return dd_process_order_detail_state;
            }

            public String getFmd_process_order_date() {
                return fmd_process_order_date;
            }

            public String getId() {
                return id;
            }

            public String getProcess_order_detail_state() {
                return process_order_detail_state;
            }

            public String getDml_retrieve_quantity() {
                return dml_retrieve_quantity;
            }

            public String getDml_diff_quantity() {
                return dml_diff_quantity;
            }

            public String getDml_un_retrieve_qn() {
                return dml_un_retrieve_qn;
            }

            public String getDml_adjust_quantity() {
                return dml_adjust_quantity;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getEdml_diff_quantity() {
                return edml_diff_quantity;
            }

            public String getRetrieve_quantity() {
                return retrieve_quantity;
            }

            public String getEdml_adjust_quantity() {
                return edml_adjust_quantity;
            }

            public String getEdml_retrieve_quantity() {
                return edml_retrieve_quantity;
            }

            public String getDiff_quantity() {
                return diff_quantity;
            }

            public void setAdjust_quantity(String adjust_quantity) {
                this.adjust_quantity = adjust_quantity;
            }

            public void setDml_quantity(String dml_quantity) {
                this.dml_quantity = dml_quantity;
            }

            public void setEdml_quantity(String edml_quantity) {
                this.edml_quantity = edml_quantity;
            }

            public void setProcess_order_no(String process_order_no) {
                this.process_order_no = process_order_no;
            }

            public void setProcess_order_date(String process_order_date) {
                this.process_order_date = process_order_date;
            }

            public void setEdml_un_retrieve_qn(String edml_un_retrieve_qn) {
                this.edml_un_retrieve_qn = edml_un_retrieve_qn;
            }

            public void setFactory_iva(String factory_iva) {
                this.factory_iva = factory_iva;
            }

            public void setFactory_id(String factory_id) {
                this.factory_id = factory_id;
            }

            public void setFactory_no(String factory_no) {
                this.factory_no = factory_no;
            }

            public void setComp_email(String comp_email) {
                this.comp_email = comp_email;
            }

            public void setFactory_name(String factory_name) {
                this.factory_name = factory_name;
            }

            public void setUn_retrieve_qn(String un_retrieve_qn) {
                this.un_retrieve_qn = un_retrieve_qn;
            }

            public void setDd_process_order_detail_state(String dd_process_order_detail_state) {
                this.dd_process_order_detail_state = dd_process_order_detail_state;
            }

            public void setFmd_process_order_date(String fmd_process_order_date) {
                this.fmd_process_order_date = fmd_process_order_date;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setProcess_order_detail_state(String process_order_detail_state) {
                this.process_order_detail_state = process_order_detail_state;
            }

            public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
                this.dml_retrieve_quantity = dml_retrieve_quantity;
            }

            public void setDml_diff_quantity(String dml_diff_quantity) {
                this.dml_diff_quantity = dml_diff_quantity;
            }

            public void setDml_un_retrieve_qn(String dml_un_retrieve_qn) {
                this.dml_un_retrieve_qn = dml_un_retrieve_qn;
            }

            public void setDml_adjust_quantity(String dml_adjust_quantity) {
                this.dml_adjust_quantity = dml_adjust_quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setEdml_diff_quantity(String edml_diff_quantity) {
                this.edml_diff_quantity = edml_diff_quantity;
            }

            public void setRetrieve_quantity(String retrieve_quantity) {
                this.retrieve_quantity = retrieve_quantity;
            }

            public void setEdml_adjust_quantity(String edml_adjust_quantity) {
                this.edml_adjust_quantity = edml_adjust_quantity;
            }

            public void setEdml_retrieve_quantity(String edml_retrieve_quantity) {
                this.edml_retrieve_quantity = edml_retrieve_quantity;
            }

            public void setDiff_quantity(String diff_quantity) {
                this.diff_quantity = diff_quantity;
            }
        }
    }

    /**
     * A field-for-field copy of CurrencyProcessOrderBean under another name. Since Gson maps by
     * field name, JSON that fits one fits the other. A change to one copy does not reach the rest,
     * so edits have to be repeated in CurrencyProcessOrderBean, SecondCurrencyProcessOrderBean and
     * ThirdCurrencyProcessOrderBean to keep them alike.
     */
    public static class SecondCurrencyProcessOrderBean {

        private TotalBean total;
        private List<ListBean> list;

        public TotalBean getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            // The raw field, null included, as in the other currency beans.
            return list;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Same counters as the first currency bean's TotalBean. Its values come only from this
         * bean's own JSON object, never from the other copies.
         */
        public static class TotalBean {

            private int retrieve_quantity;
            private int total_product;
            private int diff_quantity;
            private int un_retrieve_qn;
            private int adjust_quantity;
            private int quantity;
            /**
             * Resolves to this bean's own CurrencyIdSumBean, declared just below inside this
             * TotalBean, not to the same-named class in the other beans.
             */
            private CurrencyIdSumBean currency_id_sum;

            private String dml_quantity;
            private String dml_diff_quantity;
            private String dml_retrieve_quantity;
            private String dml_un_retrieve_qn;
            private String dml_adjust_quantity;

            public int getRetrieve_quantity() {
                return retrieve_quantity;
            }

            public int getTotal_product() {
                return total_product;
            }

            public int getDiff_quantity() {
                return diff_quantity;
            }

            public int getUn_retrieve_qn() {
                return un_retrieve_qn;
            }

            public int getAdjust_quantity() {
                return adjust_quantity;
            }

            public int getQuantity() {
                return quantity;
            }

            public CurrencyIdSumBean getCurrency_id_sum() {
                return currency_id_sum;
            }

            public String getDml_adjust_quantity() {
                return dml_adjust_quantity;
            }

            public String getDml_diff_quantity() {
                return dml_diff_quantity;
            }

            public String getDml_quantity() {
                return dml_quantity;
            }

            public String getDml_retrieve_quantity() {
                return dml_retrieve_quantity;
            }

            public String getDml_un_retrieve_qn() {
                return dml_un_retrieve_qn;
            }

            public void setRetrieve_quantity(int retrieve_quantity) {
                this.retrieve_quantity = retrieve_quantity;
            }

            public void setTotal_product(int total_product) {
                this.total_product = total_product;
            }

            public void setDiff_quantity(int diff_quantity) {
                this.diff_quantity = diff_quantity;
            }

            public void setUn_retrieve_qn(int un_retrieve_qn) {
                this.un_retrieve_qn = un_retrieve_qn;
            }

            public void setAdjust_quantity(int adjust_quantity) {
                this.adjust_quantity = adjust_quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setCurrency_id_sum(CurrencyIdSumBean currency_id_sum) {
                this.currency_id_sum = currency_id_sum;
            }

            public void setDml_adjust_quantity(String dml_adjust_quantity) {
                this.dml_adjust_quantity = dml_adjust_quantity;
            }

            public void setDml_diff_quantity(String dml_diff_quantity) {
                this.dml_diff_quantity = dml_diff_quantity;
            }

            public void setDml_quantity(String dml_quantity) {
                this.dml_quantity = dml_quantity;
            }

            public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
                this.dml_retrieve_quantity = dml_retrieve_quantity;
            }

            public void setDml_un_retrieve_qn(String dml_un_retrieve_qn) {
                this.dml_un_retrieve_qn = dml_un_retrieve_qn;
            }

            /**
             * Also binds only the "1" key. A currency_id_sum object keyed by other values leaves
             * currencyOne null here too.
             */
            public static class CurrencyIdSumBean {


                /**
                 * The key has to stay the literal string "1"; changing it moves the binding to
                 * whatever entry carries the new key.
                 */
                @SerializedName("1")
                private CurrencyBean currencyOne;

                public CurrencyBean getCurrencyOne() {
                    return currencyOne;
                }

                public void setCurrencyOne(CurrencyBean currencyOne) {
                    this.currencyOne = currencyOne;
                }

                /**
                 * Thirteen fields matching the first currency bean's CurrencyBean, each taken
                 * straight from the "1" entry. A missing int reads 0 and a missing String reads
                 * null.
                 */
                public static class CurrencyBean {

                    private int adjust_quantity;
                    private int diff_quantity;
                    private int quantity;
                    private int retrieve_quantity;
                    private int un_retrieve_qn;
                    private int currency_id;
                    private String currency_symbol;
                    private String dml_adjust_quantity;
                    private String currency_no;
                    private String dml_diff_quantity;
                    private String dml_retrieve_quantity;
                    private String dml_un_retrieve_qn;
                    private String dml_quantity;

                    public int getAdjust_quantity() {
                        return adjust_quantity;
                    }

                    public int getDiff_quantity() {
                        return diff_quantity;
                    }

                    public int getQuantity() {
                        return quantity;
                    }

                    public int getRetrieve_quantity() {
                        return retrieve_quantity;
                    }

                    public int getUn_retrieve_qn() {
                        return un_retrieve_qn;
                    }

                    public int getCurrency_id() {
                        return currency_id;
                    }

                    public String getCurrency_symbol() {
                        return currency_symbol;
                    }

                    public String getDml_adjust_quantity() {
                        return dml_adjust_quantity;
                    }

                    public String getCurrency_no() {
                        return currency_no;
                    }

                    public String getDml_diff_quantity() {
                        return dml_diff_quantity;
                    }

                    public String getDml_retrieve_quantity() {
                        return dml_retrieve_quantity;
                    }

                    public String getDml_un_retrieve_qn() {
                        return dml_un_retrieve_qn;
                    }

                    public String getDml_quantity() {
                        return dml_quantity;
                    }

                    public void setAdjust_quantity(int adjust_quantity) {
                        this.adjust_quantity = adjust_quantity;
                    }

                    public void setDiff_quantity(int diff_quantity) {
                        this.diff_quantity = diff_quantity;
                    }

                    public void setQuantity(int quantity) {
                        this.quantity = quantity;
                    }

                    public void setRetrieve_quantity(int retrieve_quantity) {
                        this.retrieve_quantity = retrieve_quantity;
                    }

                    public void setUn_retrieve_qn(int un_retrieve_qn) {
                        this.un_retrieve_qn = un_retrieve_qn;
                    }

                    public void setCurrency_id(int currency_id) {
                        this.currency_id = currency_id;
                    }

                    public void setCurrency_symbol(String currency_symbol) {
                        this.currency_symbol = currency_symbol;
                    }

                    public void setDml_adjust_quantity(String dml_adjust_quantity) {
                        this.dml_adjust_quantity = dml_adjust_quantity;
                    }

                    public void setCurrency_no(String currency_no) {
                        this.currency_no = currency_no;
                    }

                    public void setDml_diff_quantity(String dml_diff_quantity) {
                        this.dml_diff_quantity = dml_diff_quantity;
                    }

                    public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
                        this.dml_retrieve_quantity = dml_retrieve_quantity;
                    }

                    public void setDml_un_retrieve_qn(String dml_un_retrieve_qn) {
                        this.dml_un_retrieve_qn = dml_un_retrieve_qn;
                    }

                    public void setDml_quantity(String dml_quantity) {
                        this.dml_quantity = dml_quantity;
                    }
                }
            }

        }

        /**
         * Same String row layout as the other currency beans' rows. No field is parsed or checked
         * when it is set.
         */
        public static class ListBean {

            private String adjust_quantity;
            private String dml_quantity;
            private String edml_quantity;
            private String process_order_no;
            private String process_order_date;
            private String edml_un_retrieve_qn;
            private String factory_iva;
            private String factory_id;
            private String factory_no;
            private String comp_email;
            private String factory_name;
            private String un_retrieve_qn;
            private String dd_process_order_detail_state;
            private String fmd_process_order_date;
            private String id;
            private String process_order_detail_state;

            private String dml_retrieve_quantity;
            private String dml_diff_quantity;
            private String dml_un_retrieve_qn;
            private String dml_adjust_quantity;

            private String quantity;
            private String edml_diff_quantity;
            private String retrieve_quantity;
            private String edml_adjust_quantity;
            private String edml_retrieve_quantity;
            private String diff_quantity;

            public String getAdjust_quantity() {
                return adjust_quantity;
            }

            public String getDml_quantity() {
                return dml_quantity;
            }

            public String getEdml_quantity() {
                return edml_quantity;
            }

            public String getProcess_order_no() {
                return process_order_no;
            }

            public String getProcess_order_date() {
                return process_order_date;
            }

            public String getEdml_un_retrieve_qn() {
                return edml_un_retrieve_qn;
            }

            public String getFactory_iva() {
                return factory_iva;
            }

            public String getFactory_id() {
                return factory_id;
            }

            public String getFactory_no() {
                return factory_no;
            }

            public String getComp_email() {
                return comp_email;
            }

            public String getFactory_name() {
                return factory_name;
            }

            public String getUn_retrieve_qn() {
                return un_retrieve_qn;
            }

            public String getDd_process_order_detail_state() {
                return dd_process_order_detail_state;
            }

            public String getFmd_process_order_date() {
                return fmd_process_order_date;
            }

            public String getId() {
                return id;
            }

            public String getProcess_order_detail_state() {
                return process_order_detail_state;
            }

            public String getDml_retrieve_quantity() {
                return dml_retrieve_quantity;
            }

            public String getDml_diff_quantity() {
                return dml_diff_quantity;
            }

            public String getDml_un_retrieve_qn() {
                return dml_un_retrieve_qn;
            }

            public String getDml_adjust_quantity() {
                return dml_adjust_quantity;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getEdml_diff_quantity() {
                return edml_diff_quantity;
            }

            public String getRetrieve_quantity() {
                return retrieve_quantity;
            }

            public String getEdml_adjust_quantity() {
                return edml_adjust_quantity;
            }

            public String getEdml_retrieve_quantity() {
                return edml_retrieve_quantity;
            }

            public String getDiff_quantity() {
                return diff_quantity;
            }

            public void setAdjust_quantity(String adjust_quantity) {
                this.adjust_quantity = adjust_quantity;
            }

            public void setDml_quantity(String dml_quantity) {
                this.dml_quantity = dml_quantity;
            }

            public void setEdml_quantity(String edml_quantity) {
                this.edml_quantity = edml_quantity;
            }

            public void setProcess_order_no(String process_order_no) {
                this.process_order_no = process_order_no;
            }

            public void setProcess_order_date(String process_order_date) {
                this.process_order_date = process_order_date;
            }

            public void setEdml_un_retrieve_qn(String edml_un_retrieve_qn) {
                this.edml_un_retrieve_qn = edml_un_retrieve_qn;
            }

            public void setFactory_iva(String factory_iva) {
                this.factory_iva = factory_iva;
            }

            public void setFactory_id(String factory_id) {
                this.factory_id = factory_id;
            }

            public void setFactory_no(String factory_no) {
                this.factory_no = factory_no;
            }

            public void setComp_email(String comp_email) {
                this.comp_email = comp_email;
            }

            public void setFactory_name(String factory_name) {
                this.factory_name = factory_name;
            }

            public void setUn_retrieve_qn(String un_retrieve_qn) {
                this.un_retrieve_qn = un_retrieve_qn;
            }

            public void setDd_process_order_detail_state(String dd_process_order_detail_state) {
                this.dd_process_order_detail_state = dd_process_order_detail_state;
            }

            public void setFmd_process_order_date(String fmd_process_order_date) {
                this.fmd_process_order_date = fmd_process_order_date;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setProcess_order_detail_state(String process_order_detail_state) {
                this.process_order_detail_state = process_order_detail_state;
            }

            public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
                this.dml_retrieve_quantity = dml_retrieve_quantity;
            }

            public void setDml_diff_quantity(String dml_diff_quantity) {
                this.dml_diff_quantity = dml_diff_quantity;
            }

            public void setDml_un_retrieve_qn(String dml_un_retrieve_qn) {
                this.dml_un_retrieve_qn = dml_un_retrieve_qn;
            }

            public void setDml_adjust_quantity(String dml_adjust_quantity) {
                this.dml_adjust_quantity = dml_adjust_quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setEdml_diff_quantity(String edml_diff_quantity) {
                this.edml_diff_quantity = edml_diff_quantity;
            }

            public void setRetrieve_quantity(String retrieve_quantity) {
                this.retrieve_quantity = retrieve_quantity;
            }

            public void setEdml_adjust_quantity(String edml_adjust_quantity) {
                this.edml_adjust_quantity = edml_adjust_quantity;
            }

            public void setEdml_retrieve_quantity(String edml_retrieve_quantity) {
                this.edml_retrieve_quantity = edml_retrieve_quantity;
            }

            public void setDiff_quantity(String diff_quantity) {
                this.diff_quantity = diff_quantity;
            }
        }
    }

    /**
     * A third field-for-field copy of the currency bean. Its list is returned raw, so callers
     * treat a null list the same way as for the other two copies.
     */
    public static class ThirdCurrencyProcessOrderBean {

        private TotalBean total;
        private List<ListBean> list;

        public TotalBean getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            // Null when the JSON has no list key; check before iterating.
            return list;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Int totals and dml_ Strings as in the other copies. None of them is summed from this
         * bean's rows.
         */
        public static class TotalBean {

            private int retrieve_quantity;
            private int total_product;
            private int diff_quantity;
            private int un_retrieve_qn;
            private int adjust_quantity;
            private int quantity;
            private CurrencyIdSumBean currency_id_sum;

            private String dml_quantity;
            private String dml_diff_quantity;
            private String dml_retrieve_quantity;
            private String dml_un_retrieve_qn;
            private String dml_adjust_quantity;

            public int getRetrieve_quantity() {
                return retrieve_quantity;
            }

            public int getTotal_product() {
                return total_product;
            }

            public int getDiff_quantity() {
                return diff_quantity;
            }

            public int getUn_retrieve_qn() {
                return un_retrieve_qn;
            }

            public int getAdjust_quantity() {
                return adjust_quantity;
            }

            public int getQuantity() {
                return quantity;
            }

            public CurrencyIdSumBean getCurrency_id_sum() {
                return currency_id_sum;
            }

            public String getDml_adjust_quantity() {
                return dml_adjust_quantity;
            }

            public String getDml_diff_quantity() {
                return dml_diff_quantity;
            }

            public String getDml_quantity() {
                return dml_quantity;
            }

            public String getDml_retrieve_quantity() {
                return dml_retrieve_quantity;
            }

            public String getDml_un_retrieve_qn() {
                return dml_un_retrieve_qn;
            }

            public void setRetrieve_quantity(int retrieve_quantity) {
                this.retrieve_quantity = retrieve_quantity;
            }

            public void setTotal_product(int total_product) {
                this.total_product = total_product;
            }

            public void setDiff_quantity(int diff_quantity) {
                this.diff_quantity = diff_quantity;
            }

            public void setUn_retrieve_qn(int un_retrieve_qn) {
                this.un_retrieve_qn = un_retrieve_qn;
            }

            public void setAdjust_quantity(int adjust_quantity) {
                this.adjust_quantity = adjust_quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setCurrency_id_sum(CurrencyIdSumBean currency_id_sum) {
                this.currency_id_sum = currency_id_sum;
            }

            public void setDml_adjust_quantity(String dml_adjust_quantity) {
                this.dml_adjust_quantity = dml_adjust_quantity;
            }

            public void setDml_diff_quantity(String dml_diff_quantity) {
                this.dml_diff_quantity = dml_diff_quantity;
            }

            public void setDml_quantity(String dml_quantity) {
                this.dml_quantity = dml_quantity;
            }

            public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
                this.dml_retrieve_quantity = dml_retrieve_quantity;
            }

            public void setDml_un_retrieve_qn(String dml_un_retrieve_qn) {
                this.dml_un_retrieve_qn = dml_un_retrieve_qn;
            }

            /**
             * Only the "1" entry survives parsing. Any other key inside currency_id_sum is skipped
             * without an error.
             */
            public static class CurrencyIdSumBean {

                /**
                 * Without this annotation the JSON key "1" would never match a field, and
                 * currencyOne would stay null.
                 */
                @SerializedName("1")
                private CurrencyBean currencyOne;

                public CurrencyBean getCurrencyOne() {
                    return currencyOne;
                }

                public void setCurrencyOne(CurrencyBean currencyOne) {
                    this.currencyOne = currencyOne;
                }

                /**
                 * The same fields as the other currency beans' CurrencyBean. The int and dml_
                 * forms of each counter are filled independently, so they can disagree.
                 */
                public static class CurrencyBean {

                    private int adjust_quantity;
                    private int diff_quantity;
                    private int quantity;
                    private int retrieve_quantity;
                    private int un_retrieve_qn;
                    /**
                     * An int read from the entry itself, so a missing value gives 0, and nothing
                     * ties it to the "1" key above.
                     */
                    private int currency_id;
                    private String currency_symbol;
                    private String dml_adjust_quantity;
                    private String currency_no;
                    private String dml_diff_quantity;
                    private String dml_retrieve_quantity;
                    private String dml_un_retrieve_qn;
                    private String dml_quantity;

                    public int getAdjust_quantity() {
                        return adjust_quantity;
                    }

                    public int getDiff_quantity() {
                        return diff_quantity;
                    }

                    public int getQuantity() {
                        return quantity;
                    }

                    public int getRetrieve_quantity() {
                        return retrieve_quantity;
                    }

                    public int getUn_retrieve_qn() {
                        return un_retrieve_qn;
                    }

                    public int getCurrency_id() {
                        return currency_id;
                    }

                    public String getCurrency_symbol() {
                        return currency_symbol;
                    }

                    public String getDml_adjust_quantity() {
                        return dml_adjust_quantity;
                    }

                    public String getCurrency_no() {
                        return currency_no;
                    }

                    public String getDml_diff_quantity() {
                        return dml_diff_quantity;
                    }

                    public String getDml_retrieve_quantity() {
                        return dml_retrieve_quantity;
                    }

                    public String getDml_un_retrieve_qn() {
                        return dml_un_retrieve_qn;
                    }

                    public String getDml_quantity() {
                        return dml_quantity;
                    }

                    public void setAdjust_quantity(int adjust_quantity) {
                        this.adjust_quantity = adjust_quantity;
                    }

                    public void setDiff_quantity(int diff_quantity) {
                        this.diff_quantity = diff_quantity;
                    }

                    public void setQuantity(int quantity) {
                        this.quantity = quantity;
                    }

                    public void setRetrieve_quantity(int retrieve_quantity) {
                        this.retrieve_quantity = retrieve_quantity;
                    }

                    public void setUn_retrieve_qn(int un_retrieve_qn) {
                        this.un_retrieve_qn = un_retrieve_qn;
                    }

                    public void setCurrency_id(int currency_id) {
                        this.currency_id = currency_id;
                    }

                    public void setCurrency_symbol(String currency_symbol) {
                        this.currency_symbol = currency_symbol;
                    }

                    public void setDml_adjust_quantity(String dml_adjust_quantity) {
                        this.dml_adjust_quantity = dml_adjust_quantity;
                    }

                    public void setCurrency_no(String currency_no) {
                        this.currency_no = currency_no;
                    }

                    public void setDml_diff_quantity(String dml_diff_quantity) {
                        this.dml_diff_quantity = dml_diff_quantity;
                    }

                    public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
                        this.dml_retrieve_quantity = dml_retrieve_quantity;
                    }

                    public void setDml_un_retrieve_qn(String dml_un_retrieve_qn) {
                        this.dml_un_retrieve_qn = dml_un_retrieve_qn;
                    }

                    public void setDml_quantity(String dml_quantity) {
                        this.dml_quantity = dml_quantity;
                    }
                }
            }

        }

        /**
         * The last copy of the String row layout. Adding a field here has no effect on the other
         * row classes, which must be edited one by one.
         */
        public static class ListBean {

            private String adjust_quantity;
            private String dml_quantity;
            private String edml_quantity;
            private String process_order_no;
            private String process_order_date;
            private String edml_un_retrieve_qn;
            private String factory_iva;
            private String factory_id;
            private String factory_no;
            private String comp_email;
            private String factory_name;
            private String un_retrieve_qn;
            private String dd_process_order_detail_state;
            private String fmd_process_order_date;
            private String id;
            private String process_order_detail_state;

            private String dml_retrieve_quantity;
            private String dml_diff_quantity;
            private String dml_un_retrieve_qn;
            private String dml_adjust_quantity;

            private String quantity;
            private String edml_diff_quantity;
            private String retrieve_quantity;
            private String edml_adjust_quantity;
            private String edml_retrieve_quantity;
            private String diff_quantity;

            public String getAdjust_quantity() {
                return adjust_quantity;
            }

            public String getDml_quantity() {
                return dml_quantity;
            }

            public String getEdml_quantity() {
                return edml_quantity;
            }

            public String getProcess_order_no() {
                return process_order_no;
            }

            public String getProcess_order_date() {
                return process_order_date;
            }

            public String getEdml_un_retrieve_qn() {
                return edml_un_retrieve_qn;
            }

            public String getFactory_iva() {
                return factory_iva;
            }

            public String getFactory_id() {
                return factory_id;
            }

            public String getFactory_no() {
                return factory_no;
            }

            public String getComp_email() {
                return comp_email;
            }

            public String getFactory_name() {
                return factory_name;
            }

            public String getUn_retrieve_qn() {
                return un_retrieve_qn;
            }

            public String getDd_process_order_detail_state() {
                return dd_process_order_detail_state;
            }

            public String getFmd_process_order_date() {
                return fmd_process_order_date;
            }

            public String getId() {
                return id;
            }

            public String getProcess_order_detail_state() {
                return process_order_detail_state;
            }

            public String getDml_retrieve_quantity() {
                return dml_retrieve_quantity;
            }

            public String getDml_diff_quantity() {
                return dml_diff_quantity;
            }

            public String getDml_un_retrieve_qn() {
                return dml_un_retrieve_qn;
            }

            public String getDml_adjust_quantity() {
                return dml_adjust_quantity;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getEdml_diff_quantity() {
                return edml_diff_quantity;
            }

            public String getRetrieve_quantity() {
                return retrieve_quantity;
            }

            public String getEdml_adjust_quantity() {
                return edml_adjust_quantity;
            }

            public String getEdml_retrieve_quantity() {
                return edml_retrieve_quantity;
            }

            public String getDiff_quantity() {
                return diff_quantity;
            }

            public void setAdjust_quantity(String adjust_quantity) {
                this.adjust_quantity = adjust_quantity;
            }

            public void setDml_quantity(String dml_quantity) {
                this.dml_quantity = dml_quantity;
            }

            public void setEdml_quantity(String edml_quantity) {
                this.edml_quantity = edml_quantity;
            }

            public void setProcess_order_no(String process_order_no) {
                this.process_order_no = process_order_no;
            }

            public void setProcess_order_date(String process_order_date) {
                this.process_order_date = process_order_date;
            }

            public void setEdml_un_retrieve_qn(String edml_un_retrieve_qn) {
                this.edml_un_retrieve_qn = edml_un_retrieve_qn;
            }

            public void setFactory_iva(String factory_iva) {
                this.factory_iva = factory_iva;
            }

            public void setFactory_id(String factory_id) {
                this.factory_id = factory_id;
            }

            public void setFactory_no(String factory_no) {
                this.factory_no = factory_no;
            }

            public void setComp_email(String comp_email) {
                this.comp_email = comp_email;
            }

            public void setFactory_name(String factory_name) {
                this.factory_name = factory_name;
            }

            public void setUn_retrieve_qn(String un_retrieve_qn) {
                this.un_retrieve_qn = un_retrieve_qn;
            }

            public void setDd_process_order_detail_state(String dd_process_order_detail_state) {
                this.dd_process_order_detail_state = dd_process_order_detail_state;
            }

            public void setFmd_process_order_date(String fmd_process_order_date) {
                this.fmd_process_order_date = fmd_process_order_date;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setProcess_order_detail_state(String process_order_detail_state) {
                this.process_order_detail_state = process_order_detail_state;
            }

            public void setDml_retrieve_quantity(String dml_retrieve_quantity) {
                this.dml_retrieve_quantity = dml_retrieve_quantity;
            }

            public void setDml_diff_quantity(String dml_diff_quantity) {
                this.dml_diff_quantity = dml_diff_quantity;
            }

            public void setDml_un_retrieve_qn(String dml_un_retrieve_qn) {
                this.dml_un_retrieve_qn = dml_un_retrieve_qn;
            }

            public void setDml_adjust_quantity(String dml_adjust_quantity) {
                this.dml_adjust_quantity = dml_adjust_quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setEdml_diff_quantity(String edml_diff_quantity) {
                this.edml_diff_quantity = edml_diff_quantity;
            }

            public void setRetrieve_quantity(String retrieve_quantity) {
                this.retrieve_quantity = retrieve_quantity;
            }

            public void setEdml_adjust_quantity(String edml_adjust_quantity) {
                this.edml_adjust_quantity = edml_adjust_quantity;
            }

            public void setEdml_retrieve_quantity(String edml_retrieve_quantity) {
                this.edml_retrieve_quantity = edml_retrieve_quantity;
            }

            public void setDiff_quantity(String diff_quantity) {
                this.diff_quantity = diff_quantity;
            }
        }
    }

}
