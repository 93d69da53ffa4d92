package com.torritor.sellers.recyclerview.viewholder;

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

    /**
     * These ids must stay equal to those in ProductAddHolder_ViewBinding, which assigns the fields
     * by the same numbers.
     */
    @BindView(2131363214)
    public RelativeLayout grid_layout;
    @BindView(2131362866)
    public SimpleDraweeView iv_pic;
    @BindView(2131366930)
    public AppCompatTextView tv_no;
    @BindView(2131362929)
    public ImageView iv_select;

    /**
     * The fields stay null until a ProductAddHolder_ViewBinding is built for this holder and its
     * item view.
     */
    public ProductAddHolder(View convertView) {
        super(convertView);
    }
}
