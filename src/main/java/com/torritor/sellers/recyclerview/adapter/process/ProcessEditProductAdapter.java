/*
 * Binds each product of a process order as a swipeable card that shows its product number, total
 * quantity and amount, with a nested list of its colors driven by ProcessEditColorAdapter. The
 * mode string chooses the layout. The retrieve modes (RetrieveView, RetrieveEdit, RetrieveAdd)
 * show a finish switch and, for dyed processes, the weight and per-kilogram price. Other modes
 * show the product block and the difference quantity. Listeners and the retrieve quantity are read
 * at bind time, so they should be set before setDataList resets the check-state map and rebinds
 * every row. User actions are reported by row index through EditChangeListener, which is also
 * passed down to each nested color adapter, or through ViewChangeListener for taps on rows that
 * are not deletable.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessProductColorList;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.recyclerview.viewholder.process.ProcessEditProductHolder;

import app.config.AppConfigHolder;
import app.config.ClientFlags;
import app.lang.DataQueries;
import app.lang.ProcessDataUtil;
import app.settings.UserPrefs;
import app.util.DecimalMath;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import text.TextFormatter;

import layout.LayoutManagerFactory;

public class ProcessEditProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ProcessProductList> productList;
    private boolean deletable;
    private boolean swipeEnabled;
    private EditChangeListener editChangeListener;
    private ViewChangeListener viewChangeListener;
    /**
     * Raw map from row index to a checked flag, filled with false for each index by
     * resetCheckStates.
     */
    private Map checkedStates = new HashMap();
    private String mode;
    /**
     * Compared as a number with the difference quantity when deciding whether the difference row
     * is shown.
     */
    private String retrieveQuantity;
    private String processType;

    public ProcessEditProductAdapter(Context context, boolean deletable, String mode, String processType) {
        this.context = context;
        this.deletable = deletable;
        this.mode = mode;
        this.processType = processType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_edit_product, parent, false);
        return new ProcessEditProductHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProcessEditProductHolder) {
            bindItem((ProcessEditProductHolder) holder, position);
        }
    }

    private void bindItem(final ProcessEditProductHolder holder, final int position) {
        ViewHelper.setVisibleOrGone(holder.ll_item_edit_product_price, UserPrefs.canEditOrderPrice());
        holder.sml_item_edit_product.setSwipeEnable(swipeEnabled);

        // Labels are localized only when language data is loaded; otherwise the layout's own text
        // stays.
        if (DataQueries.hasLangData()) {
            holder.tv_item_edit_product_price_tag.setText(DataQueries.getLangText("cost"));
            holder.tv_item_edit_product_num_tag.setText(DataQueries.getLangText("Quantity"));
            holder.tv_item_edit_product_delete.setText(DataQueries.getLangText("delete"));
            holder.tv_finish_tag.setText(DataQueries.getLangText("done_order"));
            holder.tv_dif_tag.setText(DataQueries.getLangText("Differences QTY"));
            holder.tv_retrieve_num_tag.setText(DataQueries.getLangText("Kg"));
        }

        ProcessProductList productList1 = productList.get(position);
        ProcessViewRsDetail detail = productList1.getProduct();

        // Whether the next-process button appears depends on both mode and process type.
        if (!ProcessDataUtil.canEditProcess(mode, processType)) {
            holder.tv_process.setVisibility(View.GONE);
        } else {
            holder.tv_process.setVisibility(View.VISIBLE);
        }

        String productNo = TextFormatter.format(detail.getProduct_no());

        holder.tv_item_edit_product_code.setText(productNo);

        // The returned list holds the product's total quantity at index 0 and its total amount at
        // index 1.
        List<String> list = ProcessDataUtil.sumProductTotals(productList.get(position), mode);

        String totalNum = StringUtils.formatNumber(list.get(0));
        holder.tv_item_edit_product_num.setText(totalNum);
        if(UserPrefs.canEditOrderPrice()){
            // 染色且按重量计价时，金额为公斤数乘以加工单价
            if (("RetrieveView".equals(mode) || "RetrieveEdit".equals(mode) || "RetrieveAdd".equals(mode)) && "dyed".equals(processType) && "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
                // In this pricing case the amount is the product's kilogram weight times its
                // process price; for example, 12 kg at 3 gives 36.
                String productPrice = detail.getDml_kilogram();
                holder.tv_item_edit_product_price.setText(StringUtils.formatPrice(DecimalMath.multiply(productPrice, detail.getDml_process_price())));
            }else {
                holder.tv_item_edit_product_price.setText(StringUtils.formatPrice(list.get(1)));
            }
        }else {
            // This hides the price text itself in addition to the enclosing price block hidden at
            // the top of bindItem.
            holder.tv_item_edit_product_price.setVisibility(View.GONE);
        }


        String dif_num = StringUtils.formatNumber(detail.getDml_diff_quantity());
        holder.tv_dif_num.setText(dif_num);
        // The difference row appears only when both values are positive. For example, a difference
        // of 2 with a retrieve quantity of "10" shows it, while a difference of 0 hides it. The
        // mode checks below can still hide it again.
        if (!(ValueParser.toDouble(StringUtils.formatNumber(detail.getDml_diff_quantity())) <= 0) && !(ValueParser.toDouble(retrieveQuantity) <= 0)) {
            holder.ll_dif.setVisibility(View.VISIBLE);
        } else {
            holder.ll_dif.setVisibility(View.GONE);
        }


        // Outside the retrieve modes, retrieval and finish controls are hidden, and edit mode also
        // hides the difference row.
        if (!("RetrieveView".equals(mode) || "RetrieveEdit".equals(mode) || "RetrieveAdd".equals(mode))) {
            holder.ll_product.setVisibility(View.VISIBLE);
            if("edit".equals(mode)){
                holder.ll_dif.setVisibility(View.GONE);
            }
            holder.ll_retrieve_num.setVisibility(View.GONE);
            holder.ll_finish.setVisibility(View.GONE);
        } else {
            // Only dyed processes show the retrieved kilogram weight. The per-kilogram price also
            // requires config type "1" and price permission.
            if ("dyed".equals(processType)) {
                holder.ll_retrieve_num.setVisibility(View.VISIBLE);
                holder.tv_retrieve_num.setText(detail.getDml_kilogram());
                ViewHelper.setVisibleOrGone(holder.ll_retrieve_price, "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type()) && UserPrefs.canEditOrderPrice());
                if ("1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
                    // One price is shown for the whole product, taken as the most common price
                    // among its colors and followed by the currency symbol.
                    String price = StringUtils.formatNumber(StringUtils.toNumberString(ProcessDataUtil.findMostCommonPrice(productList1.getColors())));
                    holder.tv_retrieve_price.setText(price + StringUtils.getCurrencySymbol(ClientFlags.getCurrencyCodeOrZero()));
                }
            } else {
                holder.ll_retrieve_num.setVisibility(View.GONE);
            }
            holder.ll_finish.setVisibility(View.VISIBLE);
            // The retrieve modes always hide the difference row, whatever the positive-value check
            // decided.
            holder.ll_dif.setVisibility(View.GONE);
            // RetrieveView is read-only: the fields get white backgrounds, a finished detail
            // (state "3") shows the text "yes" in place of the switch, and any other state hides
            // the finish area.
            if ("RetrieveView".equals(mode)) {
                holder.tv_retrieve_num.setBackgroundColor(ResourceUtils.getColor(R.color.white_FFFFFF));
                holder.tv_retrieve_price.setBackgroundColor(ResourceUtils.getColor(R.color.white_FFFFFF));
                if ("3".equals(productList.get(position).getProduct().getProcess_order_detail_state())) {
                    holder.sw_finish.setVisibility(View.GONE);
                    holder.tv_finish.setVisibility(View.VISIBLE);
                    holder.tv_finish.setText(DataQueries.getLangText("yes"));
                } else {
                    holder.ll_finish.setVisibility(View.GONE);
                }
            }
            // Recycled rows keep the previous row's listener. Clearing it first keeps the
            // programmatic state change below from being reported under the old row's position.
            holder.sw_finish.setOnCheckedChangeListener(null);
            if ("3".equals(productList.get(position).getProduct().getProcess_order_detail_state())) {
                // The old listener is cleared above and the new one is set only after this, so
                // setChecked here fires no listener.
                holder.sw_finish.setChecked(true);
                holder.sw_finish.setSelected(true);
            }else if("2".equals(productList.get(position).getProduct().getProcess_order_detail_state())){
                // State "2" hides the finish area entirely, so the switch state is not updated.
                holder.ll_finish.setVisibility(View.GONE);
            }else {
                holder.sw_finish.setChecked(false);
                holder.sw_finish.setSelected(false);
            }
        }
        
        // Without a next process, the button shows a localized prompt instead of the process text.
        if(TextUtils.isEmpty(productList.get(position).getProduct().getDd_next_process())){
            holder.tv_process.setText(DataQueries.getLangText("next_process"));
        }else {
            holder.tv_process.setText(StringUtils.toDisplayText(detail.getDd_next_process()));
        }
        final List<ProcessProductColorList> colorList = productList.get(position).getColors();
        // The nested list gets a new color adapter carrying this row's index as its group
        // position, along with the deletable flag, mode, process type, swipe setting and both
        // listeners.
        if (colorList != null && !colorList.isEmpty()) {
            // A fresh color adapter is built on every bind; rows with no colors clear whatever
            // adapter the recycled view had.
            final ProcessEditColorAdapter colorAdapter = new ProcessEditColorAdapter(context, position, deletable, mode, processType);
            holder.rv_item_edit_color_list.setLayoutManager(LayoutManagerFactory.create(context));
            holder.rv_item_edit_color_list.setAdapter(colorAdapter);
            colorAdapter.setDataList(colorList, swipeEnabled);
            colorAdapter.setEditChangeListener(editChangeListener);
            colorAdapter.setViewChangeListener(viewChangeListener);
        } else {
            holder.rv_item_edit_color_list.setAdapter(null);
        }

        // This is attached after the switch state is set, so only user toggles reach
        // onFinishChanged, carrying the bound position and the new checked value.
        holder.sw_finish.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (editChangeListener != null) {
                    editChangeListener.onFinishChanged(position, isChecked);
                }
            }
        });

        holder.tv_process.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) {
                    editChangeListener.onProcessClicked(position);
                }
            }
        });
        // The weight and price fields share one callback, told apart by isPrice (false here, true
        // for the price field), and the tapped TextView is passed along.
        holder.tv_retrieve_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) {
                    editChangeListener.onRetrieveClicked(position, false, holder.tv_retrieve_num);
                }
            }
        });
        holder.tv_retrieve_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) {
                    editChangeListener.onRetrieveClicked(position, true, holder.tv_retrieve_price);
                }
            }
        });

        // Deletable rows open the process action on a body tap and delete on the swipe button; the
        // delete closes the swipe menu before reporting.
        if (deletable) {
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editChangeListener != null) {
                        editChangeListener.onProcessClicked(position);
                    }
                }
            });
            holder.tv_item_edit_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editChangeListener != null) {
                        holder.sml_item_edit_product.quickClose();
                        editChangeListener.onProductDeleted(position);
                    }
                }
            });
        } else {
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No null check here, so a ViewChangeListener must be set before a
                    // non-deletable row is tapped.
                    viewChangeListener.onItemClicked(position);
                }
            });
        }
    }


    /**
     * Keys are the indexes 0 to size minus 1 of the current list. A null list throws here.
     */
    private void resetCheckStates() {
        // 将状态数据重置为未选中
        for (int i = 0; i < productList.size(); i++) {
            checkedStates.put(i, false);
        }
    }


    /**
     * dataList must be non-null because resetCheckStates reads its size. notifyDataSetChanged then
     * rebinds every row, including the nested color lists.
     */
    public void setDataList(List<ProcessProductList> dataList, boolean swipeEnabled) {
        this.productList = dataList;
        this.swipeEnabled = swipeEnabled;
        resetCheckStates();
        notifyDataSetChanged();
    }

    public List getDataList() {
        // With no data, a new empty list is returned on each call. It is not stored, so adding to
        // it does not affect the adapter.
        if (productList == null) return new ArrayList();
        return productList;
    }

    public void setEditChangeListener(EditChangeListener editChangeListener) {
        this.editChangeListener = editChangeListener;
    }

    public void setViewChangeListener(ViewChangeListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }

    /**
     * Does not notify the adapter. The value takes effect on the next bind of each row.
     */
    public void setRetrieveQuantity(String retrieveQuantity) {
        this.retrieveQuantity = retrieveQuantity;
    }

    /**
     * Shared by the product, color and size levels. groupPosition is the product index,
     * colorPosition is the color index within that product, and position is the size index within
     * that color.
     */
    public interface EditChangeListener {

        void onProductDeleted(int groupPosition);

        void onColorChanged(int groupPosition, int colorPosition);

        void onSizeDeleted(int groupPosition, int colorPosition, int position);

        void onNumChanged(int groupPosition, int colorPosition);

        void onPriceChanged(int groupPosition, int colorPosition);

        void onSizeClicked(int groupPosition, int colorPosition, int position);

        void onProcessClicked(int groupPosition);

        /**
         * isPrice is true for the per-kilogram price field and false for the weight field.
         * textView is the view that was tapped.
         */
        void onRetrieveClicked(int groupPosition, boolean isPrice, TextView textView);

        /**
         * isChecked is the finish switch's new state after a user toggle.
         */
        void onFinishChanged(int groupPosition, boolean isChecked);
    }

    public interface ViewChangeListener {
        /**
         * Carries both a position and a list position.
         */
        void onItemViewed(int position, int listPosition);

        /**
         * Called from this adapter with the product index when a non-deletable row's body is
         * tapped.
         */
        void onItemClicked(int position);

    }

    public interface ItemActionListener {
        void onItemSelected(int position);

        void onItemRemoved(int position);

        void onItemChanged(int position, int listPosition);
    }
}
