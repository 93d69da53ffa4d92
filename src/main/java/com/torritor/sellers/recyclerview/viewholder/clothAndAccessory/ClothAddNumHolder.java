package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Holds one colour row for entering amounts, with three separate counters: number, rolls and new
 * quantity. Each counter has its own minus button, value text and plus button.
 */
public class ClothAddNumHolder extends BaseViewHolder {

    @BindView(2131364332)
    public RelativeLayout rl_item_cloth_num;
    @BindView(2131365953)
    public TextView tv_color_name;
    @BindView(2131365967)
    public TextView tv_quantity;
    @BindView(2131362692)
    public ImageView iv_num_sub;
    @BindView(2131365965)
    public TextView tv_num_select_num;
    @BindView(2131362691)
    public ImageView iv_num_add;
    /**
     * Row and container for the rolls counter, kept apart from the number counter so it can be
     * laid out or hidden on its own.
     */
    @BindView(2131363587)
    public LinearLayout ll_item_cloth_rolls;
    @BindView(2131365968)
    public TextView tv_rolls_color_name;
    @BindView(2131365969)
    public TextView tv_rolls_quantity;
    @BindView(2131363588)
    public LinearLayout ll_rolls_select_num;
    @BindView(2131362694)
    public ImageView iv_rolls_sub;
    @BindView(2131365970)
    public TextView tv_rolls_select_num;
    @BindView(2131362693)
    public ImageView iv_rolls_add;
    /**
     * Third counter group for the new quantity, with its own minus, value and plus views.
     */
    @BindView(2131365962)
    public TextView tv_new_quantity;
    @BindView(2131363586)
    public LinearLayout ll_new_select_num;
    @BindView(2131362690)
    public ImageView iv_new_sub;
    @BindView(2131365963)
    public TextView tv_new_select_num;
    @BindView(2131362689)
    public ImageView iv_new_add;

    /**
     * Fields stay null until ClothAddNumHolder_ViewBinding binds them.
     */
    public ClothAddNumHolder(View itemView) {
        super(itemView);
    }
}
