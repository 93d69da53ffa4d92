/*
 * Declares the view holder for one size row of the PS list. Its public fields are a swipe menu, a
 * name, a tail-box image, a size quantity, an amount and box count, a money label, a delete label
 * and a divider. InitStorageEditPSItemSizeHolder_ViewBinding assigns and clears these fields; the
 * constructor only passes the item view to BaseViewHolder.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Holder for one size row in the PS layout. Its fields are null before binding and after unbind.
 */
public class InitStorageEditPSItemSizeHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_edit_ps_size)
    public SwipeMenuLayout sml_item_edit_ps_size;
    @BindView(R.id.ll_item_edit_ps_size)
    public LinearLayout ll_item_edit_ps_size;
    @BindView(R.id.tv_item_edit_ps_size_name)
    public AppCompatTextView tv_item_edit_ps_size_name;
    @BindView(R.id.iv_item_edit_ps_format_tail_box)
    public ImageView iv_item_edit_ps_format_tail_box;
    @BindView(R.id.tv_item_edit_ps_size_num)
    public TextView tv_item_edit_ps_size_num;
    @BindView(R.id.tv_item_edit_ps_amount_box_num)
    public TextView tv_item_edit_ps_amount_box_num;
    @BindView(R.id.tv_item_edit_ps_size_money)
    public TextView tv_item_edit_ps_size_money;
    @BindView(R.id.tv_item_edit_ps_size_delete)
    public TextView tv_item_edit_ps_size_delete;
    /**
     * This divider uses iv_item_edit_ps_size_line, a different id from the iv_item_edit_ps_line
     * divider of InitStorageEditPSSizeHolder.
     */
    @BindView(R.id.iv_item_edit_ps_size_line)
    public ImageView iv_item_edit_ps_size_line;

    /**
     * Holds the item view only; the fields are assigned by the matching _ViewBinding class.
     */
    public InitStorageEditPSItemSizeHolder(View itemView) {
        super(itemView);
    }
}
