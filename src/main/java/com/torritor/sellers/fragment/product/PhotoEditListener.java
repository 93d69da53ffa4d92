package com.torritor.sellers.fragment.product;

import com.torritor.sellers.widget.PhotoEditDialog;

import app.util.PermissionHelper;

/**
 * Listener for PhotoEditDialog callbacks.
 * Only handles the album (pick photo) case; view and delete are no-ops.
 */
class PhotoEditListener implements PhotoEditDialog.PhotoEditListener {

    final MainPicAdapterListener adapterListener;
    final String path;

    PhotoEditListener(MainPicAdapterListener adapterListener, String path) {
        this.adapterListener = adapterListener;
        this.path = path;
    }

    @Override
    public void onView() {
        // No action needed
    }

    /**
     * Storage access is requested first, and the picker opens only after it is granted.
     */
    @Override
    public void onAlbum() {
        PermissionHelper.requestStorage(adapterListener.fragment.getActivity(),
                new PermissionListener(this));
    }

    @Override
    public void delete() {
        // No action needed
    }
}
