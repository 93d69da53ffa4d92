package com.torritor.sellers.activity.production;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.widget.RefreshLayout;

/**
 * Binds the views and click handlers of ProductionListActivity by id, and releases them in unbind.
 */
public class ProductionListActivity_ViewBinding implements Unbinder {
    private ProductionListActivity target;

    private View view2131361952;

    private View view2131366520;

    private View view2131361870;

    private View view2131361926;

    private View view2131363754;

    private View view2131361956;

    @UiThread
    public ProductionListActivity_ViewBinding(ProductionListActivity target) {
        // Binds against the window's decor view, so all ids must be in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductionListActivity_ViewBinding(final ProductionListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws naming the field or method if the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, 2131361952, "field 'add_btn' and method 'add'");
        target.add_btn = Utils.castView(view, 2131361952, "field 'add_btn'", ImageButton.class);
        view2131361952 = view;
        // The debouncing listener drops a click that closely follows another, beside the
        // ClickFilter checks in the handlers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
        target.tv_title_name = Utils.findRequiredViewAsType(source, 2131367481, "field 'tv_title_name'", TextView.class);
        view = Utils.findRequiredView(source, 2131366520, "field 'tv_all_tag' and method 'allShow'");
        target.tv_all_tag = Utils.castView(view, 2131366520, "field 'tv_all_tag'", TextView.class);
        view2131366520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allShow();
            }
        });
        target.tv_order_search = Utils.findRequiredViewAsType(source, 2131366564, "field 'tv_order_search'", TextView.class);
        target.rv_order_list = Utils.findRequiredViewAsType(source, 2131364695, "field 'rv_order_list'", RecyclerView.class);
        target.rl_order_refresh = Utils.findRequiredViewAsType(source, 2131364387, "field 'rl_order_refresh'", RefreshLayout.class);
        target.tv_title_right = Utils.findRequiredViewAsType(source, 2131367486, "field 'tv_title_right'", TextView.class);
        target.ll_add_product_sticky = Utils.findRequiredViewAsType(source, 2131363392, "field 'll_add_product_sticky'", LinearLayout.class);
        target.tv_time_tag = Utils.findRequiredViewAsType(source, 2131367477, "field 'tv_time_tag'", TextView.class);
        target.tv_index_production_num_tag = Utils.findRequiredViewAsType(source, 2131365832, "field 'tv_index_production_num_tag'", TextView.class);
        target.tv_index_production_deliverynum_tag = Utils.findRequiredViewAsType(source, 2131365830, "field 'tv_index_production_deliverynum_tag'", TextView.class);
        target.frame = Utils.findRequiredViewAsType(source, 2131362407, "field 'frame'", FrameLayout.class);
        view = Utils.findRequiredView(source, 2131361870, "field 'bg_frame' and method 'clickOutSide'");
        target.bg_frame = Utils.castView(view, 2131361870, "field 'bg_frame'", FrameLayout.class);
        view2131361870 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickOutSide();
            }
        });
        target.view_bar = Utils.findRequiredView(source, 2131367604, "field 'view_bar'");
        // Views wired only to a method are kept solely so unbind can remove their listener.
        view = Utils.findRequiredView(source, 2131361926, "method 'filter'");
        view2131361926 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filter();
            }
        });
        view = Utils.findRequiredView(source, 2131363754, "method 'clientSearch'");
        view2131363754 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clientSearch();
            }
        });
        // Same id as in the @OnClick on back() in the activity.
        view = Utils.findRequiredView(source, 2131361956, "method 'back'");
        view2131361956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ProductionListActivity target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.add_btn = null;
        target.tv_title_name = null;
        target.tv_all_tag = null;
        target.tv_order_search = null;
        target.rv_order_list = null;
        target.rl_order_refresh = null;
        target.tv_title_right = null;
        target.ll_add_product_sticky = null;
        target.tv_time_tag = null;
        target.tv_index_production_num_tag = null;
        target.tv_index_production_deliverynum_tag = null;
        target.frame = null;
        target.bg_frame = null;
        target.view_bar = null;

        // Listeners are removed so the views no longer hold the activity through the click
        // callbacks.
        view2131361952.setOnClickListener(null);
        view2131361952 = null;
        view2131366520.setOnClickListener(null);
        view2131366520 = null;
        view2131361870.setOnClickListener(null);
        view2131361870 = null;
        view2131361926.setOnClickListener(null);
        view2131361926 = null;
        view2131363754.setOnClickListener(null);
        view2131363754 = null;
        view2131361956.setOnClickListener(null);
        view2131361956 = null;
    }
}
