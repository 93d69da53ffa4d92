/*
 * Fills each row of the item_product_rank layout with one ranked product: picture, one-based rank,
 * product number, name, summed quantity, money and price. onCreateViewHolder inflates the row, and
 * bindItem receives the holder, its ProductRankInfo and its list position through the
 * BaseRecyclerAdapter hooks.
 */
package com.torritor.sellers.recyclerview.adapter;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.bean.product.ProductRankInfo;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.ProductRankHolder;

import app.config.AppConfigHolder;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import app.util.ImageUtils;
import util.StringUtils;

public class ProductRankAdapter extends BaseRecyclerAdapter<ProductRankInfo, ProductRankHolder> {


    public ProductRankAdapter(Context context) {
        super(context);
    }

    public void setRankOnClick(RankClickListener listener) {

    }

    public interface RankClickListener {

    }

    @Override
    protected void bindItem(ProductRankHolder holder, final ProductRankInfo data, int position) {
        holder.rank_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // no listener is kept, so a click does nothing
            }
        });
        // Starts empty, so a product with no pics map or no file_url key still goes through
        // UrlBuilder and ImageUtils; ic_image_loading and ic_image_error are passed as the
        // placeholder drawables.
        String imgUrl = "";
        if (data.getPics() != null && data.getPics().containsKey("file_url")) {
            imgUrl = data.getPics().get("file_url");
        }
        ImageUtils.loadImage(context, UrlBuilder.productPictureUrl(imgUrl, 1), R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.pic_iv);
        // The rank comes from the list position, not from the data: position 0 shows "1" and
        // position 9 shows "10".
        holder.rank_tv.setText((position + 1) + "");
        holder.no_tv.setText(StringUtils.nullToEmpty(data.getProduct_no()));
        holder.name_tv.setText(StringUtils.nullToEmpty(data.getProduct_name()));
        holder.num_tv.setText(DataQueries.getLangText("Quantity") + ":" + data.getDml_sum_quantity());
        // The currency symbol is appended after the value, so a money value of 120 shows as "120"
        // followed by the symbol; price uses the same pattern.
        holder.money_tv.setText(data.getDml_money() + AppConfigHolder.getCurrencySymbol());
        holder.price_tv.setText(data.getDml_price() + AppConfigHolder.getCurrencySymbol());
    }


    @Override
    public ProductRankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_rank, parent, false);
        return new ProductRankHolder(view);
    }
}
