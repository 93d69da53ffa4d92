/*
 * Holds the views of one list row inside a swipe layout: a data layout, a client name, an amount
 * to collect and a payment text. The paired binding class fills these public fields and later
 * clears them.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ShouldCollectHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_should_collect)
    public SwipeMenuLayout sml_item_should_collect;
    @BindView(R.id.data_layout)
    public View data_layout;
    @BindView(R.id.tv_client_name)
    public TextView tv_client_name;
    @BindView(R.id.tv_should_collect)
    public TextView tv_should_collect;
    @BindView(R.id.tv_item_to_payment)
    public TextView tv_item_to_payment;

    public ShouldCollectHolder(View view) {
        super(view);
    }
}
