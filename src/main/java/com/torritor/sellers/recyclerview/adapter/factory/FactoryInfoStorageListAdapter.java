/*
 * Binds a factory's list of inbound storage records: each StorageInfo row shows a container or
 * instock number, quantity headings, per-currency totals and a nested
 * FactoryInfoStorageItemAdapter with its items. The storage-format flag and the price flag with
 * the price role decide which headings appear, and the nested adapter applies the same checks to
 * its columns. setDataList supplies the rows. The listener from setOnItemClickLinstener is read at
 * bind time, shared with every nested adapter and attached to row taps.
 */
package com.torritor.sellers.recyclerview.adapter.factory;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.CurrencyInfo;
import com.torritor.sellers.bean.storage.StorageInfo;
import com.torritor.sellers.recyclerview.viewholder.factory.FactoryInfoListHolder;

import app.config.FeatureFlags;
import app.factory.FactoryInfoPresenter;
import app.lang.DataQueries;
import app.settings.UserPrefs;
import util.StringUtils;
import app.util.ViewHelper;

import layout.LayoutManagerFactory;

import java.util.List;
import java.util.TreeMap;

/**
 * 工厂流水列表
 */
public class FactoryInfoStorageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    //数据列表
    private List dataList;
    //列表 item 点击监听
    private FactoryInfoPresenter.OnItemActionListener itemClickListener;

    public FactoryInfoStorageListAdapter(Context context) {
        this.context = context;
        this.numberOfPackageLabel = DataQueries.getLangText("number of package");
        this.quantityLabel = DataQueries.getLangText("Quantity");
        this.totalQuantityLabel = DataQueries.getLangText("total quantity");
        this.unitPriceLabel = DataQueries.getLangText("Unit Price");
        this.aggregateAmountLabel = DataQueries.getLangText("aggregate amount");
    }

    private String numberOfPackageLabel;
    private String quantityLabel;
    private String totalQuantityLabel;
    private String unitPriceLabel;
    private String aggregateAmountLabel;

    private void bindItem(final FactoryInfoListHolder holder, int position) {
        // 判断是否具有可编辑价格权限
        ViewHelper.setVisibleOrGone(holder.tv_money, FeatureFlags.instockPriceShow() && UserPrefs.hasRolePrice3());
        ViewHelper.setVisibleOrGone(holder.tv_title_center_tag, FeatureFlags.instockPriceShow() && UserPrefs.hasRolePrice3());
        ViewHelper.setVisibleOrGone(holder.tv_title_right_tag, FeatureFlags.instockPriceShow() && UserPrefs.hasRolePrice3());
        // The total-quantity heading appears only with the storage-format flag, which lines up
        // with the extra quantity column in the nested items.
        ViewHelper.setVisibleOrGone(holder.tv_title_left_tag, FeatureFlags.storageFormatAboveOne());
        holder.tv_title_left_tag.setText(totalQuantityLabel);

        if (FeatureFlags.storageFormatAboveOne()) {
            holder.tv_title_start_tag.setText(numberOfPackageLabel);
            // This reads the visibility set a few lines above, so those calls must run first; when
            // the amount heading is gone, the total-quantity heading is right-aligned.
            if (holder.tv_title_right_tag.getVisibility() == View.GONE) {
                holder.tv_title_left_tag.setGravity(Gravity.RIGHT);
            }
        } else {
            holder.tv_title_start_tag.setText(quantityLabel);
        }

        holder.tv_title_center_tag.setText(unitPriceLabel);
        holder.tv_title_right_tag.setText(aggregateAmountLabel);
        final StorageInfo bean = ((StorageInfo) dataList.get(position));

        // The divider shows only when the previous row has the same fmd_real_arrive_date; the
        // first row hides it.
        if (position > 0) {
            boolean isSameDate = ((StorageInfo) dataList.get(position - 1)).getFmd_real_arrive_date().equals(bean.getFmd_real_arrive_date());
            ViewHelper.setVisibleOrGone(holder.iv_line, isSameDate);
        } else {
            holder.iv_line.setVisibility(View.GONE);
        }

        // A non-blank container_no is shown first; otherwise the instock_no is shown.
        if (!StringUtils.isBlank(bean.getContainer_no())) {
            holder.tv_no.setText(bean.getContainer_no());
        } else {
            holder.tv_no.setText(bean.getInstock_no());
        }


        // Builds one line per currency in TreeMap key order, each line the money followed directly
        // by the symbol. Example: entries for ids "1" and "2" build "\n100¥\n50€", and the leading
        // newline is then removed, leaving two lines.
        TreeMap<String, CurrencyInfo> currencies = bean.getCurrency_id_sum();
        String moeny = "";
        if (currencies != null && !currencies.isEmpty())
            for (String id : currencies.keySet()) {
                moeny += "\n" + currencies.get(id).getDml_money() + currencies.get(id).getCurrency_symbol();
            }
        // replaceFirst takes a regex, and "\n" matches the first newline, which is the leading
        // one; a null or empty map leaves the text empty.
        if (!TextUtils.isEmpty(moeny)) {
            moeny = moeny.replaceFirst("\n", "");
        }
        holder.tv_money.setText(moeny);


        // An empty detail list clears the inner adapter, so a recycled holder drops the old
        // inner list.
        if (!bean.getDetail().isEmpty()) {
            holder.rv_item_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            // The outer position becomes the nested adapter's groupPosition, and the same listener
            // is shared so picture taps reach it.
            final FactoryInfoStorageItemAdapter adapter = new FactoryInfoStorageItemAdapter(context, position);
            holder.rv_item_list.setAdapter(adapter);
            adapter.setDataList(bean.getDetail());
            adapter.setOnItemClickLinstener(itemClickListener);
        } else {
            holder.rv_item_list.setAdapter(null);
        }


        //主列表item点击监听
        if (itemClickListener == null) return;
        holder.ll_item_factory_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onPositionSelected(position, bean.getId());
            }
        });
        //明细列表item点击监听
        holder.rv_item_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A finger-up on the nested list reports this row's position and id, provided that
                // view's id is nonzero. Returning false still lets the nested list handle the
                // touch.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (v.getId() != 0) {
                        itemClickListener.onPositionSelected(position, bean.getId());
                    }
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FactoryInfoListHolder)
            bindItem((FactoryInfoListHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_factory_info_list, parent, false);
        return new FactoryInfoListHolder(view);
    }

    public void setDataList(List<StorageInfo> dataList) {
        // Rows are kept by reference, and notifyDataSetChanged rebinds every visible row.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickLinstener(FactoryInfoPresenter.OnItemActionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
