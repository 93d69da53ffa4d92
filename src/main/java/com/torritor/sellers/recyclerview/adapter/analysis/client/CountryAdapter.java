/*
 * Fills a ranked list of SaleMoneyList rows. The first three rows show a medal image, and later
 * rows show a 1-based number. setType switches rows between a color mode (color name, quantity and
 * share) and a region mode (country or district name, sale amount with currency symbol, and
 * share). When a listener is set, tapping a row reports its position unless the country id is "-1"
 * or ClickFilter flags a double click. Both setters take effect only for rows bound afterwards.
 */
package com.torritor.sellers.recyclerview.adapter.analysis.client;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.analysis.manage.SaleMoneyList;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import app.config.AppConfigHolder;
import app.config.ProductUtils;

import listener.OnRankItemClickListener;

import app.util.ClickFilter;

/*
 * 客户统计-国家
 */
public class CountryAdapter extends BaseRecyclerAdapter<SaleMoneyList, CountryAdapter.ViewHolder> {
    private OnRankItemClickListener listener;
    /**
     * Only the exact string "color" selects color mode; null or any other value falls through to
     * region mode.
     */
    private String type;

    public void setListener(OnRankItemClickListener listener) {
        this.listener = listener;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CountryAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(ViewHolder holder, final SaleMoneyList bean, final int position) {
        // The rank comes from the row position, not from the bean, so the data must already be
        // sorted. Every branch sets both views' visibility because recycled holders keep the state
        // of their last row.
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
                // Shows position plus one, so position 3 shows "4" right after the three medals.
                holder.tv_rank.setText((position + 1) + "");
                break;
        }


        if ("color".equals(type)) {
            //按颜色统计销售排名
            holder.iv_click.setVisibility(View.GONE);
            holder.tv_country_name.setText(bean.getColor_name());
            // ProductUtils.isSaleCartonFormat chooses which quantity field of the bean is shown.
            // The drill-down arrow above is hidden in this mode.
            if (ProductUtils.isSaleCartonFormat()) {
                holder.tv_sale_money.setText(
                        bean.getDml_sale_quan());
            } else {
                holder.tv_sale_money.setText(bean.getDml_sale_quantity());
            }
            holder.tv_rate.setText(bean.getDml_sales_share() + "%");
        } else {
            // A country id of "-1" hides the arrow, and the click handler below also ignores taps
            // on such a row.
            if ("-1".equals(bean.getCountry_id())) {
                holder.iv_click.setVisibility(View.GONE);
            } else {
                holder.iv_click.setVisibility(View.VISIBLE);
            }
            // Uses the district name when it is present. A null or empty district falls back to
            // the country name.
            if (TextUtils.isEmpty(bean.getDistrict_name())) {
                holder.tv_country_name.setText(bean.getCountry_name());
            } else {
                holder.tv_country_name.setText(bean.getDistrict_name());
            }
            // The currency symbol goes after the amount, so amount "120.50" with symbol "$" shows
            // "120.50$".
            holder.tv_sale_money.setText(bean.getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
            holder.tv_rate.setText(bean.getDml_sales_share() + "%");
        }

        if (listener != null) {
            // The anonymous handler captures bean and position at bind time, so onItemClick
            // receives the position the row had when it was last bound.
            holder.rl_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check looks only at the country id and the double-click filter, not at
                    // type, so rows in color mode follow the same rule.
                    if (!ClickFilter.isDoubleClick() && !"-1".equals(bean.getCountry_id())) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; the layout must hold
        // every id bound in ViewHolder.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_product_data_analysis, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Row views for one item; its fields are assigned by CountryAdapter$ViewHolder_ViewBinding
     * from the inflated row.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.rl_data)
        View rl_data;
        @BindView(R.id.iv_click)
        public ImageView iv_click;
        @BindView(R.id.iv_rank)
        public ImageView iv_rank;
        @BindView(R.id.tv_rank)
        public TextView tv_rank;
        @BindView(R.id.tv_country_name)
        public TextView tv_country_name;
        @BindView(R.id.tv_sale_money)
        public TextView tv_sale_money;
        @BindView(R.id.tv_rate)
        public TextView tv_rate;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
