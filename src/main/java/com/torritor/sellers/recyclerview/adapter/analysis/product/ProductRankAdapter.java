/*
 * Renders product leaderboard rows from LeaderboardBean entries: a rank badge, thumbnail, product
 * number, stock, sales or unsold-day figures, and prices. setDataList replaces the list and
 * refreshes every row. onBindViewHolder casts each entry and passes it to bindItem, whose output
 * depends on type and on the carton-format setting. The label prefixes are read once in the
 * constructor, so language text is fixed for the life of the adapter. Tapping a thumbnail opens a
 * larger picture in a dialog, and tapping a row goes to the listener if one was set before the row
 * was bound.
 */
package com.torritor.sellers.recyclerview.adapter.analysis.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.analysis.manage.LeaderboardBean;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.List;

import app.config.AppConfigHolder;
import app.config.ProductUtils;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import listener.OnRankItemClickListener;

import app.util.ClickFilter;
import app.util.DimensionUtils;
import app.util.ImageUtils;
import util.StringUtils;
import app.util.ViewHelper;

public class ProductRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw List; onBindViewHolder casts each element to LeaderboardBean, so a list holding anything
     * else throws at bind. A null list counts as empty in getItemCount.
     */
    private List dataList;
    private OnRankItemClickListener listener;
    private Context context;
    /**
     * "unsale" selects the unsold-products layout and anything else shows sales. type.equals is
     * called on the field, so a null type throws when a row is bound.
     */
    private String type;
    /**
     * Each label is the language text for its key followed by ": ", ready to be placed in front of
     * a value.
     */
    private String salesTag, inventoryTag, unsoldDaysTag;

    public ProductRankAdapter(Context context, String type) {
                  super();
                  this.context = context;
        this.type = type;
        salesTag = DataQueries.getLangText("sales") + ": ";
        inventoryTag = DataQueries.getLangText("Inventory") + ": ";
        unsoldDaysTag = DataQueries.getLangText("unsold_days") + ": ";
      }

    private void bindItem(ViewHolder holder, LeaderboardBean item, int position) {
        // The inventory label is reset on every bind because a recycled holder may still carry the
        // empty label from an earlier row.
        holder.tv_storage_num_tag.setText(inventoryTag);
        // Example: position 10 hides the medal image and shows "11".
        switch (position) {
            case 0:
                holder.iv_rank.setVisibility(View.VISIBLE);
                holder.tv_rank.setVisibility(View.GONE);
                holder.iv_rank.setBackgroundResource(R.mipmap.ic_first);
                break;
            case 1:
                holder.iv_rank.setVisibility(View.VISIBLE);
                holder.tv_rank.setVisibility(View.GONE);
                holder.iv_rank.setBackgroundResource(R.mipmap.ic_second);
                break;
            case 2:
                holder.iv_rank.setVisibility(View.VISIBLE);
                holder.tv_rank.setVisibility(View.GONE);
                holder.iv_rank.setBackgroundResource(R.mipmap.ic_third);
                break;
            default:
                holder.iv_rank.setVisibility(View.GONE);
                holder.tv_rank.setVisibility(View.VISIBLE);
                holder.tv_rank.setText((position + 1) + "");
                break;
        }
        if (type.equals("unsale")) {
            // Vertical padding of 17dp top and bottom, converted to pixels for the current screen
            // density.
            holder.ll_height.setPadding(0, DimensionUtils.dpToPx(17), 0, DimensionUtils.dpToPx(17));
            holder.tv_sale_price.setVisibility(View.GONE);
            // In this mode the total-money field shows the average price followed by the currency
            // symbol, and the separate price field is hidden.
            holder.tv_sale_total_money.setText(item.getDml_avg_price() + AppConfigHolder.getCurrencySymbol());

            // In the unsale branch this label follows the unsold days; the storage-quantity check
            // below sets only the inventory label.
            if (!StringUtils.isEmpty(item.getDiff_date())) {
                holder.tv_sale_num_tag.setText(unsoldDaysTag);
            } else {
                holder.tv_sale_num_tag.setText("");
            }
            // The days value is set even when empty, in which case its label has been blanked
            // above.
            holder.tv_sale_num.setText(item.getDiff_date());
            if (ProductUtils.isSaleCartonFormat()) {
                holder.tv_storage_num.setText(item.getDml_storage_quantity());
                if (!StringUtils.isEmpty(item.getDml_storage_quantity())) {
                    holder.tv_storage_num_tag.setText(inventoryTag);
                } else {
                    holder.tv_storage_num_tag.setText("");
                }
            } else {
                holder.tv_storage_num.setText(item.getDml_storage_quantity());
                if (!StringUtils.isEmpty(item.getDml_storage_quantity())) {
                    holder.tv_storage_num_tag.setText(inventoryTag);
                } else {
                    holder.tv_storage_num_tag.setText("");
                }
            }
        } else {
            // Carton format reads dml_quantity and dml_stock_quan, otherwise dml_sale_quantity and
            // dml_stock_quantity; the sales label appears only when the sales figure is non-empty.
            if (ProductUtils.isSaleCartonFormat()) {
                holder.tv_sale_num.setText(item.getDml_quantity());
                holder.tv_storage_num.setText(item.getDml_stock_quan());
                if (!StringUtils.isEmpty(item.getDml_quantity())) {
                    holder.tv_sale_num_tag.setText(salesTag);
                } else {
                    holder.tv_sale_num_tag.setText("");
                }
            } else {
                holder.tv_sale_num.setText(item.getDml_sale_quantity());
                holder.tv_storage_num.setText(item.getDml_stock_quantity());
                if (!StringUtils.isEmpty(item.getDml_sale_quantity())) {
                    holder.tv_sale_num_tag.setText(salesTag);
                } else {
                    holder.tv_sale_num_tag.setText("");
                }
            }
            // Both prices get the currency symbol appended, e.g. 12.5 becomes "12.5" plus the
            // symbol.
            holder.tv_sale_price.setText(item.getDml_avg_price() + AppConfigHolder.getCurrencySymbol());
            holder.tv_sale_total_money.setText(item.getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        }
        // Without a picture the error image is shown directly, with no placeholder. The thumbnail
        // URL uses size argument 1, while the dialog below uses 3.
        if (item.getPics() != null) {
            String mUrl = UrlBuilder.productPictureUrl(item.getPics().getFile_url(), 1);
            ImageUtils.loadImage(context, mUrl, R.drawable.ic_product_placeholder, R.drawable.ic_image_error, holder.iv_pic);
        } else {
            ImageUtils.loadResourceImage(context, R.drawable.ic_image_error, holder.iv_pic);
        }
        // Attached on every bind whatever the listener field holds. A missing picture passes an
        // empty path to the URL builder.
        holder.iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getPics() != null) {
                    ViewHelper.showTextDialogWithButton(context, false, UrlBuilder.productPictureUrl(item.getPics().getFile_url(), 3));
                } else {
                    ViewHelper.showTextDialogWithButton(context, false, UrlBuilder.productPictureUrl("", 3));
                }
            }
        });
        // nullToEmpty keeps a missing product number from showing as the text "null".
        holder.tv_product_no.setText(StringUtils.nullToEmpty(item.getProduct_no()));

        // Row clicks are wired only if a listener exists at bind time, and rapid repeat taps are
        // filtered out.
        if (listener != null) {
            holder.ll_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickFilter.isDoubleClick())
                        listener.onItemClick(position);
                }
            });
        }
    }

    /**
     * Returns the adapter's own list reference.
     */
    public List getDataList() {
        return dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_product_rank_product, parent, false));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are bound by adapter position, which also sets the rank badge.
        bindItem((ViewHolder) holder, (LeaderboardBean) dataList.get(position), position);
    }

    public void setDataList(List<LeaderboardBean> dataList) {
        this.dataList = dataList;
        // Full refresh, because the whole list reference is replaced.
        notifyDataSetChanged();
    }

    public void setListener(OnRankItemClickListener listener) {
        this.listener = listener;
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
        @BindView(R.id.tv_storage_num_tag)
        public TextView tv_storage_num_tag;
        @BindView(R.id.tv_storage_num)
        public TextView tv_storage_num;
        @BindView(R.id.tv_sale_num_tag)
        public TextView tv_sale_num_tag;
        @BindView(R.id.tv_sale_num)
        public TextView tv_sale_num;
        @BindView(R.id.tv_sale_price)
        public TextView tv_sale_price;
        @BindView(R.id.tv_sale_total_money)
        public TextView tv_sale_total_money;
        @BindView(R.id.ll_height)
        public LinearLayout ll_height;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
