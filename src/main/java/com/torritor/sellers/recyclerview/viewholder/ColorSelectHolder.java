/*
 * Holds the four views of a selectable list row: the row container, its text, a number text view
 * and a line image. ColorSelectHolder_ViewBinding fills each of them.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ColorSelectHolder extends BaseViewHolder {
    /**
     * The field data_layout is bound to id data_layout2, not data_layout, so the row layout must
     * put a RelativeLayout under data_layout2.
     */
    @BindView(R.id.data_layout2)
    public RelativeLayout data_layout;
    @BindView(R.id.data_tv)
    public TextView data_tv;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.iv_line)
    public ImageView iv_line;

    public ColorSelectHolder(View view) {
        super(view);
    }
}
