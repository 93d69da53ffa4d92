/*
 * Holds the views of one row in a message list: a LinearLayout container plus name, contact and
 * status text views. CodeMessageHolder_ViewBinding assigns these public fields from the item view.
 */
package com.torritor.sellers.recyclerview.viewholder.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class CodeMessageHolder extends BaseViewHolder {
    @BindView(R.id.ll_item_code_message)
    public LinearLayout ll_item_code_message;
    @BindView(R.id.tv_item_name)
    public TextView tv_item_name;
    @BindView(R.id.tv_item_contact)
    public TextView tv_item_contact;
    @BindView(R.id.tv_item_status)
    public TextView tv_item_status;

    public CodeMessageHolder(View itemView) {
        super(itemView);
    }
}
