/*
 * Lists a product's stock-in and stock-out records. Each row gets a product label built from
 * colour, size and carton capacity as ProductUtils enables them, the warehouse name, a tail-box
 * marker, a signed quantity and an order-type label looked up in the map given to setOrderType.
 * Row clicks hand the record to the OnItemClickListener, which must be set before rows are bound
 * to take effect on them.
 */
package com.torritor.sellers.recyclerview.adapter.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.product.ProductStorageLog;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.config.AppConfigHolder;
import app.config.ClientFlags;
import app.config.ProductUtils;

import util.StringUtils;
import app.util.ViewHelper;

/**
 * 商品出入库明细adapter
 */
public class ProductStorageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read only at bind time, so a listener set later reaches only rows bound after that.
     */
    private OnItemClickListener itemClickListener;
    private Context context;
    private List dataList;
    /**
     * Maps relation type codes to label text. It starts as an empty TreeMap, so until setOrderType
     * is called no row gets an order label.
     */
    private Map orderTypeMap;

    public ProductStorageAdapter(Context context) {
        this.context = context;
        orderTypeMap = new TreeMap();
    }

    //填充item数据
    private void bindItem(MyViewHolder holder, final ProductStorageLog log) {
        // Label parts are joined with two spaces, and the separator is skipped while the label is
        // still empty. For example, colour "Red" and size "M" give "Red  M", and with colour off
        // the label starts at "M".
        String name = "";
        if (ProductUtils.isColorEnabled()) {
            name = log.getColor_name();
        }

        if (ProductUtils.isSizeEnabled()) {
            if (TextUtils.isEmpty(name)) {
                name = log.getSize_name();
            } else {
                name = name + "  " + log.getSize_name();
            }
        }

        if (ProductUtils.isSaleCartonFormat()) {
            if (TextUtils.isEmpty(name)) {
                name = StringUtils.formatNumber(log.getDml_capability());
            } else {
                name = name + "  " + StringUtils.formatNumber(log.getDml_capability());
            }
        }
        holder.tv_product_info.setText(name);
        holder.tv_warehouse.setText(log.getW_name());
        // Only a mantissa of "2" shows the marker; any other value, including null, hides it.
        ViewHelper.setVisibleOrGone(holder.iv_tail_box, "2".equals(log.getMantissa()));

        // If both quantities are present, the unstock block below runs last, so the "-" text and
        // red colour win. If neither is present, the text and colour are left unchanged.
        if (!TextUtils.isEmpty(log.getDml_stock_quantity())) {
            holder.tv_storage_num.setText("+" + StringUtils.formatNumber(log.getDml_stock_quantity()));
            holder.tv_storage_num.setTextColor(context.getResources().getColor(R.color.blue_148afa));
        }
        if (!TextUtils.isEmpty(log.getDml_unstock_quantity())) {
            holder.tv_storage_num.setText("-" + StringUtils.formatNumber(log.getDml_unstock_quantity()));
            holder.tv_storage_num.setTextColor(context.getResources().getColor(R.color.red_ea3e2f));
        }

        // A relation type that is absent from the map leaves tv_order_info unchanged.
        if (orderTypeMap.containsKey(log.getRelation_type())) {
            // For type "3" the company name is appended only when ClientFlags.canClientIndex() is
            // true. Other types append it only when the factory purview contains "index" and the
            // name is non-empty, for example label "Sale" with company "ABC" gives "Sale: ABC".
            if ("3".equals(log.getRelation_type())) {
                if (ClientFlags.canClientIndex()) {
                    holder.tv_order_info.setText(orderTypeMap.get(log.getRelation_type()) + ": "
                            +  log.getComp_name());
                } else {
                    // The cast is needed because the raw Map returns Object.
                    holder.tv_order_info.setText((CharSequence) orderTypeMap.get(log.getRelation_type()));
                }
            } else if ((AppConfigHolder.getPurview().getFactory() != null &&
                    AppConfigHolder.getPurview().getFactory().contains("index")) && (!TextUtils.isEmpty(log.getComp_name()))) {
                holder.tv_order_info.setText((String) orderTypeMap.get(log.getRelation_type()) + ": "
                        + log.getComp_name());
            } else {
                holder.tv_order_info.setText((CharSequence) orderTypeMap.get(log.getRelation_type()));
            }
        }


        // Only a non-null listener is attached, and a recycled row keeps any listener attached by
        // an earlier bind.
        if (itemClickListener != null) {
            holder.rl_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(log);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            dataList = new ArrayList();
        }
        return dataList.size();
    }

    //RecyclerView显示数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each element is cast to ProductStorageLog, which setDataList's parameter type
        // guarantees.
        bindItem((MyViewHolder) holder, (ProductStorageLog) dataList.get(position));

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_storage,
                parent, false);
        return new MyViewHolder(view);
    }


    /**
     * 更新数据
     *
     * @param dataList
     */
    public void setDataList(List<ProductStorageLog> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    //初始化ViewHolder
    class MyViewHolder extends BaseViewHolder {

        public MyViewHolder(View view) {
            super(view);
        }

        @BindView(R.id.rl_data)
        public View rl_data;
        @BindView(R.id.tv_product_info)
        public TextView tv_product_info;
        @BindView(R.id.tv_order_info)
        public TextView tv_order_info;
        @BindView(R.id.tv_storage_num)
        public TextView tv_storage_num;

        @BindView(R.id.iv_tail_box)
        public View iv_tail_box;

        @BindView(R.id.tv_warehouse)
        public TextView tv_warehouse;
    }


    public void setOnItemClickListener(final OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ProductStorageLog storageLog);
    }

    /**
     * The map is replaced without a redraw, so rows already bound keep their old labels until they
     * are bound again.
     */
    public void setOrderType(Map<String, String> map) {
        this.orderTypeMap = map;
    }
}
