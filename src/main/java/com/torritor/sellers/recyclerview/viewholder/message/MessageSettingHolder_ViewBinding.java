/*
 * Fills the view fields of a MessageSettingHolder from an inflated row view, then clears them
 * again on release. The constructor resolves each id under source, checks the widget class and
 * stores the view in the holder's matching field. unbind() drops the holder reference and nulls
 * those same fields. The constructor must run first, and unbind() works only once, because a
 * second call finds no target and throws.
 */
package com.torritor.sellers.recyclerview.viewholder.message;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwitchView;

import butterknife.internal.Utils;

public class MessageSettingHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It becomes null after unbind(), and that null is how a repeated
     * unbind() is detected.
     */
    private MessageSettingHolder target;

    /**
     * Meant to run on the main thread, because it reads views. Every lookup is required: if an id
     * is missing from source, or the view has another class, findRequiredViewAsType throws
     * IllegalStateException naming the quoted field. So the row layout must keep all twenty-two
     * ids with these widget types.
     */
    @UiThread
    public MessageSettingHolder_ViewBinding(MessageSettingHolder target, View source) {
        this.target = target;
        target.ll_item_message_setting = Utils.findRequiredViewAsType(source, R.id.ll_item_message_setting, "field 'll_item_message_setting'", LinearLayout.class);
        target.ll_item_notice = Utils.findRequiredViewAsType(source, R.id.ll_item_notice, "field 'll_item_notice'", LinearLayout.class);
        target.tv_item_notice_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_notice_tag, "field 'tv_item_notice_tag'", TextView.class);
        // sv_item_notice is cast to the app's SwitchView, so the view with this id must be that
        // widget or the lookup throws.
        target.sv_item_notice = Utils.findRequiredViewAsType(source, R.id.sv_item_notice, "field 'sv_item_notice'", SwitchView.class);
        target.rl_item_notice_time = Utils.findRequiredViewAsType(source, R.id.rl_item_notice_time, "field 'rl_item_notice_time'", RelativeLayout.class);
        target.tv_item_notice_time_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_notice_time_tag, "field 'tv_item_notice_time_tag'", TextView.class);
        target.tv_item_notice_time = Utils.findRequiredViewAsType(source, R.id.tv_item_notice_time, "field 'tv_item_notice_time'", TextView.class);
        target.rl_item_edit_content = Utils.findRequiredViewAsType(source, R.id.rl_item_edit_content, "field 'rl_item_edit_content'", RelativeLayout.class);
        target.tv_item_edit_content_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_content_tag, "field 'tv_item_edit_content_tag'", TextView.class);
        target.et_item_edit_content = Utils.findRequiredViewAsType(source, R.id.et_item_edit_content, "field 'et_item_edit_content'", EditText.class);
        target.tv_item_edit_content_unit = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_content_unit, "field 'tv_item_edit_content_unit'", TextView.class);
        target.rl_item_edit_quantity = Utils.findRequiredViewAsType(source, R.id.rl_item_edit_quantity, "field 'rl_item_edit_quantity'", RelativeLayout.class);
        target.tv_item_edit_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_quantity_tag, "field 'tv_item_edit_quantity_tag'", TextView.class);
        target.et_item_edit_quantity = Utils.findRequiredViewAsType(source, R.id.et_item_edit_quantity, "field 'et_item_edit_quantity'", EditText.class);
        // rb_item_quantity is bound as a RadioGroup, while rb_for_product and rb_for_detail are
        // bound as separate RadioButton fields.
        target.rb_item_quantity = Utils.findRequiredViewAsType(source, R.id.rb_item_quantity, "field 'rb_item_quantity'", RadioGroup.class);
        target.rb_for_product = Utils.findRequiredViewAsType(source, R.id.rb_for_product, "field 'rb_for_product'", RadioButton.class);
        target.rb_for_detail = Utils.findRequiredViewAsType(source, R.id.rb_for_detail, "field 'rb_for_detail'", RadioButton.class);
        target.rl_item_notice_role = Utils.findRequiredViewAsType(source, R.id.rl_item_notice_role, "field 'rl_item_notice_role'", RelativeLayout.class);
        target.tv_item_notice_role_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_notice_role_tag, "field 'tv_item_notice_role_tag'", TextView.class);
        target.tv_item_notice_role = Utils.findRequiredViewAsType(source, R.id.tv_item_notice_role, "field 'tv_item_notice_role'", TextView.class);
        target.rl_item_info = Utils.findRequiredViewAsType(source, R.id.rl_item_info, "field 'rl_item_info'", RelativeLayout.class);
        target.tv_item_info = Utils.findRequiredViewAsType(source, R.id.tv_item_info, "field 'tv_item_info'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is reset.
        MessageSettingHolder target = this.target;
        // A null target means unbind() already ran. Throwing makes a double release visible
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding stops referencing the holder and, through it, the row
        // views.
        this.target = null;
        // Nulls all twenty-two fields the constructor set, in the same order, so the holder keeps
        // no view references afterwards.
        target.ll_item_message_setting = null;
        target.ll_item_notice = null;
        target.tv_item_notice_tag = null;
        target.sv_item_notice = null;
        target.rl_item_notice_time = null;
        target.tv_item_notice_time_tag = null;
        target.tv_item_notice_time = null;
        target.rl_item_edit_content = null;
        target.tv_item_edit_content_tag = null;
        target.et_item_edit_content = null;
        target.tv_item_edit_content_unit = null;
        target.rl_item_edit_quantity = null;
        target.tv_item_edit_quantity_tag = null;
        target.et_item_edit_quantity = null;
        target.rb_item_quantity = null;
        target.rb_for_product = null;
        target.rb_for_detail = null;
        target.rl_item_notice_role = null;
        target.tv_item_notice_role_tag = null;
        target.tv_item_notice_role = null;
        target.rl_item_info = null;
        target.tv_item_info = null;
    }
}
