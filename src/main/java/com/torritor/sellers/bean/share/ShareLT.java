/*
 * Read-only; share_url stays null when the reply omits it, so check it before sharing.
 */
package com.torritor.sellers.bean.share;

/**
 * Reply of a product share request: the address of the page that the share opens.
 */
public class ShareLT {
    private String share_url;

    public String getShare_url() {
        return share_url;
    }
}
