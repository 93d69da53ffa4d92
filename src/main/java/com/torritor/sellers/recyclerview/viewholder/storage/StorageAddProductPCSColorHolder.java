/*
 * Keeps the views of one row whose ids carry the add_pcs prefix, including a nested RecyclerView,
 * as public fields for an adapter. StorageAddProductPCSColorHolder_ViewBinding fills them, and
 * until then they are null. The constructor only passes the view to BaseViewHolder.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageAddProductPCSColorHolder extends BaseViewHolder {


    @BindView(R.id.iv_item_add_pcs_pic)
    public ImageView iv_item_add_pcs_pic;
    @BindView(R.id.sml_item_add_pcs_color)
    public SwipeMenuLayout sml_item_add_pcs_color;
    @BindView(R.id.rl_item_add_pcs_color)
    public RelativeLayout rl_item_add_pcs_color;
    @BindView(R.id.tv_item_add_pcs_color_name)
    public TextView tv_item_add_pcs_color_name;
    @BindView(R.id.tv_item_add_pcs_color_ditto)
    public TextView tv_item_add_pcs_color_ditto;
    @BindView(R.id.ll_item_add_pcs_color_select_num)
    public LinearLayout ll_item_add_pcs_color_select_num;
    @BindView(R.id.iv_item_add_pcs_color_sub)
    public ImageView iv_item_add_pcs_color_sub;
    /**
     * Two separate count texts, tv_item_add_pcs_color_select_num and tv_item_add_pcs_color_num,
     * are bound here, so either can be set without touching the other.
     */
    @BindView(R.id.tv_item_add_pcs_color_select_num)
    public TextView tv_item_add_pcs_color_select_num;
    @BindView(R.id.tv_item_add_pcs_color_num)
    public TextView tv_item_add_pcs_color_num;
    @BindView(R.id.iv_item_add_pcs_color_add)
    public ImageView iv_item_add_pcs_color_add;
    @BindView(R.id.tv_item_add_pcs_color_delete)
    public TextView tv_item_add_pcs_color_delete;
    /**
     * A nested RecyclerView that renders nothing until the code filling this holder gives it a
     * layout manager and an adapter.
     */
    @BindView(R.id.rv_item_add_pcs_size)
    public RecyclerView rv_item_add_pcs_size;
    @BindView(R.id.iv_item_add_pcs_line)
    public ImageView iv_item_add_pcs_line;

    public StorageAddProductPCSColorHolder(View itemView) {
        super(itemView);
    }
}
