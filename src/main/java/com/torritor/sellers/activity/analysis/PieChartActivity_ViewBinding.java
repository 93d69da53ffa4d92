/*
 * Binds PieChartActivity's pie_chart field and sends debounced clicks on iv_ep_back to back(). It
 * keeps that view so unbind can remove the listener, and both lookups throw if their id is missing
 * from the source view.
 */
package com.torritor.sellers.activity.analysis;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.github.mikephil.charting.charts.PieChart;

public class PieChartActivity_ViewBinding implements Unbinder {
    private PieChartActivity target;

    private View backView;

    @UiThread
    public PieChartActivity_ViewBinding(PieChartActivity target) {
        // Searches the window's decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PieChartActivity_ViewBinding(final PieChartActivity target, View source) {
        this.target = target;

        target.pie_chart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pie_chart'", PieChart.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_ep_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        PieChartActivity target = this.target;
        // A second unbind call throws, since the first one clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pie_chart = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
