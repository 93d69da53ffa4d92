/*
 * Holds the views of one function tile: an image, a name and a number, a container kept as a plain
 * View, and a delete image. CommonFuncHolder_ViewBinding assigns these public fields from the item
 * view.
 */
package com.torritor.sellers.recyclerview.viewholder.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class CommonFuncHolder extends BaseViewHolder {
    @BindView(R.id.iv_img)
    public ImageView iv_img;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.ll_data)
    public View ll_data;
    @BindView(R.id.iv_delete)
    public ImageView iv_delete;

    public CommonFuncHolder(View itemView) {
        super(itemView);
    }
}
