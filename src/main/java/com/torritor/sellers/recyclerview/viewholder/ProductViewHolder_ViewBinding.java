/*
 * Connects a ProductViewHolder to the views inside its item view, and later disconnects it.
 * Construction looks up all seven ids in source, checks each view's class, and writes the views
 * into the holder's public fields. Unbind reverses this by writing null into the same fields,
 * after which the holder holds no view references and a second unbind throws.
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
import com.facebook.drawee.view.SimpleDraweeView;

public class ProductViewHolder_ViewBinding implements Unbinder {
    private ProductViewHolder target;

    @UiThread
    public ProductViewHolder_ViewBinding(ProductViewHolder target, View source) {
        this.target = target;

        target.quantity_tv = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'quantity_tv'", TextView.class);
        target.grid_layout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'grid_layout'", LinearLayout.class);
        // The layout must hold a SimpleDraweeView at photo_iv. A plain ImageView there fails this
        // type check at bind time rather than later.
        target.photo_iv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photo_iv'", SimpleDraweeView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
        target.tv_already_in_the_end = Utils.findRequiredViewAsType(source, R.id.tv_already_in_the_end, "field 'tv_already_in_the_end'", TextView.class);
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProductViewHolder target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.quantity_tv = null;
        target.grid_layout = null;
        target.photo_iv = null;
        target.title_tv = null;
        target.price_tv = null;
        target.tv_already_in_the_end = null;
        target.iv_select = null;
    }
}
