/*
 * Shows one card per production-schedule product in a RecyclerView, with its picture, product
 * number, stock and per-stage quantities, and forwards taps to an ItemEventListener. setListData
 * stores the list and triggers a full rebind, onCreateViewHolder always inflates the same card,
 * and onBindViewHolder hands each row to bindItem. bindItem rebuilds the whole card on every bind.
 * That includes a container of inflated outsourcing rows for cutting, processing, dye/wash,
 * printing and ironing, and stage blocks gated by ProductionOrderRetrieveFlags checks. Every
 * callback reports the row index captured at bind time. The listener field is read when the tap
 * happens, so it may be set before or after the data.
 */
package com.torritor.sellers.recyclerview.adapter.productionSchedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.productionSchedule.ProductionScheduleListData;
import com.torritor.sellers.recyclerview.viewholder.productionSchedule.ProductionScheduleListHolder;

import java.util.List;

import app.config.ProductionOrderRetrieveFlags;
import app.lang.DataQueries;
import app.lang.UrlBuilder;

import app.util.ImageUtils;
import util.StringUtils;
import app.util.ValueParser;

public class ProductionScheduleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list holding ProductionScheduleListData items; each element is cast at bind time, so an
     * element of any other type fails there with ClassCastException. It stays null until
     * setListData, and while null the adapter reports zero rows.
     */
    private List listData;
    /**
     * Created once from the constructor context and reused to inflate the per-process rows in
     * bindItem.
     */
    private LayoutInflater inflater;
    private Context context;

    public ProductionScheduleListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // onCreateViewHolder only produces this holder type, so the check passes for every row as
        // written; it guards the cast that follows.
        if (viewHolder instanceof ProductionScheduleListHolder){
            bindItem((ProductionScheduleListHolder) viewHolder, (ProductionScheduleListData) listData.get(i), i);
        }
    }

    /**
     * Rewrites every view of the holder because RecyclerView reuses holders across rows. Each
     * text, visibility and listener must be set on every pass, or values from the row last shown
     * in this holder stay on screen. Labels are looked up through DataQueries.getLangText on each
     * bind, data fields come from bean, and i is captured by every listener created here.
     */
    private void bindItem(final ProductionScheduleListHolder holder, ProductionScheduleListData bean, final int i){
        holder.tv_index_product_num_tag.setText(DataQueries.getLangText("Inventory") + "：");
        holder.tv_un_complete_qn_tag.setText(DataQueries.getLangText("unfinished"));
        holder.tv_stay_cut_quantity_tag.setText(DataQueries.getLangText("To be cut"));
        holder.tv_semifinished_quantity_tag.setText(DataQueries.getLangText("Semi-finished products"));
        holder.tv_stay_process_quantity_tag.setText(DataQueries.getLangText("To be processed"));
        holder.tv_stay_dyewash_quantity_tag.setText(DataQueries.getLangText("To be dyed washed"));
        holder.tv_stay_print_quantity_tag.setText(DataQueries.getLangText("To be printed"));
        holder.tv_stay_hot_quantity_tag.setText(DataQueries.getLangText("To be ironed"));
        holder.tv_index_product_cut.setText(DataQueries.getLangText("Cut"));

        //产品图片
        if (bean.getPics() != null){
            // Uploaded picture info takes precedence over pics_path; with neither set, no image is
            // loaded and the recycled view is cleared.
            String url = UrlBuilder.productPictureUrl(bean.getPics().getFile_url(), 1);
            ImageUtils.loadImage(context,url, R.drawable.ic_image_loading,R.drawable.ic_image_error, holder.iv_index_product_pic);
        } else if (!StringUtils.isEmpty(bean.getPics_path())) {
            String url = UrlBuilder.productPictureUrl(bean.getPics_path(), 1);
            ImageUtils.loadImage(context,url, R.drawable.ic_image_loading,R.drawable.ic_image_error, holder.iv_index_product_pic);
        } else {
            // Also cancels a load still running from an earlier bind of this holder.
            ImageUtils.clearImage(context, holder.iv_index_product_pic);
        }
        //产品名称
        holder.tv_index_product_name.setText(bean.getProduct_no());
        //数量
        holder.tv_index_product_num.setText(StringUtils.formatNumber(bean.getDml_real_quantity()));
        //未完成数量
        holder.tv_un_complete_qn.setText(StringUtils.formatNumber(bean.getDml_un_complete_qn()));
        //半成品数量(已裁)
        holder.tv_semifinished_quantity.setText(StringUtils.formatNumber(bean.getDml_semifinished_quantity()));
        //待裁
        holder.tv_stay_cut_quantity.setText(StringUtils.formatNumber(bean.getDml_stay_cut_quantity()));
        //待加工
        holder.tv_stay_process_quantity.setText(StringUtils.formatNumber(bean.getDml_stay_process_quantity()));
        //待染洗
        holder.tv_stay_dyewash_quantity.setText(StringUtils.formatNumber(bean.getDml_stay_dyewash_quantity()));
        //待印花
        holder.tv_stay_print_quantity.setText(StringUtils.formatNumber(bean.getDml_stay_print_quantity()));
        //待热合
        holder.tv_stay_hot_quantity.setText(StringUtils.formatNumber(bean.getDml_stay_icon_quantity()));
        //裁剪
        if (ProductionOrderRetrieveFlags.canCutIndex()) {
            // Both branches are needed: a recycled holder may still carry GONE from another row,
            // so visibility is set either way. The same pattern repeats for the four stage blocks
            // below.
            holder.ll_stay_cut_quantity.setVisibility(View.VISIBLE);
        } else {
            holder.ll_stay_cut_quantity.setVisibility(View.GONE);
        }
        //加工
        if (ProductionOrderRetrieveFlags.canMachiningIndex()) {
            holder.ll_stay_process_quantity.setVisibility(View.VISIBLE);
        } else {
            holder.ll_stay_process_quantity.setVisibility(View.GONE);
        }
        //染洗
        if (ProductionOrderRetrieveFlags.canDyedIndex()) {
            holder.ll_stay_dyewash_quantity.setVisibility(View.VISIBLE);
        } else {
            holder.ll_stay_dyewash_quantity.setVisibility(View.GONE);
        }
        //印花
        if (ProductionOrderRetrieveFlags.canStampIndex()) {
            holder.ll_stay_print_quantity.setVisibility(View.VISIBLE);
        } else {
            holder.ll_stay_print_quantity.setVisibility(View.GONE);
        }
        //热合
        if (ProductionOrderRetrieveFlags.canHotIndex()) {
            holder.ll_stay_hot_quantity.setVisibility(View.VISIBLE);
        } else {
            holder.ll_stay_hot_quantity.setVisibility(View.GONE);
        }
        //参数
        holder.layout_product_process_params.removeAllViews();


        // The container was emptied just above, so rows inflated during earlier binds of this
        // recycled holder do not pile up. A cutting row is added only when all three checks pass:
        // the cutting quantity is above zero after StringUtils.formatNumber and
        // ValueParser.toFloat, cut retrieval is enabled, and the cut index flag is set. For
        // example, a quantity that formats to 0 adds no row even with both flags on.
        if ((ValueParser.toFloat(StringUtils.formatNumber(bean.getDml_cuting_quantity())) > 0) && ProductionOrderRetrieveFlags.isCutRetrieveEnabled() && ProductionOrderRetrieveFlags.canCutIndex()) {
            // Inflated with no parent, so the row root's own layout parameters are not applied;
            // addView below gives it the container's default parameters instead.
            View cutting = inflater.inflate(R.layout.item_schedule_process_params, null);
            final LinearLayout ll_params_process_cutting;//裁
            TextView tv_params_name;//裁剪
            TextView tv_params_factory;//工厂名字
            TextView tv_params_date;//日期
            TextView tv_params_quantity;//数量
            ll_params_process_cutting = cutting.findViewById(R.id.ll_params_process);
            tv_params_name = cutting.findViewById(R.id.tv_params_name);
            tv_params_factory = cutting.findViewById(R.id.tv_params_factory);
            tv_params_date = cutting.findViewById(R.id.tv_params_date);
            tv_params_quantity = cutting.findViewById(R.id.tv_params_quantity);
            holder.layout_product_process_params.addView(cutting);
            //裁剪
            tv_params_name.setText(DataQueries.getLangText("Cutting3"));
            tv_params_quantity.setText(StringUtils.formatNumber(bean.getDml_cuting_quantity()));
            tv_params_factory.setText(StringUtils.formatText(bean.getCuting_factory()));
            tv_params_date.setText(bean.getCuting_date());
            // Tapping the row reports the bind-time position i through onCuttingClick; if no
            // listener is set when the tap happens, nothing is called.
            ll_params_process_cutting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (eventListener != null) {
                        eventListener.onCuttingClick(i);
                    }
                }
            });
        }
        // Same pattern as the cutting row, for processing: quantity above zero, machining
        // retrieval enabled and machining index flag set. Rows are appended in the fixed order
        // cutting, processing, dye/wash, printing, ironing, so the container shows them in that
        // order.
        if ((ValueParser.toFloat(StringUtils.formatNumber(bean.getDml_processing_quantity())) > 0) && ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled() && ProductionOrderRetrieveFlags.canMachiningIndex()) {
            View process = inflater.inflate(R.layout.item_schedule_process_params, null);
            final LinearLayout ll_params_process_machining;//加工
            TextView tv_params_name;//加工类型
            TextView tv_params_factory;//工厂名字
            TextView tv_params_date;//日期
            TextView tv_params_quantity;//数量
            ll_params_process_machining = process.findViewById(R.id.ll_params_process);
            tv_params_name = process.findViewById(R.id.tv_params_name);
            tv_params_factory = process.findViewById(R.id.tv_params_factory);
            tv_params_date = process.findViewById(R.id.tv_params_date);
            tv_params_quantity = process.findViewById(R.id.tv_params_quantity);
            holder.layout_product_process_params.addView(process);
            //加工
            tv_params_name.setText(DataQueries.getLangText("Processing3"));
            tv_params_quantity.setText(StringUtils.formatNumber(bean.getDml_processing_quantity()));
            tv_params_factory.setText(StringUtils.formatText(bean.getProcessing_factory()));
            tv_params_date.setText(bean.getProcessing_date());
            // Routes to onProcessingClick with the bind-time position.
            ll_params_process_machining.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (eventListener != null) {
                        eventListener.onProcessingClick(i);
                    }
                }
            });
        }
        // Dye/wash row, gated on its quantity and on the dyed retrieve and index flags.
        if ((ValueParser.toFloat(StringUtils.formatNumber(bean.getDml_dyewashing_quantity())) > 0) && ProductionOrderRetrieveFlags.isDyedRetrieveEnabled() && ProductionOrderRetrieveFlags.canDyedIndex()) {
            View dyewash = inflater.inflate(R.layout.item_schedule_process_params, null);
            final LinearLayout ll_params_process_dyewash;//染洗
            TextView tv_params_name;//染洗类型
            TextView tv_params_factory;//工厂名字
            TextView tv_params_date;//日期
            TextView tv_params_quantity;//数量
            ll_params_process_dyewash = dyewash.findViewById(R.id.ll_params_process);
            tv_params_name = dyewash.findViewById(R.id.tv_params_name);
            tv_params_factory = dyewash.findViewById(R.id.tv_params_factory);
            tv_params_date = dyewash.findViewById(R.id.tv_params_date);
            tv_params_quantity = dyewash.findViewById(R.id.tv_params_quantity);
            holder.layout_product_process_params.addView(dyewash);
            //染洗
            tv_params_name.setText(DataQueries.getLangText("Dyeing washing3"));
            tv_params_quantity.setText(StringUtils.formatNumber(bean.getDml_dyewashing_quantity()));
            tv_params_factory.setText(StringUtils.formatText(bean.getDyewashing_factory()));
            tv_params_date.setText(bean.getDyewashing_date());
            ll_params_process_dyewash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (eventListener != null) {
                        eventListener.onDyewashingClick(i);
                    }
                }
            });
        }
        // Printing row, gated on its quantity and on the stamp retrieve and index flags; its taps
        // go to onPrintingClick.
        if ((ValueParser.toFloat(StringUtils.formatNumber(bean.getDml_printing_quantity())) > 0) && ProductionOrderRetrieveFlags.isStampRetrieveEnabled() && ProductionOrderRetrieveFlags.canStampIndex()) {
            View print = inflater.inflate(R.layout.item_schedule_process_params, null);
            final LinearLayout ll_params_process_print;//印花
            TextView tv_params_name;//印花类型
            TextView tv_params_factory;//工厂名字
            TextView tv_params_date;//日期
            TextView tv_params_quantity;//数量
            ll_params_process_print = print.findViewById(R.id.ll_params_process);
            tv_params_name = print.findViewById(R.id.tv_params_name);
            tv_params_factory = print.findViewById(R.id.tv_params_factory);
            tv_params_date = print.findViewById(R.id.tv_params_date);
            tv_params_quantity = print.findViewById(R.id.tv_params_quantity);
            holder.layout_product_process_params.addView(print);
            //印花
            tv_params_name.setText(DataQueries.getLangText("Printing3"));
            tv_params_quantity.setText(StringUtils.formatNumber(bean.getDml_printing_quantity()));
            tv_params_factory.setText(StringUtils.formatText(bean.getPrinting_factory()));
            tv_params_date.setText(bean.getPrinting_date());
            ll_params_process_print.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (eventListener != null) {
                        eventListener.onPrintingClick(i);
                    }
                }
            });
        }
        // Ironing row: the quantity comes from the iconing getters and the gates from the hot
        // flags; taps go to onIroningClick.
        if ((ValueParser.toFloat(StringUtils.formatNumber(bean.getDml_iconing_quantity())) > 0) && ProductionOrderRetrieveFlags.isHotRetrieveEnabled() && ProductionOrderRetrieveFlags.canHotIndex()) {
            View iron = inflater.inflate(R.layout.item_schedule_process_params, null);
            final LinearLayout ll_params_process_iron;//热合
            TextView tv_params_name;//热合类型
            TextView tv_params_factory;//工厂名字
            TextView tv_params_date;//日期
            TextView tv_params_quantity;//数量
            ll_params_process_iron = iron.findViewById(R.id.ll_params_process);
            tv_params_name = iron.findViewById(R.id.tv_params_name);
            tv_params_factory = iron.findViewById(R.id.tv_params_factory);
            tv_params_date = iron.findViewById(R.id.tv_params_date);
            tv_params_quantity = iron.findViewById(R.id.tv_params_quantity);
            holder.layout_product_process_params.addView(iron);
            //热合
            tv_params_name.setText(DataQueries.getLangText("Ironing3"));
            tv_params_quantity.setText(StringUtils.formatNumber(bean.getDml_iconing_quantity()));
            tv_params_factory.setText(StringUtils.formatText(bean.getIconing_factory()));
            tv_params_date.setText(bean.getIconing_date());
            ll_params_process_iron.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (eventListener != null) {
                        eventListener.onIroningClick(i);
                    }
                }
            });
        }
        // Hides the container when none of the five rows qualified, so an empty block takes no
        // space. It must be shown again explicitly, because a recycled holder may have had it
        // hidden.
        if (holder.layout_product_process_params.getChildCount() == 0) {
            holder.layout_product_process_params.setVisibility(View.GONE);
        } else {
            holder.layout_product_process_params.setVisibility(View.VISIBLE);
        }


        // Listeners are replaced on every bind, so each one reports the row currently in this
        // holder. The position is the index into listData at the last bind and is not refreshed if
        // the list changes without a rebind.
        holder.iv_index_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventListener != null) {
                    eventListener.onPicClick(i);
                }
            }
        });

        // Tapping the card body reports onProductClick.
        holder.layout_index_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventListener != null) {
                    eventListener.onProductClick(i);
                }
            }
        });

        holder.tv_index_product_cut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventListener != null) {
                    // quickClose is called on the swipe layout before onCutClick, and only when a
                    // listener is set; with none set, the tap does nothing.
                    holder.layout_index_product_swipe.quickClose();
                    eventListener.onCutClick(i);
                }
            }
        });

        // The four stage blocks forward taps to their onStay callbacks. A block set to GONE by the
        // flags above cannot be tapped, so only visible blocks report.
        holder.ll_stay_process_quantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventListener != null) {
                    eventListener.onStayProcessClick(i);
                }
            }
        });

        holder.ll_stay_dyewash_quantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventListener != null) {
                    eventListener.onStayDyewashClick(i);
                }
            }
        });

        holder.ll_stay_print_quantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventListener != null) {
                    eventListener.onStayPrintClick(i);
                }
            }
        });

        holder.ll_stay_hot_quantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventListener != null) {
                    eventListener.onStayIroningClick(i);
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the product card against the parent without attaching it, as RecyclerView
        // requires; the view type argument is not used.
        View view = LayoutInflater.from(context).inflate(R.layout.item_production_schedule_list, viewGroup, false);
        ProductionScheduleListHolder holder = new ProductionScheduleListHolder(view);
        return holder;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, then rebinds every row, so later
     * changes to that list appear only after another notify call. Passing null empties the view.
     */
    public void setListData(List<ProductionScheduleListData> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }


    //事件--------------------------------------------------------------------------------------------------------

    private ItemEventListener eventListener;

    /**
     * Can be called before or after setListData; listeners read this field at tap time, so a new
     * listener takes effect without a rebind.
     */
    public void setEventClick(ItemEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Callbacks receive the row index into the list given to setListData. The onStay callbacks
     * come from the stage blocks on the card, onCuttingClick through onIroningClick from the added
     * process rows, and onCutClick from the swipe action.
     */
    public interface ItemEventListener {
        //图片
        void onPicClick(int position);

        //item
        void onProductClick(int position);

        //裁
        void onCutClick(int position);

        //待加工
        void onStayProcessClick(int position);

        //待染洗
        void onStayDyewashClick(int position);

        //待印花
        void onStayPrintClick(int position);

        //待热合
        void onStayIroningClick(int position);

        //裁剪
        void onCuttingClick(int position);

        //加工
        void onProcessingClick(int position);

        //染洗
        void onDyewashingClick(int position);

        //印花
        void onPrintingClick(int position);

        // 热合
        void onIroningClick(int position);
    }
}
