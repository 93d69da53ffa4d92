/*
 * Lists the sizes of one colour inside a product-colour-size row, binding each size's name,
 * quantity text, amount and swipe-to-delete action. The parent adapter builds it with the group
 * and colour positions and sets the list and swipe flag once per bind. Edits and removals go to
 * the shared edit listener as (groupIndex, colorIndex, position) triples, and the quantity and
 * amount follow the same storage-format flag and price-role rules as the product-colour rows.
 */
package com.torritor.sellers.recyclerview.adapter.storage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.product.StorageSizeList;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCSSizeHolder;

import java.util.List;

import app.config.FeatureFlags;
import app.lang.DataQueries;
import app.presenter.storage.StorageEditPresenter;
import app.settings.UserPrefs;
import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;

public class StorageEditPCSSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Position of the owning colour in the parent list, forwarded as the middle index of every
     * callback.
     */
    private int colorIndex;

    /**
     * Raw list of StorageSizeList entries, cast on bind; while it is null the adapter reports no
     * rows.
     */
    private List sizeList;
    private Context context;
    private int groupIndex;
    private boolean swipeEnabled;
    private StorageEditPresenter.EditChangeListener editChangeListener;
    private boolean collapsible;

    /**
     * collapsible is stored but no binding below reads it.
     */
    public StorageEditPCSSizeAdapter(Context context, int groupIndex, int colorIndex, boolean collapsible) {
        this.context = context;
        this.groupIndex = groupIndex;
        this.colorIndex = colorIndex;
        this.collapsible = collapsible;
    }

    /**
     * Per-size version of the product-colour row, with the same name fallback, quantity string,
     * amount formula and role checks, but applied to one size of one colour.
     */
    private void bindSize(final StorageEditPCSSizeHolder viewHolder, final int position) {
        viewHolder.sml_item_edit_pcs_size.setSwipeEnable(swipeEnabled);
        viewHolder.tv_item_edit_pcs_size_delete.setText(DataQueries.getLangText("delete"));

        StorageDetailProduct size = ((StorageSizeList) sizeList.get(position)).getSizes();
        //尺码名称为空时按尺码id取名称
        String size_name = size.getSize_name();
        if(StringUtils.isEmpty(size_name)){
            size_name = DataQueries.getSizeName(ValueParser.toLong(size.getSize_id()));
        }
        viewHolder.tv_item_edit_pcs_size_name.setText(size_name);//尺码名称

        String price = StringUtils.formatDecimal(size.getDml_price());      //单价
        String box_num = StringUtils.formatDecimal(size.getDml_quantity()); //箱数
        String pcs_num = StringUtils.formatDecimal(size.getDml_capability());//盒数
        // Example: formatted price "8" and box count "2" give "8", the separator character and
        // "2"; without the price-3 role only "2" is shown, and with the format flag only "8".
        String num = price + "\uff58" + box_num; //单价×数量
        if (!UserPrefs.hasRolePrice3()) num = box_num;//没有权限去掉单价
        String pcs_date; //金额

        if (FeatureFlags.storageFormatAboveOne()) {//2进制，金额改变
            viewHolder.tv_item_edit_pcs_format_num.setVisibility(View.VISIBLE);
            viewHolder.tv_item_edit_pcs_format_num.setText(box_num + "\uff58" + pcs_num);//箱数×盒数
            // Amount from box count, per-box count and unit price, passed as the formatted strings
            // above.
            pcs_date = DecimalMath.multiply(box_num, pcs_num, price);
            // getMantissa() must be non-null here. The tail-box icon shows only when the mantissa
            // is two.
            if (size.getMantissa().equals("2"))
                viewHolder.iv_item_edit_pcs_format_tail_box.setVisibility(View.VISIBLE);
            else
                viewHolder.iv_item_edit_pcs_format_tail_box.setVisibility(View.GONE);
            num = price;//2进制只显示单价
        } else {
            viewHolder.tv_item_edit_pcs_format_num.setVisibility(View.GONE);
            pcs_date = DecimalMath.multiply(box_num, price);
        }
        viewHolder.tv_item_edit_pcs_size_num.setText(num); //数量
        // With the format flag on and no price-3 role the quantity text is hidden entirely,
        // because under the flag it would show the unit price.
        if (FeatureFlags.storageFormatAboveOne() && !UserPrefs.hasRolePrice3()) viewHolder.tv_item_edit_pcs_size_num.setVisibility(View.GONE); //没有数量权限隐藏
        viewHolder.tv_item_edit_pcs_size_money.setText(StringUtils.formatMoney(pcs_date)); //金额显示
        // The amount text is always set; only its visibility depends on the price-4 role.
        if (UserPrefs.hasRolePrice4()) viewHolder.tv_item_edit_pcs_size_money.setVisibility(View.VISIBLE); //有金额权限显示
        else viewHolder.tv_item_edit_pcs_size_money.setVisibility(View.GONE);

        //2进制设置
        if (FeatureFlags.storageFormatAboveOne() && !UserPrefs.hasRolePrice3()) viewHolder.tv_item_edit_pcs_size_num.setVisibility(View.GONE);

        //删除事件
        viewHolder.tv_item_edit_pcs_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) {
                    viewHolder.sml_item_edit_pcs_size.quickClose();
                    // The position is the one captured at bind time; the parent builds a new
                    // instance of this adapter each time it binds the colour row.
                    editChangeListener.onSizeRemove(groupIndex, colorIndex, position);
                }
            }
        });

        //编辑事件
        viewHolder.ll_item_edit_pcs_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) editChangeListener.onSizeEdit(groupIndex, colorIndex, position);
            }
        });
    }

    @Override
    public StorageEditPCSSizeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_pcs_size, parent, false);
        return new StorageEditPCSSizeHolder(view);
    }

    @Override
    public int getItemCount() {
        return sizeList == null ? 0 : sizeList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StorageEditPCSSizeHolder) bindSize((StorageEditPCSSizeHolder)holder,position);
    }

    /**
     * Stores the reference and swipe flag without notifying; the parent calls it right after
     * setAdapter inside its own bind, before this list is laid out.
     */
    public void setDataList(List<StorageSizeList> dataList,boolean swipeEnabled) {
        this.sizeList = dataList;
        this.swipeEnabled = swipeEnabled;
    }


    /**
     * Must be set for taps and deletes to do anything; while it is null, the delete action also
     * leaves the swipe menu open.
     */
    public void setEditChangeListener(StorageEditPresenter.EditChangeListener editChangeListener) {
        this.editChangeListener = editChangeListener;
    }
}
