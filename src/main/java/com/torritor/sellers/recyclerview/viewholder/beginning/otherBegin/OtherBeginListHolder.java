/*
 * Holds the views of one list section: a sticky header layout, a time text and a nested
 * RecyclerView for that section's rows. The matching binding class fills them by id from the view
 * passed to the constructor.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.otherBegin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class OtherBeginListHolder extends BaseViewHolder {
    @BindView(R.id.ll_sticky)
    public LinearLayout ll_sticky;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.rv_item_list)
    public RecyclerView rv_item_list;

    public OtherBeginListHolder(View itemView) {
        super(itemView);
    }
}
