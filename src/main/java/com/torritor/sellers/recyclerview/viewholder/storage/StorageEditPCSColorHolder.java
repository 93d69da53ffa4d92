/*
 * Holds nine views of one list row as public fields tagged with their layout ids: a picture, a
 * SwipeMenuLayout, a LinearLayout, four TextViews, a nested RecyclerView and a divider image. The
 * fields are public so the binder in this package can assign them.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageEditPCSColorHolder extends BaseViewHolder {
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
     * A nested list view, exposed like the other fields; this class does nothing to set it up.
     */
    @BindView(R.id.rv_item_edit_pcs_size_list)
    public RecyclerView rv_item_edit_pcs_size_list;
    @BindView(R.id.iv_item_edit_pcs_line)
    public ImageView iv_item_edit_pcs_line;

    /**
     * Passes the row view to BaseViewHolder; the fields stay null until a binder assigns them.
     */
    public StorageEditPCSColorHolder(View itemView) {
        super(itemView);
    }
}
