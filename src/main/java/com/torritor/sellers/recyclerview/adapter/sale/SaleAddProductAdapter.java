/*
 * Feeds a RecyclerView with the product rows of a sale being built, inflating one row layout for
 * every item and filling it from a SaleProductList. The list and a ProductItemListener are
 * supplied from outside through setters, and the list is not bound until setDataList stores it.
 * Each bind picks one of two layouts from the current sale type: a product-level row with its own
 * quantity stepper, or a row that nests a SaleAddProductColorAdapter for the product's colors.
 * Every tap in a row is reported to the listener with the row's bound position, and nothing
 * happens if no listener has been set.
 */
package com.torritor.sellers.recyclerview.adapter.sale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.bean.sale.product.SaleProductList;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductHolder;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;
import app.lang.SaleDetailUtil;

import app.presenter.SaleAddProductPresenter.ProductItemListener;

import app.util.ImageUtils;
import util.StringUtils;

import layout.LayoutManagerFactory;

/**
 * Keeps only references to the list and listener it is given, so changes made elsewhere to that
 * list show up on the next bind.
 */
public class SaleAddProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SaleProductList> products;
    private ProductItemListener viewChangeListener;

    public SaleAddProductAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so bindProduct never runs before setDataList has been
        // called.
        return products == null ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder always builds a StorageAddProductHolder, so this check passes for
        // every holder that this adapter creates.
        if (holder instanceof StorageAddProductHolder) {
            bindProduct((StorageAddProductHolder) holder, position);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument is ignored and every row inflates the same layout, whichever sale
        // type is current.
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product, viewGroup, false);
        return new StorageAddProductHolder(view);
    }

    /**
     * Localized labels are set again on each bind because recycled holders are reused, and
     * position is captured final so each click handler reports the index this row had when it was
     * bound.
     */
    private void bindProduct(final StorageAddProductHolder holder, final int position) {
        holder.tv_item_product_price_tag.setText(DataQueries.getLangText("Unit Price") + " ");
        holder.tv_item_product_delete.setText(DataQueries.getLangText("delete"));
        holder.tv_product_item_delete.setText(DataQueries.getLangText("delete"));
        holder.tv_product_item_ditto.setText(DataQueries.getLangText("Ditto"));
        SaleProductList saleProductList = products.get(position);

        SaleDetail product = saleProductList.getProduct();
        // The product-type branch shows the swipe row and divider and hides the color list and
        // count; the other branch sets none of these visibilities.
        if (SaleDetailUtil.getCurrentSaleType().equals(SaleDetailUtil.PRODUCT_TYPE)) {
            holder.iv_item_product_line.setVisibility(View.VISIBLE);
            holder.sml_product_item.setVisibility(View.VISIBLE);
            holder.rv_item_product_color.setVisibility(View.GONE);
            holder.tv_item_product_num.setVisibility(View.GONE);
            holder.tv_item_product_price.setText(StringUtils.formatPrice(product.getPrice())+" "+ StringUtils.getCurrencySymbol(SingletonSale.getInstance().getCurrencyId()));
            // The image address comes from the storage lookup key built for this product with
            // argument 1, turned into a string.
            String url = SaleDetailUtil.buildStorageLookupKey(product,1).toString();
            ImageUtils.loadImage(context, url, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_product_item_pic);
            // Concatenating with an empty string turns the numeric quantity into the text that
            // formatQuantity expects.
            holder.tv_product_item_select_num.setText(StringUtils.formatQuantity(""+product.getSum_qua()));

            if (product.isShow_ditto()){
                holder.tv_product_item_ditto.setVisibility(View.VISIBLE);
            }else {
                holder.tv_product_item_ditto.setVisibility(View.GONE);

            }

        } else {
            List<SaleColorList> colorList = saleProductList.getColors();
            // Only the first entry of the totals returned for this product is shown as its count.
            holder.tv_item_product_num.setText(SaleDetailUtil.sumProductTotals(saleProductList).get(0));//笔数

            String mostFrequent = SaleDetailUtil.mostFrequentColorPrice(colorList);
            // Writes the most frequent color price back into the product when its own price is
            // empty, so the shared model changes as a side effect of binding, not only the label.
            if(StringUtils.isEmpty(product.getPrice())){
                product.setPrice(mostFrequent);
            }
            holder.tv_item_product_price.setText(StringUtils.formatPrice(mostFrequent)+" "+ StringUtils.getCurrencySymbol(SingletonSale.getInstance().getCurrencyId()));

            // When the color list is empty, the nested list's adapter is cleared, and its
            // visibility is not changed in this branch.
            if (colorList.size() > 0) {//有颜色尺码
                // A fresh nested adapter is built on every bind, and it is given this row's
                // position so it can report which product its color rows belong to.
                SaleAddProductColorAdapter colorAdapter = new SaleAddProductColorAdapter(context, position, false);
                holder.rv_item_product_color.setLayoutManager(LayoutManagerFactory.create(context));
                holder.rv_item_product_color.setAdapter(colorAdapter);
                colorAdapter.setDataList(colorList);
                // The nested adapter receives the listener held at bind time, so a listener set
                // later reaches it only after the row binds again.
                colorAdapter.setViewChangeListener(viewChangeListener);
            } else {
                holder.rv_item_product_color.setAdapter(null);
            }
        }
        holder.tv_item_product_code.setText(product.getProduct_no());
        holder.ll_item_product_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    // A tap on the price area reports a removal request for this row rather than a
                    // price edit.
                    viewChangeListener.onItemRemove(position);
                }
            }
        });
        holder.iv_item_product_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    // The clear icon and the two delete labels all go through removeItem, and only
                    // the clear icon passes true as the flag.
                    removeItem(position, true);
                }
            }
        });
        // Swiping is switched off for this outer container on every bind.
        holder.sml_item_storage_add_product.setSwipeEnable(false);
        holder.tv_item_product_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    // The swipe menu is closed before the callback so the recycled row does not
                    // stay open.
                    holder.sml_item_storage_add_product.quickClose();
                    removeItem(position, false);
                }
            }
        });



        holder.iv_product_item_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    // -1 is passed as the second argument because the tap is on the product image,
                    // not on one of the colors.
                    viewChangeListener.onItemClick(position,-1);
                }
            }
        });

        holder.tv_product_item_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewChangeListener!=null){
                    viewChangeListener.onDelete(position);
                }
            }
        });
        holder.iv_product_item_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewChangeListener!=null){
                    // The minus button sends "-1", while the plus button and the row body below
                    // both send "1" as text.
                    viewChangeListener.onTextChanged(position,"-1");
                }
            }
        });

        holder.tv_product_item_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewChangeListener!=null){
                    // The quantity view itself is handed over, so the listener can read or edit
                    // the number in place.
                    viewChangeListener.onLabelClick(holder.tv_product_item_select_num,position);
                }
            }
        });
        holder.iv_product_item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewChangeListener!=null){
                    viewChangeListener.onTextChanged(position,"1");
                }
            }
        });
        holder.ll_product_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewChangeListener!=null){
                    viewChangeListener.onTextChanged(position,"1");
                }
            }
        });
        holder.tv_product_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    holder.sml_product_item.quickClose();
                    removeItem(position, false);
                }
            }
        });
    }

    /**
     * Forwards the position and flag to onCheckedChanged; the list is not changed here.
     */
    public void removeItem(int position, boolean isCheck) {
        if (viewChangeListener != null) {
            viewChangeListener.onCheckedChanged(position, isCheck);
        }
    }

    public List<SaleProductList> getDataList() {
        // A null list yields a new empty list that the adapter does not keep, so adding to it has
        // no effect on the rows.
        return products == null ? new ArrayList<SaleProductList>() : products;
    }

    public void setDataList(List<SaleProductList> products) {
        this.products = products;
        // Every row is rebound on each new list, which also rebuilds the nested color adapters.
        notifyDataSetChanged();
    }

    public void setViewChangeListener(ProductItemListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }
}
