/*
 * Carries an int status, two strings and a list of DaySale values. Unlike the sibling beans, its
 * getters return fields exactly as stored, so unset strings and the list come back null and status
 * comes back 0.
 */
package com.torritor.sellers.bean.other;

import java.util.List;

public class WeekSale {
    private int status;
    private String this_time;
    private String time_zone;
    private List<DaySale> list;

    public List<DaySale> getList() {
        return list;
    }

    public int getStatus() {
        return status;
    }

    public String getThis_time() {
        return this_time;
    }

    public String getTime_zone() {
        return time_zone;
    }

    public void setList(List<DaySale> list) {
        this.list = list;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    public void setTime_zone(String time_zone) {
        this.time_zone = time_zone;
    }
}
