/*
 * Holds the views of one color entry in the edit PCS list. These are a picture, a SwipeMenuLayout
 * with a delete text, a name, a plain count and a production count, a finish text, a nested size
 * RecyclerView, a divider image and a stamp comment. Compared with the add-product color row, it
 * has no sub or add images and no ditto label, and adds the production count and finish texts.
 * ProductionEditPCSColorHolder_ViewBinding fills and clears all eleven fields.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProductionEditPCSColorHolder extends BaseViewHolder {

    @BindView(R.id.iv_item_edit_pcs_pic)
    public ImageView iv_item_edit_pcs_pic;
    @BindView(R.id.sml_item_edit_pcs_color)
    public SwipeMenuLayout sml_item_edit_pcs_color;
    /**
     * A LinearLayout here, where the add-product color row uses a RelativeLayout, so the two
     * layouts are not interchangeable.
     */
    @BindView(R.id.ll_item_edit_pcs_color)
    public LinearLayout ll_item_edit_pcs_color;
    @BindView(R.id.tv_item_edit_pcs_color_name)
    public TextView tv_item_edit_pcs_color_name;
    @BindView(R.id.tv_item_edit_pcs_color_num)
    public TextView tv_item_edit_pcs_color_num;
    @BindView(R.id.tv_item_edit_pcs_color_production_num)
    public TextView tv_item_edit_pcs_color_production_num;
    @BindView(R.id.tv_item_edit_pcs_color_delete)
    public TextView tv_item_edit_pcs_color_delete;
    /**
     * Each recycled row keeps its own inner size list, along with whatever was last attached to
     * it.
     */
    @BindView(R.id.rv_item_edit_pcs_size_list)
    public RecyclerView rv_item_edit_pcs_size_list;
    @BindView(R.id.iv_item_edit_pcs_line)
    public ImageView iv_item_edit_pcs_line;
    @BindView(R.id.tv_item_edit_pcs_color_finish)
    public TextView tv_item_edit_pcs_color_finish;
    @BindView(R.id.tv_stamp_comment)
    public TextView tv_stamp_comment;

    public ProductionEditPCSColorHolder(View view) {
        super(view);
    }
}
