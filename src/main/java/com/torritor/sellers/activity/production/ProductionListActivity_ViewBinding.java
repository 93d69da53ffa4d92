/*
 * Connects ProductionListActivity's view fields and click handlers to views in a given root, and
 * undoes this in unbind. Each view is looked up by id and cast to the field's type, and Utils
 * throws with the quoted description if the view is missing or of the wrong type. Six clickable
 * views are kept in fields so unbind can clear their listeners; each listener is a
 * DebouncingOnClickListener that forwards to the matching activity method. unbind may run once
 * only; a second call throws IllegalStateException.
 */
package com.torritor.sellers.activity.production;

import com.torritor.sellers.R;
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

public class ProductionListActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null means the bindings are already released.
     */
    private ProductionListActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View view2131361952;

    private View view2131366520;

    private View view2131361870;

    private View view2131361926;

    private View view2131363754;

    private View view2131361956;

    @UiThread
    public ProductionListActivity_ViewBinding(ProductionListActivity target) {
        // Binds against the window's decor view, so the ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductionListActivity_ViewBinding(final ProductionListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and then castView serve views that are both a field and a click target,
        // so one lookup covers both.
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'add_btn' and method 'add'");
        target.add_btn = Utils.castView(view, R.id.btn_title_add, "field 'add_btn'", ImageButton.class);
        view2131361952 = view;
        // Clicks arriving right after another click are dropped before reaching the activity
        // method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv_title_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all_tag2, "field 'tv_all_tag' and method 'allShow'");
        target.tv_all_tag = Utils.castView(view, R.id.tv_all_tag2, "field 'tv_all_tag'", TextView.class);
        view2131366520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allShow();
            }
        });
        target.tv_order_search = Utils.findRequiredViewAsType(source, R.id.tv_order_search, "field 'tv_order_search'", TextView.class);
        target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
        target.rl_order_refresh = Utils.findRequiredViewAsType(source, R.id.rl_order_refresh, "field 'rl_order_refresh'", RefreshLayout.class);
        target.tv_title_right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
        target.ll_add_product_sticky = Utils.findRequiredViewAsType(source, R.id.tv_bottom_product_num, "field 'll_add_product_sticky'", LinearLayout.class);
        target.tv_time_tag = Utils.findRequiredViewAsType(source, R.id.tv_time_tag, "field 'tv_time_tag'", TextView.class);
        target.tv_index_production_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_production_num_tag, "field 'tv_index_production_num_tag'", TextView.class);
        target.tv_index_production_deliverynum_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_production_deliverynum_tag, "field 'tv_index_production_deliverynum_tag'", TextView.class);
        target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.bg_frame, "field 'bg_frame' and method 'clickOutSide'");
        target.bg_frame = Utils.castView(view, R.id.bg_frame, "field 'bg_frame'", FrameLayout.class);
        view2131361870 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickOutSide();
            }
        });
        // view_bar is kept as a plain View, so no cast is needed.
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        // The filter button, client search area and back button are click targets only and have no
        // field in the activity.
        view = Utils.findRequiredView(source, R.id.btn_order_filter, "method 'filter'");
        view2131361926 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filter();
            }
        });
        view = Utils.findRequiredView(source, R.id.v_client_search4, "method 'clientSearch'");
        view2131363754 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clientSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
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
        // A null target means unbind already ran, so a repeat call fails here instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Each view field is cleared so the activity keeps no view references after unbinding.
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

        // Listeners are removed before the references are dropped so these views no longer call
        // into the activity.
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
