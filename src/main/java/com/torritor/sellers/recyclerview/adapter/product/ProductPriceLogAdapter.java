/*
 * Lists a product's price change records, one row each with the update time, the price followed by
 * its currency symbol, and the editor's name. A rise mark of "1" colours the price blue and "0"
 * colours it red. setDataList replaces the records and redraws every row.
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
import com.torritor.sellers.bean.product.ProductPriceLog;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品价格修改记录adapter
 */
public class ProductPriceLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list of ProductPriceLog. getItemCount swaps null for an empty list, so after the first
     * count it is non-null unless setDataList passes null again.
     */
    private List dataList;

    public ProductPriceLogAdapter(Context context) {
        this.context = context;
    }

    //填充item数据
    private void bindLog(MyViewHolder holder, ProductPriceLog productPriceLog) {
        holder.tv_date.setText(productPriceLog.getFmd_update_time());
        // Price and symbol are joined without a separator, for example "12.5" and "$" give
        // "12.5$".
        holder.tv_price.setText(productPriceLog.getFdml_price() + productPriceLog.getCurrency_symbol());
        holder.tv_person.setText(productPriceLog.getEdit_user_name());
        // Marks other than "1" and "0", including null, set no colour at all.
        if ("1".equals(productPriceLog.getRise_mark())) {
            holder.tv_price.setTextColor(context.getResources().getColor(R.color.blue_148afa));
        } else if ("0".equals(productPriceLog.getRise_mark())) {
            holder.tv_price.setTextColor(context.getResources().getColor(R.color.red_ea3e2f));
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
        // The cast relies on every element being a ProductPriceLog, which setDataList's parameter
        // type provides.
        bindLog((MyViewHolder) holder, (ProductPriceLog) dataList.get(position));

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_price_log,
                parent, false);
        return new MyViewHolder(view);
    }


    /**
     * 更新数据
     *
     * @param dataList
     */
    public void setDataList(List<ProductPriceLog> dataList) {
        // Passing null is allowed: the next getItemCount turns it into an empty list.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    //初始化ViewHolder
    class MyViewHolder extends BaseViewHolder {

        public MyViewHolder(View view) {
            super(view);
        }

        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_person)
        public TextView tv_person;
    }

}
