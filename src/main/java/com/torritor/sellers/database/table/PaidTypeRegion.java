/*
 * Links a payment type to a region by their ids, both held as Strings, together with an update
 * time. Its three String getters return "" when the field is null, while getId returns the boxed
 * id as stored. It extends BaseSync typed with itself.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class PaidTypeRegion extends BaseSync<PaidTypeRegion> {

    private Long id;
    private String paid_type_id;
    private String region_id;
    private String update_time;

    public PaidTypeRegion(Long id, String paid_type_id, String region_id, String update_time) {
        this.id = id;
        this.paid_type_id = paid_type_id;
        this.region_id = region_id;
        this.update_time = update_time;
    }

    public Long getId() {
        return this.id;
    }

    public String getPaid_type_id() {
        // With the empty constructor this returns "" rather than null.
        return paid_type_id == null ? "":paid_type_id;
    }

    public String getRegion_id() {
        return region_id == null ? "" : region_id;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPaid_type_id(String paid_type_id) {
        this.paid_type_id = paid_type_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public PaidTypeRegion() {
    }


}
