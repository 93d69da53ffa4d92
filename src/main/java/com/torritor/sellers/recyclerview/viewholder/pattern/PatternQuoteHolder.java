/*
 * Holds fifteen views of a list row in two groups. One is a sticky title block: a LinearLayout and
 * four TextViews whose ids end in time, cost_price, refer_price and real_price. The other is a
 * swipeable item: its SwipeMenuLayout, a LinearLayout, an image, product and quote number texts,
 * three price texts, and edit and delete views.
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

public class PatternQuoteHolder extends BaseViewHolder {

    /**
     * These five views share the tv_pattern_sticky_title prefix and are bound from the same
     * itemView as the item views below.
     */
    @BindView(R.id.ll_pattern_sticky_title)
    public LinearLayout ll_pattern_sticky_title;
    @BindView(R.id.tv_pattern_sticky_title_time)
    public TextView tv_pattern_sticky_title_time;
    @BindView(R.id.tv_pattern_sticky_title_cost_price)
    public TextView tv_pattern_sticky_title_cost_price;
    @BindView(R.id.tv_pattern_sticky_title_refer_price)
    public TextView tv_pattern_sticky_title_refer_price;
    @BindView(R.id.tv_pattern_sticky_title_real_price)
    public TextView tv_pattern_sticky_title_real_price;
    @BindView(R.id.sml_pattern_quote_swipe)
    public SwipeMenuLayout sml_pattern_quote_swipe;
    @BindView(R.id.ll_pattern_quote_item)
    public LinearLayout ll_pattern_quote_item;
    @BindView(R.id.iv_pattern_quote_pic)
    public ImageView iv_pattern_quote_pic;
    /**
     * The field is named tv_pattern_product_no but binds the id tv_pattern_quote_product_no, so
     * search by id, not by field name, when editing the layout.
     */
    @BindView(R.id.tv_pattern_quote_product_no)
    public TextView tv_pattern_product_no;
    @BindView(R.id.tv_pattern_quote_no)
    public TextView tv_pattern_quote_no;
    @BindView(R.id.tv_pattern_cost_price)
    public TextView tv_pattern_cost_price;
    @BindView(R.id.tv_pattern_refer_price)
    public TextView tv_pattern_refer_price;
    @BindView(R.id.tv_pattern_real_price)
    public TextView tv_pattern_real_price;
    @BindView(R.id.tv_pattern_quote_edit)
    public TextView tv_pattern_quote_edit;
    @BindView(R.id.tv_pattern_quote_delete)
    public TextView tv_pattern_quote_delete;

    /**
     * itemView must hold all fifteen ids, including both the title views and the item views.
     */
    public PatternQuoteHolder(View itemView) {
        super(itemView);
    }
}
