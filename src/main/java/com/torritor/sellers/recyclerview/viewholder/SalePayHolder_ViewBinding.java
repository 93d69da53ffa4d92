/*
 * Fills and clears the four view fields of a SalePayHolder. The constructor looks each id up in
 * the source view with a required, type-checked lookup. Unbind sets the fields back to null and
 * throws if the binding was already released.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class SalePayHolder_ViewBinding implements Unbinder {
    private SalePayHolder target;

    @UiThread
    public SalePayHolder_ViewBinding(SalePayHolder target, View source) {
        this.target = target;

        // A missing id, or a view of another class, stops the constructor with an exception that
        // names the field.
        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
        target.pay_tag_tv = Utils.findRequiredViewAsType(source, R.id.pay_tag_tv, "field 'pay_tag_tv'", TextView.class);
        target.pay_content_tv = Utils.findRequiredViewAsType(source, R.id.pay_content_tv, "field 'pay_content_tv'", TextView.class);
        target.pay_delete_btn = Utils.findRequiredViewAsType(source, R.id.pay_delete_btn, "field 'pay_delete_btn'", TextView.class);
    }

    @Override
    public void unbind() {
        SalePayHolder target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipe_layout = null;
        target.pay_tag_tv = null;
        target.pay_content_tv = null;
        target.pay_delete_btn = null;
    }
}
