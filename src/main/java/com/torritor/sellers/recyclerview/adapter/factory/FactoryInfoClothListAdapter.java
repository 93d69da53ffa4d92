/*
 * Shows the entries of a cloth or accessory list, each with a number, a total amount and a nested
 * list of its detail lines drawn by FactoryInfoClothItemAdapter. For each bound row a new nested
 * adapter is built with the row's position and item type and given the same
 * FactoryInfoPresenter.OnItemActionListener. Taps on the row or its nested list report the row
 * position and entry id through onPositionSelected, while picture taps inside report through
 * onPositionChanged. The listener must be set before rows bind, since both the row handlers and
 * the nested adapters take it at bind time.
 */
package com.torritor.sellers.recyclerview.adapter.factory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.clothAndAccessory.ClothAccessoryListDetail;
import com.torritor.sellers.recyclerview.viewholder.factory.FactoryInfoListHolder;

import java.util.List;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

import app.factory.FactoryInfoPresenter;

import app.util.ViewHelper;
import util.StringUtils;

public class FactoryInfoClothListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List              dataList;
    /**
     * Only the exact value "cloth" picks the cloth stock-in number; anything else picks the
     * accessory one. It is also passed on to each nested adapter.
     */
    private String itemType;
    private FactoryInfoPresenter.OnItemActionListener onItemClickListener;
    private String amountLabel;
    private String quantityLabel;
    private String unitPriceLabel;

    public FactoryInfoClothListAdapter(Context context, String itemType) {
        this.context = context;
        this.itemType = itemType;
        quantityLabel = DataQueries.getLangText("Quantity");
        unitPriceLabel = DataQueries.getLangText("Unit Price");
        amountLabel = DataQueries.getLangText("aggregate amount");
    }

    private void bindItem(@NonNull final FactoryInfoListHolder holder, final int position) {
        // Column headings are set on every bind from labels looked up once in the constructor.
        holder.tv_title_start_tag.setText(quantityLabel);
        holder.tv_title_center_tag.setText(unitPriceLabel);
        holder.tv_title_right_tag.setText(amountLabel);
        final ClothAccessoryListDetail detail = (ClothAccessoryListDetail) dataList.get(position);
        // For a row after another with the same stock-in date, iv_line visibility follows that
        // match, while the first row always hides it. equals is called on the previous entry's
        // date, so that date must not be null.
        if (position > 0) {
            ClothAccessoryListDetail previous = (ClothAccessoryListDetail) dataList.get(position - 1);
            boolean isEquals = previous.getFmd_instock_date().equals(detail.getFmd_instock_date());
            ViewHelper.setVisibleOrGone(holder.iv_line, isEquals);
        } else {
            holder.iv_line.setVisibility(View.GONE);
        }
        // A receipt number wins when present; otherwise the stock-in number for the item type is
        // shown.
        if (!StringUtils.isNullOrEmpty(detail.getReceipt_no())) {
            holder.tv_no.setText(detail.getReceipt_no());
        } else {
            if ("cloth".equals(itemType)) {
                holder.tv_no.setText(detail.getCloth_instock_no());
            } else {
                holder.tv_no.setText(detail.getAccessory_instock_no());
            }
        }
        // show the fullwidth yen sign as the regular one
        String currency_symbol = detail.getCurrency_symbol();
        if ("￥".equals(currency_symbol)) {
            currency_symbol = "¥";
        }
        // The amount is shown as received and followed directly by the symbol, so 250 with "￥"
        // becomes 250¥.
        holder.tv_money.setText(detail.getDml_material_money() + currency_symbol);
        // getDetail must not be null. When it is empty, the nested adapter is cleared so a recycled
        // holder shows no detail lines.
        if (!detail.getDetail().isEmpty()) {
            // A new layout manager and adapter are built on each bind, so a recycled holder never
            // shows the lines of the entry it showed before.
            holder.rv_item_list.setLayoutManager(LayoutManagerFactory.create(context));
            // The row position becomes the nested adapter's parentPosition, letting picture taps
            // name both the entry and the line.
            final FactoryInfoClothItemAdapter adapter = new FactoryInfoClothItemAdapter(context, position, itemType);
            holder.rv_item_list.setAdapter(adapter);
            adapter.setDataList(detail.getDetail());
            adapter.setOnItemClickLinstener(onItemClickListener);
        } else {
            holder.rv_item_list.setAdapter(null);
        }
        if (onItemClickListener != null) {
            holder.ll_item_factory_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onPositionSelected(position, detail.getId());
                }
            });
            // a tap on the nested list opens the whole entry
            holder.rv_item_list.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (v.getId() != 0)
                            onItemClickListener.onPositionSelected(position, detail.getId());
                    }
                    // Returning false leaves the event to the nested list's own handling, so it
                    // can still scroll and process its clicks.
                    return false;
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Zero until setDataList is called.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FactoryInfoListHolder) {
            bindItem((FactoryInfoListHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_factory_info_list, parent, false);
        return new FactoryInfoListHolder(v);
    }

    public void setDataList(List<ClothAccessoryListDetail> dataList) {
        this.dataList = dataList;
        // Kept by reference; every row, and so every nested adapter, is rebuilt.
        notifyDataSetChanged();
    }

    public void setOnItemClickLinstener(FactoryInfoPresenter.OnItemActionListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
