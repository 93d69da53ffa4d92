/*
 * Binds sale-detail rows with the same layout and holder as AddProductAdapter, but without
 * grouping, images, summaries or group deletion. Each row always shows size and colour, its price,
 * which in carton format is followed by the carton capacity, and its quantity. Clicks go to a
 * two-method listener.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.AddProductHolder;

import app.config.ProductUtils;
import app.lang.DataQueries;

import util.StringUtils;

public class AddProductAdapter2 extends BaseRecyclerAdapter<SaleDetail, AddProductHolder> {
    private AddEventListener addEventListener;

    private String deleteText;


    public void setAddEvent(AddEventListener addEventListener) {
        this.addEventListener = addEventListener;
    }

    public AddProductAdapter2(Context context) {
        super(context);
        deleteText = DataQueries.getLangText("delete");
    }

    @Override
    public AddProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_dary_product, parent, false);
        return new AddProductHolder(view);
    }

    @Override
    protected void bindViewHolder(final AddProductHolder holder, final SaleDetail item, final int position) {

        holder.no_tv.setText(StringUtils.formatProductNo(item.getProduct_no()));
        // Size and colour are always shown here, whatever product settings are enabled.
        holder.param_tv.setText(StringUtils.formatName(item.getSize_name()) + "   " + StringUtils.formatName(item.getColor_name()));
        if (ProductUtils.hasInstockCartonFormat()) {
            // Carton format keeps the price and appends the capacity, e.g. "<price>  x
            // <capacity>".
            holder.price_tv.setText(StringUtils.formatPrice(item.getPrice()) + "  x " + StringUtils.formatQuantity(item.getCapability()));
        } else {
            holder.price_tv.setText(StringUtils.formatPrice(item.getPrice()));
        }
        holder.num_tv.setText("" + StringUtils.formatQuantity(item.getSum_qua()));
        holder.sub_iv.setOnClickListener(new QuantityClickListener(-1, position));
        holder.add_iv.setOnClickListener(new QuantityClickListener(1, position));
        if (item.getMantissa() == 2) {
            holder.box_iv.setVisibility(View.VISIBLE);
        } else {
            holder.box_iv.setVisibility(View.GONE);
        }
        holder.delete_btn.setText(deleteText);
        // Here the listener is notified before the swipe layout closes, the reverse of
        // AddProductAdapter's order.
        holder.delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addEventListener != null) {
                    addEventListener.delete(position);
                }
                holder.swipe_layout.quickClose();
            }
        });
    }


    /**
     * Like AddProductAdapter's handler, it keeps the delta but reports only the view and bind-time
     * position.
     */
    protected class QuantityClickListener implements View.OnClickListener {

        private int delta;
        private int position;

        public QuantityClickListener(int i, int pos) {
            delta = i;
            position = pos;
        }

        @Override
        public void onClick(View view) {
            if (addEventListener != null) {
                addEventListener.addCount(view, position);
            }
        }

    }


    /**
     * Reduced listener with only quantity and row-delete callbacks, both given the bind-time
     * position.
     */
    public interface AddEventListener {
        public void addCount(View v, int position);

        public void delete(int position);

    }


}
