/*
 * Holds twelve views of one list row: a SwipeMenuLayout, a LinearLayout container, nine TextViews
 * and an ImageView beside tv_print_count. SaleHolder_ViewBinding assigns these public fields, and
 * callers read them only after binding.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class SaleHolder extends BaseViewHolder {
    @BindView(R.id.swipe_layout)
    public SwipeMenuLayout swipe_layout;
    @BindView(R.id.data_layout)
    public LinearLayout data_layout;
    @BindView(R.id.client_name_tv)
    public TextView client_name_tv;
    @BindView(R.id.order_no_tv)
    public TextView order_no_tv;
    @BindView(R.id.product_qn_tv)
    public TextView product_qn_tv;
    @BindView(R.id.sum_quantity_tv)
    public TextView sum_quantity_tv;
    @BindView(R.id.money_tv)
    public TextView money_tv;
    /**
     * edit_btn, delete_btn and share_btn are typed as TextView, not Button. Click listeners attach
     * to them as plain views.
     */
    @BindView(R.id.edit_btn)
    public TextView edit_btn;
    @BindView(R.id.delete_btn)
    public TextView delete_btn;
    @BindView(R.id.share_btn)
    public TextView share_btn;
    @BindView(R.id.tv_print_count)
    public TextView tv_print_count;
    @BindView(R.id.iv_print_count)
    public ImageView iv_print_count;

    public SaleHolder(View itemView) {
        super(itemView);
    }
}
