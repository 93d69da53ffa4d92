/*
 * Holds the views of one message setting entry. These include the row containers, a SwitchView,
 * text views for notice time and role, two EditTexts with their tag and unit labels, a RadioGroup
 * with two RadioButtons, and an info text view. Each public field is filled from the item view
 * through its @BindView id. The adapter decides which rows to show and what values to put in them.
 */
package com.torritor.sellers.recyclerview.viewholder.message;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwitchView;

@SuppressLint("NonConstantResourceId")
public class MessageSettingHolder extends BaseViewHolder {
    @BindView(R.id.ll_item_message_setting)
    public LinearLayout ll_item_message_setting;
    @BindView(R.id.ll_item_notice)
    public LinearLayout ll_item_notice;
    @BindView(R.id.rl_item_notice_time)
    public RelativeLayout rl_item_notice_time;
    @BindView(R.id.rl_item_notice_role)
    public RelativeLayout rl_item_notice_role;
    @BindView(R.id.rl_item_edit_content)
    public RelativeLayout rl_item_edit_content;
    @BindView(R.id.rl_item_edit_quantity)
    public RelativeLayout rl_item_edit_quantity;
    @BindView(R.id.rl_item_info)
    public RelativeLayout rl_item_info;
    @BindView(R.id.tv_item_notice_tag)
    public TextView tv_item_notice_tag;
    /**
     * A project SwitchView rather than a platform Switch, so toggle state goes through that
     * widget's own methods.
     */
    @BindView(R.id.sv_item_notice)
    public SwitchView sv_item_notice;
    @BindView(R.id.tv_item_notice_time_tag)
    public TextView tv_item_notice_time_tag;
    @BindView(R.id.tv_item_notice_time)
    public TextView tv_item_notice_time;
    @BindView(R.id.tv_item_notice_role_tag)
    public TextView tv_item_notice_role_tag;
    @BindView(R.id.tv_item_notice_role)
    public TextView tv_item_notice_role;
    /**
     * Free-text input for the content row; its value is read and written through this field by the
     * code that uses the holder.
     */
    @BindView(R.id.et_item_edit_content)
    public EditText et_item_edit_content;
    @BindView(R.id.tv_item_edit_content_tag)
    public TextView tv_item_edit_content_tag;
    @BindView(R.id.tv_item_edit_content_unit)
    public TextView tv_item_edit_content_unit;
    @BindView(R.id.et_item_edit_quantity)
    public EditText et_item_edit_quantity;
    @BindView(R.id.tv_item_edit_quantity_tag)
    public TextView tv_item_edit_quantity_tag;
    /**
     * The RadioGroup makes the two RadioButtons below mutually exclusive when both belong to it in
     * the layout.
     */
    @BindView(R.id.rb_item_quantity)
    public RadioGroup rb_item_quantity;
    @BindView(R.id.rb_for_product)
    public RadioButton rb_for_product;
    @BindView(R.id.rb_for_detail)
    public RadioButton rb_for_detail;
    @BindView(R.id.tv_item_info)
    public TextView tv_item_info;

    /**
     * Only forwards the item view to BaseViewHolder; no lookups or listeners are set up here.
     */
    public MessageSettingHolder(View itemView) {
        super(itemView);
    }
}
