/*
 * Holds the views of one row showing a date, an amount, a description and a pay type, plus a
 * background, a bottom view and a line, kept as plain View fields. The paired binding class fills
 * them all.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

public class UnsettlementHolder extends BaseViewHolder {

    @BindView(R.id.bg)
    public View bg;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.tv_decrible)
    public TextView tv_decrible;
    @BindView(R.id.bottom_view)
    public View bottom_view;
    @BindView(R.id.line)
    public View line;
    @BindView(R.id.tv_pay_type)
    public TextView tv_pay_type;


    public UnsettlementHolder(View view) {
        super(view);
    }
}
