package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Row holder with a swipe menu; data_layout is a plain View, so its layout type can change freely.
 */
public class ShouldCollectHolder extends BaseViewHolder {
    @BindView(2131364820)
    public SwipeMenuLayout sml_item_should_collect;
    @BindView(2131362044)
    public View data_layout;
    @BindView(2131365186)
    public TextView tv_client_name;
    @BindView(2131367238)
    public TextView tv_should_collect;
    @BindView(2131366125)
    public TextView tv_item_to_payment;

    public ShouldCollectHolder(View view) {
        super(view);
    }
}
