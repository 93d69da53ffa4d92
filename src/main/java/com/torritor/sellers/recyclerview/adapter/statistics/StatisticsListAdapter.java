/*
 * Shows one summary row per StatisticsListInfo with income, outlay, beginning and total amounts,
 * each followed by its currency symbol, plus the payment type name and icon. The three tag texts
 * are looked up once in the constructor and set on every bind. A row tap passes the bound position
 * and entry to the StatisticsListItemClickListener set through setOnItemClickListener.
 */
package com.torritor.sellers.recyclerview.adapter.statistics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.statistics.StatisticsListInfo;
import com.torritor.sellers.recyclerview.viewholder.statistics.StatisticsListHolder;

import java.util.List;

import app.lang.DataQueries;
import app.util.ViewHelper;

public class StatisticsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List dataList;
    private Context context;
    private StatisticsListItemClickListener onItemClickListener;
    /**
     * The localized tag texts are cached here so each bind only sets them rather than looking them
     * up again.
     */
    private String beginningText;
    private String incomeText;
    private String expenseText;

    public interface StatisticsListItemClickListener {
        void onItemClick(int position, StatisticsListInfo info);
    }

    public StatisticsListAdapter(Context context) {
        this.context = context;
        beginningText = DataQueries.getLangText("beginning");
        incomeText = DataQueries.getLangText("income2");
        expenseText = DataQueries.getLangText("expense2");
    }

    private void bindItemView(StatisticsListHolder holder, final int position) {
        // Tags are set on every bind so recycled holders always show the cached labels.
        holder.tv_sys_begin_tag.setText(beginningText);
        holder.tv_income_tag.setText(incomeText);
        holder.tv_expend_tag.setText(expenseText);


        // The top line is visible only on the first row.
        ViewHelper.setVisibleOrGone(holder.iv_top_line, position == 0);
        final StatisticsListInfo info = (StatisticsListInfo) dataList.get(position);

        // Amounts are shown as given, joined to the symbol with a space, so 120.50 and $ give
        // "120.50 $".
        holder.tv_income.setText(info.getDml_income_money() + " " + info.getCurrency_symbol());
        holder.tv_expend.setText(info.getDml_outlay_money() + " " + info.getCurrency_symbol());
        holder.tv_sys_begin.setText(info.getDml_befor_money() + " " + info.getCurrency_symbol());
        holder.tv_payment_money.setText(info.getDml_money() + " " + info.getCurrency_symbol());
        holder.tv_payment_name.setText(info.getPaid_type_name());

        String paid_type = info.getPaid_type();
        // Paid type "0" clears the icon, "1" to "4" pick the card, check, cash and exchange icons,
        // and any other value, including null, falls back to the bank card icon.
        if ("0".equals(paid_type)) {
            holder.iv_payment_img.setImageResource(0);
        } else if ("1".equals(paid_type)) {
            holder.iv_payment_img.setImageResource(R.drawable.common_credit_card);
        } else if ("2".equals(paid_type)) {
            holder.iv_payment_img.setImageResource(R.drawable.common_check);
        } else if ("3".equals(paid_type)) {
            holder.iv_payment_img.setImageResource(R.drawable.common_cash);
        } else if ("4".equals(paid_type)) {
            holder.iv_payment_img.setImageResource(R.drawable.common_exchange);
        } else {
            holder.iv_payment_img.setImageResource(R.drawable.common_bank_card);
        }

        // The position is captured at bind time, while the listener field is read when the row is
        // tapped.
        holder.ll_statistics_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, info);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StatisticsListHolder) {
            bindItemView((StatisticsListHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.statistics_list_item, parent, false);
        return new StatisticsListHolder(view);
    }

    /**
     * Keeps the list reference and rebinds every row.
     */
    public void setDataList(List<StatisticsListInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(StatisticsListItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
