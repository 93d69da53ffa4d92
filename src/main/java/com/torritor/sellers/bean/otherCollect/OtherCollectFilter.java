/*
 * Holds a company id and name plus a from/to pair of paid-date strings, with getters that return
 * "" for unset fields. Nothing checks that from_paid_date precedes to_paid_date or that either is
 * a valid date; both are kept as set.
 */
package com.torritor.sellers.bean.otherCollect;

public class OtherCollectFilter {
    private String comp_id;
    private String comp_name;
    private String from_paid_date;
    private String to_paid_date;

    public String getComp_id() {
        if (comp_id == null) {
            return "";
        }
        return comp_id;
    }

    public String getComp_name() {
        if (comp_name == null) {
            return "";
        }
        return comp_name;
    }

    /**
     * Because an unset value comes back as "" instead of null, string concatenation yields an
     * empty segment rather than the text "null".
     */
    public String getFrom_paid_date() {
        if (from_paid_date == null) {
            return "";
        }
        return from_paid_date;
    }

    public String getTo_paid_date() {
        if (to_paid_date == null) {
            return "";
        }
        return to_paid_date;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public void setFrom_paid_date(String from_paid_date) {
        this.from_paid_date = from_paid_date;
    }

    public void setTo_paid_date(String to_paid_date) {
        this.to_paid_date = to_paid_date;
    }
}
