/*
 * Builds the popup text for a touched point on the home screen charts. refreshContent reads the
 * data attached to the entry. When that data is an AnalysisEntry with a current-period record, it
 * writes the date on one line and then two figures chosen by markViewType. Otherwise it falls back
 * to the entry's y value. The text goes into the single TextView created in the constructor.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.torritor.sellers.R;
import com.torritor.sellers.bean.analysis.manage.AnalysisEntry;
import com.torritor.sellers.bean.analysis.manage.SaleMoneyList;

import util.StringUtils;

/**
 * Marker of the home screen charts ({@code markViewType} "home_production", "home_sale" or
 * "home_total"): for the touched point it shows the date and the figures of that chart, the
 * completed and open production quantities, the sold quantity and amount, or the income and
 * outlay.
 */
public class HomeMarkView extends MarkerView {

    private final TextView textView;
    private final String markViewType;
    private final boolean byYear;

    public HomeMarkView(Context context, int layoutResource, String markViewType, boolean byYear) {
        super(context, layoutResource);
        // Null becomes an empty string because a switch on a null String throws
        // NullPointerException; the empty type then lands in the default branch.
        this.markViewType = markViewType == null ? "" : markViewType;
        this.byYear = byYear;
        textView = MyMarkView.addMarkerText(this, context);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        StringBuilder text = new StringBuilder();
        // Any other data object, or none at all, leaves now null and takes the plain y-value
        // branch below.
        SaleMoneyList now = e.getData() instanceof AnalysisEntry ? ((AnalysisEntry) e.getData()).getyNowSale() : null;
        if (now != null) {
            // byYear is passed on unchanged, and an empty result skips the date line entirely.
            String date = MyMarkView2.dateOf(now, byYear);
            if (!StringUtils.isEmpty(date)) {
                text.append(date).append('\n');
            }
            switch (markViewType) {
                case "home_production":
                    text.append(getContext().getString(R.string.marker_completed, StringUtils.formatQuantity(now.getDml_complete_quantity())))
                            .append('\n')
                            .append(getContext().getString(R.string.marker_uncompleted, StringUtils.formatQuantity(now.getDml_un_complete_qn())));
                    break;
                case "home_total":
                    text.append(getContext().getString(R.string.marker_income, StringUtils.formatMoney(now.getDml_income_money())))
                            .append('\n')
                            .append(getContext().getString(R.string.marker_outlay, StringUtils.formatMoney(now.getDml_outlay_money())));
                    break;
                // "home_sale" and any unrecognised type both end up here, showing sold quantity
                // and amount.
                default:
                    text.append(getContext().getString(R.string.marker_quantity, StringUtils.formatQuantity(now.getDml_sale_quantity())))
                            .append('\n')
                            .append(getContext().getString(R.string.marker_amount, StringUtils.formatMoney(now.getDml_sale_money())));
                    break;
            }
        } else {
            // For example, a y of 12.0 is passed as the string "12.0" to formatQuantity.
            text.append(StringUtils.formatQuantity(String.valueOf(e.getY())));
        }
        textView.setText(text.toString());
        // Called after setText so the base marker measures and lays itself out with the new
        // content.
        super.refreshContent(e, highlight);
    }
}
