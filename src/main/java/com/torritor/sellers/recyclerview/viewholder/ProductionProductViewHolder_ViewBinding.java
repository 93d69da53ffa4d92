/*
 * Assigns the nine view fields of a ProductionProductViewHolder from its item view, and clears
 * them again. The constructor runs each id through a required, class-checked lookup in the order
 * the fields are declared. The first missing or mistyped view stops binding with an exception,
 * leaving the earlier fields set. Unbind is valid once and leaves every field null.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ProductionProductViewHolder_ViewBinding implements Unbinder {
    private ProductionProductViewHolder target;

    @UiThread
    public ProductionProductViewHolder_ViewBinding(ProductionProductViewHolder target, View source) {
        this.target = target;

        // Only this binding looks up ll_quantity_rolls, tv_rolls and quantity_tag_tv.
        // ProductViewHolder_ViewBinding also looks up quantity_tv and the five ids from
        // grid_layout on.
        target.ll_quantity_rolls = Utils.findRequiredViewAsType(source, R.id.ll_quantity_rolls, "field 'll_quantity_rolls'", LinearLayout.class);
        target.tv_rolls = Utils.findRequiredViewAsType(source, R.id.tv_rolls, "field 'tv_rolls'", TextView.class);
        target.quantity_tv = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'quantity_tv'", TextView.class);
        target.quantity_tag_tv = Utils.findRequiredViewAsType(source, R.id.quantity_tag_tv, "field 'quantity_tag_tv'", TextView.class);
        target.grid_layout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'grid_layout'", LinearLayout.class);
        target.photo_iv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photo_iv'", SimpleDraweeView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
        target.tv_already_in_the_end = Utils.findRequiredViewAsType(source, R.id.tv_already_in_the_end, "field 'tv_already_in_the_end'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductionProductViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw instead of nulling the fields again.
        this.target = null;

        target.ll_quantity_rolls = null;
        target.tv_rolls = null;
        target.quantity_tv = null;
        target.quantity_tag_tv = null;
        target.grid_layout = null;
        target.photo_iv = null;
        target.title_tv = null;
        target.price_tv = null;
        target.tv_already_in_the_end = null;
    }
}
