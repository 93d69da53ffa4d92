/*
 * Looks up the CollectFragment's views in an inflated root view, stores them in the fragment's
 * fields, and sets those fields back to null on unbind. The constructor runs against the inflated
 * layout, and unbind may be called only once for each binding.
 */
package com.torritor.sellers.fragment.analysis.manage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

public class CollectFragment_ViewBinding implements Unbinder {
    private CollectFragment target;

    @UiThread
    public CollectFragment_ViewBinding(CollectFragment target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the quoted field if the id is absent
        // from source or the view is not of the requested class, so a layout missing any of these
        // seven views fails here.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tv_owe_total_money = Utils.findRequiredViewAsType(source, R.id.tv_owe_total_money, "field 'tv_owe_total_money'", TextView.class);
        target.ll_data = Utils.findRequiredView(source, R.id.ll_data, "field 'll_data'");
        target.scrollView = Utils.findRequiredViewAsType(source, com.google.android.material.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.tv_total_tag = Utils.findRequiredViewAsType(source, R.id.tv_total_tag, "field 'tv_total_tag'", TextView.class);
        target.tv_paid_total_money = Utils.findRequiredViewAsType(source, R.id.tv_paid_total_money, "field 'tv_paid_total_money'", TextView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    }

    @Override
    public void unbind() {
        CollectFragment target = this.target;
        // A second call finds target already null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.tv_owe_total_money = null;
        target.ll_data = null;
        target.scrollView = null;
        target.tv_total_tag = null;
        target.tv_paid_total_money = null;
        target.tv_no_data = null;
    }
}
