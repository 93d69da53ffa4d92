/*
 * Binds each ShouldCollectDetailHolder field to the view with the matching id in the row, and on
 * unbind clears the holder reference and every field. Call the two in that order, and unbind at
 * most once.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShouldCollectDetailHolder_ViewBinding implements Unbinder {
    private ShouldCollectDetailHolder holder;

    @UiThread
    public ShouldCollectDetailHolder_ViewBinding(ShouldCollectDetailHolder holder, View view) {
        this.holder = holder;
        // bg is typed as a plain View, so findRequiredView only checks that it is present. The
        // lookups below also check the view's class and throw IllegalStateException on a mismatch.
        holder.bg = Utils.findRequiredView(view, R.id.bg, "field 'bg'");
        holder.tv_date = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tv_date'", TextView.class);
        holder.tv_money = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tv_money'", TextView.class);
        holder.rl_type = Utils.findRequiredViewAsType(view, R.id.rl_should_collect_type, "field 'rl_type'", RelativeLayout.class);
        holder.iv_cash = Utils.findRequiredViewAsType(view, R.id.iv_cash, "field 'iv_cash'", ImageView.class);
        holder.tv_decrible = Utils.findRequiredViewAsType(view, R.id.tv_decrible, "field 'tv_decrible'", TextView.class);
    }

    @Override
    public void unbind() {
        ShouldCollectDetailHolder holder = this.holder;
        // A repeated unbind finds the holder already cleared and throws IllegalStateException.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.bg = null;
        holder.tv_date = null;
        holder.tv_money = null;
        holder.rl_type = null;
        holder.iv_cash = null;
        holder.tv_decrible = null;
    }
}
