/*
 * Binds the rows of a factory's process-order list: each ProcessIndexListBean row shows an order
 * number, one money column and a nested RecyclerView of its detail items. The type string fixed at
 * construction selects which retrieve flag controls the row's heading and amount, and it is passed
 * on to each nested FactoryInfoProcessItemAdapter. setDataList supplies the rows and rebinds them.
 * bindItem reads the click listener at bind time, hands it to the nested adapter and attaches it
 * to row taps, so it has to be set before rows are bound.
 */
package com.torritor.sellers.recyclerview.adapter.factory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessIndexListBean;
import com.torritor.sellers.recyclerview.viewholder.factory.FactoryInfoListHolder;

import app.config.AppConfigHolder;
import app.config.ProductionOrderRetrieveFlags;
import app.factory.FactoryInfoPresenter;
import app.lang.DataQueries;
import app.settings.UserPrefs;
import app.util.ViewHelper;

import layout.LayoutManagerFactory;

import java.util.List;

/**
 * 工厂详情流水列表
 */
public class FactoryInfoProcessListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list holding ProcessIndexListBean rows; it is null until setDataList is called, and then
     * getItemCount reports zero rows.
     */
    private List dataList;
    private FactoryInfoPresenter.OnItemActionListener itemClickListener;
    private Context context;
    /**
     * Used in a String switch during binding, so a null value makes binding throw
     * NullPointerException; a value outside the five cases leaves the retrieve option off.
     */
    private String type;//流水类型

    public FactoryInfoProcessListAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
        // The labels are looked up once here and reused on every bind, so their text stays fixed
        // for this adapter's lifetime.
        this.outsideLabel = DataQueries.getLangText("Outside");
        this.aggregateAmountLabel = DataQueries.getLangText("aggregate amount");
        this.retrieveKilogramsLabel = DataQueries.getLangText("Retrieve the number of kilograms");
        this.retrieveLabel = DataQueries.getLangText("Retrieve");
    }

    private String outsideLabel;
    private String aggregateAmountLabel;
    private String retrieveKilogramsLabel;
    private String retrieveLabel;

    private void bindItem(final FactoryInfoListHolder holder, int position) {
        // 判断是否具有可编辑价格权限
        ViewHelper.setVisibleOrGone(holder.tv_title_right_tag, UserPrefs.canEditOrderPrice());
        // The price-edit permission hides the amount heading and the amount value together.
        ViewHelper.setVisibleOrGone(holder.tv_money, UserPrefs.canEditOrderPrice());
        holder.tv_title_start_tag.setText(outsideLabel);
        holder.tv_title_right_tag.setText(aggregateAmountLabel);

        final ProcessIndexListBean bean = ((ProcessIndexListBean) dataList.get(position));
        // Starts false, so a type that matches none of the cases below falls through to the
        // outside-amount layout.
        boolean isOpenRetrieveNum = false;
        switch (type) {
            case "dyeing_washing"://染色水洗收工数量规则
                isOpenRetrieveNum = ProductionOrderRetrieveFlags.isDyedRetrieveEnabled();
                break;
            case "dyeing_ironing"://染色定型收工数量规则
                isOpenRetrieveNum = ProductionOrderRetrieveFlags.isHotRetrieveEnabled();
                break;
            case "dyeing_printing"://染色印花收工数量规则
                isOpenRetrieveNum = ProductionOrderRetrieveFlags.isStampRetrieveEnabled();
                break;
            case "cut"://裁剪收工数量规则
                isOpenRetrieveNum = ProductionOrderRetrieveFlags.isCutRetrieveEnabled();
                break;
            case "processing"://加工收工数量规则
                isOpenRetrieveNum = ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled();
                break;
        }
        // Example: type "cut" with cut retrieve enabled shows the start tag, the Retrieve heading
        // and getDml_retrieve_money followed by a space and the symbol, such as "120 ¥".
        if (isOpenRetrieveNum) {
            holder.tv_title_start_tag.setVisibility(View.VISIBLE);
            //染色水洗打开收工公斤数
            if ("dyeing_washing".equals(type) && "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
                // Only dyeing_washing with a dyed cost calculation type of "1" switches to the
                // kilograms heading and the extra-charge amount; every other enabled type takes
                // the branch below.
                holder.tv_title_center_tag.setText(retrieveKilogramsLabel);
                holder.tv_money.setText(bean.getDml_extra_charge_money() + " " + bean.getCurrency_symbol());
            } else {
                holder.tv_title_center_tag.setText(retrieveLabel);
                holder.tv_money.setText(bean.getDml_retrieve_money() + " " + bean.getCurrency_symbol());
            }
        } else {
            // INVISIBLE rather than GONE keeps the tag's space in the row layout.
            holder.tv_title_start_tag.setVisibility(View.INVISIBLE);
            holder.tv_title_center_tag.setText(outsideLabel);
            holder.tv_money.setText(bean.getDml_money() + " " + bean.getCurrency_symbol());
        }

        // The divider shows only when this row has the same process_order_date as the row above;
        // rows dated A, A, B show it on the second row and hide it on the first and third.
        if (position > 0) {
            boolean isSameDate = ((ProcessIndexListBean) dataList.get(position - 1)).getProcess_order_date().equals(bean.getProcess_order_date());
            ViewHelper.setVisibleOrGone(holder.iv_line, isSameDate);
        } else {
            holder.iv_line.setVisibility(View.GONE);
        }

        holder.tv_no.setText(bean.getProcess_order_no());


        // An empty detail list clears the inner adapter, so a recycled holder does not show the
        // previous row's inner list.
        if (!bean.getDetail().isEmpty()) {
            // A new layout manager and nested adapter are built on every bind. The row position
            // becomes the nested group position, and the type, currency and retrieve flag are
            // passed so the items match this header.
            holder.rv_item_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            final FactoryInfoProcessItemAdapter adapter = new FactoryInfoProcessItemAdapter(context, position, type, bean.getCurrency_symbol(), isOpenRetrieveNum);
            holder.rv_item_list.setAdapter(adapter);
            adapter.setDataList(bean.getDetail());
            adapter.setOnItemClickLinstener(itemClickListener);
        } else {
            holder.rv_item_list.setAdapter(null);
        }

        //主列表item点击监听
        if (itemClickListener == null) return;
        holder.ll_item_factory_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onPositionSelected(position, bean.getId());
            }
        });
        //明细列表item点击监听
        holder.rv_item_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger-up on the nested list counts, and only when that view's id is
                // nonzero. Returning false leaves the touch to the nested list, so its own item
                // handling still runs.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (v.getId() != 0) {
                        itemClickListener.onPositionSelected(position, bean.getId());
                    }
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FactoryInfoListHolder)
            bindItem((FactoryInfoListHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the view itself while the parent still
        // supplies the layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_factory_info_list, parent, false);
        return new FactoryInfoListHolder(view);
    }

    /**
     * The list is kept by reference, and notifyDataSetChanged rebinds every visible row.
     */
    public void setDataList(List<ProcessIndexListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickLinstener(FactoryInfoPresenter.OnItemActionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
