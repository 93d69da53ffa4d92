package com.torritor.sellers.bean.process;

import com.torritor.sellers.bean.process.material.ProcessAccessory;
import com.torritor.sellers.bean.process.material.ProcessCloth;

/**
 * The material block of a process document: the cloth and accessories it uses and the process
 * that follows it (plain and as display text).
 */
public class ProcessViewRsMaterialInfo {
    private ProcessCloth cloth;
    private ProcessAccessory accessory;
    private String next_process;
    private String dd_next_process;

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
}
