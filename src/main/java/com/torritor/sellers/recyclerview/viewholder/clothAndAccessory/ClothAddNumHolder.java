/*
 * Holds the views of one color row used to choose amounts, laid out as three blocks. Each block
 * has its own minus image, selected-count text and plus image. There is a quantity block with
 * rl_item_cloth_num, a rolls block under ll_item_cloth_rolls, and a new-quantity block.
 * ClothAddNumHolder_ViewBinding fills the fields.
 */
package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ClothAddNumHolder extends BaseViewHolder {

    @BindView(R.id.rl_item_cloth_num)
    public RelativeLayout rl_item_cloth_num;
    /**
     * Bound to the IDs tv_color_name2 and tv_quantity2 (on the next pair) rather than to IDs
     * matching the field names.
     */
    @BindView(R.id.tv_color_name2)
    public TextView tv_color_name;
    @BindView(R.id.tv_quantity2)
    public TextView tv_quantity;
    @BindView(R.id.iv_num_sub)
    public ImageView iv_num_sub;
    @BindView(R.id.tv_num_select_num)
    public TextView tv_num_select_num;
    @BindView(R.id.iv_num_add)
    public ImageView iv_num_add;
    @BindView(R.id.ll_item_cloth_rolls)
    public LinearLayout ll_item_cloth_rolls;
    @BindView(R.id.tv_rolls_color_name)
    public TextView tv_rolls_color_name;
    @BindView(R.id.tv_rolls_quantity)
    public TextView tv_rolls_quantity;
    @BindView(R.id.ll_rolls_select_num)
    public LinearLayout ll_rolls_select_num;
    @BindView(R.id.iv_rolls_sub)
    public ImageView iv_rolls_sub;
    @BindView(R.id.tv_rolls_select_num)
    public TextView tv_rolls_select_num;
    @BindView(R.id.iv_rolls_add)
    public ImageView iv_rolls_add;
    /**
     * The new-quantity block has no color name field of its own, unlike the other two blocks.
     */
    @BindView(R.id.tv_new_quantity)
    public TextView tv_new_quantity;
    @BindView(R.id.ll_new_select_num)
    public LinearLayout ll_new_select_num;
    @BindView(R.id.iv_new_sub)
    public ImageView iv_new_sub;
    @BindView(R.id.tv_new_select_num)
    public TextView tv_new_select_num;
    @BindView(R.id.iv_new_add)
    public ImageView iv_new_add;

    public ClothAddNumHolder(View itemView) {
        super(itemView);
    }
}
