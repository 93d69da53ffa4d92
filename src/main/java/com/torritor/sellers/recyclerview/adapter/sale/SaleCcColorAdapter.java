/*
 * Binds a list of SaleSizeList entries into swipeable color rows, each showing a color name, a
 * capability figure, an optional tail-box marker and a selected quantity. Every tap on a row goes
 * to one ProductItemListener, along with the parentIndex and childIndex fixed at construction and
 * the row position, so the listener can find the entry inside its enclosing lists. setDataList
 * swaps the list and redraws all rows. With no listener set, taps do nothing, because each handler
 * reads the listener field when clicked, not when bound, so the listener may be set before or
 * after binding.
 */
package com.torritor.sellers.recyclerview.adapter.sale;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lang.DataQueries;
import app.presenter.SaleAddProductPresenter.ProductItemListener;
import app.util.DimensionUtils;
import util.StringUtils;
import app.util.ValueParser;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleSizeList;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductCCColorItemHolder;

import java.util.List;

class SaleCcColorAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * Raw list whose elements are SaleSizeList, hence the casts when binding; it stays null until
     * setDataList is called, and getItemCount treats that as zero rows.
     */
    private List dataList;
    /**
     * parentIndex and childIndex never change after construction and are passed unchanged to every
     * listener call made from this adapter.
     */
    private int parentIndex;
    private int childIndex;
    private ProductItemListener viewChangeListener;

    public SaleCcColorAdapter(Context context, int parentIndex, int childIndex) {
        this.context = context;
        this.parentIndex = parentIndex;
        this.childIndex = childIndex;
    }

    /**
     * Stores the given list reference itself and calls notifyDataSetChanged so every visible row
     * is bound again.
     */
    public void setDataList(List<SaleSizeList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StorageAddProductCCColorItemHolder) {
            final StorageAddProductCCColorItemHolder sizeItemHolder = (StorageAddProductCCColorItemHolder) holder;

            sizeItemHolder.tv_item_add_cc_color_item_ditto.setText(DataQueries.getLangText("Ditto"));
            sizeItemHolder.tv_item_add_cc_color_item_delete.setText(DataQueries.getLangText("delete"));
            // Both branches set the divider because holders are recycled: the first row hides it
            // and every later row shows it, so no line sits above the top item.
            if (position == 0) {
                sizeItemHolder.iv_item_add_cc_color_item_line.setVisibility(View.GONE);
            } else {
                sizeItemHolder.iv_item_add_cc_color_item_line.setVisibility(View.VISIBLE);
            }

            // A list with exactly one entry gets a row height of 80 dp, converted to pixels by
            // DimensionUtils.dpToPx.
            if (dataList.size() == 1) {
                ViewGroup.LayoutParams params = sizeItemHolder.sml_item_add_cc_color_item.getLayoutParams();
                params.height = DimensionUtils.dpToPx(80.0F);
                sizeItemHolder.sml_item_add_cc_color_item.setLayoutParams(params);
            }
            // getSizes supplies the SaleDetail that every field below is read from.
            final SaleDetail saleDetail = ((SaleSizeList) dataList.get(position)).getSizes();

            String colorName = saleDetail.getColor_name();
            // When the entry carries no color name, the name is looked up from its color id,
            // parsed as a long.
            if (StringUtils.isEmpty(colorName)) {
                colorName = DataQueries.getColorName(ValueParser.parseLong(saleDetail.getColor_id()));
            }
            sizeItemHolder.tv_item_add_cc_color_item_name.setText(colorName);

            sizeItemHolder.tv_item_add_cc_color_item_format_num.setVisibility(View.VISIBLE);
            // Concatenating with an empty string turns the capability into text whatever its
            // numeric type, e.g. 12 becomes "12".
            sizeItemHolder.tv_item_add_cc_color_item_format_num.setText("" + saleDetail.getCapability());

            // Comparing the text form shows the marker only when the mantissa reads exactly "2";
            // INVISIBLE otherwise keeps the marker's space in the layout.
            if (("" + saleDetail.getMantissa()).equals("2")) {
                sizeItemHolder.iv_item_add_cc_color_item_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                sizeItemHolder.iv_item_add_cc_color_item_format_tail_box.setVisibility(View.INVISIBLE);
            }
            sizeItemHolder.tv_item_add_cc_color_item_select_num.setText(StringUtils.formatNumber("" + saleDetail.getSum_qua()));

            // In this list the ditto button is always hidden, and the format block is laid out
            // horizontally and centered.
            sizeItemHolder.tv_item_add_cc_color_item_ditto.setVisibility(View.GONE);
            sizeItemHolder.ll_item_add_cc_color_item_format.setOrientation(LinearLayout.HORIZONTAL);
            sizeItemHolder.ll_item_add_cc_color_item_format.setGravity(Gravity.CENTER);

            // Plus and a tap on the row body both report a change of "1", while minus reports
            // "-1"; the delta goes to the listener as a string.
            sizeItemHolder.iv_item_add_cc_color_item_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (viewChangeListener != null) {
                        viewChangeListener.onMoneyChanged(parentIndex, childIndex, position, "1");
                    }

                }
            });

            sizeItemHolder.tv_item_add_cc_color_item_ditto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (viewChangeListener != null) {
                        viewChangeListener.onDiscountChanged(parentIndex, childIndex, position);
                    }

                }
            });

            sizeItemHolder.iv_item_add_cc_color_item_sub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (viewChangeListener != null) {
                        viewChangeListener.onMoneyChanged(parentIndex, childIndex, position, "-1");
                    }

                }
            });

            sizeItemHolder.rl_item_add_cc_color_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (viewChangeListener != null) {
                        viewChangeListener.onMoneyChanged(parentIndex, childIndex, position, "1");
                    }

                }
            });

            // The quantity TextView itself is passed along with the three indices, so the listener
            // can work with the tapped view.
            sizeItemHolder.tv_item_add_cc_color_item_select_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (viewChangeListener != null) {
                        viewChangeListener.onQuantityClick(sizeItemHolder.tv_item_add_cc_color_item_select_num, parentIndex, childIndex, position);
                    }
                }
            });

            // Delete is reported through onColorSelected with the same three indices.
            sizeItemHolder.tv_item_add_cc_color_item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing happens without a listener; with one, the swipe menu is closed by
                    // quickClose() before the delete callback, so the row is not left open.
                    if (viewChangeListener != null) {
                        sizeItemHolder.sml_item_add_cc_color_item.quickClose();
                        viewChangeListener.onColorSelected(parentIndex, childIndex, position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_add_cc_color, parent, false);
        return new StorageAddProductCCColorItemHolder(view);
    }

    public void setViewChangeListener(ProductItemListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }
}
