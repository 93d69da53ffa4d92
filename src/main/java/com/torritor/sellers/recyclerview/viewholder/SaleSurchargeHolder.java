/*
 * Holds the views of one list row: a swipe layout, two text views for a surcharge name and money,
 * a delete text view and a line image. The paired binding class fills these public fields from the
 * row view and nulls them on unbind.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class SaleSurchargeHolder extends BaseViewHolder {
    @BindView(R.id.rl_billing_person)
    public SwipeMenuLayout swipe_layout;
    @BindView(R.id.tv_surcharge_name)
    public TextView tv_surcharge_name;
    @BindView(R.id.tv_surcharge_money)
    public TextView tv_surcharge_money;
    @BindView(R.id.btn_surcharge_delete)
    public TextView btn_surcharge_delete;
    @BindView(R.id.line)
    public ImageView line;

    public SaleSurchargeHolder(View view) {
        super(view);
    }
}
