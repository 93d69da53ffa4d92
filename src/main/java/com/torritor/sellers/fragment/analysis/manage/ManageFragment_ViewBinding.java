/*
 * Binds nine views of a ManageFragment's inflated layout into its fields and sets them back to
 * null on unbind, following the same lookup-and-clear cycle as the CollectFragment binding. Of the
 * frames that addChildFragments fills, only frame_sale is bound here; the other frames are reached
 * by id alone.
 */
package com.torritor.sellers.fragment.analysis.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

public class ManageFragment_ViewBinding implements Unbinder {
    private ManageFragment target;

    @UiThread
    public ManageFragment_ViewBinding(ManageFragment target, View source) {
        this.target = target;

        // scrollView is looked up by the id from the material library's R class instead of the
        // app's R, so the layout's scroll view must carry that id. Any missing or wrongly typed
        // view throws an IllegalStateException.
        target.scrollView = Utils.findRequiredViewAsType(source, com.google.android.material.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.tv_stock_tag = Utils.findRequiredViewAsType(source, R.id.tv_stock_tag, "field 'tv_stock_tag'", TextView.class);
        target.tv_funds_tag = Utils.findRequiredViewAsType(source, R.id.tv_funds_tag, "field 'tv_funds_tag'", TextView.class);
        target.tv_receive_payment_tag = Utils.findRequiredViewAsType(source, R.id.tv_receive_payment_tag, "field 'tv_receive_payment_tag'", TextView.class);
        target.tv_amount_owed_tag = Utils.findRequiredViewAsType(source, R.id.tv_amount_owed_tag, "field 'tv_amount_owed_tag'", TextView.class);
        target.tv_amount_received_tag = Utils.findRequiredViewAsType(source, R.id.tv_amount_received_tag, "field 'tv_amount_received_tag'", TextView.class);
        target.ll_funds = Utils.findRequiredViewAsType(source, R.id.ll_funds, "field 'll_funds'", LinearLayout.class);
        target.ll_collected = Utils.findRequiredViewAsType(source, R.id.ll_collected, "field 'll_collected'", LinearLayout.class);
        // frame_sale is fetched as a plain View, so a view of any type with that id satisfies the
        // lookup.
        target.frame_sale = Utils.findRequiredView(source, R.id.frame_sale, "field 'frame_sale'");
    }

    @Override
    public void unbind() {
        ManageFragment target = this.target;
        // A second call throws, and target is cleared before the fields so the binding no longer
        // refers to the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
        target.tv_stock_tag = null;
        target.tv_funds_tag = null;
        target.tv_receive_payment_tag = null;
        target.tv_amount_owed_tag = null;
        target.tv_amount_received_tag = null;
        target.ll_funds = null;
        target.ll_collected = null;
        target.frame_sale = null;
    }
}
