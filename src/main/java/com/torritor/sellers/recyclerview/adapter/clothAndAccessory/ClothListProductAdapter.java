/*
 * Shows a list of factory rows, each with the factory name, a money total and a nested list of
 * that factory's detail items. setDataList stores the rows together with type and mode, then
 * triggers a full rebind. Each bind builds a fresh ClothListProductTwoAdapter for the row and
 * hands it the row's details plus the same type and mode. layoutStyle and displayType are fixed at
 * construction and passed unchanged to every nested adapter.
 */
package com.torritor.sellers.recyclerview.adapter.clothAndAccessory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryIndexListBean.DetailBeanX;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.List;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

public class ClothListProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list of factory rows; every element must be a DetailBeanX, or the cast in
     * onBindViewHolder throws ClassCastException.
     */
    private List dataList;
    /**
     * Details of the row bound most recently; each bind overwrites it, so it describes only the
     * last row bound, not any particular row.
     */
    List detailList;
    private boolean flagEnable;
    /**
     * Forwarded to the nested adapter, which treats the exact string "cloth" as cloth and any
     * other value as accessory.
     */
    private String type; //cloth accessory

    private String deleteText;
    private int displayType;
    private int layoutStyle;
    private String mode;

    public ClothListProductAdapter(Context context, int layoutStyle, int displayType) {
        this.context = context;
        this.layoutStyle = layoutStyle;
        this.displayType = displayType;
        // The delete label is looked up once per adapter, not on every bind.
        this.deleteText = DataQueries.getLangText("delete");
    }

    /**
     * Binds one factory row; the nested adapter is only created when the row has details, and an
     * empty row has its nested adapter cleared.
     */
    private void binderFactoryHolder(final StockIndexFactoryHolder holder, final DetailBeanX instockListDate, final int position) {
        detailList = instockListDate.getDetail();
        holder.tv_factory_name.setText(instockListDate.getFactory_name());
        String currencySymbol = instockListDate.getCurrency_symbol();
        // A full-width yen sign is replaced by the ordinary one and other symbols pass through
        // unchanged. The symbol is appended after the amount, so an amount of 120.5 with a
        // full-width sign shows as 120.5¥.
        if ("￥".equals(currencySymbol)) {
            currencySymbol = "¥";
        }
        holder.tv_total_money.setText(instockListDate.getDml_material_money() + currencySymbol);

        if (detailList != null && !detailList.isEmpty()) {

            // Building a new nested adapter on each bind means nothing from a recycled row's
            // earlier list carries over; this row's position is handed down with it.
            final ClothListProductTwoAdapter productAdapter = new ClothListProductTwoAdapter(context, layoutStyle, displayType, position);
            holder.rv_item_product_list.setLayoutManager(LayoutManagerFactory.create(context));
            holder.rv_item_product_list.setAdapter(productAdapter);
            // mode becomes the nested adapter's extraType.
            productAdapter.setDataList(detailList, type, mode);
            productAdapter.setIndexProductEventClick(null);
        } else {
            holder.rv_item_product_list.setAdapter(null);
        }

        // Swiping is switched off on every bind, whatever state a recycled view had before.
        holder.swipe_layout.setSwipeEnable(false);
        holder.ll_index_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public StockIndexFactoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stock_index_factory, parent, false);
        return new StockIndexFactoryHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list, as before setDataList has run, counts as empty.
        return null == dataList ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final StockIndexFactoryHolder stockIndexFactoryHolder = (StockIndexFactoryHolder) holder;
        final DetailBeanX instockListDate = (DetailBeanX) dataList.get(position);

        binderFactoryHolder(stockIndexFactoryHolder, instockListDate, position);
    }

    /**
     * Replaces the rows and the values forwarded to nested adapters, then rebinds every row. The
     * list reference is stored as given, not copied.
     */
    public void setDataList(List<DetailBeanX> dataList, String type, String mode, boolean flagEnable) {
        this.dataList = dataList;
        this.type = type;
        this.mode = mode;
        this.flagEnable = flagEnable;
        notifyDataSetChanged();
    }

    public void setIndexProductEventClick(ClothListTimeAdapter.EventClickListener eventClickListener) {
    }


    /**
     * Views of one factory row, filled by
     * ClothListProductAdapter$StockIndexFactoryHolder_ViewBinding; the swipe layout comes from id
     * swipe_layout2.
     */
    public class StockIndexFactoryHolder extends BaseViewHolder {
        @BindView(R.id.swipe_layout2)
        public SwipeMenuLayout swipe_layout;

        @BindView(R.id.ll_index_top)
        public LinearLayout ll_index_top;

        @BindView(R.id.tv_factory_name)
        public TextView tv_factory_name;
        @BindView(R.id.tv_total_money)
        public TextView tv_total_money;

        @BindView(R.id.btn_index_delete)
        public TextView btn_index_delete;

        @BindView(R.id.rv_item_product_list)
        public RecyclerView rv_item_product_list;

        public StockIndexFactoryHolder(View view) {
            super(view);
        }
    }


}
