/*
 * Holds a next-process value and its dd_ companion, and its getters turn null into an empty string
 * so callers never get null.
 */
package com.torritor.sellers.bean.production;

import com.torritor.sellers.bean.BaseRS;

public class ProductionNextProcess extends BaseRS<ProductionNextProcess> {
    private String dd_next_process;
    private String next_process;

    /**
     * Because null reads back as empty, a caller cannot tell an unset value from one set to an
     * empty string.
     */
    public String getDd_next_process() {
        return dd_next_process == null ? "" : dd_next_process;
    }

    public String getNext_process() {

        return next_process == null ? "" : next_process;
    }

    public void setDd_next_process(String dd_next_process) {
        this.dd_next_process = dd_next_process;
    }

    public void setNext_process(String next_process) {
        this.next_process = next_process;
    }
}
