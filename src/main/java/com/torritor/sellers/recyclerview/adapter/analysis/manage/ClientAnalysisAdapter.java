/*
 * Shows a ranked list of client trading summaries in a RecyclerView, one row per
 * TradingClientList. The caller supplies rows through setDataList, which replaces the list and
 * redraws every row, and may register a click listener through setListener. Each bind casts the
 * generic holder to the inner ViewHolder and fills the localized labels that were built once in
 * the constructor. It then marks the rank with an icon or a number and joins the per-currency
 * receipt and arrears amounts into multi-line text. The rank shown is the row position plus one,
 * so rows are ranked in the order of the list given.
 */
package com.torritor.sellers.recyclerview.adapter.analysis.manage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.analysis.manage.TradingClientBean;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import app.config.AppConfigHolder;
import app.config.ProductUtils;

import java.util.List;

import app.lang.DataQueries;

import listener.OnRankItemClickListener;

import app.util.ClickFilter;
import util.StringUtils;

public class ClientAnalysisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw List whose elements are cast to TradingClientList on bind, so any other element type
     * throws ClassCastException. A null list means no rows.
     */
    private List dataList;
    private OnRankItemClickListener listener;
    /**
     * The labels are read from DataQueries once, at construction, with ": " appended, so a later
     * language lookup change only reaches a new adapter.
     */
    private String salesLabel;
    private String sumLabel;
    private String arrearsLabel;
    private String payLabel;

    public ClientAnalysisAdapter(Context context) {
        this.context = context;
        salesLabel = DataQueries.getLangText("sales") + ": ";
        arrearsLabel = DataQueries.getLangText("Arrears") + ": ";
        sumLabel = DataQueries.getLangText("Sum") + ": ";
        payLabel = DataQueries.getLangText("Pay") + ": ";
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with parent for its layout params but not attached, since RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_client_analysis, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setDataList is
        // called.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        setData((ViewHolder) holder, position);
    }

    public void setData(@NonNull ViewHolder holder, final int position) {
        holder.tv_sale_tag.setText(salesLabel);
        holder.tv_amount_tag.setText(sumLabel);
        holder.tv_arrears_tag.setText(arrearsLabel);
        holder.tv_receive_payment_tag.setText(payLabel);

        // The handler is set only if a listener exists at bind time, so rows bound before
        // setListener get none until they are rebound.
        if (listener != null) {
            holder.rl_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps for which ClickFilter.isDoubleClick returns true are ignored.
                    if (!ClickFilter.isDoubleClick()) {
                        // Passes the position captured at this bind, which is also the row's rank
                        // index.
                        listener.onItemClick(position);
                    }
                }
            });
        }

        // the first three ranks show an icon, the others their number
        switch (position) {
            case 0:
                holder.iv_rank.setVisibility(View.VISIBLE);
                holder.tv_rank.setVisibility(View.GONE);
                holder.iv_rank.setBackgroundResource(R.mipmap.ic_first);
                break;
            case 1:
                holder.iv_rank.setVisibility(View.VISIBLE);
                holder.tv_rank.setVisibility(View.GONE);
                holder.iv_rank.setBackgroundResource(R.mipmap.ic_second);
                break;
            case 2:
                holder.iv_rank.setVisibility(View.VISIBLE);
                holder.tv_rank.setVisibility(View.GONE);
                holder.iv_rank.setBackgroundResource(R.mipmap.ic_third);
                break;
            // Shows position plus one, so position 3 shows "4". Every branch sets both
            // visibilities, so a recycled row never shows both the icon and the number.
            default:
                holder.iv_rank.setVisibility(View.GONE);
                holder.tv_rank.setVisibility(View.VISIBLE);
                holder.tv_rank.setText((position + 1) + "");
                break;
        }
        // An index beyond dataList throws here, after the rank has already been drawn.
        TradingClientBean.TradingClientList data = (TradingClientBean.TradingClientList) dataList.get(position);

        holder.tv_client_name.setText(StringUtils.defaultString(data.getClient_name()));
        // The carton-format setting picks the quantity field: getDml_quantity when it is true,
        // getDml_sale_quantity otherwise.
        if (ProductUtils.isSaleCartonFormat()) {
            holder.tv_sale_num.setText(data.getDml_quantity());
        } else {
            holder.tv_sale_num.setText(data.getDml_sale_quantity());
        }
        // Uses the app-wide currency symbol, not a per-row one, placed after the amount.
        holder.tv_sale_money.setText(data.getDml_sale_money() + AppConfigHolder.getCurrencySymbol());

        // Each receipt adds a newline, then its amount and its own symbol. Receipts "100"+"A" and
        // "20"+"B" build "\n100A\n20B", which the trim below turns into "100A\n20B".
        String collectMoney = "";
        if (data.getClient_receipt() != null) {
            for (TradingClientBean.TradingClientList.ClientReceiptBean clientReceiptBean : data.getClient_receipt()) {
                collectMoney += "\n" + clientReceiptBean.getDml_money() + clientReceiptBean.getCurrency_symbol();
            }
        }
        // replaceFirst treats "\n" as a regex matching a newline and removes only the leading one.
        collectMoney = collectMoney.replaceFirst("\n", "");
        // A null or empty receipt list leaves an empty string, which is shown as a formatted zero
        // followed by the app currency symbol.
        if (TextUtils.isEmpty(collectMoney)) {
            collectMoney = StringUtils.formatNumber(0f) + AppConfigHolder.getCurrencySymbol();
        }
        holder.tv_collect_money.setText(collectMoney);

        // Arrears use the same join, trim and zero fallback as receipts, one line per currency.
        String oweMoney = "";
        if (data.getClient_arrears() != null) {
            for (TradingClientBean.TradingClientList.ClientArrearsBean clientArrearsBean : data.getClient_arrears()) {
                oweMoney += "\n" + clientArrearsBean.getDml_money() + clientArrearsBean.getCurrency_symbol();
            }
        }
        oweMoney = oweMoney.replaceFirst("\n", "");
        if (TextUtils.isEmpty(oweMoney)) {
            oweMoney = StringUtils.formatNumber(0f) + AppConfigHolder.getCurrencySymbol();
        }
        holder.tv_owe_money.setText(oweMoney);
    }

    /**
     * Stores the caller's list itself rather than a copy and redraws every row. Later changes to
     * that list appear only after another notify.
     */
    public void setDataList(List<TradingClientBean.TradingClientList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Applies only to rows bound after this call.
     */
    public void setListener(OnRankItemClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_rank)
        public ImageView iv_rank;
        @BindView(R.id.tv_rank)
        public TextView tv_rank;
        @BindView(R.id.rl_data)
        public View rl_data;
        @BindView(R.id.tv_trading_client_accounts_item_client_name)
        public TextView tv_client_name;
        @BindView(R.id.tv_trading_client_accounts_item_sale_num)
        public TextView tv_sale_num;
        @BindView(R.id.tv_trading_client_accounts_item_sale_money)
        public TextView tv_sale_money;
        @BindView(R.id.tv_trading_client_accounts_item_arrears_receivable)
        public TextView tv_owe_money;
        @BindView(R.id.tv_trading_client_accounts_item_receive_payment)
        public TextView tv_collect_money;
        @BindView(R.id.tv_trading_client_accounts_item_sale_tag)
        public TextView tv_sale_tag;
        @BindView(R.id.tv_trading_client_accounts_item_arrears_receivable_tag)
        public TextView tv_arrears_tag;
        @BindView(R.id.tv_trading_client_accounts_item_amount_tag)
        public TextView tv_amount_tag;
        @BindView(R.id.tv_trading_client_accounts_item_receive_payment_tag)
        public TextView tv_receive_payment_tag;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
