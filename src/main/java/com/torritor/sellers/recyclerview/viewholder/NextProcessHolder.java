/*
 * Holds a row's container, text view and line image. data_layout here is a LinearLayout, while the
 * same id is bound as a RelativeLayout in MultipleHolder, so each holder relies on its own row
 * layout.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class NextProcessHolder extends BaseViewHolder {

	@BindView(R.id.data_layout)
	public LinearLayout data_layout;
	@BindView(R.id.data_tv)
	public TextView data_tv;
	@BindView(R.id.iv_line)
	public ImageView iv_line;

	public NextProcessHolder(View itemView) {

		super(itemView);

	}
}
