package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Row holder for one entry in the account-switching list.
 */
public class SwitchAccountHolder extends BaseViewHolder {

    @BindView(2131363662)
    public LinearLayout ll_item_switch_account;
    /**
     * iv_pic and iv_select use different ids; do not swap them.
     */
    @BindView(2131362988)
    public ImageView iv_pic;
    @BindView(2131363952)
    public LinearLayout ll_user_info;
    @BindView(2131367452)
    public TextView tv_name;//账户名称
    @BindView(2131367448)
    public TextView tv_account;//账户名
    @BindView(2131367453)
    public TextView tv_other_account;//其它账户
    @BindView(2131362989)
    public ImageView iv_select;
    @BindView(2131367449)
    public TextView tv_clear;

    public SwitchAccountHolder(View view) {
        super(view);
    }
}
