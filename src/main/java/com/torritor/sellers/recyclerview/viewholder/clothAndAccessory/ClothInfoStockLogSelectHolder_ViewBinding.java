/*
 * Fills the text and image fields of a ClothInfoStockLogSelectHolder from its item view, and
 * clears both in unbind. Unbinding nulls the stored target first, so a second call throws
 * IllegalStateException.
 */
package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

public class ClothInfoStockLogSelectHolder_ViewBinding implements Unbinder {
    private ClothInfoStockLogSelectHolder target;

    @UiThread
    public ClothInfoStockLogSelectHolder_ViewBinding(ClothInfoStockLogSelectHolder target, View source) {
        this.target = target;

        // Both lookups throw if the id is absent or the class differs from the layout's.
        target.tv_select_content = Utils.findRequiredViewAsType(source, R.id.tv_select_content, "field 'tv_select_content'", TextView.class);
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    }

    @Override
    public void unbind() {
        ClothInfoStockLogSelectHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_select_content = null;
        target.iv_select = null;
    }
}
