package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Holds the views of one cloth or accessory item row; the fields are filled by
 * ClothAccessoryItemHolder_ViewBinding, and each id here must match the id that binding looks up.
 */
public class ClothAccessoryItemHolder extends BaseViewHolder {

    @BindView(2131362686)
    public ImageView iv_line;
    @BindView(2131363584)
    public LinearLayout ll_item_cloth_accessory;
    @BindView(2131365210)
    public TextView tv_factory_name;
    @BindView(2131365211)
    public TextView tv_factory_quantity;
    @BindView(2131363434)
    public LinearLayout ll_factory_rolls_quantity;
    @BindView(2131365212)
    public TextView tv_factory_rolls;
    @BindView(2131365209)
    public TextView tv_factory_money;
    /**
     * Nested list for the row's own entries; it needs its own adapter and layout manager before it
     * can show anything.
     */
    @BindView(2131364656)
    public RecyclerView rv_item_list;

    /**
     * Field binding happens in the matching _ViewBinding class, so the fields stay null until that
     * binding is created for this item view.
     */
    public ClothAccessoryItemHolder(View itemView) {
        super(itemView);
    }
}
