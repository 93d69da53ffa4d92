/*
 * Shows ranked products in item_product_rank rows, with the text chosen by a rank type fixed at
 * construction. setDataList swaps in the list and redraws. onBindViewHolder casts each element to
 * ProductRankInfo and passes it to bindItem, which fills the row and wires the click to the
 * listener set through setRankOnClick. The "unsalable" and "clientAnalysis" types overwrite part
 * of the default sales text after it is written.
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

import app.config.AppConfigHolder;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import util.StringUtils;

public class ProductRankAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List dataList;
    /**
     * Compared against "unsalable" and "clientAnalysis" in bindItem; any other value, including
     * null, keeps the default sales columns.
     */
    private String rankType;

    public ProductRankAdapter2(Context context, String rankType) {
        this.context = context;
        this.rankType = rankType;
    }

    public void setRankOnClick(ProductClickListener listener) {
        this.clickListener = listener;
    }

    public interface ProductClickListener {
        void onProductClick(String id, String no);
    }

    private ProductClickListener clickListener;

    /**
     * Writes the default sales text first and then lets the rank type overwrite it, so the order
     * of the blocks below decides what the row shows.
     */
    protected void bindItem(ProductRankHolder holder, final ProductRankInfo data, int position) {
        holder.rank_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // Prefers product_id for the callback and falls back to the row's own id when
                    // product_id is null or empty; the product number is passed either way.
                    if (!TextUtils.isEmpty(data.getProduct_id())) {
                        clickListener.onProductClick(data.getProduct_id(),data.getProduct_no());
                    } else {
                        clickListener.onProductClick(data.getId(),data.getProduct_no());
                    }
                }
            }
        });
        // Only a present file_url is passed through UrlBuilder; without one, the empty string is
        // parsed as the image Uri.
        String imgUrl = "";
        if (data.getPics() != null && data.getPics().containsKey("file_url")) {
            imgUrl = data.getPics().get("file_url");
            imgUrl = UrlBuilder.productPictureUrl(imgUrl, 1);
        }
        holder.pic_iv.setImageURI(Uri.parse(imgUrl));
        // Rank is position + 1, so the first row shows "1".
        holder.rank_tv.setText((position + 1) + "");
        holder.no_tv.setText(StringUtils.nullToEmpty(data.getProduct_no()));
        holder.name_tv.setText(StringUtils.nullToEmpty(data.getProduct_name()));
        holder.num_tv.setText(DataQueries.getLangText("quantity") + ":" + data.getDml_sum_quantity());
        holder.money_tv.setText(data.getDml_money() + AppConfigHolder.getCurrencySymbol());
        holder.price_tv.setText(data.getDml_price() + AppConfigHolder.getCurrencySymbol());
        // For unsalable stock, quantity switches to stored quantity, money becomes a localized
        // "Unsalable <days> Day" text built from diff_date, and price switches to the average
        // price.
        if ("unsalable".equals(rankType)) {
            holder.num_tv.setText(DataQueries.getLangText("quantity") + ":" + data.getDml_storage_quantity());
            holder.money_tv.setText(DataQueries.getLangText("Unsalable") + data.getDiff_date() + DataQueries.getLangText("Day"));
            holder.price_tv.setText(data.getDml_avg_price() + AppConfigHolder.getCurrencySymbol());

        }

        // For client analysis, quantity and money come from the plain quantity and sale money
        // fields, and the price view is hidden.
        if ("clientAnalysis".equals(rankType)) {
            holder.num_tv.setText(DataQueries.getLangText("quantity") + ":" + data.getDml_quantity());
            holder.money_tv.setText(data.getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
            holder.price_tv.setVisibility(View.GONE);
        }
    }


    @Override
    public ProductRankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_rank, parent, false);
        return new ProductRankHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Assumes setDataList has supplied a non-null list of ProductRankInfo; getItemCount
        // returns 0 while the list is null, so no bind is requested before then.
        bindItem((ProductRankHolder) holder, (ProductRankInfo) dataList.get(position), position);
    }

    public void setDataList(List<ProductRankInfo> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

}
