/*
 * Binds today's sale rows, each with a product picture, the product number and a grid of tag/value
 * pairs for stock, quantities and prices. Labels are fetched once at construction. Currency
 * symbols from setCurrencySym are appended to price texts at bind time. The package-format flag
 * decides which tag and value fills each pair of views. When multi-client is off, the client
 * config then overrides the sale price and clears the retail and other prices. Edit and row taps
 * go to OnTodayItemClickListener with the row position.
 */
package com.torritor.sellers.recyclerview.adapter.storage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleListData;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageTodayHolder;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;
import app.config.FeatureFlags;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import app.util.ViewHelper;
import app.util.ImageUtils;
import util.StringUtils;

public class StorageTodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Localized tags fetched once in the constructor; all except editLabel end with ": " so a
     * value can follow.
     */
    private String editLabel;
    private String boxLabel;
    private String storageLabel;
    private String quantityLabel;
    private String unitPriceLabel;
    /**
     * Both symbols start empty and never become null, because setCurrencySym stores "" for null or
     * empty input.
     */
    private String saleCurrencySymbol;
    private String salePriceLabel;
    private String storageCurrencySymbol;

    public interface OnTodayItemClickListener {
        void onEdit(int position);

        void onItemClick(int position);
    }

    private Context context;
    private OnTodayItemClickListener eventListener;
    private List<SaleListData> listData;

    public StorageTodayAdapter(Context context) {
        this.context = context;

        editLabel = DataQueries.getLangText("Edit");
        boxLabel = DataQueries.getLangText("number of package") + ": ";
        storageLabel= DataQueries.getLangText("Inventory") + ": ";
        quantityLabel= DataQueries.getLangText("Quantity") + ": ";
        unitPriceLabel = DataQueries.getLangText("Unit Price") + ": ";
        salePriceLabel = DataQueries.getLangText("unit price") + ": ";

        storageCurrencySymbol = "";
        saleCurrencySymbol = "";
    }

    /**
     * Affects only rows bound afterwards, so call it before setListData or refresh the adapter
     * after it. Null or empty input becomes "" so no price text shows "null".
     */
    public void setCurrencySym(String storageCurrencySymbol, String saleCurrencySymbol){
        if (TextUtils.isEmpty(storageCurrencySymbol)) {
            this.storageCurrencySymbol = "";
        } else {
            this.storageCurrencySymbol = storageCurrencySymbol;
        }
        if (TextUtils.isEmpty(saleCurrencySymbol)) {
            this.saleCurrencySymbol = "";
        } else {
            this.saleCurrencySymbol = saleCurrencySymbol;
        }
    }

    @Override
    public StorageTodayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.today_listview_item, parent, false);
        StorageTodayHolder holder = new StorageTodayHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    private void bindItem(StorageTodayHolder holder, SaleListData saleListData, int position) {
        holder.tv_edit.setText(editLabel);
        holder.tv_product_no.setText(saleListData.getProduct_no());

        // With no pictures, a bundled placeholder is shown and tapping opens a dialog with it.
        // Otherwise the first picture's file url is loaded through productPictureUrl with argument
        // 1, and tapping opens the url built with argument 3.
        if(saleListData.getPics()==null||saleListData.getPics().isEmpty()){
            ImageUtils.loadResourceImage(context, R.mipmap.ic_no_pic, holder.iv_img);
            holder.iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewHelper.showCountDialog(context,R.mipmap.ic_no_pic);
                }
            });
        } else {
            String file_url = saleListData.getPics().get(0).getFile_url();
            String url =  UrlBuilder.productPictureUrl(file_url,1);
            ImageUtils.loadImageWithPlaceholder(context, url, R.mipmap.ic_list_picture_downning2, holder.iv_img);
            holder.iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url =  UrlBuilder.productPictureUrl(file_url,3);
                    ViewHelper.showTextDialog(context,url);
                }
            });
        }

        // In package format the pairs read: inventory is the real quantity, packages is
        // dml_sum_qua, quantity is dml_sum_quantity, and the unit price tag holds the stock-in
        // price.
        if (FeatureFlags.storageFormatAboveOne()) {
            holder.tv_storage_tag.setText(storageLabel);
            holder.tv_box_tag.setText(boxLabel);
            holder.tv_sale_price_tag.setText(salePriceLabel);
            holder.tv_num_tag.setText(quantityLabel);
            holder.tv_storage_price_tag.setText(unitPriceLabel);

            holder.tv_storage.setText(StringUtils.formatNumber(saleListData.getDml_real_quantity()));
            holder.tv_box.setText(StringUtils.formatNumber(saleListData.getDml_sum_qua()));

            holder.tv_sale_price.setText(StringUtils.formatNumber(saleListData.getDml_wholesale_price()) + " " + saleCurrencySymbol);
            holder.tv_num.setText(StringUtils.formatNumber(saleListData.getDml_sum_quantity()));
            holder.tv_retail_price.setText(StringUtils.formatNumber(saleListData.getDml_retail_price()) + " " + saleCurrencySymbol);
            // The stock-in price uses the adapter's storage symbol when set, otherwise the item's
            // own currency symbol.
            if (!TextUtils.isEmpty(storageCurrencySymbol)) {
                holder.tv_storage_price.setText(StringUtils.formatNumber(saleListData.getDml_instock_price()) + " " + storageCurrencySymbol);
            } else {
                holder.tv_storage_price.setText(StringUtils.formatNumber(saleListData.getDml_instock_price()) + " " + saleListData.getCurrency_symbol());
            }
            holder.tv_other_price.setText(StringUtils.formatNumber(saleListData.getDml_sale_price()) + " " + saleCurrencySymbol);
        } else {
            // Without packages, the inventory pair is blanked and the other views are relabelled.
            // tv_box shows the quantity, tv_num the stock-in price under the unit-price tag, and
            // tv_storage_price the real quantity under the inventory tag.
            holder.tv_storage_tag.setText("");
            holder.tv_storage.setText("");
            holder.tv_box_tag.setText(quantityLabel);
            holder.tv_sale_price_tag.setText(salePriceLabel);
            holder.tv_num_tag.setText(unitPriceLabel);
            holder.tv_storage_price_tag.setText(storageLabel);

            holder.tv_box.setText(StringUtils.formatNumber(saleListData.getDml_sum_quantity()));

            holder.tv_sale_price.setText(StringUtils.formatNumber(saleListData.getDml_wholesale_price()) + " " + saleCurrencySymbol);
            if (!TextUtils.isEmpty(storageCurrencySymbol)) {
                holder.tv_num.setText(StringUtils.formatNumber(saleListData.getDml_instock_price()) + " " + storageCurrencySymbol);
            } else {
                holder.tv_num.setText(StringUtils.formatNumber(saleListData.getDml_instock_price()) + " " + saleListData.getCurrency_symbol());
            }
            holder.tv_retail_price.setText(StringUtils.formatNumber(saleListData.getDml_retail_price()) + " " + saleCurrencySymbol);
            holder.tv_storage_price.setText(StringUtils.formatNumber(saleListData.getDml_real_quantity()));
            holder.tv_other_price.setText(StringUtils.formatNumber(saleListData.getDml_sale_price()) + " " + saleCurrencySymbol);
        }

        // Runs after both branches, so it overrides them. Unless multi_client is "1", the sale
        // price shows dml_sale_price and the retail and other price texts are emptied. Putting the
        // constant first keeps a null setting from throwing.
        if (!"1".equals(AppConfigHolder.getConfig().getMulti_client())) {
            holder.tv_sale_price.setText(StringUtils.formatNumber(saleListData.getDml_sale_price()) + " " + saleCurrencySymbol);
            holder.tv_retail_price.setText("");
            holder.tv_other_price.setText("");
        }
        // The edit listener is attached only if a listener exists at bind time, so setEventClick
        // must come before binding. The row tap instead checks for a listener when clicked.
        if (eventListener != null) {
            holder.tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onEdit(position);
                }
            });
        }
        holder.rl_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StorageTodayHolder storageTodayHolder = (StorageTodayHolder) holder;
        // listData must be non-null here; getItemCount returns 0 until setListData.
        SaleListData saleListData = listData.get(position);
        bindItem(storageTodayHolder, saleListData, position);
    }

    public List<SaleListData> getListData(){
        // An empty list is created and stored, so items added to it become rows after
        // notifyDataSetChanged.
        if(listData==null){
            listData=new ArrayList();
        }
        return listData;
    }

    public void setEventClick(OnTodayItemClickListener listener){
        this.eventListener=listener;
    }

    public void setListData(List<SaleListData> data) {
        this.listData = data;
        notifyDataSetChanged();
    }


}
