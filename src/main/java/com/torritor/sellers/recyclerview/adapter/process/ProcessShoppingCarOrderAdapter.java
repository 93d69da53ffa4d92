/*
 * Shows a selectable list of orders with client name, order number, summed quantity and comments.
 * Selection is stored on each BindBean, not in the view, so recycled rows restore it at bind and
 * callers read it back through getDataList. A checkbox tap flips the bean's flag, syncs the box to
 * it and calls onSelectChanged on the listener set with setEventClick.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessShopingCarOrderList;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.List;

import util.StringUtils;

public class ProcessShoppingCarOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List dataList;
    private OnSelectChangeListener listener;

    public ProcessShoppingCarOrderAdapter(Context context) {
        this.context = context;
    }


    class ProcessClothHolder extends BaseViewHolder {
        @BindView(R.id.tv_order_no)
        public TextView tv_order_no;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_num)
        public TextView tv_num;
        @BindView(R.id.select_cb)
        public CheckBox select_cb;
        @BindView(R.id.tv_comment)
        public TextView tv_comment;


        public ProcessClothHolder(View view) {
            super(view);
        }
    }

    private void bindOrder(final ProcessClothHolder holder, final ProcessShopingCarOrderList.RsBean.BindBean bindBean, final int position) {
        holder.tv_name.setText(bindBean.getClient_name());
        // The internal number is shown when present. TextUtils.isEmpty treats null as empty, so a
        // null or empty value falls back to the production order number.
        if (TextUtils.isEmpty(bindBean.getInternal_no())) {
            holder.tv_order_no.setText(bindBean.getProduction_order_no());
        } else {
            holder.tv_order_no.setText(bindBean.getInternal_no());
        }


        holder.tv_num.setText(StringUtils.formatNumber(bindBean.getDml_sum_quantity()));

        // The bean is toggled first and both box states are then set from it, so the box ends up
        // matching the bean. The listener is told only after that.
        holder.select_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindBean.setSelect(!bindBean.isSelect());
                holder.select_cb.setSelected(bindBean.isSelect());
                holder.select_cb.setChecked(bindBean.isSelect());


                if (listener != null) {
                    listener.onSelectChanged();
                }
            }
        });
        // setChecked called from code does not fire the click listener, so restoring state here
        // causes no toggle and no callback.
        holder.select_cb.setSelected(bindBean.isSelect());
        holder.select_cb.setChecked(bindBean.isSelect());

        holder.tv_comment.setText(bindBean.getComments());
    }

    /**
     * Returns the adapter's own list field, so the selection flags set by taps are visible to the
     * caller.
     */
    public List<ProcessShopingCarOrderList.RsBean.BindBean> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProcessClothHolder) {
            bindOrder((ProcessClothHolder) holder, (ProcessShopingCarOrderList.RsBean.BindBean) dataList.get(position), position);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_process_create_order, parent, false);
        return new ProcessClothHolder(view);
    }

    /**
     * Replaces the list and redraws. Each bean's selection flag comes in with the list.
     */
    public void setDataList(List<ProcessShopingCarOrderList.RsBean.BindBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    public void setEventClick(OnSelectChangeListener numOnClickListenr) {
        this.listener = numOnClickListenr;
    }

    public interface OnSelectChangeListener {
        void onSelectChanged();
    }
}
