/*
 * Holds a row with one text and one image view. ClothInfoStockLogSelectHolder_ViewBinding fills
 * both fields by id.
 */
package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ClothInfoStockLogSelectHolder extends BaseViewHolder {
    @BindView(R.id.tv_select_content)
    public TextView tv_select_content;
    @BindView(R.id.iv_select)
    public ImageView iv_select;

    public ClothInfoStockLogSelectHolder(View itemView) {
        super(itemView);
    }
}
