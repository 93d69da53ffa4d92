/*
 * Shows a grid of products, each with its main picture and product number. A tap either opens the
 * product or, in edit mode, toggles whether it is selected. Selected ids are kept in selectedIds,
 * capped at 150. Each change refreshes that row and reports the new count through
 * onSelectCountChanged. onCreateViewHolder picks the layout from `from`, so setFrom must be called
 * before holders are created. setEdit and setSelectList redraw every row.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.recyclerview.viewholder.ProductAddHolder;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import app.util.ViewHelper;
import app.util.ImageUtils;
import util.ToastUtils;

/**
 * 添加商品 适配器
 */
public class ProductAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List dataList;

    //已选列表
    private List selectedIds;
    /**
     * Switched through setEdit. When it is off, taps open products instead of selecting them.
     */
    private boolean edit = false;

    private ProductClickListener productClickListener;

    /**
     * "production" picks the alternate item layout. The value is read only when holders are
     * created, so holders that already exist keep their old layout.
     */
    private String from;

    public ProductAddAdapter(Context context) {
        this.context = context;
        selectedIds = new ArrayList();
    }

    @Override
    public ProductAddHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if ("production".equals(from)) {
            view = LayoutInflater.from(context).inflate(R.layout.item_product_product_add, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_product_add, parent, false);
        }
        return new ProductAddHolder(view);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ProductAddHolder) holder, (Product) dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setDataList(List<Product> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public List getDataList() {
        return dataList;
    }


    protected void bindItem(final ProductAddHolder holder, final Product product, final int position) {

        // A null or empty main image shows the local failure picture. Otherwise the picture is
        // loaded from the built URL through setImageURI.
        if (TextUtils.isEmpty(product.getMainImage())) {
            ImageUtils.loadResourceImage(context, R.drawable.img_load_failed, holder.iv_pic);//本地加载失败的图片
        } else {
            holder.iv_pic.setImageURI(Uri.parse(UrlBuilder.productPictureUrl(product.getMainImage(), 1)));
        }
        holder.tv_no.setText(product.getProduct_no());
        //编辑模式下显示选中状态
        if (isEdit()) {
            // The selection icon is updated only in edit mode. Outside edit mode the line below
            // hides it, so no old state shows.
            if (!selectedIds.contains((product.getId()))) {
                holder.iv_select.setBackgroundResource(R.drawable.icon_unselect);
            } else {
                holder.iv_select.setBackgroundResource(R.drawable.icon_select);
            }
        }

        ViewHelper.setVisibleOrGone(holder.iv_select, isEdit());

        holder.grid_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit()) {
                    if (!selectedIds.contains((product.getId()))) {
                        // With 150 ids selected, tapping an unselected product shows the toast and
                        // adds nothing. Removing an id is always allowed.
                        if (selectedIds.size() < 150) {
                            selectedIds.add(product.getId());
                            notifyItemChanged(position);
                        } else {
                            // "50" in the looked-up text is replaced with "150" so the message
                            // states this cap. replace changes every "50" in the text.
                            ToastUtils.showToast(DataQueries.getLangText("maximum_of_50_products_will_be_shared").replace("50", "150"));
                        }
                    } else {
                        selectedIds.remove(product.getId());
                        notifyItemChanged(position);
                    }
                    // The count is reported after an add, after a remove, and also after a refused
                    // add, when it has not changed.
                    if (null != productClickListener) {
                        productClickListener.onSelectCountChanged(selectedIds.size());
                    }
                } else {
                    if (null != productClickListener) {
                        // Outside edit mode, the id is passed on as a string.
                        productClickListener.onProductClick("" + product.getId());
                    }
                }
            }
        });

    }

    public interface ProductClickListener {
        void onProductClick(String id);

        void onSelectCountChanged(int size);
    }

    public void setProductClick(ProductClickListener productClickListener) {
        this.productClickListener = productClickListener;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
        notifyDataSetChanged();
    }

    public List getSelectedIds() {
        // Returns the live list, so changes the caller makes show up in the adapter's selection.
        return selectedIds;
    }

    public void setSelectList(List<Long> selectIds) {
        // Keeps the given list itself, so later taps add to and remove from the caller's list. Its
        // Long ids must match what getId returns for contains to find them.
        this.selectedIds = selectIds;
        notifyDataSetChanged();
    }
}
