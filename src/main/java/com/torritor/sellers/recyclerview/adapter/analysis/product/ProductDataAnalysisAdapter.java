/*
 * Shows a ranked list of SaleMoneyList rows in the item_product_data_analysis layout: a medal
 * image for the first three positions and a 1-based number from the fourth on, the class name, a
 * money or quantity figure chosen by type, and the sales share as a percentage. The base adapter
 * supplies the context and calls bindItem for each row. setType changes the figure only for rows
 * bound afterwards. A listener set with setListener reaches only rows bound after it is set, and
 * it receives the row position.
 */
package com.torritor.sellers.recyclerview.adapter.analysis.product;

import android.content.Context;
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

public class ProductDataAnalysisAdapter extends BaseRecyclerAdapter<SaleMoneyList, ProductDataAnalysisAdapter.ViewHolder> {

    private OnRankItemClickListener listener;
    /**
     * "money" shows sale money followed by the currency symbol; any other value, null included,
     * shows a quantity.
     */
    private String type;


    public ProductDataAnalysisAdapter(Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void bindItem(ViewHolder holder, SaleMoneyList item, int position) {
        // Example: position 3 hides the medal image and shows "4" as text.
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
        holder.tv_country_name.setText(item.getClass_name());
        // Calling equals on the constant means a null type falls through to the quantity branch
        // instead of throwing.
        if ("money".equals(type)) {
            holder.tv_sale_money.setText(item.getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        } else {
            // Carton format reads dml_sale_quan; otherwise dml_sale_quantity is shown.
            if (ProductUtils.isSaleCartonFormat()) {
                holder.tv_sale_money.setText(item.getDml_sale_quan());
            } else {
                holder.tv_sale_money.setText(item.getDml_sale_quantity());
            }
        }

        // Rows with class id "-1" are not clickable
        if ("-1".equals(item.getProduct_class_id())) {
            holder.iv_click.setVisibility(View.GONE);
        } else {
            holder.iv_click.setVisibility(View.VISIBLE);
        }
        // The share is appended as given, so 12.5 shows as "12.5%".
        holder.tv_rate.setText(item.getDml_sales_share() + "%");
        // The click handler is attached only if a listener exists at bind time.
        if (listener != null) {
            holder.rl_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rapid repeat taps, as judged by ClickFilter, are dropped, and so are rows
                    // whose class id is "-1", matching the hidden arrow. The reported position is
                    // the one captured at bind time.
                    if (!ClickFilter.isDoubleClick() && !"-1".equals(item.getProduct_class_id()))
                        listener.onItemClick(position);
                }
            });
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, passing the parent only so the row gets proper layout
        // params.
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_product_data_analysis, parent, false));
    }

    public void setListener(OnRankItemClickListener listener) {
        this.listener = listener;
    }

    public void setType(String type) {
        this.type = type;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_click)
        public ImageView iv_click;
        @BindView(R.id.rl_data)
        public View rl_data;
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

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
