/*
 * Holds the eleven views of one swipeable selected-bill row, laid out like the receipt row. A
 * summary container holds a time and comments, then a detail container holds number, time,
 * comments, amount, sign and delete views.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class NewCollectSelectBillHolder extends BaseViewHolder {
	@BindView(R.id.sml_select_bill)
	public SwipeMenuLayout sml_select_bill;

	/**
	 * ll_select_bill_fore and ll_select_bill are separate containers, and each time and comments
	 * field belongs to only one of them.
	 */
	@BindView(R.id.ll_select_bill_fore)
	public LinearLayout ll_select_bill_fore;
	@BindView(R.id.tv_select_bill_item_time)
	public TextView tv_select_bill_item_time;
	@BindView(R.id.tv_select_bill_item_comments)
	public TextView tv_select_bill_item_comments;

	@BindView(R.id.ll_select_bill)
	public LinearLayout ll_select_bill;
	@BindView(R.id.tv_select_bill_no)
	public TextView tv_select_bill_no;
	@BindView(R.id.tv_select_bill_time)
	public TextView tv_select_bill_time;
	@BindView(R.id.tv_select_bill_comments)
	public TextView tv_select_bill_comments;
	@BindView(R.id.tv_select_bill_money)
	public TextView tv_select_bill_money;
	@BindView(R.id.tv_select_bill_sign)
	public TextView tv_select_bill_sign;
	@BindView(R.id.tv_select_bill_delete)
	public TextView tv_select_bill_delete;

	public NewCollectSelectBillHolder(View itemView) {
		super(itemView);
	}
}
