/*
 * Holds the views of one swipeable expense row: a type image inside a container, an amount, two
 * descriptions and a delete label. It also sets the text of iv_cost when constructed.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

import app.lang.DataQueries;

public class OtherExpensesHolder extends BaseViewHolder {

	@BindView(R.id.swipe_layout)
	public SwipeMenuLayout swipe_layout;
	@BindView(R.id.rl_type)
	public RelativeLayout rl_type;
	@BindView(R.id.iv_type)
	public ImageView iv_type;
	@BindView(R.id.tv_money)
	public TextView tv_money;
	@BindView(R.id.tv_decrible)
	public TextView tv_decrible;
	@BindView(R.id.iv_cost)
	public TextView iv_cost;
	@BindView(R.id.tv_decrible2)
	public TextView tv_decrible2;

	@BindView(R.id.btn_delete)
	public TextView btn_delete;

	public OtherExpensesHolder(View itemView) {
		super(itemView);

		// Needs iv_cost to be assigned before super returns; if it is still null, this line throws
		// a NullPointerException. The text is whatever DataQueries.getLangText returns for the key
		// Cost.
		iv_cost.setText(DataQueries.getLangText("Cost"));
	}
}
