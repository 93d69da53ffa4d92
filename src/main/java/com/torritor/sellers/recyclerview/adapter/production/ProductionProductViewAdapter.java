/*
 * Binds Product rows in a RecyclerView whose item image is sized to half the screen width minus
 * 45dp. The from string set through setFrom decides the gallery relation type, the picture URL
 * builder, which price is shown and under which role check, and the quantity text. A product whose
 * id is -1 is a footer row that shows the empty or end text in place of the grid. Gallery rows are
 * queried from the local database on every bind, and taps on the grid report the product id and
 * number to ProductClickListener.
 */
package com.torritor.sellers.recyclerview.adapter.production;

import com.torritor.sellers.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.recyclerview.viewholder.ProductionProductViewHolder;

import app.settings.UserPrefs;

import java.util.List;

import app.config.AppConfigHolder;
import app.config.ProductUtils;

import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import app.lang.UrlBuilder;

import app.util.DimensionUtils;
import app.util.ImageUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ViewHelper;

/**
 * Item width example: on a 1080px screen where dpToPx(45) gives 135, the width is (1080-135)/2 =
 * 472 and the height is (472/3)*3 = 471, because the integer division rounds the width down to a
 * multiple of 3.
 */
@SuppressLint("SetTextI18n")
public class ProductionProductViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List dataList;
    /**
     * Source tag compared against cloth, accessory, process, storage, order, sale and production;
     * a null or other value falls through to the default price branch.
     */
    private String from;
    private Context context;
    private int itemWidth;
    private int itemHeight;
    private ProductClickListener productClickListener;
    private String endText;
    private String emptyText;

    public ProductionProductViewAdapter(Context context) {
        this.context = context;
        itemWidth = (ScreenUtils.getScreenWidth() - DimensionUtils.dpToPx(45.0F))/2;
        itemHeight = (itemWidth/3)*3;
        endText = DataQueries.getLangText("Already in the end");
        emptyText = DataQueries.getLangText("No record exists");
    }

    /**
     * Returns null until setDataList is called.
     */
    public List getDataList() {
        return dataList;
    }

    protected void bindItem(final ProductionProductViewHolder holder, final Product product, int position) {

        // An id of -1 marks the footer row. If the footer is the only entry, it shows emptyText,
        // otherwise endText, and the method returns before any product data is bound.
        if (product.getId() == -1){
            if (dataList.size() == 1) {
                holder.tv_already_in_the_end.setText(emptyText);
            } else {
                holder.tv_already_in_the_end.setText(endText);
            }
            holder.tv_already_in_the_end.setVisibility(View.VISIBLE);
            holder.grid_layout.setVisibility(View.GONE);
            return;
        }

        // Both visibilities are reset because a recycled holder may have shown the footer last.
        holder.grid_layout.setVisibility(View.VISIBLE);
        holder.tv_already_in_the_end.setVisibility(View.GONE);

        //设置图片宽高
        ViewGroup.LayoutParams params = holder.photo_iv.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        holder.photo_iv.setLayoutParams(params);

        // Gallery relation type: 5 for cloth, 6 for accessory, 1 for every other source.
        int type = "cloth".equals(from) ? 5 : ("accessory".equals(from) ? 6 : 1);
        List<Gallery> galleries = DaoUtils.getGalleryManager().getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(product.getId()),
                        GalleryDao.Properties.Relation_type.eq(type))
                .list();
        // With no gallery rows the error image is shown. Cloth and accessory use the last gallery
        // row's file, while other sources load the product's main image, and only when gallery
        // rows exist.
        if (galleries == null||galleries.isEmpty()){
            ImageUtils.loadResourceImage(context,R.drawable.ic_image_error,holder.photo_iv);
        }else {
            if ("cloth".equals(from)){
                holder.photo_iv.setImageURI(Uri.parse(UrlBuilder.clothPictureUrl(galleries.get(galleries.size() - 1).getFile_url(),2)));
            }else if ("accessory".equals(from)){
                holder.photo_iv.setImageURI(Uri.parse(UrlBuilder.accessoryPictureUrl(galleries.get(galleries.size() - 1).getFile_url(),2)));
            }else {
                if (TextUtils.isEmpty(product.getMainImage())){
                    ImageUtils.loadResourceImage(context,R.drawable.ic_image_error,holder.photo_iv);
                }else {
                    holder.photo_iv.setImageURI(Uri.parse(UrlBuilder.productPictureUrl(product.getMainImage(),1)));
                }
            }
        }
        holder.title_tv.setText(product.getProduct_no());
        // The rolls line is shown only for cloth.
        ViewHelper.setVisibleOrGone(holder.ll_quantity_rolls,"cloth".equals(from));
        // Price is hidden for cloth, accessory and process; when the config is null, price_tv is
        // left unchanged.
        if (!"cloth".equals(from) && !"accessory".equals(from)  && !"process".equals(from) ){
            if (AppConfigHolder.getConfig() != null){
                if (!StringUtils.isEmpty(from) &&
                        from.equals("storage")){
                    // Storage shows the instock price after the config's "in" currency and is
                    // visible only with role price 3.
                    holder.price_tv.setText(StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getIn()) + " " + StringUtils.formatPrice(product.getInstock_price()));
                    if (UserPrefs.hasRolePrice3()) {
                        holder.price_tv.setVisibility(View.VISIBLE);
                    } else {
                        holder.price_tv.setVisibility(View.GONE);
                    }
                } else if (!StringUtils.isEmpty(from) && from.equals("order")){
                    if (UserPrefs.hasRolePrice1()) {
                        holder.price_tv.setVisibility(View.VISIBLE);
                    } else {
                        holder.price_tv.setVisibility(View.GONE);
                    }
                    // Order puts the currency symbol before the first value returned by
                    // getProductPrice, while sale puts it after.
                    holder.price_tv.setText(AppConfigHolder.getCurrencySymbol() + " " + StringUtils.formatPrice((String) OrderItemBuilder.getProductPrice(product, "order").get(0)));
                } else if (!StringUtils.isEmpty(from) && from.equals("sale")){
                    if (UserPrefs.hasRolePrice1())  {
                        holder.price_tv.setVisibility(View.VISIBLE);
                    } else {
                        holder.price_tv.setVisibility(View.GONE);
                    }
                    holder.price_tv.setText(StringUtils.formatPrice((String) OrderItemBuilder.getProductPrice(product, "sale").get(0)) + " " + AppConfigHolder.getCurrencySymbol());
                }else if ("production".equals(from)){
                    holder.price_tv.setVisibility(View.GONE);
                } else{
                    // The default branch shows the retail price when multi_client is "1" and the
                    // sale price otherwise, each gated by its ProductUtils check.
                    if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {
                        if (ProductUtils.isRetailPriceShown()) {
                            holder.price_tv.setVisibility(View.VISIBLE);
                            holder.price_tv.setText(StringUtils.formatPrice(product.getRetail_price()) +
                                    " " + AppConfigHolder.getCurrencySymbol());
                        } else {
                            holder.price_tv.setVisibility(View.GONE);
                        }
                    } else {
                        if (ProductUtils.isSalePriceShown()) {
                            holder.price_tv.setVisibility(View.VISIBLE);
                            holder.price_tv.setText(StringUtils.formatPrice(product.getSale_price()) +
                                    " " + AppConfigHolder.getCurrencySymbol());
                        } else {
                            holder.price_tv.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }else {
            holder.price_tv.setVisibility(View.GONE);
        }

        // Process shows the "Wait for" label joined to the quantity and skips the low-stock
        // colouring.
        if ("process".equals(from)){
            holder.quantity_tag_tv.setText(DataQueries.getLangText("Wait for")+"："+StringUtils.formatQuantity(product.getQuantity()));
        }else{
            if ("cloth".equals(from)){
                holder.quantity_tag_tv.setText(DataQueries.getLangText("volume_number"));
                holder.tv_rolls.setText(StringUtils.formatQuantity(product.getRolls())+"/");
                holder.quantity_tv.setText(StringUtils.formatQuantity(product.getQuantity()));
            }else {
                holder.quantity_tag_tv.setText(StringUtils.formatQuantity(product.getQuantity()));
            }
            // Both the threshold and the product quantity must parse as floats. For example, a
            // threshold of "10" with a quantity of "4" gives 10 > 4 and the negative colour; with
            // no config or an empty threshold the colour is left as it was.
            if (AppConfigHolder.getConfig() != null && !TextUtils.isEmpty(AppConfigHolder.getConfig().getRemind_value_storage())) {
                if (Float.parseFloat(AppConfigHolder.getConfig().getRemind_value_storage()) > Float.parseFloat(product.getQuantity())) {
                    if ("cloth".equals(from)) {
                        holder.quantity_tv.setTextColor(context.getResources().getColor(R.color.quantity_negative));
                    } else {
                        holder.quantity_tag_tv.setTextColor(context.getResources().getColor(R.color.quantity_negative));
                    }
                } else {
                    if ("cloth".equals(from)) {
                        holder.quantity_tv.setTextColor(context.getResources().getColor(R.color.quantity_positive));
                    } else {
                        holder.quantity_tag_tv.setTextColor(context.getResources().getColor(R.color.quantity_positive));
                    }
                }
            }
        }
        // Product numbers longer than 8 characters get size 12 instead of 17; a 9-character number
        // gets 12.
        if (product.getProduct_no().length() > 8) {
            holder.title_tv.setTextSize(12);
        } else {
            holder.title_tv.setTextSize(17);
        }

        holder.grid_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productClickListener != null){
                    // The id is sent as a string, so id 42 becomes "42".
                    productClickListener.onProductClick(product.getId() + "", product.getProduct_no());
                }
            }
        });
    }

    @Override
    public ProductionProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_production_product, parent, false);
        return new ProductionProductViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every entry is cast to Product; the footer entry is also a Product, marked by id -1.
        bindItem((ProductionProductViewHolder) holder,(Product) dataList.get(position),position);
    }

    /**
     * Keeps the caller's list reference and rebinds all rows.
     */
    public void setDataList(List<Product> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the list by itself, so the new source applies from the next bind; call it
     * before setDataList.
     */
    public void setFrom(String from) {
        this.from = from;
    }

    public void setProductClick(ProductClickListener productClickListener) {
        this.productClickListener = productClickListener;
    }

    public interface ProductClickListener{
        void onProductClick(String productId, String productNo);
    }
}
