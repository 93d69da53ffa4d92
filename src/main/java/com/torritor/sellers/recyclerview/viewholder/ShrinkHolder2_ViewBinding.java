/*
 * Fills the six ShrinkHolder2 fields from the row view by id, then on unbind clears the holder
 * reference and each field. The constructor's lookups run in one pass on the UI thread, and unbind
 * may be called only once.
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

public class ShrinkHolder2_ViewBinding implements Unbinder {
    private ShrinkHolder2 holder;

    @UiThread
    public ShrinkHolder2_ViewBinding(ShrinkHolder2 holder, View view) {
        this.holder = holder;
        // A missing id, or a view of the wrong class, throws IllegalStateException naming the
        // field. The row layout must therefore contain every id here, including iv_select and
        // view_click.
        holder.data_layout = Utils.findRequiredViewAsType(view, R.id.data_layout3, "field 'data_layout'", RelativeLayout.class);
        holder.arrow_tv = Utils.findRequiredViewAsType(view, R.id.arrow_tv, "field 'arrow_tv'", ImageView.class);
        holder.data_tv = Utils.findRequiredViewAsType(view, R.id.data_tv2, "field 'data_tv'", TextView.class);
        holder.add_param_cb = Utils.findRequiredViewAsType(view, R.id.cb_list_add_param, "field 'add_param_cb'", CheckBox.class);
        holder.iv_select = Utils.findRequiredViewAsType(view, R.id.iv_select, "field 'iv_select'", ImageView.class);
        // view_click is a plain View, so no class check is made for it.
        holder.view_click = Utils.findRequiredView(view, R.id.view_click, "field 'view_click'");
    }

    @Override
    public void unbind() {
        ShrinkHolder2 holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.data_layout = null;
        holder.arrow_tv = null;
        holder.data_tv = null;
        holder.add_param_cb = null;
        holder.iv_select = null;
        holder.view_click = null;
    }
}
