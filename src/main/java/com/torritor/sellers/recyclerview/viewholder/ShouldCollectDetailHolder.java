/*
 * Holds the views of one row: a background, a date, a money amount, a type area, a cash icon and a
 * description text. The paired binding class fills these public fields from the row view and nulls
 * them on unbind.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ShouldCollectDetailHolder extends BaseViewHolder {
    @BindView(R.id.bg)
    public View bg;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.rl_should_collect_type)
    public RelativeLayout rl_type;
    @BindView(R.id.iv_cash)
    public ImageView iv_cash;
    @BindView(R.id.tv_decrible)
    public TextView tv_decrible;

    public ShouldCollectDetailHolder(View view) {
        super(view);
    }
}
