/*
 * Holds the eight views of one swipeable collection row: a content container with name, amount,
 * note and a line image, plus edit and delete labels. All are public fields for outside code.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OtherCollectHolder extends BaseViewHolder {
	@BindView(R.id.swipe_layout)
	public SwipeMenuLayout swipe_layout;
	@BindView(R.id.ll_other_collect)
	public LinearLayout ll_other_collect;
	@BindView(R.id.tv_name)
	public TextView tv_name;
	@BindView(R.id.tv_money)
	public TextView tv_money;
	@BindView(R.id.tv_note)
	public TextView tv_note;
	@BindView(R.id.iv_line)
	public ImageView iv_line;

	/**
	 * btn_edit and btn_delete are bound as TextViews, so the layout may declare them as TextView
	 * or as a subclass of it.
	 */
	@BindView(R.id.btn_edit)
	public TextView btn_edit;
	@BindView(R.id.btn_delete)
	public TextView btn_delete;

	public OtherCollectHolder(View itemView) {

		super(itemView);
	}
}
