/*
 * Holds one client ranking row: a plain View container and text views for the order, client and
 * sale money, all filled through ClientRankHolder_ViewBinding.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ClientRankHolder extends BaseViewHolder {
    @BindView(R.id.data_layout)
    public View data_layout;
    @BindView(R.id.tv_order)
    public TextView tv_order;
    @BindView(R.id.tv_client)
    public TextView tv_client;
    @BindView(R.id.tv_sale_money)
    public TextView tv_sale_money;

    public ClientRankHolder(View view) {
        super(view);
    }
}
