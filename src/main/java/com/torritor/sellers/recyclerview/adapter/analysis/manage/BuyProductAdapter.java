/*
 * Shows a product sales leaderboard from a list of LeaderboardBean handed in through setDataList.
 * Each row gets a medal or numeric rank from its position, a product picture loaded from a URL (or
 * an error image when the bean has no picture), stock and sale quantities in the format chosen by
 * ProductUtils, and the average price and sale amount with the currency symbol. Tapping the
 * picture opens a dialog built from the same picture at a different size argument. The two label
 * strings are built once in the constructor and reused for every row.
 */
package com.torritor.sellers.recyclerview.adapter.analysis.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import app.util.ViewHelper;
import app.util.ImageUtils;
import util.StringUtils;

/*
 * 商品销售排行列表适配器
 */
public class BuyProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * A raw List; it is assigned only by setDataList, which accepts List<LeaderboardBean>, so the
     * cast in onBindViewHolder holds.
     */
    private List dataList;
    private String salesTag;
    private String saleableTag;

    public BuyProductAdapter(Context context) {
        this.context = context;
        // Labels are fetched once here with ": " appended, so every row shows the text looked up
        // at construction.
        salesTag = DataQueries.getLangText("sales") + ": ";
        saleableTag = DataQueries.getLangText("saleable_inventory") + ": ";
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_buy_product, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached to a RecyclerView before
        // setDataList is called.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // The cast assumes the holder came from onCreateViewHolder, which is the only place
        // holders are made.
        bindRow(holder, (LeaderboardBean) dataList.get(position), position);
    }

    private void bindRow(final ViewHolder holder, final LeaderboardBean bean, int position) {
        // The labels are set again on every bind, even though the strings never change after
        // construction.
        holder.tv_sale_tag.setText(salesTag);
        holder.tv_saleable_inventory_tag.setText(saleableTag);

        // The rank depends only on position: 0, 1 and 2 get medal images, and position 5 shows
        // "6". Both views' visibility is reset each time because holders are recycled.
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


        if (bean.getPics() != null) {
            // The thumbnail uses size argument 1, with a placeholder while it loads and an error
            // image if the load fails.
            String url = UrlBuilder.productPictureUrl(bean.getPics().getFile_url(), 1);
            ImageUtils.loadImage(context, url, R.drawable.ic_product_placeholder, R.drawable.ic_image_error, holder.iv_pic);
        } else {
            ImageUtils.loadResourceImage(context, R.drawable.ic_image_error, holder.iv_pic);
        }

        // The listener is replaced on each bind and captures this row's bean, so a recycled view
        // opens the picture of its current product.
        holder.iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getPics() != null) {
                    // The dialog uses size argument 3 for the same file, unlike the thumbnail.
                    String url = UrlBuilder.productPictureUrl(bean.getPics().getFile_url(), 3);
                    ViewHelper.showTextDialog(context, url);
                } else {
                    // With no picture, the tap loads the error image again and passes that
                    // drawable to ViewHelper.showCountDialog.
                    ImageUtils.loadResourceImage(context, R.drawable.ic_image_error, holder.iv_pic);
                    ViewHelper.showCountDialog(context, R.drawable.ic_image_error);
                }
            }
        });

        // A null product number is shown as an empty string.
        holder.tv_product_no.setText(StringUtils.nullToEmpty(bean.getProduct_no()));
        // The same ProductUtils switch picks both the stock and the sales quantity fields, so the
        // two always use the same format.
        if (ProductUtils.isSaleCartonFormat()) {
            holder.tv_storage_num.setText(bean.getDml_stock_quan());
            holder.tv_sale_num.setText(bean.getDml_quantity());
        } else {
            holder.tv_storage_num.setText(bean.getDml_stock_quantity());
            holder.tv_sale_num.setText(bean.getDml_sale_quantity());
        }
        // The symbol is appended after the number, so "35.00" with "$" shows "35.00$".
        holder.tv_avg_money.setText(bean.getDml_avg_price() + AppConfigHolder.getCurrencySymbol());
        holder.tv_sale_money.setText(bean.getDml_sale_money() + AppConfigHolder.getCurrencySymbol());

    }

    /**
     * Stores the caller's list without copying and redraws every row. Passing null empties the
     * view, and later edits to the list appear only after another notify.
     */
    public void setDataList(List<LeaderboardBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Row views for one product; BuyProductAdapter$ViewHolder_ViewBinding assigns its fields from
     * the inflated row.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_rank)
        public ImageView iv_rank;
        @BindView(R.id.tv_rank)
        public TextView tv_rank;
        @BindView(R.id.iv_pic)
        public ImageView iv_pic;
        @BindView(R.id.tv_product_no)
        public TextView tv_product_no;
        @BindView(R.id.tv_storage_num)
        public TextView tv_storage_num;
        @BindView(R.id.tv_sale_num)
        public TextView tv_sale_num;
        @BindView(R.id.tv_avg_money)
        public TextView tv_avg_money;
        @BindView(R.id.tv_sale_money)
        public TextView tv_sale_money;
        @BindView(R.id.tv_sale_tag)
        public TextView tv_sale_tag;
        @BindView(R.id.tv_saleable_inventory_tag)
        public TextView tv_saleable_inventory_tag;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
