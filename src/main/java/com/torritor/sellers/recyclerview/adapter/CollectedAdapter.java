/*
 * Lists collected or paid fund records from item_collected, each with a name, paid amount, an
 * optional positive account amount, a type icon, comments and a swipe-to-delete button. fromType,
 * fixed at construction, chooses whether client-funds ("collect") or factory-funds ("payment")
 * permissions govern the delete button. Taps on a row or on delete report the row position to the
 * CollectedClickListener, which is read at click time.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.collect.CollectedBean;
import com.torritor.sellers.recyclerview.viewholder.CollectedHolder;

import java.util.List;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import app.util.ViewHelper;
import util.StringUtils;
import app.util.ValueParser;

public class CollectedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private CollectedClickListener listener;
    private List dataList;
    /**
     * Compared with "collect" and "payment"; any other value leaves the delete button as the
     * layout or an earlier bind left it.
     */
    private String fromType;

    public CollectedAdapter(Context context, String fromType) {
        this.context = context;
        this.fromType = fromType;
    }

    protected void bindItem(final CollectedHolder holder, CollectedBean collectedBean, final int position) {
        final CollectedBean bean = collectedBean;
        // getCurrency_symbol must not be null here. A full-width yen sign is replaced with the
        // standard one in the bean itself, so every later reader of the bean sees the replacement.
        if (bean.getCurrency_symbol().equals("￥")) {
            bean.setCurrency_symbol("¥");
        }
        // The factory name wins, and the client name is used only when the factory name is blank.
        if (!StringUtils.isBlank(bean.getFactory_name())) {
            holder.tv_client_name.setText(StringUtils.formatName(bean.getFactory_name()));
        } else {
            holder.tv_client_name.setText(StringUtils.formatName(bean.getClient_name()));
        }

        holder.tv_paied_money.setText(StringUtils.formatMoney(bean.getMoney()) + bean.getCurrency_symbol());
        // A blank account_money hides tv_discount_money, so a recycled row keeps no earlier value.
        if (!StringUtils.isBlank(bean.getAccount_money())) {
            // Only a parsed value above zero shows, as " +" then the formatted amount and symbol;
            // zero or negative hides the view.
            if (ValueParser.toFloat(bean.getAccount_money()) > 0) {
                holder.tv_discount_money.setVisibility(View.VISIBLE);
                holder.tv_discount_money.setText(" +" + StringUtils.formatMoney(bean.getAccount_money()) + bean.getCurrency_symbol());
            } else {
                holder.tv_discount_money.setVisibility(View.GONE);
            }
        } else {
            holder.tv_discount_money.setVisibility(View.GONE);
        }
        // getImageUrl is an int drawable resource; 0 hides the icon container.
        if (bean.getImageUrl() != 0) {
            holder.rl_collect_type.setVisibility(View.VISIBLE);
            ViewHelper.setImageDrawable(holder.iv_collect_type, bean.getImageUrl());
        } else {
            holder.rl_collect_type.setVisibility(View.GONE);
        }

        // position is captured at bind time and handed to the listener.
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDetailClick(position);
                }
            }
        });
        // A null permission list or one lacking "delete" hides the button. When "delete" is
        // present the label and handler are set but visibility is not, so the button keeps
        // whatever visibility it already has.
        if ("collect".equals(fromType)) {
            if (AppConfigHolder.getPurview().getClientFunds() == null) {
                holder.btn_delete.setVisibility(View.GONE);
            } else if (AppConfigHolder.getPurview().getClientFunds().contains("delete")) {
                holder.btn_delete.setText(DataQueries.getLangText("delete"));
                holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onDeleteClick(position);
                        }
                        // The swipe closes after the callback, even when no listener is set.
                        holder.swipe_layout.quickClose();
                    }
                });
            } else {
                holder.btn_delete.setVisibility(View.GONE);
            }
        } else if ("payment".equals(fromType)) {
            if (AppConfigHolder.getPurview().getFactoryFunds() == null) {
                holder.btn_delete.setVisibility(View.GONE);
            } else if (AppConfigHolder.getPurview().getFactoryFunds().contains("delete")) {
                holder.btn_delete.setText(DataQueries.getLangText("delete"));
                holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onDeleteClick(position);
                        }
                        holder.swipe_layout.quickClose();
                    }
                });
            } else {
                holder.btn_delete.setVisibility(View.GONE);
            }

        }

        // Empty comments hide the view, so recycled rows keep no earlier comment.
        if (!TextUtils.isEmpty(bean.getComments())) {
            holder.tv_comment.setVisibility(View.VISIBLE);
            holder.tv_comment.setText(StringUtils.formatText(bean.getComments()));
        } else {
            holder.tv_comment.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the same list reference that setDataList stored.
     */
    public List getDataList() {
        return dataList;
    }

    @Override
    public CollectedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collected, parent, false);
        return new CollectedHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are cast to CollectedBean, so the list must hold only that type.
        bindItem((CollectedHolder) holder, (CollectedBean) dataList.get(position), position);
    }

    public void setDataList(List<CollectedBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setEventClick(CollectedClickListener listener) {
        this.listener = listener;
    }

    public interface CollectedClickListener {
        void onDetailClick(int position);

        void onDeleteClick(int position);
    }

}
