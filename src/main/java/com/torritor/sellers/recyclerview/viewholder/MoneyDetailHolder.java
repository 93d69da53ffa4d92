/*
 * Holds the views of a row with a time label, a selection image and a nested RecyclerView,
 * alongside the ll_money_detail container. MoneyDetailHolder_ViewBinding sets each field from the
 * item view.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class MoneyDetailHolder extends BaseViewHolder {
    @BindView(R.id.ll_money_detail)
    public LinearLayout ll_money_detail;
    @BindView(R.id.tv_item_time)
    public TextView tv_item_time;
    @BindView(R.id.iv_item_select)
    public ImageView iv_item_select;
    /**
     * A RecyclerView shows nothing until an adapter and a layout manager are set on it, and this
     * holder sets neither.
     */
    @BindView(R.id.rv_item_money_detail)
    public RecyclerView rv_item_money_detail;

    public MoneyDetailHolder(View view) {
        super(view);
    }
}
