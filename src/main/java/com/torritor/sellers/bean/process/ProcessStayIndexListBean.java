/*
 * Only select has a setter: the other fields come from the reply, and select is the one piece of
 * app-side state. It starts false until the user picks the product. The picture comes two ways, as
 * pics with a file_url and as the plain pics_path text, and either may be null.
 */
package com.torritor.sellers.bean.process;

import java.util.List;

/**
 * One product waiting for a process: the product, its picture, the quantity waiting and the
 * production orders it waits in; select marks it picked on the list.
 */
public class ProcessStayIndexListBean {
    private String product_id;
    private String product_no;
    private String dml_sum_quantity;
    private String edml_sum_quantity;
    private PicsBean pics;
    private String pics_path;
    /**
     * Each entry is one production order that holds this product. The list is null when the reply
     * sends none.
     */
    private List<ProcessStayIndexListBeanDetail> production_order;
    private boolean select;

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_no() {
        return product_no;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity;
    }

    /** The waiting quantity as the server sends it for the cancel-detail time key. */
    public String getEdml_sum_quantity() {
        return edml_sum_quantity;
    }

    public PicsBean getPics() {
        return pics;
    }

    public String getPics_path() {
        return pics_path;
    }

    public List<ProcessStayIndexListBeanDetail> getProduction_order() {
        return production_order;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /** The cover picture of the product. */
    public static class PicsBean {
        private String file_url;

        public String getFile_url() {
            return file_url;
        }
    }
}
