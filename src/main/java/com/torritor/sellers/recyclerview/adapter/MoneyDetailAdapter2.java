/*
 * Shows payment details grouped under string keys, one row per map entry, and each row holds a
 * nested list driven by its own MoneyDetailItemAdapter. setDataList stores the map and rebuilds
 * keys, which turns adapter positions into map keys in the map's iteration order. The same
 * DetailClickListener is passed to every nested adapter. Item taps therefore arrive with the group
 * key and position, and group taps with the key alone.
 */
package com.torritor.sellers.recyclerview.adapter;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.collect.MoneyDetailBean;
import com.torritor.sellers.recyclerview.viewholder.MoneyDetailHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import layout.LayoutManagerFactory;

public class MoneyDetailAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private DetailClickListener listener;

    /**
     * Position-to-key index. It must be rebuilt whenever dataMap changes, because getItemCount
     * counts the map while binding reads this list.
     */
    private List keys = new ArrayList();
    private Map dataMap;

    // rebuilds the key list from the keys of the current map
    private void buildKeys(){
        keys.clear();
        if(dataMap != null && !dataMap.isEmpty()){
            // Order follows the map's iteration order. A LinkedHashMap or TreeMap gives a stable
            // group order, while a HashMap does not promise one.
            for (Map.Entry<String, MoneyDetailBean> entry : ((Map<String, MoneyDetailBean>) dataMap).entrySet()){
                keys.add(entry.getKey());
            }
        }
    }

    private void bindGroup(MoneyDetailHolder holder, final int position){
        if(keys == null || keys.isEmpty()){
            return;
        }
        final String key = (String) keys.get(position);
        List<MoneyDetailBean.DetailBean> detailList = ((MoneyDetailBean) dataMap.get(key)).getDetail();
        holder.tv_item_time.setText(key);
        int selectTotal = 0;

        for (MoneyDetailBean.DetailBean detailBean: detailList){
            if(detailBean.isSelected())selectTotal++;
        }
        // The group counts as selected only when every detail is selected: 3 of 3 shows the
        // selected icon, 2 of 3 the unselected one. An empty detail list gives 0 == 0 and also
        // shows selected.
        if(selectTotal == detailList.size()){
            holder.iv_item_select.setBackgroundResource(R.mipmap.ic_radio_button_selected);
        }else {
            holder.iv_item_select.setBackgroundResource(R.mipmap.ic_radio_button_unselected);
        }
        // A new layout manager and nested adapter are created on every bind, so no nested adapter
        // state carries over between binds.
        holder.rv_item_money_detail.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));

        // The key becomes the nested adapter's group key, which it reports back in onItemClick.
        MoneyDetailItemAdapter adapter = new MoneyDetailItemAdapter(context, key);
        holder.rv_item_money_detail.setAdapter(adapter);
        adapter.setDataList(detailList);
        adapter.setOnItemClickListener(listener);

        holder.ll_money_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onGroupClick(key);
                }
            }
        });

    }

    public MoneyDetailAdapter2(Context context){
        this.context = context;
    }

    /**
     * Returns the live key list rather than a copy, so changes by the caller alter the
     * position-to-key mapping.
     */
    public List getKeys(){
        return keys == null ? new ArrayList(): keys;
    }

    @Override
    public int getItemCount() {
        return dataMap == null ? 0 : dataMap.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MoneyDetailHolder){
            bindGroup((MoneyDetailHolder) holder,position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_money_detail2, parent, false);
        MoneyDetailHolder holder = new MoneyDetailHolder(view);
        return holder;
    }

    public void setDataList(Map<String, MoneyDetailBean> dataMap) {
        this.dataMap = dataMap;
        buildKeys();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(DetailClickListener listener) {
        this.listener = listener;
    }

    public interface DetailClickListener{
        void onItemClick(String groupKey, int position);
        void onGroupClick(String date);
    }

}
