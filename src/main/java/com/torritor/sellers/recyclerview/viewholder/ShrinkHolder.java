package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Expandable row holder; ShrinkHolder2 reuses the same four ids and adds two more views.
 */
public class ShrinkHolder extends BaseViewHolder {

    @BindView(2131363181)
    public RelativeLayout data_layout;
    @BindView(2131362943)
    public ImageView arrow_tv;
    @BindView(2131367249)
    public TextView data_tv;
    @BindView(2131361981)
    public CheckBox add_param_cb;

    public ShrinkHolder(View view) {
        super(view);
    }
}
