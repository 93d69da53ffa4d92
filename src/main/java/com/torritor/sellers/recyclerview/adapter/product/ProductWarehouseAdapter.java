/*
 * Shows one row per warehouse, where each item is a list of groups of SaleDetail records for that
 * warehouse. BaseRecyclerAdapter calls convert for each item. convert shows the warehouse name,
 * the summed quantity over all groups, and a nested ProductInfoViewAdapter that lists the groups.
 */
package com.torritor.sellers.recyclerview.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.adapter.ProductInfoViewAdapter;
import com.torritor.sellers.recyclerview.viewholder.ProductInfoViewHolder;

import java.util.List;

import app.lang.SaleDetailUtil;

public class ProductWarehouseAdapter extends BaseRecyclerAdapter<List<List<SaleDetail>>, ProductWarehouseAdapter.MyViewHolder> {


    public ProductWarehouseAdapter(Context context) {
        super(context);
    }

    @Override
    public ProductWarehouseAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_warehouse_not_return,
                parent, false);
        return new MyViewHolder(view);
    }


    @Override
    protected void convert(ProductWarehouseAdapter.MyViewHolder holder, List<List<SaleDetail>> item, int position) {
        // The name comes from the first detail of the first group, so each item needs a first
        // group with at least one detail; an empty item or empty first group throws.
        holder.tv_warehouse.setText(item.get(0).get(0).getW_name());

        // All groups are flattened into a single list before their quantities are summed, so the
        // count covers every detail in the warehouse.
        holder.tv_product_num.setText(SaleDetailUtil.sumDmlQuantity(SaleDetailUtil.flattenLists(item)));
        // A new nested adapter is created on every bind and attached before its data is set; the
        // groups themselves are passed as its data list.
        BaseRecyclerAdapter<List<SaleDetail>, ProductInfoViewHolder> adapter = new ProductInfoViewAdapter(context);
        holder.recycler.setAdapter(adapter);
        adapter.setDataList(item);
    }

    public class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_product_num)
        public TextView tv_product_num;

        @BindView(R.id.tv_warehouse)
        public TextView tv_warehouse;

        @BindView(R.id.recycler)
        public RecyclerView recycler;

        public MyViewHolder(View view) {
            super(view);
        }

    }
}
