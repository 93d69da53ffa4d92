/*
 * Holds four views of one list row: a container, a check box and two text views, each tagged with
 * the id FragmentRadioHolder_ViewBinding reads it from. These four fields share their ids and
 * types with the first four of FragmentMultipleHolder.
 */
package com.torritor.sellers.recyclerview.viewholder.other;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * 类描述：单选
 */

public class FragmentRadioHolder extends BaseViewHolder {
    @BindView(R.id.data_layout)
    public RelativeLayout data_layout;
    @BindView(R.id.select_cb)
    public CheckBox select_cb;
    @BindView(R.id.data_tv)
    public TextView data_tv;
    @BindView(R.id.tv_default)
    public TextView tv_default;

    public FragmentRadioHolder(View view) {
        super(view);
    }
}
