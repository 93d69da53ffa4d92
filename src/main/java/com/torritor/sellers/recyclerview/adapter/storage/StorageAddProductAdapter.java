/*
 * Shows the products being added to a storage entry as RecyclerView rows, one per
 * StorageProductList. setDataList stores the list and refreshes every row. Each bind picks one of
 * two layouts from the storage type: a single product with image, quantity stepper and ditto
 * label, or a color breakdown shown by a nested StorageAddProductColorAdapter. Apart from filling
 * an empty price during bind, the adapter never changes the data. Each tap is passed with the row
 * position to the ViewChangeListener, so taps do nothing until setViewChangeListener has been
 * called.
 */
package com.torritor.sellers.recyclerview.adapter.storage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.product.StorageColorList;
import com.torritor.sellers.bean.storage.product.StorageProductList;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductHolder;

import app.lang.DataQueries;
import app.lang.StorageProductUtils;
import app.presenter.storage.StorageAddProductPresenter.ViewChangeListener;
import app.settings.UserPrefs;
import app.util.ImageUtils;
import util.StringUtils;
import layout.LayoutManagerFactory;

import java.util.ArrayList;
import java.util.List;

public class StorageAddProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list holding StorageProductList items, cast at bind time; null until setDataList is
     * called, which makes the item count 0.
     */
    private List dataList;

    private ViewChangeListener viewChangeListener;

    public StorageAddProductAdapter(Context context) {
        this.context = context;
    }

    /**
     * On null this returns a new empty list that the adapter does not keep, so items added to it
     * are not shown.
     */
    public List<StorageProductList> getDataList() {
        if (dataList == null) {
            return new ArrayList<>();
        }
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only StorageAddProductHolder rows are bound, since onCreateViewHolder creates no other
        // type.
        if (holder instanceof StorageAddProductHolder) {
            bindProductItem((StorageAddProductHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product, parent, false);
        return new StorageAddProductHolder(view);
    }

    private void bindProductItem(@NonNull StorageAddProductHolder holder, int position) {
        // Labels are set again on every bind from the DataQueries language text, so a recycled row
        // picks up the current text.
        holder.tv_item_product_price_tag.setText(DataQueries.getLangText("Unit Price") + " ");
        holder.tv_item_product_delete.setText(DataQueries.getLangText("delete"));
        holder.tv_product_item_delete.setText(DataQueries.getLangText("delete"));
        holder.tv_product_item_ditto.setText(DataQueries.getLangText("Ditto"));

        // The price row is shown only for users with the role checked by UserPrefs.hasRolePrice3,
        // and hidden with GONE otherwise so it takes no space.
        if (UserPrefs.hasRolePrice3()) {
            holder.ll_item_product_price.setVisibility(View.VISIBLE);
        } else {
            holder.ll_item_product_price.setVisibility(View.GONE);
        }

        StorageProductList product_list = (StorageProductList) dataList.get(position);
        StorageDetailProduct product = product_list.getProduct();

        // PRODUCT_TYPE rows show one product with its own price, image and quantity; any other
        // type hides the quantity stepper area's count and shows per-color rows instead.
        if (StorageProductUtils.getStorageType().equals(StorageProductUtils.PRODUCT_TYPE)) {
            holder.iv_item_product_line.setVisibility(View.VISIBLE);
            holder.sml_product_item.setVisibility(View.VISIBLE);
            holder.rv_item_product_color.setVisibility(View.GONE);
            holder.tv_item_product_num.setVisibility(View.GONE);
            // Price text is the formatted product price followed by the currency symbol for the
            // supplier's currency id.
            holder.tv_item_product_price.setText(StringUtils.formatPrice(product.getDml_price()) + " " + StringUtils.getCurrencySymbol(product_list.getSupplier().getCurrency_id()));

            String url = DataQueries.getProductImageUrl(product.getProduct_id(), product.getColor_id(), 1);
            ImageUtils.loadImage(context, url, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_product_item_pic);
            // 下面是商品选择数量UI
            holder.tv_product_item_select_num.setText(StringUtils.formatQuantity(product.getDml_quantity()));
            //显示ditto标签
            if (product.isShow_ditto()) {
                holder.tv_product_item_ditto.setVisibility(View.VISIBLE);
            } else {
                holder.tv_product_item_ditto.setVisibility(View.GONE);
            }
        } else {
            List<StorageColorList> color_list = product_list.getColors();
            // The first element of StorageProductUtils.productTotals is shown as the row's count
            // text.
            holder.tv_item_product_num.setText((CharSequence) StorageProductUtils.productTotals(product_list).get(0));
            String displayPrice = StorageProductUtils.mostCommonPrice(color_list);
            // Binding writes the color-derived price back into the product, so later reads of this
            // product see that price even though nothing else set it.
            if (StringUtils.isEmpty(product.getDml_price())) {
                //如果product里面的价格为空则从color_list获取价格赋值给product
                product.setDml_price(displayPrice);
            }
            holder.tv_item_product_price.setText(StringUtils.formatPrice(displayPrice) + " " + StringUtils.getCurrencySymbol(product_list.getSupplier().getCurrency_id()));

            // A new nested color adapter is built on every bind and given this row's position, so
            // color events can be tied back to the parent row.
            if (color_list.size() > 0) {
                StorageAddProductColorAdapter productColorAdapter = new StorageAddProductColorAdapter(context, position, false);
                holder.rv_item_product_color.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
                holder.rv_item_product_color.setAdapter(productColorAdapter);
                productColorAdapter.setDataList(color_list);
                // The listener is handed to the color adapter after its data, so color-level
                // events reach the same ViewChangeListener as the row's own taps.
                productColorAdapter.setViewChangeListener(viewChangeListener);
            } else {
                // Clearing the adapter stops a recycled holder from still showing the color rows
                // of the product it held before.
                holder.rv_item_product_color.setAdapter(null);
            }
        }
        holder.tv_item_product_code.setText(product.getProduct_no());

        // Every listener below reports the position captured at bind time, not a value looked up
        // at the moment of the tap.
        holder.ll_item_product_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    viewChangeListener.onProductAction(position);
                }
            }
        });
        holder.iv_item_product_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    // The clear icon asks for removal with clearNum true, while both swipe-menu
                    // delete buttons pass false.
                    deleteItem(position, true);
                }
            }
        });
        holder.tv_item_product_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    // The swipe menu is closed before the removal is reported, so the menu does
                    // not remain open on the row.
                    holder.sml_item_storage_add_product.quickClose();
                    deleteItem(position, false);
                }
            }
        });

        holder.iv_product_item_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    viewChangeListener.onOpenDetail(position, -1);
                }
            }
        });
        holder.tv_product_item_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    viewChangeListener.onProductQuantityChanged(position);
                }
            }
        });
        holder.iv_product_item_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    // The minus button reports "-1" and the plus button and whole row report "1"
                    // through onPriceChanged.
                    viewChangeListener.onPriceChanged(position, "-1");
                }
            }
        });
        holder.tv_product_item_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    // The quantity view itself is passed along with the position.
                    viewChangeListener.onProductQuantityClick(holder.tv_product_item_select_num, position);
                }
            }
        });
        holder.iv_product_item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    viewChangeListener.onPriceChanged(position, "1");
                }
            }
        });
        holder.ll_product_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    viewChangeListener.onPriceChanged(position, "1");
                }
            }
        });
        holder.tv_product_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    // This delete button belongs to the product-type layout, so it closes
                    // sml_product_item rather than the outer swipe layout.
                    holder.sml_product_item.quickClose();
                    deleteItem(position, false);
                }
            }
        });
    }

    /**
     * Only forwards the request; the row stays until the caller updates the list and calls
     * setDataList.
     */
    public void deleteItem(int position, boolean clearNum) {
        if (viewChangeListener != null) {
            viewChangeListener.onRemoveProduct(position, clearNum);
        }
    }

    public void setDataList(List<StorageProductList> datalist) {
        // The list is kept by reference, so later changes to it show only after a refresh such as
        // this notifyDataSetChanged, which rebinds every row.
        dataList = datalist;
        notifyDataSetChanged();
    }

    public void setViewChangeListener(ViewChangeListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }
}
