/*
 * Shows products as a grid of pictures with number, price and quantity, optionally with a
 * multi-select mode. The source set through setFrom picks which price is shown and whether
 * quantity is visible. The low-stock color comes from the config's remind settings. In edit mode a
 * tap toggles the product id in selectList (at most 150 ids) and reports the new count. Outside
 * edit mode a tap reports the product id. setDataList, setEdit and setSelectList each redraw the
 * whole list.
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

import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.recyclerview.viewholder.ProductViewHolder;

import app.config.AppConfigHolder;
import app.config.ProductUtils;

import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import app.lang.UrlBuilder;

import app.settings.UserPrefs;

import app.util.DimensionUtils;
import app.util.ImageUtils;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class ProductViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List dataList;
    /**
     * Computed once in the constructor from the screen width and applied to every picture in
     * bindItem.
     */
    private int itemWidth;
    private int itemHeight;
    private String source;
    private long showPrice = 2;
    private boolean editMode = false;
    private List selectList;

    public ProductViewAdapter(Context context) {
        this.context = context;
        // Two columns share the screen width minus 45dp: on a 1080px screen where 45dp is 135px,
        // (1080 - 135) / 2 = 472px.
        this.itemWidth = (ScreenUtils.getScreenWidth() - DimensionUtils.dpToPx(45)) / 2;
        // Integer division runs before the multiply: 472 / 3 = 157, times 4 gives 628px, slightly
        // under an exact 4:3 height.
        this.itemHeight = itemWidth / 3 * 4;
        this.selectList = new ArrayList();
    }

    public void setShowPrice(long salePrice) {
        this.showPrice = salePrice;
    }

    public void setProductClick(ProductViewClickListener listener) {
        this.clickListener = listener;
    }

    private ProductViewClickListener clickListener;

    public interface ProductViewClickListener {
        void onProductClick(String product_id);

        void onSelectCountChanged(int num);
    }

    /**
     * The picture view is resized on each bind because recycled holders keep their old layout
     * params.
     */
    protected void bindItem(ProductViewHolder holder, final Product data, final int position) {
        ViewGroup.LayoutParams layoutParams = holder.photo_iv.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        holder.photo_iv.setLayoutParams(layoutParams);
        // A product with no main image shows the error drawable instead of loading a URL.
        if (TextUtils.isEmpty(data.getMainImage())) {
            ImageUtils.loadResourceImage(context, R.drawable.ic_image_error, holder.photo_iv);
        } else {
            holder.photo_iv.setImageURI(Uri.parse(UrlBuilder.productPictureUrl(data.getMainImage(), 2)));
        }
        holder.title_tv.setText(StringUtils.nullToEmpty(data.getProduct_no()));
        // "initStorage" hides quantity, and its price visibility is decided again inside the source
        // branches below.
        ViewHelper.setVisibleOrGone(holder.price_tv, !"initStorage".equals(source) && UserPrefs.hasRolePrice1());
        ViewHelper.setVisibleOrGone(holder.quantity_tv, !"initStorage".equals(source));
        // Price text is only set when a config is loaded; with none, the view keeps the visibility
        // chosen above and whatever text it had.
        if (AppConfigHolder.getConfig() != null) {
            if (!StringUtils.isBlank(source) && source.equals("storage")) {
                holder.price_tv.setText(DataQueries.getMultiInstockPriceText(data.getId() + ""));
                if (UserPrefs.hasRolePrice3()) {
                    holder.price_tv.setVisibility(View.VISIBLE);
                } else {
                    holder.price_tv.setVisibility(View.GONE);
                }
            } else if (!StringUtils.isBlank(source) && source.equals("order")) {
                // The "order" source puts the currency symbol before the price; the "sale" source
                // puts it after.
                holder.price_tv.setText(AppConfigHolder.getCurrencySymbol() + " " + StringUtils.formatPrice(OrderItemBuilder.getProductPrice(data, "order").get(0)));
            } else if (!StringUtils.isBlank(source) && source.equals("sale")) {
                holder.price_tv.setText(StringUtils.formatPrice(OrderItemBuilder.getProductPrice(data, "sale").get(0)) + " " + AppConfigHolder.getCurrencySymbol());
            } else if (!StringUtils.isBlank(source) && source.equals("initStorage")) {
                ViewHelper.setVisibleOrGone(holder.price_tv, UserPrefs.hasRolePrice3());
                holder.price_tv.setText(DataQueries.getMultiInstockPriceText(data.getId() + ""));
                if (UserPrefs.hasRolePrice3()) {
                    holder.price_tv.setVisibility(View.VISIBLE);
                } else {
                    holder.price_tv.setVisibility(View.GONE);
                }
            } else if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {
                if (ProductUtils.isRetailPriceShown()) {
                    holder.price_tv.setVisibility(View.VISIBLE);
                    holder.price_tv.setText(StringUtils.formatPrice(data.getRetail_price()) + " " + AppConfigHolder.getCurrencySymbol());
                } else {
                    holder.price_tv.setVisibility(View.GONE);
                }
            } else {
                if (ProductUtils.isSalePriceShown()) {
                    holder.price_tv.setVisibility(View.VISIBLE);
                    holder.price_tv.setText(StringUtils.formatPrice(data.getSale_price()) + " " + AppConfigHolder.getCurrencySymbol());
                } else {
                    holder.price_tv.setVisibility(View.GONE);
                }
            }
        }
        holder.quantity_tv.setText(data.getQuantity());


        // Coloring only runs when a remind value is configured; the value must parse as a float or
        // Float.parseFloat throws.
        if (AppConfigHolder.getConfig() != null && !TextUtils.isEmpty(AppConfigHolder.getConfig().getRemind_value_storage())) {
            float remind_quantity = Float.parseFloat(AppConfigHolder.getConfig().getRemind_value_storage());
            String quantity = "";
            //选择开启无货提醒按库存数还是按最小库存数
            if ("0".equals(AppConfigHolder.getConfig().getRemind_type())) quantity = data.getSum_mantissa_quantity();
            else quantity = data.getMin_quantity();

            // Stock below the remind value turns red: remind 5 and quantity "3" give the negative
            // color, and quantity "5" or more gives the positive one.
            if (!TextUtils.isEmpty(quantity) && remind_quantity > Float.parseFloat(quantity)) {
                holder.quantity_tv.setTextColor(context.getResources().getColor(R.color.quantity_negative));
                // In carton sale format, a product with sum_mantissa 0 and max_mantissa 2 keeps
                // the positive color even when below the remind value.
                if (ProductUtils.isSaleCartonFormat() && ValueParser.toInt(data.getSum_mantissa()) == 0 && ValueParser.toInt(data.getMax_mantissa()) == 2) {
                    holder.quantity_tv.setTextColor(context.getResources().getColor(R.color.quantity_positive));
                }
            } else {
                holder.quantity_tv.setTextColor(context.getResources().getColor(R.color.quantity_positive));

            }
        }


        // Product numbers over 8 characters use a smaller title size; a null product number counts
        // as empty.
        if (StringUtils.nullToEmpty(data.getProduct_no()).length() > 8) {
            holder.title_tv.setTextSize(12);
        } else {
            holder.title_tv.setTextSize(17);
        }

        // The select icon is set only in edit mode; it is then shown or hidden by the next line.
        if (isEditMode()) {
            if (!selectList.contains(data.getId())) {
                holder.iv_select.setBackgroundResource(R.mipmap.ic_img_unselect_big);
            } else {
                holder.iv_select.setBackgroundResource(R.mipmap.ic_img_selected_big);
            }
        }
        ViewHelper.setVisibleOrGone(holder.iv_select, isEditMode());
        holder.grid_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditMode()) {
                    if (!selectList.contains(data.getId())) {
                        // Caps the selection at 150 ids; a tap on an unselected product beyond
                        // that adds nothing and shows a toast.
                        if (selectList.size()<150) {
                            selectList.add(data.getId());
                            notifyItemChanged(position);
                        } else {
                            // The localized text names a limit of 50, so "50" is replaced with
                            // "150" to match the cap.
                            ToastUtils.showToast(DataQueries.getLangText("maximum_of_50_products_will_be_shared").replace("50","150"));
                        }

                    } else {
                        selectList.remove(data.getId());
                        notifyItemChanged(position);
                    }
                    // Reported after every edit-mode tap, including one refused at the cap, with
                    // the current selection size.
                    if (clickListener != null) clickListener.onSelectCountChanged(selectList.size());

                } else {
                    if (clickListener != null) {
                        // The id is turned into a string for the callback.
                        clickListener.onProductClick(data.getId() + "");
                    }
                }

            }
        });
    }


    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
        return new ProductViewHolder(view);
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
        bindItem((ProductViewHolder) holder, (Product) dataList.get(position), position);
    }

    public void setFrom(String source) {
        this.source = source;
    }


    public void setEdit(boolean show) {
        editMode = show;
        notifyDataSetChanged();
    }

    public void setDataList(List<Product> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    public List getDataList() {
        return dataList;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Replaces the selection with the caller's list, so later taps add to and remove from that
     * list.
     */
    public void setSelectList(List<Long> idList) {
        selectList = idList;
        notifyDataSetChanged();
    }

    public List getSelectList() {
        return selectList;
    }
}
