/*
 * Holds the thirteen views of one money-detail row. Three containers (ll_money_detail, ll_fore and
 * ll_money_detail_item) sit beside text views for time, comments, number, amount and sign. There
 * are also a type icon in rl_item_type and a selection image. MoneyDetailItemHolder_ViewBinding
 * fills every @BindView field from the item view passed to the constructor.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class MoneyDetailItemHolder extends BaseViewHolder {
    @BindView(R.id.ll_money_detail)
    public LinearLayout ll_money_detail;
    @BindView(R.id.ll_fore)
    public LinearLayout ll_fore;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_comments)
    public TextView tv_comments;
    @BindView(R.id.ll_money_detail_item)
    public LinearLayout ll_money_detail_item;
    @BindView(R.id.tv_item_no)
    public TextView tv_item_no;
    /**
     * tv_item_time and iv_item_select reuse the ids of MoneyDetailHolder. Each holder searches
     * only its own item view, so the ids need not be unique across row kinds.
     */
    @BindView(R.id.tv_item_time)
    public TextView tv_item_time;
    @BindView(R.id.tv_item_comments)
    public TextView tv_item_comments;
    @BindView(R.id.rl_item_type)
    public RelativeLayout rl_item_type;
    @BindView(R.id.iv_item_type)
    public ImageView iv_item_type;
    @BindView(R.id.tv_item_money)
    public TextView tv_item_money;
    @BindView(R.id.tv_item_sign)
    public TextView tv_item_sign;
    @BindView(R.id.iv_item_select)
    public ImageView iv_item_select;

    public MoneyDetailItemHolder(View view) {
        super(view);
    }
}
