/*
 * Binds the four views MoneyDetailFragment needs from its layout root and clears them again on
 * unbind. No listeners are attached here, so unbind only nulls fields.
 */
package com.torritor.sellers.fragment.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;

public class MoneyDetailFragment_ViewBinding implements Unbinder {
    private MoneyDetailFragment target;

    @UiThread
    public MoneyDetailFragment_ViewBinding(MoneyDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or the view has another type, so the
        // layout must contain all four.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.ll_sticky_title = Utils.findRequiredViewAsType(source, R.id.ll_sticky_title, "field 'll_sticky_title'", LinearLayout.class);
        target.tv_sticky_title_time = Utils.findRequiredViewAsType(source, R.id.tv_sticky_title_time, "field 'tv_sticky_title_time'", TextView.class);
        target.iv_sticky_title_select = Utils.findRequiredViewAsType(source, R.id.iv_sticky_title_select, "field 'iv_sticky_title_select'", ImageView.class);
    }

    @Override
    public void unbind() {
        MoneyDetailFragment target = this.target;
        // A second unbind throws, because the target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.ll_sticky_title = null;
        target.tv_sticky_title_time = null;
        target.iv_sticky_title_select = null;
    }
}
