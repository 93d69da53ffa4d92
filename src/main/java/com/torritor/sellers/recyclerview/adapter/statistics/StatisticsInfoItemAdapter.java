/*
 * Shows the entries of one statistics time group inside a row of StatisticsInfoAdapter. The time
 * passed in chooses between two layouts. For "before", a single beginning-balance row is built
 * from the whole list. Otherwise there is one income or expense row per entry. Labels are looked
 * up once in the constructor and reused on every bind. A row tap hands its entry to the listener
 * passed down from the outer adapter.
 */
package com.torritor.sellers.recyclerview.adapter.statistics;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.statistics.StatisticsInfoItem;
import com.torritor.sellers.recyclerview.viewholder.statistics.StatisticsInfoItemHolder;

import java.util.List;

import app.lang.DataQueries;
import util.StringUtils;
import app.util.ViewHelper;

public class StatisticsInfoItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List dataList;
    private Context context;
    /**
     * Time key of the group; the value "before" switches both getItemCount and bindItemView to the
     * beginning-balance layout.
     */
    private String time;
    private StatisticsInfoAdapter.StatisticsInfoItemClickListener onItemClickListener;
    /**
     * Each label ends with a colon and a space, so values can be appended directly.
     */
    private String sumLabel;
    private String accountLabel;
    private String sourceLabel;
    private String balanceLabel;

    public StatisticsInfoItemAdapter(Context context, String time) {
        this.context = context;
        this.time = time;
        sumLabel = DataQueries.getLangText("Sum") + ": ";
        accountLabel = DataQueries.getLangText("account_no") + ": ";
        sourceLabel = DataQueries.getLangText("source") + ": ";
        balanceLabel = DataQueries.getLangText("balance") + ": ";
    }

    private void bindItemView(final StatisticsInfoItemHolder holder, int position) {
        final StatisticsInfoItem info = (StatisticsInfoItem) dataList.get(position);


        // Every row except the first shows a top divider.
        ViewHelper.setVisibleOrGone(holder.iv_top_line, position != 0);
        // Only the beginning layout shows the extra money container. The title, title line and
        // other details show only in the normal layout.
        ViewHelper.setVisibleOrGone(holder.ll_other_money, "before".equals(time));
        ViewHelper.setVisibleOrGone(holder.ll_item_title, !"before".equals(time));
        ViewHelper.setVisibleOrGone(holder.iv_title_line, !"before".equals(time));
        ViewHelper.setVisibleOrGone(holder.ll_other_content, !"before".equals(time));
        // The account, source and note rows hide when their value is empty.
        ViewHelper.setVisibleOrGone(holder.tv_account, !StringUtils.isEmpty(info.getAccount_name()));
        ViewHelper.setVisibleOrGone(holder.ll_paid_object_type, !StringUtils.isEmpty(info.getData_source()));
        ViewHelper.setVisibleOrGone(holder.tv_note, !StringUtils.isEmpty(info.getApp_comments()));

        holder.tv_money_tag.setText(sumLabel);
        String paid_type = info.getPaid_type();
        // Paid type codes: "0" clears the icon with resource 0, and "1" to "4" pick the card,
        // check, cash and exchange icons. Any other value, including null, shows the bank card
        // icon.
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
        // The beginning layout shows the starting money of entry 0 in the main row.
        if ("before".equals(time)) {
            holder.tv_money.setText(info.getDml_befor_money() + " " + info.getCurrency_symbol());


            // The balance label is wrapped in a grey font tag that Html.fromHtml turns into styled
            // text, so only the label is grey and the amount keeps the normal color.
            String s = "<font color=\"#818186\">" + balanceLabel + "</font>" + info.getDml_balance() + " " + info.getCurrency_symbol();
            holder.tv_surplus.setText(Html.fromHtml(s));
            // Extra rows start at index 1 since index 0 fills the main row; rows appended by an
            // earlier bind are removed first.
            holder.ll_other_money.removeAllViews();
            for (int i = 1; i < dataList.size(); i++) {
                StatisticsInfoItem statisticsInfoItem = (StatisticsInfoItem) dataList.get(i);
                // Each extra row is inflated without a parent and appended. For a list of three
                // entries, the main row shows entry 0 and two extra rows show entries 1 and 2.
                View addView = LayoutInflater.from(context).inflate(R.layout.statistics_info_item_money, null, false);
                TextView other_tag = addView.findViewById(R.id.tv_other_tag);
                TextView other_money = addView.findViewById(R.id.tv_other_money);
                ImageView payment_img = addView.findViewById(R.id.iv_payment_img);
                other_tag.setText(sumLabel);
                other_money.setText(statisticsInfoItem.getDml_befor_money() + " " + statisticsInfoItem.getCurrency_symbol());
                // Uses the same code-to-icon mapping as the main row.
                String paid_type1 = statisticsInfoItem.getPaid_type();
                if ("0".equals(paid_type1)) {
                    payment_img.setImageResource(0);
                } else if ("1".equals(paid_type1)) {
                    payment_img.setImageResource(R.drawable.common_credit_card);
                } else if ("2".equals(paid_type1)) {
                    payment_img.setImageResource(R.drawable.common_check);
                } else if ("3".equals(paid_type1)) {
                    payment_img.setImageResource(R.drawable.common_cash);
                } else if ("4".equals(paid_type1)) {
                    payment_img.setImageResource(R.drawable.common_exchange);
                } else {
                    payment_img.setImageResource(R.drawable.common_bank_card);
                }
                holder.ll_other_money.addView(addView);
            }
        } else {
            String s = "<font color=\"#818186\">" + balanceLabel + "</font>" + info.getDml_balance() + " " + info.getCurrency_symbol();
            holder.tv_surplus.setText(Html.fromHtml(s));
            // Income type "1" shows the income amount with the income tag. Any other value shows
            // the outlay amount tagged as an expense.
            if ("1".equals(info.getIncome_type())) {
                holder.tv_money.setText(info.getDml_income_money() + " " + info.getCurrency_symbol());
                holder.tv_profit_loss_type.setText(DataQueries.getLangText("income"));
                holder.tv_profit_loss_type.setBackgroundResource(R.drawable.bg_p_price);
            } else {
                holder.tv_money.setText(info.getDml_outlay_money() + " " + info.getCurrency_symbol());
                holder.tv_profit_loss_type.setText(DataQueries.getLangText("expense"));
                holder.tv_profit_loss_type.setBackgroundResource(R.drawable.bg_discount);
            }
            holder.tv_payer.setText(info.getComp_name());
            // Set even when the account name is empty, since the row was already hidden above in
            // that case.
            holder.tv_account.setText(accountLabel + info.getAccount_name());
            holder.tv_paid_object_type_tag.setText(sourceLabel);
            holder.tv_paid_object_type.setText(info.getData_source());
            holder.tv_note.setText(StringUtils.toDisplayText(info.getApp_comments()));
            // The source text is dimmed when the entry has no link type and uses the name color
            // when it has one.
            if (StringUtils.isEmpty(info.getLink_type())) {
                ViewHelper.setTextColor(holder.tv_paid_object_type, R.color.text_auxiliary_3_color);
            } else {
                ViewHelper.setTextColor(holder.tv_paid_object_type, R.color.text_name_color);
            }
        }

        // The listener is read at tap time and receives the entry bound to this row.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(info);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // For "before" the count is fixed at 1 whenever a list is set, because the single row
        // shows all entries. Otherwise there is one row per entry.
        return dataList == null ? 0 : "before".equals(time) ? 1 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StatisticsInfoItemHolder) {
            bindItemView((StatisticsInfoItemHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.statistics_info_item_content, parent, false);
        return new StatisticsInfoItemHolder(view);
    }

    /**
     * Keeps the list reference and rebinds all rows.
     */
    public void setDataList(List<StatisticsInfoItem> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(StatisticsInfoAdapter.StatisticsInfoItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
