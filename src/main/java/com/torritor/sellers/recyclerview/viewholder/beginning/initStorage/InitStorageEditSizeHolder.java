/*
 * Gives code that fills a size row direct access to its seven views: a swipe layout around the
 * row, the name, number and price texts, a delete text and a color line image. All fields become
 * null again after the binding class's unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Row holder for one size line when editing begin stock. Its fields are filled by
 * InitStorageEditSizeHolder_ViewBinding, not by this constructor.
 */
public class InitStorageEditSizeHolder extends BaseViewHolder {


    @BindView(R.id.sml_item_product_size)
    public SwipeMenuLayout sml_item_product_size;
    @BindView(R.id.ll_item_product_size)
    public LinearLayout ll_item_product_size;
    @BindView(R.id.tv_item_product_size_name)
    public TextView tv_item_product_size_name;
    @BindView(R.id.tv_item_product_size_num)
    public TextView tv_item_product_size_num;
    @BindView(R.id.tv_item_product_size_price)
    public TextView tv_item_product_size_price;
    @BindView(R.id.tv_item_product_size_delete)
    public TextView tv_item_product_size_delete;
    @BindView(R.id.iv_item_color_line)
    public ImageView iv_item_color_line;

    /**
     * Only passes itemView up; the views are null until the binding class has run.
     */
    public InitStorageEditSizeHolder(View itemView) {
        // itemView must contain every id that the binding class looks up, with views of the
        // declared classes, or binding throws.
        super(itemView);
    }

}
