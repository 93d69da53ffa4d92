package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Holds one row of the cloth or accessory list, with a swipe menu for edit and delete and a nested
 * item list.
 */
public class ClothAccessoryListHolder extends BaseViewHolder {

    @BindView(2131362687)
    public ImageView iv_line;
    /**
     * The swipe container that reveals the edit and delete actions below.
     */
    @BindView(2131364797)
    public SwipeMenuLayout sml_item_cloth_accessory;
    @BindView(2131363584)
    public LinearLayout ll_item_cloth_accessory;
    @BindView(2131365216)
    public TextView tv_no;
    @BindView(2131365215)
    public TextView tv_money;
    /**
     * Edit and delete actions sit in the swipe menu, so they are only reachable after the row is
     * swiped.
     */
    @BindView(2131365214)
    public TextView tv_item_edit;
    @BindView(2131365213)
    public TextView tv_item_delete;
    @BindView(2131364657)
    public RecyclerView rv_item_list;

    /**
     * Fields are set by ClothAccessoryListHolder_ViewBinding, not by this constructor.
     */
    public ClothAccessoryListHolder(View itemView) {
        super(itemView);
    }
}
