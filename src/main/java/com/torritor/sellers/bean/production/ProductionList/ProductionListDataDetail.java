/*
 * Describes one line item of a production order: the product it refers to, its quantities and
 * states as text, and an optional nested picture record. getPics and getProduct_no return an empty
 * ProductPics or an empty string when nothing is set, so readers can chain calls on them without
 * null checks. compareTo orders items by product number, ignoring letter case. That makes a list
 * of these entries sortable by product number, and items with no number come first because they
 * compare as the empty string.
 */
package com.torritor.sellers.bean.production.ProductionList;

import androidx.annotation.NonNull;

public class ProductionListDataDetail implements Comparable<ProductionListDataDetail>{
    private String dml_delivery_quantity;
    private String dml_instock_quantity;
    private String dml_quantity;
    private ProductPics pics;
    private String pics_path;
    private String product_id;
    private String product_no;
    private String production_order_detail_instock_state;//入库状态
    private String production_order_detail_state;//数量状态

    public String getDml_delivery_quantity() {
        return dml_delivery_quantity;
    }

    public String getDml_instock_quantity() {
        return dml_instock_quantity;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    /**
     * When no picture is set, a fresh ProductPics is built on every call and is not stored, so
     * values written to the returned object are lost; setPics must be used to attach one.
     */
    public ProductPics getPics() {
        return pics == null ? new ProductPics() : pics;
    }

    public String getPics_path() {
        return pics_path;
    }

    public String getProduct_id() {
        return product_id;
    }

    /**
     * Never returns null, which compareTo depends on so that toUpperCase is never called on null.
     */
    public String getProduct_no() {
        return product_no == null ? "" : product_no;
    }

    public String getProduction_order_detail_instock_state() {
        return production_order_detail_instock_state;
    }

    public String getProduction_order_detail_state() {
        return production_order_detail_state;
    }

    public void setDml_delivery_quantity(String dml_delivery_quantity) {
        this.dml_delivery_quantity = dml_delivery_quantity;
    }

    public void setDml_instock_quantity(String dml_instock_quantity) {
        this.dml_instock_quantity = dml_instock_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setPics(ProductPics pics) {
        this.pics = pics;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setProduction_order_detail_instock_state(String production_order_detail_instock_state) {
        this.production_order_detail_instock_state = production_order_detail_instock_state;
    }

    public void setProduction_order_detail_state(String production_order_detail_state) {
        this.production_order_detail_state = production_order_detail_state;
    }

    @Override
    public int compareTo(@NonNull ProductionListDataDetail o) {
        // Example: ab12 and AB12 both become AB12 and compare as 0, while AB2 sorts after AB12
        // because the comparison goes character by character, not by numeric value; upper-casing
        // uses the default locale.
        return this.getProduct_no().toUpperCase().compareTo(o.getProduct_no().toUpperCase());
    }

    /**
     * A plain record for one picture attached to a line item. Every field is text and none has a
     * default, so each getter on the empty instance that getPics supplies returns null.
     */
    public static class ProductPics {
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
