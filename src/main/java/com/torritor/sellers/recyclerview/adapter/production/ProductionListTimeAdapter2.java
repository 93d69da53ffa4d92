/*
 * Shows production orders in a RecyclerView, one swipeable row for each ProductionListDataTime
 * entry. setListData stores the list and refreshes it. onBindViewHolder casts the entry and hands
 * it to bindHolder, which fills the texts from the entry's product time object, loads the picture
 * with Glide, and uses the purview and app config to choose which swipe-menu buttons to show. Taps
 * go to the TimeItemActionListener set through setEventClick, with the adapter position and 0 for
 * the detail and picture indexes. AppConfigHolder is read again on every bind, so config changes
 * show up on the next refresh.
 */
package com.torritor.sellers.recyclerview.adapter.production;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.appconfig.Purview;
import com.torritor.sellers.bean.production.ProductionList.ProductionListDataDetail;
import com.torritor.sellers.bean.production.ProductionList.ProductionListDataTime;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.bumptech.glide.Glide;

import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import util.StringUtils;

public class ProductionListTimeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The four button labels are looked up once in the constructor; later binds reuse these
     * strings instead of querying DataQueries again.
     */
    private String saleText;
    private String productionText;
    private String editText;
    private String deleteText;
    /**
     * Raw list that stays null until setListData is called; each entry is cast to
     * ProductionListDataTime when its row is bound.
     */
    private List dataList;
    /**
     * Optional. The picture and row click handlers are attached only if this is set when a row is
     * bound.
     */
    private TimeItemActionListener listener;
    private Context context;


    public ProductionListTimeAdapter2(Context context) {
        this.context = context;
        saleText = DataQueries.getLangText("sales");
        productionText = DataQueries.getLangText("Production");
        editText = DataQueries.getLangText("Edit");
        deleteText = DataQueries.getLangText("delete");
    }

    /**
     * Returns a new empty list while no data is set, so callers can iterate without a null check,
     * but additions to that list never reach the adapter.
     */
    public List<ProductionListDataTime> getDataList() {
        if (dataList == null) {
            return new ArrayList();
        }
        return dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent so the row gets its layout params, with attachToRoot false because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_production_list_time, parent, false);
        return new ProductionListTimeHolder2(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder always creates ProductionListTimeHolder2, so this check passes; the
        // entry cast below throws if the list holds any other type.
        if (holder instanceof ProductionListTimeHolder2) {
            ProductionListTimeHolder2 timeHolder = (ProductionListTimeHolder2) holder;
            ProductionListDataTime data = (ProductionListDataTime) dataList.get(position);
            bindHolder(timeHolder, data, position);
        }
    }

    @Override
    public int getItemCount() {
        // No rows until setListData has been called.
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }


    /**
     * Fills one recycled row from data. The position it captures is the one current at bind time,
     * and every click handler below reports it.
     */
    private void bindHolder(ProductionListTimeHolder2 holder, ProductionListDataTime data, int position) {
        holder.btn_index_order_sale.setText(saleText);
        holder.btn_index_order_production.setText(productionText);
        holder.btn_index_order_edit.setText(editText);
        holder.btn_index_order_delete.setText(deleteText);

        // The date header strip is hidden when the row's time object reports isSameDate and shown
        // otherwise; its text is set in either case.
        if (data.getmProductTime().isSameDate()) {
            holder.ll_add_product_sticky.setVisibility(View.GONE);
        } else {
            holder.ll_add_product_sticky.setVisibility(View.VISIBLE);
        }
        holder.tv_time_tag.setText(data.getmProductTime().getFmd_production_order_date());
        holder.tv_index_production_num_tag.setText(DataQueries.getLangText("Production"));
        // State mode "2" counts warehoused quantity instead of shipped quantity, and the same
        // check later picks which finish state drives the button. For example, an instock quantity
        // of 30 and a sum of 100 display as the formatted 30, a slash, then the formatted 100.
        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
            holder.tv_index_production_deliverynum_tag.setText(DataQueries.getLangText("warehousing_no") + "/");
            holder.tv_num.setText(StringUtils.formatQuantity(data.getmProductTime().getDml_instock_quantity()) + "/" + StringUtils.formatQuantity(data.getmProductTime().getDml_sum_quantity()));
        } else {
            holder.tv_index_production_deliverynum_tag.setText(DataQueries.getLangText("Shipping") + "/");
            holder.tv_num.setText(StringUtils.formatQuantity(data.getmProductTime().getDml_delivery_quantity()) + "/" + StringUtils.formatQuantity(data.getmProductTime().getDml_sum_quantity()));
        }
        // This id picks the detail whose picture is shown. It must be non-null whenever the detail
        // list has entries, because equals is called on it.
        String product_id = data.getmProductTime().getProduct_id();
        holder.tv_product_no.setText(data.getmProductTime().getProduct_no());
        holder.tv_process.setText(data.getmProductTime().getProcess());
        holder.tv_finish_date.setText(DataQueries.getLangText("Expected_completion")+ ": " + data.getmProductTime().getFmd_expect_shipping_date());
        holder.tv_client.setText(data.getmProductTime().getClient_name());

        String url = "";
        // The loop does not stop at the first match, so if several details share the id, the
        // picture of the last one is used; the url stays empty when none match.
        for (ProductionListDataDetail p : data.getmProductTime().getDetail()) {
            if (product_id.equals(p.getProduct_id())) {
                url = p.getPics().getFile_url();
            }
        }

        // An empty url loads the error drawable instead, so a recycled row never keeps the
        // previous row's picture.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(UrlBuilder.productPictureUrl(url, 1)).into(holder.iv_pic);
        } else {
            Glide.with(context).load(R.drawable.ic_photo_error).into(holder.iv_pic);
        }


        // 设置点击事件
        if (listener != null) {
            // The picture tap passes the row position with 0 for both the detail and picture
            // indexes.
            holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPicClick(position, 0, 0);
                }
            });
            holder.ll_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, 0);
                }
            });
        }
        //设置 加工单 订单 生产 三种权限进行设置展示
        Purview purview = AppConfigHolder.getPurview() == null ? UserPrefs.getPurview() : AppConfigHolder.getPurview();
        //只有加工单可操作：编辑/删除。
        if (purview.getProductionOrder() == null) {
            holder.btn_index_order_edit.setVisibility(View.GONE);
            holder.btn_index_order_delete.setVisibility(View.GONE);
        } else {
            // Edit is offered only with the "update" right and with both the jia_cai and
            // production-order stamp-comment config switches off; in any other case the button is
            // hidden.
            if (purview.getProductionOrder().contains("update") && !AppConfigHolder.getConfig().isIs_open_jia_cai() && !AppConfigHolder.getConfig().isIs_open_production_order_stamp_comment()) {
                holder.btn_index_order_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onEditClick(position, 0);
                        }
                        // The swipe menu folds after the tap even when no listener is set.
                        holder.swipe_layout.smoothClose();
                    }
                });
            } else {
                holder.btn_index_order_edit.setVisibility(View.GONE);
            }
            // Delete needs the "delete" right in the production-order purview; without it the
            // button is hidden.
            if (purview.getProductionOrder().contains("delete")) {
                holder.btn_index_order_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onDeleteClick(position, 0);
                        }
                        holder.swipe_layout.smoothClose();
                    }
                });
            } else {
                holder.btn_index_order_delete.setVisibility(View.GONE);
            }
        }
        //只有订单可新增操作：开单。
        if (purview.getSaleOrder() == null) {
            holder.btn_index_order_sale.setVisibility(View.GONE);
        } else {
            // The sale button needs the "insert" right in the sale-order purview; a null sale
            // purview hides it.
            if (purview.getSaleOrder().contains("insert")) {
                holder.btn_index_order_sale.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onSaleClick(position, 0);
                        }
                        holder.swipe_layout.smoothClose();
                    }
                });
            } else {
                holder.btn_index_order_sale.setVisibility(View.GONE);
            }
        }
        // In mode "2" the instock state drives the finish views: "1" shows the button as
        // done_order without the finished icon, "2" shows only the icon, and "3" shows both with
        // the button as undone_order. Any other value leaves both views as they were last set.
        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
            if ("1".equals(data.getmProductTime().getProduction_order_instock_state_app())) {
                holder.btn_index_product_finish.setText(DataQueries.getLangText("done_order"));
                holder.btn_index_product_finish.setVisibility(View.VISIBLE);
                holder.iv_index_order_finish.setVisibility(View.GONE);
            } else if ("2".equals(data.getmProductTime().getProduction_order_instock_state_app())) {
                holder.btn_index_product_finish.setVisibility(View.GONE);
                holder.iv_index_order_finish.setVisibility(View.VISIBLE);
            } else if ("3".equals(data.getmProductTime().getProduction_order_instock_state_app())) {
                holder.btn_index_product_finish.setText(DataQueries.getLangText("undone_order"));
                holder.btn_index_product_finish.setVisibility(View.VISIBLE);
                holder.iv_index_order_finish.setVisibility(View.VISIBLE);
            }
        } else {
            // In any mode other than "2", the production-order state drives the same three cases.
            if ("1".equals(data.getmProductTime().getProduction_order_state_app())) {
                holder.btn_index_product_finish.setText(DataQueries.getLangText("done_order"));
                holder.btn_index_product_finish.setVisibility(View.VISIBLE);
                holder.iv_index_order_finish.setVisibility(View.GONE);
            } else if ("2".equals(data.getmProductTime().getProduction_order_state_app())) {
                holder.btn_index_product_finish.setVisibility(View.GONE);
                holder.iv_index_order_finish.setVisibility(View.VISIBLE);
            } else if ("3".equals(data.getmProductTime().getProduction_order_state_app())) {
                holder.btn_index_product_finish.setText(DataQueries.getLangText("undone_order"));
                holder.btn_index_product_finish.setVisibility(View.VISIBLE);
                holder.iv_index_order_finish.setVisibility(View.VISIBLE);
            }
        }
        // Computed at bind time with the same mode check, so a click reports the state this row
        // was drawn with.
        String finishState = "2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())
                ? data.getmProductTime().getProduction_order_instock_state_app()
                : data.getmProductTime().getProduction_order_state_app();


        holder.btn_index_product_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Both branches pass identical arguments, so the mode has no effect on the
                    // callback.
                    if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
                        listener.onFinishClick(position, 0, 0, finishState);
                    } else {
                        listener.onFinishClick(position, 0, 0, finishState);
                    }
                    // Unlike the other menu buttons, this one closes the swipe menu only when a
                    // listener is set.
                    holder.swipe_layout.smoothClose();
                }
            }
        });

    }

    /**
     * Rows bound before this call get no picture or row click handlers until they are bound again.
     */
    public void setEventClick(TimeItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference and rebinds every row through notifyDataSetChanged.
     */
    public void setListData(List<ProductionListDataTime> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Every callback receives the adapter position first; this adapter always passes 0 for
     * detailPosition and picPosition.
     */
    public interface TimeItemActionListener {
        void onItemClick(int position, int detailPosition);

        void onDeleteClick(int position, int detailPosition);

        void onEditClick(int position, int detailPosition);

        void onSaleClick(int position, int detailPosition);

        void onPicClick(int position, int detailPosition, int picPosition);

        void onFinishClick(int position, int detailPosition, int picPosition, String state);
    }

    /**
     * The fields are public and non-final so the binding class in this package can assign them and
     * clear them.
     */
    class ProductionListTimeHolder2 extends BaseViewHolder {
        @BindView(R.id.btn_index_product_finish)
        public TextView btn_index_product_finish;
        @BindView(R.id.ll_add_product_sticky)
        public LinearLayout ll_add_product_sticky;
        @BindView(R.id.iv_pic)
        public ImageView iv_pic;
        @BindView(R.id.tv_product_no)
        public TextView tv_product_no;
        @BindView(R.id.tv_num)
        public TextView tv_num;
        @BindView(R.id.tv_client)
        public TextView tv_client;
        @BindView(R.id.tv_finish_date)
        public TextView tv_finish_date;
        @BindView(R.id.tv_time_tag)
        public TextView tv_time_tag;
        @BindView(R.id.tv_index_production_num_tag)
        public TextView tv_index_production_num_tag;
        @BindView(R.id.tv_index_production_deliverynum_tag)
        public TextView tv_index_production_deliverynum_tag;
        @BindView(R.id.btn_index_order_delete)
        public TextView btn_index_order_delete;
        @BindView(R.id.btn_index_order_production)
        public TextView btn_index_order_production;
        @BindView(R.id.btn_index_order_edit)
        public TextView btn_index_order_edit;
        @BindView(R.id.btn_index_order_sale)
        public TextView btn_index_order_sale;
        @BindView(R.id.tv_process)
        public TextView tv_process;
        @BindView(R.id.swipe_layout)
        public SwipeMenuLayout swipe_layout;
        @BindView(R.id.iv_index_order_finish)
        public ImageView iv_index_order_finish;
        @BindView(R.id.ll_data)
        public View ll_data;

        public ProductionListTimeHolder2(View itemView) {
            super(itemView);
        }
    }
}
