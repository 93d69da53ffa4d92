/*
 * Holds the views of one row: a LinearLayout, a SimpleDraweeView for an image, and five TextViews.
 * FactoryInfoItemHolder_ViewBinding's constructor assigns these public fields, and its unbind
 * nulls them.
 */
package com.torritor.sellers.recyclerview.viewholder.factory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class FactoryInfoItemHolder extends BaseViewHolder {
    @BindView(R.id.ll_item_factory_info) public LinearLayout ll_item_factory_info;
    @BindView(R.id.sdv_item_pic) public SimpleDraweeView sdv_item_pic;
    @BindView(R.id.tv_item_no) public TextView tv_item_no;
    @BindView(R.id.tv_item_left) public TextView tv_item_left;
    @BindView(R.id.tv_item_start) public TextView tv_item_start;
    @BindView(R.id.tv_item_center) public TextView tv_item_center;
    @BindView(R.id.tv_item_right) public TextView tv_item_right;
    /**
     * Only forwards the row view to BaseViewHolder, so the fields remain null until bound.
     */
    public FactoryInfoItemHolder(View itemView) {
        super(itemView);
    }
}
