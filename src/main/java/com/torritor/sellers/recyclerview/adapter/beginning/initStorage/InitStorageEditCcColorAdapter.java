/*
 * Binds the nested list of colors inside one carton-color row of the begin-stock edit screen, one
 * InitStorageSizeList entry per row. groupPosition and childPosition are fixed when the outer
 * adapter creates it. Each bind shows the color name, a text that depends on the price roles, and
 * a money total computed by DecimalMath; the carton-format flag decides whether the capacity is
 * included. Delete and row taps report the path (group, child, row) to the EditChangeListener, so
 * the presenter can find the entry. setDataList does not notify, so whoever sets the data must
 * refresh the list.
 */
package com.torritor.sellers.recyclerview.adapter.beginning.initStorage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.beginning.initStorage.InitStorageDetailProduct;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageSizeList;
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageEditCCColorItemHolder;

import java.util.List;

import app.initstorage.InitStorageEditPresenter;
import app.config.InitStorageFlags;
import app.lang.DataQueries;
import app.settings.UserPrefs;
import app.util.DecimalMath;
import app.util.DimensionUtils;
import util.StringUtils;
import app.util.ValueParser;

/**
 * 期初库存 编辑 尺码列表中的颜色条目
 */
class InitStorageEditCcColorAdapter extends RecyclerView.Adapter {
    private Context context;
    private List dataList;
    /**
     * groupPosition and childPosition locate this nested list in the outer list, so callbacks can
     * carry a full path: group, child, row.
     */
    private int groupPosition;
    private int childPosition;
    /**
     * Applied to each row's swipe layout on every bind, so all rows of this list share one swipe
     * setting.
     */
    private boolean swipeEnabled;

    /**
     * May be null; both click handlers check it, so taps do nothing until setEditChangeListener is
     * called.
     */
    private InitStorageEditPresenter.EditChangeListener editChangeListener;

    public InitStorageEditCcColorAdapter(Context context, int groupPosition, int childPosition, boolean swipeEnabled) {
        this.context = context;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_begin_stock_edit_cc_color, parent, false);
        return new InitStorageEditCCColorItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InitStorageEditCCColorItemHolder) {
            bindItem((InitStorageEditCCColorItemHolder) holder, position);
        }
    }

    private void bindItem(final InitStorageEditCCColorItemHolder holder, final int position) {
        // Swipe is set on every bind, so a recycled holder always takes this adapter's setting.
        holder.sml_item_edit_cc_color_item.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_cc_color_delete.setText(DataQueries.getLangText("delete"));
        if (position == 0) {
            holder.iv_item_edit_cc_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_cc_line.setVisibility(View.VISIBLE);
        }
        // A lone row is forced to 80dp tall; a recycled holder is never reset to another height.
        if (dataList.size() == 1) {
            ViewGroup.LayoutParams layoutParams = holder.ll_item_edit_cc_color_item.getLayoutParams();
            layoutParams.height = DimensionUtils.dpToPx(80.0F);
            holder.ll_item_edit_cc_color_item.setLayoutParams(layoutParams);
        }
        // The cast assumes InitStorageSizeList elements; the detail object from getSizes is then
        // read without a null check.
        InitStorageSizeList data = (InitStorageSizeList) dataList.get(position);
        final InitStorageDetailProduct sizes = data.getSizes();

        String colorName = sizes.getColor_name();
        if (StringUtils.isBlank(colorName)) {
            long color_id = ValueParser.toLong(sizes.getColor_id());
            colorName = DataQueries.getColorName(color_id);
        }
        holder.tv_item_edit_cc_color_name.setText(colorName);

        String price = StringUtils.toSafeString(sizes.getDml_price());
        String capacity = StringUtils.toSafeString(sizes.getDml_capability());
        String quantity = StringUtils.toSafeString(sizes.getDml_quantity());
        // For example, quantity "3" and capacity "12" give "3ｘ12", which is used only on the
        // carton-mode box line.
        String numProduct = quantity + "\uff58" + capacity;

        // For example, price "5" and quantity "3" give "5ｘ3".
        String priceText = price + "\uff58" + quantity;
        // Without price role 3 only the quantity is shown, without the price.
        if (!UserPrefs.hasRolePrice3()) {
            priceText = quantity;
        }

        String sum;
        // In carton mode the total is quantity × capacity × price (3×12×5 = 180), and the number
        // view then shows only the unit price.
        if (InitStorageFlags.isStorageFormatAbove1()) {
            holder.tv_item_edit_cc_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_cc_amount_box_num.setText(numProduct);
            // The tail-box icon is shown for tail-box rows and hidden otherwise, so a recycled
            // holder does not keep it.
            if ("2".equals(sizes.getMantissa()) && InitStorageFlags.isMantissaEnabled()) {
                holder.iv_item_edit_cc_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_cc_format_tail_box.setVisibility(View.GONE);
            }
            sum = DecimalMath.multiply(quantity, capacity, price);
            // 箱数另行显示，这里只显示单价
            priceText = price;
        } else {
            holder.tv_item_edit_cc_amount_box_num.setVisibility(View.GONE);
            // Outside carton mode the total is quantity × price (3×5 = 15).
            sum = DecimalMath.multiply(quantity, price);
        }
        holder.tv_item_edit_cc_color_num.setText(priceText);
        holder.tv_item_edit_cc_color_money.setText(StringUtils.formatMoney(sum));

        // The money total is visible only with price role 4; it is still computed and set when
        // hidden.
        if (UserPrefs.hasRolePrice4()) {
            holder.tv_item_edit_cc_color_money.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_edit_cc_color_money.setVisibility(View.GONE);
        }

        // In carton mode without price role 3 the number view is hidden; it is never made visible
        // again for recycled holders.
        if (InitStorageFlags.isStorageFormatAbove1() && !UserPrefs.hasRolePrice3()) {
            holder.tv_item_edit_cc_color_num.setVisibility(View.GONE);
        }

        holder.tv_item_edit_cc_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) {
                    // The swipe menu is closed first, before the presenter changes the list.
                    holder.sml_item_edit_cc_color_item.quickClose();
                    // The delete tap reports through onSizeEdit with the full (group, child, row)
                    // path.
                    editChangeListener.onSizeEdit(groupPosition, childPosition, position);
                }
            }
        });

        holder.ll_item_edit_cc_color_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) {
                    // A tap on the row body reports the same path through onSizeClick.
                    editChangeListener.onSizeClick(groupPosition, childPosition, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so bindItem never reads dataList before data is set.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * No notifyDataSetChanged here, so the caller must refresh the adapter after setting data.
     */
    public void setDataList(List<InitStorageSizeList> dataList) {
        this.dataList = dataList;
    }

    public void setEditChangeListener(InitStorageEditPresenter.EditChangeListener editChangeListener) {
        this.editChangeListener = editChangeListener;
    }
}
