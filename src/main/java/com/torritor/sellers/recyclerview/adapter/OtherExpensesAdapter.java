/*
 * Lists other income or other expense entries. Each row shows the category name, the amount
 * followed by its currency sign, an optional note, a cost marker and a type icon, plus a swipe
 * delete button. titleType is compared against the two Chinese labels to pick which permission
 * list from AppConfigHolder decides whether delete is offered. Deletes are reported by position
 * through OtherExpensesClickListener.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.otherExpenses.OtherExpensesBean;
import com.torritor.sellers.recyclerview.viewholder.OtherExpensesHolder;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;
import app.lang.DataQueries;

import app.util.ViewHelper;
import app.util.DimensionUtils;
import util.StringUtils;

/**
 * 其他收入、其他支出 适配器
 */
public class OtherExpensesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List dataList;

    private OtherExpensesClickListener eventClickListener;
    private String titleType;//标识 其他收入、其他支出

    public OtherExpensesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public OtherExpensesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_other_expenses, parent, false);
        return new OtherExpensesHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((OtherExpensesHolder) holder, (OtherExpensesBean) dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    protected void bindItem(final OtherExpensesHolder holder, OtherExpensesBean data, final int position) {

        holder.tv_decrible.setText(data.getPay_class_name());
        holder.tv_money.setText(data.getDml_money() + StringUtils.getCurrencySign(data.getCurrency_no()));
        // A row without a note gets a fixed swipe-layout height of 35dp. A row with a note wraps
        // its content so the extra line fits. Both branches set new layout params, so a recycled
        // holder always gets the height that matches its current row.
        if (TextUtils.isEmpty(data.getComments())) {
            ViewHelper.setVisibleOrGone(holder.tv_decrible2, false);
            int dp = DimensionUtils.dpToPx(35.0F);
            holder.swipe_layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp));
        } else {
            holder.swipe_layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.tv_decrible2.setText(StringUtils.formatComments(data.getComments()));
            ViewHelper.setVisibleOrGone(holder.tv_decrible2, true);
        }
        // Only the exact string "1" shows the cost marker. Null or any other value hides it.
        if ("1".equals(data.getIs_cost())) {
            ViewHelper.setVisibleOrGone(holder.iv_cost, true);

        } else {
            ViewHelper.setVisibleOrGone(holder.iv_cost, false);

        }

        // getImageUrl holds a drawable resource id. Zero means there is no icon, and the whole
        // type area is hidden.
        if (data.getImageUrl() != 0) {
            holder.rl_type.setVisibility(View.VISIBLE);
            ViewHelper.setImageDrawable(holder.iv_type, data.getImageUrl());
        } else {
            holder.rl_type.setVisibility(View.GONE);
        }


        // The list starts empty, so a titleType that is null or matches neither label gives no
        // delete permission.
        List<String> clientPurView = new ArrayList<>();
        if ("其他收入".equals(titleType)) {
            clientPurView = AppConfigHolder.getPurview().getOtherRevenue();
        } else if ("其他支出".equals(titleType)) {
            clientPurView = AppConfigHolder.getPurview().getOtherExpenses();
        }
        // A null permission list counts as no permission. The delete label is set only on this
        // path.
        if ((clientPurView != null && clientPurView.contains("delete"))) {
            //有删除权限
            holder.btn_delete.setText(DataQueries.getLangText("delete"));
            holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eventClickListener != null) {
                        eventClickListener.onDelete(position);

                    }
                    // The swipe menu closes after the delete callback, even when no listener is
                    // set.
                    holder.swipe_layout.quickClose();
                }
            });
        } else {
            holder.btn_delete.setVisibility(View.GONE);
        }


    }

    public void setDataList(List<OtherExpensesBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    public interface OtherExpensesClickListener {

        void onDelete(int position);

    }

    public void setEventClick(OtherExpensesClickListener eventClickListener) {
        this.eventClickListener = eventClickListener;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }
}
