/*
 * Fills ImageAdapter.MyViewHolder's iv_img and data_layout from a row view by id and nulls both on
 * unbind, following ButterKnife's Unbinder contract.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ImageAdapter.MyViewHolder target;

    @UiThread
    public ImageAdapter$MyViewHolder_ViewBinding(ImageAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or if the view has a different type. iv_img has
        // to be an ImageView and data_layout a RelativeLayout.
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ImageAdapter.MyViewHolder target = this.target;
        // unbind can run only once. After target is cleared, a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_img = null;
        target.data_layout = null;
    }
}
