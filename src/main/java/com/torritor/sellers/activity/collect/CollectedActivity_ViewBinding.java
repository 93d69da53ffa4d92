/*
 * Looks up each bound view of CollectedActivity under a source view, which defaults to the
 * window's decor view, assigns it to the activity's field and attaches its click handler. Views
 * that take a click are also kept in this object's own fields so unbind can detach their listeners
 * later. unbind nulls the activity's fields and listeners and can run only once.
 */
package com.torritor.sellers.activity.collect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

/**
 * Connects the activity's views and click handlers to the layout. Each click goes through
 * DebouncingOnClickListener.
 */
public class CollectedActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and a second unbind then fails.
     */
    private CollectedActivity target;

    /**
     * Views that carry a click listener, kept only so unbind can remove it; the names are used as
     * they stand.
     */
    private View view2131367021;

    private View view2131365398;

    private View view2131362830;

    private View view2131361956;

    private View view2131362816;

    private View view2131364145;

    @UiThread
    public CollectedActivity_ViewBinding(CollectedActivity target) {
        // Uses the decor view as the root, so any view in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectedActivity_ViewBinding(final CollectedActivity target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findOptionalViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // This view is both a field and a click source, so it is found once as a View and then
        // cast to ImageButton for the field.
        view = Utils.findOptionalViewAsType(source, R.id.btn_title_add, "field 'btn_title_add' and method 'newCollect'", View.class);
        target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
        view2131367021 = view;
        // The listener is set straight on the looked-up view, so this id has to exist in the
        // layout; a null result here would throw.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.newCollect();
            }
        });
        target.view_list_title_bar = Utils.findOptionalViewAsType(source, R.id.view_list_title_bar, "field 'view_list_title_bar'", View.class);
        view = Utils.findOptionalViewAsType(source, R.id.tv_list_select_all, "field 'tv_list_select_all' and method 'showAll'", View.class);
        target.tv_list_select_all = Utils.castView(view, R.id.tv_list_select_all, "field 'tv_list_select_all'", TextView.class);
        view2131365398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showAll();
            }
        });
        target.tv_list_search = Utils.findOptionalViewAsType(source, R.id.tv_list_search, "field 'tv_list_search'", TextView.class);
        target.rl_refresh = Utils.findOptionalViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", RefreshLayout.class);
        target.rv_list = Utils.findOptionalViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        view = Utils.findOptionalViewAsType(source, R.id.fl_list_filter_bg, "field 'fl_list_filter_bg' and method 'clickOutSide'", View.class);
        target.fl_list_filter_bg = Utils.castView(view, R.id.fl_list_filter_bg, "field 'fl_list_filter_bg'", FrameLayout.class);
        view2131362830 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickOutSide();
            }
        });
        target.fl_list_filter = Utils.findOptionalViewAsType(source, R.id.fl_list_filter, "field 'fl_list_filter'", FrameLayout.class);
        // The back, filter and search views have no field in the activity; only their listeners
        // are bound and stored here.
        view = Utils.findOptionalViewAsType(source, R.id.btn_title_back, "method 'back'", View.class);
        view2131361956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back();
            }
        });
        view = Utils.findOptionalViewAsType(source, R.id.btn_title_filter, "method 'filter'", View.class);
        view2131362816 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.filter();
            }
        });
        view = Utils.findOptionalViewAsType(source, R.id.v_client_search3, "method 'clientSearch'", View.class);
        view2131364145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clientSearch();
            }
        });
    }

    @Override
    public void unbind() {
        CollectedActivity target = this.target;
        // The first call clears target, so any second call throws instead of touching null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.btn_title_add = null;
        target.view_list_title_bar = null;
        target.tv_list_select_all = null;
        target.tv_list_search = null;
        target.rl_refresh = null;
        target.rv_list = null;
        target.fl_list_filter_bg = null;
        target.fl_list_filter = null;

        // Removing the listeners drops their references to the activity; the views are then
        // forgotten here.
        view2131367021.setOnClickListener(null);
        view2131367021 = null;
        view2131365398.setOnClickListener(null);
        view2131365398 = null;
        view2131362830.setOnClickListener(null);
        view2131362830 = null;
        view2131361956.setOnClickListener(null);
        view2131361956 = null;
        view2131362816.setOnClickListener(null);
        view2131362816 = null;
        view2131364145.setOnClickListener(null);
        view2131364145 = null;
    }
}
