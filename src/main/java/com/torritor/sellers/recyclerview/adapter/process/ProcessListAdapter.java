/*
 * Shows a list of process orders for one process type, one swipeable row per order with a header,
 * order number, factory, sent and returned amounts and a nested product list. For each row,
 * onBindViewHolder sets the labels and texts, then decides whether the return-related views show
 * from four inputs: processType, the matching ProcessConfig flag, showDetail and the order state.
 * It then builds a ProcessListProductTwoAdapter for the chosen detail or product list. Clicks on
 * the header and on the swipe-menu buttons pass the row position to the shared listener and close
 * the menu. The detailList field is overwritten on every bind and read only within that bind.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessIndexListBean;
import com.torritor.sellers.bean.process.ProcessIndexListBeanDetail;
import app.config.GeneralFlags;
import com.torritor.sellers.config.ProcessConfig;
import app.lang.DataQueries;
import util.StringUtils;
import app.util.ValueParser;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.RecyclerUtils;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.List;

/**
 * 加工厂流程单列表
 *
 */
public final class ProcessListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, and every click handler checks for that. Each bind also hands the current value
     * to that row's nested adapter, so a listener assigned later reaches only rows bound after
     * that point.
     */
    ProcessListTimeAdapter.OnProcessActionListener listener;
    /**
     * 上下文
     */
    private Context context;

    /**
     * Stored as given with no copy. When it is null, getItemCount returns 0, so onBindViewHolder
     * is never called.
     */
    private List<ProcessIndexListBean> processList;

    /**
     * True selects the sent order number and the detail list, and lets the return views appear.
     * False selects the return number and the product list, and hides those views.
     */
    private boolean showDetail;

    /**
     * Only "cut", "machining", "dyed", "stamp" and "hot" lead to a ProcessConfig check. For any
     * other value the return views' visibility is left untouched, so a recycled holder keeps
     * whatever its previous bind set.
     */
    private String processType;
    /**
     * Holds the list chosen during the current bind and is replaced on the next one, whichever row
     * that is.
     */
    List<ProcessIndexListBeanDetail> detailList;
    /**
     * Passed unchanged, together with the row position, to every nested adapter.
     */
    int itemId;

    public ProcessListAdapter(Context context, List<ProcessIndexListBean> processList, boolean showDetail, String processType) {
        this.context = context;
        this.processList = processList;
        this.showDetail = showDetail;
        this.processType = processType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item itself; parent is used
        // only to build layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_process_index, parent, false);
        ProcessListHolder holder = new ProcessListHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast cannot fail, because onCreateViewHolder only ever returns ProcessListHolder.
        ProcessListAdapter.ProcessListHolder processHolder = (ProcessListAdapter.ProcessListHolder) holder;
        ProcessIndexListBean bean = processList.get(position);

        // The labels are set on every bind, so recycled rows always show the current translations.
        processHolder.btn_index_process_edit.setText(DataQueries.translate("Edit"));
        processHolder.btn_index_process_delete.setText(DataQueries.translate("delete"));
        processHolder.btn_index_process_retrieve.setText(DataQueries.translate("Retrieve"));
        processHolder.btn_index_process_retrieve_detail.setText(DataQueries.translate("Retrieve details"));

        // 1.完结
        if ("2".equals(bean.getProcess_order_state()) || "3".equals(bean.getProcess_order_state())) {
            processHolder.iv_index_order_finish.setVisibility(View.VISIBLE);
        } else {
            processHolder.iv_index_order_finish.setVisibility(View.GONE);
        }

        // 根据流程类型显示或隐藏回厂相关视图
        if ("cut".equals(processType)) {
            if (ProcessConfig.isCutEnabled()) {
                // 启用裁床流程：根据状态和showDetail显示回厂相关视图
                updateRetrieveVisibility(processHolder, bean);
            } else {
                // 未启用裁床流程：隐藏所有回厂相关视图
                hideRetrieveViews(processHolder);
            }
        } else if ("machining".equals(processType)) {
            if (ProcessConfig.isMachiningEnabled()) {
                // 启用车缝流程：根据状态和showDetail显示回厂相关视图
                updateRetrieveVisibility(processHolder, bean);
            } else {
                // 未启用车缝流程：隐藏所有回厂相关视图
                hideRetrieveViews(processHolder);
            }
        } else if ("dyed".equals(processType)) {
            if (ProcessConfig.isDyedEnabled()) {
                // 启用染色流程：根据状态和showDetail显示回厂相关视图
                updateRetrieveVisibility(processHolder, bean);
            } else {
                // 未启用染色流程：隐藏所有回厂相关视图
                hideRetrieveViews(processHolder);
            }
        } else if ("stamp".equals(processType)) {
            if (ProcessConfig.isStampEnabled()) {
                // 启用印花流程：根据状态和showDetail显示回厂相关视图
                updateRetrieveVisibility(processHolder, bean);
            } else {
                // 未启用印花流程：隐藏所有回厂相关视图
                hideRetrieveViews(processHolder);
            }
        } else if ("hot".equals(processType)) {
            if (ProcessConfig.isHotEnabled()) {
                // 启用烫画流程：根据状态和showDetail显示回厂相关视图
                updateRetrieveVisibility(processHolder, bean);
            } else {
                // 未启用烫画流程：隐藏所有回厂相关视图
                hideRetrieveViews(processHolder);
            }
        }

        // 2.单号 - 总是设置（无论启用状态如何）
        if (showDetail) {
            processHolder.tv_index_process_no.setText(bean.getProcess_order_no());
            detailList = bean.getDetail();
        } else {
            processHolder.tv_index_process_no.setText(bean.getProcess_order_retrieve_no());
            detailList = bean.getProduct();
        }
        // 3.加工厂
        processHolder.tv_index_process_factory_name.setText(bean.getFactory_name());
        // 4.出单数量
        processHolder.tv_index_process_out_num.setText(StringUtils.formatQuantity(bean.getDml_sum_quantity()));
        // 5.回厂数量
        processHolder.tv_index_process_retrieve_num.setText(StringUtils.formatQuantity(bean.getDml_sum_retrieve_quantity()));

        // The currency symbol is looked up once per bind and appended after both formatted
        // amounts, so the symbol comes after the number.
        String currency = StringUtils.getCurrencySymbol(GeneralFlags.getCurrencyOrZero());
        // 6.出单金额
        processHolder.tv_index_process_out_price.setText(StringUtils.formatMoney(bean.getDml_money()) + currency);
        // 7.回厂金额
        processHolder.tv_index_process_retrieve_price.setText(StringUtils.formatMoney(bean.getDml_retrieve_money()) + currency);
        // 8.商品列表
        if (detailList != null && !detailList.isEmpty()) {
            // A new nested adapter is built for each bind. When detailList is null or empty, the
            // nested RecyclerView's adapter is cleared.
            ProcessListProductTwoAdapter adapter = new ProcessListProductTwoAdapter(context, itemId, position);
            // The layout manager is set on every bind because the RecyclerView is replaced along
            // with the adapter.
            processHolder.rv_item_product_list.setLayoutManager(RecyclerUtils.getLayoutManager(this.context));
            processHolder.rv_item_product_list.setAdapter(adapter);
            // The data is passed after the adapter is attached, together with the order's average
            // price, the process type and showDetail, so the nested rows follow the same mode as
            // this row.
            adapter.setData(detailList, bean.getEdml_avg_price(), processType, showDetail);
            adapter.setListener(listener);
        } else {
            // Without this, a recycled holder would keep showing the previous row's products.
            processHolder.rv_item_product_list.setAdapter(null);
        }
        // Each bind replaces all click listeners, and each one captures the position at bind time.
        // That position is correct only while the row is rebound after any insert or removal above
        // it.
        processHolder.ll_index_process_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        processHolder.btn_index_process_retrieve_detail.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onRetrieveDetailClick(position);
            }
            // The menu closes whether or not a listener is set.
            processHolder.swipe_layout.closeMenu();
        });
        processHolder.btn_index_process_retrieve.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onRetrieveClick(position);
            }
            processHolder.swipe_layout.closeMenu();
        });
        processHolder.btn_index_process_edit.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onEditClick(position);
            }
            processHolder.swipe_layout.closeMenu();
        });
        processHolder.btn_index_process_edit.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onEditClick(position);
            }
            processHolder.swipe_layout.closeMenu();
        });
        // Delete forwards only the position, so the listener must resolve it against its own copy
        // of the list.
        processHolder.btn_index_process_delete.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onDeleteClick(position);
            }
            processHolder.swipe_layout.closeMenu();
        });
    }

    /**
     * 隐藏所有回厂相关视图（用于未启用的流程）
     */
    private static void hideRetrieveViews(ProcessListAdapter.ProcessListHolder holder) {
        holder.tv_index_process_retrieve_num.setVisibility(View.GONE);
        holder.tv_index_process_retrieve_price.setVisibility(View.GONE);
        holder.iv_index_order_finish.setVisibility(View.GONE);
        holder.btn_index_process_retrieve_detail.setVisibility(View.GONE);
        holder.btn_index_process_retrieve.setVisibility(View.GONE);
    }

    /**
     * 更新回厂相关视图的显示状态
     */
    private void updateRetrieveVisibility(ProcessListAdapter.ProcessListHolder holder, ProcessIndexListBean bean) {
        // Only called for enabled process types. The finished badge is not touched here, so it
        // keeps the value set by the state check.
        if (showDetail) {
            // 1、出单
            holder.tv_index_process_retrieve_num.setVisibility(View.VISIBLE);
            holder.tv_index_process_retrieve_price.setVisibility(View.VISIBLE);
            // 出单已回厂数量大于0时，可以回厂明细
            if (ValueParser.toDoubleSafe(StringUtils.formatQuantity(bean.getDml_sum_retrieve_quantity())) > 0) {
                holder.btn_index_process_retrieve_detail.setVisibility(View.VISIBLE);
            } else {
                holder.btn_index_process_retrieve_detail.setVisibility(View.GONE);
            }
            // 出单未完结时显示回厂按钮
            if (!"2".equals(bean.getProcess_order_state()) && !"3".equals(bean.getProcess_order_state())) {
                holder.btn_index_process_retrieve.setVisibility(View.VISIBLE);
            } else {
                holder.btn_index_process_retrieve.setVisibility(View.GONE);
            }
        } else {
            // 2、回厂
            // 隐藏回厂数量、金额、回厂明细、回厂按钮
            holder.tv_index_process_retrieve_num.setVisibility(View.GONE);
            holder.tv_index_process_retrieve_price.setVisibility(View.GONE);
            holder.btn_index_process_retrieve_detail.setVisibility(View.GONE);
            holder.btn_index_process_retrieve.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        if (processList == null) {
            return 0;
        }
        return processList.size();
    }


    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     * ProcessListAdapter$ProcessListHolder_ViewBinding fills these public fields, and the adapter
     * reads them directly during bind.
     */
    public class ProcessListHolder extends BaseViewHolder {
        @BindView(R.id.layout_index_process_swipe)
        public SwipeMenuLayout swipe_layout;

        @BindView(R.id.ll_index_process)
        public LinearLayout ll_index_process;

        @BindView(R.id.ll_index_process_top)
        public LinearLayout ll_index_process_top;

        @BindView(R.id.tv_index_process_factory_name)
        public TextView tv_index_process_factory_name;

        @BindView(R.id.iv_index_order_finish)
        public ImageView iv_index_order_finish;

        @BindView(R.id.tv_index_process_no)
        public TextView tv_index_process_no;

        @BindView(R.id.btn_index_process_delete)
        public TextView btn_index_process_delete;

        @BindView(R.id.btn_index_process_edit)
        public TextView btn_index_process_edit;

        @BindView(R.id.btn_index_process_retrieve_detail)
        public TextView btn_index_process_retrieve_detail;

        @BindView(R.id.btn_index_process_retrieve)
        public TextView btn_index_process_retrieve;


        @BindView(R.id.tv_index_process_out_num)
        public TextView tv_index_process_out_num;

        @BindView(R.id.tv_index_process_retrieve_num)
        public TextView tv_index_process_retrieve_num;

        @BindView(R.id.tv_index_process_out_price)
        public TextView tv_index_process_out_price;

        @BindView(R.id.tv_index_process_retrieve_price)
        public TextView tv_index_process_retrieve_price;


        @BindView(R.id.rv_item_product_list)
        public RecyclerView rv_item_product_list;


        /**
         * Takes the view inflated from item_list_process_index, which must contain every id bound
         * above.
         */
        public ProcessListHolder(View itemView) {
            super(itemView);
        }
    }
}
