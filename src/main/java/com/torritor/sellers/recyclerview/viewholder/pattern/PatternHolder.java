/*
 * Holds the seven views of a list row: the SwipeMenuLayout sml_pattern_swipe, the LinearLayout
 * ll_pattern_item, an ImageView, and TextViews with the ids tv_pattern_product_no, tv_pattern_no,
 * tv_pattern_edit and tv_pattern_delete.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class PatternHolder extends BaseViewHolder {
    @BindView(R.id.sml_pattern_swipe)
    public SwipeMenuLayout sml_pattern_swipe;
    @BindView(R.id.ll_pattern_item)
    public LinearLayout ll_pattern_item;
    @BindView(R.id.iv_pattern_pic)
    public ImageView iv_pattern_pic;
    @BindView(R.id.tv_pattern_product_no)
    public TextView tv_pattern_product_no;
    @BindView(R.id.tv_pattern_no)
    public TextView tv_pattern_no;
    @BindView(R.id.tv_pattern_edit)
    public TextView tv_pattern_edit;
    @BindView(R.id.tv_pattern_delete)
    public TextView tv_pattern_delete;
    /**
     * itemView must contain all seven ids, since PatternHolder_ViewBinding requires each one.
     */
    public PatternHolder(View itemView) {
        super(itemView);
    }
}
