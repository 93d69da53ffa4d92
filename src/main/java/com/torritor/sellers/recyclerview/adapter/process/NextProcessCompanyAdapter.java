/*
 * Shows a single-choice list of companies, each a SingleValue, where tapping a row selects it or
 * clears the selection. The selection is held only as selectId, which is the id turned into a
 * string and compared on each bind to decide the tick and background colour. Each tap tells the
 * listener about the new choice, either the item or null, and then rebinds every row, so at most
 * one row looks selected.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NextProcessCompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List items;
    private Context context;
    /**
     * Starts as "" so that bindItem's equals call has a non-null receiver before any row is
     * selected.
     */
    private String selectId;

    public NextProcessCompanyAdapter(Context context) {
        this.context = context;
        this.selectId = "";
    }

    public List getItems() {
        if (items == null) {
            return new ArrayList<>();
        }
        return items;
    }

    @Override
    public int getItemCount() {
        // Replaces a null list with an empty one, so bindItem, which only runs once the count is
        // above 0, works on a real list.
        if (items == null) {
            items = new ArrayList<>();
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NextProcessCompanyViewHolder) {
            bindItem((NextProcessCompanyViewHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_next_process_company, parent, false);
        return new NextProcessCompanyViewHolder(view);
    }

    private void bindItem(NextProcessCompanyViewHolder holder, int position) {
        final SingleValue item = (SingleValue) items.get(position);
        // Ids are compared as text: an id of 5 becomes "5" and matches a selectId of "5".
        if (selectId.equals(item.getId() + "")) {
            holder.iv_selected.setVisibility(View.VISIBLE);
            holder.tv_company.setBackgroundColor(Color.parseColor("#e3edf9"));
        } else {
            holder.iv_selected.setVisibility(View.GONE);
            holder.tv_company.setBackgroundColor(context.getResources().getColor(R.color.white_text));
        }

        holder.tv_company.setText(item.getData());

        holder.tv_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener a tap changes nothing, not even the highlight.
                if (clickListener != null) {
                    // Tapping the row that is already selected clears the selection and reports
                    // null, so the user can end up with no company chosen.
                    if (selectId.equals(item.getId() + "")) {
                        selectId = "";
                        clickListener.onSelected(null);
                    } else {
                        selectId = item.getId() + "";
                        clickListener.onSelected((SingleValue) items.get(position));
                    }
                    // Every row is rebound, not just the tapped one, so the row selected before
                    // loses its tick and highlight.
                    notifyDataSetChanged();
                }
            }
        });
    }

    class NextProcessCompanyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_company)
        public TextView tv_company;
        @BindView(R.id.iv_selected)
        public ImageView iv_selected;

        public NextProcessCompanyViewHolder(View itemView) {
            super(itemView);
        }
    }

    private OnCompanySelectListener clickListener;

    public void setClickEvent(OnCompanySelectListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setDataList(List<SingleValue> dataList) {
        items = dataList;
        notifyDataSetChanged();
    }

    public void setSelectId(String selectId) {
        // Does not refresh the list; the new selection shows on the next bind, for example after
        // setDataList.
        this.selectId = selectId;
    }

    public interface OnCompanySelectListener {
        void onSelected(SingleValue singleValue);
    }
}
