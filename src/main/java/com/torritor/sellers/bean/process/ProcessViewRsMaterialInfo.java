/*
 * Read-only block. cloth and accessory each wrap a list of colour rows, reached through
 * getCloth().getList() and getAccessory().getList(). next_process is the raw value and
 * dd_next_process the text to show.
 */
package com.torritor.sellers.bean.process;

import com.torritor.sellers.bean.process.material.ProcessAccessory;
import com.torritor.sellers.bean.process.material.ProcessCloth;

/**
 * The material block of a process document: the cloth and accessories it uses and the process
 * that follows it (plain and as display text).
 */
public class ProcessViewRsMaterialInfo {
    /**
     * Either material part stays null when the document has none of it.
     */
    private ProcessCloth cloth;
    private ProcessAccessory accessory;
    private String next_process;
    private String dd_next_process;
    /** Product this material block belongs to, its name and its order quantity. */
    private String product_id;
    private String product_name;
    /**
     * quantity is text, as the server sends it, so parse it before any arithmetic.
     */
    private String quantity;

    public ProcessCloth getCloth() {
        return cloth;
    }

    public ProcessAccessory getAccessory() {
        return accessory;
    }

    public String getNext_process() {
        return next_process;
    }

    public String getDd_next_process() {
        return dd_next_process;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getQuantity() {
        return quantity;
    }
}
