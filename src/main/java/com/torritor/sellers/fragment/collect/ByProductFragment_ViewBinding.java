/*
 * Binds ByProductFragment's annotated view fields to the views found by id in the inflated layout,
 * and clears them again on unbind. The constructor fills all eleven fields at once; each lookup
 * throws, naming the field in its message, if the id is absent or the view has the wrong type.
 * After unbind the fragment's view fields are null, so any use of them then fails.
 */
package com.torritor.sellers.fragment.collect;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class ByProductFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; set to null by unbind to mark the bindings as cleared.
     */
    private ByProductFragment target;

    @UiThread
    public ByProductFragment_ViewBinding(ByProductFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        // Untyped lookup, since the field is declared as a plain View.
        target.ll_discount = Utils.findRequiredView(source, R.id.ll_discount, "field 'll_discount'");
        target.tv_should_collect = Utils.findRequiredViewAsType(source, R.id.tv_should_collect, "field 'tv_should_collect'", TextView.class);
        target.tv_should_collect_money = Utils.findRequiredViewAsType(source, R.id.tv_should_collect_money, "field 'tv_should_collect_money'", TextView.class);
        target.tv_collected_tag = Utils.findRequiredViewAsType(source, R.id.tv_collected_tag, "field 'tv_collected_tag'", TextView.class);
        target.tv_have_collected_money = Utils.findRequiredViewAsType(source, R.id.tv_have_collected_money, "field 'tv_have_collected_money'", TextView.class);
        target.tv_own_tag = Utils.findRequiredViewAsType(source, R.id.tv_own_tag, "field 'tv_own_tag'", TextView.class);
        target.tv_owe_money = Utils.findRequiredViewAsType(source, R.id.tv_owe_money, "field 'tv_owe_money'", TextView.class);
        target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
        target.tv_discount_tag = Utils.findRequiredViewAsType(source, R.id.tv_discount_tag, "field 'tv_discount_tag'", TextView.class);
    }

    @Override
    public void unbind() {
        ByProductFragment target = this.target;
        // A second unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared so this binding no longer holds
        // the fragment.
        this.target = null;

        target.mRecyclerView = null;
        target.refresh_layout = null;
        target.ll_discount = null;
        target.tv_should_collect = null;
        target.tv_should_collect_money = null;
        target.tv_collected_tag = null;
        target.tv_have_collected_money = null;
        target.tv_own_tag = null;
        target.tv_owe_money = null;
        target.tv_discount_money = null;
        target.tv_discount_tag = null;
    }
}
