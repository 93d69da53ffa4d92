/*
 * Shows filter choices for a product stock query as tappable labels and highlights the selected
 * one. setDataList supplies the options, the filter key they belong to and the initial selection.
 * A tap reports the option and key to the OnFilterSelectListener, stores the option as the
 * selection and redraws all rows. Selection is matched by display text, not by position.
 */
package com.torritor.sellers.recyclerview.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品库存查询，过滤选项adapter
 */
public class ProductStorageFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnFilterSelectListener filterListener;
    private Context context;
    private List dataList;
    /**
     * Passed back unchanged with every selection, so one listener can tell which filter list the
     * choice came from.
     */
    private String key;
    /**
     * Display text of the highlighted option; null highlights nothing.
     */
    private String selectedValue;

    public ProductStorageFilterAdapter(Context context) {
        this.context = context;
    }

    //填充item数据
    private void bindFilter(MyViewHolder holder, final int position) {
        holder.text.setText(((SingleValue) dataList.get(position)).getData());
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterListener != null) {
                    // The listener runs before selectedValue changes, so during the callback the
                    // previous option is still the stored selection.
                    filterListener.onFilterSelected((SingleValue) dataList.get(position), key);
                }
                selectedValue = ((SingleValue) dataList.get(position)).getData();
                // Rebinding every row clears the old highlight. One label stays green, or several
                // if more options share the same text.
                notifyDataSetChanged();
            }
        });

        // equals is called on the option's text, so that text must be non-null; a null
        // selectedValue simply matches no option.
        if (((SingleValue) dataList.get(position)).getData().equals(selectedValue)) {
            holder.text.setBackground(context.getResources().getDrawable(R.drawable.shape_green_radius19));
            holder.text.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.text.setBackground(context.getResources().getDrawable(R.drawable.shape_grey_radius19));
            holder.text.setTextColor(context.getResources().getColor(R.color.my_black_fe));
        }
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList.size();
    }

    //RecyclerView显示数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFilter((MyViewHolder) holder, position);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_storage_filter,
                parent, false);
        return new MyViewHolder(view);
    }


    /**
     * 更新数据
     * @param dataList
     * @param key
     * @param selectedValue
     */
    public void setDataList(List<SingleValue> dataList, String key, String selectedValue) {
        // Options, key and selection are replaced together and every row is redrawn.
        this.dataList = dataList;
        this.key = key;
        this.selectedValue = selectedValue;
        notifyDataSetChanged();
    }

    //初始化ViewHolder
    class MyViewHolder extends BaseViewHolder {

        public MyViewHolder(View view) {
            super(view);
        }

        @BindView(R.id.text)
        public TextView text;
    }

    public void setOnItemClickListener(final OnFilterSelectListener itemClickListener) {
        this.filterListener = itemClickListener;
    }

    public interface OnFilterSelectListener {
        void onFilterSelected(SingleValue value, String key);
    }
}
