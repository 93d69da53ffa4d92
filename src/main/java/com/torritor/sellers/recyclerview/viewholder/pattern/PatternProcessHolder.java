/*
 * Holds three views of a list row, the TextViews tv_process_name and tv_process_num and the
 * ImageView iv_process, which PatternProcessHolder_ViewBinding fills.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class PatternProcessHolder extends BaseViewHolder {

    @BindView(R.id.tv_process_name)
    public TextView tv_process_name;
    @BindView(R.id.tv_process_num)
    public TextView tv_process_num;
    @BindView(R.id.iv_process)
    public ImageView iv_process;

    /**
     * itemView must contain all three ids.
     */
    public PatternProcessHolder(View itemView) {
        super(itemView);
    }
}
