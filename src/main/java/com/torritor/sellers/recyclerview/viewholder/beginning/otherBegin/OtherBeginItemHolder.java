/*
 * Holds the views of one swipeable row: a swipe container, the row's content layout with name,
 * account, money and note texts, a divider image and a delete text. Each field is filled by
 * OtherBeginItemHolder_ViewBinding, which looks the view up by id in the row view passed to the
 * constructor.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.otherBegin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OtherBeginItemHolder extends BaseViewHolder {

    @BindView(R.id.sml_item_other_begin)
    public SwipeMenuLayout sml_item_other_begin;

    @BindView(R.id.ll_item_other_begin)
    public LinearLayout ll_item_other_begin;

    @BindView(R.id.tv_other_begin_name)
    public TextView tv_other_begin_name;
    @BindView(R.id.tv_other_begin_account)
    public TextView tv_other_begin_account;
    @BindView(R.id.tv_other_begin_money)
    public TextView tv_other_begin_money;
    @BindView(R.id.tv_other_begin_note)
    public TextView tv_other_begin_note;

    @BindView(R.id.iv_other_begin_line)
    public ImageView iv_other_begin_line;

    @BindView(R.id.tv_other_begin_delete)
    public TextView tv_other_begin_delete;

    public OtherBeginItemHolder(View itemView) {
        super(itemView);
    }
}
