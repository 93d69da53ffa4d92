/*
 * Connects a SaleProductHolder to the child views of its item view, and later detaches it. Each of
 * the eleven ids is resolved in declaration order with a required lookup that also checks the
 * view's class. Unbind sets the same eleven fields to null and may run only once per binding.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class SaleProductHolder_ViewBinding implements Unbinder {
    private SaleProductHolder target;

    @UiThread
    public SaleProductHolder_ViewBinding(SaleProductHolder target, View source) {
        this.target = target;

        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
        target.line1_iv = Utils.findRequiredViewAsType(source, R.id.line1_iv, "field 'line1_iv'", ImageView.class);
        target.line2_iv = Utils.findRequiredViewAsType(source, R.id.line2_iv, "field 'line2_iv'", ImageView.class);
        // This binding checks data_layout as a RelativeLayout, while SaleHolder_ViewBinding checks
        // its own data_layout as a LinearLayout. Each layout must match the type of its own
        // holder.
        target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", RelativeLayout.class);
        target.pic_iv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'pic_iv'", ImageView.class);
        target.param_tv = Utils.findRequiredViewAsType(source, R.id.param_tv, "field 'param_tv'", TextView.class);
        target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
        target.no_tv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'no_tv'", TextView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
        target.delete_btn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'delete_btn'", TextView.class);
        // box_iv is checked against TextView, so the layout must place a TextView, or a subclass
        // of it, at that id.
        target.box_iv = Utils.findRequiredViewAsType(source, R.id.box_iv, "field 'box_iv'", TextView.class);
    }

    @Override
    public void unbind() {
        SaleProductHolder target = this.target;
        // A null target means unbind already ran. Throwing here keeps a double release from going
        // unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipe_layout = null;
        target.line1_iv = null;
        target.line2_iv = null;
        target.data_layout = null;
        target.pic_iv = null;
        target.param_tv = null;
        target.num_tv = null;
        target.no_tv = null;
        target.price_tv = null;
        target.delete_btn = null;
        target.box_iv = null;
    }
}
