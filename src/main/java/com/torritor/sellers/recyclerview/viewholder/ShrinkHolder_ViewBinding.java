/*
 * Fills the four ShrinkHolder fields from the row view by id and type. Unbind drops the holder
 * link and nulls each field, and a second unbind throws.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShrinkHolder_ViewBinding implements Unbinder {
    private ShrinkHolder holder;

    @UiThread
    public ShrinkHolder_ViewBinding(ShrinkHolder holder, View view) {
        this.holder = holder;
        // These are the same four ids that ShrinkHolder2 reads, data_layout3 and data_tv2 among
        // them, so a layout that binds ShrinkHolder2 also satisfies these lookups. Each throws
        // IllegalStateException if its id is missing or its class differs.
        holder.data_layout = Utils.findRequiredViewAsType(view, R.id.data_layout3, "field 'data_layout'", RelativeLayout.class);
        holder.arrow_tv = Utils.findRequiredViewAsType(view, R.id.arrow_tv, "field 'arrow_tv'", ImageView.class);
        holder.data_tv = Utils.findRequiredViewAsType(view, R.id.data_tv2, "field 'data_tv'", TextView.class);
        holder.add_param_cb = Utils.findRequiredViewAsType(view, R.id.cb_list_add_param, "field 'add_param_cb'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ShrinkHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.data_layout = null;
        holder.arrow_tv = null;
        holder.data_tv = null;
        holder.add_param_cb = null;
    }
}
