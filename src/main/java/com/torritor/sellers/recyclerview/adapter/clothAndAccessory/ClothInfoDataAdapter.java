/*
 * Shows a list of cloth or accessory detail beans as rows with a color name, a stock quantity and,
 * only for the "cloth" type, a roll count. setListData replaces the backing list and refreshes
 * every row. onCreateViewHolder inflates one row layout per holder. onBindViewHolder passes each
 * holder and its bean to bindHolder, which fills the three text fields.
 */
package com.torritor.sellers.recyclerview.adapter.clothAndAccessory;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRsDetailBean;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.List;

import util.StringUtils;
import app.util.ViewHelper;

public class ClothInfoDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list of ClothAndAccessoryViewRsDetailBean items; it stays null until setListData runs,
     * and getItemCount treats null as zero rows.
     */
    private List dataList;
    /**
     * Fixed at construction; any value other than "cloth", null included, hides the rolls column.
     */
    private String type;

    public ClothInfoDataAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public void setListData(List<ClothAndAccessoryViewRsDetailBean> dataList) {
        this.dataList = dataList;
        // Refreshes every row rather than reporting single changes, since the whole list is
        // replaced at once.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_cloth_info_data, parent, false);
        return new ClothInfoDataAdapter.ClothInfoDataHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ClothInfoDataAdapter.ClothInfoDataHolder) {
            // The bean cast holds because setListData is the only method that assigns dataList.
            bindHolder((ClothInfoDataAdapter.ClothInfoDataHolder) holder, (ClothAndAccessoryViewRsDetailBean) dataList.get(position), position);
        }
    }

    private void bindHolder(ClothInfoDataAdapter.ClothInfoDataHolder holder, ClothAndAccessoryViewRsDetailBean bean, int position) {
        // The rolls column only applies to cloth
        ViewHelper.setVisibleOrGone(holder.tv_count_rolls, "cloth".equals(type));
        holder.tv_color_param.setText(bean.getColor_name());
        holder.tv_count_param.setText(StringUtils.formatNumber(bean.getMaterial_storage_quantity()));
        holder.tv_count_rolls.setText(StringUtils.formatNumber(bean.getMaterial_storage_volume()));
    }

    public class ClothInfoDataHolder extends BaseViewHolder {

        @BindView(R.id.tv_color_param)
        public TextView tv_color_param;
        @BindView(R.id.tv_count_rolls)
        public TextView tv_count_rolls;
        @BindView(R.id.tv_count_param)
        public TextView tv_count_param;

        public ClothInfoDataHolder(View itemView) {
            super(itemView);
        }
    }
}
