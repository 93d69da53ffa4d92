/*
 * Holds the four views of one list row that pairs a check box with text labels, as public fields
 * that outside code reads and sets once the binding class has filled them.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class MultipleHolder extends BaseViewHolder {

	@BindView(R.id.data_layout)
	public RelativeLayout data_layout;
	@BindView(R.id.select_cb)
	public CheckBox select_cb;
	@BindView(R.id.data_tv)
	public TextView data_tv;
	@BindView(R.id.tv_default)
	public TextView tv_default;

	public MultipleHolder(View itemView) {

		super(itemView);

	}

}
