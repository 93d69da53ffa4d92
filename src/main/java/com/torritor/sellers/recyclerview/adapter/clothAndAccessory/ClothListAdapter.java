/*
 * Shows cloth or accessory stock records as swipeable rows. Each row has a document number, an
 * optional receipt number, a total amount and a nested list of factory products. setListData
 * stores the records together with a category and a stock status, which pick the number shown on
 * every row, then refreshes all rows. bindHolder fills one row and builds a
 * ClothListProductAdapter for its factory details. The edit and delete buttons only close the
 * swipe menu.
 */
package com.torritor.sellers.recyclerview.adapter.clothAndAccessory;

import com.torritor.sellers.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryIndexListBean;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.List;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

public class ClothListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List dataList;
    private String category;
    private String stockStatus;
    /**
     * Set once by the constructor and passed unchanged to every nested ClothListProductAdapter,
     * together with the row position.
     */
    private int mode;
    /**
     * Overwritten on every bind with the bound row's factory details before the nested list is
     * built.
     */
    List factoryDetails;

    public ClothListAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public void setEventClick(ClothListTimeAdapter.EventClickListener eventClick) {
    }

    /**
     * category and stockStatus apply to every row. Changing either one means calling this again,
     * which also replaces the list.
     */
    public void setListData(List<ClothAndAccessoryIndexListBean> dataList, String category, String stockStatus) {
        this.dataList = dataList;
        this.category = category;
        this.stockStatus = stockStatus;
        notifyDataSetChanged();
    }

    @Override
    public ClothListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_cloth_list, parent, false);
        return new ClothListHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ClothListHolder instances.
        bindHolder((ClothListHolder) holder, (ClothAndAccessoryIndexListBean) dataList.get(position), position);
    }

    private void bindHolder(final ClothListHolder holder, final ClothAndAccessoryIndexListBean bean, final int position) {
        // The button labels are looked up through DataQueries.getLangText on every bind.
        holder.btn_index_delete.setText(DataQueries.getLangText("delete"));
        holder.btn_index_edit.setText(DataQueries.getLangText("Edit"));
        factoryDetails = bean.getFactoryDetail();
        // Any category other than "cloth", null included, takes the accessory branch. In either
        // branch, a status other than "stock_in" or "stock_out" shows the adjustment number. For
        // example, an accessory record with "stock_out" shows getAccessory_outstock_no.
        if ("cloth".equals(category)) {
            if ("stock_in".equals(stockStatus)) {
                holder.tv_cloth_instock_no.setText(bean.getCloth_instock_no());
            } else if ("stock_out".equals(stockStatus)) {
                holder.tv_cloth_instock_no.setText(bean.getCloth_outstock_no());
            } else {
                holder.tv_cloth_instock_no.setText(bean.getCloth_adjust_no());
            }
        } else {
            if ("stock_in".equals(stockStatus)) {
                holder.tv_cloth_instock_no.setText(bean.getAccessory_instock_no());
            } else if ("stock_out".equals(stockStatus)) {
                holder.tv_cloth_instock_no.setText(bean.getAccessory_outstock_no());
            } else {
                holder.tv_cloth_instock_no.setText(bean.getAccessory_adjust_no());
            }
        }

        // The row is hidden when the receipt number is null or empty. The text is set either way,
        // so a recycled row is always overwritten.
        if (TextUtils.isEmpty(bean.getReceipt_no())) {
            holder.tv_receipt_no.setVisibility(View.GONE);
        } else {
            holder.tv_receipt_no.setVisibility(View.VISIBLE);
        }
        holder.tv_receipt_no.setText(bean.getReceipt_no());

        String currency_symbol = bean.getCurrency_symbol();
        // Only this one symbol is swapped for the other. Any other symbol is appended as received.
        if ("\uffe5".equals(currency_symbol)) {
            currency_symbol  = "\u00a5";
        }
        // The symbol follows the amount, so an amount of 120.5 is shown as "120.5" with the symbol
        // directly after it.
        holder.tv_total_money.setText(bean.getDml_material_money() + currency_symbol);

        // With no factory details the nested list's adapter is cleared, so a recycled holder does
        // not show an earlier row's products.
        if (factoryDetails != null && !factoryDetails.isEmpty()) {
            // A new adapter is built on each bind with this row's position. Its data is set after
            // it is attached to the nested list, and its product event listener is set to null.
            final ClothListProductAdapter adapter = new ClothListProductAdapter(context, mode,position);
            holder.rv_item_product_list.setLayoutManager(LayoutManagerFactory.create(context));
            holder.rv_item_product_list.setAdapter(adapter);
            adapter.setDataList(factoryDetails, category, stockStatus,true);
            adapter.setIndexProductEventClick(null);
        } else {
            holder.rv_item_product_list.setAdapter(null);
        }
        holder.ll_index_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No event listener is attached; the click is only consumed
            }
        });


        holder.btn_index_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both swipe buttons only call quickClose() on the swipe layout; no delete or edit action
                // runs here.
                holder.swipe_layout.quickClose();
            }
        });

        holder.btn_index_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.swipe_layout.quickClose();
            }
        });
    }

    /**
     * Holds the row's views; the matching binding class fills these public fields by id.
     */
    public class ClothListHolder extends BaseViewHolder {

        @BindView(R.id.swipe_layout)
        public SwipeMenuLayout swipe_layout;
        @BindView(R.id.ll_index_order)
        public LinearLayout ll_index_order;
        @BindView(R.id.ll_index_top)
        public LinearLayout ll_index_top;
        @BindView(R.id.tv_cloth_instock_no)
        public TextView tv_cloth_instock_no;
        @BindView(R.id.tv_receipt_no)
        public TextView tv_receipt_no;
        @BindView(R.id.tv_total_money)
        public TextView tv_total_money;
        @BindView(R.id.rv_item_product_list)
        public RecyclerView rv_item_product_list;
        @BindView(R.id.btn_index_edit)
        public TextView btn_index_edit;
        @BindView(R.id.btn_index_delete)
        public TextView btn_index_delete;


        public ClothListHolder(View itemView) {
            super(itemView);
        }
    }
}
