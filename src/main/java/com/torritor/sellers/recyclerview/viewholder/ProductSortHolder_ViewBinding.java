/*
 * Binds and releases the three views of a ProductSortHolder. The constructor is meant for the UI
 * thread and assigns each field from the source view by id. Unbind nulls the same three fields and
 * detaches the holder.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductSortHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, so this field also serves as the already-cleared flag.
     */
    private ProductSortHolder target;

    @UiThread
    public ProductSortHolder_ViewBinding(ProductSortHolder target, View source) {
        this.target = target;

        target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
        target.iv_sort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
        target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductSortHolder target = this.target;
        // Throws if called twice, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_sort = null;
        target.iv_sort = null;
        target.tv_sort = null;
    }
}
