/*
 * Holds twelve public view fields for one list row, each tied by a @BindView annotation to a
 * layout id. StorageAddProductPCSSizeHolder_ViewBinding fills them in its constructor and nulls
 * them in unbind. Until that binding runs, and again after unbind, every field is null, so code
 * that reads a field outside that window gets null.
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

public class StorageAddProductPCSSizeHolder extends BaseViewHolder {
    /**
     * The view at this id must really be a SwipeMenuLayout, like every other field's declared
     * type, or the binding throws while looking it up.
     */
    @BindView(R.id.sml_item_add_pcs_size)
    public SwipeMenuLayout sml_item_add_pcs_size;
    @BindView(R.id.rl_item_add_pcs_size)
    public RelativeLayout rl_item_add_pcs_size;
    @BindView(R.id.iv_item_add_pcs_size_line)
    public ImageView iv_item_add_pcs_size_line;
    @BindView(R.id.tv_item_add_pcs_size_name)
    public TextView tv_item_add_pcs_size_name;
    @BindView(R.id.ll_item_add_pcs_format)
    public LinearLayout ll_item_add_pcs_format;
    @BindView(R.id.tv_item_add_pcs_size_format_num)
    public TextView tv_item_add_pcs_size_format_num;
    @BindView(R.id.iv_item_add_pcs_size_format_tail_box)
    public ImageView iv_item_add_pcs_size_format_tail_box;
    @BindView(R.id.tv_item_add_pcs_size_ditto)
    public TextView tv_item_add_pcs_size_ditto;
    @BindView(R.id.iv_item_add_pcs_size_sub)
    public ImageView iv_item_add_pcs_size_sub;
    @BindView(R.id.tv_item_add_pcs_size_select_num)
    public TextView tv_item_add_pcs_size_select_num;
    @BindView(R.id.iv_item_add_pcs_size_add)
    public ImageView iv_item_add_pcs_size_add;
    @BindView(R.id.tv_item_add_pcs_size_delete)
    public TextView tv_item_add_pcs_size_delete;

    /**
     * Only passes the row view to BaseViewHolder. This constructor does no field lookup itself.
     */
    public StorageAddProductPCSSizeHolder(View itemView) {
        super(itemView);
    }
}
