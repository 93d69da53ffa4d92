/*
 * Holds the child views of one row in a fund account list. The row sits inside a SwipeMenuLayout
 * and has labelled text fields, a divider-style image and separate edit and delete views. The
 * public fields are assigned by FundAccountListHolder_ViewBinding, which looks each annotated id
 * up in the item view. An adapter can then read and write these fields directly while binding a
 * row.
 */
package com.torritor.sellers.recyclerview.viewholder.fundAccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class FundAccountListHolder extends BaseViewHolder {
    /**
     * The root of the row is a SwipeMenuLayout, so swipe handling belongs to that widget rather
     * than to this holder.
     */
    @BindView(R.id.sml_item_fund_account)
    public SwipeMenuLayout sml_item_fund_account;
    @BindView(R.id.ll_item_fund_account)
    public LinearLayout ll_item_fund_account;
    @BindView(R.id.ll_item_fund_account_btm)
    public LinearLayout ll_item_fund_account_btm;
    @BindView(R.id.tv_fund_account_name)
    public TextView tv_fund_account_name;
    @BindView(R.id.tv_item_fund_account_type)
    public TextView tv_item_fund_account_type;
    @BindView(R.id.tv_item_fund_account_currency)
    public TextView tv_item_fund_account_currency;
    @BindView(R.id.tv_item_fund_account_no)
    public TextView tv_item_fund_account_no;
    @BindView(R.id.tv_item_fund_account_paid_type)
    public TextView tv_item_fund_account_paid_type;
    @BindView(R.id.iv_fund_account_line)
    public ImageView iv_fund_account_line;
    @BindView(R.id.tv_fund_account_edit)
    public TextView tv_fund_account_edit;
    @BindView(R.id.tv_fund_account_delete)
    public TextView tv_fund_account_delete;

    /**
     * Only hands the item view to BaseViewHolder; no lookups happen in this constructor, so field
     * values come from the binding class.
     */
    public FundAccountListHolder(View itemView) {
        super(itemView);
    }
}
