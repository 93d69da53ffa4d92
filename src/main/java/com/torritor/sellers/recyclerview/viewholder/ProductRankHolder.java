/*
 * Declares the eight view fields of a ranking row: a layout, six text views, and a picture view.
 * ProductRankHolder_ViewBinding assigns them using these IDs.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class ProductRankHolder extends BaseViewHolder {
    @BindView(R.id.rank_layout)
    public RelativeLayout rank_layout;
    @BindView(R.id.rank_tv)
    public TextView rank_tv;
    /**
     * A SimpleDraweeView, so images here are set through that class's own API, not as a plain
     * ImageView.
     */
    @BindView(R.id.pic_iv)
    public SimpleDraweeView pic_iv;
    @BindView(R.id.no_tv)
    public TextView no_tv;
    @BindView(R.id.name_tv)
    public TextView name_tv;
    @BindView(R.id.num_tv4)
    public TextView num_tv;
    @BindView(R.id.money_tv)
    public TextView money_tv;
    @BindView(R.id.price_tv)
    public TextView price_tv;
    public ProductRankHolder(View itemView) {
        super(itemView);
    }
}
