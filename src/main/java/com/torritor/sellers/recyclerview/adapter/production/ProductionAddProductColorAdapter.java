/*
 * Lists the colors of one product on the production add screen, and each color row holds its own
 * nested RecyclerView of sizes. setDataList supplies ProductionColorList entries. getItemCount and
 * onCreateViewHolder both read ProductionHelper.getFormatType, and only the two color-and-size
 * formats get a real row that is bound. Each bound row builds a ProductionAddProductPCSSizeAdapter
 * for its sizes and hands it the same AddChangeListener, so the listener should be set before rows
 * bind. Taps are reported to that listener by color position and a signed quantity string, and no
 * data is changed here.
 */
package com.torritor.sellers.recyclerview.adapter.production;

import com.torritor.sellers.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.production.ProductionDetailProduct;
import com.torritor.sellers.bean.production.produc.ProductionColorList;
import com.torritor.sellers.bean.production.produc.ProductionSizeList;
import com.torritor.sellers.recyclerview.viewholder.production.ProductionAddProductPCSColorHolder;

import app.product.detail.ProductionCartPresenter;

import app.lang.DataQueries;
import app.lang.ProductionHelper;

import layout.LayoutManagerFactory;

import app.util.SoundPlayer;
import app.util.ViewHelper;
import util.StringUtils;
import app.util.ValueParser;

import java.util.ArrayList;
import java.util.List;

