/*
 * Shows a list of process products as RecyclerView rows, and groups rows in a row that share an
 * order id. Only the first row of a group shows the title section, and only the last row shows the
 * detail section. setDataList stores the list, resets both per-position flag maps and redraws.
 * onBindViewHolder then fills each row through bindProductItem, which reads localized labels, the
 * production-order config and the user's price permission. Each row builds its own nested color
 * adapter. Delete and edit taps on a row go to the listener set through
 * setDetailViewChangeListener, with the row's position. groupEndFlags is filled while rows bind,
 * and callers can read it.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessProductColorList;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.recyclerview.viewholder.process.ProcessEditProductHolder;

import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfigHolder;
import app.config.ClientFlags;

import app.lang.DataQueries;
import app.lang.ProcessDataUtil;

import text.TextFormatter;

import layout.LayoutManagerFactory;

import app.util.DecimalMath;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ViewHelper;

public class ProcessEditProductAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list whose elements are cast to ProcessProductList when bound. It is null until
     * setDataList runs, and getItemCount reports zero while it is null.
     */
    private List dataList;

    private Context context;
    /**
     * Gets delete and edit taps from rows and is also handed to every nested color adapter. It may
     * stay null, in which case the row taps do nothing.
     */
    private ProcessEditProductAdapter.ItemActionListener detailViewChangeListener;

    /**
     * Keyed by row position. initFlags puts false for every index each time a list is set.
     */
    private Map selectedFlags = new HashMap<Integer, Boolean>();
    /**
     * Keyed by row position. An entry becomes true for a row that starts a new order group, and it
     * is written while the row before it binds. For example, with order ids A, A, B, binding
     * position 1 finds B next and sets position 2 to true.
     */
    private Map groupEndFlags = new HashMap<Integer, Boolean>();

    private boolean singleSelect;
    private boolean readOnly;
    /**
     * Together with processType, mode decides which price is shown. Both values, along with
     * readOnly, are passed on to each color adapter.
     */
    private String mode;
    private String processType;

    public ProcessEditProductAdapter2(Context context, boolean readOnly, String mode, String processType) {
        this.context = context;
        this.readOnly = readOnly;
        this.mode = mode;
        this.processType = processType;
    }

    /**
     * Called only from setDataList after the new list is stored, so dataList is non-null here.
     * Each position gets false in both maps.
     */
    private void initFlags() {
        for (int i = 0; i < dataList.size(); i++) {
            selectedFlags.put(i, false);
            groupEndFlags.put(i, false);
        }
    }

    /**
     * The labels change only when language data is loaded. Otherwise the texts from the layout
     * remain.
     */
    private void setTitleLabels(ProcessEditProductHolder holder) {
        if (DataQueries.hasLangData()) {
            String quantityLabel = DataQueries.getLangText("Quantity");
            String deleteLabel = DataQueries.getLangText("delete");
            holder.tv_item_edit_product_price_tag.setText(DataQueries.getLangText("cost"));
            holder.tv_item_edit_product_num_tag.setText(quantityLabel);
            holder.tv_item_title_product_detail_delete.setText(deleteLabel);
            holder.tv_item_title_product_detail_edit.setText(DataQueries.getLangText("Edit"));
        }
    }

    /**
     * Fills one row from the product at position. It compares the row with its neighbours in
     * dataList to decide which group sections stay visible.
     */
    private void bindProductItem(final ProcessEditProductHolder holder, final int position) {
        holder.tv_retrieve_detail_date_tag.setText(DataQueries.getLangText("The retrieve date") + ":");
        holder.tv_retrieve_detail_num_tag.setText(DataQueries.getLangText("Total amount retrieved") + ":");
        holder.tv_info_comments_tag.setText(DataQueries.getLangText("Note"));
        holder.tv_info_billing_date_tag.setText(DataQueries.getLangText("document making time"));
        holder.tv_info_billing_person_tag.setText(DataQueries.getLangText("document making officer"));
        holder.tv_finish_tag.setText(DataQueries.getLangText("done_order"));
        holder.tv_dif_tag.setText(DataQueries.getLangText("Differences QTY"));
        holder.tv_retrieve_num_tag.setText(DataQueries.getLangText("Kg"));
        // Only the title part can be swiped to show its delete and edit actions. Swiping is turned
        // off on the product body.
        holder.sml_item_edit_product.setSwipeEnable(false);
        holder.sml_item_title_product_detail.setSwipeEnable(true);
        setTitleLabels(holder);
        // Clears every compound drawable on tv_process, so it shows text only.
        holder.tv_process.setCompoundDrawables(null, null, null, null);

        // Both group sections are set visible first, because a recycled holder may still have them
        // hidden from an earlier row. The neighbour checks further down then hide them again where
        // needed.
        holder.ll_dif.setVisibility(View.GONE);
        holder.ll_item_title_detail.setVisibility(View.VISIBLE);
        holder.ll_detail.setVisibility(View.VISIBLE);
        ProcessProductList productList = (ProcessProductList) dataList.get(position);
        ProcessViewRsDetail orderViewDetail = productList.getProduct();
        // The price row appears only when the user may edit order prices.
        if (UserPrefs.canEditOrderPrice()) {
            holder.ll_item_edit_product_price.setVisibility(View.VISIBLE);
        } else {
            holder.ll_item_edit_product_price.setVisibility(View.GONE);
        }

        // For the dyed process the retrieved kilograms are shown. The retrieve price shows only
        // when the dyed cost calculation type is "1" and the user may edit prices, and its text is
        // set only for type "1".
        if ("dyed".equals(processType)) {
            holder.tv_retrieve_num.setBackgroundColor(ResourceUtils.getColor(R.color.color_background_white));
            holder.tv_retrieve_price.setBackgroundColor(ResourceUtils.getColor(R.color.color_background_white));

            holder.ll_retrieve_num.setVisibility(View.VISIBLE);
            holder.tv_retrieve_num.setText(orderViewDetail.getDml_kilogram());

            ViewHelper.setVisibleOrGone(holder.ll_retrieve_price, "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type()) && UserPrefs.canEditOrderPrice());
            if ("1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
                holder.tv_retrieve_price.setText(StringUtils.formatNumber(StringUtils.normalizeNumber(orderViewDetail.getDml_process_price())) + StringUtils.currencySymbol(ClientFlags.getCurrencyCodeOrZero()));
            }
        } else {
            holder.ll_retrieve_num.setVisibility(View.GONE);
        }


        // Hides the title when the row before has the same order id, so each group shows its title
        // once, on its first row. The order id of the previous row must not be null.
        if (position > 0 && ((ProcessProductList) dataList.get(position - 1)).getProduct().getOrder_id().equals(orderViewDetail.getOrder_id())) {
            holder.ll_item_title_detail.setVisibility(View.GONE);
        }
        // Every row except the last is compared with the next row. If the order is the same, this
        // row's detail section is hidden, so the detail appears only on the group's last row. If
        // the order differs, the next position is marked in groupEndFlags. The last row always
        // keeps its detail.
        if (position + 1 < dataList.size()) {
            int nextIndex = position + 1;
            if (nextIndex > dataList.size()) {
                nextIndex = dataList.size();
            }
            if (((ProcessProductList) dataList.get(nextIndex)).getProduct().getOrder_id().equals(orderViewDetail.getOrder_id())) {
                holder.ll_detail.setVisibility(View.GONE);
            } else {
                groupEndFlags.put(position + 1, true);
            }
        }

        // Retrieve state "3" shows the finished block with the "yes" text in place of the switch.
        // Any other state hides the whole block.
        if ("3".equals(orderViewDetail.getProcess_retrieve_state())) {
            holder.ll_finish.setVisibility(View.VISIBLE);
            holder.sw_finish.setVisibility(View.GONE);
            holder.tv_finish.setVisibility(View.VISIBLE);
            holder.tv_finish.setText(DataQueries.getLangText("yes"));
        } else {
            holder.ll_finish.setVisibility(View.GONE);
        }

        holder.tv_item_edit_product_code.setText(TextFormatter.formatCode(orderViewDetail.getProduct_no()));
        // Index 0 of the returned list is shown as the quantity and index 1 as the price, and both
        // are cast to String.
        List numberAndPrice = ProcessDataUtil.sumProductTotals((ProcessProductList) dataList.get(position), "");
        holder.tv_item_edit_product_num.setText(StringUtils.formatNumber((String) numberAndPrice.get(0)));
        // Applies in the three retrieve modes and in "view", for the dyed process with cost
        // calculation type "1". In that case the price comes from DecimalMath.multiply of the
        // kilograms and the process price. Every other case uses the summed price at index 1.
        if ((("RetrieveView".equals(mode) || "RetrieveEdit".equals(mode) || "RetrieveAdd".equals(mode) || "view"
                .equals(mode)) && "dyed".equals(processType) && "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type()))) {
            holder.tv_item_edit_product_price.setText(StringUtils.formatPrice(DecimalMath
                    .multiply(orderViewDetail.getDml_kilogram(), orderViewDetail.getDml_process_price())));
        } else {
            holder.tv_item_edit_product_price.setText(StringUtils.formatPrice((String) numberAndPrice.get(1)));
        }
        holder.tv_retrieve_detail_date.setText(orderViewDetail.getProcess_order_retrieve_date());
        holder.tv_retrieve_detail_num.setText(StringUtils.formatNumber(orderViewDetail.getProcess_order_retrieve_num()));
        holder.tv_info_comments.setText(StringUtils.displayText(orderViewDetail.getComment()));
        holder.tv_info_billing_date.setText(orderViewDetail.getCreate_time());
        holder.tv_info_billing_person.setText(orderViewDetail.getAdd_real_name());
        // TextUtils.isEmpty treats null as empty, so a missing comment hides the comment block as
        // well.
        if (TextUtils.isEmpty(orderViewDetail.getComment())) {
            holder.rl_info_comments.setVisibility(View.GONE);
        } else {
            holder.rl_info_comments.setVisibility(View.VISIBLE);
        }

        // With no next process set, the text asks the user to select one.
        if (TextUtils.isEmpty(orderViewDetail.getDd_next_process())) {
            holder.tv_process.setText(DataQueries.getLangText("Please select"));
        } else {
            holder.tv_process.setText(StringUtils.displayName(orderViewDetail.getDd_next_process()));
        }
        List<ProcessProductColorList> colorList = productList.getColors();
        // A row with no colors clears whatever color adapter its recycled holder last had.
        if (colorList != null && !colorList.isEmpty()) {
            // A new color adapter is made on every bind. It gets this row's position and the same
            // readOnly, mode and processType, and later the same listener.
            ProcessEditColorAdapter colorAdapter = new ProcessEditColorAdapter(context, position, readOnly, mode, processType);
            holder.rv_item_edit_color_list.setLayoutManager(LayoutManagerFactory.create(context));
            holder.rv_item_edit_color_list.setAdapter(colorAdapter);
            colorAdapter.setDataList(colorList, false);
            colorAdapter.setItemClickListener(detailViewChangeListener);
        } else {
            holder.rv_item_edit_color_list.setAdapter(null);
        }


        // The handler keeps the position from bind time. It closes the swipe menu and notifies the
        // listener only when a listener is set.
        holder.tv_item_title_product_detail_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailViewChangeListener != null) {
                    holder.sml_item_title_product_detail.closeMenu();
                    detailViewChangeListener.onItemRemoved(position);
                }
            }
        });

        holder.tv_item_title_product_detail_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailViewChangeListener != null) {
                    holder.sml_item_title_product_detail.closeMenu();
                    detailViewChangeListener.onItemSelected(position);
                }
            }
        });
    }

    /**
     * Returns a new empty list when none has been set. Otherwise it returns the adapter's own list
     * object, so changes a caller makes to it change the adapter's data.
     */
    public List getDataList() {
        if (dataList == null) {
            return new ArrayList();
        }
        return dataList;
    }

    /**
     * Returns the map itself, not a copy, so it holds whatever flags the rows bound so far have
     * written.
     */
    public Map getGroupEndFlags() {
        return groupEndFlags;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates ProcessEditProductHolder, so every row reaches
        // bindProductItem.
        if (holder instanceof ProcessEditProductHolder) {
            bindProductItem((ProcessEditProductHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_edit_product, parent, false);
        return new ProcessEditProductHolder(view);
    }

    /**
     * Keeps the caller's list object, resets the flags for its size, then redraws every row.
     * isSingleSelect is only stored.
     */
    public void setDataList(List<ProcessProductList> dataList, boolean isSingleSelect) {
        this.dataList = dataList;
        this.singleSelect = isSingleSelect;
        initFlags();
        notifyDataSetChanged();
    }

    public void setDetailViewChangeListener(ProcessEditProductAdapter.ItemActionListener listener) {
        this.detailViewChangeListener = listener;
    }
}
