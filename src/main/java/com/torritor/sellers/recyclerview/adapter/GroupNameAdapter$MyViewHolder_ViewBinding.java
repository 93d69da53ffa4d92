/*
 * Fills GroupNameAdapter.MyViewHolder's tv_group_name from a row view by id and clears that field
 * again on unbind, following ButterKnife's Unbinder contract.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class GroupNameAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private GroupNameAdapter.MyViewHolder target;

    @UiThread
    public GroupNameAdapter$MyViewHolder_ViewBinding(GroupNameAdapter.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if R.id.tv_group_name is missing from source or is not a
        // TextView. The quoted field name is used in that error message.
        target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    }

    @Override
    public void unbind() {
        GroupNameAdapter.MyViewHolder target = this.target;
        // unbind works once. target is nulled before the field is cleared, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_group_name = null;
    }
}
