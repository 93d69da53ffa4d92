/*
 * Connects eleven views of ShouldCollectDetailFrag from an inflated layout to the fragment's
 * fields, and disconnects them again. The constructor looks each view up in source by resource id
 * and assigns it directly to the fragment's package-visible field. unbind nulls the same fields,
 * so the fragment stops holding the view tree. The two calls must come in pairs, and unbind may
 * run only once per binding.
 */
package com.torritor.sellers.fragment.collect;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.widget.RefreshLayout;

import butterknife.internal.Utils;

public class ShouldCollectDetailFrag_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private ShouldCollectDetailFrag target;

    /**
     * Must run on the main thread after the layout is inflated. Every lookup is required:
     * findRequiredViewAsType throws IllegalStateException if an id is absent from source or the
     * view is of another class, and the quoted field name appears in that message.
     */
    @UiThread
    public ShouldCollectDetailFrag_ViewBinding(ShouldCollectDetailFrag target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.iva_et, "field 'refresh_layout'", RefreshLayout.class);
        target.tv_discount_tag = Utils.findRequiredViewAsType(source, R.id.tv_discount_tag, "field 'tv_discount_tag'", TextView.class);
        target.tv_collected_tag = Utils.findRequiredViewAsType(source, R.id.tv_collected_tag, "field 'tv_collected_tag'", TextView.class);
        target.tv_own_tag = Utils.findRequiredViewAsType(source, R.id.tv_own_tag, "field 'tv_own_tag'", TextView.class);
        target.tv_should_collect = Utils.findRequiredViewAsType(source, R.id.tv_should_collect, "field 'tv_should_collect'", TextView.class);
        target.tv_owe_money = Utils.findRequiredViewAsType(source, R.id.tv_owe_money, "field 'tv_owe_money'", TextView.class);
        target.tv_should_collect_money = Utils.findRequiredViewAsType(source, R.id.tv_should_collect_money, "field 'tv_should_collect_money'", TextView.class);
        target.tv_have_collected_money = Utils.findRequiredViewAsType(source, R.id.tv_have_collected_money, "field 'tv_have_collected_money'", TextView.class);
        target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
        target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShouldCollectDetailFrag target = this.target;
        // The field is copied to a local and this.target is cleared before any view field is
        // nulled, so a second unbind reaches this check and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the inflated views; after this,
        // any fragment code that reads these fields sees null.
        target.mRecyclerView = null;
        target.refresh_layout = null;
        target.tv_discount_tag = null;
        target.tv_collected_tag = null;
        target.tv_own_tag = null;
        target.tv_should_collect = null;
        target.tv_owe_money = null;
        target.tv_should_collect_money = null;
        target.tv_have_collected_money = null;
        target.tv_discount_money = null;
        target.ll_discount = null;
    }
}
