/*
 * Holds fourteen view references for one statistics list row: a container, a top divider, a
 * payment image, a name and an amount. It also holds three blocks, each pairing a container with a
 * value text and a tag text. StatisticsListHolder_ViewBinding fills and clears them, and nothing
 * here sets content.
 */
package com.torritor.sellers.recyclerview.viewholder.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class StatisticsListHolder extends BaseViewHolder {

    public StatisticsListHolder(View itemView) {
        super(itemView);
    }

    @BindView(R.id.ll_statistics_list)
    public LinearLayout ll_statistics_list;

    @BindView(R.id.iv_top_line)
    public ImageView iv_top_line;

    /**
     * The layout id is R.id.iv_statistics_list_payment_img, not one matching the field name, so
     * search the layout by that id.
     */
    @BindView(R.id.iv_statistics_list_payment_img)
    public ImageView iv_payment_img;

    @BindView(R.id.tv_payment_name)
    public TextView tv_payment_name;

    @BindView(R.id.tv_payment_money)
    public TextView tv_payment_money;

    @BindView(R.id.ll_sys_begin)
    public LinearLayout ll_sys_begin;

    @BindView(R.id.tv_sys_begin)
    public TextView tv_sys_begin;

    @BindView(R.id.tv_sys_begin_tag)
    public TextView tv_sys_begin_tag;

    @BindView(R.id.ll_income)
    public LinearLayout ll_income;

    @BindView(R.id.tv_income)
    public TextView tv_income;

    @BindView(R.id.tv_income_tag)
    public TextView tv_income_tag;

    @BindView(R.id.ll_expend)
    public LinearLayout ll_expend;

    @BindView(R.id.tv_expend)
    public TextView tv_expend;

    @BindView(R.id.tv_expend_tag)
    public TextView tv_expend_tag;


}
