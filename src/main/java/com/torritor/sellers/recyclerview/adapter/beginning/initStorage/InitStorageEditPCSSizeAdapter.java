/*
 * Shows each size line of one product in a color group as a swipeable row with its size name, a
 * price and quantity text, an optional boxes-by-capacity text and an amount. Two storage-format
 * flags and two price roles decide which of these views are shown. The caller hands over the rows
 * and the swipe setting through setDataList and must then refresh the view itself. Taps on the
 * delete button or on the row body go to the listener set through setEditChangeListener, along
 * with the row position.
 */
package com.torritor.sellers.recyclerview.adapter.beginning.initStorage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.beginning.initStorage.InitStorageDetailProduct;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageSizeList;
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageEditPCSSizeHolder;

import java.util.List;

import app.initstorage.InitStorageEditPresenter;
import app.config.InitStorageFlags;
import app.lang.DataQueries;
import app.settings.UserPrefs;
import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;

/**
 * Row adapter for the per-size lines of one product inside one color group of the begin-stock edit
 * screen; groupIndex and itemIndex locate that group and are passed back unchanged on every
 * callback.
 */
public class InitStorageEditPCSSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Raw list whose entries must be InitStorageSizeList; it stays null until setDataList is
     * called.
     */
    private List sizeList;
    private InitStorageEditPresenter.EditChangeListener editChangeListener;
    private int groupIndex;
    private int itemIndex;
    /**
     * Applied to every row's swipe layout on each bind, and changed only through setDataList.
     */
    private boolean swipeEnable;
    private boolean pcsMode;


    /**
     * No rows exist after construction, so getItemCount reports 0 until setDataList supplies a
     * list.
     */
    public InitStorageEditPCSSizeAdapter(Context context, int groupIndex, int itemIndex, boolean pcsMode) {
        this.context = context;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
        this.pcsMode = pcsMode;
    }

    /**
     * A null listener is allowed, and both click handlers then do nothing.
     */
    public void setEditChangeListener(InitStorageEditPresenter.EditChangeListener editChangeListener) {
        this.editChangeListener = editChangeListener;
    }


    @Override
    public InitStorageEditPCSSizeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve against it, but it is not
        // attached because RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sys_begin_stock_edit_pcs_size, parent, false);

        return new InitStorageEditPCSSizeHolder(view);
    }

    @Override
    public int getItemCount() {
        // An adapter with no list set yet shows zero rows instead of failing.
        return sizeList == null ? 0 : sizeList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever makes this holder type, so this check never skips a row in
        // practice.
        if (holder instanceof InitStorageEditPCSSizeHolder) {
            bindSizeItem((InitStorageEditPCSSizeHolder) holder, position);
        }
    }

    private void bindSizeItem(final InitStorageEditPCSSizeHolder holder, int position) {
        // 设置是否可编辑（左滑删除）
        holder.sml_item_edit_pcs_size.setSwipeEnable(swipeEnable);

        // The label is set on every bind so each row shows the current language text.
        holder.tv_item_edit_pcs_size_delete.setText(DataQueries.getLangText("delete"));

        // Every entry must be a InitStorageSizeList; the raw list type gives no compile-time check,
        // so another type fails here with a cast error.
        InitStorageDetailProduct initStorageDetailProduct = ((InitStorageSizeList) sizeList.get(position)).getSizes();

        String sizeName = initStorageDetailProduct.getSize_name();
        // A blank stored size name falls back to a lookup by size id, so rows saved without a name
        // still show one.
        if (StringUtils.isBlank(sizeName)) {
            sizeName = DataQueries.getSizeName(ValueParser.toLong(initStorageDetailProduct.getSize_id()));
        }
        holder.tv_item_edit_pcs_size_name.setText(sizeName);
        // The formatted strings feed both the displayed text and the DecimalMath arithmetic, so
        // the amount is computed from the same numbers the user sees.
        String price = StringUtils.formatNumber(initStorageDetailProduct.getDml_price());
        String quantity = StringUtils.formatNumber(initStorageDetailProduct.getDml_quantity());
        String capability = StringUtils.formatNumber(initStorageDetailProduct.getDml_capability());

        // With the price role the row reads "price x quantity" (for example 12 x 5); without it
        // only the quantity is shown.
        String quantityStr = price + "\uff58" + quantity;
        if (!UserPrefs.hasRolePrice3()) {
            quantityStr = quantity;
        }
        String moneyStr;

        //判断仓储格式和尾箱
        if (InitStorageFlags.isStorageFormatAbove1()) {
            // Visibility is set both ways in the two branches, so a recycled holder matches the
            // current format mode.
            holder.tv_item_edit_pcs_format_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_pcs_format_num.setText(quantity + "\uff58" + capability);

            // In storage-format mode the amount is boxes times pieces per box times price, for
            // example 5 x 10 x 2 = 100.
            moneyStr = DecimalMath.multiply(quantity, capability, price);

            // The tail-box icon is shown for tail-box rows and hidden otherwise, so a recycled
            // holder does not keep it from an earlier row. getMantissa() must not be null here.
            if (initStorageDetailProduct.getMantissa().equals("2") && InitStorageFlags.isMantissaEnabled()) {
                holder.iv_item_edit_pcs_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_pcs_format_tail_box.setVisibility(View.GONE);
            }


        } else {
            holder.tv_item_edit_pcs_format_num.setVisibility(View.GONE);


            moneyStr = DecimalMath.multiply(quantity, price);
            // Outside storage format the unit-price column shows the combined "price x quantity"
            // text.
            price = quantityStr;
        }

        // 仓储格式下此栏只显示单价
        holder.tv_item_edit_pcs_size_num.setText(price);
        // formatMoney takes the product string from either branch, for example 100 in format mode
        // or 5 x 12 = 60 otherwise.
        holder.tv_item_edit_pcs_size_money.setText(StringUtils.formatMoney(moneyStr));
        // The amount is shown only to users with price role 4, and it is set both ways on every
        // bind.
        if (UserPrefs.hasRolePrice4()) {
            holder.tv_item_edit_pcs_size_money.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_edit_pcs_size_money.setVisibility(View.GONE);
        }
        if (InitStorageFlags.isStorageFormatAbove1()) {
            // In storage format the column holds the price alone, so users without the price role
            // lose it entirely.
            if (!UserPrefs.hasRolePrice3()) {
                holder.tv_item_edit_pcs_size_num.setVisibility(View.GONE);
            }
        }

        holder.tv_item_edit_pcs_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != editChangeListener) {
                    // The swipe menu is closed before the listener runs, so the row is not left
                    // open after a delete.
                    holder.sml_item_edit_pcs_size.quickClose();
                    // The position is captured at bind time; rows changed without a rebind report
                    // a stale index.
                    editChangeListener.onSizeEdit(groupIndex, itemIndex, position);
                }

            }
        });
        // A tap on the row body goes to onSizeClick with the same three indices as delete, so the
        // listener can open that size for editing.
        holder.ll_item_edit_pcs_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != editChangeListener) {
                    editChangeListener.onSizeClick(groupIndex, itemIndex, position);
                }
            }
        });


    }

    /**
     * Unlike the product adapter this does not call notifyDataSetChanged, so the caller must
     * refresh.
     */
    public void setDataList(List<InitStorageSizeList> sizeList, boolean swipeEnable) {
        // The caller's list is stored as is, so later changes to it appear on the next bind.
        this.sizeList = sizeList;
        this.swipeEnable = swipeEnable;
    }
}
