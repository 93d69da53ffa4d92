/*
 * Holds the views of one swipeable payment row: a type name, an amount and a delete label,
 * followed by seven detail rows. Each detail row is a LinearLayout wrapping a caption TextView
 * (the _tag field) and a value TextView. The public fields are written by the matching binding
 * class and read by outside code, and the LinearLayout lets a whole detail row be handled as one
 * view.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class NewCollectPaymentHolder extends BaseViewHolder {

	/**
	 * ll_item_payment and sml_item_payment are the row's containers. Their ids must exist in the
	 * inflated layout with these exact types, or binding fails.
	 */
	@BindView(R.id.ll_item_payment)
	public LinearLayout ll_item_payment;
	@BindView(R.id.sml_item_payment)
	public SwipeMenuLayout sml_item_payment;
	@BindView(R.id.tv_item_type_name)
	public TextView tv_item_type_name;
	@BindView(R.id.tv_item_type_money)
	public TextView tv_item_type_money;
	@BindView(R.id.tv_item_delete)
	public TextView tv_item_delete;

	/**
	 * From here on each group of three is container, caption, value, in the same order for all
	 * seven detail rows.
	 */
	@BindView(R.id.ll_item_currency)
	public LinearLayout ll_item_currency;
	@BindView(R.id.tv_item_currency_tag)
	public TextView tv_item_currency_tag;
	@BindView(R.id.tv_item_currency)
	public TextView tv_item_currency;

	@BindView(R.id.ll_item_bank_name)
	public LinearLayout ll_item_bank_name;
	@BindView(R.id.tv_item_bank_name_tag)
	public TextView tv_item_bank_name_tag;
	@BindView(R.id.tv_item_bank_name)
	public TextView tv_item_bank_name;

	@BindView(R.id.ll_item_bill_no)
	public LinearLayout ll_item_bill_no;
	@BindView(R.id.tv_item_bill_no_tag)
	public TextView tv_item_bill_no_tag;
	@BindView(R.id.tv_item_bill_no)
	public TextView tv_item_bill_no;

	@BindView(R.id.ll_item_bill_date)
	public LinearLayout ll_item_bill_date;
	@BindView(R.id.tv_item_bill_date_tag)
	public TextView tv_item_bill_date_tag;
	@BindView(R.id.tv_item_bill_date)
	public TextView tv_item_bill_date;

	@BindView(R.id.ll_item_account_money)
	public LinearLayout ll_item_account_money;
	@BindView(R.id.tv_item_account_money_tag)
	public TextView tv_item_account_money_tag;
	@BindView(R.id.tv_item_account_money)
	public TextView tv_item_account_money;

	@BindView(R.id.ll_item_rate)
	public LinearLayout ll_item_rate;
	@BindView(R.id.tv_item_rate_tag)
	public TextView tv_item_rate_tag;
	@BindView(R.id.tv_item_rate)
	public TextView tv_item_rate;

	@BindView(R.id.ll_item_comments)
	public LinearLayout ll_item_comments;
	@BindView(R.id.tv_item_comments_tag)
	public TextView tv_item_comments_tag;
	@BindView(R.id.tv_item_comments)
	public TextView tv_item_comments;

	public NewCollectPaymentHolder(View itemView) {
		super(itemView);
	}
}
