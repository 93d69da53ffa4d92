/*
 * Holds seven views of one list row: a Fresco SimpleDraweeView, four TextViews, a LinearLayout and
 * an ImageView. ProductViewHolder_ViewBinding sets these public fields, which are null before
 * binding and again after unbind.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class ProductViewHolder extends BaseViewHolder {
    @BindView(R.id.quantity_tv)
    public TextView quantity_tv;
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
    @BindView(R.id.iv_select)
    public ImageView iv_select;

    public ProductViewHolder(View itemView) {
        super(itemView);
    }
}
