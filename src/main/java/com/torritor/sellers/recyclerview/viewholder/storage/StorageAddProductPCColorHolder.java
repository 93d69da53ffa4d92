/*
 * Keeps the views of one row whose ids carry the add_pc prefix as public fields for an adapter: a
 * picture, a SwipeMenuLayout with a RelativeLayout body, a name, count controls and a delete text.
 * StorageAddProductPCColorHolder_ViewBinding resolves the ids, and every field is null until it
 * has run.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageAddProductPCColorHolder extends BaseViewHolder {


    @BindView(R.id.iv_item_add_pc_pic)
    public ImageView iv_item_add_pc_pic;
    @BindView(R.id.sml_item_add_pc_color)
    public SwipeMenuLayout sml_item_add_pc_color;
    @BindView(R.id.rl_item_add_pc_color)
    public RelativeLayout rl_item_add_pc_color;
    @BindView(R.id.iv_item_add_pc_line)
    public ImageView iv_item_add_pc_line;
    @BindView(R.id.tv_item_add_pc_color_name)
    public TextView tv_item_add_pc_color_name;
    @BindView(R.id.tv_item_add_pc_ditto)
    public TextView tv_item_add_pc_ditto;
    /**
     * A container plus the sub image, the count text and the add image, each bound as its own
     * field so each can be updated or given a listener separately.
     */
    @BindView(R.id.ll_item_add_pc_select_num)
    public LinearLayout ll_item_add_pc_select_num;
    @BindView(R.id.iv_item_add_pc_sub)
    public ImageView iv_item_add_pc_sub;
    @BindView(R.id.tv_item_add_pc_select_num)
    public TextView tv_item_add_pc_select_num;
    @BindView(R.id.iv_item_add_pc_add)
    public ImageView iv_item_add_pc_add;
    @BindView(R.id.tv_item_add_pc_delete)
    public TextView tv_item_add_pc_delete;

    public StorageAddProductPCColorHolder(View itemView) {
        super(itemView);
    }
}
