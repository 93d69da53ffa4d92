/*
 * Holds seventeen view references for one statistics entry row: divider lines, a title block,
 * payer, profit/loss type, an amount with its tag, a payment image, surplus, two container blocks,
 * account, paid-object type with its tag, and note. Nothing here sets text or visibility.
 * StatisticsInfoItemHolder_ViewBinding fills the fields from the row view and clears them on
 * unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class StatisticsInfoItemHolder extends BaseViewHolder {

    public StatisticsInfoItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * Fields are public because the binding class assigns them directly. Each one is null before
     * binding, after unbind, or when the layout lacks its id.
     */
    @BindView(R.id.iv_top_line)
    public ImageView iv_top_line;

    @BindView(R.id.ll_item)
    public LinearLayout ll_item;

    @BindView(R.id.ll_item_title)
    public LinearLayout ll_item_title;

    @BindView(R.id.iv_title_line)
    public ImageView iv_title_line;

    @BindView(R.id.tv_payer)
    public TextView tv_payer;

    @BindView(R.id.tv_profit_loss_type)
    public TextView tv_profit_loss_type;

    @BindView(R.id.tv_money_tag)
    public TextView tv_money_tag;

    @BindView(R.id.tv_money)
    public TextView tv_money;

    @BindView(R.id.iv_payment_img)
    public ImageView iv_payment_img;

    @BindView(R.id.tv_surplus)
    public TextView tv_surplus;

    @BindView(R.id.ll_other_money)
    public LinearLayout ll_other_money;

    @BindView(R.id.ll_other_content)
    public LinearLayout ll_other_content;

    @BindView(R.id.tv_account)
    public TextView tv_account;

    @BindView(R.id.ll_paid_object_type)
    public LinearLayout ll_paid_object_type;

    @BindView(R.id.tv_paid_object_type_tag)
    public TextView tv_paid_object_type_tag;

    @BindView(R.id.tv_paid_object_type)
    public TextView tv_paid_object_type;

    @BindView(R.id.tv_note)
    public TextView tv_note;


}
