/*
 * Holds the views of one row: a layout, an arrow image, a text and a checkbox. Two field names
 * differ from their ids: data_layout is bound from data_layout3 and data_tv from data_tv2. The
 * paired binding class fills these fields.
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

public class ShrinkHolder extends BaseViewHolder {

    @BindView(R.id.data_layout3)
    public RelativeLayout data_layout;
    @BindView(R.id.arrow_tv)
    public ImageView arrow_tv;
    @BindView(R.id.data_tv2)
    public TextView data_tv;
    @BindView(R.id.cb_list_add_param)
    public CheckBox add_param_cb;

    public ShrinkHolder(View view) {
        super(view);
    }
}
