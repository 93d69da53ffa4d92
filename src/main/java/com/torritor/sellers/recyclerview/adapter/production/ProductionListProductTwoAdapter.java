/*
 * Lists the product lines of one production order inside that order's row. Each line shows the
 * product number, its quantity, an in-stock or delivery quantity, a picture, and swipe buttons for
 * finish and delete. The parent order adapter constructs one of these per bind with its type and
 * row position, then passes the detail list to setDataList, which stores it and notifies a full
 * refresh. Each bind runs onBindViewHolder and then bindProduct, which reads the global state mode
 * and purview on every call, so a config change shows on the next bind without a new adapter.
 */
package com.torritor.sellers.recyclerview.adapter.production;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.appconfig.Purview;
import com.torritor.sellers.bean.production.ProductionList.ProductionListDataDetail;
import com.torritor.sellers.recyclerview.viewholder.production.ProductionIndexProductHolder;

import app.settings.UserPrefs;

import java.util.List;

import app.config.AppConfigHolder;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import app.util.ImageUtils;
import app.util.AppLogger;
import util.StringUtils;

/**
 * 生产单 产品
 */

public class ProductionListProductTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate item views and to load or clear product images.
     */
    private Context context;
    private int type;
    /**
     * Row position of the owning order in the parent list, kept as given; the position parameter
     * of the bind methods shadows it.
     */
    private int position;
    /**
     * Both labels are translated once in the constructor rather than on every bind.
     */
    private String deleteText;
    private String editText;
    /**
     * Raw list of ProductionListDataDetail; null means zero rows.
     */
    private List dataList;

    public ProductionListProductTwoAdapter(Context context, int type, int position) {
        this.context = context;
        this.type = type;
        this.position = position;
        deleteText = DataQueries.translate("delete");
        editText = DataQueries.translate("Edit");
    }

    public void setDataList(List<ProductionListDataDetail> data, boolean isDelete) {
        // Stores the reference and redraws all rows; no item-level diff is computed.
        this.dataList = data;
        notifyDataSetChanged();
    }

    public void setIndexProductEventClick(ProductionListTimeAdapter.EventClickListener eventClickListener) {
    }

    @Override
    public ProductionIndexProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_product, parent, false);
        ProductionIndexProductHolder holder = new ProductionIndexProductHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ProductionIndexProductHolder viewHolder = (ProductionIndexProductHolder) holder;
        // this.dataList is named explicitly, and the cast throws for any item that is not a
        // ProductionListDataDetail.
        ProductionListDataDetail mData = (ProductionListDataDetail) this.dataList.get(position);
        bindProduct(viewHolder, mData, position);
    }

    private void bindProduct(final ProductionIndexProductHolder holder, final ProductionListDataDetail data, final int position) {

        //Product编号
        holder.tv_index_product_name.setText(data.getProduct_no());

        //生产数量
        holder.tv_index_product_num.setText(StringUtils.formatNumber(data.getDml_quantity()));

        // State mode "2" makes both the quantity and the finish button follow in-stock values;
        // otherwise the delivery quantity and the detail state are used.
        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
            // Detail in-stock state "1" and state "3" both show the finish button with different
            // translated labels, while state "2" hides it.
            holder.tv_index_product_deliverynum.setText(StringUtils.formatNumber(data.getDml_instock_quantity()));

            //完成订单/未完成订单
            if ("1".equals(data.getProduction_order_detail_instock_state())) {
                //显示完成订单按钮
                holder.btn_index_product_finish.setText(DataQueries.translate("done_order"));
                holder.btn_index_product_finish.setVisibility(View.VISIBLE);
            } else if ("2".equals(data.getProduction_order_detail_instock_state())) {
                //显示已经完成，不可操作
                holder.btn_index_product_finish.setVisibility(View.GONE);
            } else if ("3".equals(data.getProduction_order_detail_instock_state())) {
                //显示取消完成按钮
                holder.btn_index_product_finish.setText(DataQueries.translate("undone_order"));
                holder.btn_index_product_finish.setVisibility(View.VISIBLE);
            }
        } else {
            //发货数量
            holder.tv_index_product_deliverynum.setText(StringUtils.formatNumber(data.getDml_delivery_quantity()));

            //完成订单/未完成订单
            if ("1".equals(data.getProduction_order_detail_state())) {
                //显示完成订单按钮
                holder.btn_index_product_finish.setText(DataQueries.translate("done_order"));
                holder.btn_index_product_finish.setVisibility(View.VISIBLE);
            } else if ("2".equals(data.getProduction_order_detail_state())) {
                //显示已经完成，不可操作
                holder.btn_index_product_finish.setVisibility(View.GONE);
            } else if ("3".equals(data.getProduction_order_detail_state())) {
                //显示取消完成按钮
                holder.btn_index_product_finish.setText(DataQueries.translate("undone_order"));
                holder.btn_index_product_finish.setVisibility(View.VISIBLE);
            }
        }

        //产品图片
        if (data.getPics() != null) {
            // The pics object takes precedence over pics_path; both paths go through
            // UrlBuilder.productPictureUrl with the same second argument, 1.
            String picUrl = UrlBuilder.productPictureUrl(data.getPics().getFile_url(), 1);
            //加载产品图片
            ImageUtils.loadImage(context, picUrl, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_index_product_pic);
        } else if (!StringUtils.isEmpty(data.getPics_path())) {
            String picUrl = UrlBuilder.productPictureUrl(data.getPics_path(), 1);
            ImageUtils.loadImage(context, picUrl, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_index_product_pic);
        } else {
            // Also cancels a load still running from an earlier bind of this holder.
            ImageUtils.clearImage(context, holder.iv_index_product_pic);
        }

        //整个产品区域被点击
        holder.layout_index_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both click handlers in this method only write a log line.
                AppLogger.log("===onOpenClickll_index_order");
            }
        });

        //产品图片被点击
        holder.iv_index_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.log("===onOpenClickll_index_order_pic");
            }
        });

        Purview purview;
        // Prefers the purview in AppConfigHolder and falls back to the one saved in UserPrefs.
        if (AppConfigHolder.getPurview() == null) {
            purview = UserPrefs.getPurview();
        } else {
            purview = AppConfigHolder.getPurview();
        }

        //是否拥有删除权限
        if (purview.getProductionOrder() == null) {
            // With no production-order permissions, the delete button is hidden and no finish
            // click handler is attached.
            holder.btn_index_product_delete.setVisibility(View.GONE);
        } else {
            //删除权限
            holder.btn_index_product_delete.setText(deleteText);
            // Made visible before the check, so a rebind shows the button again when the
            // permission is present; without "delete" it is hidden again just below.
            holder.btn_index_product_delete.setVisibility(View.VISIBLE);
            if (purview.getProductionOrder().contains("delete")) {
                holder.btn_index_product_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.swipe_layout.quickClose();
                    }
                });
            } else {
                holder.btn_index_product_delete.setVisibility(View.GONE);
            }

            // The finish click is wired whenever production-order permissions exist, whether or
            // not "delete" is among them, and it only closes the swipe layout.
            holder.btn_index_product_finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.swipe_layout.quickClose();
                }
            });

        }
    }
}
