package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Client list row with layout ids given as raw numbers, which must match ClientHolder_ViewBinding.
 */
public class ClientHolder extends BaseViewHolder {
    @BindView(2131363040) public RelativeLayout data_layout;
    @BindView(2131365186) public TextView name_tv;
    @BindView(2131365191) public TextView phone_tv;

    public ClientHolder(View itemView) {
        super(itemView);
    }
}
