/*
 * Holds the views of one detail row: date, money, type, paid-for, bill number and allocation text
 * views, plus the tag labels beside them. CollectedDetailHolder_ViewBinding fills every @BindView
 * field from the item view passed to the constructor, and other code reaches the views through
 * these public fields.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class CollectedDetailHolder extends BaseViewHolder {
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.ll_type)
    public LinearLayout ll_type;
    /**
     * lay_bill is typed as a plain View, so it can be used only through View methods such as
     * visibility, unlike ll_type, which is typed as a LinearLayout.
     */
    @BindView(R.id.lay_bill)
    public View lay_bill;
    @BindView(R.id.tv_type)
    public TextView tv_type;
    @BindView(R.id.tv_paid_for)
    public TextView tv_paid_for;
    @BindView(R.id.tv_bill_no)
    public TextView tv_bill_no;
    @BindView(R.id.tv_money_tag)
    public TextView tv_money_tag;
    @BindView(R.id.tv_allocation_amount)
    public TextView tv_allocation_amount;
    @BindView(R.id.tv_type_tag)
    public TextView tv_type_tag;
    @BindView(R.id.tv_bill_no_tag)
    public TextView tv_bill_no_tag;

    public CollectedDetailHolder(View view) {
        super(view);
    }
}
