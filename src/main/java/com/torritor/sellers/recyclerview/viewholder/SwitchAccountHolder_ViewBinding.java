/*
 * Fills the eight SwitchAccountHolder fields by id from the row view, casting each one to its
 * declared class. Unbind clears the holder reference and then each field. Binding happens once, in
 * the constructor, and unbind may run only once.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SwitchAccountHolder_ViewBinding implements Unbinder {
    private SwitchAccountHolder holder;

    @UiThread
    public SwitchAccountHolder_ViewBinding(SwitchAccountHolder holder, View view) {
        this.holder = holder;
        // Several fields read ids with other names: ll_item_switch_account from
        // ll_login_other_account, iv_pic from iv_pic2, iv_select from iv_select2 and tv_clear from
        // tv_clear2. A missing id or a wrong class throws IllegalStateException quoting the field
        // name, not the id.
        holder.ll_item_switch_account = Utils.findRequiredViewAsType(view, R.id.ll_login_other_account, "field 'll_item_switch_account'", LinearLayout.class);
        holder.iv_pic = Utils.findRequiredViewAsType(view, R.id.iv_pic2, "field 'iv_pic'", ImageView.class);
        holder.ll_user_info = Utils.findRequiredViewAsType(view, R.id.ll_user_info, "field 'll_user_info'", LinearLayout.class);
        holder.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        holder.tv_account = Utils.findRequiredViewAsType(view, R.id.tv_account, "field 'tv_account'", TextView.class);
        holder.tv_other_account = Utils.findRequiredViewAsType(view, R.id.tv_other_account, "field 'tv_other_account'", TextView.class);
        holder.iv_select = Utils.findRequiredViewAsType(view, R.id.iv_select2, "field 'iv_select'", ImageView.class);
        holder.tv_clear = Utils.findRequiredViewAsType(view, R.id.tv_clear2, "field 'tv_clear'", TextView.class);
    }

    @Override
    public void unbind() {
        SwitchAccountHolder holder = this.holder;
        // A second unbind finds the holder null and throws here, before reaching the field writes.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.ll_item_switch_account = null;
        holder.iv_pic = null;
        holder.ll_user_info = null;
        holder.tv_name = null;
        holder.tv_account = null;
        holder.tv_other_account = null;
        holder.iv_select = null;
        holder.tv_clear = null;
    }
}
