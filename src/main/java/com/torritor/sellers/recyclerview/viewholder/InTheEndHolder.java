/*
 * Holds a single text view, tv_already_in_the_end, for a one-message row, and
 * InTheEndHolder_ViewBinding sets it from the item view.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class InTheEndHolder extends BaseViewHolder {


    @BindView(R.id.tv_already_in_the_end)
    public TextView tv_already_in_the_end;

    public InTheEndHolder(View view) {
        super(view);
    }
}
