/*
 * Holds the nine views of one list row on public ButterKnife @BindView fields.
 * ProcessClothHolder_ViewBinding assigns these fields and later nulls them. The row includes its
 * own RecyclerView, so each row can list further entries inside itself.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessClothHolder extends BaseViewHolder {
    @BindView(R.id.iv_cloth_pic)
    public ImageView iv_cloth_pic;
    @BindView(R.id.tv_item_cloth_name)
    public TextView tv_item_cloth_name;
    @BindView(R.id.tv_item_cloth_unit_name)
    public TextView tv_item_cloth_unit_name;
    @BindView(R.id.rl_item_warehouse_name)
    public RelativeLayout rl_item_warehouse_name;
    @BindView(R.id.tv_item_warehouse_name)
    public TextView tv_item_warehouse_name;
    @BindView(R.id.tv_item_warehouse_name_info)
    public TextView tv_item_warehouse_name_info;
    /**
     * An inner list inside the row. It needs its own layout manager and adapter before it shows
     * anything.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.btn_delete)
    public TextView btn_delete;
    @BindView(R.id.swipe_layout)
    public SwipeMenuLayout swipe_layout;

    /**
     * Only forwards the item view to BaseViewHolder.
     */
    public ProcessClothHolder(View view) {
        super(view);
    }
}
