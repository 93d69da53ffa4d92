/*
 * Holds five views of a list row, filled by ProductionProcessHolder_ViewBinding: the
 * RelativeLayout data_layout, the CheckBox select_cb, and the TextViews data_tv_content, tv_bg and
 * data_tv_position.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductionProcessHolder extends BaseViewHolder {

    @BindView(R.id.data_layout)
    public RelativeLayout data_layout;
    @BindView(R.id.select_cb)
    public CheckBox select_cb;
    @BindView(R.id.data_tv_content)
    public TextView data_tv_content;
    @BindView(R.id.tv_bg)
    public TextView tv_bg;
    @BindView(R.id.data_tv_position)
    public TextView data_tv_position;

    /**
     * itemView must contain all five ids, or binding throws.
     */
    public ProductionProcessHolder(View itemView) {
        super(itemView);
    }
}