public class ProductionAddProductColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list of ProductionColorList items that bindColorHolder casts one by one; null gives no
     * rows.
     */
    private List colorList;

    private ProductionCartPresenter.AddChangeListener addChangeListener;
    private int itemType;
    /**
     * Holds the SoundPlayer built by the latest add or row tap, and each such tap replaces it.
     */
    private SoundPlayer progressDialog;


    /**
     * Assigned only when a bound color has sizes, so it refers to the nested adapter of the most
     * recent such row.
     */
    ProductionAddProductPCSSizeAdapter sizeAdapter;

    /**
     * The type plays no part in choosing layouts here; it is only passed on to every nested size
     * adapter.
     */
    public ProductionAddProductColorAdapter(Context context, int type) {
        this.context = context;
        this.itemType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The format is read again for every holder, so it must not change between getItemCount
        // and onCreateViewHolder. Any other format gets an empty holder here, which is not bound.
        String productionType = ProductionHelper.getFormatType();
        if (productionType.equals(ProductionHelper.PRODUCT_COLOR_SIZE_TYPE) || productionType.equals(ProductionHelper.CARTON_COLOR_SIZE_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_production_add_product_pcs_color, parent, false);
            return new ProductionAddProductPCSColorHolder(view);
        }
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders from onCreateViewHolder fail this check and stay blank.
        if (holder instanceof ProductionAddProductPCSColorHolder) {
            bindColorHolder((ProductionAddProductPCSColorHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // 根据订单格式返回不同的颜色列表
        String productionType = ProductionHelper.getFormatType();
        if (productionType.equals(ProductionHelper.PRODUCT_COLOR_SIZE_TYPE) || productionType.equals(ProductionHelper.CARTON_COLOR_SIZE_TYPE)) {
            // Size-only, carton and other formats report one row even for an empty list, but
            // onCreateViewHolder gives them only an empty holder, which is not bound.
            return colorList != null ? colorList.size() : 0;
        } else if (productionType.equals(ProductionHelper.PRODUCT_COLOR_TYPE) || productionType.equals(ProductionHelper.CARTON_COLOR_TYPE)) {
            // Color-only formats count every color but still get blank rows, because
            // onCreateViewHolder inflates the color layout only for color-and-size formats; for
            // example, three colors give three empty rows.
            return colorList != null ? colorList.size() : 0;
        } else if (productionType.equals(ProductionHelper.PRODUCT_SIZE_TYPE)) {
            //只返回一个尺码信息
            return colorList != null ? 1 : 0;
        } else if (productionType.equals(ProductionHelper.PRODUCT_TYPE)) {
            return colorList != null ? colorList.size() : 0;
        } else if (productionType.equals(ProductionHelper.CARTON_TYPE)) {
            // A non-null list counts as a single row whatever its length, so even an empty list
            // gives 1.
            return colorList != null ? 1 : 0;
        } else if (productionType.equals(ProductionHelper.OTHER_TYPE)) {
            return colorList != null ? 1 : 0;
        }
        // Any format string not matched above shows nothing.
        return 0;
    }

    /**
     * Fills one color row with the language labels, the color name, the stamp comment, the color
     * total and the size list, and sets four click handlers that each capture this position.
     */
    private void bindColorHolder(final ProductionAddProductPCSColorHolder holder, final int position) {
        holder.tv_item_add_pcs_color_ditto.setText(DataQueries.getLangText("Ditto"));
        holder.tv_item_add_pcs_color_delete.setText(DataQueries.getLangText("delete"));
        final ProductionDetailProduct color = ((ProductionColorList) colorList.get(position)).getColor();

        String colorName = color.getColor_name();
        // An empty stored name falls back to a lookup by color id, parsed to long.
        if (StringUtils.isEmpty(colorName)) {
            colorName = DataQueries.getColorName(ValueParser.toLong(color.getColor_id()));
        }
        holder.tv_stamp_comment.setText(color.getStamp_comment());
        ViewHelper.setVisibleOrGone(holder.tv_stamp_comment, !TextUtils.isEmpty(color.getStamp_comment()));
        holder.tv_item_add_pcs_color_name.setText(colorName);
        // On this screen the picture is always hidden and swiping the row is always off.
        holder.iv_item_add_pcs_pic.setVisibility(View.GONE);
        holder.sml_item_add_pcs_color.setSwipeEnable(false);
        // Only the first entry of the totals list is shown, cast to String; the edit adapter also
        // shows the second.
        List colorTotals = ProductionHelper.getColorTotals((ProductionColorList) colorList.get(position));
        String numStr = (String) colorTotals.get(0);
        holder.tv_item_add_pcs_color_num.setText(numStr);

        List<ProductionSizeList> sizeList = ((ProductionColorList) colorList.get(position)).getSizes();
        // When a color has no sizes the nested list's adapter is cleared, so nothing an earlier
        // binding of this recycled holder left stays in it. The sizeAdapter field always points to
        // the adapter made by the last bind.
        if (sizeList != null && !sizeList.isEmpty()) {
            // A new nested adapter is built on every bind and given this row's position, so its
            // size callbacks report which color they belong to.
            sizeAdapter = new ProductionAddProductPCSSizeAdapter(context, itemType, position);
            holder.rv_item_add_pcs_size.setLayoutManager(LayoutManagerFactory.create(context));
            holder.rv_item_add_pcs_size.setAdapter(sizeAdapter);
            sizeAdapter.setDataList(sizeList);
            sizeAdapter.setAddChangeListener(addChangeListener);
        } else {
            holder.rv_item_add_pcs_size.setAdapter(null);
        }

        // Subtract sends "-1" and builds no sound player, while add and row taps first build a
        // success SoundPlayer.
        holder.iv_item_add_pcs_color_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (addChangeListener != null) {
                    addChangeListener.onColorQuantityChanged(position, "-1");
                }
            }
        });
        holder.iv_item_add_pcs_color_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (addChangeListener != null) {
                    progressDialog = new SoundPlayer(context, R.raw.add_success, 0);
                    addChangeListener.onColorQuantityChanged(position, "1");
                }
            }
        });
        // A tap anywhere on the row counts as one add.
        holder.rl_item_add_pcs_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (addChangeListener != null) {
                    progressDialog = new SoundPlayer(context, R.raw.add_success, 0);
                    addChangeListener.onColorQuantityChanged(position, "1");
                }
            }
        });
        // Tapping the total opens a quantity dialog, and the listener is passed the text view that
        // shows the total.
        holder.tv_item_add_pcs_color_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (addChangeListener != null) {
                    addChangeListener.onColorDialog(holder.tv_item_add_pcs_color_num, position);
                }
            }
        });
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setDataList(List<ProductionColorList> list) {
        this.colorList = list;
        notifyDataSetChanged();
    }

    /**
     * Never returns null: with no data it returns a fresh empty list, and changes to that list do
     * not reach the adapter.
     */
    public List<ProductionColorList> getColorList() {
        return colorList == null ? new ArrayList() : colorList;
    }


    /**
     * Click handlers read this field when tapped, but nested size adapters that are already built
     * keep the old listener until their row rebinds.
     */
    public void setAddChangeListener(ProductionCartPresenter.AddChangeListener listener) {
        this.addChangeListener = listener;
    }

}
