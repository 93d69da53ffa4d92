/*
 * Holds the views of a swipeable row (swipe_layout) with client name, paid and discount amounts, a
 * collect-type icon in its own container, a comment and a delete text view.
 * CollectedHolder_ViewBinding assigns each @BindView field from the item view given to the
 * constructor.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class CollectedHolder extends BaseViewHolder {
    @BindView(R.id.tv_client_name)
    public TextView tv_client_name;
    @BindView(R.id.tv_paied_money)
    public TextView tv_paied_money;
    @BindView(R.id.tv_discount_money)
    public TextView tv_discount_money;
    @BindView(R.id.rl_collect_type)
    public RelativeLayout rl_collect_type;
    @BindView(R.id.iv_collect_type)
    public ImageView iv_collect_type;
    /**
     * btn_delete is typed as a TextView. Any TextView subclass placed under this id in the layout
     * passes the cast, and any other class fails at bind time.
     */
    @BindView(R.id.btn_delete)
    public TextView btn_delete;
    @BindView(R.id.swipe_layout)
    public SwipeMenuLayout swipe_layout;
    @BindView(R.id.data_layout)
    public View data_layout;
    @BindView(R.id.tv_comment)
    public TextView tv_comment;

    public CollectedHolder(View view) {
        super(view);
    }
}
