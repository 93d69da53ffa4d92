/*
 * Holds the views of one swipeable row: a SwipeMenuLayout, a LinearLayout, four display TextViews,
 * and two action TextViews for edit and delete. The fields stay null until
 * WaitAuditClientListHolder_ViewBinding assigns them, and they return to null on its unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.code;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class WaitAuditClientListHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_swipe) public SwipeMenuLayout sml_item_swipe;
    @BindView(R.id.ll_item_list) public LinearLayout ll_item_list;
    @BindView(R.id.tv_company_name) public TextView tv_company_name;
    @BindView(R.id.tv_bind_user) public TextView tv_bind_user;
    @BindView(R.id.tv_client_phone) public TextView tv_client_phone;
    @BindView(R.id.tv_client_name) public TextView tv_client_name;
    @BindView(R.id.tv_item_edit) public TextView tv_item_edit;
    @BindView(R.id.tv_item_delete) public TextView tv_item_delete;
    /**
     * Passes the row view to BaseViewHolder and binds nothing itself.
     */
    public WaitAuditClientListHolder(View itemView) {
        super(itemView);
    }
}
