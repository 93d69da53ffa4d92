/*
 * Holds one row of production schedule data as plain text: product identity, order and completion
 * counts, quantities for each stage with a factory and a date, prices, and one attached picture
 * record. Every value is a String, counts, prices and dates included. Any numeric or date handling
 * therefore happens in the code that reads these fields. The class does no parsing, checking or
 * defaulting, so each getter returns exactly what was last stored in its field, and null until
 * then. The nested PicsBean follows the same pattern for picture data.
 */
package com.torritor.sellers.bean.productionSchedule;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves every field null.
 */
public class ProductionScheduleListData {

    /**
     * This row id is its own value, apart from product_id below and from the id inside PicsBean;
     * setting one never changes the others.
     */
    private String id;
    private String product_name;
    private String product_id;
    /**
     * The order, open and completed counts each come in three forms: a plain field, a dml_ field,
     * and an edml_ field further down. Nothing links the three, so updating one leaves the other
     * two as they were.
     */
    private String dml_order_qn;
    private String order_qn;
    private String un_complete_qn;
    private String dml_un_complete_qn;
    private String complete_order_qn;
    private String dml_complete_order_qn;
    /**
     * The real and semifinished counts follow the same plain and dml_ pairing as the order counts
     * above.
     */
    private String real_quantity;
    private String dml_real_quantity;
    private String semifinished_quantity;
    private String dml_semifinished_quantity;
    /**
     * The same five stages appear in the same order throughout the class: processing, iconing,
     * printing, dyewashing and cuting. Each has a plain quantity and a dml_ quantity here.
     */
    private String processing_quantity;
    private String dml_processing_quantity;
    private String iconing_quantity;
    private String dml_iconing_quantity;
    private String printing_quantity;
    private String dml_printing_quantity;
    private String dyewashing_quantity;
    private String dml_dyewashing_quantity;
    private String cuting_quantity;
    private String dml_cuting_quantity;
    /**
     * The cancel count is a pair like the stage quantities; no other field is derived from it.
     */
    private String cancel_quantity;
    private String dml_cancel_quantity;
    /**
     * The stay_ counts use shorter stage spellings (process, icon, print, dyewash, cut) than the
     * quantities above. Their accessor names use the same short forms, so look them up by that
     * spelling.
     */
    private String stay_process_quantity;
    private String dml_stay_process_quantity;
    private String stay_icon_quantity;
    private String dml_stay_icon_quantity;
    private String stay_print_quantity;
    private String dml_stay_print_quantity;
    private String stay_dyewash_quantity;
    private String dml_stay_dyewash_quantity;
    private String stay_cut_quantity;
    private String dml_stay_cut_quantity;
    /**
     * factory_id is one value for the whole row, while each stage below keeps its own factory and
     * date as free text.
     */
    private String factory_id;
    private String processing_factory;
    /**
     * The stage dates are stored as plain strings; this class does not enforce any format or check
     * that they are in order.
     */
    private String processing_date;
    private String iconing_factory;
    private String iconing_date;
    private String printing_factory;
    private String printing_date;
    private String dyewashing_factory;
    private String dyewashing_date;
    private String cuting_factory;
    private String cuting_date;
    /**
     * The edml_ block matches the dml_ block field for field, 16 fields in the same order, so a
     * field added to one list is usually needed in the other.
     */
    private String edml_order_qn;
    private String edml_un_complete_qn;
    private String edml_complete_order_qn;
    private String edml_real_quantity;
    private String edml_semifinished_quantity;
    private String edml_processing_quantity;
    private String edml_iconing_quantity;
    private String edml_printing_quantity;
    private String edml_dyewashing_quantity;
    private String edml_cuting_quantity;
    private String edml_cancel_quantity;
    private String edml_stay_process_quantity;
    private String edml_stay_icon_quantity;
    private String edml_stay_print_quantity;
    private String edml_stay_dyewash_quantity;
    private String edml_stay_cut_quantity;
    /**
     * The three prices are separate strings; none of them is computed from another here.
     */
    private String retail_price;
    private String wholesale_price;
    private String sale_price;
    /**
     * product_no is kept next to product_name and product_id, but the class does not check that
     * the three agree.
     */
    private String product_no;
    /**
     * The picture record as a nested object; pics_path is stored separately and is not derived
     * from it.
     */
    private PicsBean pics;
    private String pics_path;

