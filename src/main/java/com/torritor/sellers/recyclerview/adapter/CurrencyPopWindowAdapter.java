/*
 * Shows a list of SingleValue entries as tappable rows in a currency pop-up list, drawing the
 * entry whose isSelect() is true with white text on the main app color and every other entry with
 * dark text on white. The caller fills it with setDataList, which replaces the list and redraws
 * every row, and registers a CurrencyItemClickListener through setSingleClick. A tap reports only
 * the adapter position. The caller maps that position back to its own list and changes the
 * isSelect flags itself, and the colors change only when the rows are rebound, for example by
 * calling setDataList again.
 */
package com.torritor.sellers.recyclerview.adapter;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.recyclerview.viewholder.CurrencyPopWindowHolder;

import java.util.List;

import util.StringUtils;
import app.util.ViewHelper;

public class CurrencyPopWindowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list whose elements are cast to SingleValue at bind time, so any other element type
     * fails with ClassCastException. It stays null until setDataList, and getItemCount reports 0
     * while it is null.
     */
    private List dataList;
    private CurrencyItemClickListener clickListener;
    public CurrencyPopWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_currency_pop_window, parent, false);
        CurrencyPopWindowHolder viewHolder = new CurrencyPopWindowHolder(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The only layout inflated in onCreateViewHolder yields CurrencyPopWindowHolder, so this
        // check passes for every row this adapter creates.
        if (holder instanceof CurrencyPopWindowHolder) {
            bindHolder((CurrencyPopWindowHolder) holder, ((SingleValue) dataList.get(position)), position);
        }
    }

    private void bindHolder(CurrencyPopWindowHolder holder, SingleValue singleValue, int position) {
        // A new click listener is set on every bind and captures this bind's position.
        // clickListener is read when the tap happens, so setSingleClick also works if it is called
        // after the rows are bound.
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    clickListener.onItemClick(position);
                }
            }
        });
        // selected item gets inverted text and background colors
        if(singleValue.isSelect()){
            ViewHelper.setTextColor(holder.data_tv, R.color.white_text);
            ViewHelper.setBackgroundColor(holder.data_layout, R.color.app_main);
        }else {
            ViewHelper.setTextColor(holder.data_tv, R.color.text_333);
            ViewHelper.setBackgroundColor(holder.data_layout, R.color.white_text);
        }
        // Reads the same element from dataList again, and passes its getData() through safeText
        // before display.
        holder.data_tv.setText(StringUtils.safeText(((SingleValue)dataList.get(position)).getData()));
    }

    @Override
    public int getItemCount() {
        // Zero rows until a list is set, so the RecyclerView can be attached before any data
        // arrives.
        return dataList == null ? 0 : dataList.size();
    }

    public void setDataList(List<SingleValue> datas) {
        this.dataList = datas;
        notifyDataSetChanged();
    }

    public interface CurrencyItemClickListener {
        void onItemClick(int position);
    }

    public void setSingleClick(CurrencyItemClickListener clickListener){
        this.clickListener = clickListener;
    }


}
