/*
 * Declares the view holder for one colour row. Its item view's picture, name, quantity, price,
 * swipe menu, delete label, divider and nested size list are exposed as public fields.
 * InitStorageEditPCSColorHolder_ViewBinding assigns these fields from the same item view and nulls
 * them again in its unbind, so code reading them must do so between those two calls.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Holder for a swipeable colour row with price, quantity and a nested list of sizes, plus a delete
 * action in the swipe menu.
 */
public class InitStorageEditPCSColorHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_edit_pcs_line)
    public ImageView iv_item_edit_pcs_line;
    @BindView(R.id.iv_item_edit_pcs_pic)
    public ImageView iv_item_edit_pcs_pic;
    @BindView(R.id.ll_item_edit_pcs_color)
    public LinearLayout ll_item_edit_pcs_color;
    /**
     * Nested list for the size rows of this colour; nothing in this holder sets its adapter or
     * layout manager.
     */
    @BindView(R.id.rv_item_edit_pcs_size_list)
    public RecyclerView rv_item_edit_pcs_size_list;
    @BindView(R.id.sml_item_edit_pcs_color)
    public SwipeMenuLayout sml_item_edit_pcs_color;
    @BindView(R.id.tv_item_edit_pcs_color_delete)
    public TextView tv_item_edit_pcs_color_delete;
    @BindView(R.id.tv_item_edit_pcs_color_name)
    public AppCompatTextView tv_item_edit_pcs_color_name;
    @BindView(R.id.tv_item_edit_pcs_color_num)
    public TextView tv_item_edit_pcs_color_num;
    @BindView(R.id.tv_item_edit_pcs_color_price)
    public TextView tv_item_edit_pcs_color_price;

    /**
     * Fields stay null until the matching binding class assigns them.
     */
    public InitStorageEditPCSColorHolder(View view) {
        super(view);
    }
}
