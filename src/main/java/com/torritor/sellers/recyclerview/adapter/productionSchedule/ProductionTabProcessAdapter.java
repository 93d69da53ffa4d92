/*
 * Shows one card per outsourced process stage, with the stage name, the number of factories, total
 * outsourced and to-be-retrieved quantities, and a nested list of per-factory rows. bindItem maps
 * the stage type code to a label and a process key. It passes that key to
 * ProcessDataUtil.isProcessTypeEnabled to show or hide the retrieve figures, then hands the same
 * key and the stage's sub-list to a fresh ProductionTabProcessItemAdapter. The key travels through
 * the processKey field, so it holds only for the bind in progress.
 */
package com.torritor.sellers.recyclerview.adapter.productionSchedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.productionSchedule.ProductScheduleData;
import com.torritor.sellers.recyclerview.viewholder.productionSchedule.ProductionTabProcessAllHolder;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;
import app.lang.ProcessDataUtil;

import layout.LayoutManagerFactory;

import util.StringUtils;

public class ProductionTabProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List listData;

    /**
     * Scratch fields overwritten by each bindItem call and shared by all rows; they carry the
     * current row's type and key from the mapping step to the visibility check and the nested
     * adapter.
     */
    private String processType, processKey;
    private Context context;

    public ProductionTabProcessAdapter(Context context) {
        this.context = context;
    }

    public List getListData() {
        // Returns a new empty list when nothing has been set; that list is not stored, so items
        // added to it never reach the adapter.
        return listData == null ? new ArrayList() : listData;
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ProductionTabProcessAllHolder) {
            bindItem((ProductionTabProcessAllHolder) viewHolder, (ProductScheduleData.ProcessOrderBean) listData.get(i), i);
        }
    }

    private void bindItem(final ProductionTabProcessAllHolder holder, ProductScheduleData.ProcessOrderBean bean, int position) {
        holder.tv_process_out_num_tag.setText(DataQueries.getLangText("Outsourcing Qty"));
        holder.tv_process_retrieve_num_tag.setText(DataQueries.getLangText("Number to be retrieved"));
        //1: 裁剪, 2: 加工, 3: 染洗, 4: 印花, 5: 热合
        processType = bean.getType();
        // Type codes are compared as strings. A type outside 1 to 5 changes neither the key nor
        // the tag: processKey keeps the value from the adapter's previous bind (null before any),
        // and the tag keeps whatever text this recycled holder last showed.
        if ("1".equals(processType)) {
            processKey = "cut";
            holder.tv_process_tag.setText(DataQueries.getLangText("Cut"));
        } else if ("2".equals(processType)) {
            processKey = "machining";
            holder.tv_process_tag.setText(DataQueries.getLangText("Processing"));
        } else if ("3".equals(processType)) {
            processKey = "dyed";
            holder.tv_process_tag.setText(DataQueries.getLangText("Dyeing washing"));
        } else if ("4".equals(processType)) {
            processKey = "stamp";
            holder.tv_process_tag.setText(DataQueries.getLangText("Printing2"));
        } else if ("5".equals(processType)) {
            processKey = "hot";
            holder.tv_process_tag.setText(DataQueries.getLangText("Ironing"));
        }
        // Label and value are toggled together, and both branches are needed because the holder
        // may be recycled from a row in the other state.
        boolean retrieve_status = ProcessDataUtil.isProcessTypeEnabled(processKey) ;
        if (!retrieve_status) {
            holder.tv_process_retrieve_num.setVisibility(View.GONE);
            holder.tv_process_retrieve_num_tag.setVisibility(View.GONE);
        } else {
            holder.tv_process_retrieve_num.setVisibility(View.VISIBLE);
            holder.tv_process_retrieve_num_tag.setVisibility(View.VISIBLE);
        }
        //工序公司数量
        holder.tv_process_count.setText(bean.getList().size() + "");
        //外发数量
        holder.tv_process_out_num.setText(StringUtils.formatNumber(bean.getTotal().getDml_quantity()));
        //待回数量
        holder.tv_process_retrieve_num.setText(StringUtils.formatNumber(bean.getTotal().getDml_un_retrieve_qn()));

        //列表
        final ProductionTabProcessItemAdapter tabProcessItemAdapter = new ProductionTabProcessItemAdapter(context);
        // Each bind builds a new layout manager and nested adapter, so a recycled holder drops the
        // previous row's inner list instead of reusing it. The sub-list passed in is the same one
        // counted above, and processKey gives the inner rows the same retrieve visibility as this
        // card.
        holder.recycler_process.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        holder.recycler_process.setAdapter(tabProcessItemAdapter);
        tabProcessItemAdapter.setListData(((ProductScheduleData.ProcessOrderBean) listData.get(position)).getList(),processKey);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_production_scheduling_process, viewGroup, false);
        ProductionTabProcessAllHolder holder = new ProductionTabProcessAllHolder(view);
        return holder;
    }

    public void setListData(List<ProductScheduleData.ProcessOrderBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

}
