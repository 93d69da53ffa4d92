/*
 * Renders a customer sales leaderboard from LeaderboardBean items supplied through
 * BaseRecyclerAdapter. Each row shows a medal or a 1-based rank from its position, the client
 * name, a quantity chosen by ProductUtils.isSaleCartonFormat, the last purchase date, the average
 * price and the sale amount with the currency symbol, and the sales share with "%". If a listener
 * was set before binding, the row shows an arrow and reports its position on tap, with double
 * clicks filtered out.
 */
package com.torritor.sellers.recyclerview.adapter.analysis.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.analysis.manage.LeaderboardBean;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import app.config.AppConfigHolder;
import app.config.ProductUtils;

import app.lang.DataQueries;

import listener.OnRankItemClickListener;

import app.util.ClickFilter;
import util.StringUtils;

/*
 * 客户销售排行列表适配器
 */
public class BuyerAdapter extends BaseRecyclerAdapter<LeaderboardBean, BuyerAdapter.ViewHolder> {
    private OnRankItemClickListener listener;
    /**
     * Built once in the constructor from the "sales" language text plus ": ", and reused for every
     * row.
     */
    private String salesTag;

    public void setListener(OnRankItemClickListener listener) {
        this.listener = listener;
    }

    public BuyerAdapter(Context context) {
        super(context);
        salesTag = DataQueries.getLangText("sales") + ": ";
    }

    @Override
    protected void bindItem(ViewHolder holder, final LeaderboardBean bean, final int position) {
        // Set on every bind so a recycled row always shows the label.
        holder.tv_sales_tag.setText(salesTag);

        // Position alone decides the rank, so the data must arrive sorted. Positions 0 to 2 get
        // medals, and position 7 shows "8".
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

        // A null client name is shown as an empty string rather than passed to setText.
        holder.tv_client_name.setText(StringUtils.nullToEmpty(bean.getClient_name()));

        // In carton format the sales count comes from getDml_quantity, and otherwise from
        // getDml_sale_quantity.
        if (ProductUtils.isSaleCartonFormat()) {
            holder.tv_sale_num.setText(bean.getDml_quantity());
        } else {
            holder.tv_sale_num.setText(bean.getDml_sale_quantity());
        }
        holder.tv_last_date.setText(bean.getFmd_last_buy_date());
        // The currency symbol is appended after each amount, and the share gets "%", so "12.5"
        // shows "12.5%".
        holder.tv_avg_money.setText(bean.getDml_avg_price() + AppConfigHolder.getCurrencySymbol());
        holder.tv_rate.setText(bean.getDml_sales_share() + "%");
        holder.tv_sale_money.setText(bean.getDml_sale_money() + AppConfigHolder.getCurrencySymbol());

        // The listener is read at bind time, so rows bound before setListener keep a hidden arrow
        // and no click handler until they are rebound.
        if (listener != null) {
            holder.iv_click.setVisibility(View.VISIBLE);

            holder.data_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ClickFilter.isDoubleClick drops rapid repeat taps; the position passed on is
                    // the one captured when this row was bound.
                    if (!ClickFilter.isDoubleClick()) {
                        listener.onItemClick(position);
                    }
                }
            });
        } else {
            // Hiding the arrow resets a recycled row, because visibility otherwise persists from
            // its earlier bind.
            holder.iv_click.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; item_buyer must contain
        // every id listed in ViewHolder.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_buyer, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Row views for one customer; BuyerAdapter$ViewHolder_ViewBinding assigns its fields from the
     * inflated row.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.data_layout)
        View data_layout;
        @BindView(R.id.iv_rank)
        public ImageView iv_rank;
        @BindView(R.id.tv_rank)
        public TextView tv_rank;
        @BindView(R.id.tv_sales_tag)
        public TextView tv_sales_tag;
        @BindView(R.id.tv_client_name)
        public TextView tv_client_name;
        @BindView(R.id.tv_sale_num)
        public TextView tv_sale_num;
        @BindView(R.id.tv_last_date)
        public TextView tv_last_date;
        @BindView(R.id.tv_avg_money)
        public TextView tv_avg_money;
        @BindView(R.id.tv_rate)
        public TextView tv_rate;
        @BindView(R.id.tv_sale_money)
        public TextView tv_sale_money;
        @BindView(R.id.iv_click)
        public ImageView iv_click;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
