/*
 * Holds the views of one product row. Each public field is filled with the view of its R.id by
 * AddProductHolder_ViewBinding, so adapters can set the views directly. The row has two
 * SwipeMenuLayout fields, swipe_layout and sml_add_product, and they are bound to different ids.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class AddProductHolder extends BaseViewHolder {
    /**
     * Field names and ids do not always match; swipe_layout is bound to id swipe_layout4 and
     * pic_iv to pic_iv2, so search for the id, not the field name, in the layout.
     */
    @BindView(R.id.swipe_layout4) public SwipeMenuLayout swipe_layout;
    @BindView(R.id.pic_iv2) public ImageView pic_iv;
    @BindView(R.id.no_tv2) public TextView no_tv;
    @BindView(R.id.param_tv2) public TextView param_tv;
    @BindView(R.id.price_tv2) public TextView price_tv;
    @BindView(R.id.sub_iv3) public ImageView sub_iv;
    @BindView(R.id.add_iv3) public ImageView add_iv;
    @BindView(R.id.num_tv) public TextView num_tv;
    @BindView(R.id.btn_product_add_delete) public TextView delete_btn;
    /**
     * box_iv is declared as a TextView, and its binding requests TextView.class, so the view with
     * id box_iv must be a TextView in the layout.
     */
    @BindView(R.id.box_iv) public TextView box_iv;
    @BindView(R.id.ll_add_product)public LinearLayout ll_add_product;
    @BindView(R.id.sml_add_product)
    public SwipeMenuLayout sml_add_product;
    @BindView(R.id.rl_stick_add_product)
    public RelativeLayout rl_stick_add_product;
    @BindView(R.id.tv_stock_name)
    public TextView tv_stock_name;
    @BindView(R.id.ll_price)
    public LinearLayout ll_price;
    @BindView(R.id.tv_product_price_tag)
    public TextView tv_product_price_tag;
    @BindView(R.id.tv_product_price)
    public TextView tv_product_price;
    @BindView(R.id.tv_total_num)
    public TextView tv_total_num;
    @BindView(R.id.iv_delete_add_product)
    public ImageView iv_delete_add_product;
    @BindView(R.id.tv_delete_add_product)
    public TextView tv_delete_add_product;

    public AddProductHolder(View itemView) {
        super(itemView);

    }

}
