/*
 * Lists the receipts chosen for a collection. Each is a MoneyDetailBean.DetailBean shown in one of
 * two blocks, with amount, currency sign and a delete action. The full block needs both an account
 * number and a comments URL; otherwise a shorter block with date and comments is shown. Deletion
 * is only reported by position to ReceiptClickListener, and the list change is left to it.
 */
package com.torritor.sellers.recyclerview.adapter;

import com.torritor.sellers.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.collect.MoneyDetailBean;
import com.torritor.sellers.recyclerview.viewholder.NewCollectReceiptHolder;

import java.util.List;

import app.lang.DataQueries;

import app.util.ViewHelper;
import util.StringUtils;

public class NewCollectReceiptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List receipts;
    private ReceiptClickListener listener;

    private void bindItem(final NewCollectReceiptHolder holder, final int position){
        // The delete label is set again on every bind.
        holder.tv_receipt_delete.setText(DataQueries.getLangText("delete"));
        MoneyDetailBean.DetailBean item = (MoneyDetailBean.DetailBean) receipts.get(position);
        String billNo = item.getAccount_no();
        // Comments come from new_comments, not app_comments as in MoneyDetailItemAdapter.
        final String comments = StringUtils.nullToEmpty(item.getNew_comments());

        // Both values must be non-empty. A bill number without a comments URL, or the reverse,
        // falls to the shorter block.
        if(!TextUtils.isEmpty(billNo) && !TextUtils.isEmpty(item.getComments_url())){
            holder.ll_receipt.setVisibility(View.VISIBLE);
            holder.ll_receipt_fore.setVisibility(View.GONE);

            holder.tv_receipt_no.setText(billNo);
            holder.tv_receipt_time.setText(item.getFmd_paid_date());

            ViewHelper.setVisibleOrGone(holder.tv_receipt_comments,!StringUtils.isEmpty(comments));
            holder.tv_receipt_comments.setText(comments);
        }else {
            // Both blocks' visibilities are set in each branch, so a recycled holder never shows
            // both blocks.
            holder.ll_receipt_fore.setVisibility(View.VISIBLE);
            holder.ll_receipt.setVisibility(View.GONE);
            holder.tv_receipt_item_time.setText(item.getFmd_paid_date());

            ViewHelper.setVisibleOrGone(holder.tv_receipt_item_comments,!StringUtils.isEmpty(comments));
            holder.tv_receipt_item_comments.setText(comments);
        }
        holder.tv_receipt_money.setText(item.getDml_need_paid());
        holder.tv_receipt_sign.setText(StringUtils.getCurrencySign(item.getCurrency_id()));
        // Acts only when a listener is set: it closes sml_receipt, then reports the position
        // captured at this bind.
        holder.tv_receipt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    holder.sml_receipt.close();
                    listener.onDeleteClick(position);
                }
            }
        });
    }

    public NewCollectReceiptAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return receipts == null ? 0 : receipts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof NewCollectReceiptHolder){
            bindItem((NewCollectReceiptHolder) holder,position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_collect_receipt, parent, false);
        NewCollectReceiptHolder holder = new NewCollectReceiptHolder(view);
        return holder;
    }

    /**
     * Keeps the caller's list and redraws everything. A null list shows no rows, since
     * getItemCount returns 0.
     */
    public void setDataList(List<MoneyDetailBean.DetailBean> receipts) {
        this.receipts = receipts;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ReceiptClickListener listener) {
        this.listener = listener;
    }

    public interface ReceiptClickListener{
        void onDeleteClick(int position);
    }
}
