/*
 * Holds the views of one size entry in the edit PCS list. These are a SwipeMenuLayout with delete
 * and finish texts, a size name, a tail-box image beside a format number, a plain count and a
 * production count, and a divider image. It has no nested list of its own.
 * ProductionEditPCSSizeHolder_ViewBinding sets all ten fields by id and nulls them on unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProductionEditPCSSizeHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_edit_pcs_size)
    public SwipeMenuLayout sml_item_edit_pcs_size;
    @BindView(R.id.ll_item_edit_pcs_size)
    public LinearLayout ll_item_edit_pcs_size;
    @BindView(R.id.tv_item_edit_pcs_size_name)
    public TextView tv_item_edit_pcs_size_name;
    /**
     * A separate ImageView next to the format number, which callers can show or hide independently
     * of the text.
     */
    @BindView(R.id.iv_item_edit_pcs_format_tail_box)
    public ImageView iv_item_edit_pcs_format_tail_box;
    @BindView(R.id.tv_item_edit_pcs_format_num)
    public TextView tv_item_edit_pcs_format_num;
    @BindView(R.id.tv_item_edit_pcs_size_num)
    public TextView tv_item_edit_pcs_size_num;
    @BindView(R.id.tv_item_edit_pcs_size_production_num)
    public TextView tv_item_edit_pcs_size_production_num;
    @BindView(R.id.tv_item_edit_pcs_size_delete)
    public TextView tv_item_edit_pcs_size_delete;
    @BindView(R.id.tv_item_edit_pcs_size_finish)
    public TextView tv_item_edit_pcs_size_finish;
    /**
     * Shares its id name with the divider in ProductionEditPCSColorHolder. Each lookup is scoped
     * to its own item view, so the two do not clash.
     */
    @BindView(R.id.iv_item_edit_pcs_line)
    public ImageView iv_item_edit_pcs_line;

    public ProductionEditPCSSizeHolder(View view) {
        super(view);
    }
}
