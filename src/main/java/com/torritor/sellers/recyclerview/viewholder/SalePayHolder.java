/*
 * Holds four views of one list row: a SwipeMenuLayout, two TextViews and the pay_delete_btn
 * TextView. SalePayHolder_ViewBinding assigns them as public fields, and its unbind nulls them.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class SalePayHolder extends BaseViewHolder {
    @BindView(R.id.swipe_layout)
    public SwipeMenuLayout swipe_layout;
    @BindView(R.id.pay_tag_tv)
    public TextView pay_tag_tv;
    @BindView(R.id.pay_content_tv)
    public TextView pay_content_tv;
    @BindView(R.id.pay_delete_btn)
    public TextView pay_delete_btn;

    public SalePayHolder(View itemView) {
        super(itemView);
    }
}
