/*
 * Shows today's sales rows in a RecyclerView, reusing the storage-today item layout and holder.
 * The constructor fetches the localized labels once. `setDataList` swaps in the rows and redraws
 * them, while `setCurrencySymbol` sets the suffix that `bindHolder` appends to money values. For
 * each row, `bindHolder` fills the thumbnail, the product number and six label/value pairs, whose
 * order depends on `ProductUtils.isSaleCartonFormat()`. Tapping a row opens the product analysis
 * screen when the user has permission.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.analysis.product.ProductDetailAnalysisActivity;
import com.torritor.sellers.bean.other.ProductPics;
import com.torritor.sellers.bean.sale.SaleListData;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageTodayHolder;

import java.util.List;

import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.UrlBuilder;

import app.util.DateUtils;
import app.util.ImageUtils;
import util.ToastUtils;
import app.util.ViewHelper;

public class SaleTodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be an Activity, because the row click casts it to Activity to start the analysis
     * screen.
     */
    private Context        context;
    private List<SaleListData> dataList;
    /**
     * Label texts are cached here with a trailing ": ", so each tag view shows label and separator
     * from one string.
     */
    private String sales_cartons_qty;
    private String sales_qty;
    private String gross_profit_rate;
    private String selling_price;
    private String final_storage;
    private String sales_price;
    /**
     * Suffix for money values, empty until `setCurrencySymbol` gives a non-empty symbol.
     */
    private String  symbol;

    public SaleTodayAdapter(Context context){
        this.context = context;
        // Looked up once per adapter, so a language change afterwards is not reflected in these
        // labels.
        sales_cartons_qty = DataQueries.getLangText("Sales Cartons QTY") + ": ";
        sales_qty = DataQueries.getLangText("Sales QTY") + ": ";
        gross_profit_rate = DataQueries.getLangText("gross profit rate") + ": ";
        selling_price = DataQueries.getLangText("selling_price") + ": ";
        final_storage = DataQueries.getLangText("final_storage") + ": ";
        sales_price = DataQueries.getLangText("Sales price") + ": ";
        symbol = "";
    }

    @Override
    public StorageTodayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_today,parent, false);
        return new StorageTodayHolder(view);
    }

    @Override
    public int getItemCount() {
        // No rows until `setDataList` supplies a non-null list.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because `onCreateViewHolder` only ever returns a `StorageTodayHolder`.
        bindHolder((StorageTodayHolder) holder, dataList.get(position), position);
    }

    protected void bindHolder (final StorageTodayHolder holder, SaleListData bean, final int position) {
        // Swiping is turned off, so the shared layout's swipe actions never open in this list.
        holder.swipe_layout.setSwipeEnable(false);

        // Only the first picture is shown; a null or empty picture list falls through to the
        // no-image branch.
        if (bean.getPics() !=null && !bean.getPics().isEmpty()) {
            final ProductPics picSaleListData = bean.getPics().get(0);
            String picUrl = picSaleListData.getFile_url();

            // The row loads the URL built with argument 1, while a tap builds a separate URL with
            // argument 3 and shows it in a dialog.
            String picurl = UrlBuilder.productPictureUrl(picUrl, 1);
            ImageUtils.loadImageWithPlaceholder(context, picurl, R.mipmap.ic_default_yellow, holder.iv_img);
            // Listeners are set again on every bind, so a recycled holder never keeps the previous
            // row's picture click.
            holder.iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String picurl = UrlBuilder.productPictureUrl(picSaleListData.getFile_url(), 3);
                    ViewHelper.showTextDialog(context, picurl);
                }
            });

        }else {
            // With no picture, both the thumbnail and the tap dialog use `ic_no_img2`.
            ImageUtils.loadResourceImage(context, R.mipmap.ic_no_img2, holder.iv_img);
            holder.iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewHelper.showCountDialog(context, R.mipmap.ic_no_img2);
                }
            });
        }

        holder.tv_product_no.setText(bean.getProduct_no());

        // The shared layout's storage field is blanked, because sales rows never fill it.
        holder.tv_storage_tag.setText("");
        holder.tv_storage.setText("");

        // The tag branch must stay in step with the value branch below. For example, in non-carton
        // mode `tv_num` carries the `selling_price` tag and the average price, and the last slot
        // is left empty.
        if(ProductUtils.isSaleCartonFormat()){
            holder.tv_box_tag.setText(sales_cartons_qty);
            holder.tv_sale_price_tag.setText(sales_price);
            holder.tv_num_tag.setText(sales_qty);
            holder.tv_retail_price_tag.setText(gross_profit_rate);
            holder.tv_storage_price_tag.setText(selling_price);
            holder.tv_other_price_tag.setText(final_storage);
        }else{
            holder.tv_box_tag.setText(sales_qty);
            holder.tv_sale_price_tag.setText(sales_price);
            holder.tv_num_tag.setText(selling_price);
            holder.tv_retail_price_tag.setText(gross_profit_rate);
            holder.tv_storage_price_tag.setText(final_storage);
            holder.tv_other_price_tag.setText("");
        }

        // The margin gets a "%" and money values get the symbol. For example, a margin of "12.5"
        // shows "12.5%", and an average price "30" with symbol "$" shows "30$".
        if(ProductUtils.isSaleCartonFormat()){
            holder.tv_box.setText(bean.getDml_sum_qua());
            holder.tv_sale_price.setText(bean.getDml_sale_basic_money() + symbol);
            holder.tv_num.setText(bean.getDml_sum_quantity());
            holder.tv_retail_price.setText(bean.getDml_gross_margin() + "%");
            holder.tv_storage_price.setText(bean.getDml_avg_price() + symbol);
            holder.tv_other_price.setText(bean.getFmd_last_instock_date());
        }else{
            holder.tv_box.setText(bean.getDml_sum_quantity());
            holder.tv_sale_price.setText(bean.getDml_sale_basic_money() + symbol);
            holder.tv_num.setText(bean.getDml_avg_price() + symbol);
            holder.tv_retail_price.setText(bean.getDml_gross_margin() + "%");
            holder.tv_storage_price.setText(bean.getFmd_last_instock_date());
            holder.tv_other_price.setText("");
        }

        // Opens analysis from one day after a month ago up to today's sale date. The product id is
        // read from `dataList` at click time, using the position captured at bind.
        holder.rl_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ProductUtils.hasProductSalesAnalysis()){
                    ProductDetailAnalysisActivity.startWithProduct((Activity) context, DateUtils.addDays(DateUtils.getMonthAgoToday(),1), DateUtils.getSaleToday(), "1", dataList.get(position).getProduct_id(), true);
                }else{
                    ToastUtils.showToast(DataQueries.getLangText("No permissions"));
                }
            }
        });

    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    public void setDataList(List<SaleListData> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * A null or empty symbol becomes "", so nothing extra is appended. This does not redraw, so
     * call it before `setDataList` for rows to pick it up.
     */
    public void setCurrencySymbol(String symbol) {
        if (!TextUtils.isEmpty(symbol)) {
            this.symbol = symbol;
        } else {
            this.symbol = "";
        }
    }
}
