/*
 * Holds the views of an edit row whose layout carries three swipeable sections. The supplier
 * section has a name, quantity, price and delete view. The product section has a code, quantity,
 * price and delete view. The p_product section has a picture, code, format box, quantity, box
 * count, money, delete view, a nested colour RecyclerView and a divider. Each supplier and product
 * number or price has its own tag view and, through the ll_ fields declared last, a wrapper
 * layout. StorageEditProductHolder_ViewBinding assigns every field.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * 采购入库-编辑
 */

public class StorageEditProductHolder extends BaseViewHolder {
	/**
	 * Fields for the supplier section, headed by its SwipeMenuLayout.
	 */
	@BindView(R.id.sml_item_edit_supplier)
	public SwipeMenuLayout sml_item_edit_supplier;
	@BindView(R.id.tv_item_edit_supplier_name)
	public TextView tv_item_edit_supplier_name;
	@BindView(R.id.tv_item_edit_supplier_num_tag)
	public TextView tv_item_edit_supplier_num_tag;
	@BindView(R.id.tv_item_edit_supplier_num)
	public TextView tv_item_edit_supplier_num;

	@BindView(R.id.tv_item_edit_supplier_price_tag)
	public TextView tv_item_edit_supplier_price_tag;
	@BindView(R.id.tv_item_edit_supplier_price)
	public TextView tv_item_edit_supplier_price;
	@BindView(R.id.tv_item_edit_supplier_delete)
	public TextView tv_item_edit_supplier_delete;

	/**
	 * Fields for the product section. Its container fl_item_edit_product is a FrameLayout, while
	 * the p_product section uses a LinearLayout.
	 */
	@BindView(R.id.sml_item_edit_product)
	public SwipeMenuLayout sml_item_edit_product;
	@BindView(R.id.fl_item_edit_product)
	public FrameLayout fl_item_edit_product;
	@BindView(R.id.tv_item_edit_product_code)
	public TextView tv_item_edit_product_code;
	@BindView(R.id.tv_item_edit_product_num_tag)
	public TextView tv_item_edit_product_num_tag;
	@BindView(R.id.tv_item_edit_product_num)
	public TextView tv_item_edit_product_num;
	@BindView(R.id.tv_item_edit_product_price_tag)
	public TextView tv_item_edit_product_price_tag;
	@BindView(R.id.tv_item_edit_product_price)
	public TextView tv_item_edit_product_price;
	@BindView(R.id.tv_item_edit_product_delete)
	public TextView tv_item_edit_product_delete;

	/**
	 * Fields for the p_product section. It is the only section with a picture, a box count, a
	 * money value and a nested RecyclerView.
	 */
	@BindView(R.id.sml_item_edit_p_product)
	public SwipeMenuLayout sml_item_edit_p_product;
	@BindView(R.id.ll_item_edit_p_product)
	public LinearLayout ll_item_edit_p_product;
	@BindView(R.id.iv_item_edit_p_product_pic)
	public ImageView iv_item_edit_p_product_pic;
	@BindView(R.id.tv_item_edit_p_product_code)
	public TextView tv_item_edit_p_product_code;
	@BindView(R.id.iv_item_edit_p_product_format_tail_box)
	public ImageView iv_item_edit_p_product_format_tail_box;
	@BindView(R.id.tv_item_edit_p_product_num)
	public TextView tv_item_edit_p_product_num;
	@BindView(R.id.tv_item_edit_p_product_amount_box_num)
	public TextView tv_item_edit_p_product_amount_box_num;
	@BindView(R.id.tv_item_edit_p_product_money)
	public TextView tv_item_edit_p_product_money;
	@BindView(R.id.tv_item_edit_p_product_delete)
	public TextView tv_item_edit_p_product_delete;
	@BindView(R.id.rv_item_edit_color_list)
	public RecyclerView rv_item_edit_color_list;
	@BindView(R.id.iv_item_edit_product_line)
	public ImageView iv_item_edit_product_line;
	/**
	 * Wrapper layouts for the supplier and product number and price views. They are declared after
	 * the other fields, but the binding class looks each one up just before its tag and value
	 * views.
	 */
	@BindView(R.id.ll_item_edit_supplier_num)
	public LinearLayout ll_item_edit_supplier_num;
	@BindView(R.id.ll_item_edit_supplier_price)
	public LinearLayout ll_item_edit_supplier_price;
	@BindView(R.id.ll_item_edit_product_num)
	public LinearLayout ll_item_edit_product_num;
	@BindView(R.id.ll_item_edit_product_price)
	public LinearLayout ll_item_edit_product_price;

	/**
	 * Hands the row to BaseViewHolder. This constructor sets none of the view fields itself.
	 */
	public StorageEditProductHolder(View itemView) {
		super(itemView);
	}
}
