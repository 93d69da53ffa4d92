/*
 * Lists the payments entered for a collection. Each row is a set of labelled fields with a delete
 * action, and which fields show depends on the payment's data. Labels come from
 * DataQueries.getLangText on every bind, and the amount line joins formatted money with currency
 * signs. Optional sections for bank name, bill number, bill date, rate and comments appear only
 * when the bean carries data for them. Delete is reported by position to the PaymentClickListener,
 * and the adapter does not remove the row itself.
 */
package com.torritor.sellers.recyclerview.adapter;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.collect.PaymentBean;
import com.torritor.sellers.recyclerview.viewholder.NewCollectPaymentHolder;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;

import util.StringUtils;

public class NewCollectPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Caller-owned list, returned as is by getPayments. It is null until setDataList.
     */
    private List payments;

    private PaymentClickListener listener;

    private String from = "collect";

    private void bindItem(final NewCollectPaymentHolder holder, final int position){
        // Labels are set again on every bind rather than once per holder.
        holder.tv_item_delete.setText(DataQueries.getLangText("delete"));
        holder.tv_item_currency_tag.setText(DataQueries.getLangText("Currency")+": ");
        holder.tv_item_bank_name_tag.setText(DataQueries.getLangText("Account2")+": ");
        holder.tv_item_account_money_tag.setText(DataQueries.getLangText("Discount amount")+": ");
        holder.tv_item_rate_tag.setText(DataQueries.getLangText("Exchange rate")+": ");
        // The comments label is blanked, leaving only the comment text.
        holder.tv_item_comments_tag.setText("");

        final PaymentBean payment = (PaymentBean) payments.get(position);

        holder.tv_item_type_name.setText(payment.getPaid_type_name());
        // With an account money value the line shows two amounts. For example, money 100 and
        // account money 5 give formatted 100 with its currency sign, then +5 with the page
        // currency sign and a translated suffix. Without it, only the first amount and sign
        // appear.
        if (!StringUtils.isEmpty(payment.getAccount_money())) {

            holder.tv_item_type_money.setText(StringUtils.formatMoney(payment.getMoney()) + " " + StringUtils.getCurrencySign(payment.getCurrency_id()) +
                    " +" + StringUtils.formatMoney(payment.getAccount_money()) + " " + StringUtils.getCurrencySign(payment.getPage_currency_id()) + DataQueries.getLangText("product_promotion_rule_title_7"));
        } else {
            holder.tv_item_type_money.setText(StringUtils.formatMoney(payment.getMoney()) + " " + StringUtils.getCurrencySign(payment.getCurrency_id()));
        }

        // The currency text is set, but its section is always hidden.
        holder.tv_item_currency.setText(DataQueries.getVisibleCurrencyNoByString(payment.getCurrency_id()));
        holder.ll_item_currency.setVisibility(View.GONE);

        if(!StringUtils.isEmpty(payment.getTransfer_bank_name())){
            holder.ll_item_bank_name.setVisibility(View.VISIBLE);
            holder.tv_item_bank_name.setText(payment.getTransfer_bank_name());
        }else {
            holder.ll_item_bank_name.setVisibility(View.GONE);
        }
        // A value of "1" in serial_number, and likewise in arrival_date, switches on the
        // bill-number or bill-date section, whose labels come from the bean's own lang texts.
        if("1".equals(payment.getSerial_number())){
            holder.ll_item_bill_no.setVisibility(View.VISIBLE);
            holder.tv_item_bill_no_tag.setText(payment.getSerial_number_lang());
            holder.tv_item_bill_no.setText(payment.getBill_no());
        }else {
            holder.ll_item_bill_no.setVisibility(View.GONE);
        }

        if("1".equals(payment.getArrival_date())){
            holder.ll_item_bill_date.setVisibility(View.VISIBLE);
            holder.tv_item_bill_date_tag.setText(payment.getArrival_date_lang());
            holder.tv_item_bill_date.setText(payment.getBill_date());
        }else {
            holder.ll_item_bill_date.setVisibility(View.GONE);
        }

        // The account-money section is always hidden; the account money appears in the amount line
        // above.
        holder.ll_item_account_money.setVisibility(View.GONE);

        // An empty rate or "1" hides the rate row. For example, "1" is hidden and "6.9" is shown
        // as is.
        if(StringUtils.isEmpty(payment.getRate()) || "1".equals(payment.getRate())){
            holder.ll_item_rate.setVisibility(View.GONE);
        }else {
            holder.ll_item_rate.setVisibility(View.VISIBLE);
            holder.tv_item_rate.setText(payment.getRate());
        }
        if(StringUtils.isEmpty(payment.getComments())){
            holder.ll_item_comments.setVisibility(View.GONE);
        }else {
            holder.ll_item_comments.setVisibility(View.VISIBLE);
            holder.tv_item_comments.setText(payment.getComments());
        }

        // Acts only when a listener exists: it closes sml_item_payment, then reports the position
        // from this bind.
        holder.tv_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){

                    holder.sml_item_payment.close();
                    listener.onDeleteClick(position);
                }
            }
        });
    }

    public interface PaymentClickListener{
        void onDeleteClick(int position);
    }

    public void setFrom(String from){
        this.from = from;
    }

    public NewCollectPaymentAdapter(Context context){
        this.context = context;
    }

    /**
     * Never returns null. When no list was set it returns a new empty list, and changes made to
     * that list are not kept.
     */
    public List getPayments(){
        return payments == null ? new ArrayList(): payments;
    }

    @Override
    public int getItemCount() {
        return payments == null ? 0 : payments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof NewCollectPaymentHolder){
            bindItem((NewCollectPaymentHolder) holder,position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_collect_payment, parent, false);
        NewCollectPaymentHolder holder = new NewCollectPaymentHolder(view);
        return holder;
    }

    public void setDataList(List<PaymentBean> payments) {
        this.payments = payments;
        notifyDataSetChanged();
    }

    public void setItemClickListener(NewCollectPaymentAdapter.PaymentClickListener listener) {
        this.listener = listener;
    }

}
