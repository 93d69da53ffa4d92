/*
 * Holds a row's checkbox, layout and text. The checkbox id comes from the imported
 * androidx.appcompat R, while the other two ids are qualified to the app's own R.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.R;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

public class SingleHolder extends BaseViewHolder {


    @BindView(R.id.checkbox)
    public CheckBox checkbox;
    @BindView(com.torritor.sellers.R.id.data_layout2)
    public RelativeLayout data_layout;
    @BindView(com.torritor.sellers.R.id.data_tv)
    public TextView data_tv;

    public SingleHolder(View view) {
        super(view);
    }
}
