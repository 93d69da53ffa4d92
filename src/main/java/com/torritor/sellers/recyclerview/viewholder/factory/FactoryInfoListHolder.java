/*
 * Holds the views of one row that carries its own nested RecyclerView, rv_item_list, alongside an
 * ImageView, a LinearLayout and six TextViews. FactoryInfoListHolder_ViewBinding's constructor
 * fills these public fields, and its unbind nulls them.
 */
package com.torritor.sellers.recyclerview.viewholder.factory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class FactoryInfoListHolder extends BaseViewHolder {
    @BindView(R.id.iv_line) public ImageView iv_line;
    @BindView(R.id.ll_item_factory_info) public LinearLayout ll_item_factory_info;
    @BindView(R.id.tv_title_start_tag) public TextView tv_title_start_tag;
    @BindView(R.id.tv_title_left_tag) public TextView tv_title_left_tag;
    @BindView(R.id.tv_title_center_tag) public TextView tv_title_center_tag;
    @BindView(R.id.tv_title_right_tag) public TextView tv_title_right_tag;
    @BindView(R.id.tv_no) public TextView tv_no;
    @BindView(R.id.tv_money) public TextView tv_money;
    @BindView(R.id.rv_item_list) public RecyclerView rv_item_list;
    /**
     * Hands the row view to BaseViewHolder without setting any field, so rv_item_list is null
     * until the binding assigns it.
     */
    public FactoryInfoListHolder(View itemView) {
        super(itemView);
    }
}
