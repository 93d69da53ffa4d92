/*
 * Holds the views of one account row inside a linear layout: a picture, a user-info block with
 * name and account texts, an other-account text, a selection image and a clear text. The paired
 * binding class fills these public fields.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

public class SwitchAccountHolder extends BaseViewHolder {

    @BindView(R.id.ll_login_other_account)
    public LinearLayout ll_item_switch_account;
    @BindView(R.id.iv_pic2)
    public ImageView iv_pic;
    @BindView(R.id.ll_user_info)
    public LinearLayout ll_user_info;
    @BindView(R.id.tv_name)
    public TextView tv_name;//账户名称
    @BindView(R.id.tv_account)
    public TextView tv_account;//账户名
    @BindView(R.id.tv_other_account)
    public TextView tv_other_account;//其它账户
    @BindView(R.id.iv_select2)
    public ImageView iv_select;
    @BindView(R.id.tv_clear2)
    public TextView tv_clear;

    public SwitchAccountHolder(View view) {
        super(view);
    }
}
