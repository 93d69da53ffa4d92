package com.torritor.sellers.fragment.product;

import android.text.TextUtils;

import com.torritor.sellers.recyclerview.adapter.product.ProductMainPicAdapter;
import com.torritor.sellers.widget.PhotoEditDialog;

import app.lang.DataQueries;
import app.settings.UserPrefs;

import app.util.ClickFilter;

/**
 * PhotoEventListener for main picture management within colors.
 * Handles photo deletion and new photo addition triggers.
 */
class MainPicAdapterListener implements ProductMainPicAdapter.PhotoEventListener {

    final ProductMainPicDialogFragment fragment;

    MainPicAdapterListener(ProductMainPicDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPhotoDeleted(String colorId, int position, String url) {
        // The local image is removed first; the gallery id is recorded for deletion only when the
        // url matches a stored gallery entry, and a new local file has none.
        UserPrefs.removeColorImage(colorId, url, fragment.mode);
        String id = DataQueries.getGalleryIdByUrl(fragment.productId, url);
        if (!TextUtils.isEmpty(id)) {
            UserPrefs.setDeleteImageIds(fragment.productId, id, fragment.mode);
        }
    }

    /**
     * Row callbacks for the picture dialog: deleting one stored image and starting the add flow
     * for a color.
     */
    @Override
    public void add(String colorId, int position) {
        // The pending color is set before the double-tap check, so a filtered tap still changes
        // which color later results go to.
        fragment.pendingPicPath = colorId;
        if (ClickFilter.isDoubleClick()) return;
        // The PhotoEditDialog is opened in PRODUCT mode; only its album action leads anywhere.
        PhotoEditDialog photoEditDialog = new PhotoEditDialog(fragment.getActivity(), PhotoEditDialog.PRODUCT);
        photoEditDialog.setPhotoEditListener(new PhotoEditListener(this, colorId));
        photoEditDialog.show();
    }
}
