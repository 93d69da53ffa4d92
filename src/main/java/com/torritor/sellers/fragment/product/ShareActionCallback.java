/*
 * Handles the result of the image permission request for one share action. On denial it shows a
 * localized failure toast. On grant it captures the ll_share_bg view and either saves it or hands
 * the captured file to the chosen app. It then schedules ResetShareViewRunnable, which reaches the
 * fragment and its dialog through the runnable field.
 */
package com.torritor.sellers.fragment.product;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductActivity;

import app.lang.DataQueries;

import app.util.PermissionHelper;
import app.util.ShareHelper;
import app.util.ShareUtils;
import util.ToastUtils;

class ShareActionCallback implements PermissionHelper.PermissionCallback {
    /**
     * Supplies both the fragment and the action id; ResetShareViewRunnable reads the fragment
     * through this field.
     */
    final ShareActionRunnable runnable;

    ShareActionCallback(ShareActionRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onDenied() {
        // Denial only shows the localized failedSave text and posts no reset, so the dialog keeps
        // whatever panel it currently shows.
        ToastUtils.showToast(DataQueries.getLangText("failedSave"));
    }

    @Override
    public void onGranted() {
        switch (runnable.actionId) {
            case R.id.ll_save:
                // Saving passes the view itself to shareViewScreenshot; every other case captures
                // it to a file first.
                ShareUtils.shareViewScreenshot(runnable.fragment.getContext(), runnable.fragment.ll_share_bg);
                break;
            // WeChat gets the captured file with 1 here and 2 in the moments case; both cases
            // capture under the "wechat" tag.
            case R.id.ll_wechat:
                ((ProductActivity) runnable.fragment.getActivity()).shareImageToWeChat(
                        1, ShareUtils.captureViewToFile(runnable.fragment.getActivity(),
                                runnable.fragment.ll_share_bg, "wechat"));
                break;
            case R.id.ll_wechat_moments:
                ((ProductActivity) runnable.fragment.getActivity()).shareImageToWeChat(
                        2, ShareUtils.captureViewToFile(runnable.fragment.getActivity(),
                                runnable.fragment.ll_share_bg, "wechat"));
                break;
            case R.id.ll_whatsapp:
                ShareHelper.shareImageToWhatsApp(runnable.fragment.getContext(),
                        ShareUtils.captureViewToFile(runnable.fragment.getActivity(),
                                runnable.fragment.ll_share_bg, "whatsapp"));
                break;
            // Facebook, Viber and Instagram go through shareImageToPackage with their package
            // names, each using a file captured under the "whatsapp" tag as in the WhatsApp case.
            case R.id.ll_facebook:
                ShareHelper.shareImageToPackage(runnable.fragment.getContext(), "com.facebook.katana",
                        ShareUtils.captureViewToFile(runnable.fragment.getActivity(),
                                runnable.fragment.ll_share_bg, "whatsapp"));
                break;
            case R.id.ll_viber:
                ShareHelper.shareImageToPackage(runnable.fragment.getContext(), "com.viber.voip",
                        ShareUtils.captureViewToFile(runnable.fragment.getActivity(),
                                runnable.fragment.ll_share_bg, "whatsapp"));
                break;
            case R.id.ll_instagram:
                ShareHelper.shareImageToPackage(runnable.fragment.getContext(), "com.instagram.android",
                        ShareUtils.captureViewToFile(runnable.fragment.getActivity(),
                                runnable.fragment.ll_share_bg, "whatsapp"));
                break;
            // An unknown id shares nothing, but the reset below is still posted.
            default:
                break;
        }
        // The reset is posted on rl_qr_code with a 600 ms delay, so it runs on the UI thread after
        // the share call above has returned.
        runnable.fragment.rl_qr_code.postDelayed(new ResetShareViewRunnable(this), 600L);
    }
}
