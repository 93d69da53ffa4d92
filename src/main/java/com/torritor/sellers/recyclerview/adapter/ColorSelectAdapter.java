/*
 * Single-choice list of production colors from item_color_size, showing each color name with its
 * first total and highlighting the row whose position equals selectedId. Taps report the position
 * to the ColorSelectClickListener, and setSelectId moves the highlight without redrawing, so
 * callers must trigger a rebind after it.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.production.produc.ProductionColorList;
import com.torritor.sellers.recyclerview.viewholder.ColorSelectHolder;

import java.util.List;

import app.lang.ProductionHelper;

import util.StringUtils;

public class ColorSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List dataList;
    private ColorSelectClickListener listener;
    /**
     * Holds a position, not an id; it defaults to 0, so the first row is highlighted until
     * setSelectId is called.
     */
    private int selectedId;

    public ColorSelectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    private void bindColor(final ColorSelectHolder holder, ProductionColorList colorBean, final int position) {
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onColorClick(position);
                }
            }
        });
        // Both branches set a color, so a recycled row never keeps the old highlight.
        if (position == selectedId) {
            holder.data_tv.setTextColor(context.getResources().getColor(R.color.default_green_color));
        } else {
            holder.data_tv.setTextColor(context.getResources().getColor(R.color.text_default_color));
        }
        // The last row hides its divider: with 3 colors, position 2 hides it and positions 0 and 1
        // show it.
        if (position == dataList.size() - 1) {
            holder.iv_line.setVisibility(View.GONE);
        } else {
            holder.iv_line.setVisibility(View.VISIBLE);
        }
        holder.data_tv.setText(StringUtils.formatText(((ProductionColorList) dataList.get(position)).getColor().getColor_name()));
        // Only the first total is shown, and a total of "0" shows as empty text.
        String totals = ProductionHelper.getColorTotals((ProductionColorList) dataList.get(position)).get(0);
        if ("0".equals(totals)) {
            holder.tv_num.setText("");
        } else {
            holder.tv_num.setText(totals);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows whose holder is not a ColorSelectHolder are left unbound.
        if (holder instanceof ColorSelectHolder) {
            bindColor((ColorSelectHolder) holder, (ProductionColorList) dataList.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_color_size, parent, false);
        return new ColorSelectHolder(view);
    }

    public void setDataList(List<ProductionColorList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Only stores the position; the highlight changes when rows are next bound.
     */
    public void setSelectId(int selectId) {
        selectedId = selectId;
    }

    public void setSingleClick(ColorSelectClickListener listener) {
        this.listener = listener;
    }

    public interface ColorSelectClickListener {
        void onColorClick(int pos);
    }

}
