/*
 * Looks up each SaleSurchargeHolder view by id in the row view, casts it to the field's class and
 * stores it on the holder. Unbind drops the holder link and then nulls every field. Bind once,
 * through the constructor, and unbind at most once.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.widget.SwipeMenuLayout;

public class SaleSurchargeHolder_ViewBinding implements Unbinder {
    private SaleSurchargeHolder holder;

    /**
     * Every lookup is required. If an id is missing from the view, or its view is not of the
     * stated class, the ButterKnife utility throws IllegalStateException naming the field through
     * the quoted description.
     */
    @UiThread
    public SaleSurchargeHolder_ViewBinding(SaleSurchargeHolder holder, View view) {
        this.holder = holder;
        holder.swipe_layout = Utils.findRequiredViewAsType(view, R.id.rl_billing_person, "field 'swipe_layout'", SwipeMenuLayout.class);
        holder.tv_surcharge_name = Utils.findRequiredViewAsType(view, R.id.tv_surcharge_name, "field 'tv_surcharge_name'", TextView.class);
        holder.tv_surcharge_money = Utils.findRequiredViewAsType(view, R.id.tv_surcharge_money, "field 'tv_surcharge_money'", TextView.class);
        holder.btn_surcharge_delete = Utils.findRequiredViewAsType(view, R.id.btn_surcharge_delete, "field 'btn_surcharge_delete'", TextView.class);
        holder.line = Utils.findRequiredViewAsType(view, R.id.line, "field 'line'", ImageView.class);
    }

    @Override
    public void unbind() {
        SaleSurchargeHolder holder = this.holder;
        // A second unbind finds the holder already null and throws here, instead of failing on the
        // field writes below.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.swipe_layout = null;
        holder.tv_surcharge_name = null;
        holder.tv_surcharge_money = null;
        holder.btn_surcharge_delete = null;
        holder.line = null;
    }
}
