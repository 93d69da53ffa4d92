/*
 * Shows the product lines of one process order as RecyclerView rows, with quantities, money
 * amounts, a picture and swipe-menu buttons. setDataList supplies the list along with the process
 * type and whether output figures are shown. bindProductHolder fills each row. For the cut,
 * machining, dyed, stamp and hot process types, bindOutputState then sets which figures and which
 * finish button are visible, from that type's retrieve setting and the line's detail state. Taps
 * on the row and on the delete and finish buttons go to the listener set by
 * setIndexProductEventClick, along with the order id and process id given to the constructor.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessIndexListBeanDetail;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.List;

import app.config.ClientFlags;
import app.config.ProductionOrderRetrieveFlags;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import app.util.ImageUtils;
import util.StringUtils;

public class ProcessListProductTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list whose elements are cast to ProcessIndexListBeanDetail when bound. While it is null
     * the adapter has zero rows.
     */
    private List dataList;
    private ProcessListTimeAdapter.ItemActionListener indexEventListener;
    private Context context;
    /**
     * orderId and processId are fixed for the life of the adapter and are passed with every
     * listener call.
     */
    private int orderId;
    private String orderDate;
    private int processId;
    private String processType;
    /**
     * When true, a row shows both the output figures and the retrieve figures. When false, the
     * retrieve views are used to show the plain quantity and money instead.
     */
    private boolean showOutput;
    /**
     * The localized delete text is read once in the constructor and then set on the delete button
     * of every row.
     */
    private String deleteLabel;

    public ProcessListProductTwoAdapter(Context context, int orderId, int processId) {
        this.context = context;
        this.orderId = orderId;
        this.processId = processId;
        deleteLabel = DataQueries.getLangText("delete");
    }

    private void bindProductHolder(final ProductionIndexProductHolder holder, final ProcessIndexListBeanDetail indexProduct, final int position) {
        holder.tv_index_product_name.setText(indexProduct.getProduct_no());
        // The currency symbol is appended after each money value. The code comes from
        // ClientFlags.getCurrencyCodeOrZero.
        String currencyDis = StringUtils.currencySymbol(ClientFlags.getCurrencyCodeOrZero());
         // With output on, the out views show quantity and money, and the retrieve views show the
         // retrieved quantity and money. With output off, only the retrieve views are set, holding
         // quantity and money; the out views keep their old text, and bindOutputState hides them
         // when it runs.
         if (showOutput) {
            holder.tv_index_process_out_num.setText(StringUtils.formatNumber(indexProduct.getDml_quantity()));
            holder.tv_index_process_retrieve_num.setText(StringUtils.formatNumber(indexProduct.getDml_retrieve_quantity()));
            holder.tv_index_process_out_price
                    .setText(StringUtils.formatMoney(indexProduct.getMoney()) + currencyDis);
            holder.tv_index_process_retrieve_price
                    .setText(StringUtils.formatMoney(indexProduct.getRetrieve_money()) + currencyDis);
        } else {
            holder.tv_index_process_retrieve_num.setText(StringUtils.formatNumber(indexProduct.getDml_quantity()));
            holder.tv_index_process_retrieve_price
                    .setText(StringUtils.formatMoney(indexProduct.getMoney()) + currencyDis);
        }

        // Chooses the retrieve setting that matches the process type. Types other than these five
        // skip bindOutputState.
        if ("cut".equals(processType)) {
            bindOutputState(ProductionOrderRetrieveFlags.isCutRetrieveEnabled(), holder, indexProduct);
        } else if ("machining".equals(processType)) {
            bindOutputState(ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled(), holder, indexProduct);
        } else if ("dyed".equals(processType)) {
            bindOutputState(ProductionOrderRetrieveFlags.isDyedRetrieveEnabled(), holder, indexProduct);
        } else if ("stamp".equals(processType)) {
            bindOutputState(ProductionOrderRetrieveFlags.isStampRetrieveEnabled(), holder, indexProduct);
        } else if ("hot".equals(processType)) {
            bindOutputState(ProductionOrderRetrieveFlags.isHotRetrieveEnabled(), holder, indexProduct);
        }


        // Picture object first, then the path string. With neither, the image view is cleared so a
        // recycled row does not keep its previous picture.
        if (indexProduct.getPics() != null) {
            String url = UrlBuilder.productPictureUrl(indexProduct.getPics().getFile_url(), 1);
            ImageUtils.loadImage(context, url, R.drawable.ic_image_loading, R.drawable.ic_image_error,
                    holder.iv_index_product_pic);
        } else if (!StringUtils.isBlank(indexProduct.getPics_path())) {
            String url = UrlBuilder.productPictureUrl(indexProduct.getPics_path(), 1);
            ImageUtils.loadImage(context, url, R.drawable.ic_image_loading, R.drawable.ic_image_error,
                    holder.iv_index_product_pic);
        } else {
            ImageUtils.clearImage(context, holder.iv_index_product_pic);
        }

        // A tap on the whole row reports only the order and the process, not the position.
        holder.layout_index_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (indexEventListener != null) {
                    indexEventListener.onItemClick(orderId, processId);
                }
            }
        });

        holder.iv_index_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != indexEventListener) {

                }
            }
        });
        holder.btn_index_product_delete.setText(deleteLabel);
        // The delete tap also reports the position. The swipe menu closes whether or not a
        // listener is set.
        holder.btn_index_product_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != indexEventListener) {
                    indexEventListener.onDeleteClick(orderId, processId, position);
                }
                holder.swipe_layout.closeMenu();
            }
        });

        // The finish tap also passes the line's detail state, and then it closes the swipe menu.
        holder.btn_index_product_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != indexEventListener) {
                    indexEventListener.onExtraAction(orderId, processId, position,
                            indexProduct.getProcess_order_detail_state());
                }
                holder.swipe_layout.closeMenu();
            }
        });
    }

    /**
     * With the setting off, the retrieve figures and the finish button are hidden. With it on but
     * output off, the retrieve figures show and the out figures and button are hidden. With both
     * on, everything shows, and the button depends on the state. State "1" shows "done_order", "3"
     * shows "undone_order", and "2" hides the button. Any other state leaves the button as it was.
     */
    void bindOutputState(boolean show, ProductionIndexProductHolder holder, ProcessIndexListBeanDetail indexProduct) {
        if (show) {
            holder.tv_index_process_retrieve_num.setVisibility(View.VISIBLE);
            holder.tv_index_process_retrieve_price.setVisibility(View.VISIBLE);
            if (showOutput) {
                holder.tv_index_process_out_num.setVisibility(View.VISIBLE);
                holder.tv_index_process_out_price.setVisibility(View.VISIBLE);

                if ("1".equals(indexProduct.getProcess_order_detail_state())) {
                    holder.btn_index_product_finish
                            .setText(DataQueries.getLangText("done_order"));
                    holder.btn_index_product_finish.setVisibility(View.VISIBLE);
                } else if ("2".equals(indexProduct.getProcess_order_detail_state())) {
                    holder.btn_index_product_finish
                            .setText(DataQueries.getLangText("undone_order"));
                    holder.btn_index_product_finish.setVisibility(View.GONE);
                } else if ("3".equals(indexProduct.getProcess_order_detail_state())) {
                    holder.btn_index_product_finish
                            .setText(DataQueries.getLangText("undone_order"));
                    holder.btn_index_product_finish.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tv_index_process_out_num.setVisibility(View.GONE);
                holder.tv_index_process_out_price.setVisibility(View.GONE);
                holder.btn_index_product_finish.setVisibility(View.GONE);
            }
        } else {
            holder.tv_index_process_retrieve_num.setVisibility(View.GONE);
            holder.tv_index_process_retrieve_price.setVisibility(View.GONE);
            holder.btn_index_product_finish.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public ProductionIndexProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_process_list_detail, whatever the view type.
        View view = LayoutInflater.from(context).inflate(R.layout.item_process_list_detail, parent, false);
        return new ProductionIndexProductHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every element is a ProcessIndexListBeanDetail, and position must fall
        // inside dataList.
        ProcessIndexListBeanDetail indexProduct = (ProcessIndexListBeanDetail) dataList.get(position);
        bindProductHolder((ProductionIndexProductHolder) holder, indexProduct, position);
    }

    /**
     * Keeps the caller's list object and the display settings, then redraws every row. processType
     * and showOutput are read while binding, so they take effect in this redraw.
     */
    public void setDataList(List<ProcessIndexListBeanDetail> list, String orderDate, String processType, boolean showOutput, boolean showTitle) {
        this.dataList = list;
        this.orderDate = orderDate;
        this.processType = processType;
        this.showOutput = showOutput;
        notifyDataSetChanged();
    }

    public void setIndexProductEventClick(ProcessListTimeAdapter.ItemActionListener listener) {
        this.indexEventListener = listener;
    }

    /**
     * ProcessListProductTwoAdapter$ProductionIndexProductHolder_ViewBinding fills these fields
     * from the annotated ids. A view missing from the layout leaves its field null.
     */
    public class ProductionIndexProductHolder extends BaseViewHolder {
        @BindView(R.id.swipe_layout)
        public SwipeMenuLayout swipe_layout;
        @BindView(R.id.layout_index_product)
        public LinearLayout layout_index_product;
        @BindView(R.id.iv_index_product_pic)
        public ImageView iv_index_product_pic;
        @BindView(R.id.tv_index_product_name)
        public TextView tv_index_product_name;
        @BindView(R.id.tv_index_process_out_num)
        public TextView tv_index_process_out_num;
        @BindView(R.id.tv_index_process_retrieve_num)
        public TextView tv_index_process_retrieve_num;
        @BindView(R.id.tv_index_process_out_price)
        public TextView tv_index_process_out_price;
        @BindView(R.id.tv_index_process_retrieve_price)
        public TextView tv_index_process_retrieve_price;
        @BindView(R.id.btn_index_product_finish)
        public TextView btn_index_product_finish;
        @BindView(R.id.btn_index_product_delete)
        public TextView btn_index_product_delete;

        public ProductionIndexProductHolder(View view) {
            super(view);
        }

    }
}
