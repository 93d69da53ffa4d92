/*
 * Holds three view references for one row: a picture image, a nested RecyclerView and a divider
 * image. StorageAddProductCCColorHolder_ViewBinding assigns them and nulls them on unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class StorageAddProductCCColorHolder extends BaseViewHolder {

    public StorageAddProductCCColorHolder(View itemView) {
        super(itemView);
    }

    @BindView(R.id.iv_item_add_cc_color_pic)
    public ImageView iv_item_add_cc_color_pic;

    @BindView(R.id.rv_item_add_cc_color_list)
    public RecyclerView rv_item_add_cc_color_list;

    @BindView(R.id.iv_item_add_cc_color_line)
    public ImageView iv_item_add_cc_color_line;

}
