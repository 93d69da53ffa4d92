/*
 * Holds the views of one row in a cloth and accessory list: factory name, quantity, rolls and
 * money text, a divider image and a nested RecyclerView for the row's own items. The fields start
 * null. ClothAccessoryItemHolder_ViewBinding fills them from the row view passed to it.
 */
package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ClothAccessoryItemHolder extends BaseViewHolder {

    @BindView(R.id.iv_line)
    public ImageView iv_line;
    @BindView(R.id.ll_item_cloth_accessory)
    public LinearLayout ll_item_cloth_accessory;
    @BindView(R.id.tv_cloth_accessory_factory_name)
    public TextView tv_factory_name;
    @BindView(R.id.tv_cloth_accessory_factory_quantity)
    public TextView tv_factory_quantity;
    @BindView(R.id.ll_factory_rolls_quantity)
    public LinearLayout ll_factory_rolls_quantity;
    @BindView(R.id.tv_cloth_accessory_factory_rolls)
    public TextView tv_factory_rolls;
    @BindView(R.id.tv_cloth_accessory_factory_money)
    public TextView tv_factory_money;
    /**
     * Nested list inside this row. Its adapter and layout manager must be set by the code that
     * binds the row, because this holder only exposes the view.
     */
    @BindView(R.id.rv_item_cloth_accessory_item_list)
    public RecyclerView rv_item_list;

    public ClothAccessoryItemHolder(View itemView) {
        super(itemView);
    }
}
