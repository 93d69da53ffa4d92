/*
 * Holds a row's LinearLayout container, bound from id data_layout2, together with its text view
 * and a line image view, all set through CustomPopWindowHolder_ViewBinding. It matches
 * CurrencyPopWindowHolder apart from the extra iv_line.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class CustomPopWindowHolder extends BaseViewHolder {
    @BindView(R.id.data_layout2)
    public LinearLayout data_layout;
    @BindView(R.id.data_tv)
    public TextView data_tv;
    @BindView(R.id.iv_line)
    public ImageView iv_line;

    public CustomPopWindowHolder(View view) {
        super(view);
    }
}
