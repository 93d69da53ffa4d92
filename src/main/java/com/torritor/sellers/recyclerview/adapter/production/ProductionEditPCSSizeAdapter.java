/*
 * Shows the sizes of one color of one product in a production order as swipeable rows. Each row
 * shows the size name, a formatted quantity and a state quantity from ProductionHelper. The
 * constructor fixes parentIndex and productIndex, and every row click passes them on with the row
 * position so listeners can find the size in the nested order data. setDataList must be called
 * before binding, because getItemCount reports zero while the list is null. Two optional listeners
 * share the rows: an edit listener for removing and editing, and a view listener for confirming
 * removal and toggling the finish state.
 */
package com.torritor.sellers.recyclerview.adapter.production;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.production.ProductionDetailProduct;
import com.torritor.sellers.bean.production.produc.ProductionSizeList;
import com.torritor.sellers.recyclerview.viewholder.production.ProductionEditPCSSizeHolder;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.lang.ProductionHelper;
import app.product.detail.ProductionEditPresenter;
import app.product.detail.ProductionInfoPresenter;
import app.util.ValueParser;
import util.StringUtils;

import java.util.List;

public class ProductionEditPCSSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * A raw list whose elements each bind casts to ProductionSizeList, so any other element type
     * fails at bind time.
     */
    private List sizeList;
    /**
     * swipeEnabled arrives with the data. hideProductionNum is fixed at construction and decides
     * whether the production number, delete and finish controls are set up.
     */
    private boolean swipeEnabled, hideProductionNum;
    /**
     * Positions of the owning group and product, passed unchanged as the first two arguments of
     * every listener call.
     */
    private int parentIndex,productIndex;
    /**
     * Either listener may be null. Each click handler reads these fields when it fires, so a
     * listener set after binding still receives clicks.
     */
    private ProductionEditPresenter.EditChangeListener editListener;
    private ProductionInfoPresenter.ProductionViewListener viewListener;

    public ProductionEditPCSSizeAdapter(Context context, int parentIndex, int productIndex,boolean hideProductionNum) {
        this.context = context;
        this.parentIndex = parentIndex;
        this.productIndex = productIndex;
        this.hideProductionNum = hideProductionNum;
    }

    @Override
    public int getItemCount() {
        return sizeList == null ? 0 : sizeList.size();
    }

    @Override
    public ProductionEditPCSSizeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_production_edit_pcs_size, parent, false);
        return new ProductionEditPCSSizeHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ProductionEditPCSSizeHolder) {
            final ProductionEditPCSSizeHolder h = (ProductionEditPCSSizeHolder) holder;
            // The swipe flag from setDataList applies first. When the production number is shown,
            // it is then forced to true, so those rows can always be swiped.
            h.sml_item_edit_pcs_size.setSwipeEnable(swipeEnabled);
            h.tv_item_edit_pcs_size_delete.setText(DataQueries.getLangText("delete"));
            if(hideProductionNum){
                h.tv_item_edit_pcs_size_production_num.setVisibility(View.GONE);
            }else {
                h.tv_item_edit_pcs_size_production_num.setVisibility(View.VISIBLE);
                h.sml_item_edit_pcs_size.setSwipeEnable(true);
            }
            // getSizes returns the ProductionDetailProduct holding this size's name, id,
            // quantities and states.
            final ProductionDetailProduct product = ((ProductionSizeList) sizeList.get(position)).getSizes();
            String size_name = product.getSize_name();
            // An empty size name falls back to a lookup by size id; a missing id goes through
            // ValueParser before the lookup.
            if(StringUtils.isEmpty(size_name)){
                size_name = DataQueries.getSizeName(ValueParser.toLong(product.getSize_id()));
            }
            h.tv_item_edit_pcs_size_name.setText(size_name);
            // The main number comes from dml_quantity. The production number comes from
            // ProductionHelper.getStateQuantity on the same product.
            String quantity = StringUtils.formatNumber(product.getDml_quantity());
            String ProductionOrderPcsSizeQuantity = ProductionHelper.getStateQuantity(product);
            h.tv_item_edit_pcs_size_num.setText(quantity);
            h.tv_item_edit_pcs_size_production_num.setText(ProductionOrderPcsSizeQuantity);

            // If both listeners are set, both run in order, edit then view, and each first snaps
            // the swipe menu closed.
            h.tv_item_edit_pcs_size_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editListener != null) {
                        h.sml_item_edit_pcs_size.quickClose();
                        editListener.onSizeRemove(parentIndex, productIndex,position);
                    }
                    if (viewListener != null) {
                        h.sml_item_edit_pcs_size.quickClose();
                        viewListener.confirmRemoveSize(parentIndex, productIndex,position);
                    }
                }
            });
            // A tap on the row body reaches only the edit listener. The view listener gets no edit
            // callback.
            h.ll_item_edit_pcs_size.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editListener != null) {
                        editListener.onSizeEdit(parentIndex, productIndex,position);
                    }
                }
            });
            // The finish label, its click handler and the delete visibility are set here only when
            // the production number is shown.
            if(!hideProductionNum){
                h.tv_item_edit_pcs_size_delete.setVisibility(View.VISIBLE);
                // state_mode 为 "2" 时按入库状态显示，否则按生产单明细状态显示
                if("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())){
                    // State "1" shows the done text, "2" hides the label, and "3" shows the undone
                    // text. Any other value leaves the label as the layout or an earlier binding
                    // left it.
                    if("1".equals(product.getProduction_order_detail_instock_state())){
                        h.tv_item_edit_pcs_size_finish.setText(DataQueries.getLangText("done_order"));
                        h.tv_item_edit_pcs_size_finish.setVisibility(View.VISIBLE);
                    }else if("2".equals(product.getProduction_order_detail_instock_state())){
                        h.tv_item_edit_pcs_size_finish.setVisibility(View.GONE);
                    }else if("3".equals(product.getProduction_order_detail_instock_state())){
                        h.tv_item_edit_pcs_size_finish.setText(DataQueries.getLangText("undone_order"));
                        h.tv_item_edit_pcs_size_finish.setVisibility(View.VISIBLE);
                    }
                }else {
                    if("1".equals(product.getProduction_order_detail_state())){
                        h.tv_item_edit_pcs_size_finish.setText(DataQueries.getLangText("done_order"));
                        h.tv_item_edit_pcs_size_finish.setVisibility(View.VISIBLE);
                    }else if("2".equals(product.getProduction_order_detail_state())){
                        h.tv_item_edit_pcs_size_finish.setVisibility(View.GONE);
                    }else if("3".equals(product.getProduction_order_detail_state())){
                        h.tv_item_edit_pcs_size_finish.setText(DataQueries.getLangText("undone_order"));
                        h.tv_item_edit_pcs_size_finish.setVisibility(View.VISIBLE);
                    }
                }
                // 订单数量为0且入库数量大于0时，隐藏删除和完成按钮
                if(ValueParser.toFloat(product.getQuantity()) == 0 && ValueParser.toFloat(product.getInstock_quantity()) > 0){
                    // This runs after the state branches, so it overrides a finish label shown
                    // above. For example, quantity "0" with instock_quantity "5" hides both delete
                    // and finish. Quantity "0" with instock "0" keeps delete visible.
                    h.tv_item_edit_pcs_size_delete.setVisibility(View.GONE);
                    h.tv_item_edit_pcs_size_finish.setVisibility(View.GONE);
                }else {
                    h.tv_item_edit_pcs_size_delete.setVisibility(View.VISIBLE);
                }
                // The state is captured at bind time using the same state_mode test. It is sent
                // with product.getId() and the "size" tag, so the listener can tell a size toggle
                // from a product toggle.
                String stateValue = "2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode()) ? product.getProduction_order_detail_instock_state(): product.getProduction_order_detail_state();
                String productId = product.getProduct_id();
                h.tv_item_edit_pcs_size_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewListener != null) {
                            if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
                                viewListener.onFinishChanged(parentIndex, productIndex, position, productId, product.getId(),stateValue, "size");
                            } else {
                                viewListener.onFinishChanged(parentIndex, productIndex, position, productId, product.getId(), stateValue, "size");
                            }
                        }
                    }
                });
            }


        }
    }

    /**
     * 设置商品信息
     */
    public void setDataList(List<ProductionSizeList> sizeList, boolean swipeEnabled) {
        // Stores the list without notifying the RecyclerView; the swipe flag affects only rows
        // bound after this call.
        this.sizeList = sizeList;
        this.swipeEnabled = swipeEnabled;
    }

    public void setEditChangeListener(ProductionEditPresenter.EditChangeListener listener) {
        this.editListener = listener;
    }
    public void setViewChangeListener(ProductionInfoPresenter.ProductionViewListener listener) {
        this.viewListener = listener;
    }
}
