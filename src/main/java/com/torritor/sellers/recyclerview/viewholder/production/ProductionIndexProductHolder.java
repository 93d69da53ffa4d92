/*
 * Holds the views of one product row in a production index list: a swipe layout wrapping the row,
 * picture, name, count and delivery count, plus finish and delete controls. The @BindView ids
 * match the lookups in ProductionIndexProductHolder_ViewBinding, which fills these public fields
 * so an adapter can read and write them directly.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProductionIndexProductHolder extends BaseViewHolder {

    @BindView(R.id.swipe_layout)
    public SwipeMenuLayout swipe_layout;

    @BindView(R.id.layout_index_product)
    public LinearLayout layout_index_product;

    @BindView(R.id.iv_index_product_pic)
    public ImageView iv_index_product_pic;

    @BindView(R.id.tv_index_product_name)
    public TextView tv_index_product_name;

    @BindView(R.id.tv_index_product_num)
    public TextView tv_index_product_num;

    @BindView(R.id.tv_index_product_deliverynum)
    public TextView tv_index_product_deliverynum;

    /**
     * Declared as TextView, so the finish and delete controls can be any TextView subclass in the
     * layout.
     */
    @BindView(R.id.btn_index_product_finish)
    public TextView btn_index_product_finish;

    @BindView(R.id.btn_index_product_delete)
    public TextView btn_index_product_delete;

    public ProductionIndexProductHolder(View itemView) {
        super(itemView);
    }
}
