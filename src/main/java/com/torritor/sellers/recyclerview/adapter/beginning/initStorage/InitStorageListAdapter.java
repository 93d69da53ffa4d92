/*
 * Binds the begin-stock document list. Each row shows a document number, a quantity total, a money
 * total with the configured currency symbol, a divider for date groups, and a three-column grid of
 * InitStorageItemAdapter thumbnails. One InitStorageEventListener, set through setEventClick,
 * receives item, picture, edit and delete events from both the row and its grid. Every event is
 * keyed by the row position captured at bind time. setDataList replaces the rows and redraws
 * everything.
 */
package com.torritor.sellers.recyclerview.adapter.beginning.initStorage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.beginning.initStorage.initStorageList.InitStorageListDetail;
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageListHolder;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;
import app.config.InitStorageFlags;
import app.lang.DataQueries;
import layout.LayoutManagerFactory;
import app.settings.UserPrefs;
import util.StringUtils;
import app.util.ViewHelper;

/**
 * Adapter for the begin-stock document list. Each row has a swipe menu with Edit and Delete and a
 * nested grid of item thumbnails.
 */
public class InitStorageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * When this is null at bind time, the row gets no handlers; the grid receives the same value.
     */
    private InitStorageEventListener eventListener;
    /**
     * Starts as an empty list, but setDataList can set it to null, which getItemCount treats as
     * empty.
     */
    private List details;
    private Context context;
    private String deleteText;
    private String editText;

    public InitStorageListAdapter(Context context) {
        this.context = context;
        details = new ArrayList();
        // Labels are read once at construction, so a language change needs a new adapter.
        deleteText = DataQueries.getLangText("delete");
        editText = DataQueries.getLangText("Edit");
    }

    public void setEventClick(InitStorageEventListener eventClick) {
        eventListener = eventClick;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single layout serves every row, and viewType is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sys_begin_stock_list, parent, false);
        return new InitStorageListHolder(view);
    }


    @Override
    public int getItemCount() {
        if (details == null) {

            return 0;
        } else {
            return details.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InitStorageListHolder) {
            bindItem((InitStorageListHolder) holder, position);
        }
    }

    private void bindItem(final InitStorageListHolder holder, final int position) {

        // The cached labels are written on every bind, so recycled holders always carry them.
        holder.tv_item_delete.setText(deleteText);
        holder.tv_item_edit.setText(editText);


        // The unchecked cast requires details to contain only InitStorageListDetail objects.
        final InitStorageListDetail stockListDetail = (InitStorageListDetail) details.get(position);

        holder.tv_no.setText(stockListDetail.getInit_storage_no());

        // Storage-format mode shows the package total; otherwise it shows the piece total.
        if (InitStorageFlags.isStorageFormatAbove1()) {
            holder.tv_quantity.setText(StringUtils.formatNumber(stockListDetail.getDml_sum_qua()));
        } else {
            holder.tv_quantity.setText(StringUtils.formatNumber(stockListDetail.getDml_sum_quantity()));
        }
        if (position > 0) {
            // The divider shows only when this row has the same date as the row before it, which
            // assumes the list is ordered by date. The first row never shows one.
            ViewHelper.setVisibleOrGone(holder.iv_line, ((InitStorageListDetail) details.get(position - 1)).getFmd_init_storage_date().equals(stockListDetail.getFmd_init_storage_date()));
        } else {
            holder.iv_line.setVisibility(View.GONE);
        }

        if (UserPrefs.hasRolePrice4()) {
            holder.tv_money.setVisibility(View.VISIBLE);
        } else {
            holder.tv_money.setVisibility(View.GONE);
        }
        // The money text uses getDml_money as it is, without the formatNumber call applied to the
        // quantity, followed by a space and the currency symbol.
        holder.tv_money.setText(stockListDetail.getDml_money() + " " + StringUtils.currencySymbolOf(AppConfigHolder.getConfig().getInit_storage_currency()));

        // getDetail() must not be null. Rows with no details clear any child adapter left on a
        // recycled holder.
        if (!stockListDetail.getDetail().isEmpty()) {
            // A new three-column grid is built on every bind, matching the at most three cells
            // InitStorageItemAdapter shows.
            holder.rv_item_list.setLayoutManager(LayoutManagerFactory.createGrid(context, 3));

            // The row position is passed so that grid events report this row's index.
            InitStorageItemAdapter initStorageItemAdapter = new InitStorageItemAdapter(context, position);
            holder.rv_item_list.setAdapter(initStorageItemAdapter);
            initStorageItemAdapter.setDataList(stockListDetail.getDetail());
            // The listener is set after setDataList has already bound the items, so the child rows
            // get no click handlers until they rebind.
            initStorageItemAdapter.setEventClick(eventListener);
        } else {
            holder.rv_item_list.setAdapter(null);
        }

        if (eventListener != null) {
            holder.ll_item_begin_stock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onItemClick(position);
                }
            });

            // Taps on the nested grid also open the entry. Returning false lets the grid keep
            // handling the touch normally.
            holder.rv_item_list.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Any ACTION_UP on the grid reports this row, including the end of a scroll
                    // gesture over it.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (v.getId() != 0) {
                            eventListener.onItemClick(position);
                        }
                    }
                    return false;
                }
            });


            holder.tv_item_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Edit and delete both call the listener first and then close the swipe menu.
                    eventListener.onEdit(position);
                    // The listener runs before the swipe menu is closed.
                    holder.sml_item_begin_stock.quickClose();
                }
            });
            holder.tv_item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onDelete(position);
                    holder.sml_item_begin_stock.quickClose();
                }
            });
        }
    }

    /**
     * Keeps the caller's list reference; passing null shows an empty list.
     */
    public void setDataList(List<InitStorageListDetail> details) {
        this.details = details;
        notifyDataSetChanged();
    }


    /**
     * Shared by the list rows and their thumbnail grids: position is the list row, piecePosition
     * is the thumbnail index within it, and pic_url is empty when the item has no picture.
     */
    public interface InitStorageEventListener {
        void onItemClick(int position); //item点击事件

        void onPicClick(int position, int piecePosition, String pic_url); //图片点击事件

        void onDelete(int position); //删除点击事件

        void onEdit(int position); //编辑点击事件
    }

}
