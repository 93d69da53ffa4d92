/*
 * Deferred step posted by scheduleShare: it asks for image permission for the fragment's activity
 * and passes the result to a ShareActionCallback carrying this fragment and action id.
 */
package com.torritor.sellers.fragment.product;

import app.util.PermissionHelper;

class ShareActionRunnable implements Runnable {
    final ShareProductFragment fragment;
    final int actionId;

    ShareActionRunnable(ShareProductFragment fragment, int actionId) {
        this.fragment = fragment;
        this.actionId = actionId;
    }

    @Override
    public void run() {
        PermissionHelper.requestImages(fragment.getActivity(), new ShareActionCallback(this));
    }
}
