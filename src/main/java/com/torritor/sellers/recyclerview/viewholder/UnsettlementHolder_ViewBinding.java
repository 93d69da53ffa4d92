/*
 * Fills the seven UnsettlementHolder fields from the row view by id and nulls them on unbind. It
 * drops the holder link first, so a second unbind throws.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UnsettlementHolder_ViewBinding implements Unbinder {
    private UnsettlementHolder holder;

    @UiThread
    public UnsettlementHolder_ViewBinding(UnsettlementHolder holder, View view) {
        this.holder = holder;
        // bg, bottom_view and line are plain View fields and use findRequiredView, which only
        // checks that the view is present. The TextView lookups also check the class. Either
        // failure throws IllegalStateException naming the field.
        holder.bg = Utils.findRequiredView(view, R.id.bg, "field 'bg'");
        holder.tv_date = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tv_date'", TextView.class);
        holder.tv_money = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tv_money'", TextView.class);
        holder.tv_decrible = Utils.findRequiredViewAsType(view, R.id.tv_decrible, "field 'tv_decrible'", TextView.class);
        holder.bottom_view = Utils.findRequiredView(view, R.id.bottom_view, "field 'bottom_view'");
        holder.line = Utils.findRequiredView(view, R.id.line, "field 'line'");
        holder.tv_pay_type = Utils.findRequiredViewAsType(view, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    }

    @Override
    public void unbind() {
        UnsettlementHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.holder before the fields means the guard above trips on any later call.
        this.holder = null;

        holder.bg = null;
        holder.tv_date = null;
        holder.tv_money = null;
        holder.tv_decrible = null;
        holder.bottom_view = null;
        holder.line = null;
        holder.tv_pay_type = null;
    }
}
