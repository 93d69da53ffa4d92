/*
 * Groups a total and a list of ProcessViewRsMaterialInfoAccessoryBean entries into one object, and
 * both are exposed through plain getters and setters with no defaults, so either one may be null.
 */
package com.torritor.sellers.bean.process;

import java.util.List;

public class ProcessViewRsMaterialInfoAccessory {

    private TotalBean total;

    private List<ProcessViewRsMaterialInfoAccessoryBean> list;

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public List<ProcessViewRsMaterialInfoAccessoryBean> getList() {
        return list;
    }

    public void setList(List<ProcessViewRsMaterialInfoAccessoryBean> list) {
        this.list = list;
    }

    /**
     * Declares nine private string fields and no accessors, so code in this class cannot read or
     * change them.
     */
    public static class TotalBean {
        private String quantity;
        private String pattern_quantity;
        private String plan_dosage;
        private String single_dosage;
        private String total_product;
        private String dml_quantity;
        private String dml_plan_dosage;
        private String dml_pattern_quantity;
        private String dml_single_dosage;


    }
}
