/*
 * Declares eleven public view fields, one per annotated id, among them a SwipeMenuLayout from this
 * app's widget package. The constructor does nothing but pass the item view to BaseViewHolder.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Holder for a color row in the PC variant. Its fields are filled by
 * InitStorageAddProductPCColorHolder_ViewBinding.
 */
public class InitStorageAddProductPCColorHolder extends BaseViewHolder {

    /**
     * The annotated id and the field type must both match the layout, since the binding looks the
     * view up by id and checks its class.
     */
    @BindView(R.id.iv_item_add_pc_pic)
    public ImageView iv_item_add_pc_pic;
    /**
     * Typed as SwipeMenuLayout, so the view with this id in the layout must be that widget.
     */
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

    public InitStorageAddProductPCColorHolder(View itemView) {
        super(itemView);
    }
}
