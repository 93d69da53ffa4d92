/*
 * Holds the views of one swipeable color line in a cloth edit list: color name, rolls count, color
 * count and money text, a delete text, a SwipeMenuLayout and a divider image.
 * ClothEditColorHolder_ViewBinding fills the fields from the row view.
 */
package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ClothEditColorHolder extends BaseViewHolder {

    @BindView(R.id.sml_item_cloth_edit_color)
    public SwipeMenuLayout sml_item_cloth_edit_color;
    @BindView(R.id.ll_item_cloth_edit_color)
    public LinearLayout ll_item_cloth_edit_color;
    @BindView(R.id.tv_item_cloth_edit_color_name)
    public TextView tv_item_cloth_edit_color_name;
    @BindView(R.id.tv_item_cloth_edit_rolls_num)
    public TextView tv_item_cloth_edit_rolls_num;
    @BindView(R.id.tv_item_cloth_edit_color_num)
    public TextView tv_item_cloth_edit_color_num;
    @BindView(R.id.tv_item_cloth_edit_color_money)
    public TextView tv_item_cloth_edit_color_money;
    /**
     * No listener is set here. Any click handling for delete is attached outside this holder,
     * which only exposes the view.
     */
    @BindView(R.id.tv_item_cloth_edit_color_delete)
    public TextView tv_item_cloth_edit_color_delete;
    @BindView(R.id.iv_item_edit_pcs_line)
    public ImageView iv_item_edit_pcs_line;

    public ClothEditColorHolder(View itemView) {
        super(itemView);
    }
}
