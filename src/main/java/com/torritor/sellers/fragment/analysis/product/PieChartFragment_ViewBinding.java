/*
 * Connects PieChartFragment's chart and no-data fields and its clickPieChart handler to a view
 * tree, and reverses that in unbind, which may run only once per binding.
 */
package com.torritor.sellers.fragment.analysis.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.github.mikephil.charting.charts.PieChart;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class PieChartFragment_ViewBinding implements Unbinder {
    private PieChartFragment target;

    /**
     * The ll_data container has only a click handler, so this reference is what lets unbind remove
     * it.
     */
    private View pieChartClickView;

    @UiThread
    public PieChartFragment_ViewBinding(final PieChartFragment target, View source) {
        this.target = target;

        target.pie_chart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pie_chart'", PieChart.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.ll_data, "method 'clickPieChart'");
        pieChartClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPieChart();
            }
        });
    }

    @Override
    public void unbind() {
        PieChartFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pie_chart = null;
        target.tv_no_data = null;

        pieChartClickView.setOnClickListener(null);
        pieChartClickView = null;
    }
}
