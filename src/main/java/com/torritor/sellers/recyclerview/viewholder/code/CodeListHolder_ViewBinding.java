/*
 * Wires a CodeListHolder to the views in its row and later releases them. The constructor keeps
 * the holder, looks up each of the nine ids under source, and stores the typed result in the
 * holder's matching public field. unbind reverses that, and it can succeed only once per binding.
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

public class CodeListHolder_ViewBinding implements Unbinder {
    /**
     * Bound holder. It becomes null after unbind, which marks the binding as spent.
     */
    private CodeListHolder target;

    /**
     * Must run on the UI thread. findRequiredViewAsType throws IllegalStateException, with the
     * quoted field text in its message, when an id is missing under source or the view has another
     * class. A mismatched layout therefore fails here.
     */
    @UiThread
    public CodeListHolder_ViewBinding( CodeListHolder target, View source) {
        this.target = target;

        target.sml_code_item_swipe = Utils.findRequiredViewAsType(source, R.id.sml_code_item_swipe, "field 'sml_code_item_swipe'", SwipeMenuLayout.class);
        target.ll_item_list_code = Utils.findRequiredViewAsType(source, R.id.ll_item_list_code, "field 'll_item_list_code'", LinearLayout.class);
        target.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
        target.tv_code_number = Utils.findRequiredViewAsType(source, R.id.tv_code_number, "field 'tv_code_number'", TextView.class);
        target.tv_client_phone = Utils.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'tv_client_phone'", TextView.class);
        target.tv_login_time = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'tv_login_time'", TextView.class);
        target.tv_code_item_edit = Utils.findRequiredViewAsType(source, R.id.tv_code_item_edit, "field 'tv_code_item_edit'", TextView.class);
        target.tv_code_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_code_item_delete, "field 'tv_code_item_delete'", TextView.class);
        target.tv_code_item_e_mail = Utils.findRequiredViewAsType(source, R.id.tv_code_item_e_mail, "field 'tv_code_item_e_mail'", TextView.class);
    }

    @Override
    public void unbind() {
        CodeListHolder target = this.target;
        // A repeated unbind finds null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the holder from keeping the row's views after release.
        target.sml_code_item_swipe = null;
        target.ll_item_list_code = null;
        target.tv_client_name = null;
        target.tv_code_number = null;
        target.tv_client_phone = null;
        target.tv_login_time = null;
        target.tv_code_item_edit = null;
        target.tv_code_item_delete = null;
        target.tv_code_item_e_mail = null;
    }
}
