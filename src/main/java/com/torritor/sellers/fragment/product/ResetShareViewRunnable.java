/*
 * Restores the share dialog after a share attempt: the platform list is shown again, the link
 * panel and poster preview are hidden, and the image load counter returns to zero.
 */
package com.torritor.sellers.fragment.product;

import android.view.View;

import com.torritor.sellers.R;

class ResetShareViewRunnable implements Runnable {
    final ShareActionCallback callback;

    ResetShareViewRunnable(ShareActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.runnable.fragment.shareDialog.getContentView().findViewById(R.id.ll_share_items).setVisibility(View.VISIBLE);
        callback.runnable.fragment.shareDialog.getContentView().findViewById(R.id.ll_link).setVisibility(View.GONE);
        callback.runnable.fragment.rl_share_img.setVisibility(View.INVISIBLE);
        callback.runnable.fragment.loadedImageCount = 0;
    }
}
