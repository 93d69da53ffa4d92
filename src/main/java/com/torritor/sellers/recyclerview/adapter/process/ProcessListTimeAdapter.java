/*
 * Fills a list of process orders, one swipeable row per ProcessIndexListDataTime item. setListData
 * supplies the list together with a process type and a retrieve-mode flag. Every bind reads those
 * three, plus global settings (price permission, per-type retrieve flags, dyeing calculation
 * type), to choose the labels, which quantities tv_num shows, which date appears and which buttons
 * are visible. Clicks on the row, its swipe-menu buttons and its picture are forwarded to an
 * ItemActionListener with the bound position, and each menu button closes the swipe menu after
 * forwarding.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessIndexListBean;
import com.torritor.sellers.bean.process.ProcessIndexListDataTime;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

import app.config.AppConfigHolder;
import app.config.ProductionOrderRetrieveFlags;
import app.lang.DataQueries;
import app.lang.UrlBuilder;
import app.settings.UserPrefs;

import app.util.ImageUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Only one view type exists, so every row uses adapter_index_process and a ProcessListTimeHolder.
 */
public class ProcessListTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list, null until setListData; elements are cast to ProcessIndexListDataTime on bind, so
     * any other element type throws ClassCastException there.
     */
    private List dataList;
    private Context context;
    /**
     * One of "cut", "machining", "dyed", "stamp" or "hot" selects the branch in bindItem and
     * applyTypeVisibility; any other value matches none of them.
     */
    private String processType;
    private String retrieveLabel;
    private String retrieveDetailLabel;
    private String editLabel;
    private String deleteLabel;
    /**
     * When true, rows show the process order date, the retrieve controls and a "Retrieve/" tag,
     * and a row tap goes to onItemClick; when false, they show the retrieve date and a single
     * total, and row taps go to onDetailClick.
     */
    private boolean retrieveMode;

    /**
     * Button labels are looked up once here, so they keep the language active at construction; the
     * tag texts in bindItem are looked up again on every bind.
     */
    public ProcessListTimeAdapter(Context context) {

        this.context = context;
        retrieveLabel = DataQueries.getLangText("Retrieve");
        retrieveDetailLabel = DataQueries.getLangText("Retrieve details");
        editLabel = DataQueries.getLangText("Edit");
        deleteLabel = DataQueries.getLangText("delete");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_index_process, parent, false);
        return new ProcessListTimeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProcessListTimeHolder) {
            // position indexes dataList directly, so getItemCount and dataList must agree;
            // dataList changes only through setListData, which notifies right after.
            bindItem((ProcessListTimeHolder) holder, (ProcessIndexListDataTime) dataList.get(position), position);
        }
    }

    /**
     * Steps run in a fixed order and later ones overwrite earlier ones: labels are reset,
     * applyTypeVisibility sets visibility, the per-type block sets the tag and tv_num, and the
     * retrieveMode block near the end can replace tv_num and the retrieve tag text again. Each
     * view is set on every bind because holders are recycled and would otherwise keep a previous
     * row's state.
     */
    private void bindItem(ProcessListTimeHolder holder, ProcessIndexListDataTime processIndexListDataTime, final int position) {
        // Resetting labels first means the per-type block only overrides tv_out_num_tag; for an
        // unknown type the tag keeps the "Outside" text.
        setButtonLabels(holder);
        // Unit and total price are hidden entirely for users who cannot edit order prices.
        ViewHelper.setVisibleOrGone(holder.tv_money, UserPrefs.canEditOrderPrice());
        ViewHelper.setVisibleOrGone(holder.tv_total_money, UserPrefs.canEditOrderPrice());
        applyTypeVisibility(holder, processIndexListDataTime.getmProductTime());

        // The date header ll_sticky is shown only on items whose isSameDate flag is false.
        if (processIndexListDataTime.getmProductTime().isSameDate()) {
            holder.ll_sticky.setVisibility(View.GONE);
        } else {
            holder.ll_sticky.setVisibility(View.VISIBLE);
        }
        // Runs after applyTypeVisibility, so visibility set here wins; with the type's retrieve
        // flag on, tv_retrieve_num_tag is made visible whatever retrieveMode is. Example:
        // retrieved 3 of 10 displays as "3/10", each number rendered by formatQuantity.
        if ("cut".equals(processType)) {
            holder.tv_out_num_tag.setText(DataQueries.getLangText("Cut"));
            if (ProductionOrderRetrieveFlags.isCutRetrieveEnabled()) {
                holder.tv_retrieve_num_tag.setVisibility(View.VISIBLE);
                holder.tv_num.setText(StringUtils.formatQuantity(processIndexListDataTime.getmProductTime().getDml_sum_retrieve_quantity()) + "/" + StringUtils.formatQuantity(processIndexListDataTime.getmProductTime().getDml_sum_quantity()));

            } else {
                // With retrieval off for the type, only the total is shown and the two tags and
                // the expected date are hidden.
                holder.tv_retrieve_num_tag.setVisibility(View.GONE);
                holder.tv_out_num_tag.setVisibility(View.GONE);
                holder.tv_finish_date.setVisibility(View.GONE);
                holder.tv_num.setText(StringUtils.formatQuantity(processIndexListDataTime.getmProductTime().getDml_sum_quantity()));

            }
        } else if ("machining".equals(processType)) {
            holder.tv_out_num_tag.setText(DataQueries.getLangText("Processing"));
            if (ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled()) {
                holder.tv_retrieve_num_tag.setVisibility(View.VISIBLE);
                holder.tv_num.setText(StringUtils.formatQuantity(processIndexListDataTime.getmProductTime().getDml_sum_retrieve_quantity()) + "/" + StringUtils.formatQuantity(processIndexListDataTime.getmProductTime().getDml_sum_quantity()));

            } else {
                holder.tv_retrieve_num_tag.setVisibility(View.GONE);
                holder.tv_out_num_tag.setVisibility(View.GONE);
                holder.tv_finish_date.setVisibility(View.GONE);
                holder.tv_num.setText(StringUtils.formatQuantity(processIndexListDataTime.getmProductTime().getDml_sum_quantity()));
            }
        } else if ("dyed".equals(processType)) {
            holder.tv_out_num_tag.setText(DataQueries.getLangText("Dyeing washing"));
            if (ProductionOrderRetrieveFlags.isDyedRetrieveEnabled()) {
                holder.tv_retrieve_num_tag.setVisibility(View.VISIBLE);

                // calculation type "1" counts dyeing by kilogram
                if ("1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type()))
                    holder.tv_num.setText(StringUtils.formatQuantity(processIndexListDataTime.getmProductTime().getSum_kilogram()) + "/" + StringUtils.formatQuantity(processIndexListDataTime.getmProductTime().getDml_sum_quantity()));
                else
                    holder.tv_num.setText(StringUtils.formatQuantity(processIndexListDataTime.getmProductTime().getDml_sum_retrieve_quantity()) + "/" + StringUtils.formatQuantity(processIndexListDataTime.getmProductTime().getDml_sum_quantity()));


            } else {
                holder.tv_retrieve_num_tag.setVisibility(View.GONE);
                holder.tv_out_num_tag.setVisibility(View.GONE);
                holder.tv_finish_date.setVisibility(View.GONE);
                // Same kilogram switch as the enabled branch, but the total stands alone without a
                // retrieved part.
                if ("1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type()))
                    holder.tv_num.setText(StringUtils.formatQuantity(processIndexListDataTime.getmProductTime().getSum_kilogram()));
                else
                    holder.tv_num.setText(StringUtils.formatQuantity(processIndexListDataTime.getmProductTime().getDml_sum_quantity()));

            }
        } else if ("stamp".equals(processType)) {
            holder.tv_out_num_tag.setText(DataQueries.getLangText("Printing2"));
            if (ProductionOrderRetrieveFlags.isStampRetrieveEnabled()) {
                holder.tv_retrieve_num_tag.setVisibility(View.VISIBLE);
                holder.tv_num.setText(StringUtils.formatQuantity(processIndexListDataTime.getmProductTime().getDml_sum_retrieve_quantity()) + "/" + StringUtils.formatQuantity(processIndexListDataTime.getmProductTime().getDml_sum_quantity()));

            } else {
                holder.tv_retrieve_num_tag.setVisibility(View.GONE);
                holder.tv_out_num_tag.setVisibility(View.GONE);
                holder.tv_finish_date.setVisibility(View.GONE);
                holder.tv_num.setText(StringUtils.formatQuantity(processIndexListDataTime.getmProductTime().getDml_sum_quantity()));

            }
        } else if ("hot".equals(processType)) {
            holder.tv_out_num_tag.setText(DataQueries.getLangText("Ironing"));

            if (ProductionOrderRetrieveFlags.isHotRetrieveEnabled()) {
                holder.tv_retrieve_num_tag.setVisibility(View.VISIBLE);
                holder.tv_num.setText(StringUtils.formatQuantity(processIndexListDataTime.getmProductTime().getDml_sum_retrieve_quantity()) + "/" + StringUtils.formatQuantity(processIndexListDataTime.getmProductTime().getDml_sum_quantity()));

            } else {
                holder.tv_retrieve_num_tag.setVisibility(View.GONE);
                holder.tv_out_num_tag.setVisibility(View.GONE);
                holder.tv_finish_date.setVisibility(View.GONE);
                holder.tv_num.setText(StringUtils.formatQuantity(processIndexListDataTime.getmProductTime().getDml_sum_quantity()));
            }
        }


        // Picture source priority: the pics object's file_url, else a non-blank pics_path, else no
        // image; both URLs are built with argument 1 and share the same loading and failure
        // placeholders.
        if (processIndexListDataTime.getmProductTime().getPics() != null) {
            String url = UrlBuilder.productPictureUrl(processIndexListDataTime.getmProductTime().getPics().getFile_url(), 1);
            ImageUtils.loadImage(context, url, R.drawable.icon_pro_load, R.drawable.icon_pro_failure, holder.iv_pic);
        } else if (!StringUtils.isBlank(processIndexListDataTime.getmProductTime().getPics_path())) {
            String url = UrlBuilder.productPictureUrl(processIndexListDataTime.getmProductTime().getPics_path(), 1);
            ImageUtils.loadImage(context, url, R.drawable.icon_pro_load, R.drawable.icon_pro_failure, holder.iv_pic);
        } else {
            // Also cancels a load still running from an earlier bind of this holder.
            ImageUtils.clearImage(context, holder.iv_pic);
        }

        // Retrieve mode shows the process order date; the other mode shows the retrieve date.
        if (retrieveMode) {
            holder.tv_process_time.setText(processIndexListDataTime.getmProductTime().getFmd_process_order_date());

        } else {
            holder.tv_process_time.setText(processIndexListDataTime.getmProductTime().getFmd_process_order_retrieve_date());
        }

        holder.tv_product_no.setText(processIndexListDataTime.getmProductTime().getProduct_no());
        holder.tv_client.setText(processIndexListDataTime.getmProductTime().getFactory_name());
        // The unit price goes through formatQuantity while the total money string is shown as it
        // comes; both are followed by the currency symbol.
        holder.tv_money.setText(StringUtils.formatQuantity(processIndexListDataTime.getmProductTime().getDml_avg_process_price()) + processIndexListDataTime.getmProductTime().getCurrency_symbol());
        holder.tv_total_money.setText(processIndexListDataTime.getmProductTime().getDml_money() + processIndexListDataTime.getmProductTime().getCurrency_symbol());
        // The expected-date line is red when remind_state is 1 and hint-coloured otherwise; with
        // no date the text is cleared so a recycled row does not show an older one.
        if (!TextUtils.isEmpty(processIndexListDataTime.getmProductTime().getFmd_expect_retrieve_date())) {
            holder.tv_finish_date.setText(DataQueries.getLangText("expected_retrieval_date") + ": " + processIndexListDataTime.getmProductTime().getFmd_expect_retrieve_date());
            if (1 == processIndexListDataTime.getmProductTime().getRemind_state()) {
                holder.tv_finish_date.setTextColor(context.getResources().getColor(R.color.text_red));
            } else {
                holder.tv_finish_date.setTextColor(context.getResources().getColor(R.color.text_hint));
            }
        } else {

            holder.tv_finish_date.setText("");
        }

        // Final override for non-retrieve mode: whatever the per-type block wrote, tv_num keeps
        // only the total, in kilograms for dyeing with calculation type "1". Example: cut with 3
        // of 10 retrieved ends up showing just "10".
        if (retrieveMode) {
            holder.tv_retrieve_num_tag.setText(DataQueries.getLangText("Retrieve") + "/");

        } else {
            holder.tv_retrieve_num_tag.setText(DataQueries.getLangText("Retrieve"));
            if ("dyed".equals(processType) && "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
                holder.tv_num.setText(StringUtils.formatQuantity(processIndexListDataTime.getmProductTime().getSum_kilogram()));

            } else
                holder.tv_num.setText(StringUtils.formatQuantity(processIndexListDataTime.getmProductTime().getDml_sum_quantity()));
        }

        // Listeners are attached only if one is already set when the row binds, so setEventClick
        // should be called before data arrives; each handler captures the position from this bind.
        if (listener != null) {
            holder.ll_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Both callbacks receive index 0; which one fires depends on the mode at bind
                    // time.
                    if (retrieveMode)
                        listener.onItemClick(position, 0);
                    else
                        listener.onDetailClick(position, 0);
                }
            });
            holder.btn_index_process_retrieve_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rechecks the listener at click time; the swipe menu closes after the
                    // callback either way.
                    if (listener != null)
                        listener.onDetailClick(position, 0);

                    holder.swipe_layout.closeMenu();
                }
            });

            holder.btn_index_process_retrieve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onRetrieveClick(position, 0);

                    holder.swipe_layout.closeMenu();
                }
            });

            holder.btn_index_process_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onEditClick(position, 0);

                    holder.swipe_layout.closeMenu();
                }
            });

            holder.btn_index_process_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type argument passed from this adapter is 0.
                    if (listener != null)
                        listener.onDeleteClick(position, 0, 0);

                    holder.swipe_layout.closeMenu();
                }
            });

            holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onPicClick(position);
                }
            });
        }

    }


    /**
     * Replaces list, type and mode together and refreshes every row, since each of the three
     * changes how rows are laid out. The list is stored by reference.
     */
    public void setListData(List<ProcessIndexListDataTime> list, String processType, boolean retrieveMode) {
        this.dataList = list;
        this.processType = processType;
        this.retrieveMode = retrieveMode;
        notifyDataSetChanged();
    }

    /**
     * Resets texts that bindItem may change on a recycled holder; the button texts come from the
     * labels cached at construction.
     */
    private void setButtonLabels(ProcessListTimeHolder holder) {
        holder.tv_out_num_tag.setText(DataQueries.getLangText("Outside"));
        holder.tv_retrieve_num_tag.setText(DataQueries.getLangText("Retrieve") + "/");
        holder.btn_index_process_retrieve_detail.setText(retrieveDetailLabel);
        holder.btn_index_process_retrieve.setText(retrieveLabel);
        holder.btn_index_process_edit.setText(editLabel);
        holder.btn_index_process_delete.setText(deleteLabel);
    }

    /**
     * For each of the five known types, shows or hides the retrieve controls depending on that
     * type's retrieve flag; for an unknown type nothing is touched and the holder keeps its
     * previous visibility.
     */
    private void applyTypeVisibility(ProcessListTimeHolder holder, ProcessIndexListBean bean) {
        if ("cut".equals(processType)) {
            if (ProductionOrderRetrieveFlags.isCutRetrieveEnabled()) {
                showRetrieveRow(holder, bean);
            } else {
                hideRetrieveRow(holder);
            }
        } else if ("machining".equals(processType)) {
            if (ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled()) {
                showRetrieveRow(holder, bean);
            } else {
                hideRetrieveRow(holder);
            }
        } else if ("dyed".equals(processType)) {
            if (ProductionOrderRetrieveFlags.isDyedRetrieveEnabled()) {
                showRetrieveRow(holder, bean);
            } else {
                hideRetrieveRow(holder);
            }
        } else if ("stamp".equals(processType)) {
            if (ProductionOrderRetrieveFlags.isStampRetrieveEnabled()) {
                showRetrieveRow(holder, bean);
            } else {
                hideRetrieveRow(holder);
            }
        } else if ("hot".equals(processType)) {
            if (ProductionOrderRetrieveFlags.isHotRetrieveEnabled()) {
                showRetrieveRow(holder, bean);
            } else {
                hideRetrieveRow(holder);
            }
        }


    }

    /**
     * Used when retrieval is disabled for the type; tv_finish_date is left alone here and hidden
     * by the per-type block in bindItem.
     */
    void hideRetrieveRow(ProcessListTimeHolder holder) {
        holder.tv_retrieve_num_tag.setVisibility(View.GONE);
        holder.tv_out_num_tag.setVisibility(View.GONE);
        holder.iv_index_order_finish.setVisibility(View.GONE);
        holder.btn_index_process_retrieve_detail.setVisibility(View.GONE);
        holder.btn_index_process_retrieve.setVisibility(View.GONE);
    }

    /**
     * In retrieve mode shows the tags, date and retrieve button, the detail button only when
     * something has been retrieved, and the finished icon only for states "2" or "3"; outside
     * retrieve mode all of them are hidden.
     */
    void showRetrieveRow(ProcessListTimeHolder holder, ProcessIndexListBean bean) {
        if (retrieveMode) {
            holder.tv_finish_date.setVisibility(View.VISIBLE);
            holder.tv_retrieve_num_tag.setVisibility(View.VISIBLE);
            holder.tv_out_num_tag.setVisibility(View.VISIBLE);
            // The quantity is formatted and parsed back, so the test compares formatQuantity's
            // rendering with zero; a retrieved quantity of 0 hides the detail button.
            if (ValueParser.toDouble(StringUtils.formatQuantity(bean.getDml_sum_retrieve_quantity()))>0) {
                holder.btn_index_process_retrieve_detail.setVisibility(View.VISIBLE);
            }else {
                holder.btn_index_process_retrieve_detail.setVisibility(View.GONE);
            }
            holder.btn_index_process_retrieve.setVisibility(View.VISIBLE);
            if ("2".equals(bean.getProcess_order_state()) || "3".equals(bean.getProcess_order_state())) {
                holder.iv_index_order_finish.setVisibility(View.VISIBLE);
            } else {
                holder.iv_index_order_finish.setVisibility(View.GONE);
            }
        } else {
            holder.tv_finish_date.setVisibility(View.GONE);
            holder.tv_retrieve_num_tag.setVisibility(View.GONE);
            holder.tv_out_num_tag.setVisibility(View.GONE);
            holder.iv_index_order_finish.setVisibility(View.GONE);
            holder.btn_index_process_retrieve_detail.setVisibility(View.GONE);
            holder.btn_index_process_retrieve.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never reads dataList before setListData.
        return dataList == null ? 0 : dataList.size();
    }


    public List<ProcessIndexListDataTime> getDataList() {
        // Returns a new empty list when none is set, so adding to it does not reach the adapter;
        // otherwise returns the stored list itself.
        return dataList == null ? new ArrayList() : dataList;
    }

    /**
     * Read on bind and again on click; while null, rows bound from then on get no click handlers.
     */
    private ItemActionListener listener;

    public void setEventClick(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks receive the adapter position captured at bind; each index argument passed by this
     * adapter is 0.
     */
    public interface ItemActionListener {
        void onItemClick(int position, int index);

        void onDetailClick(int position, int index);

        void onRetrieveClick(int position, int index);

        void onEditClick(int position, int index);

        void onDeleteClick(int position, int index, int type);

        void onPicClick(int position);

        void onExtraAction(int position, int index, int num, String type);
    }

    /**
     * Fields are public and non-final so ProcessListTimeAdapter$ProcessListTimeHolder_ViewBinding
     * can assign them and null them on unbind.
     */
    public class ProcessListTimeHolder extends com.torritor.sellers.recyclerview.BaseViewHolder {
        @BindView(R.id.tv_process_time)
        public TextView tv_process_time;
        @BindView(R.id.tv_retrieve_num_tag)
        public TextView tv_retrieve_num_tag;
        @BindView(R.id.tv_out_num_tag)
        public TextView tv_out_num_tag;
        @BindView(R.id.swipe_layout)
        public SwipeMenuLayout swipe_layout;
        @BindView(R.id.ll_data)
        public View ll_data;
        @BindView(R.id.iv_pic)
        public ImageView iv_pic;
        @BindView(R.id.tv_money)
        public TextView tv_money;
        @BindView(R.id.tv_product_no)
        public TextView tv_product_no;
        @BindView(R.id.tv_num)
        public TextView tv_num;
        @BindView(R.id.tv_client)
        public TextView tv_client;
        @BindView(R.id.tv_total_money)
        public TextView tv_total_money;
        @BindView(R.id.btn_index_process_retrieve_detail)
        public TextView btn_index_process_retrieve_detail;
        @BindView(R.id.btn_index_process_retrieve)
        public TextView btn_index_process_retrieve;
        @BindView(R.id.btn_index_process_edit)
        public TextView btn_index_process_edit;
        @BindView(R.id.btn_index_process_delete)
        public TextView btn_index_process_delete;
        @BindView(R.id.iv_index_order_finish)
        public ImageView iv_index_order_finish;
        @BindView(R.id.tv_finish_date)
        public TextView tv_finish_date;
        @BindView(R.id.ll_sticky)
        public View ll_sticky;

        public ProcessListTimeHolder(View itemView) {
            super(itemView);
        }
    }

}
