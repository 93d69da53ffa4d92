/*
 * Holds the views of one swipeable list row: a SwipeMenuLayout, a LinearLayout, four display
 * TextViews, and three action TextViews for edit, delete and e-mail. CodeListHolder_ViewBinding's
 * constructor writes these public @BindView fields, and its unbind sets them back to null.
 */
package com.torritor.sellers.recyclerview.viewholder.code;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class CodeListHolder extends BaseViewHolder {
    @BindView(R.id.sml_code_item_swipe) public SwipeMenuLayout sml_code_item_swipe;
    @BindView(R.id.ll_item_list_code) public LinearLayout ll_item_list_code;
    @BindView(R.id.tv_client_name) public TextView tv_client_name;
    @BindView(R.id.tv_code_number) public TextView tv_code_number;
    @BindView(R.id.tv_client_phone) public TextView tv_client_phone;
    @BindView(R.id.tv_login_time) public TextView tv_login_time;
    @BindView(R.id.tv_code_item_edit) public TextView tv_code_item_edit;
    @BindView(R.id.tv_code_item_delete) public TextView tv_code_item_delete;
    @BindView(R.id.tv_code_item_e_mail) public TextView tv_code_item_e_mail;
    /**
     * Only hands the row view to BaseViewHolder and assigns no field.
     */
    public CodeListHolder(View itemView) {
        super(itemView);
    }
}
