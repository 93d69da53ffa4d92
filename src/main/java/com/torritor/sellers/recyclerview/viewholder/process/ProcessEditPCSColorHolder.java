/*
 * Holds typed references to the views of one list item, among them a SwipeMenuLayout, several
 * TextViews, two ImageViews and a nested RecyclerView; ProcessEditPCSColorHolder_ViewBinding fills
 * these fields and nulls them again on unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessEditPCSColorHolder extends BaseViewHolder {
    /**
     * Fields stay non-private because the binding class assigns them directly; each annotation's
     * id and the field's type must match the layout element.
     */
    @BindView(R.id.ll_color)
    public LinearLayout ll_color;
    @BindView(R.id.iv_item_edit_pcs_pic)
    public ImageView iv_item_edit_pcs_pic;
    @BindView(R.id.sml_item_edit_pcs_color)
    public SwipeMenuLayout sml_item_edit_pcs_color;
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

    @BindView(R.id.rv_item_edit_pcs_size_list)
    public RecyclerView rv_item_edit_pcs_size_list;

    @BindView(R.id.iv_item_edit_pcs_line)
    public ImageView iv_item_edit_pcs_line;

    /**
     * Passes the inflated item view to BaseViewHolder unchanged.
     */
    public ProcessEditPCSColorHolder(View itemView) {
        super(itemView);
    }
}
