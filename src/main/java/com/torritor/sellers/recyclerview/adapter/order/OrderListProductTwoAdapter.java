/*
 * Displays the detail rows under one product entry of the order list: product number, total and
 * undelivered quantities, money with currency, and a picture. Swipe buttons for delete and finish
 * appear according to the sale-order permission strings. The group and product indices are fixed
 * at construction; every callback to OrderListTimeAdapter.OrderListEventListener reports them, and
 * picture, delete and finish clicks add the row position. Labels are looked up once when the
 * adapter is built.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.appconfig.Purview;
import com.torritor.sellers.bean.order.orderList.OrderListDataDetail;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderIndexProductHolder;

import java.util.List;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.lang.UrlBuilder;
import app.settings.UserPrefs;
import app.util.AppLogger;
import app.util.ImageUtils;
import util.StringUtils;
import app.util.ViewHelper;

public class OrderListProductTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;// 上下文
    private OrderListTimeAdapter.OrderListEventListener eventListener;
    /**
     * Both indices are fixed when the adapter is built and are reported unchanged in every
     * callback; only the row position varies.
     */
    private int groupPosition, productPosition; // 分组和商品列表的位置
    private List dataList; // 当前列表
    /**
     * Resolved once in the constructor, so language changes after construction are not reflected
     * here.
     */
    private final String deleteLabel;   // 删除文本
    private final String editLabel;   // 编辑文本

    public OrderListProductTwoAdapter(Context context, int position, int productPosition) {
        this.context = context;
        this.groupPosition = position;
        this.productPosition = productPosition;
        deleteLabel = DataQueries.getLangText("delete");
        editLabel = DataQueries.getLangText("Edit");
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Unchecked casts: dataList must hold OrderListDataDetail and the holder must be the one
        // onCreateViewHolder builds.
        bindProduct((OrderIndexProductHolder) holder, (OrderListDataDetail) dataList.get(position), position);
    }

    @NonNull
    @Override
    public OrderIndexProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_order_product, parent, false);
        return new OrderIndexProductHolder(view);
    }

    /**
     * 商品内容
     */
    private void bindProduct(final OrderIndexProductHolder holder, final OrderListDataDetail data, final int position) {
        // The money column is shown only for users who have the second price role.
        ViewHelper.setVisibleOrGone(holder.tv_index_product_money, UserPrefs.hasRolePrice2());
        // 商品编号
        holder.tv_index_product_name.setText(data.getProduct_no());
        //数量
        holder.tv_index_product_num.setText(StringUtils.formatNumber(data.getDml_sum_quantity()));
        // 待出
        holder.tv_index_product_un_deliverynum.setText(StringUtils.formatNumber(data.getDml_sum_un_delivery_quantity()));
        // The undelivered quantity is shown only when the sale-order module is enabled in the app
        // config.
        ViewHelper.setVisibleOrGone(holder.tv_index_product_un_deliverynum, AppConfigHolder.getConfig().isIs_open_sale_order_module());
        // 金额
        holder.tv_index_product_money.setText(StringUtils.formatMoney(data.getDml_money()) + data.getCurrency_symbol());

        // 商品图片
        if (data.getPics() != null) {
            // The picture URL comes from the pics object's file URL first, then from pics_path
            // when not blank; otherwise loadImage gets a null path with the same default and error
            // drawables.
            String picPath = UrlBuilder.productPictureUrl(data.getPics().getFile_url(), 1);
            ImageUtils.loadImage(context, picPath, R.drawable.icon_product_default, R.drawable.icon_product_err, holder.iv_index_product_pic);
        } else if (!StringUtils.isBlank(data.getPics_path())) {
            String picPath = UrlBuilder.productPictureUrl(data.getPics_path(), 1);
            ImageUtils.loadImage(context, picPath, R.drawable.icon_product_default, R.drawable.icon_product_err, holder.iv_index_product_pic);
        } else {
            ImageUtils.loadImage(context, null, R.drawable.icon_product_default, R.drawable.icon_product_err, holder.iv_index_product_pic);
        }

        //商品
        holder.layout_index_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppLogger.print("===onOpenClickll_index_order");

                if (eventListener != null) {
                    eventListener.onItemClick(groupPosition, productPosition);
                }
            }
        });
        //图片
        holder.iv_index_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppLogger.print("===onOpenClickll_index_order_pic");

                if (eventListener != null) {
                    eventListener.onPicClick(groupPosition, productPosition, position);
                }
            }
        });

        Purview mPurview;
        // Permissions come from AppConfigHolder, with the saved user preferences as a fallback
        // when that is null.
        if (AppConfigHolder.getPurview() == null) mPurview = UserPrefs.getPurview();
        else mPurview = AppConfigHolder.getPurview();
        // With no sale-order permission string the delete button is hidden and no button listeners
        // are attached.
        if (mPurview.getAppSaleOrder() == null) {
            holder.btn_index_product_delete.setVisibility(View.GONE);
        } else {
            holder.btn_index_product_delete.setVisibility(View.VISIBLE);
            holder.btn_index_product_delete.setText(deleteLabel);

            //删除
            if (mPurview.getAppSaleOrder().contains("delete")) {
                holder.btn_index_product_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (eventListener != null) {
                            eventListener.onDeleteClick(groupPosition, productPosition, position);
                        }
                        // The swipe is closed after the callback so the recycled row does not stay
                        // open.
                        holder.swipe_layout.quickClose();
                    }
                });
            } else {
                holder.btn_index_product_delete.setVisibility(View.GONE);
            }

            //完成
            if (mPurview.getAppSaleOrder().contains("setFinishDetailState")) {
                // State "1" shows the "done_order" label and "3" shows "undone_order", while "2"
                // hides the finish button.
                if ("1".equals(data.getApp_sale_order_detail_state())) {
                    holder.btn_index_product_finish.setText(DataQueries.getLangText("done_order"));
                    holder.btn_index_product_finish.setVisibility(View.VISIBLE);
                } else if ("2".equals(data.getApp_sale_order_detail_state())) {
                    holder.btn_index_product_finish.setVisibility(View.GONE);
                } else if ("3".equals(data.getApp_sale_order_detail_state())) {
                    holder.btn_index_product_finish.setText(DataQueries.getLangText("undone_order"));
                    holder.btn_index_product_finish.setVisibility(View.VISIBLE);
                }
                holder.btn_index_product_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (eventListener != null) {
                            // The current state is passed so the listener knows which way the
                            // finish toggle should go.
                            eventListener.onFinishClick(groupPosition, productPosition, position, data.getApp_sale_order_detail_state());
                        }
                        holder.swipe_layout.quickClose();
                    }
                });
            } else {
                holder.btn_index_product_finish.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataList(List<OrderListDataDetail> dataList, boolean isUpdate) {
        // Keeps the caller's list reference and redraws every row.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setIndexProductEventClick(OrderListTimeAdapter.OrderListEventListener eventClick) {
        this.eventListener = eventClick;
    }
}
