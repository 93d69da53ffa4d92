/*
 * Holds the eleven views of one swipeable receipt row. A summary part shows a time and comments,
 * and a detail part shows a number, time, comments, amount, a sign label and a delete label. All
 * are public fields filled by the matching binding class.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class NewCollectReceiptHolder extends BaseViewHolder {
	@BindView(R.id.sml_receipt)
	public SwipeMenuLayout sml_receipt;

	@BindView(R.id.ll_receipt_fore)
	public LinearLayout ll_receipt_fore;
	@BindView(R.id.tv_receipt_item_time)
	public TextView tv_receipt_item_time;
	@BindView(R.id.tv_receipt_item_comments)
	public TextView tv_receipt_item_comments;

	/**
	 * ll_receipt_fore and ll_receipt are separate containers, each with its own time and comments
	 * views.
	 */
	@BindView(R.id.ll_receipt)
	public LinearLayout ll_receipt;
	@BindView(R.id.tv_receipt_no)
	public TextView tv_receipt_no;
	@BindView(R.id.tv_receipt_time)
	public TextView tv_receipt_time;
	@BindView(R.id.tv_receipt_comments)
	public TextView tv_receipt_comments;
	@BindView(R.id.tv_receipt_money)
	public TextView tv_receipt_money;
	@BindView(R.id.tv_receipt_sign)
	public TextView tv_receipt_sign;
	@BindView(R.id.tv_receipt_delete)
	public TextView tv_receipt_delete;

	public NewCollectReceiptHolder(View itemView) {
		super(itemView);
	}
}
