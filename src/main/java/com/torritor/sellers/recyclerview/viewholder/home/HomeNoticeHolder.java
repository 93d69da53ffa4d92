/*
 * Holds the views of one notice row: a LinearLayout container and text views for the point, text
 * and time. HomeNoticeHolder_ViewBinding assigns these public fields from the item view, so an
 * adapter can set them directly.
 */
package com.torritor.sellers.recyclerview.viewholder.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class HomeNoticeHolder extends BaseViewHolder {
    @BindView(R.id.ll_item_notice)
    public LinearLayout ll_item_notice;
    @BindView(R.id.tv_item_point)
    public TextView tv_item_point;
    @BindView(R.id.tv_item_text)
    public TextView tv_item_text;
    @BindView(R.id.tv_item_time)
    public TextView tv_item_time;

    public HomeNoticeHolder(View itemView) {
        super(itemView);
    }
}
