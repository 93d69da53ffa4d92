/*
 * Gives the code that shows a begin-stock item row direct access to its container, picture and
 * three texts as public fields, filled and later cleared by the binding class.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holder for one begin-stock item row with a picture, quantity, price and number. The views are
 * injected by InitStorageItemHolder_ViewBinding.
 */
public class InitStorageItemHolder extends BaseViewHolder {

    @BindView(R.id.ll_item_begin_stock)
    public LinearLayout ll_item_begin_stock;

    /**
     * SimpleDraweeView is the Fresco image view, so the picture is loaded through Fresco.
     */
    @BindView(R.id.sdv_pic)
    public SimpleDraweeView sdv_pic;
    /**
     * The binding class looks the three texts up under tv_quantity3, tv_price3 and tv_no3, so
     * changing these annotations alone does not change which views are found.
     */
    @BindView(R.id.tv_quantity)
    public TextView tv_quantity;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_no)
    public TextView tv_no;

    public InitStorageItemHolder(View itemView) {
        super(itemView);
    }
}
