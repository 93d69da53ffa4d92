/*
 * Declares the public view fields of one grid cell. ProductAddHolder_ViewBinding assigns them
 * using the same resource IDs, so an ID changed here must also change there. The constructor only
 * passes the row view to BaseViewHolder.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 类功能：添加商品九宫格列表 holder
 */
public class ProductAddHolder extends BaseViewHolder {

    @BindView(R.id.grid_layout)
    public RelativeLayout grid_layout;
    @BindView(R.id.sdv_pic)
    public SimpleDraweeView iv_pic;
    @BindView(R.id.tv_no2)
    public AppCompatTextView tv_no;
    @BindView(R.id.iv_select)
    public ImageView iv_select;

    public ProductAddHolder(View convertView) {
        super(convertView);
    }
}
