/*
 * Shows how collected money was allocated, with date, amount, allocated amount and either a bill
 * line or a plain type line, inflated from item_collected_detail on BaseRecyclerAdapter. Tapping
 * the type area passes the whole CollectedDetailBean to the listener set through
 * setOnItemClickListener.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.collect.CollectedDetailBean;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.CollectedDetailHolder;

import app.lang.DataQueries;

import util.StringUtils;
import app.util.ValueParser;

public class CollectedDetailAdapter extends BaseRecyclerAdapter<CollectedDetailBean, CollectedDetailHolder> {

    private CollectedDetailClickListener listener;

    public CollectedDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(CollectedDetailHolder holder, final CollectedDetailBean detail, int position) {
        // Labels are localized on every bind, and tv_bill_no_tag is then overwritten with the
        // object type when the bill line shows.
        holder.tv_money_tag.setText(DataQueries.getLangText("Sum"));
        holder.tv_allocation_amount.setText(DataQueries.getLangText("Allocation amount"));
        holder.tv_type_tag.setText(DataQueries.getLangText("type"));
        holder.tv_bill_no_tag.setText(DataQueries.getLangText("Sales order No."));

        holder.tv_date.setText(detail.getFmd_paid_date());
        // Both amounts are followed by a space and the symbol for the row's currency number.
        holder.tv_money.setText(detail.getDml_should_paid() + " " + StringUtils.getCurrencySymbol(detail.getCurrency_no()));
        holder.tv_paid_for.setText(detail.getDml_paid_for_money() + " " + StringUtils.getCurrencySymbol(detail.getCurrency_no()));
        // An income type above zero uses one text color and zero or below uses the other; an empty
        // income type sets no color, so a recycled row keeps its previous color.
        if (!TextUtils.isEmpty(detail.getIncome_type())) {
            if (ValueParser.toInt(detail.getIncome_type()) > 0) {
                holder.tv_money.setTextColor(Color.parseColor("#EC414D"));
            } else {
                holder.tv_money.setTextColor(Color.parseColor("#2CC197"));
            }
        }
        String dd_object_type = detail.getDd_object_type();
        String account_no = detail.getAccount_no();
        // The bill line shows only when both the object type and the account number are non-blank
        // and the account number is not "0"; e.g. account "0" falls through to the plain line
        // showing the object type.
        if (!StringUtils.isBlank(dd_object_type) && !StringUtils.isBlank(account_no) && !"0".equals(account_no)) {
            holder.lay_bill.setVisibility(View.VISIBLE);
            holder.tv_type.setVisibility(View.GONE);
            holder.tv_bill_no_tag.setText(dd_object_type + ":");
            holder.tv_bill_no.setText(account_no);
        } else {
            holder.lay_bill.setVisibility(View.GONE);
            holder.tv_type.setVisibility(View.VISIBLE);
            holder.tv_type.setText(dd_object_type);
        }

        // The listener is read when tapped, so it may be set after binding.
        holder.ll_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDetailSelected(detail);
                }
            }
        });

    }

    @Override
    public CollectedDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collected_detail, parent, false);
        return new CollectedDetailHolder(view);
    }

    public void setOnItemClickListener(CollectedDetailClickListener listener) {
        this.listener = listener;
    }

    public interface CollectedDetailClickListener {
        void onDetailSelected(CollectedDetailBean detail);
    }
}
