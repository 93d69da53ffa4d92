/*
 * Binds one row per funds entry in a money analysis list. Each row shows the amount for the chosen
 * category with the entry's own currency symbol, plus an icon picked from its paid type. The
 * category, date range and showAll flag are fixed at construction and shared by every row. Tapping
 * a row opens a filtered list screen built from those values plus the row's paid type.
 */
package com.torritor.sellers.recyclerview.adapter.analysis.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.collect.CollectedActivity;
import com.torritor.sellers.activity.otherExpenses.OtherExpensesActivity;
import com.torritor.sellers.bean.analysis.manage.FundsStatBean;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class MoneyAnalysisItemAdapter extends BaseRecyclerAdapter<FundsStatBean.FundsStatList.FundsBean, MoneyAnalysisItemAdapter.ViewHolder> {

    private String category;
    private boolean showAll;
    private String dateTo;
    private String dateFrom;


    public MoneyAnalysisItemAdapter(Context context, String category, String dateFrom, String dateTo, boolean showAll) {
        super(context);
        this.category = category;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.showAll = showAll;
        // When showAll is set, the given dates are dropped and both bounds become empty strings,
        // so every tapped row passes empty date filters on.
        if (showAll){
            this.dateFrom = "";
            this.dateTo = "";
        }
    }

    @Override
    protected void bindItem(ViewHolder holder, FundsStatBean.FundsStatList.FundsBean dataInfo, int position) {
        String payMoneyValue = "";
        // Picks which money getter to show. A category outside the five cases leaves the text
        // empty, and a null category throws NullPointerException because a switch on a String
        // calls hashCode.
        switch (category){
            case "client":
                // Concatenation puts the symbol after the amount, so 120.50 with ¥ shows as
                // 120.50¥.
                payMoneyValue = dataInfo.getDml_client_money() + dataInfo.getCurrency_symbol();
                break;
            case "factory":
                payMoneyValue = dataInfo.getDml_factory_money() + dataInfo.getCurrency_symbol();
                break;
            case "logistics":
                payMoneyValue = dataInfo.getDml_logistics_money() + dataInfo.getCurrency_symbol();
                break;
            case "otherIn":
                payMoneyValue = dataInfo.getDml_other_in_money() + dataInfo.getCurrency_symbol();
                break;
            case "otherOut":
                payMoneyValue = dataInfo.getDml_other_out_money() + dataInfo.getCurrency_symbol();
                break;
        }
        holder.tv_pay_money.setText(payMoneyValue);
        // paidType is final so the click listener can capture it. Codes 1 to 4 each pick their own
        // icon, and any other value, null included, falls to the last icon.
        final String paidType = dataInfo.getPaid_type();
        if ("1".equals(paidType)) {
            holder.iv_pay_icon.setImageResource(R.mipmap.gn_icon_zjsr_2);
        } else if ("2".equals(paidType)) {
            holder.iv_pay_icon.setImageResource(R.mipmap.gn_icon_wxzf_4);
        } else if ("3".equals(paidType)) {
            holder.iv_pay_icon.setImageResource(R.mipmap.gn_icon_zfbzf_5);
        } else if ("4".equals(paidType)) {
            holder.iv_pay_icon.setImageResource(R.mipmap.gn_icon_yhk_1);
        } else {
            holder.iv_pay_icon.setImageResource(R.mipmap.gn_icon_qt_6);
        }
        // A new listener replaces the one from the holder's previous row on every bind, so a
        // recycled view opens its current row's filters.
        holder.ll_pay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // client and factory open one screen in collect or payment mode. otherIn and
                // otherOut open another screen with a fixed label. Any unknown category does
                // nothing.
                if ("client".equals(category)) {
                    CollectedActivity.startWithFilters(context, "collect", dateFrom, dateTo, paidType, "", "");
                } else if ("factory".equals(category)) {
                    CollectedActivity.startWithFilters(context, "payment", dateFrom, dateTo, paidType, "", "");
                } else if ("logistics".equals(category)) {
                    // no action for logistics
                } else if ("otherIn".equals(category)) {
                    OtherExpensesActivity.start(context, "其他收入", dateFrom, dateTo, paidType, "");
                } else if ("otherOut".equals(category)) {
                    OtherExpensesActivity.start(context, "其他支出", dateFrom, dateTo, paidType, "");
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the item layout's params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_analysis_money, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_pay_icon)
        public ImageView iv_pay_icon;
        @BindView(R.id.ll_pay_type)
        LinearLayout ll_pay_type;
        @BindView(R.id.tv_pay_money)
        TextView tv_pay_money;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
