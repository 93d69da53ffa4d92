/*
 * Shows the payments recorded for a factory: date, amount, any extra account amount, a comment and
 * a payment-type icon. setDataList hands in the CollectedBean list and rebinds all rows. When a
 * FactoryInfoPresenter.OnItemActionListener is set before binding, tapping a row reports its
 * position and the bean id through onPositionSelected.
 */
package com.torritor.sellers.recyclerview.adapter.factory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.collect.CollectedBean;
import com.torritor.sellers.recyclerview.viewholder.factory.FactoryInfoPaymentListHolder;

import java.util.List;

import app.factory.FactoryInfoPresenter;

import app.util.ViewHelper;
import app.util.DateUtils;
import util.StringUtils;
import app.util.ValueParser;

public class FactoryInfoPaymentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List              dataList;
    private FactoryInfoPresenter.OnItemActionListener onItemClickListener;

    public FactoryInfoPaymentListAdapter(Context context) {
        this.context = context;
    }

    private void bindItem(@NonNull FactoryInfoPaymentListHolder holder, final int position) {
        final CollectedBean bean = (CollectedBean) dataList.get(position);
        // show the fullwidth yen sign as the regular one
        if (bean.getCurrency_symbol().equals("￥")) {
            bean.setCurrency_symbol("¥");
        }
        // Only the first ten characters of paid_date are passed on for display, so it must hold at
        // least ten characters or substring throws.
        holder.tv_payment_time.setText(DateUtils.getDisplayDate(bean.getPaid_date().substring(0, 10)));
        holder.tv_payment_money.setText(StringUtils.formatMoney(bean.getMoney()) + bean.getCurrency_symbol());

        // The discount view is shown only for a positive account_money; an empty value hides it.
        if (!StringUtils.isNullOrEmpty(bean.getAccount_money())) {
            // For example "5" shows as " +" plus the formatted 5 and the symbol, while "0" or a
            // negative value hides the view.
            if (ValueParser.toFloat(bean.getAccount_money()) > 0) {
                holder.tv_payment_discount_money.setVisibility(View.VISIBLE);
                holder.tv_payment_discount_money.setText(" +" + StringUtils.formatMoney(bean.getAccount_money()) + bean.getCurrency_symbol());
            } else {
                holder.tv_payment_discount_money.setVisibility(View.GONE);
            }
        } else {
            holder.tv_payment_discount_money.setVisibility(View.GONE);
        }
        // Visibility and text are both set on every bind so a recycled row does not keep an old
        // comment.
        ViewHelper.setVisibleOrGone(holder.tv_payment_comment, !StringUtils.isNullOrEmpty(bean.getComments()));
        holder.tv_payment_comment.setText(StringUtils.nullToEmpty(bean.getComments()));
        // getImageUrl is an int; zero hides the whole type row, and any other value is passed to
        // setImageDrawable for the icon.
        if (bean.getImageUrl() != 0) {
            holder.rl_payment_collect_type.setVisibility(View.VISIBLE);
            ViewHelper.setImageDrawable(holder.iv_payment_collect_type, bean.getImageUrl());
        } else {
            holder.rl_payment_collect_type.setVisibility(View.GONE);
        }

        // Handlers are attached only when the listener exists at bind time.
        if (onItemClickListener != null) {
            holder.ll_payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onPositionSelected(position, bean.getId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Zero until setDataList is called.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FactoryInfoPaymentListHolder) {
            bindItem((FactoryInfoPaymentListHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_factory_info_payment, parent, false);
        return new FactoryInfoPaymentListHolder(v);
    }

    public void setDataList(List<CollectedBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickLinstener(FactoryInfoPresenter.OnItemActionListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
