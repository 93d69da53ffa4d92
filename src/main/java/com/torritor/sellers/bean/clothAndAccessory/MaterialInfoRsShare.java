/*
 * Carries the cloth and accessory stock figures for one record. Each figure is a ClothTotalBean,
 * which holds a list of ClothAndAccessoryViewRsDetailBean rows and a TotalBean of aggregate
 * strings. String fields hold the stock-in, stock-out and adjust numbers for both cloth and
 * accessories, plus an id. The top-level getters return fields as stored, so any of them may be
 * null. Only ClothTotalBean.getList swaps null for an empty list.
 */
package com.torritor.sellers.bean.clothAndAccessory;

import com.torritor.sellers.bean.BaseRS;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseRS is given this class itself as its type argument.
 */
public class MaterialInfoRsShare extends BaseRS<MaterialInfoRsShare> {

    /**
     * Accessories reuse the cloth total type, so both totals have the same list-plus-total shape.
     */
    private ClothTotalBean accessory_total;
    private ClothTotalBean cloth_total;
    /**
     * The document numbers are plain strings, and their getters may return null.
     */
    private String cloth_adjust_no;

    private String cloth_outstock_no;
    private String cloth_instock_no;
    private String accessory_outstock_no;
    private String accessory_instock_no;
    private String accessory_adjust_no;
    /**
     * Kept as a string rather than a number.
     */
    private String id;

    public String getAccessory_adjust_no() {
        return accessory_adjust_no;
    }

    public String getAccessory_instock_no() {
        return accessory_instock_no;
    }

    public String getAccessory_outstock_no() {
        return accessory_outstock_no;
    }

    /**
     * May return null, so check before calling getList or getTotal on the result.
     */
    public ClothTotalBean getAccessory_total() {
        return accessory_total;
    }

    public String getCloth_adjust_no() {
        return cloth_adjust_no;
    }

    public String getCloth_instock_no() {
        return cloth_instock_no;
    }

    public String getCloth_outstock_no() {
        return cloth_outstock_no;
    }

    /**
     * May return null, like getAccessory_total.
     */
    public ClothTotalBean getCloth_total() {
        return cloth_total;
    }

    public String getId() {
        return id;
    }

    public void setAccessory_adjust_no(String accessory_adjust_no) {
        this.accessory_adjust_no = accessory_adjust_no;
    }

    public void setAccessory_instock_no(String accessory_instock_no) {
        this.accessory_instock_no = accessory_instock_no;
    }

    public void setAccessory_outstock_no(String accessory_outstock_no) {
        this.accessory_outstock_no = accessory_outstock_no;
    }

    public void setAccessory_total(ClothTotalBean accessory_total) {
        this.accessory_total = accessory_total;
    }

    public void setCloth_adjust_no(String cloth_adjust_no) {
        this.cloth_adjust_no = cloth_adjust_no;
    }

    public void setCloth_instock_no(String cloth_instock_no) {
        this.cloth_instock_no = cloth_instock_no;
    }

    public void setCloth_outstock_no(String cloth_outstock_no) {
        this.cloth_outstock_no = cloth_outstock_no;
    }

    public void setCloth_total(ClothTotalBean cloth_total) {
        this.cloth_total = cloth_total;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Pairs the detail rows with their aggregate; only the list getter is null-safe.
     */
    public static class ClothTotalBean {
        private List<ClothAndAccessoryViewRsDetailBean> list;
        private TotalBean total;

        public List<ClothAndAccessoryViewRsDetailBean> getList() {
            // Returns a new empty list, not stored, when the field is null, so adding to that list
            // does not change this bean.
            return list == null ? new ArrayList<>() : list;
        }

        public TotalBean getTotal() {
            // May return null, so callers reading quantity or money must check first.
            return total;
        }

        public void setList(List<ClothAndAccessoryViewRsDetailBean> list) {
            this.list = list;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        /**
         * All aggregates are kept as strings and nothing here computes them, so parsing and any
         * check that the values agree with the list are left to the caller.
         */
        public static class TotalBean {
            private String dml_money;
            private String dml_quantity;
            private String money;
            private String quantity;
            private String total_product;

            public String getDml_money() {
                return dml_money;
            }

            public String getDml_quantity() {
                return dml_quantity;
            }

            public String getMoney() {
                return money;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getTotal_product() {
                return total_product;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }

            public void setDml_quantity(String dml_quantity) {
                this.dml_quantity = dml_quantity;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setTotal_product(String total_product) {
                this.total_product = total_product;
            }
        }
    }

    /**
     * Holds only dml_quantity; this class keeps it apart from TotalBean and has no field of this
     * type.
     */
    public static class ShareTotal {
        private String dml_quantity;

        public String getDml_quantity() {
            return dml_quantity;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }
    }
}
