/*
 * Binds product ranking rows in a RecyclerView on top of BaseRecyclerAdapter. Each row shows a
 * thumbnail taken from the file_url entry of the item's pics map and a rank derived from its list
 * position. It also shows the product number and name, plus quantity, money and price text, with
 * the app's currency symbol added after the amounts.
 */
package com.torritor.sellers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.product.ProductRankInfo;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.ProductRankHolder;

import app.config.AppConfigHolder;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import app.util.ImageUtils;
import util.StringUtils;

public class ProductRankAdapter extends BaseRecyclerAdapter<ProductRankInfo, ProductRankHolder> {


    public void setRankOnClick(OnRankClickListener listener) {
    }

    public ProductRankAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(ProductRankHolder holder, ProductRankInfo data, int position) {
        holder.rank_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // An empty file_url is passed on when pics is null or lacks the key, leaving the result to
        // UrlBuilder and the placeholders.
        String file_url = "";
        if (data.getPics() != null && data.getPics().containsKey("file_url")) {
            file_url = data.getPics().get("file_url");
        }

        ImageUtils.loadImage(context, UrlBuilder.productPictureUrl(file_url, 1), R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.pic_iv);
        // The rank is the zero-based position plus one, evaluated before joining with "", so the
        // first row shows 1.
        holder.rank_tv.setText(position + 1 + "");
        holder.no_tv.setText(StringUtils.safeText(data.getProduct_no()));
        holder.name_tv.setText(StringUtils.safeText(data.getProduct_name()));
        // The label is fetched from DataQueries by the key quantity and joined to the raw sum with
        // a colon.
        holder.num_tv.setText(DataQueries.getLangText("quantity") + ":" + data.getDml_sum_quantity());
        // The currency symbol follows the number, for example 12.5 and then the symbol.
        holder.money_tv.setText(data.getDml_money() + AppConfigHolder.getCurrencySymbol());
        holder.price_tv.setText(data.getDml_price() + AppConfigHolder.getCurrencySymbol());
    }

    @Override
    public ProductRankHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated against parent without attaching, so the RecyclerView adds the view itself and
        // the parent's layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_rank, parent, false);
        return new ProductRankHolder(view);
    }

    public interface OnRankClickListener{

    }
}
