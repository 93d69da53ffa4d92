/*
 * Holds the views of one item entry in the cloth and accessory screens: a picture and rolls,
 * quantity, price and number text inside a LinearLayout. ClothAccessoryItemInfoHolder_ViewBinding
 * fills the fields from the item view.
 */
package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class ClothAccessoryItemInfoHolder extends BaseViewHolder {

    @BindView(R.id.ll_item_cloth_accessory)
    public LinearLayout ll_item_cloth_accessory;
    /**
     * A Fresco image view. This holder has no methods, so any image loading is done by the code
     * that uses it.
     */
    @BindView(R.id.sdv_pic)
    public SimpleDraweeView sdv_pic;
    @BindView(R.id.tv_rolls)
    public TextView tv_rolls;
    @BindView(R.id.tv_quantity)
    public TextView tv_quantity;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_no)
    public TextView tv_no;

    public ClothAccessoryItemInfoHolder(View itemView) {
        super(itemView);
    }
}
