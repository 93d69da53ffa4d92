/*
 * Holds the views of one row. These are a SwipeMenuLayout, a data area typed as a plain View, a
 * product number, an edit view and an image. The rest are paired tag and value TextViews for
 * storage price, storage, number, box, retail price, sale price and other price. Butter Knife
 * assigns the fields; the constructor sets none of them.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageTodayHolder extends BaseViewHolder {

	@BindView(R.id.swipe_layout)
	public SwipeMenuLayout swipe_layout;
	/**
	 * rl_data is typed as View, so a view of any class under that id can fill it. Only View
	 * methods are available on it without a cast.
	 */
	@BindView(R.id.rl_data)
	public View rl_data;

	@BindView(R.id.tv_product_no)
	public TextView tv_product_no;
	@BindView(R.id.tv_edit)
	public TextView tv_edit;
	@BindView(R.id.tv_storage_price_tag)
	public TextView tv_storage_price_tag;
	@BindView(R.id.tv_storage_price)
	public TextView tv_storage_price;
	@BindView(R.id.tv_storage_tag)
	public TextView tv_storage_tag;
	@BindView(R.id.tv_storage)
	public TextView tv_storage;
	@BindView(R.id.tv_num_tag)
	public TextView tv_num_tag;
	@BindView(R.id.tv_num)
	public TextView tv_num;
	@BindView(R.id.tv_box_tag)
	public TextView tv_box_tag;
	@BindView(R.id.tv_box)
	public TextView tv_box;
	@BindView(R.id.tv_retail_price_tag)
	public TextView tv_retail_price_tag;
	@BindView(R.id.tv_retail_price)
	public TextView tv_retail_price;
	@BindView(R.id.tv_sale_price)
	public TextView tv_sale_price;
	@BindView(R.id.tv_sale_price_tag)
	public TextView tv_sale_price_tag;

	@BindView(R.id.tv_other_price)
	public TextView tv_other_price;
	@BindView(R.id.tv_other_price_tag)
	public TextView tv_other_price_tag;

	@BindView(R.id.iv_img)
	public ImageView iv_img;

	public StorageTodayHolder(View itemView) {
		super(itemView);
	}
}
