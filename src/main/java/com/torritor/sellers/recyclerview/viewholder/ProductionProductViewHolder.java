/*
 * Holds nine views of one list row. It shares six field names and ids with ProductViewHolder,
 * lacks iv_select, and adds ll_quantity_rolls, tv_rolls and quantity_tag_tv.
 * ProductionProductViewHolder_ViewBinding fills and clears the public fields.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class ProductionProductViewHolder extends BaseViewHolder {

    @BindView(R.id.ll_quantity_rolls)
    public LinearLayout ll_quantity_rolls;
    @BindView(R.id.tv_rolls)
    public TextView tv_rolls;
    @BindView(R.id.quantity_tv)
    public TextView quantity_tv;
    @BindView(R.id.quantity_tag_tv)
    public TextView quantity_tag_tv;

    @BindView(R.id.grid_layout)
    public LinearLayout grid_layout;
    @BindView(R.id.photo_iv)
    public SimpleDraweeView photo_iv;
    @BindView(R.id.title_tv)
    public TextView title_tv;
    @BindView(R.id.price_tv)
    public TextView price_tv;
    @BindView(R.id.tv_already_in_the_end)
    public TextView tv_already_in_the_end;

    public ProductionProductViewHolder(View itemView) {
        super(itemView);
    }
}
