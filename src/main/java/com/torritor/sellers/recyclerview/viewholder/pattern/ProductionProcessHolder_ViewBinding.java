/*
 * Looks up the five views of a ProductionProcessHolder in a source view, assigns them, and nulls
 * them on unbind. After the first unbind target is null, and another unbind throws
 * IllegalStateException.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductionProcessHolder_ViewBinding implements Unbinder {

    private ProductionProcessHolder target;

    @UiThread
    public ProductionProcessHolder_ViewBinding(ProductionProcessHolder target, View source) {
        this.target = target;

        target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", RelativeLayout.class);
        // select_cb must be a CheckBox in the layout; another widget under this id throws, with
        // the quoted field text in the message.
        target.select_cb = Utils.findRequiredViewAsType(source, R.id.select_cb, "field 'select_cb'", CheckBox.class);
        target.data_tv_content = Utils.findRequiredViewAsType(source, R.id.data_tv_content, "field 'data_tv_content'", TextView.class);
        // tv_bg is bound as a TextView, so the layout must declare it as a TextView or a subclass
        // of it.
        target.tv_bg = Utils.findRequiredViewAsType(source, R.id.tv_bg, "field 'tv_bg'", TextView.class);
        target.data_tv_position = Utils.findRequiredViewAsType(source, R.id.data_tv_position, "field 'data_tv_position'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductionProcessHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields marks the bindings as cleared for the null check above.
        this.target = null;
        target.data_layout = null;
        target.select_cb = null;
        target.data_tv_content = null;
        target.tv_bg = null;
        target.data_tv_position = null;
    }
}
