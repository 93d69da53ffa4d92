package com.torritor.sellers.activity.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

/**
 * Binds the daily report title, spacer and list, and wires the back button.
 */
public class DailyReportActivity_ViewBinding implements Unbinder {
    private DailyReportActivity target;

    private View backView;

    @UiThread
    public DailyReportActivity_ViewBinding(DailyReportActivity target) {
        // The decor view is the lookup root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DailyReportActivity_ViewBinding(final DailyReportActivity target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.view_list_title_bar = Utils.findRequiredView(source, R.id.view_list_title_bar2, "field 'view_list_title_bar'");
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        View view;
        // Back has no field, only a method, so the view is kept in backView for unbind to detach.
        view = Utils.findRequiredView(source, R.id.btn_title_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        final DailyReportActivity target = this.target;
        // Unbinding twice throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.view_list_title_bar = null;
        target.recyclerview = null;

        // Removing the listener drops the reference from the view to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
