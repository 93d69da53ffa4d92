/*
 * Lists the colors of one product in a sale being edited, choosing both the row count and the row
 * layout from SaleDetailUtil.getCurrentSaleType() rather than from a view type. getItemCount and
 * onCreateViewHolder each read the sale type, and onBindViewHolder then dispatches on the holder's
 * class. The color modes show one row per SaleColorList, each with a fresh nested adapter for its
 * sizes. The product-size and carton modes show a single row whose nested adapter receives the
 * whole list. Taps are forwarded to the edit or view listener with parentPosition and the row
 * position.
 */
package com.torritor.sellers.recyclerview.adapter.sale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.bean.sale.product.SaleSizeList;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditCCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCProductHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCSColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPSSizeHolder;

import app.presenter.SaleEditPresenter;
import app.listener.OrderInfoPresenter;
import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.settings.UserPrefs;
import app.config.GeneralFlags;
import app.config.ProductUtils;

import layout.LayoutManagerFactory;

import app.util.DecimalMath;
import app.util.ImageUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.List;

/**
 * Adapter for sale product editing - handles multiple color and size display modes
 */
public class SaleEditColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Index of the owning product in the outer list; it is passed unchanged to every listener call
     * and nested adapter.
     */
    private int parentPosition;
    /**
     * Holds SaleColorList items; it stays null until setDataList is called, and getItemCount
     * treats null as empty.
     */
    private List dataList;

    /**
     * Set only through setDataList; it enables the swipe-to-delete menus and is handed to the
     * nested adapters on each bind.
     */
    private boolean editable;
    /**
     * When true, header taps are reported to the edit listener (onItemMoved or onItemInserted); in
     * the color-size mode, false makes the header fold the size list locally instead.
     */
    private boolean foldable;
    private SaleEditPresenter.SaleListListener editChangeListener;
    private OrderInfoPresenter.OnViewChangeListener viewChangeListener;

    /**
     * Leaves the list null and both listeners unset, so no rows appear until setDataList is
     * called.
     */
    public SaleEditColorAdapter(Context context, int parentPosition, boolean foldable) {
        this.context = context;
        this.parentPosition = parentPosition;
        this.foldable = foldable;
    }

    @Override
    public int getItemCount() {
        // Count depends on the mode: one row per color in the color modes, and at most one row in
        // the product-size and carton modes, where that single row's nested adapter lists
        // everything. Any other type shows nothing.
        String saleType = SaleDetailUtil.getCurrentSaleType();
        if (saleType.equals(SaleDetailUtil.PRODUCT_COLOR_SIZE_TYPE)
                || saleType.equals(SaleDetailUtil.CARTON_COLOR_SIZE_TYPE)) {
            return dataList == null ? 0 : dataList.size();

        } else if (saleType.equals(SaleDetailUtil.PRODUCT_COLOR_TYPE)
                || saleType.equals(SaleDetailUtil.CARTON_COLOR_TYPE)) {
            return dataList == null ? 0 : dataList.size();

        } else if (saleType.equals(SaleDetailUtil.PRODUCT_SIZE_TYPE)) {
            // Example: a list of three colors gives 3 rows in the color modes but only 1 row here.
            return dataList == null || dataList.isEmpty() ? 0 : 1;

        } else if (saleType.equals(SaleDetailUtil.CARTON_TYPE)) {
            return dataList == null || dataList.isEmpty() ? 0 : 1;

        } else if (saleType.equals(SaleDetailUtil.OTHER_TYPE)) {

        }
        return 0;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class was fixed in onCreateViewHolder from the sale type, so it tells which
        // binding applies; the first matching class wins.
        if (holder instanceof StorageEditPCSColorHolder) {
            bindPieceColorSizeHolder((StorageEditPCSColorHolder) holder, position);

        } else if (holder instanceof StorageEditPCColorHolder) {
            bindPieceColorHolder((StorageEditPCColorHolder) holder, position);

        } else if (holder instanceof StorageEditPSSizeHolder) {
            bindPieceSizeHolder((StorageEditPSSizeHolder) holder, position);

        } else if (holder instanceof StorageEditCCColorHolder) {
            bindCartonColorHolder((StorageEditCCColorHolder) holder, position);

        } else if (holder instanceof StorageEditPCProductHolder) {
            bindPieceColorProductHolder((StorageEditPCProductHolder) holder, position);
        }
    }

    /**
     * Bind carton color holder for carton mode products
     */
    private void bindCartonColorHolder(StorageEditCCColorHolder holder, int position) {
        // Both branches set the divider, so a recycled holder is reset; only the first row hides
        // it.
        if (position == 0) {
            holder.iv_item_edit_cc_color_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_cc_color_line.setVisibility(View.VISIBLE);
        }

        // The image key is built from this color's SaleDetail, using the same call form as the
        // other bind methods.
        String imageKey = SaleDetailUtil.buildStorageLookupKey(((SaleColorList) this.dataList.get(position)).getColor(), 1).toString();
        ImageUtils.loadImage(context, imageKey, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_edit_cc_color_pic);

        // A new nested adapter is built on every bind and given this row's position as well as the
        // product index, so it always reflects the current sizes and editable flag.
        SaleEditCcColorAdapter adapter = new SaleEditCcColorAdapter(context, this.parentPosition, position, this.editable);
        holder.rv_item_edit_cc_color_list.setLayoutManager(LayoutManagerFactory.create(context));
        holder.rv_item_edit_cc_color_list.setAdapter(adapter);
        adapter.setDataList(((SaleColorList) this.dataList.get(position)).getSizes());
        adapter.setEditChangeListener(this.editChangeListener);

        holder.iv_item_edit_cc_color_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this mode the view listener takes precedence over the edit listener, which is
                // the reverse of the piece-mode picture taps.
                if (viewChangeListener != null) {
                    viewChangeListener.onViewChanged(parentPosition, position);
                } else if (editChangeListener != null) {
                    editChangeListener.onItemAdded(parentPosition, position);
                }
            }
        });
    }

    /**
     * Bind product holder for carton mode products
     */
    private void bindPieceColorProductHolder(StorageEditPCProductHolder holder, int position) {
        // The same divider rule as the carton-color rows: hidden for the first row only,
        // explicitly shown otherwise.
        if (position == 0) {
            holder.iv_item_edit_pc_product_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_pc_product_line.setVisibility(View.VISIBLE);
        }

        String imageKey = SaleDetailUtil.buildStorageLookupKey(((SaleColorList) this.dataList.get(position)).getColor(), 1).toString();
        ImageUtils.loadImage(context, imageKey, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_edit_pc_product_pic);

        // This adapter receives the whole color list, not one color's sizes: in CARTON_TYPE
        // getItemCount yields a single row, so position is 0 and this one row lists every color.
        EditPcProductAdapter adapter = new EditPcProductAdapter(context, this.parentPosition, this.editable);
        holder.rv_item_edit_pc_product_list.setLayoutManager(LayoutManagerFactory.create(context));
        holder.rv_item_edit_pc_product_list.setAdapter(adapter);
        adapter.setDataList(this.dataList);
        adapter.setEditChangeListener(this.editChangeListener);

        holder.iv_item_edit_pc_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view listener is checked first, as in the carton-color picture tap.
                if (viewChangeListener != null) {
                    viewChangeListener.onViewChanged(parentPosition, position);
                } else if (editChangeListener != null) {
                    editChangeListener.onItemAdded(parentPosition, position);
                }
            }
        });
    }

    /**
     * Bind piece color size holder for the color-size modes
     */
    private void bindPieceColorSizeHolder(StorageEditPCSColorHolder holder, int position) {
        // The money label is shown only to users with the second price role.
        ViewHelper.setVisibleOrGone(holder.tv_item_edit_pcs_color_price, UserPrefs.hasRolePrice2());

        // Swipe-to-delete can be opened only while the list is editable.
        holder.sml_item_edit_pcs_color.setSwipeEnable(this.editable);
        holder.tv_item_edit_pcs_color_delete.setText(DataQueries.getLangText("delete"));

        // Only the first row hides its divider line.
        if (position == 0) {
            holder.iv_item_edit_pcs_line.setVisibility(View.GONE);
        }

        SaleColorList data = (SaleColorList) this.dataList.get(position);
        SaleDetail colorDetail = data.getColor();
        List<SaleSizeList> sizes = data.getSizes();

        String imageKey = SaleDetailUtil.buildStorageLookupKey(colorDetail, 1).toString();
        ImageUtils.loadImage(context, imageKey, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_edit_pcs_pic);
        // The name here always comes from a lookup by color_id, unlike the product-color mode,
        // which prefers the stored color_name.
        holder.tv_item_edit_pcs_color_name.setText(DataQueries.getColorName(ValueParser.toLong(colorDetail.getColor_id())));

        // buildColorTotals gives the quantity text at index 0 and the money string at index 1 for
        // this color.
        List totals = SaleDetailUtil.buildColorTotals((SaleColorList) this.dataList.get(position));
        holder.tv_item_edit_pcs_color_num.setText((CharSequence) totals.get(0));
        holder.tv_item_edit_pcs_color_price.setText(StringUtils.formatMoney((String) totals.get(1)));

        // The nested size adapter gets both the product and the color index so that its delete and
        // tap callbacks can locate a single size line.
        SaleEditPCSSizeAdapter sizeAdapter = new SaleEditPCSSizeAdapter(context, this.parentPosition, position, this.foldable);
        holder.rv_item_edit_pcs_size_list.setLayoutManager(LayoutManagerFactory.create(context));
        holder.rv_item_edit_pcs_size_list.setAdapter(sizeAdapter);
        sizeAdapter.setDataList(sizes, this.editable);
        sizeAdapter.setEditChangeListener(this.editChangeListener);

        // Foldable mode leaves folding to the listener through onItemMoved; otherwise the header
        // tap shows or hides the size list in place.
        if (this.foldable) {
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editChangeListener != null) {
                        editChangeListener.onItemMoved(parentPosition, position);
                    }
                }
            });
        } else {
            // The tag stores the folded state: false means the size list is shown. It is reset to
            // false on every bind.
            holder.ll_item_edit_pcs_color.setTag(false);
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: the first tap reads false, stores true and hides the sizes; the
                    // next tap reads true, stores false and shows them again.
                    if ((boolean) holder.ll_item_edit_pcs_color.getTag()) {
                        holder.ll_item_edit_pcs_color.setTag(false);
                        holder.rv_item_edit_pcs_size_list.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_item_edit_pcs_color.setTag(true);
                        holder.rv_item_edit_pcs_size_list.setVisibility(View.GONE);
                    }
                }
            });
        }


        // The swipe menu is closed before the delete is reported, so the row does not stay open
        // when the list changes.
        holder.tv_item_edit_pcs_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) {
                    holder.sml_item_edit_pcs_color.quickClose();
                    editChangeListener.onItemChanged(parentPosition, position);
                }
            }
        });

        // Here the edit listener takes precedence and the view listener is only a fallback.
        holder.iv_item_edit_pcs_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) {
                    editChangeListener.onItemAdded(parentPosition, position);
                } else if (viewChangeListener != null) {
                    viewChangeListener.onViewChanged(parentPosition, position);
                }
            }
        });
    }


    /**
     * Bind piece color holder for product-color mode
     */
    private void bindPieceColorHolder(StorageEditPCColorHolder holder, int position) {
        // The money label is shown only to users with the second price role.
        ViewHelper.setVisibleOrGone(holder.tv_item_edit_pc_color_money, UserPrefs.hasRolePrice2());

        holder.tv_item_edit_pc_color_delete.setText(DataQueries.getLangText("delete"));

        // Swipe-to-delete can be opened only while the list is editable.
        holder.sml_item_edit_pc_color.setSwipeEnable(this.editable);

        if (position == 0) {
            holder.iv_item_color_line.setVisibility(View.GONE);
        }

        SaleDetail colorDetail = ((SaleColorList) this.dataList.get(position)).getColor();

        // Prefers the stored color name and falls back to a lookup by color_id when it is empty.
        String colorName = colorDetail.getColor_name();
        if (StringUtils.isEmpty(colorName)) {
            colorName = DataQueries.getColorName(ValueParser.toLong(colorDetail.getColor_id()));
        }

        holder.tv_item_edit_pc_color_name.setText(colorName);

        String imageKey = SaleDetailUtil.buildStorageLookupKey(colorDetail, 1).toString();
        ImageUtils.loadImage(context, imageKey, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_edit_pc_color_pic);

        // The values are formatted first, so the displayed text and the money arithmetic use the
        // same strings.
        String priceStr = StringUtils.formatNumber(colorDetail.getPrice());
        String qtyStr = StringUtils.formatNumber("" + colorDetail.getSum_qua());
        String carterStr = StringUtils.formatNumber("" + colorDetail.getCapability());
        // The default number line is "price ｘ quantity"; users without the first price role see
        // only the quantity.
        String numWithPrice = priceStr + "ｘ" + qtyStr;

        if (!UserPrefs.hasRolePrice1()) {
            numWithPrice = qtyStr;
        }

        String totalMoney;
        // Carton format multiplies quantity, capability and price, e.g. quantity 2, capability 6
        // and price 3 give 36, and moves the quantities to the box line.
        if (ProductUtils.isSaleCartonFormat()) {
            holder.tv_item_edit_pc_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_pc_amount_box_num.setText(qtyStr + "ｘ" + carterStr);
            totalMoney = DecimalMath.multiply(qtyStr, carterStr, priceStr);
            // A mantissa of "2" shows the tail-box icon; any other mantissa hides it.
            holder.iv_item_edit_pc_format_tail_box.setVisibility(
                    ("" + colorDetail.getMantissa()).equals("2") ? View.VISIBLE : View.GONE);
            // carton format shows the quantities in the box line, the number line only shows the price
            numWithPrice = priceStr;
        } else {
            holder.tv_item_edit_pc_amount_box_num.setVisibility(View.GONE);
            // Piece format uses quantity × price, e.g. 5 × 12 = 60.
            totalMoney = DecimalMath.multiply(qtyStr, priceStr);
        }

        // The discount is applied only when the client sale counts money.
        if (GeneralFlags.isClientSaleCountMoney()) {
            // If any of the four discount-change flags is set, the line's own discount is used;
            // otherwise the company discount for the current sale's client is used.
            String discount = colorDetail.isChangeAllDiscount() || colorDetail.isChangeProductDiscount() || colorDetail.isChangeColorDiscount() || colorDetail.isChangeSizeDiscount() ? "" + colorDetail.getDiscount() : DataQueries.getCompanyDiscount(SingletonSale.getInstance().getClientId());

            discount = StringUtils.formatNumber(discount);
            // A zero discount leaves both the total and the labels as they are.
            if (ValueParser.toFloat(discount) != 0) {
                if (ProductUtils.isSaleCartonFormat()) {
                    // In carton format the discount suffix goes on the box line, since the number
                    // line holds only the price.
                    holder.tv_item_edit_pc_amount_box_num.setText(qtyStr + "ｘ" + carterStr + " -" + discount + "%");
                } else {
                    numWithPrice = numWithPrice + " -" + discount + "%";
                }
                //金额折后
                String percentStr = DecimalMath.subtract("100", discount);
                // Example: a discount of 10 gives (100 - 10) / 100 = 0.9, so a total of 60 becomes
                // 54.
                percentStr = DecimalMath.divideExact(percentStr, "100");
                totalMoney = DecimalMath.multiply(totalMoney, percentStr);
            }
        }

        holder.tv_item_edit_pc_color_num.setText(numWithPrice);
        // In carton format the number line holds only the price, so users without the first price
        // role have it hidden.
        if (ProductUtils.isSaleCartonFormat() && !UserPrefs.hasRolePrice1())
            holder.tv_item_edit_pc_color_num.setVisibility(View.GONE);

        holder.tv_item_edit_pc_color_money.setText(StringUtils.formatMoney(totalMoney));

        // The row tap is wired only when foldable; otherwise it keeps whatever listener a
        // recycled holder had. The swipe delete is always wired.
        if (this.foldable) {
            holder.ll_item_edit_pc_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editChangeListener != null) {
                        // The row tap reports onItemInserted, while the color-size header reports
                        // onItemMoved.
                        editChangeListener.onItemInserted(parentPosition, position);
                    }
                }
            });
        }

        // The swipe menu is closed before the delete is reported through onItemChanged.
        holder.tv_item_edit_pc_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) {
                    holder.sml_item_edit_pc_color.quickClose();
                    editChangeListener.onItemChanged(parentPosition, position);
                }
            }
        });

        holder.iv_item_edit_pc_color_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit listener takes precedence here, as in the color-size mode.
                if (editChangeListener != null) {
                    editChangeListener.onItemAdded(parentPosition, position);
                } else if (viewChangeListener != null) {
                    viewChangeListener.onViewChanged(parentPosition, position);
                }
            }
        });
    }

    /**
     * Bind piece size holder for product-size mode
     */
    private void bindPieceSizeHolder(StorageEditPSSizeHolder holder, int position) {
        // This is bound only for the single product-size row: the picture is the first color's,
        // and the nested adapter below receives the whole list.
        String imageKey = SaleDetailUtil.buildStorageLookupKey(((SaleColorList) this.dataList.get(position)).getColor(), 1).toString();
        ImageUtils.loadImage(context, imageKey, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_edit_ps_pic);

        EditPsSizeAdapter adapter = new EditPsSizeAdapter(context, this.parentPosition, this.foldable);
        holder.rv_item_edit_ps_size.setLayoutManager(LayoutManagerFactory.create(context));
        holder.rv_item_edit_ps_size.setAdapter(adapter);
        // The nested adapter gets the full color list and the editable flag at the same time,
        // fresh on every bind.
        adapter.setDataList(this.dataList, this.editable);
        adapter.setEditChangeListener(this.editChangeListener);

        holder.iv_item_edit_ps_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) {
                    editChangeListener.onItemAdded(parentPosition, position);
                } else if (viewChangeListener != null) {
                    viewChangeListener.onViewChanged(parentPosition, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 适配器根据销售类型决定视图类型
        String saleType = SaleDetailUtil.getCurrentSaleType();
        // viewType is ignored and the layout follows the sale type, matching the modes counted in
        // getItemCount. CARTON_COLOR_SIZE_TYPE shares the color-size layout, while
        // CARTON_COLOR_TYPE has its own carton-color layout.
        if (saleType.equals(SaleDetailUtil.PRODUCT_COLOR_SIZE_TYPE)
                || saleType.equals(SaleDetailUtil.CARTON_COLOR_SIZE_TYPE)) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_fragment_storage_edit_piece_color_size, parent, false);
            return new StorageEditPCSColorHolder(v);

        } else if (saleType.equals(SaleDetailUtil.PRODUCT_COLOR_TYPE)) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_editstorage_pc_color, parent, false);
            return new StorageEditPCColorHolder(v);

        } else if (saleType.equals(SaleDetailUtil.PRODUCT_SIZE_TYPE)) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_editstorage_ps_size, parent, false);
            return new StorageEditPSSizeHolder(v);

        } else if (saleType.equals(SaleDetailUtil.CARTON_COLOR_TYPE)) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_edit_cc_color, parent, false);
            return new StorageEditCCColorHolder(v);

        } else if (saleType.equals(SaleDetailUtil.CARTON_TYPE)) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_edit_pc_product, parent, false);
            return new StorageEditPCProductHolder(v);

        } else if (saleType.equals(SaleDetailUtil.OTHER_TYPE)) {
        }

        return null;
    }

    /**
     * Replaces the list by reference, stores the edit flag and rebinds every row, and each rebind
     * builds new nested adapters with the new flag.
     */
    public void setDataList(List<SaleColorList> list, boolean editable) {
        this.dataList = list;
        this.editable = editable;
        notifyDataSetChanged();
    }

    /**
     * Click handlers read this field when clicked, but nested adapters only receive a new listener
     * on their next bind.
     */
    public void setEditChangeListener(SaleEditPresenter.SaleListListener listener) {
        this.editChangeListener = listener;
    }

    public void setViewChangeListener(OrderInfoPresenter.OnViewChangeListener listener) {
        this.viewChangeListener = listener;
    }
}
