/*
 * Shows a ranked list of sale products, one row per item given to setDataList, with the first
 * three positions drawn as rank icons and the rest as numbers. Each bind fills localized labels
 * built once in the constructor, then the product picture and product number. It also fills the
 * selling days, quantities chosen by the carton setting, and the average price and sale total with
 * the app currency symbol. Tapping a row reports its position to the listener from setListener.
 * Tapping the picture opens a dialog with a picture URL built with size argument 3 instead of 1.
 * Both taps pass through a double click filter.
 */
package com.torritor.sellers.recyclerview.adapter.analysis.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.analysis.manage.SaleProductBean;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.List;

import app.config.AppConfigHolder;
import app.config.ProductUtils;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import listener.OnRankItemClickListener;

import app.util.ViewHelper;
import app.util.ImageUtils;
import app.util.ClickFilter;
import util.StringUtils;

public class ProductAnalysisAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private OnRankItemClickListener clickListener;
    /**
     * Raw list holding SaleProductList entries; it stays null until setDataList runs, and
     * getItemCount treats that as zero rows.
     */
    private List items;

    private String salesLabel;
    private String canSellLabel;
    private String stockLabel;

    /**
     * The three labels are looked up once here with a colon and space appended, so a language
     * change after construction shows only in a newly built adapter.
     */
    public ProductAnalysisAdapter(Context context){
        this.context = context;
        salesLabel = DataQueries.getLangText("sales") + ": ";
        canSellLabel = DataQueries.getLangText("can_sell") + ": ";
        stockLabel = DataQueries.getLangText("Inventory") + ": ";
    }

    /**
     * Returns the same list instance passed to setDataList, typed through an unchecked conversion
     * of the raw field.
     */
    public List<SaleProductBean.SaleProductList> getItems() {
        return items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_analysis, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder always creating this adapter's ViewHolder.
        setData((ViewHolder) holder, position);
    }

    public void setData(@NonNull final ViewHolder holder, final int position) {
        // 设置标签
        holder.tv_sales_tag.setText(salesLabel);
        holder.tv_available_for_sale_tag.setText(canSellLabel);
        holder.tv_stock_tag.setText(stockLabel);

        // Without a listener no row click handler is installed. position is captured at bind time,
        // so it is the index the row had when last bound.
        if(clickListener != null){
            holder.ll_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickFilter.isDoubleClick()) clickListener.onItemClick(position);
                }
            });
        }

        // Positions 0 to 2 show an icon and hide the number; from index 3 on the number is shown
        // one-based, so position 3 shows 4.
        switch (position){
            case 0:
                holder.iv_rank.setVisibility(View.VISIBLE);
                holder.tv_rank.setVisibility(View.GONE);
                holder.iv_rank.setBackgroundResource(R.mipmap.top_icon_n1);
                break;
            case 1:
                holder.iv_rank.setVisibility(View.VISIBLE);
                holder.tv_rank.setVisibility(View.GONE);
                holder.iv_rank.setBackgroundResource(R.mipmap.top_icon_n2);
                break;
            case 2:
                holder.iv_rank.setVisibility(View.VISIBLE);
                holder.tv_rank.setVisibility(View.GONE);
                holder.iv_rank.setBackgroundResource(R.mipmap.top_icon_n3);
                break;
            default:
                holder.iv_rank.setVisibility(View.GONE);
                holder.tv_rank.setVisibility(View.VISIBLE);
                holder.tv_rank.setText(position + 1 + "");
                break;

        }

        // items is non-null here whenever getItemCount returned a positive count, which is the
        // only way rows get bound.
        final SaleProductBean.SaleProductList SaleProductList = (SaleProductBean.SaleProductList) items.get(position);
        // A missing picture shows the error drawable directly instead of loading a URL.
        if (SaleProductList.getPics() != null) {
            final String imageUrl = UrlBuilder.productPictureUrl(SaleProductList.getPics().getFile_url(),1);
            ImageUtils.loadImage(context,imageUrl,R.drawable.ic_product_placeholder,R.drawable.ic_image_error,holder.iv_pic);
        }else{
             ImageUtils.loadResourceImage(context,R.drawable.ic_image_error,holder.iv_pic);
        }
        holder.iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickFilter.isDoubleClick()) {
                    return;
                }
                // Without a picture the dialog still opens, with a URL built from an empty file
                // path.
                if (SaleProductList.getPics() != null) {
                    ViewHelper.showTextDialogWithButton(context, false, UrlBuilder.productPictureUrl(SaleProductList.getPics().getFile_url(),3));
                } else {
                    ViewHelper.showTextDialogWithButton(context, false,UrlBuilder.productPictureUrl("",3));
                }
            }
        });
        holder.tv_product_no.setText(StringUtils.toDisplayText(SaleProductList.getProduct_no()));
        holder.tv_sale_day.setText(SaleProductList.getSell_days() + DataQueries.getLangText("Day"));

        // The carton setting picks one of two field pairs, so the sale and stock counts always
        // come from the same pair.
        if (ProductUtils.isSaleCartonFormat()) {
            holder.tv_sale_num.setText(SaleProductList.getDml_quantity());
            holder.tv_storage_num.setText(SaleProductList.getDml_stock_quan());
        }else{
            holder.tv_sale_num.setText(SaleProductList.getDml_sale_quantity());
            holder.tv_storage_num.setText(SaleProductList.getDml_stock_quantity());
        }

        // The currency symbol comes from the app config rather than from the row, and it follows
        // the value.
        holder.tv_sale_price.setText(SaleProductList.getDml_avg_price() + AppConfigHolder.getCurrencySymbol());
        holder.tv_sale_total_money.setText(SaleProductList.getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
    }

    /**
     * Replaces the whole list and redraws every row. The list is kept by reference, so later
     * changes to it by the caller show only after another notify.
     */
    public void setDataList(List<SaleProductBean.SaleProductList> SaleProductLists) {
        this.items = SaleProductLists;
        notifyDataSetChanged();
    }
    public void setListener(OnRankItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_data)
        public View ll_data;
        @BindView(R.id.iv_rank)
        public ImageView iv_rank;
        @BindView(R.id.tv_rank)
        public TextView tv_rank;
        @BindView(R.id.iv_pic)
        public ImageView iv_pic;
        @BindView(R.id.tv_product_no)
        public TextView tv_product_no;
        @BindView(R.id.tv_sale_day)
        public TextView tv_sale_day;
        @BindView(R.id.tv_storage_num)
        public TextView tv_storage_num;
        @BindView(R.id.tv_sale_num)
        public TextView tv_sale_num;
        @BindView(R.id.tv_sale_price)
        public TextView tv_sale_price;
        @BindView(R.id.tv_sale_total_money)
        public TextView tv_sale_total_money;
        @BindView(R.id.tv_available_for_sale_tag)
        public TextView tv_available_for_sale_tag;
        @BindView(R.id.tv_stock_tag)
        public TextView tv_stock_tag;
        @BindView(R.id.tv_sales_tag)
        public TextView tv_sales_tag;

        public ViewHolder(View view){
            super(view);
        }
    }
}
