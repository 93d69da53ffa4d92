/*
 * Fills a popup list with SingleValue text rows separated by divider lines, and reports taps by
 * position through PopClickListener. Rows use the inner MyViewHolder, whose tv_text and line
 * fields are filled through ButterKnife bindings. setDataList replaces the list and redraws every
 * row.
 */
package com.torritor.sellers.recyclerview.adapter;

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

import java.util.List;

/**
 * 弹窗 适配器
 */
public class PopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List dataList;

    private PopClickListener singleClickListener;

    public PopAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            bindItem((MyViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    private void bindItem(final MyViewHolder holder, final int position) {
        // Each row shows the SingleValue data text as it is, without the formatting other adapters
        // apply.
        holder.tv_text.setText(((SingleValue) dataList.get(position)).getData());
        // The handler is attached only if a listener is set before binding. Rows bound earlier
        // stay untappable until they are bound again.
        if (null != singleClickListener) {
            holder.tv_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    singleClickListener.onItemClick(position);
                }
            });
        }

        // The divider under the last row is hidden. Every other row shows it, so a holder recycled
        // from the last position gets its divider back.
        if (position == (dataList.size() - 1)) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

    }

    public void setDataList(List<SingleValue> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    public interface PopClickListener {

        void onItemClick(int position);
    }

    public void setSingleClick(PopClickListener singleClickListener) {
        this.singleClickListener = singleClickListener;
    }

    /**
     * The field names and view ids here must match those the binding class assigns.
     */
    public class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_text)
        public TextView tv_text;

        @BindView(R.id.line)
        public View line;

        public MyViewHolder(View view) {
            super(view);
        }

    }

}
