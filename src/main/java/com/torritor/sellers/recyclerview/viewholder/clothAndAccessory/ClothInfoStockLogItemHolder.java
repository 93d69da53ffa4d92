/*
 * Holds the six views of one stock log row: a container, an icon, and text for color name, rolls,
 * number and order type. The fields are public and carry view ids, so
 * ClothInfoStockLogItemHolder_ViewBinding can fill them by id and null them on unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ClothInfoStockLogItemHolder extends BaseViewHolder {
    @BindView(R.id.rl_cloth_info_stock_log)
    public RelativeLayout rl_cloth_info_stock_log;
    @BindView(R.id.iv_cloth_info_stock_log)
    public ImageView iv_cloth_info_stock_log;
    @BindView(R.id.tv_stock_log_color_name)
    public TextView tv_stock_log_color_name;
    @BindView(R.id.tv_stock_log_rolls)
    public TextView tv_stock_log_rolls;
    @BindView(R.id.tv_stock_log_num)
    public TextView tv_stock_log_num;
    @BindView(R.id.tv_stock_log_order_type)
    public TextView tv_stock_log_order_type;

    /**
     * Only passes the item view to BaseViewHolder; no field is assigned here.
     */
    public ClothInfoStockLogItemHolder(View itemView) {
        super(itemView);
    }
}
