/*
 * Binds FundAccountListActivity's annotated fields and click methods to views found under a root
 * view, and unbind reverses that. Every clickable view gets a DebouncingOnClickListener that calls
 * the matching activity method. Each clickable view is also kept in a field so unbind can detach
 * its listener. The constructor that takes only the activity uses the window's decor view as the
 * root.
 */
package com.torritor.sellers.activity.fundAccount;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FundAccountListActivity_ViewBinding implements Unbinder {
    private FundAccountListActivity target;

    private View filterBgView;

    private View clientSearchView;

    private View filterView;

    private View addView;

    private View selectAllView;

    private View backView;

    @UiThread
    public FundAccountListActivity_ViewBinding(FundAccountListActivity target) {
        // The decor view as root lets the lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FundAccountListActivity_ViewBinding(final FundAccountListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and its message names the
        // field or method that needed it.
        target.view_list_title_bar = Utils.findRequiredView(source, R.id.view_list_title_bar, "field 'view_list_title_bar'");
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addCode'");
        // castView checks that the found view has the field's type before assigning it.
        target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_list_select_all, "field 'tv_list_select_all' and method 'showAll'");
        target.tv_list_select_all = Utils.castView(view, R.id.tv_list_select_all, "field 'tv_list_select_all'", TextView.class);
        selectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showAll();
            }
        });
        target.tv_list_search = Utils.findRequiredViewAsType(source, R.id.tv_list_search, "field 'tv_list_search'", TextView.class);
        target.iv_fund_account = Utils.findRequiredViewAsType(source, R.id.iv_fund_account, "field 'iv_fund_account'", ImageView.class);
        target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", RefreshLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fl_list_filter_bg, "field 'fl_list_filter_bg' and method 'clickOutSide'");
        target.fl_list_filter_bg = Utils.castView(view, R.id.fl_list_filter_bg, "field 'fl_list_filter_bg'", FrameLayout.class);
        filterBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickOutSide();
            }
        });
        target.fl_list_filter = Utils.findRequiredViewAsType(source, R.id.fl_list_filter, "field 'fl_list_filter'", FrameLayout.class);
        target.ll_sticky = Utils.findRequiredViewAsType(source, R.id.ll_sticky, "field 'll_sticky'", LinearLayout.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // The back button has only a click method and no field, so the view is kept solely so
        // unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_client_search, "method 'clientSearch'");
        clientSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clientSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_list_filter_btn, "method 'filter'");
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filter();
            }
        });
    }

    @Override
    public void unbind() {
        FundAccountListActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping references to its views after
        // unbinding.
        target.view_list_title_bar = null;
        target.title_tv = null;
        target.btn_title_add = null;
        target.tv_list_select_all = null;
        target.tv_list_search = null;
        target.iv_fund_account = null;
        target.rl_refresh = null;
        target.rv_list = null;
        target.fl_list_filter_bg = null;
        target.fl_list_filter = null;
        target.ll_sticky = null;
        target.tv_time = null;

        // Each kept view loses its listener, so the anonymous listeners no longer hold the
        // activity.
        addView.setOnClickListener(null);
        addView = null;
        selectAllView.setOnClickListener(null);
        selectAllView = null;
        filterBgView.setOnClickListener(null);
        filterBgView = null;
        backView.setOnClickListener(null);
        backView = null;
        clientSearchView.setOnClickListener(null);
        clientSearchView = null;
        filterView.setOnClickListener(null);
        filterView = null;

    }
}
