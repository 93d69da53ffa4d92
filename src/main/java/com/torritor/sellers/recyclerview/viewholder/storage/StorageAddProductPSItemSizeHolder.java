/*
 * Holds twelve public view fields for one list row, each tied by @BindView to a layout id.
 * StorageAddProductPSItemSizeHolder_ViewBinding assigns them and later clears them. It is the only
 * holder here with two separate line ImageViews, and it wraps the select-num text in its own
 * LinearLayout.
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

public class StorageAddProductPSItemSizeHolder extends BaseViewHolder {
    @BindView(R.id.sml_add_ps_item_size)
    public SwipeMenuLayout sml_add_ps_item_size;
    @BindView(R.id.rl_add_ps_item_size)
    public RelativeLayout rl_add_ps_item_size;
    @BindView(R.id.iv_add_ps_item_size_line)
    public ImageView iv_add_ps_item_size_line;
    /**
     * A second line ImageView with its own id. The binding requires both this one and the one
     * above to exist in the layout.
     */
    @BindView(R.id.iv_add_ps_item_size_line2)
    public ImageView iv_add_ps_item_size_line2;
    @BindView(R.id.tv_add_ps_item_size_name)
    public TextView tv_add_ps_item_size_name;
    @BindView(R.id.tv_add_ps_item_size_format_num)
    public TextView tv_add_ps_item_size_format_num;
    @BindView(R.id.tv_add_ps_item_size_ditto)
    public TextView tv_add_ps_item_size_ditto;
    @BindView(R.id.ll_add_ps_item_size_select_num)
    public LinearLayout ll_add_ps_item_size_select_num;
    @BindView(R.id.iv_add_ps_item_size_sub)
    public ImageView iv_add_ps_item_size_sub;
    @BindView(R.id.tv_add_ps_item_size_select_num)
    public TextView tv_add_ps_item_size_select_num;
    @BindView(R.id.iv_add_ps_item_size_add)
    public ImageView iv_add_ps_item_size_add;
    @BindView(R.id.tv_add_ps_item_size_delete)
    public TextView tv_add_ps_item_size_delete;

    /**
     * Passes itemView to BaseViewHolder. No field is assigned in this class.
     */
    public StorageAddProductPSItemSizeHolder(View itemView) {
        super(itemView);
    }
}