    /**
     * Accessor names keep the underscores of their fields, for example getProduct_name and
     * setProduct_name. Renaming a field therefore needs its pair renamed to keep the names
     * matching.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * getDml_order_qn and getOrder_qn read different fields; choose by prefix, because neither
     * falls back to the other when null.
     */
    public String getDml_order_qn() {
        return dml_order_qn;
    }

    public void setDml_order_qn(String dml_order_qn) {
        this.dml_order_qn = dml_order_qn;
    }

    public String getOrder_qn() {
        return order_qn;
    }

    public void setOrder_qn(String order_qn) {
        this.order_qn = order_qn;
    }

    /**
     * The class computes no relation between un_complete_qn, complete_order_qn and order_qn, and
     * returns each as stored even if they do not add up.
     */
    public String getUn_complete_qn() {
        return un_complete_qn;
    }

    public void setUn_complete_qn(String un_complete_qn) {
        this.un_complete_qn = un_complete_qn;
    }

    public String getDml_un_complete_qn() {
        return dml_un_complete_qn;
    }

    public void setDml_un_complete_qn(String dml_un_complete_qn) {
        this.dml_un_complete_qn = dml_un_complete_qn;
    }

    public String getComplete_order_qn() {
        return complete_order_qn;
    }

    public void setComplete_order_qn(String complete_order_qn) {
        this.complete_order_qn = complete_order_qn;
    }

    public String getDml_complete_order_qn() {
        return dml_complete_order_qn;
    }

    public void setDml_complete_order_qn(String dml_complete_order_qn) {
        this.dml_complete_order_qn = dml_complete_order_qn;
    }

    /**
     * getReal_quantity returns the text as stored; a caller that needs a number must parse it and
     * handle null or empty values.
     */
    public String getReal_quantity() {
        return real_quantity;
    }

    public void setReal_quantity(String real_quantity) {
        this.real_quantity = real_quantity;
    }

    public String getDml_real_quantity() {
        return dml_real_quantity;
    }

    public void setDml_real_quantity(String dml_real_quantity) {
        this.dml_real_quantity = dml_real_quantity;
    }

    public String getSemifinished_quantity() {
        return semifinished_quantity;
    }

    public void setSemifinished_quantity(String semifinished_quantity) {
        this.semifinished_quantity = semifinished_quantity;
    }

    public String getDml_semifinished_quantity() {
        return dml_semifinished_quantity;
    }

    public void setDml_semifinished_quantity(String dml_semifinished_quantity) {
        this.dml_semifinished_quantity = dml_semifinished_quantity;
    }

    /**
     * Each stage has this same run of accessors: the quantity, its dml_ form, and later the stay_
     * and edml_ forms.
     */
    public String getProcessing_quantity() {
        return processing_quantity;
    }

    public void setProcessing_quantity(String processing_quantity) {
        this.processing_quantity = processing_quantity;
    }

    public String getDml_processing_quantity() {
        return dml_processing_quantity;
    }

    public void setDml_processing_quantity(String dml_processing_quantity) {
        this.dml_processing_quantity = dml_processing_quantity;
    }

    public String getIconing_quantity() {
        return iconing_quantity;
    }

    public void setIconing_quantity(String iconing_quantity) {
        this.iconing_quantity = iconing_quantity;
    }

    public String getDml_iconing_quantity() {
        return dml_iconing_quantity;
    }

    public void setDml_iconing_quantity(String dml_iconing_quantity) {
        this.dml_iconing_quantity = dml_iconing_quantity;
    }

    public String getPrinting_quantity() {
        return printing_quantity;
    }

