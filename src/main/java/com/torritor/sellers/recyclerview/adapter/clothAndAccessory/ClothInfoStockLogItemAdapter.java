/*
 * Builds the inner list of stock-log rows that ClothInfoStockLogTimeAdapter nests inside each of
 * its time rows. It always reports three rows, whatever setListData stored, and inflates one
 * layout per row. bindHolder hides the icon on the first row and wires a click on the row
 * container to the listener that the time adapter passes down.
 */
package com.torritor.sellers.recyclerview.adapter.clothAndAccessory;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRsDetailBean;
import com.torritor.sellers.recyclerview.viewholder.clothAndAccessory.ClothInfoStockLogItemHolder;

import java.util.List;

import app.util.ViewHelper;

public class ClothInfoStockLogItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private Context context;
    private List dataList;
    /**
     * Uses the outer time adapter's listener type, so clicks on nested rows reach the same handler
     * as the outer list; it may be null.
     */
    private ClothInfoStockLogTimeAdapter.OnTimeItemClickListener itemClickListener;
    private String type;


    public ClothInfoStockLogItemAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public void setOnItemClickLinstener(ClothInfoStockLogTimeAdapter.OnTimeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public void setListData(List<ClothAndAccessoryViewRsDetailBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_cloth_info_stock_log_item, parent, false);
        return new ClothInfoStockLogItemHolder(view);
    }

    @Override
    public int getItemCount() {
        // Fixed count, so positions 0, 1 and 2 are bound and dataList is never read.
        return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ClothInfoStockLogItemHolder) {
            bindHolder((ClothInfoStockLogItemHolder) holder, position);
        }
    }

    private void bindHolder(final ClothInfoStockLogItemHolder holder, final int position) {
        // Position 0 hides the icon with GONE; positions 1 and 2 show it.
        ViewHelper.setVisibleOrGone(holder.iv_cloth_info_stock_log, position != 0);


        holder.rl_cloth_info_stock_log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time, so a listener set after binding still receives clicks, with
                // the row position and the literal id "1".
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, "1");
                }
            }
        });
    }
}
