/*
 * Binds one row per colour of a product group on the storage edit screen, picking one of five row
 * layouts from the global storage type returned by StorageProductUtils.getStorageType.
 * onCreateViewHolder inflates the layout for that type and onBindViewHolder dispatches on the
 * holder's class, so the type must stay the same between the two calls. Most rows load the colour
 * image, then build a fresh nested adapter over either that colour's sizes or the whole colour
 * list, and hand it the edit listener. Taps are reported through the edit or view listener as
 * (groupIndex, position) pairs captured at bind time, and setDataList supplies the rows and swipe
 * flag and then rebinds everything.
 */
package com.torritor.sellers.recyclerview.adapter.storage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.product.StorageColorList;
import com.torritor.sellers.bean.storage.product.StorageSizeList;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditCCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCProductHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCSColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPSSizeHolder;

import java.util.List;

import app.config.FeatureFlags;
import layout.LayoutManagerFactory;
import app.lang.DataQueries;
import app.lang.StorageProductUtils;
import app.presenter.storage.StorageEditPresenter;
import app.presenter.storage.StorageInfoPresenter;
import app.settings.UserPrefs;
import app.util.DecimalMath;
import app.util.ImageUtils;
import util.StringUtils;
import app.util.ValueParser;

public class StorageEditColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed to the swipeable rows and to the nested adapters; it is assigned only in setDataList,
     * so a change takes effect only through a new setDataList call.
     */
    private boolean swipeEnabled;
    private Context context;
    /**
     * Raw list of StorageColorList entries, cast on each bind; while it is null, getItemCount
     * reports no rows for every storage type.
     */
    private List dataList;
    /**
     * Position of the group this adapter shows; it is forwarded unchanged as the first argument of
     * every listener callback and to every nested adapter.
     */
    private int groupIndex;

    /**
     * In the carton-colour and carton-product rows this listener is tried before
     * editChangeListener; in the other rows it is used only when editChangeListener is null.
     */
    private StorageInfoPresenter.OnItemClickListener viewChangeListener;
    private StorageEditPresenter.EditChangeListener editChangeListener;
    /**
     * Chooses between editing behaviour and local collapse toggling in the product-colour-size
     * row, gates the edit and delete listeners in the product-colour row, and is forwarded to the
     * nested size adapters.
     */
    private boolean expandable;

    public StorageEditColorAdapter(Context context, int groupIndex, boolean expandable) {
        this.context = context;
        this.groupIndex = groupIndex;
        this.expandable = expandable;
    }

    /**
     * Binds a carton-colour row: it sets the divider for every position, because holders are
     * recycled and a holder first bound at 0 would otherwise keep its divider hidden, then loads
     * the colour image and nests a StorageEditCCColorAdapter over this colour's sizes, also given
     * this row's position.
     */
    private void bindCcColor(StorageEditCCColorHolder storageEditCCColorHolder, final int i) {
        //第一条的线隐藏
        if (i == 0) storageEditCCColorHolder.iv_item_edit_cc_color_line.setVisibility(View.GONE);
        else storageEditCCColorHolder.iv_item_edit_cc_color_line.setVisibility(View.VISIBLE);

        StorageColorList storageColorList= (StorageColorList) dataList.get(i);
        StorageDetailProduct color= storageColorList.getColor();

        String url = DataQueries.getProductImageUrl(color.getProduct_id(), color.getColor_id(), 1);
        ImageUtils.loadImage(context, url, R.drawable.ic_image_loading, R.drawable.ic_image_error, storageEditCCColorHolder.iv_item_edit_cc_color_pic);

        //产品的尺码列表
        StorageEditCCColorAdapter adapter = new StorageEditCCColorAdapter(context, groupIndex, i, swipeEnabled);
        // A new layout manager and adapter are created on every bind, so nothing from the holder's
        // previous row carries over into the nested list.
        storageEditCCColorHolder.rv_item_edit_cc_color_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        storageEditCCColorHolder.rv_item_edit_cc_color_list.setHasFixedSize(true);
        storageEditCCColorHolder.rv_item_edit_cc_color_list.setAdapter(adapter);
        // Reads the same element as storageColorList above; the nested list gets only this
        // colour's sizes, not the whole group.
        adapter.setDataList(((StorageColorList) dataList.get(i)).getSizes());
        adapter.setEditChangeListener(editChangeListener);

        //图片点击事件
        storageEditCCColorHolder.iv_item_edit_cc_color_pic.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The listener fields are read when the picture is tapped, not when the row is
                // bound, so listeners set after binding still apply; here the view listener wins
                // if both are set.
                if (viewChangeListener != null) viewChangeListener.onItemClick(groupIndex, i);
                else if (editChangeListener != null) editChangeListener.onProductClick(groupIndex, i);
            }
        });
    }

    /**
     * Binds the carton-product row; getItemCount gives this type exactly one row, so i is 0, the
     * divider is hidden and the image shown is the first colour's.
     */
    private void bindPcProduct(StorageEditPCProductHolder storageEditPCProductHolder, final int i) {
        //第一条的线隐藏
        if (i == 0) storageEditPCProductHolder.iv_item_edit_pc_product_line.setVisibility(View.GONE);
        else storageEditPCProductHolder.iv_item_edit_pc_product_line.setVisibility(View.VISIBLE);

        StorageColorList storageColorList= (StorageColorList) dataList.get(i);
        StorageDetailProduct color= storageColorList.getColor();

        String url = DataQueries.getProductImageUrl(color.getProduct_id(), color.getColor_id(), 1);
        ImageUtils.loadImage(context, url, R.drawable.ic_image_loading, R.drawable.ic_image_error, storageEditPCProductHolder.iv_item_edit_pc_product_pic);

        //产品加色
        StorageEditPCProductAdapter adapter = new StorageEditPCProductAdapter(context, groupIndex, swipeEnabled);
        storageEditPCProductHolder.rv_item_edit_pc_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        storageEditPCProductHolder.rv_item_edit_pc_product_list.setHasFixedSize(true);
        storageEditPCProductHolder.rv_item_edit_pc_product_list.setAdapter(adapter);
        // Unlike the carton-colour row, the nested adapter receives every colour of the group
        // rather than one colour's sizes.
        adapter.setDataList(dataList);
        adapter.setEditChangeListener(editChangeListener);

        //图片点击事件
        storageEditPCProductHolder.iv_item_edit_pc_product_pic.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) viewChangeListener.onItemClick(groupIndex, i);
                else if (editChangeListener != null) editChangeListener.onProductClick(groupIndex, i);
            }
        });
    }

    /**
     * Binds a product-colour-size row: colour image and name, quantity and amount totals for the
     * colour, a nested size list, a swipe-to-delete action, and a header tap whose effect depends
     * on expandable.
     */
    private void bindPcsColor(final StorageEditPCSColorHolder storageEditPCSColorHolder, final int i) {
        //设置滑动开启
        storageEditPCSColorHolder.sml_item_edit_pcs_color.setSwipeEnable(swipeEnabled);
        //设置删除文字
        storageEditPCSColorHolder.tv_item_edit_pcs_color_delete.setText(DataQueries.getLangText("delete"));
        //设置价格显示
        if (UserPrefs.hasRolePrice4()) storageEditPCSColorHolder.tv_item_edit_pcs_color_price.setVisibility(View.VISIBLE);
        else storageEditPCSColorHolder.tv_item_edit_pcs_color_price.setVisibility(View.GONE);
        //第一条的线隐藏
        if (i == 0) storageEditPCSColorHolder.iv_item_edit_pcs_line.setVisibility(View.GONE);

        StorageColorList storageColorList= (StorageColorList) dataList.get(i);
        StorageDetailProduct color= storageColorList.getColor();
        List<StorageSizeList> sizes = storageColorList.getSizes();

        //图片显示
        String url = DataQueries.getProductImageUrl(color.getProduct_id(), color.getColor_id(), 1);
        ImageUtils.loadImage(context, url, R.drawable.ic_image_loading, R.drawable.ic_image_error, storageEditPCSColorHolder.iv_item_edit_pcs_pic);

        //颜色显示
        storageEditPCSColorHolder.tv_item_edit_pcs_color_name.setText(DataQueries.getColorName(ValueParser.toLong(color.getColor_id())));

        //颜色统计
        List totals = StorageProductUtils.colorTotals((StorageColorList) dataList.get(i));
        // colorTotals returns a raw list whose element 0 is the quantity text and element 1 the
        // unformatted amount string, as these casts require; any other element types would throw
        // ClassCastException here.
        storageEditPCSColorHolder.tv_item_edit_pcs_color_num.setText((CharSequence) totals.get(0));//数量
        // The amount text is set even when hidden, since its visibility is decided separately by
        // the price-4 role above.
        storageEditPCSColorHolder.tv_item_edit_pcs_color_price.setText(StringUtils.formatMoney((String) totals.get(1)));//金额

        //产品的尺码列表
        StorageEditPCSSizeAdapter adapter = new StorageEditPCSSizeAdapter(context, groupIndex, i, expandable);
        storageEditPCSColorHolder.rv_item_edit_pcs_size_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        storageEditPCSColorHolder.rv_item_edit_pcs_size_list.setHasFixedSize(true);
        storageEditPCSColorHolder.rv_item_edit_pcs_size_list.setAdapter(adapter);
        // StorageEditPCSSizeAdapter.setDataList does not notify, so the sizes have to be set
        // within this bind, before the nested list is laid out; expandable is passed on as its
        // collapsible flag.
        adapter.setDataList(sizes,swipeEnabled);
        adapter.setEditChangeListener(editChangeListener);

        // In editable mode the header opens the price editor for the whole colour; otherwise it
        // shows or hides the nested size list locally.
        if (expandable) {
            storageEditPCSColorHolder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editChangeListener != null) editChangeListener.onColorPriceEdit(groupIndex, i);
                }
            });
        } else {
            //不展开，控制展开闭合
            storageEditPCSColorHolder.ll_item_edit_pcs_color.setTag(false);
            // The tag holds the collapsed state, and it is reset to false on each bind, so the
            // first tap after binding always hides the list: one tap sets the tag to true and the
            // list to GONE, and a second tap sets it to false and the list to VISIBLE.
            storageEditPCSColorHolder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unboxing the tag would throw on null, which is why it is seeded with false
                    // before this listener is attached.
                    if ((boolean)storageEditPCSColorHolder.ll_item_edit_pcs_color.getTag()) {
                        storageEditPCSColorHolder.ll_item_edit_pcs_color.setTag(false);
                        storageEditPCSColorHolder.rv_item_edit_pcs_size_list.setVisibility(View.VISIBLE);
                    } else {
                        storageEditPCSColorHolder.ll_item_edit_pcs_color.setTag(true);
                        storageEditPCSColorHolder.rv_item_edit_pcs_size_list.setVisibility(View.GONE);
                    }
                }
            });
        }

        //删除事件
        storageEditPCSColorHolder.tv_item_edit_pcs_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) {
                    // Closes the open swipe menu first, then reports the removal; when no edit
                    // listener is set nothing happens and the menu stays open.
                    storageEditPCSColorHolder.sml_item_edit_pcs_color.quickClose();
                    editChangeListener.onColorRemove(groupIndex, i);
                }
            }
        });

        //图片点击事件
        storageEditPCSColorHolder.iv_item_edit_pcs_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit listener comes first and the view listener only as fallback, the
                // reverse of the carton rows.
                if (editChangeListener != null) editChangeListener.onProductClick(groupIndex,i);
                else if (viewChangeListener != null) viewChangeListener.onItemClick(groupIndex,i);
            }
        });
    }

    /**
     * Binds a product-colour row: colour name with an id-based fallback, image, a quantity string
     * and an amount whose form depends on the storage-format flag and the price roles, and edit
     * and delete actions attached only when expandable is true.
     */
    private void bindPcColor(final StorageEditPCColorHolder storageEditPCColorHolder, final int i) {
        //设置删除文字
        storageEditPCColorHolder.tv_item_edit_pc_color_delete.setText(DataQueries.getLangText("delete"));
        //设置滑动开启
        storageEditPCColorHolder.sml_item_edit_pc_color.setSwipeEnable(swipeEnabled);
        //第一条的线隐藏
        if (i == 0) storageEditPCColorHolder.iv_item_color_line.setVisibility(View.GONE);

        StorageDetailProduct color= ((StorageColorList) dataList.get(i)).getColor();

        //颜色名称为空时按颜色id取名称
        String color_name = color.getColor_name();
        if(StringUtils.isEmpty(color_name)){
            color_name = DataQueries.getColorName(ValueParser.toLong(color.getColor_id()));
        }
        //颜色显示
        storageEditPCColorHolder.tv_item_edit_pc_color_name.setText(color_name);

        //显示图片
        String url = DataQueries.getProductImageUrl(color.getProduct_id(), color.getColor_id(), 1);
        ImageUtils.loadImage(context, url, R.drawable.ic_image_loading, R.drawable.ic_image_error, storageEditPCColorHolder.iv_item_edit_pc_color_pic);

        //计算数量和金额
        String price = StringUtils.formatDecimal(color.getDml_price());      //单价
        String box_num = StringUtils.formatDecimal(color.getDml_quantity()); //箱数
        String pcs_num = StringUtils.formatDecimal(color.getDml_capability()); //盒数
        // Example: with formatted price "12.5" and box count "3", num is "12.5", the separator
        // character and "3"; without the price-3 role it becomes just "3".
        String num = price + "\uff58" + box_num; //单价×数量
        if (!UserPrefs.hasRolePrice3()) num = box_num; //没有权限去掉单价
        String date; //金额

        // With this flag on, the row also shows the box and per-box counts, the amount also uses
        // the per-box count, and the quantity text is cut down to the unit price.
        if (FeatureFlags.storageFormatAboveOne()) { //2进制计算金额
            //箱数，盒数显示
            storageEditPCColorHolder.tv_item_edit_pc_amount_box_num.setVisibility(View.VISIBLE);
            storageEditPCColorHolder.tv_item_edit_pc_amount_box_num.setText(box_num + "\uff58" + pcs_num);
            // Three-factor amount from box count, per-box count and unit price, all passed as the
            // formatted strings above.
            date = DecimalMath.multiply(box_num, pcs_num, price);
            // getMantissa must be non-null here; the tail-box icon is shown only when it equals
            // "2".
            if (color.getMantissa().equals("2")) storageEditPCColorHolder.iv_item_edit_pc_format_tail_box.setVisibility(View.VISIBLE);
            else storageEditPCColorHolder.iv_item_edit_pc_format_tail_box.setVisibility(View.GONE);
            num = price; //2进制只显示单价
        } else {
            storageEditPCColorHolder.tv_item_edit_pc_amount_box_num.setVisibility(View.GONE);
            // Without the flag the amount uses only box count and unit price, and the per-box
            // count is not shown.
            date = DecimalMath.multiply(box_num, price);
        }

        //设置数量
        storageEditPCColorHolder.tv_item_edit_pc_color_num.setText(num);
        // 金额
        storageEditPCColorHolder.tv_item_edit_pc_color_money.setText(StringUtils.formatMoney(date));
        //设置价格显示
        if (UserPrefs.hasRolePrice4()) storageEditPCColorHolder.tv_item_edit_pc_color_money.setVisibility(View.VISIBLE);
        else storageEditPCColorHolder.tv_item_edit_pc_color_money.setVisibility(View.GONE);


        //2进制下看数量权限显示
        if (FeatureFlags.storageFormatAboveOne() && !UserPrefs.hasRolePrice3())
            storageEditPCColorHolder.tv_item_edit_pc_color_num.setVisibility(View.GONE);

        // When expandable is false, this bind attaches neither the edit listener nor the delete
        // listener.
        if (expandable) {//可编辑时设置编辑和删除事件
            storageEditPCColorHolder.ll_item_edit_pc_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editChangeListener != null) editChangeListener.onColorEdit(groupIndex, i);
                }
            });
            storageEditPCColorHolder.tv_item_edit_pc_color_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editChangeListener != null) {
                        storageEditPCColorHolder.sml_item_edit_pc_color.quickClose();
                        editChangeListener.onColorRemove(groupIndex, i);
                    }
                }
            });
        }

        // For the picture tap the edit listener takes precedence and the view listener is only the
        // fallback.
        storageEditPCColorHolder.iv_item_edit_pc_color_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) editChangeListener.onProductClick(groupIndex,i);
                else if (viewChangeListener != null) viewChangeListener.onItemClick(groupIndex,i);
            }
        });
    }

    /**
     * Binds a product-size row; getItemCount gives this type a single row, so the image is the
     * first colour's and the nested StorageEditPSSizeAdapter receives the whole colour list along
     * with the swipe flag.
     */
    private void bindPsSize(final StorageEditPSSizeHolder storageEditPSSizeHolder, final int i) {
        StorageColorList storageColorList = (StorageColorList) dataList.get(i);
        StorageDetailProduct color = storageColorList.getColor();

        //显示图片
        String url = DataQueries.getProductImageUrl(color.getProduct_id(), color.getColor_id(), 1);
        ImageUtils.loadImage(context, url, R.drawable.ic_image_loading, R.drawable.ic_image_error, storageEditPSSizeHolder.iv_item_edit_ps_pic);

        //产品的尺码数量列表
        StorageEditPSSizeAdapter adapter = new StorageEditPSSizeAdapter(context, groupIndex, expandable);
        storageEditPSSizeHolder.rv_item_edit_ps_size.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        storageEditPSSizeHolder.rv_item_edit_ps_size.setHasFixedSize(true);
        storageEditPSSizeHolder.rv_item_edit_ps_size.setAdapter(adapter);
        adapter.setDataList(dataList,swipeEnabled);
        adapter.setEditChangeListener(editChangeListener);

        //图片点击事件
        storageEditPSSizeHolder.iv_item_edit_ps_pic.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) editChangeListener.onProductClick(groupIndex, i);
                else if (viewChangeListener != null) viewChangeListener.onItemClick(groupIndex, i);
            }
        });
    }

    /**
     * Counts come from the global storage type, which must be non-null: one row per colour for the
     * colour-based types, a single row for PRODUCT_SIZE_TYPE and CARTON_TYPE whenever a list is
     * set (even an empty one), and none otherwise; three colours give 3 rows under
     * PRODUCT_COLOR_TYPE but 1 under CARTON_TYPE.
     */
    @Override
    public int getItemCount() {
        String type = StorageProductUtils.getStorageType();
        if (type.equals(StorageProductUtils.PRODUCT_COLOR_SIZE_TYPE) || type.equals(StorageProductUtils.CARTON_COLOR_SIZE_TYPE)) return dataList == null ? 0 : dataList.size();
        else if (type.equals(StorageProductUtils.PRODUCT_COLOR_TYPE) || type.equals(StorageProductUtils.CARTON_COLOR_TYPE)) return dataList == null ? 0 : dataList.size();
        else if (type.equals(StorageProductUtils.PRODUCT_SIZE_TYPE)) return dataList == null ? 0 : 1;//由于数据源是所有颜色，所以每个产品只有一个显示
        else if (type.equals(StorageProductUtils.CARTON_TYPE)) return dataList == null ? 0 : 1;//由于数据源是所有颜色，所以每个产品只有一个显示
        else if (type.equals(StorageProductUtils.OTHER_TYPE)) return 0;
        else return 0;
    }

    /**
     * Dispatches on the holder class that onCreateViewHolder created; a holder of any other class
     * is left unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof StorageEditPCSColorHolder) bindPcsColor((StorageEditPCSColorHolder) viewHolder, i);
        else if (viewHolder instanceof StorageEditPCColorHolder) bindPcColor((StorageEditPCColorHolder) viewHolder, i);
        else if (viewHolder instanceof StorageEditPSSizeHolder) bindPsSize((StorageEditPSSizeHolder) viewHolder, i);
        else if (viewHolder instanceof StorageEditCCColorHolder) bindCcColor((StorageEditCCColorHolder) viewHolder, i);
        else if (viewHolder instanceof StorageEditPCProductHolder) bindPcProduct((StorageEditPCProductHolder) viewHolder, i);
    }

    /**
     * Ignores the view type argument and inflates by the current storage type, so every row in one
     * list uses the same layout; OTHER_TYPE and unknown types return null, matching getItemCount
     * reporting no rows for them.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        String type = StorageProductUtils.getStorageType();
        if (type.equals(StorageProductUtils.PRODUCT_COLOR_SIZE_TYPE) || type.equals(StorageProductUtils.CARTON_COLOR_SIZE_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_pcs_color, viewGroup, false);
            return new StorageEditPCSColorHolder(view);
        } else if (type.equals(StorageProductUtils.PRODUCT_COLOR_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_pc_color, viewGroup, false);
            return new StorageEditPCColorHolder(view);
        } else if (type.equals(StorageProductUtils.PRODUCT_SIZE_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_ps_size, viewGroup, false);
            return new StorageEditPSSizeHolder(view);
        } else if (type.equals(StorageProductUtils.CARTON_COLOR_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_cc_color, viewGroup, false);
            return new StorageEditCCColorHolder(view);
        } else if (type.equals(StorageProductUtils.CARTON_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_pc_product, viewGroup, false);
            return new StorageEditPCProductHolder(view);
        } else if (type.equals(StorageProductUtils.OTHER_TYPE)) {
            return null;
        } else return null;
    }

    /**
     * Stores the list reference as given and the swipe flag, then rebinds every row, which
     * rebuilds all nested adapters and refreshes the positions captured by the click listeners.
     */
    public void setDataList(List<StorageColorList> dataList, boolean swipeEnabled) {
        this.dataList = dataList;
        this.swipeEnabled = swipeEnabled;
        notifyDataSetChanged();
    }

    /**
     * Read when rows are tapped, but handed to the nested adapters only at bind time, so it should
     * be set before setDataList for the nested lists to receive it.
     */
    public void setEditChangeListener(StorageEditPresenter.EditChangeListener editChangeListener) {
        this.editChangeListener = editChangeListener;
    }

    public void setViewChangeListener(StorageInfoPresenter.OnItemClickListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }

}
