/*
 * link4 can be set but has no getter, so only url can be read back through this class; both start
 * null.
 */
package com.torritor.sellers.bean.collect;

/**
 * Event that asks the receivable detail screen to add its web detail page: the page's url, and
 * the further link (link4) of an unsettled list.
 */
public class NewFragBean {
    private String url;
    private String link4;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLink4(String link4) {
        this.link4 = link4;
    }
}
