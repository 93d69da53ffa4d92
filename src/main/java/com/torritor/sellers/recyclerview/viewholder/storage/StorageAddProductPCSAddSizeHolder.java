/*
 * Keeps the views of one row whose ids carry the add_pcs_add_size prefix as public fields, so an
 * adapter can set text and listeners without lookups. The row sits in a SwipeMenuLayout and has a
 * name, a format area with a number and an image, count controls and a delete text.
 * StorageAddProductPCSAddSizeHolder_ViewBinding fills the fields; until it has run, they are null.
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

public class StorageAddProductPCSAddSizeHolder extends BaseViewHolder {


    @BindView(R.id.sml_item_add_pcs_add_size)
    public SwipeMenuLayout sml_item_add_pcs_add_size;
    @BindView(R.id.rl_item_add_pcs_add_size)
    public RelativeLayout rl_item_add_pcs_add_size;
    @BindView(R.id.iv_item_add_pcs_add_size_line)
    public ImageView iv_item_add_pcs_add_size_line;
    @BindView(R.id.tv_item_add_pcs_add_size_name)
    public TextView tv_item_add_pcs_add_size_name;
    /**
     * The format area: a container holding a number text and an image, each of which is also bound
     * on its own.
     */
    @BindView(R.id.ll_item_add_pcs_add_format)
    public LinearLayout ll_item_add_pcs_add_format;
    @BindView(R.id.tv_item_add_pcs_add_size_format_num)
    public TextView tv_item_add_pcs_add_size_format_num;
    @BindView(R.id.iv_item_add_pcs_add_size_format_tail_box)
    public ImageView iv_item_add_pcs_add_size_format_tail_box;
    @BindView(R.id.tv_item_add_pcs_add_size_ditto)
    public TextView tv_item_add_pcs_add_size_ditto;
    /**
     * The count controls. Unlike StorageAddProductPCColorHolder and
     * StorageAddProductPCSColorHolder, this holder has no separate container field for them.
     */
    @BindView(R.id.iv_item_add_pcs_add_size_sub)
    public ImageView iv_item_add_pcs_add_size_sub;
    @BindView(R.id.tv_item_add_pcs_add_size_select_num)
    public TextView tv_item_add_pcs_add_size_select_num;
    @BindView(R.id.iv_item_add_pcs_add_size_add)
    public ImageView iv_item_add_pcs_add_size_add;
    @BindView(R.id.tv_item_add_pcs_add_size_delete)
    public TextView tv_item_add_pcs_add_size_delete;

    public StorageAddProductPCSAddSizeHolder(View itemView) {
        super(itemView);
    }

}
