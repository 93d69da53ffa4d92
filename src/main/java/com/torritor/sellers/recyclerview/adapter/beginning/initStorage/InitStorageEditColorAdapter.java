/*
 * Builds the outer begin-stock edit or view list for one product. The layout, holder and nested
 * adapter are all chosen by the global storage type, which getItemCount, onCreateViewHolder and
 * the binds each read again. Color-size types get one row per color with a nested size list,
 * product-color rows are bound directly, and carton-color rows nest an
 * InitStorageEditCcColorAdapter. Product-size and carton types show a single row whose nested
 * adapter gets the whole list. index, editable and isSwipe are passed down to the nested adapters,
 * and taps reach the edit or view listener as (index, position). The storage type must not change
 * between counting, creating and binding unless the list is redrawn.
 */
package com.torritor.sellers.recyclerview.adapter.beginning.initStorage;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.beginning.initStorage.InitStorageDetailProduct;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageColorList;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageSizeList;
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageEditCCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageEditPCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageEditPCProductHolder;
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageEditPCSColorHolder;
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageEditPSSizeHolder;

import java.util.List;

import app.initstorage.InitStorageEditPresenter;
import app.initstorage.InitStorageInfoPresenter;
import app.config.InitStorageFlags;
import app.lang.InitStorageRowBuilder;
import app.lang.DataQueries;
import app.settings.UserPrefs;
import layout.LayoutManagerFactory;
import app.util.DecimalMath;
import app.util.ImageUtils;
import util.StringUtils;
import app.util.ValueParser;

/**
 * Outer begin-stock edit list; the row layout, holder and nested adapter all depend on the current
 * storage type.
 */
