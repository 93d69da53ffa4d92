/*
 * Shows the production orders of one product inside a row of ProcessStayListAdapter, each with
 * order number, client name, quantity and a selection checkbox. The parent adapter creates one
 * instance per bind and passes the row position to the constructor. It then calls setDataList and
 * setIndexProductEventClick. Clicks on the checkbox or on the row body report
 * onProductClick(parentPosition, position) to the parent's listener, and the adapter itself does
 * not change selection.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessStayIndexListBean;
import com.torritor.sellers.bean.process.ProcessStayIndexListBeanDetail;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

public class ProcessStayListProductTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list of ProcessStayIndexListBeanDetail items, cast in onBindViewHolder; getItemCount
     * counts null as empty.
     */
    private List dataList = new ArrayList();
    private ProcessStayListAdapter.ItemEventListener eventListener;
    private ProcessStayIndexListBean parentBean;
    /**
     * Position of the owning outer row, fixed at construction and passed back with every product
     * click so the listener can find the parent bean.
     */
    private int parentPosition;

    public ProcessStayListProductTwoAdapter(Context context, int parentPosition) {
        this.context = context;
        this.parentPosition = parentPosition;
    }

    @Override
    public ProductionIndexProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_production_index_product, parent, false);
        ProductionIndexProductHolder holder = new ProductionIndexProductHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductionIndexProductHolder hd = (ProductionIndexProductHolder) holder;
        ProcessStayIndexListBeanDetail bean = (ProcessStayIndexListBeanDetail) dataList.get(position);
        bindHolder(hd, bean, position);
    }

    private void bindHolder(ProductionIndexProductHolder holder, ProcessStayIndexListBeanDetail bean, final int position) {
        // The order number goes through nullToEmpty, while the client name is set as returned.
        holder.tv_index_product_no.setText(StringUtils.nullToEmpty(bean.getProduction_order_no()));
        holder.tv_index_client_name.setText(bean.getClient_name());
        holder.tv_index_process_stay_num.setText(StringUtils.formatNumber(bean.getDml_quantity()));
        // Checked state comes only from the bean. A tap toggles the CheckBox view, but the bean
        // changes only if the listener updates it, and the next bind restores bean.isSelect().
        holder.cb_list_select_multiple.setSelected(bean.isSelect());
        holder.cb_list_select_multiple.setChecked(bean.isSelect());
        holder.cb_list_select_multiple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onProductClick(parentPosition, position);
                }
            }
        });

        // Tapping the row body sends the same event as the checkbox, with positions captured at
        // bind time.
        holder.layout_index_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onProductClick(parentPosition, position);
                }
            }
        });


    }

    /**
     * Stores the list and parent bean by reference and redraws all rows.
     */
    public void setDataList(List<ProcessStayIndexListBeanDetail> dataList, ProcessStayIndexListBean parentBean, boolean showLine) {
        this.dataList = dataList;
        this.parentBean = parentBean;
        notifyDataSetChanged();
    }

    public void setIndexProductEventClick(ProcessStayListAdapter.ItemEventListener eventClick) {
        this.eventListener = eventClick;
    }

    public class ProductionIndexProductHolder extends BaseViewHolder {

        @BindView(R.id.tv_index_product_no)
        public TextView tv_index_product_no;

        @BindView(R.id.tv_index_client_name)
        public TextView tv_index_client_name;

        @BindView(R.id.tv_index_process_stay_num)
        public TextView tv_index_process_stay_num;

        @BindView(R.id.cb_list_select_multiple)
        public CheckBox cb_list_select_multiple;

        @BindView(R.id.layout_index_product)
        public LinearLayout layout_index_product;

        public ProductionIndexProductHolder(View itemView) {
            super(itemView);
        }
    }
}
