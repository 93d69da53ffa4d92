/*
 * Declares the view holder for one size row inside a colour's nested list. Its public fields are a
 * swipe menu, a name, a tail-box image, format and size quantities, a money label, a delete label
 * and a divider. All of them are filled and later nulled by
 * InitStorageEditPCSSizeHolder_ViewBinding; the constructor only hands the item view to
 * BaseViewHolder.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Holder for one size row. The fields are filled by InitStorageEditPCSSizeHolder_ViewBinding, so
 * they are null until binding runs and after unbind.
 */
public class InitStorageEditPCSSizeHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_edit_pcs_size)
    public SwipeMenuLayout sml_item_edit_pcs_size;
    @BindView(R.id.ll_item_edit_pcs_size)
    public LinearLayout ll_item_edit_pcs_size;
    /**
     * A raw id here must stay equal to the one passed for this field in the binding class, or the
     * two will look up different views.
     */
    @BindView(R.id.tv_item_edit_pcs_size_name)
    public AppCompatTextView tv_item_edit_pcs_size_name;
    @BindView(R.id.iv_item_edit_pcs_format_tail_box)
    public ImageView iv_item_edit_pcs_format_tail_box;
    @BindView(R.id.tv_item_edit_pcs_format_num)
    public TextView tv_item_edit_pcs_format_num;
    @BindView(R.id.tv_item_edit_pcs_size_num)
    public TextView tv_item_edit_pcs_size_num;
    @BindView(R.id.tv_item_edit_pcs_size_money)
    public TextView tv_item_edit_pcs_size_money;
    @BindView(R.id.tv_item_edit_pcs_size_delete)
    public TextView tv_item_edit_pcs_size_delete;
    /**
     * Uses the same id name as the colour holder's divider field; both can coexist because each
     * binding searches only inside its own item view.
     */
    @BindView(R.id.iv_item_edit_pcs_line)
    public ImageView iv_item_edit_pcs_line;

    /**
     * Field binding is left to the base class or the caller; this constructor adds nothing of its
     * own.
     */
    public InitStorageEditPCSSizeHolder(View itemView) {
        super(itemView);
    }
}
