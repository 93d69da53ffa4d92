package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of one detail entry in a cloth or accessory item, with a picture, roll count,
 * quantity, price and number.
 */
public class ClothAccessoryItemInfoHolder extends BaseViewHolder {

    @BindView(2131363584)
    public LinearLayout ll_item_cloth_accessory;
    /**
     * SimpleDraweeView comes from Fresco, so the image is loaded through that library rather than
     * set directly.
     */
    @BindView(2131362866)
    public SimpleDraweeView sdv_pic;
    @BindView(2131365952)
    public TextView tv_rolls;
    @BindView(2131365951)
    public TextView tv_quantity;
    @BindView(2131365950)
    public TextView tv_price;
    @BindView(2131365949)
    public TextView tv_no;

    /**
     * Fields stay null until the matching _ViewBinding binds them.
     */
    public ClothAccessoryItemInfoHolder(View itemView) {
        super(itemView);
    }
}
