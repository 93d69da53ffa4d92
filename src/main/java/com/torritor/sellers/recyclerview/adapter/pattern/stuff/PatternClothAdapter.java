/*
 * Shows cloth groups (PatternClothList) as rows, each with a name, an optional unit name, a
 * picture and a nested list of the group's PatternClothListItem entries drawn by a
 * PatternClothItemAdapter. The host sets the data with setDataList and also sets the listener and
 * the stuffView, canDel and from flags. Each bind copies these into a new nested adapter built
 * with the group position. Picture taps and confirmed group deletes reach the PatternClothListener
 * with that group position, and item actions reach the same listener through the nested adapter.
 */
package com.torritor.sellers.recyclerview.adapter.pattern.stuff;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothListItem;
import com.torritor.sellers.recyclerview.viewholder.pattern.stuff.PatternClothHolder;
import com.torritor.sellers.widget.HintDialog;

import app.lang.DataQueries;
import app.lang.UrlBuilder;
import app.pattern.PatternStuffPresenter;

import java.util.ArrayList;
import java.util.List;

import layout.LayoutManagerFactory;

import app.util.ImageUtils;
import util.StringUtils;

public class PatternClothAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PatternClothList> dataList;
    /**
     * Passed to the nested adapter at bind time; true unless the host sets otherwise.
     */
    private boolean stuffView = true;
    /**
     * Enables row swiping and the delete button here and in the nested lists; false until set.
     */
    private boolean canDel = false;
    private PatternStuffPresenter.PatternClothListener clothListener;
    /**
     * Only passed on; the nested adapter reads "pattern" and "patternOtherCost" to hide or show
     * prices.
     */
    private String from;

    public PatternClothAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pattern_cloth, parent, false);
        return new PatternClothHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Always true, since onCreateViewHolder makes only PatternClothHolder.
        if (holder instanceof PatternClothHolder) {
            PatternClothHolder clothHolder = (PatternClothHolder) holder;
            bindCloth(clothHolder, position);
        }
    }

    /**
     * The listeners made here keep the position of this bind until the row is bound again.
     */
    private void bindCloth(PatternClothHolder holder, final int position) {
        holder.sml_item_pattern_cloth.setSwipeEnable(canDel);
        holder.tv_item_pattern_cloth_delete.setText(DataQueries.getLangText("delete"));


        final PatternClothList list = dataList.get(position);
        holder.tv_item_pattern_cloth_cloth_name.setText(list.getCloth_name());
        // An empty unit name is hidden with GONE, so a recycled row does not show the previous
        // group's unit.
        if (!StringUtils.isEmpty(list.getUnit_name())) {
            holder.tv_item_pattern_cloth_util_name.setVisibility(View.VISIBLE);
            holder.tv_item_pattern_cloth_util_name.setText(list.getUnit_name());

        } else {
            holder.tv_item_pattern_cloth_util_name.setVisibility(View.GONE);
        }
        ImageUtils.loadImage(context, UrlBuilder.clothPictureUrl(list.getImageUrl(), 1), R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_pattern_cloth_pic);

        // An empty or null item list clears the previous nested adapter on a recycled holder.
        List<PatternClothListItem> itemList = list.getItemList();
        if (itemList != null && !itemList.isEmpty()) {
            holder.rv_item_pattern_cloth_list.setLayoutManager(LayoutManagerFactory.create(context));
            // The group position becomes the parent position in every nested callback, and the
            // nested adapter gets this adapter's current flags and listener.
            PatternClothItemAdapter adapter = new PatternClothItemAdapter(context, position);
            holder.rv_item_pattern_cloth_list.setAdapter(adapter);
            adapter.setFrom(from);
            adapter.setCanDel(canDel);
            adapter.setDataList(itemList);
            adapter.setStuffView(stuffView);
            adapter.setPatternClothItemListener(clothListener);
        } else {
            holder.rv_item_pattern_cloth_list.setAdapter(null);
        }

        holder.iv_item_pattern_cloth_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clothListener != null) clothListener.onImageClick(position);
            }
        });

        //item删除点击事件
        holder.tv_item_pattern_cloth_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs both a listener and canDel; the row is closed before the confirmation
                // dialog appears.
                if (clothListener != null) {
                    if (canDel) { //当item可以删除时，点击了item的删除按钮
                        holder.sml_item_pattern_cloth.quickClose();
                        showDeleteDialog(position);
                    }
                }
            }
        });

    }

    /**
     * 展示删除确认弹框
     */
    private void showDeleteDialog(final int position) {
        // Only OK reports onGroupRemove; the list is not touched here, so the listener must change
        // the data.
        new HintDialog(context)
                .setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clothListener.onGroupRemove(position);
                    }
                }).show();
    }

    @Override
    public int getItemCount() {
        // Zero rows until a list is set.
        return dataList == null ? 0 : dataList.size();
    }

    public void setStuffView(boolean stuffView) {
        this.stuffView = stuffView;
    }

    public List<PatternClothList> getDataList() {
        // With no list set, this returns a new empty list that the adapter does not keep.
        return dataList == null ? new ArrayList<PatternClothList>() : dataList;
    }

    public void setDataList(List<PatternClothList> dataList) {
        // The given list itself is kept, and every row is redrawn.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setPatternClothListener(PatternStuffPresenter.PatternClothListener clothListener) {
        this.clothListener = clothListener;
    }

    public PatternStuffPresenter.PatternClothListener getClothListener() {
        return clothListener;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * No refresh happens; rows and nested lists pick the value up on their next bind.
     */
    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }
}
