package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Same id values for bg, tv_date, tv_money and tv_decrible as ShouldCollectDetailHolder; line is a
 * plain View here but an ImageView in SaleSurchargeHolder.
 */
public class UnsettlementHolder extends BaseViewHolder {

    @BindView(2131361865)
    public View bg;
    @BindView(2131365384)
    public TextView tv_date;
    @BindView(2131366338)
    public TextView tv_money;
    @BindView(2131365391)
    public TextView tv_decrible;
    @BindView(2131361881)
    public View bottom_view;
    @BindView(2131363344)
    public View line;
    @BindView(2131366724)
    public TextView tv_pay_type;


    public UnsettlementHolder(View view) {
        super(view);
    }
}
