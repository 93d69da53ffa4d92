/*
 * Connects a ClothInfoDataAdapter.ClothInfoDataHolder to the three TextViews in its item view, and
 * later releases them. The constructor looks up each view by id in source and assigns it to the
 * holder's public field. Each lookup fails if the view is missing or of another type. unbind
 * clears the fields.
 */
package com.torritor.sellers.recyclerview.adapter.clothAndAccessory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ClothInfoDataAdapter$ClothInfoDataHolder_ViewBinding implements Unbinder {
    private ClothInfoDataAdapter.ClothInfoDataHolder target;

    @UiThread
    public ClothInfoDataAdapter$ClothInfoDataHolder_ViewBinding(ClothInfoDataAdapter.ClothInfoDataHolder target, View source) {
        this.target = target;

        target.tv_color_param = Utils.findRequiredViewAsType(source, R.id.tv_color_param, "field 'tv_color_param'", TextView.class);
        target.tv_count_rolls = Utils.findRequiredViewAsType(source, R.id.tv_count_rolls, "field 'tv_count_rolls'", TextView.class);
        target.tv_count_param = Utils.findRequiredViewAsType(source, R.id.tv_count_param, "field 'tv_count_param'", TextView.class);
    }

    @Override
    public void unbind() {
        ClothInfoDataAdapter.ClothInfoDataHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_color_param = null;
        target.tv_count_rolls = null;
        target.tv_count_param = null;
    }
}
