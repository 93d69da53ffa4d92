/*
 * Shows the bills a payment can be settled against, one row per MoneyDetailBean.DetailBean, each
 * with a delete action behind a swipe. The screen passes rows in through setDataList, which
 * redraws the whole list, and registers an ItemClickListener. onBindViewHolder hands each
 * NewCollectSelectBillHolder to bindItem. bindItem chooses one of two layouts inside the row and
 * wires the delete button to report the row's position.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.collect.MoneyDetailBean;
import com.torritor.sellers.recyclerview.viewholder.NewCollectSelectBillHolder;

import java.util.List;

import app.lang.DataQueries;

import app.util.ViewHelper;
import util.StringUtils;

/**
 * 收款选择账单适配器
 */
public class NewCollectSelectBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Raw list. bindItem casts each element to MoneyDetailBean.DetailBean, so only that type may
     * be stored here. Null means zero rows.
     */
    private List dataList;
    private ItemClickListener itemClickListener;

    public NewCollectSelectBillAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_collect_select_bill, parent, false);
        return new NewCollectSelectBillHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewCollectSelectBillHolder) {
            bindItem((NewCollectSelectBillHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // A list that has not been set counts as empty, so the view draws nothing instead of
        // failing.
        return dataList == null ? 0 : dataList.size();
    }

    private void bindItem(final NewCollectSelectBillHolder holder, final int position) {

        holder.tv_select_bill_delete.setText(DataQueries.getLangText("delete"));
        MoneyDetailBean.DetailBean bean = (MoneyDetailBean.DetailBean) dataList.get(position);

        String account_no = bean.getAccount_no();//订单编号
        String comments = StringUtils.formatComments(bean.getNew_comments());//订单备注


        // The numbered-bill layout needs both an account number and a comments URL. If either is
        // null or empty, the row falls back to the earlier-bill layout. Both branches set the
        // visibility of both layouts, so a recycled holder never keeps the other state showing.
        if (TextUtils.isEmpty(account_no) || TextUtils.isEmpty(bean.getComments_url())) {
            //没有订单编号或者没有备注链接显示前期单
            holder.ll_select_bill_fore.setVisibility(View.VISIBLE);
            holder.ll_select_bill.setVisibility(View.GONE);

            holder.tv_select_bill_item_time.setText(bean.getFmd_paid_date());
            // The comments line is hidden when the formatted text is empty, so no blank gap
            // remains in the row.
            ViewHelper.setVisibleOrGone(holder.tv_select_bill_item_comments, !StringUtils.isEmpty(comments));
            holder.tv_select_bill_item_comments.setText(comments);
        } else {
            //有订单编号显示订单
            holder.ll_select_bill.setVisibility(View.VISIBLE);
            holder.ll_select_bill_fore.setVisibility(View.GONE);

            holder.tv_select_bill_no.setText(account_no);
            holder.tv_select_bill_time.setText(bean.getFmd_paid_date());
            ViewHelper.setVisibleOrGone(holder.tv_select_bill_comments, !StringUtils.isEmpty(comments));
            holder.tv_select_bill_comments.setText(comments);
        }

        // The amount and currency sign are set the same way whichever layout is showing.
        holder.tv_select_bill_money.setText(bean.getDml_need_paid());//未还款的金额
        holder.tv_select_bill_sign.setText(StringUtils.getCurrencySign(bean.getCurrency_id()));

        holder.tv_select_bill_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The swipe menu is closed before the callback so the row does not stay open.
                    // When no listener is set, nothing happens, and the menu is not closed either.
                    holder.sml_select_bill.quickClose();
                    itemClickListener.onItemClick(position);
                }

            }
        });

    }

    public void setDataList(List<MoneyDetailBean.DetailBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
