package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Shares its first four ids and types with ShrinkHolder, so both bind against layouts that share
 * those views.
 */
public class ShrinkHolder2 extends BaseViewHolder {

    @BindView(2131363181)
    public RelativeLayout data_layout;
    @BindView(2131362943)
    public ImageView arrow_tv;
    @BindView(2131367249)
    public TextView data_tv;
    @BindView(2131361981)
    public CheckBox add_param_cb;

    /**
     * These two views are needed only by this holder; a layout lacking them fails in
     * ShrinkHolder2_ViewBinding.
     */
    @BindView(2131362929)
    public ImageView iv_select;
    @BindView(2131367610)
    public View view_click;

    public ShrinkHolder2(View view) {
        super(view);
    }
}
