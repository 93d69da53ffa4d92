/*
 * Shows funds totals for one kind of money flow, one row per list of FundsBean, each row holding a
 * nested three-column grid of payment methods. The type string fixed at construction decides which
 * localized label and which total getter convert reads from the first bean of the row's list. The
 * same type, date range and showAll flag are passed to a fresh MoneyAnalysisItemAdapter on every
 * bind. Only row 0 keeps the label and the click icon; later rows show just the amount and
 * currency.
 */
package com.torritor.sellers.recyclerview.adapter.analysis.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.analysis.manage.FundsStatBean;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.List;

import app.lang.DataQueries;

import listener.OnRankItemClickListener;

import layout.LayoutManagerFactory;

public class MoneyAnalysisAdapter extends BaseRecyclerAdapter<List<FundsStatBean.FundsStatList.FundsBean>, MoneyAnalysisAdapter.ViewHolder> {
    private OnRankItemClickListener listener;
    /**
     * Handled values are the five cases in convert. Any other value leaves the label untouched and
     * the amount empty, and a null type throws in the switch.
     */
    private String type;
    private String dateFrom;
    private String dateTo;
    private boolean showAll;

    public MoneyAnalysisAdapter(Context context, String type, String dateFrom, String dateTo, boolean showAll) {
        super(context);
        this.type = type;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.showAll = showAll;
    }


    @Override
    protected void convert(final ViewHolder holder, final List list, final int position) {
        if (listener != null) {
            holder.data_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
        // The cash, bill and bank sections are hidden on every bind and never shown in this class;
        // payment methods appear in rv_pay_method instead.
        holder.ll_cash.setVisibility(View.GONE);
        holder.ll_bill.setVisibility(View.GONE);
        holder.ll_bank.setVisibility(View.GONE);
        // A new three-column grid manager and a new item adapter are created on every bind, so a
        // recycled row's nested list is replaced rather than updated.
        GridLayoutManager gridLayoutManager = LayoutManagerFactory.createGridLayoutManager(context, 3);
        holder.rv_pay_method.setLayoutManager(gridLayoutManager);
        MoneyAnalysisItemAdapter adapter = new MoneyAnalysisItemAdapter(context, type, dateFrom, dateTo, showAll);
        holder.rv_pay_method.setAdapter(adapter);
        adapter.setDataList(list);

        String money = "";
        // Set visible before the position check, so a recycled row that hid the icon gets it back
        // at position 0.
        holder.iv_click.setVisibility(View.VISIBLE);
        switch (type) {
            case "otherIn":
                holder.tv_money_tag.setText(DataQueries.getLangText("Other income"));
                money = ((FundsStatBean.FundsStatList.FundsBean) list.get(0)).getDml_other_in_money_total();
                break;
            case "otherOut":
                holder.tv_money_tag.setText(DataQueries.getLangText("Other expenses"));
                money = ((FundsStatBean.FundsStatList.FundsBean) list.get(0)).getDml_other_out_money_total();
                break;
            case "client":
                holder.tv_money_tag.setText(DataQueries.getLangText("customer_collection"));
                money = ((FundsStatBean.FundsStatList.FundsBean) list.get(0)).getDml_client_money_total();
                break;
            case "factory":
                holder.tv_money_tag.setText(DataQueries.getLangText("supplier_payment"));
                money = ((FundsStatBean.FundsStatList.FundsBean) list.get(0)).getDml_factory_money_total();
                break;
            case "logistics":
                holder.tv_money_tag.setText(DataQueries.getLangText("logistics_payment"));
                money = ((FundsStatBean.FundsStatList.FundsBean) list.get(0)).getDml_logistics_money_total();
                break;
        }
        // Rows after the first blank the label and hide the icon, so both appear once at the top.
        // For type "client", row 0 shows the customer collection label with its total, and row 1
        // shows only its total.
        if (position != 0) {
            holder.tv_money_tag.setText("");
            holder.iv_click.setVisibility(View.GONE);
        }
        // Appends the first bean's currency symbol. If type matched no case, money is empty and
        // only the symbol shows.
        holder.tv_money.setText(money + ((FundsStatBean.FundsStatList.FundsBean) list.get(0)).getCurrency_symbol());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_money_analysis, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Rows bound before this call have no click handler on data_layout.
     */
    public void setListener(OnRankItemClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_click)
        View iv_click;
        @BindView(R.id.data_layout)
        public View data_layout;
        @BindView(R.id.ll_cash)
        public LinearLayout ll_cash;
        @BindView(R.id.ll_bill)
        public LinearLayout ll_bill;
        @BindView(R.id.ll_bank)
        public LinearLayout ll_bank;
        @BindView(R.id.tv_cash)
        public TextView tv_cash;
        @BindView(R.id.tv_bill)
        public TextView tv_bill;
        @BindView(R.id.tv_bank)
        public TextView tv_bank;
        @BindView(R.id.tv_money)
        public TextView tv_money;
        @BindView(R.id.tv_money_tag)
        public TextView tv_money_tag;
        @BindView(R.id.rv_pay_method)
        public RecyclerView rv_pay_method;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
