/*
 * Holds the views of one statistics row: a title text, a nested RecyclerView and a bottom divider
 * image. StatisticsInfoHolder_ViewBinding assigns all three from the row's root view.
 */
package com.torritor.sellers.recyclerview.viewholder.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class StatisticsInfoHolder extends BaseViewHolder {

    public StatisticsInfoHolder(View itemView) {
        super(itemView);
    }

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.rv_content)
    public RecyclerView rv_content;

    @BindView(R.id.iv_btm_line)
    public ImageView iv_btm_line;


}
