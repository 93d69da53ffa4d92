/*
 * Holds the views of a swipeable cloth and accessory list row. These are a number and a money
 * label, edit and delete actions with a SwipeMenuLayout, a divider and a nested RecyclerView.
 * ClothAccessoryListHolder_ViewBinding fills these fields.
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
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ClothAccessoryListHolder extends BaseViewHolder {

    /**
     * Bound to the ID iv_line2, not iv_line, so it does not use the divider ID that
     * ClothAccessoryItemHolder binds.
     */
    @BindView(R.id.iv_line2)
    public ImageView iv_line;
    @BindView(R.id.sml_item_cloth_accessory)
    public SwipeMenuLayout sml_item_cloth_accessory;
    @BindView(R.id.ll_item_cloth_accessory)
    public LinearLayout ll_item_cloth_accessory;
    @BindView(R.id.tv_cloth_accessory_no)
    public TextView tv_no;
    @BindView(R.id.tv_cloth_accessory_money)
    public TextView tv_money;
    @BindView(R.id.tv_cloth_accessory_item_edit)
    public TextView tv_item_edit;
    @BindView(R.id.tv_cloth_accessory_item_delete)
    public TextView tv_item_delete;
    @BindView(R.id.rv_item_cloth_accessory_list)
    public RecyclerView rv_item_list;

    public ClothAccessoryListHolder(View itemView) {
        super(itemView);
    }
}
