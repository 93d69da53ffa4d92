/*
 * Wraps a list of CountryBean together with four String fields. No getter here returns null:
 * strings fall back to "" and the list to an empty list.
 */
package com.torritor.sellers.bean.otherExpenses;

import java.util.ArrayList;
import java.util.List;

public class CountryResp {
    private String debug;
    private String info;
    private List<CountryBean> list;
    private String request_id;
    private String status;

    public String getDebug() {
        return debug == null ? "" : debug;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    /**
     * When the field is null, a new empty ArrayList is made on each call and not stored, so items
     * added to that returned list are lost. Only setList keeps a list. A non-null list is returned
     * directly, not copied, so changes to it change this object.
     */
    public List<CountryBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public String getRequest_id() {
        return request_id == null ? "" : request_id;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setList(List<CountryBean> list) {
        this.list = list;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
