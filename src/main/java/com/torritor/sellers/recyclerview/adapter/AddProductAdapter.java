/*
 * Binds sale-detail rows for a product-adding list in which adjacent rows with the same product id
 * form a group. The first row of each run shows a summary with product number, total quantity and
 * a price with currency symbol, and every row shows its own image, attributes, price or carton
 * size, and quantity. Each click forwards the bound position to an AddEventListener given through
 * setAddEvent. With no listener set, clicks only close the swipe layouts. Labels are looked up
 * once in the constructor.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.AddProductHolder;

import java.util.ArrayList;
import java.util.List;

import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.lang.SaleDetailUtils;

import app.util.ImageUtils;
import util.StringUtils;
import app.util.ValueParser;

public class AddProductAdapter extends BaseRecyclerAdapter<SaleDetail, AddProductHolder> {

    private AddEventListener addEventListener;

    /**
     * unitPriceTag keeps a trailing space so the price text can follow it directly.
     */
    private String unitPriceTag, deleteText;

    public void setImageClick(ImageClickListener imageClickListener) {
    }

    public void setAddEvent(AddEventListener addEventListener) {
        this.addEventListener = addEventListener;
    }

    public AddProductAdapter(Context context) {
        super(context);
        deleteText = DataQueries.getLangText("delete");
        unitPriceTag = DataQueries.getLangText("Unit Price") + " ";
    }

    @Override
    public AddProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_dary_product, parent, false);
        return new AddProductHolder(view);
    }

    @Override
    protected void bindViewHolder(final AddProductHolder holder, final SaleDetail item, final int position) {

        // Text is set on every bind because holders are recycled between rows.
        holder.delete_btn.setText(deleteText);
        holder.tv_product_price_tag.setText(unitPriceTag);

        // A row opens a group at position 0 or when its product id differs from the previous
        // row's. For ids A, A, B, A, rows 0, 2 and 3 show summaries, and the summary on row 3
        // totals both runs of A, because bindGroupSummary scans the whole list.
        if (position == 0) {
            holder.ll_add_product.setVisibility(View.VISIBLE);
            bindGroupSummary(holder, item);

        } else if (position - 1 >= 0 && !item.getProduct_id().equals(dataList.get(position - 1).getProduct_id())) {
            holder.ll_add_product.setVisibility(View.VISIBLE);
            bindGroupSummary(holder, item);
        } else {
            // GONE is set explicitly so a recycled holder does not keep a summary from an earlier
            // row.
            holder.ll_add_product.setVisibility(View.GONE);
        }

        // 图片加载
        String imageUri = SaleDetailUtils.getProductImageUri(item, 1)
                .toString();
        // An empty URI string loads the placeholder resource directly, skipping the network load.
        if (TextUtils.isEmpty(imageUri)) {
            ImageUtils.loadResourceImage(context, R.drawable.loading_smallpic, holder.pic_iv);
        } else {
            ImageUtils.loadImageWithPlaceholder(context, imageUri, R.drawable.loading_smallpic, holder.pic_iv);
        }

        TextUtils.isEmpty(SaleDetailUtils.getProductImageUri(item, 3).toString());

        holder.no_tv.setText(StringUtils.formatProductNo(item.getProduct_no()));
        // The attribute line shows size and colour, or only the one that is enabled, or nothing.
        if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled()) {
            holder.param_tv.setText(StringUtils.formatName(item.getSize_name()) + "   " + StringUtils.formatName(item.getColor_name()));
        } else if (ProductUtils.isColorEnabled()) {
            holder.param_tv.setText(StringUtils.formatName(item.getColor_name()));
        } else if (ProductUtils.isSizeEnabled()) {
            holder.param_tv.setText(StringUtils.formatName(item.getSize_name()));
        } else {
            holder.param_tv.setText("");
        }

        // In carton format this field shows the carton capacity in place of the unit price.
        if (ProductUtils.hasInstockCartonFormat()) {
            holder.price_tv.setText("x " + StringUtils.formatQuantity(item.getCapability()));
        } else {
            holder.price_tv.setText(StringUtils.formatPrice(item.getPrice()));
        }
        holder.num_tv.setText("" + StringUtils.formatQuantity(item.getSum_qua()));
        // The delta is stored but not passed on; the receiver gets only the clicked view and
        // position, so it must tell minus from plus by the view.
        holder.sub_iv.setOnClickListener(new QuantityClickListener(-1, position));
        holder.add_iv.setOnClickListener(new QuantityClickListener(1, position));
        holder.box_iv.setVisibility(View.GONE);
        // The box icon shows only when mantissa equals 2.
        if (item.getMantissa() == 2) {
            holder.box_iv.setVisibility(View.VISIBLE);
        } else {
            holder.box_iv.setVisibility(View.GONE);
        }

        // Each handler captures the position from this bind, so it reports that position until the
        // holder is bound again. The swipe layout closes before the listener is told.
        holder.delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.swipe_layout.quickClose();
                if (addEventListener != null) {
                    addEventListener.delete(position);
                }
            }
        });
        holder.ll_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addEventListener != null) {
                    addEventListener.edit(position);
                }
            }
        });
        holder.num_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addEventListener != null) {
                    addEventListener.edit(position);
                }
            }
        });

        holder.iv_delete_add_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addEventListener != null) {
                    addEventListener.deleteProduct(position);
                }
            }
        });

        // The text button also closes the group's swipe layout, while the icon above only notifies
        // the listener.
        holder.tv_delete_add_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.sml_add_product.quickClose();
                if (addEventListener != null) {
                    addEventListener.deleteProduct(position);
                }
            }
        });
    }

    /**
     * Scans every row on each call, so binding a group header costs time linear in the list size.
     * It sums sum_qua over rows with a matching product id and passes the same rows to
     * mostFrequentPriceMax for the displayed price. The currency comes from the current sale's
     * currency id.
     */
    private void bindGroupSummary(final AddProductHolder holder, SaleDetail item) {
        holder.tv_stock_name.setText(item.getProduct_no());

        List<SaleDetail> priceList = new ArrayList<>();
        float sum_qty = 0;

        for (int i = 0; i < dataList.size(); i++) {
            SaleDetail spd = dataList.get(i);
            if (spd.getProduct_id().equals(item.getProduct_id())) {
                priceList.add(spd);
                sum_qty += spd.getSum_qua();
            }
        }
        holder.tv_total_num.setText(StringUtils.formatQuantityText(sum_qty + ""));
        holder.tv_product_price.setText(StringUtils.formatAmount(SaleDetailUtil.mostFrequentPriceMax(priceList))+" "
                + DataQueries.getCurrencySymbol(ValueParser.toLong(SingletonSale.getInstance().getCurrencyId())));
    }


    /**
     * Click handler for the plus and minus buttons that forwards the row position to the listener.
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
     * Every callback receives the position captured when the row was bound.
     */
    public interface AddEventListener {
        public void addCount(View v, int position);

        public void delete(int position);

        public void edit(int position);

        public void deleteProduct(int position);
    }

    public interface ImageClickListener {
    }


}
