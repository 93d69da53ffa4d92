/*
 * Binds one row per group of SaleDetail lines on a sale entry screen, with the layout chosen by
 * global ProductUtils switches for color, size and carton formats. When both color and size are
 * on, a row shows the first detail's color, the quantity summed over the group, and a nested
 * ProductParamAdapater listing each detail. Otherwise the row stands for its first detail alone,
 * with stock, ditto, tail-box and quantity views. Taps are reported to the InputChangeListener as
 * the row position plus a delta, unboxing goes to the UnpackingListener, and markFitColors flags
 * details whose color and size appear in a given list.
 */
package com.torritor.sellers.recyclerview.adapter;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.config.ProductUtils;
import app.lang.DataQueries;
import app.listener2.InputChangeListener;

import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.bean.sale.product.SaleSizeList;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.ProductInfoAddHolder;

import java.util.ArrayList;
import java.util.List;

import layout.LayoutManagerFactory;

import app.util.DecimalMath;
import app.util.SoundPlayer;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;

public class ProductInfoAddAdapter extends BaseRecyclerAdapter<List<SaleDetail>, ProductInfoAddHolder> {

    private InputChangeListener addChangeListener;
    /**
     * Handed to each nested ProductParamAdapater; in the other layouts it lets rows whose first
     * detail is flagged autoAddOne get the highlight background.
     */
    private boolean autoAddOne = false;
    private boolean enabled = true;

    /**
     * Every tap handler replaces this with a new SoundPlayer for the add_success or beep_sub
     * sound; only the latest one is kept.
     */
    private SoundPlayer loadingDialog;
    private UnpackingListener unpackingListener;
    /**
     * Looked up once when the adapter is built, and shown as the label in the plain layout.
     */
    private String inventoryLabel = DataQueries.getLangText("Inventory");

    public ProductInfoAddAdapter(Context context) {
        super(context);
    }

    public void setAddChangeListener(InputChangeListener addChangeListener) {
        this.addChangeListener = addChangeListener;
    }

    public void setUnpackingListener(UnpackingListener unpackingListener) {
        this.unpackingListener = unpackingListener;
    }

