/*
 * Holds the views of one row: a LinearLayout, four TextViews, a RelativeLayout and an ImageView.
 * FactoryInfoPaymentListHolder_ViewBinding's constructor sets these public fields, and its unbind
 * sets them back to null.
 */
package com.torritor.sellers.recyclerview.viewholder.factory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class FactoryInfoPaymentListHolder extends BaseViewHolder {
    @BindView(R.id.ll_payment) public LinearLayout ll_payment;
    @BindView(R.id.tv_payment_time) public TextView tv_payment_time;
    @BindView(R.id.tv_payment_money) public TextView tv_payment_money;
    @BindView(R.id.tv_payment_discount_money) public TextView tv_payment_discount_money;
    @BindView(R.id.tv_payment_comment) public TextView tv_payment_comment;
    @BindView(R.id.rl_payment_collect_type) public RelativeLayout rl_payment_collect_type;
    @BindView(R.id.iv_payment_collect_type) public ImageView iv_payment_collect_type;
    /**
     * Forwards the row view to BaseViewHolder without setting any field.
     */
    public FactoryInfoPaymentListHolder(View itemView) {
        super(itemView);
    }
}
