/*
 * Handles the outcome of the storage permission request that PhotoEditListener starts. On denial
 * it shows a localized "No permissions" toast. On grant it opens the image picker for the
 * fragment's activity, passing the images already stored for the chosen color path and the
 * fragment's mode, along with 9.
 */
package com.torritor.sellers.fragment.product;

import app.lang.DataQueries;
import app.settings.UserPrefs;

import app.util.ActivityNavigator;
import app.util.PermissionHelper;
import util.ToastUtils;

import java.util.ArrayList;

class PermissionListener implements PermissionHelper.PermissionCallback {

    final PhotoEditListener photoEditListener;

    PermissionListener(PhotoEditListener photoEditListener) {
        this.photoEditListener = photoEditListener;
    }

    @Override
    public void onDenied() {
        ToastUtils.showToast(DataQueries.getLangText("No permissions"));
    }

    @Override
    public void onGranted() {
        ActivityNavigator.openImagePicker(
                photoEditListener.adapterListener.fragment.getActivity(),
                (ArrayList) UserPrefs.getColorImageList(photoEditListener.path, photoEditListener.adapterListener.fragment.mode),
                9
        );
    }
}
