/*
 * Connects HomeActivity's package-private view fields and click handlers to its layout. The
 * constructor looks up each id in the source view and assigns the view to its field; for the five
 * clickable views it also installs a listener that calls the matching activity method. unbind
 * reverses this by nulling every field and removing the listeners. The private view fields exist
 * so unbind can still reach the clicked views after it has cleared the activity's own fields.
 */
package com.torritor.sellers.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

/**
 * Binds HomeActivity's views and its five click handlers (the two period tabs, scan, sync, exit).
 */
public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind uses it to refuse a second call.
     */
    private HomeActivity target;

    private View viewTodayData;
    private View viewWeekData;
    private View viewScan;
    private View viewSync;
    private View viewExit;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's window are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the layout
        // lacks the id, and also when the view is not of the given class.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        // Looked up as a plain View, since the field is declared as View and needs no cast.
        target.iv_message_point = Utils.findRequiredView(source, R.id.iv_message_point, "field 'iv_message_point'");
        target.tv_home_count_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_home_count_num_tag, "field 'tv_home_count_num_tag'", TextView.class);
        target.count_num_tv = Utils.findRequiredViewAsType(source, R.id.count_num_tv, "field 'count_num_tv'", TextView.class);
        target.count_price_tv = Utils.findRequiredViewAsType(source, R.id.count_price_tv, "field 'count_price_tv'", TextView.class);
        target.tv_home_get_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_home_get_price_tag, "field 'tv_home_get_price_tag'", TextView.class);
        target.get_price_tv = Utils.findRequiredViewAsType(source, R.id.get_price_tv, "field 'get_price_tv'", TextView.class);

        // Clickable views are found once, then cast for the field and kept in a private field for
        // unbind. The description names both the field and the method for the error message.
        view = Utils.findRequiredView(source, R.id.tv_today_data, "field 'tv_today_data' and method 'showToday'");
        target.tv_today_data = Utils.castView(view, R.id.tv_today_data, "field 'tv_today_data'", TextView.class);
        viewTodayData = view;
        // DebouncingOnClickListener ignores clicks until the reset it posts to the main thread has
        // run, so a fast double tap calls showToday only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This is the final constructor parameter, not the field, so the listener would
                // keep calling the activity after unbind nulls this.target; removing the listener
                // in unbind is what stops it.
                target.showToday();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_week_data, "field 'tv_week_data' and method 'showWeek'");
        target.tv_week_data = Utils.castView(view, R.id.tv_week_data, "field 'tv_week_data'", TextView.class);
        viewWeekData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showWeek();
            }
        });
        view = Utils.findRequiredView(source, R.id.scan_iv, "field 'scan_iv' and method 'scan'");
        target.scan_iv = Utils.castView(view, R.id.scan_iv, "field 'scan_iv'", TextView.class);
        viewScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scan();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_sych, "field 'tv_home_sych' and method 'sync'");
        target.tv_home_sych = Utils.castView(view, R.id.tv_home_sych, "field 'tv_home_sych'", TextView.class);
        viewSync = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sync();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_exit, "field 'tv_home_exit' and method 'exit'");
        target.tv_home_exit = Utils.castView(view, R.id.tv_home_exit, "field 'tv_home_exit'", TextView.class);
        viewExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.exit();
            }
        });
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard above trips on any later call.
        this.target = null;

        // Nulling the activity's fields drops its references to the views; any use of them after
        // unbind fails with a NullPointerException.
        target.refresh_layout = null;
        target.tv_title_name = null;
        target.tv_real_name = null;
        target.tv_user_name = null;
        target.iv_message_point = null;
        target.tv_today_data = null;
        target.tv_week_data = null;
        target.tv_home_count_num_tag = null;
        target.count_num_tv = null;
        target.count_price_tv = null;
        target.tv_home_get_price_tag = null;
        target.get_price_tv = null;
        target.scan_iv = null;
        target.tv_home_sych = null;
        target.tv_home_exit = null;

        // The listeners are removed through the kept views because the activity's own fields were
        // nulled just above.
        viewTodayData.setOnClickListener(null);
        viewTodayData = null;
        viewWeekData.setOnClickListener(null);
        viewWeekData = null;
        viewScan.setOnClickListener(null);
        viewScan = null;
        viewSync.setOnClickListener(null);
        viewSync = null;
        viewExit.setOnClickListener(null);
        viewExit = null;
    }
}
