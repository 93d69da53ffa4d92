package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Shares its ids with SingleHolder, but data_layout must be a LinearLayout here, not a
 * RelativeLayout.
 */
public class WarehousePopWindowHolder extends BaseViewHolder {
    @BindView(2131363180)
    public LinearLayout data_layout;
    @BindView(2131366289)
    public TextView data_tv;

    public WarehousePopWindowHolder(View view) {
        super(view);
    }
}
