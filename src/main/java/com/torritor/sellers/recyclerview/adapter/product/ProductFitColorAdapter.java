package com.torritor.sellers.recyclerview.adapter.product;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.bean.sale.product.SaleSizeList;

import java.util.ArrayList;
import java.util.List;

import app.util.DecimalMath;
import util.StringUtils;

/**
 * Shows a product's fit (the quantities of one assortment): one row per colour with the quantity
 * of each size and the colour's total. With the fit type "COLOR_SIZE" or "SIZE" the first row
 * carries a title line with the size names, unless the title frame is cancelled.
 */
public class ProductFitColorAdapter extends RecyclerView.Adapter<ProductFitColorAdapter.FitHolder> {

    private final Context context;
    private List<SaleColorList> dataList = new ArrayList<>();
    private String type = "";
    private boolean showSizeBg;
    private boolean cancelTitleFrame;

    public ProductFitColorAdapter(Context context) {
        this.context = context;
    }

    /** Sets the fit rows (SaleColorList items) and redraws the list; null clears it. */
    @SuppressWarnings("unchecked")
    public void setDataList(List dataList) {
        this.dataList = dataList == null ? new ArrayList<SaleColorList>() : (List<SaleColorList>) dataList;
        notifyDataSetChanged();
    }

    /** Returns the fit rows shown, never null. */
    public List<SaleColorList> getDataList() {
        return dataList;
    }

    /** Sets the fit type ("COLOR", "SIZE" or "COLOR_SIZE"), which decides whether sizes are titled. */
    public void setType(String type) {
        this.type = type == null ? "" : type;
        notifyDataSetChanged();
    }

    /** Gives each size cell a light background, as in the fit dialogs. */
    public void setShowSizeBg(boolean showSizeBg) {
        this.showSizeBg = showSizeBg;
        notifyDataSetChanged();
    }

    /** Hides the title line with the size names. */
    public void setCancelTitleFrame(boolean cancelTitleFrame) {
        this.cancelTitleFrame = cancelTitleFrame;
        notifyDataSetChanged();
    }

    @Override
    public FitHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_fit_color, parent, false);
        return new FitHolder(view);
    }

    @Override
    public void onBindViewHolder(FitHolder holder, int position) {
        SaleColorList colorList = dataList.get(position);
        List<SaleSizeList> sizes = colorList.getSizes() == null ? new ArrayList<SaleSizeList>() : colorList.getSizes();
        boolean titled = "COLOR_SIZE".equalsIgnoreCase(type) || "SIZE".equalsIgnoreCase(type);

        holder.titleLayout.removeAllViews();
        if (position == 0 && titled && !cancelTitleFrame && !sizes.isEmpty()) {
            holder.titleLayout.setVisibility(View.VISIBLE);
            holder.titleLayout.addView(cell("", false), new LinearLayout.LayoutParams(colorWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            for (SaleSizeList size : sizes) {
                holder.titleLayout.addView(cell(StringUtils.formatText(size.getSizes().getSize_name()), false), weighted());
            }
        } else {
            holder.titleLayout.setVisibility(View.GONE);
        }

        SaleDetail color = colorList.getColor();
        holder.colorView.setText(color == null ? "" : StringUtils.formatText(color.getColor_name()));
        holder.sizesLayout.removeAllViews();
        String total = "0";
        for (SaleSizeList size : sizes) {
            String quantity = size.getSizes().getQuantity() + "";
            total = DecimalMath.add(total, quantity);
            holder.sizesLayout.addView(cell(StringUtils.formatQuantity(quantity), showSizeBg), weighted());
        }
        if (sizes.isEmpty() && color != null) {
            total = color.getQuantity() + "";
        }
        holder.totalView.setText(StringUtils.formatQuantity(total));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    private TextView cell(String text, boolean withBackground) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(context.getResources().getColor(R.color.gray_33));
        if (withBackground) {
            view.setBackgroundColor(context.getResources().getColor(R.color.gray1));
        }
        return view;
    }

    private LinearLayout.LayoutParams weighted() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        int margin = (int) context.getResources().getDisplayMetrics().density * 2;
        params.setMargins(margin, 0, margin, 0);
        return params;
    }

    private int colorWidth() {
        return (int) (80 * context.getResources().getDisplayMetrics().density);
    }

    /** One colour row: its title line, name, size cells and total. */
    static class FitHolder extends RecyclerView.ViewHolder {
        final LinearLayout titleLayout;
        final TextView colorView;
        final LinearLayout sizesLayout;
        final TextView totalView;

        FitHolder(View itemView) {
            super(itemView);
            titleLayout = (LinearLayout) itemView.findViewById(R.id.ll_fit_title);
            colorView = (TextView) itemView.findViewById(R.id.tv_fit_color);
            sizesLayout = (LinearLayout) itemView.findViewById(R.id.ll_fit_sizes);
            totalView = (TextView) itemView.findViewById(R.id.tv_fit_total);
        }
    }
}
