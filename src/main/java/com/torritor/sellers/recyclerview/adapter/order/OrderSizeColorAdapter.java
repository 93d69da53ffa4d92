/*
 * Lists the colors under one size entry, identified by group and child indices fixed at
 * construction, where each OrderSizeList provides an OrderDetailProduct. Each row shows the color
 * name, falling back to a lookup by color id, along with capacity, tail-box marker, chosen
 * quantity and an optional ditto button. All add, subtract, input, ditto and delete taps go to the
 * single ViewChangeListener with group, child and row indices. setDataList must be called before
 * any rows appear.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.product.OrderSizeList;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductCCColorItemHolder;

import java.util.List;

import app.listener.OrderAddProductPresenter;
import app.lang.DataQueries;
import app.util.DimensionUtils;
import app.util.SoundPlayer;
import util.StringUtils;
import app.util.ValueParser;

class OrderSizeColorAdapter extends RecyclerView.Adapter {
    private Context context; // 上下文
    /**
     * Both indices locate this color list inside the outer size list and are passed first in every
     * listener callback.
     */
    private int groupPosition, childPosition; // 当前位置
    /**
     * Raw list expected to hold OrderSizeList items; bindColorItem casts without checking.
     */
    private List dataList; // 当前列表
    private OrderAddProductPresenter.ViewChangeListener listener;// 按钮事件监听
    /**
     * Replaced by a fresh SoundPlayer on each add, subtract, row or ditto tap.
     */
    private SoundPlayer dialog; // 音效

    public OrderSizeColorAdapter(Context context, int groupPosition, int childPosition) {
        this.context = context;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StorageAddProductCCColorItemHolder) {
            bindColorItem((StorageAddProductCCColorItemHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_cc_color_item, parent, false);
        return new StorageAddProductCCColorItemHolder(view);
    }

    /**
     * 颜色尺码，颜色或尺码
     */
    private void bindColorItem(final StorageAddProductCCColorItemHolder holder, final int position) {
        holder.tv_item_add_cc_color_item_ditto.setText(DataQueries.getLangText("Ditto"));
        holder.tv_item_add_cc_color_item_delete.setText(DataQueries.getLangText("delete"));
        // The divider is hidden on the first row and shown on the others, so a recycled holder
        // never keeps the wrong state.
        if (position == 0) {
            holder.iv_item_add_cc_color_item_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_cc_color_item_line.setVisibility(View.VISIBLE);
        }
        // When the list has only one color, the swipe layout is fixed at 80dp, converted to
        // pixels.
        if (dataList.size() == 1) {
            ViewGroup.LayoutParams params = holder.sml_item_add_cc_color_item.getLayoutParams();
            params.height = DimensionUtils.dpToPx(80);
            holder.sml_item_add_cc_color_item.setLayoutParams(params);
        }

        final OrderSizeList data = (OrderSizeList) dataList.get(position);
        OrderDetailProduct mODP = data.getSizes();
        String colorName = mODP.getColor_name();
        // A blank color name is replaced by a lookup using the color id parsed as a long.
        if (StringUtils.isBlank(colorName)) {
            colorName = DataQueries.getColorName(ValueParser.toLong(mODP.getColor_id()));
        }
        holder.tv_item_add_cc_color_item_name.setText(colorName);
        //商品产量
        holder.tv_item_add_cc_color_item_format_num.setVisibility(View.VISIBLE);
        // Capacity is set as the raw string, unlike the quantity, which goes through formatNumber.
        holder.tv_item_add_cc_color_item_format_num.setText(mODP.getDml_capability());

        //是否包尾
        if (mODP.getMantissa().equals("2")) {
            holder.iv_item_add_cc_color_item_format_tail_box.setVisibility(View.VISIBLE);
        } else {
            holder.iv_item_add_cc_color_item_format_tail_box.setVisibility(View.INVISIBLE);
        }
        holder.tv_item_add_cc_color_item_select_num.setText(StringUtils.formatNumber(mODP.getDml_quantity()));
        //同上按钮
        if (mODP.isShow_ditto()) {
            holder.tv_item_add_cc_color_item_ditto.setVisibility(View.VISIBLE);
            holder.ll_item_add_cc_color_item_format.setOrientation(LinearLayout.VERTICAL);
            holder.ll_item_add_cc_color_item_format.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            if (!mODP.getMantissa().equals("2")) {
                holder.iv_item_add_cc_color_item_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holder.tv_item_add_cc_color_item_ditto.setVisibility(View.GONE);
            holder.ll_item_add_cc_color_item_format.setOrientation(LinearLayout.HORIZONTAL);
            holder.ll_item_add_cc_color_item_format.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }

        // The add button, like a tap on the row body, sends "+1" through onSizeQuantityEdit.
        holder.iv_item_add_cc_color_item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new SoundPlayer(context, R.raw.volume_up, 0);//开启音效播放器

                if (listener != null) {
                    listener.onSizeQuantityEdit(groupPosition, childPosition, position, "1");
                }
            }
        });

        holder.tv_item_add_cc_color_item_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new SoundPlayer(context, R.raw.volume_up, 0);//开启音效播放器

                if (listener != null) {
                    listener.onSizeDittoApply(groupPosition, childPosition, position);
                }
            }
        });

        // The subtract button sends "-1" with the same three indices and plays the lower sound.
        holder.iv_item_add_cc_color_item_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new SoundPlayer(context, R.raw.volume_down, 0);//开启音效播放器

                if (listener != null) {
                    listener.onSizeQuantityEdit(groupPosition, childPosition, position, "-1");
                }
            }
        });

        holder.rl_item_add_cc_color_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new SoundPlayer(context, R.raw.volume_up, 0);//开启音效播放器

                if (listener != null) {
                    listener.onSizeQuantityEdit(groupPosition, childPosition, position, "1");
                }
            }
        });
        // The TextView is passed so the listener can open direct input against that number.
        holder.tv_item_add_cc_color_item_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSizeQuantityInput(holder.tv_item_add_cc_color_item_select_num, groupPosition, childPosition, position);
                }
            }
        });

        // The swipe is closed before onSizeDelete so the row is not left open when the list
        // changes.
        holder.tv_item_add_cc_color_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    holder.sml_item_add_cc_color_item.quickClose();
                    listener.onSizeDelete(groupPosition, childPosition, position);
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataList(List<OrderSizeList> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    public void setViewChangeListener(OrderAddProductPresenter.ViewChangeListener listener) {
        this.listener = listener;
    }
}
