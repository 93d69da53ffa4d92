/*
 * Keeps references to the ten views of one color entry in the order-edit screen, including a
 * nested RecyclerView for its sizes. The @BindView ids are resolved against itemView by
 * OrderEditPCSColorHolder_ViewBinding, which writes these public fields. Code using the holder
 * reads them to show values and attach listeners.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OrderEditPCSColorHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_edit_pcs_pic)
    public ImageView iv_item_edit_pcs_pic;
    @BindView(R.id.sml_item_edit_pcs_color)
    public SwipeMenuLayout sml_item_edit_pcs_color;
    @BindView(R.id.ll_item_edit_pcs_color)
    public LinearLayout ll_item_edit_pcs_color;
    @BindView(R.id.tv_item_edit_pcs_color_name)
    public TextView tv_item_edit_pcs_color_name;
    @BindView(R.id.tv_item_edit_pcs_color_num)
    public TextView tv_item_edit_pcs_color_num;
    @BindView(R.id.tv_item_edit_pcs_color_price)
    public TextView tv_item_edit_pcs_color_price;
    @BindView(R.id.tv_item_edit_pcs_color_delete)
    public TextView tv_item_edit_pcs_color_delete;
    /**
     * A RecyclerView nested inside the row; whatever adapter it gets is set by code outside this
     * class.
     */
    @BindView(R.id.rv_item_edit_pcs_size_list)
    public RecyclerView rv_item_edit_pcs_size_list;
    @BindView(R.id.iv_item_edit_pcs_line)
    public ImageView iv_item_edit_pcs_line;
    @BindView(R.id.tv_stamp_comment)
    public TextView tv_stamp_comment;

    /**
     * Adds nothing beyond handing itemView to BaseViewHolder; binding of the fields is done by the
     * companion _ViewBinding class.
     */
    public OrderEditPCSColorHolder(View itemView) {
        super(itemView);

    }
}
