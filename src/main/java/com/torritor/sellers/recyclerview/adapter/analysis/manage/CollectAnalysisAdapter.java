/*
 * Lists clients with the amounts they owe and have paid, per currency, on top of
 * BaseRecyclerAdapter, which supplies context and hands each item and its position to convert.
 * convert joins the non-zero amounts into multi-line text and falls back to zero in the app
 * currency. It also shows a click icon when the item has a receipt URL and attaches handlers that
 * forward to a CollectClickListener set through setListener.
 */
package com.torritor.sellers.recyclerview.adapter.analysis.manage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.analysis.manage.ReceiptClientBean;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import app.config.AppConfigHolder;

import util.StringUtils;
import app.util.ValueParser;

public class CollectAnalysisAdapter extends BaseRecyclerAdapter<ReceiptClientBean.ReceiptClientList, CollectAnalysisAdapter.ViewHolder> {
    /**
     * May be null, in which case rows get no click handlers.
     */
    private CollectClickListener listener;

    public CollectAnalysisAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(final ViewHolder holder, final ReceiptClientBean.ReceiptClientList item, final int position) {
        holder.tv_client_name.setText(StringUtils.defaultString(item.getClient_name()));
        String needMoney = "";
        String haveMoney = "";

        if (item.getFunds() != null) {
            for (ReceiptClientBean.ReceiptClientList.FundsBeanX fundsBean : item.getFunds()) {
                // An amount is skipped when it is blank or when ValueParser.toFloat gives zero.
                // Funds of "0" and "50" in two currencies therefore yield a single line, "50" plus
                // its symbol.
                if (!TextUtils.isEmpty(fundsBean.getDml_need_paid())
                        && ValueParser.toFloat(fundsBean.getDml_need_paid()) != 0f) {
                    needMoney += "\n" + fundsBean.getDml_need_paid() + fundsBean.getCurrency_symbol();
                }
                if (!TextUtils.isEmpty(fundsBean.getDml_have_paid())
                        && ValueParser.toFloat(fundsBean.getDml_have_paid()) != 0f) {
                    haveMoney += "\n" + fundsBean.getDml_have_paid() + fundsBean.getCurrency_symbol();
                }
            }
        }
        // Removes the newline added before the first entry; only the first match is replaced.
        needMoney = needMoney.replaceFirst("\n", "");
        haveMoney = haveMoney.replaceFirst("\n", "");
        // When every amount was blank or zero, a formatted zero with the app currency symbol is
        // shown instead of empty text.
        if (TextUtils.isEmpty(needMoney)) {
            needMoney = StringUtils.formatNumber(0f) + AppConfigHolder.getCurrencySymbol();
        }
        if (TextUtils.isEmpty(haveMoney)) {
            haveMoney = StringUtils.formatNumber(0f) + AppConfigHolder.getCurrencySymbol();
        }

        holder.tv_owe_money.setText(needMoney);
        holder.tv_paid_money.setText(haveMoney);

        // Both branches set the drawables, so a recycled row never keeps the icon from an earlier
        // item.
        if (StringUtils.isEmpty(item.getReceipt_url())) {
            holder.tv_client_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            // Puts the icon in the right-hand drawable slot of the name.
            holder.tv_client_name.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.ic_click), null);
        }

        if (listener != null) {
            holder.ll_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row click is forwarded only when this item has a receipt URL, which
                    // matches the icon shown above.
                    if (!StringUtils.isEmpty(item.getReceipt_url())) {
                        listener.onItemClick(position);
                    }
                }
            });
            // A tap on the owed amount is forwarded to onArrearsClick only if the item has an
            // arrears URL. The paid amount gets no handler.
            holder.tv_owe_money.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringUtils.isEmpty(item.getArrear_url())) {
                        listener.onArrearsClick(position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collect_analysis, parent, false);
        return new ViewHolder(view);
    }

    public void setListener(CollectClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_data)
        public View ll_data;
        @BindView(R.id.tv_trading_client_accounts_item_client_name)
        public TextView tv_client_name;
        @BindView(R.id.tv_trading_client_accounts_item_arrears_receivable)
        public TextView tv_owe_money;
        @BindView(R.id.tv_trading_client_accounts_item_paid)
        public TextView tv_paid_money;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Both callbacks receive the position captured at bind: onItemClick for the row,
     * onArrearsClick for the owed amount.
     */
    public interface CollectClickListener {
        public void onItemClick(int position);

        public void onArrearsClick(int position);
    }
}
