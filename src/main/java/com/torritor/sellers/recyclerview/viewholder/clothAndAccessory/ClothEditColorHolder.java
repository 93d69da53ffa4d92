package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Holds one colour line in the cloth edit list, with a swipe menu for delete and texts for rolls,
 * number and money.
 */
public class ClothEditColorHolder extends BaseViewHolder {

    @BindView(2131364798)
    public SwipeMenuLayout sml_item_cloth_edit_color;
    @BindView(2131363585)
    public LinearLayout ll_item_cloth_edit_color;
    @BindView(2131365957)
    public TextView tv_item_cloth_edit_color_name;
    @BindView(2131365959)
    public TextView tv_item_cloth_edit_rolls_num;
    @BindView(2131365958)
    public TextView tv_item_cloth_edit_color_num;
    @BindView(2131365956)
    public TextView tv_item_cloth_edit_color_money;
    /**
     * The delete action lives in the swipe menu.
     */
    @BindView(2131365955)
    public TextView tv_item_cloth_edit_color_delete;
    @BindView(2131362695)
    public ImageView iv_item_edit_pcs_line;

    /**
     * Fields are set by ClothEditColorHolder_ViewBinding.
     */
    public ClothEditColorHolder(View itemView) {
        super(itemView);
    }
}
