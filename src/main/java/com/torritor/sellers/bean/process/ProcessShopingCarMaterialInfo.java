/*
 * Response envelope with debug and info text, an int status, a material warehouse count, and an rs
 * payload of type ProcessViewRsMaterialInfo.
 */
package com.torritor.sellers.bean.process;

/**
 * 附加信息
 */

public class ProcessShopingCarMaterialInfo {

    private String debug;
    private String info;
    private int material_warehouse_count;
    private ProcessViewRsMaterialInfo rs;

    public String getDebug() {
        return debug;
    }

    public String getInfo() {
        return info;
    }

    public int getMaterial_warehouse_count() {
        return material_warehouse_count;
    }

    public ProcessViewRsMaterialInfo getRs() {
        return rs;
    }

    /**
     * Declared below the accessors but an ordinary field; like material_warehouse_count it is a
     * primitive int and reads 0 when never set.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMaterial_warehouse_count(int material_warehouse_count) {
        this.material_warehouse_count = material_warehouse_count;
    }

    public void setRs(ProcessViewRsMaterialInfo rs) {
        this.rs = rs;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
