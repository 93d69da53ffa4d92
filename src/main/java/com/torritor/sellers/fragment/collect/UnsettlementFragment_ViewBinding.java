/*
 * Connects the twelve views UnsettlementFragment uses, including the no-data text, from the
 * inflated layout to the fragment's fields, and disconnects them on unbind. Each field is filled
 * by a required, typed lookup in source. unbind reverses every assignment, and a binding can be
 * unbound only once.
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

public class UnsettlementFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is null once unbind has run, which marks the binding as used
     * up.
     */
    private UnsettlementFragment target;

    /**
     * Every lookup is required: a missing id, or a view of another class, makes
     * findRequiredViewAsType throw IllegalStateException naming the quoted field. The constructor
     * therefore stops at the first view that fails.
     */
    @UiThread
    public UnsettlementFragment_ViewBinding(UnsettlementFragment target, View source) {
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
        // tv_no_data is bound here as well; the fragment's setNoDataVisible shows or hides it.
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UnsettlementFragment target = this.target;
        // this.target is cleared before the fields are nulled, so a second unbind throws at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the fragment holds no view references, and its null-guarded
        // methods, such as finishRefresh, skip their work.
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
        target.tv_no_data = null;
        target.ll_discount = null;
    }
}
