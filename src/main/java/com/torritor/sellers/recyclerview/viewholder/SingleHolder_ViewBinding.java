/*
 * Fills the three SingleHolder fields from the row view and clears them on unbind. A second unbind
 * throws IllegalStateException.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SingleHolder_ViewBinding implements Unbinder {
    private SingleHolder holder;

    @UiThread
    public SingleHolder_ViewBinding(SingleHolder holder, View view) {
        this.holder = holder;
        // The bare R here is androidx.appcompat.R, so the row layout must use that library's
        // checkbox id; the next two lookups name the app's R in full. Any missing id or wrong
        // class throws IllegalStateException naming the field.
        holder.checkbox = Utils.findRequiredViewAsType(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        holder.data_layout = Utils.findRequiredViewAsType(view, com.torritor.sellers.R.id.data_layout2, "field 'data_layout'", RelativeLayout.class);
        holder.data_tv = Utils.findRequiredViewAsType(view, com.torritor.sellers.R.id.data_tv, "field 'data_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        SingleHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.checkbox = null;
        holder.data_layout = null;
        holder.data_tv = null;
    }
}
