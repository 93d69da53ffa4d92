/*
 * Fills HistoryAdapter.MyViewHolder's tv_history from a row view by id and nulls it on unbind,
 * following ButterKnife's Unbinder contract.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class HistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private HistoryAdapter.MyViewHolder target;

    @UiThread
    public HistoryAdapter$MyViewHolder_ViewBinding(HistoryAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Throws if the row layout has no R.id.tv_history or if that view is not a TextView.
        target.tv_history = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryAdapter.MyViewHolder target = this.target;
        // unbind works only once. Because target is cleared first, a repeated call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_history = null;
    }
}
