package com.torritor.sellers.recyclerview.viewholder.melneLix.velmeBex;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holder for one begin-stock item row with a picture, quantity, price and number. The views are
 * injected by VelmeBexItemHolder_ViewBinding.
 */
public class VelmeBexItemHolder extends BaseViewHolder {

    @BindView(R.id.ll_item_begin_stock)
    public LinearLayout ll_item_begin_stock;

    /**
     * SimpleDraweeView is the Fresco image view, so the picture is loaded through Fresco.
     */
    @BindView(R.id.sdv_pic)
    public SimpleDraweeView sdv_pic;
    @BindView(R.id.tv_quantity)
    public TextView tv_quantity;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_no)
    public TextView tv_no;

    public VelmeBexItemHolder(View itemView) {
        super(itemView);
    }
}
