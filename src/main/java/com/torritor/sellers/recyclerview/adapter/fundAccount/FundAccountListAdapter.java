/*
 * Binds fund account records to rows inflated from item_fund_account_list, filling in name, type,
 * currency, account number and paid-type text and hiding the parts that have no data. The owner
 * supplies rows through setDataList, which redraws the whole list, and supplies a listener through
 * setEventClick. Three localized button labels are looked up once at construction and reused on
 * every bind. Row, edit and delete taps are forwarded to the listener with the row's bound
 * position.
 */
package com.torritor.sellers.recyclerview.adapter.fundAccount;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.fundAccount.FundAccountListDetail;
import com.torritor.sellers.recyclerview.viewholder.fundAccount.FundAccountListHolder;

import java.util.List;

import app.fundaccount.FundAccountListPresenter;
import app.lang.DataQueries;
import util.StringUtils;
import app.util.ViewHelper;

public class FundAccountListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Raw list of FundAccountListDetail items. setDataList stores the caller's list reference, and
     * onBindViewHolder casts each element back, so the list must only contain that type.
     */
    private List dataList;
    private FundAccountListPresenter.ItemActionListener eventListener;
    private String deleteText;
    private String editText;
    private String restoreText;


    public FundAccountListAdapter(Context context) {
        this.context = context;
        this.deleteText=DataQueries.getLangText("delete");
        this.editText=DataQueries.getLangText("Edit");
        this.restoreText=DataQueries.getLangText("restore");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fund_account_list, parent, false);
        return new FundAccountListHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FundAccountListHolder) {
            bindFundAccountItem((FundAccountListHolder) holder, (FundAccountListDetail) dataList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, the state before setDataList is first called, counts as zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    private void bindFundAccountItem(final FundAccountListHolder holder, final FundAccountListDetail fundAccountListDetail, final int position) {
        holder.tv_fund_account_edit.setText(editText);
        if ("1".equals(fundAccountListDetail.getTo_hide())){
            holder.tv_fund_account_delete.setText(deleteText);
        }else if("2".equals(fundAccountListDetail.getTo_hide())){
            holder.tv_fund_account_delete.setText(restoreText);
        }

        holder.tv_fund_account_name.setText(StringUtils.nullToEmpty(fundAccountListDetail.getAccount_name()));
        holder.tv_item_fund_account_type.setText(fundAccountListDetail.getDd_bank_type());
        holder.tv_item_fund_account_currency.setText(fundAccountListDetail.getCurrency_symbol());
        holder.tv_item_fund_account_no.setText(fundAccountListDetail.getAccount());
        holder.tv_item_fund_account_paid_type.setText(fundAccountListDetail.getString_paid_type_name());

        // 控制文本显示状态，没有信息时隐藏控件
        ViewHelper.setVisibleOrInvisible(holder.tv_item_fund_account_no, !StringUtils.isEmpty(fundAccountListDetail.getAccount()));
        // The account number above is made invisible rather than gone, so it keeps its space,
        // while the paid type collapses when empty. The bottom row below is gone only when both
        // are empty. Example: an empty account with paid type "Cash" leaves the number invisible
        // and the bottom row shown.
        ViewHelper.setVisibleOrGone(holder.tv_item_fund_account_paid_type, !StringUtils.isEmpty(fundAccountListDetail.getString_paid_type_name()));
        ViewHelper.setVisibleOrGone(holder.ll_item_fund_account_btm, !StringUtils.isEmpty(fundAccountListDetail.getAccount()) || !StringUtils.isEmpty(fundAccountListDetail.getString_paid_type_name()));

        // 设置点击事件: the listener slots are routed by what FundAccountListActivity does in each
        // (onItemRestored views the account, onItemDeleted opens it for editing, onItemClicked asks
        // to delete or restore it).
        if (eventListener != null) {
            // Handlers are attached only when a listener was set before this bind, so rows bound
            // while it was null get no click handling until they are bound again. Each callback
            // reads the eventListener field at click time and reports the position captured at
            // bind.
            holder.ll_item_fund_account.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onItemRestored(position);
                }
            });

            holder.tv_fund_account_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onItemDeleted(position);
                    // After the edit tap is forwarded, quickClose is called on the row's sml view
                    // so it returns to its closed state.
                    holder.sml_item_fund_account.quickClose();
                }
            });

            holder.tv_fund_account_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onItemClicked(position);
                    holder.sml_item_fund_account.quickClose();
                }
            });

        }

    }

    /**
     * Replaces the backing list and redraws every row via notifyDataSetChanged; passing null
     * empties the list.
     */
    public void setDataList(List<FundAccountListDetail> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setEventClick(FundAccountListPresenter.ItemActionListener eventListener) {
        this.eventListener = eventListener;
    }

}