    @Override
    public ProductInfoAddHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_info_add, parent, false);
        return new ProductInfoAddHolder(view);
    }


    /**
     * Sets the visibility baseline that convert then refines, so it must run first on each bind.
     * In the color-and-size layout the + and − buttons are hidden in carton sale format. The plain
     * layout, with color, size and carton sale all off, swaps the quantity view for the stock
     * view.
     */
    private void updateLayoutMode(ProductInfoAddHolder holder) {
        holder.data_layout.setVisibility(View.VISIBLE);
        if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled()) {
            if (!ProductUtils.isSaleCartonFormat()) {
                holder.add_iv.setVisibility(View.VISIBLE);
                holder.sub_iv.setVisibility(View.VISIBLE);
                holder.sub_iv.setImageResource(R.mipmap.ic_sub);
                holder.add_iv.setImageResource(R.mipmap.ic_add);
            } else {
                holder.add_iv.setVisibility(View.GONE);
                holder.sub_iv.setVisibility(View.GONE);
            }
            holder.ditto_iv.setVisibility(View.GONE);
            holder.quantity_tv.setVisibility(View.GONE);
            holder.param_layout.setVisibility(View.VISIBLE);
            holder.buttom_line.setVisibility(View.VISIBLE);
            holder.param_tv.setTextSize(17f);
            holder.num_tv.setTextSize(24f);
        } else {
            holder.add_iv.setVisibility(View.VISIBLE);
            holder.sub_iv.setVisibility(View.VISIBLE);
            holder.ditto_iv.setVisibility(View.GONE);
            holder.quantity_tv.setVisibility(View.VISIBLE);
            holder.param_layout.setVisibility(View.GONE);
            if (!ProductUtils.isColorEnabled() && !ProductUtils.isSizeEnabled() && !ProductUtils.isSaleCartonFormat()) {
                holder.quantity_tv.setVisibility(View.GONE);
                holder.tv_storage.setVisibility(View.VISIBLE);
            }


        }
    }

    @Override
    protected void convert(final ProductInfoAddHolder holder, final List items, final int position) {
        updateLayoutMode(holder);
        // Every branch below reads items.get(0) without a check, so each group must hold at least
        // one detail; the emptiness test here only guards the fit button's listener.
        if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled() && addChangeListener != null && !(items == null || items.isEmpty())) {
            holder.iv_fit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addChangeListener.onTextChanged(((SaleDetail) items.get(0)).getProduct_id(), ((SaleDetail) items.get(0)).getColor_id());

                }
            });

        }
        // The label is the color name when color is on, and otherwise the size name. With both off
        // it is hidden here, though the plain layout shows it again further down with the
        // inventory label.
        if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled()) {
            holder.param_tv.setText(((SaleDetail) items.get(0)).getColor_name());
        } else if (ProductUtils.isColorEnabled()) {
            holder.param_tv.setText(((SaleDetail) items.get(0)).getColor_name());
        } else if (ProductUtils.isSizeEnabled()) {
            holder.param_tv.setText(((SaleDetail) items.get(0)).getSize_name());
        } else {
            holder.param_tv.setVisibility(View.GONE);
            holder.param_tv.setText(((SaleDetail) items.get(0)).getColor_name());
        }
        // Totals sum_qua over the whole group as decimal strings through DecimalMath.add, starting
        // from "0"; only the color-and-size layout shows this total.
        String sumNum = "" + 0;
        for (SaleDetail detail : (List<SaleDetail>) items) {
            sumNum = DecimalMath.add(sumNum + "", detail.getSum_qua() + "");
        }

        if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled()) {
            //颜色尺码启用
            holder.data_layout.setBackgroundColor(context.getResources().getColor(R.color.product_add_item_bg));
            // A new nested adapter is made on every bind and given the whole group, the row
            // position, and the same listener and autoAddOne flag, so edits in its rows reach the
            // same InputChangeListener.
            holder.params_rv.setLayoutManager(LayoutManagerFactory.create(context));
            ViewHelper.setVisibleOrGone(holder.iv_fit, ((SaleDetail) items.get(0)).isHasFitColor());
            ProductParamAdapater paramAdapater = new ProductParamAdapater(context, position);
            paramAdapater.setAutoAddOne(autoAddOne);
            paramAdapater.setShowLine(true);
            paramAdapater.setDataList(items);
            paramAdapater.setAddChangeListener(addChangeListener);
            holder.params_rv.setAdapter(paramAdapater);
            holder.num_tv.setText(StringUtils.formatQuantity(sumNum));

            holder.num_tv.setTextColor(context.getResources().getColor(R.color.text_333));
            holder.top_line.setVisibility(View.GONE);

            holder.ll_quantity.setVisibility(View.GONE);
            // Tapping the total asks the listener to handle num_tv with index -1, where the
            // single-detail layout passes 0; in carton sale format the tap does nothing.
            holder.num_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null) {
                        if (!ProductUtils.isSaleCartonFormat()) {
                            addChangeListener.onViewChanged(holder.num_tv, position, -1);
                        }
                    }
                }
            });
            // A row tap adds 1 through onValueChanged unless carton sale format is on. The + and −
            // listeners below are set even when updateLayoutMode has hidden those buttons.
            holder.data_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null) {
                        if (ProductUtils.isSaleCartonFormat()) {
                            return;
                        }
                        loadingDialog = new SoundPlayer(context, R.raw.add_success, 0);
                        addChangeListener.onValueChanged(position, 1f);
                    }
                }
            });
            holder.add_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null) {
                        loadingDialog = new SoundPlayer(context, R.raw.add_success, 0);
                        addChangeListener.onValueChanged(position, 1f);
                    }
                }
            });
            holder.sub_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null) {
                        loadingDialog = new SoundPlayer(context, R.raw.beep_sub, 0);
                        addChangeListener.onValueChanged(position, -1f);
                    }
                }
            });
        } else {
            //颜色尺码不启用
            if (autoAddOne && ((SaleDetail) items.get(0)).isAutoAddOne()) {
                // This background can be replaced below when in-stock carton format and selling
                // without stock are both on.
                holder.data_layout.setBackgroundColor(context.getResources().getColor(R.color.item_highlight_bg));
            } else {
                holder.data_layout.setBackgroundColor(context.getResources().getColor(R.color.white_text));
            }
            holder.data_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null) {
                        loadingDialog = new SoundPlayer(context, R.raw.add_success, 0);
                        addChangeListener.onAmountChanged(position, 0, 1f);
                    }
                }
            });

            setAddChangeListener(addChangeListener);
            holder.ditto_iv.setText(DataQueries.getLangText("Ditto"));
            // Ditto is shown when the first detail asks for it. Otherwise, with color and size off
            // and carton sale on, INVISIBLE keeps its space, while other layouts drop it with
            // GONE.
            if (((SaleDetail) items.get(0)).isShow_ditto()) {
                holder.ditto_iv.setVisibility(View.VISIBLE);
            } else {
                if (!ProductUtils.isColorEnabled() && !ProductUtils.isSizeEnabled() && ProductUtils.isSaleCartonFormat()) {
                    holder.ditto_iv.setVisibility(View.INVISIBLE);
                } else {
                    holder.ditto_iv.setVisibility(View.GONE);
                }

            }
            // Mantissa 2 shows the tail-box marker. Otherwise its visibility depends on the ditto
            // visibility just set, so these two blocks must stay in this order. With ditto visible
            // it is INVISIBLE when color and size are off and carton sale is on, and GONE
            // elsewhere; with ditto hidden it is INVISIBLE.
            if (((SaleDetail) items.get(0)).getMantissa() == 2) {
                holder.is_tailbox.setVisibility(View.VISIBLE);
            } else {
                if (holder.ditto_iv.getVisibility() == View.VISIBLE) {
                    if (!ProductUtils.isColorEnabled() && !ProductUtils.isSizeEnabled() && ProductUtils.isSaleCartonFormat()) {
                        holder.is_tailbox.setVisibility(View.INVISIBLE);
                    } else {
                        holder.is_tailbox.setVisibility(View.GONE);
                    }
                } else {
                    holder.is_tailbox.setVisibility(View.INVISIBLE);
                }

            }
            //数量
            if (ProductUtils.hasInstockCartonFormat()) {

                // Shows the formatted quantity and capability joined by an x. When selling without
                // stock is allowed, box-child rows get the decoration background and lose the
                // unpack tap, while other rows can be unboxed.
                holder.quantity_tv.setText(StringUtils.formatQuantity("" + ((SaleDetail) items.get(0)).getQuantity()) + "x" + StringUtils.formatNumber(((SaleDetail) items.get(0)).getCapability()));
                if (ProductUtils.canSellWithoutStock()) {
                    if (!((SaleDetail) items.get(0)).isBoxchild()) {
                        holder.data_layout.setBackgroundColor(context.getResources().getColor(R.color.white_text));
                    } else {
                        holder.data_layout.setBackgroundColor(context.getResources().getColor(R.color.bg_decoration));
                    }


                    if (!((SaleDetail) items.get(0)).isBoxchild()) {
                        holder.quantity_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (unpackingListener != null) {
                                    // Unboxing is refused with a toast when quantity plus sum_qua
                                    // is below 1; for example, quantity 0 with sum_qua 0 gives 0,
                                    // so onUnpack is not called.
                                    if (((SaleDetail) items.get(0)).getQuantity() + ((SaleDetail) items.get(0)).getSum_qua() < 1) {
                                        ToastUtils.showToast(DataQueries.getLangText("cannot_be_unboxed"));
                                        return;
                                    }
                                    unpackingListener.onUnpack(position, (SaleDetail) items.get(0));
                                }
                            }
                        });

                    } else {
                        // Holders are reused, so a listener left over from a previous non-child
                        // row is removed here.
                        holder.quantity_tv.setOnClickListener(null);
                    }

                }
            } else {
                holder.quantity_tv.setText(StringUtils.formatQuantity("" + ((SaleDetail) items.get(0)).getQuantity()));
            }
            // In the plain layout the label shows the inventory text, and the stock view, made
            // visible by updateLayoutMode, shows the first detail's quantity.
            if (!ProductUtils.isColorEnabled() && !ProductUtils.isSizeEnabled() && !ProductUtils.isSaleCartonFormat()) {
                holder.param_tv.setVisibility(View.VISIBLE);
                holder.param_tv.setText(inventoryLabel);
                holder.tv_storage.setText(StringUtils.formatQuantity("" + ((SaleDetail) items.get(0)).getQuantity()));
            }


            // Unlike the color-and-size layout, the number shown is the first detail's sum_qua
            // alone, not a group total.
            holder.num_tv.setText(StringUtils.formatNumber(((SaleDetail) items.get(0)).getSum_qua()) + "");
            // The +, −, ditto and row taps all pass column 0 to the listener; + and − change the
            // amount by 1 and −1.
            holder.add_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null) {
                        loadingDialog = new SoundPlayer(context, R.raw.add_success, 0);
                        addChangeListener.onAmountChanged(position, 0, 1f);
                    }
                }
            });
            holder.sub_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null) {
                        loadingDialog = new SoundPlayer(context, R.raw.beep_sub, 0);
                        addChangeListener.onAmountChanged(position, 0, -1f);
                    }
                }
            });
            holder.ditto_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null) {
                        loadingDialog = new SoundPlayer(context, R.raw.add_success, 0);
                        addChangeListener.onPositionChanged(position, 0);
                    }
                }
            });

            holder.num_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null) {
                        addChangeListener.onViewChanged(holder.num_tv, position, 0);
                    }
                }
            });

            // This replaces the row listener set earlier in this branch, so a change to the row
            // tap must be made here.
            holder.data_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null) {
                        loadingDialog = new SoundPlayer(context, R.raw.add_success, 0);
                        addChangeListener.onAmountChanged(position, 0, 1f);
                    }
                }
            });


        }


    }

    public void setAutoAddOne(boolean autoAddOne) {
        this.autoAddOne = autoAddOne;
    }

    /**
     * A null list is treated as empty. Only with color and size both on, each detail whose color
     * id appears in the list gets hasFitColor set. If that color also lists the detail's size id,
     * the detail's fitNum becomes that size's quantity as text. Details that don't match keep
     * their earlier flags. The rows are redrawn in every case so the fit buttons follow
     * hasFitColor, and the result is true if any detail matched.
     */
    public boolean markFitColors(List<SaleColorList> saleColorLists) {
        if (saleColorLists == null) {
            saleColorLists = new ArrayList<>();
        }
        List<SaleColorList> saleColorList = saleColorLists;
        boolean hasFits = false;
        if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled() && dataList != null) {
            for (List<SaleDetail> details : dataList) {
                for (SaleDetail detail : details) {
                    for (SaleColorList saleColor : saleColorList) {
                        if (saleColor.getColor().getColor_id().equals(detail.getColor_id())) {
                            hasFits = true;
                            detail.setHasFitColor(true);
                            for (SaleSizeList sizes : saleColor.getSizes()) {
                                if (sizes.getSizes().getSize_id().equals(detail.getSize_id())) {
                                    detail.setFitNum(sizes.getSizes().getQuantity() + "");
                                }
                            }
                        }
                    }
                }
            }

        }
        notifyDataSetChanged();
        return hasFits;
    }

    /**
     * Called with the row position and the row's first detail when an unbox is allowed.
     */
    public interface UnpackingListener {
        void onUnpack(int position, SaleDetail saleDetail);

    }
}
