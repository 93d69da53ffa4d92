/*
 * Binds the detail rows inside one group of MoneyDetailAdapter2. Each row picks one of two blocks
 * depending on whether the detail has a comments URL. Every row also shows the amount, currency
 * sign and a selection icon. A tap reports the group key given at construction, plus the row
 * position, to the shared DetailClickListener. setDataList keeps the list it is given rather than
 * copying it.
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
import com.torritor.sellers.recyclerview.viewholder.MoneyDetailItemHolder;

import java.util.List;

import util.StringUtils;
import app.util.ViewHelper;

public class MoneyDetailItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private MoneyDetailAdapter2.DetailClickListener listener;
    private List items;
    private String groupKey;

    private void bindItem(final MoneyDetailItemHolder holder, final int position){
        final MoneyDetailBean.DetailBean item = (MoneyDetailBean.DetailBean) items.get(position);
        final String comments = StringUtils.nullToEmpty(item.getApp_comments());


        // With a comments URL the account-number block is shown and the plain block hidden;
        // without one it is the reverse. Both visibilities are set in each branch because holders
        // are recycled between the two cases.
        if(!TextUtils.isEmpty(item.getComments_url())){
            holder.ll_money_detail_item.setVisibility(View.VISIBLE);
            holder.ll_fore.setVisibility(View.GONE);

            holder.tv_item_no.setText(item.getAccount_no());
            holder.tv_item_time.setText(item.getFmd_paid_date());

            // The comments line is shown only when the text is not empty.
            ViewHelper.setVisibleOrGone(holder.tv_item_comments,!StringUtils.isEmpty(comments));
            holder.tv_item_comments.setText(comments);

        }else {
            holder.ll_fore.setVisibility(View.VISIBLE);
            holder.ll_money_detail_item.setVisibility(View.GONE);
            holder.tv_time.setText(item.getFmd_paid_date());

            ViewHelper.setVisibleOrGone(holder.tv_comments,!StringUtils.isEmpty(comments));
            holder.tv_comments.setText(comments);
        }
        // Amount, currency sign and selection icon are bound the same way for both blocks.
        holder.tv_item_money.setText(item.getDml_need_paid());
        holder.tv_item_sign.setText(StringUtils.getCurrencySign(item.getCurrency_id()));

        if(item.isSelected()){
            holder.iv_item_select.setBackgroundResource(R.mipmap.ic_radio_button_selected);
        }else {
            holder.iv_item_select.setBackgroundResource(R.mipmap.ic_radio_button_unselected);
        }
        // The type section is always hidden in this list.
        holder.rl_item_type.setVisibility(View.GONE);
        // The whole row is clickable and reports the position from this bind; the parent's
        // listener decides what a click does with groupKey.
        holder.ll_money_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onItemClick(groupKey,position);
                }
            }
        });
    }

    public MoneyDetailItemAdapter(Context context, String groupKey){
        this.context = context;
        this.groupKey = groupKey;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MoneyDetailItemHolder){
            bindItem((MoneyDetailItemHolder) holder,position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_money_detail_item, parent, false);
        MoneyDetailItemHolder holder = new MoneyDetailItemHolder(view);
        return holder;
    }

    public void setDataList(List<MoneyDetailBean.DetailBean> items) {
        this.items = items;

        notifyDataSetChanged();
    }

    public void setOnItemClickListener(MoneyDetailAdapter2.DetailClickListener listener) {
        this.listener = listener;
    }

}
