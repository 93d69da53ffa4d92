/*
 * Feeds a RecyclerView of stock lines grouped into sticky sections, where each entry is a
 * StickyHeadEntity holding a list of SaleDetail and is drawn as either a section header or a
 * product row for one color. bindItem fills each row from getData() and turns taps into calls on
 * two optional listeners. A StockEventListener gets row actions and image taps. An
 * InputChangeListener gets quantity steps and is also handed to a nested parameter adapter built
 * for each product row. setFitDataList merges color and size fit data into the SaleDetail objects
 * and redraws everything.
 */
package com.torritor.sellers.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.bean.sale.product.SaleSizeList;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.recyclerview.adapter.ProductParamAdapater2;
import com.torritor.sellers.recyclerview.viewholder.RecyclerViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.oubowu.stickyitemdecoration.FullSpanUtil;

import java.util.ArrayList;
import java.util.List;

import app.config.ProductUtils;

import app.lang.DataQueries;
import app.lang.SaleDetailUtils;

import app.listener2.InputChangeListener;

import layout.LayoutManagerFactory;

import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;

public class StockAdapter2 extends RecyclerViewAdapter<List<SaleDetail>, StickyHeadEntity<List<SaleDetail>>> {
    /**
     * May stay null; header and delete taps then only close the swipe menu.
     */
    private StockEventListener add_listener;
    private InputChangeListener change_listener;
    private Context context;
    private String delete_label;

    /**
     * Written only by setFitDataList, which turns a null argument into an empty list.
     */
    private List<SaleColorList> fitList;

    private String price_label;
    public static final int TYPE_HEAD = 4;

    public StockAdapter2(List<StickyHeadEntity<List<SaleDetail>>> list, Context mContext) {
        super(list);
        context = mContext;
        // Both labels are read once here, so rows keep the texts that were active when the adapter
        // was built.
        delete_label = DataQueries.getLangText("delete");
        price_label = DataQueries.getLangText("Unit Price");
    }

    // view type 2 is the sticky header row, view type 1 a product row
    @Override
    public int getItemLayoutId(int viewType) {
        switch (viewType) {
            case 2:
                return R.layout.item_product_sales_list_title;
            case 1:
                return R.layout.item_stock_product_list_2;
        }
        // Any view type other than 1 or 2 gets layout id 0.
        return 0;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull final RecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Gives FullSpanUtil the header view type 2 so header rows can span the full width when
        // the layout manager uses spans; onAttachedToRecyclerView passes the same type.
        FullSpanUtil.onViewAttachedToWindow(holder, this, 2);
    }

