/*
 * Shows the color lines of one cloth or accessory item while stock is being added, with each row
 * showing the stock on hand beside the amount chosen so far. The adapter never changes a bean
 * itself: every stepper or number tap is sent to the presenter's AddChangeListener as a row
 * position and, for steppers, a "1" or "-1" delta. The caller then updates the beans and calls
 * setDataList or a notify method. productType is fixed at construction, so "cloth" gives every row
 * the rolls layout, with separate roll and quantity steppers, and any other value gives every row
 * the single quantity stepper.
 */
package com.torritor.sellers.recyclerview.adapter.clothAndAccessory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRsDetailBean;
import com.torritor.sellers.recyclerview.viewholder.clothAndAccessory.ClothAddNumHolder;

import java.util.List;

import app.cloth.ClothProductPresenter;

import app.config.AppConfigHolder;

import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class ClothAddColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Raw list whose elements are cast to ClothAndAccessoryViewRsDetailBean when a row is bound.
     * It stays null until setDataList runs, so getItemCount reports zero rows until then.
     */
    private List dataList;

    /**
     * Each click handler reads this field when the tap happens, so a listener set after binding
     * still gets the taps. While it is null, every tap is ignored.
     */
    private ClothProductPresenter.AddChangeListener addChangeListener;
    /**
     * Only the exact string "cloth" selects the rolls layout. Any other value, including null,
     * selects the quantity layout.
     */
    private String productType;

    public ClothAddColorAdapter(Context context, String productType) {
        this.context = context;
        this.productType = productType;
    }

    public void setDataList(List<ClothAndAccessoryViewRsDetailBean> dataList) {
        // The caller's list reference is stored as it is. Later edits to that list appear only
        // after another notify call or another setDataList.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast has no check because onCreateViewHolder only ever creates ClothAddNumHolder.
        ClothAddNumHolder itemHolder = (ClothAddNumHolder) holder;
        bindItem(itemHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_cloth_and_access_add_color, parent, false);

        return new ClothAddNumHolder(itemView);
    }

    private void bindItem(ClothAddNumHolder holder, int position) {

        // The inflated item holds both layouts, so each bind sets both visibilities and hides the
        // block that the chosen layout does not use.
        if ("cloth".equals(productType)){
            holder.ll_item_cloth_rolls.setVisibility(View.VISIBLE);
            holder.rl_item_cloth_num.setVisibility(View.GONE);

            bindRollsRow(holder, position);
        }else {
            holder.rl_item_cloth_num.setVisibility(View.VISIBLE);
            holder.ll_item_cloth_rolls.setVisibility(View.GONE);

            bindNumRow(holder, position);
        }
    }

    private void bindNumRow(ClothAddNumHolder holder, int position) {
        ClothAndAccessoryViewRsDetailBean detailBean = ((List<ClothAndAccessoryViewRsDetailBean>) dataList).get(position);

        String color_name = detailBean.getColor_name();
        holder.tv_color_name.setText(color_name);

        String material_storage_quantity = detailBean.getMaterial_storage_quantity();
        // Stock on hand comes from material_storage_quantity. The amount being added comes from
        // dml_material_quantity, shown in the selector just below.
        holder.tv_quantity.setText(StringUtils.formatQuantity(material_storage_quantity));

        String dml_material_quantity = detailBean.getDml_material_quantity();
        holder.tv_num_select_num.setText(StringUtils.formatNumber(dml_material_quantity));

        holder.iv_num_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    // Only a delta is sent. The number on screen stays the same until the listener
                    // changes the bean and the list is rebound.
                    addChangeListener.onQuantityChanged(position, "-1");
                }
            }
        });

        holder.iv_num_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    addChangeListener.onQuantityChanged(position, "1");
                }
            }
        });

        holder.rl_item_cloth_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                }
            }
        });

        holder.tv_num_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    // The tapped number view itself is handed over together with the position, so
                    // the listener gets the exact view that shows the current amount.
                    addChangeListener.onQuantityClick(holder.tv_num_select_num, position);
                }
            }
        });
    }

    private void bindRollsRow(ClothAddNumHolder holder, int position) {
        ClothAndAccessoryViewRsDetailBean detailBean = ((List<ClothAndAccessoryViewRsDetailBean>) dataList).get(position);

        String color_name = detailBean.getColor_name();
        // The color name view is removed from the layout when the name is empty, instead of being
        // left blank.
        ViewHelper.setVisibleOrGone(holder.tv_rolls_color_name, !StringUtils.isEmpty(color_name));
        holder.tv_rolls_color_name.setText(color_name);

        // Both stock figures are hidden only when the multi-warehouse config is "1" and this
        // line's warehouse id does not parse above zero. For example, config "1" with warehouse id
        // "0" hides them, config "1" with an id of 3 shows them, and any other config value shows
        // them.
        boolean quantityVisible = !"1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse()) || ValueParser.toInt(detailBean.getMaterial_warehouse_id()) > 0;
        ViewHelper.setVisibleOrGone(holder.tv_rolls_quantity, quantityVisible);
        ViewHelper.setVisibleOrGone(holder.tv_new_quantity, quantityVisible);

        String material_storage_volume = detailBean.getMaterial_storage_volume();
        // In the rolls layout, the roll stock comes from material_storage_volume. The quantity
        // stock set further down comes from material_storage_quantity.
        holder.tv_rolls_quantity.setText(StringUtils.formatQuantity(material_storage_volume));

        String dml_rolls = detailBean.getDml_rolls();
        holder.tv_rolls_select_num.setText(StringUtils.formatNumber(dml_rolls));

        String material_storage_quantity = detailBean.getMaterial_storage_quantity();
        holder.tv_new_quantity.setText(StringUtils.formatQuantity(material_storage_quantity));

        String dml_material_quantity = detailBean.getDml_material_quantity();
        holder.tv_new_select_num.setText(StringUtils.formatNumber(dml_material_quantity));

        holder.iv_rolls_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    // Roll steppers go to onRollsChanged, so rolls and quantity are adjusted as
                    // separate values on the same bean.
                    addChangeListener.onRollsChanged(position, "-1");
                }
            }
        });

        holder.iv_rolls_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    addChangeListener.onRollsChanged(position, "1");
                }
            }
        });

        holder.ll_rolls_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                }
            }
        });

        holder.tv_rolls_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    // Works like the quantity number tap, but goes to onRollsClick with the roll
                    // count view.
                    addChangeListener.onRollsClick(holder.tv_rolls_select_num, position);
                }
            }
        });

        holder.iv_new_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    // The quantity steppers in the rolls layout send the same onQuantityChanged
                    // call as the plain layout, so the listener handles both layouts with one
                    // method.
                    addChangeListener.onQuantityChanged(position, "-1");
                }
            }
        });

        holder.iv_new_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    addChangeListener.onQuantityChanged(position, "1");
                }
            }
        });

        holder.ll_new_select_num.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                }
            }
        });

        holder.tv_new_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    addChangeListener.onQuantityClick(holder.tv_new_select_num, position);
                }
            }
        });
    }


    /**
     * Can be called before or after setDataList, because each tap reads the field only at click
     * time.
     */
    public void setAddChangeListener(ClothProductPresenter.AddChangeListener addChangeListener) {
        this.addChangeListener = addChangeListener;
    }
}
