/*
 * Read-only reply. status is text, so compare it as a string; url stays null unless the reply
 * sends it.
 */
package com.torritor.sellers.bean.other;

/**
 * Reply of a store picture upload: status "success" and the url of the stored picture.
 */
public class ImageSubmitResult {
    private String status;
    private String url;

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
