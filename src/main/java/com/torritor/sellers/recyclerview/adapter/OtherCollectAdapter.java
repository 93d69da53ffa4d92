/*
 * Lists other receipts or other payments. Each row shows the company name, the amount with its
 * currency sign and an optional note, and has swipe buttons for edit and delete. The from value
 * picks which permission list from AppConfigHolder decides whether those buttons appear. Each
 * row's background is chosen by comparing its paid date with its neighbours' dates, so rows from
 * the same day join into one rounded card. Taps, edits and deletes are reported by position
 * through EventClickListener.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.otherCollect.OtherCollectBean;
import com.torritor.sellers.recyclerview.viewholder.OtherCollectHolder;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;
import app.lang.DataQueries;

import app.util.ViewHelper;
import util.StringUtils;

/**
 * 其他收款、其他付款 适配器
 */
public class OtherCollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List dataList;

    private EventClickListener eventClickListener;
    private String from;//标识 收款 其他收款 collect ，付款 其他付款 payment
    /**
     * Both labels are looked up once in the constructor and reused on every bind.
     */
    private String deleteLabel;
    private String editLabel;

    public OtherCollectAdapter(Context context) {
        this.context = context;
        deleteLabel = DataQueries.getLangText("delete");
        editLabel = DataQueries.getLangText("Edit");
    }

    @Override
    public OtherCollectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_other_collect, parent, false);
        return new OtherCollectHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((OtherCollectHolder) holder, (OtherCollectBean) dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    protected void bindItem(final OtherCollectHolder holder, OtherCollectBean data, final int position) {

        holder.btn_edit.setText(editLabel);
        holder.btn_delete.setText(deleteLabel);
        holder.tv_name.setText(data.getComp_name());
        // The currency sign follows the amount, separated by a space.
        holder.tv_money.setText(data.getDml_should_paid() + " " + StringUtils.getCurrencySign(data.getCurrency_symbol()));
        holder.tv_note.setText(StringUtils.formatComments(data.getComments()));
        // Visibility is judged on the raw comments, while the text shown is the formatted version.
        ViewHelper.setVisibleOrGone(holder.tv_note, !StringUtils.isEmpty(data.getComments()));

        holder.ll_other_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventClickListener != null) {
                    eventClickListener.onItemClick(position);
                }

            }
        });
        //权限
        List<String> clientPurView = new ArrayList<>();
        // "collect" reads the client list and "payment" reads the factory list. The list starts
        // empty, so a from value that is null or matches neither leaves no permissions, and both
        // buttons are hidden.
        if ("collect".equals(from)) {
            clientPurView = AppConfigHolder.getPurview().getClientOtherArrearages();
        } else if ("payment".equals(from)) {
            clientPurView = AppConfigHolder.getPurview().getFactoryOtherArrearages();
        }
        // Permissions are matched on the literal entries "update" and "delete". A null list from
        // the purview counts as no permission.
        if ((clientPurView != null && clientPurView.contains("update"))) {
            //有编辑权限
            holder.btn_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (eventClickListener != null) {
                        eventClickListener.onEdit(position);
                    }
                    // The swipe menu closes after the edit callback, even when no listener is set.
                    holder.swipe_layout.quickClose();
                }
            });
        } else {

            holder.btn_edit.setVisibility(View.GONE);
        }

        if ((clientPurView != null && clientPurView.contains("delete"))) {
            //有删除权限
            holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eventClickListener != null) {
                        eventClickListener.onDelete(position);

                    }
                    holder.swipe_layout.quickClose();
                }
            });
        } else {
            holder.btn_delete.setVisibility(View.GONE);
        }


        String date = data.getPaid_date();

        // Example with paid dates [A, A, B]. Row 0's next date is A, the same day, so it gets the
        // top-rounded background. Row 1 shares its day only with the row before, so it gets the
        // bottom-rounded background and its divider is hidden. Row 2 is last and its previous date
        // A differs, so it is fully rounded with no divider. A list with one row is always fully
        // rounded.
        if (dataList.size() == 1) {
            //只有一条
            ViewHelper.setBackgroundDrawable(holder.ll_other_collect, R.drawable.all_conner_bg);
            holder.iv_line.setVisibility(View.GONE);
        } else if (position == 0) {
            //第一条
            String nextDate = ((OtherCollectBean) dataList.get(position + 1)).getPaid_date();
            // The neighbours' paid dates are dereferenced through equals, so every item is
            // expected to carry a non-null paid date.
            if (nextDate.equals(date)) {
                //同一天
                ViewHelper.setBackgroundDrawable(holder.ll_other_collect, R.drawable.collect_pro_top_bg);
            } else {
                //不同一天
                ViewHelper.setBackgroundDrawable(holder.ll_other_collect, R.drawable.all_conner_bg);
                holder.iv_line.setVisibility(View.GONE);
            }
        } else if (position == (dataList.size() - 1)) {
            //最后一条
            String lastDate = ((OtherCollectBean) dataList.get(position - 1)).getPaid_date();
            if (lastDate.equals(date)) {
                //同一天
                ViewHelper.setBackgroundDrawable(holder.ll_other_collect, R.drawable.collect_pro_bottom_bg);

                holder.iv_line.setVisibility(View.GONE);
            } else {
                //不同一天
                ViewHelper.setBackgroundDrawable(holder.ll_other_collect, R.drawable.all_conner_bg);
                holder.iv_line.setVisibility(View.GONE);
            }
        } else {
            String lastDate = ((OtherCollectBean) dataList.get(position - 1)).getPaid_date();
            String nextDate = ((OtherCollectBean) dataList.get(position + 1)).getPaid_date();
            // When both neighbours share the day, the row is a middle piece, and its background
            // and divider are left as they already are.
            if (lastDate.equals(date) && nextDate.equals(date)) {
                //和上一条，下一条都在同一天

            } else if (lastDate.equals(date)) {
                //和上一条在同一天
                ViewHelper.setBackgroundDrawable(holder.ll_other_collect, R.drawable.collect_pro_bottom_bg);
                holder.iv_line.setVisibility(View.GONE);
            } else if (nextDate.equals(date)) {
                //和下一条在同一天
                ViewHelper.setBackgroundDrawable(holder.ll_other_collect, R.drawable.collect_pro_top_bg);
            }
        }

    }

    public void setDataList(List<OtherCollectBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    public interface EventClickListener {

        void onDelete(int position);

        void onItemClick(int position);

        void onEdit(int position);
    }

    public void setEventClick(EventClickListener eventClickListener) {
        this.eventClickListener = eventClickListener;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
