/*
 * Holds the two views of one pop-up list row: a LinearLayout container bound from id data_layout2
 * and its text view, both set by CurrencyPopWindowHolder_ViewBinding.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class CurrencyPopWindowHolder extends BaseViewHolder {
    @BindView(R.id.data_layout2)
    public LinearLayout data_layout;
    @BindView(R.id.data_tv)
    public TextView data_tv;

    public CurrencyPopWindowHolder(View view) {
        super(view);
    }
}
