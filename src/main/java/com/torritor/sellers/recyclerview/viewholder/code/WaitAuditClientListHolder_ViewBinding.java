/*
 * Binds a WaitAuditClientListHolder to the eight views of its row and undoes that binding. The
 * constructor records the holder and fills each public field from source by id and class. unbind
 * drops the holder reference first and then nulls the same eight fields.
 */
package com.torritor.sellers.recyclerview.viewholder.code;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class WaitAuditClientListHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is cleared to null on unbind, so the check there can reject a second
     * call.
     */
    private WaitAuditClientListHolder target;

    /**
     * UI-thread only. Each findRequiredViewAsType call throws IllegalStateException if its id is
     * absent under source or its view has the wrong class, and the message names the field from
     * the quoted text.
     */
    @UiThread
    public WaitAuditClientListHolder_ViewBinding( WaitAuditClientListHolder target, View source) {
        this.target = target;

        target.sml_item_swipe = Utils.findRequiredViewAsType(source, R.id.sml_item_swipe, "field 'sml_item_swipe'", SwipeMenuLayout.class);
        target.ll_item_list = Utils.findRequiredViewAsType(source, R.id.ll_item_list, "field 'll_item_list'", LinearLayout.class);
        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        target.tv_bind_user = Utils.findRequiredViewAsType(source, R.id.tv_bind_user, "field 'tv_bind_user'", TextView.class);
        target.tv_client_phone = Utils.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'tv_client_phone'", TextView.class);
        target.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
        target.tv_item_edit = Utils.findRequiredViewAsType(source, R.id.tv_item_edit, "field 'tv_item_edit'", TextView.class);
        target.tv_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_delete, "field 'tv_item_delete'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local because the field is nulled next, but the holder's views still need
        // clearing.
        WaitAuditClientListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sml_item_swipe = null;
        target.ll_item_list = null;
        target.tv_company_name = null;
        target.tv_bind_user = null;
        target.tv_client_phone = null;
        target.tv_client_name = null;
        target.tv_item_edit = null;
        target.tv_item_delete = null;
    }
}
