/*
 * Serializable holder for four string values, set through setters and read through getters with no
 * conversion or defaults, so each getter returns null until its setter runs.
 */
package com.torritor.sellers.bean.appconfig;

import java.io.Serializable;

public class Version implements Serializable {
    /**
     * forced_update is kept as a String, not a boolean, so callers must interpret its text
     * themselves.
     */
    private String forced_update;
    private String version_number;
    private String version_update_tips;
    private String version_update_title;

    public String getForced_update() {
        return forced_update;
    }

    public String getVersion_number() {
        return version_number;
    }

    public String getVersion_update_tips() {
        return version_update_tips;
    }

    public String getVersion_update_title() {
        return version_update_title;
    }

    public void setForced_update(String forced_update) {
        this.forced_update = forced_update;
    }

    public void setVersion_number(String version_number) {
        this.version_number = version_number;
    }

    public void setVersion_update_tips(String version_update_tips) {
        this.version_update_tips = version_update_tips;
    }

    public void setVersion_update_title(String version_update_title) {
        this.version_update_title = version_update_title;
    }

}
