/*
 * Holds one TextView, bound from id data_tv, for a single-text row.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class IngredientHolder extends BaseViewHolder {

    /**
     * The field is named singleTxt, but the view id it reads is data_tv.
     */
    @BindView(R.id.data_tv)
    public TextView singleTxt;

    public IngredientHolder(View view) {
        super(view);
    }
}
