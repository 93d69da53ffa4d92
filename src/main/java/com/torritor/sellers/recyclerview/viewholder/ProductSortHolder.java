/*
 * Holds three views of one list row: a LinearLayout, an ImageView and a TextView. The public
 * fields stay null until ProductSortHolder_ViewBinding assigns them, and become null again after
 * its unbind.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * 商品列表排序
 */

public class ProductSortHolder extends BaseViewHolder {
    @BindView(R.id.ll_sort)
    public LinearLayout ll_sort;
    @BindView(R.id.iv_sort)
    public ImageView iv_sort;
    @BindView(R.id.tv_sort)
    public TextView tv_sort;

    public ProductSortHolder(View itemView) {
        super(itemView);
    }
}
