/*
 * Holds the views of one list row built on a swipeable SwipeMenuLayout, with text views for a
 * client name, an amount, a payment item, last paid, last trade and a day count.
 * ClientShouldCollectHolder_ViewBinding fills each @BindView field from the item view given to the
 * constructor, and other code then reads the public fields directly.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ClientShouldCollectHolder extends BaseViewHolder {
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
    @BindView(R.id.tv_last_paid)
    public TextView tv_last_paid;
    @BindView(R.id.tv_last_trade)
    public TextView tv_last_trade;
    @BindView(R.id.tv_day)
    public TextView tv_day;

    public ClientShouldCollectHolder(View view) {
        super(view);
    }
}
