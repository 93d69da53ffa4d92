/*
 * Holds six views of one list row, found by the ids tv_price, tv_name, tv_dosage, btn_delete,
 * swipe_layout and iv_line, so row data can be set without repeated lookups.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class PatternClothChildHolder extends BaseViewHolder {

    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_name)
    public AppCompatTextView tv_name;
    @BindView(R.id.tv_dosage)
    public TextView tv_dosage;
    @BindView(R.id.btn_delete)
    public TextView btn_delete;
    @BindView(R.id.swipe_layout)
    public SwipeMenuLayout swipe_layout;
    @BindView(R.id.iv_line)
    public ImageView iv_line;

    /**
     * itemView is the row view, and it must contain every bound id or binding throws.
     */
    public PatternClothChildHolder(View itemView) {
        super(itemView);
    }
}
