/*
 * Holds one row's layout and text. The layout is typed as LinearLayout and bound from id
 * data_layout2, and the paired binding class fills both fields.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

public class WarehousePopWindowHolder extends BaseViewHolder {
    @BindView(R.id.data_layout2)
    public LinearLayout data_layout;
    @BindView(R.id.data_tv)
    public TextView data_tv;

    public WarehousePopWindowHolder(View view) {
        super(view);
    }
}
