package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Row holder for one surcharge entry; the fields stay null until a matching _ViewBinding fills
 * them from the row view.
 */
public class SaleSurchargeHolder extends BaseViewHolder {
    @BindView(2131363332)
    public SwipeMenuLayout swipe_layout;
    @BindView(2131367096)
    public TextView tv_surcharge_name;
    @BindView(2131367095)
    public TextView tv_surcharge_money;
    @BindView(2131361950)
    public TextView btn_surcharge_delete;
    @BindView(2131363344)
    public ImageView line;

    public SaleSurchargeHolder(View view) {
        super(view);
    }
}
