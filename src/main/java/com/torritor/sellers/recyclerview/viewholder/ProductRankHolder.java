package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Each id must match ProductRankHolder_ViewBinding. pic_iv is a SimpleDraweeView, not a plain
 * ImageView.
 */
public class ProductRankHolder extends BaseViewHolder {
    @BindView(2131363261)
    public RelativeLayout rank_layout;
    @BindView(2131366968)
    public TextView rank_tv;
    @BindView(2131362876)
    public SimpleDraweeView pic_iv;
    @BindView(2131366971)
    public TextView no_tv;
    @BindView(2131366970)
    public TextView name_tv;
    @BindView(2131366972)
    public TextView num_tv;
    @BindView(2131366969)
    public TextView money_tv;
    @BindView(2131366973)
    public TextView price_tv;
    /**
     * The views are assigned later by ProductRankHolder_ViewBinding.
     */
    public ProductRankHolder(View itemView) {
        super(itemView);
    }
}
