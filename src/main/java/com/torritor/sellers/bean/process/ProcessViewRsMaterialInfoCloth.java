/*
 * Holds a cloth material response: a list of ProcessViewRsMaterialInfoClothBean rows and a
 * TotalBean of summary figures, with plain getters and setters for both.
 */
package com.torritor.sellers.bean.process;

import java.util.List;

public class ProcessViewRsMaterialInfoCloth {

    private TotalBean total;
    private List<ProcessViewRsMaterialInfoClothBean> list;

    public List<ProcessViewRsMaterialInfoClothBean> getList() {
        return list;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setList(List<ProcessViewRsMaterialInfoClothBean> list) {
        this.list = list;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }


    /**
     * Declares nine private String fields and no methods, so code outside it cannot read or set
     * them directly.
     */
    public static class TotalBean {

        private String quantity;
        private String single_dosage;
        private String plan_dosage;
        private String pattern_quantity;
        private String dml_quantity;
        private String dml_single_dosage;
        private String dml_plan_dosage;
        private String dml_pattern_quantity;
        private String total_product;


    }
}
