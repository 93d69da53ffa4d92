/*
 * Holds the same four row views as ShrinkHolder under the same ids, plus a selection image and a
 * separate click view. It does not extend ShrinkHolder, so code that handles both must treat them
 * as distinct types.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ShrinkHolder2 extends BaseViewHolder {

    @BindView(R.id.data_layout3)
    public RelativeLayout data_layout;
    @BindView(R.id.arrow_tv)
    public ImageView arrow_tv;
    @BindView(R.id.data_tv2)
    public TextView data_tv;
    @BindView(R.id.cb_list_add_param)
    public CheckBox add_param_cb;

    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.view_click)
    public View view_click;

    public ShrinkHolder2(View view) {
        super(view);
    }
}