    @Override
    public void bindItem(final RecyclerViewHolder holder, int viewType, final int position, final List bean) {
        switch (viewType) {
            case 2:
                holder.setStringText(R.id.tv_delete, delete_label);
                holder.setStringText(R.id.tv_price_label, price_label);
                holder.setHidden(R.id.item_product_sales_list_title_fum_layout_item, true);
                // The header quantity comes from SaleDetailUtils.sumQuantityAfter over the whole
                // data list from this header's index.
                holder.setStringText(R.id.tv_quantity, SaleDetailUtils.sumQuantityAfter(getData(), position));
                holder.setStringText(R.id.tv_main_product_name, getData().get(position).getStickyHeadName());
                holder.setStringText(R.id.item_product_sales_list_title_product_name, getData().get(position).getStickyHeadName());
                final SwipeMenuLayout swipeMenuLayout = holder.getView(R.id.item_product_sales_list_title_swipe_item);
                //not use item menu.
                swipeMenuLayout.setSwipeEnable(false);
                // Swiping is disabled above, yet each tap handler still calls closeMenu after
                // notifying the listener.
                holder.setViewOnClickListener(R.id.group_title_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (add_listener != null) {
                            // The action string tells the listener which control fired:
                            // "titleClear" for the title area, "titleDelete" for the header delete
                            // label, and an empty string for a product row's delete button.
                            add_listener.onItemAction(position, "titleClear");
                        }
                        swipeMenuLayout.closeMenu();
                    }
                });
                holder.setViewOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (add_listener != null) {
                            add_listener.onItemAction(position, "titleDelete");
                        }
                        swipeMenuLayout.closeMenu();
                    }
                });
                holder.setViewOnClickListener(R.id.tv_product_detail, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (add_listener != null) {
                            add_listener.onStickyAction(position);
                        }

                    }
                });
                // When max_price is null or empty, the price comes from
                // SaleDetailUtils.getMostCommonPriceFromIndex starting at position + 1, the entry
                // right after this header. Either way a space and the currency symbol for the
                // current sale's currency id are appended.
                String maxPrice = getData().get(position).getMax_price();
                if (!TextUtils.isEmpty(maxPrice)) {
                    holder.setStringText(R.id.item_product_sales_list_size_title_unit_price, StringUtils.formatPrice(maxPrice) + " " + DataQueries.getCurrencySymbol(ValueParser.toLong(SingletonSale.getInstance().getCurrencyId())));
                } else {
                    holder.setStringText(R.id.item_product_sales_list_size_title_unit_price, StringUtils.formatPrice(SaleDetailUtils.getMostCommonPriceFromIndex(getData(), position + 1)) + " " + DataQueries.getCurrencySymbol(ValueParser.toLong(SingletonSale.getInstance().getCurrencyId())));

                }
                break;
            case 1:
                holder.setStringText(R.id.btn_product_add_delete, delete_label);

                // Image and name come from the first SaleDetail of the row, so a product row needs
                // a non-empty list or get(0) throws.
                SimpleDraweeView mFrescoView = holder.getView(R.id.item_stock_product_frv);
                // The thumbnail uses the image URI built with argument 1, while a tap sends the
                // one built with argument 3 for the same entry.
                mFrescoView.setImageURI(Uri.parse(String.valueOf(SaleDetailUtils.getProductImageUri(getData().get(position).getData().get(0), 1))));
                // The image tap handler is attached only if add_listener is already set when the
                // row binds; a listener set later reaches this row only after it binds again.
                if (add_listener != null) {
                    mFrescoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            add_listener.onImageClick(Uri.parse(String.valueOf(SaleDetailUtils.getProductImageUri(getData().get(position).getData().get(0), 3))));
                        }
                    });
                }

                holder.setStringText(R.id.item_stock_product_list_product_name, getData().get(position).getData().get(0).getColor_name());
                // Starts at "0" and adds each entry's getSum_qua as a string through
                // DecimalMath.add, giving the row's total across all its SaleDetail entries.
                String quantity_total = "0";
                for (SaleDetail saleDetail : getData().get(position).getData()) {
                    quantity_total = DecimalMath.add(quantity_total, saleDetail.getSum_qua() + "");
                }

                final SwipeMenuLayout itemSwipeMenuLayout = holder.getView(R.id.item_stock_product_list_swipe_item);
                holder.setViewOnClickListener(R.id.btn_product_add_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (add_listener != null) {
                            add_listener.onItemAction(position, "");
                        }
                        itemSwipeMenuLayout.closeMenu();
                    }
                });

                holder.setViewOnClickListener(R.id.add_product_tv_minus, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (change_listener != null) {
                            // The minus view and btn_minus send -1, while btn_plus sends +1.
                            // Listeners get these raw deltas.
                            change_listener.onValueChanged(position, -1);
                        }
                    }
                });
                holder.setViewOnClickListener(R.id.btn_minus, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (change_listener != null) {
                            change_listener.onValueChanged(position, -1);
                        }
                    }
                });
                // Tapping the quantity field passes the TextView itself, with -1, to onViewChanged
                // rather than sending a plain step.
                holder.setViewOnClickListener(R.id.add_produuct_et_sum, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (change_listener != null) {
                            change_listener.onViewChanged(holder.getTextView(R.id.add_produuct_et_sum), position, -1);
                        }
                    }
                });
                holder.setViewOnClickListener(R.id.btn_plus, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (change_listener != null) {
                            change_listener.onValueChanged(position, 1);
                        }
                    }
                });
                holder.setStringText(R.id.add_produuct_et_sum, StringUtils.formatQuantity(quantity_total));
                RecyclerView paramsRecycler = holder.getView(R.id.item_stock_product_param_recyclerview);
                // A new layout manager and ProductParamAdapater2 are built on every bind. The
                // nested adapter gets this row's position and the same change_listener, so its
                // changes report against the outer row index.
                paramsRecycler.setLayoutManager(LayoutManagerFactory.create(context));
                ProductParamAdapater2 paramsRecyclerViewAdapter = new ProductParamAdapater2(context, position);
                paramsRecyclerViewAdapter.setAddChangeListener(change_listener);
                paramsRecyclerViewAdapter.setDataList(bean);
                paramsRecycler.setAdapter(paramsRecyclerViewAdapter);
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 2);
    }

    public void setAddChangeListener(InputChangeListener listener) {
        this.change_listener = listener;
    }

    public void setAddEvent(StockEventListener act) {
        this.add_listener = act;
    }


    /**
     * onItemAction gets the adapter position and an action string. onStickyAction gets the header
     * position when its detail view is tapped.
     */
    public interface StockEventListener {
        public void onItemAction(int position, String type);

        public void onStickyAction(int position);

        public void onImageClick(Uri uri);

    }


    /**
     * Fit data is applied only when color and size are both enabled and dataList is non-null;
     * otherwise the list is just stored. A detail with a matching color id gets hasFitColor true.
     * For a matching size id it also gets fitNum set to that size's quantity as text, so a
     * quantity of 7 becomes "7", and the last match wins. Details that match nothing keep values
     * from earlier calls. notifyDataSetChanged runs in every case.
     */
    public void setFitDataList(List<SaleColorList> list) {
        if (list == null){
            fitList = new ArrayList<>();
        }else {
            fitList = list;
        }
        if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled() && dataList != null) {
            for (StickyHeadEntity<List<SaleDetail>> saleDetails : dataList) {
                if (saleDetails.getData() != null) {
                    for (SaleDetail saleDetail : saleDetails.getData()) {
                        for (SaleColorList colorList : fitList) {
                            // equals is called on the fit color's id, so that id must be non-null;
                            // a null SaleDetail color id just never matches.
                            if (colorList.getColor().getColor_id().equals(saleDetail.getColor_id())) {
                                saleDetail.setHasFitColor(true);
                                for (SaleSizeList saleSizeList : colorList.getSizes()) {
                                    if (saleSizeList.getSizes().getSize_id().equals(saleDetail.getSize_id())) {
                                        saleDetail.setFitNum("" + saleSizeList.getSizes().getQuantity());
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

}
