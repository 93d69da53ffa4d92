/*
 * Shows daily sales summaries as a vertical timeline in which at most one row, tracked by
 * selectedPosition, uses the item_daily_report layout and the rest use item_daily_report2. Tapping
 * a row moves the selection and notifies the old and new rows, so RecyclerView asks
 * getItemViewType again and swaps their layouts. The delete button shifts the selection to follow
 * its item, then removes the row through the base adapter's removeItem. Each bind refills
 * localized labels, timeline connectors, a date without its year, figures with growth percentages,
 * and amounts per payment method.
 */
package com.torritor.sellers.recyclerview.adapter.message;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.bean.other.DaySale;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.message.DailyReportHolder;

import app.config.AppConfigHolder;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.util.DateUtils;

public class DailyReportAdapter extends BaseRecyclerAdapter<DaySale, DailyReportHolder> {
    /**
     * Index of the row shown with the first layout. It starts on the first row and becomes -1,
     * which matches no row, when the selected row is deleted.
     */
    private int selectedPosition = 0;

    public DailyReportAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 marks the selected row and 1 marks all others; onCreateViewHolder inflates a
        // different layout for each.
        if (selectedPosition == position) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public DailyReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {// 创建ViewHolder
        View itemView;
        if (viewType == 0) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_daily_report, parent, false);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_daily_report2, parent, false);
        }
        return new DailyReportHolder(itemView);
    }

    @Override
    protected void bindItem(DailyReportHolder holder, DaySale dailyReport, int position) {

        holder.tv_order_num_tag.setText(DataQueries.getLangText("Orders") + ":");
        holder.tv_sale_quantity_tag.setText(DataQueries.getLangText("Sales volume") + ":");
        holder.tv_quantity.setText(DataQueries.getLangText("number of package") + ":");
        holder.tv_sale_money.setText(DataQueries.getLangText("Sales Amount") + ":");
        holder.tv_avg_client_price.setText(DataQueries.getLangText("Average passenger unit price") + ":");
        holder.tv_pay_cash.setText(DataQueries.getLangText("Cash") + ":");
        holder.tv_pay_bill.setText(DataQueries.getLangText("Bill") + ":");
        holder.tv_pay_transfer.setText(DataQueries.getLangText("Transfer") + ":");
        holder.tv_collect_money.setText(DataQueries.getLangText("Amount received2") + ":");
        holder.delete_btn.setText(DataQueries.getLangText("delete"));

        // Connector lines are hidden at the ends of the timeline: a single row shows neither line,
        // the first row has no upward line, and the last row has no downward line.
        if (dataList.size() == 1) {
            holder.vertical_line_up_iv.setVisibility(View.GONE);
            holder.vertical_line_down_iv.setVisibility(View.GONE);
        } else if (position == 0) {
            holder.vertical_line_up_iv.setVisibility(View.GONE);
            holder.vertical_line_down_iv.setVisibility(View.VISIBLE);
        } else if (position == dataList.size() - 1) {
            holder.vertical_line_up_iv.setVisibility(View.VISIBLE);
            holder.vertical_line_down_iv.setVisibility(View.GONE);
        } else {
            holder.vertical_line_up_iv.setVisibility(View.VISIBLE);
            holder.vertical_line_down_iv.setVisibility(View.VISIBLE);
        }

        // Show the sale date without its year part
        if ("zh".equals(AppConfigHolder.getLoginUserConfig().getDigital_format())){
            // Digital format "zh" keeps everything after the first '-', so YYYY-MM-DD becomes
            // MM-DD. Formats other than zh and eur leave date_tv unchanged.
            holder.date_tv.setText(dailyReport.getFmd_sale_date().substring(dailyReport.getFmd_sale_date().indexOf("-") + 1));
        }else if ("eur".equals(AppConfigHolder.getLoginUserConfig().getDigital_format())){
            // For eur, the formatted date is cut before its last '/', dropping the final segment,
            // so a DD/MM/YYYY result becomes DD/MM. The string must contain a '/', otherwise
            // substring throws.
            String converted = DateUtils.formatDate(dailyReport.getFmd_sale_date(), null);
            String modified = converted.substring(0, converted.lastIndexOf("/"));
            holder.date_tv.setText(modified);
        }
        holder.week_tv.setText(DateUtils.getWeekdayName(dailyReport.getFmd_sale_date()));

        holder.order_total_tv.setText(dailyReport.getOrder_total());
        holder.sale_quantity_tv.setText(dailyReport.getSale_quantity());
        holder.sale_money_tv.setText(dailyReport.getSale_money());
        holder.avg_client_price_tv.setText(dailyReport.getAvg_client_price());
        holder.have_paid_tv.setText(dailyReport.getHave_paid());
        // Growth rates are shown with a percent sign appended, while the paid-amount growth field
        // is cleared rather than shown.
        holder.order_total_growth_tv.setText(dailyReport.getOrder_total_growth_rate() + "%");
        holder.sale_quantity_growth_tv.setText(dailyReport.getSale_quantity_growth_rate() + "%");
        holder.sale_money_growth_tv.setText(dailyReport.getSale_money_growth_rate() + "%");
        holder.avg_client_price_growth_tv.setText(dailyReport.getAvg_client_price_growth_rate() + "%");
        holder.have_paid_growth_tv.setText("");

        holder.daily_report_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing. Otherwise both the old
                // and new rows are refreshed so each is rebuilt with its new view type. Example:
                // with selection 2, tapping row 5 sets the selection to 5 and refreshes rows 2 and
                // 5.
                if (selectedPosition == position) {
                    return;
                }
                int oldPosition = selectedPosition;
                selectedPosition = position;
                notifyItemChanged(oldPosition);
                notifyItemChanged(position);
            }
        });
        holder.delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is adjusted before removal so it stays on the same item. Deleting
                // the selected row clears it to -1, and deleting a row above it shifts it down by
                // one. Example: with selection 3, deleting row 1 makes the selection 2.
                if (position == selectedPosition) {
                    selectedPosition = -1;
                } else if (position < selectedPosition) {
                    selectedPosition--;
                }
                removeItem(position);
            }
        });

        // have_paid_detail maps payment keys "1", "2" and "3" to cash, bill and transfer. Each key
        // that is present shows its label, amount and tag, and each missing key hides all three. A
        // null or empty map hides all nine views.
        if (dailyReport.getHave_paid_detail() != null && dailyReport.getHave_paid_detail().size() > 0) {
            if (dailyReport.getHave_paid_detail().containsKey("1")) {
                holder.tv_cash.setText(dailyReport.getHave_paid_detail().get("1").getDml_have_paid());
                holder.tv_pay_cash.setVisibility(View.VISIBLE);
                holder.tv_cash.setVisibility(View.VISIBLE);
                holder.tv_cash_tag.setVisibility(View.VISIBLE);
            } else {
                holder.tv_pay_cash.setVisibility(View.GONE);
                holder.tv_cash.setVisibility(View.GONE);
                holder.tv_cash_tag.setVisibility(View.GONE);
            }

            if (dailyReport.getHave_paid_detail().containsKey("2")) {
                holder.tv_bill.setText(dailyReport.getHave_paid_detail().get("2").getDml_have_paid());
                holder.tv_pay_bill.setVisibility(View.VISIBLE);
                holder.tv_bill.setVisibility(View.VISIBLE);
                holder.tv_bill_tag.setVisibility(View.VISIBLE);
            } else {
                holder.tv_pay_bill.setVisibility(View.GONE);
                holder.tv_bill.setVisibility(View.GONE);
                holder.tv_bill_tag.setVisibility(View.GONE);
            }
            if (dailyReport.getHave_paid_detail().containsKey("3")) {
                holder.tv_transfer.setText(dailyReport.getHave_paid_detail().get("3").getDml_have_paid());
                holder.tv_pay_transfer.setVisibility(View.VISIBLE);
                holder.tv_transfer.setVisibility(View.VISIBLE);
                holder.tv_transfer_tag.setVisibility(View.VISIBLE);
            } else {
                holder.tv_pay_transfer.setVisibility(View.GONE);
                holder.tv_transfer.setVisibility(View.GONE);
                holder.tv_transfer_tag.setVisibility(View.GONE);
            }
        } else {
            holder.tv_pay_cash.setVisibility(View.GONE);
            holder.tv_cash.setVisibility(View.GONE);
            holder.tv_pay_bill.setVisibility(View.GONE);
            holder.tv_bill.setVisibility(View.GONE);
            holder.tv_pay_transfer.setVisibility(View.GONE);
            holder.tv_transfer.setVisibility(View.GONE);
            holder.tv_transfer_tag.setVisibility(View.GONE);
            holder.tv_bill_tag.setVisibility(View.GONE);
            holder.tv_cash_tag.setVisibility(View.GONE);
        }

        // When sales use the carton format, the package quantity and its growth rate are shown;
        // otherwise their label, value and growth views are hidden.
        if (ProductUtils.isSaleCartonFormat()) {
            holder.tv_box_growth.setVisibility(View.VISIBLE);
            holder.tv_quantity_value.setVisibility(View.VISIBLE);
            holder.tv_quantity.setVisibility(View.VISIBLE);
            holder.tv_quantity_value.setText(dailyReport.getQuantity());
            holder.tv_box_growth.setText(dailyReport.getQuantity_growth_rate() + "%");
        } else {
            holder.tv_box_growth.setVisibility(View.GONE);
            holder.tv_quantity_value.setVisibility(View.GONE);
            holder.tv_quantity.setVisibility(View.GONE);
        }
    }
}
