/*
 * Fills the two WarehousePopWindowHolder fields from the row view and clears them on unbind.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WarehousePopWindowHolder_ViewBinding implements Unbinder {
    private WarehousePopWindowHolder holder;

    @UiThread
    public WarehousePopWindowHolder_ViewBinding(WarehousePopWindowHolder holder, View view) {
        this.holder = holder;
        // If data_layout2 is not a LinearLayout in this row, or either id is missing, the lookup
        // throws IllegalStateException naming the field.
        holder.data_layout = Utils.findRequiredViewAsType(view, R.id.data_layout2, "field 'data_layout'", LinearLayout.class);
        holder.data_tv = Utils.findRequiredViewAsType(view, R.id.data_tv, "field 'data_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        WarehousePopWindowHolder holder = this.holder;
        // A repeated unbind throws, because the holder was already cleared.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.data_layout = null;
        holder.data_tv = null;
    }
}
