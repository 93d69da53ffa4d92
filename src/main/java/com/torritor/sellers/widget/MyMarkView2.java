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
 * Marker of the sale analysis line chart: for the touched point it shows the date (the month when
 * the chart runs by year), the sold quantity and the sale amount, and the previous period's when
 * the entry carries them.
 */
public class MyMarkView2 extends MarkerView {

    private final TextView textView;
    private final String markViewType;
    private final boolean byYear;

    public MyMarkView2(Context context, int layoutResource, String markViewType, boolean byYear) {
        super(context, layoutResource);
        this.markViewType = markViewType;
        this.byYear = byYear;
        textView = MyMarkView.addMarkerText(this, context);
    }

    /** The kind of chart this marker was made for. */
    public String getMarkViewType() {
        return markViewType;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        StringBuilder text = new StringBuilder();
        if (e.getData() instanceof AnalysisEntry) {
            AnalysisEntry entry = (AnalysisEntry) e.getData();
            SaleMoneyList now = entry.getyNowSale();
            SaleMoneyList pre = entry.getyPreSale();
            if (now != null) {
                String date = dateOf(now, byYear);
                if (!StringUtils.isEmpty(date)) {
                    text.append(date).append('\n');
                }
                text.append(getContext().getString(R.string.marker_quantity, StringUtils.formatQuantity(now.getDml_sale_quantity())))
                        .append('\n')
                        .append(getContext().getString(R.string.marker_amount, StringUtils.formatMoney(now.getDml_sale_money())));
            }
            if (pre != null && !StringUtils.isEmpty(pre.getDml_sale_money())) {
                text.append('\n').append(getContext().getString(R.string.marker_previous,
                        StringUtils.formatQuantity(pre.getDml_sale_quantity()), StringUtils.formatMoney(pre.getDml_sale_money())));
            }
        } else {
            text.append(StringUtils.formatMoney(String.valueOf(e.getY())));
        }
        textView.setText(text.toString());
        super.refreshContent(e, highlight);
    }

    /** The sale date of the point; only "yyyy-MM" when the chart runs by year. */
    static String dateOf(SaleMoneyList sale, boolean byYear) {
        String date = StringUtils.isEmpty(sale.getFmd_sale_date()) ? sale.getSale_date() : sale.getFmd_sale_date();
        if (date == null) {
            return "";
        }
        return byYear && date.length() >= 7 ? date.substring(0, 7) : date;
    }
}