public class InitStorageEditColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * May be null, as in view-only use; every handler checks it, and for picture taps it is
     * weighed against viewChangeListener.
     */
    private InitStorageEditPresenter.EditChangeListener editChangeListener;
    private List dataList;
    /**
     * When false, the color row becomes a collapse toggle instead of opening price editing.
     */
    private boolean editable;
    /**
     * Position of this product in the enclosing list. It is sent as the first argument of every
     * callback and given to each nested adapter.
     */
    private int index;
    /**
     * Passed on to every nested adapter so swipe-to-delete is enabled or disabled the same way
     * throughout.
     */
    private boolean isSwipe;
    /**
     * Receives picture taps through onItemClick. It comes first for carton-color and carton rows,
     * and is a fallback for the other row kinds.
     */
    private InitStorageInfoPresenter.ViewChangeListener viewChangeListener;

    public InitStorageEditColorAdapter(Context context, int index, boolean editable) {
        this.context = context;
        this.index = index;
        this.editable = editable;
    }

    /**
     * isSwipe is stored together with the data before the redraw, so the nested adapters built in
     * the following binds pick up the new value.
     */
    public void setDataList(List<InitStorageColorList> dataList, boolean isSwipe) {
        this.dataList = dataList;
        this.isSwipe = isSwipe;
        notifyDataSetChanged();
    }

    public void setEditChangeListener(InitStorageEditPresenter.EditChangeListener editChangeListener) {
        this.editChangeListener = editChangeListener;
    }

    public void setViewChangeListener(InitStorageInfoPresenter.ViewChangeListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }

    /**
     * Color-based types show one row per color; product-size and carton types show a single row
     * that lists all entries; any other type shows nothing.
     */
    @Override
    public int getItemCount() {
        // The equals calls below assume the type is not null.
        String type = InitStorageRowBuilder.getStorageType();
        if (type.equals(InitStorageRowBuilder.PRODUCT_COLOR_SIZE_TYPE)
            || type.equals(InitStorageRowBuilder.CARTON_COLOR_SIZE_TYPE)) {
            if (this.dataList == null) {
                return 0;
            }
            return this.dataList.size();
        } else if (type.equals(InitStorageRowBuilder.PRODUCT_COLOR_TYPE)
            || type.equals(InitStorageRowBuilder.CARTON_COLOR_TYPE)) {
            if (this.dataList == null) {
                return 0;
            }
            return this.dataList.size();
        } else if (type.equals(InitStorageRowBuilder.PRODUCT_SIZE_TYPE)) {
            if (this.dataList == null) {
                return 0;
            }
            // A non-null list reports one row even when it is empty, because that single row shows
            // every entry through its nested adapter.
            return 1;
        } else if (type.equals(InitStorageRowBuilder.CARTON_TYPE)) {
            if (this.dataList == null) {
                return 0;
            }
            return 1;
        } else {
            boolean equals = type.equals(InitStorageRowBuilder.OTHER_TYPE);
            return 0;
        }
    }

    /**
     * Must agree with getItemCount; for the other type no rows are counted, so the null holders
     * are never requested.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used; the layout depends only on the storage type current at creation
        // time.
        String type = InitStorageRowBuilder.getStorageType();
        if (type.equals(InitStorageRowBuilder.PRODUCT_COLOR_SIZE_TYPE)
            || type.equals(InitStorageRowBuilder.CARTON_COLOR_SIZE_TYPE)) {
            // Both color-size types share the pcs layout and holder, so they bind the same way.
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_init_storage_edit_pcs_color, parent, false);
            return new InitStorageEditPCSColorHolder(view);
        } else if (type.equals(InitStorageRowBuilder.PRODUCT_COLOR_TYPE)) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_init_storage_edit_pc_color, parent, false);
            return new InitStorageEditPCColorHolder(view);
        } else if (type.equals(InitStorageRowBuilder.PRODUCT_SIZE_TYPE)) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_init_storage_edit_ps_size, parent, false);
            return new InitStorageEditPSSizeHolder(view);
        } else if (type.equals(InitStorageRowBuilder.CARTON_COLOR_TYPE)) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_init_storage_edit_cc_color, parent, false);
            return new InitStorageEditCCColorHolder(view);
        } else if (type.equals(InitStorageRowBuilder.CARTON_TYPE)) {
            // The carton type uses the product layout, whose nested adapter lists every entry.
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_init_storage_edit_pc_product, parent, false);
            return new InitStorageEditPCProductHolder(view);
        } else if (type.equals(InitStorageRowBuilder.OTHER_TYPE)) {
            return null;
        } else {
            return null;
        }
    }

    /**
     * Dispatches on the holder class, so every holder created in onCreateViewHolder needs a
     * matching branch here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InitStorageEditPCSColorHolder) {
            bindPcsColor((InitStorageEditPCSColorHolder) holder, position);
        } else if (holder instanceof InitStorageEditPCColorHolder) {
            bindPcColor((InitStorageEditPCColorHolder) holder, position);
        } else if (holder instanceof InitStorageEditPSSizeHolder) {
            bindPsSize((InitStorageEditPSSizeHolder) holder, position);
        } else if (holder instanceof InitStorageEditCCColorHolder) {
            bindCcColor((InitStorageEditCCColorHolder) holder, position);
        } else if (holder instanceof InitStorageEditPCProductHolder) {
            bindPcProduct((InitStorageEditPCProductHolder) holder, position);
        }
    }

    private void bindPcsColor(InitStorageEditPCSColorHolder holder, int position) {
        // Swipe on the color row follows isSwipe, the same flag given to the nested size adapter.
        holder.sml_item_edit_pcs_color.setSwipeEnable(this.isSwipe);
        holder.tv_item_edit_pcs_color_delete.setText(DataQueries.getLangText("delete"));
        if (UserPrefs.hasRolePrice4()) {
            holder.tv_item_edit_pcs_color_price.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_edit_pcs_color_price.setVisibility(View.GONE);
        }
        // The top divider is hidden on the first row but never restored, so a recycled holder can
        // keep it hidden at other positions.
        if (position == 0) {
            holder.iv_item_edit_pcs_line.setVisibility(View.GONE);
        }
        // The cast assumes InitStorageColorList elements; the color detail and its size list come
        // from the same entry.
        InitStorageColorList detail = (InitStorageColorList) this.dataList.get(position);
        InitStorageDetailProduct product = detail.getColor();
        List<InitStorageSizeList> sizes = detail.getSizes();
        // The second argument of 1 builds the key used to load the color image.
        String colorPic = InitStorageRowBuilder.buildProductKey(product, 1).toString();
        ImageUtils.loadImage(this.context, colorPic, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_edit_pcs_pic);


        // Here the name always comes from a lookup by the parsed color id; the row's own
        // color_name is not used.
        String color_name = DataQueries.getColorName(ValueParser.toLong(product.getColor_id()));
        holder.tv_item_edit_pcs_color_name.setText(color_name);

        // Index 0 of the totals list is the quantity and index 1 is the money amount.
        List totals = InitStorageRowBuilder.sumColorTotals((InitStorageColorList) this.dataList.get(position));
        // Both totals are cast to text, so sumColorTotals must return Strings at indices 0 and 1.
        holder.tv_item_edit_pcs_color_num.setText((CharSequence) totals.get(0));
        holder.tv_item_edit_pcs_color_price.setText(StringUtils.formatMoney((String) totals.get(1)));
        // A new nested size adapter is built on each bind, carrying both the product index and
        // this color position.
        InitStorageEditPCSSizeAdapter sizeAdapter = new InitStorageEditPCSSizeAdapter(this.context, this.index, position, this.editable);
        holder.rv_item_edit_pcs_size_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(this.context));
        holder.rv_item_edit_pcs_size_list.setAdapter(sizeAdapter);
        sizeAdapter.setDataList(sizes, this.isSwipe);
        sizeAdapter.setEditChangeListener(this.editChangeListener);
        // In editable mode a tap on the color row opens price editing through onColorPriceClick.
        if (this.editable) {
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (InitStorageEditColorAdapter.this.editChangeListener != null) {
                        InitStorageEditColorAdapter.this.editChangeListener.onColorPriceClick(InitStorageEditColorAdapter.this.index, position);
                    }
                }
            });
        } else {
            // The tag holds whether the size list is collapsed
            holder.ll_item_edit_pcs_color.setTag(false);
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tag true means the list is collapsed: a tap on an expanded row sets true and
                    // hides the list, and a tap on a collapsed row sets false and shows it.
                    if (((Boolean) holder.ll_item_edit_pcs_color.getTag()).booleanValue()) {
                        holder.ll_item_edit_pcs_color.setTag(false);
                        holder.rv_item_edit_pcs_size_list.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_item_edit_pcs_color.setTag(true);
                        holder.rv_item_edit_pcs_size_list.setVisibility(View.GONE);
                    }
                }
            });
        }
        holder.tv_item_edit_pcs_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InitStorageEditColorAdapter.this.editChangeListener != null) {
                    // The swipe menu is closed before the delete is reported, so it does not stay
                    // open on a recycled row.
                    holder.sml_item_edit_pcs_color.quickClose();
                    InitStorageEditColorAdapter.this.editChangeListener.onDeleteColor(InitStorageEditColorAdapter.this.index, position);
                }
            }
        });

        holder.iv_item_edit_pcs_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit listener takes priority; the view listener is used only when no edit
                // listener is set.
                if (InitStorageEditColorAdapter.this.editChangeListener != null) {
                    InitStorageEditColorAdapter.this.editChangeListener.onShowDetail(InitStorageEditColorAdapter.this.index, position);
                } else if (InitStorageEditColorAdapter.this.viewChangeListener != null) {
                    InitStorageEditColorAdapter.this.viewChangeListener.onItemClick(InitStorageEditColorAdapter.this.index, position);
                }
            }
        });
    }

    private void bindPcColor(InitStorageEditPCColorHolder holder, int position) {
        // Unlike the other row kinds, the delete label and swipe are set here, so product-color
        // rows keep their own delete action.
        holder.tv_item_edit_pc_color_delete.setText(DataQueries.getLangText("delete"));
        holder.sml_item_edit_pc_color.setSwipeEnable(this.isSwipe);
        if (position == 0) {
            holder.iv_item_color_line.setVisibility(View.GONE);
        }
        InitStorageDetailProduct product = ((InitStorageColorList) this.dataList.get(position)).getColor();
        String colorName = product.getColor_name();
        // An empty name falls back to a lookup by the parsed color id.
        if (StringUtils.isEmpty(colorName)) {
            colorName = DataQueries.getColorName(ValueParser.toLong(product.getColor_id()));
        }
        holder.tv_item_edit_pc_color_name.setText(colorName);

        String pic = InitStorageRowBuilder.buildProductKey(product, 1).toString();
        ImageUtils.loadImage(this.context, pic, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_edit_pc_color_pic);

        // Price, quantity and capacity are all formatted before they are used both as text and in
        // the DecimalMath products.
        String price = StringUtils.formatNumber(product.getDml_price());
        String quantity = StringUtils.formatNumber(product.getDml_quantity());
        String formatNum = StringUtils.formatNumber(product.getDml_capability());
        // The quantity string is used directly in the products below; e.g. price 2.5 with quantity
        // 4 gives the content "2.5ｘ4" and money 10.
        String content = price + "ｘ" + quantity;
        String money = "";
        // Without the price-3 role only the quantity is shown, without the price.
        if (!UserPrefs.hasRolePrice3()) {
            content = quantity;
        }
        // With box formats the money is quantity times capacity times price, e.g. 3 boxes of 12 at
        // 2 gives 72.
        if (InitStorageFlags.isStorageFormatAbove1()) {
            // With box formats the quantity goes to the box line and the row shows the price
            holder.tv_item_edit_pc_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_pc_amount_box_num.setText(quantity + "ｘ" + formatNum);
            money = DecimalMath.multiply(quantity, formatNum, price);
            content = price;
            // Here getMantissa() must not be null, because equals is called on it directly, unlike
            // the null-tolerant check in the add adapter.
            if (product.getMantissa().equals("2") && InitStorageFlags.isMantissaEnabled()) {
                holder.iv_item_edit_pc_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_pc_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holder.tv_item_edit_pc_amount_box_num.setVisibility(View.GONE);
            money = DecimalMath.multiply(quantity, price);
        }
        // content ends as "priceｘquantity", the quantity alone, or the price alone in box mode,
        // depending on the role and format checks above.
        holder.tv_item_edit_pc_color_num.setText(content);
        holder.tv_item_edit_pc_color_money.setText(StringUtils.formatMoney(money));

        // The money total is visible only with price role 4, although it is always computed.
        if (UserPrefs.hasRolePrice4()) {
            holder.tv_item_edit_pc_color_money.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_edit_pc_color_money.setVisibility(View.GONE);
        }
        // With box formats the row would show only the price, so it is hidden entirely for users
        // without the price-3 role.
        if (InitStorageFlags.isStorageFormatAbove1() && !UserPrefs.hasRolePrice3()) {
            holder.tv_item_edit_pc_color_num.setVisibility(View.GONE);
        }
        // Read-only mode attaches neither the row click nor the delete click.
        if (this.editable) {
            holder.ll_item_edit_pc_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (InitStorageEditColorAdapter.this.editChangeListener != null) {
                        InitStorageEditColorAdapter.this.editChangeListener.onColorClick(InitStorageEditColorAdapter.this.index, position);
                    }
                }
            });
            holder.tv_item_edit_pc_color_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (InitStorageEditColorAdapter.this.editChangeListener != null) {
                        holder.sml_item_edit_pc_color.quickClose();
                        InitStorageEditColorAdapter.this.editChangeListener.onDeleteColor(InitStorageEditColorAdapter.this.index, position);
                    }
                }
            });
        }
        // The picture tap is wired even in read-only mode, so details can still be opened.
        holder.iv_item_edit_pc_color_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InitStorageEditColorAdapter.this.editChangeListener != null) {
                    InitStorageEditColorAdapter.this.editChangeListener.onShowDetail(InitStorageEditColorAdapter.this.index, position);
                } else if (InitStorageEditColorAdapter.this.viewChangeListener != null) {
                    InitStorageEditColorAdapter.this.viewChangeListener.onItemClick(InitStorageEditColorAdapter.this.index, position);
                }
            }
        });
    }

    private void bindPsSize(InitStorageEditPSSizeHolder holder, int position) {
        // Only one row exists for this type, so position is 0 and the picture comes from the first
        // entry.
        InitStorageDetailProduct product = ((InitStorageColorList) this.dataList.get(position)).getColor();
        String colorPic = InitStorageRowBuilder.buildProductKey(product, 1).toString();
        ImageUtils.loadImage(this.context, colorPic, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_edit_ps_pic);

        // The nested adapter receives the whole outer list, because this type shows just one row
        // covering every entry.
        InitStorageEditPsSizeAdapter sizeAdapter = new InitStorageEditPsSizeAdapter(this.context, this.index, this.editable);
        holder.rv_item_edit_ps_size.setLayoutManager(LayoutManagerFactory.createLayoutManager(this.context));
        holder.rv_item_edit_ps_size.setAdapter(sizeAdapter);
        // isSwipe is passed to the nested list along with the whole list.
        sizeAdapter.setDataList(this.dataList, this.isSwipe);
        sizeAdapter.setEditChangeListener(this.editChangeListener);
        holder.iv_item_edit_ps_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InitStorageEditColorAdapter.this.editChangeListener != null) {
                    InitStorageEditColorAdapter.this.editChangeListener.onShowDetail(InitStorageEditColorAdapter.this.index, position);
                } else if (InitStorageEditColorAdapter.this.viewChangeListener != null) {
                    InitStorageEditColorAdapter.this.viewChangeListener.onItemClick(InitStorageEditColorAdapter.this.index, position);
                }
            }
        });
    }

    private void bindCcColor(InitStorageEditCCColorHolder holder, int position) {
        // The divider is set in both branches, so a recycled holder never keeps the previous row's
        // state.
        if (position == 0) {
            holder.iv_item_edit_cc_color_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_cc_color_line.setVisibility(View.VISIBLE);
        }
        String colorPic = InitStorageRowBuilder.buildProductKey(((InitStorageColorList) this.dataList.get(position)).getColor(), 1).toString();
        ImageUtils.loadImage(this.context, colorPic, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_edit_cc_color_pic);

        // The product index becomes the nested adapter's group and this row's position becomes its
        // child, so its callbacks carry (index, color, size).
        InitStorageEditCcColorAdapter sizeAdapter = new InitStorageEditCcColorAdapter(this.context, this.index, position, this.isSwipe);
        holder.rv_item_edit_cc_color_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(this.context));
        holder.rv_item_edit_cc_color_list.setAdapter(sizeAdapter);
        // Only this color's size entries are passed on, and the nested setDataList does not notify
        // on its own.
        sizeAdapter.setDataList(((InitStorageColorList) this.dataList.get(position)).getSizes());
        sizeAdapter.setEditChangeListener(this.editChangeListener);
        // Unlike the product-color rows, the view listener takes priority over the edit listener
        // here.
        holder.iv_item_edit_cc_color_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InitStorageEditColorAdapter.this.viewChangeListener != null) {
                    InitStorageEditColorAdapter.this.viewChangeListener.onItemClick(InitStorageEditColorAdapter.this.index, position);
                } else if (InitStorageEditColorAdapter.this.editChangeListener != null) {
                    InitStorageEditColorAdapter.this.editChangeListener.onShowDetail(InitStorageEditColorAdapter.this.index, position);
                }
            }
        });
    }

    private void bindPcProduct(InitStorageEditPCProductHolder holder, int position) {
        // Both branches set the divider, so recycled holders stay consistent.
        if (position == 0) {
            holder.iv_item_edit_pc_product_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_pc_product_line.setVisibility(View.VISIBLE);
        }

        String colorPic = InitStorageRowBuilder.buildProductKey(((InitStorageColorList) this.dataList.get(position)).getColor(), 1).toString();
        ImageUtils.loadImage(this.context, colorPic, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_edit_pc_product_pic);

        // The nested carton adapter gets the product index and the swipe flag, but not the
        // editable flag.
        InitStorageEditPcProductAdapter sizeAdapter = new InitStorageEditPcProductAdapter(this.context, this.index, this.isSwipe);
        holder.rv_item_edit_pc_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(this.context));
        holder.rv_item_edit_pc_product_list.setAdapter(sizeAdapter);
        // The nested adapter receives the whole outer list, matching the single row counted for
        // the carton type.
        sizeAdapter.setDataList(this.dataList);
        sizeAdapter.setEditChangeListener(this.editChangeListener);
        holder.iv_item_edit_pc_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with carton-color rows, the view listener is tried before the edit listener.
                if (InitStorageEditColorAdapter.this.viewChangeListener != null) {
                    InitStorageEditColorAdapter.this.viewChangeListener.onItemClick(InitStorageEditColorAdapter.this.index, position);
                } else if (InitStorageEditColorAdapter.this.editChangeListener != null) {
                    InitStorageEditColorAdapter.this.editChangeListener.onShowDetail(InitStorageEditColorAdapter.this.index, position);
                }
            }
        });
    }
}
