/*
 * Shows the size rows of one product item as a RecyclerView list. Each row shows a size name, an
 * optional format capacity and a quantity, with buttons that ask for that quantity to change. The
 * addSizeMode flag is fixed at construction and picks one of two row layouts for every row. Both
 * layouts bind the same StorageSizeList data and report clicks as callbacks carrying the row
 * position plus the item (and group) index given to the constructor. Callers must call setDataList
 * before any rows appear, and must register at least one listener for clicks to have any effect.
 */
package com.torritor.sellers.recyclerview.adapter.storage;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.product.StorageSizeList;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPCSAddSizeHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPCSSizeHolder;

import java.util.List;

import app.config.FeatureFlags;

import app.lang.DataQueries;

import app.presenter.storage.StorageAddProductPresenter;
import app.presenter.storage.StorageProductInfoPresenter;

import util.StringUtils;
import app.util.ValueParser;

/**
 * Rows hold no quantity state of their own; every button only reports a request, and new values
 * show up when the owner changes the list and calls setDataList again.
 */
public class StorageAddProductPCSSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    /**
     * Raw list whose elements are cast to StorageSizeList when bound; null until setDataList is
     * called.
     */
    private List dataList;
    private StorageAddProductPresenter.ViewChangeListener viewChangeListener;
    private StorageProductInfoPresenter.ProductQuantityListener addChangeListener;
    /**
     * groupIndex and itemIndex locate this nested list inside the owner's data and are passed back
     * unchanged in callbacks. groupIndex goes only to viewChangeListener.
     */
    private int groupIndex;
    private int itemIndex;
    /**
     * Fixed for the adapter's lifetime. It chooses the row layout and is also required, together
     * with a non-null addChangeListener, to route clicks to that listener.
     */
    private boolean addSizeMode;


    public StorageAddProductPCSSizeAdapter(Context context, int groupIndex, int itemIndex, boolean addSizeMode) {
        this.context = context;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
        this.addSizeMode = addSizeMode;
    }

    /**
     * The viewType argument is ignored, so all rows in one adapter share a single holder class.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // add-size mode uses its own item layout
        if (addSizeMode) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_pcs_add_size, parent, false);
            return new StorageAddProductPCSAddSizeHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_pcs_size2, parent, false);
            return new StorageAddProductPCSSizeHolder(view);
        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {

        // Dispatch goes by holder class, and that class follows addSizeMode, so one adapter only
        // ever uses one of the two bind methods.
        if (holder instanceof StorageAddProductPCSSizeHolder) {
//            尺码
            bindSizeHolder((StorageAddProductPCSSizeHolder) holder, pos);
        } else if (holder instanceof StorageAddProductPCSAddSizeHolder) {
//            加尺码
            bindAddSizeHolder((StorageAddProductPCSAddSizeHolder) holder, pos);
        }


    }

    private void bindAddSizeHolder(final StorageAddProductPCSAddSizeHolder holder, final int pos) {
        holder.tv_item_add_pcs_add_size_ditto.setText(DataQueries.getLangText("Ditto"));
        holder.tv_item_add_pcs_add_size_delete.setText(DataQueries.getLangText("delete"));
        // The divider is hidden only for the first row of the first item, so no line appears above
        // the whole block. For example, itemIndex 0 with pos 0 is GONE, while itemIndex 0 with pos
        // 1 is VISIBLE.
        if (itemIndex == 0 && pos == 0) {
            holder.iv_item_add_pcs_add_size_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_pcs_add_size_line.setVisibility(View.VISIBLE);
        }
        // Swipe is turned off in this layout, so the swipe-revealed delete button stays out of
        // reach here, unlike in bindSizeHolder.
        holder.sml_item_add_pcs_add_size.setSwipeEnable(false);
        StorageSizeList sizeList = (StorageSizeList) dataList.get(pos);
        StorageDetailProduct sizes = sizeList.getSizes();
        String sizeName = sizes.getSize_name();
        // When the bean has no size name, it falls back to a lookup by size_id parsed as a long.
        if (StringUtils.isEmpty(sizeName)) {
            sizeName = DataQueries.getSizeName(ValueParser.toLong(sizes.getSize_id()));
        }
        holder.tv_item_add_pcs_add_size_name.setText(sizeName);
        // INVISIBLE, not GONE, is used when the flag is off, so the format area still takes its
        // space and row columns stay aligned.
        if (FeatureFlags.storageFormatAboveOne()) {
            holder.ll_item_add_pcs_add_format.setVisibility(View.VISIBLE);
            holder.tv_item_add_pcs_add_size_format_num.setText(sizes.getDml_capability());
            // The tail box appears only when mantissa is exactly "2". In every other case it is
            // INVISIBLE, which keeps its width reserved.
            if (sizes.getMantissa().equals("2")) {
                holder.iv_item_add_pcs_add_size_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_add_pcs_add_size_format_tail_box.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.ll_item_add_pcs_add_format.setVisibility(View.INVISIBLE);
        }
        holder.tv_item_add_pcs_add_size_select_num.setText(StringUtils.formatQuantity(sizes.getDml_quantity()));
        if (sizes.isShow_ditto()) {
            holder.tv_item_add_pcs_add_size_ditto.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_add_pcs_add_size_ditto.setVisibility(View.GONE);
        }

        // Each listener closes over the bind-time pos, so a new set of handlers is attached on
        // every bind. Handlers hold the newest position after setDataList rebinds all rows.
        holder.tv_item_add_pcs_add_size_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routing rule repeated in every handler: the quantity listener is used only in
                // add-size mode and only when it is set. Otherwise the view-change listener is
                // used with groupIndex added. With neither listener, the click does nothing.
                if (addChangeListener != null && addSizeMode) {
                    addChangeListener.onSizeFillRequested(itemIndex, pos);
                } else {
                    if (viewChangeListener != null) {
                        viewChangeListener.onSizeQuantityChanged(groupIndex, itemIndex, pos);
                    }
                }
            }
        });

        holder.iv_item_add_pcs_add_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && addSizeMode) {
                    // Quantity deltas are passed as signed strings, "-1" here and "1" for add.
                    addChangeListener.onSizeQuantityChanged(itemIndex, pos, "-1");
                } else {
                    if (viewChangeListener != null) {
                        viewChangeListener.onSizeQuantityInput(groupIndex, itemIndex, pos, "-1");
                    }
                }
            }
        });

        holder.iv_item_add_pcs_add_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && addSizeMode) {
                    addChangeListener.onSizeQuantityChanged(itemIndex, pos, "1");
                } else {
                    if (viewChangeListener != null) {
                        viewChangeListener.onSizeQuantityInput(groupIndex, itemIndex, pos, "1");
                    }
                }
            }
        });

        // A tap anywhere on the row counts the same as the plus button and requests +1.
        holder.rl_item_add_pcs_add_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && addSizeMode) {
                    addChangeListener.onSizeQuantityChanged(itemIndex, pos, "1");
                } else {
                    if (viewChangeListener != null) {
                        viewChangeListener.onSizeQuantityInput(groupIndex, itemIndex, pos, "1");
                    }
                }
            }
        });

        holder.tv_item_add_pcs_add_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && addSizeMode) {
                    // The quantity TextView itself is passed so the receiver can work with the
                    // tapped view directly.
                    addChangeListener.onSizeClicked(holder.tv_item_add_pcs_add_size_select_num, itemIndex, pos);
                } else {
                    if (viewChangeListener != null) {
                        viewChangeListener.onSizeQuantityClick(holder.tv_item_add_pcs_add_size_select_num, groupIndex, itemIndex, pos);
                    }
                }
            }
        });

        // Delete only notifies viewChangeListener, even in add-size mode. It closes the swipe menu
        // before the callback so a rebound row does not stay open. It makes the same call as the
        // ditto fallback.
        holder.tv_item_add_pcs_add_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewChangeListener != null) {
                    holder.sml_item_add_pcs_add_size.quickClose();
                    viewChangeListener.onSizeQuantityChanged(groupIndex, itemIndex, pos);
                }
            }
        });
    }

    private void bindSizeHolder(final StorageAddProductPCSSizeHolder holder, final int pos) {
        holder.tv_item_add_pcs_size_ditto.setText(DataQueries.getLangText("Ditto"));
        holder.tv_item_add_pcs_size_delete.setText(DataQueries.getLangText("delete"));
        // Swipe is enabled here, which makes the delete button behind the row reachable.
        holder.sml_item_add_pcs_size.setSwipeEnable(true);
        StorageSizeList sizeList = (StorageSizeList) dataList.get(pos);
        StorageDetailProduct sizes = sizeList.getSizes();
        String sizeName = sizes.getSize_name();
        if (StringUtils.isEmpty(sizeName)) {
            sizeName = DataQueries.getSizeName(ValueParser.toLong(sizes.getSize_id()));
        }
        holder.tv_item_add_pcs_size_name.setText(sizeName);
        if (FeatureFlags.storageFormatAboveOne()) {
            holder.ll_item_add_pcs_format.setVisibility(View.VISIBLE);
            holder.tv_item_add_pcs_size_format_num.setText(sizes.getDml_capability());
            if (sizes.getMantissa().equals("2")) {
                holder.iv_item_add_pcs_size_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_add_pcs_size_format_tail_box.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.ll_item_add_pcs_format.setVisibility(View.INVISIBLE);
        }
        holder.tv_item_add_pcs_size_select_num.setText(StringUtils.formatQuantity(sizes.getDml_quantity()));
        // Recycled holders keep their last orientation and gravity, so both branches set them
        // explicitly. Otherwise a row without ditto could inherit a vertical layout from an
        // earlier bind.
        if (sizes.isShow_ditto()) {
            holder.tv_item_add_pcs_size_ditto.setVisibility(View.VISIBLE);
            holder.ll_item_add_pcs_format.setOrientation(LinearLayout.VERTICAL);
            holder.ll_item_add_pcs_format.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            // With ditto showing, a tail box that is not needed becomes GONE instead of INVISIBLE.
            // That way it takes no room in the vertical, right-aligned stack. The flag block above
            // sets it back to VISIBLE or INVISIBLE on every bind when the flag is on.
            if (!sizes.getMantissa().equals("2")) {
                holder.iv_item_add_pcs_size_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holder.tv_item_add_pcs_size_ditto.setVisibility(View.GONE);
            holder.ll_item_add_pcs_format.setOrientation(LinearLayout.HORIZONTAL);
            holder.ll_item_add_pcs_format.setGravity(Gravity.CENTER);
        }

        // The handlers below repeat the routing and deltas used in bindAddSizeHolder, but for this
        // layout's views.
        holder.tv_item_add_pcs_size_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && addSizeMode) {
                    addChangeListener.onSizeFillRequested(itemIndex, pos);
                } else {
                    if (viewChangeListener != null) {
                        viewChangeListener.onSizeQuantityChanged(groupIndex, itemIndex, pos);
                    }
                }
            }
        });

        holder.iv_item_add_pcs_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && addSizeMode) {
                    addChangeListener.onSizeQuantityChanged(itemIndex, pos, "-1");
                } else {
                    if (viewChangeListener != null) {
                        viewChangeListener.onSizeQuantityInput(groupIndex, itemIndex, pos, "-1");
                    }
                }
            }
        });

        holder.iv_item_add_pcs_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && addSizeMode) {
                    addChangeListener.onSizeQuantityChanged(itemIndex, pos, "1");
                } else {
                    if (viewChangeListener != null) {
                        viewChangeListener.onSizeQuantityInput(groupIndex, itemIndex, pos, "1");
                    }
                }
            }
        });

        holder.rl_item_add_pcs_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && addSizeMode) {
                    addChangeListener.onSizeQuantityChanged(itemIndex, pos, "1");
                } else {
                    if (viewChangeListener != null) {
                        viewChangeListener.onSizeQuantityInput(groupIndex, itemIndex, pos, "1");
                    }
                }
            }
        });

        holder.tv_item_add_pcs_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && addSizeMode) {
                    addChangeListener.onSizeClicked(holder.tv_item_add_pcs_size_select_num, itemIndex, pos);
                } else {
                    if (viewChangeListener != null) {
                        viewChangeListener.onSizeQuantityClick(holder.tv_item_add_pcs_size_select_num, groupIndex, itemIndex, pos);
                    }
                }
            }
        });

        // As in the other layout, delete goes only to viewChangeListener, and the swipe menu
        // closes before it is notified.
        holder.tv_item_add_pcs_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewChangeListener != null) {
                    holder.sml_item_add_pcs_size.quickClose();
                    viewChangeListener.onSizeQuantityChanged(groupIndex, itemIndex, pos);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // Before setDataList the list is null, so the count is 0 and no binding happens.
        return dataList == null ? 0 : dataList.size();
    }


    /**
     * Stores the caller's list reference as given, then rebinds every row, which also re-attaches
     * handlers with the current positions.
     */
    public void setDataList(List<StorageSizeList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * May be set to null; every handler checks before calling.
     */
    public void setViewChangeListener(StorageAddProductPresenter.ViewChangeListener listener) {
        this.viewChangeListener = listener;
    }

    /**
     * Takes effect only when addSizeMode is true, because every routing check also requires that
     * flag.
     */
    public void setAddChangeListener(StorageProductInfoPresenter.ProductQuantityListener listener) {
        this.addChangeListener = listener;
    }


}