    public void setPrinting_quantity(String printing_quantity) {
        this.printing_quantity = printing_quantity;
    }

    public String getDml_printing_quantity() {
        return dml_printing_quantity;
    }

    public void setDml_printing_quantity(String dml_printing_quantity) {
        this.dml_printing_quantity = dml_printing_quantity;
    }

    public String getDyewashing_quantity() {
        return dyewashing_quantity;
    }

    public void setDyewashing_quantity(String dyewashing_quantity) {
        this.dyewashing_quantity = dyewashing_quantity;
    }

    public String getDml_dyewashing_quantity() {
        return dml_dyewashing_quantity;
    }

    public void setDml_dyewashing_quantity(String dml_dyewashing_quantity) {
        this.dml_dyewashing_quantity = dml_dyewashing_quantity;
    }

    public String getCuting_quantity() {
        return cuting_quantity;
    }

    public void setCuting_quantity(String cuting_quantity) {
        this.cuting_quantity = cuting_quantity;
    }

    public String getDml_cuting_quantity() {
        return dml_cuting_quantity;
    }

    public void setDml_cuting_quantity(String dml_cuting_quantity) {
        this.dml_cuting_quantity = dml_cuting_quantity;
    }

    public String getCancel_quantity() {
        return cancel_quantity;
    }

    public void setCancel_quantity(String cancel_quantity) {
        this.cancel_quantity = cancel_quantity;
    }

    public String getDml_cancel_quantity() {
        return dml_cancel_quantity;
    }

    public void setDml_cancel_quantity(String dml_cancel_quantity) {
        this.dml_cancel_quantity = dml_cancel_quantity;
    }

    /**
     * The stay_ accessors use the short stage spelling, so this one is getStay_process_quantity,
     * not a processing form.
     */
    public String getStay_process_quantity() {
        return stay_process_quantity;
    }

    public void setStay_process_quantity(String stay_process_quantity) {
        this.stay_process_quantity = stay_process_quantity;
    }

    public String getDml_stay_process_quantity() {
        return dml_stay_process_quantity;
    }

    public void setDml_stay_process_quantity(String dml_stay_process_quantity) {
        this.dml_stay_process_quantity = dml_stay_process_quantity;
    }

    public String getStay_icon_quantity() {
        return stay_icon_quantity;
    }

    public void setStay_icon_quantity(String stay_icon_quantity) {
        this.stay_icon_quantity = stay_icon_quantity;
    }

    public String getDml_stay_icon_quantity() {
        return dml_stay_icon_quantity;
    }

    public void setDml_stay_icon_quantity(String dml_stay_icon_quantity) {
        this.dml_stay_icon_quantity = dml_stay_icon_quantity;
    }

    public String getStay_print_quantity() {
        return stay_print_quantity;
    }

    public void setStay_print_quantity(String stay_print_quantity) {
        this.stay_print_quantity = stay_print_quantity;
    }

    public String getDml_stay_print_quantity() {
        return dml_stay_print_quantity;
    }

    public void setDml_stay_print_quantity(String dml_stay_print_quantity) {
        this.dml_stay_print_quantity = dml_stay_print_quantity;
    }

    public String getStay_dyewash_quantity() {
        return stay_dyewash_quantity;
    }

    public void setStay_dyewash_quantity(String stay_dyewash_quantity) {
        this.stay_dyewash_quantity = stay_dyewash_quantity;
    }

    public String getDml_stay_dyewash_quantity() {
        return dml_stay_dyewash_quantity;
    }

    public void setDml_stay_dyewash_quantity(String dml_stay_dyewash_quantity) {
        this.dml_stay_dyewash_quantity = dml_stay_dyewash_quantity;
    }

    public String getStay_cut_quantity() {
        return stay_cut_quantity;
    }

    public void setStay_cut_quantity(String stay_cut_quantity) {
        this.stay_cut_quantity = stay_cut_quantity;
    }

    public String getDml_stay_cut_quantity() {
        return dml_stay_cut_quantity;
    }

