/*
 * Holds a size row's two TextViews, a size label and its number. Both stay null until
 * ProductSizeFitHolder_ViewBinding finds them by id in the item view.
 */
package com.torritor.sellers.recyclerview.viewholder.product;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductSizeFitHolder extends BaseViewHolder {
    @BindView(R.id.tv_product_edit_fit_size)
    public TextView tv_product_edit_fit_size;
    @BindView(R.id.tv_product_edit_fit_size_num)
    public TextView tv_product_edit_fit_size_num;

    public ProductSizeFitHolder(View view) {
        super(view);
    }
}
