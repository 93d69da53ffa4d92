/*
 * Shows stock records grouped by day. Each day row holds its date, the total tags (on the first
 * row only) and a nested list of that day's records. setListData stores the days plus subType and
 * actionType, then rebinds everything. Each bind picks the date field from actionType and builds a
 * fresh ClothListAdapter for the day's records, passing both strings down.
 */
package com.torritor.sellers.recyclerview.adapter.clothAndAccessory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryIndexListBean;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryIndexListBeanTime;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.List;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

public class ClothListTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Elements must be ClothAndAccessoryIndexListBeanTime, because onBindViewHolder casts them to
     * that type.
     */
    private List dataList; //入库出库的总列表,每天的数据
    private Context context;
    private String subType; //坯布  辅料  商品
    /**
     * Compared with "stock_in" and "stock_out"; null or any other value selects the adjust date.
     */
    private String actionType; // 出库  入库   加减库存

    public ClothListTimeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    private void bindTimeHolder(ClothListTimeHolder holder, ClothAndAccessoryIndexListBeanTime timeDate, int position) {

        // Tag labels are looked up again on every bind, even on rows where the tags end up hidden.
        setTagTexts(holder);

        // With "stock_out" the row shows getFmd_outstock_date; with null or any other unmatched
        // string it falls through to getFmd_adjust_date.
        if ("stock_in".equals(actionType)) {
            holder.tv_cloth_time.setText(timeDate.getmProductTime().getFmd_instock_date());
        } else if ("stock_out".equals(actionType)) {
            holder.tv_cloth_time.setText(timeDate.getmProductTime().getFmd_outstock_date());
        } else {
            holder.tv_cloth_time.setText(timeDate.getmProductTime().getFmd_adjust_date());
        }

        // Only the row at position 0 shows the total tags. Visibility is set both ways because a
        // recycled view may arrive with either state.
        if (position == 0) {
            holder.tv_total_num_tag.setVisibility(View.VISIBLE);
            holder.tv_total_money_tag.setVisibility(View.VISIBLE);
        } else {
            holder.tv_total_num_tag.setVisibility(View.GONE);
            holder.tv_total_money_tag.setVisibility(View.GONE);
        }

        //这里还有一层列表
        List<ClothAndAccessoryIndexListBean> productList = timeDate.getProducs();
        // As with the other levels, an empty day clears the nested adapter left on its recycled
        // view.
        if (productList != null && !productList.isEmpty()) {
            //入库出库行的 录单列表
            ClothListAdapter listAdapter = new ClothListAdapter(context, position);
            holder.rv_item_cloth_list.setLayoutManager(LayoutManagerFactory.create(context));
            holder.rv_item_cloth_list.setAdapter(listAdapter);
            listAdapter.setListData(productList, subType, actionType);
            listAdapter.setEventClick(null);
        } else {
            holder.rv_item_cloth_list.setAdapter(null);
        }
    }

    private void setTagTexts(ClothListTimeHolder holder) {
        holder.tv_total_money_tag.setText(DataQueries.getLangText("aggregate amount"));
        holder.tv_total_num_tag.setText(DataQueries.getLangText("total quantity"));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only creates ClothListTimeHolder, so this check holds for every row
        // here; a holder of another type would be left unbound.
        if (holder instanceof ClothListTimeHolder) {
            final ClothListTimeHolder timeHolder = (ClothListTimeHolder) holder;
            final ClothAndAccessoryIndexListBeanTime timeDate = (ClothAndAccessoryIndexListBeanTime) dataList.get(position);
            bindTimeHolder(timeHolder, timeDate, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // The same layout is used for every row, regardless of viewType.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cloth_list_time, parent, false);
        return new ClothListTimeHolder(view);
    }

    /**
     * Stores the list as given, not copied, and rebinds all rows so the new action type reaches
     * every date and nested list.
     */
    public void setListData(List<ClothAndAccessoryIndexListBeanTime> dataList, String subType, String actionType) {
        this.dataList = dataList;
        this.subType = subType;
        this.actionType = actionType;
        notifyDataSetChanged();
    }


    public void setEventClick(EventClickListener eventClickListener) {

    }

    public class ClothListTimeHolder extends BaseViewHolder {
        @BindView(R.id.tv_cloth_time) //日期
        public TextView tv_cloth_time;

        @BindView(R.id.tv_total_num_tag)
        public TextView tv_total_num_tag; //合计数量的tag

        @BindView(R.id.tv_total_money_tag)
        public TextView tv_total_money_tag; //合计金额的tag

        @BindView(R.id.rv_item_cloth_list)
        public RecyclerView rv_item_cloth_list; //录单列表

        public ClothListTimeHolder(View view) {
            super(view);
        }
    }

    /**
     * Declares no methods; setters in this package take it as their listener parameter type.
     */
    public interface EventClickListener {


    }


}
