/*
 * Holds the views of one RecyclerView row as a BaseViewHolder subclass whose public fields carry
 * ButterKnife @BindView ids. The constructor only passes the item view to the base class.
 * ProcessAddProductPCSAddSizeHolder_ViewBinding assigns each field from that view and sets it back
 * to null in unbind, so the fields must stay non-private and non-final.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessAddProductPCSAddSizeHolder extends BaseViewHolder {

    /**
     * The first group of fields is a SwipeMenuLayout, a RelativeLayout, an ImageView and two
     * TextViews. Each id must name a view of the field's declared type in the inflated layout, or
     * the cast during binding fails.
     */
    @BindView(R.id.ll_size)
    public LinearLayout ll_size;
    @BindView(R.id.sml_item_add_pcs_add_size)
    public SwipeMenuLayout sml_item_add_pcs_add_size;
    @BindView(R.id.rl_item_add_pcs_add_size)
    public RelativeLayout rl_item_add_pcs_add_size;
    @BindView(R.id.iv_item_add_pcs_add_size_line)
    public ImageView iv_item_add_pcs_add_size_line;
    @BindView(R.id.tv_item_add_pcs_add_size_name)
    public TextView tv_item_add_pcs_add_size_name;
    @BindView(R.id.tv_item_add_pcs_add_quantity)
    public TextView tv_item_add_pcs_add_quantity;

    @BindView(R.id.ll_item_add_pcs_add_format)
    public LinearLayout ll_item_add_pcs_add_format;
    @BindView(R.id.tv_item_add_pcs_add_size_format_num)
    public TextView tv_item_add_pcs_add_size_format_num;
    @BindView(R.id.iv_item_add_pcs_add_size_format_tail_box)
    public ImageView iv_item_add_pcs_add_size_format_tail_box;
    @BindView(R.id.tv_item_add_pcs_add_size_ditto)
    public TextView tv_item_add_pcs_add_size_ditto;

    /**
     * The binding class looks these ids up as optional. A field stays null when the layout lacks
     * its id, so code that sets text or click listeners on them must allow for null.
     */
    @BindView(R.id.iv_item_add_pcs_add_size_sub)
    public ImageView iv_item_add_pcs_add_size_sub;
    @BindView(R.id.tv_item_add_pcs_add_size_select_num)
    public TextView tv_item_add_pcs_add_size_select_num;
    @BindView(R.id.iv_item_add_pcs_add_size_add)
    public ImageView iv_item_add_pcs_add_size_add;
    @BindView(R.id.tv_item_add_pcs_add_size_delete)
    public TextView tv_item_add_pcs_add_size_delete;

    /**
     * Only forwards the item view to BaseViewHolder; this body does no view lookup of its own.
     */
    public ProcessAddProductPCSAddSizeHolder(View view) {
        super(view);
    }
}
