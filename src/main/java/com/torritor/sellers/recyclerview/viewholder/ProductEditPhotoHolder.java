/*
 * Exposes a photo view, a delete icon and a text view as public fields. The binding class of the
 * same name assigns them by resource ID.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * 类功能：商品图片九宫格列表holder
 */
public class ProductEditPhotoHolder extends BaseViewHolder {
    @BindView(R.id.photo_iv)
    public ImageView photo_iv;
    @BindView(R.id.delete_iv)
    public ImageView delete_iv;
    @BindView(R.id.tv_main_img)
    public TextView tv_main_img;

    public ProductEditPhotoHolder(View itemView) {
        super(itemView);
    }
}
