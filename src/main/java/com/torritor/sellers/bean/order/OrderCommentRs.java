/*
 * Passes itself as the BaseRS type argument, so the same class describes both the outer reply and
 * the rs block holding edit_comments.
 */
package com.torritor.sellers.bean.order;

import com.torritor.sellers.bean.BaseRS;

/**
 * Reply of the order comment lookup; its rs carries the comment text last saved for the order
 * (edit_comments).
 */
public class OrderCommentRs extends BaseRS<OrderCommentRs> {
    private String edit_comments;

    public String getEdit_comments() {
        return edit_comments;
    }
}
