/*
 * Binds a HomeFragment's views to its fields and its click handlers to its methods, then undoes
 * both on unbind. The constructor looks up each id under the given root view, checks its type, and
 * stores it on the fragment. For each view that gets a click listener, it also keeps a private
 * reference so unbind can detach that listener later. Call unbind at most once per binding: it
 * nulls the fragment's fields, removes every listener and drops its own references, and a second
 * call throws.
 */
package com.torritor.sellers.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.AutoScrollRecyclerView;
import com.torritor.sellers.widget.RefreshLayout;

/**
 * Holds the target fragment plus one View per click listener it installs; the fragment reference
 * also serves as the flag that says the binding is still live.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, then null; unbind reads it to detect a
     * repeated call.
     */
    private HomeFragment fragment;
    /**
     * This and the following View fields exist only so unbind can reach each view that has a
     * listener; the fragment's own fields are assigned and cleared separately.
     */
    private View leftTabView;
    private View rightTabView;
    private View countPriceView;
    private View eyeView;
    private View moreView;
    private View ltHotView;
    private View ltInstockView;
    private View ltNewView;
    private View ltSelfView;
    private View edSearchView;
    private View scanView;
    private View todayDataView;
    private View weekDataView;
    private View aboutLtView;

    /**
     * Must run on the UI thread, and view must be the root that contains every id below. Each
     * findRequiredView call throws when its id is absent, and the quoted description names the
     * field or method involved, so a layout missing any of these views fails during binding rather
     * than on first use.
     */
    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment fTarget, View view) {
        fragment = fTarget;
        fTarget.refresh_layout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        // The lookup and the cast are split because the same view serves both as the left_tab_iv
        // field and as the host of the leftTab listener; the description names both so an error
        // points to each.
        View left_tab_iv = Utils.findRequiredView(view, R.id.left_tab_iv, "field 'left_tab_iv' and method 'leftTab'");
        // castView throws if the found view is not an ImageView, so a wrong widget type in the
        // layout also fails here.
        fTarget.left_tab_iv = Utils.castView(left_tab_iv, R.id.left_tab_iv, "field 'left_tab_iv'", ImageView.class);
        // Kept so unbind can later set this view's listener back to null; the fragment's field is
        // cleared independently.
        leftTabView = left_tab_iv;
        // DebouncingOnClickListener ignores clicks that arrive again before its reset, so a quick
        // double tap runs the handler once.
        left_tab_iv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fTarget.leftTab();
            }
        });
        // The right tab follows the same lookup, cast, keep and listen steps as the left tab,
        // calling rightTab instead.
        View right_tab_iv = Utils.findRequiredView(view, R.id.right_tab_iv, "field 'right_tab_iv' and method 'rightTab'");
        fTarget.right_tab_iv = Utils.castView(right_tab_iv, R.id.right_tab_iv, "field 'right_tab_iv'", ImageView.class);
        rightTabView = right_tab_iv;
        right_tab_iv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fTarget.rightTab();
            }
        });
        // count_num_tv is only a field with no handler, so the single typed lookup is enough and
        // no View reference is kept for it.
        fTarget.count_num_tv = Utils.findRequiredViewAsType(view, R.id.count_num_tv, "field 'count_num_tv'", TextView.class);
        View count_price_tv = Utils.findRequiredView(view, R.id.count_price_tv, "field 'count_price_tv' and method 'openDaily'");
        fTarget.count_price_tv = Utils.castView(count_price_tv, R.id.count_price_tv, "field 'count_price_tv'", TextView.class);
        countPriceView = count_price_tv;
        count_price_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fTarget.openDaily();
            }
        });
        fTarget.get_price_tv = Utils.findRequiredViewAsType(view, R.id.get_price_tv, "field 'get_price_tv'", TextView.class);
        // iv_eye calls isShowData on click; the handler takes no arguments, so the fragment
        // decides the new state on its own.
        View iv_eye = Utils.findRequiredView(view, R.id.iv_eye, "field 'iv_eye' and method 'isShowData'");
        fTarget.iv_eye = Utils.castView(iv_eye, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
        eyeView = iv_eye;
        iv_eye.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fTarget.isShowData();
            }
        });
        fTarget.data_layout = Utils.findRequiredViewAsType(view, R.id.data_layout, "field 'data_layout'", LinearLayout.class);
        fTarget.tv_home_get_price_tag = Utils.findRequiredViewAsType(view, R.id.tv_home_get_price_tag, "field 'tv_home_get_price_tag'", TextView.class);
        fTarget.tv_home_count_num_tag = Utils.findRequiredViewAsType(view, R.id.tv_home_count_num_tag, "field 'tv_home_count_num_tag'", TextView.class);
        fTarget.recycler_common = Utils.findRequiredViewAsType(view, R.id.recycler_common, "field 'recycler_common'", RecyclerView.class);
        fTarget.recycler_wait = Utils.findRequiredViewAsType(view, R.id.recycler_wait, "field 'recycler_wait'", RecyclerView.class);
        fTarget.tv_usual_menu = Utils.findRequiredViewAsType(view, R.id.tv_usual_menu, "field 'tv_usual_menu'", TextView.class);
        fTarget.tv_wait_menu = Utils.findRequiredViewAsType(view, R.id.tv_wait_menu, "field 'tv_wait_menu'", TextView.class);
        fTarget.line = Utils.findRequiredViewAsType(view, R.id.line, "field 'line'", ImageView.class);
        // tv_more is bound both as a field and to openAllFunction, so it is stored on the fragment
        // and also kept in moreView for unbind.
        View tv_more = Utils.findRequiredView(view, R.id.tv_more, "field 'tv_more' and method 'openAllFunction'");
        fTarget.tv_more = Utils.castView(tv_more, R.id.tv_more, "field 'tv_more'", TextView.class);
        moreView = tv_more;
        tv_more.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fTarget.openAllFunction();
            }
        });
        fTarget.ll_notice_center_list = Utils.findRequiredViewAsType(view, R.id.ll_notice_center_list, "field 'll_notice_center_list'", LinearLayout.class);
        fTarget.rv_notice_center_list = Utils.findRequiredViewAsType(view, R.id.rv_notice_center_list, "field 'rv_notice_center_list'", AutoScrollRecyclerView.class);
        // ll_lt is assigned as a plain View without a cast, so any widget type in the layout is
        // accepted for this field.
        fTarget.ll_lt = Utils.findRequiredView(view, R.id.ll_lt, "field 'll_lt'");
        fTarget.tv_recommend_tag = Utils.findRequiredViewAsType(view, R.id.tv_recommend_tag, "field 'tv_recommend_tag'", TextView.class);
        fTarget.tv_add_sale_tag = Utils.findRequiredViewAsType(view, R.id.tv_add_sale_tag, "field 'tv_add_sale_tag'", TextView.class);
        // The four tv_lt_* views all route to the same selectProductToLT and pass the clicked
        // view, so the fragment can tell which one was tapped, for example by its id.
        View tv_lt_hot = Utils.findRequiredView(view, R.id.tv_lt_hot, "field 'tv_lt_hot' and method 'selectProductToLT'");
        fTarget.tv_lt_hot = Utils.castView(tv_lt_hot, R.id.tv_lt_hot, "field 'tv_lt_hot'", TextView.class);
        ltHotView = tv_lt_hot;
        tv_lt_hot.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fTarget.selectProductToLT(v);
            }
        });
        View tv_lt_instock = Utils.findRequiredView(view, R.id.tv_lt_instock, "field 'tv_lt_instock' and method 'selectProductToLT'");
        fTarget.tv_lt_instock = Utils.castView(tv_lt_instock, R.id.tv_lt_instock, "field 'tv_lt_instock'", TextView.class);
        ltInstockView = tv_lt_instock;
        tv_lt_instock.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fTarget.selectProductToLT(v);
            }
        });
        View tv_lt_new = Utils.findRequiredView(view, R.id.tv_lt_new, "field 'tv_lt_new' and method 'selectProductToLT'");
        fTarget.tv_lt_new = Utils.castView(tv_lt_new, R.id.tv_lt_new, "field 'tv_lt_new'", TextView.class);
        ltNewView = tv_lt_new;
        tv_lt_new.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fTarget.selectProductToLT(v);
            }
        });
        View tv_lt_self = Utils.findRequiredView(view, R.id.tv_lt_self, "field 'tv_lt_self' and method 'selectProductToLT'");
        fTarget.tv_lt_self = Utils.castView(tv_lt_self, R.id.tv_lt_self, "field 'tv_lt_self'", TextView.class);
        ltSelfView = tv_lt_self;
        tv_lt_self.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fTarget.selectProductToLT(v);
            }
        });
        // ed_search is found and cast as a TextView and opens startProductActivity on click rather
        // than taking input here.
        View ed_search = Utils.findRequiredView(view, R.id.ed_search, "field 'ed_search' and method 'startProductActivity'");
        fTarget.ed_search = Utils.castView(ed_search, R.id.ed_search, "field 'ed_search'", TextView.class);
        edSearchView = ed_search;
        ed_search.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fTarget.startProductActivity();
            }
        });
        // scan has a handler but no fragment field, so scanView is the only reference this binding
        // keeps to it; the same holds for the three views that follow.
        View scan = Utils.findRequiredView(view, R.id.scan, "method 'scanProduct'");
        scanView = scan;
        scan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fTarget.scanProduct();
            }
        });
        View today_data_layout = Utils.findRequiredView(view, R.id.today_data_layout, "method 'todayDataShow'");
        todayDataView = today_data_layout;
        today_data_layout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fTarget.todayDataShow();
            }
        });
        View week_data_layout = Utils.findRequiredView(view, R.id.week_data_layout, "method 'weekDataShow'");
        weekDataView = week_data_layout;
        week_data_layout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fTarget.weekDataShow();
            }
        });
        View tv_about = Utils.findRequiredView(view, R.id.tv_about, "method 'aboutLT'");
        aboutLtView = tv_about;
        tv_about.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fTarget.aboutLT();
            }
        });
        // arrayFilteringNull builds an array from its arguments and drops nulls. Required lookups
        // throw instead of returning null, so data_ivs always has two entries here, in the order
        // iv_data1 then iv_data2.
        fTarget.data_ivs = Utils.arrayFilteringNull(
                Utils.findRequiredViewAsType(view, R.id.iv_data1, "field 'data_ivs'", ImageView.class),
                Utils.findRequiredViewAsType(view, R.id.iv_data2, "field 'data_ivs'", ImageView.class)
        );
        // Built the same way as data_ivs: two TextViews, in the order tv_data1 then tv_data2.
        fTarget.data_tvs = Utils.arrayFilteringNull(
                Utils.findRequiredViewAsType(view, R.id.tv_data1, "field 'data_tvs'", TextView.class),
                Utils.findRequiredViewAsType(view, R.id.tv_data2, "field 'data_tvs'", TextView.class)
        );
    }

    /**
     * Reverses the constructor. After this returns, fragment code that touches any bound field
     * will see null.
     */
    @Override
    public void unbind() {
        // The reference is copied and the field is cleared before any other work, so a second
        // unbind finds null and throws IllegalStateException instead of clearing twice.
        HomeFragment fTarget = fragment;
        if (fTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;

        // Nulling the fragment's view fields stops the fragment from holding on to a view tree
        // that is being torn down.
        fTarget.refresh_layout = null;
        fTarget.left_tab_iv = null;
        fTarget.right_tab_iv = null;
        fTarget.count_num_tv = null;
        fTarget.count_price_tv = null;
        fTarget.get_price_tv = null;
        fTarget.iv_eye = null;
        fTarget.data_layout = null;
        fTarget.tv_home_get_price_tag = null;
        fTarget.tv_home_count_num_tag = null;
        fTarget.recycler_common = null;
        fTarget.recycler_wait = null;
        fTarget.tv_usual_menu = null;
        fTarget.tv_wait_menu = null;
        fTarget.line = null;
        fTarget.tv_more = null;
        fTarget.ll_notice_center_list = null;
        fTarget.rv_notice_center_list = null;
        fTarget.ll_lt = null;
        fTarget.tv_recommend_tag = null;
        fTarget.tv_add_sale_tag = null;
        fTarget.tv_lt_hot = null;
        fTarget.tv_lt_instock = null;
        fTarget.tv_lt_new = null;
        fTarget.tv_lt_self = null;
        fTarget.ed_search = null;
        fTarget.data_ivs = null;
        fTarget.data_tvs = null;

        // Each anonymous listener captures fTarget, so leaving them in place would keep the
        // fragment reachable from its old views. Each listener is removed before its reference is
        // dropped.
        leftTabView.setOnClickListener(null);
        leftTabView = null;
        rightTabView.setOnClickListener(null);
        rightTabView = null;
        countPriceView.setOnClickListener(null);
        countPriceView = null;
        eyeView.setOnClickListener(null);
        eyeView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        ltHotView.setOnClickListener(null);
        ltHotView = null;
        ltInstockView.setOnClickListener(null);
        ltInstockView = null;
        ltNewView.setOnClickListener(null);
        ltNewView = null;
        ltSelfView.setOnClickListener(null);
        ltSelfView = null;
        edSearchView.setOnClickListener(null);
        edSearchView = null;
        // scan, today_data_layout, week_data_layout and tv_about have no fragment field, so
        // removing their listeners here is the only cleanup they need.
        scanView.setOnClickListener(null);
        scanView = null;
        todayDataView.setOnClickListener(null);
        todayDataView = null;
        weekDataView.setOnClickListener(null);
        weekDataView = null;
        aboutLtView.setOnClickListener(null);
        aboutLtView = null;
    }
}
