/*
 * Holds one client row's layout, name text and phone text, filled from ids data_layout5,
 * tv_client_name and tv_client_phone through ClientHolder_ViewBinding.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ClientHolder extends BaseViewHolder {
    @BindView(R.id.data_layout5) public RelativeLayout data_layout;
    @BindView(R.id.tv_client_name) public TextView name_tv;
    @BindView(R.id.tv_client_phone) public TextView phone_tv;

    public ClientHolder(View itemView) {
        super(itemView);
    }
}
