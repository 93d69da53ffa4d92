/*
 * Shows process steps as tappable rows, each with an icon and a translated label, and highlights
 * one chosen row. setDataList supplies the SingleValue items and redraws. bindItem picks an icon
 * pair and a label from each item's id, then colors the row by whether its position equals
 * selectedId. Tapping a row stores that position, redraws every row so only that row stays
 * highlighted, and passes the row's item to the listener set through setClickEvent. getItemCount
 * reads the list directly, so a list must be set before the RecyclerView asks for the count.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;

import app.lang.DataQueries;

public class ProcessSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list of SingleValue items; every read casts the element.
     */
    private List dataList;
    /**
     * Holds an adapter position, not an item id. Because -1 matches no row, nothing is highlighted
     * until a tap or setSelectId.
     */
    private int selectedId = -1;
    private OnItemClickListener clickListener;

    public ProcessSelectAdapter(Context context) {
        this.context = context;
    }

    class ProcessSelectViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_process)
        public ImageView iv_process;
        @BindView(R.id.tv_process)
        public TextView tv_process;
        @BindView(R.id.ll_data)
        public View ll_data;


        public ProcessSelectViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Draws one row from the item at position and wires its tap. It runs on every bind, so the
     * click handler is replaced each time.
     */
    private void bindItem(ProcessSelectViewHolder holder, final int position) {
        // The id is turned into a string to match the cases. An id other than 1 to 5 or 20 matches
        // none, so the icon, text color and label are not set in that bind. A selected row gets
        // one drawable and the primary color; an unselected row gets the other drawable and the BT
        // color.
        switch (((SingleValue) dataList.get(position)).getId() + "") {

            case "1"://裁剪
                if (position == selectedId) {//选中
                    Glide.with(context).load(R.drawable.ic_process_cut).into(holder.iv_process);
                    holder.tv_process.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else//未选中
                {
                    Glide.with(context).load(R.drawable.ic_process_uncut).into(holder.iv_process);
                    holder.tv_process.setTextColor(context.getResources().getColor(R.color.BT));
                }
                // The label comes from DataQueries.getLangText with a fixed key for each case, so
                // the shown text depends on the case, not on the item's own fields.
                holder.tv_process.setText(DataQueries.getLangText("Cut"));
                break;
            case "2"://加工
                if (position == selectedId) {//选中
                    Glide.with(context).load(R.drawable.ic_process_printing).into(holder.iv_process);
                    holder.tv_process.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else//未选中
                {
                    Glide.with(context).load(R.drawable.ic_process_unprinting).into(holder.iv_process);
                    holder.tv_process.setTextColor(context.getResources().getColor(R.color.BT));
                }
                holder.tv_process.setText(DataQueries.getLangText("Processing"));
                break;

            case "3"://染色
                if (position == selectedId) {//选中
                    Glide.with(context).load(R.drawable.ic_process_dyeing).into(holder.iv_process);
                    holder.tv_process.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else//未选中
                {
                    Glide.with(context).load(R.drawable.ic_process_undyeing).into(holder.iv_process);
                    holder.tv_process.setTextColor(context.getResources().getColor(R.color.BT));
                }
                holder.tv_process.setText(DataQueries.getLangText("Dyeing washing"));
                break;
            case "4"://印花

                if (position == selectedId) {//选中
                    Glide.with(context).load(R.drawable.ic_process_select).into(holder.iv_process);
                    holder.tv_process.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else//未选中
                {
                    Glide.with(context).load(R.drawable.ic_process_printing_check).into(holder.iv_process);
                    holder.tv_process.setTextColor(context.getResources().getColor(R.color.BT));
                }
                holder.tv_process.setText(DataQueries.getLangText("Printing2"));
                break;
            case "5"://熨烫
                if (position == selectedId) {//选中
                    Glide.with(context).load(R.drawable.ic_process_ironing).into(holder.iv_process);
                    holder.tv_process.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else//未选中
                {
                    Glide.with(context).load(R.drawable.ic_process_uniron).into(holder.iv_process);
                    holder.tv_process.setTextColor(context.getResources().getColor(R.color.BT));
                }
                holder.tv_process.setText(DataQueries.getLangText("Ironing"));
                break;

            case "20"://入库
                if (position == selectedId) {//选中
                    Glide.with(context).load(R.drawable.ic_process_store).into(holder.iv_process);
                    holder.tv_process.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else//未选中
                {
                    Glide.with(context).load(R.drawable.ic_process_unstore).into(holder.iv_process);
                    holder.tv_process.setTextColor(context.getResources().getColor(R.color.BT));
                }
                holder.tv_process.setText(DataQueries.getLangText("warehousing_no"));
                break;

        }


        // position is captured at bind time. The handler stores it in selectedId and calls
        // notifyDataSetChanged, so the previously highlighted row is rebound in the BT color. For
        // example, tapping row 2 while row 0 is selected redraws row 0 plain and row 2 in the
        // primary color. The listener, if set, then gets the SingleValue at the same index.
        holder.ll_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedId = position;
                notifyDataSetChanged();
                if (clickListener != null) {
                    clickListener.onItemClick((SingleValue) dataList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only builds ProcessSelectViewHolder, so this check passes for every
        // holder it creates.
        if (holder instanceof ProcessSelectViewHolder) {
            bindItem((ProcessSelectViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_create_process, parent, false);
        return new ProcessSelectViewHolder(view);
    }

    public void setClickEvent(OnItemClickListener clickListener) {
        this.clickListener = clickListener;

    }

    /**
     * Replaces the list and redraws all rows. selectedId is kept, so the same position stays
     * highlighted in the new list if it is in range.
     */
    public void setDataList(List<SingleValue> list) {
        this.dataList = list;
        notifyDataSetChanged();

    }

    public interface OnItemClickListener {
        void onItemClick(SingleValue id);
    }

    /**
     * Only stores the position and redraws nothing, so rows show the change at their next bind.
     * Pass a position, for example 0 to highlight the first row.
     */
    public void setSelectId(int id) {
        selectedId = id;
    }
}
