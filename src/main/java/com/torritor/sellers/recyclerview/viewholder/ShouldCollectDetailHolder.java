package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Row holder for a detail line; bg is kept as a plain View, so any view type may carry that id.
 */
public class ShouldCollectDetailHolder extends BaseViewHolder {
    @BindView(2131361865)
    public View bg;
    @BindView(2131365384)
    public TextView tv_date;
    @BindView(2131366338)
    public TextView tv_money;
    @BindView(2131364512)
    public RelativeLayout rl_type;
    @BindView(2131362543)
    public ImageView iv_cash;
    @BindView(2131365391)
    public TextView tv_decrible;

    public ShouldCollectDetailHolder(View view) {
        super(view);
    }
}
