/*
 * Holds the criteria for a code query: client and user names, company and user ids as strings, and
 * a to_hide code kept beside its display label. Every getter returns "" for null. to_hide starts
 * at "1" with the localized "normal" label, the same starting pair that ClothStockListFilter uses
 * for its status.
 */
package com.torritor.sellers.bean.code;

import app.lang.DataQueries;

public class CodeFilter {

    private String client_name;
    private String comp_id;
    /**
     * The code and label start matched, but each setter changes only its own field, so a caller
     * must keep the two in step.
     */
    private String to_hide = "1";
    /**
     * Resolved once, when the object is built, through DataQueries.getLangText.
     */
    private String to_hide_name = DataQueries.getLangText("normal");
    private String user_id;
    private String user_name;


    public String getClient_name() {
        return client_name==null?"":client_name;
    }

    public String getComp_id() {
        // The ids are strings, so "" means unset, not 0.
        return comp_id==null?"":comp_id;
    }

    public String getTo_hide() {
        return to_hide==null?"":to_hide;
    }

    public String getTo_hide_name() {
        return to_hide_name==null?"":to_hide_name;
    }

    public String getUser_id() {
        return user_id==null?"":user_id;
    }

    public String getUser_name() {
        return user_name==null?"":user_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public void setTo_hide_name(String to_hide_name) {
        this.to_hide_name = to_hide_name;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
