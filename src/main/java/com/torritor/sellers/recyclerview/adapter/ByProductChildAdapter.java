/*
 * Binds a list of SaleDetail rows into item_by_product_child cards showing a thumbnail, product
 * number, quantities, unit price and a money pair whose layout depends on source type, source
 * status and module type. Callers push state through three setters: setFrom for source type and
 * status, setEventClick for the listener, module type and the values forwarded on click, and
 * setDataList for the rows plus currency symbol, which is the only setter that refreshes the list.
 * moduleType is switched on for rows with pictures and on every click, and a switch on a null
 * String throws, so setEventClick has to run before such rows are bound or tapped.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.recyclerview.viewholder.ByProductChildHolder;

import java.util.List;

import app.config.AppConfigHolder;
import app.config.FeatureFlags;
import app.config.ProductUtils;

import app.lang.UrlBuilder;

import text.TextFormatter;

import app.util.ViewHelper;
import app.util.DecimalMath;
import app.util.ImageUtils;
import util.StringUtils;

public class ByProductChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ByProductAdapter.ClickListener clickListener;
    /**
     * Index of the parent row this child list belongs to, forwarded only for module type "120"; it
     * stays -1 until setEventClick supplies a value.
     */
    private int selectedPosition = -1;
    private String sourceType;
    private String sourceStatus;
    private String moduleType;
    /**
     * Set only by setDataList and appended directly after every price and money text.
     */
    String currencySymbol;
    private String recordId;
    private String extraValue;
    private String selectFlag;

    public ByProductChildAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * Raw list cast to SaleDetail per row in onBindViewHolder; a null list means zero items.
     */
    private List dataList;

    protected void bindDetail(final ByProductChildHolder holder, SaleDetail detailBean, final int position) {
        // tv_money is always drawn struck through, so it holds the original amount and
        // tv_discount_money the amount that applies; setting tv_money to "" is how the crossed-out
        // figure disappears.
        holder.tv_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Stays empty when the row has no pictures, and is still passed to loadImage and to the
        // dialog.
        String url="";
        if (detailBean.getPics() != null && detailBean.getPics().size() > 0) {
            // Only the first picture is used, and module type picks the URL builder: "240" and
            // "284" go to the cloth builder, "260" to the accessory builder, anything else to the
            // product builder, all with the same second argument 1.
            switch (moduleType) {
                case "240":
                case "284":
                    url = UrlBuilder.clothPictureUrl(detailBean.getPics().get(0).getFile_url(), 1);
                    break;
                case "260":
                    url = UrlBuilder.accessoryPictureUrl(detailBean.getPics().get(0).getFile_url(), 1);
                    break;
                default:
                    url = UrlBuilder.productPictureUrl(detailBean.getPics().get(0).getFile_url(), 1);
                    break;
            }
        }
        // Final copy so the anonymous click listener can capture the resolved URL.
        final String clickPicUrl=url;
        ImageUtils.loadImage(context, url, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_product);

        holder.iv_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHelper.showTextDialog(context, clickPicUrl);
            }
        });

        // Total quantity shows only in carton format and is set to GONE otherwise, so a recycled
        // row does not keep a previous value.
        if (ProductUtils.isSaleCartonFormat()) {
            holder.tv_total_num.setText(StringUtils.formatNumber(detailBean.getDml_sum_quantity()));
            holder.tv_total_num.setVisibility(View.VISIBLE);
        } else {
            holder.tv_total_num.setVisibility(View.GONE);
        }

        holder.tv_product_no.setText(TextFormatter.format(detailBean.getProduct_no()));
        holder.tv_num.setText(StringUtils.formatNumber(detailBean.getDml_quantity()));
        holder.tv_price.setText(StringUtils.formatNumber(detailBean.getDml_price()) + currencySymbol);
        // For the "collect" source, when discount_money is non-empty and the discounted amount
        // equals the original, the struck-through figure is cleared and only one amount shows;
        // otherwise both show.
        if ("collect".equals(sourceType)) {
            if (!TextUtils.isEmpty(detailBean.getDiscount_money()) && detailBean.getDml_discount_money().equals(detailBean.getDml_money())) {
                holder.tv_money.setText("");
                holder.tv_discount_money.setText(detailBean.getDml_money() + currencySymbol);
            } else {
                holder.tv_money.setText(detailBean.getDml_money() + currencySymbol);
                holder.tv_discount_money.setText(detailBean.getDml_discount_money() + currencySymbol);
            }
        } else {
            // Status "1" outside module "225": the shown amount is the discounted money plus the
            // amount already paid, e.g. 80 discounted and 20 paid gives 100 plus the symbol. When
            // the close-out types include "104", "204" or "304", only the discounted money is
            // shown. When the config is null, neither money view is set.
            if ("1".equals(sourceStatus) && !"225".equals(moduleType)) {
                if (AppConfigHolder.getConfig() != null) {
                    List<String> close_out_object_type = AppConfigHolder.getConfig().getClose_out_object_type();
                    if (close_out_object_type == null || close_out_object_type.isEmpty()) {
                        holder.tv_money.setText("");
                        holder.tv_discount_money.setText(StringUtils.formatMoney(DecimalMath.add(detailBean.getDml_discount_money(), detailBean.getDml_have_paid())) + currencySymbol);
                    } else {
                        if (close_out_object_type.contains("104") || close_out_object_type.contains("204") || close_out_object_type.contains("304")) {
                            holder.tv_money.setText("");
                            holder.tv_discount_money.setText(detailBean.getDml_discount_money() + currencySymbol);
                        } else {
                            holder.tv_money.setText("");
                            holder.tv_discount_money.setText(StringUtils.formatMoney(DecimalMath.add(detailBean.getDml_discount_money(), detailBean.getDml_have_paid())) + currencySymbol);
                        }
                    }
                }
            } else {
                // Both figures show only when the flag is on and the discount lies strictly
                // between 0 and 1, e.g. 0.8; a discount of 0 or 1 shows just dml_money in
                // tv_discount_money.
                if (FeatureFlags.isDiscountMoneyShown() && detailBean.getDiscount() < 1 && detailBean.getDiscount() > 0) {
                    holder.tv_money.setText(detailBean.getDml_money() + currencySymbol);
                    holder.tv_discount_money.setText(detailBean.getDml_discount_money() + currencySymbol);
                } else {
                    holder.tv_money.setText("");
                    holder.tv_discount_money.setText(detailBean.getDml_money() + currencySymbol);
                }
            }
        }

        // All rows send the same adapter-wide values, so every child row triggers an identical
        // callback. "120" passes selectedPosition; "280" passes extraValue, a purchase flag true
        // only when selectFlag is "1", and recordId; "220", "240" and "260" pass recordId. Any
        // other module type does nothing.
        if (clickListener != null) {
            holder.bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (moduleType) {
                        case "120":
                            clickListener.onSaleOrderClick(selectedPosition);
                            break;
                        case "280":
                            boolean isPurchase = "1".equals(selectFlag);
                            clickListener.onProcessOrderClick(extraValue, isPurchase, recordId);
                            break;
                        case "220":
                            clickListener.onPurchaseOrderClick(recordId);
                            break;
                        case "240":
                            clickListener.onFabricReceiptClick(recordId);
                            break;
                        case "260":
                            clickListener.onAccessoryReceiptClick(recordId);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public ByProductChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_by_product_child, parent, false);
        return new ByProductChildHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        bindDetail((ByProductChildHolder) holder, (SaleDetail) dataList.get(position), position);
    }

    /**
     * Keeps the caller's list reference and redraws everything; currencySymbol is replaced along
     * with it.
     */
    public void setDataList(List<SaleDetail> dataList, String currencySymbol) {
        this.currencySymbol = currencySymbol;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the list, so the new values reach only rows bound afterwards and click
     * handlers that read the fields when tapped.
     */
    public void setEventClick(ByProductAdapter.ClickListener listener, int selectedPosition, String moduleType, String recordId, String extraValue, String selectFlag) {
        this.clickListener = listener;
        this.selectedPosition = selectedPosition;
        this.moduleType = moduleType;
        this.recordId = recordId;
        this.extraValue = extraValue;
        this.selectFlag = selectFlag;
    }

    /**
     * Like setEventClick this does not redraw, so call it before setDataList for the money layout
     * to use it.
     */
    public void setFrom(String from, String sourceStatus) {
        this.sourceType = from;
        this.sourceStatus = sourceStatus;
    }

}