    public void setDml_stay_cut_quantity(String dml_stay_cut_quantity) {
        this.dml_stay_cut_quantity = dml_stay_cut_quantity;
    }

    /**
     * The row-level factory_id is unrelated to the five stage factory fields; setting it updates
     * none of them.
     */
    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    /**
     * The stage factory is free text, returned exactly as stored.
     */
    public String getProcessing_factory() {
        return processing_factory;
    }

    public void setProcessing_factory(String processing_factory) {
        this.processing_factory = processing_factory;
    }

    /**
     * A stage date is returned as the stored string, with no parsing or time-zone handling.
     */
    public String getProcessing_date() {
        return processing_date;
    }

    public void setProcessing_date(String processing_date) {
        this.processing_date = processing_date;
    }

    public String getIconing_factory() {
        return iconing_factory;
    }

    public void setIconing_factory(String iconing_factory) {
        this.iconing_factory = iconing_factory;
    }

    public String getIconing_date() {
        return iconing_date;
    }

    public void setIconing_date(String iconing_date) {
        this.iconing_date = iconing_date;
    }

    public String getPrinting_factory() {
        return printing_factory;
    }

    public void setPrinting_factory(String printing_factory) {
        this.printing_factory = printing_factory;
    }

    public String getPrinting_date() {
        return printing_date;
    }

    public void setPrinting_date(String printing_date) {
        this.printing_date = printing_date;
    }

    public String getDyewashing_factory() {
        return dyewashing_factory;
    }

    public void setDyewashing_factory(String dyewashing_factory) {
        this.dyewashing_factory = dyewashing_factory;
    }

    public String getDyewashing_date() {
        return dyewashing_date;
    }

    public void setDyewashing_date(String dyewashing_date) {
        this.dyewashing_date = dyewashing_date;
    }

    public String getCuting_factory() {
        return cuting_factory;
    }

    public void setCuting_factory(String cuting_factory) {
        this.cuting_factory = cuting_factory;
    }

    public String getCuting_date() {
        return cuting_date;
    }

    public void setCuting_date(String cuting_date) {
        this.cuting_date = cuting_date;
    }

    /**
     * The edml_ getters return their own fields and never fall back to the plain or dml_ forms
     * when null.
     */
    public String getEdml_order_qn() {
        return edml_order_qn;
    }

    public void setEdml_order_qn(String edml_order_qn) {
        this.edml_order_qn = edml_order_qn;
    }

    public String getEdml_un_complete_qn() {
        return edml_un_complete_qn;
    }

    public void setEdml_un_complete_qn(String edml_un_complete_qn) {
        this.edml_un_complete_qn = edml_un_complete_qn;
    }

    public String getEdml_complete_order_qn() {
        return edml_complete_order_qn;
    }

    public void setEdml_complete_order_qn(String edml_complete_order_qn) {
        this.edml_complete_order_qn = edml_complete_order_qn;
    }

    public String getEdml_real_quantity() {
        return edml_real_quantity;
    }

    public void setEdml_real_quantity(String edml_real_quantity) {
        this.edml_real_quantity = edml_real_quantity;
    }

    public String getEdml_semifinished_quantity() {
        return edml_semifinished_quantity;
    }

    public void setEdml_semifinished_quantity(String edml_semifinished_quantity) {
        this.edml_semifinished_quantity = edml_semifinished_quantity;
    }

    public String getEdml_processing_quantity() {
        return edml_processing_quantity;
    }

    public void setEdml_processing_quantity(String edml_processing_quantity) {
        this.edml_processing_quantity = edml_processing_quantity;
    }

    public String getEdml_iconing_quantity() {
        return edml_iconing_quantity;
    }

    public void setEdml_iconing_quantity(String edml_iconing_quantity) {
        this.edml_iconing_quantity = edml_iconing_quantity;
    }

    public String getEdml_printing_quantity() {
        return edml_printing_quantity;
    }

