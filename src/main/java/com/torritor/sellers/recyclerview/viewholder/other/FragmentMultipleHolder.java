/*
 * Holds ten views of one list row, among them a check box, a sort icon, and a SwipeMenuLayout next
 * to edit and delete text views. Each field carries the id it is taken from.
 * FragmentMultipleHolder_ViewBinding fills these fields and later nulls them, so code using them
 * must run between those two steps.
 */
package com.torritor.sellers.recyclerview.viewholder.other;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * 类描述：多选
 */

public class FragmentMultipleHolder extends BaseViewHolder {
    @BindView(R.id.data_layout)
    public RelativeLayout data_layout;
    @BindView(R.id.select_cb)
    public CheckBox select_cb;
    @BindView(R.id.data_tv)
    public TextView data_tv;
    @BindView(R.id.tv_default)
    public TextView tv_default;
    @BindView(R.id.ic_sort)
    public ImageView ic_sort;
    @BindView(R.id.select_multiple_layout)
    public LinearLayout select_multiple_layout;
    @BindView(R.id.swipe_layout)
    public SwipeMenuLayout swipe_layout;
    @BindView(R.id.tv_edit)
    public TextView tv_edit;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.tv_already_in_the_end)
    public TextView tv_already_in_the_end;

    /**
     * Only passes the row view to the base class. The fields stay null until the binding class
     * assigns them.
     */
    public FragmentMultipleHolder(View view) {
        super(view);
    }
}
