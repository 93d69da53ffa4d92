package com.torritor.sellers.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.torritor.sellers.R;
import com.torritor.sellers.bean.product.AnalysisEntry;
import com.torritor.sellers.bean.product.ProductAnalysis;

import util.StringUtils;

/**
 * Marker of the product analysis line chart: for the touched point it shows the sold quantity
 * and amount of the period, and those of the previous period when the entry carries them.
 */
public class MyMarkView extends MarkerView {

    private final TextView textView;
    private final String markViewType;

    public MyMarkView(Context context, int layoutResource, String markViewType) {
        super(context, layoutResource);
        this.markViewType = markViewType;
        textView = addMarkerText(this, context);
    }

    /** Adds the marker's text line to the inflated layout (or to the marker itself). */
    static TextView addMarkerText(MarkerView marker, Context context) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(Color.parseColor("#CC333333"));
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad / 2, pad, pad / 2);
        ViewGroup root = marker.getChildCount() > 0 && marker.getChildAt(0) instanceof ViewGroup
                ? (ViewGroup) marker.getChildAt(0) : marker;
        root.addView(text);
        return text;
    }

    /** The kind of chart this marker was made for (the analysis type of the screen). */
    public String getMarkViewType() {
        return markViewType;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        StringBuilder text = new StringBuilder();
        if (e.getData() instanceof AnalysisEntry) {
            AnalysisEntry entry = (AnalysisEntry) e.getData();
            ProductAnalysis.SaleListBean now = entry.getyNowSale();
            ProductAnalysis.SaleListBean pre = entry.getyPreSale();
            if (now != null) {
                text.append(getContext().getString(R.string.marker_quantity, StringUtils.formatQuantity(now.getSale_quantity())))
                        .append('\n')
                        .append(getContext().getString(R.string.marker_amount, StringUtils.formatMoney(now.getSale_money())));
            }
            if (pre != null) {
                text.append('\n').append(getContext().getString(R.string.marker_previous,
                        StringUtils.formatQuantity(pre.getSale_quantity()), StringUtils.formatMoney(pre.getSale_money())));
            }
        } else {
            text.append(StringUtils.formatQuantity(String.valueOf(e.getY())));
        }
        textView.setText(text.toString());
        super.refreshContent(e, highlight);
    }
}
