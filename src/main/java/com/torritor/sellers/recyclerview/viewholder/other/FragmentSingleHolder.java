/*
 * Holds a check box, a container and a text view for one row. The check box id is taken through
 * the androidx.appcompat import, while the other two ids are qualified with the app's package, and
 * the container field is tied to the data_layout2 id.
 */
package com.torritor.sellers.recyclerview.viewholder.other;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.R;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * 类描述：单选
 */

public class FragmentSingleHolder extends BaseViewHolder {
    @BindView(R.id.checkbox)
    public CheckBox checkbox;
    @BindView(com.torritor.sellers.R.id.data_layout2)
    public RelativeLayout data_layout;
    @BindView(com.torritor.sellers.R.id.data_tv)
    public TextView data_tv;

    public FragmentSingleHolder(View view) {
        super(view);
    }
}