    public void setEdml_printing_quantity(String edml_printing_quantity) {
        this.edml_printing_quantity = edml_printing_quantity;
    }

    public String getEdml_dyewashing_quantity() {
        return edml_dyewashing_quantity;
    }

    public void setEdml_dyewashing_quantity(String edml_dyewashing_quantity) {
        this.edml_dyewashing_quantity = edml_dyewashing_quantity;
    }

    public String getEdml_cuting_quantity() {
        return edml_cuting_quantity;
    }

    public void setEdml_cuting_quantity(String edml_cuting_quantity) {
        this.edml_cuting_quantity = edml_cuting_quantity;
    }

    public String getEdml_cancel_quantity() {
        return edml_cancel_quantity;
    }

    public void setEdml_cancel_quantity(String edml_cancel_quantity) {
        this.edml_cancel_quantity = edml_cancel_quantity;
    }

    public String getEdml_stay_process_quantity() {
        return edml_stay_process_quantity;
    }

    public void setEdml_stay_process_quantity(String edml_stay_process_quantity) {
        this.edml_stay_process_quantity = edml_stay_process_quantity;
    }

    public String getEdml_stay_icon_quantity() {
        return edml_stay_icon_quantity;
    }

    public void setEdml_stay_icon_quantity(String edml_stay_icon_quantity) {
        this.edml_stay_icon_quantity = edml_stay_icon_quantity;
    }

    public String getEdml_stay_print_quantity() {
        return edml_stay_print_quantity;
    }

    public void setEdml_stay_print_quantity(String edml_stay_print_quantity) {
        this.edml_stay_print_quantity = edml_stay_print_quantity;
    }

    public String getEdml_stay_dyewash_quantity() {
        return edml_stay_dyewash_quantity;
    }

    public void setEdml_stay_dyewash_quantity(String edml_stay_dyewash_quantity) {
        this.edml_stay_dyewash_quantity = edml_stay_dyewash_quantity;
    }

    public String getEdml_stay_cut_quantity() {
        return edml_stay_cut_quantity;
    }

    public void setEdml_stay_cut_quantity(String edml_stay_cut_quantity) {
        this.edml_stay_cut_quantity = edml_stay_cut_quantity;
    }

    /**
     * Prices are text with no rounding or currency handling; callers convert them when they
     * calculate.
     */
    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    /**
     * getProduct_no returns the stored product_no, or null if none has been set.
     */
    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    /**
     * Returns the stored PicsBean object itself, or null if none is set, so changes made through
     * it also change this row's picture data.
     */
    public PicsBean getPics() {
        return pics;
    }

    /**
     * Keeps the given reference without copying it; later changes to that PicsBean show up through
     * getPics.
     */
    public void setPics(PicsBean pics) {
        this.pics = pics;
    }

    /**
     * pics_path is separate from the PicsBean's file_url; setting one does not update the other.
     */
    public String getPics_path() {
        return pics_path;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    /**
     * As a static nested class it holds no reference to an outer row, so it can be created and
     * filled on its own. Like the outer class, it has only String fields with no checks.
     */
    public static class PicsBean {

        /**
         * cpation_name is spelled this way in both the field and its accessors.
         */
        private String cpation_name;
        private String file_url;
        /**
         * tocken, spelled as it stands, is held as text and is never read or changed by other code
         * in this class.
         */
        private String tocken;
        private String upload_date;
        /**
         * Held as given; this class never computes or compares it.
         */
        private String md5;
        /**
         * The target and relation fields are three separate strings; nothing here checks them
         * against the outer row's ids.
         */
        private String target_id;
        private String relation_type;
        private String relation_id;
        /**
         * This picture's own id, separate from the outer row's id.
         */
        private String id;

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

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getTarget_id() {
            return target_id;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public String getRelation_type() {
            return relation_type;
        }

        public void setRelation_type(String relation_type) {
            this.relation_type = relation_type;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        /**
         * The same name as the outer getId, but this one returns the picture's id; check which
         * object a call is made on.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
