/*
 * Exposes the views of one begin-stock entry as public fields for the code that fills it; all of
 * them are assigned by InitStorageListHolder_ViewBinding and nulled by its unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Holder for one begin-stock list entry, with swipe actions for edit and delete and a nested
 * RecyclerView for its items.
 */
public class InitStorageListHolder extends BaseViewHolder {

    /**
     * This field and the header texts are bound under different ids than their annotations name
     * (iv_line3 here), so the binding class decides which id is actually used.
     */
    @BindView(R.id.iv_line)
    public ImageView iv_line;
    @BindView(R.id.sml_item_begin_stock)
    public SwipeMenuLayout sml_item_begin_stock;
    @BindView(R.id.ll_item_begin_stock)
    public LinearLayout ll_item_begin_stock;
    @BindView(R.id.tv_no)
    public TextView tv_no;
    @BindView(R.id.tv_quantity)
    public TextView tv_quantity;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.tv_item_edit)
    public TextView tv_item_edit;
    @BindView(R.id.tv_item_delete)
    public TextView tv_item_delete;
    /**
     * Inner list of this entry; its adapter and layout manager are set outside this class.
     */
    @BindView(R.id.rv_item_list)
    public RecyclerView rv_item_list;

    public InitStorageListHolder(View itemView) {
        super(itemView);
    }
}
