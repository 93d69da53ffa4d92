/*
 * Holds the views of one accessory item row. It has a SwipeMenuLayout with an inner LinearLayout,
 * text views for color, stock, desage and price, and the LinearLayout that wraps the price. It
 * also has a delete label and a line image. PatternAccessoryItemHolder_ViewBinding writes these
 * nine fields from the row view by their layout ids.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern.stuff;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class PatternAccessoryItemHolder extends BaseViewHolder {

    @BindView(R.id.sml_pattern_accessory_item)
    public SwipeMenuLayout sml_pattern_accessory_item;
    @BindView(R.id.ll_pattern_accessory_item)
    public LinearLayout ll_pattern_accessory_item;
    @BindView(R.id.tv_pattern_accessory_item_color)
    public TextView tv_pattern_accessory_item_color;
    @BindView(R.id.tv_pattern_accessory_item_stock)
    public TextView tv_pattern_accessory_item_stock;
    @BindView(R.id.tv_pattern_accessory_item_desage)
    public TextView tv_pattern_accessory_item_desage;
    /**
     * The price has both a wrapping layout and its own text view. They are separate fields, so the
     * container and the text can each be reached.
     */
    @BindView(R.id.ll_pattern_accessory_item_price)
    public LinearLayout ll_pattern_accessory_item_price;
    @BindView(R.id.tv_pattern_accessory_item_price)
    public TextView tv_pattern_accessory_item_price;
    @BindView(R.id.tv_pattern_accessory_item_delete)
    public TextView tv_pattern_accessory_item_delete;
    @BindView(R.id.iv_pattern_accessory_item_line)
    public ImageView iv_pattern_accessory_item_line;


    /**
     * Only hands the row view to BaseViewHolder; the view lookup happens in the separate binding
     * class.
     */
    public PatternAccessoryItemHolder(View itemView) {
        super(itemView);
    }
}
