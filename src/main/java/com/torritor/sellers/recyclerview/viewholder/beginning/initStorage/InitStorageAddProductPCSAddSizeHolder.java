/*
 * Holds the views of one size row for the PCS color lists as public fields that an adapter reads
 * and writes directly. The @BindView ids name the views the binding class looks up. Each field
 * type must match the real view type in the item layout, or binding fails. The holder runs no
 * logic of its own beyond handing itemView to BaseViewHolder.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Holder for a size row under a color in the PCS variant. Its fields are filled by the matching
 * _ViewBinding class.
 */
public class InitStorageAddProductPCSAddSizeHolder extends BaseViewHolder {

    /**
     * The row is swipeable, and its delete action tv_item_add_pcs_add_size_delete is bound with
     * it.
     */
    @BindView(R.id.sml_item_add_pcs_add_size)
    public SwipeMenuLayout sml_item_add_pcs_add_size;
    @BindView(R.id.rl_item_add_pcs_add_size)
    public RelativeLayout rl_item_add_pcs_add_size;
    @BindView(R.id.iv_item_add_pcs_add_size_line)
    public ImageView iv_item_add_pcs_add_size_line;
    @BindView(R.id.tv_item_add_pcs_add_size_name)
    public TextView tv_item_add_pcs_add_size_name;
    @BindView(R.id.rl_item_add_pcs_add_format)
    public RelativeLayout rl_item_add_pcs_add_format;
    /**
     * Each field here is looked up on its own by id. Renaming an id in the layout means changing
     * both this annotation and the binding class.
     */
    @BindView(R.id.tv_item_add_pcs_add_size_format_num)
    public TextView tv_item_add_pcs_add_size_format_num;
    @BindView(R.id.iv_item_add_pcs_add_size_format_tail_box)
    public ImageView iv_item_add_pcs_add_size_format_tail_box;
    @BindView(R.id.tv_item_add_pcs_add_size_ditto)
    public TextView tv_item_add_pcs_add_size_ditto;
    /**
     * The sub and add images around tv_item_add_pcs_add_size_select_num form the quantity stepper.
     * Unlike in the CC holder, no LinearLayout wrapper is bound for them.
     */
    @BindView(R.id.iv_item_add_pcs_add_size_sub)
    public ImageView iv_item_add_pcs_add_size_sub;
    @BindView(R.id.tv_item_add_pcs_add_size_select_num)
    public TextView tv_item_add_pcs_add_size_select_num;
    @BindView(R.id.iv_item_add_pcs_add_size_add)
    public ImageView iv_item_add_pcs_add_size_add;
    /**
     * The delete text is a separate field from the swipe layout, and both must be present in the
     * same item layout.
     */
    @BindView(R.id.tv_item_add_pcs_add_size_delete)
    public TextView tv_item_add_pcs_add_size_delete;

    /**
     * The fields remain null until binding has run.
     */
    public InitStorageAddProductPCSAddSizeHolder(View itemView) {
        super(itemView);
    }
}
