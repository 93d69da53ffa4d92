/*
 * Lists product sales in item_product_rank2 rows: picture, product number, name, sold quantity and
 * sale money, with the price view hidden. setDataList replaces the list and redraws.
 * onBindViewHolder casts each element to ProductRankInfo for bindItem, and row clicks go to the
 * listener set through setRankOnClick.
 */
package com.torritor.sellers.recyclerview.adapter;

import com.torritor.sellers.R;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.product.ProductRankInfo;
import com.torritor.sellers.recyclerview.viewholder.ProductRankHolder;

import java.util.List;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import util.StringUtils;

public class ProductSaleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List dataList;

    public ProductSaleListAdapter(Context context) {
        this.context = context;
    }

    public void setRankOnClick(SaleListClickListener listener) {
        this.clickListener = listener;
    }

    public interface SaleListClickListener {
        void onProductClick(String id, String no);
    }

    private SaleListClickListener clickListener;

    protected void bindItem(ProductRankHolder holder, final ProductRankInfo data, int position) {
        holder.rank_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // A non-empty product_id is reported; otherwise the row's own id is, always
                    // alongside the product number.
                    if (!TextUtils.isEmpty(data.getProduct_id())) {
                        clickListener.onProductClick(data.getProduct_id(),data.getProduct_no());
                    } else {
                        clickListener.onProductClick(data.getId(),data.getProduct_no());
                    }
                }
            }
        });
        // Unlike the rank adapters, the URL builder runs even when no file_url is found, so an
        // empty path is still turned into a picture URL.
        String imgUrl = "";
        if (data.getPics() != null && data.getPics().containsKey("file_url")) {
            imgUrl = data.getPics().get("file_url");
        }
        holder.pic_iv.setImageURI(Uri.parse(UrlBuilder.productPictureUrl(imgUrl, 1)));
        holder.no_tv.setText(StringUtils.nullToEmpty(data.getProduct_no()));
        holder.name_tv.setText(StringUtils.nullToEmpty(data.getProduct_name()));
        // Uses the sale quantity field, not the summed quantity the rank adapters show.
        holder.num_tv.setText(DataQueries.getLangText("Quantity") + ":" + data.getDml_sale_quantity());
        // Sale money is shown exactly as returned, without a currency symbol.
        holder.money_tv.setText(data.getDml_sale_money());
        holder.price_tv.setVisibility(View.GONE);
    }

    @Override
    public ProductRankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the second rank layout; bindItem never sets rank_tv, so no rank number is
        // written.
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_rank2, parent, false);
        return new ProductRankHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ProductRankHolder) holder, (ProductRankInfo) dataList.get(position), position);
    }

    public void setDataList(List<ProductRankInfo> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

}
